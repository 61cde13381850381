/*
 * A bottom popup in which the user enters return shipping details for an order: a courier picked
 * through the listener, a tracking number typed into a field, and up to two local images shown in
 * two slots. Tapping confirm checks the courier and the number. With no local images it sends the
 * refund logistics request at once; otherwise it calls the listener's upload callback. The request
 * result comes back through the requester's observed data, which closes the dialog on success.
 */
package com.galnelix.app.ui.page.order.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.data.bean.RefundLogisticsReq;
import com.galnelix.app.databinding.DialogReturnLogisticsBinding;
import com.galnelix.app.domain.request.AfterSaleRequester;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.view.roundimg.RoundImageView;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

public class ReturnLogisticsDialog extends BaseBottomPopupDialog<DialogReturnLogisticsBinding> {

    public List<String> imgUrls = new ArrayList<>();
    /**
     * Local image paths added through addImages. Only the first two are shown, and whether the
     * list is empty decides how confirm proceeds.
     */
    public List<String> localImgList = new ArrayList<>();
    /**
     * The image value sent with the request comes only from setImgList, never from localImgList.
     */
    public String imgList;
    /**
     * Each confirm tap overwrites this from the input field, so a value given to setTrackingNumber
     * lasts only until then.
     */
    public String trackingNumber;
    /**
     * Courier id set by setExpressCompany. Confirm stops with a toast while it is null or empty.
     */
    public String expressId;
    public int state = 1;
    public ReturnLogisticsListener listener;
    public String orderNo;

    public AfterSaleRequester afterSaleRequester;

    public ReturnLogisticsDialog(@NonNull Context context, String orderNo, ReturnLogisticsListener listener) {
        super(context);
        this.orderNo = orderNo;
        this.listener = listener;
        afterSaleRequester = new AfterSaleRequester();
    }

    /**
     * Callbacks through which the host does what the dialog does not do itself: choosing the
     * courier, picking images and uploading them.
     */
    public interface ReturnLogisticsListener {
        void onSelectLogistics();

        void onAddImage();

        void onImageClick(int state);

        void onSubmitSuccess();

        void onUploadImages();
    }

    /**
     * Returns the shown dialog so the caller can later pass the courier, images and upload results
     * back in.
     */
    public static ReturnLogisticsDialog showDialog(Context context, String orderNo, ReturnLogisticsListener listener) {
        ReturnLogisticsDialog dialog = new ReturnLogisticsDialog(context, orderNo, listener);
        new XPopup.Builder(context).asCustom(dialog).show();
        return dialog;
    }

    /**
     * On success it shows a toast, notifies the listener and then dismisses. On failure it shows
     * the server message and leaves the dialog open so the user can retry.
     */
    private void handleSubmitResult(DataResult result) {
        if (result.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce("提交物流信息成功");
            if (listener != null) {
                listener.onSubmitSuccess();
            }
            dismiss();
        } else {
            ToastUtils2.showBottomToastOnce(result.getResponseStatus().getMessage());
        }
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_return_logistics;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initial state: the first slot shows the add icon with no remove button, matching an
        // empty image list.
        binding.vClose.setVisibility(View.VISIBLE);
        binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
        ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add_2);

        // The checks run in order (courier first, then number), so only the first missing field is
        // reported.
        binding.tvSure.setOnClickListener(v -> {
            if (TextUtils.isEmpty(expressId)) {
                ToastUtils2.showBottomToastOnce("选择物流公司");
                return;
            }
            trackingNumber = binding.etLogisticsNo.getText().toString();
            if (TextUtils.isEmpty(trackingNumber)) {
                ToastUtils2.showBottomToastOnce("请填写物流单号");
                return;
            }
            // With images pending, submitRequest is not called here and the flow is left to the
            // listener's upload callback.
            if (localImgList == null || localImgList.isEmpty()) {
                submitRequest();
            } else if (listener != null) {
                listener.onUploadImages();
            }
        });
        // Removing index 0 shifts a second image into slot one. For example, [a, b] becomes [b],
        // and the refresh shows b first.
        binding.vImg1.findViewById(R.id.v_close).setOnClickListener(v -> {
            if (localImgList.size() > 0)
                localImgList.remove(0);
            refreshImageViews();
        });
        binding.vImg2.findViewById(R.id.v_close).setOnClickListener(v -> {
            if (localImgList.size() > 1)
                localImgList.remove(1);
            refreshImageViews();
        });
        // A slot opens the picker only while it is still empty. Slot one needs 0 images and slot
        // two fewer than 2, so tapping a filled slot does nothing.
        binding.vImg1.findViewById(R.id.iv_icon).setOnClickListener(v -> {
            if (localImgList.size() < 1 && listener != null) {
                listener.onAddImage();
            }
        });
        binding.vImg2.findViewById(R.id.iv_icon).setOnClickListener(v -> {
            if (localImgList.size() < 2 && listener != null) {
                listener.onAddImage();
            }
        });
        binding.vClose.setOnClickListener(v -> {
            dismiss();
        });

        binding.linLogisticsName.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectLogistics();
            }
        });

        // Observed with the dialog as lifecycle owner, so each submit result runs
        // handleSubmitResult.
        afterSaleRequester.getRefundResult().observe(this, result -> {
            handleSubmitResult(result);
        });
    }

    public void setImgList(String imgList) {
        this.imgList = imgList;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    /**
     * Stores the id sent in the request and shows the courier name in the dialog.
     */
    public void setExpressCompany(String id, String name) {
        this.expressId = id;
        binding.tvReturnName.setText(name);
    }

    public void addImages(List<String> list) {
        localImgList.addAll(list);
        refreshImageViews();
    }

    public List<String> getLocalList() {
        return localImgList;
    }

    /**
     * Redraws both slots from localImgList. With 0 images, slot one is the add button and slot two
     * is hidden. With 1 image, slot one shows it and slot two is the add button. With 2 or more,
     * both slots show images, and any further entries are not shown.
     */
    public final void refreshImageViews() {
        if (localImgList == null || localImgList.isEmpty()) {
            binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add_2);
            binding.vImg2.setVisibility(View.GONE);
            return;
        }
        // Slot two is hidden first so it stays hidden unless one of the branches below makes it
        // visible.
        binding.vImg2.setVisibility(View.GONE);
        if (localImgList.size() > 0) {
            ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg1.findViewById(R.id.iv_icon), localImgList.get(0));
            binding.vImg1.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
        } else {
            binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add_2);
        }
        if (localImgList.size() > 1) {
            ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg2.findViewById(R.id.iv_icon), localImgList.get(1));
            binding.vImg2.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
            binding.vImg2.setVisibility(View.VISIBLE);
        } else if (localImgList.size() == 1) {
            binding.vImg2.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) binding.vImg2.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add_2);
            binding.vImg2.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends imgList, expressId, orderNo and trackingNumber as they are at call time. The outcome
     * arrives through the observer set in onCreate.
     */
    public void submitRequest() {
        RefundLogisticsReq req = new RefundLogisticsReq(imgList, expressId, orderNo, trackingNumber);
        afterSaleRequester.requestRefundLogistics(req);
    }
}
