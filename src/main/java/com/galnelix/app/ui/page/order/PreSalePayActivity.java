/*
 * Shows a pre-sale order's payment page and drives payment of the balance. initData builds the
 * view model from the order number in the intent. requestOrderDetail then reloads the detail
 * whenever the quantity, remark, pay type or exchange-money choice changes, and bindOrderDetail
 * redraws the product, prices, address, pay types and pay button from the result. Pressing pay
 * goes either straight to startPayment or through a password check and PayPasswordDialog.
 * handlePaymentResult then starts the external payment client or opens the result page, with the
 * view model carrying the request state shared by all these steps.
 */
package com.galnelix.app.ui.page.order;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.ProductTagItemBean;
import com.galnelix.app.data.bean.kt.setpasswd.CheckPasswordKtData;
import com.galnelix.app.databinding.ActivityPreSalePayBinding;
import com.galnelix.app.databinding.ItemOrderCouponInfoBinding;
import com.galnelix.app.databinding.ItemPreSalePayMoneyBinding;
import com.galnelix.app.payment.PayClient;
import com.galnelix.app.ui.page.order.data.PreSaleMoneyData;
import com.galnelix.app.ui.page.order.data.PresaleOrderDetailData;
import com.galnelix.app.ui.page.order.dialog.OrderRemarkDialog;
import com.galnelix.app.ui.page.order.model.PreSalePayModel;
import com.galnelix.app.ui.paypassword.ui.dialog.PayPasswordDialog;
import com.galnelix.app.ui.paypassword.util.PayPasswordCheckUtils;
import com.galnelix.app.ui.product.ProductDetailsActivity;
import com.galnelix.app.ui.product.adapter.PreSalePayAdapter;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.ToastUtils2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 预售商品的支付页面 订单详情
 */
public class PreSalePayActivity extends BaseActivity<ActivityPreSalePayBinding> {

    /**
     * Holds the request state sent on each reload or payment: order number, quantity, remark, pay
     * type and index, password, exchange-money flag and the last loaded detail.
     */
    public PreSalePayModel viewModel;
    /**
     * 是否使用可兑换币支付
     */
    public boolean useBalance = false;

    /**
     * 密码输入弹窗
     */
    public PayPasswordDialog payPasswordDialog;

    /**
     * Replaced with the current detail's coupon list each time the coupon view is opened.
     */
    public List<PreOrderBean.OrderCouponInfoListBean> couponInfoList = null;

    /**
     * Filled only on the first non-empty load, so later reloads keep the pay-type adapter and the
     * user's selection instead of rebuilding them.
     */
    public final List<PreOrderBean.PayTypeItemBean> payTypeList = new ArrayList<>();

    /**
     * Created in initData and used for the pre-payment password check and for the password dialog.
     */
    public PayPasswordCheckUtils payPasswordCheckUtils;

    /**
     * 开启支付相关页面
     */
    public static void startActivity(Context activity, String orderNo) {
        Intent intent = new Intent(activity, PreSalePayActivity.class);
        intent.putExtra("orderNo", orderNo);
        // A start from an Application context has no task to join, and Android refuses such a
        // start unless FLAG_ACTIVITY_NEW_TASK is set.
        if (activity instanceof Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    /**
     * 支付结果通知
     */
    public static void notifyPayResult(PreSalePayActivity activity, final int intentType) {
        // Type 1 (success) also finishes this page, while type 0 leaves it open so the user can
        // try again.
        activity.openPayResultPage(intentType);
    }

    /**
     * Dots are turned into dashes so both "yyyy.MM.dd HH:mm" and "yyyy-MM-dd HH:mm" parse, and
     * DateFormat.parse ignores any text after the minutes. It returns null for empty or
     * unparseable input, which bindPriceInfo treats as time 0.
     */
    private Date parseDate(String dateString) {
        if (!TextUtils.isEmpty(dateString)) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
            dateString = dateString.replace(".", "-");
            try {
                return dateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public final String getResourceUri(Context context, int resId) {
        Resources resources = context.getResources();
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                resources.getResourcePackageName(resId) + '/' +
                resources.getResourceTypeName(resId) + '/' +
                resources.getResourceEntryName(resId)
        ).toString();
    }

    /**
     * 获取详情
     *
     */
    @SuppressLint("SetTextI18n")
    public final void requestOrderDetail() {
        // Copies the on-screen remark into the model first, so a reload triggered by any other
        // change still sends the current remark.
        viewModel.remark = binding.tvRemark.getText().toString();
        viewModel.loadOrderDetail(this::bindOrderDetail);
    }

    /**
     * A failed password check keeps the dialog open and shows the error. Otherwise the dialog
     * closes, and when isNotAllExchangeMoneyPaid() is false the payment client starts with a
     * listener that leads back to openPayResultPage; when it is true the success page (type 1)
     * opens directly.
     */
    public final void handlePaymentResult(PaymentBean result, int extra) {
        CheckPasswordKtData checkPasswordResponse = result.getCheckPasswordResponse();
        // A null check response means no password was checked in this payment, so the flow goes
        // on.
        if (checkPasswordResponse != null && !checkPasswordResponse.getResult()) {
            // 显示错误信息
            if (payPasswordDialog != null) {
                payPasswordDialog.setCheckPasswordData(checkPasswordResponse);
            }
            return;
        }

        // 关闭密码弹窗
        if (payPasswordDialog != null) {
            payPasswordDialog.dismiss();
        }

        // 处理支付结果
        if (!result.isNotAllExchangeMoneyPaid()) {
            PayClient.startPay(this, result, new PayResultListener(this));
        } else {
            openPayResultPage(1);
        }
    }

    /**
     * Called with each loaded detail. bindAddress runs after the remark was read in
     * requestOrderDetail, so it overwrites tvRemark with the server's user remark.
     */
    public final void bindOrderDetail(PresaleOrderDetailData presaleOrderDetail, int i) {
        bindProductInfo(presaleOrderDetail);
        bindPriceInfo(presaleOrderDetail);
        bindAddress(presaleOrderDetail);

        // 支付方式
        bindPayTypes(presaleOrderDetail);

        // 提示
        if (presaleOrderDetail.isRefund()) {
            binding.tvToast.setVisibility(View.VISIBLE);
            binding.tvToast.setText("当前待支付金额为0元，实际成交金额低于已支付定金，点击立即支付后退还定金中超出的金额(￥" + presaleOrderDetail.getRefundPrice() + ")");
        } else {
            binding.tvToast.setVisibility(View.GONE);
        }

        // 可兑换币和余额数
        binding.tvYuNumber.setText(String.valueOf(presaleOrderDetail.getUserBalance()));
        // Only an empty, zero or negative balance hides the row and clears the check; any other
        // value must be numeric, because parseDouble runs on it.
        if (TextUtils.isEmpty(presaleOrderDetail.getUserBalance()) || Double.parseDouble(presaleOrderDetail.getUserBalance()) <= 0) {
            useBalance = false;
            binding.rbChooseYunE.setChecked(false);
            binding.llYuE.setVisibility(View.GONE);
        } else {
            binding.llYuE.setVisibility(View.VISIBLE);
        }

        binding.tvPayOk.setText("立即支付￥" + presaleOrderDetail.getPayPrice());
    }

    /**
     * 应用备注
     *
     * @param remark 备注
     */
    public final void applyRemark(String remark) {
        // Sets the text before the reload because requestOrderDetail reads the remark from
        // tvRemark.
        binding.tvRemark.setText(remark);
        requestOrderDetail();
    }

    /**
     * The total text and its arrow both switch the price panel to the deposit/final-payment list;
     * the coupon pair below does the same for the coupon list.
     */
    public final void onTotalTextClick(PresaleOrderDetailData presaleOrderDetail, View view) {
        bindMoneyList(presaleOrderDetail);
    }

    public final void onTotalIconClick(PresaleOrderDetailData presaleOrderDetail, View view) {
        bindMoneyList(presaleOrderDetail);
    }

    public final void onCouponTextClick(PresaleOrderDetailData presaleOrderDetail, View view) {
        bindCouponList(presaleOrderDetail);
    }

    public final void onCouponIconClick(PresaleOrderDetailData presaleOrderDetail, View view) {
        bindCouponList(presaleOrderDetail);
    }

    public final void onPayTypeSelected(PreOrderBean.PayTypeItemBean item, int oldPos) {
        // Stores both the code and the index, because bindPayTypes picks its initial selection by
        // index.
        viewModel.payType = item.getPayTypeCode();
        viewModel.selectedPayIndex = oldPos;
        requestOrderDetail();
    }

    public final void onPayPasswordInput(String password, int type) {
        viewModel.payPassword = password;
        startPayment();
    }

    /**
     * Closes the loading dialog opened by submitOrder. Both "JUMP_TO_PASSWORD" and
     * "DAY_SET_LIMIT_EXCEEDED" go to showPasswordDialog, the two init codes call checkTrend with
     * different flags, and a null or other code only closes the loading dialog.
     */
    public final void onUserPasswordChecked(String from, int type) {
        dismissLoadingDialog();
        if (from != null) {
            switch (from) {
                // 设置支付密码的选择
                case "JUMP_TO_PASSWORD":
                    showPasswordDialog();
                    break;
                // 未绑定手机号
                case "BIND_PHONE_INIT":
                    payPasswordCheckUtils.checkTrend(true, false);
                    break;
                case "DAY_SET_LIMIT_EXCEEDED":
                    showPasswordDialog();
                    break;
                // 未设置支付密码
                case "SET_PAY_PASSWORD_INIT":
                    payPasswordCheckUtils.checkTrend(false, true);
                    break;
            }
        }
    }

    /**
     * 绑定地址等信息
     */
    public final void bindAddress(PresaleOrderDetailData presaleOrderDetail) {
        // With no merchant order, all three address rows are hidden and the delivery, address and
        // remark texts keep their previous values.
        OrderDetailBean.MerchantOrderBean merchantOrder = presaleOrderDetail.getMerchantOrder();
        if (merchantOrder == null) {
            binding.llAddress.setVisibility(View.GONE);
            binding.llAddress1.setVisibility(View.GONE);
            binding.llAddress2.setVisibility(View.GONE);
        } else {
            binding.tvDelivery.setText(merchantOrder.getDeliveryServices());

            binding.llAddress.setVisibility(View.VISIBLE);
            binding.llAddress1.setVisibility(View.VISIBLE);
            binding.llAddress2.setVisibility(View.VISIBLE);
            //设置地址
            binding.tvAddressName.setText(merchantOrder.getRealName());
            binding.tvAddressPhone.setText(merchantOrder.getUserPhone());
            binding.tvAddressDetail.setText(merchantOrder.getUserAddress());

            // 用户备注
            binding.tvRemark.setText(merchantOrder.getUserRemark());
        }
    }

    /**
     * 绑定产品
     */
    @SuppressLint("SetTextI18n")
    public final void bindProductInfo(PresaleOrderDetailData presaleOrderDetail) {
        // Hidden first, so every early return below leaves the tag line hidden.
        binding.tvRights.setVisibility(View.GONE);

        OrderDetailBean.MerchantOrderBean order = presaleOrderDetail.getMerchantOrder();
        // Returns before the quantity is set, so changePayNum keeps its previous value when the
        // order has no items.
        if (order == null || order.getOrderInfoList() == null || order.getOrderInfoList().size() == 0) {
            return;
        }
        // Only the first item is shown, and the quantity buttons in onClick read their limits from
        // it as well.
        OrderDetailBean.MerchantOrderBean.OrderInfoListBean orderInfo = order.getOrderInfoList().get(0);

        viewModel.changePayNum = orderInfo.getPayNum();
        binding.tvChooseAllNumber.setText(viewModel.changePayNum + "");

        binding.tvCommodityName.setText(orderInfo.getProductName());

        ImageLoader2.loadUrl(binding.ivCommodityImage, orderInfo.getImage());

        binding.tvSpecification.setText(orderInfo.getSku());
        List<ProductTagItemBean> locationUnderTitle = orderInfo.getLocationUnderTitle();
        if (locationUnderTitle == null || locationUnderTitle.size() == 0) {
            return;
        }
        // count starts at 1 and is checked before each append, so at most three tag names are
        // joined: the 4th item sees count 4 and breaks.
        int count = 1;
        StringBuilder rights = new StringBuilder();
        for (ProductTagItemBean item : locationUnderTitle) {
            if (count > 3) {
                break;
            }
            count++;
            rights.append(item.getTagName()).append(" ");
        }
        binding.tvRights.setText(rights.toString());
        // Tags whose names are all blank give only spaces, so the line stays hidden.
        if (rights.toString().trim().length() > 0) {
            binding.tvRights.setVisibility(View.VISIBLE);
        } else {
            binding.tvRights.setVisibility(View.GONE);
        }
    }

    /**
     * 金额信息绑定
     *
     * @param presaleOrderDetail 订单详情
     */
    @SuppressLint("SetTextI18n")
    public final void bindPriceInfo(PresaleOrderDetailData presaleOrderDetail) {
        //购买定金标题
        binding.tvDepositNumber1.setText(presaleOrderDetail.getProductPrice() + "");
        //商品金额数
        try {
            // The catch covers a missing merchant order or an empty item list, in which case the
            // previous price text stays.
            String price = presaleOrderDetail.getMerchantOrder().getOrderInfoList().get(0).getPrice();
            binding.tvCommodityNumber.setText(price);
        } catch (Exception ign) {
            ign.printStackTrace();
        }

        // 预售支付尾款时间
        Date payTime = parseDate(presaleOrderDetail.getPresalePayTime());
        // With no parsable time this stays 0, so the current time is never earlier and the
        // final-payment text is shown.
        long payTimeDate = 0;
        if (payTime != null) {
            payTimeDate = payTime.getTime();
        }
        // 付定金
        if (System.currentTimeMillis() < payTimeDate) {
            // Each branch sets text only for a non-empty time, so otherwise tvPayWKTime keeps
            // whatever it showed before.
            if (!TextUtils.isEmpty(presaleOrderDetail.getPresalePayTime())) {
                binding.tvPayWKTime.setText(presaleOrderDetail.getPresalePayTime() + "开始支付尾款");
            }
        } else {// 付尾款
            if (!TextUtils.isEmpty(presaleOrderDetail.getFinalPaymentEndTime())) {
                binding.tvPayWKTime.setText(presaleOrderDetail.getFinalPaymentEndTime() + "前付尾款");
            }
        }


        //底部弹窗金额信息

        binding.itemMoney.AllMoney.setText(String.valueOf(presaleOrderDetail.getProTotalFee()));   //商品总金额
        binding.itemMoney.tvFewMoney.setText(String.valueOf(presaleOrderDetail.getOrderCouponPrice())); //设置已优惠金额
        binding.itemMoney.tvDisbursements.setText(String.valueOf(presaleOrderDetail.getDeliveryPrice())); //运费
        // Resets the panel to the deposit/final-payment list on every reload, even if the coupon
        // list was open.
        bindMoneyList(presaleOrderDetail);
        binding.itemMoney.tvFew.setText(presaleOrderDetail.getOrderCouponInfo());

        // 总金额
        binding.itemMoney.tvHeJi.setOnClickListener(view -> onTotalTextClick(presaleOrderDetail, view));
        // The listeners are set again on each bind, so the toggles always use the latest loaded
        // detail.
        binding.itemMoney.ivHeJi.setOnClickListener(view -> onTotalIconClick(presaleOrderDetail, view));
        binding.itemMoney.tvFew.setOnClickListener(view -> onCouponTextClick(presaleOrderDetail, view));
        binding.itemMoney.ivFew.setOnClickListener(view -> onCouponIconClick(presaleOrderDetail, view));
    }

    /**
     * Highlights the total header in red with its arrow turned 180 degrees and dims the coupon
     * header, then lists the paid deposit and the final payment due.
     */
    public final void bindMoneyList(PresaleOrderDetailData presaleOrderDetail) {
        binding.itemMoney.ivHeJi.setRotation(180);
        binding.itemMoney.ivFew.setRotation(0);
        binding.itemMoney.tvHeJi.setTextColor(Color.parseColor("#FF0000"));
        binding.itemMoney.tvFew.setTextColor(Color.parseColor("#333333"));

        //创建数据源
        List<PreSaleMoneyData> list = new ArrayList<>();
        PreSaleMoneyData be = new PreSaleMoneyData();
        be.setTitle("定金");
        be.setTitleState("已支付");
        be.setMoney(presaleOrderDetail.getRealPaidDeposit());//已支付
        be.setColor(getColor(R.color.color_333333));
        list.add(be);


        PreSaleMoneyData be1 = new PreSaleMoneyData();
        be1.setTitle("尾款");
        be1.setTitleState("待付款");
        be1.setMoney(presaleOrderDetail.getPreorderFinalPayment());
        be1.setColor(Color.parseColor("#FF0000"));
        list.add(be1);


        BaseAdapter<PreSaleMoneyData, ItemPreSalePayMoneyBinding> adapter = new BaseAdapter<PreSaleMoneyData, ItemPreSalePayMoneyBinding>(list) {
        };
        binding.itemMoney.rvList.setAdapter(adapter);
        // One column, so the grid lays the rows out as a vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.itemMoney.rvList.setLayoutManager(gridLayoutManager);
    }

    /**
     * 绑定支付方式
     */
    public final void bindPayTypes(PresaleOrderDetailData mPresaleOrderDetailData) {
        // Runs only while payTypeList is empty. selectedPayIndex must lie within the server list,
        // since get() on it picks the preselected type and sets the model's pay type.
        if (payTypeList.size() <= 0) {
            List<PreOrderBean.PayTypeItemBean> orderPayTypeList = mPresaleOrderDetailData.getOrderPayTypeList();
            if (orderPayTypeList != null && orderPayTypeList.size() != 0) {
                payTypeList.addAll(orderPayTypeList);
                PreOrderBean.PayTypeItemBean bean = orderPayTypeList.get(viewModel.selectedPayIndex);
                bean.setIsChoose(true);
                viewModel.payType = bean.getPayTypeCode();
                // Selecting another type stores it and reloads through onPayTypeSelected.
                PreSalePayAdapter adapter = new PreSalePayAdapter((it, oldPos) -> onPayTypeSelected(it, oldPos));
                adapter.submit(orderPayTypeList);
                binding.setPayAdapter(adapter);
            }
        }
    }

    public final void showPasswordDialog() {
        PreOrderBean.PayTypeItemBean payTypeItemBean = viewModel.getPayTypeItemBean();
        // When isPayByPassword is true, payment starts at once; otherwise a PayPasswordDialog
        // opens, and its input reaches startPayment through onPayPasswordInput.
        boolean isPayByPassword = !viewModel.useExchangeMoney && !"JI_CAI".equals(payTypeItemBean.getPayTypeCode());
        if (isPayByPassword) {
            startPayment();
        } else {
            payPasswordDialog = new PayPasswordDialog(this, payPasswordCheckUtils, this::onPayPasswordInput);
            payPasswordDialog.show();
        }
    }

    public final void submitOrder() {
        // In the password-check branch, onUserPasswordChecked closes this loading dialog.
        showTransparentLoadingDialog("");
        PreOrderBean.PayTypeItemBean payTypeItemBean = viewModel.getPayTypeItemBean();
        boolean isPayByPassword = !viewModel.useExchangeMoney && !"JI_CAI".equals(payTypeItemBean.getPayTypeCode());
        if (isPayByPassword) {
            startPayment();
        } else {
            payPasswordCheckUtils.checkUserPassword("SUBMIT_ORDER_INIT", this::onUserPasswordChecked);
        }
    }

    public final void openPayResultPage(int intentType) {

        Intent intent = new Intent();
        // Extras read by PayResultActivity: the result type, the order number as source, and two
        // pre-sale flags.
        intent.putExtra("intent_type", intentType);
        intent.putExtra("intent_source", viewModel.orderNo);

        intent.putExtra("PreSale", true);
        intent.putExtra("PreSaleSS", true);

        PayResultActivity.Companion.start(this, intent);
        if (intentType == 1) {
            finish();
        }
    }

    @Override
    public boolean statusBarDarkFont() {
        // Asks for dark status-bar icons on this page.
        return true;
    }

    @Override
    public void initData() {
        // Order matters: the view model and order number must be set before requestOrderDetail,
        // and payPasswordCheckUtils before any pay action.
        binding.setPresenter(this);
        viewModel = new ViewModelProvider(this).get(PreSalePayModel.class);
        viewModel.orderNo = getIntent().getStringExtra("orderNo");
        payPasswordCheckUtils = new PayPasswordCheckUtils(this);
        requestOrderDetail();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == binding.ivBreak.getId()) {
            finish();
        } else if (v.getId() == binding.ivJain.getId()) {
            if (viewModel.changePayNum != null) {
                // Limits come from the first order item, or both are 1 before any detail has
                // loaded. When min equals max, minus and plus do nothing. For example, with min 1
                // and quantity 1, 0 < 1 shows the toast "数量不能少1".
                int minNumber = viewModel.presaleOrderDetail == null ? 1 : viewModel.presaleOrderDetail.getMerchantOrder().getOrderInfoList().get(0).getProcureLowNum();
                int maxNumber = viewModel.presaleOrderDetail == null ? 1 : viewModel.presaleOrderDetail.getMerchantOrder().getOrderInfoList().get(0).getProLimitNum();
                if (minNumber != maxNumber) {
                    if (viewModel.changePayNum - 1 >= minNumber) {
                        viewModel.changePayNum = viewModel.changePayNum - 1;
                        requestOrderDetail();
                    } else {
                        ToastUtils2.showBottomToastOnce("数量不能少" + minNumber);
                    }
                }
            }
        } else if (v.getId() == binding.ivAdd.getId()) {
            int maxNumber = viewModel.presaleOrderDetail == null ? 1 : viewModel.presaleOrderDetail.getMerchantOrder().getOrderInfoList().get(0).getProLimitNum();
            int minNumber = viewModel.presaleOrderDetail == null ? 1 : viewModel.presaleOrderDetail.getMerchantOrder().getOrderInfoList().get(0).getProcureLowNum();
            if (minNumber != maxNumber) {
                // For example, with max 5 and quantity 5, 6 > 5 shows "数量最大5" and does not reload.
                if (viewModel.changePayNum + 1 <= maxNumber) {
                    viewModel.changePayNum = viewModel.changePayNum + 1;
                    requestOrderDetail();
                } else {
                    ToastUtils2.showBottomToastOnce("数量最大" + maxNumber);
                }
            }
        } else if (v.getId() == binding.llRemark.getId()) {
            //备注
            PreOrderBean.OrderMerInfo orderMerInfo = new PreOrderBean.OrderMerInfo();
            // Prefills the dialog with the current remark, and applyRemark writes the edited one
            // back and reloads.
            orderMerInfo.setOrderRemark(binding.tvRemark.getText().toString());
            OrderRemarkDialog.showRemark(this, orderMerInfo, this::applyRemark);
        } else if (v.getId() == binding.tvPayOk.getId()) {
            // Exchange-money payment first goes through submitOrder's password check, and any
            // other payment is submitted at once.
            if (viewModel.useExchangeMoney) {//先去密码验证的页面
                submitOrder();
            } else {//直接去支付
                startPayment();
            }
        } else if (v.getId() == binding.rbChooseYunE.getId()) {
            //选择可兑换币支付
            useBalance = !useBalance;
            // The model flag also needs a loaded detail whose balance is above 0, so checking the
            // box with no balance still leaves useExchangeMoney false.
            binding.rbChooseYunE.setChecked(useBalance);
            viewModel.useExchangeMoney = binding.rbChooseYunE.isChecked() && Double.parseDouble(viewModel.presaleOrderDetail.getUserBalance()) > 0;
            LogUtil.i("是否使用焕新币支付isUseExchangeMoney----" + viewModel.useExchangeMoney);
            requestOrderDetail();
        } else if (v.getId() == binding.llCommodity.getId()) {
            //去商品
            if (viewModel.presaleOrderDetail == null || viewModel.presaleOrderDetail.getMerchantOrder() == null)
                return;
            // Opens the first item's product page only when the detail, merchant order and item
            // list are all present.
            OrderDetailBean.MerchantOrderBean merchantOrder = viewModel.presaleOrderDetail.getMerchantOrder();
            if (merchantOrder.getOrderInfoList() == null || merchantOrder.getOrderInfoList().size() <= 0)
                return;
            ProductDetailsActivity.startActivity(this, merchantOrder.getOrderInfoList().get(0).getProductId(), null);
        }
    }

    /**
     * 开启支付
     */
    public final void startPayment() {
        // Payment is sent only when the model's isInputValid passes, with no message shown here.
        if (!viewModel.isInputValid()) {
            return;
        }
        viewModel.submitPayment(this::handlePaymentResult);
    }

    /**
     * Swaps the header highlight to the coupon side and shows the detail's coupons, or an empty
     * list when there are none.
     */
    public final void bindCouponList(PresaleOrderDetailData presaleOrderDetail) {
        binding.itemMoney.ivHeJi.setRotation(0);
        binding.itemMoney.ivFew.setRotation(180);
        binding.itemMoney.tvFew.setTextColor(Color.parseColor("#FF0000"));
        binding.itemMoney.tvHeJi.setTextColor(Color.parseColor("#333333"));

        if (couponInfoList != null) {
            couponInfoList = null;
        }
        couponInfoList = presaleOrderDetail.getOrderCouponInfoList();
        if (couponInfoList == null || couponInfoList.isEmpty()) {
            couponInfoList = new ArrayList<>();
        }
        for (PreOrderBean.OrderCouponInfoListBean bean : couponInfoList) {
            // Coupons named "政府补贴" (government subsidy) get a local icon, so each coupon name must
            // be non-null for equals to be called on it.
            if (bean.getCouponName().equals("政府补贴")) {
                bean.setCouponIconInt(R.mipmap.icon_zhengfubitie);
            }
        }
        binding.itemMoney.rvList.setAdapter(new BaseAdapter<PreOrderBean.OrderCouponInfoListBean, ItemOrderCouponInfoBinding>(couponInfoList) {
        });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        binding.itemMoney.rvList.setLayoutManager(gridLayoutManager);
    }
}
