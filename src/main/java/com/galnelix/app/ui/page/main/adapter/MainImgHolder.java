/*
 * Binds one image card in a RecyclerView row: the item's icon URL is loaded as a rounded image,
 * the image height is set from the screen width, and taps go to the given ItemClickListener. The
 * height starts from half of the screen width minus a fixed dimension. When the item has a width,
 * that value is then multiplied by the item's height-to-width ratio.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;

public class MainImgHolder extends RecyclerView.ViewHolder {
    /**
     * Replaced on every bind; the click handler reads it when the tap happens, so the most
     * recently bound listener receives the tap.
     */
    public ItemClickListener clickListener;
    public RoundImageView image;

    public MainImgHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_img, parent, false));
        image = itemView.findViewById(R.id.iv);
    }

    /**
     * With a null item, no image is loaded and the view keeps whatever it showed before, the
     * height falls back to the default, and a tap still reports the null item.
     */
    public void bind(final int position, final ModuleItemBean item, String value, final ItemClickListener clickListener) {
        this.clickListener = clickListener;
        if (item != null) {
            ImageLoader2.loadRoundImage(image, item.iconUrl);
        }
        RelativeLayout.LayoutParams pp = (RelativeLayout.LayoutParams) image.getLayoutParams();
        // A zero width skips the ratio, so the division in the other branch never divides by zero.
        // Example: on a 1080 px screen with the dimension at 68 px, the height is (1080 - 68) / 2
        // = 506 px.
        if (item == null || item.imgWidth == 0) {
            pp.height = (int) (ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
        } else {
            // Example: an item 300 wide and 600 high gives a scale of 2, so the 506 px base height
            // becomes 1012 px.
            float scale = item.imgHeight / item.imgWidth;
            pp.height = (int) ((ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2 * scale);

        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ItemClickListener currentListener = MainImgHolder.this.clickListener;
                if (currentListener != null) {
                    currentListener.onItemClick(v, position, item);
                }
            }
        });
    }
}
