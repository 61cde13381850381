/*
 * Concrete binding for the expert apply layout: it maps the inflated views into an array by id,
 * hands each slot to the base constructor and tracks pending work with one dirty flag.
 * Construction runs in a fixed order: map the views, store them in the base fields, clear the
 * root's tag, register this binding on the root, then mark everything dirty. With no variables or
 * expressions, a rebind only clears the flag.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityExpertApplyBindingImpl extends ActivityExpertApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run 1 to 25, and slot 0 is
        // left for the root view, which becomes main.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips_one, 1);
        sViewsWithIds.put(R.id.tv_tips_two, 2);
        sViewsWithIds.put(R.id.rl_tips_three, 3);
        sViewsWithIds.put(R.id.iv_tips_three_icon, 4);
        sViewsWithIds.put(R.id.tv_tip_result_title, 5);
        sViewsWithIds.put(R.id.tv_tip_result_info, 6);
        sViewsWithIds.put(R.id.v_line, 7);
        sViewsWithIds.put(R.id.v_center_line_one, 8);
        sViewsWithIds.put(R.id.v_center_line_two, 9);
        sViewsWithIds.put(R.id.tv_tip_info01, 10);
        sViewsWithIds.put(R.id.tv_tip_info02, 11);
        sViewsWithIds.put(R.id.tv_tip_info03, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_card, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.tv_card_front_title, 16);
        sViewsWithIds.put(R.id.riv_card_front, 17);
        sViewsWithIds.put(R.id.tv_card_back_title, 18);
        sViewsWithIds.put(R.id.riv_card_back, 19);
        sViewsWithIds.put(R.id.tv_card_person_title, 20);
        sViewsWithIds.put(R.id.riv_card_person, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
        sViewsWithIds.put(R.id.ll_protocol, 23);
        sViewsWithIds.put(R.id.iv_protocol, 24);
        sViewsWithIds.put(R.id.tv_protocols, 25);
    }

    public ActivityExpertApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must exceed the highest slot: the top slot is 25, so 26 entries are
        // allocated. A smaller count could not hold bindings[25].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityExpertApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields and each slot in the base constructor's parameter order. For
        // example, iv_protocol was put at slot 24, so bindings[24] becomes ivProtocol.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[19]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[17]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Clears the root view's plain tag once the views are mapped; setRootTag then records this
        // binding on the root so it can be found again from that view.
        this.main.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so hasPendingBindings reports true until executeBindings
        // first runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up was 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
