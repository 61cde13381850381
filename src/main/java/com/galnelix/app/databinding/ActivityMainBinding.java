/*
 * Gives typed access to four views of the main activity layout: the tab bar background,
 * llYunCaiVipToast with its text view, and the ViewPager2. It inflates or binds that layout
 * through DataBindingUtil.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout llTabLayoutBg;

    @NonNull
    public final android.widget.LinearLayout llYunCaiVipToast;

    @NonNull
    public final android.widget.TextView tvToastContent;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Views are stored in parameter order, so a subclass must pass them in exactly this sequence.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout llTabLayoutBg, android.widget.LinearLayout llYunCaiVipToast, android.widget.TextView tvToastContent, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llTabLayoutBg = llTabLayoutBg;
        this.llYunCaiVipToast = llYunCaiVipToast;
        this.tvToastContent = tvToastContent;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so no parent layout params apply to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
