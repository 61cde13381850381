/*
 * Concrete binding for the time-choice dialog. It finds four child views by ID, hands them to the
 * parent constructor and tracks pending rebinds in a flag word. With zero local fields,
 * executeBindings only clears the flags and onFieldChange never requests work. The public
 * constructor runs mapBindings and passes the array to a private constructor, because the views
 * are needed before the super call.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.view.PickerItemView;

public class DialogChooseTimeBindingImpl extends DialogChooseTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits start set. invalidateAll makes it 1, executeBindings makes it 0, and
     * hasPendingBindings reports any non-zero value.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps view IDs to bindings slots. The root takes slot 0, the four children take 1 to 4,
        // and mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBreak, 1);
        sViewsWithIds.put(R.id.tvOk, 2);
        sViewsWithIds.put(R.id.timeYear, 3);
        sViewsWithIds.put(R.id.timeMonth, 4);
    }

    public DialogChooseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.timeYear maps to slot 3, so bindings[3] is cast to PickerItemView and
        // becomes timeYear.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogChooseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, so timeMonth (slot 4) comes before timeYear
        // (slot 3). A wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (PickerItemView) bindings[4]
            , (PickerItemView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then records this binding on the root for later lookup from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty with a rebind requested, so pending bindings are reported until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guards mDirtyFlags; requestRebind is called after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so nothing here triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flags are cleared, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
