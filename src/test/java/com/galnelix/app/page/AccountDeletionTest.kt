/*
 * Drives account deletion through the app's own screens under Robolectric, against the stubbed
 * backend reached as StubbedApp.backend, which also supplies the SMS codes. Each step acts on a
 * view and then waits on an idleUntil condition. The next or started helpers check which page a
 * tap opened before the test drives that page, so the steps only work in the order written. In the
 * first test a plain user passes the slider, SMS code, assets, notice and reasons pages and is
 * restored at the next sign-in. A promoter instead confirms through two popups and signs in
 * afterwards as a new user. Two shorter tests open the assets and apply pages directly.
 */
package com.galnelix.app.page

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.ui.login.LoginOneActivity
import com.galnelix.app.account.next
import com.galnelix.app.account.personPage
import com.galnelix.app.account.slide
import com.galnelix.app.account.started
import com.galnelix.app.data.bean.BindAccountRequest
import com.galnelix.app.data.bean.WithdrawPersonInfoReq
import com.galnelix.app.data.bean.WithdrawReq
import com.galnelix.app.domain.request.UserRequester
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.ui.dstribution.data.PostSubmitData
import com.galnelix.app.ui.first
import com.galnelix.app.page.main.texts
import com.galnelix.app.ui.login.LoginActivity
import com.galnelix.app.ui.login.dialog.BlockPuzzleDialogV2
import com.galnelix.app.ui.page.mine.verify.CancelAccountActivity
import com.galnelix.app.ui.page.mine.verify.CancelApplyActivity
import com.galnelix.app.ui.page.mine.verify.CancelLoginReminderActivity
import com.galnelix.app.ui.page.mine.verify.ConfirmAssetActivity
import com.galnelix.app.ui.page.mine.verify.PhoneVerifyLogoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.lxj.xpopup.core.BasePopupView
import kotlinx.coroutines.runBlocking
import java.math.BigDecimal

/** Deleting the account from the person page: slider and SMS check, assets, notice, reasons, submit (signed out, deletion pending), then undone at the next sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AccountDeletionTest {

    /**
     * Opens the apply page directly, skipping the slider and SMS steps. It ticks the first reason
     * once the view model's list has loaded, so a submit from this page lacks only the
     * verification the full flow supplies; submitWithoutVerificationIsRefused relies on that.
     */
    private fun applyPage(): CancelApplyActivity {
        // The notice page hands the passed verify method on to the apply page.
        val page = open(CancelApplyActivity::class.java, Intent().putExtra("extra_verify_method", "SMS")).get()
        // Indexing the list at 0 on the next line would throw on an empty list, hence the wait.
        idleUntil("the reasons") { page.viewModel.reasonList.value.isNotEmpty() }
        page.viewModel.toggleReason(page.viewModel.reasonList.value[0])
        return page
    }

    /** The balance withdrawn to Alipay, as the withdraw pages send it: the account then holds no assets. */
    private fun withdrawAll(phone: String) {
        // Each call waits for its result LiveData to be set before the next one runs, in the order
        // the withdraw pages take: personal info, then the Alipay binding, then the payout. The
        // balance page's tip asks for personal info before any withdrawal.
        val users = UserRequester()
        users.submitPersonInfo(WithdrawPersonInfoReq().apply { name = "张三"; idCardNo = "11010119900101123X"; occupationalCategory = "1" })
        idleUntil("the person info") { users.withdrawVerifyResult.value != null }
        users.bindAccount(BindAccountRequest().apply { alipayAccount = phone })
        idleUntil("the binding") { users.bindAccountResult.value != null }
        // The 100 withdrawn equals the 100.00 that a newly signed-in account shows on its balance
        // page, so the balance is left at zero.
        users.submitWithdraw(WithdrawReq(1, BigDecimal("100"), "123456"))
        idleUntil("the withdrawal") { users.alipayPayoutsResult.value != null }
    }

    @Test
    fun deletionIsPendingUntilUndone() {
        val phone = "13900009304"
        signIn(phone)
        withdrawAll(phone)
        // With the balance withdrawn and the points expired, the assets page button reads 下一步.
        // assetsLeftAreShownWithATip, whose account keeps its balance, gets 去处理资产 instead.
        StubbedApp.backend.expirePoints(phone)
        val person = personPage()
        // For this user the logout entry starts the phone check page; for an approved promoter it
        // opens a popup instead.
        person.findViewById<View>(R.id.ll_logout).performClick()
        val check = next(person, PhoneVerifyLogoutActivity::class.java)
        // The code is sent once the slider captcha is solved.
        viewShowing(check.window.decorView, "获取验证码").performClick()
        // The variable is filled inside the wait, so the dialog found there can be slid
        // afterwards.
        var puzzle: BlockPuzzleDialogV2? = null
        idleUntil("the slider") {
            puzzle = first(check.window.decorView, BlockPuzzleDialogV2::class.java)
            // let yields null while no dialog is showing, and == true turns that into false. The
            // wait therefore ends only once both the dialog and its enabled SeekBar exist, which
            // keeps puzzle!! below from being null.
            puzzle?.let { first(it, SeekBar::class.java)!!.isEnabled } == true
        }
        slide(puzzle!!)
        // The backend holds no code for the phone until the slider is solved, so this wait
        // confirms that the slide triggered the send.
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        // A wrong code is refused.
        check.findViewById<EditText>(R.id.et_code).setText("000000")
        check.findViewById<View>(R.id.tv_next).performClick()
        idleUntil("the refusal") { lastToast() == "验证码错误或已失效" }
        // The real code is read back from the stubbed backend and replaces the refused one.
        check.findViewById<EditText>(R.id.et_code).setText(StubbedApp.backend.smsCode(phone))
        settle()
        check.findViewById<View>(R.id.tv_next).performClick()
        val assets = next(check, ConfirmAssetActivity::class.java)
        val proceed = assets.findViewById<TextView>(R.id.btnCancelLogout)
        // The button's text changes once the assets have loaded, so the text is the signal to wait
        // on.
        idleUntil("the assets") { proceed.text.toString() == "下一步" }
        // texts collects the strings under the decor view. The six labels are checked only for
        // being present, in any order.
        assertTrue(texts(assets.window.decorView).containsAll(listOf("余额", "现金", "积分", "待收货", "待发货", "退款中")))
        proceed.performClick()
        val notice = next(assets, CancelAccountActivity::class.java)
        notice.findViewById<View>(R.id.tv_agreement).performClick()
        notice.findViewById<View>(R.id.cb_agree).performClick()
        notice.findViewById<View>(R.id.tv_next).performClick()
        val apply = next(notice, CancelApplyActivity::class.java)
        val reasons = apply.findViewById<RecyclerView>(R.id.rv_reason_list)
        // Rows are counted through laidOut, so the reasons have item views before the first one is
        // tapped.
        idleUntil("the reasons") { laidOut(reasons).childCount > 0 }
        reasons.getChildAt(0).performClick()
        apply.findViewById<View>(R.id.tvConfirm).performClick()
        // The final confirmation comes as a popup over the apply page. Confirming it signs the
        // user out, and the sign-in page starts.
        popup(apply).findViewById<View>(R.id.tv_confirm).performClick()
        started(apply, LoginOneActivity::class.java)

        // The next sign-in finds the deletion pending; the reminder page undoes it.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        settle()
        login.viewBinding.etName.setText(phone)
        login.viewBinding.ivProtocol.performClick()
        // What the slider-puzzle dialog does once solved: the screen's view model asks for the code.
        login.viewModel.smsSend(phone, "LOGIN", "puzzle-ok")
        idleUntil("the SMS code") { StubbedApp.backend.smsCode(phone) != null }
        login.viewBinding.etCode.setText(StubbedApp.backend.smsCode(phone))
        settle()
        login.viewBinding.btLogin.performClick()
        // With the deletion pending, this sign-in leads to the reminder page.
        val reminder = next(login, CancelLoginReminderActivity::class.java)
        reminder.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the restore") { reminder.isFinishing }
        // The reminder page sets RESULT_OK as its own result before it finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(reminder).resultCode)
        // A fresh sign-in reports the status as NORMAL, so the pending deletion was undone, not
        // carried out.
        assertEquals("NORMAL", signIn(phone).cancellationStatus)
    }

    @Test
    fun promoterConfirmsDeletionByTappingTheCharactersShown() {
        val phone = "13900009305"
        // The user id is kept to tell afterwards whether the same account signs in.
        val userId = signIn(phone).userId
        // The promoter application is posted straight through the API service, inside runBlocking,
        // so it has completed before the backend is asked to approve it.
        runBlocking {
            RetrofitManger.getInstance().apiService.postSubmitData(PostSubmitData().apply {
                name = "周推广"; this.phone = phone; promoterType = "1"; province = "浙江省"; city = "杭州市"; district = "西湖区"
                town = "文新街道"; schoolOrVillage = "文新社区"; townType = "1"
            })
        }
        assertTrue(StubbedApp.backend.approvePromoter(phone))
        val person = personPage()
        person.findViewById<View>(R.id.ll_logout).performClick()
        // A promoter's logout entry opens a notice popup on the person page, not the phone check
        // page.
        val notice = popup(person)
        notice.findViewById<View>(R.id.v_icon).performClick()
        notice.findViewById<View>(R.id.tv_save).performClick()
        // The second popup is the character check. It is cast to BasePopupView so its isShow can
        // be read later.
        val confirm = popup(person) as BasePopupView
        val tip = confirm.findViewById<TextView>(R.id.tv_tips).text.toString()
        val box = confirm.findViewById<ViewGroup>(R.id.cv_content)
        // The characters to tap follow the 请点选 prefix of the tip. Each is matched to exactly one
        // tile in the box, and single throws if none or several match. For a tip of 请点选 AB, the
        // loop taps the tile reading A, then the one reading B.
        for (c in tip.removePrefix("请点选").trim()) {
            (0 until box.childCount).map { box.getChildAt(it) as TextView }.single { it.text.toString() == c.toString() }.performClick()
        }
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        idleUntil("the confirmation closes") { !confirm.isShow }
        // The account is deleted: the sign-in page opens, and the phone signs in again as a new user.
        idleUntil("the sign-in page") { person.isFinishing }
        assertEquals(LoginOneActivity::class.java.name, shadowOf(person).nextStartedActivity.component!!.className)
        // A different user id means the account was removed at once, unlike the pending deletion
        // of the first test.
        assertNotEquals(userId, signIn(phone).userId)
    }

    @Test
    fun assetsLeftAreShownWithATip() {
        // Nothing is withdrawn, so the account keeps the balance it started with.
        signIn("13900044004")
        // The assets page is opened directly, with the verify method the check page would pass to
        // it.
        val assets = open(ConfirmAssetActivity::class.java, Intent().putExtra("extra_verify_method", "SMS")).get()
        val proceed = assets.findViewById<TextView>(R.id.btnCancelLogout)
        idleUntil("the assets") { proceed.text.toString() == "去处理资产" }
        // The tip must both be showing and mention 资产.
        assertTrue(assets.findViewById<TextView>(R.id.tip).let { it.isShown && it.text.contains("资产") })
    }

    @Test
    fun submitWithoutVerificationIsRefused() {
        signIn("13900000207")
        val apply = applyPage()
        // submitCancel is called on the view model directly, without going through the confirm
        // popup.
        apply.viewModel.submitCancel("SMS")
        idleUntil("the refusal") { lastToast() != null }
        assertEquals("请先完成身份验证", lastToast())
        // Neither a started page nor a finishing apply page is allowed: a refused submit must
        // neither sign the user out nor move on.
        assertNull(shadowOf(apply).peekNextStartedActivity())
        assertFalse(apply.isFinishing)
    }
}
