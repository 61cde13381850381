/*
 * Binds a message screen's inflated views to its state and sends clicks from two views to a delete
 * handler. The constructors fill nine view slots, pass most of them to the base class, clear the
 * tags on three views and call invalidateAll, which sets bit 0x4 and requests a rebind. setClick
 * stores the handler and sets bit 0x2. executeBindings takes and clears the flags under the lock,
 * and attaches both listeners only when bit 0x4 is set. Clicks then reach
 * _internalCallbackOnClick, which reads mClick at click time, so a handler set after binding still
 * receives them.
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

public class ActivityMessageBindingImpl extends ActivityMessageBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 8 of the array built by mapBindings; slots 0 to 2 (root,
        // tvTitle, vClear) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.error_view, 8);
    }
    @NonNull
    public final RelativeLayout mRoot;
    @Nullable
    public final android.view.View.OnClickListener mClearClickListener;
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;

    public ActivityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root and indices 1 to 8 are the child views that the next
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to a fixed view type, so the layout must put a view of that type at the
     * matching slot, or the cast throws ClassCastException.
     */
    public ActivityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags on the root and on the two views that get listeners, so these views
        // carry no tag afterwards.
        this.mRoot.setTag(null);
        this.tvTitle.setTag(null);
        this.vClear.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the callbackId values that _internalCallbackOnClick
        // switches on.
        mClearClickListener = new ClickListenerAdapter(this, 1);
        mBackClickListener = new ClickListenerAdapter(this, 2);
        // Replaces the all-ones starting flags with 0x4, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // An unknown id returns false and leaves the binding unchanged; a value of the wrong type
        // for id 9 or 2 throws ClassCastException at the cast.
        if (9 == variableId) {
            setHistoryStates((com.galnelix.app.ui.page.mine.message.MessageActivity.HistoryStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.message.MessageActivity.DeleteHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoryStates(@Nullable com.galnelix.app.ui.page.mine.message.MessageActivity.HistoryStates Vm) {
        this.mHistoryStates = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.message.MessageActivity.DeleteHandler Click) {
        // Example: if 0x4 is still pending, the flags become 0x6 and the next pass attaches the
        // listeners; if the flags were 0, they become 0x2, and the next pass clears them without
        // touching any view.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no observed field exists and no field change ever triggers a
        // rebind.
        return false;
    }

    // Both click sources are routed to the same delete handler.
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Case 1 comes from mClearClickListener and case 2 from mBackClickListener; any other id
        // is ignored. mClick is copied into a local once, so the null check and the call use the
        // same reference, and with no handler the click does nothing.
        switch(callbackId) {
            case 1: {
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.mine.message.MessageActivity.DeleteHandler click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onDeleteClick();
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.mine.message.MessageActivity.DeleteHandler click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.onDeleteClick();
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during this pass marks
        // its bit again for the next pass and the change is kept.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // tvTitle gets mClearClickListener (callback 1) and vClear gets mBackClickListener
        // (callback 2), and only on a pass where 0x4 is set.
        if ((dirtyFlags & 0x4L) != 0) {
                this.tvTitle.setOnClickListener(mClearClickListener);
                this.vClear.setOnClickListener(mBackClickListener);
        }
    }
    // 0x2L: click changed, 0x4L: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
