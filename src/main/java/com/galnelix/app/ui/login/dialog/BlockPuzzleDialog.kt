/*
 * Shows a slide-to-fit block puzzle captcha in a centered popup and reports the server's
 * verification string when the user solves it. Creating the dialog displays it at once. onCreate
 * fills the drag view with a placeholder, asks the LoginViewModel for a captcha and starts
 * collecting three of its flows. A fetched captcha supplies the two images plus the token and key
 * that checkCaptcha later uses to encrypt the dropped x position. A passed check notifies
 * OnResultsListener and closes the dialog after two seconds, while a failed check shows failure
 * and fetches a fresh puzzle.
 */
package com.galnelix.app.ui.login.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.gson.Gson
import com.galnelix.app.R
import com.galnelix.app.base.BaseCenterPopupDialog
import com.galnelix.app.data.bean.Point
import com.galnelix.app.databinding.DialogBlockPuzzleBinding
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.ui.login.model.LoginViewModel
import com.galnelix.app.utils.AESUtil
import com.galnelix.app.utils.ImageUtil
import com.galnelix.app.widget.DragImageView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

@SuppressLint("ViewConstructor")
class BlockPuzzleDialog(context: Context, phoneNumber: String, dismiss: Boolean? = true) :
    BaseCenterPopupDialog<DialogBlockPuzzleBinding>(context) {

    /**
     * Receives the captchaVerification string from a successful check; when it is null, success
     * only closes the dialog.
     */
    var mOnResultsListener: OnResultsListener? = null
    private val mContext: Context = context
    lateinit var phoneNumber: String
    var baseImageBase64: String = ""
    var slideImageBase64: String = ""
    /**
     * key and token are overwritten by each fetched captcha and must be set before checkCaptcha
     * encrypts a position.
     */
    var key: String = ""
    var token: String = ""
    /**
     * Created on first access and owned by this dialog; its three flows drive the whole captcha
     * cycle below.
     */
    val loginModel by lazy {
        return@lazy LoginViewModel()
    }

    /**
     * Holds the token and point JSON joined by ---, encrypted with key; it is computed on each
     * check but is not part of the request sent.
     */
    var pointStrEncode: String = ""

    private var handler: Handler? = null

    init {
        this.phoneNumber = phoneNumber
        // Showing from init means constructing the dialog is enough to display it; dismiss decides
        // whether a tap outside closes it.
        XPopup.Builder(context).dismissOnTouchOutside(dismiss).asCustom(this).show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_puzzle
    }

    override fun onCreate() {
        findViewById<View>(R.id.tv_delete).setCheckLoginClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_refresh).setCheckLoginClickListener {
            loadCaptcha()
        }

        //初始化为默认图片，获取验证码后显示获取到的图片
        val emptyBitmap = ImageUtil.getBitmap(mContext, R.mipmap.bg_default)
        binding.dragView.setUp(emptyBitmap, emptyBitmap)
        // Dragging stays disabled until a real captcha arrives, which re-enables it.
        binding.dragView.setSBUnMove(false)
        loadCaptcha()

        doObserveData()
    }

    private fun doObserveData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginModel.apply {
                    captchaGetCall.collect { res ->
                        with(res) {
                            baseImageBase64 = originalImageBase64
                            slideImageBase64 = jigsawImageBase64
                            key = secretKey
                            this@BlockPuzzleDialog.token = token
                            // If either Base64 string fails to decode, the placeholder image is
                            // shown for that layer instead.
                            binding.dragView.setUp(
                                ImageUtil.base64ToBitmap(baseImageBase64)
                                    ?: ImageUtil.getBitmap(mContext, R.mipmap.bg_default),
                                ImageUtil.base64ToBitmap(slideImageBase64)
                                    ?: ImageUtil.getBitmap(mContext, R.mipmap.bg_default)
                            )
                            binding.dragView.setSBUnMove(true)
                            // The drag listener is attached only here, after token and key are
                            // set, so a drag is never checked before a captcha has been received.
                            initEvent()
                        }

                        binding.apply {
                            dragView.visibility = View.VISIBLE
                            rlPb.visibility = View.GONE
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginModel.apply {
                    captchaCheckCall.collect { res ->
                        binding.dragView.ok()
                        // The listener call below runs right away; the reset, dismiss and fresh
                        // fetch follow 2000 ms later on the main thread.
                        runUIDelayed(Runnable {
                            binding.dragView.reset()
                            dismiss()
                            loadCaptcha()
                        }, 2000)

                        mOnResultsListener?.onResultsClick(res.captchaVerification)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                loginModel.apply {
                    captchaCheckFailCall.collect {
                        binding.dragView.fail()
                        // A failed attempt discards the current puzzle and requests a new token,
                        // key and image pair.
                        loadCaptcha()
                    }
                }
            }
        }
    }

    internal fun loadCaptcha() {
        loginModel.captchaGet()
    }

    /**
     * Creates the main-looper Handler on first use and reuses it afterwards; i is the delay in
     * milliseconds.
     */
    fun runUIDelayed(run: Runnable, i: Int) {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler?.postDelayed(run, i.toLong())
    }

    fun interface OnResultsListener {
        fun onResultsClick(verification: String)
    }

    fun setOnResultsListener(mOnResultsListener: OnResultsListener) {
        this.mOnResultsListener = mOnResultsListener
    }

    fun initEvent() {
        binding.dragView.setDragListenner(object : DragImageView.DragListenner {
            override fun onDrag(x: Double) {
                checkCaptcha(x)
            }
        })
    }


    private fun checkCaptcha(x: Double) {
        // Only the horizontal drag offset comes from the user; the y coordinate is always 5.0.
        val point = Point(x, 5.0)
        val str = Gson().toJson(point).toString()
        pointStrEncode = AESUtil.encode("$token---$str", key)
        // The request carries the token, the captcha type and the point JSON encrypted with the
        // key from the current captcha.
        loginModel.captchaCheck(token, "blockPuzzle", AESUtil.encode(str, key))
    }

}
