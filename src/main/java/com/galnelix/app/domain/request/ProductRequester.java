/*
 * Sends product, cart, favourite, comment, browse-record and store-address requests through
 * ProductRepository2, SearchRepository and StoreRepository, and publishes each response into a
 * public result holder that the UI observes. Most methods subscribe to an RxJava Observable and
 * pass each emitted DataResult straight to setValue. The add-cart, quantity, cart-page and
 * remove-cart paths use explicit Observers that call postValue and turn an error into a failed
 * DataResult. Several holders are fed by more than one method, so an observer cannot always tell
 * which call produced a value. applyStoreAddress patches whatever detail is already held in
 * detailWithCommentResult, so it only affects a detail loaded before the store list arrives.
 */
package com.galnelix.app.domain.request;

import android.annotation.SuppressLint;
import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.message.MutableResult;
import com.kunminx.architecture.domain.message.Result;
import com.kunminx.architecture.domain.request.Requester;
import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.data.bean.CartInfoListBean;
import com.galnelix.app.data.bean.CommentListBean;
import com.galnelix.app.data.bean.LocationBean;
import com.galnelix.app.data.bean.ProductAddCartListBean;
import com.galnelix.app.data.bean.ProductAddCartRequestBean;
import com.galnelix.app.data.bean.ProductCancelDetailRequestBean;
import com.galnelix.app.data.bean.ProductCancelRequestBean;
import com.galnelix.app.data.bean.ProductCollectRequestBean;
import com.galnelix.app.data.bean.ProductComment;
import com.galnelix.app.data.bean.ProductDeleteCartRequestBean;
import com.galnelix.app.data.bean.ProductDetailRecommProductList;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.ProductUpdateCartNumRequestBean;
import com.galnelix.app.data.bean.ShopCartPriceResultBean;
import com.galnelix.app.data.bean.StoreAddressBean;
import com.galnelix.app.data.bean.StoreProductReplayCountResponse;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.repository.StoreRepository;
import com.galnelix.app.data.repository.ProductRepository2;
import com.galnelix.app.data.repository.SearchRepository;
import com.galnelix.app.net.HttpCall;
import com.live.module.core.base.data.PageListBean;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.Triple;

import io.reactivex.disposables.Disposable;

public class ProductRequester extends Requester {
	/**
	 * A new StoreRepository is created for each requester; only loadStoreAddress uses it.
	 */
	public StoreRepository storeRepository = new StoreRepository();


	/**
	 * Only requestProductDetails writes to this holder, with one combined value per call.
	 */
	public final MutableResult<DataResult<Triple<ProductDetails, ProductComment, ProductDetailRecommProductList>>> productDetailsBundleResult = new MutableResult<>();
	public Result<DataResult<Triple<ProductDetails, ProductComment, ProductDetailRecommProductList>>> getProductDetailsBundleResult() {
		return productDetailsBundleResult;
	}

	public final MutableResult<DataResult<CommentListBean>> commentListResult =
			new MutableResult<DataResult<CommentListBean>>();

	public MutableResult<DataResult<CommentListBean>> getCommentListResult() {
		return commentListResult;
	}

	/**
	 * Both cancelFavorites and collectProduct write here, so the latest value may come from either
	 * call.
	 */
	public final MutableResult<DataResult<String>> favoriteResult =	new MutableResult<DataResult<String>>();;

	public MutableResult<DataResult<String>> getFavoriteResult() {
		return favoriteResult;
	}

	public final MutableResult<DataResult<ProductListBean>> productListResult =
			new MutableResult<DataResult<ProductListBean>>();;

	public MutableResult<DataResult<ProductListBean>> getProductListResult() {
		return productListResult;
	}

	/**
	 * Both cancelProducts and cancelProductDetail write here.
	 */
	public final MutableResult< DataResult<String> > cancelResult = new MutableResult< DataResult<String> >();
	/**
	 * loadCartPage routes responses by page number: page 1 lands here and every other page lands
	 * in otherPageCartResult. This covers errors as well as successes.
	 */
	public final MutableResult< DataResult<List<CartInfoListBean>> >  firstPageCartResult = new MutableResult< DataResult<List<CartInfoListBean>> >();
	public final MutableResult< DataResult<List<CartInfoListBean>> >  otherPageCartResult = new MutableResult< DataResult<List<CartInfoListBean>> >();
	/**
	 * Shared by addCart, updateCartNum and removeCartItems. All three use postValue, and all three
	 * turn a stream error into a failed result.
	 */
	public final MutableResult< DataResult<String> > addCartResult = new MutableResult< DataResult<String> >();
	public final MutableResult< DataResult<ProductListBean> > pagedProductResult = new MutableResult< DataResult<ProductListBean> >();;
	/**
	 * getShareImageResult returns this same holder, so share-image and loadOrderStatus responses
	 * arrive through one channel.
	 */
	public final MutableResult< DataResult<String> > orderStatusResult = new MutableResult< DataResult<String> >();;
	public final MutableResult< DataResult<StoreProductReplayCountResponse> > replayCountResult = new MutableResult< DataResult<StoreProductReplayCountResponse> >();;
	/**
	 * Filled identically by loadProductDetail and reloadProductDetail.
	 */
	public final MutableResult< DataResult<ProductDetails> > productDetailResult = new MutableResult< DataResult<ProductDetails>>();;
	/**
	 * Three loaders fill this holder with a (details, comment) Pair. applyStoreAddress later
	 * changes the held details in place instead of setting a new value.
	 */
	public final MutableResult<DataResult<Pair<ProductDetails, ProductComment>>> detailWithCommentResult
			= new MutableResult<>();

	public MutableResult<DataResult<String>> getCancelResult() {
		return cancelResult;
	}

	public MutableResult<DataResult<List<CartInfoListBean>>> getFirstPageCartResult() {
		return firstPageCartResult;
	}

	public MutableResult<DataResult<List<CartInfoListBean>>> getOtherPageCartResult() {
		return otherPageCartResult;
	}

	public MutableResult<DataResult<String>> getAddCartResult() {
		return addCartResult;
	}

	public MutableResult<DataResult<ProductListBean>> getPagedProductResult() {
		return pagedProductResult;
	}

	public MutableResult<DataResult<String>> getOrderStatusResult() {
		return orderStatusResult;
	}

	public MutableResult<DataResult<StoreProductReplayCountResponse>> getReplayCountResult() {
		return replayCountResult;
	}

	public MutableResult<DataResult<ProductDetails>> getProductDetailResult() {
		return productDetailResult;
	}

	public Result<DataResult<Pair<ProductDetails, ProductComment>>> getDetailWithCommentResult() {
		return detailWithCommentResult;
	}

	public final MutableResult< DataResult<ProductListBean> > storeProductResult = new MutableResult< DataResult<ProductListBean> >();

	public MutableResult< DataResult<ProductListBean> > getStoreProductResult(){
		return storeProductResult;
	}

	public final MutableResult< DataResult<ProductListBean> > hotProductResult = new MutableResult< DataResult<ProductListBean> >();

	public MutableResult< DataResult<ProductListBean> > getHotProductResult(){
		return hotProductResult;
	}
	public final MutableResult< DataResult<ProductAddCartListBean> > addCartListResult = new MutableResult< DataResult<ProductAddCartListBean> >();;
	/**
	 * A plain MutableLiveData rather than a MutableResult. It is written only by
	 * applyStoreAddress, through postValue.
	 */
	public MutableLiveData<List<StoreAddressBean>> storeAddressList = new MutableLiveData<>();
	/**
	 * Both this holder and cartPriceUpdateResult are filled by the same getCartPrice request,
	 * built identically. Only the receiving holder differs, which lets the two callers be told
	 * apart.
	 */
	public final MutableResult< DataResult<ShopCartPriceResultBean> > cartPriceResult = new MutableResult< DataResult<ShopCartPriceResultBean> >();;
	public final MutableResult< DataResult<ShopCartPriceResultBean> > cartPriceUpdateResult = new MutableResult< DataResult<ShopCartPriceResultBean> >();;
	public final MutableResult< DataResult<List<BrowseRecordListBean>> > browseRecordResult = new MutableResult< DataResult<List<BrowseRecordListBean>> >();;

	public MutableResult<DataResult<ProductAddCartListBean>> getAddCartListResult() {
		return addCartListResult;
	}

	public MutableResult<DataResult<ShopCartPriceResultBean>> getCartPriceResult() {
		return cartPriceResult;
	}

	public MutableResult<DataResult<ShopCartPriceResultBean>> getCartPriceUpdateResult() {
		return cartPriceUpdateResult;
	}

	public MutableResult<DataResult<List<BrowseRecordListBean>>> getBrowseRecordResult() {
		return browseRecordResult;
	}

	public final MutableResult< DataResult<String> > deleteCartResult = new MutableResult< DataResult<String> >();;

	/**
	 * Private, so the only read access is getDeleteBrowseResult. It is written only by
	 * deleteBrowseRecords.
	 */
	private final MutableResult<DataResult<String>> deleteBrowseResult = new MutableResult<>();

	/**
	 * Details, comment summary and both recommendation lists (page `page`) in one Triple; the code
	 * is the details' code, and it succeeds only when all four calls did.
	 */
	@SuppressLint("CheckResult")
	public void requestProductDetails(long id, String type, int page) {
		// zip waits until each of the four sources has emitted once, then builds one value. The
		// center and bottom lists both request page `page` with size 16 and are wrapped together
		// in ProductDetailRecommProductList. The response code always comes from the details call.
		// For example, if details succeeded with code C but the comment call failed, the bundle
		// carries code C with success false.
		Observable.zip(
				ProductRepository2.getInstance().getProductDetails(id, type),
				ProductRepository2.getInstance().getProductComment(id),
				ProductRepository2.getInstance().getProductPage(page, 16),
				SearchRepository.getInstance().loadProductList(page, 16),
				(details, comment, center, bottom) -> new DataResult<>(
						new Triple<>(details.getResult(), comment.getResult(),
								new ProductDetailRecommProductList(center.getResult(), bottom.getResult())),
						new ResponseStatus(
								details.getResponseStatus().getResponseCode(),
								details.getResponseStatus().isSuccess() && comment.getResponseStatus().isSuccess()
										&& center.getResponseStatus().isSuccess() && bottom.getResponseStatus().isSuccess(),
								ResultSource.NETWORK))
		).subscribe(productDetailsBundleResult::setValue);
	}

	/**
	 * Private holders for the top and bottom lists. Each is written only by getTopResult or
	 * getBottomResult respectively, and read through the matching getter.
	 */
	private final MutableResult<DataResult<ProductListBean>> topListResult = new MutableResult<>();
	private final MutableResult<DataResult<ProductListBean>> bottomListResult = new MutableResult<>();

	/** The product's share poster link (the product QR-code call of loadOrderStatus). */
	public void requestShareImage(int productId) {
		// No separate request exists. The product id goes to loadOrderStatus, whose getProductTag
		// response lands in orderStatusResult.
		loadOrderStatus(productId);
	}

	/**
	 * Returns the same object as getOrderStatusResult.
	 */
	public Result<DataResult<String>> getShareImageResult() {
		return orderStatusResult;
	}

	/** Requests the recommended list shown mid-page on the old product page (editor recommendations, page 1). */
	@SuppressLint("CheckResult")
	public void getTopResult() {
		// Uses a fixed page 1 and size 16. This is the same request requestProductDetails makes
		// for its center list when page is 1.
		ProductRepository2.getInstance().getProductPage(1, 16).subscribe(topListResult::setValue);
	}

	/** Requests the first page of the bottom list, which SearchRequester.loadPagedProducts pages on. */
	@SuppressLint("CheckResult")
	public void getBottomResult() {
		// Uses the same fixed page 1 and size 16 as requestProductDetails' bottom list for page 1.
		SearchRepository.getInstance().loadProductList(1, 16).subscribe(bottomListResult::setValue);
	}

	public Result<DataResult<ProductListBean>> getTopListResult() {
		return topListResult;
	}

	public Result<DataResult<ProductListBean>> getBottomListResult() {
		return bottomListResult;
	}

	public MutableResult<DataResult<String>> getDeleteCartResult(){
		return deleteCartResult;
	}

	/**
	 * batchDeleteCart writes here, and so does collectProducts by delegating to it.
	 * getBatchCollectResult exposes this same object.
	 */
	public final MutableResult< DataResult<String> > batchDeleteResult = new MutableResult< DataResult<String> >();;

	public MutableResult<DataResult<String>> getBatchDeleteResult(){
		return batchDeleteResult;
	}


	/**
	 * Pairs the details (first) with the comment summary (second). The status code is taken from
	 * the details call, and success requires both calls to succeed. The held Pair's first element
	 * is what applyStoreAddress later attaches a store to.
	 */
	public void loadProductDetailWithComment(long id, String type){
		Observable.zip(
				ProductRepository2.getInstance().getProductDetails(id, type),
				ProductRepository2.getInstance().getProductComment(id),
				(s1, s2) -> new DataResult<>(
						new Pair<>(s1.getResult(), s2.getResult()),
						new ResponseStatus(
								s1.getResponseStatus().getResponseCode(),
								s1.getResponseStatus().isSuccess() && s2.getResponseStatus().isSuccess(),
								ResultSource.NETWORK)
				)
		).subscribe(detailWithCommentResult::setValue);
	}
	/**
	 * Sends the new quantity for cart entry id. The outcome goes to addCartResult, so add-cart
	 * observers also receive quantity updates.
	 */
	public void updateCartNum(long id, int number) {
		ProductUpdateCartNumRequestBean bean = new ProductUpdateCartNumRequestBean();
		bean.setId(id);
		bean.setNumber(number);
		ProductRepository2.getInstance().updateCartNum(bean)
				.subscribe(new Observer<DataResult<String>>() {
					@Override
					public void onSubscribe(Disposable d) { }

					@Override
					public void onNext(DataResult<String> result) {
						addCartResult.postValue(result);
					}

					@Override
					public void onError(Throwable e) {
						// On an error no result is attached. The exception message is placed in
						// the ResponseStatus code field (the first argument), with success false.
						addCartResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
					}

					@Override
					public void onComplete() { }
				});
	}
	public void loadCartPage(int page, long provinceId, long cityId, long districtId, int addressId) {
		// "0" is the region code sent when no location is stored. Otherwise the stored location's
		// adcode replaces it.
		String addCode = "0";
		KeyValueSerializable<LocationBean> locationBean=Configs.location;
		if(locationBean!=null&&locationBean.get()!=null){
			LocationBean bean=locationBean.get();
			addCode=bean.getAdcode();
		}
		ProductRepository2.getInstance().getCartItems(page,provinceId,cityId,districtId,addCode,addressId).subscribe(new Observer<DataResult<List<CartInfoListBean>>>() {

			@Override
			public void onSubscribe(Disposable d) {

			}

			@Override
			public void onNext(DataResult<List<CartInfoListBean>> cartInfoListDataResult) {
				// Page 1 and later pages go to separate holders, so a first-page observer never
				// sees an appended page.
				if(page==1) {
					firstPageCartResult.postValue(cartInfoListDataResult);
				}else{
					otherPageCartResult.postValue(cartInfoListDataResult);
				}
			}

			@Override
			public void onError(Throwable e) {
				// Errors are routed by the same page test, wrapped as a failed result whose code
				// field holds the exception message.
				if(page==1) {
					firstPageCartResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
				}else{
					otherPageCartResult.postValue(new DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
				}
			}

			@Override
			public void onComplete() {

			}
		});

	}
	/**
	 * Same pairing and status rule as loadProductDetailWithComment, but the details are fetched
	 * with addressId and roomId. It writes to the same holder.
	 */
	public void loadProductDetailWithRoom(long productId, String type, Integer addressId, String roomId) {
		Observable.zip(
				ProductRepository2.getInstance().getProductDetailsWithRoom(productId, type, addressId, roomId),
				ProductRepository2.getInstance().getProductComment(productId),
				(s1, s2) -> new DataResult<>(
						new Pair<>(s1.getResult(), s2.getResult()),
						new ResponseStatus(
								s1.getResponseStatus().getResponseCode(),
								s1.getResponseStatus().isSuccess() && s2.getResponseStatus().isSuccess(),
								ResultSource.NETWORK)
				)
		).subscribe(detailWithCommentResult::setValue);
	}

	/**
	 * Same as loadProductDetailWithRoom without the room id. It also writes to
	 * detailWithCommentResult.
	 */
	public void loadProductDetailWithStore(long productId, String type, Integer address) {
		Observable.zip(
				ProductRepository2.getInstance().getProductDetailsWithAddress(productId, type, address),
				ProductRepository2.getInstance().getProductComment(productId),
				(s1, s2) -> new DataResult<>(
						new Pair<>(s1.getResult(), s2.getResult()),
						new ResponseStatus(
								s1.getResponseStatus().getResponseCode(),
								s1.getResponseStatus().isSuccess() && s2.getResponseStatus().isSuccess(),
								ResultSource.NETWORK)
				)
		).subscribe(detailWithCommentResult::setValue);
	}

	/**
	 * ProductDeleteCartRequestBean is reused as the price request. setId carries the address id,
	 * and setIds carries the selected cart ids.
	 */
	public void refreshCartPrice(List<Long> cartIds,long provinceId,long cityId,long districtId,int addressId){
		ProductDeleteCartRequestBean bean=new ProductDeleteCartRequestBean();
		bean.setIds(cartIds);
		bean.setProvinceId(provinceId);
		bean.setCityId(cityId);
		bean.setDistrictId(districtId);
		// This default must be set before the location check. Without a stored location the
		// request still carries "0" rather than no code at all.
		bean.setAddCode("0");
		bean.setId(addressId);
		KeyValueSerializable<LocationBean> locationBean=Configs.location;
		if(locationBean!=null&&locationBean.get()!=null){
			LocationBean location=locationBean.get();
			bean.setAddCode(location.getAdcode());
		}
		ProductRepository2.getInstance().getCartPrice(bean)
				.subscribe(cartPriceResult::setValue);
	}

	/**
	 * Builds exactly the same request as refreshCartPrice; only the result goes to
	 * cartPriceUpdateResult.
	 */
	public void refreshCartPriceUpdate(List<Long> cartIds,long provinceId,long cityId,long districtId,int addressId){
		ProductDeleteCartRequestBean bean=new ProductDeleteCartRequestBean();
		bean.setIds(cartIds);
		bean.setProvinceId(provinceId);
		bean.setCityId(cityId);
		bean.setDistrictId(districtId);
		bean.setAddCode("0");
		bean.setId(addressId);
		KeyValueSerializable<LocationBean> locationBean=Configs.location;
		if(locationBean!=null&&locationBean.get()!=null){
			LocationBean location=locationBean.get();
			bean.setAddCode(location.getAdcode());
		}
		ProductRepository2.getInstance().getCartPrice(bean)
				.subscribe(cartPriceUpdateResult::setValue);
	}
	/**
	 * loadProductDetail and reloadProductDetail make the same call and both write
	 * productDetailResult.
	 */
	public void loadProductDetail(long id, String type){
		ProductRepository2.getInstance().getProductDetails(id, type)
				.subscribe(productDetailResult::setValue);
	}

	public void reloadProductDetail(long id, String type){
		ProductRepository2.getInstance().getProductDetails(id, type)
				.subscribe(productDetailResult::setValue);
	}
	@SuppressLint("CheckResult")
	public void preloadComments(long id, String type, int page){
	}

	@SuppressLint("CheckResult")
	public void loadOrderStatus(int id) {
		// Fetches getProductTag for the id. getShareImageResult reads this response too.
		ProductRepository2.getInstance().getProductTag(id)
				.subscribe(orderStatusResult::setValue);
	}

	@SuppressLint("CheckResult")
	public void loadPagedProducts(int page, int total) {
		// total is passed as getProductPage's second argument, the slot that requestProductDetails
		// fills with the page size 16.
		ProductRepository2.getInstance().getProductPage(page, total)
				.subscribe(pagedProductResult::setValue);

	}
	@SuppressLint("CheckResult")
	public void loadComments(long id, int page, int order, String category) {
		// id, page, order and category are forwarded unchanged, and each page replaces the held
		// commentListResult value.
		ProductRepository2.getInstance().getProductComments(id,page,order,category)
				.subscribe(commentListResult::setValue);

	}

	@SuppressLint("CheckResult")
	public void loadReplayCount(int id) {
			// The response for product id is stored in replayCountResult.
			ProductRepository2.getInstance().getReplayCount(id)
					.subscribe(replayCountResult::setValue);

	}
	/**
	 * Maps number to the cart quantity, unique to the product attribute key, and type to the cart
	 * product category. The outcome is posted to addCartResult.
	 */
	public void addCart(long id, long unique, int number, String type){
		ProductAddCartRequestBean bean = new ProductAddCartRequestBean();
		bean.setCartNum(number);
		bean.setProductId(id);
		bean.setProductAttrUnique(unique);
		bean.setCartProductCategory(type);
		ProductRepository2.getInstance().addToCart(bean)
				.subscribe(new Observer<DataResult<String>>() {
					@Override
					public void onSubscribe(Disposable d) { }

					@Override
					public void onNext(DataResult<String> result) {
						addCartResult.postValue(result);
					}

					@Override
					public void onError(Throwable e) {
						addCartResult.postValue( new
								DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
					}

					@Override
					public void onComplete() { }
				});
	}
	/**
	 * Wraps the string ids in one ProductCancelRequestBean, so a single request covers them all.
	 */
	public void cancelProducts(List<String> ids){
		ProductRepository2.getInstance().cancelProduct(new ProductCancelRequestBean(ids))
				.subscribe(cancelResult::setValue);
	}

	/**
	 * Uses the moveCartToCollect repository call with the ids, and reports into favoriteResult
	 * rather than cancelResult.
	 */
	public void cancelFavorites(List<String> ids){
		ProductRepository2.getInstance().moveCartToCollect(new ProductCancelRequestBean(ids))
				.subscribe(favoriteResult::setValue);
	}

	public void cancelProductDetail(String productId){
		// The single-product variant. It shares cancelResult with cancelProducts.
		ProductRepository2.getInstance().cancelProductDetail(new ProductCancelDetailRequestBean(productId))
				.subscribe(cancelResult::setValue);
	}
	/**
	 * isFav is sent with the product id in one request, and the response lands in favoriteResult.
	 */
	public void collectProduct(long productId, int isFav){
		ProductRepository2.getInstance().collectProduct(new ProductCollectRequestBean(productId, isFav))
				.subscribe(favoriteResult::setValue);
	}
	@SuppressLint("CheckResult")
	public void batchDeleteCart(List<Long> ids) {
		// Only the ids are set on the request. The response from removeFromCart goes to
		// batchDeleteResult.
		ProductDeleteCartRequestBean bean = new ProductDeleteCartRequestBean();
		bean.setIds(ids);
		ProductRepository2.getInstance().removeFromCart(bean)
				.subscribe(batchDeleteResult::setValue);
	}

	public void clearCartState(){}
	public void clearProductState(){

	}
	@SuppressLint("CheckResult")
	public void deleteCartItems(List<Long> ids) {
		// Calls deleteCartItems and writes deleteCartResult. removeCartItems makes the same
		// repository call but reports into addCartResult.
		ProductDeleteCartRequestBean bean = new ProductDeleteCartRequestBean();
		bean.setIds(ids);
		ProductRepository2.getInstance().deleteCartItems(bean)
				.subscribe(deleteCartResult::setValue);
	}

	/** Favourites the selected browse-history products in one call; the result is getBatchCollectResult. */
	public void collectProducts(List<Long> productIds) {
		// Delegates to batchDeleteCart, so the request is removeFromCart with these ids. The
		// response lands in batchDeleteResult.
		batchDeleteCart(productIds);
	}

	public MutableResult<DataResult<String>> getBatchCollectResult() {
		return batchDeleteResult;
	}

	/** Deletes the selected browse records; the result is getDeleteBrowseResult. */
	@SuppressLint("CheckResult")
	public void deleteBrowseRecords(List<Long> productIds) {
		ProductDeleteCartRequestBean bean = new ProductDeleteCartRequestBean();
		bean.setIds(productIds);
		// Sends the ids through the clearCartItems repository call.
		ProductRepository2.getInstance().clearCartItems(bean)
				.subscribe(deleteBrowseResult::setValue);
	}

	public MutableResult<DataResult<String>> getDeleteBrowseResult() {
		return deleteBrowseResult;
	}
	@SuppressLint("CheckResult")
	public void searchProducts(String type, String keyword, String hotelId, int page, int rows) {
		// All five arguments go to getCartProductList, and the response is stored in
		// addCartListResult.
		ProductRepository2.getInstance().getCartProductList(type,keyword,hotelId,page,rows)
				.subscribe(addCartListResult::setValue);
	}
	@SuppressLint("CheckResult")
	public void loadBrowseRecords() {
		// Takes no parameters; the full getBrowseRecords response replaces the held value.
		ProductRepository2.getInstance().getBrowseRecords()
				.subscribe(browseRecordResult::setValue);
	}
	public void loadProductList(int hotelId) {
		// Loads the list for hotelId into productListResult.
		ProductRepository2.getInstance().getProductList(hotelId)
				.subscribe(productListResult::setValue);
	}

	public void removeCartItems(List<Long> ids) {
		ProductDeleteCartRequestBean bean = new ProductDeleteCartRequestBean();
		bean.setIds(ids);
		// Same request as deleteCartItems, but observed explicitly so the result and any error go
		// to addCartResult via postValue.
		ProductRepository2.getInstance().deleteCartItems(bean)
				.subscribe(new Observer<DataResult<String>>() {
					@Override
					public void onSubscribe(Disposable d) { }

					@Override
					public void onNext(DataResult<String> result) {
						addCartResult.postValue(result);
					}

					@Override
					public void onError(Throwable e) {
						addCartResult.postValue( new
								DataResult<>(null, new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)));
					}

					@Override
					public void onComplete() { }
				});
	}

	public void loadStoreAddress(long communityId){
		// With no stored location the method returns without a request, and neither
		// storeAddressList nor the detail is updated.
		LocationBean location = Configs.location.get();
		if(location == null){
			return;
		}
		// The community id and coordinates are sent as strings built by concatenation. HttpCall
		// passes the response code, page body and message to applyStoreAddress.
		storeRepository.getOldStore(location.getCityCode(), "" + communityId, "" + location.getLatitude(),
				"" + location.getLongitude()).enqueue(
				new HttpCall<>(this::applyStoreAddress)
		);
	}

	/**
	 * Ignores a missing or empty store list. Otherwise it attaches the first store to the
	 * currently held product details, then posts the whole list to storeAddressList.
	 */
	public final void applyStoreAddress(int code, PageListBean<StoreAddressBean> storeAddressBeanPageBean, String message) {
		if (storeAddressBeanPageBean == null || storeAddressBeanPageBean.getList() == null
				|| storeAddressBeanPageBean.getList().isEmpty()) {
			return;
		}
		if(detailWithCommentResult != null && detailWithCommentResult.getValue() != null
				&& detailWithCommentResult.getValue().getResult() != null) {
			// The held ProductDetails object is changed in place and no new value is set on
			// detailWithCommentResult. Observers see the store only when they next read the held
			// Pair.
			detailWithCommentResult.getValue().getResult().first.storeAddressBean =
					storeAddressBeanPageBean.getList().get(0);
		}
		storeAddressList.postValue(storeAddressBeanPageBean.getList());
	}
}
