/*
 * Connects a ShopCartViewModel to the cart screen. Five StateFlows from the model (coupon flag,
 * manage mode, total price, selected count and all-selected) are registered as observed slots 0 to
 * 4, and each change sets its own bit in mDirtyFlags and schedules a rebind. executeBindings takes
 * a snapshot of those bits, clears them and re-reads only the flows whose bits feed an output. It
 * then updates the checkout label, the selected look of cbAll, the visibility of two inner rows
 * and the total price. Clicks on the select-all row and the move-to-favorite button come back
 * through _internalCallbackOnClick, which reads the current model at click time.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class FragmentShopCartBindingImpl extends FragmentShopCartBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views take slots 8 to 17, while slots 0 to 7 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds.put(R.id.cons_address, 8);
        sViewsWithIds.put(R.id.iv_loc, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.state_layout, 13);
        sViewsWithIds.put(R.id.rv_cart, 14);
        sViewsWithIds.put(R.id.layout_bottom, 15);
        sViewsWithIds.put(R.id.tv_subsidy_detail, 16);
        sViewsWithIds.put(R.id.btn_delete, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of StateFlow slots watched; it has to stay one more than the highest
        // localFieldId that onFieldChange handles.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.drake.statelayout.StateLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
            );
        this.btnCheckout.setTag(null);
        this.btnMoveToFavorite.setTag(null);
        this.cbAll.setTag(null);
        this.llAll.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvTotalPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new callback.ClickListenerAdapter(this, 2);
        mCallback5 = new callback.ClickListenerAdapter(this, 1);
        // Runs after the listeners are built, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every output mask in executeBindings contains
                // it, so this single bit recomputes the whole screen, click listeners included.
                // The constructor's call replaces the all-ones field initializer.
                mDirtyFlags = 0x40L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 42 is accepted; any other id returns false, so the caller learns that the
        // variable is not part of this layout.
        boolean variableSet = true;
        // 42 is the binding id of the viewModel variable
        if (42 == variableId) {
            setViewModel((com.galnelix.app.ui.shop.cart.ShopCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galnelix.app.ui.shop.cart.ShopCartViewModel ViewModel) {
        // The field is set before 0x20 is marked so the next executeBindings reads the new model;
        // 0x20 is in every flow mask, so all five flows are re-read and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of the binding's own viewModel property hear about the swap.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration: 0 is hasCoupon, 1
        // isManageMode, 2 totalPrice, 3 selectedCount and 4 isAllSelected; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasCoupon((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelIsManageMode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelTotalPrice((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeViewModelIsAllSelected((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHasCoupon(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelHasCoupon, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which tells the base class to schedule a
        // rebind; any other id is ignored, and the four handlers below follow the same pattern
        // with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsManageMode(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsManageMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedCount(kotlinx.coroutines.flow.StateFlow<java.lang.Integer> ViewModelSelectedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAllSelected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsAllSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bit layout: 0x1 to 0x10 are the five flows in slot order, 0x20 means a new model and
        // 0x40 a full refresh; this method then adds 0x80 or 0x100 for hasCoupon false or true,
        // and 0x200 to 0x1000 for manage mode.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives mid-run
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalPriceGetValue = null;
        boolean viewModelIsManageModeGetValue = false;
        int normalModeVisibility = 0;
        int manageModeVisibility = 0;
        java.lang.String checkoutText = null;
        java.lang.String couponCheckoutText = null;
        java.lang.String btnCheckoutText = null;
        com.galnelix.app.ui.shop.cart.ShopCartViewModel viewModel = mViewModel;
        boolean viewModelIsAllSelectedGetValue = false;
        boolean viewModelHasCouponGetValue = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTotalPrice = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelHasCoupon = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Integer> viewModelSelectedCount = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsManageMode = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllSelected = null;
        java.lang.Integer viewModelSelectedCountGetValue = null;

        // 0x7f is the union of all seven input bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x69 is 0x40, 0x20, 0x8 and 0x1, so hasCoupon is re-read when only the count
            // changes, because choosing the label needs both values.
            if ((dirtyFlags & 0x69L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hasCoupon
                        viewModelHasCoupon = viewModel.getHasCoupon();
                    }
                    // Re-registering on every pass moves observation to the new model's flow after
                    // a swap; a null flow clears slot 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelHasCoupon);


                    // read safeUnbox(viewModel.hasCoupon.getValue())
                    viewModelHasCouponGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasCoupon != null ? viewModelHasCoupon.getValue() : null);
                if((dirtyFlags & 0x69L) != 0) {
                    // Records which label branch applies so the selected-count block builds only
                    // that label. For example, a count change sets 0x8, this block runs, a false
                    // hasCoupon adds 0x80, and only checkoutText is built.
                    if(viewModelHasCouponGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x62 means manage mode, a model swap or a full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isManageMode
                        viewModelIsManageMode = viewModel.isManageMode();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsManageMode);


                    // read safeUnbox(viewModel.isManageMode.getValue())
                    viewModelIsManageModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsManageMode != null ? viewModelIsManageMode.getValue() : null);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelIsManageModeGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read safeUnbox(viewModel.isManageMode.getValue()) ? View.GONE : View.VISIBLE
                    normalModeVisibility = ((viewModelIsManageModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewModel.isManageMode.getValue()) ? View.VISIBLE : View.GONE
                    manageModeVisibility = ((viewModelIsManageModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x64 means total price, a model swap or a full refresh; the value stays null when
            // the model or the flow is null.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.totalPrice
                        viewModelTotalPrice = viewModel.getTotalPrice();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelTotalPrice);


                    if (viewModelTotalPrice != null) {
                        // read viewModel.totalPrice.getValue()
                        viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                    }
            }
            // 0x70 means all-selected, a model swap or a full refresh.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAllSelected
                        viewModelIsAllSelected = viewModel.isAllSelected();
                    }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelIsAllSelected);


                    // read safeUnbox(viewModel.isAllSelected.getValue())
                    viewModelIsAllSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAllSelected != null ? viewModelIsAllSelected.getValue() : null);
            }
        }
        // 0x180 is set only by the hasCoupon block, so selectedCount is read and registered only
        // when the checkout label is rebuilt, and a count change reaches here because 0x8 is in
        // the 0x69 mask.
        if ((dirtyFlags & 0x180L) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectedCount
                    viewModelSelectedCount = viewModel.getSelectedCount();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSelectedCount);


                if (viewModelSelectedCount != null) {
                    // read viewModel.selectedCount.getValue()
                    viewModelSelectedCountGetValue = viewModelSelectedCount.getValue();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                    // read "结算(" + viewModel.selectedCount.getValue() + ")"
                    checkoutText = "结算(" + viewModelSelectedCountGetValue + ")";
            }
            if ((dirtyFlags & 0x100L) != 0) {
                    // read "领券结算(" + viewModel.selectedCount.getValue() + ")"
                    couponCheckoutText = "领券结算(" + viewModelSelectedCountGetValue + ")";
            }
        }
        if ((dirtyFlags & 0x69L) != 0) {
                // read safeUnbox(viewModel.hasCoupon.getValue()) ? coupon checkout text : checkout text
                btnCheckoutText = ((viewModelHasCouponGetValue) ? (couponCheckoutText) : (checkoutText));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCheckout, btnCheckoutText);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full refresh (0x40), not on a model swap, because
            // they fetch mViewModel when clicked.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.btnMoveToFavorite, mCallback6);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llAll, mCallback5);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // cbAll shows all-selected through the view's selected state.
            com.live.module.core.base.BindingAdapters.setSelected(this.cbAll, viewModelIsAllSelectedGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.mboundView3.setVisibility(normalModeVisibility);
            this.mboundView6.setVisibility(manageModeVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setPrice receives null when there is no model or no flow.
            bindingadapter.ImageAndPriceBindingAdapter.setPrice(this.tvTotalPrice, viewModelTotalPriceGetValue, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each ClickListenerAdapter in the constructor.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.galnelix.app.ui.shop.cart.ShopCartViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null model, the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.moveToFavorite();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel.isAllSelected
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsAllSelected = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.galnelix.app.ui.shop.cart.ShopCartViewModel viewModel = mViewModel;
                // viewModel.isAllSelected != null
                boolean viewModelIsAllSelectedJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The flow is fetched from the model at click time, not from the registered
                    // slot, so it belongs to whichever model is current.
                    viewModelIsAllSelected = viewModel.isAllSelected();

                    viewModelIsAllSelectedJavaLangObjectNull = (viewModelIsAllSelected) != (null);
                    if (viewModelIsAllSelectedJavaLangObjectNull) {

                        // read viewModel.isAllSelected.getValue()
                        boolean viewModelIsAllSelectedGetValue = viewModelIsAllSelected.getValue();


                        // Toggles the selection: it reads the current all-selected value and asks
                        // for the opposite, so a click while everything is selected (true) calls
                        // selectAll(false).
                        viewModel.selectAll(!viewModelIsAllSelectedGetValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
