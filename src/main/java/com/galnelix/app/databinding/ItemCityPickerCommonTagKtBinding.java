/*
 * View binding for item_city_picker_common_tag_kt that holds a LinearLayout root and a TextView
 * tvName. The inflate overloads inflate the layout detached, add it to the parent only when asked,
 * and then call bind. bind requires tv_name and otherwise throws with its resource name.
 * viewContent is the root itself, so rootView and viewContent always refer to the same
 * LinearLayout.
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

public final class ItemCityPickerCommonTagKtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout viewContent;

  private ItemCityPickerCommonTagKtBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPickerCommonTagKtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPickerCommonTagKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_city_picker_common_tag_kt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickerCommonTagKtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root serves as viewContent, so no lookup is needed and tv_name is the only view that
      // can be missing.
      LinearLayout viewContent = (LinearLayout) rootView;

      return new ItemCityPickerCommonTagKtBinding((LinearLayout) rootView, tvName, viewContent);
    }
    // Reached only through the break, with id still set to tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
