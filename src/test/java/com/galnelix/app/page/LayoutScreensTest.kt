/*
 * Robolectric tests, run under StubbedApp, that open screens and check two things: that their
 * lists draw rows once laid out, and that their visible buttons start the next screen or show a
 * toast. Each test calls signIn with its own number, opens the activity through open(...).get(),
 * and waits with idleUntil for loads before it asserts. The helpers tapOpen, viewShowing, laidOut
 * and popup are shared with the other page tests.
 */
package com.galnelix.app.page

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.AddressBean
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.main.texts
import com.galnelix.app.ui.mine.address.activity.DeliveryAddressActivity
import com.galnelix.app.ui.mine.address.model.EditAddressViewModel
import com.galnelix.app.ui.page.merchant.MerchantActivity
import com.galnelix.app.ui.page.merchant.fragment.CommodityFragment
import com.galnelix.app.ui.page.merchant.fragment.FeaturedFragment
import com.galnelix.app.ui.page.merchant.fragment.NewProductFragment
import com.galnelix.app.ui.page.mine.balance.BalanceActivity
import com.galnelix.app.ui.page.mine.balance.BalanceListActivity
import com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity
import com.galnelix.app.utils.CommonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Screens whose lists and buttons hang on their layouts: the lists draw rows, the visible buttons act. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LayoutScreensTest {

    /**
     * Counts the child views the list holds after laidOut, which means rows actually drawn, not
     * the adapter's item count.
     */
    private fun rows(list: RecyclerView) = laidOut(list).childCount

    @Test
    fun shopHomeTabsDrawProducts() {
        signIn("13900000871")
        // The merId extra of 2 selects whose shop the activity shows.
        val page = open(MerchantActivity::class.java, Intent().putExtra("merId", 2L)).get()
        // Looks the fragment up by class on every call and returns null until one of that type is
        // attached, so the waits below use ?.let and == true to treat "not there yet" as false.
        fun <T> tab(type: Class<T>) = page.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull()
        // No tap comes first, so the featured tab must be the one the page shows when it opens.
        idleUntil("the featured tab") { tab(FeaturedFragment::class.java)?.let { rows(it.viewBinding.rvFeatured) > 0 } == true }
        page.viewBinding.tvProduct.performClick()
        // CommodityFragment's binding also names its list rvFeatured.
        idleUntil("the products tab") { tab(CommodityFragment::class.java)?.let { rows(it.viewBinding.rvFeatured) > 0 } == true }
        // The tab at index 2 is the new products tab; getTabAt returns null for a missing index,
        // which fails the test at !!.
        page.viewBinding.tabLayout.getTabAt(2)!!.view.performClick()
        idleUntil("the new products tab") { tab(NewProductFragment::class.java)?.let { rows(it.viewBinding.rvProduct) > 0 } == true }
    }

    @Test
    fun newerAddressListDrawsItsRows() {
        signIn("13900000872")
        // The address is saved through EditAddressViewModel with a JSON body, not through the form
        // screen, so the list opens with exactly this one entry.
        val form = AddressBean().apply {
            realName = "周五"; phone = "13900000872"; province = "浙江省"; city = "杭州市"; district = "西湖区"; detail = "文二路 5 号"
        }
        val edit = EditAddressViewModel()
        edit.addAddress(CommonUtils.toJsonRequestBody(form))
        // addAddressCall stays null until the save answers; opening the list earlier could show it
        // empty.
        idleUntil("the save") { edit.addAddressCall.value != null }
        val list = open(DeliveryAddressActivity::class.java).get().viewBinding.rvAddress
        // Both conditions are needed: drawn rows prove layout, and itemCount == 1 rules out
        // duplicates.
        idleUntil("the address rows") { rows(list) > 0 && list.adapter!!.itemCount == 1 }
        assertTrue(texts(list.getChildAt(0)).contains("周五"))
    }

    @Test
    fun olderBalanceButtonsOpenTheirPages() {
        signIn("13900000873")
        val page = open(BalanceActivity::class.java).get()
        idleUntil("the balance") { page.balanceBean != null }
        page.findViewById<TextView>(R.id.tv_balance_list).performClick()
        // nextStartedActivity removes the intent it returns, so the later peek sees only what the
        // withdraw tap starts.
        assertEquals(BalanceListActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        page.findViewById<TextView>(R.id.tv_withdraw).performClick()
        // The withdraw tap may either open a page or show a tip popup; either outcome passes.
        idleUntil("the withdraw page or its tip") { shadowOf(page).peekNextStartedActivity() != null || popupOrNull(page) != null }
    }

    @Test
    fun olderMerchantApplicationButtonsAct() {
        signIn("13900000874")
        val page = open(MerchantApplyInfo1Activity::class.java).get()
        // Tapping the code button with an empty phone field must be refused first; the order of
        // the two checks matters.
        page.findViewById<TextView>(R.id.tv_get_code).performClick()
        assertEquals("请输入手机号", lastToast())
        page.findViewById<EditText>(R.id.edt_phone).setText("13900000874")
        page.findViewById<TextView>(R.id.tv_next).performClick()
        assertEquals("请输入验证码", lastToast())
    }

    @Test
    fun aboutPagesNameTheAppAndItsVersion() {
        signIn("13900000875")
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        // The expected version is read from the installed package, so the assertion follows the
        // build rather than a fixed string.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName!!
        // The older and the newer settings page: 关于我们 opens the about page.
        for (settings in listOf(com.galnelix.app.ui.page.mine.setting.SettingActivity::class.java, com.galnelix.app.ui.mine.setting.SettingActivity::class.java)) {
            val page = open(settings).get()
            val info = tapOpen<android.app.Activity>(page, viewShowing(page.window.decorView, "关于我们")).findViewById<TextView>(R.id.tv_info)
            // The text of info is the assertion's message, so a failure shows what the page said.
            assertTrue(info.text.toString(), info.isShown && info.text.contains(app.getString(R.string.app_name)) && info.text.contains(version))
        }
    }

    /**
     * Any exception from popup becomes null, so a wait can test for a popup without failing when
     * none is shown.
     */
    private fun popupOrNull(page: android.app.Activity) = runCatching { popup(page) }.getOrNull()
}
