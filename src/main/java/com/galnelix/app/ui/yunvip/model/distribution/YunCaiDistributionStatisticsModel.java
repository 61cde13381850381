/*
 * Backs a distribution statistics screen. getStatisticsData fetches one summary, turns its
 * carousel items into banner strings, copies today, yesterday and overall order figures into the
 * first three rows of dataList, and publishes the whole bean. initBottomData fills a fixed
 * four-entry menu of titles and icons. startCountdown schedules one delayed refresh of the
 * statistics, and onCleared cancels it when the view model is discarded.
 */
package com.galnelix.app.ui.yunvip.model.distribution;

import com.live.module.core.base.data.BaseBean;
import android.os.CountDownTimer;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.galnelix.app.R;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.dstribution.data.ImageTextData;
import com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean;
import com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean;
import com.live.module.core.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class YunCaiDistributionStatisticsModel extends BaseViewModel {
    /**
     * Filled only by initBottomData, and each call adds four more entries.
     */
    public ObservableArrayList<ImageTextData>  bottomList = new ObservableArrayList<>();
    /**
     * Positions 0, 1 and 2 stand for today, yesterday and the overall total; they must already
     * exist before a response with order data arrives, because the handler writes into them by
     * index instead of adding rows.
     */
    public ObservableArrayList<StatisticsOrderListBean>  dataList = new ObservableArrayList<>();
    public MutableLiveData<List<String>> bannerData = new MutableLiveData<>();
    /**
     * Buffer behind bannerData: it is cleared and refilled on each non-empty carousel, so the list
     * posted to bannerData is the same object every time.
     */
    public List<String> strings = new ArrayList<>();
    public MutableLiveData<YunCaiStatisticsBean>  yunCaiStatisticsBean = new MutableLiveData<>();
    public String iconUrl;

    private static final String DEBUG = "tb-渠道推广统计界面";
    private static final int COUNTDOWN_INTERVAL = 1000;
    private CountDownTimer countDownTimer;
    /**
     * 1000*60*5+500 is 300500 ms, five minutes and half a second before the single refresh.
     */
    private long TIME = 1000*60*5+500;


    public void getStatisticsData() {
        Call<BaseBean<YunCaiStatisticsBean>>  call = RetrofitManger.getInstance().getApiService().getYunCaiStatistics();
        addCall(call);
        call.enqueue(new HttpCall<>((code, data, msg) -> {
            if (data != null) {
                // An empty or absent carousel leaves the previous banner value in place.
                if (data.getCarousel() != null && !data.getCarousel().isEmpty()) {
                    strings.clear();
                    for (YunCaiStatisticsBean.CarouselBean carouselBean : data.getCarousel()) {
                        StringBuilder builder = new StringBuilder();
                        // Each banner string joins content and date time with a comma; content "A"
                        // and date time "B" give "A,B".
                        builder.append(carouselBean.getContent()).append(",").append(carouselBean.getDateTime());
                        strings.add(builder.toString());
                    }
                    bannerData.setValue(strings);
                }
                if (data.getOrder() != null) {
                    YunCaiStatisticsBean.OrderBean.TodayBean today = data.getOrder().getToday();
                    YunCaiStatisticsBean.OrderBean.YesterdayBean yesterday = data.getOrder().getYesterday();
                    YunCaiStatisticsBean.OrderBean.TotalBean total = data.getOrder().getTotal();
                    if (today != null) {
                        //今日
                        dataList.get(0).setTotalAmount(today.getTotalAmount());
                        dataList.get(0).setTotalCount(today.getTotalCount());
                    }
                    if (yesterday != null) {
                        //昨日
                        dataList.get(1).setTotalAmount(yesterday.getTotalAmount());
                        dataList.get(1).setTotalCount(yesterday.getTotalCount());
                    }
                    if (total != null) {
                        //全部
                        dataList.get(2).setTotalAmount(total.getTotalAmount());
                        dataList.get(2).setTotalCount(total.getTotalCount());
                    }
                }
                // Posted even when the carousel or order parts are missing, so observers receive
                // every non-null response.
                yunCaiStatisticsBean.setValue(data);
            }else {
                // With no data an empty bean is posted, so observers still get a value.
                YunCaiStatisticsBean  b = new YunCaiStatisticsBean();
                yunCaiStatisticsBean.setValue(b);
            }
        }));
    }




    public void initBottomData() {
        ImageTextData recode = new ImageTextData();
        recode.setTitle("我的推广码");
        recode.setIcon(R.mipmap.ic_mine_retail_store_my_code);
        bottomList.add(recode);
        ImageTextData customer = new ImageTextData();
        customer.setTitle("新增客源");
        customer.setIcon(R.mipmap.icon_add_customer);
        bottomList.add(customer);
        ImageTextData customerRecord = new ImageTextData();
        customerRecord.setTitle("开客记录");
        customerRecord.setIcon(R.mipmap.icon_add_customer_record);
        bottomList.add(customerRecord);
        ImageTextData orderRecord= new ImageTextData();
        orderRecord.setTitle("订单记录");
        orderRecord.setIcon(R.mipmap.icon_order_record);
        bottomList.add(orderRecord);
    }

    /**
     * The timer fires one refresh in onFinish and does not restart itself. Each call cancels the
     * previous timer and creates a new one.
     */
    public void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(TIME, COUNTDOWN_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
               getStatisticsData();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onCleared() {
        super.onCleared();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
