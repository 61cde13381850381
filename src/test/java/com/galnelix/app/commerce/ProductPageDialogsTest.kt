package com.galnelix.app.commerce

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.ProductDetailFragment
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.product.dialog.ProductGuaranteeDialog
import com.galnelix.app.ui.product.dialog.ProductParameterDialog
import com.live.module.core.view.dialog.ActivityShareDialog
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The TextView reading [text] in [root]; each try scrolls every list in it one row further, until that row is laid out. */
internal fun revealText(root: View, text: String): TextView {
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
    var tick = 0
    idleUntil(text) {
        val found = all(root).any { it is TextView && it.text.toString() == text }
        if (!found) all(root).filterIsInstance<RecyclerView>().toList().forEach { rv -> rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(tick % it) } }
        tick++
        found
    }
    return all(root).first { it is TextView && it.text.toString() == text } as TextView
}

/** The product page's sheets, opened by its own taps: share (copy the link), the service promises, the parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductPageDialogsTest {

    private fun productPage(phone: String, productId: Long): Activity {
        signIn(phone)
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ProductDetailsActivity.startActivity(host, productId)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        idleUntil("the product") { fragment.viewModel.productDetailCall.value != null }
        return page
    }

    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The XPopup sheet of the given type, once shown over the page. */
    private inline fun <reified T : BasePopupView> sheet(page: Activity): T {
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        idleUntil("the ${T::class.java.simpleName}") { (0 until content.childCount).any { (content.getChildAt(it) as? T)?.isShow == true } }
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>().last()
    }

    @Test
    fun shareCopiesTheProductsLink() {
        val page = productPage("13900000283", 102L)
        page.findViewById<View>(R.id.iv_share).performClick()
        val share = sheet<ActivityShareDialog>(page)
        var copy: View? = null
        idleUntil("the share choices") { copy = find(share, "复制链接"); copy != null }
        generateSequence(copy) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains("冰糖心苹果"))
    }

    @Test
    fun theServicePromisesAndParametersOpenTheirSheets() {
        val page = productPage("13900000284", 102L)
        val list = page.findViewById<RecyclerView>(R.id.rv_product_detail)
        revealText(list, "正品保障  7天无理由退货  ").performClick()
        val promises = sheet<ProductGuaranteeDialog>(page)
        idleUntil("the promises") { "签收后7天内可无理由退货" in texts(promises) }

        revealText(list, "品名  规格  ").performClick()
        val parameters = sheet<ProductParameterDialog>(page)
        idleUntil("the parameters") { texts(parameters).containsAll(listOf("品名", "冰糖心苹果", "规格", "5斤装")) }
    }
}
