/*
 * Centered popup that shows the fixed dialog_center_one tips layout, where the close icon and the
 * confirm text both only dismiss it. addInnerContent fetches the application-scoped PageMessenger
 * into a field, then inflates the layout with data binding into XPopup's center container.
 */
package com.galnelix.app.ui.recycle.dialog;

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

public class RecyclerTipsDialog<V extends ViewDataBinding> extends CenterPopupView {

    public RecyclerTipsDialog(@NonNull Context context) {
        super(context);
    }

    public V binding;
    public PageMessenger messenger;


    @Override
    public void addInnerContent() {
        ViewModelScope scope = new ViewModelScope();
        messenger = scope.getApplicationScopeViewModel(PageMessenger.class);

        // Inflated without attaching, so the binding root is added to centerPopupContainer
        // explicitly on the next line.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        // The layout must contain both iv_close and tv_confirm, or findViewById returns null
        // before the listener is set.
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_center_one;
    }

    /**
     * Shows a new instance without returning it to the caller.
     */
    public static void showTips(Context context) {
        new XPopup.Builder(context)
                .asCustom(new RecyclerTipsDialog<>(context))
                .show();
    }
}
