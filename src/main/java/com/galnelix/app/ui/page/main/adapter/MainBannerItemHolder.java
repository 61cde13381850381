/*
 * One home banner page: loads the banner image fitted to the view and handles taps on it. A tap
 * first posts an analytics click event with the banner name through EventBus2, then, only if a
 * listener exists, notifies it with the position. Before that call, a banner with jumpType 0 whose
 * link holds the live-channel or apply-index marker sets the shared static Configs.cachedValue to
 * "BANNER", as MainMenuAdapterNew does with "ICON" for menu taps.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataBannerBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JsonUtils;
import com.live.module.core.view.roundimg.RoundImageView;

import analytics.event.ActivityEvent;
import analytics.event.EventRecord;
import banner.BannerClickListener;

import eventbus.EventBus2;

public class MainBannerItemHolder extends RecyclerView.ViewHolder {
    public RoundImageView imageView;

    public MainBannerItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_banner_item, parent, false));
        imageView = itemView.findViewById(R.id.iv);
    }

    public final void trackEvent(EventRecord event) {
        EventBus2.getInstance().post(event);
    }

    public final void onBannerClick(MainDataBannerBean bean, BannerClickListener listener, int position, View v) {
        // The event is posted even when no listener is set.
        trackEvent(new EventRecord("click", "home_activity_click",
                JsonUtils.toJson(new ActivityEvent(bean.getName()))));
        if (listener != null) {
            if (bean.getJumpType() == 0 && !TextUtils.isEmpty(bean.getLinkUrl())
                    && (bean.getLinkUrl().contains("live/live?channelId=")
                            || bean.getLinkUrl().contains("/applyIndex?activNo="))) {
                // This is set before clickBanner, so code run by the listener already sees the new
                // value.
                Configs.cachedValue = "BANNER";
            }
            listener.clickBanner(v, position);
        }
    }

    public void bind(int position, MainDataBannerBean data, BannerClickListener listener) {
        ImageLoader2.loadUrlFit(imageView, data.getImageUrl());
        // The lambda captures this bind's bean and position, so rebinding a recycled page replaces
        // it.
        imageView.setOnClickListener(v -> {
            onBannerClick(data, listener, position, v);
        });
    }
}
