/*
 * Bottom popup that lets the user share a web link to WeChat chats or Moments, copy it, open a QR
 * code for it, or pass a save-image request to a caller. Constructing it registers the app id with
 * the WeChat SDK and shows the popup at once. Callers then fill in title, description, link and
 * thumbnail through configureShare or the setShareInfo variants. When onCreate runs it builds the
 * item grid, and each tap dispatches on the item's channel. The shared thumbnail field is filled
 * by an asynchronous download, a drawable resource or the default resource, and is read whenever a
 * WeChat request is built.
 */
package com.live.module.core.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.live.module.core.R;
import com.live.module.core.base.BaseBottomPopupDialog;
import com.live.module.core.databinding.DialogActivityShareBinding;
import com.live.module.core.utils.ClipboardUtils;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.view.dialog.adapter.ShareItemAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import share.ShareChannel;
import share.ShareItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动分享弹窗
 */
public class ActivityShareDialog extends BaseBottomPopupDialog<DialogActivityShareBinding> {

    public String shareTitle;
    public String shareDescription;
    public String shareUrl;
    /**
     * Set by the download callback or cached from a resource decode; it may still be null when a
     * request is built, which triggers the default fallback.
     */
    public Bitmap thumbnail;
    /**
     * -1 means no explicit resource; any other value replaces the thumbnail on every WeChat
     * request.
     */
    public int thumbnailRes = -1;
    public int defaultThumbnailRes = R.mipmap.ic_launcher;
    public IWXAPI wxApi;
    public Context context;
    public List<ShareItem> shareItems = new ArrayList<>();
    /**
     * When empty, the copy action falls back to shareUrl.
     */
    public String copyText;
    public String appId;
    public ShareListener shareListener;

    /**
     * Registers with WeChat before showing, so wxApi exists before any share tap can occur, and
     * drag-to-dismiss is disabled. onCreate reads shareListener to choose the third grid item, so
     * the listener needs to be set before onCreate runs.
     */
    public ActivityShareDialog(@NonNull Context context, String appId) {
        super(context);
        this.context = context;
        this.appId = appId;
        registerWeChat();

        XPopup.Builder builder = new XPopup.Builder(context);
        BasePopupView basePopupView = builder.enableDrag(false).asCustom(this);
        basePopupView.show();
    }

    /**
     * 设置分享标题、描述、链接和缩略图
     */
    public void setShareInfo(String shareTitle, String shareDescription, String shareUrl, @DrawableRes int defThumbnail) {
        this.defaultThumbnailRes = defThumbnail;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
    }

    public void setShareInfoWithImage(String shareTitle, String shareDescription, String shareUrl, @DrawableRes int defThumbnail, String imgUrl) {
        setShareInfo(shareTitle, shareDescription, shareUrl, defThumbnail);
        // An empty or null URL skips the download, leaving the thumbnail to the default fallback.
        if(!TextUtils.isEmpty(imgUrl)){
            downLoadImage(imgUrl);
        }
    }

    public void setShareInfoWithResource(String shareTitle, String shareDescription, String shareUrl, @DrawableRes int defThumbnail, @DrawableRes int thumbnailRes) {
        setShareInfo(shareTitle, shareDescription, shareUrl, defThumbnail);
        this.thumbnailRes = thumbnailRes;
    }

    public final void downLoadImage(String imgUrl) {
        // Loads asynchronously at a requested 200×200 in RGB_565 (2 bytes per pixel) to keep the
        // bitmap small. A share tapped before the load completes uses the default thumbnail, which
        // this callback later overwrites.
        Glide.with(context).asBitmap().load(imgUrl).override(200, 200).format(DecodeFormat.PREFER_RGB_565).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                LogUtil.e("Glide优化后内存", formatFileSize(resource.getByteCount()));
                thumbnail = resource;
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // On failure the thumbnail is left unchanged, so the default resource is used when
                // a request is built.
                LogUtil.e("Glide", "图片加载失败");
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /**
     * Picks the unit from the base-1024 logarithm. For 80000 bytes, log10(80000)/log10(1024) ≈
     * 1.63, truncated to 1, so 80000/1024 prints as "78.1 KB".
     */
    public final String formatFileSize(long size) {
        if (size <= 0) return "0 B";
        final String[] units = {"B", "KB", "MB", "GB"};
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        return String.format("%.1f %s", size / Math.pow(1024, digitGroups), units[digitGroups]);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activity_share;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (shareItems != null) shareItems.clear();

        shareItems.add(new ShareItem(R.mipmap.ic_share_weixin, "微信", ShareChannel.WECHAT));
        shareItems.add(new ShareItem(R.mipmap.ic_share_friends, "朋友圈", ShareChannel.WECHAT_FRIENDS));

        // With a listener the third slot is save-image, otherwise it is the QR code, so the grid
        // holds four items to match its four columns.
        if (shareListener != null) {
            shareItems.add(new ShareItem(R.mipmap.ic_share_xiazaibendi, "保存图片", ShareChannel.DOWNLOAD));
        } else {
            shareItems.add(new ShareItem(R.mipmap.ic_share_qrcode, "二维码", ShareChannel.QRCODE));
        }

        shareItems.add(new ShareItem(R.mipmap.ic_share_link, "复制链接", ShareChannel.COPY));

        binding.vClose.setOnClickListener(v -> dismiss());

        binding.rvShares.setLayoutManager(new GridLayoutManager(context, 4));
        binding.setContentAdapter(new ShareItemAdapter(shareItems, (shareItem, i) -> {
            switch (shareItem.getChannel()) {
                case WECHAT:
                    shareToWeChat();
                    break;
                case WECHAT_FRIENDS:
                    shareToWeChatFriends();
                    break;
                case COPY: {
                    // Copies copyText when present, otherwise the share URL. The same toast shows
                    // either way, and the listener, if any, is then notified.
                    if (!StringUtils.isEmpty(copyText)) {
                        ClipboardUtils.copyToClipboard(context, copyText);
                        ToastUtils2.showBottomToastOnce("链接复制成功，快去发送给好友吧!");
                    }else{
                        ClipboardUtils.copyToClipboard(context, shareUrl);
                        ToastUtils2.showBottomToastOnce("链接复制成功，快去发送给好友吧!");
                    }
                    if (shareListener != null) {
                        shareListener.onShareCopy();
                    }
                    break;
                }
                case QRCODE: {
                    // Opens a second popup encoding the share URL; this dialog is not dismissed.
                    ActivityQrcodeDialog.create(context, shareUrl);
                    if (shareListener != null) {
                        shareListener.onShareQrCode();
                    }
                    break;
                }
                case DOWNLOAD: {
                    // Saving is left entirely to the listener, which is why this item is added
                    // only when a listener exists.
                    if (shareListener != null) {
                        shareListener.onShareDownloadPic();
                    }
                    break;
                }
            }
        }));
    }

    /**
     * 外部参数设置
     *@param shareTitle   分享标题
     *@param shareDescription     分享描述
     *@param shareUrl   分享链接
     *@param copyText   复制链接的文本   可空
     *@param defThumbnail 默认图片，必传
     *@param res  图片资源或路径   可空
     *@param listener  按钮点击监听   可空
     */
    public void configureShare(String shareTitle, String shareDescription,String shareUrl ,String copyText,@DrawableRes int defThumbnail, Object res, ShareListener listener) {
        // A String is treated as an image URL and an Integer as a drawable resource; anything
        // else, including null, uses only the default thumbnail.
        if(res instanceof  String){
            setShareInfoWithImage(shareTitle, shareDescription,shareUrl, defThumbnail, (String)res);
        }else if(res instanceof  Integer){
            setShareInfoWithResource(shareTitle, shareDescription,shareUrl, defThumbnail, (Integer)res);
        }else{
            setShareInfo(shareTitle, shareDescription, shareUrl, defThumbnail);
        }
        this.copyText = copyText;
        this.shareListener = listener;
    }


    public interface ShareListener {
        void onShareQrCode();

        void onShareCopy();

        void onShareDownloadPic();
    }

    public final String buildTransaction(String type) {
        // Tags the request with the type followed by the current time in milliseconds, for example
        // "webpage" followed by the millisecond count.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    public final boolean isWeChatInstalled() {
        // Returns false when there is no API object or WeChat is absent; both share methods then
        // return silently.
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    public final void shareToWeChat() {
        if (!isWeChatInstalled()) {
            return;
        }
        SendMessageToWX.Req req = buildWeChatRequest();
        // WXSceneSession sends to a chat; the Moments method below differs only in using
        // WXSceneTimeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    public final void shareToWeChatFriends() {
        if (!isWeChatInstalled()) {
            return;
        }
        SendMessageToWX.Req req = buildWeChatRequest();
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        wxApi.sendReq(req);
    }

    public final SendMessageToWX.Req buildWeChatRequest() {
        WXWebpageObject webpageObj = new WXWebpageObject();
        webpageObj.webpageUrl = shareUrl;
        WXMediaMessage wxMediaMessage = new WXMediaMessage(webpageObj);
        wxMediaMessage.title = shareTitle;
        wxMediaMessage.description = shareDescription;
        // An explicit resource wins over a downloaded image and is decoded again on every call.
        if (thumbnailRes != -1) {
            thumbnail = BitmapFactory.decodeResource(context.getResources(), thumbnailRes);
        }
        // Falls back to the default resource and caches the decoded bitmap in thumbnail for later
        // requests.
        if (thumbnail == null) {
            thumbnail = BitmapFactory.decodeResource(context.getResources(), defaultThumbnailRes);
        }
        wxMediaMessage.setThumbImage(thumbnail);
        LogUtil.e("图片大小", formatFileSize(thumbnail.getByteCount()));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wxMediaMessage;
        return req;
    }

    public final void registerWeChat() {
        wxApi = WXAPIFactory.createWXAPI(context, appId);
        wxApi.registerApp(appId);
    }
}
