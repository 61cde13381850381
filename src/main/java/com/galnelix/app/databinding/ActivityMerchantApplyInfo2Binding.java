/*
 * Holds typed references to the merchant application form's views, including its inputs, images,
 * clickable rows and date and status labels, plus the click proxy. It inflates or binds
 * activity_merchant_apply_info_2. The constructor is the only place the view fields are set; a
 * concrete subclass supplies the views and the setClick body. Both inflate overloads flush pending
 * bindings before returning.
 */
package com.galnelix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public abstract class ActivityMerchantApplyInfo2Binding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOther;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBusinessLicenseCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBusinessScope;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtStoreName;

    /**
     * The same ImageView object is also reachable as ivCardPhotoFront, so both names always refer
     * to one view.
     */
    @NonNull
    public final android.widget.ImageView ivBusinessLicense;

    /** The Kotlin screen's name for the licence photo. */
    @NonNull
    public final android.widget.ImageView ivCardPhotoFront;

    @NonNull
    public final android.widget.ImageView ivCheck;

    @NonNull
    public final android.widget.RelativeLayout linAccount;

    @NonNull
    public final android.widget.RelativeLayout linBusinessLicense;

    @NonNull
    public final android.widget.RelativeLayout linCode;

    @NonNull
    public final android.widget.RelativeLayout linLegal;

    @NonNull
    public final android.widget.RelativeLayout linName;

    @NonNull
    public final android.widget.RelativeLayout linPhone;

    @NonNull
    public final android.widget.RelativeLayout linSaleCategory;

    @NonNull
    public final androidx.core.widget.NestedScrollView svParent;

    @NonNull
    public final com.galnelix.app.widget.TitleBarView titleBar;

    @NonNull
    public final android.widget.TextView tvAddressTitle;

    @NonNull
    public final android.widget.TextView tvBack;

    @NonNull
    public final android.widget.TextView tvBusinessLicenseCode;

    @NonNull
    public final android.widget.TextView tvBusinessLicenseTitle;

    @NonNull
    public final android.widget.TextView tvBusinessScopeTitle;

    @NonNull
    public final android.widget.TextView tvCompanyTitle;

    @NonNull
    public final android.widget.TextView tvDateLimit;

    @NonNull
    public final android.widget.TextView tvEndDate;

    @NonNull
    public final android.widget.TextView tvStartDate;

    @NonNull
    public final android.widget.TextView tvErrorTips;

    @NonNull
    public final android.widget.TextView tvNext;

    @NonNull
    public final android.widget.TextView tvRegistrationDate;

    @NonNull
    public final android.widget.TextView tvRegistrationDateTitle;

    @NonNull
    public final android.widget.TextView tvScopeTotal;

    @NonNull
    public final android.widget.TextView tvUpload;

    @Bindable
    protected com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy mClick;

    /**
     * Parameter order differs from field order. tvStartDate comes last, after tvUpload, and
     * ivCardPhotoFront has no parameter. A subclass must pass views in exactly this sequence:
     * swapping two TextView arguments still compiles and runs, but fills the fields with the wrong
     * widgets.
     */
    protected ActivityMerchantApplyInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clOther, androidx.appcompat.widget.AppCompatEditText edtAddress, androidx.appcompat.widget.AppCompatEditText edtBusinessLicenseCode, androidx.appcompat.widget.AppCompatEditText edtBusinessScope, androidx.appcompat.widget.AppCompatEditText edtStoreName, android.widget.ImageView ivBusinessLicense, android.widget.ImageView ivCheck, android.widget.RelativeLayout linAccount, android.widget.RelativeLayout linBusinessLicense, android.widget.RelativeLayout linCode, android.widget.RelativeLayout linLegal, android.widget.RelativeLayout linName, android.widget.RelativeLayout linPhone, android.widget.RelativeLayout linSaleCategory, androidx.core.widget.NestedScrollView svParent, com.galnelix.app.widget.TitleBarView titleBar, android.widget.TextView tvAddressTitle, android.widget.TextView tvBack, android.widget.TextView tvBusinessLicenseCode, android.widget.TextView tvBusinessLicenseTitle, android.widget.TextView tvBusinessScopeTitle, android.widget.TextView tvCompanyTitle, android.widget.TextView tvDateLimit, android.widget.TextView tvEndDate, android.widget.TextView tvErrorTips, android.widget.TextView tvNext, android.widget.TextView tvRegistrationDate, android.widget.TextView tvRegistrationDateTitle, android.widget.TextView tvScopeTotal, android.widget.TextView tvUpload, android.widget.TextView tvStartDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clOther = clOther;
        this.edtAddress = edtAddress;
        this.edtBusinessLicenseCode = edtBusinessLicenseCode;
        this.edtBusinessScope = edtBusinessScope;
        this.edtStoreName = edtStoreName;
        this.ivBusinessLicense = ivBusinessLicense;
        // No separate view is passed for this field, so setting an image or a listener through
        // either name changes the same ImageView.
        this.ivCardPhotoFront = ivBusinessLicense;
        this.ivCheck = ivCheck;
        this.linAccount = linAccount;
        this.linBusinessLicense = linBusinessLicense;
        this.linCode = linCode;
        this.linLegal = linLegal;
        this.linName = linName;
        this.linPhone = linPhone;
        this.linSaleCategory = linSaleCategory;
        this.svParent = svParent;
        this.titleBar = titleBar;
        this.tvAddressTitle = tvAddressTitle;
        this.tvBack = tvBack;
        this.tvBusinessLicenseCode = tvBusinessLicenseCode;
        this.tvBusinessLicenseTitle = tvBusinessLicenseTitle;
        this.tvBusinessScopeTitle = tvBusinessScopeTitle;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvDateLimit = tvDateLimit;
        this.tvEndDate = tvEndDate;
        this.tvErrorTips = tvErrorTips;
        this.tvNext = tvNext;
        this.tvRegistrationDate = tvRegistrationDate;
        this.tvRegistrationDateTitle = tvRegistrationDateTitle;
        this.tvScopeTotal = tvScopeTotal;
        this.tvUpload = tvUpload;
        this.tvStartDate = tvStartDate;
    }

    /**
     * Abstract here; the concrete binding decides how the proxy is stored and applied.
     */
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy mClick);

    @NonNull
    public static ActivityMerchantApplyInfo2Binding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the three-argument overload, so this path also flushes bindings before
        // returning.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMerchantApplyInfo2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil picks the concrete binding class registered for this layout id and
        // returns it as this abstract type.
        ActivityMerchantApplyInfo2Binding binding = DataBindingUtil.inflate(inflater, R.layout.activity_merchant_apply_info_2, root, attachToRoot);
        // The binding's own click wiring runs now, not on the first frame: the newer page sets its listeners once inflated.
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Unlike inflate, this returns without executePendingBindings, so the first binding pass waits
     * for the normal rebind schedule.
     */
    public static ActivityMerchantApplyInfo2Binding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
