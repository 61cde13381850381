/*
 * Drives the upload form with real files in the app's cache directory. It then reads the result
 * back through the audit records, the user centre and the system messages, all as the same
 * signed-in user. Other tests create a work directly through LiveVideoViewModel and delete it, and
 * feed the form a clip file that does not exist. One more leaves the title empty and expects no
 * upload at all. Where a screen's first load depends on Compose, its view model is asked directly,
 * and idleUntil waits on the LiveData or StateFlow the screen observes.
 */
package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.live.PLVLCCloudClassActivity
import com.galnelix.app.ui.live.activity.ExpertVideoUploadActivity
import com.galnelix.app.ui.live.model.LiveVideoViewModel
import com.sydedex.livelib.bean.AuditStatus
import com.sydedex.livelib.bean.VideoAuditItem
import com.sydedex.livelib.video.audit.VideoAuditRecordActivity
import com.sydedex.livelib.video.msg.MsgSystemActivity
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.user.LifeUserCenterViewModel
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.telriro.state.UiState
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * A video uploaded from the upload form (cover and clip to the object store, which serves them, then created) waits in the audit records as pending (not under "passed"), stands among the
 * user's works in the user centre, and a system notice tells of it; a deleted work leaves the user centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class VideoUploadAuditTest {

    @Test
    fun uploadedVideoWaitsForAuditAmongMyWorks() {
        ShadowChoreographer.setPaused(true)
        val me = liveSignIn("13900000430")
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // The clip and the cover get different byte patterns, so the cover can be compared byte
        // for byte after its round trip through the server.
        val clip = File(dir, "orchard.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        val cover = File(dir, "orchard.jpg").apply { writeBytes(ByteArray(512) { (it * 7).toByte() }) }
        // VideoPreviewActivity's "next" opens the upload form with the picked clip.
        val host = Robolectric.buildActivity(PLVLCCloudClassActivity::class.java).setup().get()
        ExpertVideoUploadActivity.start(host, clip.absolutePath)
        // The form is built from the intent its own starter recorded, so it receives the clip path
        // exactly as the program passes it.
        val form = Robolectric.buildActivity(ExpertVideoUploadActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        form.viewModel.setSelectedCover(cover.absolutePath) // what the form does with the clip's first frame
        form.viewBinding.etVideoTitle.setText("我的果园")
        form.viewBinding.etVideoDesc.setText("今天摘苹果")
        // Confirm starts the chain the wait below names: cover upload, clip upload, then creating
        // the video.
        form.viewBinding.tvConfirm.performClick()
        idleUntil("the cover, the clip and the video created") { form.viewModel.videoCreateLiveData.value != null }
        // The wait ends on any value; true is the successful create.
        assertEquals(true, form.viewModel.videoCreateLiveData.value)

        val audit = Robolectric.buildActivity(VideoAuditRecordActivity::class.java).setup().get()
        // Tab 0 is the tab that lists every record.
        val all = audit.viewModel.tabStates[0].uiState
        idleUntil("the audit records") { all.value is UiState.Success }
        val items = (all.value as UiState.Success<List<VideoAuditItem>>).data
        // One record, still pending.
        assertEquals(listOf(AuditStatus.PENDING), items.map { it.status })
        // The record's cover is the uploaded file, served at its URL.
        assertEquals(cover.readBytes().toList(), java.net.URL(items.single().coverUrl).readBytes().toList())
        // refresh(2) reloads the passed tab, which must be Empty because the only record is still
        // pending.
        audit.viewModel.refresh(2)
        idleUntil("the passed tab") { audit.viewModel.tabStates[2].uiState.value !is UiState.Loading }
        assertEquals(UiState.Empty, audit.viewModel.tabStates[2].uiState.value)

        // Started from the audit screen with the user's own id, so the intent is read from that
        // screen rather than from the host.
        LifeUserCenterActivity.start(audit, me.userId.toString())
        val intent = shadowOf(audit).nextStartedActivity
        val centre = Robolectric.buildActivity(LifeUserCenterActivity::class.java, intent).setup().get()
        centre.viewModel.handleEvent() // as a pull to refresh asks; the first load waits for the pager's composition
        // An Error also ends the wait, so a failed load fails the cast below instead of waiting
        // on.
        idleUntil("my works") { centre.viewModel.myLifeVideosState.value.let { it is LifeUiState.Success || it is LifeUiState.Error } }
        assertEquals(listOf("我的果园"), (centre.viewModel.myLifeVideosState.value as LifeUiState.Success).data.map { it.name })

        val system = Robolectric.buildActivity(MsgSystemActivity::class.java).setup().get()
        system.viewModel.getMessageSystem() // as a pull to refresh asks; the first load is a LaunchedEffect
        idleUntil("the system messages") { system.viewModel.messageSystemFlow.value is UiState.Success }
        // The notice names the uploaded title, and it is this user's only system message.
        assertEquals("您的视频《我的果园》已提交，正在审核中",
            (system.viewModel.messageSystemFlow.value as UiState.Success).data.single().message)
    }

    @Test
    fun deletedWorkLeavesMyWorks() {
        val me = liveSignIn("13900000431").userId.toString()
        val upload = LiveVideoViewModel()
        // Creates the work directly with given URLs, skipping the form and the file uploads.
        upload.doCreateVideo("http://127.0.0.1/video/gone.mp4", "", "试拍", "", "/nonexistent.mp4")
        idleUntil("the video created") { upload.videoCreateLiveData.value == true }
        val centre = LifeUserCenterViewModel().apply { userId = me }
        centre.getMyLifeVideos()
        idleUntil("my works") { centre.myLifeVideosState.value is LifeUiState.Success }
        // single() requires this user to have exactly one work.
        val work = (centre.myLifeVideosState.value as LifeUiState.Success).data.single()

        var deleted = false
        // The callback receives whether the delete succeeded.
        centre.deleteVideo(work.id) { deleted = it }
        idleUntil("the delete") { deleted }
        centre.getMyLifeVideos()
        // Once no works remain, the view model reports Empty, not a Success with an empty list.
        idleUntil("my works again") { centre.myLifeVideosState.value is LifeUiState.Empty }
    }

    @Test
    fun aClipGoneBeforeUploadShowsTheErrorWithNoLoadingLeftOver() {
        liveSignIn("13900000433")
        val dir = RuntimeEnvironment.getApplication().cacheDir
        // This file is never written, so the clip path points at nothing while the cover file
        // exists.
        val clip = File(dir, "removed.mp4") // picked, then removed before the upload
        val cover = File(dir, "removed.jpg").apply { writeBytes(ByteArray(512) { (it * 3).toByte() }) }
        val form = Robolectric.buildActivity(ExpertVideoUploadActivity::class.java,
            android.content.Intent().putExtra("url", clip.absolutePath)).setup().get()
        form.viewModel.setSelectedCover(cover.absolutePath)
        form.viewBinding.etVideoTitle.setText("我的果园")
        form.viewBinding.etVideoDesc.setText("今天摘苹果")
        form.viewBinding.tvConfirm.performClick()
        // uploadErrorLiveData is the value the wait watches; the label says the cover uploads
        // before the clip's error comes.
        idleUntil("the cover uploaded and the clip's error") { form.viewModel.uploadErrorLiveData.value != null }
        // The error popup offers a retry; the loading dialog opened on confirm is gone.
        fun views(v: android.view.View): Sequence<android.view.View> = sequenceOf(v) +
            (if (v is android.view.ViewGroup) (0 until v.childCount).asSequence().flatMap { views(v.getChildAt(it)) } else emptySequence())
        // Walks the window's views depth first and waits, with a longer limit passed as the second
        // argument, until no LoadingPopupView is showing.
        idleUntil("the loading dialog closed", 3_000) {
            views(form.window.decorView).filterIsInstance<com.lxj.xpopup.impl.LoadingPopupView>().none { it.isShow }
        }
    }

    @Test
    fun formWithoutATitleUploadsNothing() {
        liveSignIn("13900000432")
        // 64 zero bytes; the clip only has to exist.
        val clip = File(RuntimeEnvironment.getApplication().cacheDir, "untitled.mp4").apply { writeBytes(ByteArray(64)) }
        val form = Robolectric.buildActivity(ExpertVideoUploadActivity::class.java,
            android.content.Intent().putExtra("url", clip.absolutePath)).setup().get()
        // The clip path is reused as the cover, since nothing should be uploaded anyway.
        form.viewModel.setSelectedCover(clip.absolutePath)
        form.viewBinding.etVideoDesc.setText("只有描述")
        form.viewBinding.tvConfirm.performClick()
        // Idles, then waits 200 ms of real time for work on other threads, then idles again, so
        // any upload that had started would have reported before the null checks.
        idleUntil("a moment") { true }
        Thread.sleep(200)
        idleUntil("a moment") { true }
        // Null in both means the missing title stopped the form before the cover upload and before
        // the create.
        assertEquals(null, form.viewModel.uploadPicLiveData.value)
        assertEquals(null, form.viewModel.videoCreateLiveData.value)
    }
}
