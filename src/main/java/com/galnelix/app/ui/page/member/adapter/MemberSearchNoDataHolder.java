/*
 * Shows a fixed empty-result view for the member search list; it holds no state and needs no data.
 */
package com.galnelix.app.ui.page.member.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

public class MemberSearchNoDataHolder extends RecyclerView.ViewHolder {
    public MemberSearchNoDataHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_member_search_empty, parent, false));
    }

    /**
     * Empty because the layout has nothing to fill; MemberSearchAdapter does not call it.
     */
    public void bind(int position) {
    }
}
