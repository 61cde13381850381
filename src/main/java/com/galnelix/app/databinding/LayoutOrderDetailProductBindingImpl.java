/*
 * Binds an OrderDetailProductItem to the product layout, where only tvLeft and tvRight depend on
 * the item. setItem records the item and a dirty bit; later the runtime calls executeBindings,
 * which reads the item's getTextFiled pair and writes its first and second strings into those
 * views. mDirtyFlags, locked on this, is the only state shared between the setters and binding.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutOrderDetailProductBindingImpl extends LayoutOrderDetailProductBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 3 to 13 in the bindings array. Slots 0 to 2, which hold the root,
     * tvLeft and tvRight, come from the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 3);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_product, 4);
        sViewsWithIds.put(com.galnelix.app.R.id.fl_product_info, 5);
        sViewsWithIds.put(com.galnelix.app.R.id.rv_product_more, 6);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_total_items, 7);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_total_num, 8);
        sViewsWithIds.put(com.galnelix.app.R.id.llBiaoQian, 9);
        sViewsWithIds.put(com.galnelix.app.R.id.llActual, 10);
        sViewsWithIds.put(com.galnelix.app.R.id.tvMoneyTitle, 11);
        sViewsWithIds.put(com.galnelix.app.R.id.tvUnit, 12);
        sViewsWithIds.put(com.galnelix.app.R.id.tvDepositNumber1, 13);
    }
    /**
     * Root of the layout, bound at slot 0 and held so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutOrderDetailProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 through 13 used by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutOrderDetailProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so the count is 0 and onFieldChange has nothing to
        // report.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views bound at slots 0 to 2 have their tags cleared here.
        this.tvLeft.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the text views are filled even if setItem is never
        // called; in that case both receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the full-refresh bit, which
                // alone still passes the 0x3 check in executeBindings.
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
        // Only the item id is handled, and the cast fails with ClassCastException for a different
        // type. Other ids return false.
        if (22 == variableId) {
            setItem((com.galnelix.app.ui.page.order.data.OrderDetailProductItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.galnelix.app.ui.page.order.data.OrderDetailProductItem Item) {
        // The item is stored before the dirty bit is raised, so a bind that takes the bit also
        // sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared in one locked step, so a setItem during binding leaves a new
        // bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.order.data.OrderDetailProductItem item = mItem;
        java.lang.String right = null;
        java.lang.String left = null;
        android.util.Pair<java.lang.String, java.lang.String> itemGetTextFiled = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null item or a null pair leaves both strings null.
                if (item != null) {
                    // read item.getTextFiled()
                    itemGetTextFiled = item.getTextFiled();
                }


                // For example, a pair ("Qty", "2") puts Qty in tvLeft and 2 in tvRight.
                if (itemGetTextFiled != null) {
                    // read item.getTextFiled().second
                    right = itemGetTextFiled.second;
                    // read item.getTextFiled().first
                    left = itemGetTextFiled.first;
                }
        }
        // Both text views are rewritten together whenever the item bit or the full-refresh bit was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLeft, left);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, right);
        }
    }
    /**
     * All bits are set at construction, so hasPendingBindings stays true until invalidateAll
     * narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
