/*
 * Shows a centered XPopup with caller-supplied text and two actions. The close icon only
 * dismisses, while the confirm button sends PageMessage 104 to the application-scoped
 * PageMessenger and then dismisses. show() builds and displays the popup and returns the instance,
 * so the caller keeps a handle to it. addInnerContent fills the text from the value field set in
 * the constructor.
 */
package com.galnelix.app.ui.page.main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import message.PageMessage;

public class ShareProductDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public String value;

    public ShareProductDialog(@NonNull Context context, String value) {
        super(context);
        // value is read once, in addInnerContent, so changing the field after the popup has been
        // built does not refresh the shown text.
        this.value = value;
    }

    public static ShareProductDialog show(Context context, String value) {
        ShareProductDialog dialog = new ShareProductDialog(context, value);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
        return dialog;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_share_product;
    }

    @Override
    public void addInnerContent() {
        // Inflating without attaching and then adding the root by hand keeps the binding while
        // placing the view in centerPopupContainer.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());

        ((TextView) binding.getRoot().findViewById(R.id.tv_content)).setText(value);

        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The messenger is fetched from the application scope on each click, so receivers
                // outside this dialog get message 104 before the popup closes.
                PageMessenger messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
                messenger.input(new PageMessage(104));
                dismiss();
            }
        });
    }

}
