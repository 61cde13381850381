/*
 * Binds a layout of 20 mapped views to one click-handler variable. The constructor maps the views
 * and creates nine click adapters numbered 1 to 9. It then calls invalidateAll, so the first
 * executeBindings attaches each adapter to its view. A click makes the adapter call
 * _internalCallbackOnClick with its number, which reads the current listener and calls the
 * matching handler method. Setting the listener only marks a dirty bit, because the adapters look
 * up the listener at click time and never need to be reattached.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

public class ActivityVideoPersonInfoBindingImpl extends ActivityVideoPersonInfoBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.linReports, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.tv_gender, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.tv_info, 15);
        sViewsWithIds.put(R.id.tv_area, 16);
        sViewsWithIds.put(R.id.iv_bg, 17);
        sViewsWithIds.put(R.id.frame_photo, 18);
        sViewsWithIds.put(R.id.loading, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Each mCallbackN is an adapter built with the number N. That number, not the field's
     * position, decides which handler method runs; mCallback9, for example, leads to onBgClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    public ActivityVideoPersonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 is the size of the bindings array, one slot for each index 0 to 19 used below. A
        // mapped view with a higher index would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityVideoPersonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its view type and passed in the order of the base constructor's
        // parameters, which is not index order. The 0 is the number of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Only the root and the nine clickable views have their tags reset here; the id-mapped
        // views in slots 10 to 19 keep theirs.
        this.ivBack.setTag(null);
        this.ivChange.setTag(null);
        this.ivLogo.setTag(null);
        this.linArea.setTag(null);
        this.linBg.setTag(null);
        this.linBirthday.setTag(null);
        this.linGender.setTag(null);
        this.linInfo.setTag(null);
        this.linNickName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new callback.ClickListenerAdapter(this, 1);
        mCallback9 = new callback.ClickListenerAdapter(this, 9);
        mCallback7 = new callback.ClickListenerAdapter(this, 7);
        mCallback5 = new callback.ClickListenerAdapter(this, 5);
        mCallback3 = new callback.ClickListenerAdapter(this, 3);
        mCallback2 = new callback.ClickListenerAdapter(this, 2);
        mCallback8 = new callback.ClickListenerAdapter(this, 8);
        mCallback6 = new callback.ClickListenerAdapter(this, 6);
        mCallback4 = new callback.ClickListenerAdapter(this, 4);
        // Must run after the adapters exist, because the first executeBindings it triggers
        // attaches them. The field initializer for mDirtyFlags has already run by this point, so
        // this call replaces the all-ones value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits rather than adding to them, since a full rebind covers
                // every variable.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // frame are applied in one pass.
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
        // Only variable id 2 is accepted. Any other id returns false, which tells the caller this
        // layout does not use that variable.
        if (2 == variableId) {
            setListener((com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler Click) {
        // The field is written before the dirty bit is set. Click dispatch reads mListener
        // directly, so a new handler takes effect on the next click even if no rebind has run yet.
        this.mListener = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under id 2, the same id setVariable accepts. The rebind requested
        // next will clear bit 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags inside the lock. A change made while the views are being
            // updated then lands in a fresh set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. If only bit 0x1 is set, no view is
        // touched, which is enough because the adapters already forward to whatever listener is
        // current.
        if ((dirtyFlags & 0x2L) != 0) {
            // ivLogo gets adapter 2 and ivChange gets adapter 3. Both numbers dispatch to
            // onAvatarClick, so either view reaches the same handler.
            this.ivBack.setOnClickListener(mCallback1);
            this.ivChange.setOnClickListener(mCallback3);
            this.ivLogo.setOnClickListener(mCallback2);
            this.linArea.setOnClickListener(mCallback8);
            this.linBg.setOnClickListener(mCallback9);
            this.linBirthday.setOnClickListener(mCallback6);
            this.linGender.setOnClickListener(mCallback5);
            this.linInfo.setOnClickListener(mCallback7);
            this.linNickName.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number the adapter was built with. An id that matches no case does
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean listenerOnBackClickJavaLangObjectNull = false;
                // Reads the field once into a local, so the null check and the call use the same
                // handler even if setListener runs between them. With no handler set, the click is
                // ignored.
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnBackClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnBackClickJavaLangObjectNull) {


                    listener.onBackClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                boolean listenerOnBgClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnBgClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnBgClickJavaLangObjectNull) {


                    listener.onBgClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                boolean listenerOnProfileClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnProfileClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnProfileClickJavaLangObjectNull) {


                    listener.onProfileClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                boolean listenerOnGenderClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnGenderClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnGenderClickJavaLangObjectNull) {


                    listener.onGenderClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean listenerOnAvatarClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnAvatarClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnAvatarClickJavaLangObjectNull) {


                    listener.onAvatarClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean listenerOnAvatarClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnAvatarClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnAvatarClickJavaLangObjectNull) {


                    listener.onAvatarClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                boolean listenerOnCityClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnCityClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnCityClickJavaLangObjectNull) {


                    listener.onCityClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                boolean listenerOnBirthdayClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnBirthdayClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnBirthdayClickJavaLangObjectNull) {


                    listener.onBirthdayClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean listenerOnNicknameClickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.life.PersonInfoActivity.PersonInfoClickHandler listener = mListener;

                listenerOnNicknameClickJavaLangObjectNull = (listener) != (null);
                if (listenerOnNicknameClickJavaLangObjectNull) {


                    listener.onNicknameClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
