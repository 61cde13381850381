/*
 * Shows each product-subsidy entry as a label, a strip of product images and a subsidy
 * description. onBindItem builds the image list and the description text. It then waits for the
 * next pre-draw to measure whether the label and the inline description fit on one line. Both
 * description views get the same text. The measurement result shows either the inline one or the
 * bottom one, and hides the other.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.databinding.ItemSubsidyProductBinding;
import com.galnelix.app.utils.FormatUtils;

import java.util.List;

public class OrderSubsidyProductAdapter extends SimpleDataBindingAdapter<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean, ItemSubsidyProductBinding> {
    /*
    补贴左侧标签
     */
    public final String label;
    /**
     * True picks the "返" (rebate) wording and false the "减" (deduct) wording in buildDescription.
     * The rong branch ignores it.
     */
    public final boolean subsidyManner;

    public OrderSubsidyProductAdapter(Context context, String label, boolean subsidyManner) {
        super(context, R.layout.item_subsidy_product, new DiffUtil.ItemCallback<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean>() {

            @Override
            public boolean areContentsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean newItem) {
                return false;
            }

            @Override
            public boolean areItemsTheSame(@NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean oldItem, @NonNull OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean newItem) {
                return false;
            }
        });
        this.label = label;
        this.subsidyManner = subsidyManner;
    }

    public interface WidthResultListener {
        void onResult(boolean isWrap);
    }

    /**
     * Measures once, just before the next draw of the left view's tree, when both views have been
     * laid out. The listener removes itself first so later frames do not measure again. Returning
     * true lets that frame draw. A wrap is reported when the two widths, each with its horizontal
     * margins, reach or pass the parent's width minus its padding. For example, 100+16 and 200+8
     * give 324 against a parent of 360 minus 32 padding, which is 328, so there is no wrap.
     */
    public void observeWidthFit(final View left, final View right, final WidthResultListener listener) {
        left.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                left.getViewTreeObserver().removeOnPreDrawListener(this);

                int leftWidth = left.getWidth() + getMarginHorizontal(left);
                int rightWidth = right.getWidth() + getMarginHorizontal(right);
                ViewGroup parent = (ViewGroup) left.getParent();
                int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
                listener.onResult(leftWidth + rightWidth >= parentWidth);
                return true;
            }

        });
    }

    /**
     * Casts the view's layout params to MarginLayoutParams, so this throws if the view's parent
     * gives it a params type without margins.
     */
    public int getMarginHorizontal(View view) {
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        return marginLayoutParams.leftMargin + marginLayoutParams.rightMargin;
    }

    @NonNull
    public final String buildDescription(OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean item, List<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean> data) {
        String desc;
        if (item.isRong) {
            desc = "以上商品享受" + item.rongName + FormatUtils.INSTANCE.formatDecimal(item.rightsRebate) + "折 优惠，" + "共减" + "\u00A5" + item.getSubsidyTotal();
        } else if (data.size() > 1) {
            if (subsidyManner) {
                desc = "以上商品享受立返" + "\u00A5" + item.getMerSubsidy() + "，共返" + "\u00A5" + item.getSubsidyTotal();
            } else {
                desc = "以上商品享受立减" + "\u00A5" + item.getMerSubsidy() + "，共减" + "\u00A5" + item.getSubsidyTotal();
            }
        } else {
            if (subsidyManner) {
                desc = "以上商品享受共返" + "\u00A5" + item.getSubsidyTotal();
            } else {
                desc = "以上商品享受共减" + "\u00A5" + item.getSubsidyTotal();
            }
        }
        return desc;
    }

    @Override
    public void onBindItem(ItemSubsidyProductBinding binding, OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean item, RecyclerView.ViewHolder holder) {

        // Every row gets the same label from the constructor, and the product name view is always
        // hidden.
        binding.tvLabel.setText(label);
        binding.tvProdName.setVisibility(View.GONE);
        List<OrderDetailBean.OrderSubsidyBean.CartSubsidyResponseBean.CartMerProdSubsidyBean.ProductsBean> data = item.getProducts();
        // On a null or empty product list the method clears the image list and descriptions and
        // returns early.
        if (data == null || data.isEmpty()) {
            binding.rvProduct.setAdapter(null);
            binding.tvDesc.setText("");
            binding.tvDescBottom.setText("");
            return;
        }
        // A new image adapter is made for each bind, so nothing is carried over from the item this
        // recycled view showed before.
        OrderSubsidyImgAdapter imgAdapter = new OrderSubsidyImgAdapter(mContext);
        imgAdapter.submitList(data);
        binding.rvProduct.setAdapter(imgAdapter);
        String desc = buildDescription(item, data);
        binding.tvDesc.setText(desc);
        binding.tvDescBottom.setText(desc);
        // The description goes below the label when the label and the inline description would not
        // fit side by side. The callback changes only visibility, and both views already hold the
        // same text.
        observeWidthFit(binding.tvLabel, binding.tvDesc, isWrap -> {
            if (isWrap) {
                binding.tvDesc.setVisibility(View.GONE);
                binding.tvDescBottom.setVisibility(View.VISIBLE);
            } else {
                binding.tvDescBottom.setVisibility(View.GONE);
                binding.tvDesc.setVisibility(View.VISIBLE);
            }
        });
    }


}
