/*
 * Bottom popup that lists the sale-limit areas passed to showDialog in a LimitAreaAdapter list,
 * closed through its close view.
 */
package com.galnelix.app.ui.page.product.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.LimitSaleAreaBean;
import com.galnelix.app.databinding.DialogSellAreaBinding;
import com.galnelix.app.databinding.ItemBuyAreaBinding;
import com.galnelix.app.ui.page.product.adapter.LimitAreaAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

@SuppressLint("ViewConstructor")
public class SellAreaDialog extends BaseBottomPopupDialog<DialogSellAreaBinding> {

    public final List<LimitSaleAreaBean> guaranteeList;

    public static void showDialog(Context context, List<LimitSaleAreaBean> guaranteeBeans) {
        new XPopup.Builder(context).asCustom(new SellAreaDialog(context, guaranteeBeans)).show();
    }

    public TextView closeView;

    public SellAreaDialog(@NonNull Context context, List<LimitSaleAreaBean> guaranteeList) {
        super(context);
        this.guaranteeList = guaranteeList;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_sell_area;
    }

    /**
     * Caps the popup at 74% of the screen height, cut to whole pixels; for example, a 2000-pixel
     * screen gives 1480.
     */
    @Override
    public int getMaxHeight() {
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .74f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BaseDataBindingAdapter< LimitSaleAreaBean, ItemBuyAreaBinding> adapter = new LimitAreaAdapter(getContext());
        // The list given at construction is submitted once, when the popup is created.
        adapter.submitList(guaranteeList);
        binding.rvArea.setAdapter(adapter);

       binding.vClose.setOnClickListener(v->{
           dismiss();
       });


    }

}
