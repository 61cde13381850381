/*
 * Lists the products of one banner page as tiles, showing at most four. getItemCount caps the
 * count and onBindViewHolder reads by position, so only the first four products of the list are
 * ever bound, each as a MainActionBannerItemHolder.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.data.bean.MainActionProductBean;

import java.util.List;

public class MainActionBannerListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<MainActionProductBean> productList;

    public MainActionBannerListAdapter(List<MainActionProductBean> productList) {
        this.productList = productList;
    }

    @Override
    public int getItemCount(){
        // A null list yields zero tiles; a list of six products shows four, and a list of three
        // shows three.
        if(productList != null){
            if(productList.size() >= 4){
                return 4;
            } else {
                return productList.size();
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MainActionBannerItemHolder)holder).bind(position, productList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MainActionBannerItemHolder(parent);
    }
}
