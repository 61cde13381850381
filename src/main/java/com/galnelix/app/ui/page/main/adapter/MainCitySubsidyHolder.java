/*
 * Shows the city subsidy cover image in a list row, sized to the image's aspect ratio, and opens
 * the special-subsidies screen on tap.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.MainCitySubsidyBean;
import com.galnelix.app.ui.page.allowance.special.SpecialSubsidiesActivity;

import com.galnelix.app.utils.ImageLoader2;

public class MainCitySubsidyHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView imageView;

    public MainCitySubsidyHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_img, parent, false));
        this.imageView = itemView.findViewById(R.id.iv);
    }

    public void bind(int position, MainCitySubsidyBean data) {
        // A null bean leaves the row's image, size and click handler unchanged.
        if (data != null) {
            ImageLoader2.loadImage(imageView, data.getCityCoverImg());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // The image spans half the width left after subtracting the qb_px_68 dimension. With
            // no width, the height is 0.667 of that half: a 1080 px screen and an 80 px dimension
            // leave 1000, half is 500, giving 333. Otherwise the half-width is multiplied by
            // height / width.
            if (data.getCityCoverImgWidth() == 0.0000f) {
                layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2 * 0.667);
            } else {
                float scale = data.getCityCoverImgHeight() / data.getCityCoverImgWidth();
                layoutParams.height = (int) ((ScreenUtils.getScreenWidth() - imageView.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2 * scale);
            }


            // The listener sits on the image view rather than the whole row, and the screen is
            // opened with no extra data.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SpecialSubsidiesActivity.start(itemView.getContext(), null);
                }
            });
        }
    }
}
