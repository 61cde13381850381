/*
 * Holds one tab row of the left-hand category list, showing a category name and styling it as
 * selected or unselected. The caller passes both the row position and the selected position, and
 * bind compares them to choose the colours.
 */
package com.galnelix.app.ui.page.merchant.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.kt.merchant.MerchantProCategoryBean;

public class ClassificationLeftHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView title;

    public ClassificationLeftHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classification_tab, parent, false));
        title=itemView.findViewById(R.id.tv_title);
    }

    /**
     * Both the background and the text colour are set in each branch, so a recycled view never
     * keeps the selected style from an earlier position. For example, with selectPosition 2, row 2
     * gets a light grey background and red text, and every other row gets white and black.
     */
    @SuppressLint("ResourceType")
    public void bind(int position, MerchantProCategoryBean data, int selectPosition){

        title.setText(data.getName());
        ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29);
        if(position==selectPosition) {
            //选中状态
            title.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.color_F4F4F4));
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29));
        }else{
            //未选中状态
            title.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
            title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.black));
        }
    }

}
