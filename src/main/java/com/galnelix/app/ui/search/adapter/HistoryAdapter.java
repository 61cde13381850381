/*
 * Feeds the search history RecyclerView from a caller-owned list of PageItemBean rows and picks a
 * holder from each row's type. TYPE_TOP rows are drawn by HistoryTopHolder from three side lists
 * set through the setters. Every other row is drawn by RecommHistoryHolder from the
 * SearchGuideBean in its itemData. The setters only replace references, so the caller must notify
 * before the change shows.
 */
package com.galnelix.app.ui.search.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.galnelix.app.data.bean.HotSearchBean;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    /**
     * Kept as the caller's list object, so changes the caller makes show after a notify; null
     * yields zero rows.
     */
    public List<PageItemBean> items;

    /**
     * These start empty, so a top row bound before any setter runs receives lists rather than
     * null.
     */
    public List<HotSearchBean> hotList = new ArrayList<>();
    public List<SearchHistoryBean> historyList = new ArrayList<>();
    public List<SearchGuideBean> recommList = new ArrayList<>();

    /**
     * Compared with PageItemBean.type in onCreateViewHolder, where only TYPE_TOP is tested.
     */
    public static int TYPE_TOP = 1;
    public static int TYPE_RECOMM = 2;

    public HistoryAdapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置搜索历史数据
     *
     * @param historyList 搜索历史
     */
    public void setHistoryList(List<SearchHistoryBean> historyList) {
        this.historyList = historyList;
    }

    /**
     * 设置热搜数据
     *
     * @param hotList 热搜
     */
    public void setHotList(List<HotSearchBean> hotList) {
        this.hotList = hotList;
    }

    /**
     * 设置推荐数据
     *
     * @param recommList 热搜推荐
     */
    public void setRecommList(List<SearchGuideBean> recommList) {
        this.recommList = recommList;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof HistoryTopHolder) {
            HistoryTopHolder holder1 = (HistoryTopHolder) holder;
            // Each bind passes all three current side lists, so a top row always shows the lists
            // most recently set on the adapter. The listener's action body is empty.
            holder1.bindData(position, activity, hotList, historyList, recommList, new HistoryTopHolder.ActionListener() {
                @Override
                public void action() {

                }
            });
        } else if (holder instanceof RecommHistoryHolder) {
            RecommHistoryHolder holder1 = (RecommHistoryHolder) holder;
            // Any row that is not a top row must carry a SearchGuideBean in itemData; the cast
            // fails on any other object.
            SearchGuideBean guide = (SearchGuideBean) items.get(position).itemData;
            holder1.bind(position, guide, new HistoryTopHolder.ActionListener() {
                @Override
                public void action() {

                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any viewType other than TYPE_TOP, TYPE_RECOMM included, gets a RecommHistoryHolder.
        if (viewType == TYPE_TOP) {
            return new HistoryTopHolder(parent);
        }
        return new RecommHistoryHolder(parent);
    }

    /**
     * Stores the list by reference and redraws every row.
     */
    public void setData(List<PageItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
