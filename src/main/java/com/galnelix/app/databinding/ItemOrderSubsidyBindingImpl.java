/*
 * Binds one cart subsidy bean to a subsidy row by showing its name, its merchant subsidy money as
 * a price, and a label picked by isSubsidyManner(). setItem and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, reads the bean and writes the values to the views. mDirtyFlags is shared between these
 * calls and is only touched inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import bindingadapter.ImageAndPriceBindingAdapter;

public class ItemOrderSubsidyBindingImpl extends ItemOrderSubsidyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the views with ids fixed slots 4 to 6 in the bindings array, and the constructor
        // casts those slots into the base-class fields; slots 0 to 3 are views mapBindings finds
        // without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.rv_product, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvSubsidyManner;

    public ItemOrderSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array and must stay above the highest slot read, which is
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemOrderSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.rootLayout.setTag(null);
        this.tvSubsidyManner = (android.widget.TextView) bindings[2];
        this.tvSubsidyManner.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // Links root to this binding so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings runs the full pass even if setItem is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped, but 0x2 still passes
                // the 0x3 mask, so the full pass runs anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones start value before invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (22 == variableId) {
            setItem((com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean Item) {
        // mItem is written outside the lock and only the dirty bit is set under it, so
        // executeBindings reads whichever item was stored last.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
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
            // Reading and clearing the flags under one lock means a setItem made during the pass
            // sets a fresh bit and schedules another rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMerSubsidyMoney = null;
        java.lang.String itemName = null;
        java.lang.String tvSubsidyMannerAndroidStringImmediatelyReduceTvSubsidyMannerAndroidStringVerticalReturn = null;
        com.galnelix.app.data.bean.OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean item = mItem;
        boolean itemSubsidyManner = false;

        // Runs when bit 0x1 (item changed) or bit 0x2 (full invalidate) is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name and price stay null and the manner stays false, so
                // the views get null text and the immediately_reduce label.
                if (item != null) {
                    // read item.merSubsidyMoney
                    itemMerSubsidyMoney = item.getMerSubsidyMoney();
                    // read item.name
                    itemName = item.getName();
                    // read item.isSubsidyManner()
                    itemSubsidyManner = item.isSubsidyManner();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSubsidyManner) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Example: if isSubsidyManner() is true the label is the vertical_return string;
                // if it is false or the item is null, it is immediately_reduce.
                if (itemSubsidyManner) {
                    tvSubsidyMannerAndroidStringImmediatelyReduceTvSubsidyMannerAndroidStringVerticalReturn = tvSubsidyManner.getResources().getString(R.string.vertical_return);
                }
                else {
                    tvSubsidyMannerAndroidStringImmediatelyReduceTvSubsidyMannerAndroidStringVerticalReturn = tvSubsidyManner.getResources().getString(R.string.immediately_reduce);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubsidyManner, tvSubsidyMannerAndroidStringImmediatelyReduceTvSubsidyMannerAndroidStringVerticalReturn);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            // The subsidy money string goes to the price view with null as the third argument.
            ImageAndPriceBindingAdapter.setPrice(this.tvPrice, itemMerSubsidyMoney, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isSubsidyManner() is false
        flag 3 (0x8L): item.isSubsidyManner() is true
    flag mapping end*/
}
