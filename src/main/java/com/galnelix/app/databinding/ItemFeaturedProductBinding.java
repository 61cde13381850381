/*
 * Exposes the views of the item_featured_product layout through a ViewDataBinding: a product
 * image, a sale row, a price view, a sale count, a subsidy text and a tagged title. The static
 * inflate overloads inflate the layout and hand it to bind, which looks up each child by id in
 * order and then calls the private constructor. Both constructors pass their arguments on to the
 * ViewDataBinding superclass. The data-binding hooks are overridden with empty or constant bodies,
 * so views change only through the public fields.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

public class ItemFeaturedProductBinding extends ViewDataBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final AppCompatTextView tvSaleNum;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  @NonNull
  public final TagTextView tvTitle;

  /**
   * Only reached from bind, after all six children have been found, so none of the final view
   * fields is null here.
   */
  private ItemFeaturedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llSale,
      @NonNull AppCompatPriceView priceView, @NonNull AppCompatTextView tvSaleNum,
      @NonNull AppCompatTextView tvSubsidy, @NonNull TagTextView tvTitle) {
        // The null binding component and zero local fields mean this binding observes nothing,
        // which matches onFieldChange returning false.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llSale = llSale;
    this.priceView = priceView;
    this.tvSaleNum = tvSaleNum;
    this.tvSubsidy = tvSubsidy;
    this.tvTitle = tvTitle;
  }
    @Nullable
    public android.widget.ImageView productImage;

    @Nullable
    public com.galnelix.app.widget.TagTextView title;

    /**
     * For subclasses: _root is cast to ConstraintLayout, and ivImage and tvTitle are found under
     * _root by iv_image and tv_title. llSale, priceView, tvSaleNum and tvSubsidy come from the
     * arguments, while _a0 and _a5 go into productImage and title.
     */
    protected ItemFeaturedProductBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, android.widget.LinearLayout _a1, com.galnelix.app.widget.price.AppCompatPriceView _a2, androidx.appcompat.widget.AppCompatTextView _a3, androidx.appcompat.widget.AppCompatTextView _a4, com.galnelix.app.widget.TagTextView _a5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.ivImage = _root.findViewById(R.id.iv_image);
        this.llSale = _a1;
        this.priceView = _a2;
        this.tvSaleNum = _a3;
        this.tvSubsidy = _a4;
        this.tvTitle = _root.findViewById(R.id.tv_title);
        this.productImage = _a0;
        this.title = _a5;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false reports that variableId is not a variable of this layout, so the call
        // has no effect on the views.
        return false;
    }

    /**
     * Empty, so no data variables are written into the views when bindings run.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because invalidateAll records nothing to rebind.
        return false;
    }


  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches afterwards with addView; parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_featured_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedProductBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The lookups follow the field order. If ll_sale is absent, the break leaves id at
    // R.id.ll_sale and price_view onward is never searched, so only the first gap is reported.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      AppCompatTextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      AppCompatTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TagTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFeaturedProductBinding((ConstraintLayout) rootView, ivImage, llSale,
          priceView, tvSaleNum, tvSubsidy, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception identifies the view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
