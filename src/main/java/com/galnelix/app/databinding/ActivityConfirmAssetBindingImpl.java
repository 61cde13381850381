/*
 * Concrete binding for activity_confirm_asset. The constructor collects twelve views by slot,
 * passes eleven to the base class in its parameter order and marks the binding dirty. setVariable
 * routes the view-model id to setViewModel, which only stores the reference. mDirtyFlags, guarded
 * by the object lock, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.verify.model.ConfirmAssetViewModel;

public class ActivityConfirmAssetBindingImpl extends ActivityConfirmAssetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each named ID gets its own slot from 1 to 11; slot 0 is the root LinearLayout, so
    // mapBindings is asked for 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBreak, 1);
    sViewsWithIds.put(R.id.ivAvatar, 2);
    sViewsWithIds.put(R.id.tvNickname, 3);
    sViewsWithIds.put(R.id.tvBalance, 4);
    sViewsWithIds.put(R.id.tvNowMoney, 5);
    sViewsWithIds.put(R.id.tvIntegral, 6);
    sViewsWithIds.put(R.id.tvReceiptCount, 7);
    sViewsWithIds.put(R.id.tvShippedCount, 8);
    sViewsWithIds.put(R.id.tvAfterSalesCount, 9);
    sViewsWithIds.put(R.id.tip, 10);
    sViewsWithIds.put(R.id.btnCancelLogout, 11);
  }

  @NonNull
  private final LinearLayout mboundView0;

  public ActivityConfirmAssetBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityConfirmAssetBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the base constructor. For example, btnCancelLogout comes first
    // but is read from slot 11, and tvBalance, sixth, comes from slot 4.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping, then setRootTag links this binding to
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Non-zero, so hasPendingBindings reports true until executeBindings resets the flags.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // mDirtyFlags starts with every bit set, so a binding is pending from construction onward.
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
    // 42 is the generated id of the "viewModel" variable
    if (42 == variableId) {
      setViewModel((ConfirmAssetViewModel) variable);
    }
    else {
      // Any other id is reported as not set, since this layout declares only the view-model
      // variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ConfirmAssetViewModel ViewModel) {
    // Stores the model for getViewModel; executeBindings reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can report a change.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
