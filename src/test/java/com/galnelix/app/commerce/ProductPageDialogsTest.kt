/*
 * Tests the sheets a product page opens from its own taps, run against the stub backend. reveal
 * and revealText find a view inside scrolling lists by moving each RecyclerView one row per try.
 * wakeComposeDispatcher, nodes, composeSheet and tap let the tests read and tap Compose content
 * inside dialogs. productPage opens ProductDetailsActivity from the intent a bare host recorded
 * and waits for the detail. XPopup sheets are then found among the content view's children with
 * sheet, and Dialog-based ones through ShadowDialog. Each test signs in before anything else; view
 * models are also called directly to set up or check cart, favourite and order state.
 */
package com.galnelix.app.commerce

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import com.galnelix.app.MainViewModel
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.locationGranted
import com.galnelix.app.ui.toastText
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.idleUntilQuiet
import com.galnelix.app.ui.page.order.PayResultActivity
import com.galnelix.app.ui.page.order.PreSaleOrdersDetailActivity
import com.galnelix.app.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.galnelix.app.ui.product.ProductDetailFragment
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.main.rowOf
import com.galnelix.app.ui.order.prepare.PrepareOrderInfoFragment
import com.galnelix.app.ui.order.prepare.dialog.PrepareOrderInfoBottomDialog
import com.galnelix.app.ui.product.dialog.AddCartRecommDialog
import com.galnelix.app.ui.product.dialog.OfflineResultDialog
import com.galnelix.app.ui.product.dialog.ProductAllowanceDialog
import com.galnelix.app.ui.product.dialog.ProductDetailShareDialog
import com.galnelix.app.ui.product.dialog.ProductFreightDialog
import com.galnelix.app.ui.product.dialog.ProductGuaranteeDialog
import com.galnelix.app.ui.product.dialog.ProductMenuDialog
import com.galnelix.app.ui.product.dialog.PreSaleOrdersDialog
import com.galnelix.app.ui.product.dialog.ProductParameterDialog
import com.galnelix.app.ui.product.dialog.ProductSellAreaDialog
import com.galnelix.app.ui.product.model.ProductDetailViewModel
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import com.galnelix.app.ui.shop.cart.ShopCartFragment
import com.galnelix.app.ui.shop.cart.yuncai.YunCaiShopCartActivity
import com.galnelix.app.ui.shop.favorite.ShopFavoriteFragment
import com.galnelix.app.ui.store.dialog.StoreAddressDialog
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore
import com.live.module.core.view.dialog.ActivityShareDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** The view under [root] that [pick] gives; each try scrolls every list in it one row further, until that row is laid out. */
internal fun <T : View> reveal(root: View, what: String, pick: (View) -> T?): T {
    // This yields v and then every descendant, depth first; the sequence is lazy, so
    // firstNotNullOfOrNull stops walking at the first match.
    fun all(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { all(g.getChildAt(it)) } } ?: emptySequence())
    // tick counts the tries and becomes the scroll position modulo each list's size. With 5 items,
    // tries 0 to 4 scroll to rows 0 to 4, and try 5 goes back to row 0.
    var tick = 0
    var hit: T? = null
    idleUntil(what) {
        hit = all(root).firstNotNullOfOrNull(pick)
        // Scrolling happens only when nothing matched. The lists are collected with toList before
        // scrolling, so scrolling (which changes children) does not alter a walk in progress.
        // Lists with no adapter or no items are left alone.
        if (hit == null) all(root).filterIsInstance<RecyclerView>().toList().forEach { rv -> rv.adapter?.itemCount?.takeIf { it > 0 }?.let { rv.scrollToPosition(tick % it) } }
        tick++
        hit != null
    }
    // The block returns true only with a hit, so hit is set once the wait has passed.
    return hit!!
}

/** The TextView reading [text] in [root], revealed. */
internal fun revealText(root: View, text: String): TextView = reveal(root, text) { (it as? TextView)?.takeIf { t -> t.text.toString() == text } }

/** Compose's main dispatcher outlives a test while Robolectric drops its scheduled frame: post again what it waits for,
 * with frames run only as the clock is idled forward (an endless animation left by an earlier test would otherwise spin the looper). */
internal fun wakeComposeDispatcher() {
    ShadowChoreographer.setPaused(true)
    // The Main dispatcher's interceptor is the AndroidUiDispatcher that runs Compose's work on the
    // main thread.
    val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    // The same callback object serves both as the handler's Runnable and as the Choreographer's
    // FrameCallback, so it is cast both ways below.
    val callback = ReflectionHelpers.getField<Any>(ui, "dispatchCallback")
    // Any pending post of the callback is removed first, so the re-posts below leave at most one
    // of each kind.
    val handler = ReflectionHelpers.getField<Handler>(ui, "handler").apply { removeCallbacks(callback as Runnable) }
    ui.choreographer.removeFrameCallback(callback as Choreographer.FrameCallback)
    // The callback is re-posted only for the kinds of dispatch the dispatcher's own flags say it
    // had scheduled; with neither flag set, nothing is posted.
    if (ReflectionHelpers.getField(ui, "scheduledTrampolineDispatch")) handler.post(callback as Runnable)
    if (ReflectionHelpers.getField(ui, "scheduledFrameDispatch")) ui.choreographer.postFrameCallback(callback)
}

/** The merged semantics nodes of the Compose content under a view, laid out first (Robolectric draws nothing). */
@OptIn(ExperimentalComposeUiApi::class)
internal fun View.nodes(): List<SemanticsNode> =
    if (this is ViewRootForTest) run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).nodes() } }.orEmpty()

/**
 * A node can carry several text values; they are joined with one space, so two texts "a" and "b"
 * read "a b". A node without text reads "".
 */
private val SemanticsNode.text: String get() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString(" ") { it.text }

/** The shown dialog whose Compose content reads [shows]. */
private fun composeSheet(what: String, shows: String): Dialog {
    // The search takes the last shown dialog that matches, so the newest wins. Only dialogs still
    // showing count, and a node's text must equal shows exactly.
    val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.window!!.decorView.nodes().any { n -> shows == n.text } } }
    idleUntil(what) { find() != null }
    return find()!!
}

/** Taps the clickable Compose node reading [label], then lets the 500 ms tap debounce pass. */
private fun Dialog.tap(label: String) {
    // This picks the first clickable node whose text contains label, so a substring is enough, and
    // invokes its OnClick action directly rather than by a touch. It throws if no such node
    // exists.
    window!!.decorView.nodes().first { it.config.contains(SemanticsActions.OnClick) && label in it.text }.config[SemanticsActions.OnClick].action!!.invoke()
    // Idling for a second moves the paused clock on, which also runs the Compose frames posted
    // meanwhile.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

/** The product page's sheets, opened by its own taps: share (copy the link, the poster), the service promises, the parameters, freight, a member's
 * allowance figures, the menu (collect), the offers after adding to the cart, the SKU sheet, the sell areas, the pickup stores; its local subsidy
 * claimed; and a pre-sale product's deposit sheet, reached from the cart tab's favourites, and its deposit paid. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductPageDialogsTest {

    /**
     * let drops signIn's result; only the order matters, so the page loads as the signed-in user.
     */
    private fun productPage(phone: String, productId: Long): ProductDetailsActivity = signIn(phone).let { productPage(productId) }

    /** [phone]'s product page of [productId] and the SKU sheet its 加入购物车 opens. */
    private fun skuSheet(phone: String, productId: Long): Pair<ProductDetailsActivity, Dialog> {
        // This runs before the page is built, so the sheet's Compose content is dispatched even if
        // an earlier test left the dispatcher with a stale schedule.
        wakeComposeDispatcher()
        val page = productPage(phone, productId)
        // For the products used with this helper, the tap opens the Compose SKU sheet; for product
        // 102 it adds at once and offers more products, as a later test shows.
        page.findViewById<View>(R.id.tv_add_to_cart).performClick()
        return page to composeSheet("the SKU sheet", "加入购物车")
    }

    private fun productPage(productId: Long): ProductDetailsActivity {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // startActivity only records an intent on the host; the next line builds the page from it,
        // so the page gets the product id extra.
        ProductDetailsActivity.startActivity(host, productId)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val fragment = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single()
        // productDetailCall is set once the detail is answered, so the page's rows exist before
        // any tap.
        idleUntil("the product") { fragment.viewModel.productDetailCall.value != null }
        return page
    }

    /**
     * This collects every TextView's text, depth first; views that are neither a TextView nor a
     * ViewGroup add nothing.
     */
    private fun texts(v: View): List<String> =
        if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList()

    /**
     * This returns the first TextView whose text equals text exactly, depth first, or null.
     */
    private fun find(v: View, text: String): View? =
        if (v is TextView && v.text.toString() == text) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    /** The XPopup sheet of the given type, once shown over the page. */
    private inline fun <reified T : BasePopupView> sheet(page: Activity): T {
        // XPopup sheets are added as child views of the activity's content view, which is where
        // they are searched for.
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        idleUntil("the ${T::class.java.simpleName}") { (0 until content.childCount).any { (content.getChildAt(it) as? T)?.isShow == true } }
        // When several sheets of the type are attached, the last one added is taken.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<T>().last()
    }

    @Test
    fun shareCopiesTheProductsLink() {
        val page = productPage("13900000283", 102L)
        page.findViewById<View>(R.id.iv_share).performClick()
        val share = sheet<ActivityShareDialog>(page)
        var copy: View? = null
        // The share choices fill in after the sheet shows, so the test waits for the text.
        idleUntil("the share choices") { copy = find(share, "复制链接"); copy != null }
        // The label itself may have no click listener, so the walk goes up from it to the first
        // view that has one; first() throws if none does.
        generateSequence(copy) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // The non-null assertion fails the test if nothing was copied.
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertTrue(clip.getItemAt(0).text.contains("冰糖心苹果"))
    }

    @Test
    fun thePosterShareShowsTheProduct() {
        val page = productPage("13900000293", 102L)
        page.findViewById<View>(R.id.tvShare).performClick()
        val poster = sheet<ProductDetailShareDialog>(page)
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        // The wait needs both the title on the poster and the view model's QR code URL.
        idleUntil("the poster with its QR code") { "冰糖心苹果" in texts(poster) && model.shareQrcodeCall.value?.endsWith("qrcode-p102.png") == true }
    }

    @Test
    fun theServicePromisesParametersAndFreightOpenTheirSheets() {
        val page = productPage("13900000284", 102L)
        val list = page.findViewById<RecyclerView>(R.id.rv_product_detail)
        // revealText matches by equality, so the trailing spaces must match the row's text
        // exactly.
        revealText(list, "正品保障  7天无理由退货  ").performClick()
        val promises = sheet<ProductGuaranteeDialog>(page)
        idleUntil("the promises") { "签收后7天内可无理由退货" in texts(promises) }

        revealText(list, "品名  规格  ").performClick()
        val parameters = sheet<ProductParameterDialog>(page)
        idleUntil("the parameters") { texts(parameters).containsAll(listOf("品名", "冰糖心苹果", "规格", "5斤装")) }

        // The freight row is found by its id rather than by its text.
        reveal(list, "the freight row") { it.takeIf { v -> v.id == R.id.tv_freight_value } }.performClick()
        val freight = sheet<ProductFreightDialog>(page)
        assertTrue(texts(freight).contains("运费说明"))
        freight.findViewById<View>(R.id.iv_close).performClick()
        idleUntil("the freight sheet closed") { !freight.isShow }
    }

    @Test
    fun theLocalSubsidyIsClaimedOnce() {
        val page = productPage("13900000285", 106L)
        // ll_ticket is the subsidy claim row; iv_get_ticket inside it claims the subsidy.
        val row = page.findViewById<View>(R.id.ll_ticket)
        assertTrue(row.isVisible)
        page.findViewById<View>(R.id.iv_get_ticket).performClick()
        idleUntil("the claim") { !row.isVisible }
        // Now the user's: the page opened again offers it no more, and a second claim is refused with the server's word.
        val again = productPage(106L)
        val model = again.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        assertFalse(again.findViewById<View>(R.id.ll_ticket).isVisible)
        // The claim row is hidden, so the second claim calls the view model directly with the
        // coupon id from the loaded detail.
        model.receiveGovernment(model.productDetailCall.value!!.localSubsidyCouponId!!)
        idleUntil("the refusal") { model.receiveGovernmentFailedCall.value?.message == "您已领取过该补贴" }
    }

    @Test
    fun aYunCaiMemberSeesTheAllowanceFigures() {
        signIn("13900000286")
        // The stub backend approves the membership; fetchYunCaiMemberInfo(true) then loads it, and
        // YunCaiMemberStore reports it.
        StubbedApp.backend.approveYunCai("13900000286")
        MainViewModel().fetchYunCaiMemberInfo(true)
        idleUntil("the membership") { YunCaiMemberStore.isMember() }
        val page = productPage(106L)
        var subsidy: View? = null
        // isShown requires the view and all its ancestors to be visible and attached, not just the
        // row.
        idleUntil("the member prices") { subsidy = page.findViewById<View>(R.id.rv_product_detail).findViewById(R.id.yuncai_lin_subsidy); subsidy?.isShown == true }
        subsidy!!.performClick()
        val sheet = sheet<ProductAllowanceDialog>(page)
        // 59.00 for a member is 53.10, less the 7 subsidy (15 %, usable from 53) is 46.10: 12.90 off the price; market price 70.80.
        val wanted = listOf("￥59", "补￥12.9", "￥70.8", "￥46.1", "补￥7", "家居焕新补贴", "满53元可用", "立即领取")
        // Zero-width spaces are stripped from every text before comparing, so they do not break
        // the match.
        idleUntil("the figures") { texts(sheet).map { it.replace("\u200B", "") }.containsAll(wanted) }
    }

    @Test
    fun aYunCaiMembersAddGoesToTheYunCaiCartAlone() {
        signIn("13900033907")
        StubbedApp.backend.approveYunCai("13900033907")
        MainViewModel().fetchYunCaiMemberInfo(true)
        idleUntil("the membership") { YunCaiMemberStore.isMember() }
        val towel = ProductDetailViewModel()
        // The towel is added through the view model, not the page, before membership decides where
        // the bath set goes.
        towel.addCart(105L, 1051L, 1, null)
        idleUntil("the ordinary add") { towel.addCartCall.value != null }
        // The bath set's member price: its 加入购物车 adds to the YunCai cart (entrance YUN_CAI).
        val page = productPage(106L)
        page.findViewById<View>(R.id.tv_add_to_cart).performClick()
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        idleUntil("the YunCai add") { model.addCartCall.value != null }

        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        YunCaiShopCartActivity.start(host)
        val yunCai = Robolectric.buildActivity(YunCaiShopCartActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The test waits until the YunCai cart's list shows the line before reading its fragment's
        // cart data.
        revealText(yunCai.findViewById(R.id.rv_cart), "浴巾套装")
        val lines = yunCai.supportFragmentManager.fragments.filterIsInstance<ShopCartFragment>().single().viewModel.cartData.value
        assertEquals(listOf("浴巾套装"), lines.flatMap { it.items }.map { it.proName })
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the ordinary cart") { cart.cartData.value.isNotEmpty() }
        // The ordinary cart holds only the towel, so the two adds went to separate carts.
        assertEquals(listOf("纯棉毛巾"), cart.cartData.value.flatMap { it.items }.map { it.proName })
    }

    @Test
    fun theMenusCollectItemCollectsTheProduct() {
        val page = productPage("13900000288", 105L)
        page.findViewById<View>(R.id.iv_menu).performClick()
        val items = sheet<ProductMenuDialog>(page).findViewById<RecyclerView>(R.id.rv_menus)
        // The wait lasts until adapter position 3 has a bound view holder, so the click below has
        // a view to hit.
        idleUntil("the menu") { items.findViewHolderForAdapterPosition(3) != null }
        items.findViewHolderForAdapterPosition(3)!!.itemView.performClick() // 收藏, the fourth icon
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        idleUntil("the collect") { model.productCollectCall.value != null }
        val again = productPage(105L).supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        // A page opened again reads userCollect from a fresh detail answer, so this confirms the
        // server kept the collect.
        assertTrue(again.productDetailCall.value!!.userCollect)
    }

    /** The product page of [productId] for [phone], ready to buy, with its buy-now checkout sheet open and its pre-order in. */
    private fun checkoutSheet(phone: String, productId: Long): Triple<ProductDetailsActivity, PrepareOrderInfoBottomDialog, PrepareOrderInfoFragment> {
        signIn(phone)
        readyToBuy(phone)
        val page = productPage(productId)
        // Buy now opens the checkout sheet and adds PrepareOrderInfoFragment to the page's
        // fragment manager.
        page.findViewById<View>(R.id.ll_buy_now).performClick()
        val sheet = sheet<PrepareOrderInfoBottomDialog>(page)
        var form: PrepareOrderInfoFragment? = null
        // singleOrNull stays null until the fragment is added; isCommitReady then waits for its
        // pre-order to load.
        idleUntil("the pre-order") { form = page.supportFragmentManager.fragments.filterIsInstance<PrepareOrderInfoFragment>().singleOrNull(); form?.viewModel?.isCommitReady() == true }
        return Triple(page, sheet, form!!)
    }

    @Test
    fun buyNowWithNoDeviceLocationAsksForTheLocationFirst() {
        locationGranted()
        val page = productPage("13900007103", 102L)
        page.findViewById<View>(R.id.ll_buy_now).performClick()
        // The message is read as a toast through toastText.
        idleUntil("the location message") { toastText() == "请先检查是否打开定位权限" }
        // No checkout fragment was added, so buy now went no further.
        assertTrue(page.supportFragmentManager.fragments.none { it is PrepareOrderInfoFragment })
    }

    @Test
    fun buyNowOpensTheCheckoutSheetWithTheProductAndClosingItDropsTheCheckout() {
        val (page, sheet, _) = checkoutSheet("13900000299", 102L)
        revealText(sheet.findViewById(R.id.rv_order_info), "冰糖心苹果")
        sheet.findViewById<View>(R.id.iv_close).performClick()
        // Closing must both hide the sheet and remove the checkout fragment.
        idleUntil("the sheet closed") { !sheet.isShow && page.supportFragmentManager.fragments.none { it is PrepareOrderInfoFragment } }
    }

    @Test
    fun anOfflinePaymentShowsHowLongTheShopTakesToConfirm() {
        val (page, sheet, form) = checkoutSheet("13900000300", 102L)
        choosePayType(sheet.findViewById(R.id.rv_order_info), "线下支付")
        // The test waits until the view model holds the offline type and can still commit.
        idleUntil("offline payment chosen") { form.viewModel.isCommitReady() && form.viewModel.getSelectedPayType()?.payTypeCode == "offline" }
        sheet.findViewById<View>(R.id.tv_commit_order_info).performClick()
        val result = sheet<OfflineResultDialog>(page)
        idleUntilShown(result, "请在24小时内完成线下转账，鲜果农场确认收款后发货", "如有疑问请联系鲜果农场客服")
    }

    @Test
    fun addToCartPutsTheProductInTheCartAndOffersMore() {
        val page = productPage("13900000290", 102L)
        page.findViewById<View>(R.id.tv_add_to_cart).performClick()
        // For product 102 the tap adds at once and shows the offers sheet instead of a SKU sheet.
        val more = sheet<AddCartRecommDialog>(page)
        // The other products of its category are offered, and the product is in the cart.
        idleUntil("the offers") { "红富士苹果" in texts(more) }
        val cart = ShopCartViewModel().apply { getCartList() }
        // The cart line must be this product with a quantity of 1.
        idleUntil("the cart") { cart.cartData.value.flatMap { it.items }.any { it.productId == "102" && it.cartNum == 1 } }
    }

    @Test
    fun theSkuSheetPutsTheChosenSpecInTheCart() {
        val (page, sku) = skuSheet("13900005731", 101L)
        // Choosing the spec makes the cart line carry attrId 1012 instead of the default spec.
        sku.tap("10斤装")
        sku.tap("加入购物车")
        val model = page.supportFragmentManager.fragments.filterIsInstance<ProductDetailFragment>().single().viewModel
        idleUntil("the add") { model.addCartCall.value != null }
        val cart = ShopCartViewModel().apply { getCartList() }
        idleUntil("the cart") { cart.cartData.value.flatMap { it.items }.any { it.productId == "101" && it.attrId == 1012L } }
        // The SKU sheet closes once the add succeeds.
        assertFalse(sku.isShowing)
    }

    @Test
    fun aSoldOutSpecCannotBeBoughtFromTheSkuSheet() {
        val (_, sku) = skuSheet("13900005735", 105L)
        sku.tap("蓝色") // stock 0
        val nodes = sku.window!!.decorView.nodes()
        assertTrue(nodes.any { it.text == "缺货" })
        // The add button stays in the tree but carries the Disabled property.
        assertTrue(nodes.first { it.text == "加入购物车" }.config.contains(SemanticsProperties.Disabled))
        // Dismissing the sheet keeps it from staying among the shown dialogs after this test.
        sku.dismiss()
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun aNarrowScreensBigPicturesOfThreeColoursShareARow() {
        val (_, sku) = skuSheet("13900005737", 105L)
        sku.tap("大图")
        // Each colour's top edge is taken in root coordinates.
        val tops = sku.window!!.decorView.nodes().filter { it.text in listOf("白色", "灰色", "蓝色") }.map { it.boundsInRoot.top }
        // The list must be three equal tops, for example [120, 120, 120]; a missing or extra
        // colour also fails the check.
        assertEquals(listOf(tops[0], tops[0], tops[0]), tops)
        sku.dismiss()
    }

    @Test
    fun theSellAreaSheetListsTheRegionsNotSoldTo() {
        val page = productPage("13900005732", 106L)
        // The page's sell-area row already names the regions before the sheet opens.
        assertEquals("不可购买区域：新疆维吾尔自治区,西藏自治区", page.findViewById<TextView>(R.id.tv_sell_area).text.toString())
        page.findViewById<View>(R.id.ll_area).performClick()
        val areas = sheet<ProductSellAreaDialog>(page)
        idleUntil("the regions") { texts(areas).containsAll(listOf("新疆维吾尔自治区", "西藏自治区")) }
    }

    @Test
    fun thePickupRowsStoreSheetListsTheShopsStores() {
        // deviceInHangzhou runs before the page opens, so the pickup row's nearest-store request
        // has a device location.
        deviceInHangzhou()
        val page = productPage("13900005733", 108L)
        // The page fetched the nearest store of the product's shop for its pickup row; a tap on the row locates the device again.
        val row = revealText(page.findViewById(R.id.rv_product_detail), "鲜果农场文一路店")
        // The walk goes up from the store's name to its cl_store row, which carries the tap.
        generateSequence<View>(row) { it.parent as? View }.first { it.id == R.id.cl_store }.performClick()
        val stores = sheet<StoreAddressDialog>(page)
        // The sheet's own request for the stores: waited for as long as the app's client waits for an answer (30 s + 30 s).
        idleUntil("the stores", timeoutMs = 60_000) { texts(stores).containsAll(listOf("2家", "鲜果农场文一路店", "鲜果农场滨江店")) }
        // A store's phone icon has room to be tapped, and offers to call the store.
        val phone = rowOf(find(stores, "鲜果农场文一路店")!!).findViewById<View>(R.id.iv_phone)
        // A positive width and height mean the icon was laid out with room to tap.
        assertTrue(phone.width > 0 && phone.height > 0)
        phone.performClick()
        // The call sheet is found by its text among the content view's children.
        idleUntil("the call sheet") { texts(page.findViewById(android.R.id.content)).contains("拨打电话") }
    }

    /** The deposit sheet of pre-sale product 107 over [host], reached as the user does: collected, then bought from the cart tab's favourites. */
    private fun depositSheet(host: AppCompatActivity): PreSaleOrdersDialog {
        wakeComposeDispatcher()
        // 107 is collected through a view model, so the favourites list has it when refreshed.
        val collect = ProductDetailViewModel().apply { addProductCollect(107L, 0) }
        idleUntil("the collect") { collect.productCollectCall.value != null }
        val favourites = ShopFavoriteFragment.newInstance()
        // commitNow adds the fragment synchronously, so its view model and list exist for the next
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, favourites).commitNow()
        favourites.viewModel.refresh()
        reveal(host.findViewById(R.id.rv_favorite), "the row's cart button") { it.takeIf { v -> v.id == R.id.btn_add_to_cart } }.performClick()
        // The SKU sheet is matched by a node reading 立即购买, and that node is tapped.
        composeSheet("the SKU sheet", "立即购买").tap("立即购买")
        var sheet: PreSaleOrdersDialog? = null
        // PreSaleOrdersDialog is a Dialog, so it is found among ShadowDialog's shown dialogs; it
        // must still be showing.
        idleUntil("the pre-sale sheet") { sheet = ShadowDialog.getShownDialogs().filterIsInstance<PreSaleOrdersDialog>().lastOrNull { it.isShowing }; sheet != null }
        val name = sheet!!.findViewById<TextView>(R.id.tvCommodityName)
        // The commodity name fills in once the pre-order is answered.
        idleUntil("the pre-order") { name.text.toString() == "预售扫地机" }
        return sheet!!
    }

    @Test
    fun aPreSaleProductBoughtFromTheFavouritesOpensItsDepositSheet() {
        signIn("13900005734")
        val sheet = depositSheet(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // The deposit to pay now, the estimated price, and its spec chosen (the pay button enabled).
        assertEquals("100.00", sheet.findViewById<TextView>(R.id.tvPayNumber).text.toString())
        // The pay button is enabled once a spec is chosen.
        assertTrue(sheet.findViewById<View>(R.id.llPay).isEnabled)
        assertEquals("预估到手价 ￥999.00", sheet.findViewById<TextView>(R.id.tvEstimateNumber).text.toString())
        // The balance falls due when the product's pre-sale says, as its orders show it (01.01 10:00).
        val balance = sheet.findViewById<TextView>(R.id.tvBalancePaymentState)
        idleUntil("the balance's start") { balance.text.toString() == "2099.01.01 10:00 开始支付尾款" }
        sheet.dismiss()
    }

    @Test
    fun theDepositPaidFromTheSheetLeavesAPaidDepositOrder() {
        signIn("13900005736")
        // An address is saved first, so the deposit sheet can show and use it.
        addAddress("冯二", "13900005736")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A package is registered under WeChat's package name, so a check for WeChat on this
        // device finds it.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val sheet = depositSheet(host)
        val pay = sheet.findViewById<View>(R.id.llPay)
        idleUntil("the address and the payable sheet") { sheet.findViewById<TextView>(R.id.tvAddressDetail).text.isNotEmpty() && pay.isEnabled }
        // rbYes is a choice on the sheet that must be set before paying.
        sheet.findViewById<View>(R.id.rbYes).performClick()
        pay.performClick()
        // The order is created and its deposit payment answered with WeChat prepay data: WeChat is asked to pay, and reports success.
        idleUntilQuiet()
        // WXPayEntryActivity is built directly, and onResp gets a success code, as WeChat's
        // callback would deliver it.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, Intent(host, WXPayEntryActivity::class.java)).setup().get()
            .onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK })
        // The payment result screen is started from the host activity.
        val result = shadowOf(host).nextStartedActivity
        assertEquals(PayResultActivity::class.java.name, result.component?.className)
        assertFalse(sheet.isShowing)
        // The result intent carries the order number under intent_source.
        val orderNo = result.getStringExtra("intent_source")!!
        assertEquals("weixin", orderDetail(orderNo).payType)
        // Even after a successful client report, the order is not yet paid.
        assertFalse(orderDetail(orderNo).isPaid)
        // Only the payment provider's notice to the server pays the order: here the test's own call.
        assertTrue(StubbedApp.backend.markPaid(orderNo))
        val done = open(PayResultActivity::class.java, result)
        reveal(done.get().findViewById(R.id.rv_product), "the order button") { it.takeIf { v -> v.id == R.id.iv_to_order } }.performClick()
        val detail = shadowOf(done.get()).nextStartedActivity
        // The order detail is opened with the same order number.
        assertEquals(orderNo, detail.getStringExtra("orderNo"))
        val page = open(PreSaleOrdersDetailActivity::class.java, detail)
        val root = page.get().window.decorView
        // The deposit is paid; the rest is due from the day the shop set.
        idleUntilShown(root, "定金已支付,01.01 10:00开始支付尾款", "定金实付款")
        // Both screens opened through open are paused and stopped at the end of the test.
        done.pause().stop()
        page.pause().stop()
    }
}
