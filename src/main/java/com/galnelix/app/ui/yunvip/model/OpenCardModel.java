/*
 * Extends the payment ViewModel with two more requests on the same shared requester: the member's
 * card record, which is republished through mCardRecordInfo, and a paged product list. Each
 * product on a page is wrapped as a list item of type 2 and appended to one growing list, and the
 * whole list is republished after each page. The fields page and totalPage track progress, so
 * repeated calls fetch the next page until the last one.
 */
package com.galnelix.app.ui.yunvip.model;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;

import java.util.ArrayList;
import java.util.List;

/**
 *  开卡ViewModel
 */
public class OpenCardModel extends PayModel{

    public MutableLiveData<CardRecordInfo> mCardRecordInfo = new MutableLiveData<>();
    public MutableLiveData<List<PageItemBean>> productItemBeanList = new MutableLiveData<>();

    /**
     * Collects items across all loaded pages and is never cleared, so the same list instance is
     * set on productItemBeanList each time.
     */
    private final List<PageItemBean> mList = new ArrayList<>();
    /**
     * Starts at 1 so that the first call can load page 1 before the server's total is known; each
     * successful response overwrites it.
     */
    private int totalPage = 1;
    private int page = 0;
    private boolean isCardRecordInfo = false;
    private boolean isYunCaiCommodity = false;

    /*获取用户会员的资料数据*/
    public void getCardUserData(AppCompatActivity owner){
        if (yunCaiRequester == null){
            yunCaiRequester = new YunCaiRequester();
        }
        // Only the flag guards this observer, so it is registered for the first owner only.
        if (!isCardRecordInfo) {
            isCardRecordInfo = true;
            yunCaiRequester.getCardRecordResult().observe(owner, result -> {
                if (result != null) {
                    mCardRecordInfo.setValue(result.getResult());
                }
            });
        }
        yunCaiRequester.loadCardRecords();
    }

    /*获取云彩商城的分页商品*/
    public void getYunCaiCommodityData(AppCompatActivity owner){
        if (yunCaiRequester == null){
            yunCaiRequester = new YunCaiRequester();
        }
        if (!isYunCaiCommodity || !yunCaiRequester.getProductListResult().hasObservers()) {
            isYunCaiCommodity = true;
            yunCaiRequester.getProductListResult().observe(owner, productListBeanDataResult -> {
                if (productListBeanDataResult != null && productListBeanDataResult.getResult() != null && productListBeanDataResult.getResult().getList() != null) {
                    totalPage = productListBeanDataResult.getResult().getTotalPage();
                    for (int k = 0; k < productListBeanDataResult.getResult().getList().size(); k++) {
                        PageItemBean itemBean = new PageItemBean();
                        itemBean.type = 2;
                        itemBean.itemData = productListBeanDataResult.getResult().getList().get(k);
                        mList.add(itemBean);
                    }
                    if (mList.size() > 0) {
                        productItemBeanList.setValue(mList);
                    }
                } else if (page > 0) {
                    // A failed load gives its page back, so the next load asks for it again.
                    page--;
                }
            });
        }
        // Stops once the last page has been asked for; for example, with totalPage 3 and page 3
        // nothing is sent. Otherwise page is incremented before the request, so the first call
        // asks for page 1 with 20 items.
        if (page + 1 > totalPage) return;
        yunCaiRequester.loadProducts("0",++page,20);
    }
}
