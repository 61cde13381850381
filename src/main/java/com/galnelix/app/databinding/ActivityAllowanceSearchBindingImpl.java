/*
 * Turns taps on five views of the allowance search layout into calls on the current
 * FilterClickHandler. The constructor locates the views by slot through mapBindings, creates one
 * ClickListenerAdapter per clickable view with a numeric source id, and marks the bindings dirty.
 * The next executeBindings then installs those adapters as click listeners. A tap ends in
 * _internalCallbackOnClick, which reads mClick at that moment and calls the method matching the
 * source id, so setClick only records a dirty bit and never rewires listeners.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityAllowanceSearchBindingImpl extends ActivityAllowanceSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives slots 6 through 16 to views that have an id but no expression; slot 0 (the root)
        // and slots 1 to 5 (the clickable views) reach the bindings array without entries here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_filter, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.cf_footer, 9);
        sViewsWithIds.put(R.id.rel_bar, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.rel_input, 12);
        sViewsWithIds.put(R.id.et_key, 13);
        sViewsWithIds.put(R.id.lin_bar, 14);
        sViewsWithIds.put(R.id.iv_complex, 15);
        sViewsWithIds.put(R.id.iv_price_order, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ActivityAllowanceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of slots, indices 0 to 16: the root, the five clickable views and the
        // eleven id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityAllowanceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Once mapBindings has located these views, their tags are cleared; setRootTag then links
        // the root view to this binding.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplexRecom.setTag(null);
        this.tvFilter.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerAdapter(this, 5);
        // The number given to each adapter selects the case in _internalCallbackOnClick: 1 back, 2
        // type filter, 3 sales sort, 4 price sort, 5 filter (mCallback6 above).
        mCallback4 = new ClickListenerAdapter(this, 3);
        mCallback5 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 1);
        mCallback3 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of mDirtyFlags becomes
                // just 0x2, the only bit that makes executeBindings install listeners.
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
        // Id 2 is the click variable, the same id setClick passes to notifyPropertyChanged; any
        // other id changes nothing and returns false, telling the caller this layout lacks that
        // variable.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.allowance.AllowanceSearchActivity.FilterClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.allowance.AllowanceSearchActivity.FilterClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 alone does not reinstall listeners in executeBindings. For example,
            // replacing the handler after the first bind leaves the listeners untouched, and the
            // next tap reaches the new handler through mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setClick arriving during binding sets a
        // fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback2);
            this.tvComplexRecom.setOnClickListener(mCallback3);
            this.tvFilter.setOnClickListener(mCallback6);
            this.tvPrice.setOnClickListener(mCallback5);
            this.tvSaleNum.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.allowance.AllowanceSearchActivity.FilterClickHandler click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was read once into a local above, so a concurrent setClick cannot change it
        // between the null check and the call; with no handler a tap is ignored, and an id without
        // a case does nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBackClick();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onFilterClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onTypeFilterClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSalesSortClick();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onPriceSortClick();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
