/*
 * Binds the item_subsidy_details_child layout: each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind, and executeBindings later takes and clears the bits and
 * refreshes only the views whose inputs changed. Title fills mboundView2, content fills
 * mboundView3, rotation turns the image mboundView4, and typeTitle fills mboundView5. The image is
 * shown when a type title exists, and the type-title text only when typeTitle and isShow are both
 * non-null and rotation is 180. Clicks on mboundView1 and on the image both end in
 * _internalCallbackOnClick, which hands isShow to the item callback. Each setter and
 * executeBindings touch mDirtyFlags only inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.utils.BindingAdapters2;
import com.live.module.core.base.BindingAdapters;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import callback.ClickListenerAdapter;

public class ItemSubsidyDetailsChildBindingImpl extends ItemSubsidyDetailsChildBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Views by index in the binding array: 0 is the root, 1 the clickable inner layout, 2 title, 3
     * content, 4 the rotatable image, 5 type title.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Listener ids 1 and 2 match the cases in _internalCallbackOnClick; both listeners are built
     * once in the constructor and attached only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback117;
    @Nullable
    private final View.OnClickListener mCallback118;

    public ItemSubsidyDetailsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the six views into an array by index; there are no include layouts
        // or id-only views, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSubsidyDetailsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the binding marker that mapBindings has already used to find the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback117 = new ClickListenerAdapter(this, 1);
        mCallback118 = new ClickListenerAdapter(this, 2);
        // Starts with a full refresh so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests, so a full refresh
                // recomputes every view; plain assignment is enough because the per-variable bits
                // are covered anyway.
                mDirtyFlags = 0x40L;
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
        // Variable ids map to setters: 34 rotation, 7 content, 19 isShow, 39 title, 23 itemCall,
        // 41 typeTitle; an unknown id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (34 == variableId) {
            setRotation((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setContent((java.lang.String) variable);
        }
        else if (19 == variableId) {
            setIsShow((java.lang.String) variable);
        }
        else if (39 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (23 == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseAdapterItemCall) variable);
        }
        else if (41 == variableId) {
            setTypeTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRotation(@Nullable Integer Rotation) {
        this.mRotation = Rotation;
        synchronized(this) {
            // Each setter ors in its own bit (rotation 0x1, content 0x2, isShow 0x4, title 0x8,
            // itemCall 0x10, typeTitle 0x20), notifies listeners by variable id and then asks for
            // a rebind; several sets before one rebind simply combine their bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setContent(@Nullable String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setIsShow(@Nullable String IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setItemCall(@Nullable BaseAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized(this) {
            // This bit is in no executeBindings mask: the callback is only read at click time, so
            // a new itemCall needs no view update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setTypeTitle(@Nullable String TypeTitle) {
        this.mTypeTitle = TypeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step; a setter that runs during the
            // rest of this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works on a single snapshot.
        java.lang.Integer rotationJavaLangInteger = mRotation;
        java.lang.String contentJavaLangString = mContent;
        java.lang.String isShowJavaLangString = mIsShow;
        java.lang.String titleJavaLangString = mTitle;
        java.lang.String typeTitleJavaLangString = mTypeTitle;

        int rotationRotationInt = 0;
        boolean typeTitleNotNull = false;
        boolean typeTitleAndIsShowNotNull = false;
        boolean rotation180 = false;
        boolean typeTitleVisible = false;

        if ((dirtyFlags & 0x41L) != 0) {
                // read rotation.intValue()
                rotationRotationInt = ViewDataBinding.safeUnbox(rotationJavaLangInteger);
        }
        // 0x65 covers rotation, isShow, typeTitle and full refresh, the inputs of the type-title
        // visibility; the derived bits 0x100 and 0x80 record which way typeTitle != null went.
        if ((dirtyFlags & 0x65L) != 0) {
                // read typeTitle != null
                typeTitleNotNull = (typeTitleJavaLangString) != (null);
                if(typeTitleNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
        }

        // isShow is read only when typeTitle is non-null, matching the short-circuit of typeTitle
        // != null && isShow != null.
        if ((dirtyFlags & 0x100L) != 0) {
                // read isShow != null
                typeTitleAndIsShowNotNull = (isShowJavaLangString) != (null);
        }
        if ((dirtyFlags & 0x65L) != 0) {
                // read typeTitle != null ? isShow != null : false
                typeTitleAndIsShowNotNull = typeTitleNotNull && typeTitleAndIsShowNotNull;
                if(typeTitleAndIsShowNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
        }
        else {
                // Stays false when no input of the condition changed; the 0x65 branches that would
                // use it are skipped then as well.
                typeTitleAndIsShowNotNull = false;
        }

        // Example: typeTitle "A", isShow "1" and rotation 180 set 0x400 and make rotation180 true,
        // so mboundView5 becomes visible; rotation 90 or null (unboxed to 0) gives false.
        if ((dirtyFlags & 0x400L) != 0) {
                // read rotation == 180
                rotation180 = (ViewDataBinding.safeUnbox(rotationJavaLangInteger)) == (180);
        }
        if ((dirtyFlags & 0x65L) != 0) {
                // read typeTitle != null && isShow != null ? rotation == 180 : false
                typeTitleVisible = typeTitleAndIsShowNotNull ? rotation180 : false;
        }

        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on a full refresh, since the listeners never change after
            // construction.
            BindingAdapters.setOnClickListener(this.mboundView1, mCallback117);
            BindingAdapters.setOnClickListener(this.mboundView4, mCallback118);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.mboundView2.setText(titleJavaLangString);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, contentJavaLangString);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // View.setRotation exists from API 11; the int degrees widen to float.
            if(getBuildSdkInt() >= 11) {
                this.mboundView4.setRotation(rotationRotationInt);
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The image is visible exactly when typeTitle is non-null; both this and the
            // mboundView5 text depend only on typeTitle and full refresh (0x60).
            BindingAdapters2.setVisibleNew(this.mboundView4, typeTitleNotNull);
            TextViewBindingAdapter.setText(this.mboundView5, typeTitleJavaLangString);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // Type-title text shows only when typeTitle and isShow are non-null and rotation is
            // 180; a null isShow hides it whatever the rotation.
            BindingAdapters2.setVisibleNew(this.mboundView5, typeTitleVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both sources act the same way: each passes the current isShow and 0 to
        // itemCall.clickItemCall, and does nothing when itemCall is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // itemCall != null
                boolean itemCallJavaLangObjectNull = false;
                // itemCall
                com.live.module.core.base.adapter.BaseAdapterItemCall itemCall = mItemCall;
                // isShow
                java.lang.String isShow = mIsShow;
                // itemCall != null? this.isShow
                java.lang.String itemCallThisIsShow = null;
                // itemCall != null
                boolean itemCallJavaLangObjectNull1 = (itemCall) != (null);




                itemCallJavaLangObjectNull = (itemCall) != (null);
                if (itemCallJavaLangObjectNull) {




                    itemCallJavaLangObjectNull1 = (itemCall) != (null);
                    if (itemCallJavaLangObjectNull1) {
                        // itemCall != null? this.isShow
                        itemCallThisIsShow = isShow;

                        itemCall.clickItemCall(itemCallThisIsShow, 0);
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // itemCall != null
                boolean itemCallJavaLangObjectNull = false;
                // itemCall
                com.live.module.core.base.adapter.BaseAdapterItemCall itemCall = mItemCall;
                // isShow
                java.lang.String isShow = mIsShow;
                // itemCall != null? this.isShow
                java.lang.String itemCallThisIsShow = null;
                // itemCall != null
                boolean itemCallJavaLangObjectNull1 = (itemCall) != (null);




                itemCallJavaLangObjectNull = (itemCall) != (null);
                if (itemCallJavaLangObjectNull) {




                    itemCallJavaLangObjectNull1 = (itemCall) != (null);
                    if (itemCallJavaLangObjectNull1) {
                        // itemCall != null? this.isShow
                        itemCallThisIsShow = isShow;

                        itemCall.clickItemCall(itemCallThisIsShow, 0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rotation
        flag 1 (0x2L): content
        flag 2 (0x4L): isShow
        flag 3 (0x8L): title
        flag 4 (0x10L): itemCall
        flag 5 (0x20L): typeTitle
        flag 6 (0x40L): null
        flag 7 (0x80L): typeTitle != null is false
        flag 8 (0x100L): typeTitle != null is true
        flag 9 (0x200L): typeTitle != null && isShow != null is false
        flag 10 (0x400L): typeTitle != null && isShow != null is true
    flag mapping end*/
}
