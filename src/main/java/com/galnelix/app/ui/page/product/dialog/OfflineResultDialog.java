/*
 * Centered popup that shows two caller-supplied strings and a close icon. Instead of letting the
 * base class inflate getImplLayoutId, addInnerContent inflates that layout with DataBindingUtil
 * into centerPopupContainer and keeps the result in binding. Because V is generic, the views are
 * reached by findViewById rather than through typed binding fields.
 */
package com.galnelix.app.ui.page.product.dialog;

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

public class OfflineResultDialog<V extends ViewDataBinding> extends CenterPopupView {

    public String offlineTime, customer;
    public V binding;
    public int mode = 0;
    public PageMessenger messenger;


    public OfflineResultDialog(@NonNull Context context, String time, String customer) {
        super(context);
        this.offlineTime = time;
        this.customer = customer;
    }

    public static void show(Context context, String time, String customer) {
        new XPopup.Builder(context)
                .asCustom(new OfflineResultDialog<>(context, time, customer))
                .show();
    }

    @Override
    public int getImplLayoutId() {

        return R.layout.dialog_center_offline;
    }

    /**
     * Gets the application-scoped PageMessenger before inflating. The layout is inflated with
     * attachToRoot false and then added by hand, so it is attached once.
     */
    @Override
    public void addInnerContent() {
        messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, getImplLayoutId(), centerPopupContainer, false);
        // The root is added to the container before the lookups below, which fill tv_desc with the
        // time and tv_tips with the customer string.
        centerPopupContainer.addView(binding.getRoot());

        ((TextView) (binding.getRoot().findViewById(R.id.tv_desc))).setText(offlineTime);
        ((TextView) (binding.getRoot().findViewById(R.id.tv_tips))).setText(customer);
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


}
