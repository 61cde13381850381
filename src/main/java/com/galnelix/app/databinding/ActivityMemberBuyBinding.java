/*
 * Declares the binding for the activity_member_buy layout. It holds one final, non-null reference
 * per view that has an id, plus the bindable click handler used by the layout's listeners. A
 * concrete subclass supplies setClick and the rebinding work. Callers get an instance through the
 * static inflate or bind methods, and every one of them passes R.layout.activity_member_buy to the
 * ViewDataBinding helpers. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.member.MemberBuyActivity;

public abstract class ActivityMemberBuyBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout ablBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivLevelCurrent;

  @NonNull
  public final ImageView ivMemberLevelTag;

  @NonNull
  public final ImageView ivSearchLogo;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout linCategory;

  @NonNull
  public final LinearLayout linInfo1;

  @NonNull
  public final LinearLayout linLimit;

  @NonNull
  public final LinearLayout linPoints;

  @NonNull
  public final RelativeLayout relIcon;

  @NonNull
  public final ConstraintLayout relPoints;

  @NonNull
  public final RelativeLayout relSearch;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final RelativeLayout rlBar;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvLimitValue;

  @NonNull
  public final TextView tvPointsValue;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout vTop;

  /**
   * Current click handler. ActivityMemberBuyBindingImpl stores it in setClick and getClick returns
   * it; it stays null until a handler is set.
   */
  @Bindable
  public MemberBuyActivity.MemberBuyClickHandler mClick;

  /**
   * Receives every view already looked up by the subclass and keeps it for the binding's lifetime.
   * The argument order must match the casts the subclass applies to its bindings array.
   */
  public ActivityMemberBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout ablBar, ImageView ivBack, ImageView ivBg, ImageView ivLevelCurrent,
      ImageView ivMemberLevelTag, ImageView ivSearchLogo, ImageView ivTitle,
      LinearLayout linCategory, LinearLayout linInfo1, LinearLayout linLimit,
      LinearLayout linPoints, RelativeLayout relIcon, ConstraintLayout relPoints,
      RelativeLayout relSearch, RoundImageView rivIcon, RelativeLayout rlBar,
      RecyclerView rvProduct, TextView tvLevelTitle, TextView tvLimitValue, TextView tvPointsValue,
      TextView tvSearch, TextView tvUserName, RelativeLayout vTop) {
    // _localFieldCount is passed straight to ViewDataBinding together with the component and the
    // root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.ablBar = ablBar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivLevelCurrent = ivLevelCurrent;
    this.ivMemberLevelTag = ivMemberLevelTag;
    this.ivSearchLogo = ivSearchLogo;
    this.ivTitle = ivTitle;
    this.linCategory = linCategory;
    this.linInfo1 = linInfo1;
    this.linLimit = linLimit;
    this.linPoints = linPoints;
    this.relIcon = relIcon;
    this.relPoints = relPoints;
    this.relSearch = relSearch;
    this.rivIcon = rivIcon;
    this.rlBar = rlBar;
    this.rvProduct = rvProduct;
    this.tvLevelTitle = tvLevelTitle;
    this.tvLimitValue = tvLimitValue;
    this.tvPointsValue = tvPointsValue;
    this.tvSearch = tvSearch;
    this.tvUserName = tvUserName;
    this.vTop = vTop;
  }

  /**
   * In ActivityMemberBuyBindingImpl this stores the handler, marks its dirty bit and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable MemberBuyActivity.MemberBuyClickHandler click);

  @Nullable
  public MemberBuyActivity.MemberBuyClickHandler getClick() {
    return mClick;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not attached to any
   * view group.
   */
  @NonNull
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBuyBinding>inflateInternal(inflater, R.layout.activity_member_buy, null, false, component);
  }

  /**
   * Uses root as the parent for inflation. The new hierarchy is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberBuyBinding>inflateInternal(inflater, R.layout.activity_member_buy, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from activity_member_buy, using the default component.
   */
  public static ActivityMemberBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed along with the view, and the result is cast to this binding type.
    return (ActivityMemberBuyBinding)bind(component, view, R.layout.activity_member_buy);
  }
}
