/*
 * Binds the merchant application step that collects the legal person's ID card sides, name, ID
 * number and protocol consent to a click-actions object. The constructor casts the slots that
 * mapBindings filled to typed views, builds five numbered click adapters and marks a full rebind.
 * executeBindings then attaches those adapters to the five tappable views. A tap lands in
 * _internalCallbackOnClick, which reads mClick at that moment and picks the action by the
 * adapter's number. Because mClick is read on each tap, setClick can swap or clear the handler
 * without attaching the listeners again.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

import callback.ClickListenerAdapter;

public class ActivityMerchantApplyInfo3BindingImpl extends ActivityMerchantApplyInfo3Binding implements ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the views that have only an id to binding slots 6 to 21; slot 0 is the root and slots 1
     * to 5 are not in this map.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv_parent, 6);
        sViewsWithIds.put(R.id.lin_legal_person_front, 7);
        sViewsWithIds.put(R.id.tv_legal_person_front_title, 8);
        sViewsWithIds.put(R.id.tv_error_tips_1, 9);
        sViewsWithIds.put(R.id.lin_legal_person_back, 10);
        sViewsWithIds.put(R.id.tv_legal_person_back_title, 11);
        sViewsWithIds.put(R.id.tv_error_tips_2, 12);
        sViewsWithIds.put(R.id.lin_legal_person_name, 13);
        sViewsWithIds.put(R.id.tv_legal_person_name_title, 14);
        sViewsWithIds.put(R.id.edt_legal_person_name, 15);
        sViewsWithIds.put(R.id.lin_legal_person_code, 16);
        sViewsWithIds.put(R.id.tv_legal_person_code_title, 17);
        sViewsWithIds.put(R.id.edt_legal_person_code, 18);
        sViewsWithIds.put(R.id.lin_protocol, 19);
        sViewsWithIds.put(R.id.tv_protocol, 20);
        sViewsWithIds.put(R.id.title_bar, 21);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    /**
     * Each adapter carries the number it was built with, and that number is the case chosen in
     * _internalCallbackOnClick; for example mCallback2 sits on ivLegalPersonBack and leads to case
     * 2, pickBackSide.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback2;

    /**
     * Read on every tap rather than captured in the listeners; while it is null, taps do nothing.
     */
    @Nullable
    public com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity.Info3ClickActions mClick;
    public ActivityMerchantApplyInfo3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array: the root at 0 plus slots 1 to 21, the highest id
        // slot being 21 for title_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityMerchantApplyInfo3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, not slot order; the
        // first argument is bindings[18], the slot that edt_legal_person_code maps to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.galnelix.app.widget.TitleBarView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Tags are cleared only on the root and slots 1 to 5, the views outside sViewsWithIds;
        // slots 1, 2, 3, 4 and 5 are the front image, back image, protocol icon, back text and
        // next text.
        this.ivLegalPersonBack.setTag(null);
        this.ivLegalPersonFront.setTag(null);
        this.ivProtocol.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBack.setTag(null);
        this.tvNext.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback2 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 is dropped because the full
                // rebind covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the same id that setClick passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity.Info3ClickActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity.Info3ClickActions Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only 0x1 is set, and executeBindings acts only on 0x2, so a new handler attaches
            // nothing; the listeners already pick up mClick when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding raises its flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit leads to any work; a pass with just 0x1 set does nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            // listeners are attached only on a full rebind
            this.ivLegalPersonBack.setOnClickListener(mCallback2);
            this.ivLegalPersonFront.setOnClickListener(mCallback1);
            this.ivProtocol.setOnClickListener(mCallback3);
            this.tvBack.setOnClickListener(mCallback4);
            this.tvNext.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Click != null
        boolean clickNotNull = false;
        // Click
        com.galnelix.app.ui.page.mine.merchant.MerchantApplyInfo3Activity.Info3ClickActions click = mClick;


        // Checked once per tap on the copy taken above, so the switch uses one consistent handler.
        clickNotNull = (click) != (null);
        if (clickNotNull) {



            // A sourceId outside 1 to 5 matches no case and the tap is ignored.
            switch(sourceId) {
                case 1: {
                    // Click.pickFrontSide()
                    click.pickFrontSide();
                    break;
                }
                case 2: {
                    // Click.pickBackSide()
                    click.pickBackSide();
                    break;
                }
                case 3: {
                    // Click.onProtocolToggle()
                    click.onProtocolToggle();
                    break;
                }
                case 4: {
                    // Click.onBackClick()
                    click.onBackClick();
                    break;
                }
                case 5: {
                    // Click.onSubmit()
                    click.onSubmit();
                    break;
                }
            }
        }
    }
    // dirty flag: 0x1L Click changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
