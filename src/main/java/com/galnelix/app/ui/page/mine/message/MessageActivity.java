/*
 * Shows the user's message list page by page and opens a customer-service chat for a tapped
 * message. The list lives in messages, which the adapter shares, and UserRequester fills it
 * through getMessageList. pageIndex tracks the page last asked for: loadFirstPage resets it to 1
 * and load-more raises it. A tap in the adapter travels as page event 109 through the
 * application-scoped PageMessenger, which stores the item and asks for a service token; the token
 * result then opens the chat for that item. Event 103, sent by the confirm dialog, triggers a
 * request whose success reloads the first page.
 */
package com.galnelix.app.ui.page.mine.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.gyf.immersionbar.ImmersionBar;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.KefuGoodsBean;
import com.galnelix.app.data.bean.MessageItemBean;
import com.galnelix.app.data.bean.MessageListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.kefu.WebviewKefuActivity;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;
import com.galnelix.app.widget.errorview.ErrorView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {

    public PageMessenger messenger;
    public HistoryStates historyStates;

    public AppCompatImageView backView;
    public AppCompatTextView titleView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public com.galnelix.app.ui.page.mine.message.MessageAdapter adapter;

    public List<MessageItemBean> messages;

    public BasePopupView loadingPopup;
    public SkeletonScreen skeletonScreen;

    public UserRequester requester;

    /**
     * Set from each page's size in onListResult, and reset to false whenever page 1 arrives.
     */
    public boolean noMoreData;
    /**
     * Page last requested, starting at 1.
     */
    public int pageIndex = 1;
    /**
     * Each fetch asks for this many rows, and a shorter page marks the end of the list.
     */
    public int pageSize = 20;

    /**
     * Index into messages of the last tapped item. The item itself is kept in selectedItem.
     */
    public int selectedPosition = 0;

    /**
     * The last tapped item, read when the kefu token arrives.
     */
    private MessageItemBean selectedItem;

    public static class HistoryStates extends StateHolder {
    }

    /**
     * The context must be an Activity, because it is cast to one for the transition.
     */
    public static void start(Context activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, MessageActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
        ((Activity)activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same as start but adds FLAG_ACTIVITY_NEW_TASK. The transition is set only when the context
     * is an Activity.
     */
    public static void startNewTask(Context activity, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(activity, MessageActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        if (activity instanceof Activity) {
            ((Activity)activity).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // 9 and 2 are the layout's binding variable ids for the states and the click handler
        return new DataBindingConfig(R.layout.activity_message, 9, historyStates)
                .addBindingParam(2, new DeleteHandler());
    }

    public class DeleteHandler {
        public void onDeleteClick() {
            // 103 is the event sent back once the user confirms clearing
            SearchDeleteDialog.showWithType(MessageActivity.this, R.string.comment_tips, R.string.message_delete, R.string.confirm_text, 103);
        }
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        historyStates = getActivityScopeViewModel(HistoryStates.class);
        requester = getActivityScopeViewModel(UserRequester.class);
    }

    /**
     * Each call builds a new popup and overwrites loadingPopup, so onListResult dismisses only the
     * latest one.
     */
    public final void showLoading() {
        loadingPopup = new XPopup.Builder(this)
                .hasShadowBg(false)
                .isLightStatusBar(true)
                .asLoading("");
        loadingPopup.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).keyboardEnable(true)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .init();

        titleView = findViewById(R.id.tv_title);
        backView = findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refresh_layout);
        recyclerView = findViewById(R.id.recycler_view);
        errorView = findViewById(R.id.error_view);

        titleView.setText("消息");
        backView.setOnClickListener(this::onBackClick);
        // This view clears as DeleteHandler does: it first asks for confirmation and clears only
        // when event 103 comes back.
        findViewById(R.id.v_clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DeleteHandler().onDeleteClick();
            }
        });
        // The adapter holds this same list instance, so clearing it or adding to it and then
        // calling notifyDataSetChanged updates the rows.
        messages = new ArrayList<MessageItemBean>();
        adapter = new com.galnelix.app.ui.page.mine.message.MessageAdapter(this, messages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        requester.getMessageList().observe(this, this::onListResult);

        // Load-more raises pageIndex before fetching, and pull-to-refresh goes back to page 1.
        // Both end in onListResult, which closes the refresh and load-more indicators.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex ++;
                requester.fetchMessages(pageSize, pageIndex);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadFirstPage();
            }
        });

        requester.getLogoutResult().observe(this, this::onClearResult);

        requester.getServiceTokenResult().observe(this, this::onKefuTokenResult);

        // Receives page events such as 109 from the adapter and 103 from the delete dialog.
        messenger.output(this, this::onMessageEvent);

        // The skeleton and the loading popup both stay up until the first list result arrives, and
        // onListResult hides them then.
        initSkeleton();
        showLoading();
        loadFirstPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 every time the activity resumes, which drops any further pages loaded
        // before.
        loadFirstPage();
    }

    /**
     * Resets pageIndex before fetching, so onListResult treats the reply as page 1 and replaces
     * the list instead of appending to it.
     */
    public final void loadFirstPage() {
        pageIndex = 1;
        requester.fetchMessages(pageSize, 1);
    }

    private void onKefuTokenResult(DataResult result) {
        // On failure the server message is shown as a toast and no chat opens.
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        openKefu(((String)result.getResult()));
    }

    private void onMessageEvent(PageMessage event) {
        switch (event.id) {
            // a message item was clicked
            case 109:
                // The item is stored before the request because the token arrives
                // asynchronously and openKefu reads it then.
                selectedPosition = event.getIntData();
                selectedItem = messages.get(selectedPosition);
                requester.getServiceToken();
                break;
            // clearing was confirmed in the delete dialog
            case 103:
                requester.logout();
                break;
        }
    }

    /**
     * Only a successful result reloads; a failure leaves the current list on screen.
     */
    private void onClearResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            loadFirstPage();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void initSkeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(adapter)
                .load(R.layout.item_message)
                .shimmer(false)
                .show();
    }

    /**
     * Builds the chat target from selectedItem, the item stored when event 109 arrived, plus the
     * fresh token. It then opens the web chat page with the item's nickname as the title.
     */
    public final void openKefu(String token) {
        KefuGoodsBean kefuGoodsBean = new KefuGoodsBean();
        kefuGoodsBean.setChatId(selectedItem.getToUser() + "");
        kefuGoodsBean.setChatUserType(selectedItem.getToType());
        kefuGoodsBean.setServiceToken(token);

        Intent intent = new Intent();
        intent.putExtra("intent_key", 1);
        intent.putExtra("intent_source", kefuGoodsBean);
        intent.putExtra("intent_url_title", selectedItem.getNickname());
        WebviewKefuActivity.start(this, intent);
    }

    /**
     * Handles first pages and load-more pages alike; pageIndex tells them apart because it is set
     * before each fetch.
     */
    private void onListResult(DataResult result) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }

        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

        if (result.getResponseStatus().isSuccess()) {
            // With pageSize 20: a null or empty list, or one of 7 rows, sets noMoreData to true;
            // exactly 20 rows set it to false; more than 20 leave it unchanged.
            if (((MessageListBean)result.getResult()).getList() == null || ((MessageListBean)result.getResult()).getList().isEmpty()) {
                noMoreData = true;
            } else if (((MessageListBean)result.getResult()).getList().size() < pageSize) {
                noMoreData = true;
            } else if (((MessageListBean)result.getResult()).getList().size() == pageSize) {
                noMoreData = false;
            }
            // Page 1 replaces the list and clears noMoreData, whatever the checks above chose.
            if (pageIndex == 1) {
                noMoreData = false;
                messages.clear();
            }
            if (((MessageListBean)result.getResult()).getList() != null) {
                messages.addAll(((MessageListBean)result.getResult()).getList());
            }
            adapter.notifyDataSetChanged();
        } else if ("402".equalsIgnoreCase(result.getResponseStatus().getResponseCode()) ) {
            LoginOneActivity.start(this, null);
            finish();
        } else if (pageIndex > 1) {
            // A failed load-more returns pageIndex to the last page that was loaded.
            pageIndex --;
        }

        // This runs after failures too, so the error view shows for an empty list whether the load
        // failed or returned nothing.
        if (messages == null || messages.isEmpty()) {
            errorView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            errorView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Both indicators are closed every time, because one handler serves both refresh and
        // load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }
}
