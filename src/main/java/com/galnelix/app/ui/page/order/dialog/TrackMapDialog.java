/*
 * A bottom popup that loads the shipment tracking record for an order and lists its entries. When
 * the popup is created, it starts the load by order number, and the observed result fills a list,
 * the tracking number and the courier text. A copy button puts the displayed tracking number on
 * the clipboard.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.binding_recyclerview.adapter.BaseDataBindingAdapter;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.OrderDetailBean;
import com.galnelix.app.data.bean.QueryTrackMapResp;
import com.galnelix.app.databinding.DialogTrackMapBinding;
import com.galnelix.app.databinding.ItemTrackMapViewBinding;
import com.galnelix.app.domain.request.OrderRequester;
import com.galnelix.app.ui.page.order.adapter.TrackMapAdapter;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class TrackMapDialog extends BaseBottomPopupDialog<DialogTrackMapBinding> {

    /**
     * Created per dialog, so each popup has its own request and result data.
     */
    public final OrderRequester orderRequester;
    public final OrderDetailBean orderDetail;

    public TrackMapDialog(@NonNull Context context, OrderDetailBean orderDetail) {
        super(context);
        this.orderDetail = orderDetail;
        orderRequester = new OrderRequester();
    }

    public static void showDialog(Context context, OrderDetailBean orderDetail) {
        new XPopup.Builder(context).asCustom(new TrackMapDialog(context, orderDetail)).show();
    }

    /**
     * Does nothing when the request fails or has no data, leaving the list empty.
     */
    private void handleTrackMapResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            QueryTrackMapResp data = (QueryTrackMapResp)result.getResult();
            if (data != null) {
                List<QueryTrackMapResp.DataBean> list = data.getData();
                // When entries exist, a blank entry holding only the merchant order is put at
                // index 0, so the adapter's first row is that header. For example, 3 tracking
                // entries become 4 rows. This changes the response's own list.
                if (list != null && list.size()>0) {
                    QueryTrackMapResp.DataBean bean = new QueryTrackMapResp.DataBean();
                    bean.setMerchantOrder(orderDetail.getMerchantOrder());
                    list.add(0, bean);
                    BaseDataBindingAdapter<QueryTrackMapResp.DataBean, ItemTrackMapViewBinding> adapter = new TrackMapAdapter(getContext());
                    adapter.submitList(list);
                    binding.rvMaps.setAdapter(adapter);
                }
                // Set whenever data is present, even if the entry list is empty or null.
                binding.tvNo.setText(data.getNu());
                binding.tvCom.setText(data.getCom());
            }
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_track_map;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        findViewById(R.id.v_close).setOnClickListener(v -> {
            dismiss();
        });

        // The observer is attached before the load starts, and the load is keyed by the order's
        // number.
        orderRequester.getTrackMapResp().observe(this, result -> {
            handleTrackMapResult(result);
        });
        orderRequester.loadTrackMap(orderDetail.getOrderNo());

        binding.tvCopy.setOnClickListener(v -> {
            // Copies whatever the number field shows at tap time.
            String textToCopy = binding.tvNo.getText().toString();
            copyToClipboard(textToCopy);
        });
    }

    /**
     * Puts the text on the system clipboard as plain text and confirms with a toast.
     */
    public final void copyToClipboard(String textToCopy) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", textToCopy);
        clipboard.setPrimaryClip(clip);
        ToastUtils2.showBottomToastOnce("文本已复制到剪贴板");
    }
}
