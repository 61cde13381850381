/*
 * Draws the toggle cell at the end of the product grid: a count label and an arrow. Both are
 * rebuilt on every bind from the values ProductAdapter passes in.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;

import com.galnelix.app.utils.ImageLoader2;

public class ProducrtShowHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView selectedCountText;
    public AppCompatImageView arrowIcon;

    public ProducrtShowHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail_product_select_show, parent, false));
        selectedCountText = itemView.findViewById(R.id.tv);
        arrowIcon = itemView.findViewById(R.id.iv);
    }

    /**
     * productSize is the full product count, not the number of cells shown. A collapsed grid
     * showing 3 of 9 products still reads 已选9件.
     */
    public void bind(int position, int productSize, boolean isExpand) {
        this.selectedCountText.setText("已选" + productSize + "件");
        // The arrow points up while the grid is expanded and down while it is collapsed.
        ImageLoader2.setImageResId(arrowIcon, isExpand ? R.mipmap.ic_arrow_up : R.mipmap.ic_arrow_down);
    }
}
