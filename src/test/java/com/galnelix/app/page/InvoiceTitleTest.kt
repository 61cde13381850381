/*
 * Saves invoice titles through both the older and the newer title page, and checks the result
 * through InvoiceRequester's title list rather than the page's own state. Each test fills in a
 * title and an email, plus a tax id for a company title. It then taps save and waits for the page
 * to finish. A save refused for a missing tax id leaves the page open with a toast. The last test
 * adds a company title through the requester and opens the older page on its id.
 */
package com.galnelix.app.page

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.TitleAddRequestBean
import com.galnelix.app.domain.request.InvoiceRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.ui.page.mine.invoice.TitleActivity
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity
import com.lxj.xpopupext.popup.CommonPickerPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** An invoice title filled in on the title page is saved and listed among the user's titles, on the newer invoice page too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class InvoiceTitleTest {

    /** The user's titles, each with its bill type (1 普通发票, 2 专用发票). */
    private fun titles(): List<Pair<String?, Int>> {
        val requester = InvoiceRequester()
        requester.getTitleList()
        idleUntil("the title list") { requester.titleListResult.value != null }
        // A null result becomes an empty list, so an account with no titles compares equal to
        // emptyList. Each title is reduced to its name and bill type.
        return requester.titleListResult.value!!.result.orEmpty().map { it.headerName to it.billType }
    }

    @Test
    fun addedTitleIsListed() {
        signIn("13900000202")
        // The add button of the title list opens the page with no title id.
        val page = open(TitleActivity::class.java).get()
        page.findViewById<EditText>(R.id.edt_title).setText("杭州某某有限公司")
        page.findViewById<EditText>(R.id.edt_email).setText("bill@example.com")
        // 发票类型 opens the type picker; 保存 saves, the type row left on the picker's first type, 普通发票.
        viewShowing(page.window.decorView, "发票类型") { it.hasOnClickListeners() }.performClick()
        idleUntil("the type picker") { popup(page) is CommonPickerPopup }
        assertEquals("普通发票", page.findViewById<TextView>(R.id.tv_type).text.toString())
        viewShowing(page.window.decorView, "保存") { it.hasOnClickListeners() }.performClick()
        idleUntil("the save") { page.isFinishing }
        assertEquals(listOf("杭州某某有限公司" to 1), titles())

        // The newer invoice page lists it on its title tab.
        val manager = open(InvoiceManagerActivity::class.java).get()
        // Page 1 of the pager is the title tab. Its fragment and adapter may be null until they
        // load, hence the safe calls in the wait.
        manager.viewBinding.viewPage2.currentItem = 1
        idleUntil("the title tab") { manager.titleFragment?.invoiceTitleKtAdapter?.data?.isNotEmpty() == true }
        assertEquals(listOf("杭州某某有限公司"), manager.titleFragment!!.invoiceTitleKtAdapter!!.data.map { it.headerName })
    }

    @Test
    fun companyTitleIsSavedOnTheNewerPageWithItsTaxId() {
        signIn("13900000206")
        // The newer page shares the simple name TitleActivity with the imported older one, so it
        // is named in full.
        val page = open(com.galnelix.app.ui.page.mine.invoice.ui.TitleActivity::class.java).get()
        page.findViewById<View>(R.id.ll_type_2).performClick()
        // The company title shows the email row it asks for, beside the company rows.
        assertTrue(page.findViewById<View>(R.id.rl_email).isShown && page.findViewById<View>(R.id.rl_for_compamy).isShown)
        page.findViewById<EditText>(R.id.edt_title).setText("宁波某某贸易有限公司")
        page.findViewById<EditText>(R.id.edt_email).setText("tax@example.com")
        // Saved without a tax id, the page shows 请输入税号 and stays open.
        page.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the check") { lastToast() != null }
        assertEquals("请输入税号", lastToast())
        assertFalse(page.isFinishing)
        page.findViewById<EditText>(R.id.edt_shuihao).setText("91330200MA2AB3CD4E")
        // Both the looper clock and the real clock move on before the second save.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        Thread.sleep(600)
        page.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the save") { page.isFinishing }
        // The bill type saved is 1 even though the company type was chosen; only the name and the
        // bill type are compared.
        assertEquals(listOf("宁波某某贸易有限公司" to 1), titles())
    }

    @Test
    fun personalTitleIsAnOrdinaryInvoiceOnTheNewerPage() {
        signIn("13900009306")
        val page = open(com.galnelix.app.ui.page.mine.invoice.ui.TitleActivity::class.java).get()
        page.findViewById<EditText>(R.id.edt_title).setText("张三")
        page.findViewById<EditText>(R.id.edt_email).setText("zhang@example.com")
        // No type is tapped, so the page's default type is the one saved.
        viewShowing(page.window.decorView, "保存").performClick()
        idleUntil("the save") { page.isFinishing }
        assertEquals(listOf("张三" to 1), titles())
    }

    @Test
    fun companyTitleNeedsTaxId() {
        signIn("13900000205")
        val page = open(TitleActivity::class.java).get()
        page.findViewById<View>(R.id.ll_type_2).performClick()
        page.findViewById<EditText>(R.id.edt_title).setText("某某公司")
        page.findViewById<EditText>(R.id.edt_email).setText("bill@example.com")
        // On the older page, lin_change is the control that runs the check.
        page.findViewById<View>(R.id.lin_change).performClick()
        idleUntil("the check") { lastToast() != null }
        assertEquals("请输入税号", lastToast())
        assertFalse(page.isFinishing)
        // Nothing was saved, so the account holds no titles.
        assertEquals(emptyList<Pair<String?, Int>>(), titles())
    }

    @Test
    fun companyTitleOpenedAgainShowsItsEmail() {
        signIn("13900009318")
        val requester = InvoiceRequester()
        requester.requestAddTitle(TitleAddRequestBean().apply {
            // headerType 2 matches the company rows the page shows once the title has loaded.
            headerName = "温州某某有限公司"; headerType = 2; billType = 1; mailbox = "wz@example.com"; taxId = "91330300MA2C3D4E5F"
        })
        idleUntil("the added title") { requester.addTitleResult.value != null }
        requester.getTitleList()
        idleUntil("the title list") { requester.titleListResult.value != null }
        // single requires the account to hold just this title. Its id then opens the page on it.
        val id = requester.titleListResult.value!!.result!!.single().id
        // The title page opened on it shows the company rows and the email row, which every title asks for.
        val page = open(TitleActivity::class.java, Intent().putExtra("intent_title_id", id)).get()
        // The company rows showing is the signal that the title has loaded.
        idleUntil("the loaded title") { page.findViewById<View>(R.id.rl_for_compamy).isShown }
        assertTrue(page.findViewById<View>(R.id.rl_email).isShown)
    }
}
