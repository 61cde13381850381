/*
 * Centre popup with a close icon and a confirm button. Confirm posts PageMessage 99 through the
 * application-scope PageMessenger and then closes. The layout is inflated with data binding inside
 * addInnerContent, which replaces the base popup's own content setup.
 */
package com.galnelix.app.ui.page.mine.withdraw.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import message.PageMessage;

/**
 * B is never bound to a concrete type, so views are found by id on the root and not through
 * generated binding fields.
 */
public class WithdrawTipDialog<B extends ViewDataBinding> extends CenterPopupView {
    public B binding;

    public WithdrawTipDialog(@NonNull Context context) {
        super(context);
    }

    public static void create(Context context) {
        new XPopup.Builder(context)
                .asCustom(new WithdrawTipDialog<>(context)).show();
    }

    @Override
    public void addInnerContent() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflated without attaching and then added explicitly, so the popup's centre container
        // holds exactly this layout root.
        binding = DataBindingUtil.inflate(inflater, getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());

        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewModelScope viewModelScope = new ViewModelScope();
                PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                // Code 99 carries no payload. The popup closes right after the message is posted.
                messenger.input(new PageMessage(99));
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        // The layout must contain iv_close and tv_confirm, or the listener setup in
        // addInnerContent fails.
        return R.layout.dialog_withdraw_tip;
    }
}
