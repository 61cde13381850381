/*
 * Implements the open-card binding using bits in mDirtyFlags. There is one bit for each variable
 * and one for a full rebind. executeBindings reads and clears these bits under a lock, then
 * updates only the views whose inputs changed. Each setter stores its value, sets its bit,
 * announces the change by property id and asks for a rebind. A CardRecordInfo fills the avatar,
 * nickname, phone and expiry views, and its nullness picks which of two view groups is flagged.
 * The two adapters are attached to two RecyclerViews. Three click adapters send taps on ivBreak,
 * llYunCaiVipPay and tvVipUrl to whichever presenter is current at tap time.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;
import com.galnelix.app.utils.BindingAdapters2;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ActivityOpenCardBindingImpl extends ActivityOpenCardBinding implements ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that carry no bound expressions to slots 14 to 20 of the bindings array;
   * slots 0 to 13 hold the views with expressions, located through their tags and cleared in the
   * constructor.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 14);
    sViewsWithIds.put(R.id.appBarLayout, 15);
    sViewsWithIds.put(R.id.linearLayout, 16);
    sViewsWithIds.put(R.id.llVipList, 17);
    sViewsWithIds.put(R.id.tvPrice, 18);
    sViewsWithIds.put(R.id.tvUnit, 19);
    sViewsWithIds.put(R.id.cbUserChoose, 20);
  }
  /**
   * Bits: 0x1 presenter, 0x2 vip list adapter, 0x4 recommend adapter, 0x8 card record, 0x10 full
   * rebind; the constructor's invalidateAll replaces this all-ones start value with 0x10.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Views with no public field but written by executeBindings, so they are kept privately.
   */
  @NonNull
  private final RelativeLayout mboundView13;
  @NonNull
  private final CoordinatorLayout mboundView2;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final RecyclerView mboundView8;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback120;
  @Nullable
  private final android.view.View.OnClickListener mCallback121;
  @Nullable
  private final android.view.View.OnClickListener mCallback119;

  public ActivityOpenCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills 21 slots, the count covering both tagged views
    // and those in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityOpenCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means no observable fields are watched, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[15]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[12]
        );
    // Clearing the lookup tags leaves each view's tag free once the binding holds direct
    // references.
    this.ivBreak.setTag(null);
    this.ivHeadIcon.setTag(null);
    this.ivVipText.setTag(null);
    this.llOpenVip.setTag(null);
    this.llYunCaiVipPay.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
    this.mboundView8.setTag(null);
    this.rvCommodityList.setTag(null);
    this.tvVipEndTime.setTag(null);
    this.tvVipUrl.setTag(null);
    // Stores this binding on the root view so a later lookup on that view finds the same instance.
    setRootTag(root);
    // listeners
    mCallback120 = new ClickListenerAdapter(this, 2);
    mCallback121 = new ClickListenerAdapter(this, 3);
    mCallback119 = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x10 alone reaches every branch: 0x10 & 0x18, 0x10 &
        // 0x12 and 0x10 & 0x14 are each nonzero.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed; there are no child bindings to ask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (30 == variableId) {
      setPresenter((android.view.View.OnClickListener) variable);
    }
    else if (43 == variableId) {
      setVipListAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (33 == variableId) {
      setRecommendAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
    }
    else if (25 == variableId) {
      setMCardRecordInfo((com.galnelix.app.ui.yunvip.data.CardRecordInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVipListAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter VipListAdapter) {
    this.mVipListAdapter = VipListAdapter;
    synchronized(this) {
        // Only the 0x12 test in executeBindings reads this bit, so just the vip list RecyclerView
        // is rebound.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }
  @Override
  public void setRecommendAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecommendAdapter) {
    this.mRecommendAdapter = RecommendAdapter;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(33);
    super.requestRebind();
  }
  @Override
  public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
        // No view is rebound for the presenter; the click adapters read mPresenter at tap time, so
        // a new presenter applies on the next tap.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }
  @Override
  public void setMCardRecordInfo(@Nullable CardRecordInfo MCardRecordInfo) {
    this.mMCardRecordInfo = MCardRecordInfo;
    synchronized(this) {
        // Reaches the whole card block through the 0x18 test.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, nothing here ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so a setter running during the pass sets a fresh bit and
    // schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.recyclerview.widget.RecyclerView.Adapter vipListAdapter = mVipListAdapter;
    androidx.recyclerview.widget.RecyclerView.Adapter recommendAdapter = mRecommendAdapter;
    CardRecordInfo mCardRecordInfo = mMCardRecordInfo;
    java.lang.String avatar = null;
    java.lang.String expireTime = null;
    boolean expireTimeNotNull = false;
    boolean cardRecordInfoNotNull = false;
    java.lang.String phone = null;
    java.lang.String nickName = null;
    boolean cardRecordInfoNull = false;

    // Example: after setMCardRecordInfo(null) the flags are 0x8, 0x8 & 0x18 is nonzero, all four
    // strings stay null, cardRecordInfoNull is true, and every text view below receives null.
    if ((dirtyFlags & 0x18L) != 0) {
        if (mCardRecordInfo != null) {
            expireTime = mCardRecordInfo.getExpireTime();
            avatar = mCardRecordInfo.getAvatar();
            nickName = mCardRecordInfo.getNickName();
            phone = mCardRecordInfo.getPhone();
        }
        cardRecordInfoNotNull = mCardRecordInfo != null;
        cardRecordInfoNull = mCardRecordInfo == null;
        // False both when the record is null and when getExpireTime returns null; it gates
        // ivVipText and tvVipEndTime together.
        expireTimeNotNull = expireTime != null;
    }

    // Only a full rebind installs listeners, since the three callbacks are final and never change.
    if ((dirtyFlags & 0x10L) != 0) {
        BindingAdapters.setOnClickListener(this.ivBreak, mCallback119);
        BindingAdapters.setOnClickListener(this.llYunCaiVipPay, mCallback120);
        BindingAdapters.setOnClickListener(this.tvVipUrl, mCallback121);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        BindingAdapters2.loadImageWithRound(this.ivHeadIcon, avatar, 1000);
        BindingAdapters2.setVisibleNew(this.ivVipText, expireTimeNotNull);
        // llOpenVip and mboundView2 get cardRecordInfoNotNull while mboundView13 gets its
        // opposite, so the same record always flags exactly one of the two groups.
        BindingAdapters2.setVisibleNew(this.llOpenVip, cardRecordInfoNotNull);
        BindingAdapters2.setVisibleNew(this.mboundView13, cardRecordInfoNull);
        BindingAdapters2.setVisibleNew(this.mboundView2, cardRecordInfoNotNull);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, nickName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, phone);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipEndTime, expireTime);
        BindingAdapters2.setVisibleNew(this.tvVipEndTime, expireTimeNotNull);
    }
    if ((dirtyFlags & 0x12L) != 0) {
        // Runs when the vip list adapter changed (0x2) or on a full rebind (0x10).
        BindingAdapters2.setLinearAdapter(this.mboundView8, vipListAdapter, true);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // Runs when the recommend adapter changed (0x4) or on a full rebind (0x10).
        BindingAdapters2.setStaggeredAdapter(this.rvCommodityList, recommendAdapter, 2, false);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
      switch(sourceId) {
        case 3: {
          // presenter
          android.view.View.OnClickListener presenter = mPresenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          // Reading mPresenter once into a local means a setPresenter(null) between the check and
          // the call cannot cause a NullPointerException.
          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
          }
          break;
        }
        case 2: {
          // presenter
          android.view.View.OnClickListener presenter = mPresenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
          }
          break;
        }
        case 1: {
          // presenter
          android.view.View.OnClickListener presenter = mPresenter;
          // presenter != null
          boolean presenterJavaLangObjectNull = false;

          presenterJavaLangObjectNull = (presenter) != (null);
          if (presenterJavaLangObjectNull) {

            presenter.onClick(callbackArg_0);
          }
          break;
        }
      }
  }
}
