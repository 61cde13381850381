/*
 * Runs the account-cancellation request screen, where the user picks cancellation reasons and may
 * attach up to three uploaded photos. The view model owns the photo list, the reason list and the
 * submit state, and the two adapters only redraw after the activity changes that state through the
 * view model. Confirming in the dialog calls submitCancel with the verify method taken from the
 * intent. A successful result notifies the app-wide messenger, clears the stored user info and
 * sends the user to the login page. Photos go through MediaUploader, and each URL it returns is
 * added to the view model.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kunminx.architecture.ui.scope.ViewModelScope
import com.galnelix.app.LiveConfigManager
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.databinding.ActivityDistributionCancelApplyBinding
import com.galnelix.app.databinding.ItemChoosePhotoLayoutBinding
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.setOnItemClickSingle
import com.galnelix.app.ui.page.mine.verify.adapter.CancelReasonAdapter
import com.galnelix.app.ui.page.mine.verify.model.CancelApplyModel
import com.galnelix.app.ui.yunvip.data.ChoosePhotoBean
import com.galnelix.app.upload.MediaUploader
import com.galnelix.app.upload.UploadResult
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.widget.dialog.TipsDialog
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.base.adapter.BaseAdapter
import com.live.module.core.event.EventBusUtils
import com.live.module.core.utils.ToastUtils2
import com.luck.picture.lib.config.SelectMimeType
import kotlinx.coroutines.launch
import message.PageMessage

class CancelApplyActivity : BaseMvvmActivity<ActivityDistributionCancelApplyBinding, CancelApplyModel>() {

    companion object {
        /**
         * The extra key must match the one read in initialize; a null verifyMethod is passed
         * through and read back as null.
         */
        fun start(context: Context, verifyMethod: String?) {
            val intent = Intent(context, CancelApplyActivity::class.java)
            intent.putExtra("extra_verify_method", verifyMethod)
            context.startActivity(intent)
        }
    }

    /**
     * Must be assigned in setupReasonAdapter before initDataObserve starts collecting reasonList,
     * which is why initialize calls the setup methods first.
     */
    lateinit var reasonAdapter: CancelReasonAdapter
    /**
     * Built in setupPhotoAdapter and used to redraw the photo row after uploads and deletions.
     */
    private var adapter: BaseAdapter<ChoosePhotoBean, ItemChoosePhotoLayoutBinding>? = null
    private var verifyMethod: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        verifyMethod = intent.getStringExtra("extra_verify_method")
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        setupPhotoAdapter()
        setupReasonAdapter()
        initDataObserve()
        doSetUpListener()
    }

    private fun doSetUpListener() {
        viewBinding.tvConfirm.setOnClickListener {
            // The click argument is ignored, so submitCancel runs for whatever click the dialog
            // passes to this listener.
            TipsDialog.Builder(this)
                .setTitle("注销账号")
                .setLeftText("取消")
                .setRightText("确定")
                .setContent("确认注销账号吗？注销后15天内再次登录账号将立即恢复正常使用")
                .setDialogClickListener { _ ->
                    viewModel.submitCancel(verifyMethod)
                }.build()
        }
        viewBinding.ivBreak.setOnClickListener { finish() }
    }

    private fun initDataObserve() {
        lifecycleScope.launch {
            // With CREATED, collection runs from creation until destroy, so results are handled
            // even while the activity is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.reasonList.collect { reasonList ->
                    reasonAdapter.setList(reasonList)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.submitResult.collect { result ->
                    if (result.success) {
                        // The success path notifies the messenger, clears the cached user, asks
                        // the mine page to refresh, and then clears the stack to the login page;
                        // finish() also closes this activity.
                        ViewModelScope().getApplicationScopeViewModel(PageMessenger::class.java).input(
                            PageMessage(70)
                        )
                        LiveConfigManager.getInstance().clearUserInfo()
                        EventBusUtils.postData(0, "MineKtFragment_Refresh")
                        this@CancelApplyActivity.finishAllAndStartLoginPage()
                        finish()
                    } else {
                        // A null message falls back to a generic submit-failed text.
                        ToastUtils2.showBottomToastOnce(result.msg ?: "提交失败，请稍后重试")
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A login-expired event is passed to the base class handler, with a return to the
                // login page as its follow-up action.
                viewModel.loginExpiredCall.collect { message ->
                    onLoginExpired(message) { this@CancelApplyActivity.finishAllAndStartLoginPage() }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.messageCall.collect { message ->
                    ToastUtils2.showBottomToastOnce(message)
                }
            }
        }
    }

    private fun openImagePicker() {
        lifecycleScope.launch {
            // The loading dialog covers both picking and uploading, because selectAndUpload
            // suspends until both are done.
            showLoadingDialog("", true)
            val mediaUploader = MediaUploader()
            // Picker limit example: with 1 photo uploaded, remainingCount is 3 - 1 = 2. The item
            // click only calls this method below 3 uploads, so the limit is at least 1.
            val remainingCount = 3 - viewModel.getUploadedPhotoCount()
            val result =
                mediaUploader.selectAndUpload(this@CancelApplyActivity, remainingCount, SelectMimeType.ofImage())
            dismissLoadingDialog()
            when (result) {
                is UploadResult.Success -> {
                    // The adapter shares viewModel.photoList, so a full refresh after the view
                    // model appends the URLs is enough to show them.
                    result.urls.forEach { url -> viewModel.addUploadedPhoto(url) }
                    adapter?.notifyDataSetChanged()
                }

                is UploadResult.Failure -> {
                    // A failure that reports the user-cancelled text is dropped silently, and any
                    // other failure message is shown as a toast.
                    if (result.errorMsg != "用户取消或未选择文件") {
                        ToastUtils2.showBottomToastOnce(result.errorMsg)
                    }
                }
            }
        }
    }

    private fun setupPhotoAdapter() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        viewBinding.rvPhotoList.layoutManager = layoutManager
        viewBinding.rvPhotoList.addItemDecoration(HorizontalSpacingItemDecoration(12))
        val photoList = viewModel.photoList
        // The adapter is given the view model's own list rather than a copy, so every change there
        // shows on the next notifyDataSetChanged.
        adapter = object : BaseAdapter<ChoosePhotoBean, ItemChoosePhotoLayoutBinding>(photoList) {
            override fun setDataView(
                binding: ItemChoosePhotoLayoutBinding,
                itemData: ChoosePhotoBean,
                position: Int
            ) {
                super.setDataView(binding, itemData, position)
                // Type 2 is the add tile, which shows a local drawable and hides the delete
                // button. Other items load their uploadUrl as a rounded image and can be deleted.
                if (itemData.photoType == 2) {
                    binding.ivPhoto.setImageResource(itemData.photoDrawable)
                    binding.ivDelete.visibility = View.GONE
                } else {
                    ImageLoader2.loadRoundUrl(binding.ivPhoto, itemData.uploadUrl)
                    binding.ivDelete.visibility = View.VISIBLE
                }
                // The listener is reset on each bind, so it always removes the item currently
                // bound to this row.
                binding.ivDelete.setOnClickListener {
                    viewModel.removePhoto(itemData)
                    this@CancelApplyActivity.adapter?.notifyDataSetChanged()
                }
            }
        }.setItemCall { _, position ->
            val itemData = viewModel.photoList[position]
            // Only the add tile reacts to clicks, and the limit of three matches the count used in
            // openImagePicker.
            if (itemData.photoType == 2) {
                if (viewModel.getUploadedPhotoCount() >= 3) {
                    ToastUtils2.showBottomToastOnce("最多选择三张图片")
                } else {
                    openImagePicker()
                }
            }
        }
        // The photo adapter is attached through the data-binding setter; the reason list below is
        // attached to its RecyclerView directly.
        viewBinding.setListAdapter(adapter)
        viewBinding.rvPhotoList.isNestedScrollingEnabled = false
    }

    private fun setupReasonAdapter() {
        reasonAdapter = CancelReasonAdapter(viewModel)
        // The item at the clicked position is toggled in the view model, and the whole list is
        // redrawn so the new selection shows.
        reasonAdapter.setOnItemClickSingle { _, _, position ->
            viewModel.toggleReason(reasonAdapter.data[position])
            reasonAdapter.notifyDataSetChanged()
        }
        viewBinding.rvReasonList.layoutManager = LinearLayoutManager(this)
        viewBinding.rvReasonList.adapter = reasonAdapter
        viewBinding.rvReasonList.isNestedScrollingEnabled = false
    }

    /**
     * Puts the given gap, in raw pixels, to the right of every item, including the last one.
     */
    class HorizontalSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            outRect.right = spacing
        }
    }
}
