/*
 * Lists recommended products with a plain RecyclerView adapter and hand-built view holders. Each
 * holder inflates item_detail_reomm_product and looks up its views once. On bind, it loads the
 * image, sizes the icon and title to a third of the screen width less a margin dimension, sets
 * title lines and the discount tag height by isProcure, and shows the discount price when one
 * exists. A tap on a row hands its product to the listener given at construction.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.utils.ScreenUtils;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductItemBean;

import java.util.ArrayList;
import java.util.List;

import callback.ProductItemClickListener;

import com.galnelix.app.utils.ImageLoader2;

public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.InnerViewHolder> {
    /**
     * The constructor replaces this empty list, so the adapter reads the caller's own list object.
     */
    public List<ProductItemBean> products = new ArrayList<>();
    public ProductItemClickListener listener;

    public InnerAdapter(List<ProductItemBean> products, ProductItemClickListener listener) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull InnerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.bind(position, products.get(position));

        // The listener is set again on each bind and reads products at the position captured then.
        // A null listener makes taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProductClick(products.get(position));
                }
            }
        });
    }

    @NonNull
    @Override
    public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InnerViewHolder(parent);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class InnerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView discountTagView;
        public TextView priceView;
        public TextView priceTagView;
        public ImageView iconView;
        public LinearLayout titleLayout;

        public InnerViewHolder(@NonNull ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_reomm_product,parent,false));
            titleView = itemView.findViewById(R.id.tv_title);
            discountTagView = itemView.findViewById(R.id.tv_discount_tag);
            priceView = itemView.findViewById(R.id.tv_price);
            priceTagView = itemView.findViewById(R.id.v_price_tag);
            iconView = itemView.findViewById(R.id.riv_icon);
            titleLayout = itemView.findViewById(R.id.lin_title);
        }

        public void bind(int position, ProductItemBean data) {
            ImageLoader2.load(iconView, data.getImage());

            titleView.setText(data.getName());

            // Worked example: with a 1080-pixel screen and the dimension resolving to 90 pixels,
            // the side is (1080 - 90) / 3 = 330, truncated by the int cast. The icon, title and
            // title layout all take that width, so image and text line up.
            int width = (int) ((ScreenUtils.getScreenWidth() - itemView.getContext().getResources().getDimension(R.dimen.qb_px_100)) / 3);
            // The casts require each of these views to sit directly in a ConstraintLayout.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) iconView.getLayoutParams();
            params.height = width;
            params.width = width;
            ConstraintLayout.LayoutParams paramsTitle = (ConstraintLayout.LayoutParams) titleView.getLayoutParams();
            paramsTitle.width = width;
            ConstraintLayout.LayoutParams paramsTitleLayout = (ConstraintLayout.LayoutParams) titleLayout.getLayoutParams();
            paramsTitleLayout.width = width;

            // A procure item gets one title line and a tag sized to its content. For any other
            // item, the tag's height is set to 1 pixel, which nearly hides it while it keeps its
            // place in the layout.
            if (data.isProcure()) {
                titleView.setMaxLines(1);
                discountTagView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                titleView.setMaxLines(2);
                discountTagView.getLayoutParams().height = 1;
            }

            // The discount price is used whenever it is non-null, and the price tag is shown with
            // it. Otherwise getPrice must be non-null, since toString is called on it.
            if (data.getDiscountPrice() != null) {
                priceView.setText(data.getDiscountPrice().toString());
                priceTagView.setVisibility(View.VISIBLE);
            } else {
                priceView.setText(data.getPrice().toString());
                priceTagView.setVisibility(View.GONE);
            }
        }
    }
}
