/*
 * Shows the same dialog_activity_receive layout as the receive popup, but tapping the image sends
 * the messageId chosen by the caller. That tap posts PageMessage(messageId) to the
 * application-scoped PageMessenger and then dismisses the popup. Tapping the close view only
 * dismisses.
 */
package com.galnelix.app.ui.page.main.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import message.PageMessage;

import com.galnelix.app.utils.ImageLoader2;

/**
 * 功能描述：活动领取成功弹窗
 */
public class AcitivtySuccessDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public String imgUrl;
    public int messageId;

    public AcitivtySuccessDialog(@NonNull Context context, String imgUrl, int messageId) {
        super(context);
        this.imgUrl = imgUrl;
        this.messageId = messageId;
    }

    /**
     * Unlike the receive popup, this returns nothing, so callers cannot dismiss the popup
     * themselves.
     */
    public static void show(Context context, String imgUrl, int messageId) {
        AcitivtySuccessDialog dialog = new AcitivtySuccessDialog(context, imgUrl, messageId);
        new XPopup.Builder(context).asCustom(dialog).show();
    }

    @Override
    public void addInnerContent() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_accept);
        ImageLoader2.loadImage(imageView, imgUrl);
        binding.getRoot().findViewById(R.id.v_close).setOnClickListener(v -> {
            dismiss();
        });

        binding.getRoot().findViewById(R.id.iv_accept).setOnClickListener(v -> {
            PageMessenger messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
            // The message is posted before dismiss. The id is whatever the caller passed to show:
            // for example, show(ctx, url, 5) sends PageMessage(5).
            messenger.input(new PageMessage(messageId));
            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activity_receive;
    }
}
