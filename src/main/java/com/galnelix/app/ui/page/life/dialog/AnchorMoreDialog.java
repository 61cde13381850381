/*
 * Opened through the static show, which builds an XPopup holding a new dialog and the anchor data.
 * When the view is created, each of four action buttons sends its own integer code to the
 * application-scoped PageMessenger and closes the sheet, while cancel only closes it. What each
 * code does is decided by whoever observes the messenger. The block button's image is chosen from
 * the anchor's blacklist flag at that time and is not refreshed while the sheet stays open.
 */
package com.galnelix.app.ui.page.life.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.AnchorInfoBean;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;

import message.PageMessage;

/**
 * Bottom sheet of actions for an anchor. Each action button posts a PageMessage to the
 * application-scoped PageMessenger and then closes the dialog.
 */
public class AnchorMoreDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {
    /**
     * Must be non-null before onCreate, because its blacklist flag is read there.
     */
    public AnchorInfoBean anchorInfo;

    public AnchorMoreDialog(@NonNull Context context, AnchorInfoBean data) {
        super(context);
        anchorInfo = data;
    }

    public static AnchorMoreDialog show(Context context, AnchorInfoBean data) {
        // The cast relies on show() returning the same popup view it was built with.
        return (AnchorMoreDialog) new XPopup.Builder(context)
                .asCustom(new AnchorMoreDialog(context, data)).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_anchor_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.view_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An application-scoped lookup, so each new ViewModelScope reaches the shared
                // messenger. The message is sent before dismiss, so observers receive it even as
                // the sheet closes.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(51));
                dismiss();
            }
        });
        findViewById(R.id.view_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(52));
                dismiss();
            }
        });
        findViewById(R.id.view_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(53));
                dismiss();
            }
        });
        findViewById(R.id.view_block).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(54));
                dismiss();
            }
        });
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        View viewBlock = findViewById(R.id.view_block);
        // A blacklist flag of 1 shows the unblock image; any other value shows the block image.
        if (anchorInfo.getIsBlacklist() == 1){
            viewBlock.setBackgroundResource(R.mipmap.ic_anchor_unblock);
        }else{
            viewBlock.setBackgroundResource(R.mipmap.ic_anchor_block);
        }

    }

}
