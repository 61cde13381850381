/*
 * Previews a chosen video path in a player view without controls, then passes the path on to the
 * upload screen. The path comes in through the "video_path" extra and goes to LiveVideoViewModel,
 * which prepares a player that autoplays and is shown in playerView. The lifecycle methods drive
 * playback: onResume plays, onStop pauses, and onDestroy releases the player.
 */
package com.galnelix.app.ui.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.databinding.ActivityVideoPreviewBinding
import com.galnelix.app.ui.live.model.LiveVideoViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.LogUtil

class VideoPreviewActivity : BaseMvvmActivity<ActivityVideoPreviewBinding, LiveVideoViewModel>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, url: String) {
            val intent = Intent()
            intent.putExtra("video_path", url)
            intent.setClass(activity, VideoPreviewActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        val videoPath = intent.getStringExtra("video_path")
        LogUtil.e("选择的视频路径：$videoPath")
        viewModel.apply {
            // Gets the application context rather than the activity before the path is set.
            attach(applicationContext)
            initVideoPath(videoPath = videoPath)
        }
        viewBinding.ivNext.setOnClickListener {
            //下一步

            ExpertVideoUploadActivity.start(this, videoPath ?: "")
        }
        viewModel.preparePlayer(
            path = videoPath,
            autoPlay = true
        )
        // Attached after preparePlayer, and with the controller turned off, so playback is
        // controlled only by the lifecycle methods below.
        viewBinding.playerView.player = viewModel.exoPlayer
        viewBinding.playerView.useController = false

        viewBinding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        viewModel.playVideo()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseVideo()
    }
}
