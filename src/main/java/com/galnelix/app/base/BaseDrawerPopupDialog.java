/*
 * Fills a drawer popup with the layout from getImplLayoutId, inflated through DataBinding into
 * drawerContentContainer and kept in binding for subclasses to read.
 */
package com.galnelix.app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.DrawerPopupView;

public class BaseDrawerPopupDialog<V extends ViewDataBinding> extends DrawerPopupView {

    protected V binding;

    public BaseDrawerPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void addInnerContent() {

        // Passing false leaves attaching to the next line; the layout must be a data-binding one,
        // since binding.getRoot() is read directly.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getImplLayoutId(), drawerContentContainer, false
        );
        drawerContentContainer.addView(binding.getRoot());

    }

}
