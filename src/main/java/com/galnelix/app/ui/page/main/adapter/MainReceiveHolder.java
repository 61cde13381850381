/*
 * Shows one module image in the main grid. bindData reads a ModuleItemBean out of the
 * PageItemBean, loads its icon and sizes the image to the column width. Taps go to the given
 * ItemClickListener with the bound position and that module.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.ui.page.ModuleItemBean;
import com.kunminx.architecture.ui.page.PageItemBean;
import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;

import banner.ItemClickListener;

import com.galnelix.app.utils.ImageLoader2;

public class MainReceiveHolder extends RecyclerView.ViewHolder {

    public AppCompatImageView image;

    /**
     * Replaced on each bind and read at click time; a null listener makes taps do nothing.
     */
    public ItemClickListener clickListener;

    public MainReceiveHolder(@NonNull ViewGroup containerView) {
        super(LayoutInflater.from(containerView.getContext()).inflate(R.layout.item_main_img, containerView, false));
        image = itemView.findViewById(R.id.iv);
    }

    public void bindData(int position, PageItemBean pageItem, ItemClickListener listener) {
        clickListener = listener;
        if (null != pageItem) {
            // itemData must hold a ModuleItemBean, or this cast fails.
            ModuleItemBean moduleItemBean = (ModuleItemBean) pageItem.itemData;

            ImageLoader2.loadImage(image, moduleItemBean.iconUrl);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) image.getLayoutParams();
            if (moduleItemBean.imgWidth == 0) {
                // With no image width the height is two thirds of the column width: a 506 column
                // gives 337.
                params.height = (int) ((ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2 * 0.667);
            } else {
                float screenWidth = (ScreenUtils.getScreenWidth() - image.getContext().getResources().getDimension(R.dimen.qb_px_68)) / 2.f;
                // The sizes are floats, so the ratio stays fractional. 300/400 gives 0.75, so a 506 column
                // gives 379.
                float zoom = moduleItemBean.imgHeight / moduleItemBean.imgWidth;
                params.height = (int) (screenWidth * zoom);
            }

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != clickListener) {
                        clickListener.onItemClick(view, position, moduleItemBean);
                    }
                }
            });

        }
    }

}
