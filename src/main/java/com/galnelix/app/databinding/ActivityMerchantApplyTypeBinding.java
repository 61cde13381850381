/*
 * Binds the views of the activity_merchant_apply_type layout to typed public fields: three linear
 * containers, three relative containers, the title bar and seven text views. inflate builds the
 * tree and hands it to bind. bind checks each ID in order and either throws naming the first
 * missing view or passes all fourteen to the private constructor. The ViewDataBinding overrides do
 * nothing and accept no variables, so the binding serves only as a set of view references. A
 * protected constructor takes most views as arguments but finds four of them in the root by ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

/**
 * Every view field except rlPersonal is final and, on the bind() path, non-null.
 */
public class ActivityMerchantApplyTypeBinding extends ViewDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final LinearLayout linCompanyType;

  @NonNull
  public final LinearLayout linPerson;

  @NonNull
  public final RelativeLayout relCompany;

  @NonNull
  public final RelativeLayout relPerson;

  @NonNull
  public final RelativeLayout relPersonCompany;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCompanyInfo;

  @NonNull
  public final TextView tvPersonCompany;

  @NonNull
  public final TextView tvPersonCompanyInfo;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvPersonType;

  @NonNull
  public final TextView tvQualification;

  /**
   * Called only from bind() after all fourteen lookups succeed; it stores each view unchanged and
   * gives ViewDataBinding a null component and zero local fields.
   */
  private ActivityMerchantApplyTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linCompany, @NonNull LinearLayout linCompanyType,
      @NonNull LinearLayout linPerson, @NonNull RelativeLayout relCompany,
      @NonNull RelativeLayout relPerson, @NonNull RelativeLayout relPersonCompany,
      @NonNull TitleBarView titleBar, @NonNull TextView tvCompany, @NonNull TextView tvCompanyInfo,
      @NonNull TextView tvPersonCompany, @NonNull TextView tvPersonCompanyInfo,
      @NonNull TextView tvPersonInfo, @NonNull TextView tvPersonType,
      @NonNull TextView tvQualification) {
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.linCompany = linCompany;
    this.linCompanyType = linCompanyType;
    this.linPerson = linPerson;
    this.relCompany = relCompany;
    this.relPerson = relPerson;
    this.relPersonCompany = relPersonCompany;
    this.titleBar = titleBar;
    this.tvCompany = tvCompany;
    this.tvCompanyInfo = tvCompanyInfo;
    this.tvPersonCompany = tvPersonCompany;
    this.tvPersonCompanyInfo = tvPersonCompanyInfo;
    this.tvPersonInfo = tvPersonInfo;
    this.tvPersonType = tvPersonType;
    this.tvQualification = tvQualification;
  }
    /**
     * Filled only by the protected constructor, from its fourth view argument; bind() never sets
     * it, so it stays null on that path.
     */
    @Nullable
    public android.widget.RelativeLayout rlPersonal;

    /**
     * The arguments do not line up one-to-one with the fields: _a3 goes to rlPersonal, while
     * relCompany, relPerson, relPersonCompany and tvQualification are looked up in _root and hold
     * null if their ID is absent.
     */
    protected ActivityMerchantApplyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout _a0, android.widget.LinearLayout _a1, android.widget.LinearLayout _a2, android.widget.RelativeLayout _a3, com.galnelix.app.widget.TitleBarView _a4, android.widget.TextView _a5, android.widget.TextView _a6, android.widget.TextView _a7, android.widget.TextView _a8, android.widget.TextView _a9, android.widget.TextView _a10) {
        super(_bindingComponent, _root, _localFieldCount);
        // Throws ClassCastException when _root is not a ConstraintLayout.
        this.rootView = (ConstraintLayout) _root;
        this.linCompany = _a0;
        this.linCompanyType = _a1;
        this.linPerson = _a2;
        this.relCompany = _root.findViewById(R.id.rel_company);
        this.relPerson = _root.findViewById(R.id.rel_person);
        this.relPersonCompany = _root.findViewById(R.id.rel_person_company);
        this.titleBar = _a4;
        this.tvCompany = _a5;
        this.tvCompanyInfo = _a6;
        this.tvPersonCompany = _a7;
        this.tvPersonCompanyInfo = _a8;
        this.tvPersonInfo = _a9;
        this.tvPersonType = _a10;
        this.tvQualification = _root.findViewById(R.id.tv_qualification);
        this.rlPersonal = _a3;
    }

    /**
     * Returns false for every change, so no field change causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No variable ID is accepted; false tells the caller the variable was not used.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * There is nothing to evaluate or copy into views, so the body is empty, and invalidateAll
     * below schedules no work either.
     */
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


  /**
   * Returns the same ConstraintLayout stored at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMerchantApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes get no params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params of the
    // parent's type; the root is then added once below if requested, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_merchant_apply_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplyTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order; a break jumps past the constructor call with id still naming the
    // view that failed, for instance tv_qualification if only the last lookup fails.
    missingId: {
      id = R.id.lin_company;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      id = R.id.lin_company_type;
      LinearLayout linCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (linCompanyType == null) {
        break missingId;
      }

      id = R.id.lin_person;
      LinearLayout linPerson = ViewBindings.findChildViewById(rootView, id);
      if (linPerson == null) {
        break missingId;
      }

      id = R.id.rel_company;
      RelativeLayout relCompany = ViewBindings.findChildViewById(rootView, id);
      if (relCompany == null) {
        break missingId;
      }

      id = R.id.rel_person;
      RelativeLayout relPerson = ViewBindings.findChildViewById(rootView, id);
      if (relPerson == null) {
        break missingId;
      }

      id = R.id.rel_person_company;
      RelativeLayout relPersonCompany = ViewBindings.findChildViewById(rootView, id);
      if (relPersonCompany == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_info;
      TextView tvCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_company;
      TextView tvPersonCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCompany == null) {
        break missingId;
      }

      id = R.id.tv_person_company_info;
      TextView tvPersonCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCompanyInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_person_type;
      TextView tvPersonType = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonType == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new ActivityMerchantApplyTypeBinding((ConstraintLayout) rootView, linCompany,
          linCompanyType, linPerson, relCompany, relPerson, relPersonCompany, titleBar, tvCompany,
          tvCompanyInfo, tvPersonCompany, tvPersonCompanyInfo, tvPersonInfo, tvPersonType,
          tvQualification);
    }
    // Resolves the failing ID to its full resource name so the exception message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
