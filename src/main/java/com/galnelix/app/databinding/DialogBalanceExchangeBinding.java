/*
 * Locates the five views of the dialog_balance_exchange layout and keeps non-null references to
 * them and to the ConstraintLayout root. inflate inflates the layout and passes its root to bind,
 * which looks up each view by id in a fixed order and either builds the binding through the
 * private constructor or throws. Although the class extends ViewDataBinding, every binding hook
 * here does nothing: no variable is accepted, nothing is ever pending, and executeBindings writes
 * nothing.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

@SuppressWarnings("unused")
public class DialogBalanceExchangeBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogBalanceExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView ivCancel, @NonNull TextView tvExchange,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        // Passes a null component and zero observable fields to the base class. The root is kept
        // separately so getRoot can return it as a ConstraintLayout.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivCancel = ivCancel;
    this.tvExchange = tvExchange;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }
    /**
     * Alternate constructor for callers that already hold the views; _root must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    protected DialogBalanceExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText _a0, android.widget.ImageView _a1, android.widget.TextView _a2, android.widget.TextView _a3, android.widget.TextView _a4) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.etInput = _a0;
        this.ivCancel = _a1;
        this.tvExchange = _a2;
        this.tvTips = _a3;
        this.tvTitle = _a4;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers see that no variable was applied.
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
  public static DialogBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBalanceExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the root still gets layout params from parent. Attaching
    // happens separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_balance_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBalanceExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. Breaking out of this labeled block therefore
    // leaves id naming the first missing view, and the views after it are not searched.
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBalanceExchangeBinding((ConstraintLayout) rootView, etInput, ivCancel,
          tvExchange, tvTips, tvTitle);
    }
    // Example: if et_input is present but iv_cancel is not, id holds R.id.iv_cancel and the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
