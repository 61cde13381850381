/*
 * Shows a vertical feed of short videos, one per page, and drives their playback, paging and
 * per-video actions. Feed pages come from LifeRequester into the videos list, which the adapter
 * displays. ViewPagerLayoutManager callbacks pick the current page, start its player and fetch
 * more pages near the end of the list. User actions arrive as PageMessage events from the app-wide
 * PageMessenger and are sent as requests through LifeRequester. Each request's LiveData result is
 * observed in onViewCreated and applied to the video at currentPosition and to the holder of the
 * first attached child. Comment actions come back from LifeCommentDialog, and their arguments are
 * parked in fields that the matching result handler reads later.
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
import androidx.recyclerview.widget.OrientationHelper;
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
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import com.google.gson.Gson;

import com.blankj.utilcode.util.EncodeUtils;
import utils.KeyboardUtils;

/**
 * Request methods and result handlers share state through public fields. Each handler acts on
 * whatever currentPosition holds when its result arrives, not on the position that was current
 * when the request was sent.
 */
public class LifeRecomFragment extends BaseFragment implements LifeCommentDialog.OnListListener {

    /**
     * The same key names the int argument stored by newInstance and the anchor id extra put on the
     * intent for AnchorActivity in event 56.
     */
    private static final String INTENT_KEY_INDEX = "intent_key";
    public LifeRecomStates states;
    public LifeRequester lifeRequester;
    public PageMessenger messenger;
    /**
     * Row of the parent comment in the comment dialog. It is set by comment() and getSecondList(),
     * and onCommentResult treats -1 as a top-level comment.
     */
    public int parentPosition;
    public int reservedCount;
    public int reservedPosition;
    public String reservedTitle;
    public String reservedText;
    public String commentContent;

    public RecyclerView videoList;
    public MyVideoPlayer videoPlayer;
    public ShortVideoAdapter videoAdapter;
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    public LifeCommentDialog commentDialog;
    public ShortVideoItemBean currentVideo;
    public UserInfo userInfo;
    /**
     * -1 means no page has been played yet. onInitComplete and event 69 use that value to start
     * from page 0.
     */
    public int currentPosition = -1;
    /**
     * One-based feed page number. It is only recomputed in onPageSelected and reset to 1 by events
     * 5 and 69.
     */
    public int videoPage = 1;
    //打开商品详情后为 true，onStop 时不暂停播放
    public boolean resumeBlocked;
    public int replyPage = 1;
    /**
     * Page size for both feed and reply requests. A result shorter than this marks the end of that
     * list.
     */
    public int pageSize = 10;
    public int secondListPage = 1;
    public int secondListId;
    /**
     * Set by loadVideoPage and cleared by onVideoListResult or event 5, so at most one feed
     * request started here is pending at a time.
     */
    public boolean loading;

    /**
     * Set when a feed page returns fewer than pageSize items. It stops the loads in onPageSelected
     * until event 5 clears it.
     */
    public boolean noMoreVideos;
    public boolean noMoreReplies;
    /**
     * firstReplayRequest is reused: its page and video id are changed in place before each
     * top-level reply request. secondReplayRequest is replaced on every getSecondList call.
     */
    public VideoReplayListRequest firstReplayRequest;
    public VideoReplayListRequest secondReplayRequest;

    /**
     * The feed in display order. The adapter is handed this list, and positions from the layout
     * manager and the handlers all index into it.
     */
    public List<ShortVideoItemBean> videos = new ArrayList<>();

    /**
     * Stores the given id in the fragment arguments under INTENT_KEY_INDEX.
     */
    public static LifeRecomFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(INTENT_KEY_INDEX, id);
        LifeRecomFragment fragment = new LifeRecomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Asks the paged loader for page videoPage with type 0. loadVideoPage uses loadTypeVideos with
     * type 1 instead.
     */
    public final void requestVideos() {
        lifeRequester.loadTypeVideosPaged(0, videoPage, pageSize);
    }

    /**
     * Sends firstReplayRequest as it stands, so callers set its page and video id first. The
     * result reaches onFirstListResult through getReplayFirstList.
     */
    public final void requestReplies() {
        lifeRequester.loadReplyFirstList(firstReplayRequest);
    }

    /**
     * Loads the first page of type 1. Its result is observed by checkResponse.
     */
    public final void requestFollowList() {
        lifeRequester.loadTypeVideosFirst(1, pageSize);
    }

    /**
     * The early return lets the initial call and both triggers in onPageSelected fire without
     * stacking requests. loading stays true until onVideoListResult runs.
     */
    public final void loadVideoPage() {
        if (loading) {
            return;
        }
        loading = true;
        lifeRequester.loadTypeVideos(1, videoPage, pageSize);
    }

    /**
     * The result reaches onSecondListResult, which places the replies under the stored
     * parentPosition.
     */
    public final void requestSecondReplies() {
        lifeRequester.loadReplySecondList(secondReplayRequest);
    }

    /**
     * currentPosition is updated even when nothing else happens. The holder is taken from the tag
     * of the first attached child rather than looked up by position. The method does nothing more
     * if no child is attached, the child has no tag, or the position is past the end of videos.
     */
    public final void playVideoAt(int position) {
        currentPosition = position;
        View inner = videoList.getChildAt(0);
        if (inner != null && inner.getTag() != null && position < videos.size()) {
            ShortVideoAdapter.VideoHolder holder = (ShortVideoAdapter.VideoHolder) inner.getTag();
            ShortVideoItemBean videoItem = videos.get(position);
            String videoSource = videoItem.getVideoMp4Source();
            // Kept in a field so events 85 and 86 can seek or change progress on the last player
            // that was set up.
            videoPlayer = holder.player;
            videoPlayer.setUp(videoSource, "", 0);
            // The double tap reads currentPosition when it fires, not the position passed in. With
            // the upvote flag set it calls collect, whose result clears the like in
            // onCancelUpvoteResult. Otherwise it calls reportVideo, whose result sets the like in
            // onUpvoteResult.
            videoPlayer.setDoubleClick(new MyVideoPlayer.DoubleClick() {
                @Override
                public void click() {
                    ShortVideoItemBean item = videos.get(currentPosition);
                    if (item.isUpvoteFlag()) {
                        lifeRequester.collect(item.getVideoId() + "");
                    } else {
                        lifeRequester.reportVideo(item.getVideoId() + "");
                    }
                }
            });
            // The view action is requested before the app-state check, so the view is counted even
            // when playback does not start. Its result goes to onViewCountResult.
            lifeRequester.loadVideoAction(videoItem.getVideoId());
            // Playback starts only in app state 1. Events 85, 86 and 96 apply the same check.
            if (MainApplication.getAppState() != 1) {
                return;
            }
            if (videoPlayer.state == 5) {
                return;
            }
            videoPlayer.startVideoAfterPreloading();
        }
    }

    @Override
    public void comment(String content, int pid, String uid, String nickname, String avatar, int position) {
        parentPosition = position;
        commentContent = content;
        VideoReplayRequest videoReplayRequest;
        if (TextUtils.isEmpty(uid)) {
            videoReplayRequest = new VideoReplayRequest(0, 0, videos.get(currentPosition).getVideoId(), content);
        } else {
            videoReplayRequest = new VideoReplayRequest(pid, Integer.parseInt(uid), videos.get(currentPosition).getVideoId(), content);
        }

        lifeRequester.loadCommentTree(videoReplayRequest);
    }

    @Override
    public void delComment(int like_type, int position, int parentPosition, int id) {
        deleteType = like_type;
        deletePosition = position;
        deleteParentPosition = parentPosition;
        deleteId = id;
        VideoUpvoteRequest videoCollectRequest = new VideoUpvoteRequest(id, videos.get(currentPosition).getVideoId());
        lifeRequester.upvote(videoCollectRequest);
    }

    /**
     * Written by delComment and read back by onDeleteCommentResult.
     */
    public int deleteType;
    public int deletePosition;
    public int deleteParentPosition;
    public int deleteId;

    /**
     * Pages showing the same anchor get the new follow flag and are rebound, except the current
     * page, which is not rebound. When it shows that anchor, its follow icon is set directly below
     * instead. A nonzero state hides the icon and zero shows it.
     */
    public final void updateFollowState(int anchorId, int state) {
        // Example: anchor 7 is at positions 0, 2 and 3, the current position is 2, and state is 1.
        // Positions 0 and 3 get the flag and are rebound, position 2 gets the flag without a
        // rebind, and the follow icon of the first attached child is then hidden.
        for (int i = 0; i < videos.size(); i++) {
            if (videos.get(i).getAnchorId() == anchorId) {
                if (i == currentPosition) {
                    videos.get(i).setFollowFlag(state != 0);
                } else if (state != 0) {
                    videos.get(i).setFollowFlag(true);
                    videoAdapter.notifyItemChanged(i);
                } else {
                    videos.get(i).setFollowFlag(false);
                    videoAdapter.notifyItemChanged(i);
                }
            }
        }
        // The range check guards the videos lookup. getVideoHolder reads the first attached child
        // again on each call.
        if (currentPosition != -1 && currentPosition < videos.size() && videos.get(currentPosition).getAnchorId() == anchorId
                && getVideoHolder().followIcon != null) {
            if (state != 0) {
                getVideoHolder().followIcon.setVisibility(View.GONE);
            } else {
                getVideoHolder().followIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void copyToClipboard(String text) {
        // Needs an attached fragment, because getContext() supplies the clipboard service. The
        // clip is labelled "Copied Text" and a toast follows.
        ClipboardManager clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Copied Text", text);
        clipboardManager.setPrimaryClip(clipData);
        ToastUtils.showShortToast("复制成功");
    }

    //两个列表去重合并后，取超出原列表长度的部分
    public final List<ShortVideoItemBean> mergeVideoLists(List<ShortVideoItemBean> fullList, List<ShortVideoItemBean> newItems) {
        Set<ShortVideoItemBean> videoSet = new LinkedHashSet<>();
        for (int i = 0; i < fullList.size(); i++) {
            videoSet.add(fullList.get(i));
        }
        for (int i = 0; i < newItems.size(); i++) {
            videoSet.add(newItems.get(i));
        }
        ShortVideoItemBean[] arr = new ShortVideoItemBean[videoSet.size()];
        ShortVideoItemBean[] nativeV = videoSet.toArray(arr);
        List<ShortVideoItemBean> newList = new ArrayList<>();
        for (int i = fullList.size(); i < nativeV.length; i++) {
            newList.add(nativeV[i]);
        }
        return newList;
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_life_recommend, 9, states)
                .addBindingParam(2, new BindingHandler());
    }

    public class BindingHandler {

    }

    @Override
    public void initViewModel() {
        // The requester is fragment-scoped, but the messenger is application-scoped. Events from
        // other pages therefore reach onPageMessage, which filters them by their first int.
        states = getFragmentScopeViewModel(LifeRecomStates.class);
        lifeRequester = getFragmentScopeViewModel(LifeRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeBlocked = false;
        if (!videos.isEmpty() && currentPosition != -1) {
            playVideoAt(currentPosition);
        }
    }

    @Override
    public void onStop() {
        // Exceptions from Jzvd are swallowed so super.onStop() always runs.
        try {
            if (!resumeBlocked) {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {

        }
        super.onStop();
    }

    @Override
    public void getNextPage() {
        if (noMoreReplies) {
            commentDialog.setLoadMoreEnd();
        } else {
            replyPage++;
            firstReplayRequest.setPage(replyPage);
            requestReplies();
        }
    }

    @Override
    public void getSecondList(int pid, int page, int parentPosition) {
        secondListPage = page;
        secondListId = pid;
        this.parentPosition = parentPosition;
        secondReplayRequest = new VideoReplayListRequest(videos.get(currentPosition).getVideoId(), secondListId, secondListPage, pageSize);
        requestSecondReplies();
    }

    @Override
    public void retryFirstPage() {
        noMoreReplies = false;
        replyPage = 1;
        firstReplayRequest.setPage(replyPage);
        requestReplies();
    }

    /**
     * Written by giveLikes and read back by onLikeCommentResult.
     */
    public int likeType;
    public int likePosition;
    public int likeId;
    public String likeState;

    @Override
    public void giveLikes(int like_type, int parentPosition, int position, int id, String up_or_down) {
        likeType = like_type;
        likePosition = position;
        likeId = id;
        likeState = up_or_down;
        VideoUpvoteRequest videoUpvoteRequest = new VideoUpvoteRequest(id, videos.get(currentPosition).getVideoId());
        lifeRequester.unfollow(videoUpvoteRequest);
    }

    public final ShortVideoAdapter.VideoHolder getVideoHolder() {
        // With no attached child, getChildAt returns null and this call throws.
        return (ShortVideoAdapter.VideoHolder) videoList.getChildAt(0).getTag();
    }

    public final void appendVideos(List<ShortVideoItemBean> videoList) {
        // The shared videos list itself is passed to the adapter after the new items are added.
        videos.addAll(videoList);
        videoAdapter.setVideos(videos);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // userInfo is only copied when Configs holds a user.
        if (Configs.userInfo != null && Configs.userInfo.get() != null) {
            userInfo = Configs.userInfo.get();
        }
        videoList = getView().findViewById(R.id.rv_videos);
        videoAdapter = new ShortVideoAdapter(1);
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        videoList.setLayoutManager(layoutManager);
        videoList.setAdapter(videoAdapter);
        refreshLayout = getView().findViewById(R.id.refresh_layout);
        // Refresh is disabled and marked as having no more data, and the refresh listener does
        // nothing.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });
        // Both requests start with video id 0. Event 58 sets the real id before the first reply
        // request, and getSecondList replaces the second request.
        firstReplayRequest = new VideoReplayListRequest(0, replyPage, pageSize);
        secondReplayRequest = new VideoReplayListRequest(0, 0, secondListPage, pageSize);
        errorView = getView().findViewById(R.id.error_view);
        layoutManager.setListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // All players are released only when the page leaving is the current one and the
                // feed is not empty. Exceptions are swallowed.
                if (currentPosition == position) {
                    if (videos.size() > 0) {
                        try {
                            Jzvd.releaseAllVideos();
                        } catch (Exception e) {

                        }
                    }
                }
            }

            @Override
            public void onInitComplete() {
                // Starts the first video once the layout is ready, but only if nothing has been
                // played yet.
                if (!videos.isEmpty() && currentPosition == -1) {
                    playVideoAt(0);
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Plays the new page only when it differs from the current one.
                if (currentPosition != position && !videos.isEmpty()) {
                    playVideoAt(position);
                }
                //倒数第二个时预加载下一页
                if (!noMoreVideos && !loading && position == videos.size() - 2) {
                    // The next page number is derived from the list length. Example: with 20
                    // videos and pageSize 10, reaching position 18 requests page 20 / 10 + 1 = 3.
                    videoPage = videos.size() / pageSize + 1;
                    loadVideoPage();
                }
                // On the last page, loadVideoPage reuses the current videoPage without recomputing
                // it. This runs only when the second-to-last trigger did not start a load that is
                // still pending.
                if (!noMoreVideos && !loading && position == videos.size() - 1) {
                    loadVideoPage();
                }
            }
        });
        // Each result is paired with its handler by how this class uses the request. Event 46
        // sends share to remove a collect, so the share result clears the collect flag. Collect is
        // sent to remove a like, so its result clears the like.
        lifeRequester.getShareResult().observe(this, result -> {
            onCancelCollectResult(result);
        });
        lifeRequester.getCollectResult().observe(this, result -> {
            onCancelUpvoteResult(result);
        });

        lifeRequester.getTypeVideos().observe(this, result -> {
            onVideoListResult(result);
        });
        // The first feed page is requested here. The getTypeVideos observer registered just above
        // receives its result.
        loadVideoPage();
        lifeRequester.getTypeVideosFirst().observe(this, result -> {
            checkResponse(result);
        });

        messenger.output(this, event -> {
            onPageMessage(event);
        });
        lifeRequester.getProductList().observe(this, result -> {
            onProductListResult(result);
        });
        // The toggle direction comes from the current video's flag before it changes. Only the
        // follow branch hides the icon and spreads the new state to other pages of the same
        // anchor. The unfollow branch only clears the current video's flag.
        lifeRequester.getFavoriteResult().observe(this, result -> {
            if (result.getResponseStatus().isSuccess()) {
                if (videos.get(currentPosition).isFollowFlag()) {
                    //取关
                    videos.get(currentPosition).setFollowFlag(false);
                    ToastUtils.showShortToast("取消关注成功");
                } else {
                    //关注
                    videos.get(currentPosition).setFollowFlag(true);
                    ToastUtils.showShortToast("关注成功");
                    getVideoHolder().followIcon.setVisibility(View.GONE);
                    updateFollowState(videos.get(currentPosition).getAnchorId(), 1);
                }
            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        });
        // A reportVideo result sets the like, and a cancelLike result, sent by event 46, sets the
        // collect.
        lifeRequester.getReportResult().observe(this, result -> {
            onUpvoteResult(result);
        });
        lifeRequester.getCancelResult().observe(this, result -> {
            onCollectResult(result);
        });
        // The follow result, sent by event 47, is passed to checkPlainResponse, which only reads
        // its status.
        lifeRequester.getFollowResult().observe(this, result -> {
            checkPlainResponse(result);
        });
        lifeRequester.getReplySecondList().observe(this, result -> {
            onSecondListResult(result);
        });
        lifeRequester.getReplayFirstList().observe(this, result -> {
            onFirstListResult(result);
        });
        lifeRequester.getCommentTree().observe(this, result2 -> {
            onCommentResult(result2);
        });
        // An upvote result completes a comment delete, and an unfollow result completes a comment
        // like.
        lifeRequester.getUpvoteResult().observe(this, result -> {
            onDeleteCommentResult(result);
        });
        lifeRequester.getUnfollowResult().observe(this, result -> {
            onLikeCommentResult(result);
        });
        lifeRequester.getVideoActionResult().observe(this, result -> {
            onViewCountResult(result);
        });
    }

    private void onCancelCollectResult(DataResult result) {
        // Applies to whichever video is current when the result arrives. It decrements that
        // video's collect count and updates the icons of the first attached child.
        if (result.getResponseStatus().isSuccess()) {
            videos.get(currentPosition).setCollectFlag(false);
            ToastUtils.showShortToast("取消收藏成功");
            int tempCount = videos.get(currentPosition).getCollectCount();
            videos.get(currentPosition).setCollectCount(--tempCount);
            getVideoHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
            getVideoHolder().collectCountText.setText(KeyboardUtils.formatCount(tempCount));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }
    private void onCancelUpvoteResult(DataResult result) {
        // Same pattern as onCancelCollectResult, for the like flag and upvote count.
        if (result.getResponseStatus().isSuccess()) {
            videos.get(currentPosition).setUpvoteFlag(false);
            int tempCount = videos.get(currentPosition).getUpvoteCount();
            videos.get(currentPosition).setUpvoteCount(--tempCount);
            ToastUtils.showShortToast("取消点赞成功");
            getVideoHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_u);
            getVideoHolder().likeCountText.setText(KeyboardUtils.formatCount(tempCount));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }
    private void onSecondListResult(DataResult result) {
        // Hands the replies to the dialog at the parentPosition stored by getSecondList.
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setSecondList(parentPosition, ((ReplaySecondListBean) result.getResult()).getList());
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onFirstListResult(DataResult result) {
        // Results are dropped while the dialog is absent or hidden. Example: with pageSize 10,
        // page 2 returning 4 replies sets noMoreReplies, ends load-more and appends the 4 replies
        // through setNextList.
        if (commentDialog != null && commentDialog.isShow()) {
            if (result.getResponseStatus().isSuccess()) {
                if (((ReplayFirstListBean) result.getResult()).getList().size() < pageSize) {
                    noMoreReplies = true;
                    commentDialog.setLoadMoreEnd();
                }
                if (replyPage == 1) {
                    // Page 1 replaces the list, and the total shown comes from the current video's
                    // replyCount.
                    commentDialog.setList(((ReplayFirstListBean) result.getResult()).getList(), videos.get(currentPosition).getReplyCount());
                } else {
                    commentDialog.setNextList(((ReplayFirstListBean) result.getResult()).getList());
                }

            } else {
                ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            }
        }

    }

    private void onCommentResult(DataResult result2) {
        // The reply count is refreshed from the response total. parentPosition -1 adds a top-level
        // comment, and any other value adds a reply under that row.
        if (result2.getResponseStatus().isSuccess()) {

            SecondNode respond = (SecondNode) result2.getResult();
            commentDialog.setCommentCount(respond.getTotal());
            if (parentPosition == -1) {
                commentDialog.setCommentOne(respond.getId(), respond.getUid(), respond.getNickname(), respond.getAvatar(), respond.getContent(), "");
            } else {
                commentDialog.setCommentTwo(respond.getId(), respond.getUid(), respond.getNickname(), respond.getAvatar(), respond.getContent(), "", respond.getBeReplyId(), respond.getBeReplyNickName(), respond.getBeReplyAvatar(), parentPosition);
            }
        } else {
            ToastUtils.showShortToast(result2.getResponseStatus().getMessage());
        }
    }

    private void onDeleteCommentResult(DataResult result) {
        // Uses the values parked by delComment.
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setDelete(deleteType, deletePosition, deleteParentPosition, deleteId);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onLikeCommentResult(DataResult result) {
        // Uses the values parked by giveLikes, with 0 in the parent-position slot.
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setLike(likeType, 0, likePosition, likeState);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onViewCountResult(DataResult result) {
        // Example: viewNum 99 becomes 100 in the bean and is shown through formatCount. Failures
        // are ignored without a toast.
        if (result.getResponseStatus().isSuccess()) {
            getVideoHolder().hotIcon.setImageResource(R.mipmap.ic_hot_add);
            int tempCount = videos.get(currentPosition).getViewNum();
            videos.get(currentPosition).setViewNum(++tempCount);
            getVideoHolder().hotCountText.setText(KeyboardUtils.formatCount(tempCount));
        }
    }

    private void onVideoListResult(DataResult result) {
        // loading is cleared first, whatever the result, so the next page can be requested.
        loading = false;
        if (result.getResponseStatus().isSuccess() && ((ShortVideoListBean) result.getResult()).getList() != null && ((ShortVideoListBean) result.getResult()).getList().size() > 0) {
            errorView.setVisibility(View.GONE);
            // Example: with pageSize 10, a page of 7 sets noMoreVideos and appends all 7.
            if (((ShortVideoListBean) result.getResult()).getList().size() < pageSize) {
                noMoreVideos = true;
            }
            appendVideos(((ShortVideoListBean) result.getResult()).getList());
            errorView.setVisibility(View.GONE);
        } else {
            // The error view is shown only for page 1, and only when the body or its list is
            // missing or empty. A failed later page leaves the list unchanged.
            if (videoPage == 1) {
                if (((ShortVideoListBean) result.getResult()) == null || ((ShortVideoListBean) result.getResult()).getList() == null || ((ShortVideoListBean) result.getResult()).getList().isEmpty()) {
                    errorView.setVisibility(View.VISIBLE);
                    errorView.setErrorTitle("暂无数据");
                }
            }
        }
    }

    public static void checkResponse(DataResult rd) {
        if (rd.getResponseStatus().isSuccess()) {
        } else {
        }
    }

    public static void checkPlainResponse(DataResult rd) {
        rd.getResponseStatus().isSuccess();
    }

    private void onProductListResult(DataResult result) {
        // Opens the product dialog for the list that event 43 requested with page 1 and size 10.
        if (result.getResponseStatus().isSuccess()) {
            LifeProductDialog.show(getActivity(), ((VideoProductListBean) result.getResult()).getList(), 1);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onUpvoteResult(DataResult result) {
        // Reached through the reportVideo result. It sets the like and increments the count of the
        // current video.
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("点赞成功");
            videos.get(currentPosition).setUpvoteFlag(true);
            getVideoHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_s);
            int tempCount = videos.get(currentPosition).getUpvoteCount();
            videos.get(currentPosition).setUpvoteCount(++tempCount);
            getVideoHolder().likeCountText.setText(KeyboardUtils.formatCount(tempCount));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onCollectResult(DataResult result) {
        // Reached through the cancelLike result. It sets the collect flag and increments the count
        // of the current video.
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("收藏成功");
            videos.get(currentPosition).setCollectFlag(true);
            getVideoHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_s);
            int tempCount = videos.get(currentPosition).getCollectCount();
            videos.get(currentPosition).setCollectCount(++tempCount);
            getVideoHolder().collectCountText.setText(KeyboardUtils.formatCount(tempCount));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void onPageMessage(PageMessage event) {
        // Apart from event 75, only the events of the recommend list (first int 1) are handled here.
        if (event.getIntData() != 1 && event.code != 75) {
            return;
        }
        // The action cases check currentPosition against the list first, so they do nothing before
        // a page has been played.
        switch (event.code) {
            case 5:
                //重新加载列表
                videoPage = 1;
                noMoreVideos = false;
                loading = false;
                currentPosition = -1;
                if (!videos.isEmpty()) {
                    videos.clear();
                }
                videoAdapter.notifyDataSetChanged();
                loadVideoPage();
                break;
            // Resumes the current page, or page 0 if none was played. An empty feed reloads from
            // page 1 instead.
            case 69:
                if (!videos.isEmpty()) {
                    if (currentPosition == -1) {
                        playVideoAt(0);
                    } else {
                        playVideoAt(currentPosition);
                    }
                } else {
                    videoPage = 1;
                    loadVideoPage();
                }
                break;
            // For this event the first int is the anchor id and the second int is the follow
            // state.
            case 75:
                updateFollowState(event.getIntData(), event.getSecondInt());
                break;
            // The product list result is shown by onProductListResult.
            case 43:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    currentVideo = videos.get(currentPosition);
                    lifeRequester.loadProductList(currentVideo.getVideoId(), 1, 10);
                }
                break;
            case 44:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    currentVideo = videos.get(currentPosition);
                    LifeInfoDialog.show(getActivity(), currentVideo, 1);
                }
                break;
            // A set like flag sends collect, whose result clears the like. Otherwise reportVideo
            // is sent, whose result sets it.
            case 45:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //点赞
                    currentVideo = videos.get(currentPosition);
                    if (currentVideo.isUpvoteFlag()) {
                        //取消点赞
                        lifeRequester.collect("" + currentVideo.getVideoId());
                    } else {
                        lifeRequester.reportVideo("" + currentVideo.getVideoId());
                    }
                }
                break;
            // A set collect flag sends share, whose result clears the collect. Otherwise
            // cancelLike is sent, whose result sets it.
            case 46:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //收藏
                    currentVideo = videos.get(currentPosition);
                    if (currentVideo.isCollectFlag()) {
                        //取消收藏
                        lifeRequester.share("" + currentVideo.getVideoId());
                    } else {
                        lifeRequester.cancelLike("" + currentVideo.getVideoId());
                    }
                }
                break;
            // Sends a follow request, then builds a share code: the ShareBean is serialized to
            // JSON and Base64-encoded from platform-default charset bytes. A null user gives id 0.
            // The dialog shows the name with the code in brackets, but only the code is copied.
            case 47:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //分享
                    currentVideo = videos.get(currentPosition);
                    lifeRequester.follow("" + currentVideo.getVideoId());
                    UserInfo info = Configs.userInfo.get();
                    ShareBean shareBean = new ShareBean("video", info != null ? info.getId() : 0, currentVideo.getVideoId());
                    String shareContent = new Gson().toJson(shareBean);
                    String shareCode = EncodeUtils.base64Encode2String(shareContent.getBytes());
                    String openText = currentVideo.getName() + "【" + shareCode + "】";

                    TipsDialog.Builder(getContext())
                            .setTitle("打开分享")
                            .setContent(openText)
                            .setLeftVisibility(View.GONE)
                            .setRightText("确认").build();
                    copyToClipboard(shareCode);
                }
                break;
            // Follows by anchor id. The getFavoriteResult observer flips the follow flag when the
            // result arrives.
            case 48:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //关注
                    currentVideo = videos.get(currentPosition);
                    lifeRequester.favorite("" + currentVideo.getAnchorId());
                }
                break;
            // Opens the anchor's page, passing the anchor id under INTENT_KEY_INDEX.
            case 56:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //进入主页
                    Intent intent = new Intent();
                    intent.putExtra(INTENT_KEY_INDEX, videos.get(currentPosition).getAnchorId());
                    AnchorActivity.start(getActivity(), intent);
                }
                break;
            // Runs without the current-position check. resumeBlocked is set before launching, so
            // the following onStop does not pause playback.
            case 57:
                //点击商品导航
                resumeBlocked = true;
                ProductDetailsActivity.launch(getActivity(), event.getSecondInt(), null);
                break;
            // The first open creates the dialog and loads page 1 for this video. Later opens
            // reload only when the dialog is empty or the video has changed, then show the dialog
            // with the current reply count.
            case 58:
                if (videos.size() > currentPosition && currentPosition != -1) {
                    //评论
                    currentVideo = videos.get(currentPosition);
                    if (commentDialog == null) {
                        commentDialog = LifeCommentDialog.create(getContext(), this);
                        commentDialog.setCommentCount(currentVideo.getReplyCount());
                        replyPage = 1;
                        noMoreReplies = false;
                        firstReplayRequest.setPage(1);
                        firstReplayRequest.setVideoId(currentVideo.getVideoId());
                        requestReplies();
                    } else {
                        if (commentDialog.getData().isEmpty() || currentVideo.getVideoId() != firstReplayRequest.getVideoId()) {
                            replyPage = 1;
                            noMoreReplies = false;
                            commentDialog.getData().clear();
                            firstReplayRequest.setPage(replyPage);
                            firstReplayRequest.setVideoId(currentVideo.getVideoId());
                            requestReplies();
                        }
                        commentDialog.setCommentCount(currentVideo.getReplyCount());
                        commentDialog.show();
                    }

                }
                break;
            // Seeking and progress changes apply only in app state 1 and only to a player already
            // set up by playVideoAt.
            case 85:
                if (1 == MainApplication.getAppState()) {
                    if (videoPlayer != null) {
                        videoPlayer.seekTo(event.getSecondInt());
                    }
                }
                break;
            case 86:
                if (1 == MainApplication.getAppState()) {
                    if (videoPlayer != null) {
                        videoPlayer.changeProgress(event.getSecondInt());
                    }
                }
                break;
            // Replays the current page when the app is in state 1.
            case 96:
                if (1 == MainApplication.getAppState()) {
                    if (currentPosition != -1) {
                        playVideoAt(currentPosition);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Empty state holder, bound to the layout by getDataBindingConfig.
     */
    public static class LifeRecomStates extends StateHolder {
        public LifeRecomStates() {
        }
    }

}
