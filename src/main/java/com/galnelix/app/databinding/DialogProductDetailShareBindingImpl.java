/*
 * Concrete binding for dialog_product_detail_share. It maps the layout's views once, hands them to
 * the superclass constructor, and keeps a dirty-flag word whose only job is to report and clear
 * pending work, since the layout declares no variables or observed fields. Construction maps the
 * views, tags the root, then marks everything dirty and asks for a rebind; executeBindings later
 * just clears the flag.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class DialogProductDetailShareBindingImpl extends DialogProductDetailShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_product, 1);
    sViewsWithIds.put(R.id.tv_product, 2);
    sViewsWithIds.put(R.id.tv_product_price, 3);
    sViewsWithIds.put(R.id.iv_qrcode, 4);
    sViewsWithIds.put(R.id.iv_wechat, 5);
    sViewsWithIds.put(R.id.iv_save_pic, 6);
    sViewsWithIds.put(R.id.iv_copy_link, 7);
    sViewsWithIds.put(R.id.iv_close, 8);
    sViewsWithIds.put(R.id.tv_cancel, 9);
  }
  /**
   * All bits stay set until the constructor's invalidateAll narrows the value to 1.
   * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value as pending.
   */
  private long mDirtyFlags = -1L;

  public DialogProductDetailShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 is the array size: the root in slot 0 plus the nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private DialogProductDetailShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
