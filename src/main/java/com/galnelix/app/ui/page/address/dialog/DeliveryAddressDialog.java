/*
 * Bottom popup that lists addresses and lets the user pick one, either as the new default or, when
 * an order number is given, as the address for that order. Each time the window gains focus the
 * list is reloaded, and observers bound to the host activity handle list, set-default,
 * order-address and delete results. Default taps only change the adapter's local selection; the
 * confirm click sends that selection to the server, and on success the result goes to
 * AddressSelectListener and the dialog closes. A 402 list response opens login and closes the
 * dialog.
 */
package com.galnelix.app.ui.page.address.dialog;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.UserOrderAddressRequest;
import com.galnelix.app.databinding.DialogDeliveryAddressBinding;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.AddressRequester;
import com.galnelix.app.ui.login.LoginOneActivity;
import com.galnelix.app.ui.page.address.EditAddressActivity;
import com.galnelix.app.ui.page.address.adapter.DeliveryAddressAdapter;
import com.galnelix.app.widget.dialog.TipsDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

import message.PageMessage;
import listener.AddressClickListener;

public class DeliveryAddressDialog extends BaseBottomPopupDialog<DialogDeliveryAddressBinding> {
    /**
     * Created directly rather than taken from a view-model scope, so each dialog instance has its
     * own requester and results.
     */
    public final AddressRequester requester;
    public DeliveryAddressAdapter adapter;
    public final AddressSelectListener listener;
    /**
     * Null when opened through show and set when opened through showForOrder; onConfirmClick picks
     * the request by it.
     */
    public String orderNo;
    private AddressBean deletingItem;

    public DeliveryAddressDialog(@NonNull Context context, AddressSelectListener listener) {
        super(context);
        this.listener = listener;
        requester = new AddressRequester();
    }

    public DeliveryAddressDialog(@NonNull Context context, String orderNo, AddressSelectListener listener) {
        super(context);
        this.orderNo = orderNo;
        this.listener = listener;
        requester = new AddressRequester();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delivery_address;
    }

    @Override
    public int getMaxHeight() {
        // 74% of screen height, for example 1480 px on a 2000 px screen.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * .74f);
    }

    public static void show(Context context, AddressSelectListener listener) {
        DeliveryAddressDialog dialog = new DeliveryAddressDialog(context, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    public static void showForOrder(Context context, String orderNo, AddressSelectListener listener) {
        DeliveryAddressDialog dialog = new DeliveryAddressDialog(context, orderNo, listener);
        new XPopup.Builder(context)
                .asCustom(dialog)
                .show();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DialogClickProxy clickProxy = new DialogClickProxy();
        binding.setAddress(clickProxy);

        adapter = new DeliveryAddressAdapter(getContext(), clickProxy);
        binding.rvAddress.setAdapter(adapter);

        // The cast requires the host to be a FragmentActivity, and the observers are tied to the
        // activity's lifecycle, not the dialog's.
        FragmentActivity activity = (FragmentActivity) getActivity();
        requester.getAddressListResult().observe(activity, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                List<AddressBean> addresses = dataResult.getResult();
                if (addresses != null) {
                    // A null result keeps the rows already shown.
                    adapter.submitList(addresses);
                }
            } else {
                ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
                //登录校验处理
                if ("402".equalsIgnoreCase(dataResult.getResponseStatus().getResponseCode())) {
                    LoginOneActivity.start(getActivity(), null);
                    dismiss();
                }
            }
        });

        requester.getSetDefaultResult().observe(activity, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                if (listener != null) {
                    //把选中的地址返回
                    listener.onAddressSelected(adapter.getSelectedAddress());
                }
                ToastUtils.showShortToast("设置成功");
                // Notifies observers of the application-scoped PageMessenger with message 118; a
                // successful order-address result does not post it.
                new ViewModelScope().getApplicationScopeViewModel(PageMessenger.class).input(new PageMessage(118));
                dismiss();
            } else {
                ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            }
        });

        // Unlike set-default, the address reported here is the one the server returns, not the
        // adapter's selection.
        requester.getOrderAddressResult().observe(activity, dataResult -> {
            if (dataResult.getResponseStatus().isSuccess()) {
                if (listener != null) {
                    //把选中的地址返回
                    listener.onAddressSelected(dataResult.getResult());
                }
                ToastUtils.showShortToast("设置成功");
                dismiss();
            } else {
                ToastUtils.showShortToast(dataResult.getResponseStatus().getMessage());
            }
        });

        requester.getDeleteResult().observe(activity,
                dataResult -> {
                    if (dataResult.getResponseStatus().isSuccess()) {
                        ToastUtils.showShortToast("删除成功");
                        // Only deleting the default clears the selection and reports null to the
                        // listener, so the caller drops an address that no longer exists; without
                        // a listener the selection is kept.
                        if (deletingItem != null && deletingItem.isDefault() && listener != null) {
                            adapter.setSelectedAddress(null);
                            listener.onAddressSelected(null);
                        }
                    }
                });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //窗口每次获取到焦点的时候，都查询一次地址列表
        if (hasFocus) {
            // This also covers returning from EditAddressActivity, because the window regains
            // focus then.
            requester.loadAddressList();
        }
    }

    public class DialogClickProxy implements AddressClickListener {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onManageClick() {
            if (adapter.isManageMode()) {
                binding.tvManage.setText("管理");
                adapter.setManageMode(false);
            } else {
                binding.tvManage.setText("完成");
                adapter.setManageMode(true);
            }
            // Rows change icon and click target with the mode, so all of them are redrawn.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onDelete(AddressBean item) {
            TipsDialog.Builder(getContext())
                    .setTitle("删除确认")
                    .setContent("你确定要删除该地址吗")
                    .setDialogClickListener(tipsDialog -> {
                        // Set only on confirm, so the delete observer can check whether the
                        // removed address was the default.
                        deletingItem = item;
                        requester.deleteAddress(item.getId());
                        tipsDialog.dismiss();
                    }).build();
        }

        @Override
        public void onAdd() {
            EditAddressActivity.startEdit(getContext(), 0);
        }

        @Override
        public void onEdit(long id) {
            EditAddressActivity.startEdit(getContext(), id);
        }

        /**
         * Does nothing, so default taps in the list only move the adapter's local selection until
         * confirm is clicked.
         */
        @Override
        public void onSetDefault() {
        }

        public void onConfirmClick() {
            // The selection comes from a tap or from binding a row flagged default; if there is
            // none, the click does nothing.
            AddressBean addresses = adapter.getSelectedAddress();
            if (addresses != null) {
                // With an order number, the chosen id is sent with that number as an order-address
                // request; otherwise the address becomes the default.
                if (orderNo != null) {
                    UserOrderAddressRequest req = new UserOrderAddressRequest();
                    req.setAddressId(addresses.getId());
                    req.setOrderNo(orderNo);
                    requester.submitOrderAddress(req);
                } else {
                    requester.setDefaultAddress(addresses.getId());
                }
            }
        }
    }

    public interface AddressSelectListener {
        /**
         * 地址选择后回调
         *
         * @param item 地址，当删除默认地址的时候，为null
         */
        void onAddressSelected(AddressBean item);
    }
}
