/*
 * Connects the address page's back button and city label to the bound click handler. The
 * constructor creates two click listeners tagged 1 and 2 and requests a full rebind, and that
 * rebind attaches them to the views. Each click then comes back through _internalCallbackOnClick,
 * which reads the current handler and calls onConfirm or onCityClick. Because the handler is read
 * at click time, setting a new one never needs the listeners reattached.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentRecycleAddressBindingImpl extends FragmentRecycleAddressBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Views with ids but no bound expressions, mapped to binding slots 3 to 6. Slots 0 to 2 hold
    // the root, the back button and the city label.
    sViewsWithIds.put(R.id.map, 3);
    sViewsWithIds.put(R.id.iv_location, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.rv_address, 6);
  }

  /**
   * Built once in the constructor and never replaced. It carries id 1 and is attached to
   * backButton.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  /**
   * Carries id 2 and is attached to cityText.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  @NonNull
  public final LinearLayout mboundView0;

  /**
   * Overwritten by invalidateAll in the constructor.
   */
  public long mDirtyFlags = -1L;

  public FragmentRecycleAddressBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FragmentRecycleAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[4]
        , (com.amap.api.maps.MapView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cityText.setTag(null);
    setRootTag(root);
    // Ids 1 and 2 are the cases _internalCallbackOnClick switches on, and this binding is passed
    // as the callback. Both listeners must exist before the rebind that attaches them runs.
    mCallback4 = new ClickListenerAdapter(this, 1);
    mCallback5 = new ClickListenerAdapter(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, while 0x1 belongs to setClickHandler.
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
      // 2 is the id this binding uses for the click handler, and setClickHandler passes the same
      // id to notifyPropertyChanged.
      if (2 == variableId) {
          setClickHandler((com.galnelix.app.ui.recycle.AddressActivity.AddressClickHandler) variable);
      } else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setClickHandler(@Nullable com.galnelix.app.ui.recycle.AddressActivity.AddressClickHandler ClickHandler) {
    this.mClickHandler = ClickHandler;
    synchronized(this) {
        // Sets 0x1, which executeBindings never tests, so this only marks the binding as pending.
        // The listeners already read mClickHandler directly.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing in this layout is observed, so there is no field change to act on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches the listeners. A handler change alone (0x1) skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

      this.backButton.setOnClickListener(mCallback4);
      this.cityText.setOnClickListener(mCallback5);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // clickHandler
        com.galnelix.app.ui.recycle.AddressActivity.AddressClickHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // The handler is copied to a local first, so the null check and the call see the same
        // object even if setClickHandler runs in between. With no handler, the click does nothing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          // Source 1 is mCallback4, which is attached to backButton, so a back button click
          // reaches onConfirm.
          clickHandler.onConfirm();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.galnelix.app.ui.recycle.AddressActivity.AddressClickHandler clickHandler = mClickHandler;



        // Same local copy and null check as case 1. Here the source is mCallback5, the cityText
        // listener.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {




          clickHandler.onCityClick();
        }
        break;
      }
    }
  }
}
