/*
 * Member card opening screen: it loads the user's card record, then plan prices and a recommended
 * product list, and starts payment. initData wires this in order: the card record observer
 * triggers the plan and product requests, and getCardUserData starts that chain. Picking a plan
 * stores it on the model and updates the price and unit text. The pay path needs the agreement box
 * checked and a plan chosen before the payment dialog opens, and scrolling the product list to its
 * last item requests more products.
 */
package com.galnelix.app.ui.yunvip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnelix.app.databinding.ActivityOpenCardBinding;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.member.adapter.MemberSearchAdapter;
import com.galnelix.app.ui.yunvip.adapter.YunCaiVipAdapter;
import com.galnelix.app.ui.yunvip.dialog.PayChooseDialog;
import com.galnelix.app.ui.yunvip.model.OpenCardModel;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.utils.ToastUtils2;

/**
 * 开通会员
 */
public class OpenCardActivity extends BaseActivity<ActivityOpenCardBinding> {

    private OpenCardModel model;
    private PayChooseDialog payChooseDialog;

    private int totalScrollRange = -1;
    //RecyclerView适配器
    private MemberSearchAdapter recommendAdapter;


    /**
     * Launches the screen with no extras; all data is loaded in initData.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, OpenCardActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initData() {
        // The callback reads model only when the dialog reports a choice, and the dialog opens
        // only from onClick, so model is assigned a few lines later before any choice can arrive.
        payChooseDialog = new PayChooseDialog(OpenCardActivity.this, (integer, s) -> {
            model.getPayData(OpenCardActivity.this, integer);
        });

        binding.setPresenter(this);
        model = new ViewModelProvider(this).get(OpenCardModel.class);
        model.setHaveList((integer, s) -> {
            // Both sections show only when the flag is true and a card record is already loaded;
            // otherwise both are hidden.
            if (integer && model.mCardRecordInfo.getValue() != null) {
                binding.llVipList.setVisibility(View.VISIBLE);
                binding.llOpenVip.setVisibility(View.VISIBLE);
            } else {
                binding.llVipList.setVisibility(View.GONE);
                binding.llOpenVip.setVisibility(View.GONE);
            }
        });


        recommendAdapter = new MemberSearchAdapter();
        binding.setRecommendAdapter(recommendAdapter);

        model.productItemBeanList.observe(OpenCardActivity.this, productItemBeen ->
                recommendAdapter.setList(productItemBeen));
        // Binds whatever record is current now, possibly null, before the observer below delivers
        // later values.
        binding.setMCardRecordInfo(model.mCardRecordInfo.getValue());

        // The chosen plan is kept in model.chooseData, which onClick checks before opening
        // payment.
        binding.setVipListAdapter(new YunCaiVipAdapter(model.YunCaiList, (chooseData, integer) -> {
            model.chooseData = chooseData;
            binding.tvPrice.setText(chooseData.getPrice());
            binding.tvUnit.setText(chooseData.getDateUnit());
        }));

        //卡片信息数据
        model.mCardRecordInfo.observe(OpenCardActivity.this, cardRecordInfo -> {
            // Each new record rebinds the layout and requests plan data and products again, so
            // these requests repeat whenever the record changes.
            binding.setMCardRecordInfo(cardRecordInfo);
            model.getVipData(false, OpenCardActivity.this, (yunCaiVipData, integer) -> {
                binding.tvPrice.setText(yunCaiVipData.getPrice());
                binding.tvUnit.setText(yunCaiVipData.getDateUnit());
            });
            //猜你喜欢
            model.getYunCaiCommodityData(OpenCardActivity.this);
        });

        //卡片信息
        model.getCardUserData(OpenCardActivity.this);

        // Pagination trigger: each scroll event that arrives while the last item is visible issues
        // a product request.
        binding.rvCommodityList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Skips the check until the layout manager has a child view and an adapter is set.
                if (recyclerView.getLayoutManager().getChildAt(recyclerView.getLayoutManager().getChildCount() - 1) != null && recyclerView.getAdapter() != null) {


                    // Assumes a StaggeredGridLayoutManager, since any other manager would throw
                    // ClassCastException here; the array holds one position per span.
                    int[] lastItemPositions = ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPositions(null);
                    int lastItemPosition = getLastItemPosition(lastItemPositions);
                    // Example: spans report 7 and 9 with 10 items, so 9 equals 10 - 1 and more
                    // products load; with an empty adapter both sides can be -1, and the -1 test
                    // blocks the request.
                    if (lastItemPosition == recyclerView.getAdapter().getItemCount() - 1 && lastItemPosition != -1) {
                        model.getYunCaiCommodityData(OpenCardActivity.this);
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The back icon closes the screen and the agreement link opens the protocol page; any
        // other view routed here is treated as the pay action.
        if (v.getId() == binding.ivBreak.getId()) {
            finish();
        } else if (v.getId() == binding.tvVipUrl.getId()) {
            PageRouter.INSTANCE.toProtocolPage(OpenCardActivity.this,
                    "/h5/agreement/freshLifeMemberAgreement",
                    "悦购会员协议");
        } else if (binding.cbUserChoose.isChecked()) {
            // The agreement is accepted, but a plan must also be chosen, or a toast prompts for
            // one.
            if (model.chooseData == null) {
                ToastUtils2.showBottomToastOnce("请选择续费套餐");
            } else {
                payChooseDialog.show();
            }

        } else {
            // Shown when the agreement box is unchecked, whatever plan is chosen.
            ToastUtils2.showBottomToastOnce("请先阅读并同意悦购会员用户协议");
        }
    }

    /**
     * Returns the largest position across spans; for example, [4, 6, 5] gives 6. An empty array
     * returns Integer.MIN_VALUE, which never equals a last index of -1 or more.
     */
    private int getLastItemPosition(int[] lastItemPositions) {
        int last = Integer.MIN_VALUE;
        for (int pos : lastItemPositions) {
            if (pos > last) last = pos;
        }
        return last;
    }


    @Override
    public void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from leaking when the screen
        // closes while it is open.
        if (payChooseDialog != null && payChooseDialog.isShowing()) {
            payChooseDialog.dismiss();
        }
        super.onDestroy();
    }
}
