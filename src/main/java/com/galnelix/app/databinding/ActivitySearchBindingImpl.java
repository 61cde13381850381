/*
 * Connects the search screen's layout to a SearchActivity.ClickHandler. The constructor takes the
 * views out of the inflated hierarchy and builds five ClickListenerAdapter objects, each given a
 * source id. invalidateAll then schedules the first executeBindings pass, which attaches those
 * listeners to searchButton, arrayIcon, backIcon, inputLayout and coverView.
 * _internalCallbackOnClick switches on the adapter's id and forwards to the handler stored by
 * setSearchState. The handler is read at click time, so it can be set or replaced after the
 * listeners are attached, and a click made while it is null is dropped.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array built by mapBindings; these four
        // take slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 6);
        sViewsWithIds.put(R.id.tv_key, 7);
        sViewsWithIds.put(R.id.frame_content, 8);
        sViewsWithIds.put(R.id.rv_recom_keyword, 9);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0 through 9 that the other
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        // Of the views it stores, this constructor sets the tag to null only on those handled
        // here; the views filled from slots 6 to 9 by id keep their tags.
        this.searchButton.setTag(null);
        this.arrayIcon.setTag(null);
        this.backIcon.setTag(null);
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.coverView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 5);
        mCallback5 = new ClickListenerAdapter(this, 3);
        mCallback3 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback4 = new ClickListenerAdapter(this, 2);
        // Leaves only the 0x2 bit set, replacing the all-ones starting value of mDirtyFlags, so
        // the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setSearchState is dropped;
                // executeBindings ignores that bit anyway.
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

    /**
     * Only variable id 2 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setSearchState((com.galnelix.app.ui.search.SearchActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, marks bit 0x1 and notifies property 2. The listeners need no reattaching
     * because _internalCallbackOnClick reads mSearchState on every click.
     */
    @Override
    public void setSearchState(@Nullable com.galnelix.app.ui.search.SearchActivity.ClickHandler SearchState) {
        this.mSearchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are tracked; the constructor passes 0 as the
     * local field count.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. For example, after construction the
        // flags are 0x2 and all five listeners are attached; a later setSearchState leaves 0x1,
        // and that pass does nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.searchButton.setOnClickListener(mCallback3);
            this.arrayIcon.setOnClickListener(mCallback2);
            this.backIcon.setOnClickListener(mCallback1);
            this.inputLayout.setOnClickListener(mCallback5);
            this.coverView.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // searchState != null
        boolean searchStateJavaLangObjectNull = false;
        // Copying the field into a local once means the null check and the call see the same
        // handler, even if setSearchState runs in between.
        com.galnelix.app.ui.search.SearchActivity.ClickHandler searchState = mSearchState;
        com.galnelix.app.ui.search.SearchActivity.ClickHandler searchStateOnBackSearchState = null;



        // The ids map to views as follows: searchButton (4) calls onSearch, arrayIcon (5) calls
        // onNothing, backIcon (1) calls onBack, inputLayout (3) calls onCloseClick and coverView
        // (2) calls resetView. An id with no case does nothing.
        switch(sourceId) {
            case 5: {
                searchStateJavaLangObjectNull = (searchState) != (null);
                if (searchStateJavaLangObjectNull) {



                    searchState.onNothing();
                }
                break;
            }
            case 3: {
                searchStateJavaLangObjectNull = (searchState) != (null);
                if (searchStateJavaLangObjectNull) {



                    searchState.onCloseClick();
                }
                break;
            }
            case 4: {
                searchStateJavaLangObjectNull = (searchState) != (null);
                if (searchStateJavaLangObjectNull) {



                    searchState.onSearch();
                }
                break;
            }
            case 1: {
                // This case reads mSearchState again instead of using the local copy taken above.
                searchStateOnBackSearchState = mSearchState;

                searchStateJavaLangObjectNull = (searchStateOnBackSearchState) != (null);
                if (searchStateJavaLangObjectNull) {



                    searchStateOnBackSearchState.onBack();
                }
                break;
            }
            case 2: {
                searchStateJavaLangObjectNull = (searchState) != (null);
                if (searchStateJavaLangObjectNull) {



                    searchState.resetView();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchState
        flag 1 (0x2L): null
    flag mapping end*/
}
