/*
 * Shows vm.productList in a RecyclerView inside a SmartRefreshLayout. setVm and setAdapter each
 * store their value, OR a bit into dirtyFlags and request a rebind, and a change inside the
 * observed list field sets bit 0 through onVmListChange. executeBindings then takes the bits,
 * attaches the adapter when bit 2 or 3 is set, and submits the current list when bit 0, 1 or 3 is
 * set.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.merchant.fragment.FeaturedFragment;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentFeaturedBindingImpl extends FragmentFeaturedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Only the error view and the footer are looked up by id, at slots 2 and 3; slots 0 and 1 are
     * the bound refresh layout and the list.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.error_view, 2);
        viewIdMap.put(R.id.cf_footer, 3);
    }

    public long dirtyFlags = -1L;

    @Nullable
    public FeaturedFragment.FeaturedStates vm;
    @Nullable
    public RecyclerView.Adapter adapter;
    public FragmentFeaturedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indices 0 to 3, match the four views the three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<List<ProductItemBean>> vmProductList = null;
        FeaturedFragment.FeaturedStates vm = this.vm;
        List<ProductItemBean> vmProductListGet = null;
        RecyclerView.Adapter adapter = this.adapter;


        // Mask 11 covers a list change, a new vm or a full invalidation; the list field is
        // re-registered as local field 0 and its value is read, staying null if vm or the field is
        // null.
        if ((dirtyFlags & 11) != 0) {

                    // read vm.productList
                    if (vm != null) {
                        // read vm.productList
                        vmProductList = vm.productList;
                    }
                    updateRegistration(0, vmProductList);


                    if (vmProductList != null) {
                        // read vm.productList.get()
                        vmProductListGet = vmProductList.get();
                    }
        }

        // Mask 12 is bits 2 and 3, so setAdapter alone gives 4 & 12 = 4 and reattaches the
        // adapter, but since 4 & 11 = 0 it submits nothing; the adapter step comes first, so a
        // full pass (8) attaches the adapter before the list is submitted.
        if ((dirtyFlags & 12) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 11) != 0) {
            RecyclerViewBindingAdapter.submitList(this.recyclerView, vmProductListGet);
        }
    }

    public FragmentFeaturedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ClassicsFooter) bindings[3]
            , (ErrorView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            , (RecyclerView) bindings[1]
            );
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 8, which lies inside both masks, so the first pass attaches the adapter
        // and submits the list.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9 and 1 select vm and adapter, matching the ids the setters pass to
        // notifyPropertyChanged; other ids return false.
        if (9 == variableId) {
            setVm((FeaturedFragment.FeaturedStates) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable FeaturedFragment.FeaturedStates Vm) {
        this.vm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmListChange((State<List<ProductItemBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and reports the change; other field ids return false.
     */
    public final boolean onVmListChange(State<List<ProductItemBean>> VmList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): vm.productList
        flag 1 (0x2L): vm
        flag 2 (0x4L): adapter
        flag 3 (0x8L): null
    flag mapping end*/
}
