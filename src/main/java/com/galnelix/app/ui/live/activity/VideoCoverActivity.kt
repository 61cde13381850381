package com.galnelix.app.ui.live.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.databinding.ActivityVideoCoverBinding
import com.galnelix.app.ui.live.adpter.FramesAdapter
import com.galnelix.app.ui.live.model.LiveVideoViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.ToastUtils2

/**
 * Cover picker of a video: the video's key frames are listed along the bottom, the chosen one is
 * shown large, and "确定" saves it as a JPEG and hands its path back as the "url" extra.
 */
class VideoCoverActivity : BaseMvvmActivity<ActivityVideoCoverBinding, LiveVideoViewModel>() {
    companion object {
        @JvmStatic
        fun start(activity: Activity, url: String, frameIndex: Int, requestCode: Int) {
            val intent = Intent()
            intent.putExtra("video_path", url)
            intent.putExtra("frame_index", frameIndex)
            intent.setClass(activity, VideoCoverActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private val framesAdapter = FramesAdapter()

    override fun initialize(savedInstanceState: Bundle?) {
        val videoPath = intent.getStringExtra("video_path")
        viewModel.attach(applicationContext)
        viewModel.initVideoPath(videoPath, intent.getIntExtra("frame_index", 0))
        viewModel.preparePlayer(path = videoPath)
        viewBinding.player.player = viewModel.exoPlayer
        viewBinding.player.useController = false

        viewBinding.framesRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        viewBinding.framesRecyclerView.adapter = framesAdapter
        framesAdapter.setOnItemClickListener { _, _, position -> showFrame(position) }
        viewModel.framesLiveData.observe(this) { frames ->
            framesAdapter.setList(frames)
            showFrame(viewModel.frameIndex)
        }

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.tvSure.setOnClickListener {
            val bitmap = viewModel.getSelectedFrame()?.bitmap
            if (bitmap == null) {
                ToastUtils2.showBottomToastOnce("请选择封面图")
                return@setOnClickListener
            }
            // An empty path means the frame could not be saved, and the picker stays open.
            val path = viewModel.saveBitmapToFile(bitmap)
            if (path.isEmpty()) {
                ToastUtils2.showBottomToastOnce("封面保存失败")
                return@setOnClickListener
            }
            viewModel.setSelectedCover(path)
            setResult(RESULT_OK, Intent().putExtra("url", path))
            finish()
        }
        viewModel.extractFrames(videoPath)
    }

    /** Selects the frame at position, shows it large and moves the video to its time. */
    private fun showFrame(position: Int) {
        viewModel.selectFrame(position)
        val frame = viewModel.getSelectedFrame() ?: return
        viewBinding.previewImageView.setImageBitmap(frame.bitmap)
        viewModel.seekTo(frame.timestampUs)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.releasePlayer()
    }
}
