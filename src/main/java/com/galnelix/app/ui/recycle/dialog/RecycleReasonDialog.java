/*
 * Bottom popup that offers reasons as a single-choice list and reports the chosen one. The type
 * value both picks the title in onCreate and serves as the message code. On confirm with a valid
 * selection, it posts the type and the selected reason string to the application-scoped
 * PageMessenger, and it dismisses either way. initView inflates one row per reason, tagged with
 * its index. selectedIndex is the only selection state, and setIVCancel and setIVSelected swap a
 * row's check icon to match it.
 */
package com.galnelix.app.ui.recycle.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

public class RecycleReasonDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {

    public TextView titleView;
    public ImageView cancelView;
    public TextView confirmView;
    public LinearLayout contentLayout;

    public String[] reasons;
    /**
     * -1 means nothing is selected; otherwise it is an index into both reasons and contentLayout's
     * children.
     */
    public int selectedIndex = -1;
    public int type;

    public RecycleReasonDialog(@NonNull Context context, String[] reasons, int type) {
        super(context);
        this.reasons = reasons;
        this.type = type;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recycle_cancel_reason;
    }

    private void setIVCancel(int index) {
        // Skips an index that has no matching row.
        if (contentLayout.getChildCount() > index) {
            View child = contentLayout.getChildAt(index);
            ((ImageView) child.findViewById(R.id.iv_check)).setImageResource(R.mipmap.ic_check);
        }
    }

    private void setIVSelected(int index) {
        if (contentLayout.getChildCount() > index) {
            View child = contentLayout.getChildAt(index);
            ImageView iv = child.findViewById(R.id.iv_check);
            iv.setImageResource(R.mipmap.ic_checked);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        titleView = findViewById(R.id.tv_title);
        // Types other than 42, 31 and 30 keep whatever title the layout sets.
        if (type == 42) {
            titleView.setText("选择原因");
        } else if (type == 31) {
            titleView.setText("售出原因");
        } else if (type == 30) {
            titleView.setText("取消原因");
        }
        cancelView = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        contentLayout = findViewById(R.id.lin_content);

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming with no selection, or with an index past the array, just closes
                // without posting.
                if (selectedIndex != -1 && reasons.length > selectedIndex) {
                    ViewModelScope scope = new ViewModelScope();
                    PageMessenger messenger = scope.getApplicationScopeViewModel(PageMessenger.class);
                    messenger.input(new PageMessage(type, reasons[selectedIndex]));
                }
                dismiss();
            }
        });

        initView();
    }

    public static RecycleReasonDialog showReasonDialog(Context context, String[] reasons, int type) {
        RecycleReasonDialog dialog = (RecycleReasonDialog) new XPopup.Builder(context)
                .asCustom(new RecycleReasonDialog(context, reasons, type))
                .show();
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public final void initView() {
        // Clears earlier rows so that calling initView again does not duplicate them.
        if (contentLayout.getChildCount() > 0) {
            contentLayout.removeAllViews();
        }
        for (int i = 0; i < reasons.length; i++) {
            // Inflated with a null parent, so the row's root layout attributes are not resolved
            // against contentLayout.
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_recycle_cancel_reason, null);
            TextView tv = v.findViewById(R.id.tv_info);
            tv.setText(reasons[i]);
            // The index tag lets each row's listener find its own position on click.
            v.setTag(i);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = (int) v.getTag();
                    // Toggles the selection. With row 2 selected, tapping row 0 unchecks 2, checks
                    // 0 and sets selectedIndex to 0. Tapping row 0 again unchecks it and sets -1.
                    if (selectedIndex != -1) {
                        setIVCancel(selectedIndex);
                    }
                    if (position != selectedIndex) {
                        setIVSelected(position);
                        selectedIndex = position;
                    } else {
                        selectedIndex = -1;
                    }
                }
            });
            contentLayout.addView(v);
        }
    }
}
