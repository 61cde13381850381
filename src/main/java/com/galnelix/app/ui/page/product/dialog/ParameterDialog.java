/*
 * Bottom sheet listing a product's parameters through a ParameterAdapter, with its height capped
 * at a share of the screen and an acknowledge button that dismisses it.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.DialogParameterBinding;
import com.galnelix.app.databinding.ItemParameterViewBinding;
import com.galnelix.app.ui.page.order.adapter.ParameterAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

/**
 * 参数详情
 */
public class ParameterDialog extends BaseBottomPopupDialog<DialogParameterBinding> {

    /**
     * Kept from the constructor and submitted to the adapter in onCreate.
     */
    public final List<ProductDetails.Parameter> parameters;

    public ParameterDialog(@NonNull Context context, List<ProductDetails.Parameter> parameters) {
        super(context);
        this.parameters = parameters;
    }

    public static void show(Context context, List<ProductDetails.Parameter> parameters) {
        new XPopup.Builder(context)
                .asCustom(new ParameterDialog(context, parameters))
                .show();
    }

    /**
     * Caps the sheet at 74% of the screen height, truncated to an int; on a 2400 px screen that is
     * 1776 px.
     */
    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_parameter;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        BaseDataBindingAdapter<ProductDetails.Parameter, ItemParameterViewBinding> adapter = new ParameterAdapter(getContext());
        adapter.submitList(parameters);
        // Submitting the list before attaching the adapter lets the first layout show the rows.
        binding.rvParameter.setAdapter(adapter);

        // Acknowledge button; tapping it dismisses the sheet.
        binding.tvKnow.setOnClickListener(view -> dismiss());
    }
}
