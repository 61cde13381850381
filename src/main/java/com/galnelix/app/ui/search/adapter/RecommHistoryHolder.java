/*
 * Draws one guide row below the top block, showing an image, a position badge, heat text, a title,
 * a description, and a rising or falling icon chosen from the guide's hot status. bind refills
 * every view of a recycled holder and replaces its click listener. That listener posts messages
 * 11, 87 and then 9, carrying the guide's first tag, to the application-scoped PageMessenger.
 */
package com.galnelix.app.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.SearchGuideBean;
import com.galnelix.app.domain.message.PageMessenger;

import com.galnelix.app.utils.ImageLoader2;
import util.NumberFormatter;

import message.PageMessage;

public class RecommHistoryHolder extends RecyclerView.ViewHolder {
    public RoundImageView image;
    public TextView tagView;
    public View stateView;
    public TextView numberView;
    public TextView titleView;
    public TextView contentView;


    /**
     * Inflates item_history_recomm without attaching it and looks up each child view once.
     */
    public RecommHistoryHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_recomm, parent, false));

        image = itemView.findViewById(R.id.riv);
        tagView = itemView.findViewById(R.id.tv_tag);
        stateView = itemView.findViewById(R.id.v_state);
        numberView = itemView.findViewById(R.id.tv_number);
        titleView = itemView.findViewById(R.id.tv_title);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    /**
     * 热搜数量
     */
    public String formatHotSearch(int num) {
        // Dividing by 10000.0F scales the int as a float instead of truncating it; 25000 becomes
        // 2.5F, and NumberFormatter's output for that value is placed between the fixed prefix and
        // the W suffix.
        return "热度" + NumberFormatter.format(num / 10000.0F) + "W";
    }


    public void bind(int position, SearchGuideBean guide, HistoryTopHolder.ActionListener listener) {
        // A null guide leaves every view, and the click listener from the previous bind,
        // unchanged.
        if (guide != null) {
            ImageLoader2.load(image, guide.getImageUrl());
            // The badge is the adapter position plus one. Position 0 holds the top block, so the
            // first guide row, at position 1, shows 2.
            tagView.setText(position + 1 + "");
            numberView.setText("热度" + guide.getHotSearchIndex());
            titleView.setText(guide.getTitle());
            contentView.setText(guide.getDescription());

            // Only statuses 0 and 1 set an icon. Any other value clears the recycled view's earlier
            // background.
            if (guide.getHotStatus() == 0) {
                stateView.setBackgroundResource(R.mipmap.ic_recomm_up);
            } else if (guide.getHotStatus() == 1) {
                stateView.setBackgroundResource(R.mipmap.ic_recomm_down);
            } else {
                stateView.setBackgroundResource(0);
            }

            // The listener captures this bind's guide, so a tap sends a tag from the guide most
            // recently bound to the row. A guide with null or empty tags makes the tap do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (guide.getTags() != null && !guide.getTags().isEmpty()) {
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(11));
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(87));
                        new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                                .input(new PageMessage(9, guide.getTags().get(0)));
                    }


                }
            });
        }
    }
}
