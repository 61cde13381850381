/*
 * Loads the paged list of added customer records for a keyword and search type, appending each
 * page to dataList and reporting the server's total count on total. getHttpData starts over at
 * page one unless isNext is set, and nextPager raises the page and reuses the same request path.
 * After every response dataListCall tells whether any rows are held.
 */
package com.galnelix.app.ui.yunvip.model.distribution;

import com.live.module.core.base.data.BaseBean;
import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.galnelix.app.data.bean.CommonListBean;
import com.galnelix.app.net.HttpCall;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.yunvip.data.AddCustomerRecordBean;
import com.galnelix.app.ui.yunvip.data.YunCaiRecordRequestBody;
import com.live.module.core.base.BaseViewModel;

import java.util.List;

import retrofit2.Call;

/**
 * 渠道推广-添加客源记录
 */
public class YunCaiAddCustomerRecordModel extends BaseViewModel {


    /**
     * One request body is reused, and its page, limit, keyword and search type are overwritten
     * before each call.
     */
    private YunCaiRecordRequestBody  recordBody = new YunCaiRecordRequestBody();
    /**
     * Set only by nextPager for a single call; getHttpData resets it right after reading it, so
     * any later direct call is a fresh search.
     */
    private boolean isNext = false;
    public MutableLiveData<Integer>  willKey = new MutableLiveData<>(0);
    public String keyData;
    public List<AddCustomerRecordBean>  dataList = new ObservableArrayList<>();
    public MutableLiveData<Boolean>  dataListCall = new MutableLiveData<>(false);
    public MutableLiveData<Integer>  total = new MutableLiveData<>(0);


    public void getHttpData() {

        // A fresh search empties the list and resets mPage, the page counter inherited from
        // BaseViewModel.
        if (!isNext){
            dataList.clear();
            mPage = 1;
        }

        recordBody.setPage(mPage);
        recordBody.setLimit(limit);
        recordBody.setKeyword(keyData);
        // willKey starts at 0, so the search type sent is 0 until a caller changes it.
        recordBody.setSearchType(willKey.getValue());

        Call<BaseBean<CommonListBean<AddCustomerRecordBean>>> call = RetrofitManger.getInstance().getApiService().getAddCustomerRecord(recordBody);
        isNext = false;
        addCall(call);
        call.enqueue(new HttpCall<>((code, data, msg) -> {
            if (code == 200 && data != null){
                // mMaxPage takes the server's page count, which nextPager checks before asking for
                // more.
                mMaxPage = data.getTotalPage();
                total.setValue(data.getTotal());
                List<AddCustomerRecordBean> list = data.getList();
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
        // Example: with mPage 3 and mMaxPage 3 no request is made, and the current non-empty state
        // is simply reported again.
        if(mPage+1 > mMaxPage){
            dataListCall.setValue(!dataList.isEmpty());
            return;
        }

        isNext =true;
        mPage++;
        getHttpData();
    }
}
