/*
 * Declares the short-video, anchor and comment endpoints as Retrofit Call methods, each returning
 * the BaseBean envelope that ApiService.request unwraps. List calls pass page and limit as query
 * values, single items put their id in the path, and the reply, upvote and report calls POST a
 * request bean as JSON. The endpoint a method reaches is set only by its annotation, so changing a
 * path changes the action behind an existing method name.
 */
package app.api;

import com.galnelix.app.data.bean.AnchorInfoBean;
import com.galnelix.app.data.bean.AnchorReportRequest;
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
import com.live.module.core.base.data.BaseBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 短视频接口 (the short-video pages' calls, reached through {@link ApiService}). The method names are
 * the ones LifeRequester calls; each path is the action the life pages use that call for (e.g.
 * favorite follows the anchor, reportVideo upvotes the video).
 */
public interface ShortVideoApi {

    /**
     * type selects the kind of list. Page and limit are passed in page-then-limit order, the
     * reverse of the recycle category call.
     */
    @GET("api/front/video/list")
    Call<BaseBean<ShortVideoListBean>> getTypeVideos(@Query("type") int type, @Query("page") int page, @Query("limit") int limit);

    @GET("api/front/video/category/list")
    Call<BaseBean<ShortVideoListBean>> getCategoryVideos(@Query("typeId") int typeId, @Query("page") int page, @Query("limit") int limit);

    @GET("api/front/video/follow/list")
    Call<BaseBean<ShortVideoListBean>> getFollowingVideos(@Query("page") int page, @Query("limit") int limit);

    /**
     * The int id is written into the path, e.g. id 42 requests api/front/video/detail/42.
     */
    @GET("api/front/video/detail/{id}")
    Call<BaseBean<ShortVideoItemBean>> getShortVideoItem(@Path("id") int id);

    /**
     * The data is a boxed Integer, so a caller can receive null data.
     */
    @GET("api/front/video/play/{videoId}")
    Call<BaseBean<Integer>> getPlayCount(@Path("videoId") int videoId);

    @GET("api/front/video/recommend")
    Call<BaseBean<ShortVideoListBean>> getRecommendVideos(@Query("page") int page, @Query("limit") int limit);

    @GET("api/front/anchor/video/list")
    Call<BaseBean<ShortVideoListBean>> getAnchorVideos(@Query("anchorId") int anchorId, @Query("page") int page, @Query("limit") int limit);

    @GET("api/front/video/product/list")
    Call<BaseBean<VideoProductListBean>> getProductList(@Query("videoId") int videoId, @Query("page") int page, @Query("limit") int limit);

    /**
     * Reads the anchor with the given id; getAnchorProfile below uses the same path without the id
     * segment.
     */
    @GET("api/front/anchor/info/{anchorId}")
    Call<BaseBean<AnchorInfoBean>> getAnchorInfo(@Path("anchorId") int anchorId);

    @GET("api/front/anchor/info")
    Call<BaseBean<AnchorInfoBean>> getAnchorProfile();

    @GET("api/front/video/action/like/{videoId}")
    Call<BaseBean<String>> likeVideo(@Path("videoId") String videoId);

    @GET("api/front/video/view/{videoId}")
    Call<BaseBean<String>> videoAction(@Path("videoId") int videoId);

    @GET("api/front/anchor/follow/{videoId}")
    Call<BaseBean<String>> favorite(@Path("videoId") String videoId);

    @GET("api/front/anchor/unfollow/{videoId}")
    Call<BaseBean<String>> sendComment(@Path("videoId") String videoId);

    @GET("api/front/video/collect/cancel/{videoId}")
    Call<BaseBean<String>> share(@Path("videoId") String videoId);

    @GET("api/front/video/like/cancel/{videoId}")
    Call<BaseBean<String>> collect(@Path("videoId") String videoId);

    @GET("api/front/video/share/{videoId}")
    Call<BaseBean<String>> follow(@Path("videoId") String videoId);

    @GET("api/front/video/collect/{videoId}")
    Call<BaseBean<String>> cancelLike(@Path("videoId") String videoId);

    @GET("api/front/video/like/{videoId}")
    Call<BaseBean<String>> reportVideo(@Path("videoId") String videoId);

    /**
     * The report reasons come back as a list inside the envelope.
     */
    @GET("api/front/video/report/items")
    Call<BaseBean<List<ReportItemBean>>> getReportItems();

    /**
     * A POST whose response data is decoded straight into the comment tree's SecondNode type.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/video/reply")
    Call<BaseBean<SecondNode>> getCommentTree(@Body VideoReplayRequest request);

    /**
     * deleteReply takes an int id and deleteComment a String id; both end up as text in the path.
     */
    @GET("api/front/video/comment/reply/delete/{id}")
    Call<BaseBean<String>> deleteReply(@Path("id") int id);

    @GET("api/front/video/comment/delete/{id}")
    Call<BaseBean<String>> deleteComment(@Path("id") String id);

    /**
     * Takes the same VideoUpvoteRequest bean as unfollow below; the path alone decides which
     * endpoint is called.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/video/reply/delete")
    Call<BaseBean<String>> upvote(@Body VideoUpvoteRequest request);

    /**
     * The first- and second-level reply lists share VideoReplayListRequest and differ only in path
     * and result bean.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/video/reply/list")
    Call<BaseBean<ReplayFirstListBean>> getReplayFirstList(@Body VideoReplayListRequest request);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/video/reply/second/list")
    Call<BaseBean<ReplaySecondListBean>> getReplySecondList(@Body VideoReplayListRequest request);

    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/video/reply/upvote")
    Call<BaseBean<String>> unfollow(@Body VideoUpvoteRequest request);

    /**
     * The report bean is sent as the JSON body of a POST.
     */
    @Headers("Content-type:application/json;charset=UTF-8")
    @POST("api/front/anchor/report")
    Call<BaseBean<String>> reportAnchor(@Body AnchorReportRequest request);
}
