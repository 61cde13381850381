/*
 * Holds typed references to the views of the activity_anchor layout and a bindable ClickHandler
 * for AnchorActivity; storing that handler is left to a subclass. All inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The final view
 * fields are set once by the constructor in a fixed positional order that a subclass must match.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.life.AnchorActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract because setClick has no body here; a subclass records the handler and schedules a
 * rebind.
 */
public abstract class ActivityAnchorBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backButtonAlt;

  @NonNull
  public final ImageView certificationIcon;

  @NonNull
  public final RoundImageView logoImage;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ImageView moreButtonAlt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView voteText;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final TextView titleText;

  /**
   * Current click handler, null until setClick is called; getClick returns it unchanged.
   */
  @Bindable
  public AnchorActivity.ClickHandler mClick;

  /**
   * Parameters are positional, and the subclass must pass the views in this exact order and with
   * these types. Several fields take different names from their parameters, for example footer
   * from cfFooter and logoImage from ivLogo.
   */
  public ActivityAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ClassicsFooter cfFooter, ErrorView errorView,
      FrameLayout framContent, ImageView imageview, ImageView ivBack, ImageView ivBackB,
      ImageView ivCertification, RoundImageView ivLogo, ImageView ivMore, ImageView ivMoreB,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvAnchorDesc,
      TextView tvAnchorFans, TextView tvAnchorInfo, TextView tvAnchorName,
      TextView tvAnchorState, TextView tvAnchorVote, TextView tvAttention, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.footer = cfFooter;
    this.errorView = errorView;
    this.contentFrame = framContent;
    this.imageView = imageview;
    this.backButton = ivBack;
    this.backButtonAlt = ivBackB;
    this.certificationIcon = ivCertification;
    this.logoImage = ivLogo;
    this.moreButton = ivMore;
    this.moreButtonAlt = ivMoreB;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.descText = tvAnchorDesc;
    this.fansText = tvAnchorFans;
    this.infoText = tvAnchorInfo;
    this.nameText = tvAnchorName;
    this.stateText = tvAnchorState;
    this.voteText = tvAnchorVote;
    this.attentionText = tvAttention;
    this.titleText = tvTitle;
  }

  /**
   * The subclass is expected to store the handler in mClick; null clears it.
   */
  public abstract void setClick(@Nullable AnchorActivity.ClickHandler click);

  @Nullable
  public AnchorActivity.ClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, through the component overload with the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root, the layout params in the layout resource are not applied to the inflated
    // root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while R.layout.activity_anchor is bound to this binding class.
    return (ActivityAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_anchor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_anchor, null, false, component);
  }

  /**
   * For a view already inflated from activity_anchor; it wraps that view instead of inflating a
   * new one.
   */
  public static ActivityAnchorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnchorBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from another layout does not yield this binding, because the layout id
    // decides which binding is built.
    return (ActivityAnchorBinding) ViewDataBinding.bind(component, view, R.layout.activity_anchor);
  }
}
