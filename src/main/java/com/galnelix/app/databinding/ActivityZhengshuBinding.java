package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

/**
 * View binding for activity_zhengshu. The RelativeLayout root must contain an image, a title bar
 * and a text view, and all three are required.
 */
public final class ActivityZhengshuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZhengshu;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvInfo;

  private ActivityZhengshuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZhengshu,
      @NonNull TitleBarView titleBar, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivZhengshu = ivZhengshu;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZhengshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind() receives the layout root. It adds to parent only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_zhengshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengshuBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a view is missing, the break leaves that id
    // for the error message.
    missingId: {
      id = R.id.iv_zhengshu;
      ImageView ivZhengshu = ViewBindings.findChildViewById(rootView, id);
      if (ivZhengshu == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a RelativeLayout.
      return new ActivityZhengshuBinding((RelativeLayout) rootView, ivZhengshu, titleBar, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
