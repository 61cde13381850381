/*
 * Binds the second merchant application screen. It gathers 33 views from the inflated tree and
 * passes them to the parent binding. On a full rebind it attaches listeners with source ids 1 to
 * 7, and clicks then land in _internalCallbackOnClick, which routes each id to a ClickProxy
 * method. Ids 1 and 2 share onUploadLicense, so the license image and the upload text act alike.
 * mDirtyFlags, guarded by the object lock, tracks pending rebind work: setClick and invalidateAll
 * set bits, and executeBindings consumes them.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

/**
 * Binds the second merchant application screen. Seven clickable views forward to the ClickProxy set
 * through setClick.
 */
public class ActivityMerchantApplyInfo2BindingImpl extends ActivityMerchantApplyInfo2Binding implements ClickListenerAdapter.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 7 to 32 find views by resource id, and 0 to 6 come from layout tags. All indices
        // must stay below the size 33 passed to mapBindings.
        sViewsWithIds.put(R.id.sv_parent, 7);
        sViewsWithIds.put(R.id.lin_business_license, 8);
        sViewsWithIds.put(R.id.tv_business_license_title, 9);
        sViewsWithIds.put(R.id.tv_error_tips, 10);
        sViewsWithIds.put(R.id.cl_other, 11);
        sViewsWithIds.put(R.id.lin_name, 12);
        sViewsWithIds.put(R.id.tv_company_title, 13);
        sViewsWithIds.put(R.id.edt_store_name, 14);
        sViewsWithIds.put(R.id.lin_sale_category, 15);
        sViewsWithIds.put(R.id.tv_business_license_code, 16);
        sViewsWithIds.put(R.id.edt_business_license_code, 17);
        sViewsWithIds.put(R.id.lin_account, 18);
        sViewsWithIds.put(R.id.tv_address_title, 19);
        sViewsWithIds.put(R.id.edt_address, 20);
        sViewsWithIds.put(R.id.lin_legal, 21);
        sViewsWithIds.put(R.id.tv_date_limit, 22);
        sViewsWithIds.put(R.id.iv_check, 23);
        sViewsWithIds.put(R.id.lin_phone, 24);
        sViewsWithIds.put(R.id.tv_business_scope_title, 25);
        sViewsWithIds.put(R.id.edt_business_scope, 26);
        sViewsWithIds.put(R.id.tv_scope_total, 27);
        sViewsWithIds.put(R.id.lin_code, 28);
        sViewsWithIds.put(R.id.tv_registration_date_title, 29);
        sViewsWithIds.put(R.id.tv_registration_date, 30);
        sViewsWithIds.put(R.id.title_bar, 31);
        sViewsWithIds.put(R.id.tv_start_date, 32);
    }
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    /**
     * Slot 4, found through its layout tag; held here so it can carry the listener for source id
     * 4, which calls onPickStartDate.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView4;
    // listeners
    @Nullable
    public final View.OnClickListener mClickClickDispatcher1;
    /**
     * In this class each listener field's suffix equals the source id it carries, for example
     * mClickClickDispatcher7 carries 7.
     */
    @Nullable
    public final View.OnClickListener mClickClickDispatcher5;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher3;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher6;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher4;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher2;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher7;

    public ActivityMerchantApplyInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One scan of the tree fills 33 slots; the second constructor then only casts and stores
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantApplyInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order; a view whose type
        // differs from its cast makes construction throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.galnelix.app.widget.TitleBarView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            );
        // Tags are cleared only on the seven views found through layout tags, slots 0 to 6; views
        // found by resource id keep their tags.
        this.ivBusinessLicense.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvBack.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvNext.setTag(null);
        this.tvUpload.setTag(null);
        setRootTag(root);
        // listeners
        mClickClickDispatcher1 = new ClickListenerAdapter(this, 1);
        // Adapter ids must match the cases in _internalCallbackOnClick; an id with no case makes
        // the click do nothing.
        mClickClickDispatcher5 = new ClickListenerAdapter(this, 5);
        mClickClickDispatcher3 = new ClickListenerAdapter(this, 3);
        mClickClickDispatcher6 = new ClickListenerAdapter(this, 6);
        mClickClickDispatcher4 = new ClickListenerAdapter(this, 4);
        mClickClickDispatcher2 = new ClickListenerAdapter(this, 2);
        mClickClickDispatcher7 = new ClickListenerAdapter(this, 7);
        // Overwrites the initial -1 flags with 0x2 and schedules the pass that attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 from setClick is dropped; executeBindings
                // reads only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, so setClick alone keeps bindings pending until the next pass clears
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 2, the click variable; a proxy of another type fails the cast with
        // ClassCastException.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this never asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a setter after this point wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so a pass started by setClick alone changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            // Wiring by source id: ivBusinessLicense 1, mboundView4 4, tvBack 5, tvEndDate 3,
            // tvNext 6, tvUpload 2, tvRegistrationDate 7. Each must match its case in onClick.
            this.ivBusinessLicense.setOnClickListener(mClickClickDispatcher1);
            this.mboundView4.setOnClickListener(mClickClickDispatcher4);
            this.tvBack.setOnClickListener(mClickClickDispatcher5);
            this.tvEndDate.setOnClickListener(mClickClickDispatcher3);
            this.tvNext.setOnClickListener(mClickClickDispatcher6);
            this.tvUpload.setOnClickListener(mClickClickDispatcher2);
            this.tvRegistrationDate.setOnClickListener(mClickClickDispatcher7);
        }
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy Click) {
        // The proxy is stored first so a click arriving after this line already reaches it; the
        // rebind that follows does not touch the listeners.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 is the same id setVariable maps to click.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Targets by source id: 1 and 2 onUploadLicense, 3 onPickEndDate, 4 onPickStartDate, 5
        // onBack, 6 onSubmit, 7 onPickRegistrationDate. For example a tap on mboundView4 goes
        // through mClickClickDispatcher4, id 4, and calls onPickStartDate. Every case drops the
        // click while mClick is null.
        switch(sourceId) {
            case 1 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onUploadLicense()
                    click.onUploadLicense();
                }
                break;
            }
            // Same target as id 1: a tap on tvUpload and a tap on ivBusinessLicense both call
            // onUploadLicense.
            case 2 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onUploadLicense()
                    click.onUploadLicense();
                }
                break;
            }
            case 3 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onPickEndDate()
                    click.onPickEndDate();
                }
                break;
            }
            case 4 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onPickStartDate()
                    click.onPickStartDate();
                }
                break;
            }
            case 5 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onBack()
                    click.onBack();
                }
                break;
            }
            case 6 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo2Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onSubmit()
                    click.onSubmit();
                }
                break;
            }
            // Reads the field for both the check and the call instead of copying it to a local
            // first.
            case 7 : {
                if (mClick != null) {
                    mClick.onPickRegistrationDate();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
