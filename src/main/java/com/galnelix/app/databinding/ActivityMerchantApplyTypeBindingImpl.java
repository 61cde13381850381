/*
 * Binds the merchant type choice screen (personal, personal business, enterprise, and a document
 * link) to a click-actions object. The constructor maps fifteen binding slots to typed views,
 * keeps slots 2 to 4 as fields of its own, builds four numbered click adapters and marks a full
 * rebind. executeBindings attaches those adapters, and _internalCallbackOnClick turns the
 * adapter's number into one of four actions on the current mClick. The handler is read on each
 * tap, so setClick takes effect without attaching the listeners again.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMerchantApplyTypeBindingImpl extends ActivityMerchantApplyTypeBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 14 are found by view id; slot 0 is the root and slots 1 to 4 are not in this
        // map.
        sViewsWithIds.put(R.id.title_bar, 5);
        sViewsWithIds.put(R.id.lin_person, 6);
        sViewsWithIds.put(R.id.tv_person_type, 7);
        sViewsWithIds.put(R.id.tv_person_info, 8);
        sViewsWithIds.put(R.id.lin_company, 9);
        sViewsWithIds.put(R.id.lin_company_type, 10);
        sViewsWithIds.put(R.id.tv_person_company, 11);
        sViewsWithIds.put(R.id.tv_person_company_info, 12);
        sViewsWithIds.put(R.id.tv_company, 13);
        sViewsWithIds.put(R.id.tv_company_info, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These three views live in slots 2, 3 and 4 and are held here because the superclass
     * constructor does not take them.
     */
    @NonNull
    public final android.widget.RelativeLayout personLayout;
    @NonNull
    public final android.widget.RelativeLayout companyLayout;
    @NonNull
    public final android.widget.TextView clickableText;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    @Nullable
    public com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity.TypeClickActions mClick;
    public ActivityMerchantApplyTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus slots 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantApplyTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters; only slot 1, rlPersonal, comes
        // from outside sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.galnelix.app.widget.TitleBarView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cast after super returns, because these fields are declared in this class.
        this.personLayout = (android.widget.RelativeLayout) bindings[2];
        this.personLayout.setTag(null);
        this.companyLayout = (android.widget.RelativeLayout) bindings[3];
        this.companyLayout.setTag(null);
        this.clickableText = (android.widget.TextView) bindings[4];
        this.clickableText.setTag(null);
        // rlPersonal is slot 1, set by the superclass; its tag is cleared like those of slots 0
        // and 2 to 4.
        this.rlPersonal.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback2 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which the full rebind makes moot.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; the cast assumes the object is a TypeClickActions or
        // null.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity.TypeClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity.TypeClickActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x1 is not acted on by executeBindings; the listeners read mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pairs each view with its number: rlPersonal 1 choosePersonal, personLayout 2
        // choosePersonalBusiness, companyLayout 3 chooseEnterprise, clickableText 4
        // openDocumentAsk.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners are attached only on a full rebind
            this.personLayout.setOnClickListener(mCallback2);
            this.companyLayout.setOnClickListener(mCallback3);
            this.clickableText.setOnClickListener(mCallback4);
            this.rlPersonal.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click != null
        boolean clickNotNull = false;
        // Click
        com.galnelix.app.ui.page.mine.merchant.MerchantApplyTypeActivity.TypeClickActions click = mClick;


        // While no handler is set, every tap is dropped.
        clickNotNull = (click) != (null);
        if (clickNotNull) {



            // Unknown numbers fall through the switch with no action.
            switch(sourceId) {
                case 1: {
                    // Click.choosePersonal()
                    click.choosePersonal();
                    break;
                }
                case 2: {
                    // Click.choosePersonalBusiness()
                    click.choosePersonalBusiness();
                    break;
                }
                case 3: {
                    // Click.chooseEnterprise()
                    click.chooseEnterprise();
                    break;
                }
                case 4: {
                    // Click.openDocumentAsk()
                    click.openDocumentAsk();
                    break;
                }
            }
        }
    }
    // dirty flag: 0x1L Click changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
