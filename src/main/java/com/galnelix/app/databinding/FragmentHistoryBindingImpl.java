/*
 * Connects the fragment_history layout's delete icon to the click handler. setClick stores the
 * handler and requests a rebind. executeBindings installs one ClickListenerAdapter on ivDelete,
 * and only on a full invalidation (bit 4). That adapter calls back into _internalCallbackOnClick,
 * which reads mClick when the click fires and calls showDeleteDialog. No fields are observed, so
 * onFieldChange returns false for every input.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.galnelix.app.R;
import com.galnelix.app.ui.search.HistoryFragment;

import callback.ClickListenerAdapter;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * All nine listed views are found by id at slots 2 to 10; only the root scroll view (slot 0)
     * and ivDelete (slot 1) are bound.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.flex_history, 2);
        viewIdMap.put(R.id.iv_more, 3);
        viewIdMap.put(R.id.tv_empty, 4);
        viewIdMap.put(R.id.flex_hot, 5);
        viewIdMap.put(R.id.iv_more_1, 6);
        viewIdMap.put(R.id.rel_ad_1, 7);
        viewIdMap.put(R.id.rel_ad_2, 8);
        viewIdMap.put(R.id.rel_ad_3, 9);
        viewIdMap.put(R.id.lin_other_ad, 10);
    }

    public long dirtyFlags = -1L;

    @NonNull
    public final ScrollView scrollView;

    @Nullable
    public final View.OnClickListener clickListener;

    public FragmentHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    /**
     * sourceId is not checked because only one adapter exists, built with id 1; a null handler
     * makes the tap do nothing, and a handler set later takes effect without a rebind.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // click  (click != null)
        HistoryFragment.DeleteDialogLauncher click = this.mClick;

        boolean clickJavaLangObjectNull = (click != null);
        if (clickJavaLangObjectNull) {


            click.showDeleteDialog();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Mask 4 matches only the bit that invalidateAll sets, so the listener is installed on the
        // first pass and after each full invalidation; bit 2 from setClick does not reach this
        // branch.
        if ((dirtyFlags & 4) != 0) {
            this.ivDelete.setOnClickListener(clickListener);
        }
    }

    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; ivDelete comes from slot 1 as the third view argument.
        super(bindingComponent, root, 0
            , (FlexboxLayout) bindings[2]
            , (FlexboxLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[4]
            );
        this.ivDelete.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 4 instead of ORing it, which drops any pending click bit; the single
                // branch in executeBindings reads only bit 4.
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 2 select vm and click; other ids return false.
        if (9 == variableId) {
            setVm((HistoryFragment.HistoryStates) variable);
        }
        else if (2 == variableId) {
            setClick((HistoryFragment.DeleteDialogLauncher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the states object without setting a bit or requesting a rebind, since executeBindings
     * does not read it.
     */
    @Override
    public void setVm(@Nullable HistoryFragment.HistoryStates Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setClick(@Nullable HistoryFragment.DeleteDialogLauncher Click) {
        this.mClick = Click;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
