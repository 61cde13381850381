/*
 * Shows the search page's history and hot-search keywords as chips in two flexbox rows, plus a
 * fixed list of ranked ad rows, and turns any tap into a search sent through the shared
 * PageMessenger. Results arrive through SearchRequester LiveData observers, which rebuild the chip
 * views from historyList and hotSearchList. Each chip's tag is its index into that list and is
 * read back at click time. After each rebuild, a delayed handler message checks whether the chips
 * wrap past two lines and shows the expand arrow if they do. Messages coming back from the
 * messenger reload or clear the history.
 */
package com.galnelix.app.ui.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.SearchRequester;
import com.galnelix.app.ui.search.dialog.SearchDeleteDialog;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class HistoryFragment extends BaseFragment {
    
    /**
     * Application-scoped, so messages pass between this fragment and other pages; the two view
     * models below are scoped to this fragment.
     */
    public PageMessenger messenger;
    public HistoryStates states;
    public SearchRequester requester;
    public FlexboxLayout historyFlexbox;
    public FlexboxLayout hotFlexbox;
    public ImageView deleteIcon;
    public View emptyView;
    public ImageView historyMoreIcon;
    public ImageView hotMoreIcon;
    public LinearLayout otherAdLayout;
    /**
     * Both flags start false, so the first tap on an arrow expands its row.
     */
    public boolean historyExpanded;
    public boolean hotExpanded;
    /**
     * Chip tags index into these lists, so each list must match the chips currently in its
     * flexbox.
     */
    public List<HotSearchBean> hotSearchList = new ArrayList<>();
    public List<SearchHistoryBean> historyList = new ArrayList<>();

    /**
     * Reads the flex lines only after the 100 ms delay, which gives the chips added just before a
     * chance to be laid out. More than two lines shows the arrow; for example, chips that wrap
     * onto three lines show it and two lines hide it.
     */
    public Handler historyHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (historyFlexbox.getFlexLines().size() > 2) {
                historyMoreIcon.setVisibility(View.VISIBLE);
            } else {
                historyMoreIcon.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Same two-line check as above, for the hot-search row.
     */
    public Handler hotHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (hotFlexbox.getFlexLines().size() > 2) {
                hotMoreIcon.setVisibility(View.VISIBLE);
            } else {
                hotMoreIcon.setVisibility(View.GONE);
            }
            super.handleMessage(msg);
        }
    };

  @Override
  public DataBindingConfig getDataBindingConfig() {
      // 9 与 2 为生成的绑定变量 id
      return new DataBindingConfig(R.layout.fragment_history, 9, states)
              .addBindingParam(2, new DeleteDialogLauncher());
  }

  @Override
  public void initViewModel() {
    messenger = getApplicationScopeViewModel(PageMessenger.class);
    states = getFragmentScopeViewModel(HistoryStates.class);
    requester = getFragmentScopeViewModel(SearchRequester.class);
  }


    /**
     * Exposed to the layout through the binding parameter above; the dialog is built from the
     * hosting activity.
     */
    public class DeleteDialogLauncher{
        public void showDeleteDialog() {
            SearchDeleteDialog.create(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views must be looked up before the listeners, observers and loads below, which all
        // use these fields.
        historyFlexbox = getView().findViewById(R.id.flex_history);
        hotFlexbox = getView().findViewById(R.id.flex_hot);
        deleteIcon = getView().findViewById(R.id.iv_delete);
        emptyView = getView().findViewById(R.id.tv_empty);
        historyMoreIcon = getView().findViewById(R.id.iv_more);
        hotMoreIcon = getView().findViewById(R.id.iv_more_1);
        otherAdLayout = getView().findViewById(R.id.lin_other_ad);

        // Collapsing pins the row to qb_px_114 and turns the arrow to 90 degrees; expanding lets
        // the row wrap all its chips and turns the arrow to -90 degrees. The new params carry no
        // RelativeLayout rules or margins, so they replace any set in the layout file.
        historyMoreIcon.setOnClickListener(v -> {
            if (historyExpanded) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.qb_px_114));
                historyFlexbox.setLayoutParams(layoutParams);
                historyExpanded = false;
                historyMoreIcon.setRotation(90);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                historyFlexbox.setLayoutParams(layoutParams);
                historyExpanded = true;
                historyMoreIcon.setRotation(-90);
            }
        });

        // Same toggle as above for the hot-search row, using its own flag.
        hotMoreIcon.setOnClickListener(v -> {
            if (hotExpanded) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)getResources().getDimension(R.dimen.qb_px_114));
                hotFlexbox.setLayoutParams(layoutParams);
                hotExpanded = false;
                hotMoreIcon.setRotation(90);
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                hotFlexbox.setLayoutParams(layoutParams);
                hotExpanded = true;
                hotMoreIcon.setRotation(-90);
            }
        });
        // Observed with the view lifecycle owner, so results stop arriving once the view is
        // destroyed.
        requester.getHotSearchResult().observe(getViewLifecycleOwner(), dataResult -> {
            onHotSearchResult(dataResult);
        });
        requester.getHistoryResult().observe(getViewLifecycleOwner(), dataResult -> {
            onHistoryResult(dataResult);
        });
        // Page messages delivered to this fragment are routed to onMessage.
        messenger.output(HistoryFragment.this,pageEvent -> onMessage(pageEvent));
        // Both loads are requested on every view creation, and their results come back through the
        // observers above.
        requester.loadHotSearch();
        requester.loadHistory();
        setupAdClicks();
        initAdViews();
    }
    /**
     * Ten keywords: indices 0 to 2 serve the three fixed ad views, and 3 to 9 serve the seven
     * generated ad rows.
     */
    public String[] hotKeywords = {"美的", "海信", "格力", "华为", "方太", "万和", "九阳", "箭牌", "凯迪仕", "帝王"};
    /**
     * Each of the four ad arrays below holds seven entries, one per row built in initAdViews, and
     * their orders must line up.
     */
    public String[] adTitles = {"好手感 爱不释手", "硬核动力 澎湃拢吸", "16升大水量", "一口爆汁 口感升级",
            "卫生健康 快人一步", "远程开门", "开启沐浴新体验"};
    public String[] adInfos = {"纤薄轻盈超称手", "做饭全程不受油烟困扰", "沉浸畅洗 肆意淋浴", "蒸汽嫩炸技术",
            "让如厕成为一种享受", "客人来访好方便", "你所担心的正是我擅长的"};
    public String[] adNumbers = {"热搜指数29W", "热搜指数25W", "热搜指数23W", "热搜指数18W",
            "热搜指数16W", "热搜指数15W", "热搜指数11W"};
    public int[] adImageIds = {
            R.drawable.ad_img_4, R.drawable.ad_img_5, R.drawable.ad_img_6,
            R.drawable.ad_img_7, R.drawable.ad_img_8, R.drawable.ad_img_9, R.drawable.ad_img_10
    };


    /**
     * Event 9 reloads the history list. Event 13 clears the history and then reloads it, so the
     * reload is requested after the clear. Other event ids are ignored.
     */
    private void onMessage(PageMessage pageEvent) {
        switch (pageEvent.eventId){
            case 9:{
                requester.loadHistory();
                break;
            }
            case 13:{
                requester.clearHistory();
                requester.loadHistory();
                break;
            }
        }

    }

    /**
     * Each fixed ad sends events 11 and 87, then event 9 with its keyword. This is the same
     * three-message sequence used by every chip and ad row here.
     */
    public final void setupAdClicks() {
        getView().findViewById(R.id.rel_ad_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messenger.input(new PageMessage(11));
                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9,hotKeywords[0]));
            }
        });
        getView().findViewById(R.id.rel_ad_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messenger.input(new PageMessage(11));
                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9,hotKeywords[1]));
            }
        });
        getView().findViewById(R.id.rel_ad_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messenger.input(new PageMessage(11));
                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9,hotKeywords[2]));
            }
        });
    }


    private void onHotSearchResult(DataResult<List<HotSearchBean>> dataResult) {
        // On failure the message is shown and the current chips are left as they were.
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            return;
        }
        List<HotSearchBean> result = dataResult.getResult();
        // A null or empty result also keeps the current chips and skips the line check.
        if (result != null && !result.isEmpty()) {
            // Entries replace those in hotSearchList, and a view is inflated for every index of the
            // list from 0.
            hotSearchList.clear();
            hotFlexbox.removeAllViews();
            hotSearchList.addAll(result);
            for (int i = 0;i<hotSearchList.size();i++){
                addHotKeyView(i);
            }
            // Queues the line check once the new chips are in place.
            hotHandler.sendEmptyMessageDelayed(0, 100);
        }
    }

    public final void addHotKeyView(int i) {
        View view = getLayoutInflater().inflate(R.layout.view_search_key,null,false);
        TextView tvKey = view.findViewById(R.id.tv_key);
        // Indices 0, 1 and 2 get the selected state, so the first three hot keywords are
        // highlighted.
        if (i<=2){
            tvKey.setSelected(true);
        }
        tvKey.setText(hotSearchList.get(i).getKeyword());
        // The click reads hotSearchList at this tagged index when tapped, so it uses whatever list
        // is current at that moment.
        tvKey.setTag(i);
        hotFlexbox.addView(view);
        tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posttion = (int) view.getTag();
                messenger.input(new PageMessage(11));
                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9,hotSearchList.get(posttion).getKeyword()));
            }
        });

    }

    public final void addHistoryKeyView(int i) {
        View view = getLayoutInflater().inflate(R.layout.view_search_key,null,false);
        TextView tvKey = view.findViewById(R.id.tv_key);
        // History beans expose getKeyWord, while hot-search beans use getKeyword.
        tvKey.setText(historyList.get(i).getKeyWord());
        tvKey.setTag(i);
        historyFlexbox.addView(view);
        tvKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int posttion = (int) view.getTag();
                messenger.input(new PageMessage(11));
                messenger.input(new PageMessage(87));
                messenger.input(new PageMessage(9,historyList.get(posttion).getKeyWord()));
            }
        });

    }

    private void onHistoryResult(DataResult<List<SearchHistoryBean>> dataResult) {
        // The response status is not checked here; only the result decides which branch runs.
        List<SearchHistoryBean> result = dataResult.getResult();
        if (result != null && !result.isEmpty()) {
            deleteIcon.setVisibility(View.VISIBLE);
            historyFlexbox.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            // Old entries and chips are dropped before adding, so repeated loads don't duplicate
            // chips.
            if (!historyList.isEmpty()){
              historyList.clear();
              historyFlexbox.removeAllViews();
            }
            historyList.addAll(result);
            for (int i = 0;i<historyList.size();i++){
                addHistoryKeyView(i);
            }
            historyHandler.sendEmptyMessageDelayed(0, 100);
        } else {
            // This branch only hides the chip row and shows the empty view; historyList and its
            // chips stay as they were, just hidden.
            deleteIcon.setVisibility(View.GONE);
            historyFlexbox.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final void initAdViews() {
        // Clearing first keeps the row count at seven if this method runs again.
        if (otherAdLayout.getChildCount() > 0) {
            otherAdLayout.removeAllViews();
        }

        // The loop bound of 7 matches the length of each ad array.
        for (int i = 0; i < 7; i++) {
            View view = getLayoutInflater().inflate(R.layout.item_search_ad, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_title);
            tvTitle.setText(adTitles[i]);
            RoundImageView ivIcon = view.findViewById(R.id.iv_icon);
            ivIcon.setImageResource(adImageIds[i]);
            TextView tvInfo = view.findViewById(R.id.tv_info);
            tvInfo.setText(adInfos[i]);
            TextView tvNumbers = view.findViewById(R.id.tv_numbers);
            tvNumbers.setText(adNumbers[i]);
            TextView tvNum = view.findViewById(R.id.iv_num);
            // Rows are numbered from 4, so i = 0 shows 4 and i = 6 shows 10, continuing after the
            // three fixed ads.
            tvNum.setText("" + (i + 4));
            otherAdLayout.addView(view);
            view.setTag(i);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 获取当前视图的位置
                    int position = (int) v.getTag();
                    messenger.input(new PageMessage(11));
                    messenger.input(new PageMessage(87));
                    // Adding 3 maps rows 0 to 6 onto hotKeywords 3 to 9, so row 0, shown as 4,
                    // searches the fourth keyword.
                    messenger.input(new PageMessage(9,hotKeywords[position+3]));
                }
            });
        }
    }


    /**
     * Holds the hot-search list as observable UI state, starting from an empty list.
     */
    public static class HistoryStates extends StateHolder {
        public final State<List<HotSearchBean>> hotSearches = new State<>(new ArrayList<>());

    }
}
