/*
 * Connects the protocol settings layout to a ProtocolActivity.ProtocolLinks object, so that each
 * of six text views opens one link when tapped. The constructor takes views from the mapBindings
 * array, clears their binding tags, builds six ClickListenerAdapter dispatchers with ids 1 to 6,
 * and calls invalidateAll. executeBindings then attaches them when bit 0x4 is set. A tap returns
 * through _internalCallbackOnClick, which calls the matching ProtocolLinks method if links is
 * non-null at that moment.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.galnelix.app.ui.page.mine.setting.ProtocolActivity;

import callback.ClickListenerAdapter;

public class ActivityProtocolBindingImpl extends ActivityProtocolBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Only title_bar is located by id, in slot 7, while slots 0 to 6 come from binding tags;
        // this gives the array length of 8 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mRelativeLayout;
    /**
     * Declared here and filled from slots 2 and 3; taps on them open the privacy and
     * platform-rules links.
     */
    @NonNull
    public final AppCompatTextView mTextView2;
    @NonNull
    public final AppCompatTextView mTextView3;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    /**
     * states is only stored by setVm, while links is read on every tap, so replacing it through
     * setClick changes what later taps call.
     */
    @Nullable
    public ProtocolActivity.States states;
    @Nullable
    public ProtocolActivity.ProtocolLinks links;
    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange never has a change to
        // handle. The base class receives the title bar from slot 7 and the views in slots 1, 6, 4
        // and 5.
        super(bindingComponent, root, 0
            , (com.galnelix.app.widget.TitleBarView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root, a FrameLayout, and its binding tag is cleared like the others.
        this.mRelativeLayout = (android.widget.FrameLayout) bindings[0] ;
        this.mRelativeLayout.setTag(null);
        this.mTextView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2] ;
        this.mTextView2.setTag(null);
        this.mTextView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3] ;
        this.mTextView3.setTag(null);
        this.userAgreementView.setTag(null);
        this.userRightView.setTag(null);
        this.cancellationView.setTag(null);
        this.intentionView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        // Here each callback's number equals the id it carries, so mCallbackN triggers case N.
        this.mCallback5 = new ClickListenerAdapter(this, 5);
        this.mCallback2 = new ClickListenerAdapter(this, 2);
        this.mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        this.mCallback6 = new ClickListenerAdapter(this, 6);
        // Comes after all six dispatchers exist and sets mDirtyFlags to 0x4, so the first pass
        // attaches them.
        invalidateAll();
    }

    /**
     * sourceId alone picks the link, and the view argument is unused. Each case reads this.links
     * into a local, so the null check and the call use one reference. With no links set, a tap
     * does nothing, and ids outside 1 to 6 are ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openUserAgreement();
                }
                break;
            }
            case 2: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openPrivacy();
                }
                break;
            }
            case 3: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openPlatformRules();
                }
                break;
            }
            case 4: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openCancellation();
                }
                break;
            }
            case 5: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openIntention();
                }
                break;
            }
            case 6: {
                ProtocolActivity.ProtocolLinks links = this.links;
                // links != null
                boolean linksJavaLangObjectNull = (links) != (null);
                if (linksJavaLangObjectNull) {
                    links.openUserRight();
                }
                break;
            }
        }
    }

    /**
     * Snapshots and zeroes mDirtyFlags under the lock, then attaches listeners only when 0x4 is
     * present; the 0x2 from setClick is not needed because links is read at tap time.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mTextView2.setOnClickListener(mCallback2);
            this.mTextView3.setOnClickListener(mCallback3);
            // userAgreementView gets id 1, userRightView id 6, cancellationView id 4 and
            // intentionView id 5.
            this.userAgreementView.setOnClickListener(mCallback1);
            this.userRightView.setOnClickListener(mCallback6);
            this.cancellationView.setOnClickListener(mCallback4);
            this.intentionView.setOnClickListener(mCallback5);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Id 9 goes to setVm and id 2 to setClick, and any other id returns false. A non-null value of
     * the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setVm((com.galnelix.app.ui.page.mine.setting.ProtocolActivity.States) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.setting.ProtocolActivity.ProtocolLinks) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ProtocolActivity.States Variable) {
        this.states = Variable;
    }
    /**
     * Assigns links before setting 0x2, notifying property 2 and requesting a rebind, so taps
     * after the assignment already call the new object.
     */
    public void setClick(@Nullable ProtocolActivity.ProtocolLinks Variable) {
        this.links = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
