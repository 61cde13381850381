package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.OrderRecordBean;

/**
 * Binding for the item_yuncai_order_record layout.
 */
public abstract class ItemYuncaiOrderRecordBinding extends ViewDataBinding {
  
  /**
   * The variables.
   */
  @Bindable
  protected OrderRecordBean mData;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final ImageView ivAvatar;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvCompanyDesc;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvCreateTime;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvProductName;
  
  /**
   * The variable views with IDs.
   */
  @NonNull
  public final TextView tvUserPhone;
  
  /**
   * Creates the binding with its views.
   * @param ivAvatar ivAvatar, view with variable name `ivAvatar` and type `android.widget.ImageView`.
   * @param tvCompanyDesc tvCompanyDesc, view with variable name `tvCompanyDesc` and type `android.widget.TextView`.
   * @param tvCreateTime tvCreateTime, view with variable name `tvCreateTime` and type `android.widget.TextView`.
   * @param tvProductName tvProductName, view with variable name `tvProductName` and type `android.widget.TextView`.
   * @param tvUserPhone tvUserPhone, view with variable name `tvUserPhone` and type `android.widget.TextView`.
   */
  public ItemYuncaiOrderRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, TextView tvCompanyDesc, TextView tvCreateTime, TextView tvProductName,
      TextView tvUserPhone) {
    // The subclass passes 0 here because this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored as given and stays fixed for the life of the binding.
    this.ivAvatar = ivAvatar;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCreateTime = tvCreateTime;
    this.tvProductName = tvProductName;
    this.tvUserPhone = tvUserPhone;
  }
  
  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @return The binding.
   */
  @NonNull
  public static ItemYuncaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, or null if none
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static ItemYuncaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so Android's LayoutInflater drops the root's layout_* attributes. A
    // list row should use the overload that takes a parent.
    return ViewDataBinding.<ItemYuncaiOrderRecordBinding>inflateInternal(inflater, R.layout.item_yuncai_order_record, null, false, bindingComponent);
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent of the view. If _attachToParent_ is `true`, this will be the view's parent.
   * @param attachToParent Whether the inflated view will be attached to _parent_.
   * @return The binding.
   */
  @NonNull
  public static ItemYuncaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent keeps the root's layout params from the XML. With attachToParent false
    // the caller adds the view itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate and bind a view.
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent of the view. If _attachToParent_ is `true`, this will be the view's parent.
   * @param attachToParent Whether the inflated view will be attached to _parent_.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static ItemYuncaiOrderRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true the root is added to parent right away. With a null parent the flag
    // has no effect.
    return ViewDataBinding.<ItemYuncaiOrderRecordBinding>inflateInternal(inflater, R.layout.item_yuncai_order_record, parent, attachToParent, bindingComponent);
  }

  /**
   * Bind a view.
   * @param view The view, with a tag of the proper layout, to bind.
   * @return The binding.
   */
  public static ItemYuncaiOrderRecordBinding bind(@NonNull View view) {
    // The view must come from this same layout, because the binding is looked up by the layout tag
    // on the view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind a view.
   * @param view The view, with a tag of the proper layout, to bind.
   * @param bindingComponent The binding component to use. May be `null`.
   * @return The binding.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ItemYuncaiOrderRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view's tag naming this layout's id.
    return (ItemYuncaiOrderRecordBinding)bind(bindingComponent, view, R.layout.item_yuncai_order_record);
  }

  /**
   * Gets the data.
   */
  @Nullable
  public OrderRecordBean getData() {
    // Null until setData is called. The bound fields then show no text and the avatar gets a null
    // address.
    return mData;
  }

  /**
   * Implementations store the bean, mark it as dirty and request a rebind. The views change on the
   * next binding pass.
   */
  public abstract void setData(@Nullable OrderRecordBean data);
}
