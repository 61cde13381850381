/*
 * Bottom sheet listing a product's guarantee entries. The list handed to show is kept in a final
 * field, then onCreate feeds it to a GuaranteeAdapter and binds that adapter to the RecyclerView.
 * The close icon dismisses the sheet.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ProductDetails;
import com.galnelix.app.databinding.DialogGuaranteeBinding;
import com.galnelix.app.databinding.ItemGuaranteeViewBinding;
import com.galnelix.app.ui.page.product.adapter.GuaranteeAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 质保
 */
@SuppressLint("ViewConstructor")
public class GuaranteeDialog extends BaseBottomPopupDialog<DialogGuaranteeBinding> {

    /**
     * Set once by the constructor and read only in onCreate, so the list must be ready before the
     * popup is shown.
     */
    public final List<ProductDetails.GuaranteeListBean> guarantees;

    public GuaranteeDialog(@NonNull Context context, List<ProductDetails.GuaranteeListBean> guarantees) {
        super(context);
        this.guarantees = guarantees;
    }

    public static void show(Context context, List<ProductDetails.GuaranteeListBean> guarantees) {
        new XPopup.Builder(context)
                .asCustom(new GuaranteeDialog(context, guarantees))
                .show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_guarantee;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        BaseDataBindingAdapter<ProductDetails.GuaranteeListBean, ItemGuaranteeViewBinding> adapter = new GuaranteeAdapter(getContext());
        // The list is submitted before the adapter is attached, so the RecyclerView has its rows
        // by its first layout.
        adapter.submitList(guarantees);
        binding.rvGuarantee.setAdapter(adapter);

        binding.ivClose.setOnClickListener(view -> dismiss());
    }

}
