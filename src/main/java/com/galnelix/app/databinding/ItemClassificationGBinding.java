/*
 * Binds the item_classification_g layout, whose root is a ConstraintLayout. It exposes the
 * layout's background LinearLayout, round icon and title TextView as final fields. Inflating
 * always goes through bind, which resolves the three child ids in a fixed order. bind builds the
 * binding only when all three are present and otherwise throws NullPointerException. The child ids
 * match those of the RelativeLayout-rooted classification item, so code that uses only the shared
 * fields can work with either binding.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

public final class ItemClassificationGBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llBgView;

  @NonNull
  public final RoundImageView rivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemClassificationGBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llBgView, @NonNull RoundImageView rivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llBgView = llBgView;
    this.rivIcon = rivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationGBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent adds the view afterwards, and that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_classification_g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationGBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups (background, icon, title) decides which id is reported when more than
    // one is absent. id always holds the last id tried.
    missingId: {
      id = R.id.llBgView;
      LinearLayout llBgView = ViewBindings.findChildViewById(rootView, id);
      if (llBgView == null) {
        break missingId;
      }

      id = R.id.riv_icon;
      RoundImageView rivIcon = ViewBindings.findChildViewById(rootView, id);
      if (rivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a view of another root type fails the cast with
      // ClassCastException.
      return new ItemClassificationGBinding((ConstraintLayout) rootView, llBgView, rivIcon,
          tvTitle);
    }
    // getResourceName turns the int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
