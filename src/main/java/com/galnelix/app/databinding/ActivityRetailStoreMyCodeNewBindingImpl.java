/*
 * Binds the retail-store code screen. Four string labels read from the vm's observable fields go
 * into tvArea, tvTown, tvVillage and tvName, and the back and save views get click listeners that
 * call the click proxy. Each change is recorded as a bit in mDirtyFlags while holding the object's
 * lock: per-label bits come from onFieldChange, 0x10 from setVm, 0x20 from setClick and 0x40 from
 * invalidateAll. The setters and invalidateAll also request a rebind. executeBindings then takes
 * and clears the bits, re-reads only the labels whose masks match, re-registers their observers in
 * slots 0–3 and writes the text. Click listeners are attached only on a full invalidation, and
 * they look up mClick at the moment of the click.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ActivityRetailStoreMyCodeNewBindingImpl extends ActivityRetailStoreMyCodeNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions get fixed slots 7–13 in the bindings array;
        // slots 0–6 hold the root and the six views that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_code, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.rel_code_front, 10);
        sViewsWithIds.put(R.id.rel_qrcode, 11);
        sViewsWithIds.put(R.id.image, 12);
        sViewsWithIds.put(R.id.iv_qr_code, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Both listeners are created once in the constructor with source ids 1 and 2, which
     * _internalCallbackOnClick maps to goBack and saveImage.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback114;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;

    public ActivityRetailStoreMyCodeNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-slot array, one slot for each index 0–13
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRetailStoreMyCodeNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of tracked observables, matching registration slots 0–3 in
        // executeBindings and the four cases in onFieldChange; each cast follows its slot, e.g.
        // ivBack is slot 1 and tvName slot 5.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Resets the tags of the root and the six bound views once they are held in fields.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvName.setTag(null);
        this.tvSave.setTag(null);
        this.tvTown.setTag(null);
        this.tvVillage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback114 = new ClickListenerAdapter(this, 1);
        mCallback115 = new ClickListenerAdapter(this, 2);
        // Marks everything dirty and schedules the first bind, so the listeners and labels get set
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 is part of every mask tested in
                // executeBindings: it alone forces all four labels to be re-read and the listeners
                // to be attached, which makes any earlier bits redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20, which no step in executeBindings
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 44 and 6 are the same ids that setVm and setClick pass to notifyPropertyChanged; any
     * other id changes nothing and returns false, and a value of the wrong type fails its cast
     * with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States) variable);
        }
        else if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is part of all four label masks, so a new vm makes the next pass re-read and
            // re-register every label, but it does not touch the listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x20 appears in no mask in executeBindings: the listeners read mClick only when a
            // click happens, so a new proxy takes effect without rebinding any view.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // districtLabel, 1 townLabel, 2 villageLabel and 3 nameLabel; an unknown slot reports no
        // change.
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
    private boolean onChangeVmArea(com.kunminx.architecture.ui.state.State<java.lang.String> VmArea, int fieldId) {
        // Only fieldId 0 is treated as a change; any other id returns false, so nothing is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x51, so the next pass refreshes tvArea and no other
                    // label.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTown(com.kunminx.architecture.ui.state.State<java.lang.String> VmTown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a town change sets 0x2; in executeBindings only the 0x52 branches
                    // run, so townLabel alone is re-read and only tvTown is written.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVillage(com.kunminx.architecture.ui.state.State<java.lang.String> VmVillage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(com.kunminx.architecture.ui.state.State<java.lang.String> VmName, int fieldId) {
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
        // The flags are copied and zeroed while the lock is held, so changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read into a local once, so the whole pass works with one instance even if setVm
        // runs in the meantime.
        com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.States vm = mVm;
        java.lang.String vmVillageGet = null;
        java.lang.String vmTownGet = null;
        java.lang.String vmNameGet = null;
        java.lang.String vmAreaGet = null;

        // 0x5f combines 0x40, 0x10 and the four label bits, which are all the flags that can
        // require a label read; a pass that carries only 0x20 skips this block.
        if ((dirtyFlags & 0x5fL) != 0) {


            // This branch runs when districtLabel changed, vm was replaced or everything was
            // invalidated; a null vm or null field gives null text.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read vm.districtLabel.get()
                    vmAreaGet = (((vm != null) ? vm.districtLabel : null) != null) ? ((vm != null) ? vm.districtLabel : null).get() : null;
                    // read vm.districtLabel
                    ObservableField<String> vmAreaGetDistrictLabelGetField = ((vm != null) ? vm.districtLabel : null);
                    // Observes the current field in slot 0 so that its changes reach
                    // onFieldChange; passing null drops the slot's previous observation, e.g.
                    // after vm becomes null.
                    updateRegistration(0, vmAreaGetDistrictLabelGetField);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    // read vm.townLabel.get()
                    vmTownGet = (((vm != null) ? vm.townLabel : null) != null) ? ((vm != null) ? vm.townLabel : null).get() : null;
                    // read vm.townLabel
                    ObservableField<String> vmTownGetTownLabelGetField = ((vm != null) ? vm.townLabel : null);
                    updateRegistration(1, vmTownGetTownLabelGetField);
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    // read vm.villageLabel.get()
                    vmVillageGet = (((vm != null) ? vm.villageLabel : null) != null) ? ((vm != null) ? vm.villageLabel : null).get() : null;
                    // read vm.villageLabel
                    ObservableField<String> vmVillageGetVillageLabelGetField = ((vm != null) ? vm.villageLabel : null);
                    updateRegistration(2, vmVillageGetVillageLabelGetField);
            }
            // The same pattern applies to nameLabel in slot 3; its text is written further down in
            // the 0x58 branch.
            if ((dirtyFlags & 0x58L) != 0) {
                    // read vm.nameLabel.get()
                    vmNameGet = (((vm != null) ? vm.nameLabel : null) != null) ? ((vm != null) ? vm.nameLabel : null).get() : null;
                    // read vm.nameLabel
                    ObservableField<String> vmNameGetNameLabelGetField = ((vm != null) ? vm.nameLabel : null);
                    updateRegistration(3, vmNameGetNameLabelGetField);
            }
        }
        // Only 0x40, which is set by invalidateAll, attaches the listeners; setVm and setClick
        // never set it.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setOnClickListener(this.ivBack, mCallback114);
            BindingAdapters.setOnClickListener(this.tvSave, mCallback115);
        }
        // Text is written outside the read block using the same masks, so a view is updated only
        // when its value was just re-read; a null value is passed to setText as it is.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, vmAreaGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmNameGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTown, vmTownGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVillage, vmVillageGet);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy click = mClick;



                // With no click proxy set, a tap on ivBack does nothing instead of throwing.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.goBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity.ClickProxy click = mClick;



                // The save view uses the same null check; saveImage runs only once a proxy has
                // been set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.saveImage();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.districtLabel
        flag 1 (0x2L): vm.townLabel
        flag 2 (0x4L): vm.villageLabel
        flag 3 (0x8L): vm.nameLabel
        flag 4 (0x10L): vm
        flag 5 (0x20L): click
        flag 6 (0x40L): null
    flag mapping end*/
}
