/*
 * Fetches short-video feeds, anchor details, products, comments, replies and report data through
 * ApiService, and hands each response to observers through one MutableResult per kind of result.
 * Each public method subscribes an anonymous Observer and returns at once. On success the Observer
 * posts the server's DataResult to its holder. On error it posts a DataResult with null data and
 * an unsuccessful NETWORK ResponseStatus instead. Every Observer writes its subscription into the
 * one shared disposable field, so cancelRequest, which onStop also runs, reaches only the
 * subscription started last. Callers must observe a getter's holder before or after calling a
 * method, because no method returns its outcome directly.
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

import io.reactivex.Observer;

import app.api.ApiService;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Combines Requester with DefaultLifecycleObserver. Once it is added to a lifecycle, the owner
 * stopping makes onStop cancel the most recent request. Each result type has its own final holder,
 * so observers of one feed never see another feed's results.
 */
public class LifeRequester extends Requester implements DefaultLifecycleObserver {

    /**
     * Holds the Disposable of whichever subscription began last, because every onSubscribe
     * overwrites it. An Observer clears it on completion only when the field still holds that
     * Observer's own Disposable. No onError clears it, so after a failure it still refers to the
     * failed subscription.
     */
    private Disposable disposable;

    /**
     * Filled by loadTypeVideos from the getTypeVideos endpoint, for whatever page number the
     * caller passed.
     */
    private final MutableResult<DataResult<ShortVideoListBean>> typeVideos = new MutableResult<>();
    /**
     * Filled by loadTypeVideosPaged, which reads the getCategoryVideos endpoint. Because it is a
     * separate holder from categoryVideos, later pages and page-one reloads of that endpoint reach
     * different observers.
     */
    private final MutableResult<DataResult<ShortVideoListBean>> typeVideosPaged = new MutableResult<>();
    /**
     * Receives only page one of getTypeVideos, posted by loadTypeVideosFirst, so a first-page
     * reload never arrives on the typeVideos holder.
     */
    private final MutableResult<DataResult<ShortVideoListBean>> typeVideosFirst = new MutableResult<>();
    /**
     * Receives only page one of getCategoryVideos, posted by loadCategoryVideos.
     */
    private final MutableResult<DataResult<ShortVideoListBean>> categoryVideos = new MutableResult<>();
    private final MutableResult<DataResult<VideoProductListBean>> productList = new MutableResult<>();
    private final MutableResult<DataResult<String>> followResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> favoriteResult = new MutableResult<>();
    /**
     * Filled by cancelLike. likeVideo posts to likedResult instead, so undoing a like reports on a
     * different holder than the like itself.
     */
    private final MutableResult<DataResult<String>> cancelResult = new MutableResult<>();
    /**
     * Filled only by reportVideo. reportAnchor posts to replyResult, not here.
     */
    private final MutableResult<DataResult<String>> reportResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> shareResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> collectResult = new MutableResult<>();
    private final MutableResult<DataResult<ShortVideoListBean>> anchorVideos = new MutableResult<>();
    private final MutableResult<DataResult<AnchorInfoBean>> anchorInfo = new MutableResult<>();
    private final MutableResult<DataResult<ShortVideoListBean>> recommendVideos = new MutableResult<>();
    private final MutableResult<DataResult<ShortVideoListBean>> followingVideos = new MutableResult<>();
    private final MutableResult<DataResult<AnchorInfoBean>> anchorProfile = new MutableResult<>();
    private final MutableResult<DataResult<String>> likedResult = new MutableResult<>();
    /**
     * Filled by deleteComment, not by sendComment, which has its own sendCommentResult holder.
     */
    private final MutableResult<DataResult<String>> commentResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> sendCommentResult = new MutableResult<>();
    private final MutableResult<DataResult<List<ReportItemBean>>> reportItems = new MutableResult<>();
    /**
     * Filled by reportAnchor.
     */
    private final MutableResult<DataResult<String>> replyResult = new MutableResult<>();
    /**
     * Filled by deleteReply. deleteComment posts to commentResult instead.
     */
    private final MutableResult<DataResult<String>> deleteCommentResult = new MutableResult<>();
    /**
     * Filled by loadCommentTree with a single SecondNode value, not a list.
     */
    private final MutableResult<DataResult<SecondNode>> commentTree = new MutableResult<>();
    private final MutableResult<DataResult<String>> upvoteResult = new MutableResult<>();
    private final MutableResult<DataResult<ReplayFirstListBean>> replayFirstList = new MutableResult<>();
    private final MutableResult<DataResult<ReplaySecondListBean>> replySecondList = new MutableResult<>();
    private final MutableResult<DataResult<String>> unfollowResult = new MutableResult<>();
    private final MutableResult<DataResult<String>> videoActionResult = new MutableResult<>();
    private final MutableResult<DataResult<ShortVideoItemBean>> shortVideoItem = new MutableResult<>();
    /**
     * Filled by loadPlayCount. The value is a boxed Integer that is null whenever an error result
     * is posted.
     */
    private final MutableResult<DataResult<Integer>> playCount = new MutableResult<>();

    /**
     * Each getter returns the same final holder on every call. An observer attached once therefore
     * sees every later post from the matching method, error results included.
     */
    public MutableResult<DataResult<String>> getFollowResult() {
        return followResult;
    }

    public MutableResult<DataResult<String>> getVideoActionResult() {
        return videoActionResult;
    }

    public MutableResult<DataResult<String>> getReportResult() {
        return reportResult;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getFollowingVideos() {
        return followingVideos;
    }

    public MutableResult<DataResult<ShortVideoItemBean>> getShortVideoItem() {
        return shortVideoItem;
    }

    public MutableResult<DataResult<String>> getLikedResult() {
        return likedResult;
    }

    public MutableResult<DataResult<String>> getCommentResult() {
        return commentResult;
    }

    public MutableResult<DataResult<String>> getShareResult() {
        return shareResult;
    }

    public MutableResult<DataResult<String>> getCollectResult() {
        return collectResult;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getAnchorVideos() {
        return anchorVideos;
    }

    public MutableResult<DataResult<AnchorInfoBean>> getAnchorInfo() {
        return anchorInfo;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getRecommendVideos() {
        return recommendVideos;
    }

    public MutableResult<DataResult<AnchorInfoBean>> getAnchorProfile() {
        return anchorProfile;
    }

    public MutableResult<DataResult<String>> getFavoriteResult() {
        return favoriteResult;
    }

    public MutableResult<DataResult<String>> getSendCommentResult() {
        return sendCommentResult;
    }

    public MutableResult<DataResult<VideoProductListBean>> getProductList() {
        return productList;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getTypeVideos() {
        return typeVideos;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getTypeVideosFirst() {
        return typeVideosFirst;
    }

    public MutableResult<DataResult<String>> getReplyResult() {
        return replyResult;
    }


    public MutableResult<DataResult<ReplaySecondListBean>> getReplySecondList() {
        return replySecondList;
    }

    public MutableResult<DataResult<String>> getUnfollowResult() {
        return unfollowResult;
    }

    public MutableResult<DataResult<SecondNode>> getCommentTree() {
        return commentTree;
    }

    public MutableResult<DataResult<String>> getCancelResult() {
        return cancelResult;
    }

    public MutableResult<DataResult<ReplayFirstListBean>> getReplayFirstList() {
        return replayFirstList;
    }

    public MutableResult<DataResult<String>> getUpvoteResult() {
        return upvoteResult;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getTypeVideosPaged() {
        return typeVideosPaged;
    }

    public MutableResult<DataResult<String>> getDeleteCommentResult() {
        return deleteCommentResult;
    }

    public MutableResult<DataResult<ShortVideoListBean>> getCategoryVideos() {
        return categoryVideos;
    }

    public MutableResult<DataResult<List<ReportItemBean>>> getReportItems() {
        return reportItems;
    }

    public MutableResult<DataResult<Integer>> getPlayCount() {
        return playCount;
    }

    /**
     * Requests one page of getTypeVideos and posts the outcome to typeVideos. Type, page and limit
     * pass through without checks. Starting this replaces the shared disposable, so cancelRequest
     * then targets this request rather than any earlier one. If two calls overlap, both post to
     * typeVideos in the order their responses finish, not the order of the calls.
     */
    public void loadTypeVideos(int type, int page, int limit) {
        ApiService.getInstance().getTypeVideos(type, page, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    // This Observer's own Disposable. onComplete compares it against the shared
                    // field to decide whether the field still points at this request.
                    private Disposable own;

                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        // Overwrites the shared field. An earlier request that is still in flight
                        // can no longer be reached through cancelRequest and will still post its
                        // result.
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        // Suppose request A subscribes, then request B subscribes and takes the
                        // field. When A completes, the field holds B, this check fails, and B
                        // stays cancellable. Without the check, A finishing first would null out
                        // B's handle.
                        if (disposable == own) {
                            disposable = null;
                        }
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        // Posts the server's DataResult unchanged, whether its status reports
                        // success or failure, so observers must check the status themselves.
                        getTypeVideos().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error the stream signals becomes a DataResult with null data and a
                        // ResponseStatus that is marked unsuccessful, has source NETWORK, and
                        // carries the exception message. That message may itself be null, so
                        // observers should not rely on it for display without a fallback.
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        // This onError leaves the shared field untouched, unlike onComplete. After
                        // a failure the field keeps referring to this subscription until another
                        // request subscribes or cancelRequest runs.
                        getTypeVideos().postValue(errorResult);
                    }
                });
    }

    /**
     * Uses the same endpoint as loadTypeVideos but fixes the page at 1 and posts to
     * typeVideosFirst. A first-page reload therefore reaches observers that are separate from
     * those following loadTypeVideos.
     */
    public void loadTypeVideosFirst(int type, int limit) {
        // 始终请求第一页
        ApiService.getInstance().getTypeVideos(type, 1, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        // The holder is always typeVideosFirst, even if a paged loadTypeVideos
                        // call for the same type is running at the same moment.
                        getTypeVideosFirst().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getTypeVideosFirst().postValue(errorResult);
                    }
                });
    }

    /**
     * Calls getCategoryVideos, not getTypeVideos. The type argument fills that endpoint's first
     * parameter, the same slot loadCategoryVideos fills with typeId. Results go to
     * typeVideosPaged, so paging does not disturb the categoryVideos page-one holder.
     */
    public void loadTypeVideosPaged(int type, int page, int limit) {
        ApiService.getInstance().getCategoryVideos(type, page, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        getTypeVideosPaged().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getTypeVideosPaged().postValue(errorResult);
                    }
                });
    }

    /**
     * Fetches page 1 of getCategoryVideos into categoryVideos. loadTypeVideosPaged reads other
     * pages of the same endpoint into typeVideosPaged, so callers can keep the first page and
     * later pages apart.
     */
    public void loadCategoryVideos(int typeId, int limit) {
        // 始终请求第一页
        ApiService.getInstance().getCategoryVideos(typeId, 1, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        getCategoryVideos().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getCategoryVideos().postValue(errorResult);
                    }
                });
    }

    /**
     * Loads the requested page of getFollowingVideos into followingVideos. Overlapping calls for
     * different pages post to the same holder in completion order, so an observer should read the
     * page from the result itself rather than assume the last call answered last.
     */
    public void loadFollowingVideos(int page, int limit) {
        ApiService.getInstance().getFollowingVideos(page, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        getFollowingVideos().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getFollowingVideos().postValue(errorResult);
                    }
                });
    }

    /**
     * Looks up one item by its numeric id and posts it to shortVideoItem. Only this request's
     * outcome appears on that holder, and a failed lookup posts null data.
     */
    public void loadShortVideoItem(int id) {
        ApiService.getInstance().getShortVideoItem(id)
                .subscribe(new Observer<DataResult<ShortVideoItemBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoItemBean> result) {
                        getShortVideoItem().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoItemBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getShortVideoItem().postValue(errorResult);
                    }
                });
    }

    /**
     * The count arrives as a boxed Integer. On error the posted DataResult has null data, so
     * unboxing it without checking the status first would throw a NullPointerException.
     */
    public void loadPlayCount(int videoId) {
        ApiService.getInstance().getPlayCount(videoId)
                .subscribe(new Observer<DataResult<Integer>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<Integer> result) {
                        getPlayCount().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<Integer> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getPlayCount().postValue(errorResult);
                    }
                });
    }

    // ===== 加载推荐视频 =====
    public void loadRecommendVideos(int page, int limit) {
        // Loads the requested page of getRecommendVideos into recommendVideos. Like the other
        // loaders, it makes this request the one that cancelRequest and onStop will dispose.
        ApiService.getInstance().getRecommendVideos(page, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        getRecommendVideos().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getRecommendVideos().postValue(errorResult);
                    }
                });
    }

    // ===== 加载主播视频 =====
    public void loadAnchorVideos(int anchorId, int page, int limit) {
        // Fetches one page of a given anchor's videos into anchorVideos. The anchorId is not part
        // of the posted wrapper, so observers switching between anchors cannot tell from the
        // holder alone which anchor a result belongs to.
        ApiService.getInstance().getAnchorVideos(anchorId, page, limit)
                .subscribe(new Observer<DataResult<ShortVideoListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ShortVideoListBean> result) {
                        getAnchorVideos().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ShortVideoListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getAnchorVideos().postValue(errorResult);
                    }
                });
    }

    // ===== 加载视频商品列表 =====
    public void loadProductList(int videoId, int page, int limit) {
        // Loads the products for one video, paged by page and limit, into productList. As with the
        // anchor feed, the videoId is not attached to what gets posted.
        ApiService.getInstance().getProductList(videoId, page, limit)
                .subscribe(new Observer<DataResult<VideoProductListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<VideoProductListBean>result) {
                        getProductList().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<VideoProductListBean>errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getProductList().postValue(errorResult);
                    }
                });
    }

    // ===== 加载主播信息 =====
    public void loadAnchorInfo(int anchorId) {
        // Fetches details for the anchor whose id is passed and posts them to anchorInfo.
        ApiService.getInstance().getAnchorInfo(anchorId)
                .subscribe(new Observer<DataResult<AnchorInfoBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<AnchorInfoBean> result) {
                        getAnchorInfo().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<AnchorInfoBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getAnchorInfo().postValue(errorResult);
                    }
                });
    }

    // ===== 加载主播信息 =====
    public void loadAnchorProfile() {
        // Takes no id and reads getAnchorProfile. It posts to anchorProfile, a separate holder
        // from anchorInfo even though both carry AnchorInfoBean, so the two lookups never
        // overwrite each other.
        ApiService.getInstance().getAnchorProfile()
                .subscribe(new Observer<DataResult<AnchorInfoBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<AnchorInfoBean> result) {
                        getAnchorProfile().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<AnchorInfoBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getAnchorProfile().postValue(errorResult);
                    }
                });
    }

    // ===== 点赞视频 =====
    public void likeVideo(String videoId) {
        // Takes the video id as a String, whereas loadVideoAction and loadPlayCount take an int.
        // The server's reply, or an error wrapper, goes to likedResult; undoing the like goes
        // through cancelLike and cancelResult.
        ApiService.getInstance().likeVideo(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String>result) {
                        getLikedResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String>errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getLikedResult().postValue(errorResult);
                    }
                });
    }


    // ===== 加载视频操作状态 =====
    public void loadVideoAction(int videoId) {
        // Reads the action state for a video by int id and posts the String payload to
        // videoActionResult. This method does not interpret that payload.
        ApiService.getInstance().videoAction(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String>result) {
                        getVideoActionResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String>errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getVideoActionResult().postValue(errorResult);
                    }
                });
    }

    // ===== 收藏视频 =====
    public void favorite(String videoId) {
        // Calls ApiService.favorite and posts to favoriteResult. collect below calls a different
        // ApiService method and posts to collectResult, so the two never share a holder.
        ApiService.getInstance().favorite(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getFavoriteResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getFavoriteResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Sends only the video id, and the reply goes to sendCommentResult. Deleting a comment reports
     * on commentResult instead, so a page that both sends and deletes comments needs both holders.
     */
    public void sendComment(String videoId) {
        ApiService.getInstance().sendComment(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getSendCommentResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getSendCommentResult().postValue(errorResult);
                    }
                });
    }

    // ===== 分享视频 =====
    public void share(String videoId) {
        // Reports a share for the given video id and posts the server's String reply, or an error
        // wrapper, to shareResult.
        ApiService.getInstance().share(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String>  result) {
                        getShareResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String>  errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getShareResult().postValue(errorResult);
                    }
                });
    }

    // ===== 收藏视频 =====
    public void collect(String videoId) {
        // Posts to collectResult, kept apart from favorite's favoriteResult even though the two
        // carry the same String result type.
        ApiService.getInstance().collect(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getCollectResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getCollectResult().postValue(errorResult);
                    }
                });
    }

    // ===== 关注视频 =====
    public void follow(String videoId) {
        // Passes a String id to ApiService.follow and posts to followResult. unfollow takes a
        // VideoUpvoteRequest object instead and posts to unfollowResult.
        ApiService.getInstance().follow(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getFollowResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getFollowResult().postValue(errorResult);
                    }
                });
    }

    // ===== 取消喜欢 =====
    public void cancelLike(String videoId) {
        // Undoes a like through ApiService.cancelLike and posts the reply to cancelResult, not to
        // likedResult.
        ApiService.getInstance().cancelLike(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getCancelResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getCancelResult().postValue(errorResult);
                    }
                });
    }

    // ===== 举报视频 =====
    public void reportVideo(String videoId) {
        // Reports a video by id, with no reason argument, and posts the reply to reportResult.
        // Reports carrying a request object go through reportAnchor, which posts to replyResult.
        ApiService.getInstance().reportVideo(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getReportResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getReportResult().postValue(errorResult);
                    }
                });
    }

    // ===== 举报项列表 =====
    public void loadReportItems() {
        // Loads the list of report items into reportItems. On error the posted list is null rather
        // than empty, so observers must check the status before iterating.
        ApiService.getInstance().getReportItems()
                .subscribe(new Observer<DataResult<List<ReportItemBean>>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<List<ReportItemBean>> result) {
                        // Posts the list object exactly as ApiService delivered it, and an empty
                        // list from the server arrives empty.
                        getReportItems().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<List<ReportItemBean>> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getReportItems().postValue(errorResult);
                    }
                });
    }

    /**
     * Despite its name, the parameter is a VideoReplayRequest object that is passed whole to
     * getCommentTree. The resulting SecondNode, or a null-data error wrapper, goes to commentTree.
     */
    public void loadCommentTree(VideoReplayRequest videoId) {
        ApiService.getInstance().getCommentTree(videoId)
                .subscribe(new Observer<DataResult<SecondNode>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<SecondNode> result) {
                        getCommentTree().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<SecondNode> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getCommentTree().postValue(errorResult);
                    }
                });
    }


    /**
     * Takes an int id and posts to deleteCommentResult. deleteComment takes a String id and posts
     * to commentResult instead.
     */
    public void deleteReply(int videoId) {
        ApiService.getInstance().deleteReply(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getDeleteCommentResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getDeleteCommentResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Passes a String id to ApiService.deleteComment and posts to commentResult, the holder whose
     * name matches this method rather than deleteCommentResult.
     */
    public void deleteComment(String videoId) {
        ApiService.getInstance().deleteComment(videoId)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getCommentResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getCommentResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Sends the whole VideoUpvoteRequest object and posts the reply to upvoteResult.
     */
    public void upvote(VideoUpvoteRequest bean) {
        ApiService.getInstance().upvote(bean)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }

                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getUpvoteResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getUpvoteResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Sends a VideoReplayListRequest and posts the ReplayFirstListBean reply to replayFirstList.
     * loadReplySecondList uses the same request type but a different endpoint and holder.
     */
    public void loadReplyFirstList(VideoReplayListRequest bean) {
        ApiService.getInstance().getReplayFirstList(bean)
                .subscribe(new Observer<DataResult<ReplayFirstListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ReplayFirstListBean> result) {
                        getReplayFirstList().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ReplayFirstListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getReplayFirstList().postValue(errorResult);
                    }
                });
    }

    /**
     * Posts to replySecondList, so second-level replies never replace the first-level list on
     * replayFirstList even when both are loading together.
     */
    public void loadReplySecondList(VideoReplayListRequest bean) {
        ApiService.getInstance().getReplySecondList(bean)
                .subscribe(new Observer<DataResult<ReplaySecondListBean>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<ReplaySecondListBean> result) {
                        getReplySecondList().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<ReplaySecondListBean> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getReplySecondList().postValue(errorResult);
                    }
                });
    }

    /**
     * Uses the same request type as upvote but calls ApiService.unfollow, and the reply goes to
     * unfollowResult.
     */
    public void unfollow(VideoUpvoteRequest bean) {
        ApiService.getInstance().unfollow(bean)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getUnfollowResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getUnfollowResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Sends an AnchorReportRequest and posts the reply to replyResult, not reportResult. Observers
     * of an anchor report must therefore watch getReplyResult.
     */
    public void reportAnchor(AnchorReportRequest bean) {
        ApiService.getInstance().reportAnchor(bean)
                .subscribe(new Observer<DataResult<String>>() {
                    private Disposable own;
                    @Override
                    public void onSubscribe(Disposable d) {
                        own = d;
                        disposable = d;
                    }
                    @Override
                    public void onComplete() {
                        if (disposable == own) disposable = null;
                    }

                    @Override
                    public void onNext(DataResult<String> result) {
                        getReplyResult().postValue(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        DataResult<String> errorResult = new DataResult<>(
                                null,
                                new ResponseStatus(e.getMessage(), false, ResultSource.NETWORK)
                        );
                        getReplyResult().postValue(errorResult);
                    }
                });
    }

    /**
     * Disposes whichever subscription was stored last, as long as it is still live, and then
     * clears the field. A disposed subscription delivers nothing more, so its holder keeps its
     * previous value. Requests whose handle was overwritten earlier are not reached here and still
     * post when they finish.
     */
    public void cancelRequest() {
        Disposable current = disposable;
        // A null field or an already disposed subscription is left as it is, so a second call in a
        // row does nothing.
        if (current != null && !current.isDisposed()) {
            disposable.dispose();
            // Cleared so that the next call finds nothing to dispose until a new request
            // subscribes.
            disposable = null;
        }
    }

    /**
     * Runs when the observed lifecycle owner stops and cancels the latest request. That request's
     * result is then never posted, so a page that becomes visible again may need to call the
     * matching load method once more.
     */
    @Override
    public void onStop(@NonNull @NotNull LifecycleOwner owner) {
        cancelRequest();
    }

}
