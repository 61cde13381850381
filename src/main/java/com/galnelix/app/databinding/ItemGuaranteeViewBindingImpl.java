/*
 * Shows one guarantee entry as two text views, a name and a content line, inside a LinearLayout
 * root. All three views come from mapBindings with no id map, so they are found only through their
 * layout tags. setGuarantee, or setVariable with id 3, stores the bean and sets dirty bit 0x1,
 * while invalidateAll sets 0x2. executeBindings clears the flags under the lock and, if either bit
 * was set, writes both strings with TextViewBindingAdapter.setText.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.data.bean.ProductDetails;

public class ItemGuaranteeViewBindingImpl extends ItemGuaranteeViewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView nameView;
  @NonNull
  public final TextView contentView;

  public ItemGuaranteeViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the LinearLayout root at 0, the name view at 1 and the content view at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemGuaranteeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.container = (android.widget.LinearLayout) bindings[0];
    this.container.setTag(null);
    this.nameView = (android.widget.TextView) bindings[1];
    this.nameView.setTag(null);
    this.contentView = (android.widget.TextView) bindings[2];
    this.contentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 3 is the only variable; anything else is refused with false.
    if (3 == variableId) {
      setGuarantee((com.galnelix.app.data.bean.ProductDetails.GuaranteeListBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGuarantee(@Nullable ProductDetails.GuaranteeListBean Data) {
    this.guarantee = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property 3 is announced at once, while the text itself changes later, in executeBindings.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Taking and clearing the flags in one locked step lets a setGuarantee that runs meanwhile
      // schedule another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProductDetails.GuaranteeListBean guarantee = this.guarantee;
    // Example: the constructor leaves 0x2 and setGuarantee adds 0x1, giving 0x3; masked with 0x3
    // that is non-zero, so both texts are written.
    long guaranteeChanged = dirtyFlags & 0x3L;
    String name = null;
    String content;
    // If the guarantee is null, name and content stay null, so both text views are cleared.
    if (guaranteeChanged != 0 && guarantee != null) {
      content = guarantee.getContent();
      name = guarantee.getName();
    } else {
      // When nothing changed this null is never used, because the setText block below is skipped.
      content = null;
    }
    if (guaranteeChanged != 0) {
      TextViewBindingAdapter.setText(this.nameView, name);
      TextViewBindingAdapter.setText(this.contentView, content);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): guarantee
      flag 1 (0x2L): null
    flag mapping end*/
}
