/*
 * Builds the search page's history screen as a RecyclerView whose rows all come from one list,
 * pageItems. Once the view exists it asks SearchRequester for page data. Each successful result
 * rebuilds pageItems as one top block followed by guide rows. The adapter holds the same list
 * object, so the fragment changes it in place and then calls notifyDataSetChanged. Messages from
 * the application-scoped PageMessenger trigger a reload, with or without a reset first.
 */
package com.galnelix.app.ui.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.data.config.keyvalue.KeyValueSerializable;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.db.SearchHistoryRepository;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.search.adapter.HistoryAdapter;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class HistoryFragmentN extends BaseFragment {
    public PageMessenger messenger;
    public SearchRequester searchRequester;
    public HistoryAdapter adapter;
    public RecyclerView recyclerView;

    /**
     * Handed to the adapter by reference in onViewCreated, so it must be changed in place and
     * never reassigned, or the adapter would keep drawing the old list.
     */
    public List<PageItemBean> pageItems = new ArrayList<>();

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_history_n, 9, null);
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        searchRequester = getFragmentScopeViewModel(SearchRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = getView().findViewById(R.id.rv_recomm);
        // The adapter gets the still-empty pageItems here; rows appear only after onSearchResult
        // fills the list and notifies.
        adapter = new HistoryAdapter(getActivity());
        adapter.setData(pageItems);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setFocusable(false);
        recyclerView.setAdapter(adapter);

        // Both observers are registered against getViewLifecycleOwner() rather than the fragment
        // itself, which ties them to the lifetime of this view.
        messenger.output(getViewLifecycleOwner(), this::handleEvent);
        searchRequester.getSearchPageResult().observe(getViewLifecycleOwner(), this::onSearchResult);

        // Issued after the result observer is registered, so the first result has a receiver.
        searchRequester.requestSearchPageData();
    }

    /**
     * Code 9 reloads the page data, and code 13 calls resetSearchData before reloading. Any other
     * code is ignored.
     */
    private void handleEvent(PageMessage event) {
        switch (event.code) {
            case 9:
                searchRequester.requestSearchPageData();
                break;
            case 13:
                searchRequester.resetSearchData();
                searchRequester.requestSearchPageData();
                break;
        }
    }

    /**
     * Runs for each result the requester publishes; a result whose status is not success leaves
     * the list and adapter as they were. The result is read as a kotlin Pair whose first element
     * is the hot-search list and whose second is the guide list.
     */
    private void onSearchResult(DataResult dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            if (!pageItems.isEmpty()) {
                pageItems.clear();
            }
            // After each successful result, position 0 holds a single TYPE_TOP row, which the
            // adapter draws with HistoryTopHolder from the hot, history and recommendation lists
            // set below.
            PageItemBean bean = new PageItemBean();
            bean.type = HistoryAdapter.TYPE_TOP;
            pageItems.add(bean);

            KeyValueSerializable<UserInfoNew> user = Configs.userInfoNew;
            // History is loaded only while a user is stored. Otherwise the adapter's history list
            // is cleared.
            if (user.get() != null) {

                List<SearchHistoryBean> list = SearchHistoryRepository.getInstance().getLatestData(user.get().getUserId());
                adapter.setHistoryList(list);
            } else {
                adapter.setHistoryList(new ArrayList<SearchHistoryBean>());
            }

            // The hot list is passed unchecked, so a null first element reaches the holder, whose
            // updateHotView then returns without drawing hot chips.
            adapter.setHotList((List<HotSearchBean>) ((Pair) dataResult.getResult()).getFirst());
            // Guides are split only when there are more than three. The first three go to the top
            // block and the rest become rows. With three or fewer, all of them go to the top block
            // and no rows are added.
            if (((Pair) dataResult.getResult()).getSecond() != null && ((List<SearchGuideBean>) ((Pair) dataResult.getResult()).getSecond()).size() > 3) {
                // Example with five guides: guides 0 to 2 go to the top block through subList, a
                // view backed by the result list. Guides 3 and 4 become TYPE_RECOMM rows, which
                // leaves pageItems with three entries.
                adapter.setRecommList(((List<SearchGuideBean>) ((Pair) dataResult.getResult()).getSecond()).subList(0, 3));

                for (int i = 3; i < ((List<SearchGuideBean>) ((Pair) dataResult.getResult()).getSecond()).size(); i++) {
                    PageItemBean bean1 = new PageItemBean();
                    bean1.type = HistoryAdapter.TYPE_RECOMM;
                    bean1.itemData = ((List<SearchGuideBean>) ((Pair) dataResult.getResult()).getSecond()).get(i);
                    pageItems.add(bean1);
                }
            } else {
                // A null guide list is swapped for an empty one, so the adapter holds a list and
                // the top holder hides all three cards.
                List<SearchGuideBean> guides = (List<SearchGuideBean>) ((Pair) dataResult.getResult()).getSecond();
                adapter.setRecommList(guides != null ? guides : new ArrayList<SearchGuideBean>());
            }

            // A full refresh is used because the number of rows can change from one result to the
            // next.
            adapter.notifyDataSetChanged();
        }
    }
}
