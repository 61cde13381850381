/*
 * Concrete binding for the search layout that turns taps on six sort and filter views into calls
 * on the SearchActions handler. The constructor maps the inflated tree into twelve slots, clears
 * the tags on the mapped views and creates one ClickListenerAdapter per clickable view, each with
 * its own source id. It then calls invalidateAll, so that the first executeBindings attaches those
 * listeners. On a tap, _internalCallbackOnClick switches on the source id and calls the matching
 * toggle method on whichever handler is current at that moment. After construction, mDirtyFlags is
 * only read or written inside synchronized(this) blocks.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a tag are found by id: each id maps to its slot in the bindings array, 7
        // to 11, after the views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_filter, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.cf_footer, 10);
        sViewsWithIds.put(R.id.lin_bar, 11);
    }
    // pending rebind flags; 0x2L marks a click handler change, 0x4L a full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 is the root ConstraintLayout, 1 to 6 are the clickable views (for
        // example 1 is tvComplexRecom and 5 is ivPriceOrder), and 7 to 11 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the superclass parameter order; for example, slot 10 lands in
        // cfFooter and slot 7 in viewFilter.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clears the tag on each view in slots 0 to 6 now that mapBindings has placed it in its
        // slot.
        this.ivComplex.setTag(null);
        this.ivPriceOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComplexRecom.setTag(null);
        this.tvFilter.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSaleNum.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Must come after the six listeners are created, because the rebind it requests attaches
        // them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every flag, including the -1L start value, with the full-rebind bit
                // alone.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by id: 9 goes to setStates and 2 to setClickHandler; any other id
        // returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.search.SearchFragment.SearchStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.search.SearchFragment.SearchActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.search.SearchFragment.SearchStates States) {
        // Only stores the value: no flag is set and no view reads mStates, so nothing is rebound.
        this.mStates = States;
    }
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.search.SearchFragment.SearchActions ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // The 0x2L bit makes hasPendingBindings return true until the next executeBindings,
            // but it causes no view update there, because the listeners read mClickHandler only
            // when a tap arrives.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers with id 2, the same id setVariable uses for the click
        // handler.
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
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a flag set after this point
            // goes with a fresh rebind request rather than being wiped here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when the 0x4L bit is set; they stay the same objects
        // afterwards, so a new click handler needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivComplex.setOnClickListener(mCallback2);
            this.ivPriceOrder.setOnClickListener(mCallback5);
            this.tvComplexRecom.setOnClickListener(mCallback1);
            this.tvFilter.setOnClickListener(mCallback6);
            this.tvPrice.setOnClickListener(mCallback4);
            this.tvSaleNum.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids pair up: 1 (tvComplexRecom) and 2 (ivComplex) call toggleComplexRecom, 4
        // (tvPrice) and 5 (ivPriceOrder) call togglePriceOrder, 3 (tvSaleNum) calls
        // toggleSalesOrder and 6 (tvFilter) calls toggleFilter. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // The check is made on the local copy, so the call below cannot see a handler that
                // was set to null after the check; with no handler, the tap is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.toggleComplexRecom();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.toggleComplexRecom();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.toggleSalesOrder();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    clickHandler.togglePriceOrder();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Same action as case 4, so the price label and its order icon behave alike.
                    clickHandler.togglePriceOrder();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.search.SearchFragment.SearchActions clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {



                    // Only tvFilter reaches this case, because viewFilter gets no listener in this
                    // binding.
                    clickHandler.toggleFilter();
                }
                break;
            }
        }
    }
}
