/*
 * Inflates one browse-history row and fills it from a record. An adapter calls bind with the
 * edit-mode flag and this row's selection state. In edit mode a selection icon shows the checked
 * or unchecked image. The row then loads the record's image or a local fallback, sets the title
 * and price, and keeps the tag layout hidden.
 */
package com.galnelix.app.ui.page.mine.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.BrowseRecordBean;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

public class BrowseHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView selectIcon;
    public RoundImageView image;
    public TagTextView titleView;
    public FluidLayout fluidLayout;
    public AppCompatPriceView priceView;

    public BrowseHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself when it lays it out.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_browse_item, parent, false));
        selectIcon = itemView.findViewById(R.id.iv_select);
        image = itemView.findViewById(R.id.iv);
        titleView = itemView.findViewById(R.id.tv_title);
        fluidLayout = itemView.findViewById(R.id.fluid_layout);
        priceView = itemView.findViewById(R.id.price_view);
    }

    /**
     * A null bean leaves every view as the last bind set it, so a recycled row can still show an
     * earlier record.
     */
    public void bind(int position, BrowseRecordBean bean, boolean isEdit, boolean selected) {
        if (bean != null) {
            // GONE rather than INVISIBLE, so the row's layout closes the gap the icon would take
            // outside edit mode.
            selectIcon.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            if (isEdit) {
                ImageLoader2.loadResource(selectIcon,
                        selected ? R.mipmap.ic_shop_cart_select : R.mipmap.ic_shop_cart_unselect);
            }

            // A null or empty URL goes straight to the local drawable. A real URL shows that same
            // drawable as a placeholder until the download finishes.
            if (bean.getImage() != null && !bean.getImage().isEmpty()) {
                Glide.with(image.getContext())
                        .load(bean.getImage())
                        .placeholder(R.mipmap.ic_main_menu_recycling)
                        .into(image);
            } else {
                Glide.with(image.getContext())
                        .load(R.mipmap.ic_main_menu_recycling)
                        .into(image);
            }
            titleView.setText(bean.getName());

            priceView.setPrice(bean.getPrice());
            // The tag layout is limited to one line and then hidden, so no tags are shown for
            // browse records.
            fluidLayout.setMaxLineCount(1);
            fluidLayout.setVisibility(View.GONE);
        }
    }


}
