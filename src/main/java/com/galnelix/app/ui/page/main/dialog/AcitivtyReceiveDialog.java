/*
 * Shows a centered XPopup with one image loaded from imgUrl and a close control. Tapping the image
 * posts PageMessage 119 to the application-scoped PageMessenger so other pages can react. The
 * popup stays open after that tap and closes only through the close view. The layout is inflated
 * in addInnerContent, which CenterPopupView calls while building the popup, so binding is null
 * until then.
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
 * 功能描述：活动领取
 */
public class AcitivtyReceiveDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;
    public String imgUrl;

    public AcitivtyReceiveDialog(@NonNull Context context, String imgUrl) {
        super(context);
        this.imgUrl = imgUrl;
    }

    /**
     * Creates the popup and shows it at once; the returned instance lets a caller dismiss it
     * later.
     */
    public static AcitivtyReceiveDialog show(Context context, String imgUrl) {
        AcitivtyReceiveDialog dialog = new AcitivtyReceiveDialog(context, imgUrl);
        new XPopup.Builder(context).asCustom(dialog).show();
        return dialog;
    }

    @Override
    public void addInnerContent() {
        // Inflated with attachToRoot false and added by hand on the next line, into the container
        // supplied by CenterPopupView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false);
        centerPopupContainer.addView(binding.getRoot());
        ImageView imageView = binding.getRoot().findViewById(R.id.iv_accept);
        ImageLoader2.loadImage(imageView, imgUrl);
        binding.getRoot().findViewById(R.id.v_close).setOnClickListener(v -> {
            dismiss();
        });
        binding.getRoot().findViewById(R.id.iv_accept).setOnClickListener(v -> {
            PageMessenger messenger = new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class);
            messenger.input(new PageMessage(119));
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_activity_receive;
    }
}
