/*
 * Binds one advertisement image row in the product list. It loads the banner's image, sets the
 * image view's height from the screen width, and passes taps to the product-action listener. The
 * height starts from half of what remains of the screen width after subtracting the qb_px_68
 * dimension. When the banner has a width, that half-width is scaled by the banner's
 * height-to-width ratio.
 */
package com.galnelix.app.ui.page.classification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.utils.ScreenUtils;
import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainDataBannerBean;

import com.galnelix.app.utils.ImageLoader2;

public class AdImgHolder extends RecyclerView.ViewHolder {

    public RoundImageView adImage;


    public AdImgHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_main_img, parent, false));
        adImage = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, MainDataBannerBean data, ClassificationProductAdapter.OnProductActionListener listener) {
        if (data != null) {
            ImageLoader2.loadImage(adImage, data.getImageUrl());
        }

        //计算高度
        RelativeLayout.LayoutParams layoutParam = (RelativeLayout.LayoutParams) adImage.getLayoutParams();

        // A null banner or a zero width falls back to half the available width as the height,
        // which also keeps the ratio below from dividing by zero.
        if (data == null || data.getAdImgWidth() == 0) {
            layoutParam.height = (int) (ScreenUtils.getScreenWidth() - adImage.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2;
        } else {
            float bili = data.getAdImgHeight() / data.getAdImgWidth();
            float parentWidth = ScreenUtils.getScreenWidth() - adImage.getContext().getResources().getDimension(R.dimen.qb_px_68);
            // For example, an available width of 1000 px with bili 0.5 gives 1000 / 2 * 0.5 = 250
            // px.
            layoutParam.height = (int) ((parentWidth / 2.0f) * bili);
        }

        // Set again on every bind, so a recycled holder reports to the listener of its current
        // row.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
    }
}
