/*
 * Binds one item_text_red row, a LinearLayout root with a single TextView, to a ChooseTimeData and
 * a click callback. The setters, invalidateAll and changes to data.isChoose each set a bit in
 * mDirtyFlags and request a rebind: 0x1 for isChoose, 0x2 for the callback, 0x4 for data, and 0x8
 * for a full refresh. executeBindings takes those bits and updates only the parts whose masks
 * match: 0xd for background and text color, 0xc for the title, and 0x8 for the click listener. A
 * click goes through the ClickListenerAdapter to _internalCallbackOnClick, which forwards the
 * current data to the item callback.
 */
package com.galnelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.ui.yunvip.data.ChooseTimeData;
import com.live.module.core.base.BindingAdapters;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import callback.ClickListenerAdapter;

public class ItemTextRedBindingImpl extends ItemTextRedBinding implements ClickListenerAdapter.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no id table, mapBindings can only fill the slots given by the layout's own binding
        // tags. Those are slots 0 and 1, as the array size of 2 shows.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback125;
    /**
     * Stays -1 only until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemTextRedBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTextRedBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local field, slot 0, which is where updateRegistration places the data.isChoose
        // observable.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The adapter gets this object as its callback and source id 1. _internalCallbackOnClick
        // does not look at the source id.
        mCallback125 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside every mask that executeBindings checks, so a full refresh sets the
            // background, color, listener and text. It is the only bit that sets the click
            // listener.
            mDirtyFlags = 0x8L;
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
        // Ids 23 and 9 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // is reported as not set.
        if (23 == variableId) {
            setItemCall((BaseAdapterItemCall) variable);
        } else if (9 == variableId) {
            setData((ChooseTimeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemCall(@Nullable BaseAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized (this) {
            // Bit 0x2 is in none of the view-update masks, so a new callback changes no view. It
            // takes effect because the click handler reads mItemCall when each click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ChooseTimeData Data) {
        this.mData = Data;
        synchronized (this) {
            // 0x4 falls in both 0xd and 0xc, so new data refreshes the background, color and
            // title. The click listener is left as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isChoose observable, is registered, so any other field id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeDataIsChoose((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDataIsChoose(ObservableBoolean DataIsChoose, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, is taken. It sets 0x1, which
        // matches 0xd but not 0xc, so only the background and text color are refreshed and the
        // title stays as it was.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both fields are copied to locals, so the null check and the call use the same callback.
        // The data may be null and is passed on unchanged, always with position 0.
        BaseAdapterItemCall ItemCall = mItemCall;
        ChooseTimeData Data = mData;
        boolean ItemCallJavaLangObjectNull = false;

        ItemCallJavaLangObjectNull = (ItemCall) != (null);
        if (ItemCallJavaLangObjectNull) {
            ItemCall.clickItemCall(Data, 0);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing under the lock means that any setter running during the
            // pass sets new bits for the next pass, and they are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean dataIsChoose = null;
        boolean dataIsChooseBooleanMboundView1AndroidColorColor222222FF0000 = false;
        boolean dataIsChooseInt1 = false;
        int dataIsChooseMboundView1AndroidColorColor222222FF0000 = 0;
        Drawable dataIsChooseJavaLangObjectNullMboundView1AndroidContentContextGetDrawableMboundView1AndroidContentContextDataIsChooseBooleanTrueBgFFEEEE8pxBgF2f4f7R5 = null;
        ChooseTimeData data = mData;
        String dataChooseTitle = null;

        // 0xf is the union of all four dirty bits, so this block runs whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                // read data.isChoose
                dataIsChoose = (data != null) ? data.getIsChoose() : null;
                // Registers the current isChoose observable in local slot 0, so a later change
                // arrives at onFieldChange case 0. A new data object puts its own observable in
                // that slot.
                updateRegistration(0, dataIsChoose);


                // read data.isChoose.get()
                dataIsChooseBooleanMboundView1AndroidColorColor222222FF0000 = dataIsChoose != null ? dataIsChoose.get() : false;
                // Missing data, or a missing observable, counts as not chosen. For example, with
                // data null the row gets bg_f2f4f7_r5 and color_222222.
                dataIsChooseInt1 = (dataIsChooseBooleanMboundView1AndroidColorColor222222FF0000) ? true : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataIsChooseInt1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read data.isChoose.get() ? bg_ffeeee_8px : bg_f2f4f7_r5
                dataIsChooseJavaLangObjectNullMboundView1AndroidContentContextGetDrawableMboundView1AndroidContentContextDataIsChooseBooleanTrueBgFFEEEE8pxBgF2f4f7R5 = ((dataIsChooseBooleanMboundView1AndroidColorColor222222FF0000) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_ffeeee_8px)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_f2f4f7_r5)));
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dataIsChooseInt1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // read data.isChoose.get() ? color_FF0000 : color_222222
                dataIsChooseMboundView1AndroidColorColor222222FF0000 = ((dataIsChooseBooleanMboundView1AndroidColorColor222222FF0000) ? (getColorFromResource(mboundView1, R.color.color_FF0000)) : (getColorFromResource(mboundView1, R.color.color_222222)));

                // The title is read only when data itself changed or a full refresh is due. A
                // change to isChoose alone leaves dataChooseTitle null, but the setText below is
                // skipped in that case too, because 0x1 is not in 0xc.
                if ((dirtyFlags & 0xcL) != 0 && data != null) {
                    // read data.chooseTitle
                    dataChooseTitle = data.getChooseTitle();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: setData with isChoose true sets dirty bit 0x4, which matches 0xd. The
            // background becomes bg_ffeeee_8px and the text color becomes color_FF0000.
            ViewBindingAdapter.setBackground(this.mboundView1, dataIsChooseJavaLangObjectNullMboundView1AndroidContentContextGetDrawableMboundView1AndroidContentContextDataIsChooseBooleanTrueBgFFEEEE8pxBgF2f4f7R5);
            BindingAdapters.setTextColor(this.mboundView1, dataIsChooseMboundView1AndroidColorColor222222FF0000);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh. One listener instance is reused, and it reads mItemCall
            // when clicked, so it never needs to be set again.
            BindingAdapters.setOnClickListener(this.mboundView1, mCallback125);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null title, from missing data, is passed through to setText.
            TextViewBindingAdapter.setText(this.mboundView1, dataChooseTitle);
        }
    }
}
