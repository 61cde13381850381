package com.galnelix.app.live

import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.live.model.LiveVideoViewModel
import com.sydedex.livelib.bean.AuditStatus
import com.sydedex.livelib.bean.VideoAuditItem
import com.sydedex.livelib.video.audit.VideoAuditRecordActivity
import com.sydedex.livelib.video.msg.MsgSystemActivity
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.sydedex.livelib.video.user.LifeUserCenterViewModel
import com.sydedex.livelib.video.vm.LifeBaseViewModel.LifeUiState
import com.telriro.state.UiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * An uploaded video is created, waits in the audit records as pending (not under "passed"), stands among the
 * user's works in the user centre, and a system notice tells of it; a deleted work leaves the user centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class VideoUploadAuditTest {

    @Test
    fun uploadedVideoWaitsForAuditAmongMyWorks() {
        ShadowChoreographer.setPaused(true)
        val me = liveSignIn("13900000430")
        val upload = LiveVideoViewModel()
        upload.doCreateVideo("http://127.0.0.1/video/mine.mp4", "http://127.0.0.1/static/cover.png", "我的果园", "今天摘苹果", "/nonexistent.mp4")
        idleUntil("the video created") { upload.videoCreateLiveData.value != null }
        assertEquals(true, upload.videoCreateLiveData.value)

        val audit = Robolectric.buildActivity(VideoAuditRecordActivity::class.java).setup().get()
        val all = audit.viewModel.tabStates[0].uiState
        idleUntil("the audit records") { all.value is UiState.Success }
        val items = (all.value as UiState.Success<List<VideoAuditItem>>).data
        assertEquals(listOf(AuditStatus.PENDING), items.map { it.status })
        audit.viewModel.refresh(2)
        idleUntil("the passed tab") { audit.viewModel.tabStates[2].uiState.value !is UiState.Loading }
        assertEquals(UiState.Empty, audit.viewModel.tabStates[2].uiState.value)

        LifeUserCenterActivity.start(audit, me.userId.toString())
        val intent = shadowOf(audit).nextStartedActivity
        val centre = Robolectric.buildActivity(LifeUserCenterActivity::class.java, intent).setup().get()
        idleUntil("my works") { centre.viewModel.myLifeVideosState.value is LifeUiState.Success }
        assertEquals(listOf("我的果园"), (centre.viewModel.myLifeVideosState.value as LifeUiState.Success).data.map { it.name })

        val system = Robolectric.buildActivity(MsgSystemActivity::class.java).setup().get()
        idleUntil("the system messages") { system.viewModel.messageSystemFlow.value is UiState.Success }
        assertEquals("您的视频《我的果园》已提交，正在审核中",
            (system.viewModel.messageSystemFlow.value as UiState.Success).data.single().message)
    }

    @Test
    fun deletedWorkLeavesMyWorks() {
        val me = liveSignIn("13900000431").userId.toString()
        val upload = LiveVideoViewModel()
        upload.doCreateVideo("http://127.0.0.1/video/gone.mp4", "", "试拍", "", "/nonexistent.mp4")
        idleUntil("the video created") { upload.videoCreateLiveData.value == true }
        val centre = LifeUserCenterViewModel().apply { userId = me }
        centre.getMyLifeVideos()
        idleUntil("my works") { centre.myLifeVideosState.value is LifeUiState.Success }
        val work = (centre.myLifeVideosState.value as LifeUiState.Success).data.single()

        var deleted = false
        centre.deleteVideo(work.id) { deleted = it }
        idleUntil("the delete") { deleted }
        centre.getMyLifeVideos()
        idleUntil("my works again") { centre.myLifeVideosState.value is LifeUiState.Empty }
    }
}
