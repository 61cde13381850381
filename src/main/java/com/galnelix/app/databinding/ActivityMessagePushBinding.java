/*
 * Holds direct references to six views of activity_message_push. It is built either by its own
 * bind, which looks each view up by id and fails on the first one missing, or by the protected
 * constructor, which takes them as arguments. It extends ViewDataBinding, but its binding
 * callbacks do nothing: no variable is accepted, no field is observed and pending work is never
 * reported, so the view fields change only at construction. inflate inflates without attaching,
 * adds the root itself when asked, and then runs bind.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class ActivityMessagePushBinding extends ViewDataBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linMsg;

  @NonNull
  public final RelativeLayout relMsgState;

  @NonNull
  public final TextView tvMsgState;

  @NonNull
  public final TextView tvMsgType;

  @NonNull
  public final TextView tvNewMsgTitle;

  @NonNull
  public final View vRight;

  private ActivityMessagePushBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linMsg,
      @NonNull RelativeLayout relMsgState, @NonNull TextView tvMsgState,
      @NonNull TextView tvMsgType, @NonNull TextView tvNewMsgTitle, @NonNull View vRight) {
        // Passes a null component and zero observed fields to the base class; on this path
        // relNewMsg is never assigned and stays null.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.linMsg = linMsg;
    this.relMsgState = relMsgState;
    this.tvMsgState = tvMsgState;
    this.tvMsgType = tvMsgType;
    this.tvNewMsgTitle = tvNewMsgTitle;
    this.vRight = vRight;
  }
    /**
     * Assigned only by the protected constructor, so it is null for every binding returned by
     * bind.
     */
    @Nullable
    public android.widget.RelativeLayout relNewMsg;

    /**
     * Views arrive by position. rootView is the root cast to LinearLayout, so a root of any other
     * type throws ClassCastException. relMsgState is searched for by id under the root instead of
     * being taken from an argument, and _a1 goes to relNewMsg.
     */
    protected ActivityMessagePushBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout _a0, android.widget.RelativeLayout _a1, com.galnelix.app.widget.TitleBarView _a2, android.widget.TextView _a3, android.widget.TextView _a4, android.widget.TextView _a5, android.view.View _a6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (LinearLayout) _root;
        this.linMsg = _a0;
        this.relMsgState = _root.findViewById(R.id.rel_msg_state);
        this.tvMsgState = _a3;
        this.tvMsgType = _a4;
        this.tvNewMsgTitle = _a5;
        this.vRight = _a6;
        this.relNewMsg = _a1;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variable id, so no layout variable can be set through this
        // binding.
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
        // Never reports pending work, matching the empty executeBindings.
        return false;
    }


  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root get layout params from it while attach stays false; when
    // attachToParent is true the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_message_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagePushBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break out of this labelled block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.lin_msg;
      LinearLayout linMsg = ViewBindings.findChildViewById(rootView, id);
      if (linMsg == null) {
        break missingId;
      }

      id = R.id.rel_msg_state;
      RelativeLayout relMsgState = ViewBindings.findChildViewById(rootView, id);
      if (relMsgState == null) {
        break missingId;
      }

      id = R.id.tv_msg_state;
      TextView tvMsgState = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgState == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.tv_new_msg_title;
      TextView tvNewMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMsgTitle == null) {
        break missingId;
      }

      id = R.id.v_right;
      View vRight = ViewBindings.findChildViewById(rootView, id);
      if (vRight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMessagePushBinding((LinearLayout) rootView, linMsg, relMsgState,
          tvMsgState, tvMsgType, tvNewMsgTitle, vRight);
    }
    // Turns the numeric id into its resource name, so the exception message names the view;
    // getResourceName itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
