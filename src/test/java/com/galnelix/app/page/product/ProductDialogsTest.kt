package com.galnelix.app.page.product

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.open
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import com.galnelix.app.ui.page.product.dialog.FreightDescriptionDialog
import com.galnelix.app.ui.product.ProductDetailsActivity as NewerProductPage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/** The older product page's menu collects the product, its share sheet copies the product's share text (another user's main screen opens it), and its parameter,
 * service and sell-area sheets list the product's data; its freight row opens the freight description. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductDialogsTest {

    @Test
    fun menuCollectsTheProduct() {
        signIn("13900000275")
        val page = openProduct(102)
        page.findViewById<View>(R.id.v_menu).performClick()
        settle()
        val menu = popup(page).findViewById<RecyclerView>(R.id.rv_menu)
        laidOut(menu)
        menu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idleUntil("the collect") { page.viewStates.details.get()!!.isUserCollect }
        val again = openProduct(102)
        assertTrue(again.viewStates.details.get()!!.isUserCollect)
    }

    @Test
    fun shareLinkCopiesTheProductsShareText() {
        signIn("13900000276")
        val page = openProduct(103)
        page.findViewById<View>(R.id.v_share).performClick()
        settle()
        popup(page).findViewById<View>(R.id.ll_lianjie).performClick()
        settle()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("东北大米【") && clip.endsWith("】"))
        // Another user's (newer) main screen reads the text and opens the product.
        signIn("13900044120")
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(page, MainActivity::class.java)).setup().get()
        idleUntil("the share dialog") { main.window.decorView.findViewById<View>(R.id.tv_confirm) != null }
        main.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the product page") {
            generateSequence { shadowOf(main).nextStartedActivity }.any { it.component?.className == NewerProductPage::class.java.name && it.getLongExtra("product_id", 0) == 103L }
        }
    }

    @Test
    fun parameterServiceAndSellAreaSheetsShowTheProductsData() {
        signIn("13900000295")
        val page = openProduct(106)
        /** Taps [id] and returns the rows its sheet lists. */
        fun sheet(id: Int, list: Int): List<String> = laidOut(configSheet(page, id).findViewById<View>(list)).let { texts(it) }
        assertEquals(listOf("品名", "浴巾套装", "颜色", "白色"), sheet(R.id.v_parameter, R.id.rv_parameter))
        assertEquals(listOf("正品保障", "家居好物所售商品均为正品", "7天无理由退货", "签收后7天内可无理由退货"), sheet(R.id.v_service, R.id.rv_guarantee))
        assertEquals("不可购买区域：新疆维吾尔自治区,西藏自治区", page.findViewById<TextView>(R.id.tv_sell_area).text.toString())
        assertEquals(listOf("新疆维吾尔自治区", "西藏自治区"), sheet(R.id.lin_area, R.id.rv_area))
        // The sell-area sheet's 关闭 has a line's height, to be read and tapped.
        val close = popup(page).findViewById<TextView>(R.id.v_close)
        assertTrue(close.height >= close.lineHeight)
    }

    @Test
    fun freightRowOpensTheFreightDescription() {
        signIn("13900000701")
        val sheet = configSheet(openProduct(101), R.id.v_freight)
        assertTrue(sheet is FreightDescriptionDialog)
        assertEquals(listOf("物流说明", "运费按商品的运费模板计算，未设运费模板的商品免运费。", "确定"), texts(sheet))
        sheet.findViewById<View>(R.id.tv_confirm).performClick()
        settle()
        assertFalse((sheet as FreightDescriptionDialog).isShow)
    }

    /** Taps [id] (under the product's config row, once the rows have loaded, or on the page) and returns the sheet it opens. */
    private fun configSheet(page: ProductDetailsActivity, id: Int): View {
        val rows = page.findViewById<RecyclerView>(R.id.rv_product_details)
        idleUntil("the product's rows") { rows.adapter!!.itemCount > 1 }
        rows.scrollToPosition(1)
        laidOut(rows)
        (rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(id) ?: page.findViewById<View>(id)).performClick()
        settle()
        return popup(page)
    }

}
