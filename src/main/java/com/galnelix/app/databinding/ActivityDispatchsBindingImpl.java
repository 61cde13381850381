/*
 * Concrete binding for activity_dispatchs whose only work is to attach one click listener to the
 * back icon and forward taps to the BackClickProxy. setClick sets bit 0x1 and requests a rebind,
 * but executeBindings acts only on the full-invalidate bit 0x2. That is enough because the
 * listener reads mClick when clicked instead of capturing it.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleDispatchsActivity;

import callback.ClickListenerAdapter;

public class ActivityDispatchsBindingImpl extends ActivityDispatchsBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rel_bar, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.viewPage2, 5);
  }
  // views
  @NonNull
  public final RelativeLayout mboundView0;
  // listeners
  @Nullable
  public final View.OnClickListener mCallback9;

  public ActivityDispatchsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 root, 1 backIcon, 2 relBar, 3 tvTitle, 4 tabLayout, 5 viewPage2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public ActivityDispatchsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (RelativeLayout) bindings[2]
        , (TabLayout) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (ViewPager2) bindings[5]
        );
    // Only the tagged views need their binding tags cleared.
    this.backIcon.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback9 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit.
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
    // 2 is the click variable's id; any other id is rejected with false.
    if (2 == variableId) {
      setClick((RecycleDispatchsActivity.BackClickProxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable RecycleDispatchsActivity.BackClickProxy Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The listener is set only on a full pass; a new proxy needs no new listener because the
    // listener looks it up when fired.
    if ((dirtyFlags & 0x2L) != 0) {
        this.backIcon.setOnClickListener(mCallback9);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    // click
    RecycleDispatchsActivity.BackClickProxy click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;

    // A tap before setClick, or after click is set to null, is ignored.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {
        click.onBackClick();
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
