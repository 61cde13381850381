/*
 * Creates the single product list item binding. mapBindings collects the root ConstraintLayout and
 * seven id-bearing views into an eight-slot array; the superclass takes the seven as public
 * fields, and the root stays in a private field. The binding holds no variables and observes
 * nothing, so its rebind cycle only flips the dirty flag.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.live.module.core.view.roundimg.RoundImageView;

public class ItemOrderSingleProductListViewBindingImpl extends ItemOrderSingleProductListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this put order, not the superclass parameter order, so the
        // constructor's casts below must use these numbers.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_sku, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_buy_num, 5);
        sViewsWithIds.put(R.id.fl_flexbox, 6);
        sViewsWithIds.put(R.id.tv_offline_pickup_tip, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemOrderSingleProductListViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemOrderSingleProductListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are remapped here; for example, tvTitle is the last parameter but comes from
        // slot 2, the second id in the table.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[6]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (AppCompatPriceView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to identify the root, before setRootTag records
        // this binding on it.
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
        synchronized(this) {
            // sIncludes is null, so there are no included bindings and only this binding's own
            // flag decides the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
