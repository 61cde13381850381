/*
 * Connects the merchant information layout's two action rows to a click handler held in mClick.
 * The constructor takes the views found by mapBindings, creates one ClickListenerAdapter per row
 * with ids 1 and 2, and calls invalidateAll, so the next executeBindings pass attaches those
 * listeners. A tap comes back through _internalCallbackOnClick, which reads mClick at that moment,
 * so setClick works the same before or after binding. dirtyFlags is the only state shared between
 * the setters and the binding pass, and it is read and written under the instance lock.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.merchant.MerchantInformationActivity;

import callback.ClickListenerAdapter;

public class ActivityMerchantInformationBindingImpl extends ActivityMerchantInformationBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.lin_star, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.tv_tips, 8);
        sViewsWithIds.put(R.id.lin_store_center, 9);
        sViewsWithIds.put(R.id.lin_store_bottom, 10);
        sViewsWithIds.put(R.id.tv_desc, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.v_back, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener primaryActionListener;
    @Nullable
    public final View.OnClickListener secondaryActionListener;

    @Nullable
    public MerchantInformationActivity.ClickProxy mClick;
    public ActivityMerchantInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root, the two tagged action rows and the
        // thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing here is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RatingBar) bindings[6]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Clears the binding tags that were used to locate these views.
        this.linPrimaryAction.setTag(null);
        this.linSecondaryAction.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        primaryActionListener = new ClickListenerAdapter(this, 1);
        secondaryActionListener = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and only the 0x2 bit is needed, because executeBindings
                // acts on nothing else and the click bit 0x1 changes no view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 2 is the click variable, the same id setClick passes to notifyPropertyChanged; any
        // other id returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setClick((MerchantInformationActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable MerchantInformationActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: setClick after the first pass leaves dirtyFlags at 0x1, so the rebind it
            // requests finds no 0x2 bit and touches no view, since taps already read mClick
            // directly.
            dirtyFlags |= 0x1L;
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
        // Copies and clears the flags under the lock so that bits set by a setter during this pass
        // stay for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.linPrimaryAction.setOnClickListener(primaryActionListener);
            this.linSecondaryAction.setOnClickListener(secondaryActionListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads mClick once so the null check and the call use the same object even if setClick
        // runs meanwhile; with no handler, or an unknown source id, the tap does nothing.
        final MerchantInformationActivity.ClickProxy Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    Click.onPrimaryAction();
                    break;
                }
                case 2: {
                    Click.onSecondaryAction();
                    break;
                }
            }
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
