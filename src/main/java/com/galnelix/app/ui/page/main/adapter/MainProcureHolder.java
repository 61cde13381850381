/*
 * Shows a procurement block: a title, tag text, optional title and label images, and up to four
 * product slots, each with an image and a price. bind resets all four slots and then fills one per
 * product in order. For example, two products fill slots 1 and 2 and leave slots 3 and 4 blank and
 * unclickable. On a disabled block, a slot tap still opens the product and also queues a short
 * toast with promptText after 600 ms, while a block tap only shows the toast. On an enabled block,
 * a block tap needs a passing login check, then goes through JumpUtils for jump type 32 or to the
 * ItemClickListener for other types.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.kunminx.architecture.utils.ToastUtils;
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

public class MainProcureHolder extends RecyclerView.ViewHolder {
    public Activity activity;
    public Context context;
    public ItemClickListener listener;

    public TextView tagView;
    public TextView titleView;
    public ImageView icon1;
    public AppCompatPriceView price1;
    public ImageView icon2;
    public AppCompatPriceView price2;
    public ImageView icon3;
    public AppCompatPriceView price3;
    public ImageView icon4;
    public AppCompatPriceView price4;
    /**
     * Rebuilt on every bind; the block click handler reads its link, jump type and title when the
     * tap happens.
     */
    public ModuleItemBean jumpItem;

    public ImageView titleImage;
    public ImageView labelImage;

    /**
     * Overwritten on every bind. The handler reads it only when the delayed message is handled, so
     * a rebind within the 600 ms delay makes the toast show the newer text.
     */
    public String promptText;
    
    /**
     * The no-argument Handler uses the Looper of the thread that creates the holder. Every message
     * it receives, whatever its what value, shows promptText as a short toast.
     */
    public Handler toastHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            ToastUtils.showShortToast(promptText);
            super.handleMessage(msg);
        }
    };

    public MainProcureHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_procurement_new, parent, false));
        context = parent.getContext();
        tagView = itemView.findViewById(R.id.tv_procurement_tag);
        titleView = itemView.findViewById(R.id.tv_title);
        icon1 = itemView.findViewById(R.id.iv_icon_1);
        price1 = itemView.findViewById(R.id.tv_price_1);
        icon2 = itemView.findViewById(R.id.iv_icon_2);
        price2 = itemView.findViewById(R.id.tv_price_2);
        icon3 = itemView.findViewById(R.id.iv_icon_3);
        price3 = itemView.findViewById(R.id.tv_price_3);
        icon4 = itemView.findViewById(R.id.iv_icon_4);
        price4 = itemView.findViewById(R.id.tv_price_4);
        titleImage = itemView.findViewById(R.id.iv_title);
        labelImage = itemView.findViewById(R.id.iv_tag);
    }

    /**
     * Returns the holder's own handler instance, the same one the slot clicks post to.
     */
    public static Handler getToastHandler(MainProcureHolder holder) {
        return holder.toastHandler;
    }

    /**
     * Clears a slot's image, product-id tag and click handler, and hides its price. INVISIBLE
     * keeps the price's space in the layout. Without this reset, a recycled holder would keep the
     * previous model's products and clicks.
     */
    private void resetSlot(ImageView icon, AppCompatPriceView price) {
        icon.setImageDrawable(null);
        icon.setTag(null);
        icon.setOnClickListener(null);
        icon.setClickable(false);
        price.setVisibility(View.INVISIBLE);
    }

    public void bind(final int position, MainDataModelBean item, Activity activity, final boolean enabled, ItemClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        titleView.setText(item.getTitle());
        tagView.setText(item.getLabel());
        promptText = item.getPromptText();
        // The title image height is fixed at 15 dp, and its width is scaled by the source aspect
        // ratio in integer pixels. Example: with 15 dp at 45 px, a 60 by 20 source gives 60 * 45 /
        // 20 = 135 px. Multiplying before dividing avoids rounding the ratio down first.
        if (!TextUtils.isEmpty(item.getTitleImage())) {
            ConstraintLayout.LayoutParams params = ((ConstraintLayout.LayoutParams) titleImage.getLayoutParams());
            params.height = DisplayUtils.dp2px(15);
            params.width = item.getTitleImageWidth() * DisplayUtils.dp2px(15) / item.getTitleImageHeight();
            ImageLoader2.loadImage(titleImage, item.getTitleImage());
        } else {
            // Clearing the drawable hides an earlier model's image on a recycled view; the layout
            // size set by an earlier bind is left unchanged.
            titleImage.setImageDrawable(null);
        }
        if (!TextUtils.isEmpty(item.getLabelImage())) {
            ImageLoader2.loadImage(labelImage, item.getLabelImage());
        } else {
            labelImage.setImageDrawable(null);
        }
        // The reset happens before filling, so any slot beyond the new product count stays empty.
        resetSlot(icon1, price1);
        resetSlot(icon2, price2);
        resetSlot(icon3, price3);
        resetSlot(icon4, price4);
        // A null or empty product list leaves all four slots reset.
        if (item.getProductList() != null && item.getProductList().size() > 0) {
            ImageLoader2.loadImage(icon1, item.getProductList().get(0).getImage());
            // The price string goes through Double.parseDouble, so a null price throws
            // NullPointerException and non-numeric text throws NumberFormatException during bind.
            price1.setPrice(Double.parseDouble(item.getProductList().get(0).getPrice()));
            price1.setVisibility(View.VISIBLE);
            // The product id is stored as the tag, and the click handler reads it back as an int,
            // so the tag must hold an Integer.
            icon1.setTag(item.getProductList().get(0).getProductId());
            icon1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int productId = (int) v.getTag();
                    if (!enabled) {
                        // The toast is only queued here, 600 ms ahead, and the product screen
                        // opens either way.
                        toastHandler.sendEmptyMessageDelayed(0, 600);
                    }
                    ProductDetailsActivity.launch(MainProcureHolder.this.activity, productId, null);
                }
            });
            // Each later slot is filled only when the list is long enough; for example, three
            // products fill slots 1 to 3.
            if (item.getProductList().size() > 1) {
                ImageLoader2.loadImage(icon2, item.getProductList().get(1).getImage());
                price2.setPrice(Double.parseDouble(item.getProductList().get(1).getPrice()));
                price2.setVisibility(View.VISIBLE);
                icon2.setTag(item.getProductList().get(1).getProductId());
                icon2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        if (!enabled) {
                            toastHandler.sendEmptyMessageDelayed(0, 600);
                        }
                        ProductDetailsActivity.launch(MainProcureHolder.this.activity, productId, null);
                    }
                });
            }
            if (item.getProductList().size() > 2) {
                ImageLoader2.loadImage(icon3, item.getProductList().get(2).getImage());
                price3.setPrice(Double.parseDouble(item.getProductList().get(2).getPrice()));
                price3.setVisibility(View.VISIBLE);
                icon3.setTag(item.getProductList().get(2).getProductId());
                icon3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        if (!enabled) {
                            toastHandler.sendEmptyMessageDelayed(0, 600);
                        }
                        ProductDetailsActivity.launch(MainProcureHolder.this.activity, productId, null);
                    }
                });
            }
            // Products after the fourth are not shown.
            if (item.getProductList().size() > 3) {
                ImageLoader2.loadImage(icon4, item.getProductList().get(3).getImage());
                price4.setPrice(Double.parseDouble(item.getProductList().get(3).getPrice()));
                price4.setVisibility(View.VISIBLE);
                icon4.setTag(item.getProductList().get(3).getProductId());
                icon4.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int productId = (int) v.getTag();
                        if (!enabled) {
                            toastHandler.sendEmptyMessageDelayed(0, 600);
                        }
                        ProductDetailsActivity.launch(MainProcureHolder.this.activity, productId, null);
                    }
                });
            }

        }
        // Built fresh on every bind, so a tap uses the current model's link, jump type and label.
        jumpItem = new ModuleItemBean();
        jumpItem.linkUrl = item.getLinkUrl();
        jumpItem.jumpType = item.getJumpType();
        jumpItem.title = item.getLabel();
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A disabled block shows the toast immediately and returns before the login check.
                if (!enabled) {
                    ToastUtils.showShortToast(promptText);
                    return;
                }
                if (LoginUtils.checkLogin(MainProcureHolder.this.activity)) {
                    // For jump type 32, JumpUtils gets the last segment of linkUrl and the label
                    // as the title; other types go to the listener, if one is set.
                    if (jumpItem.jumpType == 32) {
                        JumpUtils.jumpWithBean(MainProcureHolder.this.activity, jumpItem.jumpType, new ActivityJumpBean(JumpUtils.getLastSegment(jumpItem.linkUrl),
                                jumpItem.title, ""));
                    } else {
                        // Read when the tap happens, so the listener from the latest bind receives
                        // it.
                        ItemClickListener currentListener = MainProcureHolder.this.listener;
                        if (currentListener != null) {
                            currentListener.onItemClick(v, position, jumpItem);
                        }
                    }

                }
            }
        });
    }
}
