/*
 * Wires the anchor screen's views to a click handler. The constructor maps the layout's views into
 * a 22-slot array, stores them and builds five click listeners tagged with ids 1 to 5.
 * invalidateAll and setClick each queue a rebind. The rebind runs executeBindings, which attaches
 * those listeners only while dirty bit 0x2 is set. Each tap arrives at _internalCallbackOnClick,
 * which reads the current mClick at that moment, so swapping the handler needs no rewiring.
 * mDirtyFlags is the state shared between the setters and executeBindings, always read and written
 * under synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickListenerAdapter;

public class ActivityAnchorBindingImpl extends ActivityAnchorBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

        static {
            sIncludes = null;
            // Maps each layout id that has no binding expression to its slot in the bindings
            // array. For example, app_bar lands in slot 6 and fram_content in slot 21, so these
            // fill slots 6 to 21. Slots 0 to 5 hold the root and the five clickable views.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.galnelix.app.R.id.app_bar, 6);
            sViewsWithIds.put(com.galnelix.app.R.id.imageview, 7);
            sViewsWithIds.put(com.galnelix.app.R.id.iv_logo, 8);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_name, 9);
            sViewsWithIds.put(com.galnelix.app.R.id.iv_certification, 10);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_state, 11);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_info, 12);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_desc, 13);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_fans, 14);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_anchor_vote, 15);
            sViewsWithIds.put(com.galnelix.app.R.id.tv_title, 16);
            sViewsWithIds.put(com.galnelix.app.R.id.refresh_layout, 17);
            sViewsWithIds.put(com.galnelix.app.R.id.recycler_view, 18);
            sViewsWithIds.put(com.galnelix.app.R.id.error_view, 19);
            sViewsWithIds.put(com.galnelix.app.R.id.cf_footer, 20);
            sViewsWithIds.put(com.galnelix.app.R.id.fram_content, 21);
        }
        // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Each listener is final and built once in the constructor. The number in its name is the
     * source id it carries, matching a case in _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener3;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;
    @Nullable
    public final android.view.View.OnClickListener mClickListener5;
    @Nullable
    public final android.view.View.OnClickListener mClickListener4;

    /**
     * No observable fields are tracked (the super call passes 0 local fields), so a field change
     * never marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.galnelix.app.ui.page.life.AnchorActivity.ClickHandler click = mClick;
        // The handler is copied to a local before the null check, so a concurrent setClick cannot
        // null it between the check and the call. With no handler set, taps are ignored.
        if (click == null) {
            return;
        }
        // Ids 1 (backButton) and 4 (backButtonAlt) both call onBackClick. Ids 2 (moreButton) and 5
        // (moreButtonAlt) both call onMoreClick. Id 3 (attentionText) calls onFollowClick.
        switch (sourceId) {
            case 1:
                click.onBackClick();
                break;
            case 2:
                click.onMoreClick();
                break;
            case 3:
                click.onFollowClick();
                break;
            case 4:
                click.onBackClick();
                break;
            case 5:
                click.onMoreClick();
                break;
        }
    }


    public ActivityAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 22-entry array (slots 0 to 21), using
        // sViewsWithIds for id-only views. sIncludes is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each slot is cast to the type the base
        // constructor expects, so a layout whose view at that slot has another type fails here
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[20]
            , (com.galnelix.app.widget.errorview.ErrorView) bindings[19]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            );
        // The tags on these views were used to locate them during mapBindings and are cleared now
        // that the views are stored. setRootTag then ties the root view to this binding.
        this.backButton.setTag(null);
        this.backButtonAlt.setTag(null);
        this.moreButton.setTag(null);
        this.moreButtonAlt.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.attentionText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener3 = new ClickListenerAdapter(this, 3);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        mClickListener5 = new ClickListenerAdapter(this, 5);
        mClickListener4 = new ClickListenerAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning exactly 0x2 replaces any other pending bits. 0x2 is the only bit
                // executeBindings tests, so every full invalidation reattaches all five listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set, including 0x1 from setClick, even
            // though executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and routed to setClick. Any other id returns false so the
        // caller knows it was not handled, and a value of another type fails the cast.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.life.AnchorActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.life.AnchorActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 records the handler change but does not by itself trigger listener wiring.
            // None is needed, because the listeners look up mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a bit set by a racing setter is kept
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so the listeners are attached.
        // After a later setClick alone the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(mClickListener1);
            this.backButtonAlt.setOnClickListener(mClickListener4);
            this.moreButton.setOnClickListener(mClickListener2);
            this.moreButtonAlt.setOnClickListener(mClickListener5);
            this.attentionText.setOnClickListener(mClickListener3);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
