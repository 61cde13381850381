/*
 * Concrete binding for dialog_order_bill that copies three values from an OrderBillDialog into the
 * views. setVm or invalidateAll sets a dirty bit and requests a rebind. The next executeBindings
 * then takes the flags under a lock, reads the order number, URL and price from the current vm,
 * and passes them to binding adapters. Seven views that have no expressions are found by resource
 * id only. The three bound views are found through layout tags.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.order.dialog.OrderBillDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

import bindingadapter.ImageAndPriceBindingAdapter;

public class DialogOrderBillBindingImpl extends DialogOrderBillBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These entries give views with no binding expressions fixed array slots 4 to 10; ivImg,
        // tvId and tvPrice fill slots 1 to 3 through their tags, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_back, 5);
        sViewsWithIds.put(R.id.tv_id_unit, 6);
        sViewsWithIds.put(R.id.tv_price_unit, 7);
        sViewsWithIds.put(R.id.rv_bills, 8);
        sViewsWithIds.put(R.id.tv_submit, 9);
        sViewsWithIds.put(R.id.tv_add_header, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public DialogOrderBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, the three tagged views and the seven id-only views mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogOrderBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, rvBills is
        // slot 8 and tvAddHeader is slot 10.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (AppCompatPriceView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // Clears the lookup tags that mapBindings relied on, leaving the tag free for other use.
        this.ivImg.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvId.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0x2 only. executeBindings tests the mask 0x3, so either this flag or a
                // vm change triggers a full update.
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
        // Variable id 44 is vm; any other id returns false without side effects.
        if (44 == variableId) {
            setVm((OrderBillDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable OrderBillDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 marks a vm change, and executeBindings covers it in its 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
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
            // Snapshot and reset happen under the lock, so a setVm call during the pass sets bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmOrderNo = null;
        // Reads the field once, so every value in this pass comes from the same vm even if setVm
        // runs concurrently.
        OrderBillDialog vm = mVm;
        java.lang.String vmUrl = null;
        java.lang.String vmPrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If vm is null, all three locals stay null and null is passed to the adapters
                // below.
                if (vm != null) {
                    // read vm.orderNo
                    vmOrderNo = vm.getOrderNo();
                    // read vm.url
                    vmUrl = vm.getUrl();
                    // read vm.price
                    vmPrice = vm.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL, order number and price are applied together, so an invalidateAll with a
            // null vm resets all three views at once.
            ImageAndPriceBindingAdapter.loadImage(this.ivImg, vmUrl, null, 6.0F, false);
            TextViewBindingAdapter.setText(this.tvId, vmOrderNo);
            ImageAndPriceBindingAdapter.setPrice(this.tvPrice, vmPrice, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
