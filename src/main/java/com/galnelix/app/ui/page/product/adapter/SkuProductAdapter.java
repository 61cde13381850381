/*
 * Drives a product SKU picker list whose rows are attribute choosers, a quantity picker,
 * value-added service tags and an address row, each mapped to its own layout by the item's runtime
 * type. Attribute rows record the tapped value for each attribute index in selectedAttrs. Once
 * every attribute has a value, they build the comma-joined sku key. They then look up the matching
 * ProductValueBean to refresh the externally supplied price and unit views and the quantity
 * limits. The quantity row is kept in numBinding so that later price updates and applyProductNum
 * can reach its picker.
 */
package com.galnelix.app.ui.page.product.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.ItemSkuAddressViewBinding;
import com.galnelix.app.databinding.ItemSkuAttrViewBinding;
import com.galnelix.app.databinding.ItemSkuIncrementViewBinding;
import com.galnelix.app.databinding.ItemSkuNumViewBinding;
import com.galnelix.app.databinding.ItemSkuProductSeriesViewBinding;
import com.galnelix.app.databinding.ItemSkuProductServiceViewBinding;
import com.galnelix.app.widget.NumberPickerView;
import com.galnelix.app.widget.price.AppCompatPriceView;
import com.smallmarker.tagflowlayout.TagFlowAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sku.SkuAddressInfo;
import sku.SkuAttrInfo;
import sku.SkuIncrementInfo;
import sku.SkuItem;
import sku.SkuNumInfo;

import utils.KeyboardUtils;

public class SkuProductAdapter extends BaseDataBindingAdapter<SkuItem, ViewDataBinding> {

    /**
     * Set by the host through setPriceView and written by updatePriceDisplay, which only runs its
     * body once unitView is also set.
     */
    public AppCompatPriceView priceView;
    public TextView unitView;
    /**
     * Binding of the most recently bound quantity row; it stays null until bindNumItem runs, and
     * both updatePriceDisplay and applyProductNum skip the picker while it is null.
     */
    public ItemSkuNumViewBinding numBinding;
    public SkuNumInfo numItem;
    /**
     * Holds the chosen value for each attribute, indexed by the attribute row's getIndex(). A
     * value whose index is past the end is appended instead, so picking attribute 1 while the list
     * is empty puts it at slot 0.
     */
    public final List<String> selectedAttrs = new ArrayList<>();

    public SkuProductAdapter(Context context) {
        // Both callbacks return false, so DiffUtil treats every item as new and each submitted
        // list rebinds all rows.
        super(context, new DiffUtil.ItemCallback<SkuItem>(){

            @Override
            public boolean areItemsTheSame(@NonNull SkuItem oldItem, @NonNull SkuItem newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull SkuItem oldItem, @NonNull SkuItem newItem) {
                return false;
            }
        });
    }


    // view types are the layout ids returned by getItemViewType
    @Override
    public int getLayoutResId(int viewType) {
        return viewType;
    }

    @Override
    public int getItemViewType(int position) {
        SkuItem item = getItem(position);
        if (item instanceof SkuAttrInfo) {
            return R.layout.item_sku_attr_view;
        } else if (item instanceof SkuNumInfo) {
            return R.layout.item_sku_num_view;
        } else if (item instanceof SkuIncrementInfo) {
            return R.layout.item_sku_increment_view;
        } else if (item instanceof SkuAddressInfo) {
            return R.layout.item_sku_address_view;
        } else {
            // Any other SkuItem subtype falls back to the base view type, and onBindItem binds
            // nothing for it.
            return super.getItemViewType(position);
        }

    }

    public void setPriceView(AppCompatPriceView priceView) {
        this.priceView = priceView;
    }

    public void setUnitView(TextView unitView) {
        this.unitView = unitView;
    }

    @Override
    public void onBindItem(ViewDataBinding binding, SkuItem item, RecyclerView.ViewHolder holder) {
        if (item instanceof SkuAttrInfo) {
            bindAttrItem((ItemSkuAttrViewBinding) binding, (SkuAttrInfo) item);
        } else if (item instanceof SkuNumInfo) {
            bindNumItem((ItemSkuNumViewBinding) binding, (SkuNumInfo) item);
        } else if (item instanceof SkuIncrementInfo) {
            bindIncrementItem((ItemSkuIncrementViewBinding) binding, (SkuIncrementInfo) item);
        } else if (item instanceof SkuAddressInfo) {
            bindAddressItem((ItemSkuAddressViewBinding) binding, (SkuAddressInfo) item);
        }
    }

    public final void bindAddressItem(ItemSkuAddressViewBinding binding, SkuAddressInfo item) {
        // The address row is filled entirely through its layout's data binding.
        binding.setData(item);
    }

    public final void bindAttrItem(ItemSkuAttrViewBinding binding, SkuAttrInfo item) {
        ProductDetails.ProductAttrBean attrBean = item.getAttrBean();
        // Returns before touching the views, so a recycled row whose item has no attribute bean
        // keeps its previous title and tags.
        if (attrBean == null) return;
        binding.tvTitle.setText(attrBean.getAttrName());

        String attrValues = attrBean.getAttrValues();
        if (attrValues == null) return;
        // Values arrive comma-separated, so "Red,Blue" gives two tags; a string of only commas
        // splits to an empty list and the row gets no tag adapter.
        List<String> mVals = Arrays.asList(attrValues.split(","));
        if (mVals.size() == 0) {
            return;
        }

        // The configuration lambda and the tag callbacks return null as their Unit result.
        TagFlowAdapter<String> tagAdapter = TagFlowAdapter.Companion.create(mVals, flowAdapter -> {
            flowAdapter.setView((parent, position, s) -> {
                ItemSkuProductSeriesViewBinding be = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_sku_product_series_view, parent, false);
                be.tvName.setText(s);
                return be.getRoot();
            });
            flowAdapter.setChecked((position, s) -> {
                // Preselects the tag matching this attribute's stored selection, ignoring case:
                // with index 1 and selected values [Red, L], the tag "l" starts checked. With no
                // stored value for the index, the first tag is checked.
                List<String> selectedValues = item.getSelectedValues();
                if (selectedValues != null && selectedValues.size() > item.getIndex()) {
                    return s.equalsIgnoreCase(selectedValues.get(item.getIndex()));
                } else {
                    return position == 0;
                }
            });
            flowAdapter.setCheckedChanged((isChecked, position, view) -> {
                // The tag view is rebound to its existing binding to recolor its label; a view
                // without a binding is left untouched.
                ItemSkuProductSeriesViewBinding be = DataBindingUtil.bind(view);
                if (be != null) {
                    if (isChecked) {
                        String s = mVals.get(position);
                        if (selectedAttrs.size() > item.getIndex()) {
                            selectedAttrs.set(item.getIndex(), s);
                        } else {
                            selectedAttrs.add(s);
                        }
                        // go2Next is true only when every attribute of the product has a value.
                        // With two attributes, the first pick leaves size 1 and sets no key; the
                        // second makes size 2 and sets a key such as "Red,L".
                        updateSkuKey(item.getProductDetails(), selectedAttrs.size() == item.getProductDetails().getProductAttr().size());
                        be.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_E20113));
                        // The price refresh uses the product's current skuField, not the key just
                        // built; if no ProductValueBean has that sku, the price and quantity stay
                        // as they were.
                        ProductDetails.ProductValueBean productValue = findProductValue(item.getProductDetails().skuField.get(), item.getProductDetails());
                        if (productValue != null) {
                            updatePriceDisplay(productValue);
                        }
                    } else {
                        be.tvName.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    }
                }
                return null;
            });
            return null;
        });
        binding.tflContent.setAdapter(tagAdapter);
    }

    // the sku key is only set once a value has been chosen for every attribute
    public final void updateSkuKey(ProductDetails productDetails, boolean go2Next) {
        // Joins every stored value with a trailing comma and then cuts the last character, so
        // [Red, L] becomes "Red,L". Inside this adapter it is called only right after a value has
        // been stored, so the list is not empty here.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < selectedAttrs.size(); i++) {
            String attr = selectedAttrs.get(i);
            builder.append(attr);
            builder.append(",");
        }
        String skuKey = builder.substring(0, builder.length() - 1);
        if (go2Next) {
            productDetails.setSkuKey(skuKey);
        }
    }

    public final void updatePriceDisplay(ProductDetails.ProductValueBean productValue) {
        // Nothing changes until setUnitView has supplied a label view, and priceView is written in
        // the same branches, so it must be set as well.
        if (unitView != null) {
            // Credit-attribute values sell at the procurement price with a stock-bound quantity;
            // other values use the discount price and a fixed cap of 99.
            if (productValue.isCreditAttr()) {
                if (numBinding != null) {
                    int currentInventory = productValue.getStock();
                    // Caps the picker at 999, so a stock of 1500 allows at most 999 while a stock
                    // of 40 allows 40; the starting count is the value's minimum procurement
                    // quantity.
                    if (currentInventory > 999) {
                        currentInventory = 999;
                    }
                    numBinding.purchaseNum.setMaxValue(currentInventory).setMinDefaultNum(1);
                    numBinding.purchaseNum.setCurrentNum(productValue.getProcureLowNum());
                }
                unitView.setText("集采价");
                // Price strings go through Double.parseDouble, so a null or non-numeric string
                // throws here.
                priceView.setPrice(Double.parseDouble(productValue.getProcurePrice()));
            } else {
                if (numBinding != null) {
                    numBinding.purchaseNum.setMaxValue(99).setMinDefaultNum(1);
                    numBinding.purchaseNum.setCurrentNum(1);
                }
                unitView.setText("到手价");
                double price = Double.parseDouble(productValue.getDiscountPrice());
                // A discount of zero means no discount: discount "0" with price "59.9" shows 59.9,
                // while discount "49.9" shows 49.9.
                if (price == 0) {
                    price = Double.parseDouble(productValue.getPrice());
                }
                priceView.setPrice(price);
            }
        }

    }

    public final void bindNumItem(ItemSkuNumViewBinding binding, SkuNumInfo item) {
        // Keeping the binding and item lets later attribute picks reset this picker through
        // updatePriceDisplay.
        this.numBinding = binding;
        this.numItem = item;
        // Initial limits mirror updatePriceDisplay. Credit values take their stock capped at 999
        // and start at the minimum procurement number. Everything else, including the case where
        // no value matches the current sku, is capped at 99 and starts at 1.
        ProductDetails.ProductValueBean productValue = findProductValue(item.getProductDetails().skuField.get(), item.getProductDetails());
        if (productValue != null && productValue.isCreditAttr()) {
            int currentInventory = productValue.getStock();
            if (currentInventory > 999) {
                currentInventory = 999;
            }
            binding.purchaseNum.setMaxValue(currentInventory).setMinDefaultNum(1);
            binding.purchaseNum.setCurrentNum(productValue.getProcureLowNum());
        } else {
            binding.purchaseNum.setMaxValue(99).setMinDefaultNum(1);
            binding.purchaseNum.setCurrentNum(1);
        }


        item.getProductDetails().getOrderDetailsBean();
        binding.purchaseNum.setOnInputNumberListener(new NumberPickerView.OnInputNumberListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Each time skuField changes, the picker's inventory is reset from the matching value's
        // stock, or -1 when no value matches. Only credit values are capped at 999, so a
        // non-credit stock of 1500 passes through unchanged.
        item.getProductDetails().skuField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (item != null) {
                    ProductDetails.ProductValueBean productValue = findProductValue(item.getProductDetails().skuField.get(), item.getProductDetails());
                    int currentInventory = productValue != null ? productValue.getStock() : -1;
                    if (productValue != null && productValue.isCreditAttr() && currentInventory > 999) {
                        currentInventory = 999;
                    }
                    binding.purchaseNum.setCurrentInventory(currentInventory);
                }
            }
        });
    }

    public final ProductDetails.ProductValueBean findProductValue(String sku, ProductDetails productDetails) {
        // Returns null for a missing product or an empty or null value list, otherwise the first
        // value whose sku equals the given one; TextUtils.equals also matches when both are null.
        if (productDetails == null || productDetails.getProductValueList() == null || productDetails.getProductValueList().isEmpty()) {
            return null;
        }
        List<ProductDetails.ProductValueBean> productValueList = productDetails.getProductValueList();
        for (ProductDetails.ProductValueBean bean : productValueList) {
            if (TextUtils.equals(sku, bean.getSku())) {
                return bean;
            }
        }
        return null;
    }

    public void applyProductNum(ProductDetails productDetails) {
        // Does nothing before a quantity row has been bound; otherwise it copies the picker's text
        // into the order details and hides the keyboard from its input field.
        if (numBinding != null && numBinding.purchaseNum != null) {
            productDetails.getOrderDetailsBean().setProductNum(numBinding.purchaseNum.getNumText());
            KeyboardUtils.hideKeyboard(mContext, numBinding.purchaseNum.getmNumText());
        }
    }

    public final void bindIncrementItem(ItemSkuIncrementViewBinding binding, SkuIncrementInfo item) {
        // A null service list leaves the row without a tag adapter. Unlike attribute rows, no
        // preselection callback is set, so this code checks no tag at the start.
        List<ProductDetails.IncrementBean> mVals = item.getServiceList();
        if (mVals == null) return;
        TagFlowAdapter<ProductDetails.IncrementBean> tagAdapter = TagFlowAdapter.Companion.create(mVals, flowAdapter -> {
            flowAdapter.setView((parent, position, incrementBean) -> {
                ItemSkuProductServiceViewBinding be = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_sku_product_service_view, parent, false);
                be.setData(incrementBean);
                return be.getRoot();
            });
            // Checked services switch title and description to color_E20113, and unchecked ones go
            // back to color_333333; the choice itself is not stored anywhere in this adapter.
            flowAdapter.setCheckedChanged((isChecked, position, view) -> {
                ItemSkuProductServiceViewBinding be = DataBindingUtil.bind(view);
                if (be != null) {
                    if (isChecked) {
                        be.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_E20113));
                        be.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_E20113));
                    } else {
                        be.tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                        be.tvDesc.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
                    }
                }
                return null;
            });
            return null;
        });
        binding.tflService.setAdapter(tagAdapter);


    }

}
