/*
 * Shows hot search keywords and the recycle search history as tag chips in two FlexboxLayouts.
 * onViewCreated observes the requester's hot-keyword and history LiveData and then triggers both
 * loads. Each result handler rebuilds its chips from the shared hotKeywords or historyKeywords
 * list, whose indices are stored as view tags. Tapping a chip posts a type 11 message and then a
 * type 9 message carrying the keyword. Type 9 and 77 messages received back through PageMessenger
 * reload the history, and 77 clears it first. After each rebuild, linesHandler checks 100 ms later
 * whether the history wraps to more than two lines and shows the expand toggle. That toggle
 * switches the history box between a fixed height and wrap-content.
 */
package com.galnelix.app.ui.recycle;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.ui.state.State;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.RecycleSearchHistoryBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

import utils.KeyboardUtils;

public class RecycleHistoryFragment extends BaseFragment {

    public HistoryStates states;

    /**
     * Indices match the hot chips' view tags; the list is refilled only on a successful, non-empty
     * result.
     */
    public List<String> hotKeywords = new ArrayList<>();

    /**
     * Indices match the history chips' view tags; the list is kept as it is when a load returns no
     * history, and the container is hidden instead.
     */
    public List<RecycleSearchHistoryBean> historyKeywords = new ArrayList<>();

    public RecycleRequester requester;

    public PageMessenger messenger;

    public FlexboxLayout historyFlex, hotFlex;

    public ImageView deleteIcon;

    public ImageView moreIcon;

    public View emptyView;

    /**
     * getFlexLines reflects the last layout pass, so both handlers post with a 100 ms delay to
     * read it after the new chips are laid out. For example, three lines of history show moreIcon
     * and two lines hide it.
     */
    public Handler linesHandler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {

            if (historyFlex.getFlexLines().size() > 2) {

                moreIcon.setVisibility(View.VISIBLE);
            } else {

                moreIcon.setVisibility(View.GONE);
            }

            super.handleMessage(msg);
        }
    };

    /**
     * Starts false, so the first tap on moreIcon expands the history box.
     */
    public boolean expanded;

    private void handleHotSearchResult(DataResult<List<String>> result) {

        if (!result.getResponseStatus().isSuccess()) {

            ToastUtils.showShortToast(result.getResponseStatus().getMessage());

            return;
        }

        // A null or empty list leaves the current hot chips in place.
        if (result.getResult() == null || result.getResult().isEmpty()) return;

        hotKeywords.clear();

        hotFlex.removeAllViews();

        hotKeywords.addAll(result.getResult());

        for (int i = 0; i < hotKeywords.size(); i++) {

            addHotKeyView(i);
        }

        // Only the history box is measured, so this just refreshes the toggle for the history
        // chips.
        linesHandler.sendEmptyMessageDelayed(0, 100);
    }

    /**
     * No response status check here; any result with a null or empty list shows the empty view.
     */
    private void handleHistoryResult(DataResult<List<RecycleSearchHistoryBean>> result) {

        if (result.getResult() == null || result.getResult().isEmpty()) {

            deleteIcon.setVisibility(View.GONE);

            historyFlex.setVisibility(View.GONE);

            emptyView.setVisibility(View.VISIBLE);
        } else {

            deleteIcon.setVisibility(View.VISIBLE);

            historyFlex.setVisibility(View.VISIBLE);

            emptyView.setVisibility(View.GONE);

            // Cleared before rebuilding so a reload does not duplicate chips.
            if (!historyKeywords.isEmpty()) {

                historyKeywords.clear();
                historyFlex.removeAllViews();
            }

            historyKeywords.addAll(result.getResult());

            for (int i = 0; i < historyKeywords.size(); i++) {

                addHistoryKeyView(i);
            }
        }

        linesHandler.sendEmptyMessageDelayed(0, 100);
    }

    private void handleEvent(PageMessage event) {

        switch (event.type) {

            // Chip taps in this fragment also post type 9, so every search started from here
            // reloads the history.
            case 9:

                requester.loadSearchHistory();

                break;

            case 77:

                // The clear is requested before the reload, and both go through the same
                // fragment-scoped requester.
                requester.clearSearchHistory();

                requester.loadSearchHistory();

                break;
        }
    }

    public final void addHotKeyView(int i) {

        View keyView = getLayoutInflater().inflate(R.layout.view_search_key, null, false);

        TextView keyText = keyView.findViewById(R.id.tv_key);

        // The first three hot keywords, indices 0 to 2, are marked selected.
        if (i <= 2) keyText.setSelected(true);

        keyText.setText(KeyboardUtils.sanitize(hotKeywords.get(i)));

        // The index, not the text, is stored; the click handler looks the keyword up in
        // hotKeywords at click time.
        keyText.setTag(i);

        hotFlex.addView(keyView);

        keyText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                int position = (int) v.getTag();

                // Type 11 is posted before the type 9 message that carries the keyword.
                messenger.input(new PageMessage(11));

                messenger.input(new PageMessage(9,
                        hotKeywords.get(position)));
            }
        });
    }

    public final void addHistoryKeyView(int i) {

        View keyView = getLayoutInflater().inflate(R.layout.view_search_key,
                null,
                false);

        TextView keyText = keyView.findViewById(R.id.tv_key);

        keyText.setText(KeyboardUtils.sanitize(historyKeywords.get(i).getKeyWord()));

        keyText.setTag(i);

        historyFlex.addView(keyView);

        keyText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Reads the keyword from historyKeywords by the stored index when the chip is
                // clicked.
                int position = (int) v.getTag();

                messenger.input(new PageMessage(11));

                messenger.input(new PageMessage(9,
                        historyKeywords.get(position).getKeyWord()));
            }
        });
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.fragment_recycle_history,
                9, states).addBindingParam(2, new DeleteClickProxy());
    }

    @Override
    public void initViewModel() {

        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getFragmentScopeViewModel(HistoryStates.class);
        requester = getFragmentScopeViewModel(RecycleRequester.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        historyFlex = getView().findViewById(R.id.flex_history);

        hotFlex = getView().findViewById(R.id.flex_hot);

        deleteIcon = getView().findViewById(R.id.iv_delete);

        emptyView = getView().findViewById(R.id.tv_empty);

        moreIcon = getView().findViewById(R.id.iv_more);

        moreIcon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (expanded) {

                    // Collapsing sets a fixed height from R.dimen.qb_px_114 and rotates the arrow
                    // to 90 degrees; expanding uses wrap-content and -90 degrees.
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    (int) getResources().getDimension(R.dimen.qb_px_114));

                    historyFlex.setLayoutParams(layoutParams);

                    expanded = false;

                    moreIcon.setRotation(90.0F);
                } else {

                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                    historyFlex.setLayoutParams(layoutParams);

                    expanded = true;

                    moreIcon.setRotation(-90.0F);
                }

            }
        });

        // Both observers are bound to the view lifecycle and are registered before the loads below
        // are requested.
        requester.getHotKeywords().observe(getViewLifecycleOwner(), this::handleHotSearchResult);

        requester.getSearchHistory().observe(getViewLifecycleOwner(), this::handleHistoryResult);

        messenger.output(this, this::handleEvent);

        requester.loadHotKeywords();

        requester.loadSearchHistory();
    }

    /*
     * 绑定类
     * */

    public class DeleteClickProxy {

        /**
         * Passes 77, the type that handleEvent answers by clearing and reloading the history.
         */
        public void onDeleteClick() {

            SearchDeleteDialog.showWithType(getActivity(),
                    R.string.comment_tips,
                    R.string.delete_history,
                    R.string.delete,
                    77);
        }
    }

    public static class HistoryStates extends StateHolder {

        /**
         * Starts as an empty list and is not written in this file; the chips are built from
         * hotKeywords instead.
         */
        public final State<List<HotSearchBean>> hotSearches = new State<>(new ArrayList<>());
    }
}
