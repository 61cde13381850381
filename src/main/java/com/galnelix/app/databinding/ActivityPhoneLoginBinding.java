/*
 * Holds typed references to the views of the R.layout.activity_phone_login layout, rooted at a
 * RelativeLayout. inflate builds the tree and hands it to bind, which looks up fourteen required
 * views in order and throws on the first missing one. A protected constructor fills the fields
 * from a root and arguments instead, and also sets five extra nullable fields. Like the other
 * data-binding class here, it declares no variables, and its hooks are no-ops.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * The abstract ViewDataBinding hooks are overridden below with empty bodies or constant results,
 * since the layout binds no data.
 */
public class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btCode;

  @NonNull
  public final TextView btLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final LinearLayout linCode;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RelativeLayout relCode;

  @NonNull
  public final RelativeLayout relPhone;

  @NonNull
  public final TextView tvLoginTitle;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvTip1;

  /**
   * Only bind calls this, with views it has already checked for null.
   */
  private ActivityPhoneLoginBinding(@NonNull RelativeLayout rootView, @NonNull TextView btCode,
      @NonNull TextView btLogin, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull ImageView ivProtocol, @NonNull LinearLayout linCode,
      @NonNull LinearLayout linProtocol, @NonNull ProgressBar loading,
      @NonNull RelativeLayout relCode, @NonNull RelativeLayout relPhone,
      @NonNull TextView tvLoginTitle, @NonNull TextView tvProtocol, @NonNull TextView tvTip1) {
        // No binding component and zero local fields, because nothing is observed.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.btCode = btCode;
    this.btLogin = btLogin;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivProtocol = ivProtocol;
    this.linCode = linCode;
    this.linProtocol = linProtocol;
    this.loading = loading;
    this.relCode = relCode;
    this.relPhone = relPhone;
    this.tvLoginTitle = tvLoginTitle;
    this.tvProtocol = tvProtocol;
    this.tvTip1 = tvTip1;
  }
    /**
     * This field and the four below are set only by the protected constructor and stay null on the
     * bind path.
     */
    @Nullable
    public android.widget.TextView phoneEdit;

    @Nullable
    public android.widget.TextView sendCodeView;

    @Nullable
    public android.widget.EditText codeEdit;

    @Nullable
    public android.widget.EditText passwordEdit;

    @Nullable
    public android.widget.ImageView protocolView;

    /**
     * Mixes two sources. The first six view fields come from findViewById on _root, the next eight
     * come straight from _a5 through _a12, and _a0 through _a4 go to the nullable extra fields.
     * Nothing is null-checked, and _root must be a RelativeLayout.
     */
    protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView _a0, android.widget.TextView _a1, android.widget.EditText _a2, android.widget.EditText _a3, android.widget.ImageView _a4, android.widget.LinearLayout _a5, android.widget.LinearLayout _a6, android.widget.ProgressBar _a7, android.widget.RelativeLayout _a8, android.widget.RelativeLayout _a9, android.widget.TextView _a10, android.widget.TextView _a11, android.widget.TextView _a12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (RelativeLayout) _root;
        this.btCode = _root.findViewById(R.id.bt_code);
        this.btLogin = _root.findViewById(R.id.bt_login);
        this.etCode = _root.findViewById(R.id.et_code);
        this.etName = _root.findViewById(R.id.et_name);
        this.ivClose = _root.findViewById(R.id.iv_close);
        this.ivProtocol = _root.findViewById(R.id.iv_protocol);
        // From here the view fields come from the arguments rather than the tree, so the caller
        // decides which views they point to.
        this.linCode = _a5;
        this.linProtocol = _a6;
        this.loading = _a7;
        this.relCode = _a8;
        this.relPhone = _a9;
        this.tvLoginTitle = _a10;
        this.tvProtocol = _a11;
        this.tvTip1 = _a12;
        // The first five arguments fill the extra fields, not the like-typed view fields above,
        // which were looked up by ID instead.
        this.phoneEdit = _a0;
        this.sendCodeView = _a1;
        this.codeEdit = _a2;
        this.passwordEdit = _a3;
        this.protocolView = _a4;
    }

    /**
     * False because there are no observed fields to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every ID, so callers see any variable as unused by this layout.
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
     * Constant false, so executeBindings, which is empty, never has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }


  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the XML root's layout attributes are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for its layout params without attaching, so adding the view stays
    // under attachToParent's control. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.activity_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fourteen IDs are checked in the order listed, so the earliest missing one in that order is
   * the one named in the exception.
   */
  @NonNull
  public static ActivityPhoneLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    // Every break leaves id holding the ID whose lookup just returned null.
    missingId: {
      id = R.id.bt_code;
      TextView btCode = ViewBindings.findChildViewById(rootView, id);
      if (btCode == null) {
        break missingId;
      }

      id = R.id.bt_login;
      TextView btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.lin_code;
      LinearLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.lin_protocol;
      LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rel_code;
      RelativeLayout relCode = ViewBindings.findChildViewById(rootView, id);
      if (relCode == null) {
        break missingId;
      }

      id = R.id.rel_phone;
      RelativeLayout relPhone = ViewBindings.findChildViewById(rootView, id);
      if (relPhone == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      TextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityPhoneLoginBinding((RelativeLayout) rootView, btCode, btLogin, etCode,
          etName, ivClose, ivProtocol, linCode, linProtocol, loading, relCode, relPhone,
          tvLoginTitle, tvProtocol, tvTip1);
    }
    // getResourceName gives the readable resource name for the ID, and the label and the local
    // share a name without clashing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
