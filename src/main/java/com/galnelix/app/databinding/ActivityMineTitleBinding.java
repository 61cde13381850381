/*
 * Declares the typed binding for the activity_mine_title layout, exposing its twenty-five views as
 * final fields along with a bindable view model and click handler. The views are seven edit texts,
 * nine text views, three image views, five LinearLayout or RelativeLayout containers and a title
 * bar. A concrete subclass supplies them through one long positional constructor. Every inflate
 * and bind overload passes R.layout.activity_mine_title to ViewDataBinding and casts the result to
 * this type. The setters are abstract, so the subclass decides how setting a variable affects
 * binding.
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

public abstract class ActivityMineTitleBinding extends ViewDataBinding {

    /**
     * Every view field is final and set once in the constructor, so a binding keeps the views it
     * was built with for its whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBank;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtBankCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtEmail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtMobile;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtShuihao;

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtTitle;

    /**
     * The three image views ivCompany, ivDefault and ivPerson are declared as AppCompatImageView,
     * so the layout must use that class or a subclass for the casts in the concrete binding to
     * hold.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCompany;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDefault;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPerson;

    /**
     * Four containers here (linChange, llType1, llType2, rlForCompany) are LinearLayout, and
     * rlEmail is a RelativeLayout.
     */
    @NonNull
    public final android.widget.LinearLayout linChange;

    @NonNull
    public final android.widget.LinearLayout llType1;

    @NonNull
    public final android.widget.LinearLayout llType2;

    @NonNull
    public final android.widget.RelativeLayout rlEmail;

    @NonNull
    public final android.widget.LinearLayout rlForCompany;

    @NonNull
    public final com.galnelix.app.widget.TitleBarView titleBar;

    /**
     * Nine AppCompatTextView fields: seven share a suffix with an edit text field, and tvSave and
     * tvType have no matching edit text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBank;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBankCode;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmail;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMobile;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSave;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShuihao;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvType;

    /**
     * Returned by getViewModel and written only through the subclass's setViewModel; null until
     * that setter runs.
     */
    @Bindable
    public com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates mViewModel;
    /**
     * Returned by getClick; the base class never calls it, so any use of it happens in the
     * subclass.
     */
    @Bindable
    public com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler mClick;

    /**
     * Twenty-five views follow the three base arguments in a fixed order that the subclass must
     * match exactly. Neighbouring parameters often share a type, so swapping two of them still
     * compiles but stores the wrong view. ivDefalt is stored in ivDefault and rlForCompamy in
     * rlForCompany.
     */
    public ActivityMineTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatEditText edtAddress
        , androidx.appcompat.widget.AppCompatEditText edtBank
        , androidx.appcompat.widget.AppCompatEditText edtBankCode
        , androidx.appcompat.widget.AppCompatEditText edtEmail
        , androidx.appcompat.widget.AppCompatEditText edtMobile
        , androidx.appcompat.widget.AppCompatEditText edtShuihao
        , androidx.appcompat.widget.AppCompatEditText edtTitle
        , androidx.appcompat.widget.AppCompatImageView ivCompany
        , androidx.appcompat.widget.AppCompatImageView ivDefalt
        , androidx.appcompat.widget.AppCompatImageView ivPerson
        , android.widget.LinearLayout linChange
        , android.widget.LinearLayout llType1
        , android.widget.LinearLayout llType2
        , android.widget.RelativeLayout rlEmail
        , android.widget.LinearLayout rlForCompamy
        , com.galnelix.app.widget.TitleBarView titleBar
        , androidx.appcompat.widget.AppCompatTextView tvAddress
        , androidx.appcompat.widget.AppCompatTextView tvBank
        , androidx.appcompat.widget.AppCompatTextView tvBankCode
        , androidx.appcompat.widget.AppCompatTextView tvEmail
        , androidx.appcompat.widget.AppCompatTextView tvMobile
        , androidx.appcompat.widget.AppCompatTextView tvSave
        , androidx.appcompat.widget.AppCompatTextView tvShuihao
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvType
    ) {
        // The base class gets the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.edtAddress = edtAddress;
        this.edtBank = edtBank;
        this.edtBankCode = edtBankCode;
        this.edtEmail = edtEmail;
        this.edtMobile = edtMobile;
        this.edtShuihao = edtShuihao;
        this.edtTitle = edtTitle;
        this.ivCompany = ivCompany;
        this.ivDefault = ivDefalt;
        this.ivPerson = ivPerson;
        this.linChange = linChange;
        this.llType1 = llType1;
        this.llType2 = llType2;
        this.rlEmail = rlEmail;
        this.rlForCompany = rlForCompamy;
        this.titleBar = titleBar;
        this.tvAddress = tvAddress;
        this.tvBank = tvBank;
        this.tvBankCode = tvBankCode;
        this.tvEmail = tvEmail;
        this.tvMobile = tvMobile;
        this.tvSave = tvSave;
        this.tvShuihao = tvShuihao;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }
    /**
     * Abstract, so whether a new view model marks the binding dirty or requests a rebind is
     * decided by the subclass.
     */
    public abstract void setViewModel(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates ViewModel);
    @Nullable
    public com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleStates getViewModel() {
        return mViewModel;
    }
    public abstract void setClick(@Nullable com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler Click);
    @Nullable
    public com.galnelix.app.ui.page.mine.invoice.TitleActivity.TitleActivityHandler getClick() {
        return mClick;
    }
    /**
     * Uses DataBindingUtil's default component and no parent, so the returned root is detached and
     * must be added to a hierarchy by the caller.
     */
    @NonNull
    public static ActivityMineTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false means the root gets no layout parameters from a
        // parent during inflation.
        return (ActivityMineTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_title, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; otherwise root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMineTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMineTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mine_title, root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view must come
     * from activity_mine_title for the cast to this type to hold.
     */
    public static ActivityMineTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMineTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The explicit component overload that the other bind delegates to; it casts the base
        // result to this binding type.
        return (ActivityMineTitleBinding)bind(bindingComponent, view, R.layout.activity_mine_title);
    }
}
