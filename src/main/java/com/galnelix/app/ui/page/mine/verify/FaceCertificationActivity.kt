/*
 * Runs a face liveness check. initialize() sets up the ZIMFacade SDK and gives its meta info to
 * the view model. It then registers three collectors and asks for a certify id through
 * verifyStart(). When the id arrives, startVerify() passes it to the SDK. SDK code 1000 leads to a
 * server confirmation through verifyResult(), and any other code shows llParent and calls
 * getVerifyInfo(). A confirmed result opens ConfirmAssetActivity with "IDENTITY_FACE" and closes
 * this page.
 */
package com.galnelix.app.ui.page.mine.verify

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.alipay.face.api.ZIMFacade
import com.alipay.face.api.ZIMFacadeBuilder
import com.galnelix.app.databinding.ActivityFaceCertificationBinding
import com.galnelix.app.finishAllAndStartLoginPage
import com.galnelix.app.ui.page.mine.verify.model.FaceVerifyViewModel
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * 描述：人脸认证
 */
class FaceCertificationActivity :BaseMvvmActivity<ActivityFaceCertificationBinding, FaceVerifyViewModel>(){

    //保存初始化人脸信息的Id
    private var certifyId: String? = null

    /**
     * Created in getZIMFacadeInfo and cleared in onDestroy; because startVerify calls verify
     * through ?., no verification runs while this is null.
     */
    private var zimFacade: ZIMFacade? = null
    /**
     * Sent with every verify call; it holds only the video flag, set to "false" in
     * getZIMFacadeInfo.
     */
    private val extParams = HashMap<String, String>()
    /**
     * Becomes true only when the SDK returns 1000, and goes back to false on any other SDK code or
     * on a server rejection.
     */
    private var verifyStatus = false  //人脸验证是否通过

    /**
     * Starts empty and is filled by getZIMFacadeInfo, so initialize must call that method before
     * copying this value into the view model.
     */
    private var metaInfos: String = ""

    companion object{

        fun start(context: Context){
            context.startActivity(Intent(context, FaceCertificationActivity::class.java))
        }
    }

    private fun doSetUpListener() {
        viewBinding.tvClose.setOnClickListener {
            finish()
        }
        viewBinding.ivBreak.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化活体检测所需要信息
     */
    private fun getZIMFacadeInfo() {
        ZIMFacade.install(this)
        metaInfos = ZIMFacade.getMetaInfos(this)
        extParams.put("ext_params_key_use_video", "false")
        zimFacade = ZIMFacadeBuilder.create(this)
    }

    /**
     * 初始化结果监听
     */
    private fun initDataObserve() {
        /**
         * 初始化、获取认证id监听
         */
        lifecycleScope.launch {
            // Collecting from CREATED keeps this collector active while the activity is stopped,
            // so a response that arrives in the background is still handled.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verifyStartCall.collect {
                    dismissLoadingDialog()
                    // The id is stored before startVerify runs, because startVerify reads
                    // certifyId; a failed response shows the message and closes the page.
                    if (it.success){
                        certifyId = it.certifyId

                        startVerify()
                    }else{
                        ToastUtils2.showBottomToastOnce(it.msg ?: "获取认证信息失败，请稍后重试")
                        finish()
                    }
                }
            }
        }

        /**
         * 检测结果监听
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.verifyResultCall.collect {
                    dismissLoadingDialog()
                    if (it.success){
                        //验证成功，走资产认证
                        ToastUtils2.showBottomToastOnce("验证成功")
                        //启动资产认证页面
                        ConfirmAssetActivity.start(this@FaceCertificationActivity,"IDENTITY_FACE")
                        finish()
                    }else{
                        // A server rejection takes the same path as an SDK failure: reset the
                        // flag, show llParent and call getVerifyInfo.
                        verifyStatus = false
                        viewBinding.llParent.visibility = View.VISIBLE
                        viewModel.getVerifyInfo()

                        ToastUtils2.showBottomToastOnce(it.msg ?: "验证失败，请稍后重试")
                    }
                }
            }
        }

        /**
         * 监听登录失效
         */
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.loginExpiredCall.collect {
                    onLoginExpired(it) {
                        finishAllAndStartLoginPage()
                    }
                }

            }
        }
    }

    /**
     * 开始人脸验证；1000 为验证通过，2006 为验证未通过
     */
    fun startVerify() {
        // Covers a success response that carries no id; this check is what the certifyId!! further
        // down depends on.
        if (certifyId.isNullOrEmpty()) {
            ToastUtils2.showBottomToastOnce("获取认证信息失败，请稍后重试")
            finish()
            return
        }
        zimFacade?.verify(certifyId, true, extParams) { zimResponse ->
            LogUtil.d("FaceVerify", "response: " + zimResponse.code + "----" + zimResponse.reason)
            // For example, code 1000 sets verifyStatus true, shows the loading dialog and asks the
            // server to confirm. Code 2006, or any other code, shows llParent and calls
            // getVerifyInfo instead.
            if (1000 == zimResponse.code || 2006 == zimResponse.code) {
                verifyStatus = 1000 == zimResponse.code
                if (!verifyStatus) {
                    viewBinding.llParent.visibility = View.VISIBLE
                    viewModel.getVerifyInfo()
                } else {
                    showLoading("验证中，请稍后")
                    viewModel.verifyResult(certifyId!!)
                }
            } else {
                verifyStatus = false
                viewBinding.llParent.visibility = View.VISIBLE
                viewModel.getVerifyInfo()
            }
            // The callback returns true for every response code.
            true
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {
        viewBinding.apply {
            viewModel = this@FaceCertificationActivity.viewModel
            lifecycleOwner = this@FaceCertificationActivity
        }
        //初始化活体检测所需要信息
        getZIMFacadeInfo()

        // This must follow getZIMFacadeInfo, or the view model would receive the empty default.
        viewModel.metaInfos = metaInfos

        doSetUpListener()

        //数据改变观察
        initDataObserve()

        // Both branches of the verifyStartCall collector dismiss this dialog.
        showLoading()
        //初始化人脸
        viewModel.verifyStart()
    }

    override fun onDestroy() {
        super.onDestroy()
        zimFacade = null
    }
}
