/*
 * View binding for the fragment_great_xia_child layout: a LinearLayout root holding an empty-state
 * layout, a loading-finished text and a RecyclerView, here named viewPage. The inflate overloads
 * inflate the layout, add it to the parent only when asked, and pass the root to bind(). bind()
 * resolves the children in the order emptyView, tvAllData, viewPage and throws on the first
 * missing one, so a layout that lacks both tvAllData and viewPage reports only tvAllData.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public final class FragmentGreatXiaChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 空布局
   */
  @NonNull
  public final LinearLayout emptyView;

  /**
   * 加载完毕
   */
  @NonNull
  public final TextView tvAllData;

  /**
   * This is a RecyclerView even though it shares its id with the ViewPager2 in fragment_great_xia;
   * each lookup searches only its own root, so the two do not clash.
   */
  @NonNull
  public final RecyclerView viewPage;

  private FragmentGreatXiaChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull TextView tvAllData,
      @NonNull RecyclerView viewPage) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvAllData = tvAllData;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGreatXiaChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGreatXiaChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind() receives the inflated root rather than the
    // parent, which inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_great_xia_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGreatXiaChildBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.tvAllData;
      TextView tvAllData = ViewBindings.findChildViewById(rootView, id);
      if (tvAllData == null) {
        break missingId;
      }

      id = R.id.viewPage;
      RecyclerView viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentGreatXiaChildBinding((LinearLayout) rootView, emptyView, tvAllData,
          viewPage);
    }
    // Builds the message from the full resource name of the view that was not found, for example
    // "<package>:id/emptyView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
