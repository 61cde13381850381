/*
 * Shows a bottom sheet for sharing a merchant's shop. The sheet holds a card with avatar, name,
 * star rating and a QR code fetched through ShareShopViewModel, plus a four-column grid of share
 * targets. Callers fill in title, description, link, copy text and a thumbnail source through the
 * addInnerContent overloads. The WeChat targets turn these into a webpage message sent through the
 * WeChat Open SDK, while copy and download use the clipboard and the gallery saver. onCreate runs
 * the setup in a fixed order: register the WeChat API, build the share list, fill the card, start
 * observing, request the QR code, then attach the adapter.
 */
package com.galnelix.app.ui.page.merchant.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener
import com.galnelix.app.data.bean.QrCodeActivateResultBean
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex
import com.galnelix.app.databinding.DialogActivityShareShopBinding
import com.galnelix.app.ui.page.merchant.model.ShareShopViewModel
import com.live.module.core.utils.ClipboardUtils
import com.live.module.core.utils.ImageUtils
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.PictureSaver
import com.live.module.core.utils.ToastUtils2
import com.live.module.core.view.dialog.adapter.ShareItemAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.image.GlideImageLoader
import share.ShareChannel
import share.ShareItem
import com.bumptech.glide.load.DecodeFormat
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.math.log10
import kotlin.math.pow

/**
 * wechatId is the app id passed both to WXAPIFactory.createWXAPI and to registerApp in
 * initWeChatApi.
 */
class ActivityShareShopDialog(
    context: Context,
    private val wechatId: String?,
) : BottomPopupView(context) {
    companion object {
        private const val SHARE_SPAN_COUNT = 4
        private const val SHARE_THUMB_SIZE = 200

        /**
         * The popup is shown before it is returned. Configuration applied to the returned instance
         * affects the share list and card only if it lands before onCreate reads merchantIndex and
         * the listener.
         */
        @JvmStatic
        fun create(context: Context, wechatId: String?): ActivityShareShopDialog {
            val popupView = ActivityShareShopDialog(context, wechatId)
            XPopup.Builder(context)
                .enableDrag(false)
                .asCustom(popupView)
                .show()
            return popupView
        }

        // Renders the view into a bitmap at its current size.
        @JvmStatic
        fun getBitmapFromView(view: View): Bitmap {
            // Measuring with EXACTLY the current size and laying out at the current bounds makes
            // the capture match the on-screen view. A view with width or height 0 makes
            // Bitmap.createBitmap throw. At 4 bytes per ARGB_8888 pixel, a 1080×1600 view takes
            // 6,912,000 bytes.
            val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.EXACTLY)
            view.measure(widthMeasureSpec, heightMeasureSpec)
            view.layout(view.left, view.top, view.right, view.bottom)
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            view.draw(canvas)
            return bitmap
        }
    }

    /**
     * The methods have empty defaults, so an implementer overrides only what it needs. Supplying
     * any listener also swaps the third share item from QR code to save picture.
     */
    interface ShareActionListener {
        fun onShareQrCode() {}
        fun onShareDownloadPic() {}
        fun onShareCopy() {}
    }

    /**
     * Rebuilt by doSetData and handed directly to the grid adapter.
     */
    private val mList = ArrayList<ShareItem>()
    lateinit var binding: DialogActivityShareShopBinding

    private var shareActionListener: ShareActionListener? = null
    private var merchantIndex: MerchantIndex? = null

    private var wxApi: IWXAPI? = null

    private var shareTitle: String? = null
    private var shareDesc: String? = null
    private var shareUrl: String? = null
    private var shareContent: String? = null
    private var shareBitmap: Bitmap? = null
    /**
     * -1 means no drawable. Any other value beats a downloaded bitmap when the thumbnail is
     * chosen.
     */
    private var shareDrawableImg: Int = -1
    /**
     * Used as the thumbnail when there is neither a drawable nor a downloaded bitmap.
     */
    private var defaultLogo = R.mipmap.ic_launcher

    /**
     * Holds the latest result whose code is non-empty. It is stored even on API levels where the
     * code is not drawn.
     */
    var shopQrCode: QrCodeActivateResultBean? = null

    /**
     * Null when the context is not a ViewModelStoreOwner; observeQrCode and requestShopQrCode then
     * do nothing.
     */
    private val viewModel: ShareShopViewModel? by lazy {
        (context as? ViewModelStoreOwner)?.let { owner ->
            ViewModelProvider(owner)[ShareShopViewModel::class.java]
        }
    }

    fun addInnerContent(
        merchantIndex: MerchantIndex?,
        shareTitle: String?,
        shareDesc: String?,
        shareUrl: String?,
        shareContent: String?,
        defaultImageResId: Int,
        shareImage: Any?,
        listener: ShareActionListener?,
    ) {
        // The thumbnail source picks the overload. A String URL starts a download, an Int is kept
        // as a drawable id, and null or any other type gives text fields only.
        when (shareImage) {
            is String -> addInnerContent(shareTitle, shareDesc, shareUrl, shareContent, defaultImageResId, shareImage)
            is Int -> addInnerContent(shareTitle, shareDesc, shareUrl, shareContent, defaultImageResId, shareImage)
            else -> addInnerContent(shareTitle, shareDesc, shareUrl, shareContent, defaultImageResId)
        }
        // These are assigned after delegating, because the delegated overloads never touch the
        // listener or merchantIndex.
        this.shareActionListener = listener
        this.defaultLogo = defaultImageResId
        this.merchantIndex = merchantIndex
    }

    fun addInnerContent(
        shareTitle: String?,
        shareDesc: String?,
        shareUrl: String?,
        shareContent: String?,
        defaultImageResId: Int,
    ) {
        defaultLogo = defaultImageResId
        this.shareTitle = shareTitle
        this.shareDesc = shareDesc
        this.shareUrl = shareUrl
        this.shareContent = shareContent
    }

    fun addInnerContent(
        shareTitle: String?,
        shareDesc: String?,
        shareUrl: String?,
        shareContent: String?,
        defaultImageResId: Int,
        shareImage: String?,
    ) {
        addInnerContent(shareTitle, shareDesc, shareUrl, shareContent, defaultImageResId)
        if (!shareImage.isNullOrEmpty()) {
            downLoadImage(shareImage)
        }
    }

    fun addInnerContent(
        shareTitle: String?,
        shareDesc: String?,
        shareUrl: String?,
        shareContent: String?,
        defaultImageResId: Int,
        shareDrawableImg: Int,
    ) {
        addInnerContent(shareTitle, shareDesc, shareUrl, shareContent, defaultImageResId)
        this.shareDrawableImg = shareDrawableImg

    }

    /**
     * Overrides XPopup's content hook. It inflates without attaching, then adds the root to
     * bottomPopupContainer, so binding is ready before onCreate touches it.
     */
    override fun addInnerContent() {
        binding = DialogActivityShareShopBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false,
        )
        bottomPopupContainer.addView(binding.root)
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_activity_share_shop

    /**
     * Caps the sheet at 85% of screen height, for example 2400 px gives 2040 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * .85f).toInt()

    /**
     * doSetData must run before doSetAdapter because the adapter receives mList. doInitView needs
     * the binding created in addInnerContent().
     */
    override fun onCreate() {
        super.onCreate()
        initWeChatApi()
        doSetData()
        doInitView()
        observeQrCode()
        requestShopQrCode()
        doSetAdapter()
    }

    private fun initWeChatApi() {
        wxApi = WXAPIFactory.createWXAPI(context, wechatId)
        wxApi?.registerApp(wechatId)
    }


    private fun requestShopQrCode() {
        // Without merchantIndex no request is made and the QR slot stays empty.
        merchantIndex?.let {
            viewModel?.requestShopQrCode(it.id.toLong())
        }
    }

    private fun observeQrCode() {
        val model = viewModel
        if (model == null) {
            LogUtil.e("店铺分享弹窗：宿主不是 ViewModelStoreOwner，跳过二维码请求")
            return
        }
        // Each collect suspends indefinitely, so the QR flow and the message flow need separate
        // coroutines in the popup's lifecycleScope.
        lifecycleScope.apply {
            launch {
                model.qrCode.collect {
                    // A null or empty code is ignored. Decoding runs only on API 26 and above;
                    // exceptions are logged and a null bitmap is not drawn.
                    it?.code?.let { code ->
                        if (code.isEmpty()) return@let
                        shopQrCode = it
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            kotlin.runCatching {
                                ImageUtils.base64ToBitmap(code)
                            }.onFailure {
                                LogUtil.e("店铺分享二维码解码失败", it)
                            }.onSuccess {
                                if (it != null) {
                                    GlideImageLoader.loadBitmap(binding.tvQrcode, it)
                                }
                            }
                        }
                    }
                }
            }
            // Every emitted message is shown as a bottom toast.
            launch {
                model.message.collect {
                    ToastUtils2.showBottomToastOnce(it)
                }
            }
        }
    }

    private fun doSetData() {
        // Clearing first keeps repeated calls from duplicating items.
        mList.clear()
        mList.add(ShareItem(R.mipmap.ic_share_weixin, "微信", ShareChannel.WECHAT))
        mList.add(ShareItem(R.mipmap.ic_share_friends, "朋友圈", ShareChannel.WECHAT_FRIENDS))
        // The list always has four entries, and this branch decides only the third.
        if (shareActionListener != null) {
            mList.add(ShareItem(R.mipmap.ic_share_xiazaibendi, "保存图片", ShareChannel.DOWNLOAD))
        } else {
            mList.add(ShareItem(R.mipmap.ic_share_qrcode, "二维码", ShareChannel.QRCODE))
        }
        mList.add(ShareItem(R.mipmap.ic_share_link, "复制链接", ShareChannel.COPY))
    }

    @SuppressLint("SetTextI18n")
    private fun doInitView() {
        binding.vClose.setCheckLoginClickListener {
            dismiss()
        }
        // starLevel is a string: "4.5" shows 4.5 stars, while null or non-numeric text shows 0.
        binding.ratingBar.rating = merchantIndex?.starLevel?.toFloatOrNull() ?: 0f
        GlideImageLoader.loadUrl(binding.ivAvatar, merchantIndex?.avatar)
        binding.tvShopName.text = merchantIndex?.name
        binding.tvStartLevel.text = merchantIndex?.starLevel ?: ""
        binding.rvShares.layoutManager = GridLayoutManager(context, SHARE_SPAN_COUNT)
        binding.ivDownload.setCheckLoginClickListener {
            doSavePicture()
        }
    }

    private fun doSavePicture() {
        PictureSaver.saveBitmapToGallery(context, getBitmapFromView(binding.rlShopShareView))
    }

    private fun doSetAdapter() {
        // The click position is ignored; only the tapped ShareItem's channel matters.
        val adapter = ShareItemAdapter(mList) { data, _ ->
            onShareItemClick(data!!)
        }
        binding.rvShares.adapter = adapter
    }

    private fun isWeChatInstalled(): Boolean {
        // This is false when wxApi is null.
        return wxApi?.isWXAppInstalled == true
    }

    private fun shareToWeChat() {
        // When WeChat is absent the tap does nothing and shows no message.
        if (isWeChatInstalled()) {
            if (shareUrl.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("分享链接失效")
                return
            }
            val req = buildShareContent()
            // Session sends the message to a chat; shareToWeChatFriends uses Timeline for the
            // moments feed instead.
            req.scene = SendMessageToWX.Req.WXSceneSession
            wxApi?.sendReq(req)
        }
    }

    private fun shareToWeChatFriends() {
        if (isWeChatInstalled()) {
            if (shareUrl.isNullOrEmpty()) {
                ToastUtils2.showBottomToastOnce("分享链接失效")
                return
            }
            val req = buildShareContent()
            req.scene = SendMessageToWX.Req.WXSceneTimeline
            wxApi?.sendReq(req)
        }
    }

    private fun buildShareContent(): SendMessageToWX.Req {
        val webpage = WXWebpageObject()
        webpage.webpageUrl = shareUrl
        val msg = WXMediaMessage(webpage)
        // The shop name is appended in brackets. Title "Sale" with shop "Tea" gives "Sale【Tea】",
        // and both null give an empty title.
        msg.title = (shareTitle ?: "") + (merchantIndex?.name?.let { "【$it】" } ?: "")
        msg.description = shareDesc
        // Thumbnail precedence: drawable id if set, then the downloaded bitmap, then defaultLogo.
        // If decoding fails, the message has no thumbnail.
        var bmp = shareBitmap
        if (shareDrawableImg != -1) {
            bmp = BitmapFactory.decodeResource(context.resources, shareDrawableImg)
        }
        if (bmp == null) {
            bmp = BitmapFactory.decodeResource(context.resources, defaultLogo)
        }
        // Caching here means a later call reuses this bitmap. A drawable id is still decoded again
        // each time.
        shareBitmap = bmp
        bmp?.let {
            msg.setThumbImage(it)
            LogUtil.e("图片大小", formatFileSize(it.byteCount.toLong()))
        }
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        return req
    }

    private fun formatFileSize(bytes: Long): String {
        if (bytes <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB")
        // digitGroups is floor(log base 1024 of bytes): 80,000 bytes gives 1.63, so 1, so "78.1
        // KB".
        val digitGroups = (log10(bytes.toDouble()) / log10(1024.0)).toInt()
        return String.format(Locale.US, "%.1f %s", bytes / 1024.0.pow(digitGroups), units[digitGroups])
    }

    private fun buildTransaction(type: String?): String {
        // For example "webpage" followed by the current epoch milliseconds; a null type gives the
        // milliseconds alone.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }

    private fun onShareItemClick(data: ShareItem) {
        when (data.channel) {
            ShareChannel.WECHAT -> shareToWeChat()
            ShareChannel.WECHAT_FRIENDS -> shareToWeChatFriends()

            ShareChannel.COPY -> {
                // Non-empty shareContent wins; otherwise the link is copied. The success toast and
                // listener callback follow regardless.
                val copyContent = if (shareContent.isNullOrEmpty()) {
                    shareUrl
                } else {
                    shareContent
                }
                ClipboardUtils.copyToClipboard(context, copyContent)
                ToastUtils2.showBottomToastOnce("链接复制成功，快去发送给好友吧!")
                shareActionListener?.onShareCopy()
            }

            ShareChannel.DOWNLOAD -> {
                // The card is saved first, and only then is the listener told.
                doSavePicture()
                shareActionListener?.onShareDownloadPic()
            }

            else -> Unit
        }
    }

    private fun downLoadImage(cacheImage: String) {
        // Requests 200×200 in RGB_565 at 2 bytes per pixel, at most 80,000 bytes, to keep the
        // WeChat thumbnail small.
        GlideImageLoader.loadBitmapCallback(
            cacheImage,
            SHARE_THUMB_SIZE,
            SHARE_THUMB_SIZE,
            DecodeFormat.PREFER_RGB_565,
            object : GlideImageLoader.BitmapLoadCallback {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    LogUtil.e("Glide优化后内存", formatFileSize(bitmap.byteCount.toLong()))
                    // If buildShareContent ran before this callback, it already cached defaultLogo
                    // in shareBitmap; this assignment replaces it.
                    shareBitmap = bitmap
                }

                override fun onLoadFailed(e: Exception) {
                    LogUtil.e("分享缩略图加载失败", e)
                    // Clearing makes buildShareContent fall back to the drawable id or
                    // defaultLogo.
                    shareBitmap = null
                }
            }
        )

    }
}
