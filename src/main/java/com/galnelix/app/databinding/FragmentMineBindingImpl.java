/*
 * Binds the "mine" page layout to its state holder, action handler and recommendation list
 * adapter. Setting a variable or a change in an observed State sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings then snapshots and clears those bits, re-reads only the data whose
 * bits are set, and pushes counts, texts, visibility and the product list into the views. Clicks
 * go through numbered ClickListenerAdapter instances, and _internalCallbackOnClick maps each
 * number to one MineActions method. mDirtyFlags is shared between setters and the binding pass and
 * is always touched inside synchronized(this).
 */
package com.galnelix.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.kunminx.architecture.ui.state.State;
import com.kunminx.binding_recyclerview.binding_adapter.RecyclerViewBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.PolymerizeBean;
import com.galnelix.app.data.bean.ProductItemBean;
import com.galnelix.app.ui.page.mine.MineFragment;

import java.util.List;

import callback.ClickListenerAdapter;
import bindingadapter.ImageAndPriceBindingAdapter;

/**
 * Owns the view references filled by the base class, the three bound variables (mStates, mClick,
 * mAdapter) and the 43 click listeners; it implements ClickCallback so every listener can route
 * back into _internalCallbackOnClick.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 50 to 58 go to the
     * base class, and none of them gets data or listeners in executeBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 50);
        sViewsWithIds.put(R.id.sv_parent, 51);
        sViewsWithIds.put(R.id.v_menu_bg, 52);
        sViewsWithIds.put(R.id.tv_my_order, 53);
        sViewsWithIds.put(R.id.tv_all_order, 54);
        sViewsWithIds.put(R.id.count_timer_view, 55);
        sViewsWithIds.put(R.id.banner_menu, 56);
        sViewsWithIds.put(R.id.cf_footer, 57);
        sViewsWithIds.put(R.id.iv_top, 58);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the order action label: the to_pay string when the center order's status is 0,
     * otherwise to_comment.
     */
    @NonNull
    public final android.widget.TextView mboundView38;
    // click callbacks, named by source id
    @Nullable
    public final android.view.View.OnClickListener mCallback42;
    /**
     * Each callback field is created once in the constructor and is only attached to its view on a
     * pass where bit 0x20 is set.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback30;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback34;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback43;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback19;
    @Nullable
    public final android.view.View.OnClickListener mCallback35;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback40;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback28;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback29;
    @Nullable
    public final android.view.View.OnClickListener mCallback41;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback17;
    @Nullable
    public final android.view.View.OnClickListener mCallback13;
    @Nullable
    public final android.view.View.OnClickListener mCallback22;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback38;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    @Nullable
    public final android.view.View.OnClickListener mCallback26;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback27;
    @Nullable
    public final android.view.View.OnClickListener mCallback39;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback36;
    @Nullable
    public final android.view.View.OnClickListener mCallback24;
    @Nullable
    public final android.view.View.OnClickListener mCallback33;
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback21;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback37;

    /**
     * Finds the views with mapBindings into a 59-slot array (indices 0 to 58), using sViewsWithIds
     * for the id-located slots 50 to 58, and then defers to the array constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * The order of casts must match the parameter order of the FragmentMineBinding constructor; a
     * wrong index would put the wrong view into a field, or fail the cast at runtime.
     */
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields, matching the registration slots 0
        // (polymerizeState) and 1 (productList) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (com.scwang.smart.refresh.footer.ClassicsFooter) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.galnelix.app.widget.CountDownTimerView) bindings[55]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (com.kunminx.architecture.widget.roundimg.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[58]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.core.widget.NestedScrollView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[52]
            );
        // Clears the layout tags that mapBindings used to find these views, so their tags are free
        // once binding has started.
        this.clOrder.setTag(null);
        this.clOrderResponse.setTag(null);
        this.ivAddressManage.setTag(null);
        this.ivAfterSale.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBrowse.setTag(null);
        this.ivCollect.setTag(null);
        this.ivDistributionPromotion.setTag(null);
        this.ivEvaluate.setTag(null);
        this.ivInvoiceManagement.setTag(null);
        this.ivMerchant.setTag(null);
        this.ivMerchantsSettled.setTag(null);
        this.ivMsg.setTag(null);
        this.ivPayment.setTag(null);
        this.ivPointsCenter.setTag(null);
        this.ivProduct.setTag(null);
        this.ivReceipt.setTag(null);
        this.ivService.setTag(null);
        this.ivSetting.setTag(null);
        this.ivShip.setTag(null);
        this.ivSubsidy.setTag(null);
        // The root RelativeLayout and the order label TextView have no ids, so this class keeps
        // them itself instead of the base class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.rvRecommend.setTag(null);
        this.tvAddressManage.setTag(null);
        this.tvAfterSale.setTag(null);
        this.tvBrowse.setTag(null);
        this.tvCollect.setTag(null);
        this.tvDistributionPromotion.setTag(null);
        this.tvEvaluate.setTag(null);
        this.tvEvaluateNum.setTag(null);
        this.tvInvoiceManagement.setTag(null);
        this.tvMerchant.setTag(null);
        this.tvMerchantsSettled.setTag(null);
        this.tvMsg.setTag(null);
        this.tvMsgNum.setTag(null);
        this.tvOrderStatus.setTag(null);
        this.tvOrderTip.setTag(null);
        this.tvPayment.setTag(null);
        this.tvPaymentNum.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPointsCenter.setTag(null);
        this.tvReceipt.setTag(null);
        this.tvReceiptNum.setTag(null);
        this.tvService.setTag(null);
        this.tvSetting.setTag(null);
        this.tvShip.setTag(null);
        this.tvShipNum.setTag(null);
        this.tvSubsidy.setTag(null);
        this.tvUsername.setTag(null);
        // Marks the root view as belonging to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        mCallback42 = new ClickListenerAdapter(this, 42);
        // Each listener carries this binding and a source id; every id passed here, 1 through 43,
        // has a matching case in the _internalCallbackOnClick switch.
        mCallback18 = new ClickListenerAdapter(this, 18);
        mCallback30 = new ClickListenerAdapter(this, 30);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback34 = new ClickListenerAdapter(this, 34);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback31 = new ClickListenerAdapter(this, 31);
        mCallback43 = new ClickListenerAdapter(this, 43);
        mCallback7 = new ClickListenerAdapter(this, 7);
        mCallback19 = new ClickListenerAdapter(this, 19);
        mCallback35 = new ClickListenerAdapter(this, 35);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback12 = new ClickListenerAdapter(this, 12);
        mCallback40 = new ClickListenerAdapter(this, 40);
        mCallback16 = new ClickListenerAdapter(this, 16);
        mCallback28 = new ClickListenerAdapter(this, 28);
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback29 = new ClickListenerAdapter(this, 29);
        mCallback41 = new ClickListenerAdapter(this, 41);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback17 = new ClickListenerAdapter(this, 17);
        mCallback13 = new ClickListenerAdapter(this, 13);
        mCallback22 = new ClickListenerAdapter(this, 22);
        mCallback10 = new ClickListenerAdapter(this, 10);
        mCallback38 = new ClickListenerAdapter(this, 38);
        mCallback14 = new ClickListenerAdapter(this, 14);
        mCallback26 = new ClickListenerAdapter(this, 26);
        mCallback11 = new ClickListenerAdapter(this, 11);
        mCallback23 = new ClickListenerAdapter(this, 23);
        mCallback27 = new ClickListenerAdapter(this, 27);
        mCallback39 = new ClickListenerAdapter(this, 39);
        mCallback15 = new ClickListenerAdapter(this, 15);
        mCallback20 = new ClickListenerAdapter(this, 20);
        mCallback32 = new ClickListenerAdapter(this, 32);
        mCallback8 = new ClickListenerAdapter(this, 8);
        mCallback36 = new ClickListenerAdapter(this, 36);
        mCallback24 = new ClickListenerAdapter(this, 24);
        mCallback33 = new ClickListenerAdapter(this, 33);
        mCallback9 = new ClickListenerAdapter(this, 9);
        mCallback21 = new ClickListenerAdapter(this, 21);
        mCallback25 = new ClickListenerAdapter(this, 25);
        mCallback37 = new ClickListenerAdapter(this, 37);
        // Sets bit 0x20 so that the first binding pass does everything: reads data, attaches
        // listeners and sets the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        if (9 == variableId) {
            setStates((com.galnelix.app.ui.page.mine.MineFragment.MineStates) variable);
        }
        else if (2 == variableId) {
            setClick((com.galnelix.app.ui.page.mine.MineFragment.MineActions) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStates(@Nullable com.galnelix.app.ui.page.mine.MineFragment.MineStates Vm) {
        this.mStates = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.galnelix.app.ui.page.mine.MineFragment.MineActions Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatesPolymerizeBean((com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.PolymerizeBean>) object, fieldId);
            case 1 :
                return onChangeStatesProductList((com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.ProductItemBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1, which is in masks 0x27 and 0x25, so the header block runs
     * again; other field ids return false and are ignored.
     */
    public final boolean onChangeStatesPolymerizeBean(com.kunminx.architecture.ui.state.State<com.galnelix.app.data.bean.PolymerizeBean> StatesPolymerizeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x2, which is in masks 0x27 and 0x26, so just the product list is
     * read again and resubmitted.
     */
    public final boolean onChangeStatesProductList(com.kunminx.architecture.ui.state.State<java.util.List<com.galnelix.app.data.bean.ProductItemBean>> StatesProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes the field under the lock, so a setter that runs during this
        // pass sets fresh bits that a later pass will handle instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when states, the State or its value is null:
        // counts of 0 hide every badge, texts become null, and the order status reads as 0.
        int statesPolymerizeBeanReceiptCount = 0;
        State<List<ProductItemBean>> statesProductList = null;
        java.util.List<com.galnelix.app.data.bean.ProductItemBean> statesProductListGetValue = null;
        boolean statesPolymerizeBeanCenterOneOrderResponseNull = false;
        java.lang.String statesPolymerizeBeanPhone = null;
        java.lang.String statesPolymerizeBeanCenterOneOrderResponseOrderInfo = null;
        boolean statesPolymerizeBeanReceiptCountGtZero = false;
        java.lang.String statesPolymerizeBeanCenterOneOrderResponseOrderStatusStr = null;
        boolean statesPolymerizeBeanAwaitReplyCountGtZero = false;
        int statesPolymerizeBeanCenterOneOrderResponseNullViewVISIBLEViewGONE = 0;
        boolean statesPolymerizeBeanMyMessageCountGtZero = false;
        int statesPolymerizeBeanAwaitReplyCount = 0;
        java.lang.String statesPolymerizeBeanCenterOneOrderResponseOrderStatusZeroToPayToComment = null;
        State<PolymerizeBean> statesPolymerizeBean = null;
        PolymerizeBean statesPolymerizeBeanValue = null;
        PolymerizeBean.CenterOneOrderResponseBean statesPolymerizeBeanCenterOneOrderResponse = null;
        int statesPolymerizeBeanCenterOneOrderResponseOrderStatus = 0;
        boolean statesPolymerizeBeanCenterOneOrderResponseOrderStatusZero = false;
        int statesPolymerizeBeanReceiptCountGtZeroViewVISIBLEViewGONE = 0;
        int statesPolymerizeBeanMyMessageCountGtZero0 = 0;
        boolean statesPolymerizeBeanMyMessageCountGt99 = false;
        int statesPolymerizeBeanAwaitShippedCount = 0;
        int statesPolymerizeBeanAwaitShippedCountGtZeroViewVISIBLEViewGONE = 0;
        java.lang.String statesPolymerizeBeanMyMessageCountGt99GetTvMsgNumResourcesGetStringStringValueOfStatesPolymerizeBeanMyMessageCount = null;
        int statesPolymerizeBeanAwaitPayCount = 0;
        boolean statesPolymerizeBeanAwaitShippedCountGtZero = false;
        int statesPolymerizeBeanMyMessageCount = 0;
        int statesPolymerizeBeanAwaitPayCountGtZeroViewVISIBLEViewGONE = 0;
        boolean statesPolymerizeBeanAwaitPayCountGtZero = false;
        int statesPolymerizeBeanAwaitReplyCountGtZeroViewVISIBLEViewGONE = 0;
        java.lang.String statesPolymerizeBeanCenterOneOrderResponseProImage = null;
        // Reads the fields once, so the whole pass uses one consistent states object and adapter
        // even if a setter replaces them meanwhile.
        MineFragment.MineStates states = mStates;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // 0x27 joins the header bits (0x1, 0x4, 0x20) and the list bit 0x2, so a change to the
        // product list alone skips the header reads inside.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {

                // With states null, statesPolymerizeBean stays null; registration below then
                // follows that null, and every header value keeps its default.
                if (states != null) {
                    // read states.mPolymerizeBean
                    statesPolymerizeBean = states.polymerizeState;
                }
                // Called on every pass through this block, even with null, so slot 0 always
                // watches the State held by the current states object and not an old one.
                updateRegistration(0, statesPolymerizeBean);

                if (statesPolymerizeBean != null) {
                    // read states.mPolymerizeBean.get()
                    statesPolymerizeBeanValue = statesPolymerizeBean.get();
                }

                // A null bean leaves all counts at 0 and the phone and order response null, so the
                // badges end up GONE and the texts empty.
                if (statesPolymerizeBeanValue != null) {
                    statesPolymerizeBeanReceiptCount = statesPolymerizeBeanValue.getReceiptCount();
                    statesPolymerizeBeanMyMessageCount = statesPolymerizeBeanValue.getMyMessageCount();
                    statesPolymerizeBeanAwaitShippedCount = statesPolymerizeBeanValue.getAwaitShippedCount();
                    statesPolymerizeBeanAwaitPayCount = statesPolymerizeBeanValue.getAwaitPayCount();
                    statesPolymerizeBeanCenterOneOrderResponse = statesPolymerizeBeanValue.getCenterOneOrderResponse();
                    statesPolymerizeBeanPhone = statesPolymerizeBeanValue.getPhone();
                    statesPolymerizeBeanAwaitReplyCount = statesPolymerizeBeanValue.getAwaitReplyCount();
                }

                // Each badge rule is a strict comparison: a count of 0 or below hides the badge,
                // and 1 or more shows it.
                statesPolymerizeBeanReceiptCountGtZero = (statesPolymerizeBeanReceiptCount) > (0);
                statesPolymerizeBeanMyMessageCountGt99 = (statesPolymerizeBeanMyMessageCount) > (99);
                statesPolymerizeBeanMyMessageCountGtZero = (statesPolymerizeBeanMyMessageCount) > (0);
                statesPolymerizeBeanAwaitShippedCountGtZero = (statesPolymerizeBeanAwaitShippedCount) > (0);
                statesPolymerizeBeanAwaitPayCountGtZero = (statesPolymerizeBeanAwaitPayCount) > (0);
                // Despite the local's name, this is true when an order response exists, and that
                // makes clOrderResponse VISIBLE further down.
                statesPolymerizeBeanCenterOneOrderResponseNull = (statesPolymerizeBeanCenterOneOrderResponse) != (null);
                statesPolymerizeBeanAwaitReplyCountGtZero = (statesPolymerizeBeanAwaitReplyCount) > (0);

                // Inside this block the 0x25 test always holds. For example, a myMessageCount of
                // 120 makes the second pair add 0x800, while 50 adds 0x400; only 0x400 is read
                // again, by the message text step below.
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanReceiptCountGtZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanMyMessageCountGt99) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanMyMessageCountGtZero) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanAwaitShippedCountGtZero) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanAwaitPayCountGtZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanCenterOneOrderResponseNull) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanAwaitReplyCountGtZero) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // With no response object, the image and the two texts stay null and the status
                // stays 0; so the label still resolves to to_pay while clOrderResponse is GONE.
                if (statesPolymerizeBeanCenterOneOrderResponse != null) {
                    statesPolymerizeBeanCenterOneOrderResponseProImage = statesPolymerizeBeanCenterOneOrderResponse.getProImage();
                    statesPolymerizeBeanCenterOneOrderResponseOrderInfo = statesPolymerizeBeanCenterOneOrderResponse.getOrderInfo();
                    statesPolymerizeBeanCenterOneOrderResponseOrderStatusStr = statesPolymerizeBeanCenterOneOrderResponse.getOrderStatusStr();
                    statesPolymerizeBeanCenterOneOrderResponseOrderStatus = statesPolymerizeBeanCenterOneOrderResponse.getOrderStatus();
                }

                // Turns each boolean into View.VISIBLE or View.GONE. GONE also takes the view out
                // of layout and leaves its click listener unreachable.
                statesPolymerizeBeanReceiptCountGtZeroViewVISIBLEViewGONE = (statesPolymerizeBeanReceiptCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                statesPolymerizeBeanMyMessageCountGtZero0 = (statesPolymerizeBeanMyMessageCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                statesPolymerizeBeanAwaitShippedCountGtZeroViewVISIBLEViewGONE = (statesPolymerizeBeanAwaitShippedCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                statesPolymerizeBeanAwaitPayCountGtZeroViewVISIBLEViewGONE = (statesPolymerizeBeanAwaitPayCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                statesPolymerizeBeanCenterOneOrderResponseNullViewVISIBLEViewGONE = (statesPolymerizeBeanCenterOneOrderResponseNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                statesPolymerizeBeanAwaitReplyCountGtZeroViewVISIBLEViewGONE = (statesPolymerizeBeanAwaitReplyCountGtZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

                // an order without a response object counts as status 0
                statesPolymerizeBeanCenterOneOrderResponseOrderStatusZero = (statesPolymerizeBeanCenterOneOrderResponseOrderStatus) == (0);
                // These bits record the status comparison, the same way as the pairs above;
                // 0x80000 means status 0 and 0x40000 any other value.
                if((dirtyFlags & 0x25L) != 0) {
                    if(statesPolymerizeBeanCenterOneOrderResponseOrderStatusZero) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // orderStatus == 0 ? @string/to_pay : @string/to_comment
                statesPolymerizeBeanCenterOneOrderResponseOrderStatusZeroToPayToComment = (statesPolymerizeBeanCenterOneOrderResponseOrderStatusZero) ? (mboundView38.getResources().getString(R.string.to_pay)) : (mboundView38.getResources().getString(R.string.to_comment));
            }
            // 0x26 covers list changes (0x2), a new states object (0x4) and a full rebind (0x20);
            // on a pass where only the header changed, this block is skipped.
            if ((dirtyFlags & 0x26L) != 0) {

                if (states != null) {
                    // read states.list
                    statesProductList = states.productList;
                }
                // Keeps slot 1 on the current productList State, so a later set on it reaches
                // onChangeStatesProductList.
                updateRegistration(1, statesProductList);

                // With a null State or null states, statesProductListGetValue stays null, and
                // submitList below receives null.
                if (statesProductList != null) {
                    // read states.list.get()
                    statesProductListGetValue = statesProductList.get();
                }
            }
        }
        // myMessageCount > 99 ? @string/greater_than_99 : String.valueOf(myMessageCount)
        if ((dirtyFlags & 0x400L) != 0) {
            // Bit 0x400 means the count was 99 or less, so the badge shows the plain number; a
            // count of 7 gives "7".
            statesPolymerizeBeanMyMessageCountGt99GetTvMsgNumResourcesGetStringStringValueOfStatesPolymerizeBeanMyMessageCount = java.lang.String.valueOf(statesPolymerizeBeanMyMessageCount);
        }
        // For a count above 99, for example 150, this replaces the number with the greater_than_99
        // string, so the badge never shows more than that fixed text.
        if ((dirtyFlags & 0x25L) != 0) {
            if (statesPolymerizeBeanMyMessageCountGt99) {
                statesPolymerizeBeanMyMessageCountGt99GetTvMsgNumResourcesGetStringStringValueOfStatesPolymerizeBeanMyMessageCount = tvMsgNum.getResources().getString(R.string.greater_than_99);
            }
        }
        else {
            // Reached only when no header bit is set; the text is then never applied, because the
            // setText calls below sit under the same 0x25 mask.
            statesPolymerizeBeanMyMessageCountGt99GetTvMsgNumResourcesGetStringStringValueOfStatesPolymerizeBeanMyMessageCount = null;
        }
        // Every header view is updated together whenever any of 0x1, 0x4 or 0x20 is set, even if
        // only one count changed.
        if ((dirtyFlags & 0x25L) != 0) {
            this.clOrderResponse.setVisibility(statesPolymerizeBeanCenterOneOrderResponseNullViewVISIBLEViewGONE);
            // Gives ImageAndPriceBindingAdapter.load the product image of the center order; when
            // there is no response, the image argument is null.
            ImageAndPriceBindingAdapter.load(this.ivProduct, statesPolymerizeBeanCenterOneOrderResponseProImage, null, 6.0F, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView38, statesPolymerizeBeanCenterOneOrderResponseOrderStatusZeroToPayToComment);
            this.tvEvaluateNum.setVisibility(statesPolymerizeBeanAwaitReplyCountGtZeroViewVISIBLEViewGONE);
            // The message badge gets its text and its visibility from different values: the text
            // caps at greater_than_99, and it is visible only for counts above 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgNum, statesPolymerizeBeanMyMessageCountGt99GetTvMsgNumResourcesGetStringStringValueOfStatesPolymerizeBeanMyMessageCount);
            this.tvMsgNum.setVisibility(statesPolymerizeBeanMyMessageCountGtZero0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderStatus, statesPolymerizeBeanCenterOneOrderResponseOrderStatusStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTip, statesPolymerizeBeanCenterOneOrderResponseOrderInfo);
            this.tvPaymentNum.setVisibility(statesPolymerizeBeanAwaitPayCountGtZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, statesPolymerizeBeanPhone);
            this.tvReceiptNum.setVisibility(statesPolymerizeBeanReceiptCountGtZeroViewVISIBLEViewGONE);
            this.tvShipNum.setVisibility(statesPolymerizeBeanAwaitShippedCountGtZeroViewVISIBLEViewGONE);
        }
        // Listeners are final and never replaced, so they are attached only on a full rebind
        // (0x20), which the constructor's invalidateAll triggers.
        if ((dirtyFlags & 0x20L) != 0) {
            this.clOrder.setOnClickListener(mCallback18);
            this.clOrderResponse.setOnClickListener(mCallback33);
            this.ivAddressManage.setOnClickListener(mCallback34);
            this.ivAfterSale.setOnClickListener(mCallback31);
            this.ivAvatar.setOnClickListener(mCallback1);
            this.ivBrowse.setOnClickListener(mCallback14);
            this.ivCollect.setOnClickListener(mCallback12);
            this.ivDistributionPromotion.setOnClickListener(mCallback36);
            this.ivEvaluate.setOnClickListener(mCallback28);
            this.ivInvoiceManagement.setOnClickListener(mCallback42);
            this.ivMerchant.setOnClickListener(mCallback16);
            this.ivMerchantsSettled.setOnClickListener(mCallback40);
            this.ivMsg.setOnClickListener(mCallback7);
            this.ivPayment.setOnClickListener(mCallback19);
            this.ivPointsCenter.setOnClickListener(mCallback38);
            this.ivReceipt.setOnClickListener(mCallback25);
            this.ivService.setOnClickListener(mCallback3);
            this.ivSetting.setOnClickListener(mCallback5);
            this.ivShip.setOnClickListener(mCallback22);
            this.ivSubsidy.setOnClickListener(mCallback10);
            this.tvAddressManage.setOnClickListener(mCallback35);
            this.tvAfterSale.setOnClickListener(mCallback32);
            this.tvBrowse.setOnClickListener(mCallback15);
            this.tvCollect.setOnClickListener(mCallback13);
            this.tvDistributionPromotion.setOnClickListener(mCallback37);
            this.tvEvaluate.setOnClickListener(mCallback29);
            this.tvEvaluateNum.setOnClickListener(mCallback30);
            this.tvInvoiceManagement.setOnClickListener(mCallback43);
            this.tvMerchant.setOnClickListener(mCallback17);
            this.tvMerchantsSettled.setOnClickListener(mCallback41);
            this.tvMsg.setOnClickListener(mCallback8);
            this.tvMsgNum.setOnClickListener(mCallback9);
            this.tvPayment.setOnClickListener(mCallback20);
            this.tvPaymentNum.setOnClickListener(mCallback21);
            this.tvPointsCenter.setOnClickListener(mCallback39);
            this.tvReceipt.setOnClickListener(mCallback26);
            this.tvReceiptNum.setOnClickListener(mCallback27);
            this.tvService.setOnClickListener(mCallback4);
            this.tvSetting.setOnClickListener(mCallback6);
            this.tvShip.setOnClickListener(mCallback23);
            this.tvShipNum.setOnClickListener(mCallback24);
            this.tvSubsidy.setOnClickListener(mCallback11);
            this.tvUsername.setOnClickListener(mCallback2);
        }
        // Mask 0x30 runs on a new adapter or a full rebind. On a full pass, this call comes before
        // submitList on the same pass.
        if ((dirtyFlags & 0x30L) != 0) {
            RecyclerViewBindingAdapter.setAdapter(this.rvRecommend, adapter);
        }
        // Submits the current list on list, states or full-rebind changes; a change to the header
        // alone does not resubmit it.
        if ((dirtyFlags & 0x26L) != 0) {
            RecyclerViewBindingAdapter.submitList(this.rvRecommend, statesProductListGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.galnelix.app.ui.page.mine.MineFragment.MineActions click = mClick;



        // Each case reads mClick at click time and does nothing when it is null, so taps before
        // setClick or after setClick(null) are dropped without error.
        switch(sourceId) {
            // 42 (ivInvoiceManagement) and 43 (tvInvoiceManagement) both open the invoice manager,
            // so icon and label act the same.
            case 42: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openInvoiceManager();
                }
                break;
            }
            // 18 comes from the whole clOrder container and opens all orders.
            case 18: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openAllOrders();
                }
                break;
            }
            // 30 is the awaiting-reply badge tvEvaluateNum, which can only be tapped while
            // awaitReplyCount is above 0; it shares its action with 28 (ivEvaluate) and 29
            // (tvEvaluate).
            case 30: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReply();
                }
                break;
            }
            // 6 (tvSetting) and 5 (ivSetting) both open settings.
            case 6: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openSettings();
                }
                break;
            }
            // 34 (ivAddressManage) and 35 (tvAddressManage) both open the delivery address page.
            case 34: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openDeliveryAddress();
                }
                break;
            }
            // 2 (tvUsername) and 1 (ivAvatar) both open personal info.
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openPersonalInfo();
                }
                break;
            }
            // 31 (ivAfterSale) and 32 (tvAfterSale) both open after-sale orders.
            case 31: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openAfterSaleOrders();
                }
                break;
            }
            case 43: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openInvoiceManager();
                }
                break;
            }
            // 7 (ivMsg), 8 (tvMsg) and 9 (tvMsgNum) all open messages.
            case 7: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openMessages();
                }
                break;
            }
            // 19 (ivPayment), 20 (tvPayment) and 21 (tvPaymentNum, shown only when awaitPayCount
            // is above 0) all open the awaiting-pay orders.
            case 19: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingPay();
                }
                break;
            }
            case 35: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openDeliveryAddress();
                }
                break;
            }
            // 3 (ivService) and 4 (tvService) both call requestAccountAction.
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.requestAccountAction();
                }
                break;
            }
            // 12 (ivCollect) and 13 (tvCollect) both call openCustomerService.
            case 12: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openCustomerService();
                }
                break;
            }
            // 40 (ivMerchantsSettled) and 41 (tvMerchantsSettled) both open the merchant
            // application.
            case 40: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openMerchantApply();
                }
                break;
            }
            // 16 (ivMerchant) and 17 (tvMerchant) both call openCollectedShops.
            case 16: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openCollectedShops();
                }
                break;
            }
            case 28: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReply();
                }
                break;
            }
            case 4: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.requestAccountAction();
                }
                break;
            }
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openPersonalInfo();
                }
                break;
            }
            case 29: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReply();
                }
                break;
            }
            case 41: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openMerchantApply();
                }
                break;
            }
            case 5: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openSettings();
                }
                break;
            }
            case 17: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openCollectedShops();
                }
                break;
            }
            case 13: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openCustomerService();
                }
                break;
            }
            // 22 (ivShip), 23 (tvShip) and 24 (tvShipNum, visible only when awaitShippedCount is
            // above 0) all open the awaiting-ship orders.
            case 22: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingShip();
                }
                break;
            }
            // 10 (ivSubsidy) and 11 (tvSubsidy) both open the subsidy page.
            case 10: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openSubsidy();
                }
                break;
            }
            // 38 (ivPointsCenter) and 39 (tvPointsCenter) both call openBalancePage.
            case 38: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openBalancePage();
                }
                break;
            }
            // 14 (ivBrowse) and 15 (tvBrowse) both open the browse history.
            case 14: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openBrowseHistory();
                }
                break;
            }
            // 25 (ivReceipt), 26 (tvReceipt) and 27 (tvReceiptNum, visible only when receiptCount
            // is above 0) all open the awaiting-receipt orders.
            case 26: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReceipt();
                }
                break;
            }
            case 11: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openSubsidy();
                }
                break;
            }
            case 23: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingShip();
                }
                break;
            }
            case 27: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReceipt();
                }
                break;
            }
            case 39: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openBalancePage();
                }
                break;
            }
            case 15: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openBrowseHistory();
                }
                break;
            }
            case 20: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingPay();
                }
                break;
            }
            case 32: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openAfterSaleOrders();
                }
                break;
            }
            case 8: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openMessages();
                }
                break;
            }
            // 36 (ivDistributionPromotion) and 37 (tvDistributionPromotion) both call
            // openRetailStore.
            case 36: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openRetailStore();
                }
                break;
            }
            case 24: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingShip();
                }
                break;
            }
            // 33 comes from clOrderResponse, which is VISIBLE only while a center order response
            // exists, so this action can only fire while that card is shown.
            case 33: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openCenterOrder();
                }
                break;
            }
            case 9: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openMessages();
                }
                break;
            }
            case 21: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingPay();
                }
                break;
            }
            case 25: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openOrdersAwaitingReceipt();
                }
                break;
            }
            // The last case; a source id outside 1 to 43 matches no case and does nothing.
            case 37: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.openRetailStore();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
