/*
 * Data-binding class that looks up the views of one layout into 53 slots, attaches a click
 * listener to 34 of them, and sends every click to a single presenter OnClickListener set through
 * setPresenter or setVariable. The constructor fills the view fields from the array mapBindings
 * returns, creates one ClickListenerAdapter per clickable view with a source id from 1 to 34, and
 * then calls invalidateAll. invalidateAll sets dirty bit 0x2 and requests a rebind.
 * executeBindings copies and clears the dirty bits under the object's lock and, when 0x2 is set,
 * hands each adapter to its view through BindingAdapters.setOnClickListener. On a click,
 * _internalCallbackOnClick reads the current presenter and, if one is set, passes the view to it.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Implements the adapter's ClickCallback so that all 34 adapters built in the constructor share
 * this one object as their target. The view fields and mPresenter are not declared here; they are
 * written through the superclass ItemMineTopBinding.
 */
public class ItemMineTopBindingImpl extends ItemMineTopBinding implements callback.ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have a layout id but no binding of their own. Each id maps to the slot in the
     * bindings array where mapBindings stores that view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots run from 35 to 52, above the 0 to 34 used by this.root and the clickable
        // views. With 52 as the highest slot the array needs 53 entries, which is the size the
        // public constructor passes.
        sViewsWithIds.put(R.id.rl_avatar, 35);
        sViewsWithIds.put(R.id.v_state_cover, 36);
        sViewsWithIds.put(R.id.ivVipIcon, 37);
        sViewsWithIds.put(R.id.ll_userInfo, 38);
        sViewsWithIds.put(R.id.tv_phone, 39);
        sViewsWithIds.put(R.id.v_menu_bg, 40);
        sViewsWithIds.put(R.id.cl_order1, 41);
        sViewsWithIds.put(R.id.tv_payment_num, 42);
        sViewsWithIds.put(R.id.tv_ship_num, 43);
        sViewsWithIds.put(R.id.tv_receipt_num, 44);
        sViewsWithIds.put(R.id.tv_evaluate_num, 45);
        sViewsWithIds.put(R.id.iv_product, 46);
        sViewsWithIds.put(R.id.tv_order_status, 47);
        sViewsWithIds.put(R.id.tv_order_tip, 48);
        sViewsWithIds.put(R.id.count_timer_view, 49);
        sViewsWithIds.put(R.id.tv_order_action, 50);
        sViewsWithIds.put(R.id.banner_menu, 51);
        sViewsWithIds.put(R.id.rv_menu_bar, 52);
    }
    /**
     * Each field holds the listener for one clickable view, built once in the constructor with its
     * own source id. The number in a field name is the source id plus 43, so mCallback44 carries
     * id 1 and mCallback77 carries id 34. The fields are final, so every rebind reattaches the
     * same objects.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    /**
     * Maps the inflated view tree into a 53-slot array and hands it to the private constructor.
     */
    public ItemMineTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * Fills each view field from a fixed slot. If a slot holds a view of a different class than
     * its cast, construction fails with ClassCastException.
     */
    private ItemMineTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class how many observable fields it tracks, which is why
        // onFieldChange has nothing to handle. The casts must follow the order of the superclass
        // constructor's parameters, because each argument is matched to a field by position.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (com.galnelix.app.widget.CountDownTimerView) bindings[49]
                , (android.widget.ImageView) bindings[23]
                , (com.live.module.core.view.roundimg.RoundImageView) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[27]
                , (com.live.module.core.view.roundimg.RoundImageView) bindings[46]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.RelativeLayout) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[40]
                , (android.widget.ImageView) bindings[36]
        );
        // Clears the tag on this.root and on the 34 views that executeBindings gives click
        // listeners, so none of them keeps a tag from the layout.
        this.clOrder.setTag(null);
        this.clOrderResponse.setTag(null);
        this.ivAddressManage.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivDistributionPromotion.setTag(null);
        this.ivInvoiceManagement.setTag(null);
        this.ivMerchantWriteOff.setTag(null);
        this.ivMerchantsSettled.setTag(null);
        this.ivMineVip.setTag(null);
        this.ivMsg.setTag(null);
        this.ivPointsCenter.setTag(null);
        this.ivService.setTag(null);
        this.ivSetting.setTag(null);
        this.ivVipText.setTag(null);
        this.llAfterSale.setTag(null);
        this.llBrowse.setTag(null);
        this.llCollect.setTag(null);
        this.llEvaluate.setTag(null);
        this.llMerchant.setTag(null);
        this.llPayment.setTag(null);
        this.llReceipt.setTag(null);
        this.llShip.setTag(null);
        this.llSubsidy.setTag(null);
        this.root.setTag(null);
        this.tvAddressManage.setTag(null);
        this.tvDistributionPromotion.setTag(null);
        this.tvInvoiceManagement.setTag(null);
        this.tvMerchantWriteOff.setTag(null);
        this.tvMerchantsSettled.setTag(null);
        this.tvMsg.setTag(null);
        this.tvMsgNum.setTag(null);
        this.tvPointsCenter.setTag(null);
        this.tvService.setTag(null);
        this.tvSetting.setTag(null);
        this.tvUsername.setTag(null);
        // Associates this binding with the root view passed in, so the binding can later be found
        // from that view.
        setRootTag(root);
        // listeners
        mCallback47 = new callback.ClickListenerAdapter(this, 4);
        mCallback59 = new callback.ClickListenerAdapter(this, 16);
        mCallback67 = new callback.ClickListenerAdapter(this, 24);
        mCallback55 = new callback.ClickListenerAdapter(this, 12);
        mCallback74 = new callback.ClickListenerAdapter(this, 31);
        mCallback50 = new callback.ClickListenerAdapter(this, 7);
        mCallback62 = new callback.ClickListenerAdapter(this, 19);
        mCallback70 = new callback.ClickListenerAdapter(this, 27);
        mCallback48 = new callback.ClickListenerAdapter(this, 5);
        mCallback56 = new callback.ClickListenerAdapter(this, 13);
        mCallback68 = new callback.ClickListenerAdapter(this, 25);
        mCallback76 = new callback.ClickListenerAdapter(this, 33);
        mCallback44 = new callback.ClickListenerAdapter(this, 1);
        mCallback63 = new callback.ClickListenerAdapter(this, 20);
        mCallback75 = new callback.ClickListenerAdapter(this, 32);
        mCallback51 = new callback.ClickListenerAdapter(this, 8);
        mCallback71 = new callback.ClickListenerAdapter(this, 28);
        mCallback49 = new callback.ClickListenerAdapter(this, 6);
        mCallback69 = new callback.ClickListenerAdapter(this, 26);
        mCallback45 = new callback.ClickListenerAdapter(this, 2);
        mCallback57 = new callback.ClickListenerAdapter(this, 14);
        mCallback65 = new callback.ClickListenerAdapter(this, 22);
        mCallback77 = new callback.ClickListenerAdapter(this, 34);
        mCallback52 = new callback.ClickListenerAdapter(this, 9);
        mCallback64 = new callback.ClickListenerAdapter(this, 21);
        mCallback72 = new callback.ClickListenerAdapter(this, 29);
        mCallback60 = new callback.ClickListenerAdapter(this, 17);
        mCallback58 = new callback.ClickListenerAdapter(this, 15);
        mCallback46 = new callback.ClickListenerAdapter(this, 3);
        mCallback54 = new callback.ClickListenerAdapter(this, 11);
        mCallback66 = new callback.ClickListenerAdapter(this, 23);
        mCallback53 = new callback.ClickListenerAdapter(this, 10);
        mCallback61 = new callback.ClickListenerAdapter(this, 18);
        mCallback73 = new callback.ClickListenerAdapter(this, 30);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 0x2. The first executeBindings pass then attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit from setPresenter is replaced.
            // executeBindings only tests 0x2, so the 0x1 bit would cause no work anyway.
            mDirtyFlags = 0x2L;
        }
        // Asks the base class to run executeBindings. The call is made outside the lock.
        requestRebind();
    }

    /**
     * Returns true for any set bit, including 0x1 alone after setPresenter, even though
     * executeBindings then attaches nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 30, the presenter; any other id returns false, so the caller can
     * tell the variable is not part of this layout. A non-null value that is not a
     * View.OnClickListener makes the cast throw ClassCastException. A null value passes the cast
     * and clears the presenter, after which clicks are ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (30 == variableId) {
            setPresenter((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Because each click reads mPresenter at that moment, a new presenter takes effect on the next
     * click without any listener being reattached.
     */
    @Override
    public void setPresenter(@Nullable android.view.View.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for id 30, the same id setVariable accepts for the
        // presenter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags and clears them inside the lock. A bit that another thread sets after the
     * copy stays set for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches listeners. After the constructor the flags are 0x2, 0x2 & 0x2 is
        // nonzero, and all 34 views get their listeners. After setPresenter alone the flags are
        // 0x1, 0x1 & 0x2 is 0, and nothing is reassigned; that is enough because the adapters read
        // the presenter when a click happens.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each view gets one fixed adapter. For example, ivAvatar gets mCallback44 with source
            // id 1, and tvUsername gets mCallback45 with id 2. Every case in
            // _internalCallbackOnClick does the same thing, so pairing a view with a different
            // adapter changes only which case runs.
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.clOrder, mCallback63);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.clOrderResponse, mCallback64);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivAddressManage, mCallback66);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivAvatar, mCallback44);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivDistributionPromotion, mCallback68);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivInvoiceManagement, mCallback74);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivMerchantWriteOff, mCallback76);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivMerchantsSettled, mCallback72);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivMineVip, mCallback65);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivMsg, mCallback51);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivPointsCenter, mCallback70);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivService, mCallback47);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivSetting, mCallback49);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.ivVipText, mCallback46);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llAfterSale, mCallback62);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llBrowse, mCallback56);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llCollect, mCallback55);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llEvaluate, mCallback61);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llMerchant, mCallback57);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llPayment, mCallback58);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llReceipt, mCallback60);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llShip, mCallback59);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.llSubsidy, mCallback54);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvAddressManage, mCallback67);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvDistributionPromotion, mCallback69);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvInvoiceManagement, mCallback75);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvMerchantWriteOff, mCallback77);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvMerchantsSettled, mCallback73);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvMsg, mCallback52);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvMsgNum, mCallback53);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvPointsCenter, mCallback71);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvService, mCallback48);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvSetting, mCallback50);
            com.live.module.core.base.BindingAdapters.setOnClickListener(this.tvUsername, mCallback45);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case from 1 to 34 runs the same steps: copy mPresenter into a local and, if it is
        // not null, call its onClick with the view argument. A sourceId outside 1 to 34 matches no
        // case, so that click is dropped.
        switch(sourceId) {
            // Trace: a click on ivAvatar goes through mCallback44, whose source id is 1, arrives
            // here, and hands the view argument to the presenter.
            case 1: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                // Reading the field once into a local makes the null check and the call use the
                // same object, even if setPresenter runs in between. With no presenter set, the
                // click does nothing.
                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    // The presenter receives the view argument, not the source id, so it has to
                    // tell the 34 clickable views apart from the view itself.
                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 2 comes from mCallback45, which executeBindings attaches to tvUsername.
            case 2: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 15: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 16: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 17 comes from mCallback60, which is attached to llReceipt.
            case 17: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 18: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 19: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 20: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 21: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 22: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 23: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 24 comes from mCallback67, which is attached to tvAddressManage.
            case 24: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 25: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 26: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 27: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 28: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 29: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 30 comes from mCallback73, which is attached to tvMerchantsSettled.
            case 30: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 31: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 32: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            case 33: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                break;
            }
            // Highest source id, carried by mCallback77, which executeBindings attaches to
            // tvMerchantWriteOff.
            case 34: {
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                android.view.View.OnClickListener mPresenter = this.mPresenter;

                PresenterJavaLangObjectNull = (mPresenter) != (null);
                if (PresenterJavaLangObjectNull) {



                    mPresenter.onClick(callbackArg_0);
                }
                // Adding a clickable view means creating an adapter with the next id, 35, and
                // adding a matching case here; without the case, its clicks match nothing and are
                // dropped.
                break;
            }
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
