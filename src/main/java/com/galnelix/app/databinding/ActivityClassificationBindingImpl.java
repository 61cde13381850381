/*
 * Implements the classification screen binding. It pulls the layout's views out of the bound
 * hierarchy, wraps four tappable views in click listeners and attaches those listeners on the
 * first full rebind. Every tap lands in _internalCallbackOnClick, which reads the click handler
 * current at that moment and calls back, scan or search on it. A long bit set guarded by the
 * instance lock records pending work: invalidateAll and setClick set bits and request a rebind,
 * and executeBindings takes and clears them.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityClassificationBindingImpl extends ActivityClassificationBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No layouts are included from elsewhere, so only the id table below guides the view lookup.
    sIncludes = null;
    // Maps view ids to slots 5 to 11 of the bindings array. Slots 0 to 4 hold the root and the
    // four tappable views, whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_error, 5);
    sViewsWithIds.put(R.id.view_main, 6);
    sViewsWithIds.put(R.id.rv_tab, 7);
    sViewsWithIds.put(R.id.rv_menu, 8);
    sViewsWithIds.put(R.id.rl_top, 9);
    sViewsWithIds.put(R.id.rl_search, 10);
    sViewsWithIds.put(R.id.line, 11);
  }

  // views
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView searchLabel;

  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  @Nullable
  public final android.view.View.OnClickListener searchLabelClickListener;

  @Nullable
  public final android.view.View.OnClickListener searchClickListener;

  @Nullable
  public final android.view.View.OnClickListener backClickListener;

  @Nullable
  public final android.view.View.OnClickListener scanClickListener;

  // dirty bits: 0x2L click changed, 0x4L rebind all
  public long mDirtyFlags = -1L;

  /**
   * Lets mapBindings fill the slot array from the root using the id table, then hands the array to
   * the array constructor.
   */
  public ActivityClassificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 numBoundViews
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public ActivityClassificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes tvSearch and slot 3 becomes searchLabel, so the two search views are separate
    // and each gets its own listener.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.view.View) bindings[11]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (com.galnelix.app.widget.errorview.ErrorView) bindings[5]
        , (android.widget.RelativeLayout) bindings[6]
        );
    // Clears the tags that marked these views for lookup, now that each one is held in a field.
    this.ivBack.setTag(null);
    this.ivScan.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.searchLabel = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    this.searchLabel.setTag(null);
    this.tvSearch.setTag(null);
    // Links the root view to this binding so the binding can be found from the view later.
    setRootTag(root);
    // listeners
    searchLabelClickListener = new ClickListenerAdapter(this, 3);
    searchClickListener = new ClickListenerAdapter(this, 4);
    backClickListener = new ClickListenerAdapter(this, 1);
    scanClickListener = new ClickListenerAdapter(this, 2);
    // Sets the rebind-all bit so the first executeBindings attaches all four listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flags are assigned rather than ORed, because the 0x4 pass already does all the work
      // that any other bit could ask for.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the 0x2 click bit, which executeBindings only
      // clears.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 9 goes to setViewModel and id 2 goes to setClick. Any other id returns false so the
    // caller knows it was not handled, and a value of the wrong type throws ClassCastException at
    // the cast.
    if (9 == variableId) {
      setViewModel((com.galnelix.app.ui.page.classification.ClassificationActivity.ClassificationStates) variable);
    }
    else if (2 == variableId) {
      setClick((com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.galnelix.app.ui.page.classification.ClassificationActivity.ClassificationStates ViewModel) {
    // Only stored: no dirty bit, notification or rebind follows, because executeBindings reads
    // nothing from the states object.
    this.viewModel = ViewModel;
  }

  @Override
  public void setClick(@Nullable com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler Click) {
    this.click = Click;
    synchronized(this) {
      // The bit is set under the lock so it cannot interleave with executeBindings reading and
      // zeroing the flags.
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of property id 2, the same id that setVariable maps to click.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding registers no observed fields; it passed a count of 0 to
    // the base.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the flags in one locked step, so bits that a setter sets during the pass
      // wait for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the rebind-all bit does work. A later setClick sets just 0x2, so the listeners are not
    // attached again, yet they still reach the new handler because they read this.click on each
    // tap.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivBack.setOnClickListener(backClickListener);
      this.ivScan.setOnClickListener(scanClickListener);
      this.searchLabel.setOnClickListener(searchLabelClickListener);
      this.tvSearch.setOnClickListener(searchClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    switch(sourceId) {
      case 1: {
        // The handler is copied to a local, so the null check and the call use the same object
        // even if setClick runs in between. With no handler set, the tap is dropped.
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.onBack();
        }
        break;
      }
      case 2: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openScan();
        }
        break;
      }
      case 3: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openSearch();
        }
        break;
      }
      // Source 4 (tvSearch) and source 3 (searchLabel) both call openSearch, and a source number
      // outside 1 to 4 matches no case.
      case 4: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openSearch();
        }
        break;
      }
    }
  }
}
