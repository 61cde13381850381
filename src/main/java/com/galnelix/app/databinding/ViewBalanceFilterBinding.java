/*
 * Holds the fifteen views of view_balance_filter, seven ImageViews, seven TextViews and one plain
 * View, under a LinearLayout root. It extends ViewDataBinding yet binds nothing: both constructors
 * only store views, and the ViewDataBinding overrides are empty or return false. The static
 * inflate overloads inflate without attaching, optionally add the root to the parent, and pass it
 * to bind. bind looks every view up by id and builds the instance through the private constructor.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class ViewBalanceFilterBinding extends ViewDataBinding {
  /**
   * Kept separately from the parent's root so getRoot can return it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterAll;

  @NonNull
  public final ImageView ivFilterConsumption;

  @NonNull
  public final ImageView ivFilterExchange;

  @NonNull
  public final ImageView ivFilterIntegral;

  @NonNull
  public final ImageView ivFilterPromotion;

  @NonNull
  public final ImageView ivFilterScan;

  @NonNull
  public final ImageView ivFilterSystem;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterConsumption;

  @NonNull
  public final TextView tvFilterExchange;

  @NonNull
  public final TextView tvFilterIntegral;

  @NonNull
  public final TextView tvFilterPromotion;

  @NonNull
  public final TextView tvFilterScan;

  @NonNull
  public final TextView tvFilterSystem;

  /**
   * Looked up as a plain View, so its layout element can be of any view type.
   */
  @NonNull
  public final View vFilterOther;

  private ViewBalanceFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFilterAll,
      @NonNull ImageView ivFilterConsumption, @NonNull ImageView ivFilterExchange,
      @NonNull ImageView ivFilterIntegral, @NonNull ImageView ivFilterPromotion,
      @NonNull ImageView ivFilterScan, @NonNull ImageView ivFilterSystem,
      @NonNull TextView tvFilterAll, @NonNull TextView tvFilterConsumption,
      @NonNull TextView tvFilterExchange, @NonNull TextView tvFilterIntegral,
      @NonNull TextView tvFilterPromotion, @NonNull TextView tvFilterScan,
      @NonNull TextView tvFilterSystem, @NonNull View vFilterOther) {
        // No binding component and zero observed local fields, so the parent class tracks no data
        // for this instance.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivFilterAll = ivFilterAll;
    this.ivFilterConsumption = ivFilterConsumption;
    this.ivFilterExchange = ivFilterExchange;
    this.ivFilterIntegral = ivFilterIntegral;
    this.ivFilterPromotion = ivFilterPromotion;
    this.ivFilterScan = ivFilterScan;
    this.ivFilterSystem = ivFilterSystem;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterConsumption = tvFilterConsumption;
    this.tvFilterExchange = tvFilterExchange;
    this.tvFilterIntegral = tvFilterIntegral;
    this.tvFilterPromotion = tvFilterPromotion;
    this.tvFilterScan = tvFilterScan;
    this.tvFilterSystem = tvFilterSystem;
    this.vFilterOther = vFilterOther;
  }
    /**
     * Takes the views by position: _a0 to _a6 are the ImageViews and _a7 to _a13 the TextViews,
     * each set in the same order as the field declarations, with _a14 as vFilterOther; the root
     * must be a LinearLayout or the cast below throws.
     */
    protected ViewBalanceFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, android.widget.ImageView _a1, android.widget.ImageView _a2, android.widget.ImageView _a3, android.widget.ImageView _a4, android.widget.ImageView _a5, android.widget.ImageView _a6, android.widget.TextView _a7, android.widget.TextView _a8, android.widget.TextView _a9, android.widget.TextView _a10, android.widget.TextView _a11, android.widget.TextView _a12, android.widget.TextView _a13, android.view.View _a14) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (LinearLayout) _root;
        this.ivFilterAll = _a0;
        this.ivFilterConsumption = _a1;
        this.ivFilterExchange = _a2;
        this.ivFilterIntegral = _a3;
        this.ivFilterPromotion = _a4;
        this.ivFilterScan = _a5;
        this.ivFilterSystem = _a6;
        this.tvFilterAll = _a7;
        this.tvFilterConsumption = _a8;
        this.tvFilterExchange = _a9;
        this.tvFilterIntegral = _a10;
        this.tvFilterPromotion = _a11;
        this.tvFilterScan = _a12;
        this.tvFilterSystem = _a13;
        this.vFilterOther = _a14;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id is accepted, since the layout declares
        // none.
        return false;
    }

    /**
     * There are no bound expressions, so a pending rebind has nothing to apply.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Requests no rebind, and hasPendingBindings below stays false, so the binding never reports
     * outstanding work.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  /**
   * Narrows the return type from View to LinearLayout; the value is the view stored by whichever
   * constructor built this instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-supplied layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent-specific layout params;
    // attachToParent true therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_balance_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceFilterBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the block can name the first view
    // that is missing.
    int id;
    // Each lookup breaks out of this block on null, and the checks run in a fixed order: all seven
    // images, then the seven texts, then v_filter_other. For example, a layout lacking both
    // iv_filter_scan and tv_filter_scan reports iv_filter_scan.
    missingId: {
      id = R.id.iv_filter_all;
      ImageView ivFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterAll == null) {
        break missingId;
      }

      id = R.id.iv_filter_consumption;
      ImageView ivFilterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterConsumption == null) {
        break missingId;
      }

      id = R.id.iv_filter_exchange;
      ImageView ivFilterExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterExchange == null) {
        break missingId;
      }

      id = R.id.iv_filter_integral;
      ImageView ivFilterIntegral = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterIntegral == null) {
        break missingId;
      }

      id = R.id.iv_filter_promotion;
      ImageView ivFilterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterPromotion == null) {
        break missingId;
      }

      id = R.id.iv_filter_scan;
      ImageView ivFilterScan = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterScan == null) {
        break missingId;
      }

      id = R.id.iv_filter_system;
      ImageView ivFilterSystem = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterSystem == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_consumption;
      TextView tvFilterConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterConsumption == null) {
        break missingId;
      }

      id = R.id.tv_filter_exchange;
      TextView tvFilterExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterExchange == null) {
        break missingId;
      }

      id = R.id.tv_filter_integral;
      TextView tvFilterIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterIntegral == null) {
        break missingId;
      }

      id = R.id.tv_filter_promotion;
      TextView tvFilterPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPromotion == null) {
        break missingId;
      }

      id = R.id.tv_filter_scan;
      TextView tvFilterScan = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterScan == null) {
        break missingId;
      }

      id = R.id.tv_filter_system;
      TextView tvFilterSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSystem == null) {
        break missingId;
      }

      id = R.id.v_filter_other;
      View vFilterOther = ViewBindings.findChildViewById(rootView, id);
      if (vFilterOther == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ViewBalanceFilterBinding((LinearLayout) rootView, ivFilterAll, ivFilterConsumption,
          ivFilterExchange, ivFilterIntegral, ivFilterPromotion, ivFilterScan, ivFilterSystem,
          tvFilterAll, tvFilterConsumption, tvFilterExchange, tvFilterIntegral, tvFilterPromotion,
          tvFilterScan, tvFilterSystem, vFilterOther);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, so
    // callers see a missing view as a NullPointerException that names it, rather than as a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
