/*
 * Declares the binding for the activity_member_search layout. It holds final references to the
 * views that have ids, including an EditText, a RecyclerView and an ErrorView, plus a bindable
 * MemberSearchClickHandler kept in the field mViewModel. A concrete subclass implements
 * setViewModel. Instances come from the static inflate and bind methods, each tied to
 * R.layout.activity_member_search. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.member.MemberSearchActivity;
import com.galnelix.app.widget.errorview.ErrorView;

public abstract class ActivityMemberSearchBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linBar;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout linInputCover;

  @NonNull
  public final RelativeLayout relInput;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final View vCover;

  @NonNull
  public final ErrorView vError;

  /**
   * Holds a MemberSearchClickHandler under the name mViewModel. setViewModel in a subclass stores
   * it and getViewModel returns it; it is null until set.
   */
  @Bindable
  public MemberSearchActivity.MemberSearchClickHandler mViewModel;

  /**
   * Keeps each view passed in by the subclass. vCover is typed only as View, so it offers no
   * widget-specific methods.
   */
  public ActivityMemberSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, EditText etInput, ImageView ivBack, LinearLayout linBar,
      LinearLayout linInput, LinearLayout linInputCover, RelativeLayout relInput,
      RecyclerView rvProduct, TextView tvKey, View vCover, ErrorView vError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.linBar = linBar;
    this.linInput = linInput;
    this.linInputCover = linInputCover;
    this.relInput = relInput;
    this.rvProduct = rvProduct;
    this.tvKey = tvKey;
    this.vCover = vCover;
    this.vError = vError;
  }

  /**
   * Abstract; the concrete subclass decides how storing the handler triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MemberSearchActivity.MemberSearchClickHandler viewModel);

  @Nullable
  public MemberSearchActivity.MemberSearchClickHandler getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberSearchBinding>inflateInternal(inflater, R.layout.activity_member_search, null, false, component);
  }

  /**
   * Uses root as the parent and adds the inflated tree to it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberSearchBinding>inflateInternal(inflater, R.layout.activity_member_search, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from activity_member_search, using the default component.
   */
  public static ActivityMemberSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view and casts the result to this binding type.
    return (ActivityMemberSearchBinding)bind(component, view, R.layout.activity_member_search);
  }
}
