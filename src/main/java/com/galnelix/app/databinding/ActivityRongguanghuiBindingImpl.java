/*
 * Binds a RongGuangHuiViewModel to this layout through four MutableLiveData values: an Integer
 * drives ivPrice, a String drives ivSx, and two Booleans drive the selected state and text style
 * of tvAll and tvSales. setViewModel and each LiveData change set a bit in mDirtyFlags and ask for
 * a rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The constructor calls invalidateAll so that the first pass reads every value.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityRongguanghuiBindingImpl extends ActivityRongguanghuiBinding  {

    /**
     * Null because the layout has no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 5 to 15 are found by id.
     * Slots 0 to 4 have no entry here and are located through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_head, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.ll_search, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.tv_input, 9);
        sViewsWithIds.put(R.id.iv_clear_input, 10);
        sViewsWithIds.put(R.id.tv_search, 11);
        sViewsWithIds.put(R.id.ll_filter, 12);
        sViewsWithIds.put(R.id.refresh_layout, 13);
        sViewsWithIds.put(R.id.state_layout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }
    /**
     * Slot 0 of the bindings array, the layout's top view.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The slot count 16 is one more than the highest slot, 15, used in sViewsWithIds.
     */
    public ActivityRongguanghuiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRongguanghuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 matches the four LiveData registration ids 0 to 3 that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (com.drake.statelayout.StateLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to find these views, so later lookups do
        // not mistake them for unbound markers.
        this.ivPrice.setTag(null);
        this.ivSx.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAll.setTag(null);
        this.tvSales.setTag(null);
        // Tags the root with this binding so it can be fetched from the view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20. Every mask in executeBindings includes
        // that bit, so the first pass reads all four values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters and executeBindings may touch from different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings, including right after
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the only variable id this binding accepts. Any other id returns false and leaves
        // mViewModel unchanged.
        if (42 == variableId) {
            setViewModel((com.galnelix.app.ui.rgh.vm.RongGuangHuiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.rgh.vm.RongGuangHuiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four masks (0x31, 0x32, 0x34, 0x38), so a new view model causes
            // all four LiveData to be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. For
        // example, 2 means allLiveData fired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPriceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSalesLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAllLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSxLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPriceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelPriceLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Setting bit 0x1 and returning true makes the
        // library schedule a rebind that touches only ivPrice.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalesLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSalesLiveData, int fieldId) {
        // Same pattern as the price case, with bit 0x2 for tvSales.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAllLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAllLiveData, int fieldId) {
        // Same pattern, with bit 0x4 for tvAll.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSxLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSxLiveData, int fieldId) {
        // Same pattern, with bit 0x8 for ivSx.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a change that lands while views are updating
        // sets fresh bits and starts another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default when its bit is clear. The same mask also guards the
        // matching view update, so a default is never applied by mistake.
        java.lang.String viewModelSxLiveDataGetValue = null;
        com.galnelix.app.ui.rgh.vm.RongGuangHuiViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSxLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelPriceLiveData = null;
        int viewModelPriceLiveDataGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSalesLiveData = null;
        boolean viewModelSalesLiveDataGetValue = false;
        boolean viewModelAllLiveDataGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAllLiveData = null;

        // 0x3f covers all six flag bits. With none set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is the price bit 0x1 plus the view-model bit 0x10 plus the invalidate-all
                // bit 0x20. If only price changed, dirtyFlags is 0x1: 0x1 & 0x31 is non-zero,
                // while 0x1 & 0x32, 0x34 and 0x38 are zero, so only ivPrice is read and updated.
                if ((dirtyFlags & 0x31L) != 0) {

                        // With no view model, the LiveData stays null and the value below falls
                        // back to its default.
                        if (viewModel != null) {
                            // read viewModel.priceLiveData
                            viewModelPriceLiveData = viewModel.getPriceLiveData();
                        }
                        // Registers the LiveData under local field id 0, so its later changes
                        // return through onFieldChange case 0.
                        updateLiveDataRegistration(0, viewModelPriceLiveData);


                        // read viewModel.priceLiveData.getValue()
                        viewModelPriceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPriceLiveData != null ? viewModelPriceLiveData.getValue() : null);
                }
                // 0x32 is the sales bit 0x2 plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.salesLiveData
                            viewModelSalesLiveData = viewModel.getSalesLiveData();
                        }
                        updateLiveDataRegistration(1, viewModelSalesLiveData);


                        // read viewModel.salesLiveData.getValue()
                        viewModelSalesLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSalesLiveData != null ? viewModelSalesLiveData.getValue() : null);
                }
                // 0x34 is the all bit 0x4 plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.allLiveData
                            viewModelAllLiveData = viewModel.getAllLiveData();
                        }
                        updateLiveDataRegistration(2, viewModelAllLiveData);


                        // read viewModel.allLiveData.getValue()
                        viewModelAllLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAllLiveData != null ? viewModelAllLiveData.getValue() : null);
                }
                // 0x38 is the sx bit 0x8 plus the view-model and invalidate-all bits.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sxLiveData
                            viewModelSxLiveData = viewModel.getSxLiveData();
                        }
                        updateLiveDataRegistration(3, viewModelSxLiveData);


                        // read viewModel.sxLiveData.getValue()
                        viewModelSxLiveDataGetValue = viewModelSxLiveData != null ? viewModelSxLiveData.getValue() : null;
                }
        }
        // Uses the same mask as the read block above, so the value applied was read in this same
        // pass.
        if ((dirtyFlags & 0x31L) != 0) {

            com.galnelix.app.KotlinEtxKt.setPriceSortIcon(this.ivPrice, viewModelPriceLiveDataGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.galnelix.app.KotlinEtxKt.setSxSortIcon(this.ivSx, viewModelSxLiveDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Both adapters receive the same Boolean, so tvAll's text style and selected state
            // change together.
            com.galnelix.app.KotlinEtxKt.setTextStyle(this.tvAll, viewModelAllLiveDataGetValue);
            com.live.module.core.base.BindingAdapters.setSelected(this.tvAll, viewModelAllLiveDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.live.module.core.base.BindingAdapters.setSelected(this.tvSales, viewModelSalesLiveDataGetValue);
            com.galnelix.app.KotlinEtxKt.setTextStyle(this.tvSales, viewModelSalesLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.priceLiveData
        flag 1 (0x2L): viewModel.salesLiveData
        flag 2 (0x4L): viewModel.allLiveData
        flag 3 (0x8L): viewModel.sxLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
