/*
 * Holds the views of the activity_withdraw_person_info layout as public final fields, plus one
 * bindable click-handler variable for a personal-details form. The static inflate and bind methods
 * pass that layout id to the Data Binding library, which creates the concrete subclass and feeds
 * the views it found into the constructor. setClick is abstract, so the subclass decides how a new
 * handler is stored and reaches the clickable views. Callers inflate or bind first and then set
 * the handler; until then getClick returns null.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity;

public abstract class ActivityWithdrawPersonInfoBinding extends ViewDataBinding {

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCardNumber;

  /**
   * Typed as a TextView, not an EditText; the concrete binding attaches a click listener to it
   * rather than reading typed input.
   */
  @NonNull
  public final TextView etCardPhoto;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ConstraintLayout groupContent;

  @NonNull
  public final LinearLayout groupSex;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivManCheck;

  @NonNull
  public final ImageView ivPhotoMore;

  @NonNull
  public final ImageView ivProfessionMore;

  @NonNull
  public final ImageView ivWomanCheck;

  @NonNull
  public final LinearLayout linMan;

  @NonNull
  public final LinearLayout linPersonInfo;

  @NonNull
  public final LinearLayout linWoman;

  @NonNull
  public final RelativeLayout relBar;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonOther;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written only by the subclass's setClick and read back by getClick; it stays null until a
   * handler is set, so any code that reads it must allow for null.
   */
  @Bindable
  protected WithdrawPersonInfoActivity.ClickHandler mClick;

  /**
   * The views arrive already looked up; the constructor only stores them, so each field points at
   * one view for the life of this binding. _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  public ActivityWithdrawPersonInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAddress, EditText etCardNumber, TextView etCardPhoto,
      EditText etName, ConstraintLayout groupContent, LinearLayout groupSex, AppCompatImageView ivBack,
      ImageView ivManCheck, ImageView ivPhotoMore, ImageView ivProfessionMore, ImageView ivWomanCheck,
      LinearLayout linMan, LinearLayout linPersonInfo, LinearLayout linWoman,
      RelativeLayout relBar, TextView tvComplaint, TextView tvPersonInfo, TextView tvPersonOther,
      TextView tvProfession, TextView tvSave, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress = etAddress;
    this.etCardNumber = etCardNumber;
    this.etCardPhoto = etCardPhoto;
    this.etName = etName;
    this.groupContent = groupContent;
    this.groupSex = groupSex;
    this.ivBack = ivBack;
    this.ivManCheck = ivManCheck;
    this.ivPhotoMore = ivPhotoMore;
    this.ivProfessionMore = ivProfessionMore;
    this.ivWomanCheck = ivWomanCheck;
    this.linMan = linMan;
    this.linPersonInfo = linPersonInfo;
    this.linWoman = linWoman;
    this.relBar = relBar;
    this.tvComplaint = tvComplaint;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonOther = tvPersonOther;
    this.tvProfession = tvProfession;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  public abstract void setClick(@Nullable WithdrawPersonInfoActivity.ClickHandler Click);

  @Nullable
  public WithdrawPersonInfoActivity.ClickHandler getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false, the root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static ActivityWithdrawPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here: inflateInternal inflates this layout and returns its
    // binding cast to this type.
    return ViewDataBinding.<ActivityWithdrawPersonInfoBinding>inflateInternal(inflater, R.layout.activity_withdraw_person_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWithdrawPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere; the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityWithdrawPersonInfoBinding>inflateInternal(inflater, R.layout.activity_withdraw_person_info, null, false, component);
  }

  public static ActivityWithdrawPersonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawPersonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast presumes the view was inflated from activity_withdraw_person_info.
    return (ActivityWithdrawPersonInfoBinding)bind(component, view, R.layout.activity_withdraw_person_info);
  }
}
