package com.galnelix.app.page.address

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.texts
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.MinePages
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.address.DeliveryAddressActivity
import com.galnelix.app.ui.page.address.EditAddressActivity
import com.galnelix.app.ui.page.city.adapter.CityPickerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A new address filled in, with its region picked level by level (the sheet's path tags follow), is saved and listed on the address page;
 * saved without the name, it is refused in words naming it. Addresses deleted one after another are each told once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class EditAddressTest {

    @Test
    fun newAddressWithPickedRegionIsListed() {
        signIn("13900000218")
        val app = RuntimeEnvironment.getApplication()
        val edit = open(EditAddressActivity::class.java, Intent(app, EditAddressActivity::class.java)).get()
        edit.findViewById<EditText>(R.id.et_addressee).setText("陈四")
        edit.findViewById<EditText>(R.id.et_phone).setText("13900000218")
        edit.findViewById<EditText>(R.id.et_address).setText("古墩路 6 号")
        edit.findViewById<android.view.View>(R.id.et_area).performClick()
        settle()
        val sheet = popup(edit)
        val rows = sheet.findViewById<RecyclerView>(R.id.rv_address)
        val path = listOf("浙江省", "杭州市", "西湖区", "文新街道")
        path.forEachIndexed { i, name ->
            pick(rows, name)
            // The path tags follow the picks, the placeholder last.
            if (i < 3) assertEquals(path.take(i + 1) + "请选择", texts(sheet.findViewById(R.id.tfl_content), R.id.tv_city))
        }
        // Saved without the name (the page has no check of its own): the refusal names it, and the page stays.
        edit.findViewById<EditText>(R.id.et_addressee).setText("")
        edit.findViewById<android.view.View>(R.id.action_text_two).performClick()
        idleUntil("the refusal") { MinePages.lastToast() == "请填写收货人姓名" }
        assertFalse(edit.isFinishing)
        edit.findViewById<EditText>(R.id.et_addressee).setText("陈四")
        edit.findViewById<android.view.View>(R.id.action_text_two).performClick()
        idleUntil("the save") { edit.isFinishing }

        val list = open(DeliveryAddressActivity::class.java, Intent(app, DeliveryAddressActivity::class.java)).get()
        idleUntil("the address list") { list.states.addresses.get()?.isNotEmpty() == true }
        val saved = list.states.addresses.get()!![0]
        assertEquals(1, laidOut(list.findViewById<RecyclerView>(R.id.rv_address)).childCount)
        // Outside select mode the page offers 管理, not 保存.
        assertTrue(list.findViewById<android.widget.TextView>(R.id.tv_manage).let { it.isShown && it.text.toString() == "管理" })
        assertFalse(list.findViewById<android.view.View>(R.id.tv_save).isShown)
        assertEquals("陈四", saved.realName)
        assertEquals("杭州市", saved.city)
        assertEquals("文新街道", saved.street)
        assertEquals(330106, saved.districtId)
    }

    @Test
    fun eachDeleteTellsItsResultOnce() {
        signIn("13900000390")
        listOf("甲一", "乙二", "丙三").forEach { addAddress(it, "13900000390") }
        val app = RuntimeEnvironment.getApplication()
        val list = open(DeliveryAddressActivity::class.java, Intent(app, DeliveryAddressActivity::class.java)).get()
        idleUntil("the address list") { list.states.addresses.get()?.size == 3 }
        list.findViewById<android.view.View>(R.id.tv_manage).performClick()
        settle()
        for (left in 2 downTo 1) {
            val rows = laidOut(list.findViewById<RecyclerView>(R.id.rv_address))
            val before = ShadowToast.shownToastCount()
            rows.getChildAt(0).findViewById<android.view.View>(R.id.tv_delete).performClick()
            popup(list).findViewById<android.view.View>(R.id.tv_confirm).performClick()
            idleUntil("the list after the delete") { list.states.addresses.get()?.size == left }
            settle()
            // One delete, one toast: the second delete is not told twice.
            assertEquals(1, ShadowToast.shownToastCount() - before)
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun newerPageSumsUpTheLocationWithItsCity() {
        signIn("13900005212")
        deviceInHangzhou()
        val app = RuntimeEnvironment.getApplication()
        // As after the consent dialog of the first start (the page's map search needs it).
        SdkInitManager.onPrivacyAgreed(app)
        val page = com.galnelix.app.ui.mine.address.activity.EditAddressActivity::class.java
        val edit = open(page, Intent(app, page).putExtra("product_id", 0L)).get()
        val local = edit.findViewById<TextView>(R.id.tv_local_info_details)
        idleUntil("the location") { local.text.isNotEmpty() }
        // The province and the city differ, so both are named.
        assertEquals("当前定位：文一路2号\n浙江省杭州市西湖区文一路", local.text.toString())
    }

    private fun pick(rows: RecyclerView, name: String) {
        val adapter = rows.adapter as CityPickerAdapter
        idleUntil("the region $name") { adapter.currentList.any { it.regionName == name } }
        val at = adapter.currentList.indexOfFirst { it.regionName == name }
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        settle()
    }
}
