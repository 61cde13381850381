/*
 * Wraps the view_net_error layout, inflated without attaching it, as a RecyclerView holder; bind
 * takes a position and leaves that fixed layout unchanged.
 */
package com.galnelix.app.ui.search.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class SearchNetErrorDataHolder extends RecyclerView.ViewHolder {


    public SearchNetErrorDataHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_net_error, parent, false));
    }
    public void bind(int position) {
    }
}
