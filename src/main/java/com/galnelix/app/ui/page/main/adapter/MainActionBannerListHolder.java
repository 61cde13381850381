/*
 * Hosts one banner page as a two-column grid of product tiles.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainActionProductBean;

import java.util.List;

public class MainActionBannerListHolder extends RecyclerView.ViewHolder {

    public RecyclerView recyclerView;

    public MainActionBannerListHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_banner_item_list, parent, false));
        this.recyclerView = itemView.findViewById(R.id.recycler_view);
    }

    /**
     * Each bind builds a fresh adapter and a fresh two-column GridLayoutManager, so a recycled
     * page never keeps the previous page's products; with the four-tile cap this gives at most two
     * rows of two.
     */
    public void bind(int position, List<MainActionProductBean> data) {
        MainActionBannerListAdapter adapter = new MainActionBannerListAdapter(data);
        // The inner list is made non-focusable so it does not take focus from the surrounding
        // views.
        recyclerView.setFocusable(false);
        recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2));
        recyclerView.setAdapter(adapter);
    }
}
