/*
 * Shows a vertically paged feed of short videos, plays the video on the selected page, and handles
 * likes, collections, follows, sharing, product lists and a comment dialog for it. The pager
 * listener and PageMessenger events call playVideoAt, which records selectedPosition. Most result
 * handlers then read videos.get(selectedPosition) and the holder of the first attached
 * RecyclerView child, so they assume a video has already been selected. Requests go through
 * LifeRequester, and each of its LiveData results is observed in onViewCreated and routed to a
 * handler. Comment-dialog callbacks store their arguments in fields before sending a request, so
 * the matching result handler can apply them afterwards.
 */
package com.galnelix.app.ui.page.life;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ReplayFirstListBean;
import com.galnelix.app.data.bean.ReplaySecondListBean;
import com.galnelix.app.data.bean.ShareBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.ShortVideoListBean;
import com.galnelix.app.data.bean.UserInfo;
import com.galnelix.app.data.bean.VideoProductListBean;
import com.galnelix.app.data.bean.VideoReplayListRequest;
import com.galnelix.app.data.bean.VideoReplayRequest;
import com.galnelix.app.data.bean.VideoUpvoteRequest;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.ui.page.life.adapter.ShortVideoAdapter;
import com.galnelix.app.ui.page.life.adapter.ViewPagerLayoutManager;
import com.galnelix.app.ui.page.life.comment.LifeCommentDialog;
import com.galnelix.app.ui.page.life.comment.SecondNode;
import com.galnelix.app.ui.page.life.dialog.LifeInfoDialog;
import com.galnelix.app.ui.page.life.dialog.LifeProductDialog;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.MyVideoPlayer;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import message.PageMessage;

import listener.OnViewPagerListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

import com.blankj.utilcode.util.EncodeUtils;
import utils.KeyboardUtils;

/**
 * Implements LifeCommentDialog.OnListListener so the dialog's paging, reply, like and delete
 * actions come back here, are sent through the requester, and are applied to the dialog when their
 * results arrive.
 */
public class LifeAttentionFragment extends BaseFragment implements LifeCommentDialog.OnListListener {
    public LifeRecomStates states;

    public LifeRequester requester;
    public PageMessenger messenger;

    /**
     * A value of -1 means no video is selected yet. onInitComplete and event 69 start from index 0
     * in that case, and event 5 resets it to -1 when the list is reloaded.
     */
    public int selectedPosition = -1;
    public LifeCommentDialog commentDialog;//弹出评论框
    public UserInfo mUserInfo;//用户信息

    /**
     * Stores keyInt in the fragment arguments under "intent_key".
     */
    public static LifeAttentionFragment newInstance(int keyInt) {
        LifeAttentionFragment fragment = new LifeAttentionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key", keyInt);
        fragment.setArguments(bundle);
        return fragment;
    }

    public RecyclerView recyclerView;
    public ShortVideoAdapter mAdapter;
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;

    /**
     * A 1-based page number for the video feed. It is incremented before a prefetch and
     * decremented again when a later page fails.
     */
    public int page = 1;
    /**
     * Set when a page returns fewer than pageSize items. It stops further prefetching until event
     * 5 clears it.
     */
    public boolean videoLoadEnd;
    /**
     * The list handed to the adapter by appendVideos. Its indexes match adapter positions and
     * selectedPosition.
     */
    public List<ShortVideoItemBean> videos = new ArrayList<>();

    /**
     * Page number for top-level comments. Page 1 replaces the dialog's list and later pages are
     * appended to it.
     */
    public int replyPage = 1;
    public boolean replyLoadEnd;
    public int pageSize = 10;
    public VideoReplayListRequest replyListRequest;//请求回复列表

    public MyVideoPlayer myVideoPlayer;
    public ShortVideoItemBean currentBean;

    /**
     * Rebuilt on every getSecondList call with the current video id, the parent comment id and the
     * page.
     */
    public VideoReplayListRequest secondReplyRequest;
    public int secondPage = 1;
    public int parentId;
    /**
     * Also written by comment(). There, -1 means the new comment is top-level, and onCommentResult
     * reads it to choose how to insert the node.
     */
    public int parentPosition;
    public String commentContent;

    /**
     * These fields hold the giveLikes arguments until onLikeResult applies them. A second call
     * made before the result arrives overwrites them.
     */
    public int likeType;
    public int likePosition;
    public int likeId;
    public String likeUpOrDown;

    /**
     * These fields hold the delComment arguments until onDeleteResult passes them to the dialog.
     */
    public int deleteType;
    public int deletePosition;
    public int deleteParentPosition;
    public int deleteId;

    public String pendingAuthor;

    public String pendingContent;

    public int pendingPosition;

    public int pendingIndex;

    @Override
    public void initViewModel() {
        // The states and the requester live in fragment scope. PageMessenger lives in application
        // scope, so events posted from other pages reach this fragment.
        states = getFragmentScopeViewModel(LifeRecomStates.class);
        requester = getFragmentScopeViewModel(LifeRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the state holder and a ClickProxy to the fragment_life_recommend layout.
        return new DataBindingConfig(R.layout.fragment_life_recommend, 9, states).addBindingParam(2, new ClickProxy());
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Takes the current user only when one is set; otherwise mUserInfo stays null.
        if (Configs.userInfo != null && Configs.userInfo.get() != null) {
            mUserInfo = Configs.userInfo.get();
        }

        recyclerView = getView().findViewById(R.id.rv_videos);
        mAdapter = new ShortVideoAdapter(0);
        ViewPagerLayoutManager pagerLayoutManager = new ViewPagerLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(pagerLayoutManager);

        recyclerView.setAdapter(mAdapter);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        // Pull-to-refresh is turned off and no-more-data is set. Reloading comes through event 5
        // instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

            }
        });

        // Created once with video id 0. Event 58 sets the real video id and the page before any
        // request is made.
        replyListRequest = new VideoReplayListRequest(0, replyPage, pageSize);

        secondReplyRequest = new VideoReplayListRequest(0, 0, secondPage, pageSize);

        errorView = getView().findViewById(R.id.error_view);
        pagerLayoutManager.setListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                // Autoplays index 0 only when data has already arrived and nothing has been
                // selected yet.
                if (!videos.isEmpty() && selectedPosition == -1) {
                    playVideoAt(0);
                }

            }

            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Only releasing the page that is currently selected stops playback. Exceptions
                // from the player are swallowed.
                if (selectedPosition == position && videos.size() > 0) {
                    try {
                        Jzvd.releaseAllVideos();
                    } catch (Exception e) {

                    }
                }

            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Selecting the page that is already selected again does nothing.
                if (selectedPosition == position || videos.isEmpty()) {
                    return;
                }
                playVideoAt(position);
                // Prefetch example: with 10 videos loaded, selecting index 8 (size minus 2) raises
                // page to 2 and requests it. After a short page, videoLoadEnd stops this.
                if (!videoLoadEnd && position == videos.size() - 2) {
                    page++;
                    requestVideoPage();
                }
            }
        });


        // Each LiveData is paired with the handler that applies its effect. The share result
        // clears the collect flag, and the collect result clears the upvote flag; event 46 and
        // event 45 rely on this pairing.
        requester.getShareResult().observe(this, this::onCancelCollectResult);
        requester.getCollectResult().observe(this, this::onCancelUpvoteResult);

        requester.getTypeVideosPaged().observe(this, this::onVideoListResult);
        // The first page is requested right after its observer is registered, so its result cannot
        // be missed.
        requestVideoPage();

        requester.getCategoryVideos().observe(this, LifeAttentionFragment::checkResponseStatus);
        // When the user is not logged in, the error view shows a login title. The feed request
        // above has still been sent.
        if (!Configs.isLogin.get()) {
            errorView.setErrorTitle("请登录");
            errorView.setVisibility(View.VISIBLE);
        }
        messenger.output(this, this::onPageMessage);
        requester.getProductList().observe(this, this::onProductListResult);
        requester.getFavoriteResult().observe(this, this::onFollowResult);
        // The report result sets the upvote flag and the cancel result sets the collect flag.
        // These are the other branches of events 45 and 46.
        requester.getReportResult().observe(this, this::onUpvoteResult);

        requester.getCancelResult().observe(this, this::onCollectResult);

        requester.getCommentResult().observe(this, LifeAttentionFragment::checkResponseStatusQuietly);
        requester.getReplySecondList().observe(this, this::onSecondListResult);

        requester.getReplayFirstList().observe(this, this::onFirstListResult);
        requester.getCommentTree().observe(this, this::onCommentResult);

        // delComment sends requester.upvote and giveLikes sends requester.unfollow, so these two
        // results carry comment deletes and comment likes.
        requester.getUpvoteResult().observe(this, this::onDeleteResult);
        requester.getUnfollowResult().observe(this, this::onLikeResult);

        // playVideoAt calls loadVideoAction, and a successful result raises the view count of the
        // current video.
        requester.getVideoActionResult().observe(this, this::onViewCountResult);


    }

    /**
     * Set by event 57 just before product details opens, so onStop leaves playback alone. onResume
     * clears it.
     */
    public boolean skipPauseOnStop;

    public void onResume() {
        super.onResume();
        skipPauseOnStop = false;
        // Resumes the selected video when there is one, or asks for a page when the list is still
        // empty.
        if (!videos.isEmpty() && selectedPosition != -1) {
            playVideoAt(selectedPosition);
        }
        if (videos.isEmpty()) {
            requestVideoPage();
        }
    }

    public static void checkResponseStatusQuietly(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
        } else {
        }
    }

    /**
     * On success it marks the current video as collected and raises its count, for example 12 to
     * 13. It then updates the icon and the formatted count on the current holder.
     */
    private void onCollectResult(DataResult result) {//收藏
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("收藏成功");
            videos.get(selectedPosition).setCollectFlag(true);
            getCurrentHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_s);

            int count = videos.get(selectedPosition).getCollectCount();
            videos.get(selectedPosition).setCollectCount(++count);
            getCurrentHolder().collectCountText.setText(KeyboardUtils.formatCount(count));

        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Same pattern as onCollectResult, but for the upvote flag, the like icon and the like count.
     */
    private void onUpvoteResult(DataResult result) {//点赞
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("点赞成功");
            videos.get(selectedPosition).setUpvoteFlag(true);
            getCurrentHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_s);

            int count = videos.get(selectedPosition).getUpvoteCount();
            videos.get(selectedPosition).setUpvoteCount(++count);
            getCurrentHolder().likeCountText.setText(KeyboardUtils.formatCount(count));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Toggles on the current flag. Only the follow branch hides the follow icon and copies the new
     * state to other videos by the same anchor.
     */
    private void onFollowResult(DataResult result) {//关注
        if (result.getResponseStatus().isSuccess()) {
            if (videos.get(selectedPosition).isFollowFlag()) {
                videos.get(selectedPosition).setFollowFlag(false);
                ToastUtils.showShortToast("取消关注成功");
            } else {
                videos.get(selectedPosition).setFollowFlag(true);
                ToastUtils.showShortToast("关注成功");
                getCurrentHolder().followIcon.setVisibility(View.GONE);
                // updateFollowState skips selectedPosition, because the current item's icon has
                // already been hidden just above.
                updateFollowState(videos.get(selectedPosition).getAnchorId(), 1);
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onProductListResult(DataResult result) {//商品列表
        if (result.getResponseStatus().isSuccess()) {
            // Opens the product dialog with the returned list.
            LifeProductDialog.show(getActivity(), ((VideoProductListBean) result.getResult()).getList(), 0);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onPageMessage(PageMessage event) {
        // Apart from event 75, only the events of the attention list (first int 0) are handled here.
        if (event.getIntData() != 0 && event.eventId != 75) {
            return;
        }
        switch (event.eventId) {
            case 5://重新加载列表
                // Event 5 resets paging, the end flag and the selection. It clears the list and
                // notifies the adapter before requesting page 1 again.
                page = 1;
                videoLoadEnd = false;
                selectedPosition = -1;
                if (!videos.isEmpty()) {
                    videos.clear();
                }
                mAdapter.notifyDataSetChanged();
                requestVideoPage();
                break;
            case 69:
                if (!videos.isEmpty()) {
                    // Event 69 plays the selected video, or index 0 when nothing is selected. When
                    // the list is empty it requests page 1 instead.
                    if (selectedPosition == -1) {
                        //第一次启动播放,或者是重新进入页面自动播放
                        playVideoAt(0);
                    } else {
                        playVideoAt(selectedPosition);
                    }
                } else {
                    page = 1;
                    requestVideoPage();
                }
                break;
            case 75:
                // Event 75 carries an anchor id in the int data and a follow state in the second
                // int. It passes the filter above whatever its int data is.
                updateFollowState(event.getIntData(), event.getSecondInt());

                break;
            case 96:
                // Events 96, 85 and 86 act only while MainApplication.getStatus() returns 0.
                if (MainApplication.getStatus() != 0) {
                    return;
                }
                if (selectedPosition != -1) {
                    playVideoAt(selectedPosition);
                }
                break;
            case 85:
                if (MainApplication.getStatus() != 0) {
                    return;
                }
                if (myVideoPlayer != null) {
                    // Seeks the active player to the event's second int. Nothing happens when no
                    // video has been played yet.
                    myVideoPlayer.seekTo(event.getSecondInt());
                }
                break;
            case 86:
                if (MainApplication.getStatus() != 0) {
                    return;
                }
                if (myVideoPlayer != null) {
                    myVideoPlayer.changeProgress(event.getSecondInt());
                }
                break;

            //商品列表
            case 43:
                // Every action case repeats this guard, so videos.get never runs with -1 or with
                // an index past the list.
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    requester.loadProductList(currentBean.getVideoId(), 1, 10);
                }
                break;
            case 44:
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    LifeInfoDialog.show(getActivity(), currentBean, 0);
                }
                break;
            case 45: {
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    // When the video is already upvoted, event 45 sends collect, whose result
                    // clears the upvote. Otherwise it sends reportVideo, whose result sets the
                    // upvote. The double-click handler in playVideoAt makes the same choice.
                    if (currentBean.isUpvoteFlag()) {
                        requester.collect(currentBean.getVideoId() + "");
                    } else {
                        requester.reportVideo(currentBean.getVideoId() + "");
                    }
                }
            }
            break;
            case 46: {
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    // When the video is already collected, event 46 sends share, whose result
                    // clears the collect flag. Otherwise it sends cancelLike, whose result sets
                    // it.
                    if (currentBean.isCollectFlag()) {
                        requester.share(currentBean.getVideoId() + "");
                    } else {
                        requester.cancelLike(currentBean.getVideoId() + "");
                    }
                }
            }
            break;
            //分享口令: 弹窗显示并复制到剪贴板
            case 47: {
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    // Sends a follow request for the video id and then builds the share text.
                    requester.follow(currentBean.getVideoId() + "");
                    UserInfo info = Configs.userInfo.get();
                    // The ShareBean holds "video", the user id (or 0 when there is no user) and
                    // the video id. It is serialized to JSON and Base64-encoded. The dialog shows
                    // the video name followed by the token in 【】, and only the token is copied to
                    // the clipboard.
                    ShareBean shareBean = new ShareBean("video", info == null ? 0 : info.getId(), currentBean.getVideoId());
                    String json = new Gson().toJson(shareBean);
                    String encode = EncodeUtils.base64Encode2String(json.getBytes());
                    String text = (currentBean.getName() + "【" + encode + "】");
                    TipsDialog.Builder(getContext())
                            .setTitle("打开分享")
                            .setContent(text)
                            .setLeftVisibility(View.GONE)
                            .setRightText("确认")
                            .build();
                    copyToClipboard(encode);
                }
            }
            break;
            case 48: {
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    // Sends favorite for the anchor id. The result comes back to onFollowResult.
                    requester.favorite(currentBean.getAnchorId() + "");
                }
            }
            break;
            case 56:
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    Intent intent = new Intent();
                    // Passes the anchor id to AnchorActivity under "intent_key".
                    intent.putExtra("intent_key", videos.get(selectedPosition).getAnchorId());
                    AnchorActivity.start(getActivity(), intent);
                }
                break;
            case 57:
                // The flag is set before launching, so onStop skips Jzvd.goOnPlayOnPause while
                // product details is in front.
                skipPauseOnStop = true;
                ProductDetailsActivity.launch(getActivity(), event.getSecondInt(), null);
                break;
            //评论
            case 58: {
                if (videos.size() > selectedPosition && selectedPosition != -1) {
                    currentBean = videos.get(selectedPosition);
                    // The dialog is created once, on first use. That first creation resets reply
                    // paging and requests page 1 for the current video.
                    if (commentDialog == null) {
                        commentDialog = LifeCommentDialog.create(getContext(), this);
                        commentDialog.setCommentCount(currentBean.getReplyCount());
                        replyPage = 1;
                        replyLoadEnd = false;
                        replyListRequest.setPage(1);
                        replyListRequest.setVideoId(currentBean.getVideoId());
                        requestReplyList();
                    } else {
                        // A reused dialog reloads only when it is empty or belongs to a different
                        // video. Otherwise it keeps the comments and replyPage already loaded.
                        if (commentDialog.getData().isEmpty() || currentBean.getVideoId() != replyListRequest.getVideoId()) {
                            replyPage = 1;
                            replyLoadEnd = false;
                            commentDialog.getData().clear();
                            replyListRequest.setPage(replyPage);
                            replyListRequest.setVideoId(currentBean.getVideoId());
                            requestReplyList();
                        }
                        commentDialog.setCommentCount(currentBean.getReplyCount());
                        commentDialog.show();
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        try {
            // Pauses the player unless skipPauseOnStop is set. Any player exception is swallowed
            // so super.onStop still runs.
            if (!skipPauseOnStop) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
        }
        super.onStop();
    }

    public final void requestVideoPage() {
        // Requests the current page. The result arrives at onVideoListResult through
        // getTypeVideosPaged.
        requester.loadTypeVideosPaged(0, page, pageSize);
    }

    public final void playVideoAt(int position) {
        // The position is recorded before the view check. A call made with no attached view still
        // marks the video as selected, so onResume or event 69 can play it later.
        selectedPosition = position;
        // Takes the holder from the tag of the first attached child, treating it as the visible
        // page.
        View itemView = recyclerView.getChildAt(0);
        if (itemView == null || itemView.getTag() == null) {
            return;
        }

        ShortVideoAdapter.VideoHolder holder = (ShortVideoAdapter.VideoHolder) itemView.getTag();
        ShortVideoItemBean bean = videos.get(position);
        String videoMp4Source = bean.getVideoMp4Source();
        myVideoPlayer = holder.player;
        myVideoPlayer.setUp(videoMp4Source, "", 0);
        // The handler reads selectedPosition when the click happens, not when it is installed.
        myVideoPlayer.setDoubleClick(new MyVideoPlayer.DoubleClick() {
            @Override
            public void click() {
                ShortVideoItemBean bean = videos.get(selectedPosition);
                if (bean.isUpvoteFlag()) {
                    requester.collect(bean.getVideoId() + "");
                } else {
                    requester.reportVideo(bean.getVideoId() + "");
                }
            }
        });
        // The view action is requested even when the playback start below is skipped.
        requester.loadVideoAction(bean.getVideoId());
        if (MainApplication.getStatus() != 0) {
            return;
        }
        myVideoPlayer.startVideoAfterPreloading();
    }

    public final void appendVideos(List<ShortVideoItemBean> rawList) {
        // Adds to the same list object and hands it to the adapter again.
        videos.addAll(rawList);
        mAdapter.setVideos(videos);
    }

    private void onSecondListResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // Inserts the replies under the parent row stored by getSecondList.
            commentDialog.setSecondList(parentPosition, ((ReplaySecondListBean) result.getResult()).getList());
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    @Override
    public void getSecondList(int id, int page, int parentPosition) {
        this.secondPage = page;
        this.parentId = id;
        this.parentPosition = parentPosition;
        // Requires a selected video, since the request is built from the current video id, the
        // parent id and the page.
        secondReplyRequest = new VideoReplayListRequest(videos.get(selectedPosition).getVideoId(), this.parentId, this.secondPage, pageSize);
        requestSecondReplies();

    }

    public final void requestSecondReplies() {
        requester.loadReplySecondList(secondReplyRequest);
    }

    @Override
    public void delComment(int type, int position, int parentPosition, int id) {
        deleteType = type;
        deletePosition = position;
        deleteParentPosition = parentPosition;
        deleteId = id;
        // A delete is sent as a VideoUpvoteRequest holding the comment id and the video id,
        // through requester.upvote. Its result reaches onDeleteResult.
        VideoUpvoteRequest request = new VideoUpvoteRequest(id, videos.get(selectedPosition).getVideoId());
        requester.upvote(request);
    }

    @Override
    public void giveLikes(int type, int parentPosition, int position, int id, String upOrDown) {
        likeType = type;
        likePosition = position;
        likeId = id;
        likeUpOrDown = upOrDown;
        // A comment like goes through requester.unfollow. Its result reaches onLikeResult.
        VideoUpvoteRequest request = new VideoUpvoteRequest(id, videos.get(selectedPosition).getVideoId());
        requester.unfollow(request);

    }

    private void onDeleteResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setDelete(deleteType, deletePosition, deleteParentPosition, deleteId);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onLikeResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // Applies the stored like type, position and direction to the dialog.
            commentDialog.setLike(likeType, 0, likePosition, likeUpOrDown);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Clears the upvote and lowers the count, for example 5 to 4, then updates the like icon and
     * the count text.
     */
    private void onCancelUpvoteResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videos.get(selectedPosition).setUpvoteFlag(false);
            int count = videos.get(selectedPosition).getUpvoteCount();
            videos.get(selectedPosition).setUpvoteCount(--count);
            ToastUtils.showShortToast("取消点赞成功");
            getCurrentHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_u);
            getCurrentHolder().likeCountText.setText(KeyboardUtils.formatCount(count));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Clears the collect flag and lowers the collect count, mirroring onCollectResult.
     */
    private void onCancelCollectResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            videos.get(selectedPosition).setCollectFlag(false);
            ToastUtils.showShortToast("取消收藏成功");
            int count = videos.get(selectedPosition).getCollectCount();
            videos.get(selectedPosition).setCollectCount(--count);
            getCurrentHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
            getCurrentHolder().collectCountText.setText(KeyboardUtils.formatCount(count));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    public static void checkResponseStatus(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
        } else {
        }
    }

    /**
     * Marks the hot icon and raises the view count by one, for example 99 to 100, on both the bean
     * and the holder.
     */
    private void onViewCountResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            getCurrentHolder().hotIcon.setImageResource(R.mipmap.ic_hot_add);
            int count = videos.get(selectedPosition).getViewNum();
            videos.get(selectedPosition).setViewNum(++count);
            getCurrentHolder().hotCountText.setText(KeyboardUtils.formatCount(count));
        }
    }

    /**
     * A non-empty page is appended, and page 1 replaces the list. A page shorter than pageSize marks the end: with pageSize 10,
     * a page of 7 items sets videoLoadEnd. An empty later page changes nothing; a failed one returns
     * page to the last page loaded. Only an empty or missing first page shows the "暂无数据" view.
     */
    private void onVideoListResult(DataResult result) {
        if (result.getResponseStatus().isSuccess() && (((ShortVideoListBean) result.getResult()).getList() != null && ((ShortVideoListBean) result.getResult()).getList().size() > 0)) {
            errorView.setVisibility(View.GONE);
            if (((ShortVideoListBean) result.getResult()).getList().size() < pageSize) {
                videoLoadEnd = true;
            }
            if (page == 1) {
                videos.clear();
            }
            appendVideos(((ShortVideoListBean) result.getResult()).getList());
            errorView.setVisibility(View.GONE);
        } else if (page == 1 && (result.getResult() == null || ((ShortVideoListBean) result.getResult()).getList() == null || ((ShortVideoListBean) result.getResult()).getList().isEmpty())) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setErrorTitle("暂无数据");
        } else if (!result.getResponseStatus().isSuccess() && page > 1) {
            // A failed later page returns page to the last page that was loaded.
            page--;
        }
    }

    @Override
    public void comment(String content, int id, String beReplyId, String beReplyNickName, String beReplyAvatar, int parentPosition) {
        // parentPosition is kept for onCommentResult: -1 inserts a top-level comment, and any
        // other value inserts a reply under that row.
        this.parentPosition = parentPosition;
        this.commentContent = content;

        VideoReplayRequest request;
        // An empty beReplyId sends a top-level comment with zero ids. Otherwise beReplyId must
        // parse as an int, or Integer.parseInt throws NumberFormatException.
        if (TextUtils.isEmpty(beReplyId)) {
            request = new VideoReplayRequest(0, 0, videos.get(selectedPosition).getVideoId(), content);
        } else {
            request = new VideoReplayRequest(id, Integer.parseInt(beReplyId), videos.get(selectedPosition).getVideoId(), content);
        }
        requester.loadCommentTree(request);
    }

    private void onCommentResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            SecondNode node = (SecondNode) result.getResult();
            // The count shown in the dialog is replaced with the total returned by the server.
            commentDialog.setCommentCount(node.getTotal());
            if (parentPosition == -1) {
                commentDialog.setCommentOne(node.getId(), node.getUid(), node.getNickname(), node.getAvatar(), node.getContent(), "");
            } else {
                commentDialog.setCommentTwo(node.getId(), node.getUid(), node.getNickname(), node.getAvatar(), node.getContent(), "", node.getBeReplyId(), node.getBeReplyNickName(), node.getBeReplyAvatar(), parentPosition);
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onFirstListResult(DataResult result) {
        // Results are dropped unless the dialog exists and is showing.
        if (commentDialog != null && commentDialog.isShow()) {
            if (result.getResponseStatus().isSuccess()) {
                if (((ReplayFirstListBean) result.getResult()).getList().size() < pageSize) {//最后一页
                    replyLoadEnd = true;
                    commentDialog.setLoadMoreEnd();
                }

                if (replyPage == 1) {
                    // Page 1 replaces the list and passes the video's reply count along; later
                    // pages are appended.
                    commentDialog.setList(((ReplayFirstListBean) result.getResult()).getList(), videos.get(selectedPosition).getReplyCount());
                } else {
                    commentDialog.setNextList(((ReplayFirstListBean) result.getResult()).getList());
                }
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        }

    }

    @Override
    public void retryFirstPage() {
        // Restarts from page 1 and clears the end flag, so getNextPage can page again.
        replyLoadEnd = false;
        replyPage = 1;
        replyListRequest.setPage(replyPage);
        requestReplyList();
    }

    @Override
    public void getNextPage() {
        // Once the last page is reached, no request is sent; the dialog is only told again that
        // there is no more data.
        if (replyLoadEnd) {
            commentDialog.setLoadMoreEnd();
            return;
        }
        replyPage++;
        replyListRequest.setPage(replyPage);
        requestReplyList();
    }

    public final void requestReplyList() {
        requester.loadReplyFirstList(replyListRequest);
    }

    /**
     * Requires an attached child; with none, calling getTag on null throws NullPointerException.
     */
    public final ShortVideoAdapter.VideoHolder getCurrentHolder() {
        View chidView = recyclerView.getChildAt(0);
        return (ShortVideoAdapter.VideoHolder) chidView.getTag();
    }

    public final void requestInitialVideos() {
        requester.loadCategoryVideos(0, pageSize);
    }

    public final void requestNextVideos() {
        requester.loadTypeVideos(1, page, pageSize);
    }

    public class ClickProxy {

    }

    public static class LifeRecomStates extends StateHolder {
    }

    /**
     * Puts the text on the system clipboard as plain text and shows a toast.
     */
    public final void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortToast("复制成功");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Returns the items of listB that are not in listA, keeping the first of any duplicates within
     * listB, and relies on ShortVideoItemBean equals and hashCode. Example: A=[a,b] and B=[b,c,c]
     * give [c].
     */
    public final List<ShortVideoItemBean> mergeVideos(List<ShortVideoItemBean> listA, List<ShortVideoItemBean> listB) {
        Set<ShortVideoItemBean> set = new HashSet<ShortVideoItemBean>();
        for (int i = 0; i < listA.size(); i++) {
            set.add(listA.get(i));
        }
        List<ShortVideoItemBean> listFinal = new ArrayList<ShortVideoItemBean>();
        for (int i = 0; i < listB.size(); i++) {
            if (set.add(listB.get(i))) {
                listFinal.add(listB.get(i));
            }
        }
        return listFinal;
    }

    /**
     * 同一个用户多个视频
     */
    public final void updateFollowState(int userId, int follow) {
        // Updates every matching video except the selected one. A follow of 0 sets false and any
        // other value sets true, then notifyItemChanged rebinds that row.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getAnchorId() == userId && i != selectedPosition) {
                videos.get(i).setFollowFlag(follow != 0);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

}
