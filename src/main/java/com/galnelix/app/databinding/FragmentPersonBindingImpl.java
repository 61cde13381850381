/*
 * Binds the person page: user info from the state holder fills the avatar image and the id,
 * nickname and phone texts, and eight views get click listeners that forward to the current click
 * handler. A user info change and the vm and click setters set dirty bits under the object's lock
 * and request a rebind. executeBindings copies and clears the bits, rebinds the user fields when
 * bit 0x1, 0x2 or 0x8 is set, and attaches listeners only on a full refresh. Each listener carries
 * a source id, and _internalCallbackOnClick maps that id to one handler method.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.UserInfoBean;

import bindingadapter.ImageAndPriceBindingAdapter;
import callback.ClickListenerAdapter;

public class FragmentPersonBindingImpl extends FragmentPersonBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 to 15 hold views found only by id; the constructor reads slots 0 to 12 as
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_state_cover, 13);
        sViewsWithIds.put(R.id.frame_photo, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;

    public FragmentPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indexes 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the user info holder.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[15]
            , (com.galnelix.app.widget.TitleBarView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            );
        this.llAddress.setTag(null);
        this.llBill.setTag(null);
        this.llLogout.setTag(null);
        this.llNickname.setTag(null);
        this.llPhone.setTag(null);
        this.llPwd.setTag(null);
        // Views with no public field in the base class are kept here so executeBindings can write
        // to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ClickListenerAdapter(this, 8);
        mCallback5 = new ClickListenerAdapter(this, 6);
        mCallback7 = new ClickListenerAdapter(this, 4);
        mCallback6 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 7);
        mCallback2 = new ClickListenerAdapter(this, 5);
        mCallback8 = new ClickListenerAdapter(this, 3);
        mCallback9 = new ClickListenerAdapter(this, 1);
        // The listeners must exist before this call, because the full refresh it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that makes executeBindings attach listeners.
                mDirtyFlags = 0x8L;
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
        // 9: vm, 2: click
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.PersonFragment.PersonStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.PersonFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.galnelix.app.ui.page.mine.PersonFragment.PersonStates Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next bind read the user fields again from the new vm.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.PersonFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither mask tested by executeBindings; the new handler still takes
            // effect because _internalCallbackOnClick reads mClick on every click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmUserInfoChange((com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for whole-object changes (field id 0) and returns true so a rebind is
     * scheduled; other field ids return false.
     */
    public final boolean onVmUserInfoChange(com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.UserInfoBean> VmMUserInfoBean, int fieldId) {
        // field id 0 means the whole object changed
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
            // Copying and clearing under the lock keeps any bit set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.mine.PersonFragment.PersonStates vm = mVm;
        java.lang.String vmUserInfoNickname = null;
        java.lang.String vmUserInfoAvatar = null;
        UserInfoBean vmUserInfoGet = null;
        // Stays 0 when no user info is loaded, so the id view then shows "0" instead of empty
        // text.
        int vmUserInfoGetId = 0;
        java.lang.String vmUserInfoPhone = null;
        java.lang.String vmUserInfoGetId1 = null;

        // 0xb combines the user info, vm and full-refresh bits.
        if ((dirtyFlags & 0xbL) != 0) {
                ObservableField<UserInfoBean> vmMUserInfoBean = null;

                if (vm != null) {
                    // read vm.mUserInfoBean
                    vmMUserInfoBean = vm.userInfo;
                }
                // Registering the holder on slot 0, even when it is null, moves the watch to the
                // current vm's user info.
                updateRegistration(0, vmMUserInfoBean);

                if (vmMUserInfoBean != null) {
                    // read vm.mUserInfoBean.get()
                    vmUserInfoGet = vmMUserInfoBean.get();
                }

                // Nickname, avatar and phone stay null, and the id stays 0, when the vm, its
                // holder or the held value is null.
                if (vmUserInfoGet != null) {
                    // read vm.mUserInfoBean.nickname
                    vmUserInfoNickname = vmUserInfoGet.getNickname();
                    // read vm.mUserInfoBean.avatar
                    vmUserInfoAvatar = vmUserInfoGet.getAvatar();
                    // read vm.mUserInfoBean.id
                    vmUserInfoGetId = vmUserInfoGet.getId();
                    // read vm.mUserInfoBean.phone
                    vmUserInfoPhone = vmUserInfoGet.getPhone();
                }

                // read String.valueOf(vm.mUserInfoBean.id)
                vmUserInfoGetId1 = java.lang.String.valueOf(vmUserInfoGetId);
        }
        // Listeners are attached only on a full refresh: setClick alone gives dirtyFlags 0x4, and
        // 0x4 & 0x8 is 0, so none of this runs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llAddress.setOnClickListener(mCallback5);
            this.llBill.setOnClickListener(mCallback3);
            // The logout view gets source id 8 through mCallback10.
            this.llLogout.setOnClickListener(mCallback10);
            this.llNickname.setOnClickListener(mCallback8);
            this.llPhone.setOnClickListener(mCallback7);
            this.llPwd.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback6);
            // The title bar's listener goes through the project's binding adapter instead of
            // setOnClickListener; it carries source id 1, the back action.
            ImageAndPriceBindingAdapter.setClickListener(this.tvBar, mCallback9);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The avatar is passed even when null; the other three arguments are the same on every
            // bind.
            ImageAndPriceBindingAdapter.loadImage(this.mboundView3, vmUserInfoAvatar, null, 0.0f, true);
            // The id text comes from String.valueOf, so id 42 becomes "42".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmUserInfoGetId1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, vmUserInfoNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, vmUserInfoPhone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source ids match the ones given to the listeners in the constructor
        com.galnelix.app.ui.page.mine.PersonFragment.ClickHandler click = mClick;
        // Unknown ids fall to default and do nothing, and each case skips the call when no handler
        // is set, so clicks before setClick are dropped.
        switch (sourceId) {
            case 1:
                if (click != null) {
                    // Source id 1 comes from mCallback9 on the title bar.
                    click.onBackClick();
                }
                break;
            case 2:
                if (click != null) {
                    // Source id 2 comes from mCallback6 on mboundView1.
                    click.onChangeAvatarClick();
                }
                break;
            case 3:
                if (click != null) {
                    // Source id 3 comes from mCallback8 on the nickname view.
                    click.showEditUsername();
                }
                break;
            case 4:
                if (click != null) {
                    // Source id 4 comes from mCallback7 on the phone view.
                    click.showPhoneChange();
                }
                break;
            case 5:
                if (click != null) {
                    // Source id 5 comes from mCallback2 on the password view.
                    click.onChangePasswordClick();
                }
                break;
            case 6:
                if (click != null) {
                    // Source id 6 comes from mCallback5 on the address view.
                    click.openDeliveryAddress();
                }
                break;
            case 7:
                if (click != null) {
                    // Source id 7 comes from mCallback3 on the bill view.
                    click.openInvoiceManager();
                }
                break;
            case 8:
                if (click != null) {
                    click.showLogoutDialog();
                }
                break;
            default:
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mUserInfoBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
