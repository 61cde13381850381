/*
 * Merchant storefront page. It shows four swipe-disabled pages (featured, products, new products,
 * categories) under a TabLayout, plus a custom row of text tabs that is kept in step with the
 * current page. On view creation it reads the merchant id from the host activity, passes it to the
 * categories page, and asks MerchantRequester for the merchant detail and index. Each result comes
 * back to an observer that updates the state or the follow button. MerchantActions holds the
 * handlers the layout calls: follow toggle, search, tab switching, merchant info, and
 * customer-service chat, which first fetches a token through UserRequester.
 */
package com.galnelix.app.ui.page.merchant.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantBean;
import com.galnelix.app.data.bean.kt.merchant.MerchantIndex;
import com.galnelix.app.domain.request.MerchantRequester;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.page.merchant.MerchantActivity;
import com.galnelix.app.ui.page.merchant.MerchantInformationActivity;
import com.galnelix.app.ui.page.merchant.adapter.MerchantPageAdapter;
import com.galnelix.app.ui.search.SearchActivity;

import com.galnelix.app.utils.LoginUtils;

public class MerchantPageFragment extends BaseFragment {

    public MerchantStates states;

    public ViewPager2 viewPager;
    /**
     * The titles line up by index with tabFragments, and setTabTitle reads them by page position,
     * so both arrays must keep the same order and length.
     */
    public final String[] tabTitles = {"精选", "商品", "新品", "分类"};
    /**
     * Each page instance is created once together with this fragment and is then handed to the
     * pager as the same object every time.
     */
    public final Fragment[] tabFragments = {
            FeaturedFragment.newInstance(),
            CommodityFragment.newInstance(),
            NewProductFragment.newInstance(),
            ClassificationFragment.newInstance()
    };
    public MerchantRequester merchantRequester;
    public TextView collectText;
    public View flagView;
    public LinearLayout collectLayout;
    /**
     * Stays null until the merchant detail loads successfully. Following, chat and the follow
     * callbacks all depend on it.
     */
    public MerchantBean merchant;
    public TextView homeTab;
    public TextView productTab;
    public TextView classificationTab;
    public TextView serviceTab;
    public long merchantId;
    public UserRequester userRequester;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(
                R.layout.fragment_merchant_page,
                9,
                states
        ).addBindingParam(2, new MerchantActions());
    }

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(MerchantStates.class);
        merchantRequester = getFragmentScopeViewModel(MerchantRequester.class);
        userRequester = getFragmentScopeViewModel(UserRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        merchantRequester.getMerchantIndex().observe(getViewLifecycleOwner(),this::onIndexLoaded);
        // 初始化TabLayout和ViewPager
        TabLayout tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewPage2);
        // Swiping is off, so the page changes only through setCurrentItem from the actions or
        // through taps on the TabLayout.
        viewPager.setUserInputEnabled(false);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback(){
            @Override
            public void onPageSelected(int position) {
                // This keeps the custom text tabs in step with the page, whichever way the page
                // was changed.
                MerchantPageFragment.this.selectTab(position);
               super.onPageSelected(position);
            }
        });
        MerchantPageAdapter pageAdapter = new MerchantPageAdapter(this);
        // The lambda returns the instance that was built up front, so the pager reuses
        // tabFragments instead of creating new pages.
        for (Fragment page : tabFragments) pageAdapter.addPage(() -> page);
        viewPager.setAdapter(pageAdapter);
        collectText=view.findViewById(R.id.tv_collect);
        flagView=view.findViewById(R.id.v_flag);
        collectLayout = view.findViewById(R.id.lin_collect);
        homeTab = view.findViewById(R.id.tv_home);
        productTab=view.findViewById(R.id.tv_product);
        classificationTab = view.findViewById(R.id.tv_classification);
        serviceTab = view.findViewById(R.id.tv_service);

        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> {
            setTabTitle(tab, position);
        }).attach();

        merchantRequester.getMerchantDetail().observe(getViewLifecycleOwner(), this::onMerchantLoaded);
        merchantRequester.getCollectResult().observe(getViewLifecycleOwner(),this::onCollectSuccess);
        merchantRequester.getCancelCollectResult().observe(getViewLifecycleOwner(),this::onUnCollectSuccess);

        // The id has to be read before the requests below and before it is handed to the
        // categories page at index 3.
        merchantId = ((MerchantActivity) getActivity()).getMerId();
        Fragment fragment = tabFragments[3];
        if (fragment != null && fragment instanceof ClassificationFragment) {
            ((ClassificationFragment) fragment).setMerchantId(merchantId);
        }
        // Detail, and so the follow state and the merchant name used for chat, is requested only
        // under MerchantActivity; the index is requested in all cases.
        if (getActivity() instanceof MerchantActivity) {
            merchantRequester.requestMerchantDetail(merchantId);
        }
        merchantRequester.requestMerchantIndex(merchantId);
        userRequester.getServiceTokenResult().observe(getViewLifecycleOwner(),this::onKefuTokenLoaded);
    }
    private void onIndexLoaded(DataResult result){
        if(! result.getResponseStatus().isSuccess()){
            return;
        }
        MerchantIndex merchantIndex=(MerchantIndex) result.getResult();
        // The star level is turned into text and then parsed, so 4.5 becomes 4.5f. Text that does
        // not parse as a number throws NumberFormatException.
        states.starLevel.set(Float.valueOf(merchantIndex.getStarLevel()+""));

        states.index.set(merchantIndex);

    }
    public static class MerchantStates extends StateHolder {
        /**
         * These are placeholders, an empty index and a 0 rating, shown until the first successful
         * index result.
         */
        public final State<MerchantIndex> index = new State<>(new MerchantIndex());
        public final State<Float> starLevel = new State<>(0f);
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(tabTitles[position]);
    }

    public class MerchantActions {
        public void close() {
            // Closes the whole host activity, not just this page.
            MerchantPageFragment.this.getActivity().finish();
        }
        // 关注店铺
        public void toggleCollect() {
            // 关注或取消关注
            if(MerchantPageFragment.this.merchant!=null){
                if(MerchantPageFragment.this.merchant.isCollect()){
                    merchantRequester.cancelCollect(MerchantPageFragment.this.merchantId);
                }else{
                    merchantRequester.collect(MerchantPageFragment.this.merchantId);
                }
            }
        }

        // 调用搜索
        public void search() {

            Intent intent = new Intent();
            intent.putExtra("intent_type", "store");
            // The search is scoped to this store, with the merchant id sent as a string.
            intent.putExtra("intent_key", MerchantPageFragment.this.merchantId + "");

            // 调用搜索功能
            SearchActivity.start(MerchantPageFragment.this.getActivity(), intent);
        }

        public void selectHomeTab() {
            // 选择首页Tab
            MerchantPageFragment.this.viewPager.setCurrentItem(0);
        }

        public void selectProductTab() {
            // Only page 1 has a handler here. Page 2, new products, is reached through the
            // TabLayout, and selectTab highlights the product tab for it as well.
            MerchantPageFragment.this.viewPager.setCurrentItem(1);
        }

        public void selectClassificationTab() {
            // 选择分类Tab
            MerchantPageFragment.this.viewPager.setCurrentItem(3);
        }

        /**
         * This only requests a service token. The chat itself is opened later in
         * onKefuTokenLoaded, once the token arrives.
         */
        public void requestUserInfo() {
            if (LoginUtils.checkLogin(MerchantPageFragment.this.getActivity())) {
                if (MerchantPageFragment.this.merchant != null) {

                    userRequester.getServiceToken();
                }
            }
        }


        public void openInformation() {
            // 打开商家信息页面
            MerchantInformationActivity.startActivity(MerchantPageFragment.this.getActivity(), MerchantPageFragment.this.merchantId);
        }

    }

    /**
     * The loaded merchant is cached for later actions. Its follow flag sets the button: when
     * followed, the text reads followed, the flag view is hidden and the background is grey;
     * otherwise the text reads follow, the flag is shown and the background is red.
     */
    private void onMerchantLoaded(DataResult result) {
        if(result.getResponseStatus().isSuccess()){
            merchant = (MerchantBean) result.getResult();
            if(((MerchantBean) result.getResult()).isCollect()){
                collectText.setText("已关注");
                flagView.setVisibility(View.GONE);
                collectLayout.setBackgroundResource(R.drawable.bg_rect_cecece_r7);
            }else {
                collectText.setText("关注");
                flagView.setVisibility(View.VISIBLE);
                collectLayout.setBackgroundResource(R.drawable.bg_rect_ff1d29_r7);
            }

        }
    }
    /**
     * This uses the same look as the followed state in onMerchantLoaded. It also updates the
     * cached flag, so the next toggle sends a cancel. The flag can be written here because
     * toggleCollect only sends a follow once merchant is set.
     */
    private void onCollectSuccess(DataResult result) {
        if(result.getResponseStatus().isSuccess()){
                collectText.setText("已关注");
                flagView.setVisibility(View.GONE);
                collectLayout.setBackgroundResource(R.drawable.bg_rect_cecece_r7);
                merchant.setCollect(true);
                ToastUtils.showShortToast("关注成功");
        }
    }

    /**
     * This is the mirror of onCollectSuccess. It restores the unfollowed look and clears the
     * cached flag, so the next toggle sends a follow.
     */
    private void onUnCollectSuccess(DataResult result) {
        if(result.getResponseStatus().isSuccess()){
            collectText.setText("关注");
            flagView.setVisibility(View.VISIBLE);
            collectLayout.setBackgroundResource(R.drawable.bg_rect_ff1d29_r7);
            merchant.setCollect(false);
            ToastUtils.showShortToast("已取消关注");
        }
    }

    /**
     * All four tabs are cleared first, so only one is ever highlighted. Pages 1 and 2 both
     * highlight the product tab. The service tab is never selected here, and a position outside 0
     * to 3 leaves every tab cleared.
     */
    public final void selectTab(int position){
        homeTab.setSelected(false);
        productTab.setSelected(false);
        classificationTab.setSelected(false);
        serviceTab.setSelected(false);
        switch (position) {
            case 0:
                homeTab.setSelected(true);
                // 选择首页Tab
                break;
            case 1:
            case 2:
                productTab.setSelected(true);// 选择商品Tab
                break;
            case 3:
                classificationTab.setSelected(true);// 选择分类Tab
                break;

        }
    }

    private void onKefuTokenLoaded(DataResult result) {
        if (! result.getResponseStatus().isSuccess()) {
            // On failure the server message is shown as a toast and no chat is opened.
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        openKefu((String) result.getResult());
    }

    public final void openKefu(String token) {
        // Login and the loaded merchant are checked again, since the token result arrives later
        // and the state may have changed. The chat id is the merchant id as a string, and the
        // merchant name is used as the page title.
        if (LoginUtils.checkLogin(getActivity()) && merchant != null) {
            Intent intent = new Intent();
            intent.putExtra("intent_key", 1);
            KefuGoodsBean goodInfoBean = new KefuGoodsBean();
            goodInfoBean.setChatId(merchantId+"");
            goodInfoBean.setChatUserType(3);
            goodInfoBean.setServiceToken(token);
            intent.putExtra("intent_source", goodInfoBean);
            intent.putExtra("intent_url_title", merchant.getName());
            WebviewKefuActivity.start(getActivity(), intent);

        }
    }

    /**
     * Switches this page to another merchant by sending the same requests as onViewCreated. The
     * results come back through the observers registered there, so this should only be called
     * after the view has been created.
     */
    public void loadMerchant(long merchantId){
        this.merchantId = merchantId;
        Fragment fragment = tabFragments[3];
        if (fragment != null && fragment instanceof ClassificationFragment) {
            ((ClassificationFragment) fragment).setMerchantId(merchantId);
        }
        if(getActivity() instanceof MerchantActivity) {
            merchantRequester.requestMerchantDetail(this.merchantId);
        }
        merchantRequester.requestMerchantIndex(this.merchantId);
    }
}
