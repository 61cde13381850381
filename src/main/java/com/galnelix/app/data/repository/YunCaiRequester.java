/*
 * Holds one MutableResult per member-area request and fills them from MemberRepository2. Each load
 * or action method subscribes to a repository Observable and passes every emitted DataResult into
 * its MutableResult, which the UI reads through the getters. loadVipList is the one path that
 * changes the data first: it marks the first VIP entry as chosen before publishing. Every new
 * emission replaces the previous value of its MutableResult, so observers see only the latest
 * result of each request.
 */
package com.galnelix.app.data.repository;

import android.annotation.SuppressLint;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.domain.message.MutableResult;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.ui.yunvip.data.ApplicationVipData;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;
import com.galnelix.app.ui.yunvip.data.IntegralData;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData;
import com.galnelix.app.ui.yunvip.data.OrderPayRequest;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.BaseViewModel;

import java.util.List;

import kotlin.Pair;

public class YunCaiRequester extends BaseViewModel {
    /**
     * Written only by onVipListLoaded, so observers receive the list with its first entry already
     * chosen.
     */
    public final MutableResult<DataResult<List<YunCaiVipData>>> vipListResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> applyVipResult = new MutableResult<>();
    public final MutableResult<DataResult<String>> applyStatusResult = new MutableResult<>();

    public final MutableResult<DataResult<CardRecordInfo>> cardRecordResult = new MutableResult<>();

    public final MutableResult<DataResult<ProductListBean>> productListResult = new MutableResult<>();

    public final MutableResult<DataResult<IntegralData>> integralResult = new MutableResult<>();

    public final MutableResult<DataResult<IntegralDetailsData>> integralDetailsResult = new MutableResult<>();

    public final MutableResult<DataResult<PaymentBean>> paymentResult = new MutableResult<>();

    /**
     * Holds a Pair: a list of profession entries and a single entry alongside it.
     */
    public final MutableResult<DataResult<Pair<List<YunCaiProfessionBean>, YunCaiProfessionBean>>> professionResult = new MutableResult<>();

    public final MutableResult<DataResult<List<String>>> optionsResult = new MutableResult<>();

    /**
     * CheckResult is suppressed because the value returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    public void loadCardRecords() {
        // Each emission overwrites cardRecordResult, so a second call replaces the first call's
        // result.
        MemberRepository2.getInstance().fetchCardRecord()
                .subscribe(cardRecordResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadProducts(String cid, int page, int limit) {
        // cid, page and limit are forwarded unchanged. Each page's result overwrites
        // productListResult, so merging pages is up to the observer.
        MemberRepository2.getInstance().fetchProducts(cid, page, limit)
                .subscribe(productListResult::setValue);
    }

    @SuppressLint("CheckResult")
    public void loadOptions() {
        // The options are published as a list of strings from fetchStringList.
        MemberRepository2.getInstance().fetchStringList()
                .subscribe(optionsResult::setValue);
    }

    public MutableResult<DataResult<CardRecordInfo>> getCardRecordResult() {
        return cardRecordResult;
    }

    public MutableResult<DataResult<Pair<List<YunCaiProfessionBean>, YunCaiProfessionBean>>> getProfessionResult() {
        return professionResult;
    }

    public MutableResult<DataResult<List<String>>> getOptionsResult() {
        return optionsResult;
    }

    public MutableResult<DataResult<IntegralData>> getIntegralResult() {
        return integralResult;
    }

    public MutableResult<DataResult<IntegralDetailsData>> getIntegralDetailsResult() {
        return integralDetailsResult;
    }

    @SuppressLint("CheckResult")
    public void pay(OrderPayRequest orderPayRequest) {
        // Each call to pay overwrites paymentResult with the latest payment outcome, failed
        // results included.
        MemberRepository2.getInstance().payOrder(orderPayRequest).
                subscribe(paymentResult::setValue);
    }

    public MutableResult<DataResult<PaymentBean>> getPaymentResult() {
        return paymentResult;
    }

    public MutableResult<DataResult<ProductListBean>> getProductListResult() {
        return productListResult;
    }

    public MutableResult<DataResult<String>> getApplyVipResult() {
        return applyVipResult;
    }

    public MutableResult<DataResult<List<YunCaiVipData>>> getVipListResult() {
        return vipListResult;
    }

    public MutableResult<DataResult<String>> getApplyStatusResult() {
        return applyStatusResult;
    }

    @SuppressLint("CheckResult")
    public void loadIntegral() {
        MemberRepository2.getInstance().fetchIntegral()
                .subscribe(integralResult::setValue);

    }

    @SuppressLint("CheckResult")
    public void loadIntegralDetails(String dateStr) {
        // dateStr is forwarded to fetchIntegralDetails unchanged.
        MemberRepository2.getInstance().fetchIntegralDetails(dateStr)
                .subscribe(integralDetailsResult::setValue);

    }

    /**
     * Declared with throws Exception so it can serve as an RxJava Consumer via method reference.
     * For a list of three plans, entry 0 gets isChoose set to true and entries 1 and 2 keep their
     * flags. A null or empty list is published unchanged. The flag is set on the bean itself, so
     * the observer receives the marked objects.
     */
    public final void onVipListLoaded(DataResult<List<YunCaiVipData>> result) throws Exception {
        // 默认选中第一项
        if (result.getResult() != null && result.getResult().size() > 0) {
            result.getResult().get(0).getIsChoose().set(true);
        }
        // Runs for failed results as well, so observers still get the status when there is no
        // data.
        vipListResult.setValue(result);
    }

    @SuppressLint("CheckResult")
    public void loadVipList(boolean isApply) {
        // Routed through onVipListLoaded instead of setValue so the default selection is applied
        // first. isApply is passed to fetchYunCaiVipList unchanged.
        MemberRepository2.getInstance().fetchYunCaiVipList(isApply)
                .subscribe(this::onVipListLoaded);
    }

    @SuppressLint("CheckResult")
    public void applyVip(ApplicationVipData applicationVipData) {
        // The application result goes to applyVipResult and replaces any earlier result.
        MemberRepository2.getInstance().applyVip(applicationVipData)
                .subscribe(applyVipResult::setValue);

    }

    @SuppressLint("CheckResult")
    public void loadApplyStatus() {
        // The apply status is read through fetchStringValue and published as a String result.
        MemberRepository2.getInstance().fetchStringValue()
                .subscribe(applyStatusResult::setValue);
    }
}
