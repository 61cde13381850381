/*
 * Wraps the invoice-title endpoints of InvoiceApi (add, delete, edit, paged list, full list and
 * detail) as RxJava Observables of DataResult. Each public Observable method hands a lambda to
 * AsyncTask.doIO. That lambda calls the matching worker method, which runs a blocking Retrofit
 * call and pushes the outcome into the emitter as a DataResult. All workers share the one
 * apiService held by the eagerly created singleton. Bad responses and exceptions are emitted as
 * DataResult values with success false, not as Rx errors, so subscribers handle every outcome in
 * onNext.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.InvoiceListBean;
import com.galnelix.app.data.bean.TitleAddRequestBean;
import com.galnelix.app.data.bean.TitleBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.InvoiceApi;

/**
 * 发票抬头Repository
 */
public class InvoiceTitleRepository {
    /**
     * Created when the class loads, so getInstance never returns null and every caller shares the
     * same apiService.
     */
    public static final InvoiceTitleRepository instance = new InvoiceTitleRepository();
    /**
     * Built once from the RetrofitManger singleton. Each worker below asks it for a fresh Call,
     * since a Retrofit Call can be executed only once.
     */
    public final InvoiceApi apiService = RetrofitManger.getInstance().getApiService(InvoiceApi.class);

    public static InvoiceTitleRepository getInstance() {
        return instance;
    }

    /**
     * 新增发票抬头，结果发给emitter
     */
    public final void postAddTitle(TitleAddRequestBean params, ObservableEmitter emitter) {
        // The request bean is turned into a JSON request body by CommonUtils.toJsonRequestBody
        // before the Call is created.
        Call<BaseBean<String>> call = apiService.addInvoice(CommonUtils.toJsonRequestBody(params));
        try {
            // execute() blocks the calling thread until the server answers; an I/O failure is
            // thrown here and handled by the catch below.
            Response<BaseBean<String>> execute = call.execute();
            // A missing body, a missing business code, or HTTP 502, 500 or 404 all collapse into
            // one generic failure with null data. Retrofit's body() is also null for other non-2xx
            // statuses, so those responses end up here too.
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                // Returning here keeps the next line from reading a null body or a null code.
                return;
            }
            // Success needs both a 2xx HTTP status and a business code of exactly 200. For
            // example, HTTP 200 with body code 401 gives status text "401", success false, the
            // server message and whatever data the body held.
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            // Any exception, including an I/O failure from execute(), is first shown through
            // NetWorkErrorUtils.showTryError. It is then emitted as a failed result whose text is
            // the exception message, which can be null.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 新增发票抬头
     */
    public Observable<DataResult<String>> addTitle(TitleAddRequestBean params) {
        // params is captured by the lambda and is only serialized when postAddTitle runs inside
        // doIO.
        return AsyncTask.doIO(emitter -> postAddTitle(params, emitter));
    }

    /**
     * 删除发票抬头，结果发给emitter
     */
    public final void fetchDeleteTitle(long id, ObservableEmitter emitter) {
        // Only the id is sent; unlike add and update, no JSON body is built.
        Call<BaseBean<String>> call = apiService.deleteInvoice(id);
        try {
            Response<BaseBean<String>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Same success rule as postAddTitle: HTTP 2xx plus business code 200, with the
            // server's String data passed through as the result.
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 删除发票抬头
     */
    public Observable<DataResult<String>> deleteTitle(long id) {
        return AsyncTask.doIO(emitter -> fetchDeleteTitle(id, emitter));
    }

    /**
     * 修改发票抬头，结果发给emitter
     */
    public final void postUpdateTitle(TitleAddRequestBean params, ObservableEmitter emitter) {
        // Edit uses the same TitleAddRequestBean type and the same JSON serialization as add, but
        // targets editInvoice.
        Call<BaseBean<String>> call = apiService.editInvoice(CommonUtils.toJsonRequestBody(params));
        try {
            Response<BaseBean<String>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 修改发票抬头
     */
    public Observable<DataResult<String>> updateTitle(TitleAddRequestBean params) {
        return AsyncTask.doIO(emitter -> postUpdateTitle(params, emitter));
    }

    /**
     * 分页获取，每页20条，结果发给emitter
     */
    public final void fetchTitlePage(int pageNum, ObservableEmitter emitter) {
        // The page size is fixed at 20 and is passed before pageNum. pageNum is forwarded
        // unchanged, with no bounds check here.
        Call<BaseBean<InvoiceListBean>> call = apiService.getInvoiceApplyRecords(20, pageNum);
        try {
            Response<BaseBean<InvoiceListBean>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // On success the data is the InvoiceListBean for that page. Every failure path carries
            // null data, so callers must check the status before reading it.
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 分页获取，每页20条
     */
    public Observable<DataResult<InvoiceListBean>> getTitlePage(int pageNum) {
        return AsyncTask.doIO(emitter -> fetchTitlePage(pageNum, emitter));
    }

    /**
     * 获取所有发票抬头，结果发给emitter
     */
    public final void fetchAllTitles(ObservableEmitter emitter) {
        // Fetches every title without paging; the list is the server's data as received and can be
        // null.
        Call<BaseBean<List<TitleBean>>> call = apiService.getInvoiceList();
        try {
            Response<BaseBean<List<TitleBean>>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 获取所有发票抬头
     */
    public Observable<DataResult<List<TitleBean>>> getAllTitles() {
        return AsyncTask.doIO(emitter -> fetchAllTitles(emitter));
    }

    /**
     * 获取发票抬头详情，结果发给emitter
     */
    public final void fetchTitle(long id, ObservableEmitter emitter) {
        // The id is passed unchanged. A 404 for an unknown id is reported as the generic failure,
        // not with the server's message.
        Call<BaseBean<TitleBean>> call = apiService.getInvoiceDetail(id);
        try {
            Response<BaseBean<TitleBean>> execute = call.execute();
            if (execute.body() == null || execute.body().getCode() == null || execute.code() == 502 || execute.code() == 500 || execute.code() == 404) {
                emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            emitter.onNext(new DataResult(execute.body().getData(), new ResponseStatus(String.valueOf(execute.body().getCode()), execute.isSuccessful() && execute.body().getCode().intValue() == 200, ResultSource.NETWORK, execute.body().getMessage())));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
        }
    }

    /**
     * 获取发票抬头详情
     */
    public Observable<DataResult<TitleBean>> getTitle(long id) {
        return AsyncTask.doIO(emitter -> fetchTitle(id, emitter));
    }
}
