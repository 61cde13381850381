/*
 * Resolves the eighteen id'd views of this dialog layout and passes them to the base binding in a
 * fixed order. The static table gives each id a slot from 1 to 18, and mapBindings fills a
 * nineteen-element array from the root view. The private constructor casts each slot to its widget
 * type, so the table and the cast list must stay in step. Once the views are set, the binding
 * marks itself dirty and asks for a rebind, which only clears the flag.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class DialogAddCartRecommBindingImpl extends DialogAddCartRecommBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flex_category, 1);
        sViewsWithIds.put(R.id.hsv_third_type, 2);
        sViewsWithIds.put(R.id.iv_third_type, 3);
        sViewsWithIds.put(R.id.iv_third_type1, 4);
        sViewsWithIds.put(R.id.lin_bottom, 5);
        sViewsWithIds.put(R.id.lin_third_category, 6);
        sViewsWithIds.put(R.id.lin_top, 7);
        sViewsWithIds.put(R.id.linTypes, 8);
        sViewsWithIds.put(R.id.lin_types1, 9);
        sViewsWithIds.put(R.id.rel_parent, 10);
        sViewsWithIds.put(R.id.rel_third_category, 11);
        sViewsWithIds.put(R.id.rel_third_category_h, 12);
        sViewsWithIds.put(R.id.rv_menu, 13);
        sViewsWithIds.put(R.id.tv_current_type, 14);
        sViewsWithIds.put(R.id.tv_settle, 15);
        sViewsWithIds.put(R.id.tv_shopping, 16);
        sViewsWithIds.put(R.id.vClose, 17);
        sViewsWithIds.put(R.id.v_cover2, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogAddCartRecommBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAddCartRecommBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root LinearLayout is kept privately in mboundView0, and its tag is cleared before
        // setRootTag attaches this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit remains, which is the case right after
        // construction because invalidateAll set 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
