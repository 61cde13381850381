/*
 * Wires the search screen's four clickable views to the activity's ClickProxy. The constructor
 * maps the layout into an eight-slot array, casts the slots into the parent's fields, creates four
 * ClickListenerAdapter objects numbered 1 to 4 and calls invalidateAll. The next executeBindings
 * pass sees bit 0x2 and attaches those listeners. Each click comes back through
 * _internalCallbackOnClick with its number, which reads mClickHandler at that moment and calls the
 * matching proxy method, so a handler set after binding still receives clicks. mDirtyFlags is
 * written by setters and read by executeBindings, always inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.recycle.RecycleSearchActivity;

import callback.ClickListenerAdapter;

/**
 * Concrete search binding. It implements ClickListenerAdapter.ClickCallback so that four listener objects
 * route their clicks back here by an integer id.
 */
public class ActivityRecycleSearchBindingImpl extends ActivityRecycleSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 5, 6 and 7 to views that only need references. Slots 1 to 4 are the views whose
     * tags the constructor clears, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new click handler and bit 0x2 a full invalidation. It starts with all bits
     * set, but the constructor replaces it through invalidateAll before any binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 5);
        sViewsWithIds.put(R.id.tv_key, 6);
        sViewsWithIds.put(R.id.frame_content, 7);
    }

    public ActivityRecycleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: index 0 holds the root LinearLayout, indexes 1 to 4 hold the tagged
        // clickable views, and 5 to 7 are filled through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityRecycleSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. For example, btnSearch comes from slot 4,
        // ivBack from slot 1 and vCover from slot 2.
        super(bindingComponent, root, 0, (TextView) bindings[4], (EditText) bindings[5], (FrameLayout) bindings[7],
                (ImageView) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[6], (View) bindings[2]);
        // Clears the tags that mapBindings used to find these views.
        this.btnSearch.setTag(null);
        this.ivBack.setTag(null);
        this.linInput.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vCover.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Without this call no listener would be attached, because only bit 0x2 makes
        // executeBindings set them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any pending 0x1 bit is dropped; executeBindings
            // does not test 0x1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 2 returns false, which tells the caller this layout has no such
        // variable.
        if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.recycle.RecycleSearchActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.recycle.RecycleSearchActivity.ClickProxy clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so a new handler alone causes a binding pass
            // that changes no view. The listeners already in place pick up the handler by reading
            // mClickHandler at click time.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 2 to observers registered on this binding; it does not touch the
        // views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered for observation, so every call
        // falls to the default and returns false.
        switch (localFieldId) {
            default: return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the same lock, so a setter running during this
            // pass sets its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        
        // Worked example: after the constructor the flags are 2, and 2 & 0x2 is nonzero, so all
        // four listeners are set. After a later setClickHandler alone the flags are 1, 1 & 0x2 is
        // 0, and nothing is rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSearch.setOnClickListener(mCallback4);
            this.ivBack.setOnClickListener(mCallback1);
            this.linInput.setOnClickListener(mCallback3);
            this.vCover.setOnClickListener(mCallback2);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mClickHandler once and calls the proxy only if that copy is non-null.
        // An unknown sourceId matches no case and does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleSearchActivity.ClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onReset();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleSearchActivity.ClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onSearch();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleSearchActivity.ClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onExit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleSearchActivity.ClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.onBack();
                }
                break;
            }
        }
    }
}
