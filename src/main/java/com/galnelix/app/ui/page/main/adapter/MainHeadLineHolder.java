/*
 * Shows a vertical list of headlines in a list row and sizes the inner list to fit all its items.
 * HeadLineData carries an id, a title and the items; bind uses only the items.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataHeadLineBean;

import java.util.List;

public class MainHeadLineHolder extends RecyclerView.ViewHolder {

    /**
     * Both sizes are read once per holder from the application resources, as pixel values of the
     * qb_px_84 and qb_px_10 dimensions.
     */
    public int itemHeight = (int) MainApplication.getAppContext().getResources().getDimension(R.dimen.qb_px_84);
    public int spacing = (int) MainApplication.getAppContext().getResources().getDimension(R.dimen.qb_px_10);
    public RecyclerView recyclerView;

    public MainHeadLineHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_headline, parent,false));
        this.recyclerView = itemView.findViewById(R.id.rv);
    }

    public static class HeadLineData {
        public int id;
        public String title;
        public List<MainDataHeadLineBean> items;
    }
    public void bind(int position, HeadLineData data) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        // The height is the item count times one item height plus one spacing, so the inner list
        // has room for every headline; with 84 px items and 10 px spacing, 3 items give 262 px.
        int totalHeight = data.items.size() * itemHeight + spacing;

        layoutParams.height = totalHeight;

        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        recyclerView.setFocusable(false);
        MainHeadLineAdapter headLineAdapter = new MainHeadLineAdapter(itemView.getContext(), data.items);
        recyclerView.setAdapter(headLineAdapter);
    }
}
