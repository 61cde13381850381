/*
 * Binds an update dialog's views to three inputs (a presenter, an update record and a download
 * state) and sends the dialog's cancel, market and confirm clicks back to the presenter. Each
 * setter stores its value, sets one dirty bit and requests a rebind; executeBindings later takes
 * and clears the bits and rewrites only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 mark
 * presenter, data and state, and 0x8 marks a full refresh. Higher bits are set during a pass to
 * record which branch of each condition was taken, so later steps compute only what they need.
 * Setters and executeBindings share mDirtyFlags under the instance lock.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.UpdateBean;
import com.galnelix.app.update.UpdateDialog;
import com.galnelix.app.update.UpdateState;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class DialogUpdateNewBindingImpl extends DialogUpdateNewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views located by id rather than by binding tag, mapped to array slots 12 to 15, after
        // the tagged views in slots 0 to 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.tv_content_1, 13);
        sViewsWithIds.put(R.id.lin_content_2, 14);
        sViewsWithIds.put(R.id.lin_content_3, 15);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.Space spacer10;
    @NonNull
    private final android.widget.Space spacer8;
    /**
     * The three click listeners are built once in the constructor and attached only on a full
     * refresh, because they never change afterwards.
     */
    @Nullable
    private final android.view.View.OnClickListener marketClickListener;
    @Nullable
    private final android.view.View.OnClickListener cancelClickListener;
    @Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    public DialogUpdateNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 16-slot array of the layout's views, one per index 0 to 15, and hands it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogUpdateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings filled, or the cast throws or the wrong
        // view lands in a field; the 0 is the count of observed local fields, which is why
        // onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is reset to null once its slot has been read; only the root keeps
        // a tag, set by setRootTag below.
        this.llProgress.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spacer10 = (android.widget.Space) bindings[10];
        this.spacer10.setTag(null);
        this.spacer8 = (android.widget.Space) bindings[8];
        this.spacer8.setTag(null);
        this.pbUpdate.setTag(null);
        this.tvCancel.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvContent2.setTag(null);
        this.tvContent3.setTag(null);
        this.tvMarket.setTag(null);
        this.tvSize.setTag(null);
        this.tvSpeed.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListenerAdapter(this, 3);
        // The numbers 1, 2 and 3 are the source ids that _internalCallbackOnClick switches on: 1
        // cancel, 2 market, 3 confirm.
        cancelClickListener = new ClickListenerAdapter(this, 1);
        marketClickListener = new ClickListenerAdapter(this, 2);
        // Marks everything dirty so the first pass fills every view and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since 0x8 alone already satisfies every input mask
                // tested in executeBindings (0xd, 0x9, 0xa, 0xc and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a setter or invalidateAll is still set, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the same numeric ids the setters pass to notifyPropertyChanged; a value of
        // the wrong type makes the cast throw ClassCastException, and an unknown id changes
        // nothing and returns false.
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((com.galnelix.app.update.UpdateDialog) variable);
        }
        else if (9 == variableId) {
            setData((com.galnelix.app.data.bean.UpdateBean) variable);
        }
        else if (35 == variableId) {
            setState((com.galnelix.app.update.UpdateState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.galnelix.app.update.UpdateDialog Presenter) {
        // The value is stored before bit 0x1 is set, so a rebind triggered by the flag reads the
        // new presenter.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.galnelix.app.data.bean.UpdateBean Data) {
        // Bit 0x2 refreshes only the data-driven views: the cancel button, spacer8 and the version
        // name and description texts.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.galnelix.app.update.UpdateState State) {
        // Bit 0x4 refreshes the progress bar, size and speed texts, plus the confirm text and
        // progress row, which depend on both state and presenter.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.galnelix.app.update.UpdateDialog presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onCancelClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.galnelix.app.update.UpdateDialog presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onMarketClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                com.galnelix.app.update.UpdateDialog presenter = mPresenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.onConfirmClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step; a setter that runs during
            // this pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        UpdateDialog presenter = mPresenter;
        UpdateBean data = mData;
        UpdateState state = mState;
        // spacer between the market and confirm buttons
        int spacerVisibility = View.GONE;
        boolean presenterShouldShowMarket;
        boolean presenterShouldShowDownload;
        int marketVisibility;
        int confirmVisibility;
        boolean downloading;
        String presenterGetConfirmTextState;
        int progressVisibility;

        // Presenter and state inputs: runs when the presenter (0x1), the state (0x4) or a full
        // refresh (0x8) is pending.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // With no presenter, both the market and the download button are treated as
                // hidden.
                if (presenter != null) {
                    presenterShouldShowMarket = presenter.shouldShowMarket();
                    presenterShouldShowDownload = presenter.shouldShowDownload();
                }
                else {
                    presenterShouldShowMarket = false;
                    presenterShouldShowDownload = false;
                }
                // Records the chosen branches in bits above 0x8; for example, showing the market
                // sets 0x200000 and 0x2000, and hiding it sets 0x100000 and 0x1000.
                dirtyFlags |= presenterShouldShowMarket ? 0x202000L : 0x101000L;
                dirtyFlags |= presenterShouldShowDownload ? 0x20L : 0x10L;
                marketVisibility = presenterShouldShowMarket ? View.VISIBLE : View.GONE;
                confirmVisibility = presenterShouldShowDownload ? View.VISIBLE : View.GONE;
            }
            else {
                marketVisibility = 0;
                presenterShouldShowMarket = false;
                presenterShouldShowDownload = false;
                confirmVisibility = 0;
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Downloading sets 0x880080, whose bits 0x80, 0x80000 and 0x800000 later gate the
                // progress, speed and size reads; any other state, including null, sets 0x440040,
                // whose bits 0x40 and 0x40000 gate the paused checks.
                downloading = state instanceof UpdateState.Downloading;
                dirtyFlags |= downloading ? 0x880080L : 0x440040L;
            }
            else {
                downloading = false;
            }
            // The confirm label and the progress row visibility depend on both presenter and
            // state, so they are recomputed when either changes; without a presenter the label is
            // null and the visibility stays 0.
            if (presenter != null) {
                presenterGetConfirmTextState = presenter.getConfirmText(state);
                progressVisibility = presenter.getProgressVisibility(state);
            }
            else {
                presenterGetConfirmTextState = null;
                progressVisibility = 0;
            }
        }
        else {
            presenterGetConfirmTextState = null;
            progressVisibility = 0;
            downloading = false;
            confirmVisibility = 0;
            marketVisibility = 0;
            presenterShouldShowMarket = false;
            presenterShouldShowDownload = false;
        }

        String dataVersionDesc;
        String dataVersionName;
        int cancelVisibility;
        // Data inputs: runs on a data change (0x2) or a full refresh; null data reads as force
        // status 0 with null texts, so the cancel button shows.
        if ((dirtyFlags & 0xaL) != 0) {
            int dataGetForceStatus;
            if (data != null) {
                dataGetForceStatus = data.getForceStatus();
                dataVersionName = data.getVersionName();
                dataVersionDesc = data.getVersionDesc();
            }
            else {
                dataVersionDesc = null;
                dataVersionName = null;
                dataGetForceStatus = 0;
            }
            // a forced update cannot be cancelled
            boolean forceUpdate = dataGetForceStatus == 1;
            // Example: force status 1 hides both the cancel button and spacer8, while any other
            // status, or null data, leaves both visible.
            dirtyFlags |= forceUpdate ? 0x8000L : 0x4000L;
            cancelVisibility = forceUpdate ? View.GONE : View.VISIBLE;
        }
        else {
            dataVersionDesc = null;
            dataVersionName = null;
            cancelVisibility = 0;
        }

        String downloadSpeed;
        int downloadProgress;
        String sizeText;
        boolean paused;
        // shows the speed while downloading, otherwise the paused hint
        String speedText;
        // The mask 0x8c00c0 combines 0x800000, 0x80000, 0x40000, 0x80 and 0x40, which the state
        // step above sets, so this block runs only after that step ran.
        if ((dirtyFlags & 0x8c00c0L) != 0) {
            if ((dirtyFlags & 0x880080L) != 0) {
                UpdateState.Downloading downloadingState;
                if (state != null) {
                    // The cast is reached only when the state was found to be Downloading, because
                    // these bits are set only in that branch.
                    downloadingState = (UpdateState.Downloading) state;
                }
                else {
                    downloadingState = null;
                }
                downloadSpeed = (dirtyFlags & 0x80000L) != 0 && downloadingState != null ? downloadingState.getSpeed() : null;
                downloadProgress = (dirtyFlags & 0x80L) != 0 && downloadingState != null ? downloadingState.getProgress() : 0;
                if ((dirtyFlags & 0x800000L) != 0) {
                    String totalSize;
                    String downloadedSize;
                    if (downloadingState != null) {
                        downloadedSize = downloadingState.getDownloadedSize();
                        totalSize = downloadingState.getTotalSize();
                    }
                    else {
                        totalSize = null;
                        downloadedSize = null;
                    }
                    // Example: a downloaded size A and a total size B give the text A/B.
                    sizeText = downloadedSize + "/" + totalSize;
                }
                else {
                    sizeText = null;
                }
            }
            else {
                sizeText = null;
                downloadSpeed = null;
                downloadProgress = 0;
            }
            if ((dirtyFlags & 0x40040L) != 0) {
                // Paused selects the progress source later on: 0x200 lets the Paused state's
                // progress be read, and 0x100 leaves it 0; the hint text is chosen only when
                // paused, and any other non-downloading state gets an empty speed text.
                paused = state instanceof UpdateState.Paused;
                if ((dirtyFlags & 0x40L) != 0) {
                    dirtyFlags |= paused ? 0x200L : 0x100L;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    dirtyFlags |= paused ? 0x800L : 0x400L;
                }
                speedText = (dirtyFlags & 0x40000L) != 0 ? (paused ? "已暂停" : "") : null;
            }
            else {
                speedText = null;
                paused = false;
            }
        }
        else {
            sizeText = null;
            speedText = null;
            downloadSpeed = null;
            paused = false;
            downloadProgress = 0;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // The spacer shows only when both the market and confirm buttons do. With the market
            // hidden, the download flag is forced false. This happens after confirmVisibility was
            // taken, so the confirm button still follows the presenter alone. Example: market and
            // download both shown gives VISIBLE; either one hidden gives GONE.
            if (!presenterShouldShowMarket) {
                presenterShouldShowDownload = false;
            }
            dirtyFlags |= presenterShouldShowDownload ? 0x20000L : 0x10000L;
            if (presenterShouldShowDownload) {
                spacerVisibility = View.VISIBLE;
            }
        }
        else {
            spacerVisibility = 0;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // While downloading, the speed text becomes the download speed and the size text keeps
            // its A/B form. Otherwise the size text is emptied and the speed text keeps the paused
            // hint or the empty string.
            if (downloading) {
                speedText = downloadSpeed;
            }
            if (!downloading) {
                sizeText = "";
            }
        }
        else {
            sizeText = null;
            speedText = null;
        }

        int pausedProgress;
        // This cast relies on 0x200 being set only when the state is Paused.
        if ((dirtyFlags & 0x200L) != 0) {
            UpdateState.Paused pausedState = null;
            if (state != null) {
                pausedState = (UpdateState.Paused) state;
            }
            pausedProgress = pausedState != null ? pausedState.getProgress() : 0;
        }
        else {
            pausedProgress = 0;
        }
        // Example: Downloading at 40 gives 40, Paused at 25 gives 25, and any other state gives 0.
        int progress = (dirtyFlags & 0xcL) != 0
                ? (downloading ? downloadProgress : ((dirtyFlags & 0x40L) == 0 || !paused ? 0 : pausedProgress))
                : 0;

        // Views are written only for the groups whose inputs changed, so a data-only update leaves
        // the progress bar and buttons as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            this.llProgress.setVisibility(progressVisibility);
            TextViewBindingAdapter.setText(this.tvConfirm, presenterGetConfirmTextState);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.spacer10.setVisibility(spacerVisibility);
            this.tvConfirm.setVisibility(confirmVisibility);
            this.tvMarket.setVisibility(marketVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.spacer8.setVisibility(cancelVisibility);
            this.tvCancel.setVisibility(cancelVisibility);
            TextViewBindingAdapter.setText(this.tvContent2, dataVersionName);
            TextViewBindingAdapter.setText(this.tvContent3, dataVersionDesc);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.pbUpdate.setProgress(progress);
            TextViewBindingAdapter.setText(this.tvSize, sizeText);
            TextViewBindingAdapter.setText(this.tvSpeed, speedText);
        }
        // Attached only on a full refresh, because the three listener objects are fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setOnClickListener(this.tvCancel, cancelClickListener);
            BindingAdapters.setOnClickListener(this.tvConfirm, confirmClickListener);
            BindingAdapters.setOnClickListener(this.tvMarket, marketClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
