/*
 * Shows a centered popup with a QR code generated from a given string, offering close and save
 * actions. The static create method builds the dialog and shows it through an XPopup builder. When
 * the popup's onCreate runs, it produces the code bitmap, hands it to the image view and attaches
 * both click handlers.
 */
package com.live.module.core.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import app.image.GlideImageLoader;

import com.live.module.core.R;
import com.live.module.core.base.BaseCenterPopupDialog;
import com.live.module.core.databinding.DialogShareQrcodeBinding;
import com.live.module.core.utils.PictureSaver;
import com.blankj.utilcode.util.ImageUtils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

/**
 * 二维码分享弹窗
 */
public class ActivityQrcodeDialog extends BaseCenterPopupDialog<DialogShareQrcodeBinding> {

    public String qrcodeContent;
    public Context context;

    public ActivityQrcodeDialog(@NonNull Context context, String qrcodeContent) {
        super(context);
        this.qrcodeContent = qrcodeContent;
        this.context = context;
    }

    /**
     * Callers need not keep a reference, because the popup view shows the dialog straight away.
     */
    public static void create(Context context, String qrcodeContent){
        ActivityQrcodeDialog dialog = new ActivityQrcodeDialog(context, qrcodeContent);
        BasePopupView basePopupView = new XPopup.Builder(context).asCustom(dialog);
        basePopupView.show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_qrcode;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Encodes the content into a 500-pixel QR bitmap each time the popup is created.
        Bitmap bitmap = CodeUtils.createQRCode(qrcodeContent, 500);
        GlideImageLoader.loadBitmap(binding.ivQrcode, bitmap);
        binding.vClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityQrcodeDialog.this.dismiss();
            }
        });
        binding.linSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving runs only on Android O or later; on earlier versions the tap does nothing
                // and the popup stays open.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Captures the rendered linCenter layout rather than the raw code bitmap, so
                    // whatever that layout draws around the code is saved as well.
                    PictureSaver.saveBitmapToGallery(context, ImageUtils.view2Bitmap(binding.linCenter));
                    ActivityQrcodeDialog.this.dismiss();
                }
            }
        });
    }

}
