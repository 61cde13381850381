/*
 * Shows a user's profile header above two tabs of liked and collected video lists, and can cover
 * the page with a full-screen video detail fragment for either list. onCreate binds the views,
 * links the ViewPager2 to the TabLayout, and adds both detail fragments hidden to their frames. It
 * also subscribes to user info results and to app-wide page messages. Each onResume fetches user
 * info, and the result fills the header. Message codes show, refresh, sync and hide the detail
 * overlays, which share list data, page numbers and cached edits through the activity-scoped
 * AnchorActivityStates.
 */
package com.galnelix.app.ui.page.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.UserInfoBean;
import com.galnelix.app.data.bean.VideoPersonInfoBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.recycle.adapter.RecycleOrderPageAdapter;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import com.galnelix.app.utils.ImageLoader2;

public class PersonHomepageActivity extends BaseActivity {
    private AppBarLayout appBar;
    private ImageView bgImageView, backButton;
    private TextView anchorNameView, anchorInfoView, anchorDescView, attentionView, editView, titleView;
    private RoundImageView avatarView;
    private TabLayout tabLayout;
    private ViewPager2 viewPager;
    /**
     * Index order matches tabFragments: 0 is the liked list and 1 is the collected list, which is
     * why syncUpvoteVideos casts tabFragments[0] and syncCollectVideos casts tabFragments[1].
     */
    private final String[] tabTitles = new String[]{"喜欢", "收藏"};
    /**
     * Built once with the activity and handed out by the adapter's creators, so the instances the
     * sync methods call updateList on are the ones the pager shows.
     */
    private final Fragment[] tabFragments = new Fragment[]{PersonVideoFragment.newInstance(0), PersonVideoFragment.newInstance(1)};

    private LifeRequester lifeRequester;
    private PageMessenger messenger;
    private UserRequester userRequester;

    private AnchorActivityStates anchorStates;

    private FrameLayout collectLayout, upvoteLayout;
    private ShortVideoDetailFragment collectFragment, upvoteFragment;

    /**
     * -1 means no tab has been highlighted yet, so selectTab has no previous indicator to clear.
     */
    private int selectedTab = -1;
    /**
     * Stays null until a successful user info result reaches bindUserInfo; onEditClick passes it
     * as is.
     */
    private VideoPersonInfoBean personInfo;

    private UserInfoBean userInfo;//用户个人信息

    /**
     * Copies the extras of the given intent, if any, into a new explicit intent. The context is
     * cast to Activity for the slide animation after starting, so a non-Activity context throws
     * ClassCastException once startActivity has run.
     */
    public static void start(Context context, Intent intent){
        Intent intent1 = new Intent();
        intent1.setClass(context, PersonHomepageActivity.class);
        if (intent != null){
            intent1.putExtras(intent);
        }
        context.startActivity(intent1);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Reverses the entry slide so the page leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Reads anchorStates, so it relies on initViewModel having already set that field.
        return new DataBindingConfig(R.layout.activity_short_video_homepage, 9, anchorStates)
                .addBindingParam(2, new HomepageClickListener());
    }

    @Override
    public void initViewModel() {
        // The messenger is application-scoped so messages posted from other pages reach this one;
        // the requesters and state holder live only as long as this activity.
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        lifeRequester = getActivityScopeViewModel(LifeRequester.class);
        anchorStates = getActivityScopeViewModel(AnchorActivityStates.class);
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    private View createTabView(String text, boolean showSign){
        // Inflated with the application context and no parent; configureTab always passes showSign
        // false, leaving selectTab as the only code that turns the indicator on.
        View view = LayoutInflater.from(MainApplication.getContext()).inflate(R.layout.view_tab_person_item, null);
        ((TextView) view.findViewById(R.id.tv_module)).setText(text);
        if (showSign){
            View vIndicator = view.findViewById(R.id.v_indicator);
            vIndicator.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * 隐藏收藏页面
     */
    private void hideCollectFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        transaction.hide(collectFragment);
        transaction.commitAllowingStateLoss();
        // Code 7 comes back through handleMessage and sets both overlay frames to GONE, so hiding
        // either fragment hides both containers.
        messenger.input(new PageMessage(7));

    }
    /**
     * 隐藏喜欢页面
     */
    private void hideUpvoteFragment(){
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        transaction.hide(upvoteFragment);
        transaction.commitAllowingStateLoss();
        messenger.input(new PageMessage(7));
    }

    private void configureTab(TabLayout.Tab tab, int position){
        View view = createTabView(tabTitles[position], false);
        tab.setCustomView(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar without fitsSystemWindows lets the header image draw under the
        // status bar.
        ImmersionBar.with(this).keyboardEnable(true).transparentStatusBar().fitsSystemWindows(false).init();
        collectFragment = new ShortVideoDetailFragment();
        upvoteFragment = new ShortVideoDetailFragment();

        avatarView = findViewById(R.id.iv_logo);
        bgImageView = findViewById(R.id.imageview);
        anchorNameView = findViewById(R.id.tv_anchor_name);
        anchorInfoView = findViewById(R.id.tv_anchor_info);
        anchorDescView = findViewById(R.id.tv_anchor_desc);
        attentionView = findViewById(R.id.tv_anchor_attention);
        editView = findViewById(R.id.tv_edite);
        backButton = findViewById(R.id.iv_back_b);
        titleView = findViewById(R.id.tv_title);
        appBar = findViewById(R.id.app_bar);
        collectLayout = findViewById(R.id.fram_collect);
        upvoteLayout = findViewById(R.id.fram_upvote);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPage2);
        // Selecting a page, by swipe or by tab tap, moves the custom indicator through selectTab.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        // The creators return the pre-built instances, so the pager never builds its own
        // fragments.
        viewPager.setAdapter(new RecycleOrderPageAdapter(PersonHomepageActivity.this).addCreator(() -> tabFragments[0]).addCreator(() -> tabFragments[1]));
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> configureTab(tab, position)).attach();

        appBar.addOnOffsetChangedListener(new AppBarLayout.BaseOnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Offset 0 is the fully expanded bar, where the header is visible and the back
                // button and title are hidden. When the offset reaches the total scroll range they
                // appear; for example, with range 300, offset -300 shows them, while -150 leaves
                // the views as they were.
                if (verticalOffset == 0){
                    backButton.setVisibility(View.GONE);
                    titleView.setVisibility(View.GONE);
                }else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()){
                    backButton.setVisibility(View.VISIBLE);
                    titleView.setVisibility(View.VISIBLE);
                }
            }
        });

        ///////////////////////////////////////////////////////////////////////////
        // 消息回调
        ///////////////////////////////////////////////////////////////////////////
        userRequester.getUserInfo().observe(this, response -> {
            // Each fetchUserInfo in onResume delivers a result here.
            onUserInfoResult(response);
        });
        messenger.output(this, event -> {
            handleMessage(event);
        });
        //加载收藏数据
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        Bundle bundle = new Bundle();
        // Key 5 marks the collect overlay and 4 the upvote overlay, matching the video types set
        // in showCollectFragment and showUpvoteFragment.
        bundle.putInt("intent_key", 5);
        collectFragment.setArguments(bundle);
        collectFragment.initData(5, anchorStates.collectPage.get(), anchorStates.collectVideos.get());
        // Added here hidden, so showCollectFragment later finds it added and only shows it inside
        // fram_collect.
        transaction.add(R.id.fram_collect, collectFragment).hide(collectFragment);
        transaction.commitAllowingStateLoss();

        //加载喜欢数据
        FragmentManager manager1 = getSupportFragmentManager();
        FragmentTransaction transaction1 = manager1.beginTransaction();
        Bundle bundle1 = new Bundle();
        bundle1.putInt("intent_key", 4);
        upvoteFragment.setArguments(bundle1);
        upvoteFragment.initData(4, anchorStates.upvotePage.get(), anchorStates.upvoteVideos.get());
        transaction1.add(R.id.fram_upvote, upvoteFragment).hide(upvoteFragment);
        transaction1.commitAllowingStateLoss();
    }

    /**
     * Clears the old tab's indicator before lighting the new one; for example, moving from 0 to 1
     * hides tab 0's indicator, shows tab 1's and stores 1.
     */
    private void selectTab(int position){
        if (selectedTab != -1){
            TabLayout.Tab tab = tabLayout.getTabAt(selectedTab);
            View view = tab.getCustomView();
            view.findViewById(R.id.v_indicator).setVisibility(View.INVISIBLE);
        }
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        View view = tab.getCustomView();
        view.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
        selectedTab = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While an overlay frame is visible, Back closes that overlay instead of the activity, and
        // the event is consumed. The collect overlay is checked first.
        if (keyCode == KeyEvent.KEYCODE_BACK && collectLayout.getVisibility() == View.VISIBLE){
            try {
                // Any exception from the player is ignored so that the sync and hide still run.
                Jzvd.goOnPlayOnPause();
            }catch (Exception e){

            }
            syncCollectVideos();
            hideCollectFragment();
            return true;
        }else if (keyCode == KeyEvent.KEYCODE_BACK && upvoteLayout.getVisibility() == View.VISIBLE){
            try {
                Jzvd.goOnPlayOnPause();
            }catch (Exception e){

            }
            syncUpvoteVideos();
            hideUpvoteFragment();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        // Refetching on every resume updates the header after returning from PersonInfoActivity.
        userRequester.fetchUserInfo();
        super.onResume();
    }

    private void onUserInfoResult(DataResult result){
        // On failure only a toast is shown, and userInfo and the header keep their previous
        // values.
        if (result.getResponseStatus().isSuccess()){
            userInfo = (UserInfoBean) result.getResult();
            bindUserInfo();
        }else {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
        }
    }

    private void bindUserInfo(){
        ImageLoader2.loadAvatar(avatarView, userInfo.getAvatar());
        if (!TextUtils.isEmpty(userInfo.getBgPic())){
            ImageLoader2.loadImage(bgImageView, userInfo.getBgPic());
        }
        anchorNameView.setText(userInfo.getNickname());
        titleView.setText(userInfo.getNickname());//头部name
        // Sex 1 gives the male label and any other value the female label, followed by two spaces
        // before the location.
        String info = (userInfo.getSex() == 1 ? "男" : "女") + "  ";
        String info1 = userInfo.getCountry() + "  " + userInfo.getProvince() + "  " + userInfo.getCity();
        anchorInfoView.setText(info + info1);//基本信息
        anchorDescView.setText(userInfo.getPersonalProfile());//个人简介
        // Snapshot of the profile handed to the edit screen by onEditClick.
        personInfo = new VideoPersonInfoBean(userInfo.getAvatar(), userInfo.getNickname(), userInfo.getSex(), userInfo.getBgPic(), userInfo.getBirthday(), userInfo.getCity(), userInfo.getCountry(), userInfo.getProvince(), userInfo.getPersonalProfile());
        attentionView.setText(userInfo.getAnchors()+"");
    }

    private void handleMessage(PageMessage event){
        // 51 closes the page, 8 syncs and hides both overlays, 7 hides both frames, 90 and 91
        // refresh the liked and collected overlays, and 92 and 93 open them at the message's int
        // data. Any other code is ignored.
        switch (event.code){
            case 51:
                // 关闭页面
                finish();
                break;
            case 8:
                // 同步数据并隐藏收藏、喜欢页面
                syncCollectVideos();
                syncUpvoteVideos();
                hideCollectFragment();
                hideUpvoteFragment();
                break;
            case 7:
                collectLayout.setVisibility(View.GONE);
                upvoteLayout.setVisibility(View.GONE);
                break;
            case 90:
                // 刷新喜欢页面数据
                upvoteFragment.showVideos(anchorStates.upvotePage.get(), anchorStates.upvoteVideos.get());
                break;
            case 91:
                // 刷新收藏页面数据
                collectFragment.showVideos(anchorStates.collectPage.get(), anchorStates.collectVideos.get());
                break;
            case 92:
                showUpvoteFragment(event.getIntData());
                break;
            case 93:
                showCollectFragment(event.getIntData());
                break;
            default:
                break;
        }
    }

    /**
     * 显示收藏页面
     */
    private void showCollectFragment(int position){
        // The frame is made visible first; otherwise the fragment would be shown inside a GONE
        // container.
        collectLayout.setVisibility(View.VISIBLE);
        // Video type 5 matches the "intent_key" 5 given to collectFragment.
        MainApplication.setVideoType(5);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        collectFragment.showVideos(position, anchorStates.collectVideos.get());
        // Hands over the shared cache of videos changed in the overlay, which syncCollectVideos
        // scans after the overlay closes.
        collectFragment.setCachedVideos(anchorStates.collectedVideos.get());
        if (!collectFragment.isAdded()){
            // This branch runs only if the fragment was never added; the one added in onCreate
            // goes straight to show.
            transaction.add(R.id.fram_content, collectFragment).show(collectFragment);
        }else {
            transaction.show(collectFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * 数据同步-收藏
     * 从收藏列表中移除已取消收藏的视频
     */
    private void syncCollectVideos(){
        // For each cached video, finds the first list entry with the same videoId and removes it
        // if its collect flag is false, then moves to the next cached video. For example, a cache
        // with id 7 unflagged and a list of 3, 7, 9 leaves 3, 9; cached videos still flagged
        // change nothing. An empty cache skips all steps, including the notify and list refresh.
        if (anchorStates.collectedVideos.get() != null && !anchorStates.collectedVideos.get().isEmpty()){
            for (int i = 0; i < anchorStates.collectedVideos.get().size(); i++){
                for (int z = 0; z < anchorStates.collectVideos.get().size(); z++){
                    if (anchorStates.collectedVideos.get().get(i).getVideoId() == anchorStates.collectVideos.get().get(z).getVideoId()){
                        if (!anchorStates.collectedVideos.get().get(i).isCollectFlag()){
                            anchorStates.collectVideos.get().remove(z);
                            break;
                        }
                    }
                }
            }
            // Notifies observers of the state and redraws the collected tab from the same list.
            anchorStates.collectVideos.notifyChange();
            PersonVideoFragment fragment = (PersonVideoFragment) tabFragments[1];
            fragment.updateList();
        }
    }

    /**
     * 数据同步-喜欢
     */
    private void syncUpvoteVideos(){
        // Same matching as syncCollectVideos, using the upvote flag: an unflagged cached video
        // removes the first entry with its videoId from the liked list.
        if (anchorStates.upvotedVideos.get() != null && !anchorStates.upvotedVideos.get().isEmpty()){
            for (int i = 0; i < anchorStates.upvotedVideos.get().size(); i++){
                for (int z = 0; z < anchorStates.upvoteVideos.get().size(); z++){
                    if (anchorStates.upvotedVideos.get().get(i).getVideoId() == anchorStates.upvoteVideos.get().get(z).getVideoId()){
                        if (!anchorStates.upvotedVideos.get().get(i).isUpvoteFlag()){
                            anchorStates.upvoteVideos.get().remove(z);
                            break;
                        }
                    }
                }
            }
            // Notifies observers of the state and redraws the liked tab, at index 0 of
            // tabFragments.
            anchorStates.upvoteVideos.notifyChange();
            PersonVideoFragment fragment = (PersonVideoFragment) tabFragments[0];
            fragment.updateList();
        }
    }

    /**
     * 显示喜欢页面
     */
    private void showUpvoteFragment(int position){
        // Same steps as showCollectFragment, with video type 4 and the liked lists.
        upvoteLayout.setVisibility(View.VISIBLE);
        MainApplication.setVideoType(4);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_bottom_in, R.anim.slide_bottom_out);
        upvoteFragment.showVideos(position, anchorStates.upvoteVideos.get());
        upvoteFragment.setCachedVideos(anchorStates.upvotedVideos.get());
        if (!upvoteFragment.isAdded()){
            transaction.add(R.id.fram_content, upvoteFragment).show(upvoteFragment);
        }else {
            transaction.show(upvoteFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Passed to the layout as a binding parameter in getDataBindingConfig; its methods run from
     * the header's views.
     */
    public class HomepageClickListener{

        public void onBackClick() {
            finish();
        }

        public void onEditClick() {
            Intent intent = new Intent();
            // personInfo is null if no successful user info result has arrived yet.
            intent.putExtra("intent_key", personInfo);
            PersonInfoActivity.launch(PersonHomepageActivity.this, intent);
        }
    }

    /**
     * Activity-scoped lists shared by the tabs and overlays. collectVideos and upvoteVideos are
     * the displayed lists, while collectedVideos and upvotedVideos cache videos whose flags
     * changed in the overlays.
     */
    public static class AnchorActivityStates extends StateHolder{
        public final State<List<ShortVideoItemBean>> collectVideos = new State<>(new ArrayList<>());
        public final State<List<ShortVideoItemBean>> upvoteVideos = new State<>(new ArrayList<>());

        /**
         * Page numbers start at 1 and are passed to initData and, on codes 90 and 91, to
         * showVideos.
         */
        public final State<Integer> collectPage = new State<>(1);
        public final State<Integer> upvotePage = new State<>(1);

        public final State<List<ShortVideoItemBean>> collectedVideos = new State<>(new ArrayList<>());
        public final State<List<ShortVideoItemBean>> upvotedVideos = new State<>(new ArrayList<>());
    }
}
