/*
 * Shows one first-level classification as an icon and a title, styled by the bean's select flag,
 * and reports taps by position. The position is stored in the item view's tag at bind time and
 * read back in the click handler. As a result the callback gets the position from the latest bind
 * with a non-null bean.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ClassificationBean;

import com.galnelix.app.utils.ImageLoader2;

public class ClassificationFirstHolder extends RecyclerView.ViewHolder {

    public RoundImageView icon;
    public TextView title;

    /**
     * Refreshed on every bind, and the click handler reads this field rather than the bind
     * argument.
     */
    public ClassificationFirstAdapter.OnItemSelectedListener itemListener;

    public ClassificationFirstHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_classification_g, parent, false));
        icon = itemView.findViewById(R.id.riv_icon);
        title = itemView.findViewById(R.id.tv_title);
    }

    public void bind(int position, ClassificationBean data, ClassificationFirstAdapter.OnItemSelectedListener itemListener) {
        this.itemListener = itemListener;

        // A null bean leaves the text, style, tag and click listener from the previous bind, so a
        // recycled row keeps its old content.
        if (data != null) {
            title.setText(data.getName());
            if (data.isSelect()) {
                title.setTextColor(Color.parseColor("#FFFFFF"));
                title.setBackgroundResource(R.drawable.bg_e20113_r6);
            } else {
                title.setTextColor(Color.parseColor("#111111"));
                title.setBackgroundResource(R.drawable.bg_tran_r20);
            }

            ImageLoader2.loadImage(icon, data.getIcon());

            // The position is boxed as an Integer here, and the click handler unboxes it with the
            // int cast.
            itemView.setTag(position);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClassificationFirstHolder.this.itemListener != null) {
                        int pos = (int) v.getTag();
                        ClassificationFirstHolder.this.itemListener.onItemSelected(pos);
                    }
                }
            });
        }
    }

}
