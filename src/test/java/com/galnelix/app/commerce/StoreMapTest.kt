/*
 * Opens the self-pickup store map the way a buyer reaches it and checks its list. The @Before step
 * records the privacy agreement, signs in, places the device in Hangzhou and opens product 108. It
 * then taps the pickup row's store container, checks the sheet's located address, and follows its
 * more button to StoreMapActivity, which is kept in map. Each test waits on the map adapter's
 * data, since the stores load asynchronously. A chosen store is handed back over the default
 * EventBus as a DataEvent, and the Picked subscriber collects it while registered.
 */
package com.galnelix.app.commerce

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import com.galnelix.app.R
import com.galnelix.app.SdkInitManager
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.jobs.deviceInHangzhou
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.store.StoreMapActivity
import com.galnelix.app.ui.store.dialog.StoreAddressDialog
import com.live.module.core.event.EventBusMessage
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Picking a self-pickup store on the map: the product's shop's stores, nearest first, found by keyword. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class StoreMapTest {

    /**
     * Keeps every DataEvent whose data is a StoreAddressBean and ignores any other data. It
     * receives nothing unless registered on the default bus.
     */
    class Picked {
        val stores = mutableListOf<StoreAddressBean>()
        @Subscribe
        fun on(event: EventBusMessage.DataEvent<*>) {
            (event.data as? StoreAddressBean)?.let { stores += it }
        }
    }

    private lateinit var map: StoreMapActivity

    @Before
    fun open() {
        // The privacy agreement is recorded on the application before any page is opened.
        SdkInitManager.onPrivacyAgreed(RuntimeEnvironment.getApplication())
        signIn("13900044219")
        // The device in Hangzhou: a tap on the product page's pickup row locates it and stores the position the store list is sorted from.
        deviceInHangzhou()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        ProductDetailsActivity.startActivity(host, 108L)
        val page = Robolectric.buildActivity(ProductDetailsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val row = revealText(page.findViewById(R.id.rv_product_detail), "鲜果农场文一路店")
        // The click goes to the row's nearest ancestor with id cl_store, not to the text itself.
        // first throws if there is no such ancestor.
        generateSequence<View>(row) { it.parent as? View }.first { it.id == R.id.cl_store }.performClick()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // The sheet is a view added under the content root, not a separate window, so it is
        // searched for among content's children and must report isShow.
        idleUntil("the store sheet") { content.children.any { (it as? StoreAddressDialog)?.isShow == true } }
        val sheet = content.children.filterIsInstance<StoreAddressDialog>().last()
        // The sheet's header: the located province, city and district, then the rest of the address once.
        assertEquals("浙江省杭州市西湖区文一路2号", sheet.findViewById<android.widget.TextView>(R.id.tv_current_address).text.toString())
        sheet.findViewById<View>(R.id.tv_more).performClick()
        // The map is built from the intent the more button started on the product page, not on
        // host.
        map = Robolectric.buildActivity(StoreMapActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
    }

    private fun list() = map.findViewById<RecyclerView>(R.id.recycler_view)

    /**
     * Reads the adapter's data rather than the views, so it covers rows that are not laid out.
     */
    private fun names() = map.mAdapter.data.map { it.storeName }

    @Test
    fun theNearestStoreIsListedFirstAndTheChosenOneIsHandedBack() {
        idleUntil("the stores") { map.mAdapter.data.isNotEmpty() }
        // From the Hangzhou position, 鲜果农场文一路店 must come before 鲜果农场滨江店: nearest first.
        assertEquals(listOf("鲜果农场文一路店", "鲜果农场滨江店"), names())
        val distance = laidOut(list()).getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_distance)
        idleUntil("the distance") { distance.text.isNotEmpty() }
        // Matches text such as 距当前位置1.2km: digits, exactly one decimal, then km. The raw text
        // serves as the failure message.
        assertTrue(distance.text.toString(), distance.text.matches(Regex("距当前位置\\d+\\.\\dkm")))
        // A tap on the second row, through the listener the screen gave its list.
        val row = map.mAdapter.createViewHolder(list(), 0).also { map.mAdapter.bindViewHolder(it, 1) }.itemView
        map.mAdapter.getOnItemClickListener()!!.onItemClick(map.mAdapter, row, 1)

        // The confirm button ignores taps within half a second of the clock's start (its debounce).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val picked = Picked()
        EventBus.getDefault().register(picked)
        try {
            map.findViewById<View>(R.id.tv_sure).performClick()
            // Id 302 belongs to the row tapped at position 1, so the event carries the chosen
            // store, not the first in the list.
            assertEquals(listOf("302"), picked.stores.map { it.id })
            // After handing the store back, the map is finishing.
            assertTrue(map.isFinishing)
        } finally {
            // Unregistering in finally takes the subscriber off the shared default bus even when
            // an assertion fails.
            EventBus.getDefault().unregister(picked)
        }
    }

    @Test
    fun aKeywordNarrowsTheListAndOneMatchingNothingShowsTheEmptyState() {
        idleUntil("the stores") { map.mAdapter.data.size == 2 }
        map.findViewById<EditText>(R.id.inputEt).setText("滨江")
        // Setting the text alone narrows the list: no search action is sent.
        idleUntil("the keyword search") { map.mAdapter.data.size == 1 }
        assertEquals(listOf("鲜果农场滨江店"), names())
        map.findViewById<EditText>(R.id.inputEt).setText("上海")
        val state = map.findViewById<StateLayout>(R.id.state_layout)
        // With no match, the list's StateLayout switches to EMPTY; an empty adapter alone would
        // not end this wait.
        idleUntil("the empty state") { state.status == Status.EMPTY }
    }
}
