package com.galnelix.app.page.order

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.orderDetailPage
import com.galnelix.app.page.orderPage
import com.galnelix.app.page.orderDetail
import com.galnelix.app.page.main.idleUntilQuiet
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.popup
import com.galnelix.app.ui.page.order.OrderDetailUpdateAddressActivity
import com.galnelix.app.ui.page.order.dialog.DeliveryTimePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** The delivery-time sheet shown over [page], once the stand-in has sent its days. */
internal fun deliveryTimeSheet(page: Activity): DeliveryTimePickerDialog {
    val content = page.findViewById<ViewGroup>(android.R.id.content)
    var sheet: DeliveryTimePickerDialog? = null
    idleUntil("the delivery-time sheet's days") {
        sheet = (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<DeliveryTimePickerDialog>().lastOrNull()
        (sheet?.findViewById<RecyclerView>(R.id.rv_date_list)?.adapter?.itemCount ?: 0) > 0
    }
    return sheet!!
}

/** In [sheet], the [day]-th day tapped, its slots loaded, then its [slot]-th slot tapped and confirmed. */
internal fun pickDeliveryTime(sheet: DeliveryTimePickerDialog, day: Int, slot: Int) {
    laidOut(sheet.findViewById<RecyclerView>(R.id.rv_date_list)).getChildAt(day).performClick()
    idleUntilQuiet()
    laidOut(sheet.findViewById<RecyclerView>(R.id.rv_time_list)).getChildAt(slot).performClick()
    val confirm = sheet.findViewById<TextView>(R.id.confirm)
    assertEquals("确定", confirm.text.toString())
    confirm.performClick()
}

/** An unpaid order's address is changed from its detail: the address picked in the dialog is the order's address on the next read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class OrderAddressChangeTest {

    private fun shows(v: View, text: String): Boolean =
        (v is TextView && v.text.toString() == text) || (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    @Test
    fun pickedAddressBecomesTheOrders() {
        signIn("13900000272")
        val orderNo = placeOrder(101, 1011L, 1, addAddress("王二", "13900000272"))
        addAddress("冯三", "13900000273")
        val page = orderDetailPage(orderNo).get()
        val change = orderPage(page).tvLeft
        idleUntil("the change-address button") { change.text.toString() == "修改地址" }
        change.performClick()
        idleUntil("the address dialog") { runCatching { popup(page).findViewById<RecyclerView>(R.id.rv_address).adapter!!.itemCount == 2 }.getOrDefault(false) }
        val rows = popup(page).findViewById<RecyclerView>(R.id.rv_address)
        laidOut(rows)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { shows(it, "冯三") }.performClick()
        idleUntil("the address change") { orderDetail(orderNo).merchantOrder!!.realName == "冯三" }
        assertEquals("13900000273", orderDetail(orderNo).merchantOrder!!.userPhone)
    }

    /** An appointment-delivery order's slot is changed on its address page: the slot it holds is taken (each takes one
     * delivery), another day's slot picked in the sheet is the order's on the next read. */
    @Test
    fun appointmentOrderGetsTheDeliverySlotPickedOnItsAddressPage() {
        signIn("13900001091")
        val orderNo = placeOrder(109, 1091L, 1, addAddress("褚四", "13900001091"))
        val detail = orderDetailPage(orderNo)
        val change = orderPage(detail.get()).tvLeft
        idleUntil("the change-address button") { change.text.toString() == "修改地址" }
        change.performClick()
        val next = shadowOf(detail.get()).nextStartedActivity
        assertEquals(OrderDetailUpdateAddressActivity::class.java.name, next?.component?.className)
        val controller = open(OrderDetailUpdateAddressActivity::class.java, next)
        val page = controller.get()
        page.findViewById<View>(R.id.ll_delivery_time).performClick()
        val sheet = deliveryTimeSheet(page)
        idleUntil("the held slot refused") { sheet.findViewById<TextView>(R.id.confirm).text.toString() == "该时段不可选" }
        assertFalse(sheet.findViewById<View>(R.id.confirm).isEnabled)

        pickDeliveryTime(sheet, 2, 2)
        val slot = "${LocalDate.now().plusDays(3)},18:00-21:00"
        assertEquals(slot, page.findViewById<TextView>(R.id.tv_delivery_time_detail).text.toString())
        page.findViewById<View>(R.id.tv_confirm_update).performClick()
        idleUntil("the change saved") { page.isFinishing }
        assertEquals(slot, orderDetail(orderNo).merchantOrder!!.dateAndTime)
        controller.pause().stop()
        detail.pause().stop()
    }

    /** An appointment-delivery order's address is changed on its address page to another saved address picked in the
     * address dialog (which reports its list as it loads, before anything is picked); the change reaches the stand-in. */
    @Test
    fun appointmentOrderGetsAnotherSavedAddressPickedOnItsAddressPage() {
        signIn("13900007106")
        val orderNo = placeOrder(109, 1091L, 1, addAddress("褚五", "13900007106"))
        addAddress("卫八", "13900007107")
        val detail = orderDetailPage(orderNo)
        val change = orderPage(detail.get()).tvLeft
        idleUntil("the change-address button") { change.text.toString() == "修改地址" }
        change.performClick()
        val controller = open(OrderDetailUpdateAddressActivity::class.java, shadowOf(detail.get()).nextStartedActivity)
        val page = controller.get()
        page.findViewById<View>(R.id.tv_address_change).performClick()
        idleUntil("the address dialog") { runCatching { popup(page).findViewById<RecyclerView>(R.id.rv_address).adapter!!.itemCount == 2 }.getOrDefault(false) }
        val rows = laidOut(popup(page).findViewById<RecyclerView>(R.id.rv_address))
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { shows(it, "卫八") }.performClick()
        idleUntil("the picked address") { page.findViewById<TextView>(R.id.tv_user_name_detail).text.toString() == "卫八" }
        idleUntilQuiet()
        // The slot the order holds is taken: another is picked for the new address.
        page.findViewById<View>(R.id.ll_delivery_time).performClick()
        pickDeliveryTime(deliveryTimeSheet(page), 3, 1)
        page.findViewById<View>(R.id.tv_confirm_update).performClick()
        idleUntil("the change saved") { page.isFinishing }
        assertEquals("13900007107", orderDetail(orderNo).merchantOrder!!.userPhone)
        controller.pause().stop()
        detail.pause().stop()
    }
}
