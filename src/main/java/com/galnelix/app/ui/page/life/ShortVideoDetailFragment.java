/*
 * Shows a vertically paged list of short videos, plays the item on screen and applies the user's
 * actions on it: like, collect, follow, share, comments and products. Callers hand in a list
 * through setData, showVideos or updateVideos; the first two set currentIndex and post to
 * scrollHandler, which scrolls there and then posts to playHandler, which calls playAt. Taps reach
 * LifeRequester through adapter listeners, PageMessenger events and LifeCommentDialog callbacks.
 * Results return through observers registered in onViewCreated, which update the current bean, the
 * visible holder and cachedVideos. Most handlers act only when sourceType equals
 * MainApplication.getCurrentFrom(), because the requester is activity-scoped and can be shared.
 */
package com.galnelix.app.ui.page.life;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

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
import java.util.List;

import com.google.gson.Gson;

import com.live.module.core.utils.ImageUtils;
import utils.KeyboardUtils;

public class ShortVideoDetailFragment extends BaseFragment implements LifeCommentDialog.OnListListener {
    // 二级评论页面索引
    public int secondPage=1;
    //默认每页展示10条查询数据
    public int pageIndex = 1;
    public int pageSize = 10;
    //评论列表请求数据
    public VideoReplayListRequest commentRequest;

    /**
     * Null until the first message 58 creates it; after that the same dialog is reused for every
     * video.
     */
    public LifeCommentDialog commentDialog;
    /**
     * Set by comment and getSecondList before the request; onCommentResult treats -1 as a
     * top-level comment and onSecondListResult uses it as the row that receives the replies.
     */
    public int parentPosition;
    public int parentId;
    /**
     * Becomes true when a page returns fewer than pageSize items; getNextPage then does nothing
     * until retryFirstPage or a new video clears it.
     */
    public boolean loadEnded;
    public String commentContent;
    /**
     * likeType, likePosition, likeId and upOrDown are stored by giveLikes so that onLikeResult can
     * update the matching row when the result arrives.
     */
    public int likeType;
    /**
     * deleteType, deletePosition, deleteParentPosition and deleteId are stored by delComment for
     * onDeleteResult in the same way.
     */
    public int deleteType;
    public int likeId;
    public String upOrDown;
    public int likePosition;
    public int deletePosition;
    public int deleteId;
    public int deleteParentPosition;
    public VideoReplayListRequest secondRequest;
    public int sourceType;

    /**
     * Player of the holder last set up by playAt; null before the first play, so the seek bar and
     * messages 85 and 86 check for it.
     */
    public MyVideoPlayer player;

    public PageMessenger messenger;
    public LifeRequester requester;
    public LifeRecomStates states;
    /**
     * Bean last read from videos at currentIndex; comment, like and delete requests take their
     * video id from it.
     */
    public ShortVideoItemBean currentVideo;


    /**
     * The list passed in is stored as it is, and its beans are changed in place when results
     * arrive.
     */
    public List<ShortVideoItemBean> videos = new ArrayList<>();
    /**
     * -1 until a caller sets a position; several result handlers skip their work while it is still
     * -1.
     */
    public int currentIndex = -1;
    public ShortVideoAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public int lastPosition;
    public boolean isPlaying;
    /**
     * Receives like and collect flag changes through syncCachedVideo for sourceType 3, 4 and 5.
     */
    public List<ShortVideoItemBean> cachedVideos = new ArrayList<>();

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds the layout with states under binding variable id 9 and a BindingHandler under id
        // 2.
        return new DataBindingConfig(R.layout.activity_short_video_detail, 9, states)
                .addBindingParam(2, new BindingHandler());
    }

    @Override
    public void initViewModel() {
        // The states are scoped to this fragment, the requester to the activity and the messenger
        // to the application.
        states = getFragmentScopeViewModel(LifeRecomStates.class);
        requester = getActivityScopeViewModel(LifeRequester.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    /**
     * Handler() binds to the creating thread's looper. It puts currentIndex at the top with offset
     * 0, then plays 50 ms later, so the scrolled item is laid out before playAt reads child 0.
     */
    public Handler scrollHandler = new Handler(){
        @Override
        public void handleMessage(final @NonNull Message msg) {
            ViewPagerLayoutManager layoutManager = (ViewPagerLayoutManager) recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(currentIndex, 0);
            layoutManager.setStackFromEnd(true);
            playHandler.sendEmptyMessageDelayed(0, 50);
            super.handleMessage(msg);
        }
    };

    public Handler playHandler = new Handler(){
        @Override
        public void handleMessage(final @NonNull Message msg) {
            playAt(currentIndex);
            super.handleMessage(msg);
        }
    };

    /**
     * Replaces the list and jumps to index; with an empty list the adapter receives it but nothing
     * is notified, scrolled or played.
     */
    public void showVideos(int index, List<ShortVideoItemBean> list){
        videos = list;
        currentIndex = index;

        adapter.setVideos(list);
        if (!videos.isEmpty()) {
            if(adapter != null){
                adapter.notifyDataSetChanged();
                scrollHandler.sendEmptyMessageDelayed(0, 50);
            }
        }
    }

    public void setCachedVideos(List<ShortVideoItemBean> list) {
        cachedVideos = list;
    }

    /**
     * The page argument is not read. For sourceType 3 the follow state is taken from the first
     * item, so the list must not be empty there.
     */
    public void setData(int from, int index, int page, List<ShortVideoItemBean> list) {
        sourceType = from;
        MainApplication.setCurrentFrom(from);
        currentIndex = index;
        videos = list;
        if (sourceType == 3) {
            adapter.setAttention(list.get(0).isFollowFlag());
        }
        adapter.setVideos(videos);
        adapter.notifyDataSetChanged();
        scrollHandler.sendEmptyMessageDelayed(0, 50);
    }

    /**
     * Only stores the source and the list; the adapter is not updated and nothing scrolls or
     * plays.
     */
    public void initData(int from, int page, List<ShortVideoItemBean> list) {
        sourceType = from;
        MainApplication.setCurrentFrom(from);
        videos = list;
    }

    /**
     * Refreshes the adapter without moving currentIndex or scrolling, so the video on screen stays
     * where it is.
     */
    public void updateVideos(List<ShortVideoItemBean> list) {
        videos = list;
        adapter.setVideos(list);
        if (!videos.isEmpty()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public final void syncCachedVideo() {
        // Cached copies are kept only for sourceType 3, 4 and 5.
        if(sourceType != 4 && sourceType != 5 && sourceType != 3){
            return;
        }
        // Looks for a cached bean with the same video id and copies the like and collect flags
        // into it. Example: cached ids 7 and 9 with current id 9 updates the second entry; current
        // id 12 is appended below.
        if(cachedVideos != null && !cachedVideos.isEmpty()){
            for(int i=0;i<cachedVideos.size();i++){
                if(videos.get(currentIndex).getVideoId() == cachedVideos.get(i).getVideoId()){
                    cachedVideos.get(i).setUpvoteFlag(videos.get(currentIndex).isUpvoteFlag());
                    cachedVideos.get(i).setCollectFlag(videos.get(currentIndex).isCollectFlag());
                    return;
                }
            }
        }
        // Reached when no cached bean matched; the current bean itself is added.
        if(cachedVideos != null){
            cachedVideos.add(videos.get(currentIndex));
        }
    }

    /**
     * Only for sourceType 4 and 5. Removes the first cached bean whose id matches the current
     * video and returns at once, so the index shift after removal does not matter.
     */
    public final void removeCachedVideo() {
        if(sourceType != 4 && sourceType != 5){
            return;
        }
        if(cachedVideos != null && !cachedVideos.isEmpty()){
            for(int i=0;i<cachedVideos.size();i++){
                if(videos.get(currentIndex).getVideoId() == cachedVideos.get(i).getVideoId()){
                    cachedVideos.remove(i);
                    return;
                }
            }
        }
    }

    public final void loadComments(){
        // The result arrives at onFirstListResult.
        requester.loadReplyFirstList(commentRequest);
    }

    public final void loadSecondList(){
        // The result arrives at onSecondListResult.
        requester.loadReplySecondList(secondRequest);
    }

    /**
     * 获取评论列表
     */
    @Override
    public void getNextPage() {
        // Stops once a short page has marked the list as ended; otherwise it asks for the page
        // after pageIndex.
        if(loadEnded){
            return;
        }
        pageIndex++;
        commentRequest.setPage(pageIndex);
        loadComments();
    }

    @Override
    public void retryFirstPage() {
        // Clears the end marker and asks for page 1 again; onFirstListResult then replaces the
        // dialog's list rather than appending.
        loadEnded = false;
        pageIndex = 1;
        commentRequest.setPage(pageIndex);
        loadComments();
    }

    /**
     * Called by LifeCommentDialog; currentVideo must already be set, which message 58 does before
     * it opens the dialog.
     */
    @Override
    public void comment(String content, int id, String beReplyId, String beReplyNickName, String beReplyAvatar,
                        int parentPosition) {
        this.parentPosition = parentPosition;
        this.commentContent = content;
        VideoReplayRequest videoReplayRequest;
        // An empty beReplyId makes a top-level comment with ids 0 and 0. Otherwise the reply
        // targets the given id and the parsed beReplyId, which throws NumberFormatException if it
        // is not numeric.
        if(TextUtils.isEmpty(beReplyId)){
            videoReplayRequest = new VideoReplayRequest(0, 0, currentVideo.getVideoId(),
                    content);
        }else {
            videoReplayRequest = new VideoReplayRequest(id,
                    Integer.parseInt(beReplyId), currentVideo.getVideoId(), content);
        }
        // The result arrives at onCommentResult through getCommentTree.
        requester.loadCommentTree(videoReplayRequest);
    }

    /**
     * The parentPosition argument is not stored. The request is sent through requester.unfollow,
     * whose result arrives at onLikeResult.
     */
    @Override
    public void giveLikes(int type, int parentPosition, int position, int id, String upOrDown) {
        this.likeType = type;
        this.likePosition = position;
        this.likeId = id;
        this.upOrDown = upOrDown;
        VideoUpvoteRequest videoUnfollowRequest = new VideoUpvoteRequest(id, currentVideo.getVideoId());
        requester.unfollow(videoUnfollowRequest);
    }

    /**
     * The request is sent through requester.upvote, whose result arrives at onDeleteResult.
     */
    @Override
    public void delComment(int type, int position, int parentPosition, int id) {
        this.deleteType = type;
        this.deletePosition = position;
        this.deleteParentPosition = parentPosition;
        this.deleteId = id;
        requester.upvote(new VideoUpvoteRequest(id, currentVideo.getVideoId()));
    }

    @Override
    public void getSecondList(int id, int page, int parentPosition) {
        this.secondPage = page;
        this.parentId = id;
        this.parentPosition = parentPosition;
        secondRequest = new VideoReplayListRequest(currentVideo.getVideoId(),this.parentId, secondPage, pageSize);
        loadSecondList();
    }

    // 当前页面展示的视频条目
    public final ShortVideoAdapter.VideoHolder getCurrentHolder(){
        // The pager layout shows one item at a time, so child 0 is taken as the current item. The
        // result is null when no child exists yet or its tag is not set.
        View itemView = recyclerView.getChildAt(0);
        Object object = itemView == null ? null : itemView.getTag();
        if (object != null) {
            return (ShortVideoAdapter.VideoHolder) object;
        }
        return null;
    }

    /**
     * currentIndex changes even when no child is laid out, in which case nothing is set up or
     * played.
     */
    public final void playAt(int index){
        currentIndex = index;
        View itemView = recyclerView.getChildAt(0);
        Object object = itemView == null ? null : itemView.getTag();
        if (object != null) {
            final ShortVideoAdapter.VideoHolder viewHolder = (ShortVideoAdapter.VideoHolder) object;
            ShortVideoItemBean videoIndex = videos.get(index);
            String url = videoIndex.getVideoMp4Source();
            player = viewHolder.player;
            player.setUp( url , "", 0);
            // A double tap does the same as the like button: collect when the video is already
            // liked, reportVideo otherwise, always for videos at currentIndex.
            player.setDoubleClick(new MyVideoPlayer.DoubleClick() {
                @Override
                public void click() {
                    ShortVideoItemBean videoItemBean = videos.get(currentIndex);
                    if(videoItemBean.isUpvoteFlag()){
                        requester.collect(""+videoItemBean.getVideoId());
                    }else {
                        requester.reportVideo(""+videoItemBean.getVideoId());
                    }
                }
            });
            // Its result arrives at onHotResult, which raises the view count shown on the holder.
            requester.loadVideoAction(videoIndex.getVideoId());
            player.startVideoAfterPreloading();
        }
    }

    public final void notifyPlayNext(){
        // Posts message type 89 with int data 0; onPageSelected sends it when the second-to-last
        // item is selected, e.g. position 8 of 10 videos.
        messenger.input(new PageMessage(89, 0));
    }

    @Override
    public void onStop() {
        try{
            // When a product page was launched through message 57, the players are not released;
            // the flag is cleared afterwards, so the next stop releases them.
            if(!productOpened) {
                Jzvd.releaseAllVideos();
            }
        }catch (Exception e){

        }
        productOpened = false;
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = getView().findViewById(R.id.rv_videos);

        Bundle arguments = getArguments();
        // getArguments must not be null here; a missing key yields 0.
        int vals = arguments.getInt("intent_key");
        sourceType = vals;

        // Both listeners ignore the index they get and use currentIndex. A liked video goes
        // through collect and an unliked one through reportVideo; a collected video goes through
        // share and an uncollected one through cancelLike.
        adapter = new ShortVideoAdapter(sourceType, new ShortVideoAdapter.UpvoteListener() {
            @Override
            public void onUpvote(int index) {
                currentVideo = videos.get(currentIndex);
                if(currentVideo.isUpvoteFlag()){
                    requester.collect(""+currentVideo.getVideoId());
                }else {
                    requester.reportVideo(""+currentVideo.getVideoId());
                }
            }
        }, new ShortVideoAdapter.CollectListener() {
            @Override
            public void onCollect(int index) {
                currentVideo = videos.get(currentIndex);
                if(currentVideo.isCollectFlag()){
                    requester.share(""+currentVideo.getVideoId());
                }else {
                    requester.cancelLike(""+currentVideo.getVideoId());
                }
            }
        });
        ViewPagerLayoutManager layoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);

        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        refreshLayout = getView().findViewById(R.id.refresh_layout);
        // Pull-to-refresh is disabled and the layout is marked as having no more data, so its
        // empty refresh listener is never triggered by the user.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
            }
        });

        //初始化一级评论列表请求对象 一级评论页面索引 默认每页展示10条查询数据
        commentRequest = new VideoReplayListRequest(0,pageIndex , pageSize);

        //二级评论列表 二级评论页面索引 默认每页展示10条查询数据
        secondRequest = new VideoReplayListRequest(0,0,secondPage,pageSize);

        errorView = getView().findViewById(R.id.error_view);


        layoutManager.setListener(new OnViewPagerListener() {
            @Override
            public void onPageRelease(boolean isNext, int position) {
                // Pauses only when the page leaving is the one being played and the list is not
                // empty; exceptions from the player are ignored.
                if(currentIndex == position && videos.size() > 0) {
                    try {
                        Jzvd.goOnPlayOnPause();
                    }catch (Exception e){

                    }
                }
            }
            @Override
            public void onInitComplete() {
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Each selected page is played at once.
                playAt(position);
                if(position == videos.size()-2){
                    notifyPlayNext();
                }
            }
        });

        // Pairings: share to onCancelCollectResult, collect to onCancelUpvoteResult, cancelLike to
        // onCollectResult, reportVideo to onUpvoteResult, favorite to onFollowResult, follow to
        // checkResult, unfollow to onLikeResult, upvote to onDeleteResult, loadVideoAction to
        // onHotResult.
        requester.getShareResult().observe(this, this::onCancelCollectResult);
        requester.getCollectResult().observe(this, this::onCancelUpvoteResult);
        messenger.output(this, this::onPageEvent);
        requester.getProductList().observe(this, this::onProductResult);
        requester.getFavoriteResult().observe(this, this::onFollowResult);
        requester.getReportResult().observe(this, this::onUpvoteResult);
        requester.getCancelResult().observe(this, this::onCollectResult);
        requester.getFollowResult().observe(this, this::checkResult);
        requester.getReplySecondList().observe(this, this::onSecondListResult);
        requester.getReplayFirstList().observe(this, this::onFirstListResult);
        requester.getCommentTree().observe(this, this::onCommentResult);
        requester.getUpvoteResult().observe(this, this::onDeleteResult);
        requester.getUnfollowResult().observe(this, this::onLikeResult);
        requester.getVideoActionResult().observe(this, this::onHotResult);

        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The screen width converts drag distance on the seek strip into a percentage.
        screenWidth = size.x;
        getView().findViewById(R.id.bottom_seek).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The value passed on is the horizontal drag as a percent of screen width: on a
                // 1080 px screen a 270 px drag right gives 25 and a drag left gives a negative
                // value. Moves preview it and lifting the finger seeks.
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if(player != null) {
                            player.changeProgress((int) ((event.getX() - touchDownX) * 100 /  screenWidth));
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        touchUpX = event.getX();
                        if(player != null) {
                            player.seekTo((int) ((touchUpX - touchDownX) * 100 / screenWidth));
                        }
                        break;
                    default:
                        break;
                }
                // Returning true keeps receiving the move and up events of the gesture.
                return true;
            }
        });
        getView().findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Jzvd.goOnPlayOnPause();
                }catch (Exception e){

                }
                // Pauses playback and then posts message type 8.
                messenger.input(new PageMessage(8));
            }
        });
    }

    public float touchDownX;
    public float touchUpX;
    public int screenWidth;

    /**
     * Reached through getShareResult. A failure shows its message before the source check, so
     * every fragment that observes the shared requester shows it. On success the current video is
     * marked uncollected and its count drops by one, e.g. 5 to 4.
     */
    private void onCancelCollectResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess() && !videos.isEmpty() && getCurrentHolder() != null){
            videos.get(currentIndex).setCollectFlag(false);
            ToastUtils.showShortToast("取消收藏成功");
            int number = videos.get(currentIndex).getCollectCount();
            videos.get(currentIndex).setCollectCount(--number);
            getCurrentHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_u);
            getCurrentHolder().collectCountText.setText(KeyboardUtils.formatCount(number));
            syncCachedVideo();
        }
    }

    /**
     * Reached through getCollectResult; clears the like flag and lowers the like count by one,
     * then syncs the cache.
     */
    private void onCancelUpvoteResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess() && !videos.isEmpty() && getCurrentHolder() != null){
            videos.get(currentIndex).setUpvoteFlag(false);
            int number = videos.get(currentIndex).getUpvoteCount();
            videos.get(currentIndex).setUpvoteCount(--number);
            ToastUtils.showShortToast("取消点赞成功");
            getCurrentHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_u);
            getCurrentHolder().likeCountText.setText(KeyboardUtils.formatCount(number));
            syncCachedVideo();
        }
    }

    /**
     * Hands the replies to the dialog row stored in parentPosition by getSecondList.
     */
    private void onSecondListResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setSecondList(parentPosition,((ReplaySecondListBean)result.getResult()).getList());
        }
    }

    private void onFirstListResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        // Results are dropped unless the dialog is showing.
        if (commentDialog != null && commentDialog.isShow()) {
            if (result.getResponseStatus().isSuccess()) {
                // A page shorter than pageSize ends paging: with pageSize 10, a page of 7 sets
                // loadEnded and tells the dialog no more data follows.
                if (((ReplayFirstListBean) result.getResult()).getList().size() < pageSize) {
                    loadEnded = true;
                    commentDialog.setLoadMoreEnd();
                }
                // Page 1 replaces the list and uses the video's reply count as the total; later
                // pages are appended.
                if (pageIndex == 1) {
                    commentDialog.setList(((ReplayFirstListBean) result.getResult()).getList(),
                            videos.get(currentIndex).getReplyCount());
                } else {
                    commentDialog.setNextList(((ReplayFirstListBean) result.getResult()).getList());
                }
            }
        }
    }

    private void onCommentResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (commentDialog != null && commentDialog.isShow()) {
          if (result.getResponseStatus().isSuccess()) {
              SecondNode commentBean = ((SecondNode)result.getResult());
              // The returned total replaces the comment count shown in the dialog.
              commentDialog.setCommentCount(commentBean.getTotal());
              // -1 adds a new top-level comment; any other value adds a reply under that row with
              // the replied-to user's details.
              if (parentPosition == -1) {
                  commentDialog.setCommentOne(commentBean.getId(),commentBean.getUid(),commentBean.getNickname()
                          ,commentBean.getAvatar(),commentBean.getContent(),"");
              } else {
                  commentDialog.setCommentTwo(commentBean.getId(),commentBean.getUid(),commentBean.getNickname()
                          ,commentBean.getAvatar(),commentBean.getContent(),""
                          ,commentBean.getBeReplyId(), commentBean.getBeReplyNickName()
                          ,commentBean.getBeReplyAvatar(), parentPosition);
              }
          }
        }
    }

    private void onDeleteResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess()) {
            // Uses the values stored by delComment to remove the right row.
            commentDialog.setDelete(deleteType,deletePosition,deleteParentPosition,deleteId);
        }
    }

    private void onLikeResult(DataResult result){
        // Unlike the other handlers, a failure here shows no message; only a success reaches the
        // dialog, with 0 as the parent position.
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess()) {
            commentDialog.setLike(likeType, 0,likePosition,upOrDown);
        }
    }

    private void onFollowResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        // Toggles the follow flag by its current value. Following hides the follow icon, while
        // unfollowing does not show it again. For sourceType 3 the adapter's attention state
        // follows too.
        if(result.getResponseStatus().isSuccess() && currentIndex != -1
                && getCurrentHolder() != null){
            if(videos.get(currentIndex).isFollowFlag()){
                videos.get(currentIndex).setFollowFlag(false);
                ToastUtils.showShortToast("取消关注成功");
                if(sourceType == 3){
                    adapter.setAttention(false);
                }
            }else {
                videos.get(currentIndex).setFollowFlag(true);
                ToastUtils.showShortToast("关注成功");
                getCurrentHolder().followIcon.setVisibility(View.GONE);
                if(sourceType == 3){
                    adapter.setAttention(true);
                }
            }
        }else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Reached through getReportResult; marks the video liked and raises the like count by one.
     */
    private void onUpvoteResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess() && !videos.isEmpty() && (currentIndex != -1)
                && getCurrentHolder() != null){
            ToastUtils.showShortToast("点赞成功");
            videos.get(currentIndex).setUpvoteFlag(true);
            getCurrentHolder().likeIcon.setImageResource(R.mipmap.ic_life_like_s);
            int number = videos.get(currentIndex).getUpvoteCount();
            videos.get(currentIndex).setUpvoteCount(++number);
            getCurrentHolder().likeCountText.setText(KeyboardUtils.formatCount(number));
            syncCachedVideo();
        }
    }

    /**
     * No source check here, so any view-count result from the shared requester raises the count of
     * this fragment's current video.
     */
    private void onHotResult(DataResult result){
        if (result.getResponseStatus().isSuccess() && (getCurrentHolder() != null) && (getCurrentHolder().hotIcon != null)){
            getCurrentHolder().hotIcon.setImageResource(R.mipmap.ic_hot_add);
            int number = videos.get(currentIndex).getViewNum();
            videos.get(currentIndex).setViewNum(++number);
            getCurrentHolder().hotCountText.setText(KeyboardUtils.formatCount(number));
        }
    }

    /**
     * Reached through getCancelResult; marks the video collected and raises the collect count by
     * one.
     */
    private void onCollectResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess() && !videos.isEmpty() && (currentIndex != -1)
                && getCurrentHolder() != null){
            ToastUtils.showShortToast("收藏成功");
            videos.get(currentIndex).setCollectFlag(true);
            getCurrentHolder().collectIcon.setImageResource(R.mipmap.ic_life_collect_s);
            int number = videos.get(currentIndex).getCollectCount();
            videos.get(currentIndex).setCollectCount(++number);
            getCurrentHolder().collectCountText.setText(KeyboardUtils.formatCount(number));
            syncCachedVideo();
        }
    }

    public void checkResult(DataResult result){
        result.getResponseStatus().isSuccess();
    }

    /**
     * Set by message 57 and read and cleared in onStop.
     */
    public boolean productOpened;
    private void onProductResult(DataResult result){
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        if(sourceType != MainApplication.getCurrentFrom()){
            return;
        }
        if (result.getResponseStatus().isSuccess()) {
            VideoProductListBean productList = (VideoProductListBean)result.getResult();
            // Opens the product dialog with the returned list and this fragment's source type.
            LifeProductDialog.show(getActivity(), productList.getList(), sourceType);
        }
    }

    private void onPageEvent(PageMessage value) {
        // 只处理当前来源页面的事件
        if(value.getIntData() != sourceType){
            // The int data of each message carries the source it is meant for.
            return;
        }
        switch (value.type) {
            // Shows the info dialog for the current video.
            case 44:
                currentVideo = videos.get(currentIndex);
                LifeInfoDialog.show(getActivity(), currentVideo, 0);
                break;
            case 43:
                currentVideo = videos.get(currentIndex);
                // Loads the first page of products, 10 per page; onProductResult opens the dialog.
                requester.loadProductList(currentVideo.getVideoId(),1 ,10);
                break;
            //播放器进度条
            case 85:
                if(player != null) {
                    player.seekTo(value.getSecondInt());
                }
                break;
            case 86:
                if(player != null) {
                    player.changeProgress(value.getSecondInt());
                }
                break;
            //进入商品详情
            case 57:
                productOpened = true;
                ProductDetailsActivity.launch(getActivity(), value.getSecondInt(), null);
                break;
            // Both types only redraw every item.
            case 90:
            case 91:
                adapter.notifyDataSetChanged();
                break;
            //展示评论列表
            case 58:
                currentVideo = videos.get(currentIndex);
                // The first time, the dialog is created and page 1 is loaded but show is not
                // called in this branch.
                if(commentDialog == null){
                    commentDialog = LifeCommentDialog.create(getActivity(), this);
                    commentDialog.setCommentCount(currentVideo.getReplyCount());
                    pageIndex = 1;
                    loadEnded = false;
                    commentRequest.setPage(1);
                    commentRequest.setVideoId(currentVideo.getVideoId());
                    loadComments();
                }else {
                    // Reloads page 1 when the dialog is empty or was last filled for another
                    // video, then always updates the count and shows it.
                    if(commentDialog.getData().isEmpty() || currentVideo.getVideoId() != commentRequest.getVideoId()){
                        pageIndex = 1;
                        loadEnded = false;
                        commentDialog.getData().clear();
                        commentRequest.setPage(pageIndex);
                        commentRequest.setVideoId(currentVideo.getVideoId());
                        loadComments();
                    }
                    commentDialog.setCommentCount(currentVideo.getReplyCount());
                    commentDialog.show();
                }
                break;
            case 56:
                // For sourceType 3 this pauses and posts message type 8 instead of opening the
                // anchor page.
                if(sourceType == 3){
                    try {
                        Jzvd.goOnPlayOnPause();
                    }catch (Exception e){

                    }
                    messenger.input(new PageMessage(8));
                    return;
                }
                int anchor = videos.get(currentIndex).getAnchorId();
                Intent intent = new Intent();
                // The anchor id is passed under the same key this fragment reads its own arguments
                // from.
                intent.putExtra("intent_key",anchor);
                AnchorActivity.start(getActivity(), intent);
                break;
            case 48:
                currentVideo = videos.get(currentIndex);
                // Sends the anchor id; onFollowResult then toggles the follow state.
                requester.favorite(""+currentVideo.getAnchorId());
                break;
            case 47:
                currentVideo = videos.get(currentIndex);
                // Its result only reaches checkResult. The share code is the Base64 of a JSON
                // ShareBean with the type, the user id (0 when no user is stored) and the video
                // id.
                requester.follow(""+currentVideo.getVideoId());
                UserInfo user = Configs.userInfo.get();
                int userId = user == null ? 0 : user.getId();
                ShareBean share = new ShareBean("video", userId, currentVideo.getVideoId());
                Gson gson = new Gson();
                String str = gson.toJson(share);
                // String.getBytes uses the platform default charset. The Base64 string is both
                // shown after the video name and copied to the clipboard.
                byte[] bytes = str.getBytes();
                String s = ImageUtils.encodeBase64String(bytes);
                // The dialog shows the video name followed by the code in brackets.
                String tip = currentVideo.getName() + "【"+s+"】";
                TipsDialog.Builder(getActivity())
                        .setTitle("打开分享")
                        .setContent(tip)
                        .setLeftVisibility(View.GONE)
                        .setRightText("确认")
                        .build();
                copyToClipboard(s);
                break;
            default:
                break;
        }
    }
    // 复制至剪贴板
    public final void copyToClipboard(String text) {
        // getActivity must not be null here; the clip label is fixed and a toast confirms the
        // copy.
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortToast("复制成功");
    }


    /**
     * Empty holder passed to the layout as binding parameter 2.
     */
    public class BindingHandler {
    }

    /**
     * Empty state holder, obtained fragment-scoped in initViewModel and bound to the layout.
     */
    public static class LifeRecomStates extends StateHolder {
    }

}
