/*
 * Binds the views of the activity_merchant_apply_info_3 layout to typed fields so callers can
 * reach them without their own lookups. The usual path is inflate, which builds the view tree and
 * hands it to bind. bind looks up each required child by ID and throws naming the first one
 * absent; otherwise it passes them all to the private constructor. The class extends
 * ViewDataBinding, but its binding hooks do nothing and accept no variables, so it serves only as
 * a holder of view references. A protected constructor offers a second way in: it takes the views
 * as arguments but finds two of them in the root itself.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

/**
 * Holds one final reference per looked-up view plus the root; the fields are public so callers
 * read them directly, and none is reassigned after construction.
 */
public class ActivityMerchantApplyInfo3Binding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtLegalPersonCode;

  @NonNull
  public final AppCompatEditText edtLegalPersonName;

  @NonNull
  public final ImageView ivCardPhotoBack;

  @NonNull
  public final ImageView ivCardPhotoFront;

  @NonNull
  public final ImageView ivProtocol;

  @NonNull
  public final RelativeLayout linLegalPersonBack;

  @NonNull
  public final RelativeLayout linLegalPersonCode;

  @NonNull
  public final RelativeLayout linLegalPersonFront;

  @NonNull
  public final RelativeLayout linLegalPersonName;

  @NonNull
  public final LinearLayout linProtocol;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorTips1;

  @NonNull
  public final TextView tvErrorTips2;

  @NonNull
  public final TextView tvLegalPersonBackTitle;

  @NonNull
  public final TextView tvLegalPersonCodeTitle;

  @NonNull
  public final TextView tvLegalPersonFrontTitle;

  @NonNull
  public final TextView tvLegalPersonNameTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Used only by bind(), which has already checked every argument; each one is stored as given,
   * with no further lookup.
   */
  private ActivityMerchantApplyInfo3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtLegalPersonCode, @NonNull AppCompatEditText edtLegalPersonName,
      @NonNull ImageView ivCardPhotoBack, @NonNull ImageView ivCardPhotoFront,
      @NonNull ImageView ivProtocol, @NonNull RelativeLayout linLegalPersonBack,
      @NonNull RelativeLayout linLegalPersonCode, @NonNull RelativeLayout linLegalPersonFront,
      @NonNull RelativeLayout linLegalPersonName, @NonNull LinearLayout linProtocol,
      @NonNull NestedScrollView svParent, @NonNull TitleBarView titleBar, @NonNull TextView tvBack,
      @NonNull TextView tvErrorTips1, @NonNull TextView tvErrorTips2,
      @NonNull TextView tvLegalPersonBackTitle, @NonNull TextView tvLegalPersonCodeTitle,
      @NonNull TextView tvLegalPersonFrontTitle, @NonNull TextView tvLegalPersonNameTitle,
      @NonNull TextView tvNext, @NonNull TextView tvProtocol) {
        // Passes no binding component and a local field count of 0, so ViewDataBinding has no
        // observed fields to track for this instance.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.edtLegalPersonCode = edtLegalPersonCode;
    this.edtLegalPersonName = edtLegalPersonName;
    this.ivCardPhotoBack = ivCardPhotoBack;
    this.ivCardPhotoFront = ivCardPhotoFront;
    this.ivProtocol = ivProtocol;
    this.linLegalPersonBack = linLegalPersonBack;
    this.linLegalPersonCode = linLegalPersonCode;
    this.linLegalPersonFront = linLegalPersonFront;
    this.linLegalPersonName = linLegalPersonName;
    this.linProtocol = linProtocol;
    this.svParent = svParent;
    this.titleBar = titleBar;
    this.tvBack = tvBack;
    this.tvErrorTips1 = tvErrorTips1;
    this.tvErrorTips2 = tvErrorTips2;
    this.tvLegalPersonBackTitle = tvLegalPersonBackTitle;
    this.tvLegalPersonCodeTitle = tvLegalPersonCodeTitle;
    this.tvLegalPersonFrontTitle = tvLegalPersonFrontTitle;
    this.tvLegalPersonNameTitle = tvLegalPersonNameTitle;
    this.tvNext = tvNext;
    this.tvProtocol = tvProtocol;
  }

    /**
     * Set only by the protected constructor; an instance built through bind() leaves this field
     * and ivLegalPersonFront null.
     */
    @Nullable
    public android.widget.ImageView ivLegalPersonBack;

    @Nullable
    public android.widget.ImageView ivLegalPersonFront;

    /**
     * Alternative entry that takes a binding component and the views as arguments in a fixed
     * order; unlike the private constructor, it fills some fields by searching _root instead of
     * using the argument in the matching position.
     */
    protected ActivityMerchantApplyInfo3Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText _a0, androidx.appcompat.widget.AppCompatEditText _a1, android.widget.ImageView _a2, android.widget.ImageView _a3, android.widget.ImageView _a4, android.widget.RelativeLayout _a5, android.widget.RelativeLayout _a6, android.widget.RelativeLayout _a7, android.widget.RelativeLayout _a8, android.widget.LinearLayout _a9, androidx.core.widget.NestedScrollView _a10, com.galnelix.app.widget.TitleBarView _a11, android.widget.TextView _a12, android.widget.TextView _a13, android.widget.TextView _a14, android.widget.TextView _a15, android.widget.TextView _a16, android.widget.TextView _a17, android.widget.TextView _a18, android.widget.TextView _a19, android.widget.TextView _a20) {
        super(_bindingComponent, _root, _localFieldCount);
        // _root must be a ConstraintLayout, otherwise this cast throws ClassCastException before
        // any field is set.
        this.rootView = (ConstraintLayout) _root;
        this.edtLegalPersonCode = _a0;
        this.edtLegalPersonName = _a1;
        // These two come from findViewById on _root, which returns null when no view carries the
        // ID, so on this path they hold null if the ID is absent; _a2 and _a3 are stored in
        // ivLegalPersonBack and ivLegalPersonFront at the end.
        this.ivCardPhotoBack = _root.findViewById(R.id.iv_card_photo_back);
        this.ivCardPhotoFront = _root.findViewById(R.id.iv_card_photo_front);
        this.ivProtocol = _a4;
        this.linLegalPersonBack = _a5;
        this.linLegalPersonCode = _a6;
        this.linLegalPersonFront = _a7;
        this.linLegalPersonName = _a8;
        this.linProtocol = _a9;
        this.svParent = _a10;
        this.titleBar = _a11;
        this.tvBack = _a12;
        this.tvErrorTips1 = _a13;
        this.tvErrorTips2 = _a14;
        this.tvLegalPersonBackTitle = _a15;
        this.tvLegalPersonCodeTitle = _a16;
        this.tvLegalPersonFrontTitle = _a17;
        this.tvLegalPersonNameTitle = _a18;
        this.tvNext = _a19;
        this.tvProtocol = _a20;
        this.ivLegalPersonBack = _a2;
        this.ivLegalPersonFront = _a3;
    }

    /**
     * Returns false for every field change, telling ViewDataBinding that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns false for every variable ID, so no variable set this way reaches any view.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Empty: with no variables or expressions held, there is nothing to copy into the views when
     * bindings run.
     */
    @Override
    protected void executeBindings() {
    }

    /**
     * Also empty, so marking everything dirty has no effect and schedules no work.
     */
    @Override
    public void invalidateAll() {
    }

    /**
     * Always false, so code that checks for or waits on pending bindings proceeds at once.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

  /**
   * Returns the ConstraintLayout given at construction, the same view passed to ViewDataBinding as
   * its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root's own layout_ attributes are not turned into
   * layout params, and nothing is attached.
   */
  @NonNull
  public static ActivityMerchantApplyInfo3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplyInfo3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params suited to it; attachment
    // is done separately below so the root is added exactly once.
    View root = inflater.inflate(R.layout.activity_merchant_apply_info_3, parent, false);
    // A true flag needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind() checks every required child, so a layout missing one fails here rather than later.
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplyInfo3Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // The labeled block is left in one of two ways: by the return at its end when all lookups
    // succeed, or by a break as soon as one returns null, which skips the remaining lookups so id
    // holds the first missing ID.
    missingId: {
      id = R.id.edt_legal_person_code;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when none of them has the ID.
      AppCompatEditText edtLegalPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (edtLegalPersonCode == null) {
        break missingId;
      }

      id = R.id.edt_legal_person_name;
      AppCompatEditText edtLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (edtLegalPersonName == null) {
        break missingId;
      }

      id = R.id.iv_card_photo_back;
      ImageView ivCardPhotoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPhotoBack == null) {
        break missingId;
      }

      id = R.id.iv_card_photo_front;
      ImageView ivCardPhotoFront = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPhotoFront == null) {
        break missingId;
      }

      id = R.id.iv_protocol;
      ImageView ivProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ivProtocol == null) {
        break missingId;
      }

      id = R.id.lin_legal_person_back;
      RelativeLayout linLegalPersonBack = ViewBindings.findChildViewById(rootView, id);
      if (linLegalPersonBack == null) {
        break missingId;
      }

      id = R.id.lin_legal_person_code;
      RelativeLayout linLegalPersonCode = ViewBindings.findChildViewById(rootView, id);
      if (linLegalPersonCode == null) {
        break missingId;
      }

      id = R.id.lin_legal_person_front;
      RelativeLayout linLegalPersonFront = ViewBindings.findChildViewById(rootView, id);
      if (linLegalPersonFront == null) {
        break missingId;
      }

      id = R.id.lin_legal_person_name;
      RelativeLayout linLegalPersonName = ViewBindings.findChildViewById(rootView, id);
      if (linLegalPersonName == null) {
        break missingId;
      }

      id = R.id.lin_protocol;
      LinearLayout linProtocol = ViewBindings.findChildViewById(rootView, id);
      if (linProtocol == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_1;
      TextView tvErrorTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips1 == null) {
        break missingId;
      }

      id = R.id.tv_error_tips_2;
      TextView tvErrorTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips2 == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_back_title;
      TextView tvLegalPersonBackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonBackTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_code_title;
      TextView tvLegalPersonCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_front_title;
      TextView tvLegalPersonFrontTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonFrontTitle == null) {
        break missingId;
      }

      id = R.id.tv_legal_person_name_title;
      TextView tvLegalPersonNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPersonNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMerchantApplyInfo3Binding((ConstraintLayout) rootView, edtLegalPersonCode,
          edtLegalPersonName, ivCardPhotoBack, ivCardPhotoFront, ivProtocol, linLegalPersonBack,
          linLegalPersonCode, linLegalPersonFront, linLegalPersonName, linProtocol, svParent,
          titleBar, tvBack, tvErrorTips1, tvErrorTips2, tvLegalPersonBackTitle,
          tvLegalPersonCodeTitle, tvLegalPersonFrontTitle, tvLegalPersonNameTitle, tvNext,
          tvProtocol);
    }
    // Reached only after a break; getResourceName yields the full package:type/entry form, so a
    // missing tv_next, for example, produces a name ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if later ones are also absent, since their
    // lookups never ran.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
