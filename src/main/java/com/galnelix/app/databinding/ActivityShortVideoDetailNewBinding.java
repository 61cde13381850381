/*
 * Holds the twenty-eight views of the activity_short_video_detail_new layout, among them a
 * MyVideoPlayer, two AppCompatPriceView fields and two RoundImageView images, and offers static
 * inflate and bind entry points. A subclass passes the views to the constructor, which stores them
 * in final fields. The inflate overloads go through ViewDataBinding.inflateInternal with this
 * layout id, and the bind overloads wrap an existing view. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.widget.MyVideoPlayer;
import com.galnelix.app.widget.price.AppCompatPriceView;

public abstract class ActivityShortVideoDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSeek;

  @NonNull
  public final AppCompatPriceView discountPrice;

  @NonNull
  public final RoundImageView ivAnchor;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFocus;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundImageView ivProduct;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout linCollect;

  @NonNull
  public final LinearLayout linComment;

  @NonNull
  public final LinearLayout linHot;

  @NonNull
  public final LinearLayout linLike;

  /**
   * Typed RelativeLayout, unlike the other lin fields, so code that handles the lin rows together
   * must not cast this one to LinearLayout.
   */
  @NonNull
  public final RelativeLayout linProduct;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final MyVideoPlayer player;

  @NonNull
  public final AppCompatPriceView price;

  @NonNull
  public final RelativeLayout relIcon;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters come in alphabetical field order, not layout order. Callers must keep that order
   * exactly: many of them share ImageView or TextView, so swapping two of those would still
   * compile but bind the wrong views.
   */
  public ActivityShortVideoDetailNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomSeek, AppCompatPriceView discountPrice,
      RoundImageView ivAnchor, ImageView ivBack, ImageView ivCollect, ImageView ivComment,
      ImageView ivFocus, ImageView ivHot, ImageView ivLike, RoundImageView ivProduct,
      ImageView ivShare, LinearLayout linCollect, LinearLayout linComment, LinearLayout linHot,
      LinearLayout linLike, RelativeLayout linProduct, LinearLayout linShare, MyVideoPlayer player,
      AppCompatPriceView price, RelativeLayout relIcon, TextView tvCollect, TextView tvComment,
      TextView tvHot, TextView tvInfo, TextView tvLike, TextView tvProductName, TextView tvShare,
      TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding unchanged; this class adds no observable
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSeek = bottomSeek;
    this.discountPrice = discountPrice;
    this.ivAnchor = ivAnchor;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivComment = ivComment;
    this.ivFocus = ivFocus;
    this.ivHot = ivHot;
    this.ivLike = ivLike;
    this.ivProduct = ivProduct;
    this.ivShare = ivShare;
    this.linCollect = linCollect;
    this.linComment = linComment;
    this.linHot = linHot;
    this.linLike = linLike;
    this.linProduct = linProduct;
    this.linShare = linShare;
    this.player = player;
    this.price = price;
    this.relIcon = relIcon;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvHot = tvHot;
    this.tvInfo = tvInfo;
    this.tvLike = tvLike;
    this.tvProductName = tvProductName;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShortVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout parameters are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the component through untyped; the null parent and false return the root detached.
    return ViewDataBinding.<ActivityShortVideoDetailNewBinding>inflateInternal(inflater, R.layout.activity_short_video_detail_new, null, false, component);
  }

  @NonNull
  public static ActivityShortVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShortVideoDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the same layout id as the other overloads, so every inflate path yields a binding for
    // activity_short_video_detail_new.
    return ViewDataBinding.<ActivityShortVideoDetailNewBinding>inflateInternal(inflater, R.layout.activity_short_video_detail_new, root, attachToRoot, component);
  }

  public static ActivityShortVideoDetailNewBinding bind(@NonNull View view) {
    // Uses the default component; a view from any other layout fails the cast in the overload
    // below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShortVideoDetailNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only for a view inflated from activity_short_video_detail_new, whose
    // layout id is what ViewDataBinding.bind receives.
    return (ActivityShortVideoDetailNewBinding)bind(component, view, R.layout.activity_short_video_detail_new);
  }
}
