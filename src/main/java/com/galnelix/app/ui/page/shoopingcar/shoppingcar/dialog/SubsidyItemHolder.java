/*
 * Shows one subsidy entry. It has a tag with the subsidy name, a sentence with the per-item
 * subsidy and its total, and a horizontal strip of the product images that entry covers.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.ShopCartSubsidyProductSubsidyBean;

public class SubsidyItemHolder extends RecyclerView.ViewHolder {

    public AppCompatTextView titleText;
    public AppCompatTextView tagText;
    public RecyclerView productRecycler;

    public SubsidyItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.dialog_item_shop_cart_subsidy_detail_item, parent, false));
        titleText = itemView.findViewById(R.id.tv_title);
        tagText = itemView.findViewById(R.id.tv_tag);
        productRecycler = itemView.findViewById(R.id.recycler_view);
    }

    public void bind(int position, ShopCartSubsidyProductSubsidyBean data,String subsidyName,boolean isSubsidyManner) {
        // A null entry changes nothing, so a recycled holder keeps its earlier text and strip.
        if (data != null) {
            tagText.setText(subsidyName);
            // Both ternaries pick the same character for a given flag: 返 when true and 减 when
            // false. For example, true with merSubsidy 10 and subsidyTotal 30 gives
            // 以上商品享受立返10，共返¥30.
            titleText.setText("以上商品享受立" + (isSubsidyManner ? "返" : "减")  + data.getMerSubsidy() + "，共" +(!isSubsidyManner?"减": "返") + "¥" + data.getSubsidyTotal()+"");
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            // The list is horizontal, so the covered products scroll in one row of thumbnails.
            linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            productRecycler.setLayoutManager(linearLayoutManager);
            productRecycler.setFocusable(false);
            productRecycler.setAdapter(new SubsidyItemProductAdapter(data.getProducts()));
        }
    }

}
