package com.galnelix.app.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;

/**
 * V must be the binding generated for the layout returned by getImplLayoutId().
 */
public class BaseBottomPopupDialog<V extends ViewDataBinding> extends BottomPopupView {

    protected V binding;

    public BaseBottomPopupDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getMaxHeight() {
        // Caps height at 85% of screen height, truncated: a 2000px screen gives 1700.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .85f);
    }

    /**
     * 通过 DataBinding 加载布局并放入底部弹窗容器
     */
    @Override
    public void addInnerContent() {

        // Inflated with attachToParent false, so the addView below attaches the root exactly once.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), getImplLayoutId(), bottomPopupContainer, false
        );
        // A layout written plain (no binding for it) is inflated as it is; its dialog reads its views with findViewById.
        bottomPopupContainer.addView(binding != null ? binding.getRoot()
                : LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bottomPopupContainer, false));

    }

}
