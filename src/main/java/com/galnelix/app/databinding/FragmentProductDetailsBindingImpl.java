/*
 * Pushes the three bindable values onto the product details views. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. When the rebind runs, executeBindings takes
 * and clears the flags under the lock and updates only the view properties whose bits are set. The
 * categoryList of the current states object is also observed, so a change to it sets bit 0x1 and
 * resubmits the list without any setter being called. Every read and write of mDirtyFlags happens
 * inside a synchronized(this) block.
 */
package com.galnelix.app.databinding;

import bindingadapter.ImageAndPriceBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.R;

/**
 * Dirty bits: 0x1 is the states.categoryList content, 0x2 states, 0x4 adapter, 0x8 scroll listener and
 * 0x10 a full rebind.
 */
public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps views that have an id but no bound expression to their slot in the bindings array. iv_top
   * goes to slot 2, while slot 0 is the root and slot 1 is the RecyclerView.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_top, 2);
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's call to invalidateAll replaces this with 0x10
   * before any rebind runs.
   */
  public long mDirtyFlags = -1L;

  public FragmentProductDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots, one each for the root, the RecyclerView and the ImageView, matching the indexes
    // cast in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentProductDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, slot 0, is used to observe states.categoryList.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvProductDetails.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone already makes every branch in
        // executeBindings run: each mask there includes it.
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
      // Ids 9, 1 and 7 are the same ones the setters pass to notifyPropertyChanged. Any other id
      // is rejected by returning false.
      if (9 == variableId) {
          setStates((com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsStates) variable);
      } else if (1 == variableId) {
          setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
      } else if (7 == variableId) {
          setScrollListener((androidx.recyclerview.widget.RecyclerView.OnScrollListener) variable);
      } else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setStates(@Nullable com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsStates States) {
    this.mStates = States;
    synchronized(this) {
        // Only bit 0x2 is set here; the observer on the old categoryList is moved to the new one
        // on the next executeBindings, not in this call.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  @Override
  public void setScrollListener(@Nullable androidx.recyclerview.widget.RecyclerView.OnScrollListener ScrollListener) {
    this.mScrollListener = ScrollListener;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only observed field; it is registered in executeBindings through
        // updateRegistration.
        return onChangeVmList((com.kunminx.architecture.ui.state.State<java.util.List<productitem.ProductItem>>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeVmList(com.kunminx.architecture.ui.state.State<java.util.List<productitem.ProductItem>> VmList,
      int fieldId) {
    // 0 is the id for "all properties changed"
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class to schedule a rebind. Any other field id returns false
      // and changes nothing.
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied to locals once, so a setter running mid-pass cannot change the values
    // between the branches below.
    com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsStates states = mStates;
    androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
    androidx.recyclerview.widget.RecyclerView.OnScrollListener scrollListener = mScrollListener;
    java.util.List<productitem.ProductItem> vmListGet = null;
    com.kunminx.architecture.ui.state.State<java.util.List<productitem.ProductItem>> VmList = null;

    // 0x13 covers list content, states and full rebind, so any of these rereads states.categoryList.
    if ((dirtyFlags & 0x13L) != 0) {


      if (states != null) {
        // read states.categoryList
        VmList = states.categoryList;
      }
      // Runs even when VmList is null, which drops any observer left on a previous categoryList.
      // With a new states object, the observer moves to that object's list.
      updateRegistration(0, VmList);


      if (VmList != null) {
        // read states.categoryList.get()
        vmListGet = VmList.get();
      }
    }
    // 0x14 means the adapter changed or a full rebind is due. For example, if only setAdapter was
    // called the flags are 0x4, so this branch runs while both 0x13 branches skip and the list is
    // not resubmitted.
    if ((dirtyFlags & 0x14L) != 0) {

      RecyclerViewBindingAdapter.setAdapter(this.rvProductDetails, adapter);
    }
    // 0x18 means the scroll listener changed or a full rebind is due.
    if ((dirtyFlags & 0x18L) != 0) {

      ImageAndPriceBindingAdapter.bindScrollListener(this.rvProductDetails, scrollListener);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      // Runs after the adapter branch, so on a full rebind (0x10) the list is submitted once this
      // pass's adapter is in place. vmListGet stays null when states or its categoryList is null.
      RecyclerViewBindingAdapter.submitList(this.rvProductDetails, vmListGet);
    }
  }
}
