/*
 * Describes the views and the single bindable variable of the activity_splash layout. The cover
 * image, the player widget and the skip text view are exposed as final fields, and a
 * SplashViewModel is kept in mVm for the subclass's setVm to fill. The static inflate and bind
 * overloads all resolve to ViewDataBinding calls with R.layout.activity_splash, using the default
 * binding component when none is given.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.splash.model.SplashViewModel;
import com.galnelix.app.widget.SplashPlayer;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SplashPlayer player;

  @NonNull
  public final TextView tvToHome;

  /**
   * Null until setVm is called; getVm then returns it.
   */
  @Bindable
  protected SplashViewModel mVm;

  /**
   * The views passed in are stored as they are, with no null checks.
   */
  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, SplashPlayer player, TextView tvToHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.player = player;
    this.tvToHome = tvToHome;
  }

  public abstract void setVm(@Nullable SplashViewModel Vm);

  @Nullable
  public SplashViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the inflated tree stands alone until the caller attaches
    // it.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on an already inflated view; the cast assumes it came from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
