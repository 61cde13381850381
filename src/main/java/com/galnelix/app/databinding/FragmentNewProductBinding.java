/*
 * Holds typed references to the views of the fragment_new_product layout, whose root is a
 * SmartRefreshLayout containing a footer, an error view and a product RecyclerView. The inflate
 * overloads inflate that layout and pass its root to bind, which finds each required child by id
 * and throws if one is absent, so a returned binding has every view set. Although it extends
 * ViewDataBinding, its data-binding hooks are empty: it takes no variables, observes no fields and
 * reports no pending bindings.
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

public class FragmentNewProductBinding extends ViewDataBinding {

  /**
   * Root of the inflated layout, returned by getRoot; on the bind path it is the same object as
   * refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ClassicsFooter cfFooter;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Used only by bind; passing a null binding component and zero local fields to ViewDataBinding
   * means no observable fields are tracked.
   */
  private FragmentNewProductBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ClassicsFooter cfFooter, @NonNull ErrorView errorView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvProduct) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.cfFooter = cfFooter;
    this.errorView = errorView;
    this.refreshLayout = refreshLayout;
    this.rvProduct = rvProduct;
  }
    /**
     * Assigned only by the protected constructor, so a binding created through bind leaves it
     * null.
     */
    @Nullable
    public androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Casts _root to SmartRefreshLayout, so any other root type fails with ClassCastException;
     * rvProduct is looked up under the root rather than taken from a parameter.
     */
    protected FragmentNewProductBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.footer.ClassicsFooter _a0, com.galnelix.app.widget.errorview.ErrorView _a1, SmartRefreshLayout _a2, androidx.recyclerview.widget.RecyclerView _a3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (SmartRefreshLayout) _root;
        this.cfFooter = _a0;
        this.errorView = _a1;
        this.refreshLayout = _a2;
        this.rvProduct = _root.findViewById(R.id.rv_product);
        this.recyclerView = _a3;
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
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand when asked; a non-null parent
    // still supplies layout params, but attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this labeled block to the throw below, with id still holding
    // the id that failed; only a complete set of views reaches the return inside it.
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

      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      return new FragmentNewProductBinding((SmartRefreshLayout) rootView, cfFooter, errorView,
          refreshLayout, rvProduct);
    }
    // getResourceName turns the numeric id into a readable name, so a missing error_view gives a
    // message ending in "id/error_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
