/*
 * Connects the money screen's views to its state and click handler: a text field is two-way bound
 * to state.keyword, and five clickable views forward to the date-tab handler with a tab index.
 * Setters and field-change callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads the keyword and, on
 * the full pass, installs the text watcher and click listeners. Clicks come back through
 * _internalCallbackOnClick with the source id each ClickListenerAdapter was built with. dirtyFlags
 * is guarded by synchronizing on this.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyMoneyActivity;

import callback.ClickListenerAdapter;

public class ActivityRetailStoreMyMoneyBindingImpl extends ActivityRetailStoreMyMoneyBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0 of the bindings array, the layout root.
     */
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * One click adapter per clickable view; the number in a field name is not its source id, for
     * example mCallback9 carries id 2 and is attached to allTextView.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    /**
     * Slot 1, the text field bound both ways to state.keyword.
     */
    @NonNull
    public final AppCompatEditText mboundView1;
    /**
     * Slot 2, an image whose click selects tab 0, the same tab as allTextView.
     */
    @NonNull
    public final AppCompatImageView mboundView2;
    // Inverse Binding Event Handlers
    public InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text field's text changes and copies the current string into
        // state.keyword; if mState or its keyword holder is still null, the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of state.keyword.get()
            //         is state.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            RetailStoreMyMoneyActivity.States state = mState;
            // state.keyword != null
            boolean stateKeywordJavaLangObjectNull = false;
            // state.keyword
            State<String> stateKeyword = null;

            stateKeywordJavaLangObjectNull = (state) != (null);
            if (stateKeywordJavaLangObjectNull) {

                stateKeyword = state.keyword;

                // The same flag variable is reused for the second null check, on the keyword
                // holder.
                stateKeywordJavaLangObjectNull = (stateKeyword) != (null);
                if (stateKeywordJavaLangObjectNull) {

                    stateKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    static {
        sIncludes = null;
        // Gives four view ids slots 7 to 10; slots 0 to 6 hold the root and the views that carry
        // bindings, as the constructor's casts show, for 11 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
        sViewsWithIds.put(R.id.srl, 8);
        sViewsWithIds.put(R.id.recycler_view, 9);
        sViewsWithIds.put(R.id.error_view, 10);
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it; bit 0x4 marks a
     * new click handler, and the other bits are listed in executeBindings.
     */
    public long dirtyFlags = -1;

    public ActivityRetailStoreMyMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 11-slot array using the id table
        // above; the second constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ActivityRetailStoreMyMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field slot, index 0, which executeBindings uses for state.keyword.
        super(bindingComponent, root, 1
                , (com.galnelix.app.widget.errorview.ErrorView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (com.galnelix.app.widget.TitleBarView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Tags are cleared once the views are captured in slots; setRootTag then marks the root so
        // this binding can later be found from it.
        this.allTextView.setTag(null);
        this.day7TextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.todayTextView.setTag(null);
        this.yesterdayTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListenerAdapter(this, 2);
        mCallback6 = new ClickListenerAdapter(this, 1);
        mCallback10 = new ClickListenerAdapter(this, 5);
        mCallback7 = new ClickListenerAdapter(this, 3);
        mCallback8 = new ClickListenerAdapter(this, 4);
        // Marks a full rebind so the first executeBindings pass writes the keyword text and
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 is enough: the 0xb mask in executeBindings includes it, and a
                // click handler change has no view update of its own.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unprocessed bit counts as pending, including 0x4 from setClick, even though
            // executeBindings does nothing for that bit alone.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 9 and 2 are handled; any other id is reported as not set by returning false.
        if (9 == variableId) {
            setState((RetailStoreMyMoneyActivity.States) variable);
        }
        else if (2 == variableId) {
            setClick((RetailStoreMyMoneyActivity.DateTabHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable RetailStoreMyMoneyActivity.States state) {
        // The field is stored before the bit is set, so the pass that requestRebind schedules
        // reads the new state and re-registers its keyword holder.
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable RetailStoreMyMoneyActivity.DateTabHandler click) {
        // Only 0x4 is set, so no view is refreshed; the new handler takes effect on the next click
        // because _internalCallbackOnClick reads mClick then.
        this.mClick = click;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only tracked observable, registered in executeBindings for
        // state.keyword; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeStateKeyword((State<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStateKeyword(State<String> StateKeyword, int fieldId) {
        // fieldId 0 is the whole-object change an observable field reports when it is set;
        // notifications for other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind, which then refreshes the text
            // field.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the snapshot and clearing under the lock means bits set while the views update
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String stateKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateKeyword = null;
        RetailStoreMyMoneyActivity.States state = mState;

        // 0x1: keyword changed, 0x2: state changed, 0x8: full rebind
        if ((dirtyFlags & 0xbL) != 0) {


                if (state != null) {
                    // read state.keyword
                    stateKeyword = state.keyword;
                }
                // Runs even when state or keyword is null: registering null drops the listener on
                // any previous keyword holder, so a replaced state stops triggering rebinds.
                updateRegistration(0, stateKeyword);


                if (stateKeyword != null) {
                    // read state.keyword.get()
                    stateKeywordGet = stateKeyword.get();
                }
        }
        // Same mask as above, so the text is written on the first pass, after setState and after a
        // keyword change; a null keyword shows as empty text, and the adapter skips writes that
        // match the current text, which keeps the inverse listener from looping.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, stateKeywordGet);
        }
        // Only on the full pass requested by invalidateAll: the listeners are attached once and
        // keep reading mClick and mState when events fire.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback6);
            this.allTextView.setOnClickListener(mCallback9);
            this.day7TextView.setOnClickListener(mCallback10);
            this.todayTextView.setOnClickListener(mCallback7);
            this.yesterdayTextView.setOnClickListener(mCallback8);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        RetailStoreMyMoneyActivity.DateTabHandler click = mClick;
        boolean stateJavaLangObjectNull = false;
        boolean clickIntJavaLangObjectNull = false;



        // The source id picks the tab: tapping todayTextView (id 3) calls onTabSelected(1), and
        // day7TextView (id 5) selects 3; ids 1 and 2 both select 0, and a null handler makes every
        // click do nothing.
        switch(sourceId) {
            case 1: {

                stateJavaLangObjectNull = (click) != (null);
                if (stateJavaLangObjectNull) {




                    click.onTabSelected(0);
                }
                break;
            }
            case 3: {

                stateJavaLangObjectNull = (click) != (null);
                if (stateJavaLangObjectNull) {




                    click.onTabSelected(1);
                }
                break;
            }
            case 4: {

                stateJavaLangObjectNull = (click) != (null);
                if (stateJavaLangObjectNull) {




                    click.onTabSelected(2);
                }
                break;
            }
            case 5: {

                stateJavaLangObjectNull = (click) != (null);
                if (stateJavaLangObjectNull) {




                    click.onTabSelected(3);
                }
                break;
            }
            case 2: {

                // The same null check, written as a ternary into a separate flag; the result
                // matches the other cases.
                clickIntJavaLangObjectNull = (click != null) ? true : false;
                if (clickIntJavaLangObjectNull) {




                    click.onTabSelected(0);
                }
                break;
            }
        }
    }
}
