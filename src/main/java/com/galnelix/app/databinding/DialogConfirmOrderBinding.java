/*
 * Declares the views of the dialog_confirm_order layout and two bindable variables: a
 * SubmitActionHandler that receives clicks, and a PreOrderBean whose prices fill the price and
 * coupon lines. Callers set both through the abstract setters. The concrete subclass implements
 * the setters so that each change marks its part of the layout dirty and schedules a rebind, while
 * the getters just return the stored fields. bindView wraps an existing view tree and inflateView
 * builds a new one; the overloads without a component pass DataBindingUtil's default component
 * along.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class DialogConfirmOrderBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final RecyclerView rvOrder;

    @NonNull
    public final AppCompatPriceView tvPrice;

    @NonNull
    public final TextView tvSubtract;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vShopCartBg;

    /**
     * The subclass reads this at click time, so it may be null when nothing has been set; a click
     * then does nothing.
     */
    @Bindable
    public ConfirmOrderDialog.SubmitActionHandler mClick;

    /**
     * May be null. In that case the subclass passes null prices to the views and hides the coupon
     * line.
     */
    @Bindable
    public PreOrderBean mData;

    public DialogConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar loading, RecyclerView rvOrder, AppCompatPriceView tvPrice, TextView tvSubtract,
        TextView tvTitle, View vShopCartBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
        this.rvOrder = rvOrder;
        this.tvPrice = tvPrice;
        this.tvSubtract = tvSubtract;
        this.tvTitle = tvTitle;
        this.vShopCartBg = vShopCartBg;
    }

    /**
     * Implementations must store the handler and also request a rebind. Assigning mClick directly
     * skips the dirty flag and the property notification.
     */
    public abstract void setClick(@Nullable ConfirmOrderDialog.SubmitActionHandler click);

    @Nullable
    public ConfirmOrderDialog.SubmitActionHandler getClick() {
        return mClick;
    }

    /**
     * Same rule as setClick. Writing mData directly leaves the price views unchanged until some
     * other change triggers a pass.
     */
    public abstract void setData(@Nullable PreOrderBean data);

    @Nullable
    public PreOrderBean getData() {
        return mData;
    }

    public static DialogConfirmOrderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmOrderBinding bindView(@NonNull View view,
        @Nullable Object component) {
        // bind resolves the binding from R.layout.dialog_confirm_order, and the cast relies on
        // that binding being this type.
        return (DialogConfirmOrderBinding)bind(component, view, R.layout.dialog_confirm_order);
    }

    @NonNull
    public static DialogConfirmOrderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmOrderBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogConfirmOrderBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_order, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DialogConfirmOrderBinding inflateView(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return (DialogConfirmOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_confirm_order, null, false, component);
    }
}
