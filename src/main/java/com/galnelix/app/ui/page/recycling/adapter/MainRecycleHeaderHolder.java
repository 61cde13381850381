/*
 * Binds the list's header row: it loads a fixed drawable into the ad image and sets three click
 * targets. The recycle entry and the ad area both post PageMessage 35 through the
 * application-scoped PageMessenger, while the sold entry only shows the in-development toast.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

import com.galnelix.app.utils.ImageLoader2;

public class MainRecycleHeaderHolder extends RecyclerView.ViewHolder {
    public View recycleView;
    public View soldView;
    public ImageView adImage;
    public View adView;
    public MainRecycleHeaderHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recycle_header, parent, false));
        recycleView = itemView.findViewById(R.id.rel_recyele);
        soldView = itemView.findViewById(R.id.rel_sold);
        adImage = itemView.findViewById(R.id.iv_ad_1);
        adView = itemView.findViewById(R.id.rel_ad);
    }

    public void bind(int position){
        ImageLoader2.loadResource(adImage, R.drawable.recycle_logo);

        recycleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad area below posts the same event 35, so both views lead to the same
                // handling.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(35));
            }
        });
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class)
                        .input(new PageMessage(35));
            }
        });
        soldView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.showShortToast(itemView.getContext().getString(R.string.in_development));
            }
        });
    }
}
