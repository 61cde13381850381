/*
 * Shows one child category as an icon and a name, and opens a category search when the cell is
 * tapped. The click goes through openCategorySearch, which only starts SearchActivity once
 * LoginUtils reports that the user is logged in.
 */
package com.galnelix.app.ui.page.merchant.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;
import com.galnelix.app.ui.search.SearchActivity;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.LoginUtils;

public class ClassificationRightItemHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView icon;
    public AppCompatTextView title;


    public ClassificationRightItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_menu_item, parent, false));
        icon=itemView.findViewById(R.id.iv);
        title=itemView.findViewById(R.id.tv_title);
    }



    /**
     * The search receives the category id as the key, the category name as the source, and the
     * type "category". If checkLogin returns false, no search is started.
     */
    private  void openCategorySearch(MerchantProCategoryBean data, View element){
        if (LoginUtils.checkLogin(itemView.getContext())) {
            Intent intent = new Intent();
            intent.putExtra("intent_key", data.getId());
            intent.putExtra("intent_source", data.getName());
            intent.putExtra("intent_type", "category");
            SearchActivity.start(itemView.getContext(), intent);
        }

    }


    @SuppressLint("ResourceType")
    public void bind(int position, MerchantProCategoryBean data){
        if(data!=null) {
            title.setText(data.getName());
            ImageLoader2.load(icon, data.getIcon());

            // The listener is set again on every bind so that a recycled cell opens the category
            // it now shows, not the one it showed before.
            itemView.setOnClickListener((v) -> {
                ClassificationRightItemHolder.this.openCategorySearch(data, v);
            });

        }

    }

}
