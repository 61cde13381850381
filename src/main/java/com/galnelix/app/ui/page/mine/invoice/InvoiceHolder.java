/*
 * Inflates one invoice row and fills it from an InvoiceBean. The row shows the shop's avatar and
 * name, the product image and name, and the order price. It also shows the invoice header, a type
 * label chosen from the bill type, the creation time and the email. InvoiceAdapter creates these
 * holders and attaches the click listener to the email view.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.InvoiceBean;

import com.galnelix.app.utils.ImageLoader2;

public class InvoiceHolder extends RecyclerView.ViewHolder {

    public RoundImageView shopAvatar;
    public RoundImageView productImage;

    public AppCompatTextView shopName;
    public AppCompatTextView productName;
    public AppCompatTextView price;
    public AppCompatTextView title;
    public AppCompatTextView type;
    public AppCompatTextView date;
    public AppCompatTextView email;


    public InvoiceHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mine_invoice, parent, false));
        shopAvatar = itemView.findViewById(R.id.iv_shop);
        productImage = itemView.findViewById(R.id.iv);
        shopName = itemView.findViewById(R.id.tv_shop_name);
        productName = itemView.findViewById(R.id.tv_product_name);
        price = itemView.findViewById(R.id.tv_price);
        title = itemView.findViewById(R.id.tv_title);
        type = itemView.findViewById(R.id.tv_type);
        date = itemView.findViewById(R.id.tv_date);
        email = itemView.findViewById(R.id.tv_email);

    }

    /**
     * A null bean leaves the views as the last bind set them.
     */
    public void bind(int position, InvoiceBean bean) {
        if (bean != null) {
            // Both images are loaded from the bean's URLs through the app's image loader.
            ImageLoader2.loadUrl(shopAvatar, bean.getMerAvatar());
            ImageLoader2.loadUrl(productImage, bean.getProductImage());

            shopName.setText(bean.getMerName());
            productName.setText(bean.getProductName());
            // Joining the value with a string makes it text, so the CharSequence form of setText
            // is used.
            price.setText(bean.getOrderPrice()+"");
            title.setText(bean.getHeaderName());
            // Bill type 2 gets the special electronic invoice label. Any other value, including
            // unknown ones, gets the ordinary electronic invoice label.
            if (bean.getBillType() == 2) {
                type.setText("专用发票-电子");
            } else {
                type.setText("普通发票-电子");
            }
            date.setText(bean.getCreateTime());
            email.setText(bean.getEmail());

        }
    }


}
