/*
 * Gates an allowance button behind two conditions: location access and, when the server asks for
 * it, real-name verification. initialize reads the promoter from the intent, fills the header,
 * wires the click handlers, subscribes to the event bus and the view model flows, then requests
 * bind info. Every path that can change a condition (resume check, location callback, verification
 * result, verify callback) updates isLocation, isUserVerify or showVerify and then calls
 * setupAllowState, which recomputes the button from those flags. A successful allowance bind opens
 * the promotion screen and closes this one.
 */
package com.galnelix.app.ui.dstribution.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.gyf.immersionbar.ImmersionBar
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityDistributionBindAllowanceBinding
import com.galnelix.app.ui.dstribution.data.PhoneBindData
import com.galnelix.app.ui.dstribution.model.BindForAllowanceViewModel
import com.galnelix.app.ui.page.mine.dialog.CertificationDialog
import com.galnelix.app.ui.page.mine.dialog.PhoneBindDialog
import com.galnelix.app.utils.ImageLoader2
import com.galnelix.app.utils.LocationFunctionalUtils
import com.galnelix.app.widget.dialog.CommonDialog
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.event.BaseEventBusSubscriber
import com.live.module.core.event.EventBusMessage
import com.live.module.core.permision.PermissionDialog
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

class BindForAllowanceActivity : BaseMvvmActivity<ActivityDistributionBindAllowanceBinding, BindForAllowanceViewModel>(), CertificationDialog.VerifyConfirmCallback{

    /**
     * Read from the intent in initialize. It stays null when start was called without a dto, and
     * is then passed as null to qrcodeBindAndGetDistribution.
     */
    private var qrcodePromoterInfoDto: QrcodePromoterInfoDto? = null
    /**
     * Created by showBindPhoneDialog's confirm action and dismissed once bindPhoneResult reports
     * success.
     */
    var mPhoneBindDialog: PhoneBindDialog? = null
    private var certificationDialog: CertificationDialog? = null
    /**
     * Phone from the last PhoneBindData event. It is kept so the bindPhoneResult collector can
     * write it into the cached user info, because that result is read only as a success flag and a
     * message.
     */
    var bindPhone:String = ""
    var isLocation = false
    var isUserVerify = false
    /**
     * Starts true, so verification is required until verifyBindInfo says otherwise.
     */
    var showVerify = true

    /**
     * updateLocationTvState checks only this coarse location permission.
     */
    private val mPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION)

    companion object {

        @JvmStatic
        fun start(context: Context, dto: QrcodePromoterInfoDto? = null) {
            val intent = Intent(context, BindForAllowanceActivity::class.java)
            intent.putExtra("qrcodePromoterInfoDto", dto)
            context.startActivity(intent)
        }
    }

    private fun doObserveEventBusData(){
        // The subscriber is tied to this activity's lifecycle. Only DataEvents tagged
        // "PhoneBindData" whose data is a PhoneBindData are acted on; all others are ignored.
        lifecycle.addObserver(object :BaseEventBusSubscriber(){
            override fun handleDataEvent(event: EventBusMessage.DataEvent<*>) {
                if (event.tag == "PhoneBindData"){
                    val data = event.data
                    if (data is PhoneBindData){
                        // Stored before the request is sent, so the bind result collector has the
                        // number to save on success.
                        bindPhone = data.phone
                        viewModel.bindPhone(data.phone,data.code)
                    }
                }
            }
        })
    }

    private fun setupListener() {
        viewBinding.tvLocationState.setCheckLoginClickListener {
            // With the location service off, the service guide is shown instead of the permission
            // flow.
            if (!locationService){
                showLocationServiceDialog()
            }else{
                PermissionHelper.ensure(this, PermissionScene.LOCATION, null, {
                    LocationFunctionalUtils.getLocationInfo(this,null,null,{  isSuccess ->
                        if (isSuccess){
                            // isLocation is re-read from the service state rather than set to
                            // true, so a service switched off in the meantime still leaves it
                            // false.
                            isLocation = locationService
                            // Same styling as updateLocationTvState. Once location is obtained the
                            // label is disabled so it can't be tapped again.
                            viewBinding.tvLocationState.apply {
                                isEnabled = !isLocation
                                text = if (isLocation){
                                    "已获取"
                                }else{
                                    "去开启"
                                }
                                setTextColor(
                                    if (isLocation) {
                                        ContextCompat.getColor(context,R.color.white)
                                    }else ContextCompat.getColor(context, R.color.color_3C70FF)
                                )
                                background = if (isLocation) ContextCompat.getDrawable(context, R.drawable.bg_05d300_r8) else ContextCompat.getDrawable(context, R.drawable.bg_ffffff_r8)
                            }
                            setupAllowState()
                        }else{
                            ToastUtils2.showBottomToastOnce("获取定位失败，如果您已经开启权限,依旧失败，请更换地点或者换手机后尝试")
                        }
                    })
                }, false, true)
            }
        }

        viewBinding.tvVerifyState.setCheckLoginClickListener {
            // Verification needs a bound phone. If the cached user info has no realPhone, the bind
            // dialog comes first, and the certification dialog is created later from
            // bindPhoneResult.
            if (Configs.userInfoNew.get()?.realPhone.isNullOrEmpty()){
                showBindPhoneDialog()
            }else{
                // Kept in a field so onVerifyStatus can dismiss it after a successful
                // verification.
                certificationDialog = CertificationDialog(this).apply {
                    verifyConfirmCallback = (this@BindForAllowanceActivity)
                }
            }
        }

        viewBinding.tvAllowance.setCheckLoginClickListener {
            // The button is enabled only when setupAllowState allows it; the outcome arrives on
            // allowanceBindResult.
            viewModel.qrcodeBindAndGetDistribution(qrcodePromoterInfoDto)
        }

    }

    override fun initialize(savedInstanceState: Bundle?) {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .titleBar(viewBinding.groupContent)
            .init()

        titleStr = "绑定领补贴"
        // as? yields null for a missing or differently typed extra, so the header below is simply
        // left unfilled.
        qrcodePromoterInfoDto = intent.getSerializableExtra("qrcodePromoterInfoDto") as? QrcodePromoterInfoDto

        qrcodePromoterInfoDto?.let {
            ImageLoader2.loadRoundUrl(viewBinding.ivHeand,it.promoterAvatar)
            viewBinding.tvUserName.text = it.promoterName
            viewBinding.tvUserPhone.text = it.promoterPhone
        }

        // Called before any data arrives, so the button starts disabled: isLocation and
        // isUserVerify are false and showVerify is true.
        setupAllowState()
        setupListener()
        doObserveEventBusData()
        observeViewModel()
        // The answer arrives through verifyBindInfo, which observeViewModel collects.
        viewModel.getBindForAllowance()
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so permission or location-service changes made in system
        // settings while away are picked up.
        updateLocationTvState()
    }

    override fun observeViewModel() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels these collectors when the activity stops and restarts them
            // each time it is STARTED again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.verifyBindInfo.collect {
                        // Null values are skipped and leave the UI unchanged.
                        it ?: return@collect
                        it.publicityImage?.let { image-> ImageLoader2.loadRoundUrl(viewBinding.ivImage,image) }

                        viewBinding.linVerify.visibility = if (it.showVerify) View.VISIBLE else View.GONE
                        // Stored before the early return so setupAllowState applies the new rule.
                        // With showVerify false, location alone enables the button: isLocation
                        // true and isUserVerify false give allowance true.
                        showVerify = it.showVerify

                        if (!it.showVerify) {
                            setupAllowState()
                            return@collect
                        }

                        // A null isVerify leaves the label and isUserVerify unchanged.
                        it.isVerify?.let {isVerify ->
                            viewBinding.tvVerifyState.apply {
                                isEnabled = !isVerify
                                text = if (isVerify) "已实名" else "去认证"
                                isUserVerify = isVerify
                                setTextColor(
                                    if (isVerify) {
                                        ContextCompat.getColor(context,R.color.white)
                                    }else ContextCompat.getColor(context, R.color.color_3C70FF)
                                )
                                background = if (isVerify) ContextCompat.getDrawable(context, R.drawable.bg_05d300_r8) else ContextCompat.getDrawable(context, R.drawable.bg_ffffff_r8)
                            }
                            setupAllowState()
                        }

                    }
                }

                launch {
                    viewModel.bindPhoneResult.collect {
                        // On success the cached user info gets the saved bindPhone. A later tap on
                        // the verify label then goes straight to certification instead of asking
                        // for a bind again.
                        if (it.first){
                            mPhoneBindDialog?.dismiss()
                            Configs.userInfoNew.get()?.run {
                                realPhone = bindPhone
                                phone = bindPhone
                            }
                            certificationDialog = CertificationDialog(this@BindForAllowanceActivity).apply {
                                verifyConfirmCallback = (this@BindForAllowanceActivity)
                            }
                        }else{
                            ToastUtils2.showBottomToastOnce(it.second)
                        }
                    }
                }

                launch {
                    viewModel.allowanceBindResult.collect {
                        // The message is toasted whatever the outcome. Only a non-null second
                        // value moves on to the promotion screen and finishes this activity.
                        ToastUtils2.showBottomToastOnce(it.first?.message)
                        it.second?.let { result->
                            DistributionPromotionActivity.start(this@BindForAllowanceActivity,result,it.first)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Callback from CertificationDialog. A false value is ignored, leaving the dialog and all
     * flags as they are; a true value also sets the global Configs.isUserVerify.
     */
    override fun onVerifyStatus(isVerify: Boolean) {
        if (isVerify){
            certificationDialog?.dismiss()
            viewBinding.tvVerifyState.apply {
                isUserVerify = true
                Configs.isUserVerify.set(true)
                isEnabled = false
                text = "已实名"
                setTextColor(
                    ContextCompat.getColor(context,R.color.white)
                )
                background = ContextCompat.getDrawable(context, R.drawable.bg_05d300_r8)
            }

            setupAllowState()
        }
    }

    /**
     * Evaluated on every access and never cached.
     */
    val locationService: Boolean
        get() = PermissionHelper.isLocationServiceEnabled(this)

    /**
     * 设置是否可以领补贴
     */
    fun setupAllowState(){
        // Location is always required; verification counts only while showVerify is true. For
        // example, showVerify true, isLocation true and isUserVerify false give false, so the
        // button stays disabled.
        var allowance = false
        if (showVerify){
            allowance = isLocation && isUserVerify
        }else{
            allowance = isLocation
        }

        viewBinding.tvAllowance.apply {
            isEnabled = allowance
            background = ContextCompat.getDrawable(context, if (allowance) R.drawable.bg_ff2020_r8 else R.drawable.shape_ffb2b2_16px)
        }
    }

    /**
     * The PhoneBindDialog is created only when the user confirms. It is stored so a successful
     * bind can dismiss it.
     */
    fun showBindPhoneDialog(){
        CommonDialog.create(
            this,
            "温馨提示",
            "请先绑定手机号，绑定成功后即可进行实名认证?",
            "去绑定"
        ) { mPhoneBindDialog = PhoneBindDialog.create(this, true) }
    }

    fun showLocationServiceDialog(){
        PermissionDialog.showLocationServiceGuide(this)
    }

    fun updateLocationTvState(){
        // Both the coarse location permission and the enabled location service are needed for
        // isLocation to be true. Without the permission, the service state is not checked.
        isLocation = if (!PermissionHelper.isGranted(this, mPermissions.toList())){
            false
        }else{
            locationService
        }

        viewBinding.tvLocationState.apply {
            isEnabled = !isLocation
            text = if (isLocation){
                "已获取"
            }else{
                "去开启"
            }
            setTextColor(
                if (isLocation) {
                    ContextCompat.getColor(context,R.color.white)
                }else ContextCompat.getColor(context, R.color.color_3C70FF)
            )
            background = if (isLocation) ContextCompat.getDrawable(context, R.drawable.bg_05d300_r8) else ContextCompat.getDrawable(context, R.drawable.bg_ffffff_r8)
        }
        setupAllowState()
    }

}
