/*
 * Binds the retail store code screen to a RetailStoreMyCodeActivity.States holder and a
 * ClickProxy. Four text views show four String State values one way, and a save view calls
 * saveImage on the proxy. Setters and State change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes the bits, re-reads only the affected States, registers for
 * their changes and sets the texts. The save listener is attached on the pass after invalidateAll.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Implements ClickCallback for the single ClickListenerAdapter made in the constructor.
 */
public class ActivityRetailStoreMyCodeBindingImpl extends ActivityRetailStoreMyCodeBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 9 are filled by view id; slots 0 to 5 are the root and the five text views,
        // captured by mapBindings without an id.
        sViewsWithIds.put(R.id.title_bar, 6);
        sViewsWithIds.put(R.id.rel_qrcode, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    /**
     * Bits: 0x1 districtLabel, 0x2 townLabel, 0x4 villageLabel and 0x8 nameLabel changed, 0x10 new
     * States holder, 0x20 new click handler, 0x40 full rebind. It starts with every bit set, and
     * invalidateAll then sets it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public ActivityRetailStoreMyCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivityRetailStoreMyCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is tvArea, 2 tvTown, 3 tvVillage, 4
        // tvName, 5 tvSave. The 4 is the count of observed State slots.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.galnelix.app.widget.TitleBarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvArea.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        this.tvTown.setTag(null);
        this.tvVillage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone reaches every branch of executeBindings, because each mask it tests
                // contains that bit.
                mDirtyFlags = 0x40L;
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
        // Returns false for ids other than 9 and 2 and leaves both variables as they were.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 falls inside all four State masks, so a new or null holder makes the next pass
            // re-read every label; with null, each text view gets null text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 matches no mask in executeBindings; saveImage reaches whatever handler mClick
            // holds at the moment of the click.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as passed to updateRegistration: 0 districtLabel, 1 townLabel, 2 villageLabel, 3
        // nameLabel. In each handler only fieldId 0 marks the slot and returns true.
        switch (localFieldId) {
        case 0 :
            return onChangeVmArea((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeVmTown((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeVmVillage((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeVmName((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmArea(com.kunminx.architecture.ui.state.State<java.lang.String> VmArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmTown(com.kunminx.architecture.ui.state.State<java.lang.String> VmTown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmVillage(com.kunminx.architecture.ui.state.State<java.lang.String> VmVillage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmName(com.kunminx.architecture.ui.state.State<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed in one lock, so a change that arrives during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.state.State<java.lang.String> vmArea = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmVillage = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmTown = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> vmName = null;
        java.lang.String vmTownGet = null;
        com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States vm = mVm;
        java.lang.String vmAreaGet = null;
        java.lang.String vmVillageGet = null;
        java.lang.String vmNameGet = null;

        if ((dirtyFlags & 0x5fL) != 0) {

                // Example: a townLabel change sets only 0x2, so this test and those for 0x54 and
                // 0x58 fail, and only tvTown is read and set.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (vm != null) {
                            // read vm.area
                            vmArea = vm.districtLabel;
                        }
                        // Runs even for a null State, so any listener on an earlier slot 0 State
                        // is removed; slots 1 to 3 follow the same pattern.
                        updateRegistration(0, vmArea);

                        if (vmArea != null) {
                            // read vm.area.get()
                            vmAreaGet = vmArea.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (vm != null) {
                            // read vm.town
                            vmTown = vm.townLabel;
                        }
                        updateRegistration(1, vmTown);

                        if (vmTown != null) {
                            // read vm.town.get()
                            vmTownGet = vmTown.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (vm != null) {
                            // read vm.village
                            vmVillage = vm.villageLabel;
                        }
                        updateRegistration(2, vmVillage);

                        if (vmVillage != null) {
                            // read vm.village.get()
                            vmVillageGet = vmVillage.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (vm != null) {
                            // read vm.name
                            vmName = vm.nameLabel;
                        }
                        updateRegistration(3, vmName);

                        if (vmName != null) {
                            // read vm.name.get()
                            vmNameGet = vmName.get();
                        }
                }
        }
        // Guarded by the same mask as the read above, so tvArea is set only when its value was
        // just read.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, vmAreaGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached on a full rebind and left in place by later passes that touch only the
            // text.
            this.tvSave.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTown, vmTownGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVillage, vmVillageGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickVariableClose = false;
        // click
        com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy click = mClick;

        // A click while no ClickProxy is set does nothing.
        clickVariableClose = (click) != (null);
        if (clickVariableClose) {

            click.saveImage();
        }
    }
}
