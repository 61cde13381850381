/*
 * Wires six clickable views of the personal-details form to one click handler, and does not
 * reattach listeners when the handler changes. The constructor receives the views found by
 * mapBindings and passes them to the parent. It then builds six ClickListenerAdapter objects, each
 * carrying this binding as callback and an id from 1 to 6, and marks a full rebind.
 * executeBindings attaches those listeners when the full-rebind bit is set.
 * _internalCallbackOnClick switches on the id and calls the matching method on whatever mClick
 * holds at that moment, so setClick only has to store the handler.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ActivityWithdrawPersonInfoBindingImpl extends ActivityWithdrawPersonInfoBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only views found by id, in slots 7 to 21 of the bindings array. Slots 0 to 6 hold
        // the root and the six views that get click listeners, which are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_bar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tvComplaint, 9);
        sViewsWithIds.put(R.id.group_content, 10);
        sViewsWithIds.put(R.id.tv_person_info, 11);
        sViewsWithIds.put(R.id.lin_person_info, 12);
        sViewsWithIds.put(R.id.et_name, 13);
        sViewsWithIds.put(R.id.group_sex, 14);
        sViewsWithIds.put(R.id.iv_man_check, 15);
        sViewsWithIds.put(R.id.iv_woman_check, 16);
        sViewsWithIds.put(R.id.et_card_number, 17);
        sViewsWithIds.put(R.id.iv_photo_more, 18);
        sViewsWithIds.put(R.id.tv_person_other, 19);
        sViewsWithIds.put(R.id.iv_profession_more, 20);
        sViewsWithIds.put(R.id.et_address, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    /**
     * Each listener's source id is fixed in the constructor: mCallback142 gets id 1 (back), 143
     * gets 2 (save), 144 gets 3 (man), 145 gets 4 (woman), 146 gets 5 (card photo) and 147 gets 6
     * (profession).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    /**
     * mapBindings walks the inflated tree and fills a 22-slot array, indices 0 to 21; the highest
     * slot used is 21, for etAddress.
     */
    public ActivityWithdrawPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 0 because no observable fields are tracked, which is also why
     * onFieldChange always returns false. The casts follow the parent constructor's parameter
     * order, so reordering either side can hand views to the wrong fields or fail a cast.
     */
    private ActivityWithdrawPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags by which these seven views were located; setRootTag then records this
        // binding on the root view.
        this.etCardPhoto.setTag(null);
        this.ivBack.setTag(null);
        this.linMan.setTag(null);
        this.linWoman.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProfession.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new ClickListenerAdapter(this, 5);
        mCallback144 = new ClickListenerAdapter(this, 3);
        mCallback142 = new ClickListenerAdapter(this, 1);
        mCallback147 = new ClickListenerAdapter(this, 6);
        mCallback145 = new ClickListenerAdapter(this, 4);
        mCallback143 = new ClickListenerAdapter(this, 2);
        // Runs after every listener field is assigned. It replaces the all-ones initial flags with
        // 0x2, so the first pass attaches all six listeners.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2, dropping any pending 0x1, because the full-rebind bit alone
     * is what executeBindings checks; requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero flag, including a lone 0x1 left by setClick, even though
     * executeBindings has nothing to do for that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 6 is accepted and routed to setClick; any other id returns false and leaves the
     * binding unchanged. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, raises bit 0x1, notifies observers of property 6 and requests a rebind.
     * Because executeBindings acts only on 0x2, that rebind does not touch the views; the new
     * handler takes effect on the next click, since each callback reads mClick at that point.
     */
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter running during the pass raises
     * its bit for the next pass instead of being lost. Example: after construction the flags are
     * 0x2, so all six listeners are attached. After a later setClick they are 0x1; 0x1 & 0x2 is 0,
     * and nothing is reattached.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setOnClickListener(this.etCardPhoto, mCallback146);
            BindingAdapters.setOnClickListener(this.ivBack, mCallback142);
            BindingAdapters.setOnClickListener(this.linMan, mCallback144);
            BindingAdapters.setOnClickListener(this.linWoman, mCallback145);
            BindingAdapters.setOnClickListener(this.tvProfession, mCallback147);
            BindingAdapters.setOnClickListener(this.tvSave, mCallback143);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches by the id fixed in the constructor: 1 back button, 2 save, 3 man row, 4 woman
        // row, 5 card-photo field, 6 profession. An id outside 1 to 6 matches no case and is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                // With no handler set, the click is dropped silently; the same holds in every case
                // below.
                if (clickJavaLangObjectNull) {




                    click.onBackClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onSubmitClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onManClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onWomanClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onCardPhotoClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity.ClickHandler click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onProfessionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
