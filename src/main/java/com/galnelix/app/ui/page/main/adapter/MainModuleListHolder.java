/*
 * Shows a list of ModuleItemBean entries as a five-column grid inside one row of an outer list.
 * Each bind creates a new MainMenuAdapterNew and a new GridLayoutManager, gives the adapter the
 * items and the click listener, and attaches both to the inner RecyclerView.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.galnelix.app.R;
import com.galnelix.app.widget.recyclerview.RecyclerViewItemClickListener;

import java.util.List;

public class MainModuleListHolder extends RecyclerView.ViewHolder {
    public RecyclerView moduleList;

    public MainModuleListHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_module, parent, false));
        moduleList = itemView.findViewById(R.id.rv_module);
    }

    /**
     * A fresh adapter and layout manager are attached on every call, so the inner grid is rebuilt
     * each time the row is bound.
     */
    public void bind(final int position, List<ModuleItemBean> items, RecyclerViewItemClickListener clickListener) {
        MainMenuAdapterNew adapter = new MainMenuAdapterNew(itemView.getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(itemView.getContext(), 5);
        adapter.setData(items);
        adapter.setListener(clickListener);
        moduleList.setLayoutManager(layoutManager);
        // Made non-focusable so that the inner grid does not take focus.
        moduleList.setFocusable(false);
        moduleList.setAdapter(adapter);

    }
}
