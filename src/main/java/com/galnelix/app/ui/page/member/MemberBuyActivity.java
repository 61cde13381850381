/*
 * Shows a member page: a header filled from the member-info request, a row of category tabs and a
 * two-column product grid loaded 20 items per page. onCreate finds the views, registers observers
 * on MemberRequester's result LiveData, then requests member info, the first product page and the
 * categories, and each result comes back to its own on...Result handler. Paging, tab clicks and
 * product results share the page, request and isLoading fields. updateRequest resets page to 1
 * before a fresh load, and onProductListResult clears items only when page is 1, so later pages
 * append. selectedCategoryIndex picks which entry of categories supplies the cid that is sent.
 */
package com.galnelix.app.ui.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.bean.MemberReq;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.YunCaiCategoryListBean;
import com.galnelix.app.domain.request.MemberRequester;
import com.galnelix.app.ui.yunvip.data.YunCaiCategoryBean;
import com.galnelix.app.ui.page.member.adapter.MemberSearchAdapter;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;

import com.galnelix.app.utils.ImageLoader2;
import com.kunminx.architecture.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;

import report.PageReporter;

public class MemberBuyActivity extends BaseActivity {

    /**
     * Passed to the layout as binding param 2, so the layout's click attributes call these
     * methods; back goes through the overridden finish, and search opens MemberSearchActivity.
     */
    public class MemberBuyClickHandler {

        public void onBackClick() {
            finish();
        }

        public void onSearchClick() {
            MemberSearchActivity.start(MemberBuyActivity.this);
        }

    }

    public MemberRequester requester;
    public MemberInfoBean memberInfo;

    public RoundImageView avatarView;
    public TextView userNameView;
    public TextView levelTitleView;
    public View limitLayout;
    public TextView limitValueView;
    public TextView pointsValueView;
    public ImageView levelImageView;
    public ImageView backgroundImageView;

    public RecyclerView productRecyclerView;
    public LinearLayout categoryLayout;

    public MemberSearchAdapter adapter;
    public MyStaggeredGridLayoutManager layoutManager;
    /**
     * The adapter is built over this same list, so changing it and calling notifyDataSetChanged
     * redraws the grid; it holds type 2 product items, or a single type 0/1 placeholder when no
     * products came back.
     */
    public List<PageItemBean> items = new ArrayList<>();
    /**
     * Set before a product request is sent and cleared by any product result, success or failure;
     * while it is true the scroll listener does not request another page.
     */
    public boolean isLoading = false;
    /**
     * One MemberReq is reused for every product request: updateRequest rewrites cid, limit and
     * page, while the scroll listener changes only its page.
     */
    public MemberReq request = new MemberReq();
    public final int pageSize = 20;
    public int page = 1;

    public ImageView backView;
    public ImageView titleView;
    public ImageView searchLogoView;
    public TextView searchView;
    public ImageView memberLevelTagView;
    public View appBarLayout;


    public List<ClassificationBean> categories = new ArrayList<>();
    /**
     * Index into categories; once categories have loaded, index 0 is the "推荐" entry added first
     * with an empty id.
     */
    public int selectedCategoryIndex = 0;
    /**
     * Tab whose indicator is visible, kept so a click can hide it before showing the new one.
     */
    public View selectedCategoryView;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_member_buy_new, 9, null)
                .addBindingParam(2, new MemberBuyActivity.MemberBuyClickHandler());
    }

    @Override
    public void initViewModel() {
        requester = getActivityScopeViewModel(MemberRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        avatarView = findViewById(R.id.riv_icon);
        userNameView = findViewById(R.id.tv_user_name);
        levelTitleView = findViewById(R.id.tv_level_title);
        limitLayout = findViewById(R.id.lin_limit);
        limitValueView = findViewById(R.id.tv_limit_value);
        pointsValueView = findViewById(R.id.tv_points_value);
        levelImageView = findViewById(R.id.iv_level_current);
        appBarLayout = findViewById(R.id.abl_bar);
        memberLevelTagView = findViewById(R.id.iv_member_level_tag);
        productRecyclerView = findViewById(R.id.rv_product);
        backgroundImageView = findViewById(R.id.iv_bg);
        categoryLayout = findViewById(R.id.lin_category);
        backView = findViewById(R.id.iv_back);
        titleView = findViewById(R.id.iv_title);
        searchLogoView = findViewById(R.id.iv_search_logo);
        searchView = findViewById(R.id.tv_search);
        adapter = new MemberSearchAdapter(getBaseContext(), items);
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        productRecyclerView.setLayoutManager(layoutManager);
        productRecyclerView.setFocusable(false);
        productRecyclerView.setAdapter(adapter);
        // Zero durations make appended pages and full redraws show at once, without animating the
        // item shifts.
        productRecyclerView.getItemAnimator().setAddDuration(0);
        productRecyclerView.getItemAnimator().setChangeDuration(0);
        productRecyclerView.getItemAnimator().setMoveDuration(0);
        productRecyclerView.getItemAnimator().setRemoveDuration(0);
        productRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLoading) return;
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = items.size();
                // Only the first span's last visible position is read. Example: 20 items and
                // position 12 visible gives 12 + 8 >= 20, so page 2 is requested. The >= 0 check
                // skips the -1 returned when no item is visible.
                int lastVisibleItem = layoutManager.findLastVisibleItemPositions(null)[0];
                // load the next page once the list is scrolled to within 8 items of its end
                if (lastVisibleItem + 8 >= totalItemCount && lastVisibleItem >= 0) {
                    isLoading = true;
                    page++;
                    request.setPage(page);
                    requester.requestProducts(request);
                }
            }
        });
        // Sets the level image height to a fixed 89:393 ratio of screen width; multiplying before
        // the integer division keeps precision, e.g. 1080 * 89 / 393 = 244 px.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) levelImageView.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth() * 89/393;
        requester.getMemberInfoResult().observe(this, this::onMemberInfoResult);
        requester.getProductResult().observe(this, this::onProductListResult);
        requester.getCategoryResult().observe(this, this::onCategoriesResult);
        requester.requestMemberInfo();
        // Categories have not loaded yet, so this sets cid "0", page 1 and limit 20 for the first
        // product request.
        updateRequest();
        requester.requestProducts(request);
        requester.requestCategory();
        PageReporter.report(this, 33, "");
    }

    /**
     * On failure the message is toasted and memberInfo and the header are left as they were.
     */
    private void onMemberInfoResult(DataResult<MemberInfoBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        this.memberInfo = result.getResult();
        bindMemberInfo();
    }

    private void onProductListResult(DataResult<ProductListBean> result) {
        // Cleared before the status check so a failed request does not leave paging blocked.
        isLoading = false;
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            // A failed load-more returns page to the last page that was loaded.
            if (page > 1) page--;
            return;
        }
        // Page 1 means a fresh load, either the first load or a tab switch, so the old grid is
        // replaced; higher pages append.
        if (page == 1) {
            if (!items.isEmpty()) items.clear();
        }
        if (result.getResult() != null && result.getResult().getList() != null && !result.getResult().getList().isEmpty()) {
            for (int i = 0; i < result.getResult().getList().size(); i++) {
                PageItemBean item = new PageItemBean();
                item.type = 2;
                item.itemData = result.getResult().getList().get(i);
                items.add(item);
            }
        }
        // An empty list gets one placeholder item instead of products; products use type 2, and
        // the placeholder is type 0 or 1 depending on NetworkUtils.isConnected().
        if (items.isEmpty()) {
            PageItemBean item = new PageItemBean();
            if (NetworkUtils.isConnected()) {
                item.type = 0;
            } else {
                item.type = 1;
            }
            items.add(item);
        }
        adapter.notifyDataSetChanged();
    }

    private void onCategoriesResult(DataResult<YunCaiCategoryListBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            return;
        }
        // Added ahead of the server categories so that tab 0 sends an empty cid.
        ClassificationBean item = new ClassificationBean();
        item.setId("");
        item.setName("推荐");
        categories.add(item);
        // The list is appended to and never replaced; renderCategories then rebuilds every tab
        // from it. The loop throws if a successful result holds a null list.
        for (YunCaiCategoryBean bean : result.getResult().getList()) {
            ClassificationBean category = new ClassificationBean();
            category.setId(bean.getCategoryId());
            category.setName(bean.getLabel());
            categories.add(category);
        }
        renderCategories();
    }

    /**
     * Inflates one tab per category and tags each tab with its index; the click listener reads
     * that tag to learn which tab was chosen. Only the tab at selectedCategoryIndex starts with
     * its indicator shown.
     */
    public final void renderCategories() {
        if (categoryLayout.getChildCount() > 0) categoryLayout.removeAllViews();
        for (int i = 0; i < categories.size(); i++) {
            View view = getLayoutInflater().inflate(R.layout.view_recomm_category, null, false);
            TextView titleView = view.findViewById(R.id.tv_title);
            titleView.setTextColor(getColor(R.color.white));
            if (selectedCategoryIndex == i) {
                view.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
                selectedCategoryView = view;
            } else
                view.findViewById(R.id.v_indicator).setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag set at the end of this loop iteration is the category's index in
                    // categories.
                    selectedCategoryIndex = (int) v.getTag();
                    if (selectedCategoryView != null)
                        selectedCategoryView.findViewById(R.id.v_indicator).setVisibility(View.GONE);
                    // Resetting page to 1 makes the result handler clear the grid instead of
                    // appending; clicking the tab that is already selected reloads it as well.
                    updateRequest();
                    // Blocks scroll paging until the first page for the new category arrives.
                    isLoading = true;
                    requester.requestProducts(request);
                    selectedCategoryView = v;
                    selectedCategoryView.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
                }
            });
            titleView.setText(categories.get(i).getName());
            view.setTag(i);
            categoryLayout.addView(view);
        }
    }

    /**
     * Needs memberInfo to be non-null, and it is called only after a successful member-info
     * result.
     */
    public final void bindMemberInfo() {
        ImageLoader2.loadAvatar(avatarView, memberInfo.getAvatar());
        userNameView.setText(memberInfo.getMemberName());
        levelTitleView.setText(memberInfo.getMemberLevelName());
        pointsValueView.setText("当前焕新值" + memberInfo.getMemberCurrentQuota());
        limitValueView.setText("剩余额度" + memberInfo.getMemberRestQuota());

        ImageLoader2.load(levelImageView, memberInfo.getYunCaiMemberLevelImage());
        ImageLoader2.load(backgroundImageView, memberInfo.getYunCaiMemberBackgroundImage());
        ImageLoader2.load(memberLevelTagView, memberInfo.getYunCaiMemberMasonryIcon());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) backgroundImageView.getLayoutParams();
        // The height is the app bar's measured height at the moment this runs plus the qb_px_206
        // dimension.
        params.height = (appBarLayout.getMeasuredHeight() + (int) getResources().getDimension(R.dimen.qb_px_206));

        // A yunCaiType of 1 selects white back, title and search icons and white search text; any
        // other value selects the dark set.
        if (memberInfo.getYunCaiType() == 1) {
            backView.setImageResource(R.mipmap.ic_member_back_w);
            titleView.setImageResource(R.mipmap.ic_member_title_2_w);
            searchLogoView.setImageResource(R.mipmap.ic_member_search_w);
            searchView.setTextColor(getColor(R.color.white));
        } else {
            backView.setImageResource(R.mipmap.ic_member_back_b);
            titleView.setImageResource(R.mipmap.ic_member_title_2);
            searchLogoView.setImageResource(R.mipmap.ic_member_search_b);
            searchView.setTextColor(getColor(R.color.black));
        }
    }

    /**
     * Prepares request for a fresh first page. It is used both before the first load and on each
     * tab click.
     */
    public final void updateRequest() {
        page = 1;
        // Before categories arrive the cid is "0"; after that it is the selected category's id,
        // e.g. "" for the first tab.
        if (categories != null && !categories.isEmpty())
            request.setCid(categories.get(selectedCategoryIndex).getId());
        else request.setCid("0");
        request.setLimit(pageSize);
        request.setPage(page);
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    /**
     * The context must be an Activity, because of the cast needed for the slide-in animation; any
     * other context throws ClassCastException after the activity has already been started.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberBuyActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide when the page closes, including when it is closed through
        // onBackClick.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
