/*
 * Holds the three views of the activity_pay_success layout that have an id (a ClassicsFooter, a
 * RecyclerView and a SmartRefreshLayout) and offers static ways to get an instance. Both inflate
 * overloads end in DataBindingUtil.inflate with this layout. bind hands an already inflated root
 * to DataBindingUtil.bind and returns the binding it gives back.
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

public abstract class ActivityPaySuccessBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.footer.ClassicsFooter cfFooter;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srl;

    protected ActivityPaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.footer.ClassicsFooter cfFooter, androidx.recyclerview.widget.RecyclerView rvProduct, com.scwang.smart.refresh.layout.SmartRefreshLayout srl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cfFooter = cfFooter;
        this.rvProduct = rvProduct;
        this.srl = srl;
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached anywhere and the
        // caller must add it to a parent or window itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_pay_success, root, attachToRoot);
    }

    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
