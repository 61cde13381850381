/*
 * Bottom popup where the user picks a product's delivery address, attribute values, quantity and
 * optional increment before adding to cart or buying. The static show methods reset the shared
 * static flags (forCollect, dialogType, externalClickListener), build the dialog and hand it to
 * XPopup. onCreate then calls setDetail, which builds the row list for SkuProductAdapter and wires
 * the buttons. Every button except close first writes the chosen quantity back into the details
 * through applyProductNum, then notifies a listener and dismisses. Price and buy-label refreshes
 * come from callbacks on the details' skuField and priceField: setDetail and onShow add them, and
 * onDismiss removes them.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.DialogProductSkuBinding;
import com.galnelix.app.ui.page.address.dialog.DeliveryAddressDialog;
import com.galnelix.app.ui.page.product.adapter.SkuProductAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

import sku.SkuAddressInfo;
import sku.SkuAttrInfo;
import sku.SkuIncrementInfo;
import sku.SkuItem;
import sku.SkuNumInfo;

public class ProductSkuDialog extends BaseBottomPopupDialog<DialogProductSkuBinding> {

    public interface ProductSkuListener {

        void onConfirm();

        void onDismiss();
    }

    /**
     * May be null, since showForCollect passes null, so every call through it is guarded.
     */
    public final ProductSkuListener skuListener;
    public ProductDetails details;
    /**
     * Holds the details the callbacks were attached to, so onShow and onDismiss add and remove
     * them on the same object; it stays null until setDetail runs.
     */
    private ProductDetails observedDetails;
    private Observable.OnPropertyChangedCallback skuCallback;
    private Observable.OnPropertyChangedCallback priceCallback;
    /**
     * Static, so every instance shares it: each show method sets it before constructing the
     * dialog, and setDetail reads it later, so it must be set before the dialog is created.
     */
    public static boolean forCollect = false;

    // 1 always shows the second add-to-cart button
    public static int dialogType = 0;

    /**
     * Works like showDialog but lets the caller pick dialogType; passing 1 shows the second
     * add-to-cart button.
     */
    public static ProductSkuDialog showWithType(Context context, ProductDetails details, int index, ProductSkuListener listener) {
        forCollect = false;
        dialogType = index;
        // Cleared so that a listener left over from an earlier showForCollect call does not fire
        // from this dialog's add-to-cart buttons.
        externalClickListener = null;
        ProductSkuDialog dialog = new ProductSkuDialog(context, details, listener);
        new XPopup.Builder(context).asCustom(dialog).show();
        return dialog;
    }

    public static ProductSkuDialog showDialog(Context context, ProductDetails details, ProductSkuListener listener) {
        forCollect = false;
        dialogType = 0;
        externalClickListener = null;
        ProductSkuDialog dialog = new ProductSkuDialog(context, details, listener);
        new XPopup.Builder(context).asCustom(dialog).show();
        return dialog;
    }

    /**
     * Static and shared; only showForCollect sets it to a listener, and both add-to-cart buttons
     * invoke it after the quantity is applied.
     */
    public static View.OnClickListener externalClickListener;

    /**
     * Leaves dialogType at whatever value the previous show call set, and the dialog gets no
     * ProductSkuListener.
     */
    public static void showForCollect(Context context, ProductDetails details, boolean forCollcet, View.OnClickListener listener) {
        forCollect = forCollcet;
        externalClickListener = listener;
        new XPopup.Builder(context).asCustom(new ProductSkuDialog(context, details, null)).show();
    }

    public ProductSkuDialog(@NonNull Context context, ProductDetails details, ProductSkuListener listener) {
        super(context);
        this.details = details;
        this.skuListener = listener;

    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_product_sku;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Builds the rows and wires the views for the details passed to the constructor.
        setDetail(details);
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Null until setDetail has run; this re-adds the callbacks that onDismiss removed, so
        // price and label updates resume when the dialog is shown.
        if (observedDetails != null) {
            observedDetails.skuField.addOnPropertyChangedCallback(skuCallback);
            observedDetails.priceField.addOnPropertyChangedCallback(priceCallback);
        }
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Removing the callbacks on dismiss stops the details object from calling into this
        // dialog's views while it is not shown.
        if (observedDetails != null) {
            observedDetails.skuField.removeOnPropertyChangedCallback(skuCallback);
            observedDetails.priceField.removeOnPropertyChangedCallback(priceCallback);
        }
    }

    public void setDetail(ProductDetails details) {
        binding.setProductDetails(details);

        // Row order is fixed: address first, one row per attribute index, then quantity, then an
        // increment row only when the increment list is non-empty. For example, two attributes and
        // one increment give five rows: address, attr 0, attr 1, quantity, increment. onItemClick
        // relies on the address row being at position 0.
        List<SkuItem> list = new ArrayList<>();
        List<ProductDetails.ProductAttrBean> attr = details.getProductAttr();
        list.add(new SkuAddressInfo(details)); //地址

        // A null attribute list just means there are no attribute rows.
        if (attr != null) {
            for (int i = 0; i < attr.size(); i++) {
                SkuAttrInfo attrItem = new SkuAttrInfo(details, i);
                list.add(attrItem);
            }
        }


        list.add(new SkuNumInfo(details));//数量选择


        List<ProductDetails.IncrementBean> incrementList = details.getIncrementList();
        if (incrementList != null && incrementList.size() > 0) {
            SkuIncrementInfo increItem = new SkuIncrementInfo(details);
            list.add(increItem); //满赠
        }

        final SkuProductAdapter adapter = new SkuProductAdapter(getContext());
        adapter.setUnitView(binding.tvUnit);
        adapter.setPriceView(binding.tvPrice);
        adapter.submitList(list);
        binding.rvSku.setAdapter(adapter);

        binding.vClose.setOnClickListener(this::onCancelClick);
        // The second add-to-cart button shows when forCollect is set or, just below, when
        // dialogType is 1; otherwise it stays gone.
        binding.tvAddToCart2.setVisibility(forCollect ? View.VISIBLE : View.GONE);

        if (dialogType == 1) {
            binding.tvAddToCart2.setVisibility(View.VISIBLE);
        }
        // Both add-to-cart buttons do the same thing: store the quantity into details, run the
        // external listener if there is one, report onDismiss (not onConfirm) to skuListener, and
        // close.
        binding.tvAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.applyProductNum(details);
                if (externalClickListener != null) {
                    externalClickListener.onClick(view);
                }
                if (skuListener != null) {
                    skuListener.onDismiss();
                }
                dismiss();
            }
        });

        binding.tvAddToCart2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adapter.applyProductNum(details);
                if (externalClickListener != null) {
                    externalClickListener.onClick(view);
                }
                if (skuListener != null) {
                    skuListener.onDismiss();
                }
                dismiss();
            }
        });

        // The buy button reports onConfirm to skuListener instead of onDismiss.
        binding.tvNowBuy.setOnClickListener(view -> onAddToCartClick(adapter, details, view));

        // skuField and priceField run the same refresh. The discount price is shown when
        // isShowDiscountPrice is set and it is not empty, otherwise the normal price. The buy label
        // depends on whether coupons exist.
        observedDetails = details;
        skuCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ProductDetails.ProductValueBean valueBean = details.getNormalValueBean();
                if (valueBean != null && valueBean.getPrice() != null) {
                    if (valueBean.isShowDiscountPrice() && !TextUtils.isEmpty(valueBean.getDiscountPrice())) {
                        // parseDouble throws NumberFormatException on text that is not a number; a
                        // null getPrice skips the price update entirely, even when a discount
                        // price exists.
                        binding.tvPrice.setPrice(Double.parseDouble(valueBean.getDiscountPrice()));
                    } else {
                        binding.tvPrice.setPrice(Double.parseDouble(valueBean.getPrice()));
                    }
                }
                if (details.getCouponList()!=null && details.getCouponList().size()> 0){
                    binding.tvNowBuy.setText("领券购买");
                }else{
                    binding.tvNowBuy.setText("立即购买");
                }
            }
        };
        // Added here as well as in onShow; observedDetails lets onDismiss remove the same
        // callbacks later.
        details.skuField.addOnPropertyChangedCallback(skuCallback);
        priceCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                ProductDetails.ProductValueBean valueBean = details.getNormalValueBean();
                if (valueBean != null && valueBean.getPrice() != null) {
                    if (valueBean.isShowDiscountPrice() && !TextUtils.isEmpty(valueBean.getDiscountPrice())) {
                        binding.tvPrice.setPrice(Double.parseDouble(valueBean.getDiscountPrice()));
                    } else {
                        binding.tvPrice.setPrice(Double.parseDouble(valueBean.getPrice()));

                    }
                }
                if (details.getCouponList()!=null && details.getCouponList().size()> 0){
                    binding.tvNowBuy.setText("领券购买");
                }else{
                    binding.tvNowBuy.setText("立即购买");
                }

            }
        };
        details.priceField.addOnPropertyChangedCallback(priceCallback);

        // The click handler captures this adapter and these details, so the address dialog's
        // result updates the same adapter shown here.
        adapter.setOnItemClickListener((viewId, item, position) -> onItemClick(details, adapter, viewId, item, position));
        // Sets the coupon-dependent label once now, because the callbacks only run on a later
        // change of skuField or priceField.
        if (details.getCouponList()!=null && details.getCouponList().size()> 0){
            binding.tvNowBuy.setText("领券购买");
        }else{
            binding.tvNowBuy.setText("立即购买");
        }
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onAddToCartClick(SkuProductAdapter adapter, ProductDetails details, View view) {
        adapter.applyProductNum(details);
        if (skuListener != null) {
            skuListener.onConfirm();
        }
        dismiss();
    }

    /**
     * Only position 0, the address row, opens the address dialog.
     */
    private void onItemClick(ProductDetails details, SkuProductAdapter adapter, int viewId, SkuItem item, int position) {
        // position 0: the address row was clicked
        if (position == 0) {
            DeliveryAddressDialog.show(getContext(), bean ->
                    onAddressSelected(details, adapter, bean)
            );
        }
    }

    /**
     * Static, so it depends only on its arguments: it stores the chosen address on the details and
     * rebinds row 0 so the address row shows it.
     */
    public static void onAddressSelected(ProductDetails details, SkuProductAdapter adapter, AddressBean bean) {
        details.setUserAddress(bean);
        adapter.notifyItemChanged(0);
    }
}
