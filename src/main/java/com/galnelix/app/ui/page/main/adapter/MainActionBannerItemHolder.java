/*
 * Shows one product tile inside a banner page and, on tap, posts a page message carrying the
 * product's id. Binding loads the product image with Glide and registers the click handler. The
 * message goes to the PageMessenger obtained from the application scope, so any page observing
 * that messenger can react.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainActionProductBean;
import com.galnelix.app.domain.message.PageMessenger;

import message.PageMessage;

public class MainActionBannerItemHolder extends RecyclerView.ViewHolder {

    public RoundImageView imageView;

    public MainActionBannerItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_banner_item2, parent, false));
        this.imageView = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, MainActionProductBean product) {
        // The placeholder is shown until Glide delivers the product image, and a recycled tile
        // gets the new request for its new product.
        Glide.with(imageView.getContext()).load(product.getProImage()).placeholder(R.mipmap.ic_main_menu_recycling).into(imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The messenger is requested at tap time, and the product id comes from the bean
                // captured when this tile was bound.
                ViewModelScope viewModelScope = new ViewModelScope();
                PageMessenger messenger = viewModelScope.getApplicationScopeViewModel(PageMessenger.class);
                messenger.input(new PageMessage(78, product.getProId()));
            }
        });
    }
}
