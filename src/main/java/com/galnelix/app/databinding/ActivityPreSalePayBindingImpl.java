/*
 * Concrete binding for activity_pre_sale_pay: it locates the layout's views into a 38-slot array,
 * wires eight click listeners that all forward to one presenter, and hands the pay adapter to
 * rvPayList. Setters and the included itemMoney binding record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views the bits cover. Only the full-rebind bit 0x8, set by invalidateAll, installs the click
 * listeners. The included itemMoney binding gets the same lifecycle owner and is invalidated,
 * checked for pending work and executed along with this one.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

/**
 * Implements ClickCallback and passes itself to each ClickListenerAdapter, together with an id
 * that _internalCallbackOnClick switches on.
 */
public class ActivityPreSalePayBindingImpl extends ActivityPreSalePayBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 38 slots hold the root LinearLayout at 0, the tagged views at 1 to 10, the included
        // layout at 11, and the views found by id at 12 to 37.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The include sits inside the view at slot 2 (mboundView2); its binding fills slot 11,
        // which the constructor casts to ItemPreSaleMoneyBinding.
        sIncludes.setIncludes(2, 
            new String[] {"item_pre_sale_money"},
            new int[] {11},
            new int[] {com.galnelix.app.R.layout.item_pre_sale_money});
        // Maps view ids to the slots 12 to 37 that they fill in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 12);
        sViewsWithIds.put(R.id.tvDianMing, 13);
        sViewsWithIds.put(R.id.ivCommodityImage, 14);
        sViewsWithIds.put(R.id.llCommodityName, 15);
        sViewsWithIds.put(R.id.ivPreSaleIcon, 16);
        sViewsWithIds.put(R.id.tvCommodityName, 17);
        sViewsWithIds.put(R.id.tvCommodityNumber, 18);
        sViewsWithIds.put(R.id.llSpecification, 19);
        sViewsWithIds.put(R.id.tvSpecification, 20);
        sViewsWithIds.put(R.id.linearLayout4, 21);
        sViewsWithIds.put(R.id.tvChooseAllNumber, 22);
        sViewsWithIds.put(R.id.tvRights, 23);
        sViewsWithIds.put(R.id.tvDepositNumber1, 24);
        sViewsWithIds.put(R.id.tvPayWKTime, 25);
        sViewsWithIds.put(R.id.llService, 26);
        sViewsWithIds.put(R.id.tvDelivery, 27);
        sViewsWithIds.put(R.id.tvRemark, 28);
        sViewsWithIds.put(R.id.llAddress, 29);
        sViewsWithIds.put(R.id.tvAddressName, 30);
        sViewsWithIds.put(R.id.llAddress1, 31);
        sViewsWithIds.put(R.id.tvAddressPhone, 32);
        sViewsWithIds.put(R.id.llAddress2, 33);
        sViewsWithIds.put(R.id.tvAddressDetail, 34);
        sViewsWithIds.put(R.id.llYuE, 35);
        sViewsWithIds.put(R.id.tvYuNumber, 36);
        sViewsWithIds.put(R.id.tvToast, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityPreSalePayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the array using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityPreSalePayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: field 0 is itemMoney, which onFieldChange
        // handles. Each index must match the static tables; for example, ivAdd comes from slot 5
        // and tvToast from slot 37.
        super(bindingComponent, root, 1
            , (com.galnelix.app.databinding.ItemPreSaleMoneyBinding) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RadioButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            );
        // Registers itemMoney as a child of this binding; the methods below also forward
        // invalidation, pending checks, the lifecycle owner and execution to it.
        setContainedBinding(this.itemMoney);
        // Tagged views have their layout tags cleared once they are found; setRootTag then stores
        // this binding on the root view.
        this.ivAdd.setTag(null);
        this.ivBreak.setTag(null);
        this.ivJain.setTag(null);
        this.llCommodity.setTag(null);
        this.llRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.rbChooseYunE.setTag(null);
        this.rvPayList.setTag(null);
        this.tvPayOk.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new callback.ClickListenerAdapter(this, 2);
        mCallback134 = new callback.ClickListenerAdapter(this, 8);
        mCallback132 = new callback.ClickListenerAdapter(this, 6);
        mCallback130 = new callback.ClickListenerAdapter(this, 4);
        mCallback129 = new callback.ClickListenerAdapter(this, 3);
        mCallback127 = new callback.ClickListenerAdapter(this, 1);
        mCallback133 = new callback.ClickListenerAdapter(this, 7);
        mCallback131 = new callback.ClickListenerAdapter(this, 5);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8, so the first
        // executeBindings sets every listener and the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because executeBindings tests 0x8
                // for the listeners and 0xc, which contains 0x8, for the adapter.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own flags, so it must be invalidated too, or its views would not
        // refresh.
        itemMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has changes not yet
        // executed.
        if (itemMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 28 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false, telling the caller this layout has no such variable.
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setPayAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter PayAdapter) {
        // The field is written before the flag is raised, so an executeBindings that sees the flag
        // reads the new adapter.
        this.mPayAdapter = PayAdapter;
        synchronized(this) {
            // Bit 0x4 selects the adapter step in executeBindings; a null adapter is stored and
            // passed on as is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is recorded, but no branch in executeBindings depends on it alone; clicks
            // read mPresenter when they happen, so a new presenter works without the listeners
            // being rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout follows the same lifecycle.
        itemMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is itemMoney, the only observed field (count 1 in the constructor); any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemMoney((com.galnelix.app.databinding.ItemPreSaleMoneyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMoney(com.galnelix.app.databinding.ItemPreSaleMoneyBinding ItemMoney, int fieldId) {
        // Field id 0 from the child sets bit 0x1 and returns true, which has the base class
        // schedule a rebind; other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during binding raises fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the snapshot, and used only when the adapter bit or the full-rebind bit
        // is set.
        androidx.recyclerview.widget.RecyclerView.Adapter payAdapter = mPayAdapter;

        // click listeners are only bound on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClickListener(this.ivAdd, mCallback130);
            BindingAdapters.setOnClickListener(this.ivBreak, mCallback127);
            BindingAdapters.setOnClickListener(this.ivJain, mCallback129);
            BindingAdapters.setOnClickListener(this.llCommodity, mCallback128);
            BindingAdapters.setOnClickListener(this.llRemark, mCallback131);
            BindingAdapters.setOnClickListener(this.mboundView8, mCallback132);
            BindingAdapters.setOnClickListener(this.rbChooseYunE, mCallback133);
            BindingAdapters.setOnClickListener(this.tvPayOk, mCallback134);
        }
        // 0xc is 0x8 plus 0x4. After setPayAdapter alone, dirtyFlags is 0x4: 0x4 & 0x8 is 0, so
        // the listeners are skipped, and 0x4 & 0xc is 4, so the adapter is set. After
        // invalidateAll (0x8), both steps run.
        if ((dirtyFlags & 0xcL) != 0) {
            // Passes the adapter, which may be null, to rvPayList unchanged.
            com.galnelix.app.utils.BindingAdapters2.setGridAdapter(this.rvPayList, payAdapter, 1);
        }
        // Runs the included layout's own pending bindings on every pass, whatever bits were set
        // here.
        executeBindingsOn(itemMoney);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id does the same thing, forwarding the clicked view to the current
        // presenter; the id only tells which listener fired.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                if (presenter != null) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemMoney
        flag 1 (0x2L): presenter
        flag 2 (0x4L): payAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
