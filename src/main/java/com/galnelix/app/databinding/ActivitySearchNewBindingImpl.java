/*
 * Connects the activity_search_new views to one shared click listener. mapBindings fills a 12-slot
 * array, and the constructor hands eleven views to the parent and creates six ClickListenerAdapter
 * objects, each tagged with an id from 1 to 6. invalidateAll then schedules a pass in which
 * executeBindings attaches those adapters to the clickable views. A click arrives in
 * _internalCallbackOnClick, which reads the current presenter and forwards the clicked view to it,
 * so the presenter tells the source apart by the view. Dirty flags guarded by this object's lock
 * record what needs rebinding.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ActivitySearchNewBindingImpl extends ActivitySearchNewBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only five views are listed here. Slots 1 to 6 are absent, so mapBindings fills them from
        // the views' layout tags instead of their ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lin_bar, 7);
        sViewsWithIds.put(R.id.et_input, 8);
        sViewsWithIds.put(R.id.tv_key, 9);
        sViewsWithIds.put(R.id.frame_content, 10);
        sViewsWithIds.put(R.id.rv_recom_keyword, 11);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySearchNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate slots 1 to 6, now that those views are
        // held in fields.
        this.btnSearch.setTag(null);
        this.ivArray.setTag(null);
        this.ivBack.setTag(null);
        this.ivClearInput.setTag(null);
        this.linInput.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x2 remains. That is the bit
                // executeBindings tests before attaching listeners, so every invalidateAll
                // re-attaches all six.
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
        // Only variable id 30 is accepted, the same id that setPresenter passes to
        // notifyPropertyChanged. Any other id returns false.
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Raising only bit 0x1 does not re-attach listeners, and none is needed: the callbacks
            // read mPresenter when a click happens, so a new presenter takes effect on the next
            // tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing the flags under the lock means a flag raised during this pass
            // survives for the next one rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Views are paired with callbacks as ivBack 1, vCover 2, linInput 3, ivClearInput
                // 4, btnSearch 5 and ivArray 6. For example, tapping btnSearch goes through
                // mCallback5 and reaches the presenter with the btnSearch view.
                BindingAdapters.setOnClickListener(this.btnSearch, mCallback5);
                BindingAdapters.setOnClickListener(this.ivArray, mCallback6);
                BindingAdapters.setOnClickListener(this.ivBack, mCallback1);
                BindingAdapters.setOnClickListener(this.ivClearInput, mCallback4);
                BindingAdapters.setOnClickListener(this.linInput, mCallback3);
                BindingAdapters.setOnClickListener(this.vCover, mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // only the six known callback ids forward to the presenter
        if (sourceId < 1 || sourceId > 6) {
            return;
        }
        // localize variables for thread safety
        // presenter
        android.view.View.OnClickListener presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // The presenter is tested and called through the same local copy, and when no presenter
        // has been set the click is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            presenter.onClick(callbackArg_0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
