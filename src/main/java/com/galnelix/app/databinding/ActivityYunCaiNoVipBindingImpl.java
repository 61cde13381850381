/*
 * Fills in the binding for activity_yun_cai_no_vip. It wires four click areas to one presenter
 * listener, feeds the VIP list adapter into rvVipList and drives an included title binding. The
 * click listeners are built once in the constructor as ClickListenerAdapter instances carrying
 * source ids 1 to 4, and each click calls back into _internalCallbackOnClick. That method reads
 * the current mPresenter, so a new presenter takes effect without re-attaching anything. The
 * included itemTitle is invalidated, checked for pending work, rebound and given the lifecycle
 * owner along with this binding.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.galnelix.app.R;

public class ActivityYunCaiNoVipBindingImpl extends ActivityYunCaiNoVipBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots. Slot 1, clContent, contains the item_new_title include,
        // whose binding is placed in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"item_new_title"},
            new int[] {7},
            new int[] {R.layout.item_new_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 8);
        sViewsWithIds.put(R.id.ivVipToast, 9);
        sViewsWithIds.put(R.id.rvCommodityList, 10);
        sViewsWithIds.put(R.id.llVipList, 11);
        sViewsWithIds.put(R.id.llSignUpHistory, 12);
        sViewsWithIds.put(R.id.tvPrice, 13);
        sViewsWithIds.put(R.id.tvUnit, 14);
        sViewsWithIds.put(R.id.cbUserChoose, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView svRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clContent;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityYunCaiNoVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 15, including the nested binding in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityYunCaiNoVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included itemTitle, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (com.galnelix.app.databinding.ItemNewTitleBinding) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Registering itemTitle as a contained binding lets its changes reach onFieldChange with
        // local field id 0.
        setContainedBinding(this.itemTitle);
        this.llYunCaiVipPay.setTag(null);
        this.svRoot = (android.widget.ScrollView) bindings[0];
        this.svRoot.setTag(null);
        this.clContent = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clContent.setTag(null);
        this.rvVipList.setTag(null);
        this.tvOpenCard.setTag(null);
        this.tvVipUrl.setTag(null);
        this.tvYunCaiVipState.setTag(null);
        setRootTag(root);
        // Source ids pair with views in executeBindings: 1 with tvYunCaiVipState, 2 with
        // tvOpenCard, 3 with llYunCaiVipPay and 4 with tvVipUrl.
        mCallback2 = new callback.ClickListenerAdapter(this, 3);
        mCallback3 = new callback.ClickListenerAdapter(this, 4);
        mCallback0 = new callback.ClickListenerAdapter(this, 1);
        mCallback1 = new callback.ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because it is the only bit that attaches the click
                // listeners and it is also part of the adapter mask 0xc.
                mDirtyFlags = 0x8L;
        }
        // The child binding is invalidated too, so it rebinds all its views on the next pass.
        itemTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included title counts as pending for this binding, even when its own
        // flags are zero.
        if (itemTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        }
        else if (43 == variableId) {
            setVipListAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2, so a new presenter only schedules a pass;
            // clicks pick it up because the callback reads mPresenter each time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setVipListAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter VipListAdapter) {
        this.mVipListAdapter = VipListAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow the same
        // lifecycle.
        itemTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included itemTitle, and any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((ItemNewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(ItemNewTitleBinding ItemTitle, int fieldId) {
        // Only fieldId 0 sets bit 0x1, so hasPendingBindings sees the change. No mask tests 0x1,
        // and the child is rebound on every pass through executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter vipListAdapter = mVipListAdapter;
        // Bit 0x8 is set only by invalidateAll, so the fixed listener objects are attached on the
        // first pass and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llYunCaiVipPay, mCallback2);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvOpenCard, mCallback1);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvVipUrl, mCallback3);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvYunCaiVipState, mCallback0);
        }
        // Mask 0xc is the adapter bit 0x4 plus the invalidate bit 0x8. After only
        // setVipListAdapter, dirtyFlags is 0x4, so the list is rebound while the listeners stay as
        // they are.
        if ((dirtyFlags & 0xcL) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setLinearAdapter(this.rvVipList, vipListAdapter, true);
        }
        // The included title binding runs its own pending bindings after this binding's views on
        // every pass.
        executeBindingsOn(itemTitle);
    }
    // every click source forwards to the presenter
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                android.view.View.OnClickListener presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemTitle
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vipListAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
