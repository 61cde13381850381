/*
 * A concrete binding for the homepage layout that turns clicks on three views into calls on the
 * click handler. The constructor maps the tree into 16 slots and hands them to the superclass. It
 * then builds one ClickListenerAdapter per clickable view, with source ids 1 to 3, and calls
 * invalidateAll, so the first executeBindings attaches those adapters. _internalCallbackOnClick,
 * the ClickCallback method, reads mClick when it is called, so replacing the handler through
 * setClick or setVariable needs no reattachment. mDirtyFlags is read and written only under the
 * instance lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityShortVideoHomepageBindingImpl extends ActivityShortVideoHomepageBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and slots 1 to 3 (ivBack, tvEdit, ivBackB) have no entry here. Those
        // views carry listeners, and mapBindings finds them by their binding tags; the remaining
        // twelve ids take slots 4 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.imageview, 5);
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_anchor_name, 7);
        sViewsWithIds.put(R.id.tv_anchor_info, 8);
        sViewsWithIds.put(R.id.tv_anchor_desc, 9);
        sViewsWithIds.put(R.id.tv_anchor_attention, 10);
        sViewsWithIds.put(R.id.tab_layout, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.viewPage2, 13);
        sViewsWithIds.put(R.id.fram_collect, 14);
        sViewsWithIds.put(R.id.fram_upvote, 15);
    }
    @NonNull
    public final android.widget.RelativeLayout relRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener tvEditClickListener;
    @Nullable
    public final android.view.View.OnClickListener ivBackBClickListener;
    @Nullable
    public final android.view.View.OnClickListener ivBackClickListener;

    public ActivityShortVideoHomepageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root at 0, the three tagged views at 1 to 3 and the twelve mapped ids at 4
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityShortVideoHomepageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order; for example, ivBack is
        // bindings[1], tvEdit is bindings[2] and ivBackB is bindings[3].
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // Once mapping has located the bound views, their tags are cleared.
        this.ivBack.setTag(null);
        this.ivBackB.setTag(null);
        this.relRoot = (android.widget.RelativeLayout) bindings[0];
        this.relRoot.setTag(null);
        this.tvEdit.setTag(null);
        setRootTag(root);
        // listeners
        tvEditClickListener = new ClickListenerAdapter(this, 2);
        // The second argument is the source id matched by the switch in _internalCallbackOnClick:
        // tvEdit is 2, ivBackB is 3 and ivBack is 1.
        ivBackBClickListener = new ClickListenerAdapter(this, 3);
        ivBackClickListener = new ClickListenerAdapter(this, 1);
        // This must come after the adapters exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the layout-wide bit. Assigning rather than OR-ing drops a
                // pending click bit, which executeBindings does not read.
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
        if (2 == variableId) {
            // Variable id 2 is the click variable. A value of any other type makes this cast throw
            // ClassCastException.
            setClick((com.galnelix.app.ui.page.life.PersonHomepageActivity.HomepageClickListener) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.life.PersonHomepageActivity.HomepageClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only flag 0 is set here, so the listeners are not reattached; they read mClick at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property-change callbacks that variable 2 changed before the rebind is
        // requested.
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
            // Copying and then zeroing under the lock means bits set by another thread during the
            // pass start a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a layout-wide pass, such as the one the constructor
        // schedules. A pass caused only by setClick, with flags 0x1, skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivBack.setOnClickListener(ivBackClickListener);
            this.ivBackB.setOnClickListener(ivBackBClickListener);
            this.tvEdit.setOnClickListener(tvEditClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.life.PersonHomepageActivity.HomepageClickListener click = mClick;



        // mClick was copied into click above, so a concurrent setClick cannot null it between the
        // check and the call. An unknown sourceId does nothing. Cases 1 and 3 both call
        // onBackClick, so both back images act the same.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                // A null handler makes the click a no-op instead of throwing.
                if (clickJavaLangObjectNull) {


                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onEditClick();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
