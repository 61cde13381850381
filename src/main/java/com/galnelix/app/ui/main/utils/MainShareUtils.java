/*
 * Reads the clipboard for shared content in two formats. Text containing "##" carries a Base64
 * JSON ShareBean in its second segment, and the listener is told the bean's id. Text with 【…】
 * carries a Base64 JSON payload in its last bracketed segment; if that JSON contains "path", a
 * ShareProductDialog opens with the raw clipboard text. Both cases act only when stored user info
 * exists and the user is either logged out or has a different id from the bean's userId.
 * clearShare empties the clipboard. clear() drops the context and dismisses the dialog, after
 * which showShare does nothing.
 */
package com.galnelix.app.ui.main.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.galnelix.app.data.bean.ShareBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.ui.page.main.dialog.ShareProductDialog;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ImageUtils;
import com.lxj.xpopup.core.BasePopupView;

import java.util.Objects;

/**
 * 分享弹窗工具类
 */
public class MainShareUtils {
    /**
     * Set to null by clear(); showShare returns early while it is null.
     */
    private  Context context;
    private MerchantRequester mRequester;
    public MainShareUtils(Context mContext) {
        context = mContext;
    }
    public void clear() {
        context = null;
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    /**
     * On P and later the primary clip is cleared directly. On older versions, requireNonNull
     * throws when there is no clip; the catch swallows that, so the clipboard is left as it is.
     */
    public void clearShare() {
        try {
            ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (mClipboardManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mClipboardManager.clearPrimaryClip();
                } else {
                    ClipData clip = Objects.requireNonNull(mClipboardManager.getPrimaryClip());
                    mClipboardManager.setPrimaryClip(clip);
                    mClipboardManager.setText(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private ShareProductDialog dialog;

    private ShareBean shareBean;

    public ShareBean getShareBean() {
        return shareBean;
    }

    public void setShareListener(ShareDetailDialogListener shareListener) {
        listener = shareListener;
    }

    private ShareDetailDialogListener listener;

    /**
     * 展示分享弹窗
     */
    public void showShare() {
        // Skips all work while a previously shown dialog is still visible, so repeated calls do
        // not stack dialogs.
        BasePopupView popupView = dialog;
        if (popupView == null || !popupView.isShow()) {
            if (context == null) return;
            ClipboardManager mClipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            mRequester = new MerchantRequester();
            if (mClipboardManager.hasPrimaryClip()) {
                ClipData clipData = mClipboardManager.getPrimaryClip();
                if (clipData != null && clipData.getItemCount() > 0) {
                    // String.valueOf turns null clip text into "null", which contains neither
                    // marker and is ignored.
                    String sharePrecious = String.valueOf(clipData.getItemAt(0).getText());
                    if (sharePrecious.contains("##")) {
                        // For "text##payload", the split gives ["text", "payload"] and index 1 is
                        // decoded; any further "##" segment is ignored.
                        String[] sharePreciousNum = sharePrecious.split("##");
                        if (sharePreciousNum.length > 1 && !TextUtils.isEmpty(sharePreciousNum[1])) {
                            String dataBase64Shop = sharePreciousNum[1];
                            LogUtil.e("shareBean", dataBase64Shop);
                            // Newlines are removed first, since copied Base64 may be wrapped
                            // across lines.
                            String shopInfo = ImageUtils.decodeBase64ToString(dataBase64Shop.replace("\n", "").getBytes());
                            LogUtil.e("shopInfo", shopInfo);
                            if (!StringUtils.isEmpty(shopInfo)) {
                                // The field is reset before parsing, so a failed parse leaves null
                                // instead of a bean from an earlier clip.
                                shareBean = null;
                                try {
                                    shareBean = new Gson().fromJson(shopInfo, ShareBean.class);
                                } catch (Exception e) {
                                    LogUtil.e("shopInfo:e", e);
                                }
                                if (shareBean != null) {
                                    KeyValueSerializable<UserInfoNew> userInfo = Configs.userInfoNew;
                                    // Requires stored user info, then accepts the share if the
                                    // user is logged out or the sharer's userId differs, so a
                                    // user's own share is ignored.
                                    if (userInfo.get() != null &&
                                            (!Configs.isLogin.get() || userInfo.get().getUserId() != shareBean.getUserId())) {
                                        if (listener != null) {
                                            listener.onShareShop(shareBean.getId());
                                        }
                                    }
                                }
                            }
                        }
                    } else if (sharePrecious.contains("【") && sharePrecious.contains("】")) {
                        // The payload is always the text after the last 【. For "a【b】c【payload】",
                        // the split gives three parts and shareCode 2; with a single 【 the length
                        // is 2 and shareCode stays 1.
                        String[] sharePreciousNum = sharePrecious.split("【");
                        int shareCode = 1;
                        if (sharePreciousNum.length > 2) {
                            shareCode = sharePreciousNum.length - 1;
                        }
                        String shareCodeShop = "";
                        // The length check covers text whose only 【 is at the very end, where the
                        // trailing empty part is dropped and the length is 1. Only 】 and newlines
                        // are stripped; other characters after 】 stay in the decoded input.
                        if (sharePreciousNum.length > 1 && !TextUtils.isEmpty(sharePreciousNum[shareCode].replace("】", ""))) {
                            shareCodeShop = ImageUtils.decodeBase64ToString(sharePreciousNum[shareCode].replace("】", "").replace("\n", "").getBytes());
                        }
                        if (!TextUtils.isEmpty(shareCodeShop)) {
                            shareBean = null;
                            try {
                                // Decoded text that has no "path" leaves shareBean null, so no
                                // dialog opens.
                                if (shareCodeShop != null && shareCodeShop.contains("path")) {
                                    shareBean = new Gson().fromJson(shareCodeShop, ShareBean.class);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (shareBean != null) {
                                KeyValueSerializable<UserInfoNew> userInfo = Configs.userInfoNew;
                                if (userInfo.get() != null &&
                                        (!Configs.isLogin.get() || userInfo.get().getUserId() != shareBean.getUserId())) {
                                    // The dialog gets the full clipboard text, not the decoded
                                    // JSON, and is kept so the next showShare call sees that it is
                                    // showing.
                                    dialog = ShareProductDialog.show(context, sharePrecious);
                                }
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Receives the id from a "##" share, which is passed on as a shop id.
     */
    public interface ShareDetailDialogListener {
        void onShareShop(long shopId);
    }


}
