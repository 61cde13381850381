/*
 * Runs a QR-only camera scanner and a gallery-image decoder, then routes the decoded text to live
 * login, QR login confirmation, cloud scan payment, promotion handling or page navigation.
 * onCreate obtains the ViewModel, starts two effect collectors and asks for camera permission;
 * startScanUi then starts the inherited scan UI once. Camera results arrive in
 * onScanResultCallback and gallery images in parsePhoto, and both store the text in mScanContent
 * before calling doDealScanContent. That method sends requests to ScanCodeNewViewModel, whose
 * scanEffect and scanPayEffect flows come back to the collectors. The collectors dismiss the
 * shared loading popup, then finish the page, resume analysis or dispatch through
 * handleScanSuccess.
 */
package com.galnelix.app.ui.scan

import analytics.event.EventRecord
import analytics.event.ScanEvent
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.core.graphics.scale
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.gyf.immersionbar.ImmersionBar
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.QRCodeAnalyzer
import com.king.zxing.util.CodeUtils
import com.galnelix.app.R
import com.galnelix.app.data.bean.LiveLoginBean
import com.galnelix.app.data.bean.QrcodePromoterInfoDto
import com.galnelix.app.data.bean.ScanBean
import com.galnelix.app.databinding.ActivityScanCodeNewBinding
import com.galnelix.app.domain.event.AppEvent
import com.galnelix.app.ui.login.ScanConfirmActivity
import com.galnelix.app.ui.product.ProductDetailsActivity
import com.galnelix.app.ui.scan.dialog.ScanLoginDialog
import com.galnelix.app.ui.scan.model.ScanCodeNewViewModel
import com.galnelix.app.ui.scan.model.ScanEffect
import com.galnelix.app.ui.scan.model.ScanPayEffect
import com.galnelix.app.ui.scan.model.ScanPromotionDecision
import com.galnelix.app.ui.scan.model.ScanPromotionDecisionResolver
import com.galnelix.app.utils.JumpUtils
import com.live.module.core.event.EventBusUtils
import com.live.module.core.mmkv.AppSettings
import com.live.module.core.permision.PermissionHelper
import com.live.module.core.permision.PermissionScene
import com.live.module.core.utils.GsonUtils
import com.sydedex.livecommon.helper.GlideImageEngine
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.StringUtils
import com.live.module.core.utils.ToastUtils2
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import top.zibin.luban.OnNewCompressListener
import top.zibin.luban.Luban
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import eventbus.EventBus2
import java.io.File
import java.util.Locale
import kotlin.math.min

/**
 * 新版扫描页：页面负责处理用户动作和展示扫描 UI；扫码请求、业务结果和登录确认请求放在
 * [ScanCodeNewViewModel] 中。
 */
class ScanCodeNewActivity : BarcodeCameraScanActivity() {
    /**
     * Assigned in initUI and read only through safe calls, so listeners set up before binding
     * silently do nothing.
     */
    private var binding: ActivityScanCodeNewBinding? = null
    /**
     * Assigned in onCreate before the collectors start; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ScanCodeNewViewModel
    /**
     * The loading popup currently owned by the page, or null when none; createLoadingDialog will
     * not replace one that is still showing.
     */
    private var loading: BasePopupView? = null
    /**
     * Guards startScanUi so super.initUI runs at most once, whether it is reached from the
     * permission callback or from onResume.
     */
    private var scanUiStarted = false
    /**
     * The last decoded text from either the camera or a picked photo; doDealScanContent,
     * handleNormalScan and the analytics event in handleScanSuccess all read it.
     */
    private var mScanContent = ""
    /**
     * Set by handleQRLogin before qrConfirm is sent and read later when QrConfirmSuccess arrives,
     * so both values must be stored before the request.
     */
    private var qrLoginType: String? = null
    private var qrToken: String = ""

    /**
     * 扫码结果、二维码登录确认和扫码支付结果都由 ViewModel 的事件流驱动，Activity 只保留触发入口。
     */
    private fun doObserveViewModel() {
        // Collects for as long as lifecycleScope is alive; each effect type either finishes the
        // page or resumes image analysis.
        lifecycleScope.launch {
            viewModel.scanEffect.collect { effect ->
                when (effect) {
                    is ScanEffect.ScanQrcodeSuccess -> {
                        dismissLoadingDialog()
                        // Evaluates to true only when the message is non-null and non-empty; a
                        // null message gives false through the outer elvis.
                        val tip = effect.message?.let { effect.message?.isNotEmpty() ?: false } ?: false
                        // The toast is skipped when jumpType is 48 or needRealName is true;
                        // handleScanSuccess runs in every case.
                        effect.bean.let { bean ->
                            if (bean.jumpType != 48 && bean.needRealName != true && tip) {
                                ToastUtils2.showBottomToastOnce(effect.message)
                            }
                        }
                        handleScanSuccess(effect.bean)
                    }

                    is ScanEffect.LiveLoginSuccess -> {
                        dismissLoadingDialog()
                        // Analysis is switched off before finishing so no further frame is decoded
                        // while the page closes.
                        cameraScan?.setAnalyzeImage(false)
                        ToastUtils2.showBottomToastOnce("授权登录成功")
                        finish()
                    }

                    is ScanEffect.QrConfirmSuccess -> {
                        dismissLoadingDialog()
                        cameraScan?.setAnalyzeImage(false)

                        // Passes the token and login type that handleQRLogin stored, with an empty
                        // string when the login type was null.
                        ScanConfirmActivity.start(
                            this@ScanCodeNewActivity,
                            qrToken,
                            qrLoginType ?: "",
                            effect.accounts
                        )
                        finish()
                    }

                    is ScanEffect.QrcodeBindSuccess -> {
                        // The bind-success event is posted only when data is present, and a null
                        // receiveHxSubsidy counts as false; the refresh event and finish happen
                        // either way.
                        effect.data?.let {
                            EventBusUtils.postEvent(
                                AppEvent.PromoterBindSuccess(
                                    it.receiveHxSubsidy == true,
                                    it.hxSubsidyImg
                                )
                            )
                        }
                        EventBusUtils.postEvent(AppEvent.PromoterDistributionRefresh)
                        finish()
                    }

                    is ScanEffect.Failure -> {
                        dismissLoadingDialog()
                        ToastUtils2.showBottomToastOnce(effect.message)
                        finish()
                    }

                    is ScanEffect.QrcodeBindFailure -> {
                        // Leaves the page open and turns analysis back on so another code can be
                        // scanned.
                        ToastUtils2.showBottomToastOnce(effect.message)
                        cameraScan?.setAnalyzeImage(true)
                    }
                }
            }
        }

        // A separate collector for payment effects; it dismisses the loading popup before
        // branching, so both outcomes end with finishWithScanPay.
        lifecycleScope.launch {
            viewModel.scanPayEffect.collect { effect ->
                dismissLoadingDialog()
                when (effect) {
                    is ScanPayEffect.Success -> finishWithScanPay(true)
                    is ScanPayEffect.Failure -> {
                        // Null or blank messages skip the toast, but the page still finishes with
                        // a false payment result.
                        effect.message?.let {
                            if (it.isNotBlank()) ToastUtils2.showBottomToastOnce(effect.message)
                        }
                        finishWithScanPay(false)
                    }
                }
            }
        }
    }

    private fun doUpViewListener() {
        // The back button stops analysis, sets the cancel result when in payment mode, and then
        // finishes.
        binding?.ivBack?.setOnClickListener {
            cameraScan?.setAnalyzeImage(false)
            cancelScanPay()
            finish()
        }

        // The icon and the text label share one listener, so both open the gallery the same way.
        val pickPhotoAction = View.OnClickListener { this.pickImageFromGalleryWithPermission() }
        binding?.ivChoosePhoto?.setOnClickListener(pickPhotoAction)
        binding?.tvChoosePhoto?.setOnClickListener(pickPhotoAction)
    }

    private fun pickImageFromGalleryWithPermission() {
        // The gallery opens only after the storage-image permission is granted.
        PermissionHelper.ensure(this, PermissionScene.STORAGE_IMAGE) { pickImageFromGallery() }
    }

    /**
     * 取消扫码支付;
     */
    private fun cancelScanPay() {
        // Only runs in payment mode, where it returns RESULT_CANCELED with YunScanPayCancel true;
        // otherwise the result is left untouched.
        if (intent.getBooleanExtra("isYunScanPay", false)) {
            val intent = Intent()
            intent.putExtra("YunScanPayCancel", true)
            setResult(Activity.RESULT_CANCELED, intent)
        }
    }

    /**
     * 扫码支付结束并通知上一个页面
     */
    private fun finishWithScanPay(result: Boolean) {
        // Always returns RESULT_OK with YunScanPayCancel false, so the caller tells success from
        // failure only through yunScanPayResult.
        val intent = Intent()
        intent.putExtra("YunScanPayCancel", false)
        intent.putExtra("yunScanPayResult", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 扫码成功后上报埋点并分发处理
     * */
    internal fun handleScanSuccess(bean: ScanBean) {
        // Records a click event whose payload is the bean type and the raw scanned content.
        EventBus2.getInstance().post(
            EventRecord(
                "click",
                "home_scan_click",
                GsonUtils.toJson(ScanEvent(bean.type.toString(), mScanContent))
            )
        )
        // All three handlers run in sequence even if an earlier one calls finish, because finish
        // does not return from this method; a type-3 bean, for example, still reaches the activity
        // and promotion handlers.
        doDealScanType(bean)
        doDealScanAction(bean)
        doDealScanPromotion(bean)
    }

    /**
     * 处理优惠券/优惠券码二维码扫描成功后的结果
     * */
    private fun doDealScanPromotion(bean: ScanBean) {
        // The resolver receives the bean and the entry type from getType. Every branch closes the
        // page except KeepPage and a server-side promoter bind.
        when (val decision = ScanPromotionDecisionResolver.resolve(bean, getType())) {
            is ScanPromotionDecision.RequireRealName -> {
                EventBusUtils.postEvent(AppEvent.CouponToRealName(decision.bean))
                finish()
            }

            is ScanPromotionDecision.CouponSuccess -> {
                EventBusUtils.postEvent(AppEvent.CouponToUse(decision.bean))
                finish()
            }

            is ScanPromotionDecision.BindPromoter -> {
                // A server bind keeps the page open; the answer comes back later as
                // QrcodeBindSuccess or QrcodeBindFailure.
                if (decision.bindByServerApi) {
                    bindingHttp(decision.promoterInfo)
                } else {
                    EventBusUtils.postEvent(AppEvent.ScanCouponBind(decision.promoterInfo))
                    finish()
                }
            }

            is ScanPromotionDecision.JumpByProtocol -> {
                JumpUtils.jumpByType(
                    this,
                    decision.jumpType,
                    decision.commonFields,
                    decision.title
                )
                finish()
            }

            // ClosePage only finishes, and KeepPage leaves the scanner as it is.
            ScanPromotionDecision.ClosePage -> finish()
            ScanPromotionDecision.KeepPage -> Unit
        }
    }

    /**
     * 处理活动报名扫码：携带活动编号时发送报名事件
     * */
    private fun doDealScanAction(bean: ScanBean) {
        // Posts the registration event only for a non-empty activNo; null or empty values do
        // nothing.
        bean.activNo?.takeIf { it.isNotEmpty() }?.apply {
            EventBusUtils.postEvent(AppEvent.LiveScanRegistration(this))
        }
    }

    /**
     * 根据扫码结果中的 type 进行页面跳转
     * */
    private fun doDealScanType(bean: ScanBean) {
        // Type 3 opens product details with pid, using 0 when pid is null, and type 8 posts the
        // merchant event. Every other type leaves navigation to the later handlers.
        when (bean.type) {
            3 -> {
                ProductDetailsActivity.startActivity(this, (bean.pid ?: 0).toLong())
                finish()
            }

            8 -> {
                // 商家核销二维码扫描成功
                EventBusUtils.postEvent(AppEvent.MerchantWriteOffScan(bean))
                finish()
            }

            else -> {
            }
        }
    }

    private fun handleQRLogin(content: String) {
        // If parsing yields null, analysis is resumed so the user can scan again, and no request
        // is sent.
        val liveLoginBean = GsonUtils.fromJson(content, LiveLoginBean::class.java)
        if (liveLoginBean == null) {
            ToastUtils2.showBottomToastOnce("二维码内容解析异常")
            cameraScan?.setAnalyzeImage(true)
            return
        }

        // A missing token becomes an empty string, so qrConfirm is still called with it.
        this.qrToken = liveLoginBean.qrToken ?: ""
        this.qrLoginType = liveLoginBean.loginType

        // The popup is closed by whichever scanEffect the confirmation produces.
        showLoadingDialog()
        viewModel.qrConfirm(qrToken, qrLoginType)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_scan_code_new
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The order matters: the ViewModel must exist before doObserveViewModel collects from it,
        // and the listeners need the binding created during super.onCreate's initUI.
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ScanCodeNewViewModel::class.java)
        doObserveViewModel()
        doUpViewListener()

        // Denying the camera permission finishes the page; granting it starts the scan UI.
        PermissionHelper.ensure(
            this,
            PermissionScene.CAMERA,
            { finish() },
            {
                startScanUi()
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Starts the scan UI on resume when the camera permission is already granted but the UI
        // has not started yet.
        if (!scanUiStarted && PermissionHelper.isGranted(this, PermissionScene.CAMERA.permissions)) {
            startScanUi()
        }
    }

    private fun startScanUi() {
        // Returns early on the second call, so the camera is never initialised twice.
        if (scanUiStarted) return
        scanUiStarted = true
        super.initUI()
        viewfinderView.setViewfinderStyle(0)
    }

    /**
     * Only sets up the binding and status-bar padding; the padding is posted so it is applied once
     * the root view is attached, with the status bar height read beforehand.
     */
    override fun initUI() {
        // 此处不调用 super.initUI()，扫码界面在获得相机权限后由 startScanUi 启动。
        binding = ActivityScanCodeNewBinding.bind(findViewById(R.id.clRoot))
        ImmersionBar.with(this).keyboardEnable(true).init()
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        binding?.clRoot?.post {
            binding?.clRoot?.setPadding(0, statusBarHeight, 0, 0)
            binding?.clRoot?.requestLayout()
        }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        // Beep playback is enabled on top of the inherited camera setup.
        super.initCameraScan(cameraScan)
        // 扫码成功时播放提示音
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        // QR_CODE_HINTS limits decoding to QR codes, and full-area scan decodes from the whole
        // frame.
        val decodeConfig = DecodeConfig()
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(true) // 只识别二维码，并开启全区域识别
        return QRCodeAnalyzer(decodeConfig)
    }

    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // Analysis is paused at once so only one result is handled at a time; failure paths such
        // as handleQRLogin and QrcodeBindFailure switch it back on.
        cameraScan?.setAnalyzeImage(false)
        val resultText = result.result.text
        mScanContent = resultText
        LogUtil.e("扫码结果：$resultText")

        doDealScanContent()
    }

    /**
     * 扫码结果处理
     */
    private fun doDealScanContent() {
        // Routes by plain substring search rather than JSON parsing. {"type":5,"token":"a"} goes
        // to the login dialog, {"type":6,...} goes to QR login confirmation, and {"type": 5} with
        // a space falls through to normal handling. The type-5 check comes first, so text
        // containing both markers is treated as type 5.
        if (!TextUtils.isEmpty(mScanContent)
            && mScanContent.contains("\"type\":5")
        ) {
            handleLoginScan(mScanContent)
        } else if (!TextUtils.isEmpty(mScanContent)
            && mScanContent.contains("\"type\":6")
        ) {
            handleQRLogin(mScanContent)
        } else {
            handleNormalScan()
        }
    }

    /**
     * 处理二维码登录
     */
    private fun handleLoginScan(qr: String) {
        // A parse failure gives a null bean, and the dialog then sends an empty token to
        // liveLogin.
        val liveLoginBean = GsonUtils.fromJson(qr, LiveLoginBean::class.java)
        // One lambda finishes the page and the other calls liveLogin with the token and 1; the
        // outcome arrives as LiveLoginSuccess or Failure.
        ScanLoginDialog.create(this,
            { finish() },
            { viewModel.liveLogin(liveLoginBean?.token ?: "", 1) })
    }

    override fun onScanResultFailure() {
        super.onScanResultFailure()
    }

    override fun onBackPressed() {
        // Sets the payment-cancel result before the default back handling finishes the page.
        cancelScanPay()
        super.onBackPressed()
    }

    /**
     * 处理普通二维码
     */
    private fun handleNormalScan() {
        val isYunScanPay = intent.getBooleanExtra("isYunScanPay", false)

        // The H5 link check runs before the payment branch, so even in payment mode a matching
        // link is opened as jump type 0 and the page closes.
        if (AppSettings.startConfig != null) {
            // The lowercased copy is used only for matching; the jump receives the original
            // mScanContent.
            val content = mScanContent.lowercase(Locale.getDefault())
            val h5DomainUrl = AppSettings.startConfig?.h5DomainUrl ?: ""
            if (isH5DomainUrl(content, h5DomainUrl)) {
                JumpUtils.jumpByType(this, 0, mScanContent, "")
                finish()
                return
            }
        }

        if (isYunScanPay) {
            // Payment mode sends the order number from the intent together with the scanned text,
            // and shows a non-cancelable "支付中..." popup.
            viewModel.yunScanPay(
                intent.getStringExtra("yunScanPayOrderNo"),
                mScanContent
            )
            showLoadingDialog("支付中...", false)
        } else {
            // Normal mode sends the entry type twice along with "V2"; the answer arrives through
            // scanEffect.
            viewModel.scanQrcode(mScanContent, getType(), "V2", getType())
            showLoadingDialog()
        }
    }

    /**
     * 判断扫码内容是否为 H5 域名下的链接：链接的主机名需与配置的 H5 域名一致
     */
    private fun isH5DomainUrl(content: String, h5DomainUrl: String): Boolean {
        if (h5DomainUrl.isEmpty() || !content.contains(h5DomainUrl)) return false
        val configHost = (if (h5DomainUrl.contains("://")) {
            h5DomainUrl.toUri().host
        } else {
            h5DomainUrl.substringBefore('/').substringBefore(':')
        })?.lowercase(Locale.ROOT)
        if (configHost.isNullOrEmpty()) return false
        val link = content.trim()
        // Backslashes are rejected before parsing, so Uri never sees them.
        if (link.contains('\\')) return false
        val uri = link.toUri()
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme != "http" && scheme != "https") return false
        if (uri.userInfo != null) return false
        return uri.host?.lowercase(Locale.ROOT) == configHost
    }

    private fun bindingHttp(promoterInfo: QrcodePromoterInfoDto) {
        // userId is converted with toInt before the bind request.
        viewModel.qrcodeBind(promoterInfo.userId.toInt())
    }

    private fun getType(): String {
        // Reads the "type" extra written by start; a null or empty value falls back to "1".
        return intent.getStringExtra("type")?.takeIf { it.isNotEmpty() } ?: SCAN_ENTRY_TYPE_NORMAL
    }

    /**
     * 扫描结果为Uri图片;
     */
    fun parsePhoto(path: String?) {
        // Decoding runs on Dispatchers.IO, while the popup and the routing stay on the main
        // thread. A successful result goes through doDealScanContent exactly like a camera result,
        // and any exception ends in a toast with its message.
        if (StringUtils.isEmpty(path)) return
        lifecycleScope.launch {
            try {
                showLoadingDialog()
                var result: String? = null

                withContext(Dispatchers.IO) {
                    if (path != null && path.isNotEmpty() && path.startsWith("content://")) {
                        val imageUri = path.toUri()
                        result = parseCodeFromUri(imageUri)
                    } else {
                        result = CodeUtils.parseCode(path!!)

                        // If the file path cannot be decoded directly, the matching MediaStore
                        // entry is tried as a Uri.
                        if (result == null && path != null && path.isNotEmpty()) {
                            val fallbackUri = findImageUriByPath(path)
                            if (fallbackUri != null) {
                                result = parseCodeFromUri(fallbackUri)
                            }
                        }
                    }
                }

                LogUtil.e("图片二维码识别结果：$result")
                val decoded = result
                if (decoded == null) {
                    ToastUtils2.showBottomToastOnce("解析二维码失败")
                    dismissLoadingDialog()
                } else {
                    mScanContent = decoded
                    dismissLoadingDialog()
                    doDealScanContent()
                }
            } catch (e: Exception) {
                dismissLoadingDialog()
                ToastUtils2.showBottomToastOnce("图片解析异常：${e.message}")
            }
        }
    }

    /**
     * Decodes in two passes: the first reads only the bounds, the second decodes with a
     * power-of-two sample size, and the result is then scaled to fit 2000 pixels. For a 6000x4000
     * image, the halves are 3000x2000 and both are at least 2000, so the sample size becomes 2;
     * 1500 then stops the loop. The 3000x2000 decode is scaled by min(0.667, 1.0) to 2000x1333.
     * Any exception is logged and gives null.
     */
    private fun parseCodeFromUri(uri: Uri?): String? {
        uri ?: return null

        try {
            val inputStream = contentResolver.openInputStream(uri) ?: return null

            return inputStream.use { stream ->
                val options = BitmapFactory.Options().apply {
                    inJustDecodeBounds = true
                }
                BitmapFactory.decodeStream(stream, null, options)

                var sampleSize = 1
                if (options.outHeight > 2000 || options.outWidth > 2000) {
                    val halfHeight = options.outHeight / 2
                    val halfWidth = options.outWidth / 2
                    while ((halfHeight / sampleSize) >= 2000 && (halfWidth / sampleSize) >= 2000) {
                        sampleSize *= 2
                    }
                }

                val decodeOptions = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                    inPreferredConfig = Bitmap.Config.ARGB_8888
                }

                // The stream is opened a second time because the bounds pass consumed the first
                // one.
                val decodeStream =
                    contentResolver.openInputStream(uri) ?: return@use null
                decodeStream.use { stream2 ->
                    var bitmap = BitmapFactory.decodeStream(stream2, null, decodeOptions)
                        ?: return@use null

                    if (bitmap.width > 2000 || bitmap.height > 2000) {
                        val scale = min(2000f / bitmap.width, 2000f / bitmap.height)
                        val scaledBitmap = bitmap.scale(
                            (bitmap.width * scale).toInt(),
                            (bitmap.height * scale).toInt(), true
                        )
                        // The source is recycled only when scale returned a new bitmap, so the
                        // bitmap still in use is never recycled.
                        if (scaledBitmap != bitmap) {
                            bitmap.recycle()
                        }
                        bitmap = scaledBitmap
                    }

                    // Each fallback runs only when the previous attempt returned null: plain, then
                    // rescaled, then rotated.
                    var result = tryZxingDecode(bitmap)
                    if (result == null) result = tryMultipleScaleDecode(bitmap)
                    if (result == null) result = tryRotationDecode(bitmap)

                    bitmap.recycle()
                    result
                }
            }
        } catch (e: Exception) {
            LogUtil.e("parseCodeFromUri 解析图片二维码失败", e)
            return null
        }
    }

    /**
     * Looks up the MediaStore image whose DATA column equals the path and builds its content Uri
     * from the first row's _ID. A missing row or an exception gives null, and the cursor is closed
     * in every case.
     */
    private fun findImageUriByPath(path: String): Uri? {
        var cursor: Cursor? = null
        return try {
            val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val projection = arrayOf(MediaStore.Images.Media._ID)
            val selection = "${MediaStore.Images.Media.DATA}=?"
            val selectionArgs = arrayOf(path)
            cursor = contentResolver.query(collection, projection, selection, selectionArgs, null)
            if (cursor == null || !cursor.moveToFirst()) return null

            val id = cursor.getLong(0)
            Uri.withAppendedPath(collection, id.toString())
        } catch (e: Exception) {
            LogUtil.e("findImageUriByPath 查询图片 Uri 失败", e)
            null
        } finally {
            cursor?.close()
        }
    }

    private fun pickImageFromGallery() {
        // Allows a single image and compresses it through Luban with an ignoreBy threshold of 100;
        // on a compression error the callback receives a null compressed path.
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideImageEngine.getInstance())
            .setMaxSelectNum(1)
            .setCompressEngine(CompressFileEngine { context, source, call ->
                Luban.with(context)
                    .load(source)
                    .ignoreBy(100)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onSuccess(
                            sourcePath: String?,
                            compressFile: File
                        ) {
                            call?.onCallback(sourcePath, compressFile.absolutePath)
                        }

                        override fun onError(
                            sourcePath: String?,
                            e: Throwable?
                        ) {
                            call?.onCallback(sourcePath, null)
                        }

                        override fun onStart() {
                        }
                    }).launch()
            })
            .forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(result: ArrayList<LocalMedia?>) {
                    // Passes the realPath of the first selected item; an empty result gives null,
                    // which parsePhoto ignores.
                    val path = result.firstOrNull()?.realPath
                    parsePhoto(path)
                }

                override fun onCancel() {
                }
            })
    }

    /**
     * Copies the ARGB pixels into an int array of width*height, binarizes them with
     * HybridBinarizer and decodes with TRY_HARDER and UTF-8 hints. ZXing throws when no code is
     * found, and any exception maps to null.
     */
    private fun tryZxingDecode(bitmap: Bitmap): String? {
        try {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
            val binaryBitmap = BinaryBitmap(HybridBinarizer(source))

            val hints: MutableMap<DecodeHintType, Any?> = HashMap()
            hints[DecodeHintType.TRY_HARDER] = true
            hints[DecodeHintType.CHARACTER_SET] = "UTF-8"

            val reader = QRCodeReader()
            val result = reader.decode(binaryBitmap, hints)
            return result?.text
        } catch (_: Exception) {
            return null
        }
    }

    private fun tryMultipleScaleDecode(bitmap: Bitmap): String? {
        // Tried in this order, with the first hit returned. A 2000x1333 input is tried at
        // 3000x1999, 4000x2666, 1500x999 and 1000x666.
        val scales = listOf(1.5f, 2.0f, 0.75f, 0.5f)

        for (scale in scales) {
            try {
                val scaledBitmap = bitmap.scale(
                    (bitmap.width * scale).toInt(),
                    (bitmap.height * scale).toInt(), true
                )

                val result = tryZxingDecode(scaledBitmap)
                // Each scaled copy is recycled after decoding unless scale handed back the input
                // itself, which the caller still owns.
                if (scaledBitmap != bitmap) {
                    scaledBitmap.recycle()
                }

                if (result != null) {
                    return result
                }
            } catch (_: Exception) {
                // ignore
            }
        }

        return null
    }

    private fun tryRotationDecode(bitmap: Bitmap): String? {
        // Rotates the already size-limited bitmap; 90 and 270 swap width and height, and each
        // rotated copy is recycled after its attempt.
        val angles = listOf(90, 180, 270)

        for (angle in angles) {
            try {
                val matrix = Matrix()
                matrix.postRotate(angle.toFloat())

                val rotatedBitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.width,
                    bitmap.height, matrix, true
                )

                val result = tryZxingDecode(rotatedBitmap)
                if (rotatedBitmap != bitmap) {
                    rotatedBitmap.recycle()
                }

                if (result != null) {
                    return result
                }
            } catch (_: Exception) {
                // ignore
            }
        }

        return null
    }

    fun createLoadingDialog(title: String, cancelable: Boolean) {
        // Does nothing while a popup is already showing, so repeated calls never stack popups.
        if (loading != null && loading!!.isShow) return
        loading = XPopup.Builder(this)
            .hasShadowBg(true)
            .isLightStatusBar(true)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .asLoading(title)
        if (loading != null) loading!!.show()
    }

    fun dismissLoadingDialog() {
        // The reference is cleared even when the popup was not showing, so the next create always
        // builds a fresh one.
        if (loading != null && loading!!.isShow == true) loading!!.dismiss()
        loading = null
    }

    fun showLoadingDialog(title: String? = null, cancelable: Boolean? = null) {
        // Defaults to an empty title and a cancelable popup.
        createLoadingDialog(title ?: "", cancelable ?: true)
    }

    companion object {
        private const val SCAN_ENTRY_TYPE_NORMAL = "1"

        /**
         * Stores the type as a string extra for getType. Non-activity contexts get
         * FLAG_ACTIVITY_NEW_TASK, and only activity contexts get the slide transition.
         */
        fun start(context: Context, type: Int) {
            val starter = Intent()
            starter.setClass(context, ScanCodeNewActivity::class.java)
            starter.putExtra("type", type.toString())
            //如果不是Activity的context，需要Intent.FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(starter)
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }

        /**
         * Copies every extra from the given intent, such as isYunScanPay, yunScanPayOrderNo or
         * type. A null intent adds none, so getType falls back to "1" and payment mode stays off.
         */
        fun start(context: Context, starter: Intent?) {
            val newIntent = Intent()
            newIntent.setClass(context, ScanCodeNewActivity::class.java)
            starter?.let { newIntent.putExtras(it) }

            //如果不是Activity的context，需要Intent.FLAG_ACTIVITY_NEW_TASK
            if (context !is Activity) {
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(newIntent)
            (context as? Activity)?.overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left
            )
        }
    }
}
