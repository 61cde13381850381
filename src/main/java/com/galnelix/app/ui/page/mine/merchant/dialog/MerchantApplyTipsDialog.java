/*
 * Shows a centered popup telling the user that a shop application was already filled in, naming
 * the shop type taken from the stored apply config. The two buttons forward to TipsListener and
 * then close the popup, while the close icon only closes it. show passes in a listener and returns
 * the dialog. showDefault uses the one-argument constructor, so that dialog has no listener.
 */
package com.galnelix.app.ui.page.mine.merchant.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseCenterPopupDialog;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.databinding.DialogCenterBinding;
import com.lxj.xpopup.XPopup;

public class MerchantApplyTipsDialog extends BaseCenterPopupDialog<DialogCenterBinding> {

    public interface TipsListener{
        void onChangeShop();
        void onContinueOpen();
    }

    /**
     * Chooses between the two text branches in onCreate; it stays false unless passed to the
     * three-argument constructor.
     */
    public boolean isBoss;

    public TipsListener listener;

    public MerchantApplyTipsDialog(@NonNull Context context) {
        super(context);
    }

    public MerchantApplyTipsDialog(@NonNull Context context, boolean isBoss, TipsListener listener) {
        super(context);
        this.isBoss = isBoss;
        this.listener = listener;
    }

    /**
     * Returns the dialog so the caller keeps a handle to it after it is shown.
     */
    public static MerchantApplyTipsDialog show(Context context, boolean isBoss, TipsListener listener) {
        MerchantApplyTipsDialog dialog = new MerchantApplyTipsDialog(context, isBoss, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    public static void showDefault(Context context) {
        new XPopup.Builder(context)
                .asCustom(new MerchantApplyTipsDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The config may be null, in which case the shop type keeps the first default label.
        MerchantSettledApplyRequestBean config = Configs.merchantApply.get();
        String shopType = "个人店";
        if (config != null) {
            // Values 0, 1 and 2 each choose a label; any other agentClass matches no case and
            // keeps the default.
            switch (config.getAgentClass()) {
                case 0:
                    shopType = "个人店";

                    break;
                case 1:
                    shopType = "个体店";

                    break;
                case 2:
                    shopType = "企业店";
                    break;
            }
        }

        if (isBoss) {
            binding.tvTitle.setText("提示");
            binding.tvContent.setText("您已填写过示例商城" + shopType +"开店信息是否继续开店?");
            binding.tvCancel.setText("换种店铺");
            binding.tvConfirm.setText("继续开店");
        } else {
            binding.tvTitle.setText("提示");
            binding.tvContent.setText("您已填写过示例商城" + shopType +"开店信息是否继续开店?");
            binding.tvCancel.setText("换种店铺");
            binding.tvConfirm.setText("继续开店");
        }

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is null when the dialog is built through showDefault, hence the
                // check; the dialog still closes either way.
                if(listener != null) {
                    listener.onChangeShop();
                }
                dismiss();
            }
        });
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(listener != null) {
                    listener.onContinueOpen();
                }
                dismiss();
            }
        });

        // This path closes the popup without calling any listener method.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });


    }
}
