/*
 * Fills one editable item row: selection icon, name, sku, image, price, a count field with an
 * input limit, and tag, subsidy and service texts taken from the item's tags. The holder is
 * recycled, so bind resets the procurement and service texts and sets most visibilities on each
 * branch. ShoppingCartItemAdapter calls bind before it attaches its count watcher.
 */
package com.galnelix.app.ui.page.shoopingcar.shoppingcar;

import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.architecture.widget.roundimg.RoundImageView;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.CartInfoBean;
import com.galnelix.app.widget.FluidLayout;
import com.galnelix.app.widget.InputFilterMinMax;
import com.galnelix.app.widget.price.AppCompatPriceView;

import com.galnelix.app.utils.ImageLoader2;

public class ShoppingCartItemHolder extends RecyclerView.ViewHolder {

    //选择
    public AppCompatImageView selectIcon;
    //选择
    public View selectArea;
    //商品名称
    public AppCompatTextView titleView;
    //商品sku
    public AppCompatTextView skuView;

    //标签
    public AppCompatTextView tagView;
    public RoundImageView productImage;

    //价格控件
    public AppCompatPriceView priceView;
    //标签布局
    public FluidLayout tagLayout;
    //下方标签布局
    public FluidLayout tagLayoutBelow;
    //补贴
    public AppCompatTextView subsidyView;
    //商品数量
    public AppCompatEditText countEdit;
    //增加数量
    public AppCompatImageView addButton;
    //减少数量
    public AppCompatImageView reduceButton;
    //服务保障
    public TextView serviceView;
    //授信采购文字
    public TextView procurementView;


    public ShoppingCartItemHolder(@NonNull ViewGroup parent) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopping_car_item, parent, false));

        selectIcon = itemView.findViewById(R.id.iv_select);

        selectArea = itemView.findViewById(R.id.v_select);

        titleView = itemView.findViewById(R.id.tv_title);

        skuView = itemView.findViewById(R.id.tv_sku);

        productImage = itemView.findViewById(R.id.iv);

        tagView = itemView.findViewById(R.id.tv_tag);

        priceView = itemView.findViewById(R.id.price_view);

        tagLayout = itemView.findViewById(R.id.fluid_layout);

        tagLayoutBelow = itemView.findViewById(R.id.fluid_layout_below);

        subsidyView = itemView.findViewById(R.id.tv_subsidy);

        countEdit = itemView.findViewById(R.id.edt_count);

        addButton = itemView.findViewById(R.id.iv_add);

        reduceButton = itemView.findViewById(R.id.iv_reduce);

        serviceView = itemView.findViewById(R.id.tv_service);

        procurementView = itemView.findViewById(R.id.tv_procurement);
    }

    public void bind(int position, CartInfoBean bean, boolean isSelf, boolean isSelect) {
        // isSelect is this item's flag from the shared selection list.
        if (isSelect) {
            selectIcon.setImageResource(R.mipmap.ic_shop_cart_select);
        } else {
            selectIcon.setImageResource(R.mipmap.ic_shop_cart_unselect);
        }
        titleView.setText(bean.getProName());
        skuView.setText(bean.getSku());

        // Non-credit items cap the count field at 99 whatever their stock. Credit items cap it at
        // their stock, clamped to 999; for example, stock 1500 gives 999 and stock 40 gives 40.
        // The lower bound is 0.
        int stock = 99;
        //授信商品按库存限制，上限为999
        if (bean.isCreditAttr()) {
            stock = bean.getStock();
            if (stock > 999) {
                stock = 999;
            }
        }
        InputFilterMinMax inputFilter = new InputFilterMinMax(0, stock);
        // Filters are replaced, not added, so a recycled holder drops its earlier item's limit.
        // They are set before the count text because setText also passes through the filters.
        countEdit.setFilters(new InputFilter[]{inputFilter});
        ImageLoader2.loadImage(productImage, bean.getImage());

        // This setText triggers any attached TextWatcher, which is why the adapter detaches the
        // old one before calling bind.
        countEdit.setText(bean.getCartNum() + "");
        //设置价格
        priceView.setPrice(bean.getPrice());
        // Cleared first so text from an earlier item does not remain when the branches below set
        // nothing.
        procurementView.setText("");
        serviceView.setText("");

        if (bean.getTags() != null) {
            // A positive subsidy is shown in the procurement view for credit items, with the
            // subsidy view hidden, and in the subsidy view otherwise. intValue drops any fraction,
            // so a subsidy below 1 counts as none.
            if (bean.getTags().getSubsidyPrice() != null && bean.getTags().getSubsidyPrice().intValue() > 0) {
                if (bean.isCreditAttr()) {
                    subsidyView.setVisibility(View.GONE);
                    procurementView.setText("同比优惠"+bean.getTags().getSubsidyPrice());
                } else {
                    subsidyView.setText("立即补" + bean.getTags().getSubsidyPrice());
                    subsidyView.setVisibility(View.VISIBLE);
                }
            } else {
                subsidyView.setVisibility(View.GONE);
            }

            // With no left-of-title tags, both tag views hide; a single tag goes into tagView as
            // plain text; two or more are inflated into tagLayout.
            if (bean.getTags().getLocationLeftTitle() == null || bean.getTags().getLocationLeftTitle().isEmpty()) {
                tagLayout.setVisibility(View.GONE);
                tagView.setVisibility(View.GONE);
            } else {
                //如果只有一个直接展示标签文字
                if (bean.getTags().getLocationLeftTitle().size() == 1) {
                    tagView.setText(bean.getTags().getLocationLeftTitle().get(0).getTagName());
                    tagView.setVisibility(View.VISIBLE);
                    tagLayout.setVisibility(View.GONE);
                } else {
                    tagView.setVisibility(View.GONE);
                    // The loop breaks after index 2, so at most three tags are added. A flag of 0,
                    // a flag of 1 and any other value each choose their own text colour and
                    // background.
                    for (int n = 0; n < bean.getTags().getLocationLeftTitle().size(); n++) {
                        View view = LayoutInflater.from(itemView.getContext()).inflate(R.layout.item_product_tag, null);
                        AppCompatTextView textTag = view.findViewById(R.id.tv_tag);
                        textTag.setText(bean.getTags().getLocationLeftTitle().get(n).getTagName());
                        if (bean.getTags().getLocationLeftTitle().get(n).getFlag() == 0) {
                            textTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
                            textTag.setBackgroundResource(R.drawable.bg_rect_ff1d29_r4_full);
                        } else if (bean.getTags().getLocationLeftTitle().get(n).getFlag() == 1) {
                            textTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_FC8200));
                            textTag.setBackgroundResource(R.drawable.bg_rect_fc8200_r4);
                        } else {//其他
                            textTag.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_ff1d29));
                            textTag.setBackgroundResource(R.drawable.bg_rect_ff1d29_r4);
                        }
                        tagLayout.addView(view);
                        if (n == 2) {
                            break;
                        }
                    }
                    tagLayout.setVisibility(View.GONE);
                }
            }

            tagLayoutBelow.setVisibility(View.GONE);

            //服务保障
            if (bean.getTags().getLocationUnderTitle() != null && !bean.getTags().getLocationUnderTitle().isEmpty()) {
                // Joins the under-title tag names with two spaces; for example, names A, B and C
                // give "A  B  C". An empty first name leaves names empty, so the next name starts
                // without a separator.
                String names = "";
                for (int n = 0; n < bean.getTags().getLocationUnderTitle().size(); n++) {
                    if (TextUtils.isEmpty(names)) {
                        names = bean.getTags().getLocationUnderTitle().get(n).getTagName();
                    } else {
                        names += "  " + bean.getTags().getLocationUnderTitle().get(n).getTagName();
                    }
                }
                serviceView.setText(names);
            }
        } else {
            // Without tags, all tag views hide, except that tagView shows a fixed label when
            // isSelf is true.
            subsidyView.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
            tagLayoutBelow.setVisibility(View.GONE);
            if (isSelf) {
                tagView.setText("自营");
                tagView.setVisibility(View.VISIBLE);
            } else {
                tagView.setVisibility(View.GONE);
            }
        }
    }
}
