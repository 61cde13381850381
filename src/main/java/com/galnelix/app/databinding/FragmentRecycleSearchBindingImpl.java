/*
 * Wires six tappable views of the recycle-search layout to the sort and filter action handler, and
 * tracks pending bindings. The constructor locates the views with mapBindings, clears their
 * binding tags and creates one adapter listener for each callback id from 1 to 6. mDirtyFlags
 * holds 0x4 for a full rebind and 0x2 for a handler change, and executeBindings attaches all six
 * listeners only when 0x4 is pending. Taps reach _internalCallbackOnClick with the adapter's id.
 * That method reads mClick at tap time, so a new handler applies without reattaching any listener.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class FragmentRecycleSearchBindingImpl extends FragmentRecycleSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Plain view ids and their slots. Slot 0 is the root, and slots 1 to 6 are absent because
        // those views are found through their binding tags.
        sViewsWithIds.put(R.id.view_filter, 7);
        sViewsWithIds.put(R.id.refresh_layout, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.error_view, 10);
        sViewsWithIds.put(R.id.cf_footer, 11);
        sViewsWithIds.put(R.id.lin_bar, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentRecycleSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root, six tagged views and six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentRecycleSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 tvComplexRecom, 2 ivComplex, 3 tvNewest, 4 tvPrice, 5 ivPriceOrder, 6
        // tvArea, 7 viewFilter, 8 refreshLayout, 9 recyclerView, 10 errorView, 11 cfFooter, 12
        // linBar.
        super(bindingComponent, root, 0
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[11]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Clears the binding tags of the six click targets and the root once their slots are
        // resolved.
        this.ivComplex.setTag(null);
        this.ivPriceOrder.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvComplexRecom.setTag(null);
        this.tvNewest.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 2);
        // Runs after the field initializer, so only the 0x4 bit stays pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits already pending, since a full pass covers them all.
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
        boolean variableSet = true;
        // Any other id leaves both variables untouched and returns false.
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.recycle.RecycleSearchFragment.SearchStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.recycle.RecycleSearchFragment.SearchStates Vm) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mVm = Vm;
    }
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: with nothing pending the flags become 0x2, and the next executeBindings
            // clears them but attaches no listeners, because that needs 0x4.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // The swap happens under the lock so that bits set afterwards survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Ids pair up so that two views can share an action: tvComplexRecom (1) and ivComplex
            // (2) both reach onComplexClick, and tvPrice (4) and ivPriceOrder (5) both reach
            // onPriceSortClick.
            this.ivComplex.setOnClickListener(mCallback2);
            this.ivPriceOrder.setOnClickListener(mCallback5);
            this.tvArea.setOnClickListener(mCallback6);
            this.tvComplexRecom.setOnClickListener(mCallback1);
            this.tvNewest.setOnClickListener(mCallback3);
            this.tvPrice.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // An id outside 1 to 6 matches no case and has no effect.
        switch(_internalCallbackId) {
            // Id 5 comes from ivPriceOrder.
            case 5: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                // With a null handler the tap is ignored.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onPriceSortClick();
                }
                break;
            }
            // Id 3 comes from tvNewest, the only view that reaches onNewPublishClick.
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onNewPublishClick();
                }
                break;
            }
            // Id 1 comes from tvComplexRecom.
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onComplexClick();
                }
                break;
            }
            // Id 6 comes from tvArea, the only view that reaches onAreaClick.
            case 6: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onAreaClick();
                }
                break;
            }
            // Id 4 comes from tvPrice and leads to the same action as id 5.
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onPriceSortClick();
                }
                break;
            }
            // Id 2 comes from ivComplex and leads to the same action as id 1.
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.recycle.RecycleSearchFragment.SortFilterActions clickHandler = mClick;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {




                    clickHandler.onComplexClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
