/*
 * Holds the views of one recycling-category row and fills them from a category bean. The icon is
 * loaded through ImageLoader2, the name goes into the title, and the hint line depends on the
 * status. It also declares the CloseCallback that RecycleCategoryAdapter calls after a selection.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleFirstCategoryItemBean;

import com.galnelix.app.utils.ImageLoader2;

public class RecycleCategoryViewHolder extends RecyclerView.ViewHolder {

    public ImageView ivIcon;
    public TextView tvTitle;
    public TextView tvInfo;
    public Context context;

    public CloseCallback callback;

    public RecycleCategoryViewHolder(@NonNull View parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_category, (ViewGroup) parent,false));
        ivIcon = itemView.findViewById(R.id.iv_icon);
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvInfo = itemView.findViewById(R.id.tv_info);
    }


    public void bind(RecycleFirstCategoryItemBean item){
        ImageLoader2.loadImage(ivIcon, item.getIcon());
        tvTitle.setText(item.getName());
        // Status 1 shows "快去发布宝贝！" (go post your item) and any other value shows "敬请期待" (coming
        // soon), matching the adapter, which only reacts to taps on status 1.
        if(item.getStatus() == 1){
            tvInfo.setText("快去发布宝贝！");
        }else{
            tvInfo.setText("敬请期待");
        }

    }


    /**
     * 关闭窗口
     */
    public interface CloseCallback{
        void close();
    }
}
