/*
 * Connects the school main-fragment layout's views to fields and routes five of them to a click
 * handler. Construction maps the inflated tree into a 38-slot bindings array, hands 37 of its
 * slots to the superclass, clears the tags on the views it sets up and builds five click
 * listeners. It then raises the full-rebind flag. The next executeBindings attaches those
 * listeners, and each click calls back into _internalCallbackOnClick. That method looks up the
 * current mClick handler and forwards the click to it. mDirtyFlags is the shared state between the
 * setters and executeBindings, and every read or write of it happens under the instance lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Binding for the school main fragment layout. Implementing ClickListener.Callback lets each click
 * listener below report back through _internalCallbackOnClick with its own source id.
 */
public class FragmentMainSchoolBindingImpl extends FragmentMainSchoolBinding implements ClickListenerAdapter.ClickCallback {

  /**
   * Stays null because this layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each layout view id to its slot in the bindings array (slots 6–37). Slots 0–5 are
    // absent here because those views are found by their tags and then configured below.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_last_bg, 6);
    sViewsWithIds.put(R.id.srl, 7);
    sViewsWithIds.put(R.id.rel_top, 8);
    sViewsWithIds.put(R.id.tv_header, 9);
    sViewsWithIds.put(R.id.iv_header, 10);
    sViewsWithIds.put(R.id.img_top, 11);
    sViewsWithIds.put(R.id.img_top_front, 12);
    sViewsWithIds.put(R.id.rel_content, 13);
    sViewsWithIds.put(R.id.rv_product, 14);
    sViewsWithIds.put(R.id.view_error, 15);
    sViewsWithIds.put(R.id.rel_school_category, 16);
    sViewsWithIds.put(R.id.hsv_type_school, 17);
    sViewsWithIds.put(R.id.lin_category_school, 18);
    sViewsWithIds.put(R.id.lin_types_school, 19);
    sViewsWithIds.put(R.id.cf_footer, 20);
    sViewsWithIds.put(R.id.rl_top, 21);
    sViewsWithIds.put(R.id.rel_top_module, 22);
    sViewsWithIds.put(R.id.tv_station, 23);
    sViewsWithIds.put(R.id.iv_top_logo, 24);
    sViewsWithIds.put(R.id.tv_home, 25);
    sViewsWithIds.put(R.id.tv_car, 26);
    sViewsWithIds.put(R.id.v_msg_tip, 27);
    sViewsWithIds.put(R.id.rl_search, 28);
    sViewsWithIds.put(R.id.line, 29);
    sViewsWithIds.put(R.id.rel_category, 30);
    sViewsWithIds.put(R.id.hsv_type, 31);
    sViewsWithIds.put(R.id.lin_category, 32);
    sViewsWithIds.put(R.id.lin_types, 33);
    sViewsWithIds.put(R.id.lin_station, 34);
    sViewsWithIds.put(R.id.iv_station, 35);
    sViewsWithIds.put(R.id.v_station_line, 36);
    sViewsWithIds.put(R.id.iv_station_slogen, 37);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.view.View mboundView2;
  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback13;
  @Nullable
  public final android.view.View.OnClickListener mCallback11;
  @Nullable
  public final android.view.View.OnClickListener mCallback12;
  @Nullable
  public final android.view.View.OnClickListener mCallback10;
  @Nullable
  public final android.view.View.OnClickListener mCallback14;

  public FragmentMainSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 38 is the bindings array size, one slot for every index from 0 to 37. It must cover the
    // highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  public FragmentMainSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable fields this binding tracks, which is why onFieldChange has
    // nothing to handle.
    super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[20]
            , (android.widget.HorizontalScrollView) bindings[31]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (com.galnelix.app.widget.TextBanner) bindings[4]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[36]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[15]
    );
    // Clears the tags that mapBindings used to find the views in slots 0–5, leaving them free for
    // other uses.
    this.ivScan.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.rlMsg.setTag(null);
    this.tbKeyword.setTag(null);
    this.tvSearch.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new ClickListenerAdapter(this, 4);
    mCallback11 = new ClickListenerAdapter(this, 2);
    mCallback12 = new ClickListenerAdapter(this, 3);
    mCallback10 = new ClickListenerAdapter(this, 1);
    mCallback14 = new ClickListenerAdapter(this, 5);
    // Sets the 0x2 bit, so the first executeBindings attaches all five listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. Plain assignment replaces any pending 0x1 bit, which is
        // harmless because 0x2 already covers all work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until the first executeBindings, and again after any setter
        // raises a bit.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the binding variable routed to setClick. Any other id returns false so the caller
    // knows this layout lacks that variable.
    if (2 == variableId) {
        setClick((com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
        // 0x1 marks the handler as changed. executeBindings acts only on 0x2, and the new handler
        // still takes effect because every listener reads mClick at click time.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (count 0 in the constructor), so there is never a change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Takes a snapshot of the flags and resets them in one locked step, so a bit raised while
        // bindings run stays set for the next pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Listeners are attached only on a full rebind. rlMsg gets source 1, mboundView2 gets 2,
    // ivScan gets 3, tbKeyword gets 4 and tvSearch gets 5.
    if ((dirtyFlags & 0x2L) != 0) {
      this.ivScan.setOnClickListener(mCallback12);
      this.mboundView2.setOnClickListener(mCallback11);
      this.rlMsg.setOnClickListener(mCallback10);
      this.tbKeyword.setOnClickListener(mCallback13);
      this.tvSearch.setOnClickListener(mCallback14);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      // localize variables for thread safety
      switch(sourceId) {
        // Source 1 comes from rlMsg. Copying mClick into a local makes the null check and the call
        // use the same reference, and a null handler means the click is dropped.
        case 1: {
          com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler click = mClick;
          if (click != null) {
              click.openMessage();
          }
          break;
        }
        // Sources 2 (mboundView2) and 3 (ivScan) both lead to openScan.
        case 2 : {
          com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler click = mClick;
          if (click != null) {
              click.openScan();
          }
          break;
        }
        case 3 : {
          com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler click = mClick;
          if (click != null) {
              click.openScan();
          }
          break;
        }
        // Sources 4 (tbKeyword) and 5 (tvSearch) both lead to openSearch.
        case 4 : {
          com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler click = mClick;
          if (click != null) {
              click.openSearch();
          }
          break;
        }
        case 5 : {
          com.galnelix.app.ui.page.main.MainSchoolFragment.MainClickHandler click = mClick;
          if (click != null) {
              click.openSearch();
          }
          break;
        }
      }
  }
}
