/*
 * Lets the user pick a payment method and reports it through itemCall. Without a list it shows two
 * checkboxes, cbWx and cbZfb, kept mutually exclusive, and reports isWxPay with position 0. With a
 * list it shows a tag flow of PayConfigBean items with the first one preselected, and reports
 * false with the index of currentPay. The close button always dismisses. The confirm button in
 * list mode stays open while nothing is selected.
 */
package com.galnelix.app.ui.yunvip.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.PayConfigBean;
import com.galnelix.app.data.bean.PreOrderBean;
import com.galnelix.app.databinding.DialogChoosePayBinding;
import com.galnelix.app.databinding.ItemPayTypeViewBinding;
import com.live.module.core.base.BaseDialog;
import com.live.module.core.base.adapter.BaseAdapterItemCall;
import com.smallmarker.tagflowlayout.TagFlowAdapter;
import com.smallmarker.tagflowlayout.TagFlowLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public class PayChooseDialog extends BaseDialog<DialogChoosePayBinding> {
    /**
     * Receives the result: a boolean, plus a position that is meaningful only in list mode.
     */
    private BaseAdapterItemCall<Boolean> itemCall;
    /**
     * Null only when the first constructor is used, and initData and onClick choose the mode by
     * this null check.
     */
    List<PayConfigBean> mPayList;
    /**
     * The selected list item. Null means confirm does nothing.
     */
    PayConfigBean currentPay;
    /**
     * Starts true, so confirming without touching either checkbox reports true.
     */
    private boolean isWxPay = true;

    public PayChooseDialog(@NonNull Context context, BaseAdapterItemCall<Boolean> itemCall) {
        super(context, R.style.Dialog_Fullscreen);
        this.itemCall = itemCall;
    }

    public PayChooseDialog(@NonNull Context context, List<PreOrderBean.PayTypeItemBean> pay, BaseAdapterItemCall<Boolean> itemCall) {
        super(context, R.style.Dialog_Fullscreen);
        mPayList = PayConfigBean.createPayConfigList(pay);
        this.itemCall = itemCall;
    }

    @Override
    public void initData() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.BOTTOM);

        if (mPayList == null) {
            binding.tflContent.setVisibility(View.GONE);
            // The clicked box's new state decides isWxPay, and the other box is forced to the
            // opposite. Unchecking one therefore checks the other, so exactly one stays checked.
            binding.cbWx.setOnClickListener(v -> {
                isWxPay = binding.cbWx.isChecked();
                binding.cbZfb.setChecked(!isWxPay);
            });
            // Mirror of the cbWx handler: a checked cbZfb means isWxPay is false.
            binding.cbZfb.setOnClickListener(v -> {
                isWxPay = !binding.cbZfb.isChecked();
                binding.cbWx.setChecked(isWxPay);
            });
        } else {
            binding.linDefault.setVisibility(View.GONE);
            binding.tflContent.setVisibility(View.VISIBLE);
            TagFlowAdapter mPayAdapter = TagFlowAdapter.Companion.create(mPayList, adapterCallback -> {

                // Inflates one item view per PayConfigBean and binds it, so the layout shows the
                // bean's own fields.
                adapterCallback.setView((Function3<TagFlowLayout, Integer, PayConfigBean, View>) (parent, position, payConfigBean) -> {
                    ItemPayTypeViewBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pay_type_view, parent, false);
                    tagBinding.setData(payConfigBean);
                    return tagBinding.getRoot();
                });
                // Only position 0 starts checked. This matches currentPay being set to item 0
                // below.
                adapterCallback.setChecked((Function2<Integer, PayConfigBean, Boolean>) (position, s) -> {
                    if (position == 0) {
                        return true;
                    }
                    return false;
                });
                // Items whose isCanShow is false are forced unchecked with the normal icon and
                // leave currentPay unchanged. For the other items, checking sets currentPay and
                // unchecking clears it to null.
                adapterCallback.setCheckedChanged((Function3<Boolean, Integer, View, Unit>) (isChecked, position, view) -> {
                    ItemPayTypeViewBinding itemBinding = DataBindingUtil.bind(view);
                    if (itemBinding != null) {
                        if (mPayList.get(position).isCanShow()) {
                            if (isChecked) {
                                currentPay = mPayList.get(position);
                                mPayList.get(position).setChecked(true);
                                itemBinding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_pre);
                            } else {
                                currentPay = null;
                                mPayList.get(position).setChecked(false);
                                itemBinding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
                            }
                        } else {
                            mPayList.get(position).setChecked(false);
                            itemBinding.vChooseBtn.setBackgroundResource(R.mipmap.ic_choose_normal);
                        }
                    }
                    return null;
                });
                return null;
            });
            binding.tflContent.setAdapter(mPayAdapter);
            // An empty list leaves currentPay null, so confirm then returns without reporting.
            if (!mPayList.isEmpty()) {
                currentPay = mPayList.get(0);
            }
        }
        setViewsClick(binding.tvPayOk, binding.tvOffDialog);
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == binding.tvPayOk.getId()) {
            if (mPayList == null) {
                itemCall.clickItemCall(isWxPay, 0);
            } else {
                // Returns before dismiss, so the dialog stays open when nothing is selected.
                if (currentPay == null) {
                    return;
                } else {
                    // The position reported is where indexOf finds currentPay in mPayList. The
                    // boolean is always false in this mode.
                    int position = mPayList.indexOf(currentPay);
                    itemCall.clickItemCall(false, position);
                }
            }
        }
        // Reached both by the close button and by a confirm that reported a result.
        dismiss();
    }

}
