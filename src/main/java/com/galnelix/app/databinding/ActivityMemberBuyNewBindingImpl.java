/*
 * Binding implementation behind ActivityMemberBuyNewBinding, with a ConstraintLayout root and a
 * RoundRecyclerView in the product slot. It forwards back and search clicks to a
 * MemberBuyClickHandler held in its own mClick field. mapBindings collects the views into 24
 * slots, which go to the parent constructor. Two ClickListenerAdapter instances with source ids 1
 * and 2 are created and then attached in executeBindings after a full invalidation. Clicks arrive
 * in _internalCallbackOnClick, which picks the handler method by source id. The bits in
 * mDirtyFlags, changed while holding the lock on this, decide what executeBindings does.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMemberBuyNewBindingImpl extends ActivityMemberBuyNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the array slot for each id-bearing view from 3 to 23. The root, ivBack and
        // relSearch fill slots 0, 1 and 2 without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 3);
        sViewsWithIds.put(R.id.abl_bar, 4);
        sViewsWithIds.put(R.id.rel_icon, 5);
        sViewsWithIds.put(R.id.riv_icon, 6);
        sViewsWithIds.put(R.id.iv_member_level_tag, 7);
        sViewsWithIds.put(R.id.tv_user_name, 8);
        sViewsWithIds.put(R.id.tv_level_title, 9);
        sViewsWithIds.put(R.id.lin_info_1, 10);
        sViewsWithIds.put(R.id.lin_limit, 11);
        sViewsWithIds.put(R.id.tv_limit_value, 12);
        sViewsWithIds.put(R.id.rel_points, 13);
        sViewsWithIds.put(R.id.lin_points, 14);
        sViewsWithIds.put(R.id.tv_points_value, 15);
        sViewsWithIds.put(R.id.iv_level_current, 16);
        sViewsWithIds.put(R.id.lin_category, 17);
        sViewsWithIds.put(R.id.rv_product, 18);
        sViewsWithIds.put(R.id.v_top, 19);
        sViewsWithIds.put(R.id.rl_bar, 20);
        sViewsWithIds.put(R.id.iv_title, 21);
        sViewsWithIds.put(R.id.iv_search_logo, 22);
        sViewsWithIds.put(R.id.tv_search, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    /**
     * Handler that setClick writes and the click dispatch reads. It stays null until setClick or
     * setVariable supplies one.
     */
    @Nullable
    public com.galnelix.app.ui.page.member.MemberBuyActivity.MemberBuyClickHandler mClick;
    public ActivityMemberBuyNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 24-slot view array from the inflated root before the three-argument
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActivityMemberBuyNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. Slot 18 is expected to be a
        // RoundRecyclerView and slot 13 a ConstraintLayout.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.galnelix.app.widget.RoundRecyclerView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[19]
            );
        // Clears the tags of the views in slots 0 to 2 and then tags the root through setRootTag.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Requests the initial rebind that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, the only bit that executeBindings reacts
                // to.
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
        // Variable id 2, the id that setClick notifies, selects the click handler. Every other id
        // is reported as not set.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.member.MemberBuyActivity.MemberBuyClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.member.MemberBuyActivity.MemberBuyClickHandler Click) {
        // The new handler takes effect on the next click without rebinding, since each click reads
        // mClick again.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 by itself produces no view changes. For example, flags 0x0 become 0x1 here,
            // and executeBindings then clears them and sets no listeners.
            mDirtyFlags |= 0x1L;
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
            // Takes the current flags and zeroes them in one locked step, so bits set while
            // binding runs wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaches the two adapters only on a full rebind (bit 0x2), which happens at construction
        // and after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback1);
            this.relSearch.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the back arrow and case 2 the search bar. Unknown source ids fall through the
        // switch with no action.
        switch(sourceId) {
            case 1: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.galnelix.app.ui.page.member.MemberBuyActivity.MemberBuyClickHandler Click = mClick;



                // With no handler set, the click is ignored.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onBackClick();
                }
                break;
            }
            case 2: {
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                com.galnelix.app.ui.page.member.MemberBuyActivity.MemberBuyClickHandler Click = mClick;



                // Same null check for the search click: nothing happens until a handler is set.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.onSearchClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
