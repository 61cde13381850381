/*
 * Binds the first merchant application screen. It gathers 26 views from the inflated tree, passes
 * them to the parent binding, and attaches four click listeners whose source ids route to the
 * ClickProxy held in mClick. Setting the proxy through setClick or setVariable marks a dirty bit
 * and requests a rebind, while executeBindings attaches listeners only when the 0x2 bit from
 * invalidateAll is set. Clicks reach the proxy at tap time, so swapping proxies needs no
 * re-wiring, and a click with no proxy set is ignored.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMerchantApplyInfo1BindingImpl extends ActivityMerchantApplyInfo1Binding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 25 are found by resource id; slots 0 to 4 hold the root, the bottom layout
        // and three text views found through layout tags. All slots must stay under the 26 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_parent, 5);
        sViewsWithIds.put(R.id.lin_name, 6);
        sViewsWithIds.put(R.id.tv_store_title, 7);
        sViewsWithIds.put(R.id.edt_store_name, 8);
        sViewsWithIds.put(R.id.lin_sale_category, 9);
        sViewsWithIds.put(R.id.tv_store_category, 10);
        sViewsWithIds.put(R.id.tv_store_category_value, 11);
        sViewsWithIds.put(R.id.lin_account, 12);
        sViewsWithIds.put(R.id.tv_account_title, 13);
        sViewsWithIds.put(R.id.edt_account_name, 14);
        sViewsWithIds.put(R.id.lin_legal, 15);
        sViewsWithIds.put(R.id.tv_legal_title, 16);
        sViewsWithIds.put(R.id.edt_legal, 17);
        sViewsWithIds.put(R.id.lin_phone, 18);
        sViewsWithIds.put(R.id.tv_phone_title, 19);
        sViewsWithIds.put(R.id.edt_phone, 20);
        sViewsWithIds.put(R.id.lin_code, 21);
        sViewsWithIds.put(R.id.tv_code_title, 22);
        sViewsWithIds.put(R.id.edt_code, 23);
        sViewsWithIds.put(R.id.tv_code_tips, 24);
        sViewsWithIds.put(R.id.title_bar, 25);
    }
    // pending rebind flags, all set until the first rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mClickClickDispatcher;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher3;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher1;
    @Nullable
    public final View.OnClickListener mClickClickDispatcher2;

    /**
     * Target of every click; null until setClick runs, and clicks are dropped while it is null.
     */
    @Nullable
    public com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy mClick;
    public ActivityMerchantApplyInfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into 26 slots, then delegates to the casting constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantApplyInfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order; each slot's view type
        // must match its cast or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.galnelix.app.widget.TitleBarView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // The root and bottomLayout are kept as fields here; they and the three tagged text views
        // get their binding tags cleared after lookup.
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mClickClickDispatcher = new ClickListenerAdapter(this, 1);
        // Source ids are 1 for bottomLayout, 2 for tvGetCode, 3 for tvBack and 4 for tvNext; field
        // names do not follow the ids, and mClickClickDispatcher1 carries 4.
        mClickClickDispatcher3 = new ClickListenerAdapter(this, 3);
        mClickClickDispatcher1 = new ClickListenerAdapter(this, 4);
        mClickClickDispatcher2 = new ClickListenerAdapter(this, 2);
        // Sets the 0x2 flag and schedules the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag map at the end, 0x2 marks bindings tied to no variable; assignment
                // drops any 0x1 set earlier, which executeBindings would not act on anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, even 0x1 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the click variable, is accepted; other ids return false and change nothing.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never cause a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set concurrently survive into the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full invalidation: bottomLayout goes to id 1 (onCategoryClick), tvBack to
        // 3 (onBackClick), tvGetCode to 2 (onGetCodeClick), tvNext to 4 (onSubmitClick).
        if ((dirtyFlags & 0x2L) != 0) {
            this.bottomLayout.setOnClickListener(mClickClickDispatcher);
            this.tvBack.setOnClickListener(mClickClickDispatcher3);
            this.tvGetCode.setOnClickListener(mClickClickDispatcher2);
            this.tvNext.setOnClickListener(mClickClickDispatcher1);
        }
    }
    /**
     * Stores the proxy, sets flag 0x1, notifies property 2 and requests a rebind; that rebind
     * leaves the listeners as they are, since they read mClick when clicked.
     */
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case checks mClick for null before calling it, so a tap before setClick, or after
        // setClick(null), is silently ignored. Example: a tap on tvNext goes through
        // mClickClickDispatcher1 with id 4 and calls onSubmitClick.
        switch(sourceId) {
            case 1 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onCategoryClick()
                    click.onCategoryClick();
                }
                break;
            }
            case 2 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onGetCodeClick()
                    click.onGetCodeClick();
                }
                break;
            }
            case 3 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onBackClick()
                    click.onBackClick();
                }
                break;
            }
            case 4 : {
                // click != null
                final boolean clickJavaLangObjectNull = mClick != null;
                // click
                final com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo1Activity.ClickProxy click = mClick;
                // click != null
                if (clickJavaLangObjectNull) {
                    // click.onSubmitClick()
                    click.onSubmitClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
