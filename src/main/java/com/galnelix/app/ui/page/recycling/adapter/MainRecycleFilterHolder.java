/*
 * Draws the three filter tabs and turns taps into PageMessage events 32, 33 and 34 on the
 * application-scoped PageMessenger. bind selects the tab whose number is stored in the item's
 * itemData. A tap clears all three tabs, selects the tapped one at once and posts its event, which
 * the receiving page uses to reload its list. Click listeners are set again on each bind.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

public class MainRecycleFilterHolder extends RecyclerView.ViewHolder {

    public View newestView;
    public View cityView;
    public View bestSellerView;

    public MainRecycleFilterHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recycle_filter, parent, false));
        newestView = itemView.findViewById(R.id.tv_newest);
        cityView = itemView.findViewById(R.id.tv_city);
        bestSellerView = itemView.findViewById(R.id.tv_best_seller);
    }

    public void bind(int position, PageItemBean pageItemBean){
        // itemData must hold an Integer. The values 1, 2 and 3 select the newest, city and
        // best-seller views, and any other value leaves all three unselected.
        int type = (int) pageItemBean.itemData;
        // Holders are reused, so without clearing first a view selected by an earlier bind would
        // stay selected.
        clearSelection();

        switch (type){
            case 1:
                newestView.setSelected(true);
                break;
            case 2:
                cityView.setSelected(true);
                break;
            case 3:
                bestSellerView.setSelected(true);
                break;
            default:break;
        }


        newestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped tab is selected here directly, before any list reload happens.
                resetSelection(MainRecycleFilterHolder.this);
                newestView.setSelected(true);
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(32));
            }
        });

        cityView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection(MainRecycleFilterHolder.this);
                cityView.setSelected(true);
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(33));
            }
        });

        bestSellerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetSelection(MainRecycleFilterHolder.this);
                bestSellerView.setSelected(true);
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(34));
            }
        });
    }


    /**
     * Static form of clearSelection, called from the click listeners.
     */
    public static void resetSelection(MainRecycleFilterHolder mainRecycleFilterHolder) {
        mainRecycleFilterHolder.clearSelection();
    }

    public final void clearSelection() {
        newestView.setSelected(false);
        cityView.setSelected(false);
        bestSellerView.setSelected(false);
    }
}
