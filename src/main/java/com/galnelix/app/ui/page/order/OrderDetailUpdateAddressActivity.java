/*
 * Lets the user change the receiver, address and delivery time slot of one order, then submit the
 * change. The order comes either as a serialized bean in the start intent or from a network load
 * by order number and optional refund order number. The address can be changed through the
 * saved-address dialog, the map picker or by typing the detail text. Each change calls
 * queryDeliverySchedule to check whether the current time window is still offered; an empty answer
 * falls back to queryDeliveryAvailability. The fields selectedAddress, addressDetail,
 * deliveryTimeSlot, productId and redeemCode carry state between these steps, and confirming
 * builds a UserOrderAddressRequest from the views and selectedAddress.
 */
package com.galnelix.app.ui.page.order;

import address.AddressInfo;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.databinding.ActivityOrderDetailUpdateAddressBinding;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.mine.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.order.data.OrderAvailableScheduleBean;
import com.galnelix.app.ui.page.order.data.OrderScheduleBean;
import com.galnelix.app.ui.page.order.dialog.DeliveryTimePickerDialog;
import com.galnelix.app.utils.DateUtils;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.map.MapPickerActivity;
import com.live.module.core.utils.LogUtil;
import com.live.module.core.utils.StringUtils;
import com.live.module.core.utils.ToastUtils2;

import java.util.List;

import app.api.OrderApi;

/**
 * OrderDetailUpdateAddressActivity:
 * * 订单收货信息修改
 */
public class OrderDetailUpdateAddressActivity extends BaseActivity<ActivityOrderDetailUpdateAddressBinding> {

    /**
     * Both requesters are created in initData. The order requester supplies the result read by
     * onOrderDetailResult, and the address requester submits the change whose result reaches
     * onUpdateAddressResult.
     */
    public AddressRequester mAddressRequester;
    public OrderRequester mOrderRequester;

    /**
     * Tag for LogUtil.e calls on this screen.
     */
    public static final String LOG_TAG = "tb-\u4fee\u6539\u8ba2\u5355\u754c\u9762";

    /**
     * Set from the intent extra or replaced in onOrderDetailResult. loadProductId and
     * updateDeliveryMethodText dereference it, so they run only after it is set.
     */
    public OrderDetailBean orderDetail;

    /**
     * Sent as the order number in the submit request; it stays as given in the intent even after
     * the detail is loaded.
     */
    public String orderNo; // 订单编号
    /**
     * Set only on the path opened through startActivity, where it also decides the refund flag of
     * the detail request.
     */
    public String refundOrderNo; // 退款订单编号
    /**
     * Product of the first order item, sent with every schedule query; it keeps its previous value
     * (0 at first) when the order has no items.
     */
    public int productId; // 商品id

    /**
     * Starts as an empty bean, so getDistrictId and the coordinate getters can be read before any
     * address is known. onAddressSelected replaces it; setAddressFields and the schedule results
     * overwrite its parts.
     */
    public AddressBean selectedAddress=new AddressBean();// 地址信息

    /**
     * Expected as "date,start-end", for example "D,09:00-11:00". queryDeliverySchedule,
     * onDeliveryTimeClicked and the submit step all split it on the comma and read both halves.
     */
    public String deliveryTimeSlot; // 配送时间段
    /**
     * Full address text sent to both schedule queries: province, city, district, street and detail
     * joined with single spaces.
     */
    public String addressDetail; // 地址详情
    /**
     * Passed to the saved-address dialog; it is 0 until the user picks a saved address.
     */
    public int addressId; // 地址id
    /**
     * Cleared on every address change and set again in onScheduleResult only when the old time
     * window is among those returned.
     */
    public boolean deliveryTimeValid = false; // 配送时段是否可用
    /**
     * Passed to the schedule query and the time picker dialog.
     */
    public String redeemCode; // 核销码

    /*
    地图选择定位回调
     */
    public static final int REQUEST_CODE_PICK_ADDRESS = 1001; // 地图定位
    /**
     * Last result from the map picker, read only inside onActivityResult.
     */
    public AddressInfo pickedAddress; // 选择的地址信息

    /**
     * Puts the whole bean in the intent, so initData fills the screen without a network load. The
     * cast for the transition animation requires an Activity as context.
     */
    public static void startWithDetail(Context context, OrderDetailBean orderDetailBean) {
        Intent intent = new Intent(context, OrderDetailUpdateAddressActivity.class);
        intent.putExtra("orderDetailBean", orderDetailBean);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(com.galnelix.app.R.anim.slide_in_right, com.galnelix.app.R.anim.slide_out_left);
    }

    /**
     * Passes only the numbers, so initData loads the detail itself; an empty refundOrderNo turns
     * into a false refund flag in the request.
     */
    public static void startActivity(Context context, String orderNo, String refundOrderNo) {
        Intent intent = new Intent(context, OrderDetailUpdateAddressActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("refundOrderNo", refundOrderNo);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(com.galnelix.app.R.anim.slide_in_right, com.galnelix.app.R.anim.slide_out_left);
    }


    @Override
    public boolean isShowCommonTitle() {
        return true;
    }

    /**
     * 控制更新文本
     *
     * @param isEnabled 是否可用
     */
    public void updateConfirmButton(boolean isEnabled) {
        // When enabled, the time view shows deliveryTimeSlot and both the confirm button and the
        // time row accept taps. When disabled, the time text is cleared and the time row is turned
        // off. The cleared text also makes the empty-time check in onUpdateAddressClicked stop any
        // submit.
        if (isEnabled) {
            binding.tvDeliveryTimeDetail.setText(deliveryTimeSlot);
            binding.tvConfirmUpdate.setText("\u786e\u8ba4\u4fee\u6539");
            binding.tvConfirmUpdate.setTextColor(getColor(R.color.white));
            binding.tvConfirmUpdate.setEnabled(true);
            binding.llDeliveryTime.setEnabled(true);
            binding.tvConfirmUpdate.setBackground(getDrawable(R.drawable.shape_ff2020_16px));
        } else {
            binding.tvDeliveryTimeDetail.setText("");
            binding.tvConfirmUpdate.setText("\u5f53\u524d\u533a\u57df\u65e0\u53ef\u914d\u9001\u65f6\u6bb5");
            binding.tvConfirmUpdate.setTextColor(getColor(R.color.color_CBCED4));
            binding.tvConfirmUpdate.setEnabled(false);
            binding.llDeliveryTime.setEnabled(false);
            binding.tvConfirmUpdate.setBackground(getDrawable(R.drawable.shape_edeff2_fffff_r8));
        }
    }


    @Override
    public void initData() {
        // The literal titles and labels in this class are kept as unicode escapes.
        setCommonTitle("\u4fee\u6539\u8ba2\u5355");
        mAddressRequester = new AddressRequester();
        mOrderRequester = new OrderRequester();
        // 订单信息
        orderDetail = (OrderDetailBean) getIntent().getSerializableExtra("orderDetailBean");
        // With a bean in the intent, every field is filled at once and no request is sent.
        // Otherwise the loading dialog stays open until onOrderDetailResult.
        if (orderDetail != null && orderDetail.getMerchantOrder() != null) {
            OrderDetailBean.MerchantOrderBean merchantOrder = orderDetail.getMerchantOrder();
            updateDeliveryMethodText();
            redeemCode = orderDetail.getRedeemCode();
            orderNo = orderDetail.getOrderNo();
            loadProductId();
            binding.setDeliverData(merchantOrder);
            deliveryTimeSlot = merchantOrder.getDateAndTime();
            // Null parts become the text "null" through string concatenation; the same joining
            // order is used in onOrderDetailResult, onAddressSelected and onActivityResult.
            setAddressDetail(merchantOrder.getMerProvince() + " " + merchantOrder.getMerCity() + " " + merchantOrder.getMerDistrict() + " " + merchantOrder.getStreet() + " " + merchantOrder.getUserAddressDetail());
            setAddressFields(merchantOrder.getMerProvince(), merchantOrder.getMerCity(), merchantOrder.getMerDistrict(), merchantOrder.getStreet(), merchantOrder.getMerProvinceId(), merchantOrder.getMerCityId(), merchantOrder.getMerDistrictId(), merchantOrder.getStreetId(), merchantOrder.getPointLng(), merchantOrder.getPointLat());
        } else {
            orderNo = getIntent().getStringExtra("orderNo");
            refundOrderNo = getIntent().getStringExtra("refundOrderNo");
            showLoadingDialog("");
            // The refund flag is true only when refundOrderNo is non-empty.
            mOrderRequester.loadOrderDetail(new OrderDetaiReq(orderNo, !TextUtils.isEmpty(refundOrderNo), refundOrderNo));
        }
        LogUtil.e(LOG_TAG, "\u4ece\u8ba2\u5355\u5217\u8868\u8fc7\u6765\u7684\u8ba2\u5355\u53f7\uff1a" + orderNo);
        LogUtil.e(LOG_TAG, "\u4ece\u8ba2\u5355\u5217\u8868\u8fc7\u6765\u7684\u9000\u6b3e\u8ba2\u5355\u7f16\u53f7\uff1a" + refundOrderNo);
        // All observers and click listeners are attached on both paths, after the data source is
        // chosen.
        observeOrderDetail();
        // 跳转地图
        binding.tvAreaDetail.setOnClickListener(this::onAreaDetailClicked);
        bindDeliveryTimeClick();
        bindAddressChangeClick();
        // 确认修改点击
        bindConfirmClick();
        observeAddressResult();
        bindAddressDetailWatcher();
    }


    /**
     * 修改地址
     */
    @SuppressLint("SetTextI18n")
    public final void bindAddressChangeClick() {
        // The dialog's choice reaches onAddressSelected.
        binding.tvAddressChange.setOnClickListener(this::onAddressChangeClicked);
    }

    /**
     * 修改配送时段
     */

    @SuppressLint("SetTextI18n")
    public final void bindDeliveryTimeClick() {
        // updateConfirmButton(false) disables this row, so the picker can't be opened while no
        // window is available.
        binding.llDeliveryTime.setOnClickListener(this::onDeliveryTimeClicked);
    }

    // 1️⃣加载订单的商品id  因为需要查询可用配送时间段 需要商品id
    public final void loadProductId() {
        if (orderDetail.getMerchantOrder() != null && orderDetail.getMerchantOrder().getOrderInfoList() != null && !orderDetail.getMerchantOrder().getOrderInfoList().isEmpty()) {
            // Only the first item's product is used for the schedule queries.
            productId = orderDetail.getMerchantOrder().getOrderInfoList().get(0).getProductId(); // 默认取第一个商品
            LogUtil.e(LOG_TAG, "\u5546\u54c1id\uff1a" + productId);
        }
    }


    /**
     * 详细地址输入的时候需要查询配送时间段是否可用
     * 2️⃣监听详细地址变化 当输入时  需要进行防抖处理  2秒后再重新查询配送时间段
     */
    public final void bindAddressDetailWatcher() {
        // Debounces edits on the main looper: each edit removes the pending task and posts a new
        // one 2000 ms later. Edits at 0, 500 and 1000 ms cancel the first two tasks, so one query
        // runs at 3000 ms.
        binding.etAddressDetail.addTextChangedListener(new TextWatcher() {
            public Runnable pendingRunnable;
            public final Handler handler = new Handler(Looper.getMainLooper());
            public final long delayMillis = 2000; // 延迟2秒

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The flag is consumed here, so only one change is skipped per set.
                if (skipAddressWatch) { // 忽略程序内部设置的那条文本
                    skipAddressWatch = false;
                    return;
                }
                // 只要用户有编辑就取消之前的任务，重新计时
                if (pendingRunnable != null) {
                    handler.removeCallbacks(pendingRunnable); // 取消之前的任务
                }

                pendingRunnable = () -> {
                    // Empty text sends no query. Otherwise the detail is rebuilt from the area
                    // view's text plus the typed text before querying.
                    if (!StringUtils.isEmptyText(s)) {
                        setAddressDetail(binding.tvAreaDetail.getText().toString() + " " + s);
                        queryDeliverySchedule();
                    }
                };

                handler.postDelayed(pendingRunnable, delayMillis);
            }
        });
    }

    /**
     * Township goes into the street fields; the id uses setIntStreetId because the submit step
     * reads getIntStreetId.
     */
    public final void setAddressFields(
            String province, String city, String area, String township,
            int provinceID, int cityID, int areaID, int townshipID,
            String longitude, String latitude
    ) {
        selectedAddress.setProvince(province);
        selectedAddress.setCity(city);
        selectedAddress.setDistrict(area);
        selectedAddress.setStreet(township);
        selectedAddress.setProvinceId(provinceID);
        selectedAddress.setCityId(cityID);
        selectedAddress.setDistrictId(areaID);
        selectedAddress.setIntStreetId(townshipID);
        selectedAddress.setLongitude(longitude);
        selectedAddress.setLatitude(latitude);
    }

    /**
     * Only writer of addressDetail; both schedule queries read it.
     */
    public final void setAddressDetail(String addressDetail) { // 设置详细地址
        this.addressDetail = addressDetail;
    }


    /**
     * 确认修改点击
     */
    public final void bindConfirmClick() {
        // Submitting goes through onUpdateAddressClicked.
        binding.tvConfirmUpdate.setOnClickListener(this::onUpdateAddressClicked);
    }


    /**
     * 查询可用配送时间段
     */
    @SuppressLint({"SetTextI18n", "UseCompatLoadingForDrawables"})
    public final void queryDeliveryAvailability() {
        // Sends the current detail text, the district id as a string ("0" before any district is
        // known) and productId; the reply goes to onAvailabilityResult.
        RetrofitManger.getInstance().getApiService(OrderApi.class).getRecentAvailableSchedule(addressDetail, String.valueOf(selectedAddress.getDistrictId()), productId).enqueue(new HttpCall<>((code, orderAvailableScheduleBean, message) -> onAvailabilityResult(code, orderAvailableScheduleBean, message)));
    }

    /**
     * 查询订单详情 为了获取默认的地址信息
     */
    public final void observeOrderDetail() {
        // Each detail result is handled by onOrderDetailResult, which may run on both the intent
        // path and the network path.
        mOrderRequester.getOrderDetail().observe(this, this::onOrderDetailResult);
    }

    /**
     * 查询可选配送时间段
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void queryDeliverySchedule() {
        LogUtil.e("\u67e5\u8be2\u914d\u9001\u65f6\u95f4\u6bb5\u7684\u8be6\u7ec6\u5730\u5740\uff1a" + addressDetail);
        // Only the date half is sent, asking for that day's windows. The whole split array goes to
        // the callback, so a slot picked before the reply arrives is not the one compared. For
        // "D,09:00-11:00", parts[0] is "D" and parts[1] is "09:00-11:00".
        String[] parts = deliveryTimeSlot.split(",");
        RetrofitManger.getInstance().getApiService(OrderApi.class)
                .getDeliverySchedule(0, parts[0], addressDetail, null, String.valueOf(selectedAddress.getDistrictId()), productId, redeemCode)
                .enqueue(new HttpCall<>((code, orderScheduleBean, message) -> onScheduleResult(parts, code, orderScheduleBean, message)));
    }


    public final void observeAddressResult() { // 监听修改地址成功的结果 监听订单信息是否修改成功
        // Submit results are handled by onUpdateAddressResult.
        mAddressRequester.getOrderAddressResult().observe(this, this::onUpdateAddressResult);


    }

    /**
     * 修改地址
     */
    public final void onAddressChangeClicked(android.view.View view) {
        // addressId lets the dialog match the address already in use.
        DeliveryAddressDialog.create(this, addressId, this::onAddressSelected);
    }

    /**
     * 用户选择了一个地址之后返回的地址信息
     */
    public final void onAddressSelected(AddressBean addressBean) {
        // The dialog also reports each reload of its list, with null while no saved address matches addressId.
        if (addressBean == null) return;
        LogUtil.e("addressBean", addressBean.toString());
        // The whole bean is replaced, so the coordinates come from the saved address until a
        // schedule reply overwrites them.
        selectedAddress = addressBean;
        addressId = addressBean.getId();
        // Set just before etAddressDetail.setText, so the watcher ignores that change and does not
        // schedule a second query on top of the one below.
        skipAddressWatch = true;
        setAddressDetail(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getDistrict() + " " + addressBean.getStreet() + " " + addressBean.getDetail());
        binding.tvUserNameDetail.setText(addressBean.getRealName());
        binding.tvPhoneDetail.setText(addressBean.getPhone());
        binding.tvAreaDetail.setText(addressBean.getProvince() + " " + addressBean.getCity() + " " + addressBean.getDistrict() + " " + addressBean.getStreet());
        binding.etAddressDetail.setText(addressBean.getDetail());
        deliveryTimeValid = false; // 地址变更之后需要重新校验配送时间段是否可用
        // The dialog is closed by onScheduleResult or, for an empty list, by onAvailabilityResult.
        showLoadingDialog("");
        queryDeliverySchedule();
    }

    /**
     * 选择配送时间段
     */
    public final void onDeliveryTimeClicked(android.view.View view) {
        // Both halves of deliveryTimeSlot are handed to the picker: the date as a formatted label
        // and raw, and the window raw.
        String selectedHi = DateUtils.formatMonthDayWeek(deliveryTimeSlot.split(",")[0]);
        String outDateStr = deliveryTimeSlot.split(",")[0];
        String outTimeStr = deliveryTimeSlot.split(",")[1];
        String areaAddress = binding.tvAreaDetail.getText().toString();
        // Latitude comes first; when either coordinate is empty the picker gets null.
        String locationDetail = (!StringUtils.isEmpty(selectedAddress.getLatitude()) && !StringUtils.isEmpty(selectedAddress.getLongitude())) ? selectedAddress.getLatitude() + "," + selectedAddress.getLongitude() : null;
        DeliveryTimePickerDialog.show(this, selectedHi, outDateStr, outTimeStr, areaAddress, locationDetail, String.valueOf(selectedAddress.getDistrictId()), productId, redeemCode, this::onDeliveryTimeSelected);

    }

    /**
     * 用户选择了一个配送时段之后返回的配送时段信息
     */
    public final void onDeliveryTimeSelected(String date, String dateText, String timeText, String time, double lat, double lon) {
        LogUtil.e("\u9009\u62e9\u65f6\u95f4: " + date + " " + dateText + " " + timeText + " " + time);
        // Only date and time are kept; dateText, timeText, lat and lon are used for logging or
        // ignored. The submit step splits time on "-", so it must be "start-end".
        this.binding.tvDeliveryTimeDetail.setText(date + "," + time);
        this.deliveryTimeSlot = date + "," + time;
    }


    /**
     * 提交修改
     *  确认修改点击
     */
    public final void onUpdateAddressClicked(View mView) {
        UserOrderAddressRequest addressRequest = new UserOrderAddressRequest();
        // Checks run in this order, and the first empty field shows its toast and stops the
        // submit.
        if (StringUtils.isEmpty(binding.tvUserNameDetail.getText().toString())) {
            ToastUtils2.showBottomToastOnce("\u8bf7\u586b\u5199\u6536\u8d27\u4eba\u4fe1\u606f");
            return;
        }
        if (StringUtils.isEmpty(binding.tvPhoneDetail.getText().toString())) {
            ToastUtils2.showBottomToastOnce("\u8bf7\u586b\u5199\u6536\u8d27\u4eba\u624b\u673a\u53f7");
            return;
        }
        if (StringUtils.isEmpty(binding.etAddressDetail.getText().toString())) {
            ToastUtils2.showBottomToastOnce("\u8bf7\u8f93\u5165\u6536\u8d27\u8be6\u7ec6\u5730\u5740");
            return;
        }
        if (StringUtils.isEmpty(binding.tvDeliveryTimeDetail.getText().toString())) {
            ToastUtils2.showBottomToastOnce("\u8bf7\u9009\u62e9\u914d\u9001\u65f6\u95f4\u6bb5");
            return;
        }
        addressRequest.setDetail(binding.etAddressDetail.getText().toString());
        addressRequest.setRealName(binding.tvUserNameDetail.getText().toString());
        addressRequest.setPhone(binding.tvPhoneDetail.getText().toString());
        // The time view, not the field, is the source. "D,09:00-11:00" gives date "D", start
        // "09:00" and end "11:00".
        addressRequest.setDateSchedules(binding.tvDeliveryTimeDetail.getText().toString().split(",")[0]);
        addressRequest.setDeliveryStartTime(binding.tvDeliveryTimeDetail.getText().toString().split(",")[1].split("-")[0]);
        addressRequest.setDeliveryEndTime(binding.tvDeliveryTimeDetail.getText().toString().split(",")[1].split("-")[1]);
        addressRequest.setAddressId(0);
        addressRequest.setOrderNo(orderNo);
        // Region names and ids come from selectedAddress, which may have been set by the order,
        // the saved-address dialog or the map picker.
        addressRequest.setProvince(selectedAddress.getProvince());
        addressRequest.setProvinceId(selectedAddress.getProvinceId());
        addressRequest.setCity(selectedAddress.getCity());
        addressRequest.setCityId(selectedAddress.getCityId());
        addressRequest.setDistrict(selectedAddress.getDistrict());
        addressRequest.setDistrictId(selectedAddress.getDistrictId());
        addressRequest.setStreet(selectedAddress.getStreet());
        addressRequest.setStreetId(selectedAddress.getIntStreetId());
        // A null longitude or latitude is sent as 0.
        addressRequest.setPointLng(selectedAddress.getLongitude() == null ? 0 : Double.parseDouble(selectedAddress.getLongitude()));
        addressRequest.setPointLat(selectedAddress.getLatitude() == null ? 0 : Double.parseDouble(selectedAddress.getLatitude()));
        addressRequest.setCloudSelfDelivery(true);
        showLoadingDialog("");
        // The loading dialog is closed in onUpdateAddressResult.
        mAddressRequester.submitOrderAddress(addressRequest);
    }


    public final void onAvailabilityResult(int code, OrderAvailableScheduleBean orderAvailableScheduleBean, String message) {
        // The dialog closes on every outcome; a null bean only shows the server message.
        dismissLoadingDialog();
        if (orderAvailableScheduleBean != null) { // 可用赋值
            // Coordinates from this reply replace the ones just set by onScheduleResult.
            selectedAddress.setLatitude(orderAvailableScheduleBean.getLat());
            selectedAddress.setLongitude(orderAvailableScheduleBean.getLon());
            if (orderAvailableScheduleBean.isOptional()) { // 可用赋值
                // Date "D", start "14:00" and end "16:00" give "D,14:00-16:00", which
                // updateConfirmButton(true) then shows.
                deliveryTimeSlot = orderAvailableScheduleBean.getDeliveryDate() + "," + orderAvailableScheduleBean.getDeliveryStartTime() + "-" + orderAvailableScheduleBean.getDeliveryEndTime();
                updateConfirmButton(true);
            } else {
                // Keeps the last shown slot in deliveryTimeSlot so later splits still find both
                // halves, even though updateConfirmButton(false) clears the view.
                if (!StringUtils.isEmpty(binding.tvDeliveryTimeDetail.getText().toString())) {
                    deliveryTimeSlot = binding.tvDeliveryTimeDetail.getText().toString();
                }
                updateConfirmButton(false);
            }
        } else {
            ToastUtils2.showBottomToastOnce(message);
        }
    }

    /**
     * 订单详情查询结果
     */
    public final void onOrderDetailResult(DataResult result) {
        // Both the intent path and the network path close the loading dialog here.
        dismissLoadingDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            return;
        } else {
            // Reached only on a successful status. A "402" code opens the login screen, and the
            // data below is still applied.
            if (TextUtils.equals("402", result.getResponseStatus().getResponseCode())) {
                LoginOneActivity.start(this, null);
            }
        }

        OrderDetailBean data = (OrderDetailBean) result.getResult();
        if (data != null) {
            // Fills the same fields as the intent path in initData, so the screen looks the same
            // either way.
            orderDetail = data;
            this.redeemCode = orderDetail.getRedeemCode();
            loadProductId();
            OrderDetailBean.MerchantOrderBean mMerchantOrder = orderDetail.getMerchantOrder();
            if (mMerchantOrder != null) {
                updateDeliveryMethodText();
                setAddressDetail(mMerchantOrder.getMerProvince() + " " + mMerchantOrder.getMerCity() + " " + mMerchantOrder.getMerDistrict() + " " + mMerchantOrder.getStreet() + " " + mMerchantOrder.getUserAddressDetail());
                setAddressFields(mMerchantOrder.getMerProvince(), mMerchantOrder.getMerCity(), mMerchantOrder.getMerDistrict(), mMerchantOrder.getStreet(), mMerchantOrder.getMerProvinceId(), mMerchantOrder.getMerCityId(), mMerchantOrder.getMerDistrictId(), mMerchantOrder.getStreetId(), mMerchantOrder.getPointLng(), mMerchantOrder.getPointLat());
                binding.setDeliverData(mMerchantOrder);
                deliveryTimeSlot = mMerchantOrder.getDateAndTime();
            }
        }
    }

    /**
     * The deliveryTimeSlot parameter is the split array and shadows the field, so
     * this.deliveryTimeSlot is the full "date,start-end" string. If any returned window equals the
     * old one, the slot stays valid and the button is enabled. A non-empty list with no match
     * clears the displayed time, so a new slot must be picked. An empty list hands over to the availability query, which keeps the loading
     * dialog open until onAvailabilityResult.
     */
    public final void onScheduleResult(String[] deliveryTimeSlot, int code, OrderScheduleBean orderScheduleBean, String message) {
        if (orderScheduleBean != null) { // 可用赋值
            List<OrderScheduleBean.TimeSchedulesBean> timeSchedules = orderScheduleBean.getTimeSchedules();
            if (timeSchedules != null && !timeSchedules.isEmpty()) {
                // Reset before the loop so a match from an earlier reply does not carry over.
                deliveryTimeValid = false;
                for (int i = 0; i < timeSchedules.size(); i++) {
                    // Old window "09:00-11:00" against returned 08:00/10:00 and 09:00/11:00: the
                    // second one matches.
                    if (deliveryTimeSlot[1].equals(timeSchedules.get(i).getDeliveryStartTime() + "-" + timeSchedules.get(i).getDeliveryEndTime())) {
                        deliveryTimeValid = true;
                        // Restores the full "date,start-end" string from the field, not just the
                        // window.
                        binding.tvDeliveryTimeDetail.setText(this.deliveryTimeSlot);
                        updateConfirmButton(true);
                        break;
                    }
                }
                if (!deliveryTimeValid) {
                    // With no match only the time text is cleared; the button keeps its previous
                    // state.
                    binding.tvDeliveryTimeDetail.setText("");
                }
                dismissLoadingDialog();
            } else { // 如果配送时间段没有一个可用，开始发起可用配送时间段查询
                queryDeliveryAvailability();
            }

            // Runs after the availability request is only enqueued, so on the empty-list path that
            // reply's coordinates replace these later.
            selectedAddress.setLongitude(String.valueOf(orderScheduleBean.getLon()));
            selectedAddress.setLatitude(String.valueOf(orderScheduleBean.getLat()));
        } else {
            dismissLoadingDialog();
        }
    }

    public final void onUpdateAddressResult(DataResult result) {
        // The server message is shown on both outcomes; only success closes the screen.
        dismissLoadingDialog();
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            return;
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
            finish();
        }
    }

    // 为 true 时忽略详细地址输入框的下一次文本变化
    public boolean skipAddressWatch = true;

    public final void onAreaDetailClicked(View view) {
        // The map result returns through onActivityResult.
        openMapPicker();
    }

    /**
     * 更新配送方式文本
     */
    public final void updateDeliveryMethodText() {
        // Any other delivery type, including null, takes the second label.
        boolean isAppointmentDelivery = "appointmentDelivery".equals(orderDetail.getDeliveryType());
        binding.tvDeliveryMethodDetail.setText(isAppointmentDelivery ? "\u7269\u6d41\u914d\u9001(\u9884\u7ea6\u53d1\u8d27)" : "\u5e73\u53f0\u914d\u9001");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK is handled; data is read without a null check.
        if (requestCode == REQUEST_CODE_PICK_ADDRESS && resultCode == RESULT_OK) {
            pickedAddress = (AddressInfo) data.getSerializableExtra("addressInfo");
            LogUtil.e(LOG_TAG, "\u9009\u62e9\u5b9a\u4f4d\u7ed3\u679c\uff1a" + pickedAddress);
            if (pickedAddress != null) {

                // Region ids come from the district code. "123456" gives province 120000, city
                // 123400 and district 123456. The street id is the first nine characters of the
                // township code, so "123456789012" gives 123456789.
                setAddressFields(
                        pickedAddress.getProvince(),
                        pickedAddress.getCity(),
                        pickedAddress.getDistrict(),
                        pickedAddress.getTownship(),
                        Integer.parseInt(pickedAddress.getDistrictCode().substring(0, 2) + "0000"),
                        Integer.parseInt(pickedAddress.getDistrictCode().substring(0, 4) + "00"),
                        Integer.parseInt(pickedAddress.getDistrictCode()),
                        Integer.parseInt(pickedAddress.getTownshipCode().substring(0, 9)),
                        String.valueOf(pickedAddress.getLongitude()),
                        String.valueOf(pickedAddress.getLatitude())
                );
                // The map's address title serves as the detail part, the same text the watcher
                // would build from the area view and the detail field.
                setAddressDetail(pickedAddress.getProvince() + " " + pickedAddress.getCity() + " " + pickedAddress.getDistrict() + " " + pickedAddress.getTownship() + " " + pickedAddress.getAddressTitle());
                binding.tvAreaDetail.setText(pickedAddress.getProvince() + " " + pickedAddress.getCity() + " " + pickedAddress.getDistrict() + " " + pickedAddress.getTownship());
                binding.etAddressDetail.setText(pickedAddress.getAddressTitle());
                // Cleared before the query so the old result does not stand for the new address.
                deliveryTimeValid = false; // 地址变更之后需要重新校验配送时间段是否可用
                showLoadingDialog("");
                queryDeliverySchedule();
            }
        }
    }

    public void openMapPicker() {
        Intent intent = new Intent(this, MapPickerActivity.class);
        // Uses the request code that onActivityResult checks.
        startActivityForResult(intent, REQUEST_CODE_PICK_ADDRESS);
    }


}
