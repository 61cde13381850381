/*
 * Two-way binds the apply form: etArea shows the detail of the AddressBean held in the state's
 * addressState, and addressInputListener writes edits back into that bean. Each executeBindings
 * pass reads the state, registers observed slot 0 on addressState so that its changes set dirty
 * bit 0x1, and then sets the text. The five click listeners and the text watcher are attached only
 * when the full-invalidation bit 0x8 is set. Clicks come back numbered through
 * _internalCallbackOnClick, which forwards them to the click proxy current at that moment. Setters
 * and onFieldChange only set bits under synchronized(this); the view work waits for the next
 * executeBindings pass.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.ui.recycle.RecycleApplyActivity;

import callback.ClickListenerAdapter;

public class ActivityRecyclerApplyBindingImpl extends ActivityRecyclerApplyBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 6 to 15 hold views that only need references; slots 1 to 5 are the views whose tags
     * the constructor clears, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout mboundView0;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // OnClickListener
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // writes the text of etArea back into the detail of the state's address
    public InverseBindingListener addressInputListener = new InverseBindingListener() {
        // Walks from state to addressState to its bean and stops silently at the first null, so
        // text typed before a state and bean exist stays only in the view.
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(etArea);
            RecycleApplyActivity.RecycleApplyActivityStates state = mState;
            if (state != null) {
                ObservableField<AddressBean> stateAddress = state.addressState;
                if (stateAddress != null) {
                    AddressBean addressBean = stateAddress.get();
                    if (addressBean != null) {
                        // Changes the bean in place instead of calling set on addressState, so
                        // this write sends no notification through the field observed in slot 0
                        // and does not itself schedule a rebind.
                        addressBean.setDetail(textString);
                    }
                }
            }
        }
    };
    /**
     * Bits: 0x1 means the addressState field changed, 0x2 a new state, 0x4 a new click handler and
     * 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_tips, 6);
        sViewsWithIds.put(R.id.et_code, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.rel_area, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.rel_phone_code, 11);
        sViewsWithIds.put(R.id.et_phone_code, 12);
        sViewsWithIds.put(R.id.iv_protocol, 13);
        sViewsWithIds.put(R.id.tv_protocol, 14);
        sViewsWithIds.put(R.id.loading, 15);
    }

    public ActivityRecyclerApplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexes 0 to 15, matching the highest index 15 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public ActivityRecyclerApplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the address slot. Slot order differs from parameter order: for
        // example etArea is slot 2, tvSubmit slot 5 and ivBack slot 1.
        super(bindingComponent, root, 1, (TextView) bindings[2], (EditText) bindings[7], (EditText) bindings[8],
                (EditText) bindings[10], (EditText) bindings[12], (ImageView) bindings[1], (ImageView) bindings[13],
                (LinearLayout) bindings[4], (ProgressBar) bindings[15], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[11], (RelativeLayout) bindings[6], (TextView) bindings[3],
                (TextView) bindings[14], (TextView) bindings[5]);
        this.etArea.setTag(null);
        this.ivBack.setTag(null);
        this.linProtocol.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this method sets 0x8, the single bit that makes executeBindings attach
            // listeners and the text watcher.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 9 is the state variable id and 2 is clickHandler. Any other id returns false.
        if (9 == variableId) {
            setState((com.galnelix.app.ui.recycle.RecycleApplyActivity.RecycleApplyActivityStates) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.recycle.RecycleApplyActivity.RecycleApplyClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable com.galnelix.app.ui.recycle.RecycleApplyActivity.RecycleApplyActivityStates State) {
        this.mState = State;
        synchronized (this) {
            // Bit 0x2 falls inside mask 0xb, so the next pass re-reads the address from the new
            // state and moves the slot 0 registration to its field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.recycle.RecycleApplyActivity.RecycleApplyClickProxy clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x4 lies outside both masks that executeBindings tests (0xb and 0x8), so a new
            // handler alone rebinds nothing. Clicks still reach it because the switch reads
            // mClickHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the addressState registered in executeBindings; a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onAddressStateChange((State<AddressBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onAddressStateChange(State<AddressBean> AddressState, int fieldId) {
        // Field id 0 is the whole-object change that ObservableField.set reports. Any other
        // property id returns false and causes no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecycleApplyActivity.RecycleApplyActivityStates state = mState;
        ObservableField<AddressBean> stateAddress = null;
        com.galnelix.app.data.bean.AddressBean addressBean = null;
        java.lang.String addressBeanDetail = null;

        // 0xb is 0x1 | 0x2 | 0x8, so the text is recomputed when the field changed, the state was
        // replaced or everything was invalidated. Example: after setState the flags are 2, and 2 &
        // 0xb is 2, so the detail is re-read. After only setClickHandler the flags are 4, and 4 &
        // 0xb is 0.
        if ((dirtyFlags & 0xbL) != 0) {

            if (state != null) {
                // read state.address
                stateAddress = state.addressState;
            }
            // Also called with null, which drops the observer on a previous state's field, so a
            // replaced or cleared state stops scheduling rebinds.
            updateRegistration(0, stateAddress);

            if (stateAddress != null) {
                // read state.address.get()
                addressBean = stateAddress.get();
            }

            if ((dirtyFlags & 0xbL) != 0) {
                if(addressBean != null) {
                    // read state.address.get().detail
                    addressBeanDetail = addressBean.getDetail();
                }
            }
        }
        // Set only after construction or a later invalidateAll, so listeners and the watcher are
        // not reattached on ordinary state or address changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.etArea.setOnClickListener(mCallback2);
            // The three null hooks leave the before and during phases unhandled;
            // addressInputListener runs after each change to etArea's text.
            TextViewBindingAdapter.setTextWatcher(this.etArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInputListener);
            this.ivBack.setOnClickListener(mCallback1);
            this.linProtocol.setOnClickListener(mCallback4);
            this.tvPhoneCode.setOnClickListener(mCallback3);
            this.tvSubmit.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // addressBeanDetail stays null when the state, its field or the bean is null, so
            // etArea is then given null text.
            TextViewBindingAdapter.setText(this.etArea, addressBeanDetail);
        }
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case reads mClickHandler once into a local and calls the proxy only if it is
        // non-null, so a click before setClickHandler does nothing.
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleApplyActivity.RecycleApplyClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.sendCode();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleApplyActivity.RecycleApplyClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.submit();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleApplyActivity.RecycleApplyClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.toggleProtocol();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleApplyActivity.RecycleApplyClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.openCityPicker();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;
                // clickHandler
                RecycleApplyActivity.RecycleApplyClickProxy clickHandler = mClickHandler;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    clickHandler.close();
                }
                break;
            }
        }
    }
}
