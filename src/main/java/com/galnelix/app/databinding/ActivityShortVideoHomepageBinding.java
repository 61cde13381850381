/*
 * Declares the views and the click-handler variable of the short-video homepage layout, plus the
 * static entry points that create a binding for it. The constructor only stores the views it is
 * given. A subclass implements setClick, and getClick reads the stored mClick. The inflateLayout
 * overloads inflate R.layout.activity_short_video_homepage through inflateInternal, and the
 * bindView overloads attach a binding to a view already inflated from that layout. The shorter
 * forms supply DataBindingUtil's default component.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.life.PersonHomepageActivity;

public abstract class ActivityShortVideoHomepageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout framCollect;

  @NonNull
  public final FrameLayout framUpvote;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackB;

  @NonNull
  public final RoundImageView ivLogo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAnchorAttention;

  @NonNull
  public final TextView tvAnchorDesc;

  @NonNull
  public final TextView tvAnchorInfo;

  @NonNull
  public final TextView tvAnchorName;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public PersonHomepageActivity.HomepageClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * must already be cast to its field's type by the caller and is stored unchanged.
   */
  public ActivityShortVideoHomepageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, FrameLayout framCollect, FrameLayout framUpvote,
      ImageView imageView, ImageView ivBack, ImageView ivBackB, RoundImageView ivLogo,
      TabLayout tabLayout, TextView tvAnchorAttention, TextView tvAnchorDesc, TextView tvAnchorInfo,
      TextView tvAnchorName, TextView tvEdit, TextView tvTitle, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.framCollect = framCollect;
    this.framUpvote = framUpvote;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivBackB = ivBackB;
    this.ivLogo = ivLogo;
    this.tabLayout = tabLayout;
    this.tvAnchorAttention = tvAnchorAttention;
    this.tvAnchorDesc = tvAnchorDesc;
    this.tvAnchorInfo = tvAnchorInfo;
    this.tvAnchorName = tvAnchorName;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  /**
   * Abstract here, so getClick only returns what an implementation has stored in mClick.
   */
  public abstract void setClick(@Nullable PersonHomepageActivity.HomepageClickListener click);

  @Nullable
  public PersonHomepageActivity.HomepageClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityShortVideoHomepageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the deprecated four-argument form does the work.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShortVideoHomepageBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoHomepageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is added to root. root, when given, supplies the
    // layout params for the inflated root.
    return (ActivityShortVideoHomepageBinding)inflateInternal(inflater, R.layout.activity_short_video_homepage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoHomepageBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return (ActivityShortVideoHomepageBinding)inflateInternal(inflater, R.layout.activity_short_video_homepage, null, false, bindingComponent);
  }

  public static ActivityShortVideoHomepageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoHomepageBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind resolves the binding for the view by this layout id. The cast assumes the view was
    // inflated from activity_short_video_homepage.
    return (ActivityShortVideoHomepageBinding)bind(bindingComponent, view, R.layout.activity_short_video_homepage);
  }
}
