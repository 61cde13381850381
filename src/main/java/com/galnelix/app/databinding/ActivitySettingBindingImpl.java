/*
 * Connects the settings screen's layout to a SettingActivity.SettingActions handler and holds a
 * SettingActivity.States value. The constructor captures the views from the bindings array and
 * creates seven ClickListenerAdapter objects, one for each source id from 1 to 7. The first
 * executeBindings pass, scheduled by invalidateAll, attaches them to seven text views.
 * _internalCallbackOnClick switches on that id and forwards to the matching handler method,
 * reading mClick at click time, so a null handler drops the click and a new handler takes effect
 * without a rebind. The dirty bits are 0x1 for vm, 0x2 for click and 0x4 for rebind-everything,
 * and only 0x4 makes executeBindings do any work.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 10 are filled by view id; the views with ids title_bar, tv_switch and
        // switchBtn are held by the base class but get no listener here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.tv_switch, 9);
        sViewsWithIds.put(R.id.switchBtn, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback7;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;

    @Nullable
    public com.galnelix.app.ui.page.mine.setting.SettingActivity.States mVm;
    /**
     * Read on every click by _internalCallbackOnClick; while it is null, all seven clicks are
     * ignored.
     */
    @Nullable
    public com.galnelix.app.ui.page.mine.setting.SettingActivity.SettingActions mClick;
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.galnelix.app.widget.TitleBarView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1, mboundView2 and mboundView3 come from slots 3, 4 and 5, so the suffix does
        // not give the slot.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.tvAbout.setTag(null);
        this.tvNoop.setTag(null);
        this.tvPerson.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback3 = new ClickListenerAdapter(this, 3);
        // Leaves only 0x4 set, replacing the all-ones starting value, so the first pass attaches
        // all seven listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards any pending 0x1 or 0x2 bits;
                // executeBindings would not act on those anyway.
                mDirtyFlags = 0x4L;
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
        // Variable id 9 sets vm and id 2 sets click; any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.setting.SettingActivity.States) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.setting.SettingActivity.SettingActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: unlike setClick, it marks no dirty bit, sends no property
     * notification and requests no rebind.
     */
    public void setVm(@Nullable com.galnelix.app.ui.page.mine.setting.SettingActivity.States Vm) {
        this.mVm = Vm;
    }

    /**
     * Marks 0x2 and notifies property 2. The pass this requests attaches nothing new, because the
     * listeners look up mClick on each click.
     */
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.setting.SettingActivity.SettingActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the local field count passed to
     * the base class is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate-all bit attaches listeners. The mapping is tvPerson to 1
        // (openPerson), tvAbout to 2 (openAbout), mboundView1 to 3 (showLogoutDialog), mboundView2
        // to 4 (openProtocol), mboundView3 to 5 (openCertificate), tvVersion to 6 (showVersion)
        // and tvNoop to 7 (noop).
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView2.setOnClickListener(mCallback4);
            this.mboundView3.setOnClickListener(mCallback5);
            this.tvAbout.setOnClickListener(mCallback2);
            this.tvNoop.setOnClickListener(mCallback7);
            this.tvPerson.setOnClickListener(mCallback1);
            this.tvVersion.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // A single read of mClick, so the null check and the call in each case use the same
        // handler.
        com.galnelix.app.ui.page.mine.setting.SettingActivity.SettingActions click = mClick;
        com.galnelix.app.ui.page.mine.setting.SettingActivity.SettingActions clickShowLogoutDialogClick = null;



        switch(sourceId) {
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showVersion();
                }
                break;
            }
            case 7: {
                // This case reads mClick again instead of using the local copy, then calls noop.
                clickShowLogoutDialogClick = mClick;

                clickJavaLangObjectNull = (clickShowLogoutDialogClick) != (null);
                if (clickJavaLangObjectNull) {



                    clickShowLogoutDialogClick.noop();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openProtocol();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openCertificate();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openPerson();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openAbout();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.showLogoutDialog();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
