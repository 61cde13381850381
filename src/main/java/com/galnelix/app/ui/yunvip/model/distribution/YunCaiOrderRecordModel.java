/*
 * Pages through order records for a keyword and search type, appending each page to dataList.
 * getHttpData restarts from page one unless nextPager set isNext for that single call.
 * dataListCall reports whether any rows are held, after each response and after each refused page
 * step. A failed load-more steps mPage back, so the next attempt asks for the same page again.
 */
package com.galnelix.app.ui.yunvip.model.distribution;

import com.live.module.core.base.data.BaseBean;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.galnelix.app.data.bean.CommonListBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.yunvip.data.OrderRecordBean;
import com.galnelix.app.ui.yunvip.data.YunCaiRecordRequestBody;
import com.live.module.core.base.BaseViewModel;

import java.util.List;

import retrofit2.Call;

public class YunCaiOrderRecordModel extends BaseViewModel {

    public MutableLiveData<Integer> willKey = new MutableLiveData<>(0);
    public String keyData;
    public List<OrderRecordBean> dataList = new ObservableArrayList<>();
    public MutableLiveData<Boolean>  dataListCall = new MutableLiveData<>(false);
    /**
     * Reused across requests; page, limit, keyword and search type are overwritten before every
     * call.
     */
    private YunCaiRecordRequestBody  recordBody = new YunCaiRecordRequestBody();
    private boolean isNext = false;

    public void getHttpData() {
        if (!isNext){
            dataList.clear();
            mPage = 1;
        }

        recordBody.setPage(mPage);
        recordBody.setLimit(limit);
        recordBody.setKeyword(keyData);
        recordBody.setSearchType(willKey.getValue());

        Call<BaseBean<CommonListBean<OrderRecordBean>>> call = RetrofitManger.getInstance().getApiService().getOrderRecord(recordBody);
        // Cleared before the response arrives, so only the one call started by nextPager counts as
        // a continuation.
        isNext = false;
        addCall(call);
        call.enqueue(new HttpCall<>((code, data, msg) -> {
            if (code == 200 && data != null){
                mMaxPage = data.getTotal();
                List<OrderRecordBean> list = data.getList();
                if (list != null){
                    dataList.addAll(list);
                }
            } else if (mPage > 1) {
                // A failed load-more returns mPage to the last page that was loaded.
                mPage--;
            }
            dataListCall.setValue(!dataList.isEmpty());
        }));

    }

    public void nextPager() {
        // When the next page would pass mMaxPage no request is sent, and the current list state is
        // reported again instead.
        if(mPage+1 > mMaxPage){
            dataListCall.setValue( !dataList.isEmpty());
            return;
        }

        isNext =true;
        mPage++;
        getHttpData();
    }
}
