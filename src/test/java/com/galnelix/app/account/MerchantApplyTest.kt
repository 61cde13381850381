package com.galnelix.app.account

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ActivityMerchantApplyInfo2BindingImpl
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.first
import com.galnelix.app.ui.toastText
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.open
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo1Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo2Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyInfo3Activity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplySuccessActivity
import com.galnelix.app.ui.mine.merchatapply.MerchantApplyTypeActivity
import com.galnelix.app.ui.page.order.dialog.PhotoDialog
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

/** The merchant application from the Mine tab: the phone's code (a wrong one refused once), the shop's, the licence's and
 * the legal person's details with their photos from the album; then the application is on file, and the Mine tab's
 * 商家入驻 opens the submitted page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class MerchantApplyTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun pauseFrames() {
        // The main screen's pages run endless animations: frames then come only as the clock moves.
        ShadowChoreographer.setPaused(true)
    }

    /** The page [from] started last, opened as Android opens it (the page left is paused). */
    private fun <T : Activity> next(from: ActivityController<*>, cls: Class<T>): ActivityController<T> {
        val intent = generateSequence { shadowOf(from.get()).nextStartedActivity }.lastOrNull { it.component?.className == cls.name }
        assertNotNull("${cls.simpleName} opened", intent)
        from.pause()
        return open(cls, intent)
    }

    /** The Mine tab's 商家入驻 entry: the user centre's first row, laid out. */
    private fun settledEntry(main: Activity): View? =
        main.findViewById<RecyclerView>(R.id.rv_recommend)?.let { laidOut(it) }?.getChildAt(0)?.findViewById(R.id.tv_merchants_settled)

    /** Taps [entry] until [cls] opens (the Mine tab's entry waits for the user centre's answer, as a user taps again). */
    private fun <T : Activity> untilOpened(main: ActivityController<*>, cls: Class<T>, entry: () -> View?) {
        idleUntil("${cls.simpleName} from the Mine tab") {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
            entry()?.performClick()
            shadowOf(main.get()).peekNextStartedActivity()?.component?.className == cls.name
        }
    }

    private fun type(page: Activity, id: Int, text: String) = page.findViewById<EditText>(id).setText(text)

    /** Taps [id] on [page] (after the app's tap debounce) and lets the stand-in answer. */
    private fun tap(page: Activity, id: Int) {
        org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofSeconds(1))
        page.findViewById<View>(id).performClick()
        settle()
    }

    /** Confirms the wheel picker [page] shows, on [label] (or on what it offers first). */
    private fun pick(page: Activity, label: String? = null) {
        val sheet = popup(page) as ViewGroup
        val wheel = first(sheet, NumberPicker::class.java)!!
        if (label != null) wheel.value = wheel.displayedValues.indexOf(label)
        sheet.findViewById<View>(com.lxj.xpopupext.R.id.btnConfirm).performClick()
        settle()
    }

    /** A photo in the device's album. */
    private fun photo(name: String): File = File(app.cacheDir, "$name.png").apply {
        writeBytes(Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IAAAAASUVORK5CYII="))
        appendText(name)
    }

    /** Taps [id], which opens the album, and hands back the photo [name], as the album's screen does; returns once the slot
     * shows it in place of its placeholder. */
    private fun upload(page: Activity, id: Int, name: String) {
        val before = SelectorProviders.getInstance().selectorConfig
        tap(page, id)
        idleUntil("the album") { SelectorProviders.getInstance().selectorConfig.let { it !== before && it.onResultCallListener != null } }
        val file = photo(name)
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(file.path, "image/png")))
        idleUntil("the upload of $name") { showsPhoto(page, id) }
    }

    /** The photo slot [id] shows what the page loaded into it (the photo, or the loader's own picture), no longer the layout's
     * placeholder. */
    private fun showsPhoto(page: Activity, id: Int): Boolean {
        val placeholder = page.getDrawable(R.drawable.shape_default_placeholder)!!.constantState
        return page.findViewById<ImageView>(id).drawable.let { it != null && it.constantState !== placeholder }
    }

    /** The main screen on its Mine tab. */
    private fun mineTab(): ActivityController<com.galnelix.app.MainActivity> {
        val main = Robolectric.buildActivity(com.galnelix.app.MainActivity::class.java, Intent(app, com.galnelix.app.MainActivity::class.java)).setup()
        val bar = main.get().viewBinding.llTabLayoutBg
        (0 until bar.childCount).map { bar.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvTitle).text == "我的" }.performClick()
        return main
    }

    @Test
    fun newerApplicationRunsFromTheMineTabToTheSubmittedPage() {
        signIn("13900001503")
        val main = mineTab()
        val entry = { settledEntry(main.get()) }
        untilOpened(main, MerchantApplyTypeActivity::class.java, entry)
        val type = next(main, MerchantApplyTypeActivity::class.java)
        type.get().findViewById<View>(R.id.rel_person_company).performClick()

        // Step 1: the shop, its category, the account and the person in charge with a phone and its code.
        val one = next(type, MerchantApplyInfo1Activity::class.java)
        val p1 = one.get()
        type(p1, R.id.edt_store_name, "钱记果蔬小店")
        tap(p1, R.id.rel_category)
        pick(p1, "食品生鲜")
        type(p1, R.id.edt_account_name, "qianji")
        type(p1, R.id.edt_legal, "钱七")
        type(p1, R.id.edt_phone, "13900001503")
        tap(p1, R.id.tv_get_code)
        val code = StubbedApp.backend.smsCode("13900001503")!!
        type(p1, R.id.edt_code, if (code == "000000") "111111" else "000000")
        tap(p1, R.id.tv_next)
        assertEquals("验证码错误或已失效", toastText())
        type(p1, R.id.edt_code, code)
        tap(p1, R.id.tv_next)

        // Step 2: the business licence's photo and details.
        val two = next(one, MerchantApplyInfo2Activity::class.java)
        val p2 = two.get()
        assertFalse(p2.findViewById<View>(R.id.tv_error_tips).isShown)
        upload(p2, R.id.iv_card_photo_front, "licence")
        // No OCR here: the licence reads as unreadable, and the page asks for its details typed in, with the server's word.
        val tips = p2.findViewById<TextView>(R.id.tv_error_tips)
        idleUntil("the licence's reading") { tips.text.toString() == "营业执照未能识别，请手动填写" }
        assertEquals(View.VISIBLE, tips.visibility)
        type(p2, R.id.edt_store_name, "钱记果蔬有限公司")
        type(p2, R.id.edt_business_license_code, "91330100MA2B3C4D5E")
        type(p2, R.id.edt_address, "杭州市西湖区文三路 8 号")
        tap(p2, R.id.tv_start_date)
        pick(p2)
        type(p2, R.id.edt_business_scope, "水果蔬菜零售")
        tap(p2, R.id.tv_registration_date)
        pick(p2)
        tap(p2, R.id.tv_next)

        // Step 3: the legal person's ID card, both sides, name and number, and the agreement.
        val three = next(two, MerchantApplyInfo3Activity::class.java)
        val p3 = three.get()
        upload(p3, R.id.iv_card_photo_front, "id-front")
        idleUntil("the ID card's reading") { toastText() == "身份证未能识别，请手动填写" }
        assertEquals(View.VISIBLE, p3.findViewById<View>(R.id.tv_error_tips_1).visibility)
        assertEquals("身份证人像面未能识别，请重新上传或手动填写", p3.findViewById<TextView>(R.id.tv_error_tips_1).text.toString())
        upload(p3, R.id.iv_card_photo_back, "id-back")
        type(p3, R.id.edt_legal_person_name, "钱七")
        type(p3, R.id.edt_legal_person_code, "330106199001011234")
        tap(p3, R.id.iv_protocol)
        tap(p3, R.id.tv_next)
        assertEquals("开店成功", toastText())
        val done = next(three, MerchantApplySuccessActivity::class.java)

        // Back on the Mine tab the application is on file: 商家入驻 now opens the submitted page.
        done.get().findViewById<View>(R.id.tv_to_user).performClick()
        main.resume()
        settle()
        untilOpened(main, MerchantApplySuccessActivity::class.java, entry)
    }

    /** The device's album: the photos [files], which the app may read. */
    private fun album(vararg files: File) {
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { files.forEachIndexed { i, f -> addRow(arrayOf(i + 1, f.path, f.name, i + 1, "image/png", 1, "DCIM", 1, 1)) } }
            override fun getType(uri: Uri): String? = null
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** Taps [id], which opens the album sheet, picks its photo [index] and confirms; returns once the slot shows it in place of
     * its placeholder. */
    private fun uploadFromAlbum(page: Activity, id: Int, index: Int) {
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        val sheets = { (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<PhotoDialog>() }
        val before = sheets()
        tap(page, id)
        var sheet: PhotoDialog? = null
        idleUntil("the album") { sheet = sheets().lastOrNull { it !in before }; (sheet?.adapter?.itemCount ?: 0) > index }
        laidOut(sheet!!.findViewById<RecyclerView>(R.id.rv_photo)).getChildAt(index).performClick()
        // The sheet's confirm ignores a tap within 0.5 s (wall clock) of the last one: tapped again, as a user would.
        idleUntil("the album's confirm") {
            if (sheet!!.isShow) sheet!!.findViewById<View>(R.id.tv_confirm).performClick()
            !sheet!!.isShow
        }
        idleUntil("the upload") { showsPhoto(page, id) }
    }

    /** The older application by [phone] from the type page (the option [choice]) to 开店成功: step 1 as the newer page (a wrong
     * code is refused); a 个体 or 企业 shop then gives its licence's photo from the album and its details typed (the licence's
     * reading gives nothing here); the ID card's sides from the album, name and number, the agreement. */
    private fun olderApplication(phone: String, choice: Int, shop: String, person: String) {
        album(photo("front"), photo("back"), photo("licence"))
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        com.galnelix.app.ui.MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        val main = Robolectric.buildActivity(com.galnelix.app.ui.MainActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        // The older Mine tab's 商家入驻 (MineFragmentNew.merchant) opens the type page as below; its user summary row needs
        // the profile fields the stand-in's user summary does not send yet, so the run starts where it leads.
        com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity.start(main.get(), null)
        val type = next(main, com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity::class.java)
        // each type and the papers are offered once: one view carries the newer page's id and the older page's tag
        val offered = com.galnelix.app.page.main.texts(type.get().findViewById<View>(R.id.tv_qualification).parent as View)
        assertEquals(listOf("个人", "适合无营业执照的个人", "需提供：身份证", "个体工商户", "适合持有个体工商户营业执照的商家", "需提供：营业执照、经营者身份证",
            "企业", "适合持有企业营业执照的公司", "需提供：营业执照、法人身份证", "所需资料"), offered.filter { it.isNotEmpty() })
        type.get().findViewById<View>(choice).performClick()

        val one = next(type, com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity::class.java)
        val p1 = one.get()
        type(p1, R.id.edt_store_name, shop)
        // the category row is offered once, the older page's wiring on the newer page's row
        assertEquals(1, com.galnelix.app.page.main.texts(p1.findViewById(R.id.sv_parent)).count { it == "经营类目" })
        tap(p1, R.id.rel_category)
        pick(p1, "家居日用")
        type(p1, R.id.edt_account_name, "shop$phone")
        type(p1, R.id.edt_legal, person)
        type(p1, R.id.edt_phone, phone)
        tap(p1, R.id.tv_get_code)
        val code = StubbedApp.backend.smsCode(phone)!!
        type(p1, R.id.edt_code, if (code == "000000") "111111" else "000000")
        tap(p1, R.id.tv_next)
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast())
        type(p1, R.id.edt_code, code)
        tap(p1, R.id.tv_next)

        var last: ActivityController<*> = one
        if (choice != R.id.rel_person) {
            val two = next(one, com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity::class.java)
            val p2 = two.get()
            val licenceTips = p2.findViewById<TextView>(R.id.tv_error_tips)
            assertFalse(licenceTips.isShown)
            uploadFromAlbum(p2, R.id.iv_card_photo_front, 2)
            // the licence's reading answers (unreadable here) before the details are typed
            idleUntil("the licence's reading") { licenceTips.isShown }
            assertEquals("营业执照未能识别，请重新上传或手动填写", licenceTips.text.toString())
            type(p2, R.id.edt_store_name, "${shop}有限公司")
            type(p2, R.id.edt_business_license_code, "91330100MA2B3C4D5E")
            type(p2, R.id.edt_address, "杭州市西湖区文三路 8 号")
            DataBindingUtil.findBinding<ActivityMerchantApplyInfo2BindingImpl>(p2.findViewById(R.id.tv_next))!!.mboundView4.performClick()
            settle()
            pick(p2)
            type(p2, R.id.edt_business_scope, "日用百货零售")
            tap(p2, R.id.tv_registration_date)
            pick(p2)
            tap(p2, R.id.tv_next)
            last = two
        }

        val three = next(last, com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity::class.java)
        val p3 = three.get()
        val tips = p3.findViewById<TextView>(R.id.tv_error_tips_1)
        assertFalse(tips.isShown)
        uploadFromAlbum(p3, R.id.iv_card_photo_front, 0)
        idleUntil("the ID card's reading") { tips.isShown }
        assertEquals("身份证人像面未能识别，请重新上传或手动填写", tips.text.toString())
        uploadFromAlbum(p3, R.id.iv_card_photo_back, 1)
        val backTips = p3.findViewById<TextView>(R.id.tv_error_tips_2)
        idleUntil("the back's reading") { backTips.isShown }
        assertEquals("身份证国徽面未能识别，请重新上传", backTips.text.toString())
        type(p3, R.id.edt_legal_person_name, person)
        type(p3, R.id.edt_legal_person_code, "330106199202021234")
        tap(p3, R.id.iv_protocol)
        tap(p3, R.id.tv_next)
        assertEquals("开店成功", ShadowToast.getTextOfLatestToast())
        next(three, com.galnelix.app.ui.page.mine.merchant.MerchantApplySuccessActivity::class.java)
    }

    @Test
    fun olderApplicationRunsFromTheTypePageToTheSubmittedPage() {
        signIn("13900001504")
        olderApplication("13900001504", R.id.rel_person, "孙记手工坊", "孙八")
        // The application is on file: the (newer) Mine tab's 商家入驻 opens the submitted page.
        val mine = mineTab()
        untilOpened(mine, MerchantApplySuccessActivity::class.java) { settledEntry(mine.get()) }
    }

    @Test
    fun olderBusinessAndEnterpriseApplicationsGiveTheirLicence() {
        signIn("13900004205")
        olderApplication("13900004205", R.id.rel_person_company, "周记五金店", "周九")
        signIn("13900004206")
        olderApplication("13900004206", R.id.rel_company, "郑记商贸", "郑十")
    }

    @Test
    fun settledFormWithoutTheCodeAsksForIt() {
        signIn("13900004207")
        val page = open(com.galnelix.app.ui.page.mine.merchant.MerchantSettledActivity::class.java).get()
        type(page, R.id.edt_store_name, "吴记小吃")
        type(page, R.id.edt_conect_name, "吴十一")
        type(page, R.id.edt_phone, "13900004207")
        tap(page, R.id.iv_submit)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
    }
}
