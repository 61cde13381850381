/*
 * Holds typed references to the views of the huanxin_item_subsidy_main_row layout. Either inflate
 * overload builds the layout and delegates to bind. bind finds seven child views by id in a fixed
 * order and passes them with the root to the private constructor. bind also accepts a root
 * inflated elsewhere. A missing view stops binding with an exception naming the first absent id,
 * so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class HuanxinItemSubsidyMainRowBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LinearLayout linAllowance;

  @NonNull
  public final LinearLayout linMoney;

  @NonNull
  public final RecyclerView rvStoreDetails;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTag;

  /**
   * Private so that bind is the only source of instances, after it has confirmed that all seven
   * views exist.
   */
  private HuanxinItemSubsidyMainRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTag, @NonNull LinearLayout linAllowance, @NonNull LinearLayout linMoney,
      @NonNull RecyclerView rvStoreDetails, @NonNull TextView tvName, @NonNull TextView tvValue,
      @NonNull TextView tvValueTag) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.linAllowance = linAllowance;
    this.linMoney = linMoney;
    this.rvStoreDetails = rvStoreDetails;
    this.tvName = tvName;
    this.tvValue = tvValue;
    this.tvValueTag = tvValueTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HuanxinItemSubsidyMainRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanxinItemSubsidyMainRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the row's own root and not parent.
    // Any attaching is done in the next step.
    View root = inflater.inflate(R.layout.huanxin_item_subsidy_main_row, parent, false);
    // A true flag with a null parent fails at addView, since the call is not guarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanxinItemSubsidyMainRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Labeled block: id is set before each search, so after a break it names the view that was not
    // found. For example, if iv_tag and lin_allowance are found but lin_money is missing, the
    // block exits at the third check, and rv_store_details and the later views are not searched.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.lin_allowance;
      LinearLayout linAllowance = ViewBindings.findChildViewById(rootView, id);
      if (linAllowance == null) {
        break missingId;
      }

      id = R.id.lin_money;
      LinearLayout linMoney = ViewBindings.findChildViewById(rootView, id);
      if (linMoney == null) {
        break missingId;
      }

      id = R.id.rv_store_details;
      RecyclerView rvStoreDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreDetails == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_tag;
      TextView tvValueTag = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new HuanxinItemSubsidyMainRowBinding((LinearLayout) rootView, ivTag, linAllowance,
          linMoney, rvStoreDetails, tvName, tvValue, tvValueTag);
    }
    // Converts the failed id into its resource name, in the form package:id/lin_money, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
