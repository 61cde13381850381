/*
 * Keeps the edit-address screen's form views in step with the AddressBean held in vm.address, and
 * routes its five tappable views to the fragment's click proxy. Setters and observed changes OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * copies bean fields into the four text fields and the default-icon background. On a full
 * invalidation it also installs the click listeners and text watchers. The three inverse listeners
 * write edits in etAddress, etAddressee and etPhone back into that same bean through its setters,
 * so the views and the bean share one object as their state.
 */
package com.galnelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.ui.page.address.fragment.EditAddressFragment;
import com.galnelix.app.widget.TitleBarView;

import bindingadapter.ImageAndPriceBindingAdapter;
import callback.ClickListenerAdapter;

public class FragmentEditAddressBindingImpl extends FragmentEditAddressBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps the layout ids of views that carry no binding expression to slots 9 to 14 of the
     * bindings array, and mapBindings fills those slots by id lookup; slots 0 to 8 hold the views
     * whose tags the three-argument constructor clears.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tv_address_info, 9);
        viewIdMap.put(R.id.tv_address_normal, 10);
        viewIdMap.put(R.id.tv_addressee, 11);
        viewIdMap.put(R.id.tv_phone, 12);
        viewIdMap.put(R.id.tv_area, 13);
        viewIdMap.put(R.id.tv_address, 14);
    }

    /**
     * Holds one bit per input, as listed in the flag mapping at the end of the class; starting at
     * -1 sets every bit, and the constructor's invalidateAll then narrows it to 8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final View iconView;

    @NonNull
    public final TextView actionTextOne;

    @NonNull
    public final TextView actionTextTwo;

    /**
     * Each of the five adapters carries the source id that _internalCallbackOnClick switches on: 1
     * for the title bar, 2 for iconView, 3 for etArea, 4 for actionTextOne and 5 for
     * actionTextTwo.
     */
    @Nullable
    public final View.OnClickListener clickListener3;

    @Nullable
    public final View.OnClickListener clickListener1;

    @Nullable
    public final View.OnClickListener clickListener4;

    @Nullable
    public final View.OnClickListener clickListener2;

    @Nullable
    public final View.OnClickListener clickListener5;

    public FragmentEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each index from 0 to 14 that the
        // three-argument constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    /**
     * Each sourceId is the id a ClickListenerAdapter was built with in the constructor, so case 3
     * fires from etArea and case 1 comes from the listener handed to the title bar adapter; the
     * proxy is read when the click fires, so a new proxy needs no rebind, and a null proxy or an
     * unknown id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // click  (clickProxy != null)
                EditAddressFragment.ClickProxy clickProxy = this.mClickProxy;

                boolean clickProxyJavaLangObjectNull = (clickProxy != null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onBackClick();
                }
                break;
            }
            case 2: {
                // click  (clickProxy != null)
                EditAddressFragment.ClickProxy clickProxy = this.mClickProxy;

                boolean clickProxyJavaLangObjectNull = (clickProxy != null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onToggleDefaultClick();
                }
                break;
            }
            case 3: {
                // click  (clickProxy != null)
                EditAddressFragment.ClickProxy clickProxy = this.mClickProxy;

                boolean clickProxyJavaLangObjectNull = (clickProxy != null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onChooseRegionClick();
                }
                break;
            }
            case 4: {
                // click  (clickProxy != null)
                EditAddressFragment.ClickProxy clickProxy = this.mClickProxy;

                boolean clickProxyJavaLangObjectNull = (clickProxy != null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onSaveDraftClick();
                }
                break;
            }
            case 5: {
                // click  (clickProxy != null)
                EditAddressFragment.ClickProxy clickProxy = this.mClickProxy;

                boolean clickProxyJavaLangObjectNull = (clickProxy != null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onSaveClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the pending bits under the lock, so a setter or field change that
        // arrives while views are being written sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<AddressBean> vmAddress;
        String vmAddressDetail1 = null;
        Drawable vmAddressDefaultIcon = null;
        EditAddressFragment.EditAddressStates vm = this.mVm;
        String vmAddressArea = null;
        String vmAddressPhone = null;
        AddressBean vmAddressGet = null;
        String vmAddressRealName = null;


        // Mask 11 is bits 0, 1 and 3: a change inside vm.address, a new vm, or a full
        // invalidation. For example, setVm on a clean binding leaves 2, and 2 & 11 = 2, so the
        // bean is read again; a click proxy change leaves 4, and 4 & 11 = 0, so the read is
        // skipped.
        if ((dirtyFlags & 11) != 0) {

                    // read vm.address
                    vmAddress = null;
                    if (vm != null) {
                        // read vm.address
                        vmAddress = vm.address;
                    }
                    // Points observed local field 0 at the current vm.address, so a later change
                    // to that field comes back through onFieldChange with id 0; this runs even
                    // when vm is null and vmAddress stays null.
                    updateRegistration(0, vmAddress);


                    if (vmAddress != null) {
                        // read vm.address.get()
                        vmAddressGet = vmAddress.get();

                    }


                    // If vm, the address field or the bean is null, all five values stay null, and
                    // the views below are still set, with null values rather than skipped.
                    if (vmAddressGet != null) {
                        // read vm.address.get().detail
                        vmAddressDetail1 = vmAddressGet.getDetail();
                        // read vm.address.get().defaultIcon
                        vmAddressDefaultIcon = vmAddressGet.getDefaultIcon();
                        // read vm.address.get().area
                        vmAddressArea = vmAddressGet.getArea();
                        // read vm.address.get().realName
                        vmAddressRealName = vmAddressGet.getRealName();
                        // read vm.address.get().phone
                        vmAddressPhone = vmAddressGet.getPhone();
                    }
        }

        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, vmAddressDetail1);
            TextViewBindingAdapter.setText(this.etAddressee, vmAddressRealName);
            TextViewBindingAdapter.setText(this.etArea, vmAddressArea);
            TextViewBindingAdapter.setText(this.etPhone, vmAddressPhone);
            ViewBindingAdapter.setBackground(this.iconView, vmAddressDefaultIcon);
        }
        // Bit 8 comes only from invalidateAll or the initial -1, so the watchers and click
        // listeners are installed on the first pass and after each full invalidation, not on every
        // data change; each watcher's last argument is the inverse listener that copies the typed
        // text back into the bean.
        if ((dirtyFlags & 8) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, detailListener);
            TextViewBindingAdapter.setTextWatcher(this.etAddressee, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, realNameListener);
            this.etArea.setOnClickListener(clickListener3);
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            this.iconView.setOnClickListener(clickListener2);
            this.actionTextOne.setOnClickListener(clickListener4);
            this.actionTextTwo.setOnClickListener(clickListener5);
            ImageAndPriceBindingAdapter.setTitleBarClick(this.titleBar, clickListener1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public InverseBindingListener detailListener = new InverseBindingListener() {
        // Runs through the text watcher installed on etAddress in executeBindings; the text is
        // read first, and if vm, vm.address or its value is null the edit is dropped and no bean
        // is changed.
        @Override
        public void onChange() {
            // Inverse of vm.address.get().detail
            //         is vm.address.get().setDetail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // vm.address
            ObservableField<AddressBean> vmAddress = null;
            // vm.address.get()
            AddressBean vmAddressGet = null;
            // vm
            EditAddressFragment.EditAddressStates vm = FragmentEditAddressBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address.get() != null
            boolean vmAddressGetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.address;
                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {



                    vmAddressGet = vmAddress.get();
                    vmAddressGetJavaLangObjectNull = (vmAddressGet) != (null);
                    if (vmAddressGetJavaLangObjectNull) {




                        // The bean is changed in place through its setter, without calling set on
                        // vm.address.
                        vmAddressGet.setDetail(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public InverseBindingListener realNameListener = new InverseBindingListener() {
        // Follows the same chain from etAddressee into realName: the text is read first and
        // written only when vm, vm.address and its value are all non-null.
        @Override
        public void onChange() {
            // Inverse of vm.address.get().realName
            //         is vm.address.get().setRealName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAddressee);
            // localize variables for thread safety
            // vm.address
            ObservableField<AddressBean> vmAddress = null;
            // vm.address.get()
            AddressBean vmAddressGet = null;
            // vm
            EditAddressFragment.EditAddressStates vm = FragmentEditAddressBindingImpl.this.mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address.get() != null
            boolean vmAddressGetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.address;
                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {



                    vmAddressGet = vmAddress.get();
                    vmAddressGetJavaLangObjectNull = (vmAddressGet) != (null);
                    if (vmAddressGetJavaLangObjectNull) {




                        vmAddressGet.setRealName(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        // Does the same for etPhone into phone; the text is passed through as a String with no
        // format check at this point.
        @Override
        public void onChange() {
            // Inverse of vm.address.get().phone
            //         is vm.address.get().setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // vm.address
            ObservableField<AddressBean> vmAddress = null;
            // vm
            EditAddressFragment.EditAddressStates vm = FragmentEditAddressBindingImpl.this.mVm;
            // vm.address.get()
            AddressBean vmAddressGet = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.address != null
            boolean vmAddressJavaLangObjectNull = false;
            // vm.address.get() != null
            boolean vmAddressGetJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAddress = vm.address;
                vmAddressJavaLangObjectNull = (vmAddress) != (null);
                if (vmAddressJavaLangObjectNull) {



                    vmAddressGet = vmAddress.get();
                    vmAddressGetJavaLangObjectNull = (vmAddressGet) != (null);
                    if (vmAddressGetJavaLangObjectNull) {




                        vmAddressGet.setPhone(((String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public FragmentEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, only vm.address under id 0; the other
        // arguments give the parent its view fields from their slots, including the unbound labels
        // at slots 9 to 14.
        super(bindingComponent, root, 1
            , (EditText) bindings[6]
            , (EditText) bindings[3]
            , (TextView) bindings[5]
            , (EditText) bindings[4]
            , (TitleBarView) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            );
        this.actionTextOne = (TextView) bindings[7];
        // The tags on bound views are reset once mapBindings has placed those views in the array.
        this.actionTextOne.setTag(null);
        this.actionTextTwo = (TextView) bindings[8];
        this.actionTextTwo.setTag(null);
        this.etAddress.setTag(null);
        this.etAddressee.setTag(null);
        this.etArea.setTag(null);
        this.etPhone.setTag(null);
        this.iconView = (View) bindings[2];
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar.setTag(null);
        setRootTag(root);
        // listeners
        clickListener3 = new ClickListenerAdapter(this, 3);
        clickListener1 = new ClickListenerAdapter(this, 1);
        clickListener4 = new ClickListenerAdapter(this, 4);
        clickListener2 = new ClickListenerAdapter(this, 2);
        clickListener5 = new ClickListenerAdapter(this, 5);
        // Sets bit 8 and requests the first pass, which fills the form and installs the listeners.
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
                // Assigns rather than ORs, leaving only bit 8; 8 falls inside both masks in
                // executeBindings (11 and 8), so a single pass rereads the bean and reinstalls the
                // listeners.
                dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((EditAddressFragment.EditAddressStates) variable);
        }
        else if (2 == variableId) {
            setClickProxy((EditAddressFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable EditAddressFragment.EditAddressStates Vm) {
        // The field is written before the bit is set, so the pass that follows sees the new vm;
        // bit 2 makes that pass reread vm.address and re-register field 0.
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable EditAddressFragment.ClickProxy ClickProxy) {
        // Bit 4 falls outside both masks in executeBindings, because _internalCallbackOnClick
        // reads mClickProxy when each click fires.
        this.mClickProxy = ClickProxy;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmBeanChange((State<AddressBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0 and returns true to report the change; any other field id returns
     * false and leaves the flags alone.
     */
    public final boolean onVmBeanChange(State<AddressBean> VmBean, int fieldId) {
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
        flag 0 (0x1L): vm.address
        flag 1 (0x2L): vm
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
