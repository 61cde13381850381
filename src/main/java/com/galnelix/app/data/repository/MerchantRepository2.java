/*
 * Wraps the merchant endpoints of MerchantApi as RxJava Observables of DataResult, covering the
 * settlement application, merchant details, categories, captcha codes and business licence
 * recognition. Each public load method hands one of the blocking request methods to
 * AsyncTask.doIO, passing its arguments through a lambda or method reference. Every request method
 * builds a Retrofit Call, runs it synchronously with execute(), and turns the outcome into a
 * single DataResult emitted through onNext. Failures, including caught exceptions, are emitted the
 * same way with null data and a false success flag, so callers read the outcome from the
 * ResponseStatus rather than from onError. The only state shared by the methods is the MerchantApi
 * proxy created in the constructor.
 */
package com.galnelix.app.data.repository;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean;
import com.galnelix.app.data.bean.CodeRequestBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantBean;
import com.galnelix.app.data.bean.MerchantCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantDocumentBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex;
import com.galnelix.app.data.bean.kt.merchant.MerchantInfoBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProFirstCategoryBean;
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import retrofit2.Call;
import retrofit2.Response;

import app.api.MerchantApi;

/**
 * 商家用户相关
 */
public class MerchantRepository2 {

    /**
     * Created eagerly when the class is initialised, so RetrofitManger must be usable by then. The
     * constructor is public, so any instance built separately gets its own proxy.
     */
    public static final MerchantRepository2 instance = new MerchantRepository2();
    /**
     * Retrofit proxy from which every request method creates its Call. It is assigned once in the
     * constructor and never reassigned.
     */
    public final MerchantApi apiService;

    /**
     * Returns the eagerly built instance, with no lazy creation or locking.
     */
    public static MerchantRepository2 getInstance() {
        return instance;
    }

    /**
     * Takes the MerchantApi service from the RetrofitManger singleton, so every request goes
     * through the Retrofit setup that class provides.
     */
    public MerchantRepository2() {
        apiService = RetrofitManger.getInstance().getApiService(MerchantApi.class);
    }

    /**
     * Loads the saved settlement application. The method reference lets doIO pass its emitter
     * straight into fetchSettlementApply.
     */
    public Observable<DataResult<MerchantSettledApplyRequestBean>> loadSettlementApply() {
        return AsyncTask.doIO(this::fetchSettlementApply);
    }

    /**
     * Submits the application. req is captured by the lambda and turned into a JSON body only when
     * submitSettlementApply runs.
     */
    public Observable<DataResult<String>> loadSubmitApply(MerchantSettledApplyRequestBean req) {
        return AsyncTask.doIO(observer -> submitSettlementApply(req, observer));
    }

    /**
     * Subscribing runs fetchSubmitStatus, which calls the deleteMerchantDrafts endpoint, and
     * yields that call's String data.
     */
    public Observable<DataResult<String>> loadSubmitStatus() {
        return AsyncTask.doIO(this::fetchSubmitStatus);
    }

    /**
     * The id is forwarded unchanged to fetchMerchantToken, which sends it to addMerchantCollect.
     */
    public Observable<DataResult<String>> loadMerchantToken(long id) {
        return AsyncTask.doIO(observer -> fetchMerchantToken(id, observer));
    }

    /**
     * Emits the merchant category list in one DataResult. The list is null on every failure path.
     */
    public Observable<DataResult<List<MerchantCategoryBean>>> loadMerchantCategories() {
        return AsyncTask.doIO(this::fetchMerchantCategories);
    }

    /**
     * phone and captcha are passed as separate arguments to checkMerchantCaptcha, with no request
     * bean.
     */
    public Observable<DataResult<String>> loadVerifyCaptcha(String phone, String captcha) {
        return AsyncTask.doIO(observer -> verifyCaptcha(phone, captcha, observer));
    }

    /**
     * Runs fetchMerchantName, which sends the id to cancelMerchantCollect and yields its String
     * data.
     */
    public Observable<DataResult<String>> loadMerchantName(long id) {
        return AsyncTask.doIO(observer -> fetchMerchantName(id, observer));
    }

    /**
     * Loads a MerchantBean by id through getMerchantDetail.
     */
    public Observable<DataResult<MerchantBean>> loadMerchant(long id) {
        return AsyncTask.doIO(observer -> fetchMerchant(id, observer));
    }

    /**
     * Loads the merchant's certificate data by id through getMerchantCertificate.
     */
    public Observable<DataResult<MerchantDocumentBean>> loadMerchantDocument(long id) {
        return AsyncTask.doIO(observer -> fetchMerchantDocument(id, observer));
    }

    /**
     * Loads index data for a merchant by id through getMerchantIndexInfo.
     */
    public Observable<DataResult<MerchantIndex>> loadMerchantIndex(long id) {
        return AsyncTask.doIO(observer -> fetchMerchantIndex(id, observer));
    }

    /**
     * Loads MerchantInfoBean by id through getMerchantInfo.
     */
    public Observable<DataResult<MerchantInfoBean>> loadMerchantInfo(long id) {
        return AsyncTask.doIO(observer -> fetchMerchantInfo(id, observer));
    }

    /**
     * Loads the per-merchant product category tree for an id through getMerchantProCategoryTree.
     */
    public Observable<DataResult<List<MerchantProCategoryBean>>> loadProCategories(long id) {
        return AsyncTask.doIO(observer -> fetchProCategories(id, observer));
    }

    /**
     * The CodeRequestBean is built on the calling thread as soon as this method runs, before any
     * subscription. The lambda captures that single bean, and only the request itself runs inside
     * doIO.
     */
    public Observable<DataResult<String>> loadVerificationCode(String phone) {
        CodeRequestBean requestBean = new CodeRequestBean();
        requestBean.setPhone(phone);
        return AsyncTask.doIO(observer -> requestVerificationCode(requestBean, observer));
    }

    /**
     * Sends the application to saveMerchantDrafts, while loadSubmitApply sends the same bean type
     * to submitMerchantSettledApply.
     */
    public Observable<DataResult<String>> loadSettlementSubmit(MerchantSettledApplyRequestBean requestBean) {
        return AsyncTask.doIO(observer -> saveSettlementApply(requestBean, observer));
    }

    /**
     * Recognition from a licence image URL. The url string goes to recognizeBusinessLicense as a
     * plain argument.
     */
    public Observable<DataResult<BusinessLicenseRecognizeBean>> loadLicenseByUrl(String url) {
        return AsyncTask.doIO(observer -> recognizeLicenseByUrl(url, observer));
    }

    /**
     * img goes through recognizeLicenseByImage to the recognizeIdCard endpoint, and the reply is
     * read as a BusinessLicenseRecognizeBean.
     */
    public Observable<DataResult<BusinessLicenseRecognizeBean>> loadLicenseByImage(String img) {
        return AsyncTask.doIO(observer -> recognizeLicenseByImage(img, observer));
    }

    /**
     * Loads the top-level product categories. It takes no id.
     */
    public Observable<DataResult<List<MerchantProFirstCategoryBean>>> loadFirstCategories() {
        return AsyncTask.doIO(this::fetchFirstCategories);
    }

    /**
     * execute() blocks the current thread until the HTTP call ends, so this method must not run on
     * Android's main thread. The raw ObservableEmitter accepts any value, but this method only
     * emits DataResult<String>.
     */
    public final void requestVerificationCode(CodeRequestBean requestBean, ObservableEmitter observer) {
        // A new Call is created on each invocation because a Retrofit Call can be executed only
        // once. The JSON body and the Call are built before the try, so an exception at this step
        // reaches the caller instead of becoming a DataResult.
        Call<BaseBean<String>> call = apiService.sendSettledCode(CommonUtils.toJsonRequestBody(requestBean));
        try {
            Response<BaseBean<String>> response = call.execute();
            // Any of these conditions emits a generic failure with null data and the fixed
            // message, then returns. It also returns before getCode() is compared with 200. For
            // example, an HTTP 200 reply whose JSON has no code field gives getCode() null and
            // takes this branch.
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // Success needs both a 2xx HTTP status and a body code of 200. The status text is the
            // body code as a string, and the server message is kept. For example, HTTP 200 with
            // body code 401 gives status text "401", success false, and the data and message the
            // server sent.
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            // Catches any exception raised by execute() or by reading the body, such as an
            // IOException from the network. The exception's message goes to showTryError and is
            // also used as the status text, so that text may be null.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Posts the application bean as a JSON body to saveMerchantDrafts. On success the server's
     * String data is emitted unchanged.
     */
    public final void saveSettlementApply(MerchantSettledApplyRequestBean requestBean, ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.saveMerchantDrafts(CommonUtils.toJsonRequestBody(requestBean));
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The status is mapped as in requestVerificationCode, so a non-200 body code is
            // reported as a failure even when the data is present.
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * The url is passed as a plain argument rather than a JSON body, so no serialisation happens
     * before the call.
     */
    public final void recognizeLicenseByUrl(String url, ObservableEmitter observer) {
        Call<BaseBean<BusinessLicenseRecognizeBean>> call = apiService.recognizeBusinessLicense(url);
        try {
            Response<BaseBean<BusinessLicenseRecognizeBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The recognised licence fields come from the body's data. A success with null data is
            // still possible if the server sends code 200 without data.
            DataResult<BusinessLicenseRecognizeBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Sends imageText to the recognizeIdCard endpoint and types the reply as
     * BusinessLicenseRecognizeBean. Its error handling matches recognizeLicenseByUrl.
     */
    public final void recognizeLicenseByImage(String imageText, ObservableEmitter observer) {
        Call<BaseBean<BusinessLicenseRecognizeBean>> call = apiService.recognizeIdCard(imageText);
        try {
            Response<BaseBean<BusinessLicenseRecognizeBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<BusinessLicenseRecognizeBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Takes no arguments and fetches the first-level product categories from
     * getMerchantProFirstCategoryList.
     */
    public final void fetchFirstCategories(ObservableEmitter observer) {
        Call<BaseBean<List<MerchantProFirstCategoryBean>>> call = apiService.getMerchantProFirstCategoryList();
        try {
            Response<BaseBean<List<MerchantProFirstCategoryBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The list is passed on as the server returned it. An empty list with code 200 counts
            // as success.
            DataResult<List<MerchantProFirstCategoryBean>> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches the stored application through getMerchantDraftsInfo. Success depends only on the
     * HTTP status and the body code, so a 200 reply with null data still counts as success.
     * Callers must null-check the bean.
     */
    public final void fetchSettlementApply(ObservableEmitter observer) {
        Call<BaseBean<MerchantSettledApplyRequestBean>> call = apiService.getMerchantDraftsInfo();
        try {
            Response<BaseBean<MerchantSettledApplyRequestBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<MerchantSettledApplyRequestBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Posts the full application as JSON to submitMerchantSettledApply and emits the server's
     * String data and status.
     */
    public final void submitSettlementApply(MerchantSettledApplyRequestBean merchantSettledApplyRequestBean, ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.submitMerchantSettledApply(CommonUtils.toJsonRequestBody(merchantSettledApplyRequestBean));
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The submission counts as successful only when the body code is 200. Any other code
            // is passed to the caller as failure along with the server message.
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Takes no arguments and calls deleteMerchantDrafts. The result carries only the server's
     * String data and status.
     */
    public final void fetchSubmitStatus(ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.deleteMerchantDrafts();
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Sends municipalId to addMerchantCollect and emits the returned String data with the usual
     * status mapping.
     */
    public final void fetchMerchantToken(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.addMerchantCollect(municipalId);
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // The outcome is read from ResponseStatus. Emitted data alone does not show whether
            // the call succeeded.
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches the flat merchant category list from getMerchantCategoryList. Its failure handling
     * matches the other request methods.
     */
    public final void fetchMerchantCategories(ObservableEmitter observer) {
        Call<BaseBean<List<MerchantCategoryBean>>> call = apiService.getMerchantCategoryList();
        try {
            Response<BaseBean<List<MerchantCategoryBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<List<MerchantCategoryBean>> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Sends mobile and captcha to checkMerchantCaptcha. Whether the captcha passed is shown by the
     * success flag, which needs body code 200.
     */
    public final void verifyCaptcha(String mobile, String captcha, ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.checkMerchantCaptcha(mobile, captcha);
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            // A rejected captcha with a non-200 body code still carries the server message. This
            // lets a caller show it instead of the generic network text.
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Sends municipalId to cancelMerchantCollect and emits the returned String data.
     */
    public final void fetchMerchantName(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<String>> call = apiService.cancelMerchantCollect(municipalId);
        try {
            Response<BaseBean<String>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<String> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches the MerchantBean detail for municipalId through getMerchantDetail.
     */
    public final void fetchMerchant(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<MerchantBean>> call = apiService.getMerchantDetail(municipalId);
        try {
            Response<BaseBean<MerchantBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<MerchantBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches the certificate data for municipalId through getMerchantCertificate.
     */
    public final void fetchMerchantDocument(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<MerchantDocumentBean>> call = apiService.getMerchantCertificate(municipalId);
        try {
            Response<BaseBean<MerchantDocumentBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<MerchantDocumentBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches index data for municipalId through getMerchantIndexInfo.
     */
    public final void fetchMerchantIndex(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<MerchantIndex>> call = apiService.getMerchantIndexInfo(municipalId);
        try {
            Response<BaseBean<MerchantIndex>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<MerchantIndex> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches MerchantInfoBean for municipalId through getMerchantInfo.
     */
    public final void fetchMerchantInfo(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<MerchantInfoBean>> call = apiService.getMerchantInfo(municipalId);
        try {
            Response<BaseBean<MerchantInfoBean>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<MerchantInfoBean> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

    /**
     * Fetches the product category tree for municipalId through getMerchantProCategoryTree. The
     * list is null on every failure path.
     */
    public final void fetchProCategories(long municipalId, ObservableEmitter observer) {
        Call<BaseBean<List<MerchantProCategoryBean>>> call = apiService.getMerchantProCategoryTree(municipalId);
        try {
            Response<BaseBean<List<MerchantProCategoryBean>>> response = call.execute();
            if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                observer.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                return;
            }
            DataResult<List<MerchantProCategoryBean>> dataResult = new DataResult<>(response.body().getData(), new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK, response.body().getMessage()));
            observer.onNext(dataResult);
        } catch (Exception e) {
            // As in every request method here, the caught exception is reported and then emitted
            // as a value. onError and onComplete are never called, so subscribers get exactly one
            // item per run.
            NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
            observer.onNext(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));

        }
    }

}
