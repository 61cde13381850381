/*
 * Concrete binding for the subsidy review layout: it collects the layout's views into a 39-slot
 * array, fills the parent's fields from it, and wires four clickable views to an ActionHandler.
 * Four ClickListenerAdapter objects carry source ids 1 to 4. executeBindings attaches them during
 * a full bind, and each click comes back through _internalCallbackOnClick, which reads mClick at
 * that moment and calls the matching handler method. State changes go through mDirtyFlags, guarded
 * by synchronized(this): bit 0x1 marks a new click handler and bit 0x2 marks a full rebind. Only
 * bit 0x2 attaches listeners, so setClick alone changes which handler receives clicks without
 * touching the views.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * 补贴审核.
 *
 */
public class ActivitySubsidyReviewBindingImpl extends ActivitySubsidyReviewBinding implements ClickListenerAdapter.ClickCallback {

  /**
   * No layouts are registered as includes here; the constructor builds the three image bindings
   * from the plain views at slots 6 to 8.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 5 are
   * absent from this map; the constructor reads those views and clears their tags, and slot 0
   * holds the top LinearLayout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.v_img_1, 6);
    sViewsWithIds.put(R.id.v_img_2, 7);
    sViewsWithIds.put(R.id.v_img_3, 8);
    sViewsWithIds.put(R.id.cl_state_flow, 9);
    sViewsWithIds.put(R.id.tv_state_1, 10);
    sViewsWithIds.put(R.id.tv_state_info_1, 11);
    sViewsWithIds.put(R.id.tv_state_2, 12);
    sViewsWithIds.put(R.id.tv_state_info_2, 13);
    sViewsWithIds.put(R.id.tv_state_3, 14);
    sViewsWithIds.put(R.id.tv_state_info_3, 15);
    sViewsWithIds.put(R.id.v_state_1, 16);
    sViewsWithIds.put(R.id.line_state_1, 17);
    sViewsWithIds.put(R.id.v_state_2, 18);
    sViewsWithIds.put(R.id.line_state_2, 19);
    sViewsWithIds.put(R.id.v_state_3, 20);
    sViewsWithIds.put(R.id.tv_store_name, 21);
    sViewsWithIds.put(R.id.cl_product, 22);
    sViewsWithIds.put(R.id.riv_icon, 23);
    sViewsWithIds.put(R.id.tv_name, 24);
    sViewsWithIds.put(R.id.tv_number, 25);
    sViewsWithIds.put(R.id.tv_sku, 26);
    sViewsWithIds.put(R.id.fl_sku, 27);
    sViewsWithIds.put(R.id.tv_cost, 28);
    sViewsWithIds.put(R.id.tv_subsidy_category, 29);
    sViewsWithIds.put(R.id.tv_subsidy_percent, 30);
    sViewsWithIds.put(R.id.tv_subsidy_amount, 31);
    sViewsWithIds.put(R.id.tv_audit_title, 32);
    sViewsWithIds.put(R.id.et_user, 33);
    sViewsWithIds.put(R.id.et_account, 34);
    sViewsWithIds.put(R.id.rel_reason, 35);
    sViewsWithIds.put(R.id.tv_reason_title_1, 36);
    sViewsWithIds.put(R.id.tv_reason_title, 37);
    sViewsWithIds.put(R.id.tv_reason_info, 38);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback104;
  /**
   * The adapter source id picks the case in _internalCallbackOnClick. mCallback102 is id 1 on
   * vBack, mCallback103 is id 2 on vService, mCallback104 is id 3 on tvService and mCallback105 is
   * id 4 on tvUpload.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback102;
  @Nullable
  private final android.view.View.OnClickListener mCallback105;
  @Nullable
  private final android.view.View.OnClickListener mCallback103;

  /**
   * Walks root with mapBindings, which fills an array of 39 slots using the id map above, then
   * hands that array to the private constructor.
   */
  public ActivitySubsidyReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  /**
   * Passes zero local fields because no observable values are tracked, and casts each slot to the
   * type the parent constructor expects; the slot numbers must agree with sViewsWithIds.
   */
  private ActivitySubsidyReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.EditText) bindings[34]
      , (android.widget.EditText) bindings[33]
      , (com.google.android.flexbox.FlexboxLayout) bindings[27]
      , (android.widget.LinearLayout) bindings[3]
      , (android.view.View) bindings[17]
      , (android.view.View) bindings[19]
      , (android.widget.RelativeLayout) bindings[35]
      , (com.live.module.core.view.roundimg.RoundImageView) bindings[23]
      , (android.widget.TextView) bindings[32]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[25]
      , (android.widget.TextView) bindings[38]
      , (android.widget.TextView) bindings[37]
      , (android.widget.TextView) bindings[36]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[26]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[31]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[1]
      , (bindings[6] != null) ? com.galnelix.app.databinding.ViewSubsidyReviewImgBinding.bind((android.view.View) bindings[6]) : null
      , (bindings[7] != null) ? com.galnelix.app.databinding.ViewSubsidyReviewImgBinding.bind((android.view.View) bindings[7]) : null
      , (bindings[8] != null) ? com.galnelix.app.databinding.ViewSubsidyReviewImgBinding.bind((android.view.View) bindings[8]) : null
      , (android.view.View) bindings[2]
      , (android.view.View) bindings[16]
      , (android.view.View) bindings[18]
      , (android.view.View) bindings[20]
      );
    // Clears the tags on the views read from slots 0 to 5. setRootTag then tags root with this
    // binding, so a later bind on the same root view can find it.
    this.linImg.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvService.setTag(null);
    this.tvUpload.setTag(null);
    this.vBack.setTag(null);
    this.vService.setTag(null);
    setRootTag(root);
    // listeners
    mCallback104 = new ClickListenerAdapter(this, 3);
    // The adapters are created before invalidateAll, so the first executeBindings has non-null
    // listeners to attach.
    mCallback102 = new ClickListenerAdapter(this, 1);
    mCallback105 = new ClickListenerAdapter(this, 4);
    mCallback103 = new ClickListenerAdapter(this, 2);
    // Sets the full-rebind flag and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * Replaces all pending flags with 0x2, which executeBindings treats as a full bind;
   * requestRebind schedules that pass instead of running it now.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports true while any flag is set, for example 0x1 right after setClick until the next
   * executeBindings clears it.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Only variable id 6 is known here, and it routes to setClick with a cast, so a non-null value
   * that is not an ActionHandler throws ClassCastException. Any other id returns false and leaves
   * state unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (6 == variableId) {
      setClick((com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the handler, sets flag 0x1, notifies observers of property 6 and requests a rebind.
   * executeBindings does nothing for 0x1 alone, because the adapters read mClick when a click
   * happens.
   */
  @Override
  public void setClick(@Nullable com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Returns false because the local field count is 0, so no field change triggers a rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Copies and zeroes mDirtyFlags under the lock, so flags set by another thread during this pass
   * stay for the next one.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Listeners are attached only on a full bind. For example, invalidateAll gives 0x2 and
    // attaches all four, while a later setClick gives 0x1 and skips this block.
    if ((dirtyFlags & 0x2L) != 0) {

      // Attached through the shared BindingAdapters helper rather than by calling
      // View.setOnClickListener directly.
      com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvService, mCallback104);
      com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvUpload, mCallback105);
      com.live.module.core.base.BindingAdapters.setOnClickListener(this.vBack, mCallback102);
      com.live.module.core.base.BindingAdapters.setOnClickListener(this.vService, mCallback103);
    }
  }
  // callback targets
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // sourceId is the number each ClickListenerAdapter was created with; an id that matches no
    // case is ignored.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler click = mClick;



        // The null check runs on the local copy, so with no handler set the click is dropped
        // rather than failing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          // Id 1 comes from vBack.
          click.onBackClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          // Id 2 comes from vService.
          click.onContactPlatform();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          // Id 3 comes from tvService.
          click.onContactMerchant();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.order.SubsidyReviewActivity.ActionHandler click = mClick;



        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




          // Id 4 comes from tvUpload, the only source that calls submitAudit.
          click.submitAudit();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
