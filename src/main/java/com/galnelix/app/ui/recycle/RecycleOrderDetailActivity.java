/*
 * Shows one recycle order and lets the user act on it according to its status. onCreate reads the
 * order id from the "intent_key" extra and connects RecycleRequester results to bindOrderDetail
 * and three result handlers. It then requests the detail, and bindOrderDetail fills the views and
 * relabels the two bottom buttons for statuses 1 to 5. Taps call the requester, open another page
 * or open a reason dialog; reason events of types 30 and 31 on the shared PageMessenger are
 * submitted for the same id. Each successful action posts a type 29 PageMessage with the order
 * number and a state code, then reloads or closes.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleOrderDetailBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.recycle.dialog.RecycleReasonDialog;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

/**
 * Binds states and a click handler through DataBindingConfig but also keeps direct view references
 * found in onCreate, and bindOrderDetail writes to those views directly.
 */
public class RecycleOrderDetailActivity extends BaseActivity {

    public TextView stateText, nameText, addressText, infoText, orderNumText, recycleTypeText,
            cancelReasonText, cancelTimeText, buyerText, orderTimeText, cancelTitleText, cancelReasonTitleText, leftButton, rightButton;
    public RoundImageView photo1, photo2, photo3;
    public LinearLayout orderTimeLayout, buyerLayout, cancelTimeLayout, cancelReasonLayout;
    public AppCompatPriceView priceView;
    public PageMessenger pageMessenger;
    public RecycleOrderDetailActivityStates states;
    public RecycleRequester recycleRequester;
    /**
     * Order id from the launching intent; used for every detail reload and for both remark
     * submissions in onEvent.
     */
    public String orderId;
    /**
     * Last successfully loaded detail, null until the first load succeeds; the click handlers
     * return early while it is null, and the three result handlers read its order number.
     */
    public RecycleOrderDetailBean orderDetail;

    /**
     * Copies all extras of the optional intent into a fresh explicit intent and starts this page
     * with a slide-in animation; context is cast to Activity for the transition, so a non-Activity
     * context throws ClassCastException after the start call.
     */
    public static void start(Context context, @Nullable Intent intent) {
        Intent intent_info = new Intent();
        intent_info.setClass(context, RecycleOrderDetailActivity.class);
        if (intent != null) {
            intent_info.putExtras(intent);
        }
        context.startActivity(intent_info);
        ((Activity) context).overridePendingTransition(com.galnelix.app.R.anim.slide_in_right, com.galnelix.app.R.anim.slide_out_left);
    }

    /**
     * Passes states and a new ActivityClickHandler to the layout as binding variables under the
     * framework's variable ids.
     */
    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(com.galnelix.app.R.layout.activity_recycle_order_detail, 9, states)
                .addBindingParam(2, new ActivityClickHandler());
    }

    /**
     * PageMessenger is taken from application scope, the same scope RecycleOrderFragment uses, so
     * type 29 messages posted here can reach the list; states and the requester live only as long
     * as this activity.
     */
    @Override
    public void initViewModel() {
        pageMessenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(RecycleOrderDetailActivityStates.class);
        recycleRequester = getActivityScopeViewModel(RecycleRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null if the launcher set no "intent_key" string; the value is passed unchanged to
        // loadOrderDetailInfo and the submit calls.
        orderId = getIntent().getStringExtra("intent_key");
        stateText = findViewById(com.galnelix.app.R.id.tv_order_state);
        nameText = findViewById(com.galnelix.app.R.id.tv_name);
        addressText = findViewById(com.galnelix.app.R.id.tv_address);
        infoText = findViewById(com.galnelix.app.R.id.tv_info);
        orderNumText = findViewById(com.galnelix.app.R.id.tv_order_num);
        recycleTypeText = findViewById(com.galnelix.app.R.id.tv_recycle_type);
        cancelReasonText = findViewById(com.galnelix.app.R.id.tv_cancel_reason);
        cancelTimeText = findViewById(com.galnelix.app.R.id.tv_cancel_time);
        buyerText = findViewById(com.galnelix.app.R.id.tv_order_buyer);
        orderTimeText = findViewById(com.galnelix.app.R.id.tv_order_time);
        photo1 = findViewById(com.galnelix.app.R.id.iv_photo_1);
        photo2 = findViewById(com.galnelix.app.R.id.iv_photo_2);
        photo3 = findViewById(com.galnelix.app.R.id.iv_photo_3);
        orderTimeLayout = findViewById(com.galnelix.app.R.id.lin_order_time);
        buyerLayout = findViewById(com.galnelix.app.R.id.lin_order_buyer);
        cancelTimeLayout = findViewById(com.galnelix.app.R.id.lin_cancel_time);
        cancelReasonLayout = findViewById(com.galnelix.app.R.id.lin_cancel_reason);
        priceView = findViewById(com.galnelix.app.R.id.tv_price);
        cancelTitleText = findViewById(com.galnelix.app.R.id.tv_cancel_title);
        cancelReasonTitleText = findViewById(com.galnelix.app.R.id.tv_cancel_reason_title);
        leftButton = findViewById(R.id.tv_left);
        rightButton = findViewById(R.id.tv_right);

        // Both the first detail load and every reload after a successful action arrive through
        // this observer.
        recycleRequester.getOrderDetailInfo().observe(this, dataResult -> bindOrderDetail(dataResult));

        // The cancel-order result is routed to onOrderDeleted, which closes the page on success.
        recycleRequester.getOrderCancel().observe(this, dataResult -> onOrderDeleted(dataResult));

        // The order-remark result is handled by onOrderRevoked, which reports state 5 and reloads.
        recycleRequester.getOrderRemark().observe(this, dataResult -> onOrderRevoked(dataResult));

        // The remark result goes to onOrderCancelled, which reports state 4 and reloads.
        recycleRequester.getRemarkResult().observe(this, dataResult -> onOrderCancelled(dataResult));

        // Receives the reason events handled in onEvent, tied to this activity's lifecycle.
        pageMessenger.output(this, pageEvent -> onEvent(pageEvent));

        recycleRequester.loadOrderDetailInfo(orderId);
    }

    /**
     * Plays the reverse of the slide used in start whenever the page closes, including after a
     * successful delete.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * On failure only a toast is shown, and the views and orderDetail keep their previous values.
     * On success orderDetail is replaced before any view is touched, so the click handlers always
     * act on the newest status.
     */
    private void bindOrderDetail(DataResult<RecycleOrderDetailBean> dataResult) {
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            return;
        }
        orderDetail = dataResult.getResult();
        if (orderDetail != null) {
            nameText.setText(orderDetail.getRealName() + "  " + orderDetail.getPhone());
            addressText.setText(orderDetail.getAddrDetail());
            priceView.setPrice(orderDetail.getPrice().doubleValue());
            // Attributes are joined with a spaced bar, e.g. [a, b, c] becomes "a  |  b  |  c"; a
            // single attribute gets no separator and an empty list yields an empty string.
            if (orderDetail.getOrderAttrs() != null) {
                StringBuffer buffer = new StringBuffer();
                List<String> attrs = KeyboardUtils.toList(orderDetail.getOrderAttrs(), String.class);
                for (int i = 0; i < attrs.size(); i++) {
                    buffer.append(attrs.get(i));
                    if (i != attrs.size() - 1) {
                        buffer.append("  |  ");
                    }
                }
                infoText.setText(buffer.toString());
            }
            // Only the first three image URLs are shown; extra URLs are ignored, and an image view
            // without a URL keeps whatever it showed before.
            if (orderDetail.getImgs() != null) {
                List<String> imgs = KeyboardUtils.toList(orderDetail.getImgs(), String.class);
                if (imgs.size() > 0) {
                    ImageLoader2.load(photo1, imgs.get(0));
                }
                if (imgs.size() > 1) {
                    ImageLoader2.load(photo2, imgs.get(1));
                }
                if (imgs.size() > 2) {
                    ImageLoader2.load(photo3, imgs.get(2));
                }
            }
            // Status picks the headline and both bottom buttons. It must agree with the checks in
            // ActivityClickHandler, which decide what each button does for the same value. Unknown
            // values leave the buttons and headline as they were.
            switch (orderDetail.getStatus()) {
                case 1:
                    rightButton.setText("取消订单");
                    rightButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    rightButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    // Status 1 offers a single action, so the left button is hidden; the other
                    // cases make it visible again when a reload changes the status.
                    leftButton.setVisibility(View.GONE);
                    stateText.setText("准备好回收物品");
                    break;
                case 2:
                    rightButton.setText("已售出");
                    rightButton.setTextColor(getColor(com.galnelix.app.R.color.white));
                    rightButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_ec3231_r28);
                    leftButton.setText("取消订单");
                    leftButton.setTextColor(getColor(R.color.black));
                    leftButton.setBackgroundResource(R.drawable.bg_f4f4f4_r28);
                    leftButton.setVisibility(View.VISIBLE);
                    stateText.setText("准备好回收物品");
                    break;
                case 3:
                    rightButton.setText("重新发布");
                    rightButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    rightButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    leftButton.setText("删除订单");
                    leftButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    leftButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    stateText.setText("内容违规");
                    leftButton.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    rightButton.setText("重新发布");
                    rightButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    rightButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    leftButton.setText("删除订单");
                    leftButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    leftButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    stateText.setText("订单已取消");
                    leftButton.setVisibility(View.VISIBLE);
                    // Statuses 4 and 5 reuse the same time and reason rows with different titles;
                    // other statuses keep the titles set in the layout.
                    cancelTitleText.setText("取消时间");
                    cancelReasonTitleText.setText("取消原因");
                    break;
                case 5:
                    rightButton.setText("再来一单");
                    rightButton.setTextColor(getColor(com.galnelix.app.R.color.white));
                    rightButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_ec3231_r28);
                    leftButton.setText("删除订单");
                    leftButton.setTextColor(getColor(com.galnelix.app.R.color.black));
                    leftButton.setBackgroundResource(com.galnelix.app.R.drawable.bg_f4f4f4_r28);
                    cancelTitleText.setText("售出时间");
                    leftButton.setVisibility(View.VISIBLE);
                    stateText.setText("恭喜您成功回收");
                    cancelReasonTitleText.setText("售出备注");
                    break;
                default:
                    break;
            }
            orderNumText.setText(orderDetail.getOrderNo());
            // Only sold method 1 sets a label; any other value leaves the text unchanged.
            if (orderDetail.getSoldMethod() == 1) {
                recycleTypeText.setText("上门回收");
            }
            // Each optional row below is hidden when its value is null or empty, so a row shown by
            // an earlier load disappears if a reload clears that field.
            if (TextUtils.isEmpty(orderDetail.getCreateTime())) {
                orderTimeLayout.setVisibility(View.GONE);
            } else {
                orderTimeLayout.setVisibility(View.VISIBLE);
                orderTimeText.setText(orderDetail.getCreateTime());
            }
            if (TextUtils.isEmpty(orderDetail.getCreateOrderRealName())) {
                buyerLayout.setVisibility(View.GONE);
            } else {
                buyerLayout.setVisibility(View.VISIBLE);
                buyerText.setText(orderDetail.getCreateOrderRealName());
            }
            if (TextUtils.isEmpty(orderDetail.getDomeTime())) {
                cancelTimeLayout.setVisibility(View.GONE);
            } else {
                cancelTimeLayout.setVisibility(View.VISIBLE);
                cancelTimeText.setText(orderDetail.getDomeTime());
            }
            if (TextUtils.isEmpty(orderDetail.getRemark())) {
                cancelReasonLayout.setVisibility(View.GONE);
            } else {
                cancelReasonLayout.setVisibility(View.VISIBLE);
                cancelReasonText.setText(orderDetail.getRemark());
            }
        }
    }

    /**
     * Posts state 6 for this order number, which RecycleOrderFragment treats as removal, then
     * closes the page; a failed result does nothing.
     */
    private void onOrderDeleted(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            pageMessenger.input(new PageMessage(29, orderDetail.getOrderNo(), 6));
            finish();
        }
    }

    /**
     * Posts state 5 so the list updates its row, then reloads so the buttons follow the new
     * status.
     */
    private void onOrderRevoked(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            pageMessenger.input(new PageMessage(29, orderDetail.getOrderNo(), 5));
            recycleRequester.loadOrderDetailInfo(orderId);
        }
    }

    /**
     * Posts state 4 so the list updates its row, then reloads the detail.
     */
    private void onOrderCancelled(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            pageMessenger.input(new PageMessage(29, orderDetail.getOrderNo(), 4));
            recycleRequester.loadOrderDetailInfo(orderId);
        }
    }

    /**
     * Both reason types are submitted against this page's orderId, with the text carried by
     * PageMessage.
     */
    private void onEvent(PageMessage pageEvent) {
        // Reason picked in the reason dialog: 30 for cancel reasons, 31 for sold reasons
        switch (pageEvent.type) {
            // Cancel reasons, offered at status 1 or 2, are sent with submitRemark.
            case 30:
                recycleRequester.submitRemark(orderId, pageEvent.getStringData());
                break;
            // Sold reasons, offered at status 2, are sent with submitOrderRemark.
            case 31:
                recycleRequester.submitOrderRemark(orderId, pageEvent.getStringData());
                break;
            default:
                break;
        }
    }

    /**
     * Holds no state of its own; it is only handed to the binding config.
     */
    public static class RecycleOrderDetailActivityStates extends StateHolder {
    }

    public class ActivityClickHandler {
        public void onBackClick() {
            finish();
        }

        /**
         * Statuses 3 to 5 send the order number to cancelOrder, whose result closes the page;
         * status 2 opens the cancel-reason dialog with event type 30; status 1 does nothing
         * because this button is hidden then.
         */
        public void onLeftClick() {
            if (orderDetail == null) {
                return;
            } else if (orderDetail.getStatus() == 5 || orderDetail.getStatus() == 4 || orderDetail.getStatus() == 3) {
                recycleRequester.cancelOrder(orderDetail.getOrderNo());
            } else if (orderDetail.getStatus() == 2) {
                openReasonDialog(getResources().getStringArray(R.array.recycle_cancel_reasons), 30);
            }
        }

        /**
         * Status 3 or 4 opens RecycleActivity with the order number under "intent_source_1";
         * status 5 returns to MainActivity; status 1 opens cancel reasons with type 30 and status
         * 2 sold reasons with type 31.
         */
        public void onRightClick() {
            if (orderDetail == null) {
                return;
            } else if (orderDetail.getStatus() == 3 || orderDetail.getStatus() == 4) {
                Intent intent = new Intent();
                intent.putExtra("intent_source_1", orderDetail.getOrderNo());
                RecycleActivity.start(RecycleOrderDetailActivity.this, intent);
            } else if (orderDetail.getStatus() == 5) {
                Intent intent = new Intent();
                intent.putExtra("intent_key", 1);
                intent.putExtra("intent_source", "publish");
                MainActivity.startMainActivity(RecycleOrderDetailActivity.this, intent);
                // Obtains the application-scope messenger through a new ViewModelScope and posts a
                // type 35 message with no payload, after MainActivity has been started.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(35));
            } else if (orderDetail.getStatus() == 1) {
                openReasonDialog(getResources().getStringArray(R.array.recycle_cancel_reasons), 30);
            } else if (orderDetail.getStatus() == 2) {
                openReasonDialog(getResources().getStringArray(R.array.recycle_sold_reasons), 31);
            }
        }
    }

    /**
     * The type is handed to the dialog along with the reasons; onEvent acts only on 30 and 31.
     */
    public final void openReasonDialog(String[] reasonList, int type) {
        RecycleReasonDialog.showReasonDialog(this, reasonList, type);
    }
}
