/*
 * Binds one home-page row that pairs a subsidy block with a specialty image, using two
 * MainDataModelBean values passed to each bind call. bind clears both subsidy product slots, fills
 * them from at most the first two products, and builds productIds from their ids. Each tap handler
 * first needs LoginUtils.checkLogin to pass. Jump type 32 is opened directly through JumpUtils;
 * any other type goes to the ItemClickListener with a ModuleItemBean built in the same bind. Views
 * are looked up once per holder, so bind must reset every slot it may leave empty.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ActivityJumpBean;
import com.galnelix.app.data.bean.MainDataModelBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;

/**
 * 功能描述：特色补贴holder
 */
public class MainSpecialtySubcureHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind; the tap lambdas read this field when they fire, so they use the
     * listener from the latest bind.
     */
    public ItemClickListener clickListener;
    public Activity activity;
    /**
     * Comma-joined ids of the subsidy products shown, rebuilt on every bind and passed as the
     * third ActivityJumpBean argument when the subsidy block jumps with type 32.
     */
    public String productIds = "";

    /**
     * Field initializers run after super() has set itemView, so these lookups resolve inside the
     * inflated item_home_government_subsidy layout.
     */
    public View subsidyLayout = itemView.findViewById(R.id.cl_subsidy);
    public View specialtyLayout = itemView.findViewById(R.id.cl_specialty);
    public TextView subsidyValue = itemView.findViewById(R.id.tv_subsidy_value);
    public TextView subsidyOne = itemView.findViewById(R.id.tv_subsidy_one);
    public TextView subsidyTwo = itemView.findViewById(R.id.tv_subsidy_two);
    public ImageView subsidyImageOne = itemView.findViewById(R.id.iv_subsidy_one);
    public ImageView subsidyImageTwo = itemView.findViewById(R.id.iv_subsidy_two);
    public RoundImageView specialtyImageOne = itemView.findViewById(R.id.iv_specialty_one);
    public RoundImageView specialtyImageTwo = itemView.findViewById(R.id.iv_specialty_two);
    public RoundImageView specialtyImageThree = itemView.findViewById(R.id.iv_specialty_three);
    public RoundImageView specialtyImageFour = itemView.findViewById(R.id.iv_specialty_four);
    public RoundImageView specialtyImageFive = itemView.findViewById(R.id.iv_specialty_five);
    public TextView titleText = itemView.findViewById(R.id.tv_title);
    public TextView title = itemView.findViewById(R.id.tv_title);
    public RoundImageView specialtyImage = itemView.findViewById(R.id.riv_specialty);


    public ModuleItemBean subsidyItem;
    public ModuleItemBean specialtyItem;

    public MainSpecialtySubcureHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_government_subsidy, parent, false));
    }

    public void bind(int position, MainDataModelBean subsidyBean, MainDataModelBean specialtyBean, Activity activity, ItemClickListener listener) {
        clickListener = listener;
        this.activity = activity;
        subsidyValue.setText(subsidyBean.getLabel());
        title.setText(subsidyBean.getTitle());
        // Both slots are reset first because a recycled holder keeps the images, text and
        // listeners of the row it showed before; a list with one product would otherwise keep a
        // stale second slot.
        productIds = "";
        subsidyImageOne.setImageDrawable(null);
        subsidyImageOne.setOnClickListener(null);
        subsidyOne.setText("");
        subsidyImageTwo.setImageDrawable(null);
        subsidyImageTwo.setOnClickListener(null);
        subsidyTwo.setText("");
        if (subsidyBean.getProductList() != null && !subsidyBean.getProductList().isEmpty()) {
            ImageLoader2.loadImage(subsidyImageOne, subsidyBean.getProductList().get(0).getImage());
            subsidyImageOne.setOnClickListener(v -> {
                ProductDetailsActivity.launch(this.activity, subsidyBean.getProductList().get(0).getProductId(), null);
            });
            subsidyOne.setText(subsidyBean.getProductList().get(0).getSubsidy());
            // Example: products with ids 12 and 34 give "12" here and "12,34" once the second slot
            // is filled.
            productIds = "" + subsidyBean.getProductList().get(0).getProductId();
            // The second slot is filled only when there are two or more products; any products
            // past the second are ignored.
            if (subsidyBean.getProductList().size() > 1) {
                subsidyImageTwo.setOnClickListener(v -> {
                    ProductDetailsActivity.launch(this.activity, subsidyBean.getProductList().get(1).getProductId(), null);
                });
                ImageLoader2.loadImage(subsidyImageTwo, subsidyBean.getProductList().get(1).getImage());
                subsidyTwo.setText(subsidyBean.getProductList().get(1).getSubsidy());
                productIds += "," + subsidyBean.getProductList().get(1).getProductId();
            }
        }
        // A fresh item is built on each bind and takes the subsidy title, while the specialty item
        // below takes its title from getLabel instead.
        subsidyItem = new ModuleItemBean();
        subsidyItem.linkUrl = subsidyBean.getLinkUrl();
        subsidyItem.jumpType = subsidyBean.getJumpType();
        subsidyItem.title = subsidyBean.getTitle();
        subsidyLayout.setOnClickListener(v -> {
            if (LoginUtils.checkLogin(this.activity)) {
                // Type 32 opens through JumpUtils with the last segment of linkUrl, the title and
                // productIds. Other types are left to the listener, which gets the position
                // captured at bind time.
                if (subsidyItem.jumpType == 32) {
                    JumpUtils.jumpWithBean(this.activity, subsidyItem.jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(subsidyItem.linkUrl),
                            subsidyItem.title, productIds));
                } else {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, position, subsidyItem);
                    }
                }
            }
        });
        specialtyItem = new ModuleItemBean();
        specialtyItem.linkUrl = specialtyBean.getLinkUrl();
        specialtyItem.jumpType = specialtyBean.getJumpType();
        specialtyItem.title = specialtyBean.getLabel();
        specialtyImage.setOnClickListener(v -> {
            if (LoginUtils.checkLogin(this.activity)) {
                // Same rule as the subsidy block, but with an empty product id string.
                if (specialtyItem.jumpType == 32) {
                    JumpUtils.jumpWithBean(this.activity, specialtyItem.jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(specialtyItem.linkUrl),
                            specialtyItem.title, ""));
                } else {
                    if (clickListener != null) {
                        clickListener.onItemClick(v, position, specialtyItem);
                    }
                }
            }
        });
        ImageLoader2.loadRoundImage(specialtyImage, specialtyBean.getImageUrl());
    }


}
