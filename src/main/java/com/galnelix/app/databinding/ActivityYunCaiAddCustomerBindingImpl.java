/*
 * Pushes two variables onto the customer-entry views: the presenter listener onto six clickable
 * views and the adapter onto the photo RecyclerView. Each setter stores its value, raises its own
 * dirty bit and requests a rebind. executeBindings then applies only the groups whose bits are
 * set, and a third bit forces both. No fields are observed, so changes made inside the adapter or
 * listener objects never trigger a rebind here; only calling a setter does.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

public class ActivityYunCaiAddCustomerBindingImpl extends ActivityYunCaiAddCustomerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the five views found purely by id, in slots 8 to 12. Slots 0 to 7 hold the root and
        // the seven views that receive values, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_shop_name, 8);
        sViewsWithIds.put(R.id.et_customer_name, 9);
        sViewsWithIds.put(R.id.et_customer_phone, 10);
        sViewsWithIds.put(R.id.tv_choose_address, 11);
        sViewsWithIds.put(R.id.tv_choose_shop_type, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Thirteen slots, indices 0 to 12, enough for the highest slot, 12, used by tvChooseShopType.
     */
    public ActivityYunCaiAddCustomerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityYunCaiAddCustomerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        this.ivIconClearName.setTag(null);
        this.ivIconClearPhone.setTag(null);
        this.ivIconClearShopName.setTag(null);
        this.llChooseAddress.setTag(null);
        this.llChooseShopType.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPhotoList.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies both the
        // listener and the adapter, each possibly still null.
        invalidateAll();
    }

    /**
     * 0x4 alone covers both groups in executeBindings, so any pending 0x1 or 0x2 bit can be
     * dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 24 goes to setListAdapter and 30 to setPresenter; any other id returns false and changes
     * nothing. A value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setListAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises 0x1, which executeBindings tests with mask 0x5, so only the RecyclerView adapter is
     * reapplied.
     */
    @Override
    public void setListAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter ListAdapter) {
        this.mListAdapter = ListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Raises 0x2, which is tested with mask 0x6, so only the six click listeners are reapplied.
     */
    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are swapped out under the lock, so setters called during the pass mark the next one.
     * Example: after setPresenter alone the flags are 0x2; 0x2 & 0x6 is 2, so the listeners are
     * set, and 0x2 & 0x5 is 0, so the adapter is left as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter listAdapter = mListAdapter;
        android.view.View.OnClickListener presenter = mPresenter;
        if ((dirtyFlags & 0x6L) != 0) {
            BindingAdapters.setOnClickListener(this.ivIconClearName, presenter);
            BindingAdapters.setOnClickListener(this.ivIconClearPhone, presenter);
            BindingAdapters.setOnClickListener(this.ivIconClearShopName, presenter);
            BindingAdapters.setOnClickListener(this.llChooseAddress, presenter);
            BindingAdapters.setOnClickListener(this.llChooseShopType, presenter);
            BindingAdapters.setOnClickListener(this.tvConfirm, presenter);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setAdapter(this.rvPhotoList, listAdapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listAdapter
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
