/*
 * Binds the replayCount State held by a CommentStates object to a rating bar and a reply-chance
 * text view. setStates, or setVariable with id 9, stores the object, sets a dirty bit and requests
 * a rebind. When the registered State reports a change, onFieldChange sets another bit.
 * executeBindings takes and clears all bits under the lock, registers on the current State, reads
 * the response, and writes the star value and the formatted text to the two views. mDirtyFlags
 * starts with every bit set, so the first pass always runs.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.RatingBar ratingBar;
    @NonNull
    public final android.widget.TextView replyChanceText;

    static {
        sViewsWithIds.put(R.id.title_bar, 3);
        sViewsWithIds.put(R.id.tv_mark, 4);
        sViewsWithIds.put(R.id.v_top, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.viewPage2, 7);
    }

    public FragmentCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 8 slots from root: the three bound views plus the five
        // id-mapped views, in slots 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots. Only slot 0 is used, for the replayCount State
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.galnelix.app.widget.TitleBarView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag releases the binding tag the layout put on this view, so the tag is
        // free for other use.
        this.mboundView0.setTag(null);
        this.ratingBar = (android.widget.RatingBar) bindings[1];
        this.ratingBar.setTag(null);
        this.replyChanceText = (android.widget.TextView) bindings[2];
        this.replyChanceText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because executeBindings tests
                // the mask 0x7, which any of the three bits satisfies.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings consumes the bits, which it clears all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding id for states. Any other id returns false, meaning this layout has no
        // such variable.
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.product.fragment.CommentFragment.CommentStates) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.product.fragment.CommentFragment.CommentStates Vm) {
        this.mStates = Vm;
        synchronized(this) {
            // 0x2 marks states as changed. notifyPropertyChanged(9) informs this binding's
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the registration made by updateRegistration(0, ...). No other slot is
                // used, so any other slot returns false.
                return onResponseChanged((com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.StoreProductReplayCountResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onResponseChanged(com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.StoreProductReplayCountResponse> States_response, int fieldId) {
        // Only fieldId 0, meaning the whole State value changed, sets 0x1 and returns true so that
        // a rebind happens.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galnelix.app.ui.page.product.fragment.CommentFragment.CommentStates states = mStates;
        java.lang.String percentReplyChance = null;
        float replyStar = 0;
        com.galnelix.app.data.bean.StoreProductReplayCountResponse response = null;
        com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.StoreProductReplayCountResponse> responseState = null;

        // All three bits share the mask 0x7, so any change rereads the whole chain from states
        // down to the response.
        if ((dirtyFlags & 0x7L) != 0) {


                if (states != null) {
                    // read states.replayCount
                    responseState = states.replayCount;
                }
            // Also runs when responseState is null, which drops any previous registration. With a
            // new State, its later changes reach onResponseChanged.
            updateRegistration(0, responseState);


                if (responseState != null) {
                    // read states.replayCount.get()
                    response = responseState.get();
                }


                // With a null response the defaults stay: the rating is 0 and the template is
                // formatted with a null argument.
                if (response != null) {
                    // read states.replayCount.get().getPercentReplyChance()
                    percentReplyChance = response.getPercentReplyChance();
                    // read states.replayCount.get().getReplyStar()
                    replyStar = response.getReplyStar();
                }


                // fill the reply chance into the reply_chance_end template
                percentReplyChance = java.lang.String.format(this.replyChanceText.getResources().getString(R.string.reply_chance_end), percentReplyChance);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are written in the same pass, whichever bit caused it.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, replyStar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.replyChanceText, percentReplyChance);
        }
    }
    // dirty flags: 0x1 response, 0x2 states, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
