/*
 * Binds one home-feed card holding up to four product slots from a MainDataModelBean, using the
 * item_home_school_activity layout whose child views the constructor caches. bind sizes the title
 * image and resets all four slots through clearSlot. It then refills each slot the product list
 * reaches with image, parsed price, id tag, subsidy text and a click handler, and makes that
 * slot's price visible again. Slot clicks and card clicks share one gate, which forwards to the
 * stored listener only while the stored activity is alive and passes the card-level moduleItem
 * built last.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.utils.DisplayUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataModelBean;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;
import com.blankj.utilcode.util.ActivityUtils;

import banner.ItemClickListener;

public class MainSchoolRushBuyHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced at the end of each bind; handlers read it when clicked, so slot handlers attached
     * earlier in bind still pass the current card's link data.
     */
    public ModuleItemBean moduleItem;

    /**
     * Overwritten by each bind and read by every click handler at click time.
     */
    public ItemClickListener clickListener;
    public Context context;
    public Activity activity;

    public TextView procurementTag, titleText;
    public ImageView icon1;
    public AppCompatPriceView price1;
    public ImageView icon2;
    public AppCompatPriceView price2;
    public ImageView icon3;
    public AppCompatPriceView price3;
    public ImageView icon4;
    public AppCompatPriceView price4;
    public TextView discount1, discount2, discount3, discount4;
    public ImageView titleImage;
    public ImageView tagImage;

    public String promptText;

    /**
     * Inflated without attaching because RecyclerView adds the row itself; all lookups happen once
     * so bind only sets content.
     */
    public MainSchoolRushBuyHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_school_activity, parent, false));
        context = parent.getContext();

        procurementTag = itemView.findViewById(R.id.tv_procurement_tag);
        titleText = itemView.findViewById(R.id.tv_title);
        icon1 = itemView.findViewById(R.id.iv_icon_1);
        price1 = itemView.findViewById(R.id.tv_price_1);
        icon2 = itemView.findViewById(R.id.iv_icon_2);
        price2 = itemView.findViewById(R.id.tv_price_2);
        icon3 = itemView.findViewById(R.id.iv_icon_3);
        price3 = itemView.findViewById(R.id.tv_price_3);
        icon4 = itemView.findViewById(R.id.iv_icon_4);
        price4 = itemView.findViewById(R.id.tv_price_4);

        titleImage = itemView.findViewById(R.id.iv_title);
        discount1 = itemView.findViewById(R.id.tv_discount_1);
        discount2 = itemView.findViewById(R.id.tv_discount_2);
        discount3 = itemView.findViewById(R.id.tv_discount_3);
        discount4 = itemView.findViewById(R.id.tv_discount_4);
        tagImage = itemView.findViewById(R.id.iv_tag);
    }

    /**
     * Must run on every reuse of the holder, since it is what clears slots left over from an
     * earlier card; position is captured by each click handler and passed back as is.
     */
    public void bind(final int position, MainDataModelBean item, final Activity activity, final ItemClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        titleText.setText(item.getTitle());
        procurementTag.setText(item.getLabel());
        promptText = item.getPromptText();

        // The height check guards the division on the next lines; with no image URL or a zero
        // height the title image keeps its previous size and shows no picture.
        if (!TextUtils.isEmpty(item.getTitleImage()) && item.getTitleImageHeight() != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            layoutParams.height = DisplayUtils.dp2px(15);
            // Keeps the source aspect ratio at a fixed 15dp height; e.g. a 45x15 source where 15dp
            // is 45px gives 45*45/15 = 135px. Multiplying first limits the loss from integer
            // division.
            layoutParams.width = item.getTitleImageWidth() * DisplayUtils.dp2px(15) / item.getTitleImageHeight();
            ImageLoader2.load(titleImage, item.getTitleImage());
        } else {
            titleImage.setImageDrawable(null);
        }
        // Emptied when there is no URL so a recycled row does not keep an earlier card's tag
        // picture.
        if (!TextUtils.isEmpty(item.getLabelImage())) {
            ImageLoader2.load(tagImage, item.getLabelImage());
        } else {
            tagImage.setImageDrawable(null);
        }

        // Resetting all slots first means a card with fewer products shows no stale image, tag,
        // handler or subsidy. Icons and discount views stay visible and only the price is hidden,
        // so empty slots keep their space.
        clearSlot(icon1, price1, discount1);
        clearSlot(icon2, price2, discount2);
        clearSlot(icon3, price3, discount3);
        clearSlot(icon4, price4, discount4);
        // A null or empty product list leaves all four slots cleared and binds only the
        // card-level fields below.
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            ImageLoader2.load(icon1, item.getProductList().get(0).getImage());
            // Reverses clearSlot's hiding for this filled slot.
            price1.setVisibility(View.VISIBLE);
            // parseDouble throws on a null or non-numeric price, ending bind before moduleItem and
            // the card click are set.
            price1.setPrice(Double.parseDouble(item.getProductList().get(0).getPrice()));
            // The tag carries the product id so the listener can tell slots apart from the clicked
            // view, since moduleItem is shared by all four.
            icon1.setTag(Integer.valueOf(item.getProductList().get(0).getProductId()));
            discount1.setText(item.getProductList().get(0).getSubsidy());
            icon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped once this holder's activity is no longer alive or when no
                    // listener is set.
                    if (ActivityUtils.isActivityAlive(MainSchoolRushBuyHolder.this.activity)) {
                        if (null != MainSchoolRushBuyHolder.this.clickListener) {
                            MainSchoolRushBuyHolder.this.clickListener.onItemClick(v, position, moduleItem);
                        }
                    }
                }
            });

            // Slots 2 to 4 repeat this binding with indices 1 to 3, each only when the list is
            // long enough; products past the fourth are ignored.
            if (item.getProductList().size() > 1) {
                ImageLoader2.load(icon2, item.getProductList().get(1).getImage());
                price2.setVisibility(View.VISIBLE);
                price2.setPrice(Double.parseDouble(item.getProductList().get(1).getPrice()));
                icon2.setTag(Integer.valueOf(item.getProductList().get(1).getProductId()));
                discount2.setText(item.getProductList().get(1).getSubsidy());
                icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolRushBuyHolder.this.activity)) {
                            if (null != MainSchoolRushBuyHolder.this.clickListener) {
                                MainSchoolRushBuyHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
            if (item.getProductList().size() > 2) {
                ImageLoader2.load(icon3, item.getProductList().get(2).getImage());
                price3.setVisibility(View.VISIBLE);
                price3.setPrice(Double.parseDouble(item.getProductList().get(2).getPrice()));
                icon3.setTag(Integer.valueOf(item.getProductList().get(2).getProductId()));
                discount3.setText(item.getProductList().get(2).getSubsidy());
                icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolRushBuyHolder.this.activity)) {
                            if (null != MainSchoolRushBuyHolder.this.clickListener) {
                                MainSchoolRushBuyHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
            if (item.getProductList().size() > 3) {
                ImageLoader2.load(icon4, item.getProductList().get(3).getImage());
                price4.setVisibility(View.VISIBLE);
                price4.setPrice(Double.parseDouble(item.getProductList().get(3).getPrice()));
                icon4.setTag(Integer.valueOf(item.getProductList().get(3).getProductId()));
                discount4.setText(item.getProductList().get(3).getSubsidy());
                icon4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolRushBuyHolder.this.activity)) {
                            if (null != MainSchoolRushBuyHolder.this.clickListener) {
                                MainSchoolRushBuyHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
        }

        // A fresh object per bind; its title is the label, not the title text.
        moduleItem = new ModuleItemBean();
        moduleItem.linkUrl = item.getLinkUrl();
        moduleItem.jumpType = item.getJumpType();
        moduleItem.title = item.getLabel();

        // Re-set on each bind so the whole-card click reports the current position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityUtils.isActivityAlive(MainSchoolRushBuyHolder.this.activity)) {
                    if (null != MainSchoolRushBuyHolder.this.clickListener) {
                        MainSchoolRushBuyHolder.this.clickListener.onItemClick(v, position, moduleItem);
                    }
                }
            }
        });

    }

    /**
     * Leaves icon and discount visible with no content or handler and hides only the price, whose
     * old value stays set until the slot is filled again.
     */
    private void clearSlot(ImageView icon, AppCompatPriceView price, TextView discount) {
        icon.setImageDrawable(null);
        icon.setTag(null);
        icon.setOnClickListener(null);
        price.setVisibility(View.INVISIBLE);
        discount.setText(null);
    }
}
