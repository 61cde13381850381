/*
 * Concrete binding for the activity_mine_s layout that finds three views by id and holds the two
 * variables without using them. The constructor maps four slots, passes the tab layout, title bar
 * and ViewPager2 to the base class and calls invalidateAll. The setters only store references, and
 * executeBindings only clears the flags, so no binding pass ever changes a view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityMineSBindingImpl extends ActivityMineSBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root LinearLayout; these ids fill slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPage2, 3);
    }
    @NonNull
    public final LinearLayout mRoot;

    public ActivityMineSBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityMineSBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots 2, 1 and 3 to match the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.galnelix.app.widget.TitleBarView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 0x4 and requests a rebind, which executeBindings
        // answers by clearing them.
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
        // Ids 9 and 2 select the two setters, and any other id returns false; a value of the wrong
        // type throws ClassCastException at the cast.
        if (9 == variableId) {
            setViewModel((com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.SubsidyStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.BackHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.SubsidyStates Vm) {
        this.mViewModel = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.subsidy.MineSubsidyActivity.BackHandler Click) {
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Sets the flags to 0 without reading them first; after this, hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at construction; the constructor's invalidateAll narrows this to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
