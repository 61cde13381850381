/*
 * Shows a paged list of order records, filtered by a search key and by one of four date tabs.
 * initData gets the ViewModel, restores the tab highlight from model.willKey, binds an adapter
 * over model.dataList, wires pull-to-refresh, the search box and the observer, then makes the
 * first request. User actions only change model.keyData or model.willKey and call
 * model.getHttpData or model.nextPager. Results come back through dataListCall, whose observer
 * redraws the list and stops the refresh spinners.
 */
package com.galnelix.app.ui.yunvip.activity.distribution;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.galnelix.app.databinding.ActivityYunCaiOrderRecordBinding;
import com.galnelix.app.databinding.ItemYuncaiOrderRecordBinding;
import com.galnelix.app.ui.yunvip.data.OrderRecordBean;
import com.galnelix.app.ui.yunvip.model.distribution.YunCaiOrderRecordModel;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.utils.StringUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class YunCaiOrderRecordActivity extends BaseActivity<ActivityYunCaiOrderRecordBinding> {

    /**
     * Obtained from ViewModelProvider in initData, so it keeps the selected tab and the search key
     * across configuration changes.
     */
    private YunCaiOrderRecordModel model;

    @SuppressLint("NotifyDataSetChanged")
    private void initObserve() {
        // Handles the reply to both refresh and next page: b drives the empty-state binding, the
        // whole list is redrawn, and both spinners are finished since the callback does not say
        // which gesture started the load.
        model.dataListCall.observe(this, b -> {
            binding.setIsHavaData(b);
            binding.getAdapter().notifyDataSetChanged();
            binding.refreshLayout.finishLoadMore();
            binding.refreshLayout.finishRefresh();
        });
    }

    private void setEditListener() {
        binding.edInputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = binding.edInputSearch.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    model.keyData = content;
                    model.getHttpData();
                }
            }
        });
    }

    /**
     * Pull-down calls getHttpData and pull-up calls nextPager; the spinner is finished later in
     * the dataListCall observer.
     */
    private void setRefresh() {
        binding.refreshLayout.setEnableLoadMore(true);
        binding.refreshLayout.setEnableOverScrollDrag(true);
        binding.refreshLayout.setEnablePureScrollMode(false);
        binding.refreshLayout.setEnableOverScrollBounce(true);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                model.nextPager();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                model.getHttpData();
            }
        });
    }

    /**
     * Starts the screen with no extras; filters and paging live in the ViewModel.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, YunCaiOrderRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        setCommonTitle("订单记录");
        model = new ViewModelProvider(this).get(YunCaiOrderRecordModel.class);
        binding.setPresenter(this);
        // Starts on the tab kept in the model, or tab 0 (the key tvAllData sets) when none is kept.
        Integer keptKey = model.willKey.getValue();
        // Unboxing is guarded because getValue returns null until a tab has been stored in the
        // LiveData.
        binding.setWillKey(keptKey == null ? 0 : keptKey);
        // Rows show the merchant name followed by the user name in full-width brackets, for
        // example merchant A and user B give A（B）.
        binding.setAdapter(new BaseAdapter<OrderRecordBean, ItemYuncaiOrderRecordBinding>(model.dataList) {
            @SuppressLint("SetTextI18n")
            @Override
            public void setDataView(ItemYuncaiOrderRecordBinding binding, OrderRecordBean data, int position) {
                super.setDataView(binding, data, position);
                binding.tvCompanyDesc.setText(data.getMerchantName()+"（"+data.getUserName()+"）");
            }
        });
        // Refresh, search and the observer are all wired before the first getHttpData call is
        // made.
        setRefresh();
        setEditListener();
        initObserve();
        model.getHttpData();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The search button stores the untrimmed text and ignores an empty box; each date tab
        // stores its key (0 all, 1 today, 2 yesterday, 3 week) in model.willKey, which initData
        // reads back after a recreate, mirrors it into the binding and reloads.
        if (view.getId() == binding.tvSearch.getId()){
            String  content = binding.edInputSearch.getText().toString();
            if (!TextUtils.isEmpty(content)){
                model.keyData = content;
                model.getHttpData();
            }
        }else if (view.getId() == binding.tvAllData.getId()){
            model.willKey.setValue(0);
            binding.setWillKey(model.willKey.getValue());
            model.getHttpData();
        }else if (view.getId() == binding.tvToDay.getId()){
            model.willKey.setValue(1);
            binding.setWillKey(model.willKey.getValue());
            model.getHttpData();
        }else if (view.getId() == binding.tvYesterday.getId()){
            model.willKey.setValue(2);
            binding.setWillKey(model.willKey.getValue());
            model.getHttpData();
        }else if (view.getId() == binding.tvWeekDay.getId()){
            model.willKey.setValue(3);
            binding.setWillKey(model.willKey.getValue());
            model.getHttpData();
        }
    }

    @Override
    public boolean isShowCommonTitle() {
        return true;
    }
}
