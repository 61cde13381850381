/*
 * Lists one row per SKU attribute (ExchangeSku) for an after-sales exchange, each row a
 * TagFlowLayout of that attribute's comma-separated values. attrValues holds the current choices
 * as a comma string indexed by each row's getOrder(); it decides which tag starts checked and
 * which tags are drawn highlighted. When a tag is checked, its value is stored in selectedAttrs at
 * the row's order slot, and the whole list is joined with commas and passed to
 * OnAttrSelectListener. The DiffUtil callback reports every pair as different, so each submitted
 * list rebinds all rows.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemSkuAttrViewBinding;
import com.galnelix.app.databinding.ItemSkuProductSeriesViewBinding;
import com.galnelix.app.ui.page.order.data.ExchangeSku;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * 动态更改售后选中颜色
 */
public class SkuExchangeAdapter extends BaseDataBindingAdapter<ExchangeSku, ViewDataBinding> {
    /**
     * Slot i holds the value chosen for the row whose order is i; lower slots that have not been
     * chosen yet hold "".
     */
    public final List<String> selectedAttrs = new ArrayList<>();
    public OnAttrSelectListener listener;
    public String attrValues;

    public SkuExchangeAdapter(Context context, String attrValues, OnAttrSelectListener listener) {
        super(context, new DiffUtil.ItemCallback<ExchangeSku>() {
            @Override
            public boolean areItemsTheSame(@NonNull ExchangeSku oldItem, @NonNull ExchangeSku newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull ExchangeSku oldItem, @NonNull ExchangeSku newItem) {
                return false;
            }
        });
        this.listener = listener;
        this.attrValues = attrValues;
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Every row uses item_sku_attr_view, whatever the view type.
        return R.layout.item_sku_attr_view;
    }

    public final String joinSelectedValues() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedAttrs.size(); i++) {
            sb.append(selectedAttrs.get(i)).append(",");
        }
        // Example: ["Red", "L"] builds "Red,L," and the substring drops the trailing comma to give
        // "Red,L". This is only called after a value has been stored, so the list is not empty; an
        // empty list would give substring(0, -1), which throws.
        return sb.substring(0, sb.length() - 1);
    }

    /**
     * 创建标签
     */
    public final View createTagView(TagFlowLayout parent, Integer position, String s) {
        // A new tag view is inflated for each value, and tvNoData is hidden every time.
        ItemSkuProductSeriesViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sku_product_series_view, parent, false);
        binding.tvName.setText(s);
        binding.tvNoData.setVisibility(View.GONE);
        // With a null or empty attrValues no styling is applied, so the tag keeps the layout's
        // default look.
        if (TextUtils.isEmpty(attrValues)) {
            return binding.getRoot();
        }
        // A tag equal to any value in attrValues, whatever row that value belongs to, gets the
        // bg_rect_fd9508 background and white text. This match is case-sensitive, unlike the one
        // in isValueChecked.
        for (String value : attrValues.split(",")) {
            if (value.equals(s)) {
                binding.tvName.setBackgroundResource(R.drawable.bg_rect_fd9508_r22_right);
                binding.tvName.setTextColor(Color.WHITE);
                return binding.getRoot();
            }
        }
        binding.tvName.setBackgroundResource(R.drawable.bg_rect_d4d4d4_r22_right);
        binding.tvName.setTextColor(Color.BLACK);

        return binding.getRoot();
    }

    /**
     * 默认选中
     */
    public final Boolean isValueChecked(ExchangeSku item, Integer position, String gv) {
        // Unlike createTagView, this assumes attrValues is non-null. Example: with "Red,L", a row
        // of order 1 checks the tag equal to "l" ignoring case; a row of order 2 falls through to
        // the first tag.
        String[] split = attrValues.split(",");
        if (split != null && split.length > item.getOrder()) {
            return gv.equalsIgnoreCase(split[item.getOrder()]);
        }
        // When attrValues has no entry for this row, the first tag is checked by default.
        return position == 0;
    }

    /**
     * 选择回调
     */
    public final Unit onTagCheckedChanged(List<String> list, ExchangeSku item, Boolean checked, Integer position, View view) {
        // If the view has no data binding, bind returns null and the event is ignored.
        ItemSkuProductSeriesViewBinding bind = DataBindingUtil.bind(view);
        if (bind != null) {
            if (checked) {
                String value = list.get(position);
                // Overwrites an existing slot, or appends. Empty placeholders fill any lower
                // slots not yet chosen, so the append lands at index getOrder().
                if (selectedAttrs.size() > item.getOrder()) {
                    selectedAttrs.set(item.getOrder(), value);
                } else {
                    while (selectedAttrs.size() < item.getOrder()) {
                        selectedAttrs.add("");
                    }
                    selectedAttrs.add(value);
                }
                if (listener != null) {
                    listener.onSelected(joinSelectedValues());
                }
            } else {
                // Unchecking only resets the text color; the stored selection is kept and the
                // listener is not called.
                bind.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            }
        }
        return null;
    }

    /**
     * 数据绑定
     */
    public final Unit bindTagAdapter(ExchangeSku item, List<String> list, TagFlowAdapter adapter) {
        // The casts to Kotlin function types let these Java lambdas fit TagFlowAdapter's setters;
        // each callback captures this row's item and value list.
        adapter.setView((Function3<TagFlowLayout, Integer, String, View>) (parent, position, s) -> createTagView(parent, position, s));
        adapter.setChecked((Function2<Integer, String, Boolean>) (position, gv) -> isValueChecked(item, position, gv));
        adapter.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (check, position, view) -> onTagCheckedChanged(list, item, check, position, view));
        return null;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, ExchangeSku item, RecyclerView.ViewHolder holder) {
        ItemSkuAttrViewBinding skuAttrViewBinding = (ItemSkuAttrViewBinding) binding;
        ProductDetails.ProductAttrBean attrBean = item.getResult();
        if (attrBean != null) {
            skuAttrViewBinding.tvTitle.setText(attrBean.getAttrName());
            String attrValues = attrBean.getAttrValues();
            if (attrValues != null) {
                // split drops trailing empty strings, so a value such as "," yields an empty list,
                // and the size check then skips setting an adapter. The same list is shared with
                // the callbacks, so tag positions index the same values.
                List<String> list = Arrays.asList(attrValues.split(","));
                if (list.size() != 0) {
                    TagFlowAdapter adapter = TagFlowAdapter.Companion.create(list, adapter1 -> bindTagAdapter(item, list, adapter1));
                    skuAttrViewBinding.tflContent.setAdapter(adapter);
                }
            }
        }
    }

    public interface OnAttrSelectListener {
        void onSelected(String value);
    }
}
