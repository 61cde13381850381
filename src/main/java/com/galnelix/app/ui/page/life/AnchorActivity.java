/*
 * Shows one anchor's profile header and a three-column grid of that anchor's short videos, paged
 * with pull-to-refresh and load-more. The anchor id from the launching intent drives
 * loadAnchorInfo; the info result fills the header and, unless the anchor is blacklisted, starts
 * loadVideoPage, whose result fills or extends videoList. Follow, unfollow, block and unblock
 * requests go through LifeRequester, and their result streams update anchorInfo, the follow button
 * and the grid. Tapping a video shows a detail fragment over the grid; hiding it copies upvote
 * flags back into videoList. Messages from the application-wide PageMessenger drive blocking,
 * reporting, navigation to MainActivity, extra pages and closing the detail view.
 */
package com.galnelix.app.ui.page.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AnchorInfoBean;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.ShortVideoListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.page.life.adapter.AnchorVideoAdapter;
import com.galnelix.app.ui.page.life.dialog.AnchorMoreDialog;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

/**
 * Paging state (pageIndex, loadEnded) and videoList live in fields shared by the list callback,
 * the load-more and refresh listeners and the message handler, so every path changes the same
 * counters.
 */
public class AnchorActivity extends BaseActivity {
    public LifeRequester requester;
    public AnchorActivityStates states;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public AnchorVideoAdapter adapter;
    //记录页
    public int pageIndex = 1;
    /**
     * Used three ways: as the request size, as the short-page test that marks the last page, and
     * to compute insert positions; e.g. a 12-item reply is fewer than 18 and ends paging.
     */
    public int pageSize = 18;
    //列表数据
    public List<ShortVideoItemBean> videoList = new ArrayList<>();
    //是否加载到最后一页了
    public boolean loadEnded;
    //主播id
    public int anchorId;
    /**
     * Obtained at application scope in initViewModel; it both receives this page's messages (75,
     * 7) and delivers incoming ones to onMessage.
     */
    public PageMessenger messenger;
    //详情
    public FrameLayout fragmentContainer;
    /**
     * Created once in onCreate and added to fram_content right away; afterwards it is only shown
     * and hidden, never replaced.
     */
    public ShortVideoDetailFragment detailFragment;

    //主播基本信息
    public ImageView certificationView;
    public ImageView backButton;
    public ImageView moreButton;
    public TextView titleView;
    public AppBarLayout appBar;
    public RoundImageView avatarView;
    public TextView nameView;
    public TextView infoView;
    public TextView descView;
    public TextView fansView;
    public TextView voteView;
    public TextView followButton;
    public TextView stateView;
    /**
     * Null until the first successful info result; click handlers check for null, and its
     * blacklist and follow fields are updated locally after each action succeeds.
     */
    public AnchorInfoBean anchorInfo;

    /**
     * Dispatches on event codes only; any code not listed here is ignored.
     */
    private void onMessage(PageMessage event) {
        switch (event.eventCode) {
            case 54:
                // Not blacklisted: asks for confirmation first, handing the dialog code 55, the
                // same code the next case handles by sending the block request.
                if (anchorInfo.getIsBlacklist() == 0) {
                    SearchDeleteDialog.showWithType(this, R.string.confirm_block, R.string.block_content,
                            R.string.block, 55);
                }  else {
                    // Already blacklisted: calls requester.deleteComment with the id as text at
                    // once, with no dialog.
                    requester.deleteComment("" + anchorId);}
                break;
            case 55:
                // Sends requester.likeVideo with the id as text; onBlockResult observes the
                // getLikedResult stream.
                requester.likeVideo("" + anchorId);
                break;
            case 53:
                //举报
                if (anchorId != 0) {
                    Intent intent = new Intent();
                    intent.putExtra("intent_key",anchorId);
                    AnchorReportActivity.start(AnchorActivity.this,intent);}
                break;
            case 52:
                // Opens MainActivity with intent_key 3 and closes this page; case 51 does the same
                // with 0.
                Intent intent = new Intent();
                intent.putExtra("intent_key", 3);
                MainActivity.startMainActivity(AnchorActivity.this, intent);
                finish();
                break;
            case 51:
                Intent intent1 = new Intent();
                intent1.putExtra("intent_key", 0);
                MainActivity.startMainActivity(AnchorActivity.this, intent1);
                finish();
                break;
            case 89:
                // Same guard and step as onLoadMore, so a message can pull the next page, e.g.
                // from page 2 to 3, unless paging has ended.
                if (loadEnded) {
                    return;
                }
                pageIndex++;
                loadVideoPage();
                break;
            case 8:  //退出
                hideDetail();
                break;
            case 7:
                // Answers the code 7 that hideDetail posts once its hide transaction is committed.
                fragmentContainer.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * On success marks status 2 locally so the next follow click sends the unfollow request,
     * restyles the button as followed and posts message 75 with the id and 1; on failure only the
     * server message is shown.
     */
    private void onFollowResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            anchorInfo.setUserFollowAnchorStatus(2);
            ToastUtils.showShortToast("关注成功");
            followButton.setText("取消关注");
            followButton.setTextColor(getColor(R.color.color_66666));
            followButton.setBackgroundResource(R.drawable.bg_dddddd_r30);
            messenger.input(new PageMessage(75,anchorId,1));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());}
    }

    /**
     * On success records the blacklist, empties videoList and the grid, and closes paging so
     * neither load-more nor message 89 fetches further pages; the error view stands in for the
     * list.
     */
    private void onBlockResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            anchorInfo.setIsBlacklist(1);
            ToastUtils.showShortToast("拉黑成功");
            videoList.clear();
            recyclerView.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            // Setting loadEnded here also makes onLoadMore return early for any pull that follows.
            loadEnded = true;
            errorView.setVisibility(View.VISIBLE);
            refreshLayout.setNoMoreData(true);
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }
    /**
     * Reverses onBlockResult: shows the grid again and starts over at page 1, where
     * onVideoListResult clears and refills videoList.
     */
    private void onUnblockResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            anchorInfo.setIsBlacklist(0);
            recyclerView.setVisibility(View.VISIBLE);
            ToastUtils.showShortToast("取消拉黑成功");
            // Paging restarts from the first page.
            pageIndex = 1;
            loadEnded = false;
            refreshLayout.setNoMoreData(false);
            loadVideoPage();
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

        /**
         * Mirror of onFollowResult: status goes back to 1, the button takes the unfollowed style
         * and message 75 carries 0.
         */
        private void onUnfollowResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            anchorInfo.setUserFollowAnchorStatus(1);
            ToastUtils.showShortToast("取消关注成功");
            followButton.setText("关注");
            followButton.setTextColor(getColor(R.color.white));
            followButton.setBackgroundResource(R.drawable.bg_ec3231_r30);
            messenger.input(new PageMessage(75,anchorId,0));
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    /**
     * Copies every extra from the given intent, so callers put the anchor id under intent_key.
     * context is cast to Activity for the slide animation, so it must be an Activity or a
     * ClassCastException is thrown.
     */
    public static void start(Context context, Intent intent) {
        Intent starter = new Intent();
        starter.setClass(context, AnchorActivity.class);
        if (intent != null) {
            starter.putExtras(intent);
        }
        context.startActivity(starter);
        //从右侧滑入
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        // The transition is overridden after super.finish so the page slides out to the right, the
        // reverse of start.
        super.finish();
        //退出动画
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Layout activity_anchor is bound with states and a fresh ClickHandler as binding
        // parameters, so the layout's click bindings land in ClickHandler.
        return new DataBindingConfig(R.layout.activity_anchor, 9, states).addBindingParam(2, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        requester = getActivityScopeViewModel(LifeRequester.class);
        states = getActivityScopeViewModel(AnchorActivityStates.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().fitsSystemWindows(false)
                .init();
        fragmentContainer = findViewById(R.id.fram_content);
        detailFragment = new ShortVideoDetailFragment();
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);

        avatarView = findViewById(R.id.iv_logo);
        nameView = findViewById(R.id.tv_anchor_name);
        infoView = findViewById(R.id.tv_anchor_info);
        descView = findViewById(R.id.tv_anchor_desc);
        fansView = findViewById(R.id.tv_anchor_fans);
        voteView = findViewById(R.id.tv_anchor_vote);
        followButton = findViewById(R.id.tv_attention);
        stateView = findViewById(R.id.tv_anchor_state);
        certificationView = findViewById(R.id.iv_certification);

        backButton = findViewById(R.id.iv_back_b);
        titleView = findViewById(R.id.tv_title);
        appBar = findViewById(R.id.app_bar);
        moreButton = findViewById(R.id.iv_more_b);

        // Shows the compact back, title and more controls only when the header is fully collapsed
        // and hides them when fully expanded; offsets in between leave them as they were, e.g.
        // with a range of 300, -300 shows them, 0 hides them and -150 changes nothing.
        appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    backButton.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                    moreButton.setVisibility(View.GONE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    backButton.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                    moreButton.setVisibility(View.VISIBLE);
                }
            }
        });

        //获取主播id
        anchorId = getIntent().getIntExtra("intent_key", 0);
        //获取主播视频列表
        requester.getAnchorVideos().observe(this, result -> onVideoListResult(result));
        //获取主播信息
        requester.getAnchorInfo().observe(this, result -> onAnchorInfoResult(result));
        // Only the info request starts here; the first video page is requested from
        // onAnchorInfoResult once the blacklist flag is known. anchorId is 0 when the intent
        // carried no id.
        requester.loadAnchorInfo(anchorId);
        //adapter
        adapter = new AnchorVideoAdapter(this);
        // Tapping a cell opens the detail view at that adapter position, which indexes videoList.
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<ShortVideoItemBean>() {
            @Override
            public void onItemClick(int bindingViewId, ShortVideoItemBean data, int position) {
                showDetail(position);
            }
        });
        recyclerView.setAdapter(adapter);
        //设置列表格式
        recyclerView.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        // Offsets are recomputed for every item on each layout pass; the margin comes from the
        // qb_px_6 dimension.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int margin = (int) getResources().getDimension(R.dimen.qb_px_6);
                applyGridOffsets(parent, view, outRect, margin);
            }
        });
        //更新加载
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page, an error or a block has set loadEnded, pulls do nothing
                // until refresh or unblock clears it.
                if (loadEnded) {
                    return;
                }
                pageIndex++;
                loadVideoPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //更新从第一页重新加载数据
                pageIndex = 1;
                // Clearing loadEnded and the no-more-data flag reopens load-more; videoList itself
                // is cleared only when the page-1 result arrives.
                loadEnded = false;
                refreshLayout.setNoMoreData(false);
                loadVideoPage();
            }
        });
        // Observed with this activity as owner, so onMessage runs only while the page is alive.
        messenger.output(this, event -> onMessage(event));

        // The four result streams map to handlers as follows: favorite to follow, liked to block,
        // comment to unblock, send-comment to unfollow.
        requester.getFavoriteResult().observe(this, result -> onFollowResult(result));
        requester.getLikedResult().observe(this, result -> onBlockResult(result));
        requester.getCommentResult().observe(this, result -> onUnblockResult(result));
        requester.getSendCommentResult().observe(this, result -> onUnfollowResult(result));
        // The detail fragment is added at creation with intent_key 3 in its arguments, so later
        // showDetail calls find it attached and only show it.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key", 3);
        detailFragment.setArguments(bundle);
        fragmentTransaction.add(R.id.fram_content, detailFragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is taken over only while the detail container is visible: playback is paused, any
        // exception from the player is ignored, the detail is hidden and the key is consumed;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && detailFragment != null && fragmentContainer.getVisibility() == View.VISIBLE) {
            //隐藏视频详情
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {
            }
            hideDetail();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //设置gridLayout宫格样式
    public final void applyGridOffsets(RecyclerView parent, View view, Rect outRect, int margin) {
        //获取gridlayoutmanager的对象
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        // With no items the loop below never runs and outRect keeps the values it came in with.
        int count = layoutManager.getItemCount();
        //span 就是几列
        int spanCount = layoutManager.getSpanCount();
        //不需要偏移的
        int offsets = 0;
        // The column comes from the adapter position modulo spanCount; the loop repeats the same
        // assignments for each item, so the result equals a single pass.
        int childIndex = parent.getChildAdapterPosition(view);
        for (int i = 0; i < count; i++) {
            //第一列
            if (childIndex % spanCount == 0) {
                // With spanCount 3, positions 0, 3, 6 get left 2×margin and right margin; 2, 5
                // match (p - 2) % 3 == 0 and get the mirror; 1, 4 get margin on both sides.
                outRect.left = margin * 2;
                outRect.right = margin;
                //最后一列
            } else if ((childIndex - (spanCount - 1)) % spanCount == 0) {
                outRect.left = margin;
                outRect.right = margin * 2;
            } else {
                outRect.left = margin;
                outRect.right = margin;
            }
            // Each cell gets a double top margin and no bottom margin, so rows are spaced by the
            // top value alone.
            outRect.top = margin * 2;
            outRect.bottom = offsets;
        }
    }

    //获取主播视频列表
    private void onVideoListResult(DataResult result) {
        // Both spinners are stopped first, so every outcome below, including the early return and
        // failure, ends the pull animation.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (result.getResponseStatus().isSuccess()) {
            // A blacklist recorded after this request was sent still wins: the reply is dropped
            // and the empty state shown.
            if (anchorInfo != null && anchorInfo.getIsBlacklist() == 1) {
                loadEnded = true;
                errorView.setVisibility(View.VISIBLE);
                refreshLayout.setNoMoreData(true);
                return;
            }
            // A page is accepted only when it has items and its page number equals pageIndex; an
            // empty list or a mismatched page, e.g. reply page 2 while pageIndex is 3, closes
            // paging and shows the error view even if earlier pages are on screen.
            if (((ShortVideoListBean) result.getResult()).getList() != null && !((ShortVideoListBean) result.getResult()).getList().isEmpty() && pageIndex == ((ShortVideoListBean) result.getResult()).getPage()) {
                errorView.setVisibility(View.GONE);
                // Page 1 replaces the whole list and redraws everything; later pages append and
                // notify only the new range.
                if (pageIndex == 1) {
                    if (!videoList.isEmpty()) {
                        videoList.clear();
                    }
                    videoList.addAll(((ShortVideoListBean) result.getResult()).getList());
                    adapter.submitList(videoList);
                    adapter.notifyDataSetChanged();
                    // An open detail view is handed the refreshed list so it works on the same
                    // items as the grid.
                    if (detailFragment.isVisible()) {
                        detailFragment.updateVideos(videoList);
                    }
                } else {
                    videoList.addAll(((ShortVideoListBean) result.getResult()).getList());
                    adapter.submitList(videoList);
                    // The insert start assumes every earlier page was full: page 3 with pageSize
                    // 18 inserts at 36, matching videoList's size before this addAll when pages 1
                    // and 2 held 18 each.
                    adapter.notifyItemRangeInserted((pageIndex - 1) * pageSize, ((ShortVideoListBean) result.getResult()).getList().size());
                    if (detailFragment.isVisible()) {
                        detailFragment.updateVideos(videoList);
                    }
                }
                // A short page is taken as the last one: 12 of 18 items closes paging, while a
                // full page of 18 leaves load-more open even if nothing follows.
                if (((ShortVideoListBean) result.getResult()).getList().size() < pageSize) {
                    loadEnded = true;
                    refreshLayout.setNoMoreData(true);
                }
            } else {
                loadEnded = true;
                errorView.setVisibility(View.VISIBLE);
                refreshLayout.setNoMoreData(true);
            }
        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            // Once set, loadEnded stays true until a refresh or unblock resets it, so a failed
            // page blocks later load-more calls until then.
            loadEnded = true;
        }
    }

    //获取主播信息
    private void onAnchorInfoResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            // Stored before binding so later actions, message 54 and onVideoListResult read the
            // latest blacklist and follow flags.
            anchorInfo = (AnchorInfoBean) result.getResult();
            bindAnchorInfo();
            // Only a non-blacklisted anchor gets its first page requested; a null info or a
            // blacklisted anchor goes straight to the empty state with paging closed.
            if (anchorInfo != null && anchorInfo.getIsBlacklist() == 0) {
                //加载视频列表
                loadVideoPage();
            } else {
                loadEnded = true;
                errorView.setVisibility(View.VISIBLE);
                refreshLayout.setNoMoreData(true);
            }

        } else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }
    //获取主播视频列表
    public final void loadVideoPage() {
        // Every video request goes through here with the current pageIndex, so callers set
        // pageIndex first: 1 for refresh or unblock, one more for load-more.
        requester.loadAnchorVideos(anchorId, pageIndex, pageSize);
    }

    //绑定主播信息
    public final void bindAnchorInfo() {
        // Fills the header and the collapsed title from anchorInfo, which must be non-null here.
        ImageLoader2.loadImage(avatarView, anchorInfo.getAnchorAvatar());
        nameView.setText(anchorInfo.getNickname());
        titleView.setText(anchorInfo.getNickname());
        StringBuffer stringBuffer = new StringBuffer();
        String province = anchorInfo.getProvince();
        String city = anchorInfo.getCity();
        // A missing province or city becomes an empty string so the joined line keeps its
        // double-space separators; sex "1" picks the first label and any other value the second.
        if (TextUtils.isEmpty(province)) {
            province = "";
        }
        if (TextUtils.isEmpty(city)) {
            city = "";
        }
        infoView.setText(stringBuffer.append(TextUtils.equals("1", anchorInfo.getSex()) ? "男" : "女").append("  ").append(anchorInfo.getAge()).
                append("  ").append(province).append("  ").append(city).
                toString());
        // Account states 2, 3 and 1 each show the badge with their own label; any other value
        // leaves the badge and label as they were.
        if (anchorInfo.getAccountState() == 2) {
            certificationView.setVisibility(View.VISIBLE);
            stateView.setText("认证达人");
        } else if (anchorInfo.getAccountState() == 3) {
            certificationView.setVisibility(View.VISIBLE);
            stateView.setText("已封禁");
        } else if (anchorInfo.getAccountState() == 1) {
            certificationView.setVisibility(View.VISIBLE);
            stateView.setText("未认证");
        }
        descView.setText(anchorInfo.getAnchorIntro());
        fansView.setText(KeyboardUtils.formatCount(anchorInfo.getFansCount()));
        voteView.setText(KeyboardUtils.formatCount(anchorInfo.getUpvoteCount()));
        // Only status 2 gets the followed style; every other value, including 1, shows the follow
        // style.
        if (anchorInfo.getUserFollowAnchorStatus() == 2) {
            // 1未关注,2是已经关注
            followButton.setText("取消关注");
            followButton.setTextColor(getColor(R.color.color_66666));
            followButton.setBackgroundResource(R.drawable.bg_dddddd_r30);
        } else {
            followButton.setText("关注");
            followButton.setTextColor(getColor(R.color.white));
            followButton.setBackgroundResource(R.drawable.bg_ec3231_r30);
        }
    }

    public static class AnchorActivityStates extends StateHolder {
        /**
         * A list handed to the detail view: showDetail passes it as cached videos and
         * syncUpvoteFlags reads upvote flags from it by video id.
         */
        public final State<List<ShortVideoItemBean>> videos = new State<>(new ArrayList<>());
    }

    public class ClickHandler {
        //返回
        public void onBackClick() {
            finish();
        }

        public void onMoreClick() {
            // The menu opens only after the info has loaded, since the dialog receives anchorInfo.
            if (anchorInfo != null) {
                AnchorMoreDialog.show(AnchorActivity.this, anchorInfo);
            }
        }

        //关注主播
        public void onFollowClick() {
            if (anchorInfo != null) {
                // Status 1 sends requester.favorite and status 2 requester.sendComment, both with
                // the id as text; other statuses do nothing.
                if (anchorInfo.getUserFollowAnchorStatus() == 1) {
                    requester.favorite("" + anchorId);
                } else if (anchorInfo.getUserFollowAnchorStatus() == 2) {
                    requester.sendComment("" + anchorId);
                }
            }
        }
    }

    //显示
    public final void showDetail(int item) {
        // The container is made visible before the transaction; the position, current pageIndex
        // and videoList go to the fragment on every call, and add is used only when the fragment
        // is not attached yet.
        fragmentContainer.setVisibility(View.VISIBLE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //进入动画
        fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        detailFragment.setCachedVideos(states.videos.get());
        detailFragment.setData(3, item, pageIndex, videoList);
        if (detailFragment.isAdded()) {
            fragmentTransaction.show(detailFragment);
        } else {
            fragmentTransaction.add(R.id.fram_content, detailFragment).show(detailFragment);
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    //隐藏
    public final void hideDetail() {
        //处理点赞
        syncUpvoteFlags();
        //退出详情动画
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        //动画
        fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        // syncUpvoteFlags has already run above, so the grid shows likes changed in the detail
        // view by the time it reappears.
        fragmentTransaction.hide(detailFragment);
        fragmentTransaction.commitAllowingStateLoss();
        // Posts code 7, which onMessage answers by setting the container to GONE.
        messenger.input(new PageMessage(7));
    }

    public final void syncUpvoteFlags() {
        // Nothing happens on a null or empty cached list; otherwise each cached video's flag is
        // copied to the first videoList entry with the same id, scanning every cached item against
        // the list, then the whole grid redraws.
        if (states.videos.get() != null && !states.videos.get().isEmpty()) {
            //循环遍历
            for (int i = 0; i < states.videos.get().size(); i++) {
                for (int j = 0; j < videoList.size(); j++) {
                    if (states.videos.get().get(i).getVideoId() == videoList.get(j).getVideoId()) {
                        videoList.get(j).setUpvoteFlag(states.videos.get().get(i).isUpvoteFlag());
                        break;
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }
}
