/*
 * Runs the YunCaiVipApi requests behind one shared repository and reports each outcome as a
 * DataResult instead of throwing. Each loadX method builds a Retrofit Call from apiService, runs
 * it synchronously with execute(), and pushes a DataResult into the emitter it is given. A missing
 * body, a missing body code, or HTTP 404, 500 or 502 gives a generic failure. Any other reply
 * gives the body's data, code and message, and an exception from execute or from reading the body
 * gives its message. Each fetchX method hands a lambda or method reference for its loadX to
 * AsyncTask.doIO and returns the Observable that call builds.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.MemberReq;
import com.galnelix.app.data.bean.PaymentBean;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.data.bean.YunCaiCategoryListBean;
import com.galnelix.app.data.bean.YunCaiProfessionBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.ui.yunvip.data.ApplicationVipData;
import com.galnelix.app.ui.yunvip.data.CardRecordInfo;
import com.galnelix.app.ui.yunvip.data.IntegralData;
import com.galnelix.app.ui.yunvip.data.IntegralDetailsData;
import com.galnelix.app.ui.yunvip.data.OrderPayRequest;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.YunCaiVipApi;

public class MemberRepository2 {

    /**
     * Returns the instance built during class initialisation, so the call from outside gets that
     * object even though the field is declared after this method.
     */
    public static MemberRepository2 getInstance() {
        return instance;
    }

    /**
     * Built eagerly when the class is initialised; the constructor is public, so further instances
     * can still be made, each doing its own service lookup.
     */
    public static final MemberRepository2 instance = new MemberRepository2();

    /**
     * Shared by every load method as the source of its Call; being final, it is set once per
     * instance in the constructor and never replaced.
     */
    public final YunCaiVipApi apiService;

    public MemberRepository2() {
        // Runs while the shared instance is created, so an exception thrown by RetrofitManger here
        // surfaces as an ExceptionInInitializerError on first use of the class, not inside a load
        // method.
        this.apiService = RetrofitManger.getInstance().getApiService(YunCaiVipApi.class);
    }

    /**
     * Sends type unchanged to getIntegralDetails. The Call is built before the try block, so an
     * exception from the service method itself reaches the caller instead of becoming a failed
     * DataResult.
     */
    public final void loadIntegralDetails(String type, ObservableEmitter<DataResult<IntegralDetailsData>> result) {
        Call<BaseBean<IntegralDetailsData>> call = apiService.getIntegralDetails(type);

        try {
            // execute() is Retrofit's synchronous call: it blocks the current thread until a
            // response arrives or an IOException is thrown, and the catch below turns such an
            // exception into a failed result.
            Response<BaseBean<IntegralDetailsData>> response = call.execute();
            // Order matters: body() is tested for null before getCode() is read, and getCode() is
            // tested for null because the success check below compares it with == 200, which would
            // unbox a null and throw. Retrofit leaves body() null for any non-2xx status, so such
            // replies land here as well.
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                // The data stays null and the status carries a fixed text rather than any server
                // message, so from this status a caller cannot tell a missing body from an HTTP
                // 500.
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            // Success needs both a 2xx HTTP status and a body code of 200. Example: HTTP 200 with
            // body code 401 gives status text "401", success false, the body's message, and
            // whatever getData() returns, possibly null.
            result.onNext(new DataResult<IntegralDetailsData>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            // Every exception type lands here, including conversion errors raised inside execute()
            // and runtime exceptions from the code above; the message, which may be null, goes to
            // NetWorkErrorUtils and also becomes the status text.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            // Built with the raw DataResult type, so the compiler does not check its data type
            // against the emitter; data is null and success is false.
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Same flow as loadIntegralDetails but with no request argument, reading from getIntegralInfo.
     */
    public final void loadIntegral(ObservableEmitter<DataResult<IntegralData>> result) {
        Call<BaseBean<IntegralData>> call = apiService.getIntegralInfo();

        try {
            Response<BaseBean<IntegralData>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            // The check above already returns on a null body; the else branch below is a fallback
            // with a body-is-null text, instead of having its fields read.
            if (response.body() != null) {
                // Reached only after the first check passed, so getCode() is known to be non-null
                // when it is unboxed and compared with 200.
                result.onNext(new DataResult<IntegralData>(
                        response.body().getData(),
                        new ResponseStatus(String.valueOf(response.body().getCode()),
                                (response.isSuccessful() && response.body().getCode() == 200),
                                ResultSource.NETWORK,
                                response.body().getMessage())
                ));
            } else {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("请求返回响应体为null",
                                false,
                                ResultSource.NETWORK)
                ));
            }
        } catch (Exception e) {
            // As in the other load methods, a null exception message travels on unchanged as a
            // null status text.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * The flag goes unchanged to getYunCaiVipCart. The list in the result comes straight from
     * getData() and may be null or empty even when success is true.
     */
    public final void loadYunCaiVipList(boolean flag, ObservableEmitter<DataResult<List<YunCaiVipData>>> result) {
        Call<BaseBean<List<YunCaiVipData>>> call = apiService.getYunCaiVipCart(flag);

        try {
            Response<BaseBean<List<YunCaiVipData>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                // Returning here keeps onNext from being called a second time for the same
                // request.
                return;
            }
            // Every read of the body is null-guarded, although the check above already returns
            // when there is no body.
            result.onNext(new DataResult<List<YunCaiVipData>>(
                    response.body() == null ? null : response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body() == null ? 404 : response.body().getCode()),
                            (response.isSuccessful() && response.body() != null && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body() == null ? "" : response.body().getMessage())
            ));
        } catch (Exception e) {
            // Runs for failures inside execute() and for any exception thrown while the success
            // result is built.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Sends the OrderPayRequest through payMemberRights. A failed result does not show whether the
     * server acted on the request: a timeout inside execute() ends in the catch with only the
     * exception message.
     */
    public final void requestPayment(OrderPayRequest request, ObservableEmitter<DataResult<PaymentBean>> result) {
        Call<BaseBean<PaymentBean>> call = apiService.payMemberRights(request);

        try {
            Response<BaseBean<PaymentBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            // Data and message are passed through for any body code; only HTTP 2xx together with
            // body code 200 makes the status successful, so a caller must read the status before
            // using the PaymentBean.
            result.onNext(new DataResult<PaymentBean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            // The status text here is the exception message, not a body code, so code-based checks
            // on the status will not match for this path.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Takes no arguments and reads a list of strings from getCompanyTypeList, so every call asks
     * for the same list.
     */
    public final void loadStringList(ObservableEmitter<DataResult<List<String>>> result) {
        Call<BaseBean<List<String>>> call = apiService.getCompanyTypeList();

        try {
            Response<BaseBean<List<String>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<List<String>>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Reads the CardRecordInfo from getCardRecordInfo with the same result rules as the other load
     * methods.
     */
    public final void loadCardRecord(ObservableEmitter<DataResult<CardRecordInfo>> result) {
        Call<BaseBean<CardRecordInfo>> call = apiService.getCardRecordInfo();

        try {
            Response<BaseBean<CardRecordInfo>> response = call.execute();
            // HTTP 503 is not named in this test, yet it still ends in the generic failure because
            // Retrofit gives no body for a non-2xx status.
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<CardRecordInfo>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }
    }

    /**
     * cid, offset and limit go to getYunCaiProductsByCategory without checks; a null cid or a zero
     * or negative limit is sent as given and handled by the server.
     */
    public final void loadProducts(String cid, int offset, int limit, ObservableEmitter<DataResult<ProductListBean>> result) {
        Call<BaseBean<ProductListBean>> call = apiService.getYunCaiProductsByCategory(cid, offset, limit);

        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            // As in loadIntegral, the check above already returns on a null body; the else branch
            // is a fallback instead of having its fields read.
            if (response.body() != null) {
                // getData() is passed through even when the body code is not 200, so the
                // ProductListBean may be present alongside a failed status.
                result.onNext(new DataResult<ProductListBean>(
                        response.body().getData(),
                        new ResponseStatus(String.valueOf(response.body().getCode()),
                                (response.isSuccessful() && response.body().getCode() == 200),
                                ResultSource.NETWORK,
                                response.body().getMessage())
                ));
            } else {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("返回响应体为null",
                                false,
                                ResultSource.NETWORK)
                ));
            }
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }
    /**
     * The seventeen bean values are passed by position, so their order must match the parameters
     * of searchProductList; swapping two arguments of the same type would still compile and send
     * the wrong filters.
     */
    public final void searchProducts(SearchFilterBean bean, ObservableEmitter<DataResult<ProductListBean>> result) {
        // Runs before the try block, so a null bean throws NullPointerException straight to the
        // caller rather than producing a failed DataResult.
        Call<BaseBean<ProductListBean>> call = apiService.searchProductList(bean.getBrandId(),bean.getCid(),bean.getKeyword(),bean.getMaxPrice(),
                bean.getMerId(),bean.getMinPrice(),bean.getPriceOrder(),bean.getRecommend(),bean.getSalesOrder(),
                bean.getTagId(),bean.getPage(),bean.getLimit(),bean.getCouponId(),bean.getSemLabelId(),bean.getSemProduct(),
                bean.getProductCategory(),bean.getCategoryId());

        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<ProductListBean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Unlike loadProducts, this calls getYunCaiProducts and takes cid, page and limit from a
     * MemberReq; a null req throws before the try block.
     */
    public final void loadProductsByCategory(MemberReq req, ObservableEmitter<DataResult<ProductListBean>> result) {
        Call<BaseBean<ProductListBean>> call = apiService.getYunCaiProducts(req.getCid(), req.getPage(), req.getLimit());

        try {
            Response<BaseBean<ProductListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<ProductListBean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Takes no arguments; the MemberInfoBean in the result is null on the generic failure and on
     * an exception, and is whatever the body holds otherwise.
     */
    public final void loadMemberInfo(ObservableEmitter<DataResult<MemberInfoBean>> result) {
        Call<BaseBean<MemberInfoBean>> call = apiService.getMemberInfo();

        try {
            Response<BaseBean<MemberInfoBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<MemberInfoBean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Reads the list from getYunCaiProfessionCascadeList; any nesting inside the beans is passed
     * on exactly as parsed.
     */
    public final void loadYunCaiProfessions(ObservableEmitter<DataResult<List<YunCaiProfessionBean>>> result) {
        Call<BaseBean<List<YunCaiProfessionBean>>> call = apiService.getYunCaiProfessionCascadeList();

        try {
            Response<BaseBean<List<YunCaiProfessionBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<List<YunCaiProfessionBean>>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    public final void loadYunCaiCategories(ObservableEmitter<DataResult<YunCaiCategoryListBean>> result) {
        // Both arguments are fixed literals, so every call sends getYunCaiCategories the same
        // values and asking for anything else means changing them here.
        Call<BaseBean<YunCaiCategoryListBean>> call = apiService.getYunCaiCategories(1, 999);

        try {
            Response<BaseBean<YunCaiCategoryListBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<YunCaiCategoryListBean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * The id goes unchanged to getChildCategoryList; a null or empty id is sent as given.
     */
    public final void loadClassifications(String id, ObservableEmitter<DataResult<List<ClassificationBean>>> result) {
        Call<BaseBean<List<ClassificationBean>>> call = apiService.getChildCategoryList(id);

        try {
            Response<BaseBean<List<ClassificationBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<List<ClassificationBean>>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * The result's data is the String from getVipApplicationStatus, which may be null even when
     * the status is successful.
     */
    public final void loadStringValue(ObservableEmitter<DataResult<String>> result) {
        Call<BaseBean<String>> call = apiService.getVipApplicationStatus();

        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<String>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * The data is a boxed Boolean from isVipAgreementExist and may be null even when success is
     * true, so unboxing it straight into a boolean would throw.
     */
    public final void loadVipStatus(ObservableEmitter<DataResult<Boolean>> result) {
        Call<BaseBean<Boolean>> call = apiService.isVipAgreementExist();

        try {
            Response<BaseBean<Boolean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            result.onNext(new DataResult<Boolean>(
                    response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body().getCode()),
                            (response.isSuccessful() && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body().getMessage())
            ));
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * This has the same null guards as loadYunCaiVipList, although its first check already returns
     * when there is no body.
     */
    public final void submitVipApplication(ApplicationVipData data, ObservableEmitter<DataResult<String>> result) {
        // Calls the service method of the same name; the repository method here only wraps it and
        // maps the reply into a DataResult.
        Call<BaseBean<String>> call = apiService.submitVipApplication(data);

        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null ||
                    response.code() == 502 ||
                    response.code() == 500 ||
                    response.code() == 404) {
                result.onNext(new DataResult<>(
                        null,
                        new ResponseStatus("网络请求失败请重试",
                                false,
                                ResultSource.NETWORK)));
                return;
            }
            // After the check above each ternary takes its non-null side, so the status text is
            // the body code, for example "200", and the message is the body's message.
            result.onNext(new DataResult<String>(
                    response.body() == null ? null : response.body().getData(),
                    new ResponseStatus(String.valueOf(response.body() == null ? 404 : response.body().getCode()),
                            (response.isSuccessful() && response.body() != null && response.body().getCode() == 200),
                            ResultSource.NETWORK,
                            response.body() == null ? "" : response.body().getMessage())
            ));
        } catch (Exception e) {
            // A failed submission shows only the exception message, with no body code.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            result.onNext(new DataResult(
                    null,
                    new ResponseStatus(
                            e.getMessage(),
                            false,
                            ResultSource.NETWORK)));
        }

    }

    /**
     * Captures type in a lambda that forwards the emitter from doIO to loadIntegralDetails, where
     * the request is actually made.
     */
    public Observable<DataResult<IntegralDetailsData>> fetchIntegralDetails(String type) {
        return AsyncTask.doIO(result -> loadIntegralDetails(type,result));
    }

    public Observable<DataResult<IntegralData>> fetchIntegral() {
        // A method reference is enough here because loadIntegral takes only the emitter.
        return AsyncTask.doIO(this::loadIntegral);
    }

    public Observable<DataResult<List<YunCaiVipData>>> fetchYunCaiVipList(boolean flag) {
        // The boolean flag is captured by value when this method is called.
        return AsyncTask.doIO(result -> loadYunCaiVipList(flag,result));
    }

    public Observable<DataResult<PaymentBean>> payOrder(OrderPayRequest request) {
        // The request object is captured by reference, so changes made to it before the lambda
        // runs are what loadIntegral's sibling requestPayment sends.
        return AsyncTask.doIO(result -> requestPayment(request,result));
    }

    public Observable<DataResult<List<String>>> fetchStringList() {
        return AsyncTask.doIO(this::loadStringList);
    }

    public Observable<DataResult<ProductListBean>> fetchProducts(String cid, int offset, int limit) {
        // cid is captured by reference and offset and limit by value, all fixed at the moment this
        // method is called.
        return AsyncTask.doIO(result -> loadProducts(cid,offset,limit,result));
    }

    public Observable<DataResult<CardRecordInfo>> fetchCardRecord() {
        return AsyncTask.doIO(this::loadCardRecord);
    }

    public Observable<DataResult<String>> fetchStringValue() {
        return AsyncTask.doIO(this::loadStringValue);
    }

    public Observable<DataResult<String>> applyVip(ApplicationVipData applicationVipData) {
        // Captures applicationVipData by reference and forwards it to submitVipApplication, which
        // turns the reply into a DataResult.
        return AsyncTask.doIO(result -> submitVipApplication(applicationVipData,result));
    }

    public Observable<DataResult<ProductListBean>> fetchProductsByCategory(MemberReq req) {
        // A null req is not checked here; it throws later inside loadProductsByCategory when
        // req.getCid() is read.
        return AsyncTask.doIO(result -> loadProductsByCategory(req,result));
    }

    public Observable<DataResult<ProductListBean>> fetchSearchedProducts(SearchFilterBean bean) {
        // A null bean is not checked here; it throws later inside searchProducts when the first
        // getter is called.
        return AsyncTask.doIO(result -> searchProducts(bean,result));
    }

    public Observable<DataResult<MemberInfoBean>> fetchMemberInfo() {
        // Method reference to loadMemberInfo, which takes only the emitter.
        return AsyncTask.doIO(this::loadMemberInfo);
    }

    public Observable<DataResult<List<YunCaiProfessionBean>>> fetchYunCaiProfessions() {
        return AsyncTask.doIO(this::loadYunCaiProfessions);
    }

    public Observable<DataResult<YunCaiCategoryListBean>> fetchYunCaiCategories() {
        // Always requests the same fixed arguments set inside loadYunCaiCategories.
        return AsyncTask.doIO(this::loadYunCaiCategories);
    }

    public Observable<DataResult<List<ClassificationBean>>> fetchClassifications(String id) {
        // Captures id and forwards it to loadClassifications unchanged.
        return AsyncTask.doIO(result -> loadClassifications(id,result));
    }

    public Observable<DataResult<Boolean>> fetchVipStatus() {
        // The emitted Boolean data may be null, as explained in loadVipStatus.
        return AsyncTask.doIO(this::loadVipStatus);
    }


}
