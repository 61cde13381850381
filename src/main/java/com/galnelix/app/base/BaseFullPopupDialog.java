/*
 * Builds a centered popup sized to the whole screen, whose content layout from getImplLayoutId is
 * inflated through DataBinding; binding is public, so code outside subclasses can reach the views
 * too.
 */
package com.galnelix.app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BaseFullPopupDialog<V extends ViewDataBinding> extends CenterPopupView {

    public V binding;

    public BaseFullPopupDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Width and height limits both equal the screen size, so the popup may cover the full screen.
     */
    @Override
    public int getMaxWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }

    @Override
    public int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    public void addInnerContent() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false
        );
        centerPopupContainer.addView(binding.getRoot());
    }

}
