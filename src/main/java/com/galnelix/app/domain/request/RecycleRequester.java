/*
 * Wraps the recycling app's remote calls and its local search history behind observable result
 * holders that screens read through getters. Every load or submit method subscribes a hand-written
 * Observer to an ApiService call and records the Disposable in both the shared handle and the
 * CompositeDisposable. It then publishes one DataResult to the matching MutableResult: server
 * values through setValue, and thrown errors as an unsuccessful NETWORK ResponseStatus through
 * postValue. Three methods work on the search history repository directly on the calling thread,
 * keyed by the id of the user currently held in Configs.userInfo. dispose(), also run from onStop,
 * cancels pending calls, and no result is published for a cancelled call.
 */
package com.galnelix.app.domain.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.DispatchActionRequestBean;
import com.galnelix.app.data.bean.FirstAreaItemBean;
import com.galnelix.app.data.bean.LoginRequestBean;
import com.galnelix.app.data.bean.RecycleAddressBean;
import com.galnelix.app.data.bean.RecycleAttributesBean;
import com.galnelix.app.data.bean.RecycleDetailBean;
import com.galnelix.app.data.bean.RecycleDispatchListBean;
import com.galnelix.app.data.bean.RecycleFirstCategoryListBean;
import com.galnelix.app.data.bean.RecycleListBean;
import com.galnelix.app.data.bean.RecycleOrderDetailBean;
import com.galnelix.app.data.bean.RecycleOrderRequestBean;
import com.galnelix.app.data.bean.RecycleSearchFilterBean;
import com.galnelix.app.data.bean.RecycleSearchHistoryBean;
import com.galnelix.app.data.bean.RecyclerApplyRequestBean;
import com.galnelix.app.data.bean.RecyclingValuationRequestBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.db.RecycleSearchHistoryRepository;

import io.reactivex.Observer;

import app.api.ApiService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes one MutableResult per remote call, so each screen observes only the stream it needs. All
 * calls are tracked in the shared container below, and onStop cancels through it.
 */
public class RecycleRequester extends Requester implements DefaultLifecycleObserver {

    // Only the most recent subscription is kept; it is cleared on completion or in onStop.
    private Disposable disposable;

    // Every subscription, cancelled together in dispose() and onStop.
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Network-backed holders below report a transport failure as a DataResult whose result is null
     * and whose ResponseStatus is unsuccessful with source NETWORK. searchHistory is filled only
     * from local storage and never carries a failure.
     */
    private final MutableResult<DataResult<RecycleAttributesBean>> attributes = new MutableResult<>();
    private final MutableResult<DataResult<String>> valuation = new MutableResult<>();
    private final MutableResult<DataResult<RecycleAddressBean>> defaultAddress = new MutableResult<>();
    private final MutableResult<DataResult<String>> addressSave = new MutableResult<>();
    /**
     * Shared by submitValuationRecord and updateValuationRecord, so an observer cannot tell which
     * of the two calls produced a given value.
     */
    private final MutableResult<DataResult<String>> valuationRecord = new MutableResult<>();
    private final MutableResult<DataResult<RecycleDetailBean>> orderDetail = new MutableResult<>();
    private final MutableResult<DataResult<List<String>>> hotKeywords = new MutableResult<>();
    private final MutableResult<DataResult<List<RecycleSearchHistoryBean>>> searchHistory = new MutableResult<>();
    /**
     * Filled by searchRecycleResults, while filterResults below is filled by searchRecycles, even
     * though both calls take the same RecycleSearchFilterBean.
     */
    private final MutableResult<DataResult<RecycleListBean>> searchResults = new MutableResult<>();
    private final MutableResult<DataResult<RecycleListBean>> filterResults = new MutableResult<>();
    private final MutableResult<DataResult<List<FirstAreaItemBean>>> firstAreas = new MutableResult<>();
    private final MutableResult<DataResult<RecycleListBean>> recycleOrderList = new MutableResult<>();
    private final MutableResult<DataResult<String>> remarkResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> orderCancel = new MutableResult<>();
    private final MutableResult<DataResult<String>> orderRemark = new MutableResult<>();
    private final MutableResult<DataResult<RecycleOrderDetailBean>> orderDetailInfo = new MutableResult<>();
    private final MutableResult<DataResult<String>> loginResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> applyResult = new MutableResult<>();
    private final MutableResult<DataResult<RecycleDispatchListBean>> dispatchList = new MutableResult<>();
    private final MutableResult<DataResult<RecycleFirstCategoryListBean>> firstCategories = new MutableResult<>();
    private final MutableResult<DataResult<String>> phoneVerification = new MutableResult<>();
    private final MutableResult<DataResult<String>> dispatchResult = new MutableResult<>();

    /**
     * Getters return the holder field itself, so an observer attached before or after a load sees
     * every value published to it later.
     */
    public MutableResult<DataResult<String>> getAddressSave() {
        return addressSave;
    }

    /**
     * Takes no argument and reports through defaultAddress. It only starts the call, so the
     * address arrives later through the holder, not as a return value.
     */
    public void loadDefaultAddress() {
        ApiService.getInstance().getDefaultRecycleAddress().subscribe(new Observer<DataResult<RecycleAddressBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Each new subscription overwrites the shared handle and is also added to
                // disposables, so dispose() and onStop cancel every request still in flight.
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleAddressBean> result) {
                // A non-null result is rewrapped in a fresh DataResult that carries only the
                // value, so any status the server attached is dropped. A null result becomes a
                // failure with an empty message. For example, a response with a null address body
                // reaches observers as failed with message "".
                if (result.getResult() != null) {
                    defaultAddress.setValue(new DataResult<>(result.getResult()));
                } else {
                    defaultAddress.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                // Throwable.getMessage() can be null, so observers must handle a failed status
                // whose message is null as well as the empty message used for a null body.
                defaultAddress.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                // Clears the shared handle even when a later request has replaced it since. The
                // later request stays in disposables, so dispose() still cancels it.
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<String>> getLoginResult() {
        return loginResult;
    }

    public MutableResult<DataResult<String>> getApplyResult() {
        return applyResult;
    }

    public MutableResult<DataResult<List<FirstAreaItemBean>>> getFirstAreas() {
        return firstAreas;
    }

    public MutableResult<DataResult<RecycleAttributesBean>> getAttributes() {
        return attributes;
    }

    /**
     * The id is forwarded unchanged to getRecycleAttributes. Results follow the same null-check
     * rewrapping as the default address, so a null body is reported as a failure rather than as an
     * empty success.
     */
    public void loadAttributes(int id) {
        ApiService.getInstance().getRecycleAttributes(id).subscribe(new Observer<DataResult<RecycleAttributesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleAttributesBean> result) {
                if (result.getResult() != null) {
                    attributes.setValue(new DataResult<>(result.getResult()));
                } else {
                    attributes.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                attributes.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<String>> getRemarkResult() {
        return remarkResult;
    }

    /**
     * limit and page are passed straight to the API with no range check. For example,
     * loadFirstCategories(20, 2) asks the server for its second page of 20. Successive pages
     * replace each other in firstCategories instead of being appended.
     */
    public void loadFirstCategories(int limit, int page) {
        ApiService.getInstance().getRecycleFirstCategories(limit, page).subscribe(new Observer<DataResult<RecycleFirstCategoryListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleFirstCategoryListBean> result) {
                // The server's DataResult is forwarded as received, including a null result and
                // whatever status it carries. Unlike the null-checked methods, a missing body here
                // is not turned into a failure.
                firstCategories.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                firstCategories.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<RecycleFirstCategoryListBean>> getFirstCategories() {
        return firstCategories;
    }

    public MutableResult<DataResult<String>> getOrderCancel() {
        return orderCancel;
    }

    /**
     * Fills orderDetail with a RecycleDetailBean. loadOrderDetailInfo uses a different API call
     * and a different holder, orderDetailInfo, so observers must pick the stream that matches the
     * call they made.
     */
    public void loadOrderDetail(String id) {
        ApiService.getInstance().getRecycleDetail(id).subscribe(new Observer<DataResult<RecycleDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleDetailBean> result) {
                orderDetail.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                orderDetail.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<String>> getDispatchResult() {
        return dispatchResult;
    }

    public MutableResult<DataResult<RecycleDispatchListBean>> getDispatchList() {
        return dispatchList;
    }

    public MutableResult<DataResult<List<RecycleSearchHistoryBean>>> getSearchHistory() {
        return searchHistory;
    }

    /**
     * Takes the same kind of String id as loadOrderDetail but calls getRecycleOrderDetail and
     * publishes a RecycleOrderDetailBean to orderDetailInfo.
     */
    public void loadOrderDetailInfo(String id) {
        ApiService.getInstance().getRecycleOrderDetail(id).subscribe(new Observer<DataResult<RecycleOrderDetailBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleOrderDetailBean> result) {
                orderDetailInfo.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                orderDetailInfo.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<RecycleOrderDetailBean>> getOrderDetailInfo() {
        return orderDetailInfo;
    }

    public MutableResult<DataResult<RecycleListBean>> getRecycleOrderList() {
        return recycleOrderList;
    }

    /**
     * The phone string is sent as given, with no formatting or validation here. The server's
     * reply, whatever its status, lands in phoneVerification.
     */
    public void sendPhoneVerification(String phone) {
        ApiService.getInstance().sendPhoneVerification(phone).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                phoneVerification.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                phoneVerification.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<String>> getPhoneVerification() {
        return phoneVerification;
    }

    public MutableResult<DataResult<String>> getValuationRecord() {
        return valuationRecord;
    }

    public MutableResult<DataResult<RecycleListBean>> getFilterResults() {
        return filterResults;
    }

    public MutableResult<DataResult<RecycleAddressBean>> getDefaultAddress() {
        return defaultAddress;
    }

    /**
     * Passes the server's keyword list through untouched. A null list inside a DataResult is
     * therefore delivered as is, not replaced by an empty list.
     */
    public void loadHotKeywords() {
        ApiService.getInstance().getRecycleHotKeywords().subscribe(new Observer<DataResult<List<String>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<List<String>> result) {
                hotKeywords.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                hotKeywords.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<String>> getValuation() {
        return valuation;
    }

    /**
     * Goes through the null-check path. Only a non-null String result counts as success, and a
     * null body is published to valuation as a failure with an empty message.
     */
    public void submitValuation(RecyclingValuationRequestBean bean) {
        ApiService.getInstance().submitRecycleValuation(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                if (result.getResult() != null) {
                    valuation.setValue(new DataResult<>(result.getResult()));
                } else {
                    valuation.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                valuation.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    public MutableResult<DataResult<RecycleListBean>> getSearchResults() {
        return searchResults;
    }

    public MutableResult<DataResult<String>> getOrderRemark() {
        return orderRemark;
    }

    public MutableResult<DataResult<RecycleDetailBean>> getOrderDetail() {
        return orderDetail;
    }

    public MutableResult<DataResult<List<String>>> getHotKeywords() {
        return hotKeywords;
    }

    /**
     * Does nothing when no user is logged in. Otherwise it updates or inserts the keyword for that
     * user, directly on the calling thread, and publishes nothing. A screen showing history must
     * call loadSearchHistory again afterwards.
     */
    public void saveSearchKeyword(String keySearch) {
        UserInfo accountInfo = Configs.userInfo.get();
        if (accountInfo == null) {
            return;
        }
        // The lookup is scoped by both user id and keyword, so the same keyword saved by two
        // different accounts is tracked separately.
        RecycleSearchHistoryBean historyBean = RecycleSearchHistoryRepository.getInstance().queryData(accountInfo.getId(), keySearch);
        if (historyBean != null) {
            // Refreshing the timestamp on the row queryData found, instead of inserting, avoids a
            // second row for a keyword that row already covers.
            historyBean.setTime(System.currentTimeMillis());
            RecycleSearchHistoryRepository.getInstance().updateData(historyBean);
        } else {
            historyBean = new RecycleSearchHistoryBean(accountInfo.getId(), keySearch, System.currentTimeMillis());
            RecycleSearchHistoryRepository.getInstance().insertHistory(historyBean);
        }
    }

    /**
     * Reports to orderRemark through submitRecycleOrderRemark. It is separate from submitRemark,
     * which uses submitRecycleRemark and remarkResult, even though both take an order number and a
     * remark string.
     */
    public void submitOrderRemark(String orderNo, String remark) {
        ApiService.getInstance().submitRecycleOrderRemark(orderNo, remark).subscribe(new Observer<DataResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                orderRemark.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                orderRemark.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Creates a valuation record through the same bean type as submitValuation, but its outcome
     * goes to valuationRecord with the null-check rewrapping.
     */
    public void submitValuationRecord(RecyclingValuationRequestBean bean) {
        ApiService.getInstance().submitValuationRecord(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                if (result.getResult() != null) {
                    valuationRecord.setValue(new DataResult<>(result.getResult()));
                } else {
                    valuationRecord.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                valuationRecord.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Publishes into filterResults, not searchResults. A later call replaces the previous list
     * rather than adding to it, so paging through results needs the caller to merge pages itself.
     */
    public void searchRecycles(RecycleSearchFilterBean bean) {
        ApiService.getInstance().searchRecycles(bean).subscribe(new Observer<DataResult<RecycleListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleListBean> result) {
                filterResults.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                filterResults.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * The bean is sent unchanged, and the server's reply, success or not, is forwarded to
     * dispatchResult. Only an exception becomes the synthetic NETWORK failure.
     */
    public void submitDispatchAction(DispatchActionRequestBean bean) {
        ApiService.getInstance().submitDispatchAction(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                dispatchResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                dispatchResult.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Works like the other pass-through submits. The outcome of the apply request is read from
     * applyResult.
     */
    public void submitRecyclerApply(RecyclerApplyRequestBean bean) {
        ApiService.getInstance().submitRecyclerApply(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                applyResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                applyResult.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * The raw DataResult is forwarded, so a login the server rejects still arrives through
     * setValue with the server's own status. Only exceptions produce the NETWORK failure posted
     * below.
     */
    public void login(LoginRequestBean bean) {
        ApiService.getInstance().recyclerLogin(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                loginResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                loginResult.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Shares valuationRecord with submitValuationRecord and applies the same rule: a non-null
     * string is rewrapped as success and a null body becomes a failure with an empty message.
     */
    public void updateValuationRecord(RecyclingValuationRequestBean bean) {
        ApiService.getInstance().updateValuationRecord(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                if (result.getResult() != null) {
                    valuationRecord.setValue(new DataResult<>(result.getResult()));
                } else {
                    valuationRecord.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                valuationRecord.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Takes no argument, so repeated calls fetch the same area list again. firstAreas is
     * overwritten each time a reply arrives.
     */
    public void loadFirstAreas() {
        ApiService.getInstance().getFirstAreas().subscribe(new Observer<DataResult<List<FirstAreaItemBean>>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<List<FirstAreaItemBean>> result) {
                firstAreas.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                firstAreas.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Uses RecycleOrderRequestBean, the same bean type as loadRecycleOrderList, but calls
     * getDispatchList and fills dispatchList with a RecycleDispatchListBean.
     */
    public void loadDispatchList(RecycleOrderRequestBean bean) {
        ApiService.getInstance().getDispatchList(bean).subscribe(new Observer<DataResult<RecycleDispatchListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleDispatchListBean> result) {
                dispatchList.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                dispatchList.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Runs synchronously and sets searchHistory before returning. This is unlike the network
     * methods, whose results arrive later.
     */
    public void loadSearchHistory() {
        UserInfo accountInfo = Configs.userInfo.get();
        if (accountInfo == null) {
            // With no logged-in user it publishes an empty list as a success, so observers see the
            // same value for a logged-out state as for a user with no saved keywords.
            searchHistory.setValue(new DataResult<>(new ArrayList<>()));
            return;
        }
        // The repository is queried directly on the caller's thread, and its list is wrapped
        // without copying or a null check.
        List<RecycleSearchHistoryBean> historyList = RecycleSearchHistoryRepository.getInstance().getLatestData(accountInfo.getId());
        searchHistory.setValue(new DataResult<>(historyList));
    }

    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        // Cancels every request still in flight. A cancelled request publishes
        // nothing, not even a failure, so observers keep their previous value and must trigger the
        // load again. This takes effect only while this object is registered as an observer on a
        // Lifecycle.
        dispose();
    }

    /**
     * Fills recycleOrderList. Each reply replaces the previous value, so a page requested through
     * the bean is not merged with earlier pages here.
     */
    public void loadRecycleOrderList(RecycleOrderRequestBean bean) {
        ApiService.getInstance().getRecycleOrderList(bean).subscribe(new Observer<DataResult<RecycleListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleListBean> result) {
                recycleOrderList.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                recycleOrderList.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Publishes into searchResults through searchRecycleResults. Callers that use searchRecycles
     * instead must observe filterResults.
     */
    public void searchRecycleResults(RecycleSearchFilterBean bean) {
        ApiService.getInstance().searchRecycleResults(bean).subscribe(new Observer<DataResult<RecycleListBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<RecycleListBean> result) {
                searchResults.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                searchResults.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Uses the null-check path. A non-null server string is republished as a plain success in
     * addressSave, and a null body is reported as a failure with an empty message.
     */
    public void saveAddress(RecycleAddressBean bean) {
        ApiService.getInstance().saveRecycleAddress(bean).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                if (result.getResult() != null) {
                    addressSave.setValue(new DataResult<>(result.getResult()));
                } else {
                    addressSave.postValue(new DataResult<>(null, new ResponseStatus("", false, ResultSource.NETWORK)));
                }
            }

            @Override
            public void onError(Throwable t) {
                addressSave.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Sends through submitRecycleRemark and reports to remarkResult. This stream is independent of
     * orderRemark, which submitOrderRemark fills.
     */
    public void submitRemark(String orderNo, String remark) {
        ApiService.getInstance().submitRecycleRemark(orderNo, remark).subscribe(new Observer<DataResult<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                remarkResult.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                remarkResult.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

    /**
     * Cancels every request that is still running.
     */
    public void dispose() {
        // The handle check alone cannot cancel everything. Suppose request A starts, then request
        // B, so disposable is B and disposables holds both. If A then completes, disposable
        // becomes null and this branch is skipped, and B is cancelled only by the clear() below.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        // clear() disposes every tracked subscription and empties the container but leaves it
        // usable. Loads started after onStop are still tracked, whereas
        // CompositeDisposable.dispose() would cancel any later addition at once.
        disposables.clear();
    }

    /**
     * Does nothing without a logged-in user. It also does not republish searchHistory, so
     * observers keep the old list until loadSearchHistory runs again.
     */
    public void clearSearchHistory() {
        UserInfo accountInfo = Configs.userInfo.get();
        if (accountInfo == null) {
            return;
        }
        // Removes history only for the current user id, leaving entries saved under other accounts
        // in place.
        RecycleSearchHistoryRepository.getInstance().deleteHistory(accountInfo.getId());
    }

    /**
     * The id is passed as given to cancelRecycleOrder. The server's reply goes to orderCancel
     * untouched, and a cancelled request, for example one cut off by onStop, publishes nothing
     * there.
     */
    public void cancelOrder(String id) {
        ApiService.getInstance().cancelRecycleOrder(id).subscribe(new Observer<DataResult<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
                disposables.add(d);
            }

            @Override
            public void onNext(@NonNull DataResult<String> result) {
                orderCancel.setValue(result);
            }

            @Override
            public void onError(Throwable t) {
                orderCancel.postValue(new DataResult<>(null, new ResponseStatus(t.getMessage(), false, ResultSource.NETWORK)));
            }

            @Override
            public void onComplete() {
                disposable = null;
            }
        });
    }

}
