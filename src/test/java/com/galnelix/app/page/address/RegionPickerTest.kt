/*
 * Drives the newer address book from the Mine tab through its region picker and its map picker.
 * Both tests first call SdkInitManager.onPrivacyAgreed, then open the list, the add form and a
 * picker by taps. Robolectric does not deliver activity results by itself, so each test copies the
 * picker's result code and intent into the form with receiveResult and then settles. The first
 * test also checks the refusal before any region is picked and the text of the saved row. The
 * second fakes two geocoder places and checks both the list and what a tapped place fills in.
 */
package com.galnelix.app.page.address

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.CityBean
import com.galnelix.app.jobs.geocoderFinds
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.placeInHangzhou
import com.galnelix.app.ui.texts
import com.galnelix.app.ui.toastText
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.mineTab
import com.galnelix.app.page.open
import com.galnelix.app.page.settle
import com.galnelix.app.page.tapOpen
import com.galnelix.app.ui.mine.address.activity.DeliveryAddressActivity
import com.galnelix.app.ui.mine.address.fragment.CityPickerFragment
import com.galnelix.app.ui.mine.address.fragment.MapPickerFragment
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mine tab's address book: a new address whose region is picked level by level in the newer picker keeps every level and is saved;
 * its map picker lists the places a typed name stands for, and a tapped one fills the address's region. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class RegionPickerTest {

    @Test
    fun regionPickedLevelByLevelIsSavedWithTheAddress() {
        // As after the consent dialog of the first start (the address page's map search needs it).
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        val mine = mineTab("13900033701")
        val list = tapOpen<DeliveryAddressActivity>(mine, mine.findViewById(R.id.tv_address_manage))
        // The add form is handled only as a FragmentActivity, so the test reads its views by id
        // and does not depend on its class.
        val edit = tapOpen<FragmentActivity>(list, list.findViewById(R.id.lin_add))
        edit.findViewById<EditText>(R.id.et_name).setText("周五")
        edit.findViewById<EditText>(R.id.et_phone).setText("13900033701")
        edit.findViewById<EditText>(R.id.et_address).setText("文一西路 9 号")
        // Saving before a region is picked is refused.
        edit.findViewById<android.view.View>(R.id.tv_save).performClick()
        // Name, phone and detail are filled in, so the refusal is about the missing region alone.
        assertEquals("请选择城市", toastText())

        val area = edit.findViewById<android.view.View>(R.id.et_area)
        val picker = tapOpen<FragmentActivity>(edit, area)
        // There must be exactly one CityPickerFragment. Its city list is reused for every level as
        // the levels replace each other.
        val rows = picker.supportFragmentManager.fragments.filterIsInstance<CityPickerFragment>().single().requireView()
            .findViewById<RecyclerView>(R.id.list_city_list)
        for (name in listOf("浙江省", "杭州市", "西湖区", "文新街道")) {
            // The list is laid out again on each poll, and a row matches only if its tv_content
            // texts are exactly the one name. The next level's rows therefore count only once they
            // are bound.
            idleUntil("the region $name") { laidOut(rows).let { (0 until it.childCount).any { i -> texts(rows.getChildAt(i), R.id.tv_content) == listOf(name) } } }
            (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it, R.id.tv_content) == listOf(name) }.performClick()
            settle()
        }
        // Picking the last level ends the picker with RESULT_OK and sets the result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val picked = shadowOf(picker).resultIntent.getSerializableExtra("RESULT_KEY") as ArrayList<*>
        // The result holds one CityBean per level, from province down to street, in order.
        assertEquals(listOf("浙江省", "杭州市", "西湖区", "文新街道"), picked.map { (it as CityBean).regionName })
        // The result intent is handed to the form by hand. Without this, the form never learns the
        // picked region and the save is refused again.
        shadowOf(edit).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()

        edit.findViewById<android.view.View>(R.id.tv_save).performClick()
        idleUntil("the save") { edit.isFinishing }
        val again = open(DeliveryAddressActivity::class.java).get()
        // Rows are read from the whole laid-out window, and the wait lays it out again on each
        // poll until a detail text appears.
        val rowsOf = laidOut(again.window.decorView)
        idleUntil("the saved address") { texts(laidOut(rowsOf), R.id.tv_address_detail).isNotEmpty() }
        assertEquals(listOf("文一西路 9 号"), texts(rowsOf, R.id.tv_address_detail))
        // The saved row joins the four levels with single spaces.
        assertEquals(listOf("浙江省 杭州市 西湖区 文新街道"), texts(rowsOf, R.id.tv_address_area))
    }

    @Test
    fun placesTypedInTheMapPickerAreListed() {
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        // The geocoder is faked to return these two places, with their streets, numbers and
        // coordinates, whatever name is typed.
        geocoderFinds(placeInHangzhou("西溪湿地", "天目山路", "518号", 30.27, 120.07), placeInHangzhou("浙江大学", "余杭塘路", "866号", 30.30, 120.08))
        val mine = mineTab("13900044005")
        val list = tapOpen<DeliveryAddressActivity>(mine, mine.findViewById(R.id.tv_address_manage))
        val edit = tapOpen<FragmentActivity>(list, list.findViewById(R.id.lin_add))
        // Tapping v_orientation on the form opens the picker that holds the map fragment.
        val picker = tapOpen<FragmentActivity>(edit, edit.findViewById(R.id.v_orientation))
        var map: View? = null
        // map is set inside the condition so that the fragment's view found by the wait can be
        // used afterwards.
        idleUntil("the map picker") { map = picker.supportFragmentManager.fragments.filterIsInstance<MapPickerFragment>().singleOrNull()?.view; map != null }
        map!!.findViewById<EditText>(R.id.etSearch).setText("西湖")
        val rows = map!!.findViewById<RecyclerView>(R.id.rvAddressList)
        idleUntil("the places found") { texts(laidOut(rows), R.id.tvTitle) == listOf("西溪湿地", "浙江大学") }
        // Each place's address line is its street followed directly by its number.
        assertEquals(listOf("天目山路518号", "余杭塘路866号"), texts(rows, R.id.tvAddress))
        // A tapped place's region is looked up by its names; the form takes the region and the place's address.
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it, R.id.tvTitle) == listOf("西溪湿地") }.performClick()
        // Tapping a place finishes the picker once its region is found.
        idleUntil("the picked place") { picker.isFinishing }
        shadowOf(edit).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        settle()
        // The region text names all four levels, down to the street, and the place's street and
        // number replace whatever detail was in the form.
        assertEquals("浙江省 杭州市 西湖区 文新街道", edit.findViewById<TextView>(R.id.et_area).text.toString())
        assertEquals("天目山路518号", edit.findViewById<EditText>(R.id.et_address).text.toString())
    }
}
