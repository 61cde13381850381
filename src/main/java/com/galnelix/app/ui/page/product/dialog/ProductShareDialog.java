/*
 * Bottom sheet with two share actions for a product. The link action builds a ShareBean from the
 * product id and the current user id, serializes it to JSON and Base64-encodes it, appends it to
 * the product name, shows the result in a TipsDialog and copies it to the clipboard. The download
 * action notifies ShareAction, checks storage permission and asks ProductRequester for a share
 * image. The LiveData observer set up in onCreate loads the returned URL with Glide into
 * ShareImageTarget.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ShareBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogProductShareBinding;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.galnelix.app.utils.JsonUtils;

import com.blankj.utilcode.util.EncodeUtils;

/**
 * 分享
 */
public class ProductShareDialog extends BaseBottomPopupDialog<DialogProductShareBinding> {

    public final int productId;
    public Context context;
    public ShareAction action;
    public final ProductRequester requester;
    public final String productName;

    public ProductShareDialog(@NonNull Context context, int productId, String productName, ShareAction action) {
        super(context);
        this.context = context;
        this.productId = productId;
        this.productName = productName;
        this.action = action;
        requester = new ProductRequester();
    }

    /**
     * Static accessors that ShareImageTarget uses to reach this dialog's context and callback.
     */
    public static Context contextOf(ProductShareDialog dialog) {
        return dialog.context;
    }

    public static ShareAction actionOf(ProductShareDialog dialog) {
        return dialog.action;
    }

    public static void show(Context context, int productId, String productName, ShareAction action) {
        new XPopup.Builder(context)
                .asCustom(new ProductShareDialog(context, productId, productName, action))
                .show();
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_product_share;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Observed with the dialog as lifecycle owner. A failed response only shows its message in
        // a toast, and a successful one with a null link does nothing.
        requester.getShareImageResult().observe(this, dataResult -> {
            if (!dataResult.getResponseStatus().isSuccess()) {
                ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
                return;
            }
            String link = dataResult.getResult();
            if (link != null) {
                Glide.with(getContext()).asBitmap().load(link).into(new ShareImageTarget(this));
            }
        });

        binding.tvCancel.setOnClickListener(view -> dismiss());

        binding.llLianjie.setOnClickListener(view -> {

            // With no stored user the sender id is 0. The share text is the product name followed
            // by the Base64 of the ShareBean JSON inside 【】 brackets.
            UserInfo info = Configs.userInfo.get();
            ShareBean shareBean = new ShareBean("goods", info != null ? info.getId() : 0, productId);
            String json = JsonUtils.toJson(shareBean);
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] jsonBytes = json.getBytes();
            String encodedJson = EncodeUtils.base64Encode2String(jsonBytes);
            String shareContent = productName + "【" + encodedJson + "】";
            TipsDialog.Builder(getContext())
                    .setTitle("打开分享")
                    .setContent(shareContent)
                    .setLeftVisibility(View.GONE)
                    .setRightText("确认")
                    .build();

            copyToClipboard(shareContent);
        });

        // The callback fires before the permission check, so it runs even when the permission is
        // then denied.
        binding.llXiazaibendi.setOnClickListener(view -> {
            if (action != null) {
                action.onShareRequested();
            }
            checkStoragePermission();
        });
    }


    /**
     * Called from the RxPermissions subscription; on denial it only shows a toast asking the user
     * to enable read/write permission in settings.
     */
    private void onPermissionResult(Boolean isGranted) throws Exception {
        if (isGranted) {
            requester.requestShareImage(productId);
        } else {
            ToastUtils.showShortToast("请在设置中打开读写权限");
        }
    }

    public final void checkStoragePermission() {
        String[] permissions;
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // getActivity must return a FragmentActivity or the cast throws. When the permission is
        // already granted, the image is requested directly with no prompt.
        RxPermissions permissionInstance = new RxPermissions((FragmentActivity) getActivity());
        if (!permissionInstance.isGranted(permissions[0])) {
            permissionInstance.request(permissions)
                    .subscribe(this::onPermissionResult);
        } else {
            requester.requestShareImage(productId);
        }
    }

    /**
     * Puts the text on the primary clip under the label Copied Text and shows a success toast.
     */
    public final void copyToClipboard(String shareContent) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", shareContent);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortToast("复制成功");
    }

    /**
     * onShareRequested fires when download is tapped, and onImageReady after the image has been
     * saved to the gallery.
     */
    public interface ShareAction {
        void onShareRequested();

        void onImageReady();

    }

}
