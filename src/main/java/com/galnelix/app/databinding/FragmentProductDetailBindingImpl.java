/*
 * Concrete binding for fragment_product_detail that finds each view with an id in a single pass
 * over the inflated tree and passes them to the abstract parent's constructor. The static
 * sViewsWithIds table gives each view id a slot in an Object array filled by mapBindings. The
 * constructor reads those slots back by index and casts each to its declared type. The layout
 * binds no variables or observable fields, so the rebind cycle only moves mDirtyFlags:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.ui.product.widget.bottom.ProductDetailBottomBar;
import com.galnelix.app.widget.DragViewGroup;

public class FragmentProductDetailBindingImpl extends FragmentProductDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 36, and slot 0 belongs to the root, read back as clRoot. For
        // example, R.id.iv_back maps to 12, so the constructor casts bindings[12] to ImageView and
        // passes it as ivBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_bar, 1);
        sViewsWithIds.put(R.id.rv_product_detail, 2);
        sViewsWithIds.put(R.id.ll_tips, 3);
        sViewsWithIds.put(R.id.ll_ticket, 4);
        sViewsWithIds.put(R.id.tv_ticket_price, 5);
        sViewsWithIds.put(R.id.iv_get_ticket, 6);
        sViewsWithIds.put(R.id.ll_location, 7);
        sViewsWithIds.put(R.id.tv_location_permition, 8);
        sViewsWithIds.put(R.id.ll_area, 9);
        sViewsWithIds.put(R.id.tv_sell_area, 10);
        sViewsWithIds.put(R.id.rel_tran_bar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_collect, 13);
        sViewsWithIds.put(R.id.iv_share, 14);
        sViewsWithIds.put(R.id.iv_menu, 15);
        sViewsWithIds.put(R.id.rel_bar, 16);
        sViewsWithIds.put(R.id.ll_navigation_tabs_bottom, 17);
        sViewsWithIds.put(R.id.iv_back_r, 18);
        sViewsWithIds.put(R.id.lin_product_r, 19);
        sViewsWithIds.put(R.id.tv_detail_product_r, 20);
        sViewsWithIds.put(R.id.v_product_indicator_r, 21);
        sViewsWithIds.put(R.id.lin_comment_r, 22);
        sViewsWithIds.put(R.id.tv_detail_comment_r, 23);
        sViewsWithIds.put(R.id.v_comment_indicator_r, 24);
        sViewsWithIds.put(R.id.lin_detail_r, 25);
        sViewsWithIds.put(R.id.tv_detail_detail_r, 26);
        sViewsWithIds.put(R.id.v_detail_indicator_r, 27);
        sViewsWithIds.put(R.id.lin_recomm_r, 28);
        sViewsWithIds.put(R.id.tv_detail_recomm_r, 29);
        sViewsWithIds.put(R.id.v_recomm_indicator_r, 30);
        sViewsWithIds.put(R.id.iv_collect_r, 31);
        sViewsWithIds.put(R.id.iv_share_r, 32);
        sViewsWithIds.put(R.id.iv_menu_r, 33);
        sViewsWithIds.put(R.id.iv_top, 34);
        sViewsWithIds.put(R.id.dragContainer, 35);
        sViewsWithIds.put(R.id.ll_live_pop, 36);
    }

    public FragmentProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the array length: 36 id slots plus the root at index 0. Adding an id to the table
        // requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means nothing observable is tracked, which agrees with
        // onFieldChange returning false. Each casted slot must line up with the parent
        // constructor's parameter at the same position; bindings[1] goes to bottomBar and
        // bindings[0] to clRoot.
        super(bindingComponent, root, 0
            , (ProductDetailBottomBar) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (DragViewGroup) bindings[35]
            , (ImageView) bindings[12]
            , (ImageView) bindings[18]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[31]
            , (ImageView) bindings[6]
            , (ImageView) bindings[15]
            , (ImageView) bindings[33]
            , (ImageView) bindings[14]
            , (ImageView) bindings[32]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[11]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (TextView) bindings[20]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (ImageView) bindings[24]
            , (ImageView) bindings[27]
            , (ImageView) bindings[21]
            , (ImageView) bindings[30]
            );
        // Removes from the root the tag that mapping relied on, then setRootTag attaches this
        // binding to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only inside synchronized(this) in these methods, so
        // threads that check or reset it see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so the binding reports pending work before the first
            // executeBindings and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id and value is accepted without being
        // stored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views, so executing only clears the flags, and
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
