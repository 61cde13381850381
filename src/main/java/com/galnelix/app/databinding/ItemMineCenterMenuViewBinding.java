/*
 * Gives callers a typed handle on the item_mine_center_menu_view layout, holding one bindable
 * UserInfoBean.CenterMenuBean. Each static factory either inflates the layout or binds a view that
 * is already inflated, using the default binding component, and casts the ViewDataBinding result
 * to this abstract type. ItemMineCenterMenuViewBindingImpl supplies the setter, which writes the
 * shared public field and queues a rebind. The getter reads that same field back.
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
import com.galnelix.app.data.bean.UserInfoBean;

public abstract class ItemMineCenterMenuViewBinding extends ViewDataBinding {

    /**
     * Holds the bean last passed to setCenterMenuBean and stays null until one is set, so a first
     * binding pass sees a null bean.
     */
    @Bindable
    public UserInfoBean.CenterMenuBean centerMenuBean;

    public ItemMineCenterMenuViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemMineCenterMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes are not applied against any
        // container. Use the three-argument overload when the item goes into a ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineCenterMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemMineCenterMenuViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_center_menu_view, null, false, component);
    }

    @NonNull
    public static ItemMineCenterMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attached) {
        return inflate(inflater, parent, attached, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineCenterMenuViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
        return (ItemMineCenterMenuViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_mine_center_menu_view, parent, attachToRoot, component);
    }

    /**
     * The view must be the root of an inflated item_mine_center_menu_view, because the binding is
     * looked up by that layout id.
     */
    public static ItemMineCenterMenuViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMineCenterMenuViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMineCenterMenuViewBinding)ViewDataBinding.bind(component, view, R.layout.item_mine_center_menu_view);
    }

    /**
     * Implementations store the bean and mark it dirty. The views change on the next binding pass,
     * not inside this call.
     */
    public abstract void setCenterMenuBean(@Nullable UserInfoBean.CenterMenuBean centerMenuBean);

    @Nullable
    public UserInfoBean.CenterMenuBean getCenterMenuBean() {
        return centerMenuBean;
    }
}
