/*
 * Browsing-history page that loads the viewed products as groups, shows them in a nested list, and
 * lets the user tick items for bulk delete or collect. Each request goes through ProductRequester,
 * and its LiveData results, observed in onCreate, refill the records list that BrowseAdapter also
 * holds. Edit state lives in the adapter. The right title-bar text toggles it, and child clicks
 * toggle single flags. The ActionHandler bound into the layout reads those flags to build product
 * id lists. A successful bulk delete or collect reloads the list and leaves edit mode.
 */
package com.galnelix.app.ui.page.mine.history;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BrowseRecordListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.errorview.ErrorView;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import com.blankj.utilcode.util.ColorUtils;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.LoginUtils;

/**
 * 浏览记录
 */
public class BrowseActivity extends BaseActivity {

    /**
     * Activity-scoped; every load, delete and collect call goes through it, and its results are
     * observed in onCreate.
     */
    public ProductRequester requester;   // 商品请求工具
    public HistoryStates states;
    public PageMessenger messenger;
    public AppCompatTextView titleView, rightText;
    public AppCompatImageView backView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    /**
     * The same list instance is handed to BrowseAdapter, so it is only cleared and refilled, never
     * reassigned, to keep the adapter in sync.
     */
    public List<BrowseRecordListBean> records;
    public BrowseAdapter adapter;
    public RelativeLayout deleteBar;
    /**
     * Flags indexed by group then item. After a child click it is the adapter's own list; after
     * select-all it is a new list handed to the adapter.
     */
    public List<List<Boolean>> selectList = new ArrayList<>();    // 已选记录
    public AppCompatTextView selectText;
    public AppCompatImageView selectIcon;
    public SkeletonScreen skeleton;
    public BasePopupView loadingPopup;

    /**
     * 启动当前页面
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, BrowseActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        // The context must be an Activity, because the transition call right after casts it.
        context.startActivity(intent);
        // 转场动画
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        // The exit animation is set after super.finish so it applies to this closing transition.
        super.finish();
        // 转场动画
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // Binds states and a fresh ActionHandler into the layout. states is the field that
        // initViewModel fills.
        return new DataBindingConfig(R.layout.activity_history,
                9,
                states).addBindingParam(2, new ActionHandler());
    }

    @Override
    public void initViewModel() {
        // Application-scoped, so it is shared with other pages, while states and requester belong
        // to this activity.
        messenger = this.getApplicationScopeViewModel(PageMessenger.class);
        states = this.getActivityScopeViewModel(HistoryStates.class);
        requester = this.getActivityScopeViewModel(ProductRequester.class);
    }

    /**
     * 显示骨架屏
     */
    public final void showSkeleton() {
        // Six placeholder rows from item_browse_skeleton stand in for the list, without shimmer,
        // until the records observer calls hide.
        skeleton = Skeleton.bind(recyclerView).adapter(adapter)
                .load(R.layout.item_browse_skeleton).count(6).shimmer(false).show();
    }

    /**
     * 显示加载提示框
     */
    public final void showLoading() {
        // Loading popup with empty text and no dimmed background; the records observer dismisses
        // it.
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    /**
     * 加载浏览记录
     */
    public final void loadRecords() {
        // The result arrives through getBrowseRecordResult. The first load and every reload go
        // through here.
        requester.loadBrowseRecords();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById
        titleView = findViewById(R.id.tv_title);
        rightText = findViewById(R.id.tv_right);
        backView = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);
        deleteBar = findViewById(R.id.rl_delete);
        selectText = findViewById(R.id.tv_select);
        selectIcon = findViewById(R.id.iv_select);

        // Only pull-to-refresh is enabled, and each load replaces the whole list.
        refreshLayout.setEnableLoadMore(false);
        // 标题栏事件处理
        titleView.setText("\u6d4f\u89c8\u8bb0\u5f55");
        rightText.setText("\u7ba1\u7406");
        backView.setOnClickListener(this::onBackClick);
        rightText.setOnClickListener(this::onManageClick);
        // Created before the adapter so that both share this one list.
        records = new ArrayList<>();
        adapter = new BrowseAdapter(this, records);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new RecyclerViewItemClickListener() {
            @Override
            public void clickItem(View view, int position) {

            }

            @Override
            public void clickChildItem(View view, int parentPosition, int childPosition) {
                // In edit mode a click toggles that item's flag instead of opening details. The
                // flag list is the adapter's own and is changed in place. restoreEditState then
                // re-renders it, and the select-all icon is recomputed. Example: with groups of 2
                // and 1 and flags [[true,false],[true]], clicking (0,1) makes every flag true, so
                // the selected icon shows. Outside edit mode the click opens that item's product
                // details.
                if (adapter.isEditMode()) {
                    selectList = adapter.getSelections();
                    selectList.get(parentPosition).set(childPosition, !selectList.get(parentPosition).get(childPosition));
                    adapter.restoreEditState(true, selectList);
                    ImageLoader2.showImage(selectIcon, adapter.isAllSelected()? R.mipmap.ic_shop_cart_select: R.mipmap.ic_shop_cart_unselect_white);
                    return;
                }
                // 跳转商品详情
                ProductDetailsActivity.launch(BrowseActivity.this, records.get(parentPosition).getList().get(childPosition).getProductId(), null);
            }
        });
        // 浏览记录请求监听
        requester.getBrowseRecordResult().observe(this, new Observer<DataResult<List<BrowseRecordListBean>>>() {
            @Override
            public void onChanged(DataResult<List<BrowseRecordListBean>> result) {
                // The null checks let this run whichever of the skeleton and popup exist. Both are
                // hidden on every result, success or failure.
                if (skeleton != null) {
                    skeleton.hide();
                }
                if (loadingPopup != null) {
                    loadingPopup.dismiss();
                }
                // On failure the records keep their previous content, so a failed refresh leaves
                // the old list on screen.
                if (result.getResponseStatus().isSuccess()) {
                    // Cleared and refilled in place because the adapter holds this same list.
                    records.clear();
                    records.addAll(result.getResult());
                    adapter.notifyDataSetChanged();
                }
                // 显示空数据
                if (records != null && !records.isEmpty()) {
                    // The empty view shows whenever no records remain, including after a failed
                    // first load.
                    errorView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    errorView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
                // 停止刷新或加载更多
                refreshLayout.finishLoadMore();
                // Both finish calls are made so that whichever indicator is running stops.
                refreshLayout.finishRefresh();
                // isAllSelected also pads the adapter's flags with false for new groups. With no
                // records it finds nothing unticked and returns true, so the selected icon shows.
                ImageLoader2.showImage(selectIcon, adapter.isAllSelected()? R.mipmap.ic_shop_cart_select: R.mipmap.ic_shop_cart_unselect_white);
            }
        });
        // 刷新监听器
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads through refreshList, the same path used after a successful bulk delete
                // or collect.
                refreshList(BrowseActivity.this);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Reloads the full list, the same as a refresh.
                requester.loadBrowseRecords();
            }
        });
        // The first load starts before the skeleton and popup are shown further down.
        loadRecords();
        // 添加收藏监听
        requester.getFavoriteResult().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> stringDataResult) {
                // On failure the toast uses the server message when there is one, and a fixed text
                // otherwise.
                if (stringDataResult.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("\u6536\u85cf\u6210\u529f");
                } else {
                    if (TextUtils.isEmpty(stringDataResult.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("\u6536\u85cf\u5931\u8d25");
                    } else {
                        ToastUtils.showShortToast(stringDataResult.getResponseStatus().getMessage());
                    }
                }
            }
        });
        // 批量添加收藏监听
        requester.getBatchCollectResult().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // On success the list is reloaded and edit mode is left. setEditMode(false)
                // rebuilds the flags from the list as it is now, before the reload answers; the
                // right text, its colour and the delete bar are reset to normal mode.
                if (result.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("\u6536\u85cf\u6210\u529f");
                    refreshList(BrowseActivity.this);
                    adapter.setEditMode(false);
                    rightText.setText("\u7ba1\u7406");
                    rightText.setTextColor(ColorUtils.getColor(R.color.black));
                    deleteBar.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("\u6536\u85cf\u5931\u8d25");
                    } else {
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                }
            }
        });
        // 批量删除浏览记录
        requester.getDeleteBrowseResult().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> result) {
                // Same flow as the bulk collect result, with the delete texts.
                if (result.getResponseStatus().isSuccess()) {
                    ToastUtils.showShortToast("\u5220\u9664\u6210\u529f");
                    refreshList(BrowseActivity.this);
                    adapter.setEditMode(false);
                    rightText.setText("\u7ba1\u7406");
                    rightText.setTextColor(ColorUtils.getColor(R.color.black));
                    deleteBar.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(result.getResponseStatus().getMessage())) {
                        ToastUtils.showShortToast("\u5220\u9664\u5931\u8d25");
                    } else {
                        ToastUtils.showShortToast(result.getResponseStatus().getMessage());
                    }
                }
            }
        });
        // 显示骨架屏
        showSkeleton();
        // 显示加载提示框
        showLoading();
    }

    /**
     * 刷新列表
     * @param activity BrowseActivity
     */
    private static void refreshList(BrowseActivity activity) {
        // Reloads via loadRecords. Used by pull-to-refresh and after successful bulk actions.
        activity.loadRecords();
    }

    /**
     * Empty state holder that only supplies the layout binding with its state variable.
     */
    @SuppressWarnings("unused")
    public static class HistoryStates extends StateHolder {

    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Handler methods bound into the layout through getDataBindingConfig; each one acts on the
     * adapter's current flags.
     */
    public class ActionHandler {

        public void deleteSelected() {
            // Sends a delete only when at least one item is ticked. It walks records and reads the
            // same indices from the adapter's flags, so both must have the same shape. Example:
            // flags [[true,false],[true]] send the ids of group 0 item 0 and group 1 item 0.
            if (adapter.countSelected() > 0) {
                List<Long> productIds = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    for (int j = 0; j < records.get(i).getList().size(); j++) {
                        if (adapter.getSelections().get(i).get(j)) {
                            productIds.add(records.get(i).getList().get(j).getProductId());
                        }
                    }
                }
                requester.deleteBrowseRecords(productIds);
            }
        }

        public void favoriteSelected() {
            // Runs only in edit mode and walks the flag lists rather than records. It has no count
            // check, so an empty list is sent when nothing is ticked.
            if (adapter.isEditMode()) {
                List<Long> productIds = new ArrayList<>();
                for (int i = 0; i < adapter.getSelections().size(); i++) {
                    for (int j = 0; j < adapter.getSelections().get(i).size(); j++) {
                        if (adapter.getSelections().get(i).get(j)) {
                            productIds.add(records.get(i).getList().get(j).getProductId());
                        }
                    }
                }
                requester.collectProducts(productIds);
            }
        }

        public void toggleSelectAll() {
            // Requires login; LoginUtils.checkLogin decides what happens otherwise.
            if (!LoginUtils.checkLogin(BrowseActivity.this)) {
                return;
            }
            if (adapter.isEditMode()) {
                // Builds a new flag for every item: all false if everything was ticked, all true
                // otherwise. isAllSelected is asked for each item, but the adapter's flags are not
                // replaced until restoreEditState, so every entry gets the same answer. Example:
                // three items with one ticked become all true.
                selectList = new ArrayList<>();
                for (int i = 0; i < records.size(); i++) {
                    List<Boolean> selection = new ArrayList<>();
                    for (int j = 0; j < records.get(i).getList().size(); j++) {
                        if (adapter.isAllSelected()) {
                            selection.add(false);
                        } else {
                            selection.add(true);
                        }
                    }
                    selectList.add(selection);
                }
                adapter.restoreEditState(true, selectList);
                ImageLoader2.showImage(selectIcon, adapter.isAllSelected()? R.mipmap.ic_shop_cart_select: R.mipmap.ic_shop_cart_unselect_white);
            }
        }
    }

    /**
     * 管理点击事件
     */
    private void onManageClick(View view) {
        // Switching either way resets every flag to false through setEditMode. Entering edit mode
        // also changes the right text and its colour and shows the delete bar.
        if (adapter != null) {
            if (adapter.isEditMode()) {
                adapter.setEditMode(false);
                rightText.setText("\u7ba1\u7406");
                rightText.setTextColor(ColorUtils.getColor(R.color.black));
                deleteBar.setVisibility(View.GONE);
            } else {
                adapter.setEditMode(true);
                rightText.setText("\u5b8c\u6210");
                rightText.setTextColor(ColorUtils.getColor(R.color.color_E20113));
                deleteBar.setVisibility(View.VISIBLE);
            }
        }
    }
}
