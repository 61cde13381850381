/*
 * Binds each plan row and makes the list a single choice: a tap clears the chosen flag on every
 * item in the adapter's dataList, sets it on the tapped item, then passes that item and its
 * position to the item callback.
 */
package com.galnelix.app.ui.yunvip.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.galnelix.app.databinding.ItemVipListBinding;
import com.galnelix.app.ui.yunvip.data.YunCaiVipData;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.base.adapter.BaseAdapterItemCall;

import java.util.List;

public class YunCaiVipAdapter extends BaseAdapter<YunCaiVipData, ItemVipListBinding> {


    public YunCaiVipAdapter(List<YunCaiVipData> dataList, BaseAdapterItemCall<YunCaiVipData> itemCall) {
        super(dataList, itemCall);
    }

    @Override
    public void setDataView(@NonNull ItemVipListBinding mBinding, YunCaiVipData data, int position) {
        mBinding.getRoot().setOnClickListener(view -> {
            for (YunCaiVipData data1 : dataList) {
                data1.getIsChoose().set(false);
            }
            data.getIsChoose().set(true);
            itemCall.clickItemCall(data, position);
        });
        // The monthly amount text takes up space only when the item asks for it.
        mBinding.tvMonthMoney.setVisibility(data.isShowMonthlyAmount()? View.VISIBLE:View.GONE);
    }
}
