/*
 * Lets the user pick a cover, enter a title and description, and upload a video, driving a view
 * model through a fixed chain of steps. The cover starts as the video's first frame and can be
 * replaced by the result from the cover editor. Confirming uploads the cover image first. Only
 * when its URL comes back through a LiveData does the video upload start, with a progress popup
 * fed by a second LiveData. Errors and the final create result close both dialogs, and the single
 * popup reference is the shared state that the show and dismiss helpers create and clear.
 */
package com.galnelix.app.ui.live.activity

import com.bumptech.glide.request.target.CustomTarget
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.Glide
import com.sydedex.livelib.video.user.LifeUserCenterActivity
import com.galnelix.app.ActivityManager
import com.galnelix.app.MainActivity
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityExpertVideoUploadBinding
import com.galnelix.app.ui.live.dialog.CustomPopup
import com.galnelix.app.ui.live.model.LiveVideoViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.GeneralDialog
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

class ExpertVideoUploadActivity :
    BaseMvvmActivity<ActivityExpertVideoUploadBinding, LiveVideoViewModel>() {

    private var loadingPopup: CustomPopup? = null

    /**
     * The view model is attached and given the video path before any listener can read videoPath
     * or selectedCoverPath, and the observers are registered within this same call.
     */
    override fun initialize(savedInstanceState: Bundle?) {
        setStatusBarDarkFont(true)
        var defaultUrl = intent.getStringExtra("url")
        viewModel.attach(applicationContext)
        viewModel.initVideoPath(defaultUrl)

        // 加载第一帧
        if (defaultUrl != null && defaultUrl.isNotEmpty()) {
            doLoadFirstFrame(defaultUrl)
        }

        // 编辑按钮
        viewBinding.tvEdit.setOnClickListener {
            // A null path is passed on as an empty string rather than blocking the editor.
            val url = viewModel.videoPath ?: ""
            // The chosen cover comes back in onActivityResult under REQUEST_CODE_PIC.
            VideoCoverActivity.start(this, url, 0, REQUEST_CODE_PIC)
        }

        // 返回按钮
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        // 确定按钮
        viewBinding.tvConfirm.setOnClickListener {
            // Checks run in order, cover first and then title and description, and each failure
            // returns before any dialog is shown or request made.
            if (StringUtils.isNullOrEmpty(viewModel.selectedCoverPath)) {
                ToastUtils2.showBottomToastOnce("请选择封面图")
                return@setOnClickListener
            }

            // 验证标题和描述
            val title = viewBinding.etVideoTitle.text.toString()
            val desc = viewBinding.etVideoDesc.text.toString()
            if (StringUtils.isNullOrEmpty(title) || StringUtils.isNullOrEmpty(desc)) {
                ToastUtils2.showBottomToastOnce("请输入视频标题和描述")
                return@setOnClickListener
            }

            // 显示加载弹窗
            showLoadingDialog("")

            // 上传封面图
            viewModel.doUploadImg(viewModel.selectedCoverPath)
        }

        initDataObserve()
    }

    /**
     * 获取视频第一帧
     */
    private fun doLoadFirstFrame(url: String) {
        // Requests the frame at time zero as a bitmap with both disk and memory caches skipped, so
        // each call decodes afresh instead of reusing an earlier bitmap for the same URL.
        Glide.with(this).asBitmap()
            .load(url)
            .apply(RequestOptions().frame(0L).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    //加载成功
                    viewBinding.rivPic.setImageBitmap(resource)
                    // The bitmap is written to a file because the cover upload works from a path.
                    // An empty return is treated as a failed save and leaves the previous cover in
                    // place.
                    val path = viewModel.saveBitmapToFile(resource)
                    if (path.isNotEmpty()) {
                        viewModel.setSelectedCover(path)
                    } else {
                        ToastUtils2.showBottomToastOnce("保存封面失败")
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    //被清理
                }
            })
    }

    private fun initDataObserve() {
        // 监听封面上传结果
        viewModel.uploadPicLiveData.observe(this) {
            // A non-empty URL moves the chain forward. An empty or null one closes the loading
            // dialog and stops there without touching the progress popup.
            if (!StringUtils.isNullOrEmpty(it)) {
                LogUtil.e(DEBUG, "封面图上传后的访问地址：$it")

                // 上传封面成功后执行创建视频接口，此时显示上传进度弹窗
                showUploadProgressPopup()
                // Title and description are read again here, at upload time, so edits made while
                // the cover was uploading are what get sent.
                viewModel.startUploadVideo(
                    viewBinding.etVideoTitle.text.toString(),
                    viewBinding.etVideoDesc.text.toString(),
                    it ?: ""
                )
            } else {
                dismissLoadingDialog()
                ToastUtils2.showBottomToastOnce("封面图上传失败")
                LogUtil.e(DEBUG, "封面图上传失败")
            }
        }

        // 监听上传进度变化
        viewModel.uploadProgressLiveData.observe(this) { progress ->
            if (progress != null && loadingPopup != null && loadingPopup!!.isShow) {
                (loadingPopup as CustomPopup?)?.updateProgress(
                    progress.first.toFloat(),
                    progress.second.toLong(),
                    progress.third.toLong()
                )
            }
        }

        // 监听上传错误
        viewModel.uploadErrorLiveData.observe(this) { error ->
            error?.let {
                // 关闭加载弹窗
                dismissLoadingDialog()
                // Both closers run, so whichever dialog is open at the time gets closed.
                // dismissUploadLoading does nothing when no popup exists.
                dismissUploadLoading()

                showErrorPopup(it)
            }
        }

        // 监听视频创建结果
        viewModel.videoCreateLiveData.observe(this) { success ->
            // 创建视频完成后关闭加载弹窗
            dismissLoadingDialog()
            dismissUploadLoading()

            // Only an explicit true counts as success. False or null shows the error popup with
            // the same retry path.
            if (success == true) {
                ToastUtils2.showBottomToastOnce("上传成功")
                val manager = ActivityManager.getInstance()
                // If the user center screen is already in the manager's stack, the app returns to
                // it and the screens in between are cleared. Otherwise MainActivity is brought
                // forward.
                if (manager.hasActivity(LifeUserCenterActivity::class.java)) {
                    manager.navigateToAndClearIntermediate(
                        LifeUserCenterActivity::class.java,
                        false
                    )
                } else {
                    val intent = Intent(this, MainActivity::class.java)
                    // With CLEAR_TOP and SINGLE_TOP, an existing MainActivity instance has
                    // everything above it finished and receives the intent instead of being
                    // recreated.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(intent)
                }


            } else {
                LogUtil.e(DEBUG, "视频创建失败")
                showErrorPopup("视频创建失败")
            }
        }
    }

    /**显示错误弹窗*/
    private fun showErrorPopup(errorMsg: String) {
        GeneralDialog(this, R.style.Dialog_Fullscreen)
            .setData(
                "上传失败",
                "上传过程中出现错误: $errorMsg",
                "取消",
                "重新上传"
            ) { v, isClickRight ->
                if (isClickRight == true) {
                    // Retry restarts the whole chain from the cover upload with the current cover,
                    // so a cover already uploaded is sent again.
                    showLoadingDialog("")
                    viewModel.doUploadImg(viewModel.selectedCoverPath)
                }
                // The dialog closes on either button.
                v.dismiss()
            }
            .show()
    }

    // 显示上传进度弹窗
    private fun showUploadProgressPopup() {
        // 如果弹窗已经存在，不再重复创建
        if (loadingPopup == null) {
            LogUtil.d(DEBUG, "创建新的 CustomPopup 实例")
            // The null check above makes later cover results reuse the open popup, though each of
            // them still starts a video upload.
            loadingPopup = CustomPopup(this)

            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(loadingPopup)
                .show()
            // 设置取消上传回调
            (loadingPopup as CustomPopup?)?.setCancelListener {
                // Cancelling stops the upload in the view model and closes the loading dialog and
                // the progress popup.
                viewModel.cancelUpload()
                dismissLoadingDialog()
                dismissUploadLoading()
            }
        }
    }

    // 关闭上传加载弹窗
    private fun dismissUploadLoading() {
        if (loadingPopup != null) {
            try {
                // Dismissal is guarded by isShow and wrapped in try, since this also runs from
                // onDestroy while the activity is being torn down.
                if (loadingPopup!!.isShow) {
                    loadingPopup!!.dismiss()
                }
            } catch (e: Exception) {
                LogUtil.e(DEBUG, "关闭弹窗时出错: ${e.message}")
            }
            // The reference is cleared even if dismiss throws, so the next showUploadProgressPopup
            // builds a new popup.
            loadingPopup = null
        }
    }


    override fun onActivityResult(requestCode: Int, resCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resCode, intent)

        // Results without data are ignored, and a non-OK result leaves the current cover
        // unchanged.
        if (requestCode == REQUEST_CODE_PIC && intent != null) {
            if (resCode == Activity.RESULT_OK) {
                var url = intent.getStringExtra("url")
                // A missing "url" extra becomes an empty string that still replaces the selected
                // cover.
                if (url == null) {
                    url = ""
                }
                viewModel.setSelectedCover(url)
                LogUtil.e("返回的封面图片地址：", url)
                // The returned image is loaded without caches so that an image at a reused URL is
                // fetched fresh.
                Glide.with(this)
                    .load(url)
                    .apply(
                        RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    ).into(viewBinding.rivPic)
            }
        }
    }

    override fun onDestroy() {
        LogUtil.d(DEBUG, "Activity onDestroy 调用")
        // The popup is dismissed after the base teardown. dismissUploadLoading tolerates a popup
        // that is no longer showing.
        super.onDestroy()

        // 关闭可能存在的进度弹窗
        dismissUploadLoading()
    }

    companion object {
        /**
         * Log tag used for every log line in this activity.
         */
        private const val DEBUG = "tb-视频上传"
        /**
         * Request code that ties onActivityResult to the cover editor launched from the edit
         * button.
         */
        private const val REQUEST_CODE_PIC = 1001

        /**
         * 启动上传视频界面
         */
        @JvmStatic
        fun start(context: Context, url: String) {
            // The URL goes in the "url" extra that initialize reads back as the video path.
            val intent = Intent()
            intent.putExtra("url", url)
            intent.setClass(context, ExpertVideoUploadActivity::class.java)
            context.startActivity(intent)
        }
    }
}
