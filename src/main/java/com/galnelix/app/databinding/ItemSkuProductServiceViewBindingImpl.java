/*
 * Fills the product service item from one IncrementBean, putting the name in the title and a
 * formatted string built from the increment_desc resource, info and price in the description.
 * setData or invalidateAll sets dirty bits and requests a rebind, and executeBindings takes those
 * bits, reads the bean and writes both text views. Flag 0x1 marks a changed bean and 0x2 marks a
 * full invalidation.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;

public class ItemSkuProductServiceViewBindingImpl extends ItemSkuProductServiceViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIds;
    static {
        includedLayouts = null;
        // With viewIds null, mapBindings finds the views from the tags in the layout instead of by
        // id, which here places the title at slot 1 and the description at slot 2.
        viewIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemSkuProductServiceViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }
    public ItemSkuProductServiceViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Both text views have expressions bound to them, so their layout tags are cleared just
        // like the root's.
        this.tvDesc.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Because 0x2 & 0x3 is non-zero, the first pass
                // writes both views even while data is still null.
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
        // 3 is the id of the data variable
        if (3 == variableId) {
            setData((ProductDetails.IncrementBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ProductDetails.IncrementBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR-ing the bit keeps a pending 0x2. For example, setData right after construction
            // gives 0x3, and a single pass covers both changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 hear about the change before the rebind gets queued.
        notifyPropertyChanged(3);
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
            // The flags are copied and cleared under the lock, so a setData that arrives during
            // the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProductDetails.IncrementBean data = mData;
        java.lang.String dataInfo = null;
        java.lang.String dataName = null;
        java.lang.String androidStringIncrementDescDataInfodataPrice = null;
        int dataPrice = 0;
        java.lang.String tvDescResourcesGetstring = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    // For a null bean, info and name remain null and price remains 0, and those
                    // values are still passed on to the views below.
                    if (data != null) {
                        // read data.info
                        dataInfo = data.getInfo();
                        // read data.name
                        dataName = data.getName();
                        // read data.price
                        dataPrice = data.getPrice();
                    }


            // The pattern is fetched from tvDesc's resources on each pass that runs the update.
            tvDescResourcesGetstring = tvDesc.getResources().getString(R.string.increment_desc);
                    // format @string/increment_desc with data.info and data.price
                    androidStringIncrementDescDataInfodataPrice = java.lang.String.format(tvDescResourcesGetstring, dataInfo, dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The mask is the same as the one above, so the values computed there are written in
            // the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, androidStringIncrementDescDataInfodataPrice);
            // The title shows the bean's name directly, which is null when the bean is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
