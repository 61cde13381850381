/*
 * Bottom sheet that shows the fixed freight description layout and takes no data; the close icon
 * and the confirm button both dismiss it.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogFreightDescriptionBinding;
import com.lxj.xpopup.XPopup;

/**
 * 物流说明
 */
public class FreightDescriptionDialog extends BaseBottomPopupDialog<DialogFreightDescriptionBinding> {

    public FreightDescriptionDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Builds the popup through XPopup and shows it at once, so callers need only a context.
     */
    public static void show(Context context) {
        new XPopup.Builder(context)
                .asCustom(new FreightDescriptionDialog(context))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_freight_description;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        binding.ivClose.setOnClickListener(view -> dismiss());

        // Confirm does the same as the close icon: it only dismisses the sheet.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
