/*
 * Wraps product, cart, favourites, comment and merchant-listing requests of ProductApi so that
 * each call yields an Observable of one DataResult. Each method builds a Retrofit Call inside
 * AsyncTask.doIO, serialising request beans to JSON through CommonUtils where a body is sent. It
 * then runs the call synchronously and maps the reply to a DataResult whose ResponseStatus is a
 * success only for an HTTP 2xx with a body code of 200. Unusable replies and exceptions become
 * failed DataResults instead of Observable errors. The three product-detail methods read the
 * stored location first, and on a failed status they also post the server message through a shared
 * Handler to the application-scoped PageMessenger.
 */
package com.galnelix.app.data.repository;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.CommentListBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantProListBean;
import com.galnelix.app.data.bean.ProductAddCartListBean;
import com.galnelix.app.data.bean.ProductAddCartRequestBean;
import com.galnelix.app.data.bean.ProductCancelDetailRequestBean;
import com.galnelix.app.data.bean.ProductCancelRequestBean;
import com.galnelix.app.data.bean.ProductCollectRequestBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductDeleteCartRequestBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.kt.merchant.ProductNewBean;
import com.galnelix.app.data.bean.ProductUpdateCartNumRequestBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.StoreProductReplayCountResponse;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.net.RetrofitManger;
import com.galnelix.app.utils.CommonUtils;
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;

import app.api.ProductApi;

import message.PageMessage;

/**
 * Callers can use the shared instance or build their own with the public constructor. Each object
 * gets its own ProductApi proxy and its own Handler.
 */
public class ProductRepository2 {

    /**
     * Created eagerly during class initialisation, so the Retrofit service and the Handler field
     * are set up on whichever thread first touches this class.
     */
    public static final ProductRepository2 instance = new ProductRepository2();

    /**
     * Returns the same object as the public instance field, with no lazy creation or locking.
     */
    public static ProductRepository2 getInstance() {
        return instance;
    }

    /**
     * Retrofit proxy used by every request method below. It is final, so it is fixed once the
     * constructor has run.
     */
    public final ProductApi api;

    public ProductRepository2() {
        // Gets the ProductApi implementation from the RetrofitManger singleton. For the static
        // instance, an exception thrown here would surface as an ExceptionInInitializerError when
        // the class is first used.
        api = RetrofitManger.getInstance().getApiService(ProductApi.class);
    }

    /**
     * Asks getCollectedProducts for the given page with the page size fixed at 20. Unlike
     * getProductPage, the caller cannot choose the limit.
     */
    public Observable<DataResult<ProductListBean>> getProductList(int page) {
        return AsyncTask.doIO(emitter -> {
            // The Call is created inside the lambda, so each run of the lambda builds a fresh
            // request object.
            Call<BaseBean<ProductListBean>> call = api.getCollectedProducts(20,page);
            try {
                // execute() is synchronous: it blocks the thread running this lambda until the
                // server answers or an exception is thrown, which the catch below turns into a
                // failed result.
                Response<BaseBean<ProductListBean>> response = call.execute();
                // status is never read on the early-return path. It is only assigned once the body
                // is known to be usable.
                ResponseStatus status = null;
                // A missing body, a body without a code, or an HTTP 502, 500 or 404 all produce
                // the same fixed failure message with null data. This guard is what lets the next
                // lines call response.body().getCode() without another null check.
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                // Both checks must pass: an HTTP 200 whose body code is 401 gives success false,
                // with "401" as the first argument and the server message as the last. Only an
                // HTTP 2xx with body code 200 counts as success.
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // The body data is passed on even when status reports failure, so subscribers
                // should check the status before using the data.
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                // The exception message is handed to NetWorkErrorUtils and also stored in the
                // failed status. It may be null for exceptions created without a message.
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                // Failures reach subscribers as an ordinary onNext value, not through onError, so
                // downstream error handlers never see them.
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

        /**
         * Posts a ProductCancelRequestBean as a JSON body to moveCartToCollect. The String data of
         * the reply is returned unchanged.
         */
        public Observable<DataResult<String>> moveCartToCollect(ProductCancelRequestBean data) {
        return AsyncTask.doIO(emitter -> {
            // toJsonRequestBody runs before the try block, so an exception while serialising data
            // is not turned into a failed DataResult by the catch below.
            Call<BaseBean<String>> call = api.moveCartToCollect(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                // Same guard as in every other method: any unusable reply ends the lambda here
                // after emitting the fixed failure result.
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Posts a ProductDeleteCartRequestBean to deleteCartItems. The same bean type is also sent by
     * getCartPrice, removeFromCart and clearCartItems, each to its own endpoint.
     */
    public Observable<DataResult<String>> deleteCartItems(ProductDeleteCartRequestBean data) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.deleteCartItems(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                // As elsewhere, the status keeps the body code as a string and the server message,
                // so callers can show the message on failure.
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Calls getSuggestedProducts with the caller's product id, type, code id and paging values,
     * plus two values taken from Configs.
     */
    public Observable<DataResult<ProductAddCartListBean>> getCartProductList(String productId, String type,String codeId,int limit,int page) {
        // Both Configs values are read on the calling thread when this method runs, not when the
        // request is executed, so a later change to either value does not affect an Observable
        // that was already built.
        String stationId = Configs.stationId.get();
        String editionType = Configs.userPageEdition.get();
        return AsyncTask.doIO(emitter -> {
            // The argument order must match getSuggestedProducts: productId, type, codeId, limit,
            // page, then the station id and the edition type.
            Call<BaseBean<ProductAddCartListBean>> call = api.getSuggestedProducts(productId,type,codeId,limit,page,stationId,editionType);
            try {
                Response<BaseBean<ProductAddCartListBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    /**
     * A Handler built with no arguments is bound to the Looper of the thread that constructs it.
     * Because instance is created during class initialisation, that thread needs a Looper or
     * construction throws.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {//处理消息
            // Each posted message becomes a PageMessage tagged 108 on the application-scoped
            // PageMessenger. msg.obj is cast to String, so only a String or null may be sent here,
            // and a null server message is forwarded as null.
            new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(108, (String) msg.obj));
            // Runs after the messenger update, so the PageMessage is sent before the default
            // Handler processing.
            super.handleMessage(msg);

        }
    };
//浏览历史
    public Observable<DataResult<List<BrowseRecordListBean>>> getBrowseRecords() {
        // Takes no parameters. The list in the reply is passed on as is and is null on every
        // failure path.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<List<BrowseRecordListBean>>> call = api.getBrowseRecords();
            try {
                Response<BaseBean<List<BrowseRecordListBean>>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // The list may be empty on success. Callers must separate an empty success from a
                // failure through the status, not from the data.
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

//购物车列表
    public Observable<DataResult<List<CartInfoListBean>>> getCartItems(int isValid, long provinceId, long cityId, long districtId,String adcode,int id) {
        // Passes the validity flag, the three region ids, the adcode and id straight to
        // getCartList in that order. Nothing is checked or defaulted here, unlike the adcode
        // fallback in the product-detail methods.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<List<CartInfoListBean>>> call = api.getCartList(isValid,provinceId,cityId,districtId,adcode,id);
            try {
                Response<BaseBean<List<CartInfoListBean>>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//获取商品留言列表（评论列表）
    public Observable<DataResult<CommentListBean>> getProductComments(long id, int limit, int page, String type) {
        // Passes id, limit, page and type through to getProductReplies. Paging is left entirely to
        // the caller.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<CommentListBean>> call = api.getProductReplies(id,limit,page,type);
            try {
                Response<BaseBean<CommentListBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//获取商品列表
    public Observable<DataResult<ProductListBean>> getProductPage(int page, int limit) {
        // Here page comes before limit, while getMerchantProducts and getNewProducts take limit
        // before page, so swapped arguments still compile but request the wrong slice.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<ProductListBean>> call = api.getRecommendedProducts(page, limit);
            try {
                Response<BaseBean<ProductListBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//获取购物车下单价格
    public Observable<DataResult<ShopCartPriceResultBean>> getCartPrice(ProductDeleteCartRequestBean requestBean) {
        // Sends the selected cart items as JSON to calculateCartPrice and returns the price result
        // from the reply data.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<ShopCartPriceResultBean>> call = api.calculateCartPrice(CommonUtils.toJsonRequestBody(requestBean));
            try {
                Response<BaseBean<ShopCartPriceResultBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // A failed price request carries null data, so callers should not read totals from
                // it without checking the status.
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//添加购物车
    public Observable<DataResult<String>> addToCart(ProductAddCartRequestBean data) {
        // Posts a ProductAddCartRequestBean as JSON to addCart. The String data of the reply is
        // returned unchanged.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.addCart(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//移除购物车
    public Observable<DataResult<String>> removeFromCart(ProductDeleteCartRequestBean bean) {
        // Serialises bean to JSON and posts it through collectBrowseRecord. The String data of the
        // reply is passed on as is.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.collectBrowseRecord(CommonUtils.toJsonRequestBody(bean));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

//获取商家商品列表
    public Observable<DataResult<MerchantProListBean>> getMerchantProducts(long merId, int limit, int page) {
        // merId selects the merchant, and limit and page follow in the same order as in
        // getMerchantProducts on the API.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<MerchantProListBean>> call = api.getMerchantProducts(merId,limit, page);
            try {
                Response<BaseBean<MerchantProListBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    /**
     * Same request flow as getMerchantProducts but through getMerchantNewProducts, with the reply
     * typed as ProductNewBean.
     */
    public Observable<DataResult<ProductNewBean>> getNewProducts(long merId, int limit, int page) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<ProductNewBean>> call = api.getMerchantNewProducts(merId, limit,page);
            try {
                Response<BaseBean<ProductNewBean>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Posts a ProductCancelRequestBean to cancelMerchantCollectBatch. moveCartToCollect sends the
     * same bean type to a different endpoint.
     */
    public Observable<DataResult<String>> cancelProduct(ProductCancelRequestBean data) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.cancelMerchantCollectBatch(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//取消单个商品收藏
    public Observable<DataResult<String>> cancelProductDetail(ProductCancelDetailRequestBean data) {
        // Posts a single ProductCancelDetailRequestBean as JSON to cancelProductCollect.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.cancelProductCollect(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
//收藏商品
    public Observable<DataResult<String>> collectProduct(ProductCollectRequestBean data) {
        // Posts a ProductCollectRequestBean as JSON to addProductCollect. The String data of the
        // reply is returned unchanged.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.addProductCollect(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Loads one product's details using the stored location. On a parsed reply with a failing
     * status, it also posts the server message to the Handler so that PageMessenger is notified.
     */
    public Observable<DataResult<ProductDetails>> getProductDetails(long id,String type) {
        // Defaults to "0" when no location or adcode is stored, so the request always has an
        // adcode value.
        String adCode = "0";
        // Read once on the calling thread. For example, an adcode of 110105 becomes the string
        // "110105" through the concatenation below.
        LocationBean location = Configs.location.get();
        if (location != null && location.getAdcode() != null) {
            adCode = location.getAdcode() + "";
        }
        // Copied into a new local because the lambda may only capture effectively final variables,
        // and adCode is reassigned above.
        String finalAdCode = adCode;
        return AsyncTask.doIO(emitter -> {
            // The adcode captured before the lambda is used, so a location change after this
            // method returns does not affect the request.
            Call<BaseBean<ProductDetails>> call = api.getProductDetail(id,type,finalAdCode);
            try {
                Response<BaseBean<ProductDetails>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // Only a parsed reply with a failing status reaches the Handler. The early-return
                // path and the exception path above never post a message.
                if (!status.isSuccess()) {
                    // A new Message keeps the default what value of 0. The Handler ignores what
                    // and reads only obj.
                    Message msg = new Message();
                    msg.obj = response.body().getMessage();
                    // sendMessage queues the message on the Handler's Looper thread, so the
                    // PageMessenger update happens there and not on the thread running this
                    // request.
                    handler.sendMessage(msg);

                }
                // This emit is reached whether or not a message was posted, so a subscriber may
                // get a failed status while PageMessenger also receives the notice.
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    /**
     * Same flow as getProductDetails, plus an addressId passed unchanged to
     * getProductDetailWithAddress. As an Integer, addressId may be null.
     */
    public Observable<DataResult<ProductDetails>> getProductDetailsWithAddress(long id, String type, Integer addressId) {
        // Falls back to "0" under the same conditions as getProductDetails: no stored location, or
        // a location with no adcode.
        String adCode = "0";
        LocationBean location = Configs.location.get();
        if (location != null && location.getAdcode() != null) {
            adCode = location.getAdcode() + "";
        }
        String finalAdCode = adCode;
        // finalAdCode is captured from the calling thread, the same way as in getProductDetails.
        return AsyncTask.doIO(emitter -> {
            // The argument order is id, type, adcode, addressId, matching
            // getProductDetailWithAddress.
            Call<BaseBean<ProductDetails>> call = api.getProductDetailWithAddress(id,type,finalAdCode,addressId);
            try {
                Response<BaseBean<ProductDetails>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // As in getProductDetails, a failing status both posts the server message and
                // still emits the data.
                if (!status.isSuccess()) {
                    Message msg = new Message();
                    msg.obj = response.body().getMessage();
                    handler.sendMessage(msg);
                }
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Extends the address-aware detail request with a room id, sent through
     * getProductDetailForLive. The parameter roomIid is passed as is.
     */
    public Observable<DataResult<ProductDetails>> getProductDetailsWithRoom(long id, String type, Integer addressId, String roomIid) {
        // Same adcode default and capture as the other two detail methods, read on the calling
        // thread.
        String adCode = "0";
        LocationBean location = Configs.location.get();
        if (location != null && location.getAdcode() != null) {
            adCode = location.getAdcode() + "";
        }
        String finalAdCode = adCode;
        return AsyncTask.doIO(emitter -> {
            // Argument order is id, type, adcode, addressId, then roomIid. A null addressId or
            // roomIid is passed along without a check here.
            Call<BaseBean<ProductDetails>> call = api.getProductDetailForLive(id,type,finalAdCode,addressId,roomIid );
            try {
                Response<BaseBean<ProductDetails>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // Failing statuses are forwarded to PageMessenger here too, the same way as the
                // other two detail methods.
                if (!status.isSuccess()) {
                    Message msg = new Message();
                    msg.obj = response.body().getMessage();
                    handler.sendMessage(msg);
                }
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Fetches the product QR-code link for an int product id; note that other product methods take a long id.
     */
    public Observable<DataResult<String>> getProductTag(int id) {
        return AsyncTask.doIO(emitter -> {
            // The int id goes straight to getProductQrCode. On success the String data is returned
            // unchanged, and on any failure it is null.
            Call<BaseBean<String>> call = api.getProductQrCode(id);
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }

    /**
     * Fetches one reply by id through getProductReplyDetail, as a single ProductComment rather
     * than the paged CommentListBean that getProductComments returns.
     */
    public Observable<DataResult<ProductComment>> getProductComment(long id) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<ProductComment>> call = api.getProductReplyDetail(id);
            try {
                Response<BaseBean<ProductComment>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    /**
     * Serialises bean to JSON and posts it through deleteBrowseRecords. The String data of the
     * reply is passed on unchanged.
     */
    public Observable<DataResult<String>> clearCartItems(ProductDeleteCartRequestBean bean) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.deleteBrowseRecords(CommonUtils.toJsonRequestBody(bean));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    /**
     * The int id is passed to getProductReplyConfig, and the StoreProductReplayCountResponse in
     * the reply data is returned.
     */
    public Observable<DataResult<StoreProductReplayCountResponse>> getReplayCount(int id) {
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<StoreProductReplayCountResponse>> call = api.getProductReplyConfig(id);
            try {
                Response<BaseBean<StoreProductReplayCountResponse>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }
    //购物车商品修改
    public Observable<DataResult<String>> updateCartNum(ProductUpdateCartNumRequestBean data) {
        // Posts a ProductUpdateCartNumRequestBean as JSON to updateCartNum. Any quantity rules are
        // left to the server, since nothing is checked here.
        return AsyncTask.doIO(emitter -> {
            Call<BaseBean<String>> call = api.updateCartNum(CommonUtils.toJsonRequestBody(data));
            try {
                Response<BaseBean<String>> response = call.execute();
                ResponseStatus status = null;
                if (response.body() == null || response.body().getCode() == null || response.code() == 502 || response.code() == 500 || response.code() == 404) {
                    emitter.onNext(new DataResult(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                    return;
                }
                status =  new ResponseStatus(String.valueOf(response.body().getCode()), response.isSuccessful() && response.body().getCode() == 200, ResultSource.NETWORK,response.body().getMessage());
                // On success the String data from the server is emitted as is. On any failure path
                // the data is null and the status is not successful.
                emitter.onNext(new DataResult(response.body().getData(), status));
            } catch (Exception e) {
                NetWorkErrorUtils.INSTANCE.showTryError(e.getMessage());
                emitter.onNext(new DataResult(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
            }
        });
    }


}
