/*
 * Inflates and fills one dispatch-order row: category, status label, joined attributes, first
 * image, price, seller, address, and a countdown for pending orders. The holder keeps its own
 * CountDownTimer, which is cancelled and replaced when the row is rebound. Tapping the row opens
 * the detail screen with the order number. The left and right buttons post type 37 and type 36
 * messages to the PageMessenger only while the order's status is 1.
 */
package com.galnelix.app.ui.recycle.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleDispatchItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.recycle.RecycleDetailActivity;
import com.galnelix.app.widget.CountDownTimer;
import com.galnelix.app.widget.price.AppCompatPriceView;

import message.PageMessage;

import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class DispatchViewHolder extends RecyclerView.ViewHolder {
    public TextView typeView;
    public TextView stateView;
    public RoundImageView iconView;
    public TextView infoView;
    public AppCompatPriceView priceView;
    public TextView rightButton;
    public TextView leftButton;
    public TextView countdownView;
    public TextView userView;
    public TextView addressView;
    public Context context;
    /**
     * Kept across rebinds so a recycled row can cancel the timer it started for its previous
     * order. RecycleDispatchAdapter also records it so all timers can be cancelled together.
     */
    public CountDownTimer countDownTimer;

    public DispatchViewHolder(@NonNull View group) {
        super(LayoutInflater.from(group.getContext()).inflate(
            R.layout.item_recycle_dispatch, (ViewGroup) group, false));

        typeView = itemView.findViewById(R.id.tv_type);
        stateView = itemView.findViewById(R.id.tv_state);
        iconView = itemView.findViewById(R.id.iv_icon);
        infoView = itemView.findViewById(R.id.tv_info);
        priceView = itemView.findViewById(R.id.tv_price);
        rightButton = itemView.findViewById(R.id.tv_right);
        leftButton = itemView.findViewById(R.id.tv_left);
        countdownView = itemView.findViewById(R.id.tv_countdown);
        userView = itemView.findViewById(R.id.tv_user);
        addressView = itemView.findViewById(R.id.tv_address);
        context = itemView.getContext();
    }

    /**
     * The position is passed into the type 36 message so the receiver knows which row the action
     * came from.
     */
    public void bind(int position, RecycleDispatchItemBean item, PageMessenger messenger, Activity activity) {

        /**
         * 检查count down状态，更新状态
         */
        if (item.getStatus() == 1 && item.getCountdown() > (60000)) {

            // The countdown runs only for status 1 with more than 60000 ms left. A new timer is
            // built from the remaining countdown, cast to int, and 30000. Each tick rewrites the
            // label and a finish hides it.
            if (countDownTimer == null) {
                countDownTimer = new CountDownTimer((int) item.getCountdown(), 30000);
                countDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onTick(int times) {
                        countdownView.setText(formatTime(times));
                        countdownView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish() {
                        countdownView.setVisibility(View.GONE);
                    }
                });
            } else {
                // Cancelling first stops the old timer from writing into this countdownView after
                // the row has been rebound to another order.
                countDownTimer.cancel();
                if (item.getCountdown() > (60000)) {
                    countDownTimer = new CountDownTimer((int) item.getCountdown(), 30000);
                    countDownTimer.start(new CountDownTimer.OnTimerCallBack() {

                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onTick(int times) {
                            countdownView.setText(formatTime(times));
                            countdownView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onFinish() {
                            countdownView.setVisibility(View.GONE);
                        }
                    });
                }

            }

            // The label is filled at once from the item, so the row shows a time before the first
            // tick.
            countdownView.setText(formatTime((int) item.getCountdown()));
            countdownView.setVisibility(View.VISIBLE);

        } else {

            // Stops any timer left from an earlier binding and hides the label for orders that are
            // not counting down.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countdownView.setVisibility(View.GONE);
        }

        typeView.setText(item.getCategoryName());

        // Statuses 2 and 4 hide the countdown and both buttons. Status 1 shows both buttons again,
        // as a recycled row may have hidden them, and other values leave the label and buttons
        // unchanged.
        switch (item.getStatus()) {
            case 1:
                stateView.setText("待上门回收");
                rightButton.setVisibility(View.VISIBLE);
                leftButton.setVisibility(View.VISIBLE);
                break;

            case 2:
                stateView.setText("回收已完成");
                countdownView.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                break;

            case 4:
                stateView.setText("已取消");
                countdownView.setVisibility(View.GONE);
                rightButton.setVisibility(View.GONE);
                leftButton.setVisibility(View.GONE);
                break;

            default:
                break;
        }

        // Joins the attribute strings with "  |  " and puts no separator after the last one:
        // ["a","b","c"] becomes "a  |  b  |  c".
        if (item.getOrderAttrs() != null) {
            StringBuffer sb = new StringBuffer();
            List<String> attrs = KeyboardUtils.getList(item.getOrderAttrs(), String.class);
            for (int i = 0; i < attrs.size(); i++) {
                sb.append(attrs.get(i));
                if (i != attrs.size() - 1) {
                    sb.append("  |  ");
                }
            }
            infoView.setText(sb.toString());
        }

        if (item.getImgs() != null) {

            List<String> urls = KeyboardUtils.getList(item.getImgs(), String.class);
            // Only the first image URL is loaded, and an empty or null list leaves the icon
            // untouched.
            if (urls != null && !urls.isEmpty()) {
                ImageLoader2.load(iconView, urls.get(0));
            }
        }

        priceView.setPrice(item.getPrice().doubleValue());
        userView.setText(item.getSellerName());
        addressView.setText(item.getAddressDetail());

        // Listeners are set again on every bind and capture this call's item, so a rebound row
        // acts on its new order.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The detail screen receives the order number under the key "intent_key".
                intent.putExtra("intent_key", item.getOrderNo());
                RecycleDetailActivity.start(activity, intent);
            }
        });

        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is checked when the click happens, not when the row is bound. Calls
                // the contact with type 37.
                if (messenger != null && item.getStatus() == 1) {
                    messenger.input(new PageMessage(37, item.getContact()));
                }
            }
        });

        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 36 carries the order user number and the row position.
                if (messenger != null && item.getStatus() == 1) {
                    messenger.input(new PageMessage(36, item.getOrderUserNo(), position));
                }
            }
        });
    }

    /**
     * Treats times as milliseconds, drops seconds, and picks the shortest format that still shows
     * the leading non-zero unit. 90061000 gives 1 day, 1 hour, 1 minute and uses the full format.
     * 5400000 gives 0 days, 1 hour, 30 minutes and uses the hour format. 59000 gives 0 minutes and
     * uses the minute format.
     */
    public final String formatTime(int times) {
        // The divisors are int products, and the largest, 86400000, fits in an int.
        long days = times / (1000 * 60 * 60 * 24);
        long hours = (times % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
        long minutes = (times % (1000 * 60 * 60)) / (1000 * 60);
        String result = String.format(context.getString(R.string.count_down_dispatch_all), String.valueOf(days), String.valueOf(hours), String.valueOf(minutes));
        if (days == 0) {
            result = String.format(context.getString(R.string.count_down_dispatch_hour), String.valueOf(hours), String.valueOf(minutes));
        }

        if (days == 0 && hours == 0) {
            result = String.format(context.getString(R.string.count_down_dispatch_min), String.valueOf(minutes));
        }
        // Logs every formatted result at error level, once per tick and per bind.
        Log.e("TAG", "getTimeCountDown: ---->" + result);
        return result;
    }
}
