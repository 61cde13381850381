/*
 * Shows a bottom popup listing video products in a vertical RecyclerView driven by
 * LifeProductAdapter. The constructor stores the product list and a type. onCreate wires the close
 * icon and then builds the adapter with that type and hands it the list once. Changes to the list
 * after that are not pushed to the adapter by this class.
 */
package com.galnelix.app.ui.page.life.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.VideoProductItemBean;
import com.galnelix.app.databinding.DialogRecycleAddressBinding;
import com.galnelix.app.ui.page.life.adapter.LifeProductAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class LifeProductDialog extends BaseBottomPopupDialog<DialogRecycleAddressBinding> {

    public RecyclerView rvProduct;
    public TextView tvTitle;
    public ImageView ivCancel;

    /**
     * Kept by reference and passed to the adapter in initView.
     */
    public List<VideoProductItemBean> products;
    public LifeProductAdapter adapter;
    /**
     * Used only as an argument to the adapter's constructor.
     */
    public int type;

    public LifeProductDialog(@NonNull Context context, List<VideoProductItemBean> data, int type) {
        super(context);
        products = data;
        this.type = type;
    }

    public static LifeProductDialog show(Context context, List<VideoProductItemBean> data, int type) {
        return (LifeProductDialog) new XPopup.Builder(context)
                .asCustom(new LifeProductDialog(context, data, type)).show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_life_product;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        tvTitle = findViewById(R.id.tv_title);
        ivCancel = findViewById(R.id.iv_cancel);
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Must be found before initView, which sets the adapter and layout manager on it.
        rvProduct = findViewById(R.id.rv_product);
        initView();
    }

    public final void initView() {
        // Built here rather than in the constructor because it needs the context of the created
        // view; type must already be set.
        adapter = new LifeProductAdapter(getContext(), type);
        rvProduct.setAdapter(adapter);
        rvProduct.setLayoutManager(new LinearLayoutManager(getContext()));
        // Submitted after the layout manager is attached, so the first layout already uses the
        // vertical list.
        adapter.submitList(products);
    }
}
