/*
 * Holds typed references to the views of item_main_menu: an image, a text and a message-count
 * TextView under a RelativeLayout root. Both inflate overloads end in bind, which looks up the
 * three children by id in a fixed order and throws on the first one that is missing. inflate
 * always inflates detached and adds the root to the parent itself when asked, so bind always
 * receives the layout's own root.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class ItemMainMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  @NonNull
  public final TextView tvMsgNum;

  private ItemMainMenuBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tv, @NonNull TextView tvMsgNum) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
    this.tvMsgNum = tvMsgNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value the layout root rather than the parent, so bind
    // can cast it. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainMenuBinding bind(@NonNull View rootView) {
    int id;
    // With the labeled block, each failed lookup can break out with id still holding the id that
    // was not found, so a single error path serves all three views.
    missingId: {
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgNum == null) {
        break missingId;
      }

      // The cast assumes rootView is the RelativeLayout root of item_main_menu; any other root
      // type throws ClassCastException.
      return new ItemMainMenuBinding((RelativeLayout) rootView, iv, tv, tvMsgNum);
    }
    // For example, a tree that has iv and tv but lacks tv_msg_num breaks out at the third lookup,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
