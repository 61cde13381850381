/*
 * Bottom popup for choosing an invoice header for one order and applying for an invoice. onCreate
 * binds the dialog as the layout's vm, observes the requester's header list and apply result, and
 * then starts loading the headers. Loaded headers fill a single-selection adapter. Submit sends
 * the selected header id with orderNo, and a successful apply opens InvoiceManagerActivity and
 * dismisses. A failed response in either step shows its message as a toast and leaves the dialog
 * open.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.ApplyInvoiceBean;
import com.galnelix.app.data.bean.OrderBillHeader;
import com.galnelix.app.databinding.DialogOrderBillBinding;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.ui.page.mine.invoice.ui.InvoiceManagerActivity;
import com.galnelix.app.ui.page.order.adapter.OrderBillAdapter;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class OrderBillDialog extends BaseBottomPopupDialog<DialogOrderBillBinding> {

    /**
     * Each dialog owns its requester, and its results are observed with the dialog as lifecycle
     * owner.
     */
    public final OrderRequester requester = new OrderRequester();
    /**
     * Stays null until the first successful header load; onSubmitClick checks for this.
     */
    private OrderBillAdapter adapter;
    private final String url;
    private final String orderNo;
    private final String price;

    public OrderBillDialog(@NonNull Context context, String url, String orderNo, String price) {
        super(context);
        this.url = url;
        this.orderNo = orderNo;
        this.price = price;
    }

    public static void show(Context context, String url, String orderNo, String price) {
        new XPopup.Builder(context).asCustom(new OrderBillDialog(context, url, orderNo, price)).show();
    }

    public String getUrl() {
        return url;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_order_bill;
    }

    @Override
    public int getMaxHeight() {
        // Caps the popup at 74% of screen height, e.g. 2000 px gives 1480.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.74f);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The layout reads getUrl, getOrderNo and getPrice through this vm binding.
        binding.setVm(this);

        // Both observers are attached before loadOrderBills is called, so the load result already
        // has a receiver.
        requester.getOrderBillHeaders().observe(this, result -> onBillsLoaded(result));
        requester.getInvoiceApplyResult().observe(this, result -> handleInvoiceResult(result));

        requester.loadOrderBills();

        binding.tvSubmit.setOnClickListener(this::onSubmitClick);
        binding.tvAddHeader.setOnClickListener(this::onAddHeaderClick);
        binding.vBack.setOnClickListener(this::onBackClick);
    }

    private void onBillsLoaded(DataResult dataResult) {
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
            return;
        }
        // Each successful load builds a new adapter and replaces the old one, which resets any
        // selection.
        adapter = new OrderBillAdapter(getContext());
        // Raw cast: the list is handed over unchecked, and the item click handler treats its
        // elements as OrderBillHeader.
        adapter.submitList((List) dataResult.getResult());

        binding.rvBills.setAdapter(adapter);
        adapter.setOnItemClickListener((viewId, data, position) -> onItemClick(viewId, data, position));
    }

    private void onItemClick(int viewId, OrderBillHeader data, int position) {
        adapter.setSelectedPosition(position);
        // Redraws every row so that both the newly selected row and the previously selected one
        // update their state.
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        dismiss();
    }

    private void onAddHeaderClick(View view) {
        InvoiceManagerActivity.start(getActivity(), null);
        dismiss();
    }

    private void onSubmitClick(View view) {
        // When nothing is loaded or the list is empty, the user is asked to add a header and no
        // request is sent.
        if (adapter == null || adapter.getCurrentList() == null || adapter.getCurrentList().size() <= 0) {
            ToastUtils2.showBottomToastOnce("请添加您的发票抬头");
            return;
        }
        ApplyInvoiceBean applyInvoiceBean = new ApplyInvoiceBean(adapter.getSelectedId(), orderNo);
        requester.applyInvoice(applyInvoiceBean);
    }

    private void handleInvoiceResult(DataResult dataResult) {
        if (!dataResult.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
            return;
        }
        // On success the user goes to invoice management, the same screen the add-header button
        // opens.
        InvoiceManagerActivity.start(getActivity(), null);
        dismiss();
    }
}
