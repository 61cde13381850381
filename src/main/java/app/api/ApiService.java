/*
 * Puts the short-video and recycle Retrofit interfaces behind one process-wide instance and turns
 * every Call they declare into an Observable. Each public method only builds its Call from the
 * arguments and passes it to request. request runs a clone of that Call synchronously inside
 * AsyncTask.doIO and unwraps the BaseBean envelope into a DataResult with a ResponseStatus.
 */
package app.api;

import com.galnelix.app.data.bean.AnchorInfoBean;
import com.galnelix.app.data.bean.AnchorReportRequest;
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
import com.galnelix.app.data.bean.RecyclerApplyRequestBean;
import com.galnelix.app.data.bean.RecyclingValuationRequestBean;
import com.galnelix.app.data.bean.ReplayFirstListBean;
import com.galnelix.app.data.bean.ReplaySecondListBean;
import com.galnelix.app.data.bean.ReportItemBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.ShortVideoListBean;
import com.galnelix.app.data.bean.VideoProductListBean;
import com.galnelix.app.data.bean.VideoReplayListRequest;
import com.galnelix.app.data.bean.VideoReplayRequest;
import com.galnelix.app.data.bean.VideoUpvoteRequest;
import com.galnelix.app.ui.page.life.comment.SecondNode;
import java.util.List;
import com.galnelix.app.net.RetrofitManger;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.data.response.ResponseStatus;
import com.kunminx.architecture.data.response.ResultSource;
import com.kunminx.architecture.domain.request.AsyncTask;
import com.live.module.core.base.data.BaseBean;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The short-video and recycle calls as Observables of DataResult, as the requesters read them. Each
 * call runs on the IO thread and is delivered on the main thread: one DataResult (the envelope's
 * data, with success when HTTP succeeded and the envelope code is 200), then completion; a network
 * or parsing failure arrives as onError.
 */
public class ApiService {

    /**
     * Built when the class initializes, and its two API fields are created at the same time, so
     * RetrofitManger.getInstance() is already called during that initialization.
     */
    private static final ApiService instance = new ApiService();

    /**
     * The two Retrofit proxies; each public method below calls exactly one of them.
     */
    private final ShortVideoApi video = RetrofitManger.getInstance().getApiService(ShortVideoApi.class);
    private final RecycleApi recycle = RetrofitManger.getInstance().getApiService(RecycleApi.class);

    public static ApiService getInstance() {
        return instance;
    }

    /**
     * Generic over the envelope's data type T, so the same unwrapping serves every endpoint, from
     * an Integer play count to the list beans.
     */
    private static <T> Observable<DataResult<T>> request(Call<BaseBean<T>> call) {
        return AsyncTask.doIO(emitter -> {
            try {
                // A Retrofit Call can be executed only once, so a clone is run and repeated runs
                // of this emitter each get a fresh request. execute() blocks the thread, which is
                // why it is wrapped in doIO.
                Response<BaseBean<T>> response = call.clone().execute();
                BaseBean<T> body = response.body();
                // A missing body, which Retrofit gives for non-2xx responses, or an envelope
                // without a code is emitted as a failed result. That result has null data and a
                // fixed retry message; it is not sent as onError.
                if (body == null || body.getCode() == null) {
                    emitter.onNext(new DataResult<>(null, new ResponseStatus("网络请求失败请重试", false, ResultSource.NETWORK)));
                } else {
                    // Otherwise the code becomes the status text, e.g. 200 becomes "200". Success
                    // needs both a 2xx HTTP status and the envelope's isSuccess, and the envelope
                    // message is kept alongside. Data is passed on even when success is false.
                    emitter.onNext(new DataResult<>(body.getData(), new ResponseStatus(String.valueOf(body.getCode()),
                            response.isSuccessful() && body.isSuccess(), ResultSource.NETWORK, body.getMessage())));
                }
                // Both branches emit exactly one onNext before completing, so a subscriber sees a
                // single result per request.
                emitter.onComplete();
            } catch (Exception e) {
                // An IOException on network failure and converter errors on a malformed body end
                // up here. tryOnError keeps the error away from RxJava's global handler when the
                // subscriber has already disposed.
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Page and limit go straight into query parameters; no bounds are checked on this side.
     */
    public Observable<DataResult<ShortVideoListBean>> getTypeVideos(int type, int page, int limit) {
        return request(video.getTypeVideos(type, page, limit));
    }

    public Observable<DataResult<ShortVideoListBean>> getCategoryVideos(int typeId, int page, int limit) {
        return request(video.getCategoryVideos(typeId, page, limit));
    }

    public Observable<DataResult<ShortVideoListBean>> getFollowingVideos(int page, int limit) {
        return request(video.getFollowingVideos(page, limit));
    }

    public Observable<DataResult<ShortVideoItemBean>> getShortVideoItem(int id) {
        return request(video.getShortVideoItem(id));
    }

    public Observable<DataResult<Integer>> getPlayCount(int videoId) {
        return request(video.getPlayCount(videoId));
    }

    public Observable<DataResult<ShortVideoListBean>> getRecommendVideos(int page, int limit) {
        return request(video.getRecommendVideos(page, limit));
    }

    public Observable<DataResult<ShortVideoListBean>> getAnchorVideos(int anchorId, int page, int limit) {
        return request(video.getAnchorVideos(anchorId, page, limit));
    }

    public Observable<DataResult<VideoProductListBean>> getProductList(int videoId, int page, int limit) {
        return request(video.getProductList(videoId, page, limit));
    }

    public Observable<DataResult<AnchorInfoBean>> getAnchorInfo(int anchorId) {
        return request(video.getAnchorInfo(anchorId));
    }

    public Observable<DataResult<AnchorInfoBean>> getAnchorProfile() {
        return request(video.getAnchorProfile());
    }

    /**
     * The action calls take String ids while getShortVideoItem and videoAction take ints. Both
     * forms become the same text in the path, e.g. 42 and "42" both produce a segment of 42.
     */
    public Observable<DataResult<String>> likeVideo(String videoId) {
        return request(video.likeVideo(videoId));
    }

    public Observable<DataResult<String>> videoAction(int videoId) {
        return request(video.videoAction(videoId));
    }

    public Observable<DataResult<String>> favorite(String videoId) {
        return request(video.favorite(videoId));
    }

    public Observable<DataResult<String>> sendComment(String videoId) {
        return request(video.sendComment(videoId));
    }

    public Observable<DataResult<String>> share(String videoId) {
        return request(video.share(videoId));
    }

    public Observable<DataResult<String>> collect(String videoId) {
        return request(video.collect(videoId));
    }

    public Observable<DataResult<String>> follow(String videoId) {
        return request(video.follow(videoId));
    }

    public Observable<DataResult<String>> cancelLike(String videoId) {
        return request(video.cancelLike(videoId));
    }

    public Observable<DataResult<String>> reportVideo(String videoId) {
        return request(video.reportVideo(videoId));
    }

    public Observable<DataResult<List<ReportItemBean>>> getReportItems() {
        return request(video.getReportItems());
    }

    /**
     * Request beans given to these methods are sent as the JSON body of a POST, as declared on
     * ShortVideoApi.
     */
    public Observable<DataResult<SecondNode>> getCommentTree(VideoReplayRequest request) {
        return request(video.getCommentTree(request));
    }

    public Observable<DataResult<String>> deleteReply(int id) {
        return request(video.deleteReply(id));
    }

    public Observable<DataResult<String>> deleteComment(String id) {
        return request(video.deleteComment(id));
    }

    public Observable<DataResult<String>> upvote(VideoUpvoteRequest request) {
        return request(video.upvote(request));
    }

    public Observable<DataResult<ReplayFirstListBean>> getReplayFirstList(VideoReplayListRequest request) {
        return request(video.getReplayFirstList(request));
    }

    public Observable<DataResult<ReplaySecondListBean>> getReplySecondList(VideoReplayListRequest request) {
        return request(video.getReplySecondList(request));
    }

    public Observable<DataResult<String>> unfollow(VideoUpvoteRequest request) {
        return request(video.unfollow(request));
    }

    public Observable<DataResult<String>> reportAnchor(AnchorReportRequest request) {
        return request(video.reportAnchor(request));
    }

    /**
     * The recycle calls follow the same pattern through the recycle proxy; only the parameters and
     * the result type differ.
     */
    public Observable<DataResult<RecycleAddressBean>> getDefaultRecycleAddress() {
        return request(recycle.getDefaultRecycleAddress());
    }

    public Observable<DataResult<RecycleAttributesBean>> getRecycleAttributes(int id) {
        return request(recycle.getRecycleAttributes(id));
    }

    public Observable<DataResult<RecycleFirstCategoryListBean>> getRecycleFirstCategories(int limit, int page) {
        return request(recycle.getRecycleFirstCategories(limit, page));
    }

    public Observable<DataResult<RecycleDetailBean>> getRecycleDetail(String id) {
        return request(recycle.getRecycleDetail(id));
    }

    public Observable<DataResult<RecycleOrderDetailBean>> getRecycleOrderDetail(String id) {
        return request(recycle.getRecycleOrderDetail(id));
    }

    public Observable<DataResult<String>> sendPhoneVerification(String phone) {
        return request(recycle.sendPhoneVerification(phone));
    }

    public Observable<DataResult<List<String>>> getRecycleHotKeywords() {
        return request(recycle.getRecycleHotKeywords());
    }

    public Observable<DataResult<String>> submitRecycleValuation(RecyclingValuationRequestBean bean) {
        return request(recycle.submitRecycleValuation(bean));
    }

    /**
     * orderNo and remark travel as query parameters of a GET, and Retrofit URL-encodes them.
     */
    public Observable<DataResult<String>> submitRecycleOrderRemark(String orderNo, String remark) {
        return request(recycle.submitRecycleOrderRemark(orderNo, remark));
    }

    public Observable<DataResult<String>> submitValuationRecord(RecyclingValuationRequestBean bean) {
        return request(recycle.submitValuationRecord(bean));
    }

    public Observable<DataResult<RecycleListBean>> searchRecycles(RecycleSearchFilterBean bean) {
        return request(recycle.searchRecycles(bean));
    }

    public Observable<DataResult<String>> submitDispatchAction(DispatchActionRequestBean bean) {
        return request(recycle.submitDispatchAction(bean));
    }

    public Observable<DataResult<String>> submitRecyclerApply(RecyclerApplyRequestBean bean) {
        return request(recycle.submitRecyclerApply(bean));
    }

    public Observable<DataResult<String>> recyclerLogin(LoginRequestBean bean) {
        return request(recycle.recyclerLogin(bean));
    }

    public Observable<DataResult<String>> updateValuationRecord(RecyclingValuationRequestBean bean) {
        return request(recycle.updateValuationRecord(bean));
    }

    public Observable<DataResult<List<FirstAreaItemBean>>> getFirstAreas() {
        return request(recycle.getFirstAreas());
    }

    public Observable<DataResult<RecycleDispatchListBean>> getDispatchList(RecycleOrderRequestBean bean) {
        return request(recycle.getDispatchList(bean));
    }

    public Observable<DataResult<RecycleListBean>> getRecycleOrderList(RecycleOrderRequestBean bean) {
        return request(recycle.getRecycleOrderList(bean));
    }

    public Observable<DataResult<RecycleListBean>> searchRecycleResults(RecycleSearchFilterBean bean) {
        return request(recycle.searchRecycleResults(bean));
    }

    public Observable<DataResult<String>> saveRecycleAddress(RecycleAddressBean bean) {
        return request(recycle.saveRecycleAddress(bean));
    }

    public Observable<DataResult<String>> submitRecycleRemark(String orderNo, String remark) {
        return request(recycle.submitRecycleRemark(orderNo, remark));
    }

    public Observable<DataResult<String>> cancelRecycleOrder(String id) {
        return request(recycle.cancelRecycleOrder(id));
    }
}
