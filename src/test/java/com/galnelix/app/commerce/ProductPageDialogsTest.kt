package com.galnelix.app.commerce

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.galnelix.app.MainViewModel
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.product.ProductDetailFragment
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.page.pagec.idleUntilShown
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.product.dialog.AddCartRecommDialog
import com.galnelix.app.ui.product.dialog.OfflineResultDialog
import com.galnelix.app.ui.product.dialog.ProductAllowanceDialog
import com.galnelix.app.ui.product.dialog.ProductDetailShareDialog
import com.galnelix.app.ui.product.dialog.ProductFreightDialog
import com.galnelix.app.ui.product.dialog.ProductGuaranteeDialog
import com.galnelix.app.ui.product.dialog.ProductMenuDialog
import com.galnelix.app.ui.product.dialog.ProductParameterDialog
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.view.dialog.ActivityShareDialog
import com.lxj.xpopup.core.BasePopupView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The view under [root] that [pick] gives; each try scrolls every list in it one row further, until that row is laid out. */
internal fun <T : View> reveal(root: View, what: String, pick: (View) -> T?): T {
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
    var tick = 0
    var hit: T? = null
    idleUntil(what) {
        hit = all(root).firstNotNullOfOrNull(pick)
        if (hit == null) all(root).filterIsInstance<RecyclerView>().toList().forEach { rv -> rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(tick % it) } }
        tick++
        hit != null
    }
    return hit!!
}

/** The TextView reading [text] in [root], revealed. */
internal fun revealText(root: View, text: String): TextView = reveal(root, text) { (it as? TextView)?.takeIf { t -> t.text.toString() == text } }

/** The product page's sheets, opened by its own taps: share (copy the link, the poster), the service promises, the parameters, freight, a member's
 * allowance figures, the menu (collect), the offers after adding to the cart; and its local subsidy claimed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductPageDialogsTest {

    private fun productPage(phone: String, productId: Long): ProductDetailsActivity = signIn(phone).let { productPage(productId) }

    private fun productPage(productId: Long): ProductDetailsActivity {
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
    fun thePosterShareShowsTheProduct() {
        val page = productPage("13900000293", 102L)
        page.findViewById<View>(R.id.tvShare).performClick()
        val poster = sheet<ProductDetailShareDialog>(page)
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        idleUntil("the poster with its QR code") { "冰糖心苹果" in texts(poster) && model.shareQrcodeCall.value?.endsWith("qrcode-p102.png") == true }
    }

    @Test
    fun theServicePromisesParametersAndFreightOpenTheirSheets() {
        val page = productPage("13900000284", 102L)
        val list = page.findViewById<RecyclerView>(R.id.rv_product_detail)
        revealText(list, "正品保障  7天无理由退货  ").performClick()
        val promises = sheet<ProductGuaranteeDialog>(page)
        idleUntil("the promises") { "签收后7天内可无理由退货" in texts(promises) }

        revealText(list, "品名  规格  ").performClick()
        val parameters = sheet<ProductParameterDialog>(page)
        idleUntil("the parameters") { texts(parameters).containsAll(listOf("品名", "冰糖心苹果", "规格", "5斤装")) }

        reveal(list, "the freight row") { it.takeIf { v -> v.id == R.id.tv_freight_value } }.performClick()
        val freight = sheet<ProductFreightDialog>(page)
        freight.findViewById<View>(R.id.iv_close).performClick()
        idleUntil("the freight sheet closed") { !freight.isShow }
    }

    @Test
    fun theLocalSubsidyIsClaimedOnce() {
        val page = productPage("13900000285", 106L)
        val row = page.findViewById<View>(R.id.ll_ticket)
        assertTrue(row.isVisible)
        page.findViewById<View>(R.id.iv_get_ticket).performClick()
        idleUntil("the claim") { !row.isVisible }
        // Now the user's: the page opened again offers it no more, and a second claim is refused with the server's word.
        val again = productPage(106L)
        val model = again.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        assertFalse(again.findViewById<View>(R.id.ll_ticket).isVisible)
        model.receiveGovernment(model.productDetailCall.value!!.localSubsidyCouponId!!)
        idleUntil("the refusal") { model.receiveGovernmentFailedCall.value?.message == "您已领取过该补贴" }
    }

    @Test
    fun aYunCaiMemberSeesTheAllowanceFigures() {
        signIn("13900000286")
        StubbedApp.backend.approveYunCai("13900000286")
        MainViewModel().fetchYunCaiMemberInfo(true)
        idleUntil("the membership") { YunCaiMemberStore.isMember() }
        val page = productPage(106L)
        var subsidy: View? = null
        idleUntil("the member prices") { subsidy = page.findViewById<View>(R.id.rv_product_detail).findViewById(R.id.yuncai_lin_subsidy); subsidy?.isShown == true }
        subsidy!!.performClick()
        val sheet = sheet<ProductAllowanceDialog>(page)
        // 59.00 for a member is 53.10, less the 7 subsidy (15 %, usable from 53) is 46.10: 12.90 off the price; market price 70.80.
        val wanted = listOf("补￥59", "补￥12.9", "补￥70.8", "补￥46.1", "补￥7", "家居焕新补贴", "满53元可用", "立即领取")
        idleUntil("the figures") { texts(sheet).map { it.replace("\u200B", "") }.containsAll(wanted) }
    }

    @Test
    fun theMenusCollectItemCollectsTheProduct() {
        val page = productPage("13900000288", 105L)
        page.findViewById<View>(R.id.iv_menu).performClick()
        val items = sheet<ProductMenuDialog>(page).findViewById<RecyclerView>(R.id.rv_menus)
        idleUntil("the menu") { items.findViewHolderForAdapterPosition(3) != null }
        items.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // 收藏, the fourth icon
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        idleUntil("the collect") { model.productCollectCall.value != null }
        val again = productPage(105L).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        assertTrue(again.productDetailCall.value!!.userCollect)
    }

    /** The product page of [productId] for [phone], ready to buy, with its buy-now checkout sheet open and its pre-order in. */
    private fun checkoutSheet(phone: String, productId: Long): Triple<ProductDetailsActivity, PrepareOrderInfoBottomDialog, PrepareOrderInfoFragment> {
        signIn(phone)
        readyToBuy(phone)
        val page = productPage(productId)
        page.findViewById<View>(R.id.ll_buy_now).performClick()
        val sheet = sheet<PrepareOrderInfoBottomDialog>(page)
        var form: PrepareOrderInfoFragment? = null
        idleUntil("the pre-order") { form = page.supportFragmentManager.fragments.filterIsInstance<PrepareOrderInfoFragment>().singleOrNull(); form?.viewModel?.isCommitReady() == true }
        return Triple(page, sheet, form!!)
    }

    @Test
    fun buyNowOpensTheCheckoutSheetWithTheProductAndClosingItDropsTheCheckout() {
        val (page, sheet, _) = checkoutSheet("13900000299", 102L)
        revealText(sheet.findViewById(R.id.rv_order_info), "冰糖心苹果")
        sheet.findViewById<View>(R.id.iv_close).performClick()
        idleUntil("the sheet closed") { !sheet.isShow && page.supportFragmentManager.fragments.none { it is PrepareOrderInfoFragment } }
    }

    @Test
    fun anOfflinePaymentShowsHowLongTheShopTakesToConfirm() {
        val (page, sheet, form) = checkoutSheet("13900000300", 102L)
        choosePayType(sheet.findViewById(R.id.rv_order_info), "线下支付")
        idleUntil("offline payment chosen") { form.viewModel.isCommitReady() && form.viewModel.getSelectedPayType()?.payTypeCode == "offline" }
        sheet.findViewById<View>(R.id.tv_commit_order_info).performClick()
        val result = sheet<OfflineResultDialog>(page)
        idleUntilShown(result, "请在24小时内完成线下转账，鲜果农场确认收款后发货", "如有疑问请联系鲜果农场客服")
    }

    @Test
    fun addToCartPutsTheProductInTheCartAndOffersMore() {
        val page = productPage("13900000290", 102L)
        page.findViewById<View>(R.id.tv_add_to_cart).performClick()
        val more = sheet<AddCartRecommDialog>(page)
        // The other products of its category are offered, and the product is in the cart.
        idleUntil("the offers") { "红富士苹果" in texts(more) }
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the cart") { cart.cartData.value.flatMap { it.items }.any { it.productId == "102" && it.cartNum == 1 } }
    }
}
