/*
 * Renders a pre-sale item. state picks which one of four panels is visible, and state4 marks
 * progress across five steps, each with a marker view and a label. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes those bits, derives every
 * step's label colour and marker background from state4 and the panel visibility from state, and
 * then applies them through binding adapters. mDirtyFlags links the setters to that pass and is
 * guarded by synchronizing on this. The constructor begins with the rebind-everything bit pending,
 * so the first pass writes every bound view.
 */
package com.galnelix.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;

public class ItemPreSaleStateBindingImpl extends ItemPreSaleStateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 26 of the bindings array; mapBindings locates the remaining
        // slots from the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSendTime, 15);
        sViewsWithIds.put(R.id.tvReceiving, 16);
        sViewsWithIds.put(R.id.tvReceivingState, 17);
        sViewsWithIds.put(R.id.clAddress, 18);
        sViewsWithIds.put(R.id.ivAddress, 19);
        sViewsWithIds.put(R.id.tvAddressName, 20);
        sViewsWithIds.put(R.id.tvNamePhone, 21);
        sViewsWithIds.put(R.id.tvSucceedTime, 22);
        sViewsWithIds.put(R.id.clSucceedAddress, 23);
        sViewsWithIds.put(R.id.ivSucceedAddress, 24);
        sViewsWithIds.put(R.id.tvSucceedAddressName, 25);
        sViewsWithIds.put(R.id.tvSucceedNamePhone, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10 through mboundView14 are the labels for steps 1 to 5, and their text colours
     * follow state4.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * This is the fourth panel, shown when state is 4.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * mboundView5 through mboundView9 are the markers for steps 1 to 5, and their backgrounds
     * follow state4.
     */
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.view.View mboundView8;
    @NonNull
    private final android.view.View mboundView9;
    // bit 0: state, bit 1: state4, bit 2: rebind everything
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 27-slot array, one slot per view the binding knows.
     * The private constructor then hands those slots out to the typed fields.
     */
    public ItemPreSaleStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemPreSaleStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            );
        // Clears the tags that mapBindings used to find these views.
        this.llReceiving.setTag(null);
        this.llSend.setTag(null);
        this.llSucceed.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Ties root back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first full pass. Until that pass runs, no colour, background or visibility
        // has been applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because bit 2 already satisfies both the
                // 0x5 and the 0x6 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits set by setters whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 35 and 36 are the ones the setters report through notifyPropertyChanged. Any other
        // id changes nothing and returns false. A value that is not an Integer fails the cast and
        // throws.
        if (35 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (36 == variableId) {
            setState4((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable java.lang.Integer Value) {
        // Stores the value, marks bit 0 and notifies observers of id 35. The rebind is requested
        // even when the value is unchanged.
        this.mState = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setState4(@Nullable java.lang.Integer Value) {
        // Stores the value, marks bit 1 and notifies observers of id 36, then requests a rebind
        // just like setState.
        this.mState4 = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock. A setter that runs during
        // this pass therefore sets fresh bits that cause another pass, and its bits are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer state = mState;
        Integer state4 = mState4;
        boolean stateIs1;
        boolean stateIs4;
        boolean stateIs2;
        boolean stateIs3;

        // 0x5 means bit 0 or bit 2 is set. safeUnbox turns a null state into 0, which leaves all
        // four flags false.
        if ((dirtyFlags & 0x5L) != 0) {
            int stateValue = safeUnbox(state);
            stateIs1 = stateValue == 1;
            stateIs4 = stateValue == 4;
            stateIs2 = stateValue == 2;
            stateIs3 = stateValue == 3;
        } else {
            // These false values are never applied, because the visibility writes sit behind the
            // same 0x5 check.
            stateIs3 = false;
            stateIs1 = false;
            stateIs4 = false;
            stateIs2 = false;
        }

        // 0x6 means bit 1 or bit 2 is set, so every state4-derived value below is computed only
        // when state4 changed or a full rebind is pending.
        long state4Dirty = dirtyFlags & 0x6L;
        int state4Value;
        boolean state4Is5;
        boolean state4Is2;
        boolean state4Is3;
        boolean state4Is4;
        boolean state4Is1;
        Drawable mboundView9Background;
        Drawable mboundView6Background;
        Drawable mboundView7Background;
        Drawable mboundView8Background;
        Drawable mboundView5Background;
        if (state4Dirty != 0) {
            state4Value = safeUnbox(state4);
            state4Is5 = state4Value == 5;
            state4Is2 = state4Value == 2;
            state4Is3 = state4Value == 3;
            state4Is4 = state4Value == 4;
            state4Is1 = state4Value == 1;
            if (state4Dirty != 0) {
                // Each pair of bits records which branch was taken for one step. Only one bit per
                // pair is tested below: 0x20000 when state4 is not 5, 0x80000 when not 2,
                // 0x20000000 when not 3, 0x800000 when not 4, and 0x20 when not 1.
                dirtyFlags |= state4Is5 ? 0x40100L : 0x20080L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= state4Is2 ? 0x110000L : 0x88000L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= state4Is3 ? 0x40000400L : 0x20000200L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= state4Is4 ? 0x1000010L : 0x800008L;
            }
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= state4Is1 ? 0x4040L : 0x2020L;
            }

            // Only the marker whose step equals state4 gets bg_red_yuan, and every other marker
            // gets bg_red_yuan_xian. For state4 = 3, only mboundView7 gets bg_red_yuan.
            mboundView9Background = AppCompatResources.getDrawable(mboundView9.getContext(),
                    state4Is5 ? R.drawable.bg_red_yuan : R.drawable.bg_red_yuan_xian);
            mboundView6Background = AppCompatResources.getDrawable(mboundView6.getContext(),
                    state4Is2 ? R.drawable.bg_red_yuan : R.drawable.bg_red_yuan_xian);
            mboundView7Background = state4Is3 ? AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_red_yuan)
                    : AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.bg_red_yuan_xian);
            mboundView8Background = state4Is4 ? AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_red_yuan)
                    : AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.bg_red_yuan_xian);
            mboundView5Background = state4Is1 ? AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_red_yuan)
                    : AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.bg_red_yuan_xian);
        } else {
            // These nulls are never applied, because the background writes are behind the same 0x6
            // check.
            mboundView9Background = null;
            mboundView7Background = null;
            mboundView6Background = null;
            mboundView5Background = null;
            mboundView8Background = null;
            state4Value = 0;
            state4Is5 = false;
            state4Is2 = false;
            state4Is3 = false;
            state4Is4 = false;
            state4Is1 = false;
        }

        int mboundView13Color;
        // This is the step 4 label, handled here only when state4 is not 4. It gets color_333333
        // if state4 is 5 or more and color_999999 otherwise. The case where state4 equals 4 is
        // coloured in the red block below.
        if ((dirtyFlags & 0x800000L) != 0) {
            boolean state4Above4 = state4Value > 4;
            if ((dirtyFlags & 0x800000L) != 0) {
                dirtyFlags |= state4Above4 ? 0x100000000L : 0x80000000L;
            }
            mboundView13Color = state4Above4 ? getColorFromResource(mboundView13, R.color.color_333333)
                    : getColorFromResource(mboundView13, R.color.color_999999);
        } else {
            mboundView13Color = 0;
        }

        int mboundView12Color;
        // Step 3 follows the same rule, entered only when state4 is not 3. For example, state4 = 5
        // gives color_333333 and state4 = 2 gives color_999999.
        if ((dirtyFlags & 0x20000000L) != 0) {
            boolean state4Above3 = state4Value > 3;
            if ((dirtyFlags & 0x20000000L) != 0) {
                dirtyFlags |= state4Above3 ? 0x1000L : 0x800L;
            }
            mboundView12Color = state4Above3 ? getColorFromResource(mboundView12, R.color.color_333333)
                    : getColorFromResource(mboundView12, R.color.color_999999);
        } else {
            mboundView12Color = 0;
        }

        int mboundView11Color;
        // Step 2 follows the same rule, entered only when state4 is not 2.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean state4Above2 = state4Value > 2;
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= state4Above2 ? 0x4000000L : 0x2000000L;
            }
            mboundView11Color = state4Above2 ? getColorFromResource(mboundView11, R.color.color_333333)
                    : getColorFromResource(mboundView11, R.color.color_999999);
        } else {
            mboundView11Color = 0;
        }

        int mboundView10Color;
        // Step 1 follows the same rule, entered only when state4 is not 1, so any state4 of 2 or
        // more darkens this label.
        if ((dirtyFlags & 0x20L) != 0) {
            boolean state4Above1 = state4Value > 1;
            if ((dirtyFlags & 0x20L) != 0) {
                dirtyFlags |= state4Above1 ? 0x400000L : 0x200000L;
            }
            mboundView10Color = state4Above1 ? getColorFromResource(mboundView10, R.color.color_333333)
                    : getColorFromResource(mboundView10, R.color.color_999999);
        } else {
            mboundView10Color = 0;
        }

        int mboundView14Color;
        // Step 5 follows the same rule, entered only when state4 is not 5. It gets color_333333
        // only for state4 of 6 or more.
        if ((dirtyFlags & 0x20000L) != 0) {
            boolean state4Above5 = state4Value > 5;
            if ((dirtyFlags & 0x20000L) != 0) {
                dirtyFlags |= state4Above5 ? 0x10000000L : 0x8000000L;
            }
            mboundView14Color = getColorFromResource(mboundView14,
                    state4Above5 ? R.color.color_333333 : R.color.color_999999);
        } else {
            mboundView14Color = 0;
        }

        // the current step is highlighted in red
        if ((dirtyFlags & 0x6L) != 0) {
            // At most one of these five flags is true, so at most one label is overridden. Trace
            // for state4 = 3: steps 1 and 2 get color_333333, step 3 turns red, and steps 4 and 5
            // get color_999999. For state4 = 0, as with null, all five labels keep color_999999.
            // For state4 = 7, all five keep color_333333.
            if (state4Is1) {
                mboundView10Color = getColorFromResource(mboundView10, R.color.color_E20113);
            }
            if (state4Is5) {
                mboundView14Color = getColorFromResource(mboundView14, R.color.color_E20113);
            }
            if (state4Is2) {
                mboundView11Color = getColorFromResource(mboundView11, R.color.color_E20113);
            }
            if (state4Is4) {
                mboundView13Color = getColorFromResource(mboundView13, R.color.color_E20113);
            }
            if (state4Is3) {
                mboundView12Color = getColorFromResource(mboundView12, R.color.color_E20113);
            }
        } else {
            // These zeros are never applied, because setTextColor runs only under the same 0x6
            // check.
            mboundView11Color = 0;
            mboundView13Color = 0;
            mboundView12Color = 0;
            mboundView14Color = 0;
            mboundView10Color = 0;
        }

        // Visibility is written only when state changed or a full rebind is pending, so a change
        // to state4 alone leaves the panels as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.llReceiving, stateIs2);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.llSend, stateIs1);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.llSucceed, stateIs3);
            com.galnelix.app.utils.BindingAdapters2.setVisibleNew(this.mboundView4, stateIs4);
        }
        // All ten step writes happen together whenever bit 1 or bit 2 was set, so colours and
        // backgrounds always come from the same state4 value.
        if ((dirtyFlags & 0x6L) != 0) {
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView10, mboundView10Color);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView11, mboundView11Color);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView12, mboundView12Color);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView13, mboundView13Color);
            com.live.module.core.base.BindingAdapters.setTextColor(this.mboundView14, mboundView14Color);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, mboundView5Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, mboundView8Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9Background);
        }
    }
}
