/*
 * Binds address rows and keeps two pieces of state that the host screens read: the selected
 * address and whether manage mode is on. Each row shows a default-choice icon driven by the bean's
 * default flag. In manage mode the edit slot opens editing and the manager group is shown;
 * otherwise the edit slot acts as a second default chooser. Taps reach the host only through the
 * given AddressClickListener, and a default tap rewrites the flags locally before the host is
 * told.
 */
package com.galnelix.app.ui.page.address.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.binding_recyclerview.adapter.SimpleDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.databinding.ItemDeliveryAddressViewBinding;

import listener.AddressClickListener;

/**
 * 收货地址适配器
 */
public class DeliveryAddressAdapter extends SimpleDataBindingAdapter<AddressBean, ItemDeliveryAddressViewBinding> {

    public final AddressClickListener clickProxy;
    public AddressBean selectedAddress;
    //是否在管理模式
    public boolean manageMode;

    public DeliveryAddressAdapter(Context mContext, AddressClickListener proxy) {
        // Because both callback methods return false, DiffUtil treats every submitted list as
        // wholly new, so all rows are rebound on each submit.
        super(mContext, R.layout.item_delivery_address_view, new AddressDiffCallback());
        clickProxy = proxy;
    }

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    public boolean isManageMode() {
        return manageMode;
    }

    public void setManageMode(boolean manageMode) {
        this.manageMode = manageMode;
    }

    public void setSelectedAddress(AddressBean mNormalAddressBean) {
        this.selectedAddress = mNormalAddressBean;
    }

    @Override
    public void onBindItem(ItemDeliveryAddressViewBinding binding,
                           AddressBean item,
                           RecyclerView.ViewHolder holder) {
        binding.setAddress(item);

        if (item.isDefault()) {
            // Binding is where the selection follows the server's default flag; if several bound
            // rows are flagged, the last one bound wins.
            selectedAddress = item;
        }

        if (manageMode) {
            binding.vEdit.setBackgroundResource(R.mipmap.ic_choose_edit);
            binding.groupManager.setVisibility(View.VISIBLE);
            binding.vEdit.setOnClickListener(v1 -> {
                onEditClick(item, v1);
            });
        } else {
            binding.groupManager.setVisibility(View.GONE);
            bindDefaultIcon(binding.vEdit, item);
        }

        binding.tvDelete.setOnClickListener(v -> {
            onDeleteClick(item, v);
        });

        // Drawn in both modes, so vSettingAddress always shows and changes the default.
        bindDefaultIcon(binding.vSettingAddress, item);
    }

    //绑定默认地址图标
    @SuppressLint("NotifyDataSetChanged")
    public final void bindDefaultIcon(View binding, AddressBean item) {
        binding.setBackgroundResource(item.isDefault() ? R.mipmap.ic_choose_pre : R.mipmap.ic_choose_normal);

        binding.setOnClickListener(v1 -> {
            onDefaultClick(binding, item, v1);
        });
    }

    private void onEditClick(AddressBean item, View v) {
        clickProxy.onEdit(item.getId());
    }

    private void onDeleteClick(AddressBean item, View v) {
        clickProxy.onDelete(item);
    }

    /**
     * Mutates the beans in place: the previous selection and every listed address lose their flag
     * and this item gains it.
     * All rows are redrawn so only one icon shows as chosen, then the proxy is told.
     */
    private void onDefaultClick(View binding, AddressBean item, View v1) {
        binding.setBackgroundResource(R.mipmap.ic_choose_pre);

        // The old selection is cleared separately because it may be a bean that is no longer in
        // the current list.
        if (selectedAddress != null) {
            selectedAddress.setDefault(false);
        }
        for (AddressBean bean : getCurrentList()) {
            bean.setDefault(false);
        }
        item.setDefault(true);
        selectedAddress = item;
        // A full redraw is needed because the beans were changed in place and no new list is
        // submitted.
        notifyDataSetChanged();
        clickProxy.onSetDefault();
    }

    public static class AddressDiffCallback extends DiffUtil.ItemCallback<AddressBean> {
        @Override
        public boolean areItemsTheSame(@NonNull AddressBean oldItem, @NonNull AddressBean newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull AddressBean oldItem, @NonNull AddressBean newItem) {
            return false;
        }
    }
}
