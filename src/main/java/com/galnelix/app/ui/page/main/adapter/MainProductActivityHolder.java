/*
 * Binds one home-feed card showing a title, a label, an optional title image and tag image, and up
 * to four product slots, each made of an icon, a price and a subsidy text. The constructor
 * inflates the card and looks up every slot view once. bindData then runs per position: it resets
 * all four slots to invisible and fills them in order from the model's product list. Each bind
 * stores the activity and click listener in fields that the click handlers read when tapped.
 * Tapping an icon opens product details for the id kept in its tag; tapping the card first
 * requires login, then either jumps directly or hands off to the listener.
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
import com.galnelix.app.data.bean.ActivityJumpBean;
import com.galnelix.app.data.bean.MainDataModelBean;
import com.galnelix.app.data.bean.MainDataProductItemBean;
import com.galnelix.app.ui.page.product.ProductDetailsActivity;
import com.galnelix.app.widget.price.AppCompatPriceView;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;
import com.galnelix.app.utils.JumpUtils;
import com.galnelix.app.utils.LoginUtils;

public class MainProductActivityHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once in the constructor and reused across binds as RecyclerView recycles this
     * holder.
     */
    public TextView procurementTag;
    public TextView title;
    public ImageView firstIcon;
    public AppCompatPriceView firstPrice;
    public ImageView secondIcon;
    public AppCompatPriceView secondPrice;
    public ImageView thirdIcon;
    public AppCompatPriceView thirdPrice;
    public ImageView fourthIcon;
    public AppCompatPriceView fourthPrice;
    public TextView firstSubsidy;
    public TextView secondSubsidy;
    public TextView thirdSubsidy;
    public TextView fourthSubsidy;
    public ImageView titleImage;
    public ImageView labelImage;
    /**
     * Replaced on every bindData call; the card click handler reads it when tapped and skips the
     * hand-off when it is null.
     */
    public ItemClickListener clickListener;
    /**
     * Rebuilt on each bind from the model's link, jump type and label; the card click handler
     * reads this field instead of capturing a local.
     */
    public ModuleItemBean moduleItem;
    /**
     * Set only by bindData and used to launch product details, so tiles from createProductView
     * need a bind before they are tapped.
     */
    public Activity activity;
    /**
     * Taken from the parent at construction; createProductView casts it to Activity, so the list
     * must be hosted in an Activity context.
     */
    public Context context;

    public MainProductActivityHolder(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false because RecyclerView adds the item view itself; the
        // parent still supplies the root's layout params.
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_home_product_activity, parent, false));
        context = parent.getContext();
        procurementTag = itemView.findViewById(R.id.tv_procurement_tag);
        titleImage = itemView.findViewById(R.id.iv_title);
        labelImage = itemView.findViewById(R.id.iv_tag);

        title = itemView.findViewById(R.id.tv_title);

        // Slot n's icon, price and subsidy views show index n-1 of the product list.
        firstIcon = itemView.findViewById(R.id.iv_icon_1);
        firstPrice = itemView.findViewById(R.id.tv_price_1);
        firstSubsidy = itemView.findViewById(R.id.tv_subsidy_1);

        secondIcon = itemView.findViewById(R.id.iv_icon_2);
        secondPrice = itemView.findViewById(R.id.tv_price_2);
        secondSubsidy = itemView.findViewById(R.id.tv_subsidy_2);

        thirdIcon = itemView.findViewById(R.id.iv_icon_3);
        thirdPrice = itemView.findViewById(R.id.tv_price_3);
        thirdSubsidy = itemView.findViewById(R.id.tv_subsidy_3);

        fourthIcon = itemView.findViewById(R.id.iv_icon_4);
        fourthPrice = itemView.findViewById(R.id.tv_price_4);
        fourthSubsidy = itemView.findViewById(R.id.tv_subsidy_4);
    }


    /**
     * Builds a standalone product tile, separate from the four slots: it loads the image, shows
     * the price string as given and wraps the subsidy amount in a fixed prefix and suffix.
     */
    public final View createProductView(String price, String subsidy, String image, final int productId ) {
        // Inflated with no parent, so the root's layout attributes only take effect once a caller
        // adds the view to a container with its own params.
        View itemView = ((Activity)context).getLayoutInflater().inflate(R.layout.item_home_activity_product, null, false);
        ImageView icon  = itemView.findViewById(R.id.iv_icon);
        TextView textPrice = itemView.findViewById(R.id.tv_price);
        TextView textSubsidy = itemView.findViewById(R.id.tv_subsidy);
        ImageLoader2.load(icon, image);
        textPrice.setText(price);
        textSubsidy.setText("补贴"+subsidy+"元");
        // The product id is captured when the tile is built, while the activity is read from the
        // field at tap time.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductDetailsActivity.launch(activity, productId, null);
            }
        });

        return itemView;
    }

    /**
     * Applies one visibility to all three views of a slot so they never diverge.
     */
    private static void setSlotVisibility(int visibility, View icon, View price, View subsidy) {
        icon.setVisibility(visibility);
        price.setVisibility(visibility);
        subsidy.setVisibility(visibility);
    }

    public void bindData(final int position, final MainDataModelBean item, Activity activity, ItemClickListener clickListener) {
        // Stored first so that every click handler registered below reads this bind's activity and
        // listener.
        this.activity = activity;
        this.clickListener = clickListener;
        title.setText(item.getTitle());
        procurementTag.setText(item.getLabel());

        // The title image is sized and loaded only when a URL is present; otherwise it is
        // hidden.
        if (!TextUtils.isEmpty(item.getTitleImage())) {
            titleImage.setVisibility(View.VISIBLE);
            // The cast requires the title image to sit directly inside a ConstraintLayout.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) titleImage.getLayoutParams();
            lp.height = DisplayUtils.dp2px(15);
            // Keeps the source aspect ratio at the fixed height, multiplying before dividing so
            // integer division loses less: if dp2px(15) gives 45 and the image is 200x50, width =
            // 45 * 200 / 50 = 180. getTitleImageHeight must be nonzero here.
            lp.width = lp.height * item.getTitleImageWidth() / item.getTitleImageHeight();
            ImageLoader2.load(titleImage, item.getTitleImage());
        } else {
            titleImage.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getLabelImage())) {
            ImageLoader2.load(labelImage, item.getLabelImage());
        }




        // At most four products are shown and extra entries are ignored. Slots past the list size
        // are hidden by this bind.
        setSlotVisibility(View.INVISIBLE, firstIcon, firstPrice, firstSubsidy);
        setSlotVisibility(View.INVISIBLE, secondIcon, secondPrice, secondSubsidy);
        setSlotVisibility(View.INVISIBLE, thirdIcon, thirdPrice, thirdSubsidy);
        setSlotVisibility(View.INVISIBLE, fourthIcon, fourthPrice, fourthSubsidy);
        // INVISIBLE rather than GONE keeps each empty slot's space. With a null or empty list, all
        // four slots stay invisible; with two products, slots one and two fill and slots three and
        // four stay invisible.
        if (item.getProductList()!=null && item.getProductList().size()>0) {
            setSlotVisibility(View.VISIBLE, firstIcon, firstPrice, firstSubsidy);
            ImageLoader2.load(firstIcon, item.getProductList().get(0).getImage());
            // An empty price skips parsing, because Double.parseDouble throws on an empty string;
            // the price view is then left unchanged.
            if (!TextUtils.isEmpty(item.getProductList().get(0).getPrice())) {
                firstPrice.setPrice(Double.parseDouble(item.getProductList().get(0).getPrice()));
            }
            // The id is kept in the tag so the listener can read it back from the clicked view;
            // the int cast in onClick unboxes the stored Integer.
            firstIcon.setTag(item.getProductList().get(0).getProductId());
            firstSubsidy.setText(item.getProductList().get(0).getSubsidy());
            firstIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int productId = (int) v.getTag();
                    ProductDetailsActivity.launch(MainProductActivityHolder.this.activity, productId, null);
                }
            });

            // Each later slot checks the size before indexing, so a list of n products fills
            // exactly the first min(n, 4) slots.
            if (item.getProductList().size() > 1) {
                setSlotVisibility(View.VISIBLE, secondIcon, secondPrice, secondSubsidy);
                ImageLoader2.load(secondIcon, item.getProductList().get(1).getImage());
                if (!TextUtils.isEmpty(item.getProductList().get(1).getPrice())) {
                    secondPrice.setPrice(Double.parseDouble(item.getProductList().get(1).getPrice()));
                }
                secondIcon.setTag(item.getProductList().get(1).getProductId());
                secondSubsidy.setText(item.getProductList().get(1).getSubsidy());

                secondIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        ProductDetailsActivity.launch(MainProductActivityHolder.this.activity, productId, null);
                    }
                });
            }

            if (item.getProductList().size() > 2) {
                setSlotVisibility(View.VISIBLE, thirdIcon, thirdPrice, thirdSubsidy);
                ImageLoader2.load(thirdIcon, item.getProductList().get(2).getImage());
                if (!TextUtils.isEmpty(item.getProductList().get(2).getPrice())) {
                    thirdPrice.setPrice(Double.parseDouble(item.getProductList().get(2).getPrice()));
                }
                thirdIcon.setTag(item.getProductList().get(2).getProductId());
                thirdSubsidy.setText(item.getProductList().get(2).getSubsidy());

                thirdIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        ProductDetailsActivity.launch(MainProductActivityHolder.this.activity, productId, null);
                    }
                });
            }

            if (item.getProductList().size() > 3) {
                setSlotVisibility(View.VISIBLE, fourthIcon, fourthPrice, fourthSubsidy);
                ImageLoader2.load(fourthIcon, item.getProductList().get(3).getImage());
                if (!TextUtils.isEmpty(item.getProductList().get(3).getPrice())) {
                    fourthPrice.setPrice(Double.parseDouble(item.getProductList().get(3).getPrice()));
                }
                fourthIcon.setTag(item.getProductList().get(3).getProductId());
                fourthSubsidy.setText(item.getProductList().get(3).getSubsidy());

                fourthIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        ProductDetailsActivity.launch(MainProductActivityHolder.this.activity, productId, null);
                    }
                });
            }
        }


        // A fresh bean per bind, so a recycled card's click carries this item's link and jump type
        // rather than a previous one.
        moduleItem = new ModuleItemBean();
        moduleItem.linkUrl = item.getLinkUrl();
        moduleItem.jumpType = item.getJumpType();
        // The label also serves as the title passed on when jumping.
        moduleItem.title = item.getLabel();

        // Replaced on every bind. position is fixed at this bind, while moduleItem, activity and
        // clickListener are read from the fields when tapped.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing happens unless checkLogin returns true.
                if (LoginUtils.checkLogin(MainProductActivityHolder.this.activity)) {
                    // Jump type 32 is handled here: the last segment of the link URL is the jump
                    // bean's first argument, the label its title, and the third value is empty.
                    // Every other type goes to the listener with this position and bean.
                    if (moduleItem.jumpType == 32) {
                        JumpUtils.jumpWithBean(MainProductActivityHolder.this.activity, moduleItem.jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(moduleItem.linkUrl) , moduleItem.title, ""));
                    }

                    else if (MainProductActivityHolder.this.clickListener != null) {
                        MainProductActivityHolder.this.clickListener.onItemClick(v, position, moduleItem);
                    }
                }
            }
        });
    }
}
