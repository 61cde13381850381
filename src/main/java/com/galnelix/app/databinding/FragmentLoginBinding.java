/*
 * Holds the views of the fragment_login layout, each found by id. The static inflate overloads
 * inflate the layout detached, add it to the parent if asked, and pass the root to bind. bind
 * looks up each required child in turn and either builds the binding through the private
 * constructor or throws, naming the first missing id. A protected constructor takes the
 * ViewDataBinding component path instead and fills some fields from its arguments and some by
 * searching the root. Every data-binding hook is empty or returns false, so the binding never
 * schedules or reports pending work.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;

public class FragmentLoginBinding extends ViewDataBinding {

  /**
   * Kept separately so that getRoot can return the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivProtocolOne;

  @NonNull
  public final LinearLayout linOtherLogin;

  @NonNull
  public final LinearLayout linProtocols;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout relOneLogin;

  @NonNull
  public final TextView tvLoginOne;

  @NonNull
  public final TextView tvProtocols;

  private FragmentLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLogo, @NonNull ImageView ivProtocolOne,
      @NonNull LinearLayout linOtherLogin, @NonNull LinearLayout linProtocols,
      @NonNull ProgressBar loading, @NonNull RelativeLayout relOneLogin,
      @NonNull TextView tvLoginOne, @NonNull TextView tvProtocols) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivProtocolOne = ivProtocolOne;
    this.linOtherLogin = linOtherLogin;
    this.linProtocols = linProtocols;
    this.loading = loading;
    this.relOneLogin = relOneLogin;
    this.tvLoginOne = tvLoginOne;
    this.tvProtocols = tvProtocols;
  }
    /**
     * Filled only by the protected constructor. Instances made by bind or inflate leave it null,
     * so callers must check it before use.
     */
    @Nullable
    public android.widget.TextView tvOtherLogin;

    /**
     * This path does no null checks. ivBack and tvLoginOne come from findViewById on _root, which
     * returns null if the id is absent, and _root must be a RelativeLayout or the cast throws. _a6
     * fills tvOtherLogin.
     */
    protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView _a0, android.widget.ImageView _a1, android.widget.LinearLayout _a2, android.widget.LinearLayout _a3, android.widget.ProgressBar _a4, android.widget.RelativeLayout _a5, android.widget.TextView _a6, android.widget.TextView _a7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.ivBack = _root.findViewById(R.id.iv_back);
        this.ivLogo = _a0;
        this.ivProtocolOne = _a1;
        this.linOtherLogin = _a2;
        this.linProtocols = _a3;
        this.loading = _a4;
        this.relOneLogin = _a5;
        this.tvLoginOne = _root.findViewById(R.id.tv_login_one);
        this.tvProtocols = _a7;
        this.tvOtherLogin = _a6;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a change is never reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so callers learn that no variable was accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    /**
     * Empty, so nothing is marked dirty and no rebind is requested.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  /**
   * Covariant return, so callers get the RelativeLayout without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view, because attaching
    // during inflate would return the parent instead. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in the order listed and stops at the first absent one. The root itself is cast
   * to RelativeLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_protocol_one;
      ImageView ivProtocolOne = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocolOne == null) {
        break missingId;
      }

      id = R.id.lin_other_login;
      LinearLayout linOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (linOtherLogin == null) {
        break missingId;
      }

      id = R.id.lin_protocols;
      LinearLayout linProtocols = ViewBindings.findChildViewById(rootView, id);
      if (linProtocols == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rel_one_login;
      RelativeLayout relOneLogin = ViewBindings.findChildViewById(rootView, id);
      if (relOneLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_one;
      TextView tvLoginOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOne == null) {
        break missingId;
      }

      id = R.id.tv_protocols;
      TextView tvProtocols = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocols == null) {
        break missingId;
      }

      return new FragmentLoginBinding((RelativeLayout) rootView, ivBack, ivLogo, ivProtocolOne,
          linOtherLogin, linProtocols, loading, relOneLogin, tvLoginOne, tvProtocols);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // loading view yields a message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
