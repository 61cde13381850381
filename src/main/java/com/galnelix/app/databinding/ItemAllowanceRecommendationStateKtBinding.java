/*
 * Wraps the item_allowance_recommendation_state_kt layout, a LinearLayout root with a single id'd
 * TextView, tv_recommendation_state. inflate creates the layout and passes its root to bind, which
 * returns a holder only when that TextView is found below the root.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.galnelix.app.R;

/**
 * Views of item_allowance_recommendation_state_kt: the loading/empty/error row under the recommended products.
 */
public final class ItemAllowanceRecommendationStateKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRecommendationState;

  private ItemAllowanceRecommendationStateKtBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRecommendationState) {
    this.rootView = rootView;
    this.tvRecommendationState = tvRecommendationState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllowanceRecommendationStateKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllowanceRecommendationStateKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root. It is added to
    // parent only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_allowance_recommendation_state_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllowanceRecommendationStateKtBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, tv_recommendation_state is the only id that can be reported: a failure
    // breaks out and its resource name goes into the exception.
    missingId: {
      id = R.id.tv_recommendation_state;
      TextView tvRecommendationState = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendationState == null) {
        break missingId;
      }

      return new ItemAllowanceRecommendationStateKtBinding((LinearLayout) rootView, tvRecommendationState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
