/*
 * Shows one of two paged video grids, chosen by the type argument: type 0 is fed by
 * getFollowingVideos and keeps its page and items in upvotePage and upvoteVideos, and type 1 is
 * fed by getTypeVideosFirst and keeps them in collectPage and collectVideos, all held in the
 * activity-scoped AnchorActivityStates. Pull-to-refresh resets that page counter to 1, while
 * load-more or message 89 raises it by one. Each of these paths then calls requestPage, and
 * results come back through the observer set up in onViewCreated into handleResult. handleResult
 * replaces the list on page 1 or appends to it on later pages, updates the adapter and posts a
 * message on the application-scoped messenger. The noMoreData flag blocks further page increments
 * until a refresh clears it.
 */
package com.galnelix.app.ui.page.life;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.utils.ToastUtils;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShortVideoItemBean;
import com.galnelix.app.data.bean.ShortVideoListBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;
import com.galnelix.app.ui.page.life.adapter.AnchorVideoAdapter;
import com.galnelix.app.widget.errorview.ErrorView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import message.PageMessage;

import java.util.ArrayList;

public class PersonVideoFragment extends BaseFragment {
    /**
     * Copied from the "intent_key" argument in onViewCreated. Only 0 and 1 select a list; with any
     * other value every branch keyed on it does nothing, so no source is observed and no request
     * is sent.
     */
    public int type;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ErrorView errorView;
    public AnchorVideoAdapter adapter;
    public PageMessenger messenger;

    public PersonHomepageActivity.AnchorActivityStates anchorStates;

    public LifeRequester requester;

    /**
     * Items asked for per request. Also used to find where an appended page starts and to detect
     * the last page when a response holds fewer items.
     */
    public int pageSize = 12;
    /**
     * Set on failure, on an empty or mismatched page, or on a short page. Only onRefresh sets it
     * back to false.
     */
    public boolean noMoreData;

    /**
     * Passes type through the arguments bundle so it survives fragment recreation; onViewCreated
     * reads it back under the same key.
     */
    public static PersonVideoFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("intent_key", type);

        PersonVideoFragment fragment = new PersonVideoFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Reacts only to message 89, which advances this fragment's page counter and requests that
     * page just as onLoadMore does. It is ignored once noMoreData is set, and messages with other
     * ids fall through the switch.
     */
    private void onMessage(PageMessage pageEvent) {
        switch (pageEvent.eventId) {
            case 89:
                if (noMoreData) {
                    return;
                }

                if (type == 0) {
                    anchorStates.upvotePage.set(anchorStates.upvotePage.get() + 1);
                } else if (type == 1) {
                    anchorStates.collectPage.set(anchorStates.collectPage.get() + 1);
                }

                requestPage();
                break;
        }
    }

    /**
     * Only a type-0 fragment handles this source's results, and onViewCreated observes just one
     * source per type.
     */
    private void onFirstTypeResult(DataResult<ShortVideoListBean> dataResult) {
        if (type == 0) {
            handleResult(dataResult);
        }
    }

    private void onSecondTypeResult(DataResult<ShortVideoListBean> dataResult) {
        if (type == 1) {
            handleResult(dataResult);
        }
    }

    /**
     * Holds no handlers, yet an instance is still supplied as binding parameter 2 in
     * getDataBindingConfig.
     */
    public class ClickProxy {

    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_recycle_order, 9, anchorStates).addBindingParam(2, new ClickProxy());
    }

    /**
     * The messenger is application-scoped so events cross pages. anchorStates is activity-scoped,
     * so page counters and lists are shared with the hosting activity. Each fragment gets its own
     * requester.
     */
    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        anchorStates = getActivityScopeViewModel(PersonHomepageActivity.AnchorActivityStates.class);
        requester = getFragmentScopeViewModel(LifeRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Requires creation through newInstance: without arguments getArguments() returns null and
        // this line throws.
        type = getArguments().getInt("intent_key");
        refreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) getView().findViewById(R.id.recycler_view);
        errorView = (ErrorView) getView().findViewById(R.id.error_view);

        adapter = new AnchorVideoAdapter(getContext());
        adapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener<ShortVideoItemBean>() {
            @Override
            public void onItemClick(int viewModelPosition, ShortVideoItemBean data, int position) {
                if (type == 0) {
                    // The position is the row's adapter position when tapped (AnchorVideoAdapter);
                    // 92 and 93 tell the two lists apart.
                    messenger.input(new PageMessage(92, position));
                } else if (type == 1) {
                    messenger.input(new PageMessage(93, position));
                }
            }
        });

        recyclerView.setAdapter(adapter);
        // Three columns; computeItemOffsets casts the layout manager to GridLayoutManager, so it
        // depends on this choice.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The spacing unit is the qb_px_6 dimension in pixels, truncated to int.
                computeItemOffsets(parent, view, outRect, (int) getResources().getDimension(R.dimen.qb_px_6));
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (noMoreData) {
                    return;
                }

                // The counter is raised before the request, so handleResult compares the response
                // page with the new value. For example, after page 2, load-more sets upvotePage to
                // 3, and a response reporting page 3 is then appended.
                if (type == 0) {
                    getAnchorStates(PersonVideoFragment.this).upvotePage.set(anchorStates.upvotePage.get() + 1);
                } else if (type == 1) {
                    getAnchorStates(PersonVideoFragment.this).collectPage.set(anchorStates.collectPage.get() + 1);
                }

                requestPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the end-of-list state in both the flag and the layout footer, then
                // restarts at page 1 so handleResult replaces the list instead of appending to it.
                noMoreData = false;
                refreshLayout.setNoMoreData(false);
                if (type == 0) {
                    getAnchorStates(PersonVideoFragment.this).upvotePage.set(1);
                } else if (type == 1) {
                    getAnchorStates(PersonVideoFragment.this).collectPage.set(1);
                }

                requestPage();
            }
        });

        // Every PersonVideoFragment instance subscribes, so one message 89 advances the counter of
        // each instance that has not reached its end.
        messenger.output(this, pageEvent -> {
            onMessage(pageEvent);
        });

        // Only the source matching type is observed, and it is registered before the first
        // requestPage call.
        if (type == 0) {
            requester.getFollowingVideos().observe(this, result -> {
                onFirstTypeResult(result);
            });
        } else if (type == 1) {
            requester.getTypeVideosFirst().observe(this, result -> {
                onSecondTypeResult(result);
            });
        }

        // Requests whatever page anchorStates currently holds for this type; nothing in
        // onViewCreated resets it to 1.
        requestPage();

        refreshLayout.setNoMoreData(false);
    }

    /**
     * Sets insets by column. With 3 columns and space 6, position 0 gets left 12 and right 6,
     * position 2 (since (2 - 2) % 3 == 0) gets left 6 and right 12, and position 1 gets 6 on each
     * side. Every item gets top 12 and bottom 0. A view with no adapter position (-1) takes the
     * last-column case, because (-1 - 2) % 3 == 0.
     */
    public final void computeItemOffsets(RecyclerView parent, View view, Rect outRect, int space) {
        int position;
        GridLayoutManager lm = (GridLayoutManager) parent.getLayoutManager();
        final int totalSpanCount = lm.getItemCount();
        final int spanCount = lm.getSpanCount(); // 列数
        position = parent.getChildAdapterPosition(view);// position，从0开始
        for (int i = 0; i < totalSpanCount; i++) {
            // 首列左侧、末列右侧为双倍间距
            if (position % spanCount == 0) {
                outRect.left = space * 2;
                outRect.right = space;
            } else if ((position - (spanCount - 1)) % spanCount == 0) {
                outRect.left = space;
                outRect.right = space * 2;
            } else {
                outRect.left = space;
                outRect.right = space;
            }
            outRect.top = 2 * space;
            outRect.bottom = 0;
        }
    }

    /**
     * Resubmits the list held in anchorStates for this type and forces a full rebind.
     */
    public void updateList() {
        if (type == 0) {
            adapter.submitList(anchorStates.upvoteVideos.get());
        } else if (type == 1) {
            adapter.submitList(anchorStates.collectVideos.get());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Type 0 calls loadFollowingVideos and type 1 calls loadRecommendVideos with the stored page
     * counter. Results reach handleResult only through the observer registered in onViewCreated.
     */
    public final void requestPage() {
        if (type == 0) {
            requester.loadFollowingVideos(anchorStates.upvotePage.get(), pageSize);
        } else if (type == 1) {
            requester.loadRecommendVideos(anchorStates.collectPage.get(), pageSize);
        }
    }

    /**
     * Returns the field itself. The refresh and load-more listeners write counters through it
     * while reading the field directly, and both are the same object.
     */
    public static PersonHomepageActivity.AnchorActivityStates getAnchorStates(PersonVideoFragment fragment) {
        return fragment.anchorStates;
    }

    public final void handleResult(DataResult<ShortVideoListBean> dataResult) {
        // Stops both indicators first so neither keeps spinning, whatever the outcome.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // On a failed response the message is toasted and noMoreData is set, so load-more and
        // message 89 stop until a pull-to-refresh.
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            noMoreData = true;
            return;
        }

        // Stays 1 when type is neither 0 nor 1.
        int page = 1;
        if (type == 0) {
            page = anchorStates.upvotePage.get();
        } else if (type == 1) {
            page = anchorStates.collectPage.get();
        }

        // A null or empty list, or a page number that differs from the counter, ends paging and
        // shows the error view. For example, counter 3 with a response for page 2 is dropped
        // rather than appended.
        if (dataResult.getResult().getList() == null || dataResult.getResult().getList().isEmpty() || page != dataResult.getResult().getPage()) {
            noMoreData = true;
            errorView.setVisibility(View.VISIBLE);
            refreshLayout.setNoMoreData(true);
            return;
        }
        errorView.setVisibility(View.GONE);

        // Page 1 replaces the stored list: the list already held in anchorStates is cleared, the
        // response list is stored and submitted, and then the adapter is fully redrawn.
        if (page == 1) {
            if (type == 0) {
                if (!anchorStates.upvoteVideos.get().isEmpty()) {
                    anchorStates.upvoteVideos.get().clear();
                }
                anchorStates.upvoteVideos.set(dataResult.getResult().getList());
                adapter.submitList(anchorStates.upvoteVideos.get());
            } else if (type == 1) {
                if (!anchorStates.collectVideos.get().isEmpty()) {
                    anchorStates.collectVideos.get().clear();
                }
                anchorStates.collectVideos.set(dataResult.getResult().getList());
                adapter.submitList(anchorStates.collectVideos.get());
            }
            adapter.notifyDataSetChanged();

            if (type == 0) {
                // Message 90 or 91 with no argument follows a first page; later pages post the
                // same id with 4 or 5.
                messenger.input(new PageMessage(90));
            } else if (type == 1) {
                messenger.input(new PageMessage(91));
            }
        } else {
            if (type == 0) {
                // This page's items are appended to the stored list. Only this page's slot is
                // marked changed: page 3 with 12 items marks positions 24 to 35.
                ArrayList<ShortVideoItemBean> merged = new ArrayList<>(anchorStates.upvoteVideos.get());
                merged.addAll(dataResult.getResult().getList());
                // A new list is built and stored instead of adding to the stored one in place, so
                // the adapter is handed a different list instance.
                anchorStates.upvoteVideos.set(merged);
                adapter.submitList(anchorStates.upvoteVideos.get());
            } else if (type == 1) {
                ArrayList<ShortVideoItemBean> merged = new ArrayList<>(anchorStates.collectVideos.get());
                merged.addAll(dataResult.getResult().getList());
                anchorStates.collectVideos.set(merged);
                adapter.submitList(anchorStates.collectVideos.get());
            }
            adapter.notifyItemRangeChanged((page - 1) * pageSize, dataResult.getResult().getList().size());

            if (type == 0) {
                messenger.input(new PageMessage(90, 4));
            } else if (type == 1) {
                messenger.input(new PageMessage(91, 5));
            }
        }

        // A page shorter than pageSize counts as the last one. For example, 7 items against 12
        // sets noMoreData and the footer's no-more state, after those 7 are already shown.
        if (dataResult.getResult().getList().size() < pageSize) {
            noMoreData = true;
            refreshLayout.setNoMoreData(true);
        }
    }
}
