/*
 * Binding for the dialog_change_account layout that extends ViewDataBinding but binds like a view
 * binding. The static inflate and bind look up five child views by id and pass them to a private
 * constructor with no binding component. The ViewDataBinding hooks do nothing, so no variables are
 * held and nothing is ever marked as pending; the views are only stored and exposed.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class DialogChangeAccountBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linPhone;

  @NonNull
  public final TextView tvCurrentPhone;

  @NonNull
  public final TextView tvOtherAccount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * Used by bind; a null component and zero local fields tell the base class there are no
   * observable fields to track.
   */
  private DialogChangeAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linPhone, @NonNull TextView tvCurrentPhone,
      @NonNull TextView tvOtherAccount, @NonNull TextView tvTitle, @NonNull View vClose) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.linPhone = linPhone;
    this.tvCurrentPhone = tvCurrentPhone;
    this.tvOtherAccount = tvOtherAccount;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }
    /**
     * Lets a subclass supply the views itself; _root must be a ConstraintLayout, or the cast
     * throws ClassCastException.
     */
    protected DialogChangeAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout _a0, android.widget.TextView _a1, android.widget.TextView _a2, android.widget.TextView _a3, android.view.View _a4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.linPhone = _a0;
        this.tvCurrentPhone = _a1;
        this.tvOtherAccount = _a2;
        this.tvTitle = _a3;
        this.vClose = _a4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every id, reporting that no variable was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so no rebind is ever requested and hasPendingBindings keeps returning false.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  /**
   * Overrides ViewDataBinding.getRoot with the narrower ConstraintLayout type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root; attaching, when
    // asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id first, and a null result breaks out. The id left behind is turned into a
    // resource name for the exception.
    missingId: {
      id = R.id.lin_phone;
      LinearLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_phone;
      TextView tvCurrentPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPhone == null) {
        break missingId;
      }

      id = R.id.tv_other_account;
      TextView tvOtherAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAccount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, while v_close is accepted as any View type.
      return new DialogChangeAccountBinding((ConstraintLayout) rootView, linPhone, tvCurrentPhone,
          tvOtherAccount, tvTitle, vClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
