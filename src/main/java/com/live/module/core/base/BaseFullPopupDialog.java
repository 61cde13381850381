/*
 * Centered XPopup whose content comes from the subclass's getImplLayoutId layout, inflated through
 * data binding into binding. The maximum size is the full screen, so the popup may fill the
 * display.
 */
package com.live.module.core.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BaseFullPopupDialog<V extends ViewDataBinding> extends CenterPopupView {

    protected V binding;

    public BaseFullPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void addInnerContent() {
        // attachToRoot is false and the root is added on the next line, so the view is added to
        // the container exactly once.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                getImplLayoutId(),
                centerPopupContainer,
                false
        );
        centerPopupContainer.addView(binding.getRoot());
    }

    @Override
    public int getMaxHeight() {
        return XPopupUtils.getScreenHeight(getContext());
    }

    @Override
    public int getMaxWidth() {
        return XPopupUtils.getScreenWidth(getContext());
    }

}
