/*
 * Concrete binding for the withdraw detail layout: it maps the layout's views into an array, hands
 * them to the parent constructor, and turns two view clicks into calls on the DetailActions
 * handler. The constructor creates two click listeners once, with ids 1 and 2. executeBindings
 * attaches them on a full-rebind pass, and each click reads the current mClick, so replacing the
 * handler needs no reattachment. mDirtyFlags, guarded by synchronized(this), records pending work:
 * bit 0x1 for a new handler and bit 0x2 for a full rebind.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent from this table and
     * are read directly in the constructor instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_withdraw_state, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_withdraw_type, 5);
        sViewsWithIds.put(R.id.tv_amount, 6);
        sViewsWithIds.put(R.id.tv_state_tag, 7);
        sViewsWithIds.put(R.id.v_ancher, 8);
        sViewsWithIds.put(R.id.v_start_tag, 9);
        sViewsWithIds.put(R.id.v_line_1, 10);
        sViewsWithIds.put(R.id.v_center_tag, 11);
        sViewsWithIds.put(R.id.v_line_2, 12);
        sViewsWithIds.put(R.id.v_end_tag, 13);
        sViewsWithIds.put(R.id.tv_start_title, 14);
        sViewsWithIds.put(R.id.tv_start_date, 15);
        sViewsWithIds.put(R.id.tv_center_title, 16);
        sViewsWithIds.put(R.id.tv_center_date, 17);
        sViewsWithIds.put(R.id.tv_end_title, 18);
        sViewsWithIds.put(R.id.tv_end_date, 19);
        sViewsWithIds.put(R.id.tv_amount_value, 20);
        sViewsWithIds.put(R.id.tv_apply_date, 21);
        sViewsWithIds.put(R.id.lin_into_account, 22);
        sViewsWithIds.put(R.id.tv_into_account_date, 23);
        sViewsWithIds.put(R.id.tv_account_type, 24);
        sViewsWithIds.put(R.id.tv_withdraw_no, 25);
        sViewsWithIds.put(R.id.rel_bar, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Listener with id 1; executeBindings attaches it to mboundView1, and its clicks reach
     * contactService.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    /**
     * Listener with id 2; executeBindings attaches it to ivBack, and its clicks reach close.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ActivityWithdrawDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots cover indexes 0 through 27; 27 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because no observable field is tracked, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the tags on the three views taken from slots 0 to 2 after mapping, before
        // setRootTag marks the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback82 = new ClickListenerAdapter(this, 1);
        mCallback83 = new ClickListenerAdapter(this, 2);
        // Schedules the first binding pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 bit is dropped. Nothing is
                // lost, because bit 0x2 alone drives executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick alone, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the same id that setClick passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable was not handled here.
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity.DetailActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity.DetailActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        // After a handler change only bit 0x1 is set, so the pass this requests clears the flags
        // without touching the listeners.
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
            // Copying and clearing the flags under the lock means a setClick or invalidateAll that
            // arrives during this pass sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches listeners. For example, flags of 0x1 from setClick
        // alone skip this block, while 0x2 from invalidateAll, or 0x3, runs it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBack, mCallback83);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView1, mCallback82);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId matches the id given to each ClickListenerAdapter in the constructor; any id
        // other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                // The handler is read at click time into a local, so the latest setClick value is
                // used and a null handler makes the click do nothing.
                com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity.DetailActions click = mClick;
                if (click != null) {
                    click.contactService();
                }
                break;
            }
            case 2: {
                com.galnelix.app.ui.page.mine.withdraw.WithdrawDetailActivity.DetailActions click = mClick;
                if (click != null) {
                    click.close();
                }
                break;
            }
        }
    }
    // flag 0 (0x1L): click; flag 1 (0x2L): rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
