/*
 * Holds typed references to the views of the R.layout.activity_person layout, whose root is a
 * RelativeLayout. The static inflate methods build the view tree and pass it to bind. bind looks
 * up each required view by ID among the root's descendants, throws on the first one that is
 * absent, and hands all of them to the private constructor. A second, protected constructor fills
 * the same fields with findViewById from a root the caller already has, plus an optional
 * container, and does no presence checks. The class extends ViewDataBinding but declares no
 * variables, so its binding hooks all report that there is nothing to do.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

/**
 * As a ViewDataBinding subclass it must override the abstract binding hooks, and each override
 * below does nothing, so the layout has no variables or observed fields.
 */
public class ActivityPersonBinding extends ViewDataBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to RelativeLayout,
   * so a root of any other type fails with ClassCastException before a binding exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout framePhoto;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAvatar;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llNickname;

  @NonNull
  public final LinearLayout llPass;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final LinearLayout llVerify;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TitleBarView tvBar;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvVerifyState;

  @NonNull
  public final ImageView vStateCover;

  private ActivityPersonBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout framePhoto,
      @NonNull ImageView ivAvatar, @NonNull LinearLayout llAddress, @NonNull LinearLayout llAvatar,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llNickname, @NonNull LinearLayout llPass, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llPwd, @NonNull LinearLayout llVerify, @NonNull ProgressBar loading,
      @NonNull TitleBarView tvBar, @NonNull TextView tvNickname, @NonNull TextView tvPhone,
      @NonNull TextView tvUserId, @NonNull TextView tvVerifyState, @NonNull ImageView vStateCover) {
        // Passes no binding component and zero local fields, which matches onFieldChange having no
        // field to react to.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.framePhoto = framePhoto;
    this.ivAvatar = ivAvatar;
    this.llAddress = llAddress;
    this.llAvatar = llAvatar;
    this.llBill = llBill;
    this.llLogout = llLogout;
    this.llNickname = llNickname;
    this.llPass = llPass;
    this.llPhone = llPhone;
    this.llPwd = llPwd;
    this.llVerify = llVerify;
    this.loading = loading;
    this.tvBar = tvBar;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvUserId = tvUserId;
    this.tvVerifyState = tvVerifyState;
    this.vStateCover = vStateCover;
  }

    /**
     * Set only by the protected constructor. A binding built through bind or inflate leaves it
     * null.
     */
    @Nullable
    public RelativeLayout fragmentContainer;

    protected ActivityPersonBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout _a0) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.framePhoto = _root.findViewById(R.id.frame_photo);
        this.ivAvatar = _root.findViewById(R.id.iv_avatar);
        this.llAddress = _root.findViewById(R.id.ll_address);
        this.llAvatar = _root.findViewById(R.id.ll_avatar);
        this.llBill = _root.findViewById(R.id.ll_bill);
        this.llLogout = _root.findViewById(R.id.ll_logout);
        this.llNickname = _root.findViewById(R.id.ll_nickname);
        this.llPass = _root.findViewById(R.id.ll_pass);
        this.llPhone = _root.findViewById(R.id.ll_phone);
        this.llPwd = _root.findViewById(R.id.ll_pwd);
        this.llVerify = _root.findViewById(R.id.ll_verify);
        this.loading = _root.findViewById(R.id.loading);
        this.tvBar = _root.findViewById(R.id.tv_bar);
        this.tvNickname = _root.findViewById(R.id.tv_nickname);
        this.tvPhone = _root.findViewById(R.id.tv_phone);
        this.tvUserId = _root.findViewById(R.id.tv_user_id);
        this.tvVerifyState = _root.findViewById(R.id.tv_verify_state);
        this.vStateCover = _root.findViewById(R.id.v_state_cover);
        this.fragmentContainer = _a0;
    }

    /**
     * Returning false reports that no observed field change needs a rebind, because none is
     * observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every ID, telling callers that this layout uses no variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty because there are no expressions to evaluate or views to update.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * Constant false, so there is never pending work for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the XML root's layout attributes against.
   */
  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater create layout params for the
    // parent's type, and the view is added by hand only when asked.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in a fixed order, and the first one missing decides the reported ID. A
   * tree lacking both frame_photo and tv_phone reports frame_photo.
   */
  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // id is assigned before each lookup, so it is definitely assigned when a break leaves the
    // block and control reaches the error path.
    missingId: {
      id = R.id.frame_photo;
      // findChildViewById returns null when no descendant of the root has this ID, and the result
      // is typed by inference from the local variable.
      FrameLayout framePhoto = ViewBindings.findChildViewById(rootView, id);
      if (framePhoto == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout llAvatar = ViewBindings.findChildViewById(rootView, id);
      if (llAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout llNickname = ViewBindings.findChildViewById(rootView, id);
      if (llNickname == null) {
        break missingId;
      }

      id = R.id.ll_pass;
      LinearLayout llPass = ViewBindings.findChildViewById(rootView, id);
      if (llPass == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = ViewBindings.findChildViewById(rootView, id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.ll_verify;
      LinearLayout llVerify = ViewBindings.findChildViewById(rootView, id);
      if (llVerify == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_bar;
      TitleBarView tvBar = ViewBindings.findChildViewById(rootView, id);
      if (tvBar == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_verify_state;
      TextView tvVerifyState = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyState == null) {
        break missingId;
      }

      id = R.id.v_state_cover;
      ImageView vStateCover = ViewBindings.findChildViewById(rootView, id);
      if (vStateCover == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded.
      return new ActivityPersonBinding((RelativeLayout) rootView, framePhoto, ivAvatar, llAddress,
          llAvatar, llBill, llLogout, llNickname, llPass, llPhone, llPwd, llVerify, loading, tvBar,
          tvNickname, tvPhone, tvUserId, tvVerifyState, vStateCover);
    }
    // The local missingId reuses the label's name, which is legal because labels live in a
    // separate namespace. getResourceName turns the integer ID into its full package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
