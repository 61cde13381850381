/*
 * Searches member products by keyword and shows the results in a two-column grid loaded 20 items
 * per page through MemberRequester.memberProductSearch. The screen switches between two modes:
 * input mode shows the edit box and a cover, and results mode hides them and shows the submitted
 * keyword in a tappable bar. A new query must call resetSearchFilter before requestSearch, because
 * that step resets page, clears items and copies the keyword; scroll paging only increments page
 * and calls requestSearch. Results come back through the search LiveData to onProductListResult,
 * which always appends.
 */
package com.galnelix.app.ui.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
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
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductListBean;
import com.galnelix.app.data.bean.SearchFilterBean;
import com.galnelix.app.domain.request.MemberRequester;
import com.galnelix.app.ui.page.member.adapter.MemberSearchAdapter;
import com.galnelix.app.widget.MyStaggeredGridLayoutManager;
import com.galnelix.app.widget.errorview.ErrorView;

import com.kunminx.architecture.utils.NetworkUtils;
import utils.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

public class MemberSearchActivity extends BaseActivity {

    /**
     * Passed to the layout as binding param 2. Its search action does the same steps as the
     * keyboard's search key.
     */
    public class MemberSearchClickHandler {

        public void onBackClick() {
            finish();
        }

        public void onSearchClick() {
            // Blank input is ignored, so no request is sent and the current mode is kept.
            if (TextUtils.isEmpty(searchInput.getText().toString())) {
                return;
            }
            // This must run before requestSearch so that page 1 and the typed keyword are sent;
            // the keyword bar then shows the keyword taken from the filter.
            resetSearchFilter();
            requestSearch();
            keyView.setText(searchFilter.getKeyword());
            showSearchResultsView();
        }

    }

    public MemberRequester requester;

    public EditText searchInput;
    public RecyclerView resultRecyclerView;
    public ErrorView errorView;
    public View inputCoverView;
    public View inputLayout;
    public View inputClickView;
    public TextView keyView;

    public MemberSearchAdapter adapter;
    public MyStaggeredGridLayoutManager layoutManager;
    public List<PageItemBean> items = new ArrayList<>();
    public boolean isLoading = false;
    public int page = 1;
    public int pageSize = 20;
    public SearchFilterBean searchFilter = new SearchFilterBean();
    /**
     * Set when a successful response returns nothing while items already exist, and cleared by
     * resetSearchFilter; the scroll listener relies on the item-count check instead.
     */
    public boolean noMoreData;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_member_search, 9, null)
                .addBindingParam(2, new MemberSearchActivity.MemberSearchClickHandler());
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
        searchInput = findViewById(R.id.et_input);
        resultRecyclerView = findViewById(R.id.rv_product);
        errorView = findViewById(R.id.v_error);
        inputCoverView = findViewById(R.id.lin_input_cover);
        inputLayout = findViewById(R.id.rel_input);
        inputClickView = findViewById(R.id.lin_input);
        // Tapping the keyword bar clears the text, the bar and the filter keyword, then returns to
        // input mode; items remain until the next search resets them.
        inputClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchInput.setText("");
                keyView.setText("");
                searchFilter.setKeyword("");
                showSearchInputView();
            }
        });
        // keyView is assigned after the listener above is set; that works because the listener
        // only runs on a later click.
        keyView = findViewById(R.id.tv_key);
        inputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchInputView();
            }
        });
        // An empty listener makes the cover clickable, so touches on it stop there and do not
        // reach the views beneath.
        inputCoverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        adapter = new MemberSearchAdapter(getBaseContext(), items);
        layoutManager = new MyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        resultRecyclerView.setLayoutManager(layoutManager);
        resultRecyclerView.setFocusable(false);
        resultRecyclerView.setAdapter(adapter);
        resultRecyclerView.getItemAnimator().setAddDuration(0);
        resultRecyclerView.getItemAnimator().setChangeDuration(0);
        resultRecyclerView.getItemAnimator().setMoveDuration(0);
        resultRecyclerView.getItemAnimator().setRemoveDuration(0);
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        resultRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isLoading) return;
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = items.size();
                int[] lastVisibleItems = layoutManager.findLastVisibleItemPositions(null);
                // only page further when every page so far came back full
                if (totalItemCount < page * pageSize) return;
                int lastVisibleItem = lastVisibleItems[0];
                if (lastVisibleItem + 8 >= totalItemCount && lastVisibleItem >= 0) {
                    isLoading = true;
                    page++;
                    requestSearch();
                }
            }
        });
        // Returning true consumes every editor action, including those that are not the search
        // action.
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(searchInput.getText().toString())) {
                        resetSearchFilter();
                        requestSearch();
                        keyView.setText(searchFilter.getKeyword());
                        showSearchResultsView();
                    }
                }
                return true;
            }
        });
        requester.getSearchResult().observe(this, this::onProductListResult);
        // After 50 ms the input is focused, the cursor is placed at the end of any text, and the
        // soft keyboard opens.
        searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = searchInput.getText().toString();
                searchInput.requestFocusFromTouch();
                if (!TextUtils.isEmpty(text)) {
                    searchInput.setSelection(text.length());//将光标移至文字末尾
                } else {
                    searchInput.setSelection(0);
                }
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(searchInput);
            }
        }, 50);
    }

    /**
     * Never clears items; a new query relies on resetSearchFilter having already emptied the list.
     */
    private void onProductListResult(DataResult<ProductListBean> result) {
        isLoading = false;
        if (result.getResponseStatus().isSuccess()) {
            if (result.getResult() != null && result.getResult().getList() != null && !result.getResult().getList().isEmpty()) {
                for (int i = 0; i < result.getResult().getList().size(); i++) {
                    PageItemBean item = new PageItemBean();
                    item.type = 2;
                    item.itemData = result.getResult().getList().get(i);
                    items.add(item);
                }
            }
            // An empty successful page after earlier results marks the end of the data; the
            // placeholder below is added only when nothing has loaded at all.
            if ((result.getResult() == null || result.getResult().getList() == null || result.getResult().getList().isEmpty()) && items.size() > 0) {
                noMoreData = true;
            }
            if (items.isEmpty()) {
                PageItemBean item = new PageItemBean();
                if (NetworkUtils.isConnected()) {
                    item.type = 0;
                } else {
                    item.type = 1;
                }
                items.add(item);
            }
        } else if (page > 1) {
            // A failed load-more returns page to the last page that was loaded.
            page--;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Input mode shows the edit box and its cover and hides the keyword bar, then focuses the
     * input and opens the keyboard after 100 ms.
     */
    public final void showSearchInputView() {
        searchInput.setVisibility(View.VISIBLE);
        inputClickView.setVisibility(View.GONE);
        inputCoverView.setVisibility(View.VISIBLE);

        searchInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                String text = searchInput.getText().toString();
                searchInput.requestFocusFromTouch();
                if (!TextUtils.isEmpty(text)) {
                    searchInput.setSelection(text.length());//将光标移至文字末尾
                } else {
                    searchInput.setSelection(0);
                }
                com.blankj.utilcode.util.KeyboardUtils.showSoftInput(searchInput);
            }
        }, 100);
    }

    /**
     * Results mode hides the edit box and cover and shows the keyword bar.
     */
    public final void showSearchResultsView() {
        searchInput.setVisibility(View.GONE);
        inputClickView.setVisibility(View.VISIBLE);
        inputCoverView.setVisibility(View.GONE);
    }

    /**
     * Starts a new query: page 1, an empty grid, noMoreData cleared, the fixed "YUN_CAI" product
     * category and the keyword from the input.
     */
    public final void resetSearchFilter() {
        page = 1;
        if (!items.isEmpty()) items.clear();
        noMoreData = false;
        searchFilter.setProductCategory("YUN_CAI");
        searchFilter.setKeyword(searchInput.getText().toString());
        searchFilter.setPage(page);
        searchFilter.setLimit(pageSize);
    }

    /**
     * Hides the keyboard and copies the current page into the filter, so paging needs only to
     * change page before calling this.
     */
    public final void requestSearch() {
        KeyboardUtils.hideKeyboard(this, searchInput);
        searchFilter.setPage(page);
        requester.memberProductSearch(searchFilter);
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    /**
     * The context must be an Activity for the slide-in transition cast.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MemberSearchActivity.class));
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        // Hides the keyboard before closing so it does not stay open over the previous screen.
        KeyboardUtils.hideKeyboard(this, searchInput);
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
