/*
 * Binds one home-feed card holding up to four product slots: the constructor inflates
 * item_home_school_activity and caches each child view, and bind fills those views from a
 * MainDataModelBean. bind sizes the title image, sets every slot's visibility through showSlot
 * from the product count, then gives each product present its image, parsed price, id tag, subsidy
 * text and click handler. Slot clicks and card clicks share one gate, which forwards to the stored
 * listener only while the stored activity is alive and passes the card-level moduleItem.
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

public class MainSchoolCheapHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced at the end of every bind; click handlers read this field when clicked, so slot
     * handlers attached earlier in bind still get the current card's link data.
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
     * attachToRoot is false because RecyclerView adds the row itself; lookups happen once here so
     * bind only sets content.
     */
    public MainSchoolCheapHolder(@NonNull ViewGroup parent) {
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

        discount1 = itemView.findViewById(R.id.tv_discount_1);
        discount2 = itemView.findViewById(R.id.tv_discount_2);
        discount3 = itemView.findViewById(R.id.tv_discount_3);
        discount4 = itemView.findViewById(R.id.tv_discount_4);

        titleImage = itemView.findViewById(R.id.iv_title);
        tagImage = itemView.findViewById(R.id.iv_tag);
    }

    /**
     * Resets every slot it does not fill, so it must run on each reuse of the holder; position is
     * captured by all click handlers and passed back unchanged.
     */
    public void bind(final int position, MainDataModelBean item, final Activity activity, final ItemClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        titleText.setText(item.getTitle());
        procurementTag.setText(item.getLabel());


        promptText = item.getPromptText();

        // The non-zero height guards the division below; otherwise the picture is cleared but the
        // view keeps whatever size an earlier bind gave it.
        if (!TextUtils.isEmpty(item.getTitleImage()) && item.getTitleImageHeight() != 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            layoutParams.height = DisplayUtils.dp2px(15);
            // Keeps the source aspect ratio at a fixed 15dp height, multiplying before dividing;
            // e.g. a 60x20 source where 15dp is 30px gives 60*30/20 = 90px, with any remainder
            // dropped by integer division.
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

        // A null list counts as zero products.
        int productCount = item.getProductList() == null ? 0 : item.getProductList().size();
        // Slot i is shown only when i is below the count; with 2 products slots 1 and 2 are shown
        // and slots 3 and 4 are hidden and cleared. Products past the fourth are ignored.
        showSlot(icon1, price1, discount1, productCount > 0);
        showSlot(icon2, price2, discount2, productCount > 1);
        showSlot(icon3, price3, discount3, productCount > 2);
        showSlot(icon4, price4, discount4, productCount > 3);

        if (item.getProductList() != null && item.getProductList().size() > 0) {
            ImageLoader2.load(icon1, item.getProductList().get(0).getImage());
            // parseDouble throws on a null or non-numeric price, which ends bind before the card
            // click is set up.
            price1.setPrice(Double.parseDouble(item.getProductList().get(0).getPrice()));
            // The tag carries the product id so the listener can tell products apart from the
            // clicked view, since moduleItem is the same for all four slots.
            icon1.setTag(Integer.valueOf(item.getProductList().get(0).getProductId()));
            discount1.setText(item.getProductList().get(0).getSubsidy());
            icon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are dropped once this holder's activity is no longer alive or when no
                    // listener is set.
                    if (ActivityUtils.isActivityAlive(MainSchoolCheapHolder.this.activity)) {
                        if (null != MainSchoolCheapHolder.this.clickListener) {
                            MainSchoolCheapHolder.this.clickListener.onItemClick(v, position, moduleItem);
                        }
                    }
                }
            });

            // Slots 2 to 4 repeat the first slot's binding, each gated on the list being long
            // enough.
            if (item.getProductList().size() > 1) {
                ImageLoader2.load(icon2, item.getProductList().get(1).getImage());
                price2.setPrice(Double.parseDouble(item.getProductList().get(1).getPrice()));
                icon2.setTag(Integer.valueOf(item.getProductList().get(1).getProductId()));
                discount2.setText(item.getProductList().get(1).getSubsidy());
                icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolCheapHolder.this.activity)) {
                            if (null != MainSchoolCheapHolder.this.clickListener) {
                                MainSchoolCheapHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
            if (item.getProductList().size() > 2) {
                ImageLoader2.load(icon3, item.getProductList().get(2).getImage());
                price3.setPrice(Double.parseDouble(item.getProductList().get(2).getPrice()));
                icon3.setTag(Integer.valueOf(item.getProductList().get(2).getProductId()));
                discount3.setText(item.getProductList().get(2).getSubsidy());
                icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolCheapHolder.this.activity)) {
                            if (null != MainSchoolCheapHolder.this.clickListener) {
                                MainSchoolCheapHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
            if (item.getProductList().size() > 3) {
                ImageLoader2.load(icon4, item.getProductList().get(3).getImage());
                price4.setPrice(Double.parseDouble(item.getProductList().get(3).getPrice()));
                icon4.setTag(Integer.valueOf(item.getProductList().get(3).getProductId()));
                discount4.setText(item.getProductList().get(3).getSubsidy());
                icon4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ActivityUtils.isActivityAlive(MainSchoolCheapHolder.this.activity)) {
                            if (null != MainSchoolCheapHolder.this.clickListener) {
                                MainSchoolCheapHolder.this.clickListener.onItemClick(v, position, moduleItem);
                            }
                        }
                    }
                });
            }
        }

        // A fresh object per bind; its title comes from the label rather than the title text.
        moduleItem = new ModuleItemBean();
        moduleItem.linkUrl = item.getLinkUrl();
        moduleItem.jumpType = item.getJumpType();
        moduleItem.title = item.getLabel();

        // Re-set on each bind so the whole-card click reports the current position.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityUtils.isActivityAlive(MainSchoolCheapHolder.this.activity)) {
                    if (null != MainSchoolCheapHolder.this.clickListener) {
                        MainSchoolCheapHolder.this.clickListener.onItemClick(v, position, moduleItem);
                    }
                }
            }
        });
    }

    /**
     * INVISIBLE keeps the slot's space so the others do not shift. A hidden slot also loses its
     * image, tag, click handler and discount text so it cannot show or open an earlier card's
     * product; its price view is only hidden.
     */
    private void showSlot(ImageView icon, AppCompatPriceView price, TextView discount, boolean shown) {
        int visibility = shown ? View.VISIBLE : View.INVISIBLE;
        icon.setVisibility(visibility);
        price.setVisibility(visibility);
        discount.setVisibility(visibility);
        if (!shown) {
            icon.setImageDrawable(null);
            icon.setTag(null);
            icon.setOnClickListener(null);
            discount.setText(null);
        }
    }
}
