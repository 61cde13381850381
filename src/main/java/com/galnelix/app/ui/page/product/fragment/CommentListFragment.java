/*
 * One page of the comment tabs: a pull-to-refresh, load-more list of one product's comments,
 * filtered by a type string from its arguments. requestPage asks ProductRequester for 20 comments
 * of a given page. onCommentsLoaded appends each page to the comments list, publishes it through
 * CommentListStates and decides whether more pages can load. The page, loadedAll and comments
 * fields hold the paging state shared by refresh, load-more and the result callback, and refresh
 * resets all three before asking again for page 1.
 */
package com.galnelix.app.ui.page.product.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CommentInfo;
import com.galnelix.app.data.bean.CommentListBean;
import com.galnelix.app.domain.request.ProductRequester;
import com.galnelix.app.ui.page.product.adapter.CommentListAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CommentListFragment extends BaseFragment {

    public static final String TYPE_KEY = "type";


    public CommentListStates states;
    public ProductRequester requester;
    public SmartRefreshLayout refreshLayout;
    public ErrorView errorView;
    public CommentListAdapter adapter;

    @Override
    public DataBindingConfig getDataBindingConfig() {
        // The adapter is created here and handed to the layout as a binding parameter, so it
        // exists before the view is created.
        adapter = new CommentListAdapter(getContext());

        return new DataBindingConfig(R.layout.fragment_comment_list, 9, states).addBindingParam(1, adapter);
    }


    /**
     * Number of the last page requested; load-more increments it before the request, and a failed
     * result steps it back.
     */
    public int page = 1;
    /**
     * Defaults to "0" when the fragment has no arguments, the same value CommentFragment passes
     * for its first tab.
     */
    public String type = "0";
    public final List<CommentInfo> comments = new ArrayList<>();
    /**
     * Set once a page returns fewer than 20 items; load-more then does nothing until a refresh
     * clears it.
     */
    public boolean loadedAll;
    public int totalPages = 0;

    @Override
    public void initViewModel() {
        states = getFragmentScopeViewModel(CommentListStates.class);
        requester = getFragmentScopeViewModel(ProductRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        refreshLayout = view.findViewById(R.id.refresh_layout);
        errorView = view.findViewById(R.id.error_view);

        requester.getCommentListResult().observe(getViewLifecycleOwner(), this::onCommentsLoaded);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (loadedAll) {
                    return;
                }
                // Pre-increment so the request carries the next page number, for example 2 after
                // the first load.
                requestPage(++page, type);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing before the request makes the new page 1 replace the old items instead
                // of being appended after them.
                comments.clear();
                page = 1;
                loadedAll = false;
                requestPage(page, type);
            }
        });

        if (getArguments() != null) {
            // Replaces the default even when the argument is absent, in which case getString
            // returns null.
            type = getArguments().getString(TYPE_KEY);
        }
        requestPage(page, type);
    }

    private void onCommentsLoaded(DataResult<CommentListBean> result) {
        if (!result.getResponseStatus().isSuccess()) {
            // Stepping back makes the next load-more ask for the same page again; page 1 is never
            // decremented.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }

        CommentListBean vo = result.getResult();
        totalPages = vo.getTotalPage();
        List<CommentInfo> list = vo.getList();

        if (list != null) {
            comments.addAll(list);

            // a page shorter than the page size is the last one
            if (list.size() < 20) {
                // With 45 comments the pages hold 20, 20 and 5, so the third result sets this.
                loadedAll = true;
            }
        }

        // When nothing has been loaded, the error view is shown and states.commentList is left as
        // it was.
        if (comments.size() > 0) {
            errorView.setVisibility(View.GONE);
            // The same comments list instance is set every time.
            states.commentList.set(comments);
        } else {
            errorView.setVisibility(View.VISIBLE);
        }

        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        // Load-more stays enabled only while the last requested page is below the server's total;
        // with 3 total pages it turns off once page 3 has loaded.
        refreshLayout.setEnableLoadMore(page < totalPages);
    }

    public static CommentListFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString(TYPE_KEY, type);
        CommentListFragment fragment = new CommentListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class CommentListStates extends StateHolder {
        public final State<List<CommentInfo>> commentList = new State<>(new ArrayList<>());
    }

    /**
     * The parameters shadow the fields, so the caller decides which page and type go out; nothing
     * is requested if the activity is gone or product_id is missing or 0.
     */
    public final void requestPage(int page, String type) {
        Activity act = getActivity();
        if (act != null) {
            long productId = act.getIntent().getLongExtra("product_id", 0L);
            if (productId != 0L) {
                requester.loadComments(productId, 20, page, type);
            }
        }
    }
}
