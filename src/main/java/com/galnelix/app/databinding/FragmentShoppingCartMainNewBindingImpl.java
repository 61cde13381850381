/*
 * Connects two views of the fragment_shopping_cart_main_new layout to an ActionHandler. tvShare
 * and tvEdit get ClickListenerAdapter instances numbered 1 and 2, which are attached during a full
 * rebind and routed back through _internalCallbackOnClick to share or toggleEdit. tvCart and
 * tvCollect are only located by id and get no listener here. mDirtyFlags is set by invalidateAll
 * and setClick and drained by executeBindings under the binding's lock; besides the click field,
 * it is the only state these methods share.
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

public class FragmentShoppingCartMainNewBindingImpl extends FragmentShoppingCartMainNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These ids fill indices 3 to 7, including tvCart at 5 and tvCollect at 6. The views found
     * this way get no tag clearing and no listener in this class.
     */
    @Nullable
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_cart, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.viewPage2, 7);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mClickListener2;
    @Nullable
    public final android.view.View.OnClickListener mClickListener1;

    /**
     * Starts at -1L until the constructor's invalidateAll sets 0x4. 0x2 marks a new click handler.
     */
    public long mDirtyFlags = -1L;

    public FragmentShoppingCartMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover index 0 through 7, where 7 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentShoppingCartMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's order: rlTop 3, tabLayout 4, tvCart 5, tvCollect
        // 6, tvEdit 2, tvShare 1, viewPager 7. A local field count of 0 means nothing observable
        // is tracked.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root and the two bound text views have their tags cleared.
        this.rootLayout.setTag(null);
        this.tvEdit.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole mask, since the 0x4 pass does everything executeBindings can do.
            mDirtyFlags = 0x4L;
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
        // For any id other than 9 and 2, the method returns false and leaves both variables alone.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ShoppingCarMainStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ShoppingCarMainStates Vm) {
        // vm is only stored: no rebind follows, and no view reads it here.
        this.vm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        // Schedules a pass that clears 0x2 without touching any view, because the listeners look
        // up click when tapped.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // sourceId is the id each ClickDispatcher was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Worked case: tapping tvShare delivers sourceId 1 and runs share, while tapping tvEdit
        // delivers 2 and runs toggleEdit.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // The check runs on the local copy, so another thread clearing click cannot cause
                // a call on null. A missing handler makes the tap a no-op.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.share();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler click = this.click;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.toggleEdit();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps any flag set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Reached only when the 0x4 bit was set, as invalidateAll does.
            this.tvEdit.setOnClickListener(mClickListener2);
            this.tvShare.setOnClickListener(mClickListener1);
        }
    }
}
