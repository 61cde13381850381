/*
 * Holds the image, price view, tagged name text and subsidy text of the
 * item_latest_new_arrivals_view layout, whose root is a ConstraintLayout. The usual path is
 * inflate, then bind, which resolves every child by id and passes them to the private constructor.
 * A protected constructor takes the root plus four views, but it looks the image, price and
 * subsidy views up by id itself. From its arguments it keeps only the name view and the image,
 * which goes into a separate field. Its ViewDataBinding overrides bind no data.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public class ItemLatestNewArrivalsViewBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatPriceView priceView;

  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  /**
   * Used by bind; the imageView field stays null on this path.
   */
  private ItemLatestNewArrivalsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull AppCompatPriceView priceView,
      @NonNull TagTextView tvName, @NonNull AppCompatTextView tvSubsidy) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.priceView = priceView;
    this.tvName = tvName;
    this.tvSubsidy = tvSubsidy;
  }
    /**
     * Assigned only by the protected constructor from its first view argument, so code reading it
     * must allow for null.
     */
    @Nullable
    public android.widget.ImageView imageView;

    /**
     * ivImage here comes from findViewById on the root, separate from the _a0 image kept in
     * imageView.
     */
    protected ItemLatestNewArrivalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, com.galnelix.app.widget.price.AppCompatPriceView _a1, com.galnelix.app.widget.TagTextView _a2, androidx.appcompat.widget.AppCompatTextView _a3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.ivImage = _root.findViewById(R.id.iv_image);
        this.priceView = _root.findViewById(R.id.price_view);
        this.tvName = (TagTextView) (View) _a2;
        this.tvSubsidy = _root.findViewById(R.id.tv_subsidy);
        this.imageView = _a0;
    }

    /**
     * With the overrides below, this makes the binding inert: nothing is observed, no variables
     * are accepted, no bindings are executed and nothing is ever pending.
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLatestNewArrivalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLatestNewArrivalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root itself is returned, then added by hand. attachToParent
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_latest_new_arrivals_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLatestNewArrivalsViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // On the first missing child the block is left with id set to it, and the message reports that
    // name. For a layout lacking price_view, lookups stop there and tv_name is never searched.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.price_view;
      AppCompatPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TagTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_subsidy;
      AppCompatTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemLatestNewArrivalsViewBinding((ConstraintLayout) rootView, ivImage, priceView,
          tvName, tvSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
