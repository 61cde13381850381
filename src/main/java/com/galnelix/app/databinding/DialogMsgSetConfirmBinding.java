/*
 * Binding for the dialog_msg_set_confirm layout that extends ViewDataBinding but declares no
 * variables or observed fields. bind finds each of its four TextViews by resource id and throws if
 * any one is absent, much like view binding. Its data-binding hooks are therefore no-ops, and
 * hasPendingBindings always returns false. The inflate overloads go through bind, so both paths
 * give the same view checks. A second, protected constructor accepts an already mapped root and
 * four TextViews for callers that build the object themselves.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class DialogMsgSetConfirmBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvClosePart;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogMsgSetConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvClosePart, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        // Passes a null binding component and zero local fields, since this layout has no
        // expressions to observe.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvClosePart = tvClosePart;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }
    /**
     * Casts the generic root to ConstraintLayout, so a root of any other type fails here with a
     * ClassCastException.
     */
    protected DialogMsgSetConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _a0, android.widget.TextView _a1, android.widget.TextView _a2, android.widget.TextView _a3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.tvClose = _a0;
        this.tvClosePart = _a1;
        this.tvContent = _a2;
        this.tvTitle = _a3;
    }

    /**
     * No observed fields exist, so a change notification never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rejects every variable id, since the layout declares no variables.
     */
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

    /**
     * Nothing is ever scheduled, so there is never a pending binding.
     */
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
  public static DialogMsgSetConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMsgSetConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind sees the layout root itself and not the parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_msg_set_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMsgSetConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id naming the first
    // missing view; for example, if tv_content is absent, the exception names R.id.tv_content and
    // no later lookup runs.
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_close_part;
      TextView tvClosePart = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePart == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which getRoot returns.
      return new DialogMsgSetConfirmBinding((ConstraintLayout) rootView, tvClose, tvClosePart,
          tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
