/*
 * Bottom popup dialog that works in two modes. Built with a type and a ReasonSelectListener, it is
 * a reason picker; built with a RefundResultListener, it is a refund application. The static show
 * methods construct the dialog and display it through XPopup. On creation it observes the
 * RefundRequest's string result to report a submission and its list result to fill the reason flow
 * layout, and then it starts loading the reasons. Checking a reason stores its text in
 * selectedReason, and the confirm button hands that text to the reason listener.
 */
package com.galnelix.app.ui.page.refund.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.kunminx.architecture.data.response.DataResult;
import com.galnelix.app.R;
import com.galnelix.app.base.BaseBottomPopupDialog;
import com.galnelix.app.databinding.DialogRefundApplyBinding;
import com.galnelix.app.databinding.ItemRefundReasonViewBinding;
import com.galnelix.app.domain.request.RefundRequest;
import com.live.module.core.utils.ToastUtils2;
import com.lxj.xpopup.XPopup;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * 售后申请单
 * 售后原因单
 */
public class RefundApplyDialog extends BaseBottomPopupDialog<DialogRefundApplyBinding> {
    /**
     * Set only by the refund-application constructor, so it is null in reason-picker mode.
     */
    public RefundResultListener resultListener;
    /**
     * Set only by the reason-picker constructor, so it is null in refund-application mode.
     */
    public ReasonSelectListener reasonListener;
    public final String orderNo;
    public final int orderDetailId;
    /**
     * Holds the text of the most recently checked reason. It stays set when that reason is later
     * unchecked.
     */
    public String selectedReason;
    /**
     * Owned by this dialog, and its results are observed with the dialog as lifecycle owner.
     */
    public final RefundRequest refundRequest = new RefundRequest();
    public int type;

    /**
     * 弹出退款原因
     *
     * @param type         1 退款，2 退货，3 换货
     * @param listener
     */
    public static RefundApplyDialog showReasonDialog(Context context, String orderNo, int orderDetailId, int type,
                                                     ReasonSelectListener listener) {
        RefundApplyDialog refundDialog = new RefundApplyDialog(context, orderNo, orderDetailId, type, listener);
        new XPopup.Builder(context)
                .asCustom(refundDialog)
                .show();

        // The returned dialog is already showing.
        return refundDialog;
    }

    /**
     * 弹出退款申请
     *
     * @param resultListener
     */
    public static RefundApplyDialog showRefundDialog(Context context, String orderNo, int orderDetailId,
                                                     RefundResultListener resultListener) {
        RefundApplyDialog refundDialog = new RefundApplyDialog(context, orderNo, orderDetailId, resultListener);
        new XPopup.Builder(context)
                .asCustom(refundDialog)
                .show();

        return refundDialog;
    }

    public RefundApplyDialog(@NonNull Context context, String orderNo, int orderDetailId, RefundResultListener resultListener) {
        super(context);
        this.orderNo = orderNo;
        this.orderDetailId = orderDetailId;

        this.resultListener = resultListener;
    }

    public RefundApplyDialog(@NonNull Context context, String orderNo, int orderDetailId, int type,
                      ReasonSelectListener reasonListener) {
        super(context);
        this.orderNo = orderNo;
        this.orderDetailId = orderDetailId;

        this.reasonListener = reasonListener;
        this.type = type;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_refund_apply;
    }


    /**
     * onSubmitStart is called when a result arrives, before the success check. A failure therefore
     * still triggers it but never reaches onSubmitSuccess.
     */
    private void onRefundResult(DataResult item) {
        if (resultListener != null) resultListener.onSubmitStart();

        // A failure shows the response message and leaves the dialog open.
        if (!item.getResponseStatus().isSuccess()) {
            ToastUtils2.showBottomToastOnce(item.getResponseStatus().getMessage());
            return;
        }

        if (resultListener != null) resultListener.onSubmitSuccess();
        ToastUtils2.showBottomToastOnce("提交申请成功");
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Any string result posted on refundRequest while the dialog is active goes to
        // onRefundResult.
        refundRequest.getStringResult().observe(this, this::onRefundResult);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

//列表
        List<String> stringList = new ArrayList<>();
        stringList.add("与商家协商一致退款");
        stringList.add("未按照约定时间发货");
        stringList.add("地址填错/商品选错/商品数量填错");
        stringList.add("保障/商品损坏/污渍");
        stringList.add("商品漏发/少发");
        // Values outside 1 to 3 keep the layout's own title. This includes the 0 that
        // refund-application mode leaves in type.
        switch (type){
            case 1:
                binding.tvTitle.setText("选择退款原因");//退款
                break;
            case 2:
                binding.tvTitle.setText("选择退货原因");//退货
                break;
            case 3:
                binding.tvTitle.setText("选择换货原因");//换货
                break;
        }

        binding.vClose.setOnClickListener(v -> this.dismiss());
        binding.tvSure.setOnClickListener(v -> {
            // With no reason picked, or with no reason listener, the button does nothing. Even
            // after a reason is sent, the dialog stays open.
            if (!TextUtils.isEmpty(selectedReason) && reasonListener != null)
                reasonListener.onReasonSelected(selectedReason);
        });

        refundRequest.getListResult().observe(this, this::onReasonsLoaded);

        // The load starts only after both observers are attached.
        refundRequest.loadRefundList();

    }

    public final void onReasonsLoaded(DataResult<List<String>> item) {
        // On failure the flow layout stays empty and no message is shown.
        if (item.getResponseStatus().isSuccess()) {
            // The adapter is built from the returned reason strings, and bindReasonAdapter then
            // gives it the item view factory and the check handler.
            TagFlowAdapter tagFlowAdapter = TagFlowAdapter.Companion.create(item.getResult(), this::bindReasonAdapter);

            binding.flReason.setAdapter(tagFlowAdapter);
        }
    }

    public final Unit bindReasonAdapter(TagFlowAdapter adapter) {
        adapter.setView((Function3<TagFlowLayout, Integer, String, View>) (parent, position, item) -> createReasonView(parent, position, item));

        adapter.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (isChecked, position, view) -> onReasonChecked(isChecked, position, view));
        return null;
    }

    public final Unit onReasonChecked(Boolean isChecked, Integer integer, View view) {
        // Binds to the existing item view rather than inflating a new one. A null binding ends the
        // handler with no change.
        ItemRefundReasonViewBinding itemRefundReasonViewBinding = DataBindingUtil.bind(view);
        if (itemRefundReasonViewBinding == null) {
            return null;
        }
        // Only a check updates selectedReason. An uncheck just swaps the icon back.
        if (isChecked) {
            selectedReason = itemRefundReasonViewBinding.tvText.getText().toString();
            itemRefundReasonViewBinding.vBtn.setBackgroundResource(R.mipmap.ic_choose_pre);
        } else {
            itemRefundReasonViewBinding.vBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
        }
        return null;
    }

    public final View createReasonView(TagFlowLayout parent, Integer position, String item) {
        // The item view is not attached here; its root is returned for the flow layout to use.
        ItemRefundReasonViewBinding reasonViewBinding = ItemRefundReasonViewBinding.inflate(
                LayoutInflater.from(getContext()), parent, false);

        reasonViewBinding.setItem(item);
        return reasonViewBinding.getRoot();
    }

    /**
     * Receives the selected reason text when the confirm button is tapped.
     */
    public interface ReasonSelectListener {
        void onReasonSelected(String reason);
    }

    public interface RefundResultListener {
        void onSubmitStart();

        /**
         * Not called anywhere in this dialog.
         */
        void onCancel();

        void onSubmitSuccess();
    }

}
