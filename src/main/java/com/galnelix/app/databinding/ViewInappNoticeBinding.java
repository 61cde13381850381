/*
 * Wraps the in-app notice layout, whose root is a LinearLayout, and exposes its icon, card and
 * three text views as fields. inflate inflates the layout without attaching it, optionally adds it
 * to the parent, and hands the root to bind. bind looks up each child by id in a fixed order. On
 * the first child it cannot find, it leaves the labeled block and throws a NullPointerException
 * naming that id's resource. llNoticeCard is never looked up: it is the root view itself, so
 * getRoot and llNoticeCard return the same object.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.galnelix.app.R;

public final class ViewInappNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivNoticeIcon;

  @NonNull
  public final LinearLayout llNoticeCard;

  @NonNull
  public final TextView tvNoticeContent;

  @NonNull
  public final TextView tvNoticeLook;

  @NonNull
  public final TextView tvNoticeTitle;

  private ViewInappNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivNoticeIcon, @NonNull LinearLayout llNoticeCard,
      @NonNull TextView tvNoticeContent, @NonNull TextView tvNoticeLook,
      @NonNull TextView tvNoticeTitle) {
    this.rootView = rootView;
    this.ivNoticeIcon = ivNoticeIcon;
    this.llNoticeCard = llNoticeCard;
    this.tvNoticeContent = tvNoticeContent;
    this.tvNoticeLook = tvNoticeLook;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInappNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInappNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps the returned view the
    // layout root rather than the parent. This means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_inapp_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInappNoticeBinding bind(@NonNull View rootView) {
    // id always holds the id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_notice_icon;
      ShapeableImageView ivNoticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeIcon == null) {
        break missingId;
      }

      // The root doubles as the card view. A root that is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout llNoticeCard = (LinearLayout) rootView;

      id = R.id.tv_notice_content;
      TextView tvNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeContent == null) {
        break missingId;
      }

      id = R.id.tv_notice_look;
      TextView tvNoticeLook = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLook == null) {
        break missingId;
      }

      id = R.id.tv_notice_title;
      TextView tvNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeTitle == null) {
        break missingId;
      }

      return new ViewInappNoticeBinding((LinearLayout) rootView, ivNoticeIcon, llNoticeCard,
          tvNoticeContent, tvNoticeLook, tvNoticeTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, for
    // example com.galnelix.app:id/tv_notice_look when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
