/*
 * Tests the withdrawal flow against the stub backend. They cover payout setup, a withdrawal that
 * opens its record and shows up in the history and the balance, refusals for too small and too
 * large amounts, the personal-info form with ID card photos picked from a faked media album, and
 * the detail page after a failed load. setUpPayouts has to run after signing in and before
 * WithdrawActivity opens, because the page's withdrawEnabled and aliBound flags are asserted right
 * after opening. Some tests drive the real UI from the older Mine page, while others call page
 * methods such as sendWithdrawRequest and checkAndSubmit directly.
 */
package com.galnelix.app.page

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity
import com.galnelix.app.ui.page.mine.withdraw.dialog.WithdrawTipDialog
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContentResolver
import java.io.File
import android.inputmethodservice.KeyboardView
import android.view.MotionEvent
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.ui.paypassword.service.SetPasswordRepository
import com.live.module.core.view.PasswordNewView
import kotlinx.coroutines.runBlocking
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.data.bean.BindAccountRequest
import com.galnelix.app.data.bean.WithdrawPersonInfoReq
import com.galnelix.app.domain.request.UserRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.MinePages.open
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.page.main.withText
import com.galnelix.app.ui.page.mine.balance.BalanceActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity
import com.galnelix.app.ui.page.mine.withdraw.WithdrawHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** A withdrawal to the bound Alipay account opens its record, is listed in the history, and the balance centre shows the rest. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class WithdrawTest {

    /** What the person-info page and the bind dialog send before a first withdrawal. */
    private fun setUpPayouts(phone: String): UserRequester {
        // A standalone UserRequester, not tied to any page, sends the same requests the pages
        // would send.
        val users = UserRequester()
        // The person info is submitted and confirmed before the account is bound. Each reply is
        // waited for and checked, so a failed step stops the test at that step.
        users.submitPersonInfo(WithdrawPersonInfoReq().apply {
            name = "张三"
            idCardNo = "11010119900101123X"
            occupationalCategory = "1"
        })
        idleUntil("the person info") { users.withdrawVerifyResult.value != null }
        assertTrue(users.withdrawVerifyResult.value!!.responseStatus.isSuccess)
        // The phone number doubles as the Alipay account to bind.
        users.bindAccount(BindAccountRequest().apply { alipayAccount = phone })
        idleUntil("the binding") { users.bindAccountResult.value != null }
        assertTrue(users.bindAccountResult.value!!.responseStatus.isSuccess)
        // The requester is returned, but no caller in these tests uses it.
        return users
    }

    @Test
    fun withdrawalOpensItsRecord() {
        signIn("13900000203")
        setUpPayouts("13900000203")
        val page = open(WithdrawActivity::class.java).get()
        assertTrue(page.withdrawEnabled && page.aliBound)
        // The typed amount matches the BigDecimal sent on the next line, so the page's field and
        // the request agree.
        page.amountInput.setText("20")
        // What the pay-password dialog hands back once the password is typed.
        page.sendWithdrawRequest(BigDecimal("20"), "123456", 0)
        // peekNextStartedActivity does not consume the intent. nextStartedActivity then takes it,
        // so its extras can open the record page.
        idleUntil("the record page") { shadowOf(page).peekNextStartedActivity() != null }
        val next = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawDetailActivity::class.java.name, next.component!!.className)

        val detail = open(WithdrawDetailActivity::class.java, next).get()
        // The 20 withdrawn is shown with two decimals and the yuan sign.
        assertEquals("¥20.00", detail.findViewById<TextView>(R.id.tv_amount_value).text.toString())
        // The history lists it under its month.
        val history = open(WithdrawHistoryActivity::class.java).get()
        idleUntil("the history") { history.withdrawList.isNotEmpty() }
        // The history groups records, so they are flattened before the amounts are read.
        // toPlainString keeps the scale, so the expected "20" means the amount comes back with no
        // decimal places.
        assertEquals(listOf("20"), history.withdrawList.flatMap { it.userPayoutsVos }.map { it.withdrawAmount.toPlainString() })
        // The balance centre now shows what is left.
        val balance = open(BalanceActivity::class.java).get()
        // The balance centre opened after the withdrawal shows what is left after the 20.
        assertEquals("80.00", balance.findViewById<TextView>(R.id.balance_amount).text.toString())
    }

    @Test
    fun amountUnderTenIsRefused() {
        signIn("13900044216")
        setUpPayouts("13900044216")
        val page = open(WithdrawActivity::class.java).get()
        // 9.99 sits just under the minimum named in the expected message.
        page.amountInput.setText("9.99")
        page.checkAndSubmit()
        assertEquals("最低提现金额为10元", lastToast())
        // A null payPasswordDialog shows the refusal happens before any password is asked for.
        assertNull(page.payPasswordDialog)
    }

    /** The tip popups (WithdrawTipDialog) now over [page]. */
    private fun tips(page: Activity) = page.findViewById<ViewGroup>(android.R.id.content).let { c ->
        (0 until c.childCount).map { c.getChildAt(it) }.filterIsInstance<WithdrawTipDialog<*>>()
    }

    /** A tap on [page]'s photo slot [slot], then on the album's photo [index]. */
    private fun pickPhoto(page: Activity, slot: Int, index: Int) {
        // Tapping a slot opens the album. The wait needs a shown rv_photo holding both faked
        // photos before a row is tapped by its index.
        page.findViewById<View>(slot).performClick()
        var grid: RecyclerView? = null
        // grid is set inside the condition so the view that was found can be used after the wait.
        // isShown keeps a grid that is attached but hidden from counting.
        idleUntil("the album") { grid = page.findViewById(R.id.rv_photo); grid != null && grid!!.isShown && laidOut(grid!!).childCount == 2 }
        grid!!.getChildAt(index).performClick()
        settle()
    }

    @Test
    fun personalInfoWithCardPhotosIsSavedFromTheOlderBalanceCentre() {
        // The device's album holds two photos, and the app may read it.
        val files = (1..2).map { File(RuntimeEnvironment.getApplication().cacheDir, "card$it.jpg").apply { writeBytes(ByteArray(64) { i -> i.toByte() }) } }
        // A provider registered under the "media" authority answers the album's MediaStore queries
        // inside the test.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { files.forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.path, f.name, i, "image/jpeg", 64, "DCIM", 1, 1)) } }
            // Nothing but query is needed: the other provider calls do nothing and return null or
            // 0.
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        // The permission is granted up front, so the album opens without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val mine = olderMinePage("13900033705")
        val centre = tapOpen<BalanceActivity>(mine, mine.findViewById(R.id.tv_points_center))
        // The real-name check's tip of the opening, closed; then 提现 asks for the personal info.
        tips(centre).forEach { it.findViewById<View>(R.id.iv_close).performClick() }
        centre.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        // After the first tip was closed, exactly one tip must now be open, and it asks for the
        // personal info.
        idleUntilShown(tips(centre).single(), "温馨提示", "为保障资金安全，提现前请先完善个人信息并完成实名认证。")
        val info = tapOpen<WithdrawPersonInfoActivity>(centre, tips(centre).single().findViewById(R.id.tv_confirm))
        // The form is filled only once group_content is visible, which is when the page has
        // finished its own load.
        idleUntil("the form") { info.findViewById<View>(R.id.group_content).visibility == View.VISIBLE }
        info.findViewById<EditText>(R.id.et_name).setText("王五")
        info.findViewById<EditText>(R.id.et_card_number).setText("11010119900101123X")
        info.findViewById<EditText>(R.id.et_address).setText("文三路 1 号")
        // Without the card photos it is refused.
        info.findViewById<View>(R.id.tv_save).performClick()
        // Name, ID number and address are all filled, so the refusal comes from the missing card
        // photos alone.
        assertEquals("请上传身份证人像面照片", lastToast())

        val photos = tapOpen<WithdrawCardPhotoActivity>(info, info.findViewById(R.id.et_card_photo))
        // The front slot takes album photo 0 and the back slot takes photo 1, so the two sides are
        // different files.
        pickPhoto(photos, R.id.iv_card_photo_front, 0)
        pickPhoto(photos, R.id.iv_card_photo_back, 1)
        photos.findViewById<View>(R.id.tv_save).performClick()
        settle()
        // Saving on the photo page sends the result back to the info page, whose field then reads
        // 已上传.
        assertEquals("已上传", info.findViewById<TextView>(R.id.et_card_photo).text.toString())
        info.findViewById<View>(R.id.tv_profession).performClick()
        settle()
        // The picker's confirm is tapped without any scrolling, so it takes the default choice.
        // That choice is what the next assertion expects.
        popup(info).findViewById<View>(com.lxj.xpopupext.R.id.btnConfirm).performClick()
        assertEquals("企业职员", info.findViewById<TextView>(R.id.tv_profession).text.toString())
        info.findViewById<View>(R.id.tv_save).performClick()
        // Saving closes the info page only once the save succeeds, so its finishing marks the save
        // as done.
        idleUntil("the info saved") { info.isFinishing }

        // Opened again, the page shows what was saved.
        val again = open(WithdrawPersonInfoActivity::class.java).get()
        idleUntil("the saved info") { again.findViewById<EditText>(R.id.et_name).text.toString() == "王五" }
        assertEquals("已上传", again.findViewById<TextView>(R.id.et_card_photo).text.toString())
    }

    /** A tap on the withdraw page's number keyboard key [code] (digits, or -4 提现). */
    private fun press(page: Activity, code: Int) {
        // The decor view is laid out first so that the keys' positions inside the KeyboardView are
        // final.
        val keys = laidOut(page.window.decorView).findViewById<KeyboardView>(R.id.keyboardView)
        // The key is found by its first code. first throws if the keyboard has no such key.
        val key = keys.keyboard.keys.first { it.codes[0] == code }
        // The touch point is the key's centre offset by the view's padding. For example, a key at
        // x 100 with width 60 and a left padding of 8 gets x 138.
        val x = (keys.paddingLeft + key.x + key.width / 2).toFloat()
        val y = (keys.paddingTop + key.y + key.height / 2).toFloat()
        keys.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        // A DOWN at time 0 and an UP 20 ms later at the same point make the KeyboardView treat
        // this as a tap on that key.
        keys.onTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun anAmountAboveTheBalanceIsRefusedAndAWithdrawalShowsInTheHistoryAndItsDetail() {
        val phone = "13900033706"
        val mine = olderMinePage(phone)
        setUpPayouts(phone)
        // An SMS code is requested first. The stub backend then gives that code to setPassword,
        // and both replies must be 200 before the pay password 135790 exists.
        assertEquals(200, runBlocking { LoginRepository().smsSend(phone, "PAY_PASSWORD", "") }.code)
        assertEquals(200, runBlocking { SetPasswordRepository().setPasswordRepository.setPassword(PostPasswordKtData(StubbedApp.backend.smsCode(phone), "135790")) }.code)
        val centre = tapOpen<BalanceActivity>(mine, mine.findViewById(R.id.tv_points_center))
        val page = tapOpen<WithdrawActivity>(centre, centre.findViewById(R.id.tv_withdraw))
        // The checks load asynchronously after the page opens, so typing waits until both flags
        // are true.
        idleUntil("the withdraw checks") { page.withdrawEnabled && page.aliBound }
        // Types an amount on the page's own keyboard and presses 提现 (code -4). It then waits for a
        // dialog instance different from the previous one and enters the pay password into it.
        fun withdraw(amount: String) {
            page.amountInput.setText("")
            // Each character is pressed by its char code, so '2' presses the key whose code is 50.
            for (c in amount) press(page, c.code)
            val before = page.payPasswordDialog
            press(page, -4)
            // The identity check !== needs a dialog newly shown for this attempt; a reused earlier
            // one does not count.
            idleUntil("the pay password") { page.payPasswordDialog !== before && page.payPasswordDialog?.isShowing == true }
            page.payPasswordDialog!!.findViewById<PasswordNewView>(R.id.psView).setText("135790")
        }

        withdraw("200")
        // 200 is more than can be withdrawn. The page's tip text says so, and the backend's
        // refusal arrives as a toast.
        assertEquals("输入金额超过可提现金额", page.amountTipsView.text.toString())
        idleUntil("the refusal") { lastToast() == "可提现余额不足" }
        // No page started means the refused attempt opened no record.
        assertNull(shadowOf(page).nextStartedActivity)

        withdraw("20")
        idleUntil("the record") { shadowOf(page).peekNextStartedActivity() != null }
        val detail = open(WithdrawDetailActivity::class.java, shadowOf(page).nextStartedActivity).get()
        assertEquals("¥20.00", detail.findViewById<TextView>(R.id.tv_amount_value).text.toString())
        val review = detail.findViewById<TextView>(R.id.tv_center_date).text.toString()
        // The review time is only checked against its format, because the actual date depends on
        // when the test runs.
        assertTrue(review, review.matches(Regex("预计\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}前审核完成")))
        // The history, from the page's more sheet.
        val root = page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.first { it.id == View.NO_ID && it.hasOnClickListeners() }.performClick()
        settle()
        val history = tapOpen<WithdrawHistoryActivity>(page, popup(page).findViewById(R.id.tv_history))
        // The history counts as loaded only when its list shows laid-out rows. withdrawList is
        // read after that.
        idleUntil("the history's rows") { laidOut(history.findViewById<RecyclerView>(R.id.recycler_view)).childCount > 0 }
        assertEquals(listOf("20"), history.withdrawList.flatMap { it.userPayoutsVos }.map { it.withdrawAmount.toPlainString() })
    }

    @Test
    fun contactServiceOnARecordThatFailedToLoadKeepsThePage() {
        signIn("13900044218")
        // A record the user does not have: the detail load fails.
        val detail = open(WithdrawDetailActivity::class.java, android.content.Intent().putExtra("intent_source", 1)).get()
        // The activity-scoped UserRequester is the same instance the page uses, so its result
        // shows how the page's own load ended.
        val result = detail.getActivityScopeViewModel(UserRequester::class.java).withdrawItemResult
        idleUntil("the failed load") { result.value != null }
        assertTrue(!result.value!!.responseStatus.isSuccess)
        // The search starts at the view with the text 联系客服 and walks up through its parents to the
        // first one with a click listener, because the text view itself may not handle the tap.
        generateSequence<View>(withText(detail.window.decorView, "联系客服")) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Neither a started page nor the page finishing may follow the tap.
        assertNull(shadowOf(detail).nextStartedActivity)
        assertTrue(!detail.isFinishing)
    }
}
