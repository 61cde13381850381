/*
 * Concrete binding for the product-details layout; it wires thirteen views to the click handler
 * and binds nothing else. The constructor maps 24 view slots, passes them to the base class,
 * creates one ClickListenerAdapter for each source id from 1 to 13, and calls invalidateAll; the
 * first executeBindings then attaches those listeners. Clicks return through
 * _internalCallbackOnClick, which reads mClickHandler at that moment, so a handler set later still
 * gets clicks without a rebind. The view model is only stored, and no observables are registered.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityProductDetailsBindingImpl extends ActivityProductDetailsBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without bindings to array slots 14 to 23; slot 0 is the root and slots
     * 1 to 13 are the views with click bindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar_placeholder, 14);
        sViewsWithIds.put(R.id.fragment_host, 15);
        sViewsWithIds.put(R.id.cl_title_bar, 16);
        sViewsWithIds.put(R.id.ll_recommended, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.v_shop_cart_bg, 19);
        sViewsWithIds.put(R.id.rel_img, 20);
        sViewsWithIds.put(R.id.rv_img, 21);
        sViewsWithIds.put(R.id.tv_numbers, 22);
        sViewsWithIds.put(R.id.iv_close_img, 23);
    }
    // dirty flag
    public  long mDirtyFlags = -1L;
    /**
     * One listener per source id; the number in each name is the id given to ClickListenerAdapter
     * and the case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * The slot count of 24 covers indices 0 to 23.
     */
    public ActivityProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to handle; the
        // argument order must follow the abstract constructor's parameter list.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.fragment.app.FragmentContainerView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[19]
            );
        // Tags are cleared only on the root and the thirteen click-bound views; slots 14 to 23 are
        // located through the id table.
        this.clParent.setTag(null);
        this.tvAddToCart.setTag(null);
        this.tvBuyNow.setTag(null);
        this.tvCart.setTag(null);
        this.tvCustomerService.setTag(null);
        this.tvSellArea.setTag(null);
        this.tvShop.setTag(null);
        this.vBack.setTag(null);
        this.vCart.setTag(null);
        this.vCollect.setTag(null);
        this.vCustomerService.setTag(null);
        this.vMenu.setTag(null);
        this.vShare.setTag(null);
        this.vShop.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new ClickListenerAdapter(this, 13);
        // Created after super returns, because each adapter is given this as its callback target.
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback9 = new ClickListenerAdapter(this, 9);
        mCallback11 = new ClickListenerAdapter(this, 11);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback12 = new ClickListenerAdapter(this, 12);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback8 = new ClickListenerAdapter(this, 8);
        mCallback10 = new ClickListenerAdapter(this, 10);
        mCallback6 = new ClickListenerAdapter(this, 6);
        // Schedules the first pass, which attaches all thirteen listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4, the only bit executeBindings tests.
                mDirtyFlags = 0x4L;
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

    /**
     * Ids this layout does not declare return false, so the caller can tell the variable was
     * ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the view model variable, 2 the click handler
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsStates ViewModel) {
        // Stores the reference only: no dirty bit, no notifyPropertyChanged and no rebind. No
        // binding in this class reads the view model.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings, so the requested rebind changes no view;
            // the new handler is used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so bits set during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the initial bit attaches listeners. Example: setClickHandler alone leaves the flags
        // at 0x2, and 0x2 & 0x4 is 0, so nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAddToCart.setOnClickListener(mCallback12);
            this.tvBuyNow.setOnClickListener(mCallback13);
            this.tvCart.setOnClickListener(mCallback11);
            this.tvCustomerService.setOnClickListener(mCallback9);
            this.tvSellArea.setOnClickListener(mCallback5);
            this.tvShop.setOnClickListener(mCallback7);
            this.vBack.setOnClickListener(mCallback1);
            this.vCart.setOnClickListener(mCallback10);
            this.vCollect.setOnClickListener(mCallback2);
            this.vCustomerService.setOnClickListener(mCallback8);
            this.vMenu.setOnClickListener(mCallback4);
            this.vShare.setOnClickListener(mCallback3);
            this.vShop.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source ids: 1 vBack, 2 vCollect, 3 vShare, 4 vMenu, 5 tvSellArea, 6 vShop, 7 tvShop, 8
        // vCustomerService, 9 tvCustomerService, 10 vCart, 11 tvCart, 12 tvAddToCart, 13 tvBuyNow.
        // A null handler drops the click.
        switch(sourceId) {
            case 1: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.close();
                }
                break;
            }
            case 2: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.toggleCollect();
                }
                break;
            }
            case 3: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showShare();
                }
                break;
            }
            case 4: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showMenu();
                }
                break;
            }
            case 5: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showSellArea();
                }
                break;
            }
            case 6: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openMerchant();
                }
                break;
            }
            // tvShop and vShop both end in openMerchant.
            case 7: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.openMerchant();
                }
                break;
            }
            case 8: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.requestLocation();
                }
                break;
            }
            // Ids 8 and 9 (vCustomerService and tvCustomerService) both call requestLocation.
            case 9: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.requestLocation();
                }
                break;
            }
            case 10: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.backToMain();
                }
                break;
            }
            // Ids 10 and 11 (vCart and tvCart) both call backToMain.
            case 11: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.backToMain();
                }
                break;
            }
            case 12: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.showSkuDialog();
                }
                break;
            }
            case 13: {
                com.galnelix.app.ui.page.product.ProductDetailsActivity.ProductDetailsHandler clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.buyNow();
                }
                break;
            }
            // Ids outside 1 to 13 are ignored.
            default:
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
