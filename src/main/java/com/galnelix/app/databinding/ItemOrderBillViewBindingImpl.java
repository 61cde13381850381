/*
 * Fills the item_order_bill_view layout from an OrderBillHeader. setData or setVariable store the
 * bean and set dirty bit 0x1, invalidateAll sets bit 0x2, and both request a rebind;
 * executeBindings then takes and clears the flags under the lock and, if either bit is set, copies
 * headerName, taxId and mailbox into three text views. Views with ids (slots 4 to 7) go to the
 * parent's fields, while slots 0 to 3 are kept here for the expressions.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderBillHeader;

public class ItemOrderBillViewBindingImpl extends ItemOrderBillViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_choose, 4);
    sViewsWithIds.put(R.id.tv_header_unit, 5);
    sViewsWithIds.put(R.id.tv_duty_unit, 6);
    sViewsWithIds.put(R.id.tv_email_unit, 7);
  }
  // all bits set: everything is dirty until the first executeBindings
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ItemOrderBillViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 slots: root at 0, the three expression text views at 1 to 3 and the four id views at 4 to
    // 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemOrderBillViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 means rebind everything; it differs from the data bit 0x1, but both fall inside
      // the 0x3 mask tested in executeBindings.
      mDirtyFlags = 0x2L;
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
    // 9 is the same id setData passes to notifyPropertyChanged; any other id is rejected with
    // false.
    if (9 == variableId) {
      setData((OrderBillHeader) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable OrderBillHeader Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData arriving during this pass sets a fresh
      // bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataMailbox = null;
    java.lang.String dataHeaderName = null;
    java.lang.String dataTaxId = null;
    com.galnelix.app.data.bean.OrderBillHeader data = mData;

    // Example: after setData only, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so the fields are read;
    // after invalidateAll it is 0x2 & 0x3 = 0x2, with the same result.
    if ((dirtyFlags & 0x3L) != 0) {



        // With null data all three strings stay null and are still written to the views below.
        if (data != null) {
          // read data.mailbox
          dataMailbox = data.getMailbox();
          // read data.headerName
          dataHeaderName = data.getHeaderName();
          // read data.taxId
          dataTaxId = data.getTaxId();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataHeaderName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTaxId);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataMailbox);
    }
  }
}
