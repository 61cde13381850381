/*
 * Keeps the layout's views in step with a RetailStoreMyUserActivity.States object and sends taps
 * to a DateTabClickProxy. Setters and observed field changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those flags under the lock and pushes only the
 * affected values into the views. Text typed into etSearch flows back into the view model's
 * keyword through an inverse listener. Five click adapters route taps to _internalCallbackOnClick
 * by source id.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyUserActivity;
import com.galnelix.app.widget.TitleBarView;
import com.galnelix.app.widget.errorview.ErrorView;
import com.live.module.core.base.BindingAdapters;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import callback.ClickListenerAdapter;

public class ActivityRetailStoreMyUserBindingImpl extends ActivityRetailStoreMyUserBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.srl, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.error_view, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Reverse half of the two-way text binding on etSearch: each text change is copied into
     * mVm.keyword, and is dropped when no view model or keyword field is set.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(ActivityRetailStoreMyUserBindingImpl.this.etSearch);
            RetailStoreMyUserActivity.States mVm = ActivityRetailStoreMyUserBindingImpl.this.mVm;
            if (mVm != null) {
                State<String> keywordGet = mVm.keyword;
                if (keywordGet != null) {
                    keywordGet.set(textString);
                }
            }
        }
    };
    /**
     * Bit layout: 1 means totalCountText changed, 2 keyword changed, 4 view model replaced, 8
     * click proxy replaced, and 16 a full rebind; every read and write goes through
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ActivityRetailStoreMyUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for the root and each tagged or ID'd
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityRetailStoreMyUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, totalCountText (id 0) and keyword (id 1),
        // matching the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 2, (ErrorView) bindings[11], (AppCompatEditText) bindings[1], (AppCompatImageView) bindings[2], (RecyclerView) bindings[10], (SmartRefreshLayout) bindings[9], (TitleBarView) bindings[8], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
        // The bound views' tags only let mapBindings find their slots, so they are cleared once
        // mapping is done.
        this.etSearch.setTag((Object) null);
        this.ivSearch.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvAll.setTag((Object) null);
        this.tvCount.setTag((Object) null);
        this.tvDay7.setTag((Object) null);
        this.tvToday.setTag((Object) null);
        this.tvYestoday.setTag((Object) null);
        setRootTag(root);
        // Each adapter carries the source id that _internalCallbackOnClick switches on: 1
        // ivSearch, 2 tvAll, 3 tvToday, 4 tvYestoday, 5 tvDay7, as attached in executeBindings.
        this.mCallback23 = new ClickListenerAdapter(this, 4);
        this.mCallback21 = new ClickListenerAdapter(this, 2);
        this.mCallback20 = new ClickListenerAdapter(this, 1);
        this.mCallback24 = new ClickListenerAdapter(this, 5);
        this.mCallback22 = new ClickListenerAdapter(this, 3);
        // Schedules the first pass with flag 16, which reads every observed value and attaches the
        // listeners created just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 16 alone is enough: every mask tested in
            // executeBindings includes 0x10.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 44 and 6 are the generated ids for the vm and click variables; any other id returns
        // false to report it was not handled here.
        if (44 == variableId) {
            setVm((RetailStoreMyUserActivity.States) variable);
        } else if (6 != variableId) {
            return false;
        } else {
            setClick((RetailStoreMyUserActivity.DateTabClickProxy) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable RetailStoreMyUserActivity.States Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 4 makes the next pass re-read both fields from the new view model and move
            // observation onto them.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setClick(@Nullable RetailStoreMyUserActivity.DateTabClickProxy Click) {
        this.mClick = Click;
        synchronized (this) {
            // No mask in executeBindings tests bit 8: mClick is read only when a click arrives, so
            // replacing it needs no view update.
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmCount((State) object, fieldId);
            case 1:
                return onChangeVmKeyword((State) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmCount(State<String> VmCount, int fieldId) {
        // Only fieldId 0, a change of the whole State value, is handled; other property ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeVmKeyword(State<String> VmKeyword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // mid-pass is kept for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RetailStoreMyUserActivity.States mVm = this.mVm;
        String countGet = null;
        String keywordGet = null;
        // 0x15 covers the count bit, the vm bit and a full rebind; 0x16 covers the keyword bit,
        // the vm bit and a full rebind. A keyword edit leaves flags at 2, so 0x15 & 2 is 0 and
        // only the keyword is read and written.
        if ((0x17L & dirtyFlags) != 0) {
            if ((0x15L & dirtyFlags) != 0) {
                ObservableField state = mVm != null ? mVm.totalCountText : null;
                // Moves observation onto the current field, or drops it when there is no view
                // model, so a replaced model's changes stop marking this binding dirty.
                updateRegistration(0, state);
                if (state != null) {
                    countGet = (String) state.get();
                }
            }
            if ((0x16L & dirtyFlags) != 0) {
                ObservableField state2 = mVm != null ? mVm.keyword : null;
                updateRegistration(1, state2);
                if (state2 != null) {
                    keywordGet = (String) state2.get();
                }
            }
        }
        if ((0x16L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, keywordGet);
        }
        // Only invalidateAll sets flag 16, so the text watcher and click listeners are attached
        // once per full rebind, not on every value change.
        if ((0x10L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, this.etSearchandroidTextAttrChanged);
            BindingAdapters.setOnClickListener(this.ivSearch, this.mCallback20);
            BindingAdapters.setOnClickListener(this.tvAll, this.mCallback21);
            BindingAdapters.setOnClickListener(this.tvDay7, this.mCallback24);
            BindingAdapters.setOnClickListener(this.tvToday, this.mCallback22);
            BindingAdapters.setOnClickListener(this.tvYestoday, this.mCallback23);
        }
        // countGet is null when no view model or field is set, and that null is passed to the view
        // as it is.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvCount, countGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        RetailStoreMyUserActivity.DateTabClickProxy clickProxy;
        switch (sourceId) {
            case 1:
                clickProxy = this.mClick;
                if (clickProxy != null) {
                    clickProxy.onDateTabSelected(0);
                    return;
                }
                return;
            case 2:
                clickProxy = this.mClick;
                if (clickProxy != null) {
                    clickProxy.onDateTabSelected(0);
                    return;
                }
                return;
            case 3:
                clickProxy = this.mClick;
                if (clickProxy != null) {
                    clickProxy.onDateTabSelected(1);
                    return;
                }
                return;
            case 4:
                clickProxy = this.mClick;
                if (clickProxy != null) {
                    clickProxy.onDateTabSelected(2);
                    return;
                }
                return;
            case 5:
                clickProxy = this.mClick;
                if (clickProxy != null) {
                    clickProxy.onDateTabSelected(3);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
