/*
 * Concrete binding for item_home_yuncai_new, which has no data variables. The constructor maps the
 * view tree into a 13-slot array, with slot 0 as the RelativeLayout root and slots 1–12 as the
 * views registered in sViewsWithIds. It then casts each slot into the matching superclass
 * parameter. Dirty tracking has one bit, set by invalidateAll. executeBindings only clears the
 * flags and writes nothing to any view.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemHomeYuncaiNewBindingImpl extends ItemHomeYuncaiNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        // The values are slots in the bindings array, not resource ids. mapBindings puts the view
        // carrying each id into its slot. For example, R.id.tv_title goes to slot 2, and
        // bindings[2] is then passed as the tvTitle argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_title_img, 1); // view
        sViewsWithIds.put(R.id.tv_title, 2); // view
        sViewsWithIds.put(R.id.iv_title_label, 3); // view
        sViewsWithIds.put(R.id.tv_title_label, 4); // view
        sViewsWithIds.put(R.id.lin_first, 5); // view
        sViewsWithIds.put(R.id.iv_first_img, 6); // view
        sViewsWithIds.put(R.id.tv_first_price, 7); // view
        sViewsWithIds.put(R.id.tv_first_subsidyBig, 8); // view
        sViewsWithIds.put(R.id.lin_second, 9); // view
        sViewsWithIds.put(R.id.iv_second_img, 10); // view
        sViewsWithIds.put(R.id.tv_second_price, 11); // view
        sViewsWithIds.put(R.id.tv_second_subsidyBig, 12); // view
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemHomeYuncaiNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 array slots cover the root at index 0 plus the twelve views mapped to indices 1–12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeYuncaiNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. This matches
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[6]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[7]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[8]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[11]
            , (com.galnelix.app.widget.price.AppCompatPriceView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.galnelix.app.widget.LinearTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting flag is replaced by 0x1
        // and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this binding uses. It is assigned rather than ORed
                // because it stands for "everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the flag.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this method does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
