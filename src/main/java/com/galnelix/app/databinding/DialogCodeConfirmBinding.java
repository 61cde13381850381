/*
 * Exposes the nine child views of the dialog_code_confirm layout as typed final fields, so callers
 * skip repeated lookups. inflate() builds the view tree, optionally adds it to a parent and passes
 * the root to bind(). bind() resolves each child by ID and constructs the binding only once all
 * nine are found. Although the class extends ViewDataBinding, it declares no variables: its
 * binding hooks accept nothing, report no pending work and run nothing. The fields are therefore
 * plain view references, fixed at construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.ClickVerifyCodeImg;

public class DialogCodeConfirmBinding extends ViewDataBinding {
  /**
   * Kept apart from the public fields and returned by getRoot(); it is the view that bind()
   * received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickVerifyCodeImg cvcImg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout linCodeTips;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final ImageView tvRetry;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind() after every lookup has succeeded, so none of the nine fields can be
   * null.
   */
  private DialogCodeConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickVerifyCodeImg cvcImg, @NonNull ImageView ivClose, @NonNull ImageView ivLogo,
      @NonNull LinearLayout linCodeTips, @NonNull AppCompatTextView tvCancel,
      @NonNull TextView tvCodeTips, @NonNull TextView tvConfirm, @NonNull ImageView tvRetry,
      @NonNull TextView tvTitle) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cvcImg = cvcImg;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.linCodeTips = linCodeTips;
    this.tvCancel = tvCancel;
    this.tvCodeTips = tvCodeTips;
    this.tvConfirm = tvConfirm;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }
    /**
     * Casts _root to RelativeLayout, so any other root type throws ClassCastException here; _a0 to
     * _a8 fill the fields in declaration order, from cvcImg first to tvTitle last.
     */
    protected DialogCodeConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, ClickVerifyCodeImg _a0, ImageView _a1, ImageView _a2, LinearLayout _a3, AppCompatTextView _a4, TextView _a5, TextView _a6, ImageView _a7, TextView _a8) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.cvcImg = _a0;
        this.ivClose = _a1;
        this.ivLogo = _a2;
        this.linCodeTips = _a3;
        this.tvCancel = _a4;
        this.tvCodeTips = _a5;
        this.tvConfirm = _a6;
        this.tvRetry = _a7;
        this.tvTitle = _a8;
    }

    /**
     * There are no observable fields and no layout variables, so this and the next four overrides
     * report no change, reject every variable ID and have nothing to execute or invalidate.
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
  public static DialogCodeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCodeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below means parent only supplies layout parameters during
    // inflation, and bind() always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dialog_code_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCodeConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just searched,
    // so the code after the block reports that view; the return at the end of the block is reached
    // only when all nine are present.
    missingId: {
      id = R.id.cvc_img;
      ClickVerifyCodeImg cvcImg = ViewBindings.findChildViewById(rootView, id);
      if (cvcImg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.lin_code_tips;
      LinearLayout linCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (linCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      ImageView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new DialogCodeConfirmBinding((RelativeLayout) rootView, cvcImg, ivClose, ivLogo,
          linCodeTips, tvCancel, tvCodeTips, tvConfirm, tvRetry, tvTitle);
    }
    // getResourceName turns the numeric ID into its readable package:type/name form, so if ivLogo
    // is the first missing view the message ends in id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
