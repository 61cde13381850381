/*
 * Holds typed references to an image view, a TitleBarView and a text view under a RelativeLayout
 * root. Although it extends ViewDataBinding, it binds no data: setVariable rejects every id,
 * executeBindings and invalidateAll do nothing, and hasPendingBindings is always false. Instances
 * are built by bind, which both inflate overloads reach. bind looks up each view by id and stops
 * with a NullPointerException naming the first missing one.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

public class ActivityZhengshuBinding extends ViewDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZhengshu;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvInfo;

  /**
   * Used only by bind. It passes a null binding component and zero watched fields, since this
   * class binds nothing.
   */
  private ActivityZhengshuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZhengshu,
      @NonNull TitleBarView titleBar, @NonNull TextView tvInfo) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivZhengshu = ivZhengshu;
    this.titleBar = titleBar;
    this.tvInfo = tvInfo;
  }
    /**
     * Lets a subclass supply views it has already found. The root must be a RelativeLayout, or the
     * cast throws ClassCastException.
     */
    protected ActivityZhengshuBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, com.galnelix.app.widget.TitleBarView _a1, android.widget.TextView _a2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.ivZhengshu = _a0;
        this.titleBar = _a1;
        this.tvInfo = _a2;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted here.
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
  public static ActivityZhengshuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhengshuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, with the same null-parent rule as the other inflate
    // methods.
    View root = inflater.inflate(R.layout.activity_zhengshu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhengshuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id holding the first missing view. If title_bar
    // is absent, for example, id equals R.id.title_bar and the error message names it.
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

      return new ActivityZhengshuBinding((RelativeLayout) rootView, ivZhengshu, titleBar, tvInfo);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
