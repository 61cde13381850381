/*
 * Binds the fragment_commodity layout, whose SmartRefreshLayout root holds a ClassicsFooter, an
 * ErrorView and a RecyclerView. Both inflate overloads inflate the layout and pass its root to
 * bind(), which looks up each child by id and stops at the first one missing. Although the class
 * extends ViewDataBinding, its data-binding hooks do nothing: setVariable and onFieldChange return
 * false, and hasPendingBindings reports nothing pending. The root also serves as refreshLayout, so
 * getRoot() and refreshLayout return the same view.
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

public class FragmentCommodityBinding extends ViewDataBinding {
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

  private FragmentCommodityBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter cfFooter, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvFeatured) {
        // Passes no binding component and zero observed local fields, because this binding tracks
        // no data.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cfFooter = cfFooter;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvFeatured = rvFeatured;
  }
    /**
     * Only the protected constructor assigns this field, so it stays null on the bind() path.
     */
    @Nullable
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    protected FragmentCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.footer.ClassicsFooter _a0, com.galnelix.app.widget.errorview.ErrorView _a1, SmartRefreshLayout _a2, androidx.recyclerview.widget.RecyclerView _a3) {
        super(_bindingComponent, _root, _localFieldCount);
        // The root must be a SmartRefreshLayout, or this cast throws ClassCastException.
        this.rootView = (SmartRefreshLayout) _root;
        this.cfFooter = _a0;
        this.errorView = _a1;
        this.refreshLayout = _a2;
        // Unlike the other fields, this one comes from searching the view tree rather than from an
        // argument, and it is null if no view with rv_featured is found.
        this.rvFeatured = _root.findViewById(R.id.rv_featured);
        this.recyclerView = _a3;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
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
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the inflater returns the new root rather than
    // the parent; attaching is then done by hand, so bind() always receives the inflated layout.
    View root = inflater.inflate(R.layout.fragment_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommodityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still naming the missing view, which
    // skips the return.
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

      // The root is cast here instead of looked up, because findChildViewById searches only the
      // root's descendants.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_featured;
      RecyclerView rvFeatured = ViewBindings.findChildViewById(rootView, id);
      if (rvFeatured == null) {
        break missingId;
      }

      return new FragmentCommodityBinding((SmartRefreshLayout) rootView, cfFooter, errorView,
          refreshLayout, rvFeatured);
    }
    // getResourceName gives the full name, so a missing error_view yields "Missing required view
    // with ID: <package>:id/error_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
