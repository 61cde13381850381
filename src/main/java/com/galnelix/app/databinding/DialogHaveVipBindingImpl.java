/*
 * Concrete binding for the have-vip dialog that forwards clicks on its one bound TextView to the
 * current presenter listener. The constructor builds a single listener, mCallback100, tied to this
 * binding with source id 1; executeBindings attaches it to the TextView on a full rebind, and each
 * click reaches _internalCallbackOnClick, which reads mPresenter at that moment. Because the
 * presenter is looked up per click, replacing it needs no re-attachment. Dirty flags under
 * synchronized(this) record a presenter change (0x1) and full invalidation (0x2).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogHaveVipBindingImpl extends DialogHaveVipBinding implements callback.ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no id table, mapBindings fills its two slots from the layout's bound views alone: the
    // root LinearLayout at 0 and the TextView at 1.
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @Nullable
  private final android.view.View.OnClickListener mCallback100;

  public DialogHaveVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private DialogHaveVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Built once and reused for every rebind; the source id 1 comes back as sourceId on each
    // click.
    mCallback100 = new callback.ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the full-invalidation flag; executeBindings keys the listener attachment off
        // this bit.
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
      // 30 is the same id setPresenter passes to notifyPropertyChanged; any other id is rejected
      // by returning false.
      if (30 == variableId) {
          setPresenter((android.view.View.OnClickListener) variable);
      }
      else {
        variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // ORs so a pending full invalidation (0x2) is not cleared by a presenter change.
        mDirtyFlags |= 0x1L;
    }
    // Observers of the presenter property are notified before the rebind is scheduled.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Copying the field to a local lets one null check cover the call even if setPresenter runs
    // meanwhile; sourceId is not checked because only one callback exists.
    android.view.View.OnClickListener presenter = mPresenter;
    boolean presenterJavaLangObjectNull = false;
    presenterJavaLangObjectNull = (presenter) != (null);
    if (presenterJavaLangObjectNull) {
      presenter.onClick(callbackArg_0);
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    // Only the full-invalidation bit attaches the listener; a presenter change alone (0x1) skips
    // it, as the attached listener already reads mPresenter at click time.
    if ((dirtyFlags & 0x2L) != 0) {
        com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView1, mCallback100);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
