/*
 * Concrete binding for the delivery-address screen that pushes the adapter and the view model's
 * address list into the RecyclerView and sends four clicks to the ClickProxy. Each setter ORs in a
 * dirty bit and requests a rebind, and a change to the observed address field arrives through
 * onFieldChange. executeBindings takes and clears the bits under the lock, then updates only the
 * views whose masks match. Click listeners are built once and read mClick when fired, so swapping
 * the proxy does not require the listeners to be reattached.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.ui.page.address.DeliveryAddressActivity;
import com.galnelix.app.widget.TitleBarView;

import java.util.List;

import bindingadapter.ImageAndPriceBindingAdapter;
import callback.ClickListenerAdapter;

public class ActivityDeliveryAddressBindingImpl extends ActivityDeliveryAddressBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  public final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback5;
  @Nullable
  public final View.OnClickListener mCallback8;
  @Nullable
  public final View.OnClickListener mCallback7;
  @Nullable
  public final View.OnClickListener mCallback6;

  public ActivityDeliveryAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are mapped: 0 root ConstraintLayout, 1 titleBar, 2 rvAddress, 3 tvManage, 4
    // linAdd, 5 tvSave.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, used for the address field registered at slot 0.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (TitleBarView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.linAdd.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvAddress.setTag(null);
    this.titleBar.setTag(null);
    this.tvManage.setTag(null);
    this.tvSave.setTag(null);
    setRootTag(root);
    // listeners
    mCallback5 = new ClickListenerAdapter(this, 4);
    mCallback8 = new ClickListenerAdapter(this, 3);
    mCallback7 = new ClickListenerAdapter(this, 2);
    mCallback6 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-invalidate bit, and it is part of every mask in executeBindings, so a
        // full pass refreshes all views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 9, 1 and 2 select viewModel, adapter and click; any other id returns false so the caller
    // knows the value was not applied.
    if (9 == variableId) {
      setViewModel((DeliveryAddressActivity.DeliveryAddressStates) variable);
    }
    else if (1 == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    }
    else if (2 == variableId) {
      setClick((DeliveryAddressActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable DeliveryAddressActivity.DeliveryAddressStates ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x2 makes executeBindings read the address field again and register its observer
        // again.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable DeliveryAddressActivity.ClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 holds the address field registered in executeBindings.
        return onVmListChanged((State<List<AddressBean>>) object, fieldId);
    }
    return false;
  }
  public final boolean onVmListChanged(State<List<AddressBean>> VmList, int fieldId) {
    switch (fieldId) {
      // fieldId 0 means the whole observable changed; setting 0x1 is enough because the base class
      // requests the rebind when this returns true.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and resetting under the lock means a change that arrives mid-binding sets new bits
    // and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DeliveryAddressActivity.DeliveryAddressStates viewModel = mViewModel;
    RecyclerView.Adapter adapter = mAdapter;
    List vmListGet = null;
    ObservableField vmList = null;

    // 0x13 combines the list, view-model and full bits; for example setViewModel alone leaves 0x2,
    // and 0x2 & 0x13 is nonzero, so the list is read again.
    if ((dirtyFlags & 0x13L) != 0) {
        if (viewModel != null) {
            // read viewModel.list
            vmList = viewModel.addresses;
        }
        // Runs even when vmList is null, which drops the observer on a previous view model's
        // field.
        updateRegistration(0, vmList);

        if (vmList != null) {
            // read viewModel.list.get()
            vmListGet = (List) vmList.get();
        }
    }
    // Listeners are attached only on a full pass because the listener objects never change.
    if ((dirtyFlags & 0x10L) != 0) {
        this.linAdd.setOnClickListener(mCallback8);
        ImageAndPriceBindingAdapter.setTitleBarClickListener(this.titleBar, mCallback6);
        this.tvManage.setOnClickListener(mCallback7);
        this.tvSave.setOnClickListener(mCallback5);
    }
    // 0x14 is the adapter bit or the full bit; this runs before submitList, so a new adapter is in
    // place when the list is handed over.
    if ((dirtyFlags & 0x14L) != 0) {
        RecyclerViewBindingAdapter.setAdapter(this.rvAddress, adapter);
    }
    if ((dirtyFlags & 0x13L) != 0) {
        // Passes null through when there is no view model or no field.
        RecyclerViewBindingAdapter.submitList(this.rvAddress, vmListGet);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Each case reads mClick at click time and does nothing if no proxy is set.
    switch(sourceId) {
      case 4: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        DeliveryAddressActivity.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onSaveClick();
        }
        break;
      }
      case 3: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        DeliveryAddressActivity.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onAdd();
        }
        break;
      }
      case 2: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        DeliveryAddressActivity.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onManageClick();
        }
        break;
      }
      case 1: {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        DeliveryAddressActivity.ClickProxy click = mClick;

        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
            click.onBackClick();
        }
        break;
      }
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.list
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): adapter
      flag 3 (0x8L): click
      flag 4 (0x10L): null
    flag mapping end*/
}
