/*
 * Pushes the time title and time content strings into the item's views, putting the work off
 * through a bit mask of dirty flags. Setters record which value changed and request a rebind.
 * executeBindings later copies and clears the mask under the lock and updates only the views whose
 * inputs changed. Bit 0x1 marks the title, 0x2 the content and 0x4 a full invalidate, while 0x8
 * and 0x10 are set locally to record whether the content was null.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unused")
public class ItemTimeTextDataBindingImpl extends ItemTimeTextDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTimeTextDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: the row LinearLayout goes in slot 0, the title
        // TextView in slot 1 and the content TextView in slot 2, which is how the constructor
        // below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeTextDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.llTime.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvSendTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing. Bit 0x4 on its own passes both the 0x6 and 0x5 tests, so
            // every view is refreshed.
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
        // Id 38 goes to the title and id 37 to the content, the same ids each setter passes to
        // notifyPropertyChanged. Any other id is reported as not set.
        if (38 == variableId) {
            setTimeTitle((String) variable);
        }
        else if (37 == variableId) {
            setTimeContent((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimeContent(@Nullable String TimeContent) {
        this.mTimeContent = TimeContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setTimeTitle(@Nullable String TimeTitle) {
        this.mTimeTitle = TimeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // The mask is copied and zeroed under the lock, so a setter that runs during binding
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String timeTitle = mTimeTitle;
        java.lang.String timeContent = mTimeContent;
        boolean timeContentJavaLangObjectNull = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxTimeContentInt0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxTimeContentLength = 0;
        boolean ifContentShowViewNew = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // read timeContent != null
                timeContentJavaLangObjectNull = (timeContent) != (null);
            if ((dirtyFlags & 0x6L) != 0) {
                if (timeContentJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the length is only read when timeContent is not null
        if ((dirtyFlags & 0x10L) != 0) {
                if (timeContent != null) {
                    androidxDatabindingViewDataBindingSafeUnboxTimeContentLength = timeContent.length();
                }
            androidxDatabindingViewDataBindingSafeUnboxTimeContentInt0 = (androidxDatabindingViewDataBindingSafeUnboxTimeContentLength) > (0);
        }

        if ((dirtyFlags & 0x6L) != 0) {
                // visible only for non-empty content
                ifContentShowViewNew = ((timeContentJavaLangObjectNull) ? (androidxDatabindingViewDataBindingSafeUnboxTimeContentInt0) : (false));
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A content change updates both the row's visibility and the content text. A change to
            // the title alone (0x1) skips this block.
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.llTime, ifContentShowViewNew);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendTime, timeContent);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs for a title change or a full invalidate, because 0x5 combines 0x1 and 0x4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, timeTitle);
        }
    }
}
