/*
 * Binds one product card from a RecycleItemBean: its region, its description (as title and as
 * tagged text), its first image, price, seller avatar and nickname. Tapping the card opens
 * RecycleDetailActivity with the item's order number under the key intent_key. Every field is
 * rewritten on each bind, including clearing the image, because the holder is reused for other
 * items.
 */
package com.galnelix.app.ui.page.recycling.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.RecycleItemBean;
import com.galnelix.app.ui.recycle.RecycleDetailActivity;
import com.galnelix.app.widget.TagTextView;
import com.galnelix.app.widget.price.AppCompatPriceView;

import java.util.List;

import com.galnelix.app.utils.ImageLoader2;
import utils.KeyboardUtils;

public class MainRecycleProductHolder extends RecyclerView.ViewHolder {
    public RoundImageView imageView;
    public TextView subtitleView;
    public TextView positionView;
    public TextView titleView;
    public TextView nameView;
    public AppCompatPriceView priceView;
    public ImageView avatarView;
    public TagTextView tagView;
    public RelativeLayout parentLayout;

    public MainRecycleProductHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycle_product, parent, false));
        imageView = itemView.findViewById(R.id.iv_icon);
        positionView = itemView.findViewById(R.id.tv_position);
        titleView = itemView.findViewById(R.id.tv_title);
        nameView = itemView.findViewById(R.id.tv_name);
        priceView = itemView.findViewById(R.id.tv_price);
        avatarView =itemView.findViewById(R.id.iv_user);
        tagView =itemView.findViewById(R.id.tag_name_n);
        parentLayout = itemView.findViewById(R.id.rel_parent);
    }

    public void bind(int position, RecycleItemBean item, Activity context){
        this.positionView.setText(item.getRegionName());

        titleView.setText(item.getDescription());
        // The tagged text draws the recycle tag image before the description, sized from the
        // qb_px_20 and qb_px_11 dimensions.
        tagView.setTagImageStart(context.getBaseContext(),R.mipmap.ic_recycle_tag , item.getDescription(),
                (int)context.getBaseContext().getResources().getDimension(R.dimen.qb_px_20),
                (int)context.getBaseContext().getResources().getDimension(R.dimen.qb_px_11));

        // The listener captures this bind's item, so a reused holder opens the item it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("intent_key", item.getOrderNo());
                RecycleDetailActivity.start(context, intent);
            }
        });

        // Only the first parsed image is shown; with no image, the image view is cleared.
        imageView.setImageDrawable(null);
        if(item.getImgs() != null) {
            // The imgs string is turned into a String list by KeyboardUtils.parseArray; a null or
            // empty list leaves the image cleared.
            List<String> images = KeyboardUtils.parseArray(item.getImgs(), String.class);
            if(images != null && !images.isEmpty()){
                ImageLoader2.loadImage(imageView, images.get(0));
            }
        }

        // A null price hides the price view.
        if(item.getPrice() != null) {
            priceView.setVisibility(View.VISIBLE);
            priceView.setPrice(item.getPrice().doubleValue());
        } else {
            // INVISIBLE rather than GONE keeps the card's layout the same with or without a price.
            priceView.setVisibility(View.INVISIBLE);
        }


        // Avatar and nickname are set on every bind, so a reused holder never keeps the previous
        // seller's values.
        ImageLoader2.loadAvatar(avatarView, item.getAvatar());
        nameView.setText(item.getNickname());
    }


}
