/*
 * Shows a slider-puzzle captcha in a centered XPopup and returns the user's answer in encrypted
 * form. The constructor displays the dialog at once. onCreate first shows a default bitmap with
 * the slider locked, then setUiData swaps in the server's base and jigsaw images, stores the key
 * and token, and unlocks the slider. When a drag ends, checkCaptcha wraps the x position in a
 * Point, encrypts its JSON with the stored key, hands the token and ciphertext to the listener,
 * and closes the dialog. Refresh taps only notify the listener, and new data reaches the dialog
 * only through setUiData.
 */
package com.galnelix.app.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.data.bean.CaptchaGetData
import com.galnelix.app.data.bean.Point
import com.galnelix.app.databinding.DialogBlockPuzzleV2Binding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.utils.AESUtil
import com.galnelix.app.utils.ImageUtil
import com.galnelix.app.widget.DragImageView
import com.lxj.xpopup.XPopup

@SuppressLint("ViewConstructor")
class BlockPuzzleDialogV2(
    context: Context, data: CaptchaGetData, autoDismiss: Boolean? = true,
) :
    BaseCenterPopupDialog<DialogBlockPuzzleV2Binding>(context) {

    /**
     * When this is null, results and refresh taps are dropped silently.
     */
    var mOnResultsListener: OnResultsListener? = null

    var baseImageBase64 = ""
    var slideImageBase64 = ""

    /**
     * Filled by setUiData from secretKey, and checkCaptcha encrypts with whatever this holds when
     * the drag ends.
     */
    var key = ""    // AES加密的密钥

    /**
     * Passed unchanged as the first argument of onResultsClick.
     */
    var token: String = ""

    var pointStrEncode = ""

    var mContext: Context? = context

    var captchaData: CaptchaGetData? = data

    /**
     * onResultsClick gets the token and the encrypted point, and onRefresh fires from the refresh
     * view with no data attached.
     */
    interface OnResultsListener {
        fun onResultsClick(s: String, point: String)

        fun onRefresh()

    }

    /**
     * Creating the object is enough to show it, so a listener set afterwards must be in place
     * before the user finishes a drag.
     */
    init {
        XPopup.Builder(context).dismissOnTouchOutside(autoDismiss)
            .asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_puzzle_v2
    }

    @SuppressLint("SetTextI18n")
    private fun checkCaptcha(position: Double) {
        // 判断行为验证数据
        // 只取1个验证点，y值固定
        val point = Point(position, 5.0)
        pointStrEncode = AESUtil.encode(Gson().toJson(point).toString(), key)
        mOnResultsListener?.onResultsClick(token, pointStrEncode)
        binding.dragView.reset()
        dismiss()
    }

    fun initEvent() {
        // Every onDrag callback submits and dismisses, so each dialog yields one answer.
        binding.dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onDrag(position: Double) {
                checkCaptcha(position)
            }
        })
    }

    override fun onCreate() {
        // Closes without telling the listener.
        findViewById<View>(R.id.tv_delete).setCheckLoginClickListener { dismiss() }

        findViewById<View>(R.id.tv_refresh).setCheckLoginClickListener {
            mOnResultsListener?.onRefresh()
        }

        // The placeholder fills both image slots until real data arrives, and a null mContext
        // throws here instead of failing inside ImageUtil.
        val bitmap = ImageUtil.getBitmap(
            if (mContext != null) mContext!! else throw java.lang.IllegalArgumentException("mContext 应在构造时恒赋值"),
            R.mipmap.bg_default
        )
        binding.dragView.setUp(bitmap, bitmap)
        // The slider stays locked while the placeholder shows, and setUiData passes true to unlock
        // it.
        binding.dragView.setSBUnMove(false)
        setUiData(captchaData)
        initEvent()
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        mOnResultsListener = listener
    }

    /**
     * Null data leaves the placeholder and the locked slider in place. Each image that fails to
     * decode falls back to bg_default on its own.
     */
    fun setUiData(it: CaptchaGetData?) {
        it?.let {
            baseImageBase64 = it.originalImageBase64
            slideImageBase64 = it.jigsawImageBase64
            key = it.secretKey
            token = it.token
            binding.dragView
                .setUp(
                    ImageUtil.base64ToBitmap(baseImageBase64)
                        ?: ImageUtil.getBitmap(
                            requireNotNull(mContext),
                            R.mipmap.bg_default
                        ), ImageUtil.base64ToBitmap(slideImageBase64)
                        ?: ImageUtil.getBitmap(
                            requireNotNull(mContext),
                            R.mipmap.bg_default
                        )
                )
            binding.dragView.setSBUnMove(true)
            binding.dragView.setVisibility(View.VISIBLE)
            binding.rlPb.setVisibility(View.GONE)
        }
    }

}
