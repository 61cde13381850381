/*
 * Robolectric tests for the older main screen's mine page and the screens reached from it, each
 * checking both what is shown and, through savedUser, what StubbedApp.backend stores. legacyMain
 * starts MainActivity from a host activity, replays the recorded intent and taps a tab; mineHeader
 * and person build on it and fill the lateinit fields main and personActivity, which later steps
 * read, so one of them must run first. editName and editDialog drive the EditUsernameDialog that
 * is added into the page's content view. albumWithOnePhoto registers a one-row media provider and
 * grants the read permission, and pickTheAlbumPhoto taps that photo in the PhotoFragment grid.
 */
package com.galnelix.app.page

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.account.next
import com.galnelix.app.data.bean.UserInfoBean
import com.galnelix.app.databinding.FragmentPersonBindingImpl
import com.galnelix.app.domain.request.UserRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.first
import com.galnelix.app.ui.texts
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.ui.MainActivity
import com.galnelix.app.ui.page.life.PersonHomepageActivity
import com.galnelix.app.ui.page.life.PersonInfoActivity
import com.galnelix.app.ui.page.mine.MineFragmentNew
import com.galnelix.app.ui.page.mine.PersonActivity
import com.galnelix.app.ui.page.mine.dialog.EditUsernameDialog
import com.galnelix.app.ui.page.mine.message.MessageActivity
import com.galnelix.app.ui.scan.PhotoFragment
import com.lxj.xpopupext.popup.CityPickerPopup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowContentResolver

/** The older main's mine page and the pages it opens: personal info (nickname, avatar), the message list's clear, 补贴推广 for a
 * promoter, and the life tab's profile (its region shown on the homepage). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LegacyMineTest {

    /**
     * Set by legacyMain and read by mineHeader, person and the next(main, ...) calls; reading it
     * before legacyMain runs throws.
     */
    private lateinit var main: MainActivity
    /**
     * Set by person; editName and pickTheAlbumPhoto act on it only after person has run.
     */
    private lateinit var personActivity: PersonActivity

    /** The older main screen switched to the tab of [tab], once it shows. */
    private fun legacyMain(tab: Int): MainActivity {
        // Pauses Robolectric's Choreographer so frame callbacks run only as the test advances the
        // clock, not on their own.
        ShadowChoreographer.setPaused(true)
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // startMainActivity needs an activity to start from; the intent it records carries the
        // extra intent_key 0.
        MainActivity.startMainActivity(host, Intent().putExtra("intent_key", 0))
        // Building MainActivity from the recorded intent gives it the same extras a real start
        // would.
        main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // tab is a view id in main's layout, such as R.id.ll_mine or R.id.ll_life, and the tap
        // switches to that tab.
        main.findViewById<View>(tab).performClick()
        return main
    }

    /** The mine page's header name, once it shows [expected] and takes taps (its binding wires them a frame later). */
    private fun mineHeader(expected: String): TextView {
        legacyMain(R.id.ll_mine)
        var name: TextView? = null
        idleUntil("the mine page's header") {
            // The lookup is repeated on every poll because the fragment and its view may not exist
            // yet.
            name = main.supportFragmentManager.fragments.filterIsInstance<MineFragmentNew>().firstOrNull()?.view?.findViewById(R.id.tv_username)
            // The name alone is not enough: the header is tapped next, so it must also have its
            // click listener.
            name?.text?.toString() == expected && name!!.hasOnClickListeners()
        }
        return name!!
    }

    /** The nickname dialog shown over [page]: [wrong] is refused with [refusal], then [name] is saved. */
    private fun editName(page: Activity, wrong: String, refusal: String, name: String) {
        val dialog = editDialog(page)
        dialog.findViewById<EditText>(R.id.et_username).setText(wrong)
        dialog.findViewById<View>(R.id.tv_save).performClick()
        // The refusal toast is checked before the valid name is typed, so the dialog must stay
        // open after a refused save.
        assertEquals(refusal, lastToast())
        dialog.findViewById<EditText>(R.id.et_username).setText(name)
        // settle lets the dialog react to the new text before the second save is tapped.
        settle()
        dialog.findViewById<View>(R.id.tv_save).performClick()
    }

    /** The edit dialog opened last over [page]. */
    private fun editDialog(page: Activity): EditUsernameDialog {
        settle()
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        // Dialogs are added as children of the content view; last() picks the newest, since an
        // earlier dialog may still be attached.
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<EditUsernameDialog>().last()
    }

    private fun person(nickname: String): FragmentPersonBindingImpl {
        mineHeader(nickname).performClick()
        personActivity = next(main, PersonActivity::class.java)
        // The binding is read back from the fragment in fragment_host and cast to the generated
        // Impl, whose mboundView fields hold the unnamed bound views.
        return DataBindingUtil.getBinding(personActivity.supportFragmentManager.findFragmentById(R.id.fragment_host)!!.requireView())!!
    }

    @Test
    fun personalInfoShowsAndSavesTheNickname() {
        signIn("13900009311")
        val page = person("用户9311")
        // mboundView6 shows the nickname and mboundView8 the phone number.
        idleUntil("the profile") { page.mboundView6.text.toString() == "用户9311" }
        assertEquals("13900009311", page.mboundView8.text.toString())
        page.llNickname.performClick()
        // An empty nickname must be refused with its own toast before the new name is saved.
        editName(personActivity, "", "请填写修改内容", "阿满")
        idleUntil("the saved nickname") { page.mboundView6.text.toString() == "阿满" }
        assertEquals("昵称修改成功", lastToast())
        // This rebuilds the main screen and waits for the new name, proving the save also reaches
        // the mine header.
        mineHeader("阿满")
    }

    /** The device's album holds one photo, and the app may read it. */
    private fun albumWithOnePhoto() {
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNoaGgAAAMEAYFL09IAAAAASUVORK5CYII=", Base64.DEFAULT)
        // The columns a media query may ask for, with the single photo's values; _size is the
        // decoded byte length.
        val row = mapOf("_id" to 1, "_data" to "/sdcard/DCIM/me.png", "_display_name" to "me.png", "date_modified" to 1, "mime_type" to "image/png",
            "_size" to png.size, "bucket_display_name" to "DCIM", "width" to 1, "height" to 1)
        // Registered under the media authority, so MediaStore queries made by the photo sheet
        // reach this provider.
        ShadowContentResolver.registerProviderInternal("media", object : ContentProvider() {
            override fun onCreate() = true
            override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
                MatrixCursor(projection).apply { addRow(projection!!.map { row[it] }) }
            override fun getType(uri: Uri) = "image/png"
            override fun insert(uri: Uri, values: ContentValues?): Uri? = null
            override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
            override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
        })
        val app = RuntimeEnvironment.getApplication()
        // The URI ends in the row's _id of 1, so opening the listed photo yields the decoded
        // bytes.
        shadowOf(app.contentResolver).registerInputStreamSupplier(Uri.parse("content://media/external/images/media/1")) { png.inputStream() }
        // Without this grant the app may not read the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    /** Taps the album's photo in the photo sheet [page] shows. */
    private fun pickTheAlbumPhoto(page: FragmentActivity) {
        var grid: RecyclerView? = null
        idleUntil("the album") {
            grid = page.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().firstOrNull()?.view?.findViewById(R.id.rv_photo)
            // Exactly one drawn cell: the album's single photo.
            grid?.let { laidOut(it).childCount } == 1
        }
        // The tap on the single cell is the pick that starts the upload.
        grid!!.getChildAt(0).performClick()
    }

    /** The user as the stand-in now answers it. */
    private fun savedUser(): UserInfoBean {
        val users = UserRequester()
        // A fresh UserRequester fetches the profile again, so the check reflects what was stored,
        // not what the page shows.
        users.fetchUserInfo()
        idleUntil("the user info") { users.userInfo.value != null }
        return users.userInfo.value!!.result
    }

    @Test
    fun avatarPickedFromTheAlbumIsSaved() {
        signIn("13900009312")
        albumWithOnePhoto()
        val page = person("用户9312")
        // mboundView1 is the avatar view; tapping it opens the photo sheet.
        page.mboundView1.performClick()
        pickTheAlbumPhoto(personActivity)
        idleUntil("the saved avatar") { lastToast() == "修改头像成功" }
        // The stand-in now answers the uploaded picture as the avatar.
        assertTrue(savedUser().avatar.startsWith(StubbedApp.backend.baseUrl() + "files/"))
    }

    @Test
    fun photoSheetStaysOpenUntilCancelledThenFoldsAway() {
        signIn("13900009318")
        albumWithOnePhoto()
        val page = person("用户9318")
        page.mboundView1.performClick()
        var sheet: View? = null
        idleUntil("the photo sheet") { sheet = personActivity.supportFragmentManager.fragments.filterIsInstance<PhotoFragment>().firstOrNull()?.view; sheet?.isShown == true }
        // settle runs the pending work, and the sheet must still be shown afterwards, so it does
        // not close on its own.
        settle()
        assertTrue(sheet!!.isShown)
        sheet!!.findViewById<View>(R.id.tv_cancel).performClick()
        // After cancel, the frame that held the sheet is set to GONE rather than left empty.
        idleUntil("the folded photo frame") { page.root.findViewById<View>(R.id.frame_photo).visibility == View.GONE }
    }

    @Test
    fun approvedPromotersPromotionOpensTheRetailStore() {
        signIn("13900009317")
        // postSubmitData is a suspend call, so runBlocking waits for the application to be
        // submitted before approval.
        kotlinx.coroutines.runBlocking {
            com.galnelix.app.net.RetrofitManger.getInstance().apiService.postSubmitData(com.galnelix.app.ui.dstribution.data.PostSubmitData().apply {
                name = "李推广"; phone = "13900009317"; promoterType = "1"; province = "浙江省"; city = "杭州市"; district = "西湖区"
                schoolOrVillage = "文新社区"; townType = "1"
            })
        }
        // approvePromoter must report success, or the mine page would not treat the user as an
        // approved promoter.
        assertTrue(StubbedApp.backend.approvePromoter("13900009317"))
        val mine = mineHeader("用户9317").rootView
        mine.findViewById<View>(R.id.tv_distribution_promotion).performClick()
        // next fails unless the tap started RetailStoreActivity.
        next(main, com.galnelix.app.ui.page.mine.retail.RetailStoreActivity::class.java)
    }

    @Test
    fun clearingTheMessagesDropsTheUnreadCounts() {
        val phone = "13900009313"
        signIn(phone)
        val address = addAddress("韩梅", phone)
        // Two orders on the same address leave two unread messages in one conversation.
        placeOrder(103, 1032L, 1, address)
        placeOrder(103, 1032L, 1, address)
        val mine = mineHeader("用户9313").rootView
        mine.findViewById<View>(R.id.iv_msg).performClick()
        val messages = next(main, MessageActivity::class.java)
        val list = messages.findViewById<RecyclerView>(R.id.recycler_view)
        // One conversation row whose unread tag reads 2.
        idleUntil("the conversations and their unread count") { laidOut(list).childCount == 1 && texts(list, R.id.v_tag) == listOf("2") }
        // Clearing is confirmed in a dialog first.
        messages.findViewById<View>(R.id.v_clear).performClick()
        popup(messages).findViewById<View>(R.id.tv_confirm).performClick()
        // The row stays but has no unread tag left, so clearing drops the counts, not the
        // conversation.
        idleUntil("the cleared counts") { texts(laidOut(list), R.id.v_tag).isEmpty() && list.childCount == 1 }
    }

    /** The user's life homepage, from the older main's 生活 tab through the user's avatar ([nickname]'s). */
    private fun lifeHomepage(nickname: String): PersonHomepageActivity {
        legacyMain(R.id.ll_life)
        var avatar: View? = null
        // iv_user is looked up on each poll because the life tab draws it only after loading.
        idleUntil("the life tab") { avatar = main.findViewById(R.id.iv_user); avatar?.isShown == true }
        avatar!!.performClick()
        val homepage = next(main, PersonHomepageActivity::class.java)
        idleUntil("the homepage") { homepage.findViewById<TextView>(R.id.tv_anchor_name).text.toString() == nickname }
        // one back arrow: the title bar's back and title stay gone while the header is out
        assertEquals(false, homepage.findViewById<View>(R.id.iv_back_b).isShown || homepage.findViewById<View>(R.id.tv_title).isShown)
        return homepage
    }

    /** The life profile, through the homepage's edit. */
    private fun lifeProfile(nickname: String): PersonInfoActivity {
        val homepage = lifeHomepage(nickname)
        homepage.findViewById<View>(R.id.tv_edit).performClick()
        // Opens the profile from the homepage's edit button, so every lifeProfile call first
        // passes through lifeHomepage and its checks.
        return next(homepage, PersonInfoActivity::class.java)
    }

    @Test
    fun lifeProfileShowsTheRegionSavedOnItsInfoPage() {
        signIn("13900009316")
        // With no region saved, the region slots render as blank spacing after gender and country.
        assertEquals("女  中国    ", lifeHomepage("用户9316").findViewById<TextView>(R.id.tv_anchor_info).text.toString())
        val profile = lifeProfile("用户9316")
        val area = profile.findViewById<TextView>(R.id.tv_area)
        assertEquals("", area.text.toString())
        profile.findViewById<View>(R.id.lin_area).performClick()
        // Waits until the shown popup is a CityPickerPopup; runCatching keeps the wait going while
        // no popup exists.
        idleUntil("the region picker") { runCatching { popup(profile) is CityPickerPopup }.getOrDefault(false) }
        // The wheels hold the app's region list (assets/city_data.json): the city wheel is turned to 宁波市 and confirmed.
        val picker = popup(profile)
        // The first NumberPicker's parent holds all the wheels in order: province first, then
        // city.
        val wheels = first(picker, NumberPicker::class.java)!!.parent as ViewGroup
        (wheels.getChildAt(1) as NumberPicker).value = 1
        // Each wheel's shown entry is read back through displayedValues[value] to confirm the
        // selection before confirming.
        assertEquals(listOf("浙江省", "宁波市"), (0..1).map { (wheels.getChildAt(it) as NumberPicker).run { displayedValues[value] } })
        picker.findViewById<View>(com.lxj.xpopupext.R.id.btnConfirm).performClick()
        idleUntil("the saved region") { area.text.toString() == "浙江省宁波市" }
        // The homepage is opened again, so the region shown there comes from the saved profile.
        assertEquals("女  中国  浙江省  宁波市", lifeHomepage("用户9316").findViewById<TextView>(R.id.tv_anchor_info).text.toString())
    }

    @Test
    fun lifeProfileSavesTheNicknameAndTheIntro() {
        signIn("13900009314")
        val profile = lifeProfile("用户9314")
        profile.findViewById<View>(R.id.lin_nick_name).performClick()
        // A one-character nickname is refused with the length rule's toast.
        editName(profile, "满", "昵称长度为2-25个字符", "满满")
        idleUntil("the saved nickname") { profile.findViewById<TextView>(R.id.tv_nick_name).text.toString() == "满满" }
        // settle lets the name dialog finish closing before the intro row is tapped.
        settle()
        profile.findViewById<View>(R.id.lin_info).performClick()
        // The intro is edited through the same EditUsernameDialog layout, so the same field ids
        // apply.
        val intro = editDialog(profile)
        intro.findViewById<EditText>(R.id.et_username).setText("爱吃苹果")
        intro.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the saved intro") { profile.findViewById<TextView>(R.id.tv_info).text.toString() == "爱吃苹果" }
        // The stand-in now answers both.
        val user = savedUser()
        assertEquals("满满", user.nickname)
        assertEquals("爱吃苹果", user.personalProfile)
    }

    @Test
    fun lifeProfileAvatarPickedFromTheAlbumIsSaved() {
        signIn("13900009315")
        albumWithOnePhoto()
        val profile = lifeProfile("用户9315")
        val loading = profile.findViewById<View>(R.id.loading)
        // The loading view must start hidden, so that the later GONE check proves it was hidden
        // again after the upload.
        assertEquals("no spinner at the opening", View.GONE, loading.visibility)
        profile.findViewById<View>(R.id.iv_logo).performClick()
        pickTheAlbumPhoto(profile)
        // The page uploads the pick, saves it as the avatar and then hides its loading.
        idleUntil("the saved avatar") { loading.visibility == View.GONE && savedUser().avatar.orEmpty().startsWith(StubbedApp.backend.baseUrl() + "files/") }
    }
}
