/*
 * Binds the retail store screen's layout to a RetailStoreActivity.States holder and a ClickProxy.
 * Four text views show and edit four String State values, and four views pass their clicks to the
 * proxy. Setters and State change callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits, re-reads just the affected States, registers for their
 * changes and pushes the strings into the views. Text edits flow back through the inverse
 * listeners into the same States, and click listeners are attached on the pass after
 * invalidateAll.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Implements ClickCallback so that the four ClickListenerAdapter instances made in the constructor
 * can route each click back into _internalCallbackOnClick with their own source id.
 */
public class ActivityRetailStoreBindingImpl extends ActivityRetailStoreBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 13 of the bindings array are filled by view id; slots 0 to 8 hold the root
        // and the other bound views, which mapBindings captures without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.iv_question, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout mboundView6;
    @NonNull
    public final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView8;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.toConvertedIntegral
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States state = mState;
            if (state != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> stateToConvertedIntegral = state.convertedIntegral;
                if (stateToConvertedIntegral != null) {
                    stateToConvertedIntegral.set(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.yesterdayIntegral
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States state = mState;
            if (state != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> stateYesterdayIntegral = state.yesterdayIntegral;
                if (stateYesterdayIntegral != null) {
                    stateYesterdayIntegral.set(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.allIntegral
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States state = mState;
            if (state != null) {
                com.kunminx.architecture.ui.state.State<java.lang.String> stateAllIntegral = state.allIntegral;
                if (stateAllIntegral != null) {
                    stateAllIntegral.set(callbackArg_0);
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back into state.converted
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States state = mState;
            if (state != null) {
                // Writes to convertedCount, the same State that executeBindings reads into this
                // view under bit 0x2.
                com.kunminx.architecture.ui.state.State<java.lang.String> stateConverted = state.convertedCount;
                if (stateConverted != null) {
                    stateConverted.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Bits of pending work: 0x1 yesterdayIntegral, 0x2 convertedCount, 0x4 convertedIntegral and
     * 0x8 allIntegral changed, 0x10 new States holder, 0x20 new click handler, 0x40 full rebind.
     * It starts with every bit set, and the constructor's invalidateAll then replaces it with
     * 0x40; every write happens under synchronized(this).
     */
    public long mDirtyFlags = -1L;

    public ActivityRetailStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 14 slots using sViewsWithIds; the
        // second constructor then picks the views out by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRetailStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed State slots, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange; slot 1 is ivBack and slots 9 to 13 are the
        // id-mapped views.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Tags are cleared on each view taken from slots 0 to 8 once it is captured; the id-mapped
        // views keep theirs.
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new callback.ClickListenerAdapter(this, 4);
        mCallback2 = new callback.ClickListenerAdapter(this, 2);
        mCallback3 = new callback.ClickListenerAdapter(this, 3);
        mCallback1 = new callback.ClickListenerAdapter(this, 1);
        // Schedules the first pass, which both attaches the listeners and reads every State.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone is enough: each mask tested in
                // executeBindings (0x5f, 0x51, 0x52, 0x54, 0x58, 0x40) contains that bit, so every
                // branch runs.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field, including 0x20
            // from setClickHandler, which causes no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 9 or 2 leaves both variables untouched and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (9 == variableId) {
            setState((com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States) variable);
        }
        else if (2 == variableId) {
            setClickHandler((com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States Vm) {
        // Bit 0x10 is inside all four State masks, so a new holder, or null, makes the next pass
        // re-read every State. With null, each text view gets null text and each slot's
        // registration is dropped.
        this.mState = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy Click) {
        // Bit 0x20 matches no mask in executeBindings; the new handler takes effect because each
        // click reads mClickHandler when it happens.
        this.mClickHandler = Click;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 yesterdayIntegral, 1
        // convertedCount, 2 convertedIntegral, 3 allIntegral. A true result tells the base class
        // to schedule a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeStateYesterdayIntegral((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeStateConverted((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeStateToConvertedIntegral((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        case 3 :
            return onChangeStateAllIntegral((com.kunminx.architecture.ui.state.State<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateYesterdayIntegral(com.kunminx.architecture.ui.state.State<java.lang.String> VmYesterdayIntegral, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the slot dirty; other property ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateConverted(com.kunminx.architecture.ui.state.State<java.lang.String> VmConverted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateToConvertedIntegral(com.kunminx.architecture.ui.state.State<java.lang.String> VmToConvertedIntegral, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStateAllIntegral(com.kunminx.architecture.ui.state.State<java.lang.String> VmAllIntegral, int fieldId) {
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
            // Taking and clearing the flags inside one lock means a change that arrives while the
            // views are being updated sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.kunminx.architecture.ui.state.State<java.lang.String> stateYesterdayIntegral = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateAllIntegral = null;
        com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.States state = mState;
        java.lang.String stateToConvertedIntegralGet = null;
        java.lang.String stateConvertedGet = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateConverted = null;
        com.kunminx.architecture.ui.state.State<java.lang.String> stateToConvertedIntegral = null;
        java.lang.String stateYesterdayIntegralGet = null;
        java.lang.String stateAllIntegralGet = null;

        // 0x5f is the union of the four State masks; 0x20 is left out because the click handler
        // needs no view work.
        if ((dirtyFlags & 0x5fL) != 0) {

                // Worked case: a yesterdayIntegral change sets only 0x1, so 0x1 & 0x51 passes here
                // while the 0x52, 0x54 and 0x58 tests fail, and only mboundView3 gets new text.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (state != null) {
                            // read state.yesterdayIntegral
                            stateYesterdayIntegral = state.yesterdayIntegral;
                        }
                        // Runs even when the State is null, so any listener on an earlier State in
                        // slot 0 is removed; slots 1 to 3 below follow the same pattern.
                        updateRegistration(0, stateYesterdayIntegral);

                        if (stateYesterdayIntegral != null) {
                            // read state.yesterdayIntegral.get()
                            stateYesterdayIntegralGet = stateYesterdayIntegral.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {

                        if (state != null) {
                            // read state.converted
                            stateConverted = state.convertedCount;
                        }
                        updateRegistration(1, stateConverted);

                        if (stateConverted != null) {
                            // read state.converted.get()
                            stateConvertedGet = stateConverted.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {

                        if (state != null) {
                            // read state.toConvertedIntegral
                            stateToConvertedIntegral = state.convertedIntegral;
                        }
                        updateRegistration(2, stateToConvertedIntegral);

                        if (stateToConvertedIntegral != null) {
                            // read state.toConvertedIntegral.get()
                            stateToConvertedIntegralGet = stateToConvertedIntegral.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (state != null) {
                            // read state.allIntegral
                            stateAllIntegral = state.allIntegral;
                        }
                        updateRegistration(3, stateAllIntegral);

                        if (stateAllIntegral != null) {
                            // read state.allIntegral.get()
                            stateAllIntegralGet = stateAllIntegral.get();
                        }
                }
        }
        // Listeners are set only on a full rebind, and they stay attached through later passes
        // that touch only the text.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivBack.setOnClickListener(mCallback1);
            // Passing the inverse listener as the last argument makes text changes in mboundView2
            // run mboundView2androidTextAttrChanged; the before, on and after hooks are unused.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
            this.mboundView8.setOnClickListener(mCallback4);
        }
        // Each setText is guarded by the same mask that read its value, so a view is never set
        // from a local left null because its read was skipped.
        if ((dirtyFlags & 0x54L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stateToConvertedIntegralGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stateYesterdayIntegralGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stateAllIntegralGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateConvertedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The switch picks the proxy method by the adapter's source id; an id outside 1 to 4 does
        // nothing.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                // Because mClickHandler is copied into a local and tested, a click while no
                // handler is set is ignored and does not fail.
                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 4 belongs to mboundView8.
                    clickHandler.openMyMoney();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 2 belongs to mboundView6.
                    clickHandler.openMyCode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 3 belongs to mboundView7.
                    clickHandler.openMyUser();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // clickHandler
                com.galnelix.app.ui.page.mine.retail.RetailStoreActivity.ClickProxy clickHandler = mClickHandler;
                // clickHandler != null
                boolean clickHandlerJavaLangObjectNull = false;

                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {

                    // Source id 1 belongs to ivBack, so the back icon calls close.
                    clickHandler.close();
                }
                break;
            }
        }
    }
}
