/*
 * Drives a checkout screen in a RecyclerView. Each row's runtime type picks both its layout and
 * the bind method that fills it. Binding also builds one shared OrderCreateRequest: the address
 * id, one merchant entry with a remark per order-info row, and the exchange-money flag, which
 * callers read through getRequest. The pay-type rows share payConfigList and selectedPayType:
 * bindPayTypes refills the list, then click handlers index into it by the view's tag, so clicks
 * rely on the latest bind. bindOrderInfo reads selectedPayType to flag offline products, so what
 * it shows depends on any selection made before that row binds.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.OrderCreateRequest;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.ItemOrderCouponInfoListViewBinding;
import com.galnelix.app.databinding.ItemOrderMultipleProductViewBinding;
import com.galnelix.app.databinding.ItemPayTypeViewBinding;
import com.galnelix.app.databinding.ItemSubmitOrderAddressViewBinding;
import com.galnelix.app.databinding.ItemSubmitOrderBalancePayBinding;
import com.galnelix.app.databinding.ItemSubmitOrderInfoViewBinding;
import com.galnelix.app.databinding.ItemSubmitOrderPayBinding;
import com.galnelix.app.databinding.ItemSubmitOrderPayNBinding;
import com.galnelix.app.databinding.ItemSubmitOrderServiceViewBinding;
import com.galnelix.app.databinding.LayoutOrderMultipleProductBinding;
import com.galnelix.app.databinding.LayoutOrderSingleProductBinding;
import com.galnelix.app.ui.page.order.dialog.ConfirmOrderDialog;
import com.galnelix.app.ui.page.order.dialog.OrderProductListDialog;
import com.galnelix.app.ui.page.order.dialog.OrderRemarkDialog;
import com.galnelix.app.widget.NumberPickerView;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import ui.diff.DiffCallbacks;

import orderitem.Address;
import orderitem.BalancePayData;
import orderitem.OrderInfoData;
import orderitem.OrderItem;
import orderitem.OrderPayData;
import orderitem.ServiceItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import util.ViewUtils;

/**
 * The binding type is the generic ViewDataBinding so one adapter can hold five row layouts;
 * onBindItem casts each binding to the class that matches the layout returned by getItemViewType
 * for that item.
 */
public class SubmitOrderAdapter extends BaseDataBindingAdapter<OrderItem, ViewDataBinding> {

    /**
     * Receives pay-type changes, exchange-money toggles and the show-all click.
     */
    public final ConfirmOrderDialog.SubmitActionHandler clickProxy;
    /**
     * Created once in the constructor and mutated by the bind methods and click callbacks for the
     * life of the adapter.
     */
    public final OrderCreateRequest request;
    /**
     * Cleared and refilled by each pay binding; row tags and tag-flow positions are indexes into
     * it, so its order must match the order the views were built in.
     */
    public List<PayConfigBean> payConfigList = new ArrayList<>();
    /**
     * Set to the default entry on bind and then replaced or cleared by clicks; null means no pay
     * type is chosen.
     */
    public PayConfigBean selectedPayType;
    /**
     * Holds the balance entry while it is checked and null otherwise.
     */
    public PayConfigBean exchangeConfig;
    public PayConfigBean balanceConfig;
    public ConfirmOrderDialog.OnProductNumChangeListener payListener;
    public View contentView;
    /**
     * Switches to 1 once the show-all button is tapped, so later rebinds of the pay rows show
     * every row.
     */
    public int payState; //0：只显示第一种支付方式及“显示全部”按钮 1：显示全部支付方式
    public boolean checkBalance;
    /**
     * Matched against each entry's getPayType in getDefaultPayIndex; when nothing matches, the
     * first entry is the default.
     */
    public String payType;  //默认选中的支付方式

    public SubmitOrderAdapter(Context context, ConfirmOrderDialog.SubmitActionHandler clickProxy, ConfirmOrderDialog.OnProductNumChangeListener listener, boolean checkBalance, String payType, int payState) {
        super(context, DiffCallbacks.getInstance().getDiffCallback());
        this.clickProxy = clickProxy;
        request = new OrderCreateRequest();
        // Starts with an empty, mutable merchant list so bindOrderInfo can remove and append
        // entries.
        request.setOrderMerchantRequestList(new ArrayList<OrderCreateRequest.OrderMerchantRequestListBean>());
        this.payListener = listener;
        this.checkBalance = checkBalance;
        this.payType = payType;
        this.payState = payState;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, OrderItem item, RecyclerView.ViewHolder holder) {
        // The instanceof chain matches the one in getItemViewType, so each cast hits the binding
        // inflated for that layout; an item of any other type is bound to nothing.
        if (item instanceof Address)
            bindAddress((ItemSubmitOrderAddressViewBinding) binding, (Address) item);
        else if (item instanceof OrderInfoData)
            bindOrderInfo((ItemSubmitOrderInfoViewBinding) binding, (OrderInfoData) item);
        else if (item instanceof ServiceItem)
            bindService((ItemSubmitOrderServiceViewBinding) binding, (ServiceItem) item);
        else if (item instanceof OrderPayData)
            bindPayTypes((ItemSubmitOrderPayNBinding) binding, (OrderPayData) item);
        else if (item instanceof BalancePayData)
            bindBalancePay((ItemSubmitOrderBalancePayBinding) binding, (BalancePayData) item);
    }

    public void setBalanceConfig(PayConfigBean config) {
        this.balanceConfig = config;
    }

    public final void bindBalancePay(ItemSubmitOrderBalancePayBinding b, BalancePayData item) {
        // 数据绑定
        b.setData(item);
        // Builds the balance option list from the total exchange money turned into a string.
        final List<PayConfigBean> payTypes = PayConfigBean.createPayBalance(item.getData().getTotalExchangeMoney().toString());
        // The setup block runs when the tag flow adapter is created and registers its view,
        // initial-check and change callbacks.
        final TagFlowAdapter flowAdapter = TagFlowAdapter.Companion.create(payTypes, adapter -> setupBalanceFlow(item, payTypes, adapter));
        b.tflContent.setAdapter(flowAdapter);
    }

    public final void bindAddress(ItemSubmitOrderAddressViewBinding binding, Address item) {
        binding.setAddress(item);
        binding.setDialogState(clickProxy);
        AddressBean addressBean = item.getAddress();
        // The address id is written only when an address exists; otherwise any id set by an
        // earlier bind stays in the request.
        if (addressBean != null) {
            request.setAddressId(addressBean.getId());
        }

        if (item.getAddress() == null) {
            binding.addressDetail.setVisibility(View.GONE);
        } else {
            binding.addressDetail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills a merchant row and registers that merchant in the request. The product area is a
     * ViewStub that can be inflated once. On a second bind getViewStub returns null, so the method
     * returns early and leaves the product views, the remark listener and the request entry as
     * they were.
     */
    public final void bindOrderInfo(ItemSubmitOrderInfoViewBinding binding, OrderInfoData item) {
        binding.setData(item);
        PreOrderBean.OrderMerInfo data = item.getMerInfo();
        if (data != null) {
            List<PreOrderBean.OrderMerInfo.OrderProductInfoListBean> mData = data.getOrderProductInfoList();
            if (mData != null && mData.size() > 0) {
                ViewStub stub = binding.productStub.getViewStub();
                if (stub == null) return;

                for (int i = 0; i < mData.size(); i++) {
                    // Each product records whether its merchant supports offline payment and
                    // whether offline is the current pay type; the single-product layout uses both
                    // flags to grey itself out.
                    mData.get(i).setSurport(item.getMerInfo().isNotOffline());
                    if (selectedPayType != null && TextUtils.equals(selectedPayType.getPayType(), "offline"))
                        mData.get(i).setHasOffline(true);
                    else
                        mData.get(i).setHasOffline(false);
                }

                // The tip appears only when offline payment is chosen and this merchant's
                // isNotOffline is false.
                if (selectedPayType != null && TextUtils.equals(selectedPayType.getPayType(), "offline") && !item.getMerInfo().isNotOffline()) {
                    binding.offlineTipText.setVisibility(View.VISIBLE);
                } else {
                    binding.offlineTipText.setVisibility(View.GONE);
                }

                // Two or more products use the list layout with a count and a tap that opens the
                // full list; exactly one product uses the layout with a quantity picker.
                if (mData.size() > 1) {
                    stub.setLayoutResource(R.layout.layout_order_multiple_product);
                    stub.inflate();

                    LayoutOrderMultipleProductBinding binding1 = (LayoutOrderMultipleProductBinding) binding.productStub.getBinding();
                    if (binding1 != null) {
                        // The count is passed as a string, so the total_items format must take a
                        // string argument.
                        binding1.tvTotalNum.setText(String.format(mContext.getString(R.string.total_items), "" + mData.size()));
                        BaseDataBindingAdapter<PreOrderBean.OrderMerInfo.OrderProductInfoListBean, ItemOrderMultipleProductViewBinding> adapter = new OrderMultipleAdapter(mContext);
                        adapter.submitList(mData);
                        binding1.rvProduct.setAdapter(adapter);
                        binding1.llTotalItems.setOnClickListener((view) -> showProductList(mData, view));
                    }
                } else {
                    stub.setLayoutResource(R.layout.layout_order_single_product);
                    stub.inflate();

                    LayoutOrderSingleProductBinding binding1 = (LayoutOrderSingleProductBinding) binding.productStub.getBinding();
                    if (binding1 != null) {
                        final PreOrderBean.OrderMerInfo.OrderProductInfoListBean product = mData.get(0);
                        binding1.setProduct(product);
                        binding1.purchaseNum.setCurrentNum(product.getPayNum());
                        // A product is greyed out only when it is unsupported and offline payment
                        // is selected.
                        if (!product.isSurport() && product.isHasOffline()) {
                            ViewUtils.markUnavailable(binding1.getRoot());
                        }
                        // Credit products cannot go below their procurement minimum; the others
                        // stop at 1.
                        if (product.isCreditAttr()) {
                            binding1.purchaseNum.setMinDefaultNum(product.getProcureLowNum());
                        } else {
                            binding1.purchaseNum.setMinDefaultNum(1);
                        }
                        binding1.purchaseNum.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                            }

                            // Each text change in the picker reports the raw picker text with the
                            // product id, and the listener decides what to do with it.
                            @Override
                            public void afterTextChanged(Editable s) {
                                if (payListener != null) {
                                    payListener.onProductNumChanged(binding1.purchaseNum.getNumText(), product.getProductId());
                                }
                            }
                        });
                    }
                }
            }

            // The click handler reads the merchant entry index from the remark view's tag, which
            // is set just below.
            binding.remarkText.setOnClickListener(view -> showRemarkDialog(data, binding, view));

            // Removing this merchant's old entry first keeps a rebind from adding a second entry
            // for the same merchant.
            removeMerchant(data.getMerchantId());

            OrderCreateRequest.OrderMerchantRequestListBean orderMerchantRequestListBean = new OrderCreateRequest.OrderMerchantRequestListBean();
            orderMerchantRequestListBean.setShippingType(1);
            orderMerchantRequestListBean.setMerId(data.getMerchantId());
            orderMerchantRequestListBean.setRemark(data.getOrderRemark());
            request.getOrderMerchantRequestList().add(orderMerchantRequestListBean);
            // The new entry is always appended, so its index is the list size minus one; for
            // example, with two entries already present the tag becomes 2.
            binding.remarkText.setTag(request.getOrderMerchantRequestList().size() - 1);
        }
    }

    /**
     * Removes at most one entry, the first whose merchant id matches.
     */
    public final void removeMerchant(int merId) {
        for (OrderCreateRequest.OrderMerchantRequestListBean item :
                request.getOrderMerchantRequestList()) {
            if (item.getMerId() == merId) {
                request.getOrderMerchantRequestList().remove(item);
                // Returning right after the removal ends the for-each loop before its iterator is
                // used again, which would throw ConcurrentModificationException.
                return;
            }
        }
    }

    private void showProductList(List<PreOrderBean.OrderMerInfo.OrderProductInfoListBean> mData, View view) {
        OrderProductListDialog.show(mContext, mData);
    }

    private void showRemarkDialog(PreOrderBean.OrderMerInfo data, ItemSubmitOrderInfoViewBinding binding, View view) {
        // The tag was set to an index into the merchant request list in bindOrderInfo.
        int position = (int) view.getTag();
        // Copies the request's stored remark into the merchant data so the dialog opens with the
        // latest text.
        data.setOrderRemark(request.getOrderMerchantRequestList().get(position).getRemark());
        OrderRemarkDialog.showRemark(mContext, data, new OrderRemarkDialog.RemarkCallback() {
            @Override
            public void action(String content) {
                // The callback writes the new remark to both the visible text and the request
                // entry at the same index.
                binding.remarkText.setText(content);
                request.getOrderMerchantRequestList().get(position).setRemark(content);
            }
        });
    }

    public final void bindService(ItemSubmitOrderServiceViewBinding binding, ServiceItem item) {
        binding.setData(item);
        List<PreOrderBean.OrderCouponInfoListBean> couponList = item.getData().getOrderCouponInfoList();
        // When the list is null no adapter is set, so a recycled view keeps whatever coupon
        // adapter it had.
        if (couponList != null) {
            BaseDataBindingAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoListViewBinding> adapter = new CouponInfoListAdapter(mContext);
            adapter.submitList(couponList);
            binding.rvCouponInfo.setAdapter(adapter);
        }
    }

    public final void bindPayConfig(ItemSubmitOrderPayBinding binding, OrderPayData item) {
        // When there is no exchange money (null or zero) the block gets a larger bottom margin.
        if (item.getData().getTotalExchangeMoney() == null || item.getData().getTotalExchangeMoney().floatValue() == 0f) {
            ((LinearLayout.LayoutParams) binding.clParent.getLayoutParams()).bottomMargin = (int) mContext.getResources().getDimension(R.dimen.qb_px_180);
        }

        binding.setData(item);
        List<PayConfigBean> payTypes = PayConfigBean.createPayConfigList(item.getData().getOrderPayTypeList());
        if (payConfigList != null) payConfigList.clear();
        payConfigList.addAll(payTypes);
        // The default is looked up after the list is refilled. getDefaultPayIndex reads
        // payConfigList, so reversing these steps would match against the old entries.
        selectedPayType = payConfigList.get(getDefaultPayIndex());

        TagFlowAdapter adapter = TagFlowAdapter.Companion.create(payTypes, tagFlowAdapter -> setupPayTypeFlow(tagFlowAdapter));
        binding.tflContent.setAdapter(adapter);
    }

    /**
     * Builds the pay rows by hand inside a LinearLayout. Example: entries A, B and "flash",
     * payType "B" and payState 0. The default index is 1. The loop covers A and B with tags 0 and
     * 1, hides B and marks it chosen. A show-all button with tag -1 follows, and then a flash row
     * with tag 2.
     */
    public final void bindPayTypes(ItemSubmitOrderPayNBinding binding, OrderPayData item) {
        if (item.getData().getTotalExchangeMoney() == null || item.getData().getTotalExchangeMoney().floatValue() == 0f) {
            ((LinearLayout.LayoutParams) binding.linPayTypes.getLayoutParams()).bottomMargin = (int) mContext.getResources().getDimension(R.dimen.qb_px_180);
        }
        // Each bind rebuilds the rows, so the old ones are removed first to avoid duplicates.
        if (binding.linPayTypes.getChildCount() > 0)
            binding.linPayTypes.removeAllViews();
        List<PayConfigBean> payTypes = PayConfigBean.createPayConfigList(item.getData().getOrderPayTypeList());
        if (payConfigList != null) payConfigList.clear();
        payConfigList.addAll(payTypes);
        // With no pay types, the method stops here; no rows are built and selectedPayType keeps
        // its earlier value.
        if (payConfigList.isEmpty()) return;
        selectedPayType = payConfigList.get(getDefaultPayIndex());
        // addAll copied the same bean references, so these two calls mark one and the same bean as
        // checked.
        payConfigList.get(getDefaultPayIndex()).setChecked(true);
        payTypes.get(getDefaultPayIndex()).setChecked(true);
        int size = payTypes.size();
        // A trailing "flash" entry is left out of the loop and added later with its own layout,
        // after the show-all button.
        if (TextUtils.equals(payTypes.get(payTypes.size() - 1).getPayType(), "flash"))
            size = size - 1;
        for (int i = 0; i < size; i++) {
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_pay_type_view_n, null, false);
            // Only the first row gets the background with rounded top corners.
            if (i == 0) {
                view.findViewById(R.id.lin_parent).setBackgroundResource(R.drawable.bg_ffffff_r20_top);
            } else {
                view.findViewById(R.id.lin_parent).setBackgroundResource(R.drawable.bg_ffffff);
            }
            // The tag is the entry's index in payConfigList, which handlePayTypeClick uses.
            view.setTag(i);
            view.findViewById(R.id.v_icon).setBackground(payTypes.get(i).getIcon());
            ((TextView) (view.findViewById(R.id.tv_name))).setText(payTypes.get(i).getName());
            // The balance line is shown only for entries that have a balance total.
            if (TextUtils.isEmpty(payTypes.get(i).getBalanceTotal())) {
                view.findViewById(R.id.lin_huanxincoin).setVisibility(View.GONE);
            } else {
                ((TextView) (view.findViewById(R.id.tv_balance_title))).setText(payTypes.get(i).balanceTitle());
                ((TextView) (view.findViewById(R.id.tv_balance))).setText(payTypes.get(i).getBalanceTotal());
                view.findViewById(R.id.lin_huanxincoin).setVisibility(View.VISIBLE);
            }
            if (i == getDefaultPayIndex()) {
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_pre);
            } else {
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_normal);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePayTypeClick(v);
                }
            });
            // In collapsed mode only the first row stays visible; the rest are hidden until
            // show-all is tapped.
            if (payState == 0 && i != 0) {
                view.setVisibility(View.GONE);
            }
            binding.linPayTypes.addView(view);
        }
        if (payState == 0) {
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_pay_show_all, null, false);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting payState before revealing the rows keeps every row visible if the
                    // list is bound again later.
                    payState = 1;
                    showHiddenPayTypes(binding.linPayTypes);
                    v.setVisibility(View.GONE);
                    if (clickProxy != null) {
                        clickProxy.selectCashMode();
                    }
                }
            });
            // Tag -1 tells showHiddenPayTypes to skip this button, and its own listener means it
            // never reaches handlePayTypeClick.
            view.setTag(-1);
            binding.linPayTypes.addView(view);
        }
        // The size is one less than the list only when a trailing flash entry was split off. The
        // flash row is never hidden by payState.
        if (size == payTypes.size() - 1) {
            View view = ((Activity) mContext).getLayoutInflater().inflate(R.layout.item_pay_type_flash, null, false);
            if (payTypes.size() - 1 == getDefaultPayIndex()) {
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_pre);
            } else {
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_normal);
            }
            view.setTag(payTypes.size() - 1);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handlePayTypeClick(v);
                }
            });
            binding.linPayTypes.addView(view);
        }
    }

    // 显示被隐藏的支付方式（标记为 -1 的“显示全部”按钮除外）
    public final void showHiddenPayTypes(LinearLayout v) {
        for (int i = 0; i < v.getChildCount(); i++) {
            // Every child built by bindPayTypes has an Integer tag, so the cast holds for those
            // rows.
            int tag = (int) v.getChildAt(i).getTag();
            if (tag != -1) {
                if (v.getChildAt(i).getVisibility() == View.GONE)
                    v.getChildAt(i).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        OrderItem item = getItem(position);
        if (item instanceof Address) return R.layout.item_submit_order_address_view;
        if (item instanceof OrderInfoData) return R.layout.item_submit_order_info_view;
        if (item instanceof ServiceItem) return R.layout.item_submit_order_service_view;
        if (item instanceof OrderPayData) return R.layout.item_submit_order_pay_n;
        if (item instanceof BalancePayData) return R.layout.item_submit_order_balance_pay;
        return super.getItemViewType(position);
    }

    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    //支付方式点击
    public final void handlePayTypeClick(View view) {
        // Tapping a checked row unchecks it and clears selectedPayType without telling clickProxy.
        // Checking a row does not clear the other rows' flags or icons, so several beans can be
        // checked at once.
        int tag = (int) view.getTag();
        if (payConfigList.get(tag).isCanShow()) {
            if (!payConfigList.get(tag).isChecked()) {
                selectedPayType = payConfigList.get(tag);
                clickProxy.onPayTypeChanged(payConfigList.get(tag).getPayType());
                payConfigList.get(tag).setChecked(true);
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_pre);
            } else {
                selectedPayType = null;
                payConfigList.get(tag).setChecked(false);
                view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_normal);
            }
        } else {
            // An entry whose isCanShow is false can never become checked.
            payConfigList.get(tag).setChecked(false);
            view.findViewById(R.id.v_choose_btn).setBackgroundResource(R.mipmap.ic_choose_normal);
        }
    }

    public PayConfigBean getSelectedPayType() {
        return selectedPayType;
    }

    public OrderCreateRequest getRequest() {
        return request;
    }

    /**
     * Wires the pay-type tag flow: each item is inflated with createPayTypeView, only the default
     * index starts checked, and changes go to onPayTypeCheckedChanged. The Unit return type
     * matches the Kotlin function type passed to create.
     */
    private Unit setupPayTypeFlow(TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, PayConfigBean, View>) (parent, position, json) -> createPayTypeView(parent, position, json));
        adapter.setChecked((Function2<Integer, PayConfigBean, Boolean>) (index, bean) -> isPayTypeChecked(index, bean));
        adapter.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (isChecked, index, view) -> onPayTypeCheckedChanged(isChecked, index, view));
        return null;
    }

    private Unit setupBalanceFlow(BalancePayData data, List<PayConfigBean> beans, TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, PayConfigBean, View>) (parent, position, json) -> createBalancePayView(parent, position, json));
        // The first balance option starts checked only when the row data says so; otherwise no
        // initial-check rule is registered.
        if (data.isChecked())
            adapter.setChecked((Function2<Integer, PayConfigBean, Boolean>) (index, bean) -> isFirstItem(index, bean));
        adapter.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (isChecked, index, view) -> onExchangeChecked(beans, isChecked, index, view));
        return null;
    }

    /**
     * Scans the whole list and keeps the last checked bean in list order. It returns null when
     * none are checked.
     */
    public PayConfigBean getCheckedPayConfig() {
        PayConfigBean result = null;
        for (PayConfigBean bean : payConfigList) {
            if (bean.isChecked())
                result = bean;
        }
        return result;
    }

    /**
     * Falls back to index 0 when payType matches no entry, and also when the list is empty.
     */
    public final int getDefaultPayIndex() {
        for (int i = 0; i < payConfigList.size(); i++) {
            if (TextUtils.equals(payType, payConfigList.get(i).getPayType()))
                return i;
        }
        return 0;
    }

    private Boolean isPayTypeChecked(Integer position, PayConfigBean bean) {
        // The bean is ignored; a position starts checked only when it equals the default index.
        return position == getDefaultPayIndex();
    }

    public static View createPayTypeView(TagFlowLayout parent, Integer index, PayConfigBean json) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPayTypeViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pay_type_view, parent, false);
        binding.setData(json);
        return binding.getRoot();
    }

    public static View createBalancePayView(TagFlowLayout parent, Integer index, PayConfigBean json) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemPayTypeViewBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_pay_type_view, parent, false);
        binding.setData(json);
        return binding.getRoot();
    }

    public static Boolean isFirstItem(Integer position, PayConfigBean bean) {
        return position == 0;
    }

    /**
     * DataBindingUtil.bind returns null for a view without a binding layout, and then nothing
     * changes. Otherwise the checked state sets exchangeConfig, tells clickProxy and sets the
     * request's exchange-money flag together.
     */
    private Unit onExchangeChecked(List<PayConfigBean> beanList, Boolean isChecked, Integer position, View v) {
        ItemPayTypeViewBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            if (isChecked) {
                exchangeConfig = beanList.get(position);
                clickProxy.toggleExchangeMoney(true);
                request.setUseExchangeMoney(true);
                binding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_pre);
            } else {
                exchangeConfig = null;
                clickProxy.toggleExchangeMoney(false);
                request.setUseExchangeMoney(false);
                binding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
            }
        }

        return null;
    }

    /**
     * Does for tag-flow items what handlePayTypeClick does for the hand-built rows, with the
     * position as the index into payConfigList.
     */
    private Unit onPayTypeCheckedChanged(Boolean isChecked, Integer position, View v) {

        ItemPayTypeViewBinding binding = DataBindingUtil.bind(v);
        if (binding != null) {
            if (payConfigList.get(position).isCanShow()) {
                if (isChecked) {
                    selectedPayType = payConfigList.get(position);
                    clickProxy.onPayTypeChanged(payConfigList.get(position).getPayType());
                    payConfigList.get(position).setChecked(true);
                    binding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_pre);
                } else {
                    selectedPayType = null;
                    payConfigList.get(position).setChecked(false);
                    binding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
                }
            } else {
                payConfigList.get(position).setChecked(false);
                binding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
            }
        }

        return null;
    }
}
