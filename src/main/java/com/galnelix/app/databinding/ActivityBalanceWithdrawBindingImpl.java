/*
 * Wires the balance-withdraw screen's click handler to five views through per-view listeners and
 * keeps plain references to every other view. The constructor maps the inflated tree into a
 * 17-slot array and hands the slots to the superclass. It then creates five ClickListenerAdapter
 * instances tagged 1 to 5 and calls invalidateAll, so the first executeBindings pass attaches
 * those listeners. Each click arrives in _internalCallbackOnClick, which reads the current mClick
 * and calls one handler method. mDirtyFlags, guarded by synchronizing on this, is the only state
 * shared between the setters and the binding pass.
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnelix.app.R;
import com.live.module.core.base.BindingAdapters;

import callback.ClickListenerAdapter;

public class ActivityBalanceWithdrawBindingImpl extends ActivityBalanceWithdrawBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression get fixed slots 6 to 16; slots 0 to 5 are
        // found through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.lin_ali, 7);
        sViewsWithIds.put(R.id.iv_ali, 8);
        sViewsWithIds.put(R.id.iv_ali_check, 9);
        sViewsWithIds.put(R.id.tv_amount_title, 10);
        sViewsWithIds.put(R.id.rel_input, 11);
        sViewsWithIds.put(R.id.et_amount, 12);
        sViewsWithIds.put(R.id.iv_withdraw_delete, 13);
        sViewsWithIds.put(R.id.keyboardView, 14);
        sViewsWithIds.put(R.id.rel_bar, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;
    @Nullable
    private final View.OnClickListener mCallback95;

    public ActivityBalanceWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at 0, tagged views 1 to 5 and the id-only views 6 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (com.galnelix.app.widget.WithdrawKeyboardView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[2]
            );
        // Clearing the tags that mapBindings read leaves each view's tag free for other use.
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.relWechat.setTag(null);
        this.tvAmountTips.setTag(null);
        this.vDelete.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new ClickListenerAdapter(this, 4);
        mCallback99 = new ClickListenerAdapter(this, 5);
        mCallback96 = new ClickListenerAdapter(this, 2);
        mCallback97 = new ClickListenerAdapter(this, 3);
        mCallback95 = new ClickListenerAdapter(this, 1);
        // Sets the 0x2 flag so the first pass attaches the listeners even if setClick is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // tests 0x1, so nothing it does is lost.
                mDirtyFlags = 0x2L;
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
        // Only id 6, the click handler, belongs to this layout; any other id returns false and
        // leaves the binding unchanged.
        if (6 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks flag 0x1 only; the listeners already installed read mClick at click time, so a
            // new handler takes effect without reattaching them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Copying and zeroing under the lock means a setter that runs during this pass marks a
            // fresh pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidation (0x2); with dirtyFlags of 0x1 from
        // setClick alone, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            BindingAdapters.setOnClickListener(this.ivBack, mCallback98);
            BindingAdapters.setOnClickListener(this.mboundView5, mCallback99);
            BindingAdapters.setOnClickListener(this.relWechat, mCallback95);
            BindingAdapters.setOnClickListener(this.tvAmountTips, mCallback97);
            BindingAdapters.setOnClickListener(this.vDelete, mCallback96);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mClick once into a local and does nothing when it is null, so clicks
        // before setClick are ignored without an exception.
        switch(sourceId) {
            // Source 1 comes from relWechat and calls onIgnoreClick.
            case 1: {
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler click = mClick;
			// click != null
			boolean clickJavaLangObjectNull = false;
			// click
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler clickOnIgnoreClickAndroidViewViewOnClickListener = null;
			// click.onIgnoreClick
			clickJavaLangObjectNull = (click) != (null);
			if (clickJavaLangObjectNull) {

				clickOnIgnoreClickAndroidViewViewOnClickListener = click;
			}
			
            if(clickJavaLangObjectNull){
            clickOnIgnoreClickAndroidViewViewOnClickListener.onIgnoreClick();
            }
                break;
            }
            // Source 2 comes from vDelete and calls clearAmount.
            case 2: {
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler click = mClick;
			// click != null
			boolean clickJavaLangObjectNull = false;
			// click
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler clickClearAmountAndroidViewViewOnClickListener = null;
			// click.clearAmount
			clickJavaLangObjectNull = (click) != (null);
			if (clickJavaLangObjectNull) {

				clickClearAmountAndroidViewViewOnClickListener = click;
			}
			
            if(clickJavaLangObjectNull){
            clickClearAmountAndroidViewViewOnClickListener.clearAmount();
            }
                break;
            }
            // Source 3 comes from tvAmountTips and calls fillAllAmount.
            case 3: {
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler click = mClick;
			// click != null
			boolean clickJavaLangObjectNull = false;
			// click
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler clickFillAllAmountAndroidViewViewOnClickListener = null;
			// click.fillAllAmount
			clickJavaLangObjectNull = (click) != (null);
			if (clickJavaLangObjectNull) {

				clickFillAllAmountAndroidViewViewOnClickListener = click;
			}
			
            if(clickJavaLangObjectNull){
            clickFillAllAmountAndroidViewViewOnClickListener.fillAllAmount();
            }
                break;
            }
            // Source 4 is ivBack, so the back icon calls exit.
            case 4: {
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler click = mClick;
			// click != null
			boolean clickJavaLangObjectNull = false;
			// click
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler clickExitAndroidViewViewOnClickListener = null;
			// click.exit
			clickJavaLangObjectNull = (click) != (null);
			if (clickJavaLangObjectNull) {

				clickExitAndroidViewViewOnClickListener = click;
			}
			
            if(clickJavaLangObjectNull){
            clickExitAndroidViewViewOnClickListener.exit();
            }
                break;
            }
            // Source 5 is mboundView5, which calls showMoreDialog.
            case 5: {
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler click = mClick;
			// click != null
			boolean clickJavaLangObjectNull = false;
			// click
			com.galnelix.app.ui.page.mine.withdraw.WithdrawActivity.ClickHandler clickShowMoreDialogAndroidViewViewOnClickListener = null;
			// click.showMoreDialog
			clickJavaLangObjectNull = (click) != (null);
			if (clickJavaLangObjectNull) {

				clickShowMoreDialogAndroidViewViewOnClickListener = click;
			}
			
            if(clickJavaLangObjectNull){
            clickShowMoreDialogAndroidViewViewOnClickListener.showMoreDialog();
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
