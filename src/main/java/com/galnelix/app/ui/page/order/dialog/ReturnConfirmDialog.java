/*
 * Runs a bottom popup that confirms an after-sale request for one order item and sends it through
 * RefundRequest. showDialog builds the dialog and shows it with XPopup. onCreate builds refundReq
 * from refundData, fills the views, wires the click handlers and observes the request result. For
 * TYPE_REFUND, confirming submits at once. For TYPE_RETURN_REFUND, confirming needs at least one
 * image in uploadImgs and then hands off to listener.submitWithCertificate, from which the host is
 * expected to call submitRefund with an image string. The host adds images with setImage after
 * onAddImageClick, and the submitting flag blocks a second tap until a result arrives.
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
import com.galnelix.app.data.bean.RefundData;
import com.galnelix.app.data.bean.RefundReqBean;
import com.galnelix.app.databinding.DialogConfirmReturnBinding;
import com.galnelix.app.domain.request.RefundRequest;
import com.galnelix.app.utils.ImageLoader2;
import com.live.module.core.event.EventBusUtils;
import com.live.module.core.utils.DensityUtils;
import com.live.module.core.utils.ToastUtils2;
import com.live.module.core.view.roundimg.RoundImageView;
import com.lxj.xpopup.XPopup;

import bindingadapter.ImageAndPriceBindingAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认退货信息
 */
public class ReturnConfirmDialog extends BaseBottomPopupDialog<DialogConfirmReturnBinding> {
    /**
     * Host callbacks; each use below checks for null first, so a null listener disables adding
     * images and return-type submission.
     */
    public ReturnListener listener;
    /**
     * Compared with AfterSaleDialog.TYPE_REFUND and TYPE_RETURN_REFUND to choose the submit path,
     * the success toast and which sections are visible.
     */
    public int refundType;
    public RefundData refundData;
    public String refundReason;
    public boolean useGovernmentSubsidy;
    /**
     * Stays null until onCreate builds it, so submitRefund and setRefundPrice only work once the
     * dialog has been created.
     */
    public RefundReqBean refundReq;
    public Context context;
    /**
     * One request object per dialog; onCreate observes its string result with the dialog as
     * lifecycle owner.
     */
    public RefundRequest refundRequest;

    /**
     * Only stores the arguments, because the views are not bound yet; all view work waits for
     * onCreate.
     */
    public ReturnConfirmDialog(@NonNull Context context, boolean useGovernmentSubsidy, int refundType, RefundData refundData, String refundReason, ReturnListener listener) {
        super(context);
        this.refundData = refundData;
        this.refundReason = refundReason;
        this.refundType = refundType;
        this.listener = listener;
        this.context = context;
        this.useGovernmentSubsidy = useGovernmentSubsidy;
        this.refundRequest = new RefundRequest();
    }

    /**
     * submitWithCertificate fires for a return-type confirm with images, action receives the
     * server result after success, and onAddImageClick fires when an empty image slot is tapped.
     */
    public interface ReturnListener {
        void submitWithCertificate();

        void action(String result);

        void onAddImageClick();
    }

    /**
     * The instance is returned so the caller can later call setImage, setRequest or submitRefund
     * on it.
     */
    public static ReturnConfirmDialog showDialog(Context context, boolean useGovernmentSubsidy, int refundType, RefundData refundData, String refundReason, final ReturnListener listener) {
        ReturnConfirmDialog dialogConfirmReturn = new ReturnConfirmDialog(context, useGovernmentSubsidy, refundType, refundData, refundReason, listener);
        new XPopup.Builder(context).asCustom(dialogConfirmReturn).show();
        return dialogConfirmReturn;
    }

    //默认不为空，一开始代表空
    public List<String> uploadImgs = new ArrayList<>();

    /**
     * Returns the same list the dialog edits, not a copy.
     */
    public List<String> getUploadImg() {
        return uploadImgs;
    }

    /**
     * Slots vImg1 to vImg4 show indices 0 to 3. Each filled slot shows its image and close button,
     * the slot right after the last image becomes the add placeholder, and later slots are hidden.
     * With two images, slots 1 and 2 show them, slot 3 shows the add icon and slot 4 stays hidden.
     * Call it after every change to uploadImgs.
     */
    public final void updateImageViews() {
        if (uploadImgs != null && !uploadImgs.isEmpty()) {
            // Hides slots 2 to 4 first, so only the slots the checks below reach become visible
            // again.
            binding.vImg2.setVisibility(View.GONE);
            binding.vImg3.setVisibility(View.GONE);
            binding.vImg4.setVisibility(View.GONE);
            if (uploadImgs.size() > 0) {
                ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg1.findViewById(R.id.iv_icon), uploadImgs.get(0));
                binding.vImg1.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
            } else {
                binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
                ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);
            }

            if (uploadImgs.size() > 1) {
                ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg2.findViewById(R.id.iv_icon), uploadImgs.get(1));
                binding.vImg2.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
                binding.vImg2.setVisibility(View.VISIBLE);
            } else {
                // Only the first free slot gets the placeholder, so at most one add button shows
                // at a time.
                if (uploadImgs.size() == 1) {
                    binding.vImg2.findViewById(R.id.v_close).setVisibility(View.GONE);
                    ((ImageView) binding.vImg2.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);
                    binding.vImg2.setVisibility(View.VISIBLE);
                }

            }
            if (uploadImgs.size() > 2) {
                ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg3.findViewById(R.id.iv_icon), uploadImgs.get(2));
                binding.vImg3.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
                binding.vImg3.setVisibility(View.VISIBLE);
            } else {
                if (uploadImgs.size() == 2) {
                    binding.vImg3.findViewById(R.id.v_close).setVisibility(View.GONE);

                    ((ImageView) binding.vImg3.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);
                    binding.vImg3.setVisibility(View.VISIBLE);
                }

            }
            if (uploadImgs.size() > 3) {
                ImageLoader2.loadRoundUrl((RoundImageView) binding.vImg4.findViewById(R.id.iv_icon), uploadImgs.get(3));
                binding.vImg4.findViewById(R.id.v_close).setVisibility(View.VISIBLE);
                binding.vImg4.setVisibility(View.VISIBLE);
            } else {
                if (uploadImgs.size() == 3) {
                    binding.vImg4.findViewById(R.id.v_close).setVisibility(View.GONE);
                    ((ImageView) binding.vImg4.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);
                    binding.vImg4.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // With no images, slot 1 is the add button and slot 2 is hidden.
            binding.vImg2.setVisibility(View.GONE);
            binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
            ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);
        }
    }

    /**
     * Appends to the images already held, then redraws; entries past the fourth are kept but no
     * slot displays them.
     */
    public void setImage(List<String> imags) {
        uploadImgs.addAll(imags);
        updateImageViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_confirm_return;
    }

    /**
     * Set on confirm tap, cleared when images are missing or a result arrives, and can be reset by
     * the host through setRequest.
     */
    public boolean submitting;//是否正在提交中，防重复提交

    /**
     * Lets the host clear the flag, for example when its own step after submitWithCertificate ends
     * without submitting.
     */
    public void setRequest(boolean submitting) {
        this.submitting = submitting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getTotalNum is parsed as an int here, so a non-numeric value throws before any view is
        // filled.
        refundReq = new RefundReqBean(refundType, Integer.parseInt(refundData.getTotalNum()), refundData.getOrderDetailId(),
                refundData.getOrderNo(), 1, refundReason);
        binding.vClose.setVisibility(View.VISIBLE);
        if (refundData != null) {
            ImageLoader2.loadRoundUrl(binding.rivIcon, refundData.getImage());
            binding.tvName.setText(refundData.getProductName());
            binding.tvSku.setText(refundData.getSku());
            // The price goes through Double.parseDouble, so "10" shows as "10.0".
            binding.tvAmount.setText("最多" + Double.parseDouble(refundData.getPayPrice()));
            binding.tvReturnAmount.setText("" + Double.parseDouble(refundData.getPayPrice()));
            binding.tvReason.setText(refundReason);
            binding.tvNumber.setText("共" + refundData.getTotalNum() + "件");
            ImageAndPriceBindingAdapter.bindLocationUnderTitle(binding.flSku, refundData.getLocationUnderTitle());
            // Statuses 0 to 3 show waiting for the seller to ship, 4 shows shipped, 5 and 6 clear
            // the label, and any other value keeps the layout's text.
            switch (refundData.getStatus()) {
                case 0:
                case 1:
                case 2:
                case 3:
                    binding.tvState.setText("等待卖家发货");
                    break;
                case 4:
                    binding.tvState.setText("商家已发货");
                    break;
                case 5:
                case 6:
                    binding.tvState.setText("");
                    break;
                default:
                    break;
            }
            binding.tvTotal.setText("共" + refundData.getTotalNum() + "件退款总金额¥" + refundData.getPayPrice());
            // The refund starts at the full paid price until the user edits it.
            refundReq.setRefundPrice(refundData.getPayPrice());
        }
        // The image list is empty at creation, so slot 1 starts as the add button.
        binding.vImg1.findViewById(R.id.v_close).setVisibility(View.GONE);
        ((ImageView) binding.vImg1.findViewById(R.id.iv_icon)).setImageResource(R.mipmap.ic_logistics_img_add);

        // Each close button removes the image at its slot's index, and later images shift forward:
        // closing slot 1 on [a, b] leaves [b], which then shows in slot 1.
        binding.vImg1.findViewById(R.id.v_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() > 0) {
                    uploadImgs.remove(0);
                }
                updateImageViews();
            }
        });
        binding.vImg2.findViewById(R.id.v_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() > 1) {
                    uploadImgs.remove(1);
                }
                updateImageViews();
            }
        });
        binding.vImg3.findViewById(R.id.v_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() > 2) {
                    uploadImgs.remove(2);
                }
                updateImageViews();
            }
        });
        binding.vImg4.findViewById(R.id.v_close).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() > 3) {
                    uploadImgs.remove(3);
                }
                updateImageViews();
            }
        });
        // A slot's icon asks for a new image only while the slot is empty or the placeholder, that
        // is when the list is shorter than the slot number; tapping a filled slot does nothing.
        binding.vImg1.findViewById(R.id.iv_icon).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() < 1) {
                    if (listener != null) {
                        listener.onAddImageClick();
                    }
                }
            }
        });
        binding.vImg2.findViewById(R.id.iv_icon).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() < 2) {
                    if (listener != null) {
                        listener.onAddImageClick();
                    }
                }
            }
        });
        binding.vImg3.findViewById(R.id.iv_icon).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() < 3) {
                    if (listener != null) {
                        listener.onAddImageClick();
                    }
                }
            }
        });
        binding.vImg4.findViewById(R.id.iv_icon).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (uploadImgs.size() < 4) {
                    if (listener != null) {
                        listener.onAddImageClick();
                    }
                }
            }
        });
        binding.vClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a submission is in flight.
                if (submitting) {
                    //正在提交中
                    return;
                }
                submitting = true;
                if (listener != null) {
                    // Refund-only submits straight away with an empty image string, which
                    // submitRefund ignores for this type.
                    if (refundType == AfterSaleDialog.TYPE_REFUND) {
                        submitRefund("");
                    } else if (refundType == AfterSaleDialog.TYPE_RETURN_REFUND) {
                        // Return-type needs at least one local image; the flag is cleared so the
                        // user can try again after adding one.
                        if (uploadImgs.isEmpty()) {
                            ToastUtils2.showBottomToastOnce("请上传凭证");
                            submitting = false;
                            return;
                        } else {
                            listener.submitWithCertificate();
                        }
                    }
                }
            }
        });
        binding.linAmount.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the government subsidy the amount is fixed, so the editor never opens.
                if (useGovernmentSubsidy) {
                    //使用国补不能改价格
                    return;
                }
                showAmountEditor();
            }
        });
        // Refund-only needs no return method or proof images, so those sections are hidden.
        if (refundType == AfterSaleDialog.TYPE_REFUND) {
            binding.clReturnType.setVisibility(View.GONE);
            binding.clImgs.setVisibility(View.GONE);
        }
        // Results arrive through LiveData tied to the dialog's lifecycle and are all handled in
        // onRefundResult.
        refundRequest.getStringResult().observe(this, dataResult -> {
            onRefundResult(dataResult);
        });
        if (refundType == AfterSaleDialog.TYPE_RETURN_REFUND) {
            binding.clContent.setPadding(0, 0, 0, DensityUtils.dpToPx(100.0F));
        }
    }

    /**
     * On success it posts "order_refresh_data" with 0, shows the toast for the current type and
     * passes the server result to the listener; on failure it shows the server message. The dialog
     * does not dismiss itself either way, and submitting is always cleared.
     */
    private void onRefundResult(DataResult<String> dataResult) {
        if (dataResult.getResponseStatus().isSuccess()) {
            EventBusUtils.INSTANCE.post("order_refresh_data", 0);
            if (refundType == AfterSaleDialog.TYPE_REFUND) {
                ToastUtils2.showBottomToastOnce("提交退款申请成功");
            } else if (refundType == AfterSaleDialog.TYPE_RETURN_REFUND) {
                ToastUtils2.showBottomToastOnce("提交退货申请成功");
            }
            if (listener != null) {
                listener.action(dataResult.getResult());
            }
        } else {
            ToastUtils2.showBottomToastOnce(dataResult.getResponseStatus().getMessage());
        }
        submitting = false;
    }

    /**
     * Only the return type needs imgStr, which it stores as the reason image; for refund-only the
     * argument is ignored.
     */
    public void submitRefund(String imgStr) {
        if (refundType == AfterSaleDialog.TYPE_RETURN_REFUND) {
            if (TextUtils.isEmpty(imgStr)) {
                ToastUtils2.showBottomToastOnce("请上传退货凭证图片");
                return;
            }
            refundReq.setReasonImage(imgStr);
        }
        refundRequest.submitRefund(refundReq);
    }

    //金额编辑
    public final void showAmountEditor() {
        // The editor always starts from the original paid price, not from an amount edited
        // earlier.
        EditeAmountDialog.showWithListener(context, "退款金额", "请输入退款金额", refundData.getPayPrice(), new EditeAmountDialog.OnAmountConfirmListener() {
            @Override
            public void onConfirm(String amount) {
                setRefundPrice(amount);
            }
        });
    }

    /**
     * The amount string goes into the request and both labels as given, with no parsing or range
     * check.
     */
    public void setRefundPrice(String amount) {
        refundReq.setRefundPrice(amount);
        binding.tvReturnAmount.setText("¥" + amount);
        binding.tvTotal.setText("共" + refundData.getTotalNum() + "件退款总金额¥" + amount);
    }
}
