/*
 * Concrete binding for the withdraw card-photo layout that routes four clicks to the current click
 * handler object. Construction maps the view tree into an 11-slot array, creates four listener
 * adapters that each carry a source id, and invalidates. The first executeBindings then attaches
 * those listeners to the front photo, back photo, save and back views. A click calls back into
 * _internalCallbackOnClick, which reads mClick at that moment, so a new handler takes effect
 * without reattaching listeners.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ActivityWithdrawCardPhotoBindingImpl extends ActivityWithdrawCardPhotoBinding implements callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 5 to 10 are found by id; slots 1 to 4 hold the views that carry click
        // bindings, and mapBindings fills them from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_photo_front, 5);
        sViewsWithIds.put(R.id.tv_photo_back, 6);
        sViewsWithIds.put(R.id.tv_photo_tips, 7);
        sViewsWithIds.put(R.id.rel_bar, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.frame_photo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ActivityWithdrawCardPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawCardPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Clears the binding tags on the views that were located by tag, now that mapBindings has
        // read them.
        this.ivBack.setTag(null);
        this.ivCardPhotoBack.setTag(null);
        this.ivCardPhotoFront.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new callback.ClickListenerAdapter(this, 2);
        mCallback39 = new callback.ClickListenerAdapter(this, 3);
        mCallback37 = new callback.ClickListenerAdapter(this, 1);
        mCallback40 = new callback.ClickListenerAdapter(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one that makes executeBindings attach the click
                // listeners; the click bit 0x1 is not needed for that.
                mDirtyFlags = 0x2L;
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
        // Variable id 6 is the same id that setClick passes to notifyPropertyChanged; any other id
        // returns false as not set.
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the click bit so a rebind is pending; executeBindings does not test this bit,
            // because listeners read mClick only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean clickJavaLangObjectNull = false;
                // Reads the field once into a local, so the null check and the call use the same
                // reference even if setClick runs meanwhile; with no handler the click is ignored.
                com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.chooseFrontPhoto();
                }
                break;
            }
            case 2: {
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.chooseBackPhoto();
                }
                break;
            }
            case 3: {
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.submit();
                }
                break;
            }
            case 4: {
                boolean clickJavaLangObjectNull = false;
                com.galnelix.app.ui.page.mine.withdraw.WithdrawCardPhotoActivity.ClickHandlers click = mClick;

                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.close();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag set during the pass below is
            // kept for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after a full invalidation; a pass triggered solely by
        // setClick, with flags 0x1, changes nothing on the views.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, a tap on ivBack runs adapter 4, which reaches case 4 and calls close on
            // the current handler.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivBack, mCallback40);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivCardPhotoBack, mCallback38);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivCardPhotoFront, mCallback37);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvSave, mCallback39);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
