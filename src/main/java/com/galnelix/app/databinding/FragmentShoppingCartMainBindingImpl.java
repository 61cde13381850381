/*
 * Wires two text views of the fragment_shopping_cart_main layout to an ActionHandler. The
 * constructor takes tvShare and tvEdit from binding indices 1 and 2, wraps each in a
 * ClickListenerAdapter with a number, and requests a full rebind. executeBindings then attaches
 * those listeners, and a tap returns through _internalCallbackOnClick, which calls share or
 * toggleEdit on the handler currently in the click field. mDirtyFlags, guarded by the binding's
 * own lock, carries pending work between the setters and executeBindings.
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

public class FragmentShoppingCartMainBindingImpl extends FragmentShoppingCartMainBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 3 to 5 are found through these ids; indices 1 and 2 hold the bound text
     * views and index 0 holds the root.
     */
    @Nullable
    @SuppressWarnings("unused")
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views without bindings, mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewPage2, 5);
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
     * 0x4 asks for a full rebind and 0x2 records a new click handler. The constructor's
     * invalidateAll replaces the starting -1L with 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentShoppingCartMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover index 0 for the root through index 5 for the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentShoppingCartMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 goes in as tvEdit and index 1 as tvShare, following the base constructor's
        // parameter order. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (com.google.android.material.tabs.TabLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvEdit.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ClickListenerAdapter(this, 2);
        mClickListener1 = new ClickListenerAdapter(this, 1);
        // Runs after both listeners exist, since the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 9 selects vm and id 2 selects click. Any other id returns false and changes nothing.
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
        // Stores vm without setting a dirty bit or requesting a rebind, and executeBindings reads
        // nothing from vm.
        this.vm = Vm;
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler Click) {
        this.click = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The 0x2 bit only keeps hasPendingBindings true until the next pass, because the
        // listeners read click when tapped.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so there is never a change to report.
        return false;
    }

    // sourceId is the id each ClickDispatcher was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // tvShare carries id 1 and tvEdit carries id 2. An unknown id matches no case and the tap
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.galnelix.app.ui.page.shoopingcar.ShoppingCarMainFragment.ActionHandler click = this.click;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Tested on the local copy taken above, so the handler cannot turn null between
                // the test and the call. Without a handler the tap is dropped.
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
            // Taking a snapshot and resetting under the lock keeps any bit set during binding for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // listeners are attached only on a full rebind
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the 0x4 bit attaches listeners, so a pass that carries only 0x2 changes no
            // view.
            this.tvEdit.setOnClickListener(mClickListener2);
            this.tvShare.setOnClickListener(mClickListener1);
        }
    }
}
