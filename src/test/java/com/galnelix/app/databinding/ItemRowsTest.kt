/*
 * Renders rows of two list adapters inside a RecyclerView hosted by a plain AppCompatActivity and
 * checks the text each row shows. Each test builds its adapter and attaches it through list(),
 * hands it data and idles the main looper. It then measures and lays out the list at 720 by 1280
 * so that rows are actually bound before their texts are collected inside showing. Each test
 * instance builds its own activity, and the activity is stopped after each test.
 */
package com.galnelix.app.databinding

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.data.bean.ProductDetails
import com.galnelix.app.data.bean.kt.MainSeckillItemBean
import com.galnelix.app.data.bean.kt.MainSeckillProductData
import com.galnelix.app.ui.showing
import com.galnelix.app.ui.texts
import com.galnelix.app.ui.main.fragment.kt.adapter.SoldierListProviderAdapter
import com.galnelix.app.ui.page.product.adapter.SkuProductAdapter
import com.live.module.core.base.data.BaseMoreAdapterData
import constants.HomeItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sku.SkuIncrementInfo

/** Item rows of the app's lists show the data their adapters bind. */
@RunWith(RobolectricTestRunner::class)
class ItemRowsTest {

    /**
     * The theme is set on the activity before setup() creates it, so views inflated later resolve
     * the app's theme attributes.
     */
    private val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
    private val activity = screen.get()

    /**
     * Each test runs on a fresh instance with its own activity, so this stops the activity built
     * for that test.
     */
    @After
    fun leave() {
        screen.pause().stop()
    }

    /**
     * Makes the given adapter's list the activity's whole content, so only its rows are on screen.
     */
    private fun list(adapter: RecyclerView.Adapter<*>): RecyclerView {
        // A RecyclerView creates no rows without a layout manager, so one is set along with the
        // adapter.
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(rv)
        return rv
    }

    @Test
    fun homeSeckillRowShowsItsTwoProducts() {
        val adapter = SoldierListProviderAdapter()
        val rv = list(adapter)
        val goods = listOf(MainSeckillProductData(title = "锅", originalPrice = "129", seckillPrice = "99"),
            MainSeckillProductData(title = "碗", originalPrice = "59", seckillPrice = "39"))
        // One home item of the seckill type wraps both products. The title is expected from the
        // row itself, since no product carries it, and each price text is built around a product's
        // original price, such as 129 for the first.
        adapter.setList(listOf(BaseMoreAdapterData(MainSeckillItemBean(goods = goods), HomeItemType.SECKILL)))
        // Lets any work the update queued on the main looper run before layout.
        shadowOf(Looper.getMainLooper()).idle()
        // A RecyclerView adds its rows during layout, so without this pass the text lookups below
        // would find nothing.
        rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
        showing(rv) {
            assertEquals(listOf("限时秒杀"), texts(rv, R.id.tv_title))
            assertEquals(listOf("优惠前￥129"), texts(rv, R.id.tv_first_price))
            assertEquals(listOf("优惠前￥59"), texts(rv, R.id.tv_second_price))
        }
    }

    @Test
    fun skuServiceRowShowsWhatTheServiceIsAndCosts() {
        // One extra service priced at 50 gives a single row with a title and a description.
        val service = ProductDetails.IncrementBean().apply { name = "上门安装"; info = "含辅材"; price = 50 }
        val details = ProductDetails().apply { incrementList = listOf(service) }
        val adapter = SkuProductAdapter(activity)
        val rv = list(adapter)
        // The adapter takes SKU info built from the whole product details rather than from the
        // service alone.
        adapter.submitList(listOf(SkuIncrementInfo(details)))
        shadowOf(Looper.getMainLooper()).idle()
        rv.measure(0, 0); rv.layout(0, 0, 720, 1280)
        showing(rv) {
            assertEquals(listOf("上门安装"), texts(rv, R.id.tvTitle))
            // The description joins the service's info and its price, so 50 shows up in the same
            // text as the info.
            assertEquals(listOf("含辅材（¥50）"), texts(rv, R.id.tv_desc))
        }
    }
}
