/*
 * Shows a centered popup whose content layout, named by getImplLayoutId, is inflated through
 * DataBinding and kept in binding for subclasses, with height capped at 85% of the screen.
 */
package com.galnelix.app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPopupUtils;

public class BaseCenterPopupDialog<V extends ViewDataBinding> extends CenterPopupView {

    protected V binding;

    public BaseCenterPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public void addInnerContent() {

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getImplLayoutId(), centerPopupContainer, false
        );
        // Requires a data-binding layout, since the root view is read straight from binding.
        centerPopupContainer.addView(binding.getRoot());

    }

}
