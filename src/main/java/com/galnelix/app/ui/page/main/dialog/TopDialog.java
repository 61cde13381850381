/*
 * Shows a PositionPopupView whose icon, title and text are Android resource IDs given by the
 * caller. They are stored in the constructor and applied in onCreate once the dialog_top layout is
 * in place. show() builds the dialog, shifts it 10 pixels down with offsetTopAndBottom, and lets
 * outside taps dismiss it.
 */
package com.galnelix.app.ui.page.main.dialog;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelix.app.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.PositionPopupView;

public class TopDialog extends PositionPopupView {

    public int iconRes, titleRes, contentRes;

    /**
     * The parameter order is title, content, icon, unlike the field declaration order; all three
     * must be valid resource IDs.
     */
    public TopDialog(@NonNull Context context, int title, int content, int icon) {
        super(context);
        titleRes = title;
        contentRes = content;
        iconRes = icon;
    }

    public static TopDialog show(Context context, int title, int content, int icon) {
        TopDialog dialog = new TopDialog(context, title, content, icon);
        dialog.offsetTopAndBottom(10);
        new XPopup.Builder(context)
                .dismissOnTouchOutside(true)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_top;
    }

    @Override
    public void onCreate() {
        // The lookups run after super.onCreate. setText(int) throws Resources.NotFoundException
        // when titleRes or contentRes is not a string resource.
        super.onCreate();
        ((ImageView) findViewById(R.id.ic_logo)).setImageResource(iconRes);
        ((TextView) findViewById(R.id.tv_title)).setText(titleRes);
        ((TextView) findViewById(R.id.tv_content)).setText(contentRes);
    }

}
