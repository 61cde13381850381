/*
 * Shows bill headers as a single-choice list, marking one row with a chosen icon and the rest with
 * a normal icon. The choice is kept as an adapter position in selectedPosition, seeded during
 * binding from a default item or set from outside, and read back as an id through getSelectedId.
 */
package com.galnelix.app.ui.page.order.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.databinding.ItemOrderBillViewBinding;

public class OrderBillAdapter extends SimpleDataBindingAdapter<OrderBillHeader, ItemOrderBillViewBinding> {

    /**
     * Index into getCurrentList() of the chosen row, or -1 when nothing is chosen; as a position
     * rather than an id, it stays meaningful only while the list keeps the same order.
     */
    public int selectedPosition = -1;

    public OrderBillAdapter(Context context) {
        super(context, R.layout.item_order_bill_view, new DiffUtil.ItemCallback<OrderBillHeader>() {
            @Override
            public boolean areItemsTheSame(@NonNull OrderBillHeader oldItem, @NonNull OrderBillHeader newItem) {
                return false;
            }

            @Override
            public boolean areContentsTheSame(@NonNull OrderBillHeader oldItem, @NonNull OrderBillHeader newItem) {
                return false;
            }
        });
    }

    /**
     * Returns 0 when nothing is chosen; otherwise selectedPosition must be within the current
     * list's range for the lookup to succeed.
     */
    public int getSelectedId() {
        if (selectedPosition == -1 ){
          return 0;
        }else {
            return getCurrentList().get(selectedPosition).getId();
        }
    }

    @Override
    public void onBindItem(ItemOrderBillViewBinding binding, OrderBillHeader item, RecyclerView.ViewHolder holder) {
        binding.setData(item);

        //判断是否已经选中
        if (selectedPosition > -1) {

            if (selectedPosition == holder.getAbsoluteAdapterPosition()) {
                binding.ivChoose.setImageResource(R.mipmap.ic_choose_pre);

            } else {
                binding.ivChoose.setImageResource(R.mipmap.ic_choose_normal);
            }

        } else {
            //判断是否为默认状态
            if (item.isDefault()) {
                // Adopting the default's position makes later binds take the first branch, so a
                // default counts only while no choice exists; e.g. a default at index 2 sets
                // selectedPosition to 2, and getSelectedId then returns that header's id.
                selectedPosition = holder.getAbsoluteAdapterPosition();
                binding.ivChoose.setImageResource(R.mipmap.ic_choose_pre);
            } else {
                binding.ivChoose.setImageResource(R.mipmap.ic_choose_normal);
            }
        }


    }

    /**
     * Only stores the position; rows must be rebound for the icons to change, since onBindItem
     * sets them.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
