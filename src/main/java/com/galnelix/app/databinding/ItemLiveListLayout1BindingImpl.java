/*
 * Binds one live-list row: it copies the name, viewer count, start time and cover of a LiveListDTO
 * into the row's views, and sends row taps to a BaseAdapterItemCall. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later reads and clears those bits and
 * refreshes only the views whose inputs changed. Position and itemCall are never drawn; the click
 * handler reads them at tap time, so changing them alone redraws nothing.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ItemLiveListLayout1BindingImpl extends ItemLiveListLayout1Binding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no binding expressions to slots 6–10 of the bindings array;
        // slots 0–5 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_live_play_icon, 6);
        sViewsWithIds.put(R.id.ll_live_playing, 7);
        sViewsWithIds.put(R.id.ll_live_subscribe, 8);
        sViewsWithIds.put(R.id.tv_subscribe, 9);
        sViewsWithIds.put(R.id.rl_live_stop, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    // dirty flags: 0x1 position, 0x2 itemCall, 0x4 data, 0x8 static bindings
    private long mDirtyFlags = -1L;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    public ItemLiveListLayout1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 matches the slot count 0–10 above, so mapBindings can fill every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemLiveListLayout1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clearing each tag removes the layout's binding markers, so these views are not treated
        // as unbound layout tags later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rivBg.setTag(null);
        this.tvDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than OR-ing it in: any pending position, itemCall or data
                // bits are dropped. 0x8 still passes both 0xc checks in executeBindings, so every
                // view is refreshed anyway.
                mDirtyFlags = 0x8L;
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
        // Maps data-binding variable ids to setters; any other id leaves the binding unchanged and
        // returns false so the caller knows the variable is not handled here.
        if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (23 == variableId) {
            setItemCall((com.live.module.core.base.adapter.BaseAdapterItemCall) variable);
        }
        else if (9 == variableId) {
            setData((com.galnelix.app.ui.live.bean.LiveListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Position only sets bit 0x1, which neither mask in executeBindings tests, so a rebind
            // caused by this change alone updates no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setItemCall(@Nullable com.live.module.core.base.adapter.BaseAdapterItemCall ItemCall) {
        this.mItemCall = ItemCall;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.galnelix.app.ui.live.bean.LiveListDTO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so
        // there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.live.bean.LiveListDTO data = mData;
        java.lang.String dataStartTime = null;
        java.lang.Integer dataViewerCount = null;
        int dataViewerCountJavaLangInteger = 0;
        java.lang.String dataCover = null;
        java.lang.String dataName = null;

        // 0xc is data (0x4) plus static (0x8). For example, setData then setPosition leaves 0x5;
        // 0x5 & 0xc = 0x4, so the text and image still refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                // When data is null every string stays null and the views are cleared.
                if (data != null) {
                    // read data.startTime
                    dataStartTime = data.getStartTime();
                    // read data.viewerCount
                    dataViewerCount = data.getViewerCount();
                    // read data.cover
                    dataCover = data.getCover();
                    // read data.name
                    dataName = data.getName();
                }


                // read ViewDataBinding.safeUnbox(data.viewerCount)
                dataViewerCountJavaLangInteger = ViewDataBinding.safeUnbox(dataViewerCount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the full invalidation, because the listener object never changes after
            // construction.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.mboundView0, mCallback126);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataName);
            com.galnelix.app.utils.BindingAdapters2.setNumberText(this.mboundView3, dataViewerCountJavaLangInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataStartTime);
            com.galnelix.app.utils.BindingAdapters2.loadImage(this.rivBg, dataCover);
            // tvDesc shows the same name as mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dataName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemCall
        com.live.module.core.base.adapter.BaseAdapterItemCall itemCall = mItemCall;
        // data
        com.galnelix.app.ui.live.bean.LiveListDTO data = mData;
        // itemCall.clickItemCall
        boolean itemCallClickItemCallItemAnyNullItemAnyNull19 = false;
        // position
        java.lang.Integer position = mPosition;



        itemCallClickItemCallItemAnyNullItemAnyNull19 = (itemCall) != (null);
        if (itemCallClickItemCallItemAnyNullItemAnyNull19) {



            // Skipped when no itemCall is set; data and position are passed on as-is and may be
            // null.
            itemCall.clickItemCall(data, position);
        }
    }
}
