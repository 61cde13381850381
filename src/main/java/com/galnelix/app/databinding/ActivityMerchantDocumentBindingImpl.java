/*
 * Binds the merchant document example screen, a static layout of texts, an image and a back view,
 * with no variables and no listeners. The constructor casts the nineteen slots that mapBindings
 * filled to typed views and marks the binding dirty. The first executeBindings pass only clears
 * that flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityMerchantDocumentBindingImpl extends ActivityMerchantDocumentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Every child view is found by id in slots 1 to 18; only the root, slot 0, is outside this
        // map.
        sViewsWithIds.put(R.id.tv_tips, 1);
        sViewsWithIds.put(R.id.lin_normal, 2);
        sViewsWithIds.put(R.id.tv_store_name, 3);
        sViewsWithIds.put(R.id.tv_store_number, 4);
        sViewsWithIds.put(R.id.tv_store_address1, 5);
        sViewsWithIds.put(R.id.tv_boss_name, 6);
        sViewsWithIds.put(R.id.tv_store_money, 7);
        sViewsWithIds.put(R.id.tv_expiration_date, 8);
        sViewsWithIds.put(R.id.tv_store_address2, 9);
        sViewsWithIds.put(R.id.tv_business_scope, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.lin_small, 12);
        sViewsWithIds.put(R.id.tv_small_title, 13);
        sViewsWithIds.put(R.id.tv_small_tip_1, 14);
        sViewsWithIds.put(R.id.tv_small_tip_2, 15);
        sViewsWithIds.put(R.id.tv_tips_1, 16);
        sViewsWithIds.put(R.id.v_back, 17);
        sViewsWithIds.put(R.id.tv_title, 18);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMerchantDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: the root plus slots 1 to 18, the last being 18 for tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not slot order; for example the
        // round image in slot 11 comes first and v_back in slot 17 comes last.
        super(bindingComponent, root, 0
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            );
        // Only the root has its tag cleared, since all other views have ids.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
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
        // Any variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind, so the pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
