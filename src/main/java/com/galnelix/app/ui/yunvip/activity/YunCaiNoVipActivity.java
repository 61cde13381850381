/*
 * Shows the membership purchase page: the plan list, a rights grid, price labels and a status
 * label that reflects the user's membership application state. Taps on the pay button and the
 * status label both go through getUpVip, which asks the view model for the current state and then
 * opens the pay, application or already-member dialog, or shows a toast. The three dialogs and the
 * view model are created in initData and shared by every handler. onDestroy dismisses whichever
 * dialogs are still showing.
 */
package com.galnelix.app.ui.yunvip.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.MemberInfoBean;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.repository.YunCaiRequester;
import com.galnelix.app.databinding.ActivityYunCaiNoVipBinding;
import com.galnelix.app.databinding.ItemCommodityDataBinding;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.ui.mine.person.PersonActivity;
import com.galnelix.app.ui.yunvip.adapter.YunCaiVipAdapter;
import com.galnelix.app.ui.yunvip.data.VipRightsData;
import com.galnelix.app.ui.yunvip.dialog.HaveVipDialog;
import com.galnelix.app.ui.yunvip.dialog.PayChooseDialog;
import com.galnelix.app.ui.yunvip.dialog.YunCaiVipApplicationDialog;
import com.galnelix.app.ui.yunvip.model.YunCaiNoVipDataModel;
import com.galnelix.app.ui.yunvip.store.YunCaiMemberStore;
import com.galnelix.app.utils.FirstItemTwoSpanDecoration;
import com.live.module.core.base.BaseActivity;
import com.live.module.core.base.adapter.BaseAdapter;
import com.live.module.core.utils.ToastUtils2;

public class YunCaiNoVipActivity extends BaseActivity<ActivityYunCaiNoVipBinding> {

    private YunCaiNoVipDataModel model;
    /**
     * Time in milliseconds of the last status result that was acted on; starting at 0 lets the
     * first result through.
     */
    private long toastTime = 0;
    private PayChooseDialog payChooseDialog;
    private HaveVipDialog haveVipDialog;
    private YunCaiVipApplicationDialog yunCaiVipApplicationDialog;

    /**
     * isPay is true from the pay button and false from the status label, and it decides which
     * dialog a given state opens.
     */
    private void getUpVip(boolean isPay) {
        MemberInfoBean bean = YunCaiMemberStore.get();
        // The cached member record is checked first, so a known member never triggers a status
        // request.
        if (bean != null && bean.isVip()) {
            haveVipDialog.show();
            return;
        }
        model.applicationStatus(this, (state, data) -> {
            if (state != null) {
                // The label is refreshed on every result, even when the one-second guard below
                // skips the action.
                setVipViewState(state);
                // Ignore repeated taps within one second
                if (System.currentTimeMillis() - toastTime > 1000) {
                    toastTime = System.currentTimeMillis();
                    switch (state) {
                        case "NOTVIP":
                            // A non-member tapping the status label gets the application flow;
                            // from the pay button, NOTVIP falls through to the pay dialog.
                            if (!isPay) {
                                // Applying needs a bound phone number, so without one the user is
                                // sent to PersonActivity instead.
                                if (TextUtils.isEmpty(Configs.userInfoNew.get().getRealPhone())) {
                                    ToastUtils2.showBottomToastOnce("请先绑定手机号！");
                                    PersonActivity.start(this);
                                    return;
                                }
                                if (!yunCaiVipApplicationDialog.isShowing()) {
                                    // The application list is fetched only once and then reused
                                    // from the model. The observer is tied to this activity's
                                    // lifecycle and is registered before loadVipList starts the
                                    // request.
                                    if (model.applicationList.isEmpty()) {
                                        YunCaiRequester requester = new YunCaiRequester();
                                        requester.getVipListResult().observe(this, result -> {
                                            if (result != null && result.getResult() != null) {
                                                model.applicationList.clear();
                                                model.applicationList.addAll(result.getResult());
                                                if (!yunCaiVipApplicationDialog.isShowing())
                                                    yunCaiVipApplicationDialog.setDataList(model.applicationList).show();
                                            } else {
                                                // A null result has no status to read, so a fixed
                                                // message is shown instead.
                                                ToastUtils2.showBottomToastOnce(result != null ? result.getResponseStatus().getMessage() : "返回数据为空");
                                            }
                                        });
                                        requester.loadVipList(true);
                                    } else {
                                        yunCaiVipApplicationDialog.setDataList(model.applicationList).show();
                                    }
                                    return;
                                }
                                // If the application dialog is already open, nothing else happens.
                                break;
                            }
                            if (!payChooseDialog.isShowing()) payChooseDialog.show();

                            break;
                        case "WAIT":
                            ToastUtils2.showBottomToastOnce("请等待审核结果！");
                            return;
                        case "REJECT":
                            // For REJECT and ISVIP only the pay button acts; a status-label tap
                            // does nothing beyond the label refresh.
                            if (isPay && !payChooseDialog.isShowing()) {
                                payChooseDialog.show();
                                return;
                            }
                            break;
                        case "ISVIP":
                            if (isPay && !payChooseDialog.isShowing()) {
                                if (!payChooseDialog.isShowing()) payChooseDialog.show();
                                return;
                            }
                            break;
                    }
                }
            }
        });
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, YunCaiNoVipActivity.class));
    }

    private void setVipViewState(String state) {
        if (state != null) {
            // The default background is set first, and REJECT and ISVIP then replace it with the
            // alternate shape.
            binding.tvYunCaiVipState.setBackgroundResource(R.drawable.shape_yuncai_state4);
            switch (state) {
                case "NOTVIP":
                    binding.tvYunCaiVipState.setText("立即申请");
                    break;
                case "REJECT":
                    binding.tvYunCaiVipState.setText("被拒绝");
                    binding.tvYunCaiVipState.setBackgroundResource(R.drawable.shape_yuncai_state4_no);
                    break;
                case "WAIT":
                    binding.tvYunCaiVipState.setText("待审核");
                    break;
                case "ISVIP":
                    binding.tvYunCaiVipState.setBackgroundResource(R.drawable.shape_yuncai_state4_no);
                    binding.tvYunCaiVipState.setText("立即申请");
                    break;
            }
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData() {
        haveVipDialog = new HaveVipDialog(this);
        // Choosing a payment option forwards its position to the model, which starts the payment.
        payChooseDialog = new PayChooseDialog(this, (pos, data) -> model.getPayData(this, pos));
        // After an application is submitted, the label is switched to the pending text locally,
        // without re-querying the status.
        yunCaiVipApplicationDialog = new YunCaiVipApplicationDialog(this, (integer, data) -> binding.tvYunCaiVipState.setText("待审核"));
        // The model must exist before the calls below, which bind its lists and callbacks.
        model = new ViewModelProvider(this).get(YunCaiNoVipDataModel.class);
        model.setHaveList((isHave, data) -> {
            if (isHave) {
                binding.llVipList.setVisibility(View.VISIBLE);
            } else binding.llVipList.setVisibility(View.GONE);
        });
        // Selecting a plan stores it in model.chooseData, and onClick requires that value before
        // payment can proceed.
        binding.setVipListAdapter(new YunCaiVipAdapter(model.YunCaiList, (data, pos) -> {
            model.chooseData = data;
            binding.tvPrice.setText(data.getPrice());
            binding.tvUnit.setText(data.getDateUnit());
        }));
        // Two spans in a horizontal orientation lay the rights items out in two rows that scroll
        // sideways.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL);
        binding.rvCommodityList.addItemDecoration(new FirstItemTwoSpanDecoration());
        binding.rvCommodityList.setLayoutManager(manager);
        binding.rvCommodityList.setAdapter(new BaseAdapter<VipRightsData, ItemCommodityDataBinding>(model.vipRightsList) {
        });
        model.setVipRightsList();
        // This fills the price and unit labels once the plan data arrives, before the user picks
        // anything.
        model.getVipData(false, this, (data, pos) -> {
            binding.tvPrice.setText(data.getPrice());
            binding.tvUnit.setText(data.getDateUnit());
        });
        // The initial status query only sets the label and takes no dialog action.
        model.applicationStatus(this, (state, data) -> setVipViewState(state));
        binding.setPresenter(this);
        binding.itemTitle.ivBreak.setOnClickListener(v -> finish());
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == binding.llYunCaiVipPay.getId()) {
            // Payment needs both the agreement checkbox and a chosen plan. When both are missing,
            // the missing-plan message wins, because the toast text checks chooseData first.
            if (binding.cbUserChoose.isChecked() && model.chooseData != null) {
                getUpVip(true);
            } else
                ToastUtils2.showBottomToastOnce(model.chooseData == null ? "请选开卡套餐" : "请先阅读并同意乐享优选会员用户协议");
        } else if (view.getId() == binding.tvVipUrl.getId()) {
            PageRouter.INSTANCE.toProtocolPage(this, "/h5/agreement/freshLifeMemberAgreement", "乐享优选会员协议");
        } else if (view.getId() == binding.tvYunCaiVipState.getId()) {
            getUpVip(false);
        } else if (view.getId() == binding.tvOpenCard.getId()) {
            OpenCardActivity.start(view.getContext());
        }


    }

    @Override
    public void onDestroy() {
        // Each dialog is null-checked in case initData never ran. Dialogs still showing are
        // dismissed before super.onDestroy so their windows are not left attached to a finished
        // activity.
        if (payChooseDialog != null && payChooseDialog.isShowing()) payChooseDialog.dismiss();
        if (haveVipDialog != null && haveVipDialog.isShowing()) haveVipDialog.dismiss();
        if (yunCaiVipApplicationDialog != null && yunCaiVipApplicationDialog.isShowing())
            yunCaiVipApplicationDialog.dismiss();
        super.onDestroy();
    }
}
