/*
 * Shows the details of a single withdrawal record. onCreate reads an int from the intent,
 * registers an observer on UserRequester's withdraw-item result and then asks it to fetch the
 * item. bindWithdrawItem fills the text fields and picks the icons, sizes and titles of a
 * three-step progress timeline from withdrawStatus. The loaded item is also kept for the
 * contact-service action, which opens the item's service URL in a web page.
 */
package com.galnelix.app.ui.page.mine.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.WithdrawItemBean;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.router.PageRouter;
import com.galnelix.app.utils.CommonUtils;

public class WithdrawDetailActivity extends BaseActivity {
    /**
     * State holder handed to data binding; obtained in initViewModel.
     */
    private WithdrawStates onBackPressedState;

    private UserRequester userRequester;
    private View centerTagView, endTagView;
    private View lineView;
    private TextView withdrawTypeText;
    private TextView amountText;
    private TextView startDateText;
    private TextView centerTitleText;
    private TextView centerDateText;
    private TextView endTitleText;
    private TextView endDateText;

    private TextView amountValueText;
    private TextView applyDateText;
    private TextView intoAccountDateText;
    private TextView accountTypeText;
    private TextView withdrawNoText;
    private View intoAccountLayout;

    private WithdrawItemBean withdrawItem;
    /**
     * Read from the "intent_source" extra, defaulting to 0, and passed unchanged to
     * fetchWithdrawItem.
     */
    private int sourceType = 0;

    /**
     * Same launch helper as the card-photo page: copies extras, and needs an Activity context for
     * the slide transition.
     */
    public static void start(Context context, Intent bundle) {
        Intent intent = new Intent();
        intent.setClass(context, WithdrawDetailActivity.class);
        if (null != bundle) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Click targets bound into the layout as a binding parameter.
     */
    public class DetailActions {
        public void close() {
            finish();
        }

        public void contactService() {
            openKefu();
        }
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_withdraw_detail, 44, onBackPressedState)
                .addBindingParam(6, new DetailActions());
    }

    @Override
    public void initViewModel() {
        onBackPressedState = getActivityScopeViewModel(WithdrawStates.class);
        // Activity-scoped, so the requester lives as long as this page.
        userRequester = getActivityScopeViewModel(UserRequester.class);
    }

    private void openKefu() {
        // Before the fetch completes, or after it fails, there is no item and the tap does
        // nothing.
        if (withdrawItem == null) {
            return;
        }
        PageRouter.INSTANCE
                .toKeFuWebView(this, withdrawItem.customerServiceUrl, "平台客服", null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceType = getIntent().getIntExtra("intent_source", 0);
        centerTagView = findViewById(R.id.v_center_tag);
        endTagView = findViewById(R.id.v_end_tag);
        lineView = findViewById(R.id.v_line_2);
        withdrawTypeText = findViewById(R.id.tv_withdraw_type);
        amountText = findViewById(R.id.tv_amount);
        startDateText = findViewById(R.id.tv_start_date);
        centerTitleText = findViewById(R.id.tv_center_title);
        centerDateText = findViewById(R.id.tv_center_date);
        endTitleText = findViewById(R.id.tv_end_title);
        endDateText = findViewById(R.id.tv_end_date);
        amountValueText = findViewById(R.id.tv_amount_value);
        applyDateText = findViewById(R.id.tv_apply_date);
        intoAccountDateText = findViewById(R.id.tv_into_account_date);
        accountTypeText = findViewById(R.id.tv_account_type);
        withdrawNoText = findViewById(R.id.tv_withdraw_no);
        intoAccountLayout = findViewById(R.id.lin_into_account);

        // The observer is registered before the fetch, so the result is not missed; it is tied to
        // this activity's lifecycle.
        userRequester.getWithdrawItemResult()
                .observe(this, result -> {
                    bindWithdrawItem(result);
                });

        userRequester.fetchWithdrawItem(sourceType);
    }

    private void bindWithdrawItem(DataResult result) {
        // A failed response is ignored and a null item leaves the layout's default views
        // untouched; openKefu still sees withdrawItem as set (possibly null) from a successful
        // response.
        if (result.getResponseStatus().isSuccess()) {
            withdrawItem = (WithdrawItemBean)result.getResult();
            if (withdrawItem != null) {
                // Shows channel name followed by the account in parentheses.
                withdrawTypeText.setText(withdrawItem.getWithdrawChannelName() + "(" + withdrawItem.getAccount() + ")");
                // The same formatted amount appears twice; the second copy carries a ¥ prefix.
                amountText.setText(CommonUtils.formatPrice(withdrawItem.getWithdrawAmount()));
                startDateText.setText(withdrawItem.getCreateTime());
                amountValueText.setText("¥" + CommonUtils.formatPrice(withdrawItem.getWithdrawAmount()));
                applyDateText.setText(withdrawItem.getCreateTime());
                intoAccountDateText.setText(withdrawItem.getReceiptTime());
                // Channel 1 and 2 map to fixed account names. Any other value leaves the text as
                // laid out.
                if (withdrawItem.getWithdrawChannel() == 1) {
                    accountTypeText.setText("支付宝");
                } else if (withdrawItem.getWithdrawChannel() == 2) {
                    accountTypeText.setText("微信");
                }
                // Concatenating with an empty string turns withdrawNo into text whatever its type.
                withdrawNoText.setText("" + withdrawItem.getWithdrawNo());

                // Status 1 ends at review: the centre step grows to the 48 size with a failure
                // icon and shows the reject reason and check time. The end step gets a failure
                // title, and the into-account row is hidden because no money arrives.
                if (withdrawItem.getWithdrawStatus() == 1) {
                    //提现失败
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)centerTagView.getLayoutParams();
                    // The layout params object is changed in place; both sides get the same
                    // dimension so the icon stays square.
                    lp.width = (int)getResources().getDimension(R.dimen.qb_px_48);
                    lp.height = (int)getResources().getDimension(R.dimen.qb_px_48);
                    centerTagView.setBackgroundResource(R.mipmap.ic_withdraw_fails);
                    lineView.setBackgroundResource(R.mipmap.ic_withdraw_line_u);
                    centerTitleText.setText(withdrawItem.getRejectReason());
                    centerDateText.setText(withdrawItem.getCheckTime());
                    endTitleText.setText("提现失败");
                    endDateText.setText(withdrawItem.getCheckEndTime());
                    intoAccountLayout.setVisibility(View.GONE);
                } else if (withdrawItem.getWithdrawStatus() == 2 || withdrawItem.getWithdrawStatus() == 3) {
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)centerTagView.getLayoutParams();
                    lp.width = (int)getResources().getDimension(R.dimen.qb_px_18);
                    lp.height = (int)getResources().getDimension(R.dimen.qb_px_18);
                    centerTagView.setBackgroundResource(R.mipmap.ic_withdraw_finish);
                    lineView.setBackgroundResource(R.mipmap.ic_withdraw_line);
                    centerTitleText.setText("平台审核通过");
                    centerDateText.setText(withdrawItem.getCheckEndTime());
                    // Status 2: the end step grows to the 48 size with a success icon and shows
                    // the arrival time, and the into-account row stays visible.
                    if (withdrawItem.getWithdrawStatus() == 2) {
                        //提现成功
                        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)endTagView.getLayoutParams();
                        lp2.width = (int)getResources().getDimension(R.dimen.qb_px_48);
                        lp2.height = (int)getResources().getDimension(R.dimen.qb_px_48);
                        endTagView.setBackgroundResource(R.mipmap.ic_withdraw_success);
                        endTitleText.setText("提现到账");
                        endDateText.setText(withdrawItem.getReceiptTime());
                    } else if (withdrawItem.getWithdrawStatus() == 3) {
                        //提现失败
                        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams)endTagView.getLayoutParams();
                        lp2.width = (int)getResources().getDimension(R.dimen.qb_px_48);
                        lp2.height = (int)getResources().getDimension(R.dimen.qb_px_48);
                        endTagView.setBackgroundResource(R.mipmap.ic_withdraw_fails);
                        endTitleText.setText("到账失败");
                        endDateText.setText("");
                        intoAccountLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Any other status, including 0 or an unknown value, is shown as still under
                    // review. The expected completion text is built around getCheckEndTime, and
                    // icons keep their layout defaults.
                    centerTitleText.setText("平台审核中");
                    centerDateText.setText("预计" + withdrawItem.getCheckEndTime() + "前审核完成");
                    endTitleText.setText("等待平台审核");
                    endDateText.setText("");
                    intoAccountLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void requestActive() {

    }

    @Override
    public void showActiveDialog() {

    }

    /**
     * Empty state holder that only satisfies the data binding config.
     */
    public static class WithdrawStates extends StateHolder {

    }
}
