/*
 * Binds the fragment_featured layout: a SmartRefreshLayout root holding a ClassicsFooter, an
 * ErrorView and a RecyclerView. The inflate overloads inflate the layout and hand its root to
 * bind(), which looks up each child and throws on the first missing one, naming it. The class
 * extends ViewDataBinding but accepts no variables, observes no fields and reports no pending
 * bindings. The protected constructor works differently: it finds the footer, error view and list
 * by id in the root, uses the root as refreshLayout, and keeps its last two arguments in
 * recyclerView and smartRefreshLayout.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentFeaturedBinding extends ViewDataBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFeatured;

  private FragmentFeaturedBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter cfFooter, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFeatured) {
        // No binding component and zero local fields, matching the inert data-binding hooks below.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cfFooter = cfFooter;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvFeatured = rvFeatured;
  }
    /**
     * Set only by the protected constructor, from its fourth argument; it is null after bind().
     */
    @Nullable
    public RecyclerView recyclerView;

    /**
     * Also set only by the protected constructor, from its third argument, which need not be the
     * root held in refreshLayout.
     */
    @Nullable
    public SmartRefreshLayout smartRefreshLayout;

    protected FragmentFeaturedBinding(Object _bindingComponent, View _root, int _localFieldCount, ClassicsFooter _a0, ErrorView _a1, SmartRefreshLayout _a2, RecyclerView _a3) {
        super(_bindingComponent, _root, _localFieldCount);
        // This cast and the one for refreshLayout both throw ClassCastException if the root is not
        // a SmartRefreshLayout.
        this.rootView = (SmartRefreshLayout) _root;
        // findViewById searches the root and its descendants and returns null when the id is
        // absent, so these three fields can be null on this path.
        this.cfFooter = _root.findViewById(R.id.cf_footer);
        this.errorView = _root.findViewById(R.id.error_view);
        this.refreshLayout = (SmartRefreshLayout) _root;
        this.rvFeatured = _root.findViewById(R.id.rv_featured);
        this.recyclerView = _a3;
        this.smartRefreshLayout = _a2;
    }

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
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than the parent,
    // so bind() always receives the layout itself.
    View root = inflater.inflate(R.layout.fragment_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cf_footer;
      ClassicsFooter cfFooter = ViewBindings.findChildViewById(rootView, id);
      if (cfFooter == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // Taken from the root directly, because findChildViewById searches only descendants.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_featured;
      RecyclerView rvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      return new FragmentFeaturedBinding((SmartRefreshLayout) rootView, cfFooter, errorView,
          refreshLayout, rvFeatured);
    }
    // For a missing cf_footer the message reads "Missing required view with ID:
    // <package>:id/cf_footer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
