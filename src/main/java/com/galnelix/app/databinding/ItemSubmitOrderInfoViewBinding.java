/*
 * Declares the binding for the item_submit_order_info_view layout: ten view references, a
 * ViewStubProxy and a bindable OrderInfoData whose setter the concrete subclass implements. The
 * constructor copies each tvX or vX parameter into the field in the same position, so a subclass
 * must pass the views in exactly that order. The inflate and bind overloads all route to
 * inflateInternal or ViewDataBinding.bind with the same layout id. When no component is passed,
 * they use DataBindingUtil's default component.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.galnelix.app.R;

import orderitem.OrderInfoData;

public abstract class ItemSubmitOrderInfoViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView subsidyAmountText;
    @NonNull
    public final TextView subsidyAmountUnitText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView totalPriceUnitText;
    @NonNull
    public final View arrowView;
    @NonNull
    public final View dianpuView;
    /**
     * Holds the ViewStub until it is inflated; after that it exposes the inflated view and, for a
     * data-bound layout, its binding.
     */
    @NonNull
    public final ViewStubProxy productStub;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView offlineTipText;

    @Bindable
    public OrderInfoData mData;

    public ItemSubmitOrderInfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvSubsidyAmount, TextView tvSubsidyAmountUnit, TextView tvTag, TextView tvTitle,
        TextView tvTotalPrice, TextView tvTotalPriceUnit, View vArrow, View vDianpu,
        ViewStubProxy vsProduct, TextView tvRemark, TextView tvOfflineTip) {
        // _localFieldCount counts the observable fields the subclass tracks; the implementation
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.subsidyAmountText = tvSubsidyAmount;
        this.subsidyAmountUnitText = tvSubsidyAmountUnit;
        this.tagText = tvTag;
        this.titleText = tvTitle;
        this.totalPriceText = tvTotalPrice;
        this.totalPriceUnitText = tvTotalPriceUnit;
        this.arrowView = vArrow;
        this.dianpuView = vDianpu;
        this.productStub = vsProduct;
        this.remarkText = tvRemark;
        this.offlineTipText = tvOfflineTip;
    }

    /**
     * Reached through the subclass's setVariable; getData returns the stored field as is.
     */
    public abstract void setData(@Nullable OrderInfoData Data);

    @Nullable
    public OrderInfoData getData() {
        return mData;
    }

    @NonNull
    public static ItemSubmitOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false inflates a detached view, which the caller must
        // attach.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemSubmitOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubmitOrderInfoViewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All four inflate overloads end here with the info-view layout id.
        return inflateInternal(inflater, R.layout.item_submit_order_info_view, root, attachToRoot, component);
    }

    public static ItemSubmitOrderInfoViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubmitOrderInfoViewBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The cast assumes view is the root of an item_submit_order_info_view layout.
        return (ItemSubmitOrderInfoViewBinding)bind(bindingComponent, view, R.layout.item_submit_order_info_view);
    }
}
