/*
 * Holds the four child views of the item_keyword_recom layout, whose root is a RelativeLayout. The
 * usual path is inflate, then bind, which looks each child up by id and hands them to the private
 * constructor. A protected constructor instead receives the root plus the LinearLayout and
 * TextView, and finds the other two views by id itself. Though it extends ViewDataBinding, its
 * overrides bind no data, so callers use it only to reach the views.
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
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class ItemKeywordRecomBinding extends ViewDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRecomImg;

  @NonNull
  public final LinearLayout linTag;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vTag;

  /**
   * Passes a null component and zero local fields to the superclass, so no observable fields are
   * tracked.
   */
  private ItemKeywordRecomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRecomImg,
      @NonNull LinearLayout linTag, @NonNull TextView tvKey, @NonNull View vTag) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivRecomImg = ivRecomImg;
    this.linTag = linTag;
    this.tvKey = tvKey;
    this.vTag = vTag;
  }
    protected ItemKeywordRecomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout _a0, android.widget.TextView _a1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.ivRecomImg = _root.findViewById(R.id.iv_recom_img);
        this.linTag = _a0;
        this.tvKey = _a1;
        this.vTag = _root.findViewById(R.id.v_tag);
    }

    /**
     * Together with the overrides that follow, this keeps the binding inert: no field is observed,
     * no variable is accepted, executeBindings does nothing and nothing is ever pending.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKeywordRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKeywordRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself instead of the parent, and the
    // root is added afterward. So attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_keyword_recom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKeywordRecomBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of the block with id still naming that view, and success
    // returns from inside it, so the code after the block runs only on failure. For example, if
    // lin_tag is missing, the exception message names the lin_tag resource.
    missingId: {
      id = R.id.iv_recom_img;
      ImageView ivRecomImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomImg == null) {
        break missingId;
      }

      id = R.id.lin_tag;
      LinearLayout linTag = ViewBindings.findChildViewById(rootView, id);
      if (linTag == null) {
        break missingId;
      }

      id = R.id.tv_key;
      TextView tvKey = ViewBindings.findChildViewById(rootView, id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemKeywordRecomBinding((RelativeLayout) rootView, ivRecomImg, linTag, tvKey,
          vTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
