/*
 * Dashboard for customer-opening statistics: a banner, three order-count cards and a bottom menu.
 * initData seeds placeholder cards, shows a loading dialog, asks the model for statistics and menu
 * items, then binds both adapters and the observers. When statistics arrive, the observer closes
 * the dialog, fills the promotion bindings, redraws the cards and starts the model's countdown.
 * Bottom menu clicks route by position to the code page and to the add-customer, customer-record
 * and order-record screens.
 */
package com.galnelix.app.ui.yunvip.activity.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.galnelix.app.R;
import com.galnelix.app.databinding.ActivityYunCaiDistributionStatisticsBinding;
import com.galnelix.app.databinding.ItemDistributionCentersBottomBinding;
import com.galnelix.app.databinding.ItemYuncaiDistributionStatisticsBinding;
import com.galnelix.app.ui.dstribution.data.ImageTextData;
import com.galnelix.app.ui.page.mine.retail.RetailStoreBannerAdapter;
import com.galnelix.app.ui.page.mine.retail.RetailStoreMyCodeActivity;
import com.galnelix.app.ui.yunvip.data.StatisticsOrderListBean;
import com.galnelix.app.ui.yunvip.data.YunCaiStatisticsBean;
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiDistributionStatisticsModel;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;

import java.util.List;

public class YunCaiDistributionStatisticsActivity extends BaseActivity<ActivityYunCaiDistributionStatisticsBinding> {

    private static final String DEBUG = "tb-云采会员开客统计界面";

    private YunCaiDistributionStatisticsModel model;

    private void initAdapter() {
        // Clicks are dispatched by position, so the order of items from initBottomData decides
        // which screen each opens; positions above 3 do nothing.
        binding.setBottomAdapter(new BaseAdapter<ImageTextData, ItemDistributionCentersBottomBinding>(model.bottomList) {
        }.setItemCall((data, position) -> {
            if (position == 0){
                RetailStoreMyCodeActivity.startWithType(this,1);
            }else if (position == 1){
                //开客
                YunCaiAddCustomerActivity.start(this);
            }else if (position == 2){
                //开客记录
                YunCaiAddCustomerRecordActivity.start(this);
            }else if (position == 3){
                YunCaiOrderRecordActivity.start(this);
            }
        }));
        // Each card picks its label and icon from orderType: 1 today, 2 yesterday, 3 cumulative;
        // any other type leaves both views untouched.
        binding.setTopAdapter(new BaseAdapter<StatisticsOrderListBean, ItemYuncaiDistributionStatisticsBinding>(model.dataList){
            @Override
            public void setDataView(ItemYuncaiDistributionStatisticsBinding binding, StatisticsOrderListBean data, int position) {
                super.setDataView(binding, data, position);
                if (data.getOrderType() == 1){
                    binding.tvDesc.setText("今日订单");
                    binding.ivIcon.setImageResource(R.mipmap.icon_order_today);
                }else if (data.getOrderType() == 2){
                    binding.tvDesc.setText("昨日订单");
                    binding.ivIcon.setImageResource(R.mipmap.icon_order_yestoday);
                }else if (data.getOrderType() == 3){
                    binding.tvDesc.setText("累计订单");
                    binding.ivIcon.setImageResource(R.mipmap.icon_order_total);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initObserve() {
        // Each banner emission builds a new adapter instead of updating the current one.
        model.bannerData.observe(this, mBannerBeans -> {
            binding.banner.setAdapter(new RetailStoreBannerAdapter(mBannerBeans,false));
        });
        // Closes the dialog opened in initData; each promotion binding is only replaced when that
        // part is non-null, so a missing part keeps what was shown before. startCountdown is
        // called again on every emission.
        model.yunCaiStatisticsBean.observe(this,yunCaiStatisticsBean -> {
            dismissLoadingDialog();
            if (yunCaiStatisticsBean.getPromotion() != null){
                binding.setPromotionBean(yunCaiStatisticsBean.getPromotion());
            }
            if (yunCaiStatisticsBean.getPromotionKaiKe() != null){
                binding.setPromotionKaiKeBean(yunCaiStatisticsBean.getPromotionKaiKe());
            }
            binding.getTopAdapter().notifyDataSetChanged();
            model.startCountdown();
        });
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, YunCaiDistributionStatisticsActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        model = new ViewModelProvider(this).get(YunCaiDistributionStatisticsModel.class);
        // Clears, then seeds three cards of type 1, 2 and 3 with count text 0 so the layout shows
        // zeros before the reply; clearing first keeps a retained ViewModel from collecting six
        // cards.
        model.dataList.clear();
        model.dataList.add(new StatisticsOrderListBean(1,"0",0));
        model.dataList.add(new StatisticsOrderListBean(2,"0",0));
        model.dataList.add(new StatisticsOrderListBean(3,"0",0));
        binding.setPresenter(this);
        showLoadingDialog("");
        model.getStatisticsData();
        // Same clear-then-fill for the menu, so a retained ViewModel does not duplicate its items.
        model.bottomList.clear();
        model.initBottomData();
        // Adapters are bound before the observers, so the statistics observer can reach
        // getTopAdapter.
        initAdapter();
        initObserve();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == binding.ivBreak.getId()){
            finish();
        }
    }
}
