/*
 * Implements the second classification screen binding. It pulls thirty slots of views out of the
 * bound hierarchy, wraps eight tappable views in click listeners and attaches those listeners on
 * the first full rebind. Every tap lands in _internalCallbackOnClick, which reads the click
 * handler current at that moment and calls one of its back, scan, search, grid or third-panel
 * actions. A long bit set guarded by the instance lock records pending work: invalidateAll and
 * setClick set bits and request a rebind, and executeBindings takes and clears them.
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

public class ActivityClassificationNewBindingImpl extends ActivityClassificationNewBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // No layouts are included from elsewhere.
    sIncludes = null;
    // Maps view ids to slots 9 to 29. Slots 0 to 8 hold the root and the eight tappable views,
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_main, 9);
    sViewsWithIds.put(R.id.rv_tab, 10);
    sViewsWithIds.put(R.id.lin_menu, 11);
    sViewsWithIds.put(R.id.iv_add, 12);
    sViewsWithIds.put(R.id.rv_menu, 13);
    sViewsWithIds.put(R.id.view_error, 14);
    sViewsWithIds.put(R.id.v_cover_2, 15);
    sViewsWithIds.put(R.id.rel_third_category, 16);
    sViewsWithIds.put(R.id.tv_current_type, 17);
    sViewsWithIds.put(R.id.flex_category, 18);
    sViewsWithIds.put(R.id.rel_third_category_h, 19);
    sViewsWithIds.put(R.id.hsv_third_type, 20);
    sViewsWithIds.put(R.id.lin_third_category, 21);
    sViewsWithIds.put(R.id.iv_third_type, 22);
    sViewsWithIds.put(R.id.hsv_type, 23);
    sViewsWithIds.put(R.id.lin_category, 24);
    sViewsWithIds.put(R.id.v_cover_1, 25);
    sViewsWithIds.put(R.id.rel_grid, 26);
    sViewsWithIds.put(R.id.rv_first_type, 27);
    sViewsWithIds.put(R.id.rl_top, 28);
    sViewsWithIds.put(R.id.rl_search, 29);
  }

  // views
  @NonNull
  public final android.widget.RelativeLayout rootLayout;

  /**
   * Slot 1 is held only here and not in the base class. A tap on it calls closeThirdPanel.
   */
  @NonNull
  public final android.view.View maskView;

  /**
   * Each listener field below is built once in the constructor and attached in executeBindings;
   * this one serves tbKeyword.
   */
  @Nullable
  public final android.view.View.OnClickListener keywordClickListener;

  @Nullable
  public final android.view.View.OnClickListener backClickListener;

  @Nullable
  public final android.view.View.OnClickListener gridShowClickListener;

  @Nullable
  public final android.view.View.OnClickListener maskClickListener;

  @Nullable
  public final android.view.View.OnClickListener searchClickListener;

  @Nullable
  public final android.view.View.OnClickListener scanClickListener;

  @Nullable
  public final android.view.View.OnClickListener foldUpClickListener;

  @Nullable
  public final android.view.View.OnClickListener typesClickListener;

  // dirty bits: 0x2L click changed, 0x4L rebind all
  public long mDirtyFlags = -1L;

  /**
   * mapBindings fills thirty slots, 0 to 29, from the root using the id table, then the array
   * constructor takes over.
   */
  public ActivityClassificationNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 30 numBoundViews
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }

  public ActivityClassificationNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, slot 8 becomes tvSearch and slot 7
    // becomes tbKeyword, while slots 0 and 1 are kept for rootLayout and maskView below.
    super(bindingComponent, root, 0
        , (com.google.android.flexbox.FlexboxLayout) bindings[18]
        , (android.widget.HorizontalScrollView) bindings[20]
        , (android.widget.HorizontalScrollView) bindings[23]
        , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[12]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[26]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[29]
        , (android.widget.RelativeLayout) bindings[28]
        , (androidx.recyclerview.widget.RecyclerView) bindings[27]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (com.galnelix.app.widget.TextBanner) bindings[7]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[15]
        , (com.galnelix.app.widget.errorview.ErrorView) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        );
    // Clears the tags that marked these views for lookup, now that each one is held in a field.
    this.ivBack.setTag(null);
    this.ivScan.setTag(null);
    this.linFoldUp.setTag(null);
    this.linGridShow.setTag(null);
    this.linTypes.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.maskView = (android.view.View) bindings[1];
    this.maskView.setTag(null);
    this.tbKeyword.setTag(null);
    this.tvSearch.setTag(null);
    // Links the root to this binding so the binding can be found from the view later.
    setRootTag(root);
    // listeners
    keywordClickListener = new ClickListenerAdapter(this, 7);
    backClickListener = new ClickListenerAdapter(this, 5);
    gridShowClickListener = new ClickListenerAdapter(this, 3);
    maskClickListener = new ClickListenerAdapter(this, 1);
    searchClickListener = new ClickListenerAdapter(this, 8);
    scanClickListener = new ClickListenerAdapter(this, 6);
    foldUpClickListener = new ClickListenerAdapter(this, 4);
    typesClickListener = new ClickListenerAdapter(this, 2);
    // Sets the rebind-all bit so the first executeBindings attaches all eight listeners.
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
      // Returns true while any bit is set, including a lone 0x2 left by setClick.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Uses the same ids as the first screen: 9 goes to setViewModel, 2 goes to setClick, and
    // anything else returns false. A value of the wrong type throws ClassCastException at the
    // cast.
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
    // No dirty bit, notification or rebind follows, since no binding step reads the states object.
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
    // Fires property id 2, the id that setVariable uses for click.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observed fields were registered; the count passed to the base was
    // 0.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and zeroes the flags in one locked step, so bits set during the pass wait for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full rebind attaches listeners. A pass started by setClick alone (0x2) does nothing,
    // yet the listeners still reach the new handler because they read this.click on each tap.
    if ((dirtyFlags & 0x4L) != 0) {
      this.ivBack.setOnClickListener(backClickListener);
      this.ivScan.setOnClickListener(scanClickListener);
      this.linFoldUp.setOnClickListener(foldUpClickListener);
      this.linGridShow.setOnClickListener(gridShowClickListener);
      this.linTypes.setOnClickListener(typesClickListener);
      this.maskView.setOnClickListener(maskClickListener);
      this.tbKeyword.setOnClickListener(keywordClickListener);
      this.tvSearch.setOnClickListener(searchClickListener);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
    switch(sourceId) {
      // Source 1 is maskView, which closes the third panel, and source 2 is linTypes, which
      // toggles it.
      case 1: {
        // The handler is copied to a local, so the null check and the call use the same object
        // even if setClick runs meanwhile. With no handler set, the tap is ignored.
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.closeThirdPanel();
        }
        break;
      }
      case 2: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.toggleThirdPanel();
        }
        break;
      }
      // Sources 3 and 4 are linGridShow and linFoldUp, which open and close the grid.
      case 3: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openGrid();
        }
        break;
      }
      case 4: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.closeGrid();
        }
        break;
      }
      // Sources 5 and 6 are ivBack and ivScan.
      case 5: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.onBack();
        }
        break;
      }
      case 6: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openScan();
        }
        break;
      }
      // Sources 7 (tbKeyword) and 8 (tvSearch) both call openSearch. Any number outside 1 to 8
      // matches no case and does nothing.
      case 7: {
        com.galnelix.app.ui.page.classification.ClassificationActivity.ActionHandler click = this.click;
        // click != null
        boolean clickJavaLangObjectNull = false;
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {
          click.openSearch();
        }
        break;
      }
      case 8: {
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
