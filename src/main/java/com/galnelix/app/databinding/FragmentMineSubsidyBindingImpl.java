/*
 * Concrete binding for fragment_mine_subsidy that wires the three tab labels to the type handler.
 * The constructor maps the view tree into seven slots and builds one ClickListenerAdapter per
 * label, each with its own source id. It then calls invalidateAll, which sets the full-rebind flag
 * and schedules executeBindings. That pass attaches the three listeners. Each later click arrives
 * in _internalCallbackOnClick, which calls setType on the current mClick with a number chosen by
 * the label.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class FragmentMineSubsidyBindingImpl extends FragmentMineSubsidyBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the three views with ids the fixed slots 4 to 6; mapBindings fills slots 0 to 3,
        // the root and the three labels, from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.error_view, 6);
    }
    // 0x2: click handler changed, 0x4: full rebind requested
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Built once in the constructor and never replaced, so every full rebind attaches the same
     * instances.
     */
    @Nullable
    public final View.OnClickListener outdatedClickListener;
    @Nullable
    public final View.OnClickListener noUseClickListener;
    @Nullable
    public final View.OnClickListener usedClickListener;

    /**
     * A size of 7 covers the highest slot index in use, 6.
     */
    public FragmentMineSubsidyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 1 textNoUse, 2 textUsed, 3 textOutdated, 4 refresh layout, 5 list, 6 error view. The
     * base constructor takes them in another order, so indices and parameters must stay paired.
     */
    public FragmentMineSubsidyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ErrorView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SmartRefreshLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tags were needed only by mapBindings, so they are cleared; setRootTag then attaches
        // this binding to the root so DataBindingUtil can find it from the view.
        this.rootLayout.setTag(null);
        this.textNoUse.setTag(null);
        this.textOutdated.setTag(null);
        this.textUsed.setTag(null);
        setRootTag(root);
        // Source ids 3, 1 and 2 must match the cases in _internalCallbackOnClick, or a click would
        // fall through the switch.
        outdatedClickListener = new ClickListenerAdapter(this, 3);
        noUseClickListener = new ClickListenerAdapter(this, 1);
        usedClickListener = new ClickListenerAdapter(this, 2);
        // Comes last because the rebind it schedules attaches the listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x2 is replaced; the full rebind covers
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flags start at -1
            // and are then set to 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((MineSubsidyFragment.SubsidyStates) variable);
        }
        else if (2 == variableId) {
            setClick((MineSubsidyFragment.SubsidyTypeHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineSubsidyFragment.SubsidyStates ViewModel) {
        // Only stores the reference: no flag, notification or rebind follows, because
        // executeBindings never reads it.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClick(@Nullable MineSubsidyFragment.SubsidyTypeHandler Click) {
        // Sets 0x2, notifies observers of property id 2 and schedules a rebind. executeBindings
        // acts only on 0x4, so the listeners stay as they are, but later clicks still reach the
        // new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the zero field count passed to the base
        // constructor.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so any flag set during this pass waits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x4, so all three listeners are set; after
        // setClick alone they are 0x2 and nothing is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textNoUse.setOnClickListener(noUseClickListener);
            this.textOutdated.setOnClickListener(outdatedClickListener);
            this.textUsed.setOnClickListener(usedClickListener);
        }
    }

    // sourceId 1: not used tab, 2: used tab, 3: outdated tab
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case copies mClick into a local so that the null test and the call use one read; a
        // null handler turns the click into a no-op. Example: tapping textNoUse arrives as source
        // id 1 and calls setType(0).
        switch(sourceId) {
            case 3: {
                MineSubsidyFragment.SubsidyTypeHandler click = mClick;
                if (click != null) {
                    click.setType(-1);
                }
                break;
            }
            case 1: {
                MineSubsidyFragment.SubsidyTypeHandler click = mClick;
                if (click != null) {
                    click.setType(0);
                }
                break;
            }
            case 2: {
                MineSubsidyFragment.SubsidyTypeHandler click = mClick;
                if (click != null) {
                    click.setType(1);
                }
                break;
            }
        }
    }
}
