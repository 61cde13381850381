/*
 * Binds the views of item_product_comment by id and keeps them in final fields, without using
 * data-binding variables. inflate creates the layout and then calls bind. bind looks up each
 * required child in a fixed order and builds the instance only when all seven exist. Otherwise it
 * throws a NullPointerException that names the first id it could not find.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;
import com.live.module.core.view.roundimg.RoundImageView;

/**
 * One comment of the comment list: user, score, date, sku, text and pictures.
 */
public final class ItemProductCommentBinding implements ViewBinding {
  /**
   * The LinearLayout that bind received. It is returned by getRoot and is never exposed as a
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final RecyclerView rvPics;

  /**
   * The constructor is private, so only bind creates instances and every field is known to be
   * non-null.
   */
  private ItemProductCommentBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivAvatar, @NonNull TextView tvNickname, @NonNull RatingBar ratingBar, @NonNull TextView tvCreateTime, @NonNull TextView tvSku, @NonNull TextView tvComment, @NonNull RecyclerView rvPics) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.ratingBar = ratingBar;
    this.tvCreateTime = tvCreateTime;
    this.tvSku = tvSku;
    this.tvComment = tvComment;
    this.rvPics = rvPics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards when asked. When attachToParent is
    // true, parent must not be null, or addView is called on null.
    View root = inflater.inflate(R.layout.item_product_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps the newly inflated root, so a missing id in the layout fails here.
    return bind(root);
  }

  @NonNull
  public static ItemProductCommentBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup. When a lookup fails, the code leaves the
    // labelled block and uses that id to name the missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches rootView's descendants and returns null when no view has the
      // id.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }
      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }
      id = R.id.rating_bar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }
      id = R.id.tv_sku;
      TextView tvSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSku == null) {
        break missingId;
      }
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }
      id = R.id.rv_pics;
      RecyclerView rvPics = ViewBindings.findChildViewById(rootView, id);
      if (rvPics == null) {
        break missingId;
      }
      // Reached only when all seven views were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemProductCommentBinding((LinearLayout) rootView, ivAvatar, tvNickname, ratingBar, tvCreateTime, tvSku, tvComment, rvPics);
    }
    // Worked case: if tv_sku is absent, the first four lookups succeed, id equals R.id.tv_sku when
    // the block is left, and the message names tv_sku.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
