/*
 * Binds R.layout.activity_merchant_apply_info_1 to its ConstraintLayout root and twenty-five child
 * views: five AppCompatEditText inputs, seven RelativeLayout containers, a NestedScrollView, a
 * TitleBarView and eleven text views. The class extends ViewDataBinding but registers no variables
 * or observed fields. setVariable rejects every id, onFieldChange reports no change and
 * executeBindings does nothing, so views are read and changed only through the public fields. The
 * inflate overloads and bind work as in a plain view binding: all twenty-five ids are checked in
 * order before the private constructor runs, and the first missing id's name goes into a
 * NullPointerException. A protected constructor instead takes the root and twenty-four views by
 * position and finds the remaining view itself.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnelix.app.R;
import com.galnelix.app.widget.TitleBarView;

/**
 * Public and not final; the protected constructor is the entry point for subclasses, while bind
 * uses the private one.
 */
public class ActivityMerchantApplyInfo1Binding extends ViewDataBinding {
  /**
   * A separate field from the root that ViewDataBinding receives, but both constructors set it to
   * that same view. getRoot returns this field, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtAccountName;

  @NonNull
  public final AppCompatEditText edtCode;

  @NonNull
  public final AppCompatEditText edtLegal;

  @NonNull
  public final AppCompatEditText edtPhone;

  @NonNull
  public final AppCompatEditText edtStoreName;

  @NonNull
  public final RelativeLayout linAccount;

  @NonNull
  public final RelativeLayout linCode;

  @NonNull
  public final RelativeLayout linLegal;

  @NonNull
  public final RelativeLayout linName;

  @NonNull
  public final RelativeLayout linPhone;

  @NonNull
  public final RelativeLayout linSaleCategory;

  @NonNull
  public final RelativeLayout relCategory;

  @NonNull
  public final NestedScrollView svParent;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAccountTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCodeTips;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final TextView tvLegalTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvStoreCategory;

  @NonNull
  public final TextView tvStoreCategoryValue;

  @NonNull
  public final TextView tvStoreTitle;

  /**
   * Reached only from bind after all twenty-five lookups succeed, so every field is non-null from
   * the moment the instance exists.
   */
  private ActivityMerchantApplyInfo1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtAccountName, @NonNull AppCompatEditText edtCode,
      @NonNull AppCompatEditText edtLegal, @NonNull AppCompatEditText edtPhone,
      @NonNull AppCompatEditText edtStoreName, @NonNull RelativeLayout linAccount,
      @NonNull RelativeLayout linCode, @NonNull RelativeLayout linLegal,
      @NonNull RelativeLayout linName, @NonNull RelativeLayout linPhone,
      @NonNull RelativeLayout linSaleCategory, @NonNull RelativeLayout relCategory,
      @NonNull NestedScrollView svParent, @NonNull TitleBarView titleBar,
      @NonNull TextView tvAccountTitle, @NonNull TextView tvBack, @NonNull TextView tvCodeTips,
      @NonNull TextView tvCodeTitle, @NonNull AppCompatTextView tvGetCode,
      @NonNull TextView tvLegalTitle, @NonNull TextView tvNext, @NonNull TextView tvPhoneTitle,
      @NonNull TextView tvStoreCategory, @NonNull TextView tvStoreCategoryValue,
      @NonNull TextView tvStoreTitle) {
        // Passes no binding component and zero local observed fields to the base class. That
        // matches onFieldChange never having a field to report.
        super((Object) null, rootView, 0);
    this.rootView = rootView;
    this.edtAccountName = edtAccountName;
    this.edtCode = edtCode;
    this.edtLegal = edtLegal;
    this.edtPhone = edtPhone;
    this.edtStoreName = edtStoreName;
    this.linAccount = linAccount;
    this.linCode = linCode;
    this.linLegal = linLegal;
    this.linName = linName;
    this.linPhone = linPhone;
    this.linSaleCategory = linSaleCategory;
    this.relCategory = relCategory;
    this.svParent = svParent;
    this.titleBar = titleBar;
    this.tvAccountTitle = tvAccountTitle;
    this.tvBack = tvBack;
    this.tvCodeTips = tvCodeTips;
    this.tvCodeTitle = tvCodeTitle;
    this.tvGetCode = tvGetCode;
    this.tvLegalTitle = tvLegalTitle;
    this.tvNext = tvNext;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvStoreCategory = tvStoreCategory;
    this.tvStoreCategoryValue = tvStoreCategoryValue;
    this.tvStoreTitle = tvStoreTitle;
  }
    /**
     * Maps _a0 to edtAccountName through _a23 to tvStoreTitle in field order, skipping
     * relCategory. _root must be a ConstraintLayout or the cast below throws ClassCastException.
     * Example: _a11 lands in svParent and _a12 in titleBar, because relCategory takes no slot
     * between _a10 and _a11.
     */
    protected ActivityMerchantApplyInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText _a0, androidx.appcompat.widget.AppCompatEditText _a1, androidx.appcompat.widget.AppCompatEditText _a2, androidx.appcompat.widget.AppCompatEditText _a3, androidx.appcompat.widget.AppCompatEditText _a4, android.widget.RelativeLayout _a5, android.widget.RelativeLayout _a6, android.widget.RelativeLayout _a7, android.widget.RelativeLayout _a8, android.widget.RelativeLayout _a9, android.widget.RelativeLayout _a10, androidx.core.widget.NestedScrollView _a11, com.galnelix.app.widget.TitleBarView _a12, android.widget.TextView _a13, android.widget.TextView _a14, android.widget.TextView _a15, android.widget.TextView _a16, androidx.appcompat.widget.AppCompatTextView _a17, android.widget.TextView _a18, android.widget.TextView _a19, android.widget.TextView _a20, android.widget.TextView _a21, android.widget.TextView _a22, android.widget.TextView _a23) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = (ConstraintLayout) _root;
        this.edtAccountName = _a0;
        this.edtCode = _a1;
        this.edtLegal = _a2;
        this.edtPhone = _a3;
        this.edtStoreName = _a4;
        this.linAccount = _a5;
        this.linCode = _a6;
        this.linLegal = _a7;
        this.linName = _a8;
        this.linPhone = _a9;
        this.linSaleCategory = _a10;
        // Looked up with findViewById on _root instead of taken as a parameter, so its value
        // depends on the tree passed in. findViewById returns null when no view in that tree
        // carries R.id.rel_category.
        this.relCategory = _root.findViewById(R.id.rel_category);
        this.svParent = _a11;
        this.titleBar = _a12;
        this.tvAccountTitle = _a13;
        this.tvBack = _a14;
        this.tvCodeTips = _a15;
        this.tvCodeTitle = _a16;
        this.tvGetCode = _a17;
        this.tvLegalTitle = _a18;
        this.tvNext = _a19;
        this.tvPhoneTitle = _a20;
        this.tvStoreCategory = _a21;
        this.tvStoreCategoryValue = _a22;
        this.tvStoreTitle = _a23;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every localFieldId. With zero local fields registered, no change can
        // require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, telling the caller that the variable was not
        // accepted.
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
    // Returns the ConstraintLayout stored by whichever constructor ran.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantApplyInfo1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantApplyInfo1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own top view, which bind
    // requires, instead of the parent.
    View root = inflater.inflate(R.layout.activity_merchant_apply_info_1, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantApplyInfo1Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below, with id left
    // on the view that could not be found.
    missingId: {
      id = R.id.edt_account_name;
      // The lookup searches each child of rootView and its subtree, never rootView itself. A
      // rootView that is not a ViewGroup makes the very first lookup fail.
      AppCompatEditText edtAccountName = ViewBindings.findChildViewById(rootView, id);
      if (edtAccountName == null) {
        break missingId;
      }

      id = R.id.edt_code;
      AppCompatEditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.edt_legal;
      AppCompatEditText edtLegal = ViewBindings.findChildViewById(rootView, id);
      if (edtLegal == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      AppCompatEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edt_store_name;
      AppCompatEditText edtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.lin_account;
      RelativeLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.lin_code;
      RelativeLayout linCode = ViewBindings.findChildViewById(rootView, id);
      if (linCode == null) {
        break missingId;
      }

      id = R.id.lin_legal;
      RelativeLayout linLegal = ViewBindings.findChildViewById(rootView, id);
      if (linLegal == null) {
        break missingId;
      }

      id = R.id.lin_name;
      RelativeLayout linName = ViewBindings.findChildViewById(rootView, id);
      if (linName == null) {
        break missingId;
      }

      id = R.id.lin_phone;
      RelativeLayout linPhone = ViewBindings.findChildViewById(rootView, id);
      if (linPhone == null) {
        break missingId;
      }

      id = R.id.lin_sale_category;
      RelativeLayout linSaleCategory = ViewBindings.findChildViewById(rootView, id);
      if (linSaleCategory == null) {
        break missingId;
      }

      id = R.id.rel_category;
      RelativeLayout relCategory = ViewBindings.findChildViewById(rootView, id);
      if (relCategory == null) {
        break missingId;
      }

      id = R.id.sv_parent;
      NestedScrollView svParent = ViewBindings.findChildViewById(rootView, id);
      if (svParent == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // TitleBarView is a project widget. A view with this id of another type throws
      // ClassCastException on assignment rather than reaching the error path.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      TextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_code_tips;
      TextView tvCodeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTips == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_legal_title;
      TextView tvLegalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_store_category;
      TextView tvStoreCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategory == null) {
        break missingId;
      }

      id = R.id.tv_store_category_value;
      TextView tvStoreCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreCategoryValue == null) {
        break missingId;
      }

      id = R.id.tv_store_title;
      TextView tvStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTitle == null) {
        break missingId;
      }

      // All twenty-five views were found. The cast throws ClassCastException if the layout's top
      // view is not a ConstraintLayout.
      return new ActivityMerchantApplyInfo1Binding((ConstraintLayout) rootView, edtAccountName,
          edtCode, edtLegal, edtPhone, edtStoreName, linAccount, linCode, linLegal, linName,
          linPhone, linSaleCategory, relCategory, svParent, titleBar, tvAccountTitle, tvBack,
          tvCodeTips, tvCodeTitle, tvGetCode, tvLegalTitle, tvNext, tvPhoneTitle, tvStoreCategory,
          tvStoreCategoryValue, tvStoreTitle);
    }
    // Example: if the first eleven lookups succeed and rel_category is missing, id holds
    // R.id.rel_category and the message names it as package:id/rel_category. The thirteen later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
