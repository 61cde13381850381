/*
 * Connects the shopping cart layout's views to a click handler. The constructor takes views out of
 * the mapped bindings array, wraps each clickable one in a ClickListenerAdapter that carries a
 * number, and asks for a full rebind. executeBindings then attaches those adapters to their views.
 * A tap comes back through _internalCallbackOnClick, which uses the number to call one
 * ShoppingCarActions method on whatever handler setClickHandler last stored. mDirtyFlags is the
 * state shared by the setters, invalidateAll and executeBindings, and each of them guards it by
 * synchronizing on the binding itself.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentShoppingCartBindingImpl extends FragmentShoppingCartBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The static block fills this before any constructor runs, and mapBindings uses it to place
     * the views found by id at indices 9 through 18 of the bindings array.
     */
    @Nullable
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_address, 9);
        sViewsWithIds.put(R.id.srl, 10);
        sViewsWithIds.put(R.id.rv, 11);
        sViewsWithIds.put(R.id.view_error, 12);
        sViewsWithIds.put(R.id.rel_bottom, 13);
        sViewsWithIds.put(R.id.iv_select, 14);
        sViewsWithIds.put(R.id.tv_select, 15);
        sViewsWithIds.put(R.id.rl_pay, 16);
        sViewsWithIds.put(R.id.rl_edit, 17);
        sViewsWithIds.put(R.id.tv_cart_tips, 18);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener8;
    @Nullable
    public final android.view.View.OnClickListener mClickListener6;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener7;
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    /**
     * Held at index 2 and given listener 2, so a tap on it reaches toggleSelectAll.
     */
    @NonNull
    public final RelativeLayout rlCheckAll;

    /**
     * Bit 0x4 asks for a full rebind and bit 0x2 records a new click handler. The constructor's
     * invalidateAll replaces the starting -1L with 0x4, so afterwards zero means nothing is
     * pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * The array gets 19 slots so that indices 0 through 18 can be filled; 18, used for the cart
     * tips view, is the highest.
     */
    public FragmentShoppingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public FragmentShoppingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding watches no observable fields, which is
        // why onFieldChange always returns false. Each cast must match the view type at its index,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[4]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (com.galnelix.app.widget.errorview.ErrorView) bindings[12]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags on the bound views at indices 0 to 8 are cleared once the views are found, and
        // setRootTag below records this binding on the root.
        this.rootLayout.setTag(null);
        this.rlCheckAll = (android.widget.RelativeLayout) bindings[2];
        this.rlCheckAll.setTag(null);
        this.priceView.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDelete.setTag(null);
        this.tvCollect.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvHeji.setTag(null);
        this.tvPay.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener8 = new ClickListenerAdapter(this, 8);
        mClickListener6 = new ClickListenerAdapter(this, 6);
        mClickListener4 = new ClickListenerAdapter(this, 4);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        mClickListener7 = new ClickListenerAdapter(this, 7);
        mClickListener5 = new ClickListenerAdapter(this, 5);
        mClickListener3 = new ClickListenerAdapter(this, 3);
        // Called only after every listener field is assigned, because the first executeBindings
        // reads them when it sees the 0x4 bit set here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask rather than ORing into it, which drops any 0x2 bit; the 0x4 pass
            // covers all the work executeBindings does.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a 0x2 from setClickHandler that executeBindings itself
            // never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 9 and 2 are accepted. For any other id nothing is stored and false tells the
        // caller that this layout has no such variable. A value of the wrong type throws
        // ClassCastException in the cast.
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarStates Vm) {
        // Only stores the states. No dirty bit is set, no rebind is requested, and executeBindings
        // reads no state, so this call changes no view.
        this.mStates = Vm;
    }
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions Click) {
        // The handler is read when a view is tapped, not when bindings run, so a new handler takes
        // effect on the next click even though executeBindings ignores the 0x2 bit set below.
        this.mClickHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 2 and then schedules a rebind. That pass only clears the
        // 0x2 bit, because no view depends on the handler.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // sourceId is the id each ClickDispatcher was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Worked trace: tvPay holds listener 6, so tapping it reaches case 6 and calls checkout.
        // Ids 3, 4 and 5, held by tvHeji, priceView and tvCoupon, all lead to collectSelected. A
        // number outside 1 to 8 matches no case and the tap has no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                // The test runs on the local copy, so a concurrent setClickHandler(null) cannot
                // null the handler between the test and the call. With no handler, the tap is
                // ignored.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // tvAddress holds listener 1, so tapping the address calls chooseAddress.
                    click.chooseAddress();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // rlCheckAll holds listener 2.
                    click.toggleSelectAll();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.collectSelected();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.collectSelected();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.collectSelected();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvPay through listener 6.
                    click.checkout();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvCollect through listener 7.
                    click.deleteSelected();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.shoppingcar.ShoppingCarFragment.ShoppingCarActions click = this.mClickHandler;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Reached from tvDelete through listener 8.
                    click.confirmDelete();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a bit set by another thread
            // while bindings run is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // The pairings are priceView 4, tvAddress 1, tvCollect 7, tvCoupon 5, tvDelete 8,
            // tvHeji 3, tvPay 6 and rlCheckAll 2. Changing a pairing changes which handler method
            // a tap runs.
            this.priceView.setOnClickListener(mClickListener4);
            this.tvAddress.setOnClickListener(mClickListener1);
            this.tvCollect.setOnClickListener(mClickListener7);
            this.tvCoupon.setOnClickListener(mClickListener5);
            this.tvDelete.setOnClickListener(mClickListener8);
            this.tvHeji.setOnClickListener(mClickListener3);
            this.tvPay.setOnClickListener(mClickListener6);
            this.rlCheckAll.setOnClickListener(mClickListener2);
        }
    }
}
