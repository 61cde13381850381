/*
 * Fills the date section of an order detail from an OrderDetailDateItem. setItem stores the item,
 * marks it dirty and schedules a rebind. executeBindings later copies the item's name, phone,
 * address and order fields into text views. It also shows or hides the account, pay, delivery and
 * completion rows according to whether each source string is non-null, and the remark row
 * according to hasRemark(). The link between the setters and the rebind pass is the dirty bits in
 * mDirtyFlags, guarded by synchronizing on this: each entry point sets bits, and executeBindings
 * takes and clears them before doing any work.
 */
package com.galnelix.app.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.galnelix.app.ui.page.order.data.OrderDetailDateItem;

public class LayoutOrderDetailDateBindingImpl extends LayoutOrderDetailDateBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only views inside this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id below gets a fixed slot from 19 to 31 in the 32-slot array built by mapBindings. The
     * constructor reads those slots back by index, so a slot number here must match the cast made
     * for it there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.galnelix.app.R.id.tv_receive, 19);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_receive_address, 20);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_order, 21);
        sViewsWithIds.put(com.galnelix.app.R.id.v_line, 22);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_copy, 23);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_create, 24);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_pay, 25);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_complete, 26);
        sViewsWithIds.put(com.galnelix.app.R.id.ll_delivery_info, 27);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_method, 28);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_delivery_date, 29);
        sViewsWithIds.put(com.galnelix.app.R.id.linReceivedMethod, 30);
        sViewsWithIds.put(com.galnelix.app.R.id.tv_received_method, 31);
    }

    /**
     * The root and the four text views that receive the real name, phone, address and create time.
     * They are held here rather than in the base class, and only executeBindings writes to them.
     */
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView2;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView3;
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView9;

    // 0x1: item changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 32-entry array of views, which the private constructor
     * then unpacks by index.
     */
    public LayoutOrderDetailDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    /**
     * Slots are passed to the base constructor in the order it declares its parameters. The 0 is
     * the local field count, so no observable sub-objects are tracked.
     */
    private LayoutOrderDetailDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (androidx.constraintlayout.widget.Group) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[17]
                , (androidx.constraintlayout.widget.Group) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.TextView) bindings[31]
                , (android.view.View) bindings[22]
        );
        // Clears the tag on each of the 19 views this binding updates: five groups, five private
        // views and nine base-class text views. setRootTag then marks the root.
        this.groupAccount.setTag(null);
        this.groupComplete.setTag(null);
        this.groupDelivery.setTag(null);
        this.groupPay.setTag(null);
        this.groupRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAccountNo.setTag(null);
        this.tvCompleteTime.setTag(null);
        this.tvDelivery.setTag(null);
        this.tvDeliveryTime.setTag(null);
        this.tvOrderMark.setTag(null);
        this.tvOrderMarkInfo.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvPayTime.setTag(null);
        // setRootTag ties root to this binding. Before invalidateAll runs, the flags still hold -1
        // with every bit set, so hasPendingBindings already reports true during construction.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 instead of OR-ing. That is enough, because 0x2 alone passes
     * the 0x3 mask that gates all work in executeBindings. requestRebind is called after the lock
     * is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: from construction until the first executeBindings, and
     * again after each setItem or invalidateAll.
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
     * Only variable id 22 is accepted. Its value is cast to OrderDetailDateItem, so an object of
     * another type throws ClassCastException, while null passes and clears the item. Any other id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (22 == variableId) {
            setItem((OrderDetailDateItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x1 even when the same item is passed again, so every call causes a full re-read of the
     * item. notifyPropertyChanged(22) reports the change to listeners before the rebind is
     * scheduled.
     */
    @Override
    public void setItem(@Nullable OrderDetailDateItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    /**
     * Always returns false. With a local field count of 0 there is no observed field whose change
     * could mark the binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step. A setItem arriving during the pass
     * therefore sets fresh bits and leads to another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once, so every value written in this pass comes from the same item even if
        // setItem replaces mItem meanwhile.
        OrderDetailDateItem Item = mItem;

        java.lang.String realNameGetRealName = null;
        java.lang.String userPhoneGetUserPhone = null;
        java.lang.String userAddressGetUserAddress = null;
        com.galnelix.app.data.bean.OrderDetailBean resultGetResult = null;
        com.galnelix.app.data.bean.OrderDetailBean.MerchantOrderBean merchantOrderGetMerchantOrder = null;
        java.lang.String userRemarkGetUserRemark = null;
        int rootViewVisibilityVISIBLEGroupInt0VISIBLEGroupInt0GONE = 0;
        java.lang.String resultGetOfflineAccount = null;
        java.lang.String resultGetCreateTime = null;
        java.lang.String resultGetDeliveryTime = null;
        java.lang.String resultGetOrderNo = null;
        java.lang.String resultGetFinishTime = null;
        java.lang.String resultGetPayTime = null;
        int groupAccountVISIBLEGroupInt0GONE = 0;
        int groupCompleteVISIBLEGroupInt0GONE = 0;
        boolean itemHasRemarkItem = false;
        int groupDeliveryVISIBLEGroupInt0GONE = 0;
        boolean booleanResultTrue2 = false;
        int groupPayVISIBLEGroupInt0GONE = 0;
        boolean booleanResultTrue3 = false;
        boolean finishTimeNotNull = false;
        boolean payTimeNotNull = false;

        // Either bit 0x1 or 0x2 passes this mask; with neither set, the pass computes and writes
        // nothing. Each getter chain below stops at the first null, leaving the dependent strings
        // null and the booleans false.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null Item leaves every string null and hasRemark false. As a result all five
            // groups and their rows become GONE, and every text view gets a null text.
            if (Item != null) {
                // read item.realName
                realNameGetRealName = Item.getRealName();
                // read item.userPhone
                userPhoneGetUserPhone = Item.getUserPhone();
                // read item.userAddress
                userAddressGetUserAddress = Item.getUserAddress();
                // read item.result
                resultGetResult = Item.getResult();
                // read item.hasRemark()
                itemHasRemarkItem = Item.hasRemark();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemHasRemarkItem) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // A null result leaves all seven order fields and merchantOrder null. That hides the
            // account, delivery, pay and completion rows even while name, phone and address are
            // still written.
            if (resultGetResult != null) {
                // read item.result.offlineAccount
                resultGetOfflineAccount = resultGetResult.getOfflineAccount();
                // read item.result.createTime
                resultGetCreateTime = resultGetResult.getCreateTime();
                // read item.result.deliveryTime
                resultGetDeliveryTime = resultGetResult.getDeliveryTime();
                // read item.result.orderNo
                resultGetOrderNo = resultGetResult.getOrderNo();
                // read item.result.finishTime
                resultGetFinishTime = resultGetResult.getFinishTime();
                // read item.result.merchantOrder
                merchantOrderGetMerchantOrder = resultGetResult.getMerchantOrder();
                // read item.result.payTime
                resultGetPayTime = resultGetResult.getPayTime();
            }

            // read item.hasRemark() ? View.VISIBLE : View.GONE
            rootViewVisibilityVISIBLEGroupInt0VISIBLEGroupInt0GONE = ((itemHasRemarkItem) ? (View.VISIBLE) : (View.GONE));

            // read item.result.offlineAccount != null
            booleanResultTrue2 = (resultGetOfflineAccount) != (null);
            // read item.result.deliveryTime != null
            booleanResultTrue3 = (resultGetDeliveryTime) != (null);
            // read item.result.finishTime != null
            finishTimeNotNull = (resultGetFinishTime) != (null);
            // read item.result.payTime != null
            payTimeNotNull = (resultGetPayTime) != (null);

            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanResultTrue2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (booleanResultTrue3) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (finishTimeNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (payTimeNotNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // The remark text comes from result.merchantOrder.userRemark, while its visibility
            // comes from item.hasRemark(). The two are computed separately, so a null
            // merchantOrder leaves the remark text null whatever hasRemark() returns.
            if (merchantOrderGetMerchantOrder != null) {
                // read item.result.merchantOrder.userRemark
                userRemarkGetUserRemark = merchantOrderGetMerchantOrder.getUserRemark();
            }

            // Each row is VISIBLE exactly when its string is non-null, even if that string is
            // empty. Example: a non-null payTime with a null finishTime gives groupPay VISIBLE and
            // groupComplete GONE, and tvCompleteTime is then set to null.
            groupPayVISIBLEGroupInt0GONE = ((payTimeNotNull) ? (View.VISIBLE) : (View.GONE));
            groupAccountVISIBLEGroupInt0GONE = ((booleanResultTrue2) ? (View.VISIBLE) : (View.GONE));
            groupDeliveryVISIBLEGroupInt0GONE = ((booleanResultTrue3) ? (View.VISIBLE) : (View.GONE));
            groupCompleteVISIBLEGroupInt0GONE = ((finishTimeNotNull) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only in a pass gated by 0x3. tvAccount and tvAccountNo repeat
        // groupAccount's visibility, tvDelivery repeats groupDelivery's, and tvOrderMark and
        // tvOrderMarkInfo repeat the remark visibility given to groupRemark.
        if ((dirtyFlags & 0x3L) != 0) {
            this.groupAccount.setVisibility(groupAccountVISIBLEGroupInt0GONE);
            this.groupComplete.setVisibility(groupCompleteVISIBLEGroupInt0GONE);
            this.groupDelivery.setVisibility(groupDeliveryVISIBLEGroupInt0GONE);
            this.groupPay.setVisibility(groupPayVISIBLEGroupInt0GONE);
            this.groupRemark.setVisibility(rootViewVisibilityVISIBLEGroupInt0VISIBLEGroupInt0GONE);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so rebinding the same item leaves unchanged views alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realNameGetRealName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userPhoneGetUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userAddressGetUserAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, resultGetCreateTime);
            this.tvAccount.setVisibility(groupAccountVISIBLEGroupInt0GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNo, resultGetOfflineAccount);
            this.tvAccountNo.setVisibility(groupAccountVISIBLEGroupInt0GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompleteTime, resultGetFinishTime);
            this.tvDelivery.setVisibility(groupDeliveryVISIBLEGroupInt0GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeliveryTime, resultGetDeliveryTime);
            this.tvOrderMark.setVisibility(rootViewVisibilityVISIBLEGroupInt0VISIBLEGroupInt0GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMarkInfo, userRemarkGetUserRemark);
            this.tvOrderMarkInfo.setVisibility(rootViewVisibilityVISIBLEGroupInt0VISIBLEGroupInt0GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, resultGetOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTime, resultGetPayTime);
        }
    }
}
