/*
 * Wraps the order, payment, invoice and delivery endpoints of OrderApi as RxJava Observables that
 * each carry a DataResult. Every public Observable method hands a lambda to AsyncTask.doIO, and
 * that lambda calls the matching request* method with the emitter. The request* method runs the
 * Retrofit call synchronously, sorts the response into a failure or a parsed status, and emits
 * exactly one DataResult. Failures are never sent through onError. They arrive as a DataResult
 * whose status has success set to false, so subscribers must check the status rather than rely on
 * an error callback. The only shared state is the one OrderApi proxy that each instance builds in
 * its constructor.
 */
package com.galnelix.app.data.repository;

import app.api.OrderApi;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.ApplyInvoiceBean;
import com.galnelix.app.data.bean.OfflinePayReq;
import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.data.bean.OrderCheckBean;
import com.galnelix.app.data.bean.OrderCreateBean;
import com.galnelix.app.data.bean.OrderCreateRequest;
import com.galnelix.app.data.bean.OrderDetaiReq;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.OrderListBean;
import com.galnelix.app.data.bean.OrderPaySuccess;
import com.galnelix.app.data.bean.OrderProductReplyRequest;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.data.bean.RequestPreOrderBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.order.prepare.bean.OrderCreateRequestBean;
import com.galnelix.app.ui.order.prepare.bean.PrepareOrderBean;
import com.galnelix.app.ui.page.order.data.NewOrderDetailBean;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Every request* method follows the same template: build the Call, execute it, map it to a
 * DataResult, then call onNext once. A change to the failure rules has to be repeated in each
 * method to keep their results consistent.
 */
public class OrderRepository2 {

    /**
     * Created eagerly when the class is first loaded. Touching OrderRepository2 at all therefore
     * runs the constructor, and RetrofitManger must already be able to hand out API services by
     * that point.
     */
    public static final OrderRepository2 instance = new OrderRepository2();
    /**
     * The Retrofit proxy used by every request* method, built once per instance and never
     * reassigned.
     */
    public final OrderApi apiService;

    /**
     * Only fetches the OrderApi service from the RetrofitManger singleton. No network call happens
     * until an Observable from this class is subscribed and its request runs.
     */
    public OrderRepository2() {
        apiService = RetrofitManger.getInstance().getApiService(OrderApi.class);
    }

    /**
     * Returns the eagerly built shared instance. The constructor is public too, so code that calls
     * new gets a separate instance with its own apiService lookup.
     */
    public static OrderRepository2 getInstance() {
        return instance;
    }

    /**
     * The Observable itself does no work. The request runs only when doIO invokes the lambda, and
     * its single DataResult holds the header list, or null on any failure.
     */
    public Observable<DataResult<List<OrderBillHeader>>> getBillHeaders() {
        return AsyncTask.doIO(result -> requestBillHeaders(result));
    }

    /**
     * The emitter is a raw type, so the compiler does not check that the emitted data matches the
     * Observable's declared type. Each request* method must emit the payload type its public
     * wrapper declares.
     */
    public final void requestBillHeaders(ObservableEmitter result) {
        Call<BaseBean<List<OrderBillHeader>>> call = apiService.getOrderBillList();

        Response<BaseBean<List<OrderBillHeader>>> responseBd;
        try {
            // execute() is synchronous and blocks whichever thread doIO runs this lambda on. An
            // IOException from it, such as a timeout or no connection, goes straight to the catch
            // below.
            responseBd = call.execute();
            // The checks run in order so that the later calls cannot fail. body() is tested before
            // getCode() is called on it, and getCode() is tested for null before it is compared
            // with 200 below. Retrofit also returns a null body for non-2xx replies, so most HTTP
            // errors take this branch. All of them get the same fixed retry message with no data,
            // and the server's own code and message are dropped.
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            // Success needs both an HTTP 2xx and a body code of exactly 200. For example, an HTTP
            // 200 reply whose body code is 401 gives the status string "401" with success false.
            // The server message is still attached, and getData() is emitted even though the call
            // did not succeed.
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            // Catches any Exception, including runtime ones thrown during parsing. The raw
            // message, which may be null, is both shown to the user and stored in the status.
            // Nothing is rethrown, so the Observable never receives onError from here.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }



    /**
     * Despite its name, the token parameter is a whole OrderDetaiReq object. It is serialized in
     * full as the JSON request body.
     */
    public Observable<DataResult<OrderDetailBean>> getOrderDetail(OrderDetaiReq token) {
        return AsyncTask.doIO(result -> requestOrderDetail(token, result));
    }

    public final void requestOrderDetail(OrderDetaiReq token, ObservableEmitter observer) {
        // CommonUtils.toJsonRequestBody turns the bean into the JSON body that the endpoint
        // expects. The reply is parsed as NewOrderDetailBean, and that object is what gets
        // emitted.
        Call<BaseBean<NewOrderDetailBean>> call = apiService.getPresaleOrderDetail(CommonUtils.toJsonRequestBody(token));

        Response<BaseBean<NewOrderDetailBean>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * The six query values are captured by the lambda when this method is called. A later change
     * to the caller's variables does not affect a request that is already built.
     */
    public Observable<DataResult<OrderListBean>> getOrderList(int keywordType, String keyword, int limit,
            int page,String lastCreateTime,String lastId) {
        return AsyncTask.doIO(result -> requestOrderList(keywordType, keyword, limit, page, lastCreateTime,lastId,result));
    }
    public final void requestOrderList(int keywordType, String keyword, int limit, int page,String lastCreateTime,String lastId,ObservableEmitter observer) {
        // All six values go to getOrderList unchanged and in this order, with no range or null
        // checks here. Pagination rules such as the first page number or an empty lastId are
        // decided by the server and the caller.
        Call<BaseBean<OrderListBean>> call = apiService.getOrderList(keywordType, keyword, limit, page,lastCreateTime,lastId);

        Response<BaseBean<OrderListBean>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Uploads the OfflinePayReq as a JSON body through uploadOfflinePayProof. The emitted data is
     * the String the server returns, or null on any failure path.
     */
    public final void requestPayOffline(OfflinePayReq data, ObservableEmitter result) {

        Call<BaseBean<String>> call = apiService.uploadOfflinePayProof(CommonUtils.toJsonRequestBody(data));

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestConfirmPay(OrderPaySuccess data, ObservableEmitter result) {

        // Calls cancelThirdPartyPay with the OrderPaySuccess bean as the JSON body. The Boolean
        // the server returns is emitted as the data, so it can be null whenever the status is a
        // failure.
        Call<BaseBean<Boolean>> call = apiService.cancelThirdPartyPay(CommonUtils.toJsonRequestBody(data));

        Response<BaseBean<Boolean>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    public final void requestNotifyPaySuccess(OrderPaySuccess data, ObservableEmitter result) {

        // Sends the same OrderPaySuccess bean type as requestConfirmPay, but to
        // notifyOrderPaySuccess, with a String payload instead of a Boolean.
        Call<BaseBean<String>> call = apiService.notifyOrderPaySuccess(CommonUtils.toJsonRequestBody(data));

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }


    /**
     * Public entry point for the offline-payment upload. Subscribing to it runs requestPayOffline
     * once.
     */
    public Observable<DataResult<String>> payOffline(OfflinePayReq data) {
        return AsyncTask.doIO(result -> requestPayOffline(data, result));
    }

    /**
     * The data type is Boolean because requestConfirmPay emits the Boolean payload parsed from
     * cancelThirdPartyPay.
     */
    public Observable<DataResult<Boolean>> confirmPay(OrderPaySuccess data) {
        return AsyncTask.doIO(result -> requestConfirmPay(data, result));
    }

    /**
     * Public entry point for requestNotifyPaySuccess. Each subscription produces a new network
     * call.
     */
    public Observable<DataResult<String>> notifyPaySuccess(OrderPaySuccess data) {
        return AsyncTask.doIO(result -> requestNotifyPaySuccess(data, result));
    }


    /**
     * Posts the RequestPreOrderBean to preOrderV3 and emits the PreOrderBean. The failure handling
     * matches the template above.
     */
    public final void requestPreOrder(RequestPreOrderBean requestPreOrderBean, ObservableEmitter observer) {
        Call<BaseBean<PreOrderBean>> call = apiService.preOrderV3(CommonUtils.toJsonRequestBody(requestPreOrderBean));

        try {
            Response<BaseBean<PreOrderBean>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            // Unlike most sibling methods, this one also prints the stack trace before showing the
            // error. Logging is the only difference; the emitted result is built the same way.
            e.printStackTrace();
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Takes the same RequestPreOrderBean as requestPreOrder but posts it to getPrepareOrder, and
     * the reply is parsed as PrepareOrderBean. The two methods can be called with the same input
     * to get the two different views.
     */
    public final void requestPrepareOrder(RequestPreOrderBean requestPreOrderBean, ObservableEmitter observer) {

        Call<BaseBean<PrepareOrderBean>> call = apiService.getPrepareOrder(CommonUtils.toJsonRequestBody(requestPreOrderBean));


        try {
            Response<BaseBean<PrepareOrderBean>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }

            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }


    }

    /**
     * Runs requestPreOrder through doIO. The bean is captured as it is, so a caller that changes
     * it after subscribing but before the request is serialized could send the changed values.
     */
    public Observable<DataResult<PreOrderBean>> getPreOrder(RequestPreOrderBean preOrderBean) {
        return AsyncTask.doIO(result -> requestPreOrder(preOrderBean, result));
    }

    /**
     * Runs requestPrepareOrder through doIO. The emitted data is the PrepareOrderBean, or null on
     * failure.
     */
    public Observable<DataResult<PrepareOrderBean>> getPrepareOrder(RequestPreOrderBean preOrderBean) {
        return AsyncTask.doIO(result -> requestPrepareOrder(preOrderBean, result));
    }

    /**
     * Serializes the OrderProductReplyRequest into a JSON body for replyOrderProduct. The String
     * payload from the server is emitted unchanged.
     */
    public final void requestReplyProduct(OrderProductReplyRequest replyRequest, ObservableEmitter result) {
        Call<BaseBean<String>> call = apiService.replyOrderProduct(CommonUtils.toJsonRequestBody(replyRequest));

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry point for requestReplyProduct. Like every wrapper here, it emits a single
     * DataResult per run.
     */
    public Observable<DataResult<String>> replyProduct(OrderProductReplyRequest replyRequest) {
        return AsyncTask.doIO(result -> requestReplyProduct(replyRequest, result));
    }

    /**
     * The order number goes into the OrderApi method as a plain String argument, not as a JSON
     * body. How it is placed in the request is decided by the annotations on takeDeliveryOrderNo.
     */
    public final void requestConfirmTakeDelivery(String orderNo, ObservableEmitter result) {
        Call<BaseBean<String>> call = apiService.takeDeliveryOrderNo(orderNo);

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry point for requestConfirmTakeDelivery. A null orderNo is passed through without
     * any check.
     */
    public Observable<DataResult<String>> confirmTakeDelivery(String orderNo) {
        return AsyncTask.doIO(result -> requestConfirmTakeDelivery(orderNo, result));
    }

    public final void requestApplyInvoice(ApplyInvoiceBean applyInvoiceBean, ObservableEmitter result) {
        // The payload is typed as Object because applyOrderBill returns BaseBean<Object>. Callers
        // get whatever the JSON parser built, and it must be cast or inspected before use.
        Call<BaseBean<Object>> call = apiService.applyOrderBill(CommonUtils.toJsonRequestBody(applyInvoiceBean));

        Response<BaseBean<Object>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    /**
     * Returns the result of the invoice application. Its data is the untyped payload from
     * requestApplyInvoice.
     */
    public Observable<DataResult<Object>> applyInvoice(ApplyInvoiceBean data) {
        return AsyncTask.doIO(result -> requestApplyInvoice(data, result));
    }
    /**
     * Calls cancelGroupOrder with the order number and emits the String payload it returns.
     */
    public final void requestOrderInfo(String orderNO, ObservableEmitter result) {
        Call<BaseBean<String>> call = apiService.cancelGroupOrder(orderNO);

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Runs requestOrderInfo through doIO. The request sent is the cancelGroupOrder call shown
     * above.
     */
    public Observable<DataResult<String>> getOrderInfo(String orderNO) {
        return AsyncTask.doIO(result -> requestOrderInfo(orderNO, result));
    }
    public final void requestCancelOrder(String orderNO, ObservableEmitter result) {
        // Sends the order number as a plain argument to cancelOrderNo. The result follows the same
        // success rule of HTTP 2xx together with a body code of 200.
        Call<BaseBean<String>> call = apiService.cancelOrderNo(orderNO);

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }
    /**
     * Public entry point for requestCancelOrder. It emits the server's String payload, or null
     * when the cancel fails.
     */
    public Observable<DataResult<String>> cancelOrder(String orderNO) {
        return AsyncTask.doIO(result -> requestCancelOrder(orderNO, result));
    }



    /**
     * Queries checkPlatOrderExists with the platform order number. It emits the OrderCheckBean,
     * whose fields are parsed from the server reply.
     */
    public final void requestOrderCheck(String platOrderNo, ObservableEmitter observer) {
        Call<BaseBean<OrderCheckBean>> call = apiService.checkPlatOrderExists(platOrderNo);

        try {
            Response<BaseBean<OrderCheckBean>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry point for requestOrderCheck. One subscription runs one lookup.
     */
    public Observable<DataResult<OrderCheckBean>> getOrderCheck(String platOrderNo) {
        return AsyncTask.doIO(result -> requestOrderCheck(platOrderNo, result));
    }

    /**
     * Posts the OrderCreateRequest to createOrder. It differs from the template only in how an
     * exception message is trimmed before it is shown.
     */
    public final void requestCreateOrder(OrderCreateRequest orderCreateRequest, ObservableEmitter observer) {
        Call<BaseBean<OrderCreateBean>> call = apiService.createOrder(CommonUtils.toJsonRequestBody(orderCreateRequest));
        try {
            Response<BaseBean<OrderCreateBean>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));

        } catch (Exception e) {
            // The trimmed text is used only for the error shown to the user. The status below
            // still stores the full e.getMessage().
            String message = e.getMessage();
            // Show only the part of the message before the first "com"
            if(e.getMessage()!=null){
                // indexOf is case-sensitive and finds "com" anywhere, even inside a word. For
                // example, "connection completed abruptly" has "com" at index 11, so the user sees
                // "connection ". A message with no "com" is shown whole.
                int index = e.getMessage().indexOf("com");
                if (index >= 0) {
                    // substring(0, index) keeps everything before the match. When "com" is at
                    // index 0, the displayed text is empty.
                    message = e.getMessage().substring(0, index);
                }
            }
            NetWorkErrorUtils.INSTANCE.showTryError(message);
            // The full, untrimmed message is kept here so that subscribers still get the complete
            // exception text.
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Posts the OrderCreateRequestBean to createOrderV2. It returns the same OrderCreateBean type
     * as requestCreateOrder and trims the displayed message in the same way.
     */
    public final void requestCreatePrepareOrder(OrderCreateRequestBean orderCreateRequest, ObservableEmitter observer) {
        Call<BaseBean<OrderCreateBean>> call = apiService.createOrderV2(CommonUtils.toJsonRequestBody(orderCreateRequest));
        try {
            Response<BaseBean<OrderCreateBean>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));

        } catch (Exception e) {
            // The same trimming as in requestCreateOrder. Both copies must be changed together if
            // the display rule changes.
            String message = e.getMessage();
            // Show only the part of the message before the first "com"
            if(e.getMessage()!=null){
                int index = e.getMessage().indexOf("com");
                if (index >= 0) {
                    message = e.getMessage().substring(0, index);
                }
            }
            NetWorkErrorUtils.INSTANCE.showTryError(message);
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Wraps requestCreateOrder. Each subscription submits the create request again, so subscribing
     * twice sends two create calls.
     */
    public Observable<DataResult<OrderCreateBean>> createOrder(OrderCreateRequest orderCreateRequest) {
        return AsyncTask.doIO(result -> requestCreateOrder(orderCreateRequest, result));
    }

    /**
     * Wraps requestCreatePrepareOrder. As with createOrder, each subscription sends its own create
     * call to the server.
     */
    public Observable<DataResult<OrderCreateBean>> createPrepareOrder(OrderCreateRequestBean orderCreateRequest) {
        return AsyncTask.doIO(result -> requestCreatePrepareOrder(orderCreateRequest, result));
    }

    /**
     * Sends the order number to deleteOrderNo and emits the String payload, or null when the
     * delete fails.
     */
    public final void requestDeleteOrder(String orderNO, ObservableEmitter result) {
        Call<BaseBean<String>> call = apiService.deleteOrderNo(orderNO);

        Response<BaseBean<String>> responseBd;
        try {
            responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                result.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;

            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            result.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry point for requestDeleteOrder. The orderNo is passed through without validation.
     */
    public Observable<DataResult<String>> deleteOrder(String orderNo) {
        return AsyncTask.doIO(result -> requestDeleteOrder(orderNo, result));
    }

    /**
     * Calls getExpressTrack with the order number and emits the QueryTrackMapResp parsed from the
     * reply.
     */
    public final void requestTrackOrder(String orderNO, ObservableEmitter observer) {
        Call<BaseBean<QueryTrackMapResp>> call = apiService.getExpressTrack(orderNO);

        try {
            Response<BaseBean<QueryTrackMapResp>> responseBd = call.execute();
            if (responseBd.body() == null || responseBd.body().getCode() == null || responseBd.code() == 502 || responseBd.code() == 500 || responseBd.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            final ResponseStatus status = new ResponseStatus(String.valueOf(responseBd.body().getCode()), responseBd.isSuccessful() && responseBd.body().getCode() == 200, ResultSource.NETWORK, responseBd.body().getMessage());
            observer.onNext(new DataResult<>(responseBd.body().getData(), status));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * Public entry point for requestTrackOrder. It emits a single DataResult with the tracking
     * data, or null data on any failure.
     */
    public Observable<DataResult<QueryTrackMapResp>> trackOrder(String orderNO) {
        return AsyncTask.doIO(result -> requestTrackOrder(orderNO, result));
    }

}
