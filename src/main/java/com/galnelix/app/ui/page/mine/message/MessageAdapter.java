/*
 * Binds message items into rows built by MessageHolder and reports each tap through the
 * application-scoped PageMessenger as page event 109 carrying the row position. items is the same
 * list passed to the constructor, so the owner can change it and call notifyDataSetChanged.
 */
package com.galnelix.app.ui.page.mine.message;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.data.bean.MessageItemBean;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public Activity activity;

    public List<MessageItemBean> items = new ArrayList<>();

    public MessageAdapter(Context context, List<MessageItemBean> list) {
        this.items = list;
        // The context must be an Activity, because it is cast to one here.
        this.activity = (Activity) context;
    }

    public void updateData(List<MessageItemBean> list) {
        // A null list keeps the current items but still refreshes the rows.
        if (list != null) {
            this.items = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MessageHolder viewHolder = (MessageHolder) holder;
        viewHolder.bind(position, items.get(position));
        // A fresh listener is set on each bind, so the position it sends matches the row's current
        // binding.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 109: message item clicked, handled by MessageActivity
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(109, position));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageHolder(parent);
    }
}
