/*
 * Binds the R.layout.jz_layout_std view tree to typed fields so callers reach its 28 child views
 * without their own findViewById calls. Both inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass the root to bind. bind looks up every child by id in a
 * fixed order. It then either builds an instance holding all of them or throws, naming the first
 * id it could not find. Instances hold no other state: every field is final and set once in the
 * private constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

/**
 * Instances exist only through bind, so a caller holding one can rely on every public view field
 * being non-null and belonging to the same root.
 */
public final class JzLayoutStdBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout, because bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is a descendant of rootView found by its id. The field type must match
   * the view's class in the layout, or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView backTiny;

  @NonNull
  public final ImageView batteryLevel;

  @NonNull
  public final LinearLayout batteryTimeLayout;

  @NonNull
  public final ProgressBar bottomProgress;

  @NonNull
  public final ProgressBar bottomProgressChange;

  @NonNull
  public final SeekBar bottomSeekProgress;

  @NonNull
  public final TextView clarity;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView poster;

  @NonNull
  public final TextView replayText;

  @NonNull
  public final TextView retryBtn;

  @NonNull
  public final LinearLayout retryLayout;

  @NonNull
  public final RelativeLayout rlTouchHelp;

  @NonNull
  public final ImageView start;

  @NonNull
  public final LinearLayout startLayout;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvVideoError;

  @NonNull
  public final TextView videoCurrentTime;

  /**
   * Private, so the only caller is bind, which passes in views already checked to be non-null. The
   * parameter order must match the call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private JzLayoutStdBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull ImageView batteryLevel,
      @NonNull LinearLayout batteryTimeLayout, @NonNull ProgressBar bottomProgress,
      @NonNull ProgressBar bottomProgressChange, @NonNull SeekBar bottomSeekProgress,
      @NonNull TextView clarity, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull ImageView ivStart, @NonNull LinearLayout layoutBottom,
      @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llStart, @NonNull ProgressBar loading,
      @NonNull ImageView poster, @NonNull TextView replayText, @NonNull TextView retryBtn,
      @NonNull LinearLayout retryLayout, @NonNull RelativeLayout rlTouchHelp,
      @NonNull ImageView start, @NonNull LinearLayout startLayout,
      @NonNull FrameLayout surfaceContainer, @NonNull ImageView thumb, @NonNull TextView title,
      @NonNull TextView total, @NonNull TextView tvVideoError, @NonNull TextView videoCurrentTime) {
    this.rootView = rootView;
    this.back = back;
    this.backTiny = backTiny;
    this.batteryLevel = batteryLevel;
    this.batteryTimeLayout = batteryTimeLayout;
    this.bottomProgress = bottomProgress;
    this.bottomProgressChange = bottomProgressChange;
    this.bottomSeekProgress = bottomSeekProgress;
    this.clarity = clarity;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivStart = ivStart;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llStart = llStart;
    this.loading = loading;
    this.poster = poster;
    this.replayText = replayText;
    this.retryBtn = retryBtn;
    this.retryLayout = retryLayout;
    this.rlTouchHelp = rlTouchHelp;
    this.start = start;
    this.startLayout = startLayout;
    this.surfaceContainer = surfaceContainer;
    this.thumb = thumb;
    this.title = title;
    this.total = total;
    this.tvVideoError = tvVideoError;
    this.videoCurrentTime = videoCurrentTime;
  }

  /**
   * Returns the same view object that was handed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root gets no layout params from any parent and
   * is not attached anywhere.
   */
  @NonNull
  public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JzLayoutStdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.jz_layout_std, parent, false);
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 28 ids in a fixed order and stops at the first one that is not found, so only one
   * absent id is reported even when several are absent.
   */
  @NonNull
  public static JzLayoutStdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block and skips the return at its end, landing on the error path with
    // id still set to the lookup that failed. For example, if back is found but back_tiny is not,
    // id holds R.id.back_tiny when the exception is built.
    missingId: {
      id = R.id.back;
      // findChildViewById returns null when no view with this id is found under rootView, and the
      // null check turns that into a break.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.battery_level;
      ImageView batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      id = R.id.battery_time_layout;
      LinearLayout batteryTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (batteryTimeLayout == null) {
        break missingId;
      }

      id = R.id.bottom_progress;
      ProgressBar bottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgress == null) {
        break missingId;
      }

      id = R.id.bottom_progress_change;
      ProgressBar bottomProgressChange = ViewBindings.findChildViewById(rootView, id);
      if (bottomProgressChange == null) {
        break missingId;
      }

      id = R.id.bottom_seek_progress;
      SeekBar bottomSeekProgress = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekProgress == null) {
        break missingId;
      }

      id = R.id.clarity;
      TextView clarity = ViewBindings.findChildViewById(rootView, id);
      if (clarity == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_start;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.poster;
      ImageView poster = ViewBindings.findChildViewById(rootView, id);
      if (poster == null) {
        break missingId;
      }

      id = R.id.replay_text;
      TextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      TextView retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      id = R.id.retry_layout;
      LinearLayout retryLayout = ViewBindings.findChildViewById(rootView, id);
      if (retryLayout == null) {
        break missingId;
      }

      id = R.id.rl_touch_help;
      RelativeLayout rlTouchHelp = ViewBindings.findChildViewById(rootView, id);
      if (rlTouchHelp == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.start_layout;
      LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_video_error;
      TextView tvVideoError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoError == null) {
        break missingId;
      }

      id = R.id.video_current_time;
      TextView videoCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (videoCurrentTime == null) {
        break missingId;
      }

      // Reached only after all 28 lookups succeeded. The cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new JzLayoutStdBinding((RelativeLayout) rootView, back, backTiny, batteryLevel,
          batteryTimeLayout, bottomProgress, bottomProgressChange, bottomSeekProgress, clarity,
          current, fullscreen, ivStart, layoutBottom, layoutTop, llStart, loading, poster,
          replayText, retryBtn, retryLayout, rlTouchHelp, start, startLayout, surfaceContainer,
          thumb, title, total, tvVideoError, videoCurrentTime);
    }
    // getResourceName turns the numeric id into its full resource name, such as
    // com.galnelix.app:id/back_tiny, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception rather than by returning null, so callers never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
