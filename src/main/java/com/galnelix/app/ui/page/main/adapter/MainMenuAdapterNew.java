/*
 * Shows the home menu entries from a ModuleItemBean list, each in a MainMenuHolderNew. Data
 * arrives only through setData; until then items is null and the count is zero. Every position
 * reports the static itemViewType as its type. A tap posts a zone click analytics event with the
 * entry title, then, if a listener exists, may set Configs.cachedValue to "ICON" for live or apply
 * links with jumpType 0 before calling clickItem with the position.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.utils.JsonUtils;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

import analytics.event.EventRecord;
import analytics.event.ZoneEvent;

import eventbus.EventBus2;

public class MainMenuAdapterNew extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * It is public and static, so every instance shares it; onCreateViewHolder returns a
     * MainMenuHolderNew whether or not the type matches it.
     */
    public static int itemViewType = 1;

    public Context context;
    public List<ModuleItemBean> items;
    public RecyclerViewItemClickListener listener;

    public MainMenuAdapterNew(Context context) {
        this.context = context;
    }

    public final void trackEvent(EventRecord event) {
        EventBus2.getInstance().post(event);
    }

    public List<ModuleItemBean> getItems() {
        return items;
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
        return itemViewType;
    }

    public final void onItemClick(int position, View v) {
        // The title is read before the listener check, so the event is posted on every tap, even
        // with no listener.
        trackEvent(new EventRecord("click", "home_zone_click", JsonUtils.toJson(new ZoneEvent(items.get(position).title))));
        if (listener != null) {
            ModuleItemBean itemBean = items.get(position);
            if (itemBean.jumpType == 0 && !TextUtils.isEmpty(itemBean.linkUrl)
                    && (itemBean.linkUrl.contains("live/live?channelId=")
                            || itemBean.linkUrl.contains("/applyIndex?activNo="))) {
                // This is set before clickItem, so the listener's navigation can read it, the same
                // way banner taps set "BANNER".
                Configs.cachedValue = "ICON";
            }

            listener.clickItem(v, position);
        }
    }

    @SuppressLint("SuspiciousIndentation")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int viewType = getItemViewType(position);
        if (viewType == itemViewType) {
            MainMenuHolderNew itemHolder = (MainMenuHolderNew) holder;
            if (items.size() > 0) {
                itemHolder.bind(position, items.get(position));
            }

            // The lambda captures the position of this bind; setData redraws all rows, so
            // positions are refreshed when the list changes.
            itemHolder.itemView.setOnClickListener(v -> {
                onItemClick(position, v);
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == itemViewType) {
            return new MainMenuHolderNew(parent);
        }
        return new MainMenuHolderNew(parent);
    }

    /**
     * This stores the caller's list itself, and getItems hands back that same reference, so edits
     * made through it show only after another notify.
     */
    public void setData(List<ModuleItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(RecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

}
