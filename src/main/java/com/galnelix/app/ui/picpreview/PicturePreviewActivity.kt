/*
 * Shows a full-screen, swipeable preview of image URLs passed in the Intent, opening at a given
 * index. initialize reads the extras, pads the root below the status bar and builds the ViewPager2
 * with PicturePreviewAdapter. The close button, an image tap and the back key share one rule: if
 * ImageZoomManager reports the current image as scaled, it is reset and the page stays open. The
 * indicator is refreshed on page change and whenever the adapter reports an image reset.
 */
package com.galnelix.app.ui.picpreview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.app.EmptyViewModel
import com.galnelix.app.R
import com.galnelix.app.databinding.ActivityPicturePreviewBinding
import com.galnelix.app.ui.picpreview.adapter.PicturePreviewAdapter
import com.galnelix.app.utils.ImageZoomManager
import com.live.module.core.base.BaseMvvmActivity

class PicturePreviewActivity: BaseMvvmActivity<ActivityPicturePreviewBinding, EmptyViewModel>() {

    companion object {
        /**
         * The extra keys must match the ones initialize reads. The cast after startActivity
         * requires an Activity context for the transition call.
         */
        fun startActivity(context: Context, index: Int, picList: ArrayList<String>) {
            val intent = Intent(context, PicturePreviewActivity::class.java).apply {
                putExtra("index", index)
                putStringArrayListExtra("picList", picList)
            }

            context.startActivity(intent)
            (context as Activity).overridePendingTransition(R.anim.scale_in, R.anim.scale_out)
        }
    }

    private lateinit var pictureAdapter: PicturePreviewAdapter
    private lateinit var picList: ArrayList<String>

    /**
     * 结束页面且不使用退出动画
     */
    private fun finishWithAnimation() {
        // Passing 0 and 0 right after finish replaces the exit transition, so the page closes
        // without animation.
        finish()
        overridePendingTransition(0, 0)
    }

    /**
     * 关闭按钮
     */
    private fun setupCloseButton() {
        viewBinding.ivClose.setOnClickListener {
            val viewPager = viewBinding.viewPager
            
            if (ImageZoomManager.isCurrentImageScaled(viewPager)) {
                ImageZoomManager.resetCurrentImageScale(viewPager)
            } else {
                finishWithAnimation()
            }
        }
    }

    private fun setupViewBinding() {
        viewBinding.lifecycleOwner = this
    }

    /**
     * setCurrentItem is posted so it runs after the adapter is attached and the pager has laid
     * out. Passing false jumps straight to the page instead of scrolling through earlier ones.
     */
    private fun setupViewPager(index: Int) {
        pictureAdapter = PicturePreviewAdapter(
            picList,
            { position ->  // 处理点击事件
                // 根据当前缩放状态决定行为
                val viewPager = viewBinding.viewPager
                if (ImageZoomManager.isCurrentImageScaled(viewPager)) {
                    ImageZoomManager.resetCurrentImageScale(viewPager)
                } else {
                    finishWithAnimation()
                }
            },
            { position ->  // 图片重置时更新指示器
                updateIndicator(position)
            }
        )

        viewBinding.viewPager.apply {
            adapter = pictureAdapter
            post { setCurrentItem(index, false) }
            // 监听页面切换
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateIndicator(position)
                }
            })
        }
    }

    /**
     * Shows a one-based position over the list size. For example, position 2 of 5 images gives
     * "3/5".
     */
    private fun updateIndicator(position: Int) {
        viewBinding.tvIndicator.text = "${position + 1}/${picList.size}"
    }

    override fun initialize(savedInstanceState: Bundle?) {
        // 设置根布局的padding
        viewBinding.clRoot.post {
            // This runs posted on the root, so the padding is applied once the view is attached,
            // keeping content below the status bar.
            val paddingTop = statusBarHeight
            viewBinding.clRoot.setPadding(0, paddingTop, 0, 0)
            viewBinding.clRoot.requestLayout()
        }
        // 初始化数据
        picList = intent.getStringArrayListExtra("picList") ?: arrayListOf()
        val index = intent.getIntExtra("index", 0)

        // 初始化指示器文本为 "当前索引/总数"
        viewBinding.tvIndicator.text = "${index + 1}/${picList.size}"

        setupViewBinding()

        setupViewPager(index)

        setupCloseButton()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键按下时，如果图片已放大，则先恢复原始大小
            val viewPager = viewBinding.viewPager
            if (ImageZoomManager.isCurrentImageScaled(viewPager)) {
                ImageZoomManager.resetCurrentImageScale(viewPager)
                return true // 消耗返回键事件，阻止 finish()
            }
        }
        // Any other key, or back on an unscaled image, falls through to the default handling,
        // which closes the page on back.
        return super.onKeyDown(keyCode, event)
    }
}
