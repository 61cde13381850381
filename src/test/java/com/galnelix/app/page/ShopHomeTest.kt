/*
 * Robolectric tests drive the shop screens for shop 2 with a signed-in stub user and check what
 * they show. Each test signs in its own number, opens a page, taps a view, and passes idleUntil a
 * condition on the page's views or fragment adapters before asserting. The follow test opens the
 * shop twice, so the second page has to read the follow state back instead of keeping it from the
 * first page.
 */
package com.galnelix.app.page

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.page.main.texts
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.MerchantInformationActivity
import com.galnelix.app.ui.page.merchant.adapter.ClassificationLeftAdapter
import com.galnelix.app.ui.page.merchant.fragment.ClassificationFragment
import com.galnelix.app.ui.page.merchant.fragment.CommodityFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shop pages: following a shop is kept; its share sheet shows the shop; the product and category tabs hold the shop's own; the information page shows the shop QR code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ShopHomeTest {

    /**
     * Builds a new MerchantActivity for the shop id, passed as the Long extra "merId". Each call
     * returns a fresh instance, which the follow test needs so it can check the state from a
     * second page.
     */
    private fun shop(merId: Long) = open(MerchantActivity::class.java, Intent().putExtra("merId", merId)).get()

    @Test
    fun followedShopStaysFollowed() {
        signIn("13900000208")
        val page = shop(2L)
        // The follow label is read only once the header shows the shop's name, so the assertion
        // sees the loaded shop and not the page before its data arrives.
        idleUntil("the shop header") { page.viewBinding.tvTitle.text.toString() == "鲜果农场" }
        assertEquals("关注", page.viewBinding.tvCollect.text.toString())
        // The tap goes to the container linCollect, not to the label. The label changing to 已关注 is
        // the only sign that the follow was taken.
        page.viewBinding.linCollect.performClick()
        idleUntil("the follow") { page.viewBinding.tvCollect.text.toString() == "已关注" }

        // A second page for the same shop has to reach 已关注 without any tap, so the follow must
        // come back from the stub backend.
        val again = shop(2L)
        idleUntil("the follow state") { again.viewBinding.tvCollect.text.toString() == "已关注" }
    }

    @Test
    fun shopQrCodeShowsInItsDialog() {
        signIn("13900000212")
        val info = open(MerchantInformationActivity::class.java, Intent().putExtra("merId", 2L)).get()
        info.findViewById<View>(R.id.lin_store_qrcode).performClick()
        // The dialog's views are looked up through the window's decor view. The null test keeps
        // the wait going until the dialog is attached, and only then are its texts read.
        idleUntil("the QR dialog") { info.window.decorView.findViewById<TextView>(R.id.tv_store_name) != null }
        assertEquals("鲜果农场", info.window.decorView.findViewById<TextView>(R.id.tv_store_name).text.toString())
        // Only a non-null drawable is required; the image itself is not compared.
        assertNotNull(info.window.decorView.findViewById<ImageView>(R.id.iv_qrcode).drawable)
    }

    @Test
    fun shareSheetShowsTheShop() {
        signIn("13900044001")
        val page = shop(2L)
        idleUntil("the shop header") { page.viewBinding.tvTitle.text.toString() == "鲜果农场" }
        page.viewBinding.vShare.performClick()
        // The wait uses popupOrNull because popup is called before the sheet exists. The wait ends
        // only when the sheet's QR image has a drawable.
        idleUntil("the share sheet's QR code") { popupOrNull(page)?.findViewById<ImageView>(R.id.tv_qrcode)?.drawable != null }
        val sheet = laidOut(popupOrNull(page)!!)
        assertEquals("鲜果农场", sheet.findViewById<TextView>(R.id.tv_shop_name).text.toString())
        // The rating appears twice, as the text "4.5" and as the RatingBar's float value, so both
        // are checked.
        assertEquals("4.5", sheet.findViewById<TextView>(R.id.tv_start_level).text.toString())
        assertEquals(4.5f, sheet.findViewById<RatingBar>(R.id.rating_bar).rating)
        // The page hands the sheet its listener, so the picture is saved in place of a QR item.
        assertEquals(listOf("微信", "朋友圈", "保存图片", "复制链接"), texts(laidOut(sheet.findViewById<RecyclerView>(R.id.rvShares))))
    }

    /**
     * Any exception from popup becomes null, which lets the wait above poll until a sheet is
     * present.
     */
    private fun popupOrNull(page: MerchantActivity) = runCatching { popup(page) }.getOrNull()

    @Test
    fun productsAndCategoriesAreTheShops() {
        signIn("13900000215")
        val page = shop(2L)
        page.viewBinding.tvProduct.performClick()
        // The products tab counts as loaded only when some CommodityFragment in the manager has a
        // non-empty adapter list. The list is then read from the first such fragment.
        idleUntil("the products tab") { page.supportFragmentManager.fragments.any { it is CommodityFragment && it.adapter.data.isNotEmpty() } }
        val products = page.supportFragmentManager.fragments.filterIsInstance<CommodityFragment>()[0].adapter.data
        assertEquals(listOf("红富士苹果", "冰糖心苹果"), products.map { it.name })

        page.viewBinding.tvClassification.performClick()
        // The categories wait has two steps: first the ClassificationFragment must have a view,
        // since its binding's rvTab is read next, and then its adapter must hold data.
        idleUntil("the categories tab") { page.supportFragmentManager.fragments.any { it is ClassificationFragment && it.view != null } }
        // The left tab list's adapter is cast to ClassificationLeftAdapter to read its data. If
        // the adapter is of another type, the test fails here.
        val tabs = page.supportFragmentManager.fragments.filterIsInstance<ClassificationFragment>()[0].viewBinding.rvTab.adapter as ClassificationLeftAdapter
        idleUntil("the shop categories") { tabs.data.isNotEmpty() }
        assertEquals(listOf("食品生鲜"), tabs.data.map { it.name })
    }
}
