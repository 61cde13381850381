/*
 * Exercises after-sale flows end to end against the backend held by StubbedApp. Helpers sign a
 * user in, place an order, mark it paid, open its detail and walk the popups the after-sale button
 * opens: the type sheet, the reason sheet, then the confirm or exchange dialog. Each step calls
 * popup(page) again after a tap rather than reusing an earlier result, because the dialog on top
 * changes. Success is judged by a second application through RefundRequest, whose refusal message
 * proves the first was recorded, or by rows reloaded in the list, cart or detail. Group-order
 * tests first claim a government subsidy so the order spans two shops.
 */
package com.galnelix.app.page.order

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.RefundReqBean
import com.galnelix.app.domain.request.RefundRequest
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.orderDetailPage
import com.galnelix.app.page.orderPage
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.page.main.idleUntilToasted
import com.galnelix.app.page.main.texts
import com.galnelix.app.page.main.withText
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetail
import com.galnelix.app.ui.first
import com.galnelix.app.ui.page.order.dialog.ReturnLogisticsDialog
import com.galnelix.app.ui.page.order.dialog.PhotoDialog
import com.lxj.xpopupext.popup.CommonPickerPopup
import android.widget.NumberPicker
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import com.galnelix.app.ui.page.order.OrderDetailActivity
import com.galnelix.app.data.repository.kt.ProductRepository
import com.galnelix.app.ui.page.order.dialog.AboutMergeRefundDialog
import com.galnelix.app.ui.page.order.dialog.AfterSaleExchangeDialog
import com.galnelix.app.ui.page.order.dialog.RequestMergeRefundDialog
import com.galnelix.app.ui.shop.cart.ShopCartViewModel
import kotlinx.coroutines.runBlocking
import com.galnelix.app.ui.page.order.dialog.EditeAmountDialog
import com.galnelix.app.ui.page.order.dialog.ReturnConfirmDialog
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowToast
import com.kunminx.architecture.data.response.DataResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A paid order's refund is applied from its detail through the type, reason and confirm dialogs; the line can't be refunded twice.
 * An exchange is applied for another SKU of the product, and the refund amount is edited within the paid price. An order of two
 * shops with a government subsidy is a group, refunded only as a whole (its other products go back into the cart), and once;
 * refunded from the order list, its row there then says it is in after-sale. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AfterSaleTest {

    @Test
    fun refundIsAppliedThroughTheDialogs() {
        // reasonSheet leaves the confirm dialog on top. Its sure button submits the refund, and
        // settle lets the request finish before the second application.
        val page = reasonSheet("13900000222", R.id.tv_refund)
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()

        // The order number is read from the detail page's own intent, the one afterSale opened.
        assertEquals("该商品已申请售后", applyAgain(page.intent.getStringExtra("orderNo")!!))
    }

    @Test
    fun refundIsAppliedFromTheOrderListMenu() {
        signIn("13900007031")
        // Same product, SKU and quantity that reasonSheet orders, so the paid price checked below
        // matches the "最多39.8" cap seen in the amount test.
        val orderNo = placeOrder(105, 1051L, 2, addAddress("孙九", "13900007031"))
        // Marked paid before the list opens, so the order is already paid when the list loads it.
        StubbedApp.backend.markPaid(orderNo)
        val list = orderList(1, "the to-ship list")
        // findViewHolderForAdapterPosition returns null until a row is bound, so the list is laid
        // out first and the !! fails loudly if no order is shown.
        val row = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<View>(R.id.iv_menu).performClick()
        settle()
        val page = list.requireActivity()
        // withText finds the first visible TextView with exactly this text in the menu's tree. The
        // !! fails the test if the menu lacks the entry.
        withText(popup(page), "申请售后")!!.performClick()
        settle()
        // The after-sale sheet opened from the list shows the paid price; the text itself is the
        // assertion message, so a mismatch shows what was displayed.
        val paid = popup(page).findViewById<TextView>(R.id.tv_price).text.toString()
        org.junit.Assert.assertTrue(paid, paid.contains("39.8"))
        // reasonChosen accepts any activity, here the list's host, and leaves the confirm dialog
        // on top for the cast.
        val confirm = popup(reasonChosen(page, R.id.tv_refund)) as ReturnConfirmDialog
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        // Waits for the dialog to close. On a time-out the message names the last toast, which is
        // where a refused request would appear.
        idleUntilToasted("the refund") { !confirm.isShow }
        assertEquals("该商品已申请售后", applyAgain(orderNo))
    }

    @Test
    fun agreedReturnIsSentBackByCourier() {
        val page = reasonSheet("13900007032", R.id.tv_return_refund)
        val orderNo = page.intent.getStringExtra("orderNo")!!
        val confirm = popup(page) as ReturnConfirmDialog
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        // With no proof photo, the submission is refused. single() also fails if the toast view
        // holds more or fewer than one text.
        assertEquals("请上传凭证", ShadowToast.getLatestToast()?.view?.let { texts(it) }?.single())
        // A photo of the goods from the album goes with the return.
        album(java.io.File.createTempFile("return", ".jpg").apply { writeBytes(ByteArray(64)); deleteOnExit() }.path)
        confirm.findViewById<View>(R.id.v_img1).findViewById<View>(R.id.iv_icon).performClick()
        var photos: PhotoDialog? = null
        // The photo dialog appears only after the tap is processed, so the poll re-reads the popup
        // on each look until its adapter holds the one album item.
        idleUntil("the album") { photos = popup(page) as? PhotoDialog; photos?.adapter?.itemCount == 1 }
        laidOut(photos!!.findViewById<RecyclerView>(R.id.rv_photo)).getChildAt(0).performClick()
        photos!!.findViewById<View>(R.id.tv_confirm).performClick()
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        // All three texts must be shown in the detail before the return is approved.
        idleUntilShown(page.window.decorView, "售后中", "买方申请退货退款", "申请退货退款")
        // Approval must succeed, after which the order is read through the list's after-sale tab.
        assertTrue(StubbedApp.backend.approveReturn(orderNo))

        val list = orderList(9, "the after-sale list")
        laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The row click only records the detail's start; that intent is replayed to open the
        // detail.
        val detail = open(OrderDetailActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).get()
        val rows = detail.findViewById<RecyclerView>(R.id.rvOrder)
        // isShown is true only when the view and all its ancestors are visible. The ?. keeps
        // polling while the row is not bound yet.
        idleUntil("the return address row") { laidOut(rows).findViewById<View>(R.id.tv_add_logistics)?.isShown == true }
        rows.findViewById<View>(R.id.tv_add_logistics).performClick()
        settle()
        val sheet = popup(detail) as ReturnLogisticsDialog
        // Its close reads 关闭 (what a tap does) on a line of its own.
        val close = sheet.findViewById<TextView>(R.id.v_close)
        assertEquals("关闭", close.text.toString())
        // Compares the laid-out height with TextView.getLineHeight, since a view shorter than one
        // line would cut off its text.
        assertTrue(close.height >= close.lineHeight)
        // A photo of the parcel goes with the courier record.
        sheet.findViewById<View>(R.id.v_img1).findViewById<View>(R.id.iv_icon).performClick()
        idleUntil("the album") { photos = popup(detail) as? PhotoDialog; photos?.adapter?.itemCount == 1 }
        laidOut(photos!!.findViewById<RecyclerView>(R.id.rv_photo)).getChildAt(0).performClick()
        photos!!.findViewById<View>(R.id.tv_confirm).performClick()
        // The visible close mark on the first slot shows that the chosen photo was attached there.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.v_img1).findViewById<View>(R.id.v_close).visibility)
        sheet.findViewById<EditText>(R.id.et_logistics_no).setText("SF1234567890")
        sheet.findViewById<View>(R.id.tv_sure).performClick()
        // A tracking number alone is refused; the toast asks for a courier company first.
        assertEquals("选择物流公司", ShadowToast.getLatestToast()?.view?.let { texts(it) }?.single())
        sheet.findViewById<View>(R.id.lin_logistics_name).performClick()
        idleUntil("the courier picker") { popup(detail) is CommonPickerPopup }
        val picker = popup(detail)
        // Selects index 0 of the first NumberPicker in the picker. Confirming writes that entry's
        // name into the sheet, as the next assertion checks.
        first(picker, NumberPicker::class.java)!!.value = 0
        picker.findViewById<View>(com.lxj.xpopupext.R.id.btnConfirm).performClick()
        assertEquals("顺丰速运", sheet.findViewById<TextView>(R.id.tv_return_name).text.toString())
        sheet.findViewById<View>(R.id.tv_sure).performClick()
        idleUntilToasted("the courier record") { !sheet.isShow }
        // The detail rows reload after the record is saved, so the poll waits for the tracking
        // number to appear among them.
        idleUntil("the return's courier row") { withText(laidOut(rows), "SF1234567890") != null }
        // Only the first photo view is shown, matching the single picture attached to the courier
        // record.
        assertEquals("the parcel's one photo shown", listOf(true, false), listOf(R.id.iv_icon1, R.id.iv_icon2).map { laidOut(rows).findViewById<View>(it).isShown })
        // Read again through orderDetail, so the courier name is checked in the order's stored
        // refund record, not just on screen.
        assertEquals("顺丰速运", (orderDetail(orderNo).orderFrontDetailUserRefundResponse).expressName)
    }

    @Test
    fun aRemovedProofPhotoLeavesOneAddSlot() {
        val page = reasonSheet("13900007033", R.id.tv_return_refund)
        val confirm = popup(page) as ReturnConfirmDialog
        album(java.io.File.createTempFile("return", ".jpg").apply { writeBytes(ByteArray(64)); deleteOnExit() }.path)
        confirm.findViewById<View>(R.id.v_img1).findViewById<View>(R.id.iv_icon).performClick()
        var photos: PhotoDialog? = null
        // Same album flow as the return test: re-read the popup until the photo dialog lists its
        // one image.
        idleUntil("the album") { photos = popup(page) as? PhotoDialog; photos?.adapter?.itemCount == 1 }
        laidOut(photos!!.findViewById<RecyclerView>(R.id.rv_photo)).getChildAt(0).performClick()
        photos!!.findViewById<View>(R.id.tv_confirm).performClick()
        val close = confirm.findViewById<View>(R.id.v_img1).findViewById<View>(R.id.v_close)
        // The close mark becomes visible once the photo has been placed in the first slot.
        idleUntil("the photo") { close.visibility == View.VISIBLE }
        // Removing the only photo must return the slots to their empty state, with no second slot
        // left shown.
        close.performClick()
        // The first slot is the add slot again, and the second is hidden.
        assertEquals(View.GONE, confirm.findViewById<View>(R.id.v_img2).visibility)
    }

    @Test
    fun exchangeIsAppliedForAnotherSku() {
        // With the exchange type chosen, the reason step leaves the exchange sheet on top.
        val page = reasonSheet("13900000702", R.id.tv_exchange)
        val sheet = popup(page) as AfterSaleExchangeDialog
        // The product loads asynchronously; the SKU line then shows the SKU that was ordered.
        idleUntil("the product to exchange") { sheet.findViewById<TextView>(R.id.tv_name).text.toString() == "纯棉毛巾" }
        assertEquals("白色", sheet.findViewById<TextView>(R.id.tv_sku).text.toString())
        val skus = laidOut(sheet.findViewById<RecyclerView>(R.id.rv_sku))
        val tags = skus.findViewById<ViewGroup>(R.id.tfl_content)
        // texts lists visible TextViews depth first, so this fixes both which SKU tags exist and
        // their order. The click below picks the second tag.
        assertEquals(listOf("白色", "灰色", "蓝色"), texts(tags))
        tags.getChildAt(1).performClick()
        sheet.findViewById<View>(R.id.tv_sure).performClick()
        idleUntilToasted("the exchange") { !sheet.isShow }
        // Uses the order number held by the sheet itself, so the check covers the order the
        // exchange was applied to.
        assertEquals("该商品已申请售后", applyAgain(sheet.orderNo))
    }

    @Test
    fun refundAmountIsEditedWithinThePaidPrice() {
        val page = reasonSheet("13900000703", R.id.tv_refund)
        val confirm = popup(page) as ReturnConfirmDialog
        // The cap shown is the paid price of the order's two items.
        assertEquals("最多39.8", confirm.findViewById<TextView>(R.id.tv_amount).text.toString())
        confirm.findViewById<View>(R.id.lin_amount).performClick()
        settle()
        val editor = popup(page) as EditeAmountDialog
        // 50 is above the cap, so saving is refused with a toast and the editor stays open. The
        // second entry of 20 is then accepted.
        editor.findViewById<EditText>(R.id.et_username).setText("50")
        editor.findViewById<View>(R.id.tv_save).performClick()
        assertEquals("输入金额不能大于实付金额", ShadowToast.getLatestToast()?.view?.let { texts(it) }?.single())
        editor.findViewById<EditText>(R.id.et_username).setText("20")
        editor.findViewById<View>(R.id.tv_save).performClick()
        settle()
        // The edited amount replaces both the single amount and the total line, which keeps the
        // order's item count of two.
        assertEquals("¥20", confirm.findViewById<TextView>(R.id.tv_return_amount).text.toString())
        assertEquals("共2件退款总金额¥20", confirm.findViewById<TextView>(R.id.tv_total).text.toString())
        confirm.findViewById<View>(R.id.tv_sure).performClick()
        // Waits for the confirm dialog to close; on a time-out the last toast is named.
        idleUntilToasted("the refund") { !confirm.isShow }
    }

    @Test
    fun subsidisedGroupOrderIsRefundedAsAWhole() {
        // groupOrder returns the detail page with the merge sheet showing, together with the
        // order's number.
        val (page, orderNo) = groupOrder("13900000741")
        val about = popup(page) as AboutMergeRefundDialog
        val shops = about.findViewById<RecyclerView>(R.id.rv_shops_item)
        // Two entries: one per shop in the group.
        idleUntil("the group's orders") { shops.adapter?.itemCount == 2 }
        // The rows are taken after layout so that childCount covers every bound row. Each row
        // holds its own nested product list.
        val rows = (0 until laidOut(shops).childCount).map { shops.getChildAt(it) as ViewGroup }
        assertEquals(listOf("家居好物", "自营旗舰店"), rows.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals(listOf("浴巾套装", "东北大米"), rows.map { laidOut(it.findViewById<RecyclerView>(R.id.rv_product)).findViewById<TextView>(R.id.tv_title).text.toString() })
        val request = confirmMerge(page, about)
        // The view model's result LiveData is set once the merged refund has answered.
        idleUntil("the refund") { request.orderNewViewModel.refundApplyResultCall.value != null }
        // A second application for any order of the group is refused with the group's own message.
        assertEquals("该组合订单已申请退款", applyAgain(orderNo))
        // A fresh cart view model loads the cart from the backend. It must hold exactly one SKU,
        // the product put back when the group was refunded.
        val cart = ShopCartViewModel()
        cart.getCartList()
        idleUntil("the cart") { cart.cartData.value.isNotEmpty() }
        assertEquals(listOf("5kg"), cart.cartData.value.flatMap { it.items }.map { it.sku })
    }

    @Test
    fun aRefundedGroupIsRefusedAtTheCheck() {
        val (page, orderNo) = groupOrder("13900000742")
        // This call is the group's first refund application, and its message is ignored; the
        // confirmation made through the dialog below is therefore the second one.
        applyAgain(orderNo)
        val about = popup(page) as AboutMergeRefundDialog
        idleUntil("the group's orders") { about.findViewById<RecyclerView>(R.id.rv_shops_item).adapter?.itemCount == 2 }
        val request = confirmMerge(page, about)
        // The refused check closes the request dialog, so waiting for it to close and then reading
        // the toast is enough.
        idleUntilToasted("the refusal") { !request.isShow }
        assertEquals("组合订单已退款，无需再次申请", ShadowToast.getLatestToast()?.view?.let { texts(it) }?.single())
        // Must still be null, meaning no refund result was posted for the refused request.
        assertNull(request.orderNewViewModel.refundApplyResultCall.value)
    }

    @Test
    fun aGroupRefundedFromTheListIsShownInAfterSaleThere() {
        signIn("13900007036")
        // The subsidy is claimed before ordering and must answer 200, so the order below is placed
        // with it.
        assertEquals(200, runBlocking { ProductRepository().receiveGovernment("88106") }.code)
        // The also list adds a second product from another shop, which makes the order a group.
        val orderNo = placeOrder(106, 1061L, 1, addAddress("钱十", "13900007036"), also = listOf(103 to 1031L))
        StubbedApp.backend.markPaid(orderNo)
        val list = orderList(1, "the to-ship list")
        val rows = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder))
        // The row's menu button opens the menu popup on the list's host activity.
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.iv_menu).performClick()
        settle()
        val page = list.requireActivity()
        withText(popup(page), "申请售后")!!.performClick()
        settle()
        val about = popup(page) as AboutMergeRefundDialog
        idleUntil("the group's orders") { about.findViewById<RecyclerView>(R.id.rv_shops_item).adapter?.itemCount == 2 }
        about.findViewById<View>(R.id.tv_commit).performClick()
        settle()
        (popup(page) as RequestMergeRefundDialog).findViewById<View>(R.id.tv_query_refund).performClick()
        // Once the refund is through, the list loads again and the order's row says it is in after-sale.
        idleUntil("the list to show the refund") { texts(laidOut(rows).findViewHolderForAdapterPosition(0)!!.itemView).contains("售后中") }
    }

    /** A paid order of [phone]'s of 浴巾套装 (its government subsidy claimed) and 东北大米, two shops' products, with its
     * detail's after-sale button tapped; and its number. */
    private fun groupOrder(phone: String): Pair<OrderDetailActivity, String> {
        // Each group test uses its own phone, so earlier orders or claims cannot leak into it.
        signIn(phone)
        // Claiming the subsidy first is what turns the two-shop order into a group refunded only
        // as a whole.
        assertEquals(200, runBlocking { ProductRepository().receiveGovernment("88106") }.code)
        val orderNo = placeOrder(106, 1061L, 1, addAddress("钱九", phone), also = listOf(103 to 1031L))
        // afterSale marks the order paid and taps the button, leaving the merge sheet on top.
        return afterSale(orderNo) to orderNo
    }

    /** The merge sheet [about] committed (its re-add-to-cart box left checked) and the refund confirmed. */
    private fun confirmMerge(page: OrderDetailActivity, about: AboutMergeRefundDialog): RequestMergeRefundDialog {
        // Commits the merge sheet as it stands; the confirm click that follows is not waited for.
        about.findViewById<View>(R.id.tv_commit).performClick()
        settle()
        val request = popup(page) as RequestMergeRefundDialog
        // Returns right after the tap, so callers poll the dialog or its view model for the
        // answer.
        request.findViewById<View>(R.id.tv_query_refund).performClick()
        return request
    }

    /** A paid order of two 纯棉毛巾 of [phone]'s, its after-sale type [type] chosen from its detail and a reason checked and confirmed. */
    private fun reasonSheet(phone: String, type: Int): OrderDetailActivity {
        signIn(phone)
        // afterSale marks the order paid and opens the sheet; reasonChosen then picks the type and
        // a reason.
        return reasonChosen(afterSale(placeOrder(105, 1051L, 2, addAddress("孙八", phone))), type)
    }

    /** On [page]'s after-sale sheet, type [type] chosen and a reason checked and confirmed. */
    private fun <T : android.app.Activity> reasonChosen(page: T, type: Int): T {
        // Each step re-reads popup(page) because the tapped dialog gives way to the next one.
        popup(page).findViewById<View>(type).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        settle()
        val reasons = popup(page).findViewById<ViewGroup>(R.id.fl_reason)
        // The reasons arrive asynchronously. At least three must be shown, since getChildAt(2)
        // returns null otherwise and the click throws.
        idleUntil("the reasons") { reasons.childCount > 0 }
        reasons.getChildAt(2).performClick()
        popup(page).findViewById<View>(R.id.tv_sure).performClick()
        // settle lets the confirm dialog open before the page is returned.
        settle()
        return page
    }

    /** The detail of [orderNo], paid now, with its after-sale button tapped. */
    private fun afterSale(orderNo: String): OrderDetailActivity {
        // Marked paid before the detail opens, so the page loads an order that offers after-sale.
        StubbedApp.backend.markPaid(orderNo)
        val page = orderDetailPage(orderNo).get()
        val apply = orderPage(page).tvRight
        // The button's text changes to "申请售后" only once the paid detail has loaded, so tapping
        // earlier would trigger a different action.
        idleUntil("the after-sale button") { apply.text.toString() == "申请售后" }
        apply.performClick()
        settle()
        return page
    }

    /**
     * Submits a second refund for orderNo through a new RefundRequest and returns its status
     * message. The tests compare that message with the expected refusal. observeForever needs no
     * lifecycle owner, so the answer is captured here without an activity.
     */
    private fun applyAgain(orderNo: String): String {
        val again = RefundRequest()
        var answer: DataResult<String>? = null
        again.stringResult.observeForever { answer = it }
        again.submitRefund(RefundReqBean(1, 1, 1, orderNo, 0, "质量问题"))
        // Polls until the observer has received the submission's result.
        idleUntil("the second application") { answer != null }
        return answer!!.responseStatus.message
    }
}
