/*
 * Shows a block of product tiles in a FlexboxLayout, each tile with a brand and an image, and the
 * whole block also responds to taps. A tile opens ProductDetailsActivity for its product id
 * directly. A tap on the block first needs LoginUtils.checkLogin to pass. It then jumps through
 * JumpUtils for jump type 32, or otherwise passes a ModuleItemBean built from the model's link,
 * jump type and label to the ItemClickListener. bind must run before any tap, because the handlers
 * use the activity and listener it stores.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActivityJumpBean;
import com.galnelix.app.data.bean.MainDataModelBean;
import com.galnelix.app.data.bean.MainDataProductItemBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;

public class MainNewestProductHolder extends RecyclerView.ViewHolder {

    public Activity activity;
    /**
     * Taken from the parent in the constructor and cast to Activity when tiles are inflated, so
     * the list must be hosted in an Activity context.
     */
    public Context context;
    public ItemClickListener listener;
    public FlexboxLayout productLayout;
    /**
     * Rebuilt on every bind from the current model; the block's click handler reads it when the
     * tap happens.
     */
    public ModuleItemBean jumpItem;
    public String label;

    public MainNewestProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_newest, parent, false));
        context = parent.getContext();
        productLayout = itemView.findViewById(R.id.fl_newest);
    }

    /**
     * Inflation uses context, but the launch uses the activity stored by bind. Tile taps do not go
     * through the login check that a block tap does.
     */
    public final View createProductView(String brand, String url, int productId) {
        View view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_home_newest_product, null, false);
        ImageLoader2.loadImage(((ImageView) (view.findViewById(R.id.iv_icon))), url);
        ((TextView) view.findViewById(R.id.tv_brand)).setText(brand);


        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailsActivity.launch(activity, productId, null);
            }
        });
        return view;

    }

    public void bind(final int position, MainDataModelBean item, Activity activity, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        // Removing the old tiles first keeps a recycled holder from showing the previous model's
        // products next to the new ones.
        if (productLayout.getChildCount() > 0) {
            productLayout.removeAllViews();
        }
        // getProductList must not be null here; an empty list leaves the block with no tiles.
        for (int i = 0; i < item.getProductList().size(); i++) {
            productLayout.addView(createProductView(item.getProductList().get(i).getBrand(), item.getProductList().get(i).getImage(), item.getProductList().get(i).getProductId()));
        }
        jumpItem = new ModuleItemBean();
        jumpItem.linkUrl = item.getLinkUrl();
        jumpItem.jumpType = item.getJumpType();
        // The title is taken from the model's label.
        jumpItem.title = item.getLabel();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (LoginUtils.checkLogin(MainNewestProductHolder.this.activity)) {
                    // For jump type 32, JumpUtils gets the last segment of linkUrl and the label
                    // as the title; every other type goes to the listener. If the login check
                    // fails, this handler does nothing more.
                    if (jumpItem.jumpType == 32) {
                        JumpUtils.jumpWithBean(MainNewestProductHolder.this.activity, jumpItem.jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(jumpItem.linkUrl),
                                jumpItem.title, ""));
                    } else {
                        ItemClickListener currentListener = MainNewestProductHolder.this.listener;
                        if (currentListener != null) {
                            currentListener.onItemClick(v, position, jumpItem);
                        }
                    }
                }

            }
        });
    }
}
