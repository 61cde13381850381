/*
 * Shows a list of report reasons loaded from the server and lets the user pick one and submit a
 * report about the anchor id passed in the intent. onCreate reads that id, subscribes to the
 * requester's item and submit results, and starts the item load. A successful load inflates one
 * row per item into the container. Tapping a row toggles a single selection that sets
 * selectedIndex and reason together. The submit handler sends anchorId and reason, and a
 * successful reply shows a toast and closes the page with a slide transition.
 */
package com.galnelix.app.ui.page.life;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.AnchorReportRequest;
import com.galnelix.app.data.bean.ReportItemBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.LifeRequester;

import java.util.ArrayList;
import java.util.List;

public class AnchorReportActivity extends BaseActivity {

    private AnchorReportActivityStates states;
    private PageMessenger messenger;
    private LifeRequester lifeRequester;

    private LinearLayout reportContainer;
    /**
     * -1 means no row is selected; otherwise it indexes both reportItems and the container's
     * children, which are added in the same order.
     */
    private int selectedIndex = -1;
    /**
     * Holds the selected item's id as a string, or null when nothing is chosen; submit checks it
     * with TextUtils.isEmpty, so null and "" both block the request.
     */
    private String reason;
    /**
     * Taken from the "intent_key" extra and defaults to 0 when that extra is absent.
     */
    private int anchorId;
    private List<ReportItemBean> reportItems = new ArrayList<ReportItemBean>();


    public class ReportClickHandler {
        public void onBackClick() {
            finish();
        }

        public void onSubmitClick () {
            if(!TextUtils.isEmpty(reason)) {
                // anchorId becomes a string by concatenation, so 42 is sent as "42"; the third
                // argument is always passed empty.
                lifeRequester.reportAnchor(new AnchorReportRequest(anchorId+"", reason, ""));
            }else{
                // Without a chosen reason no request is sent; only a short toast appears.
                ToastUtils.showShortToast("请选择举报理由");
            }



        }
    }



    private void onReportItemsLoaded(DataResult<List<ReportItemBean>> data) {
        if (data.getResponseStatus().isSuccess()) {
            // Items are appended to the existing list, and renderReportItems then rebuilds every
            // row from the whole list.
            reportItems.addAll(data.getResult());
            renderReportItems();
        } else {
            ToastUtils.showShortToast(data.getResponseStatus().getMessage());
        }
    }


    private void onReportSubmitted(DataResult<?> data) {
        if (data.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast("举报成功");
            finish();
        } else {
            ToastUtils.showShortToast(data.getResponseStatus().getMessage());
        }
    }


    /**
     * The caller's extras are copied into a fresh explicit intent; context must be an Activity
     * because it is cast for the transition after startActivity.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, AnchorReportActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse slide so closing mirrors the entry animation used in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_anchor_report, 9, states)
                .addBindingParam(2, new ReportClickHandler());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(AnchorReportActivityStates.class);
        lifeRequester = getActivityScopeViewModel(LifeRequester.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        reportContainer = findViewById(R.id.linReports);

        anchorId = getIntent().getIntExtra("intent_key", 0);

        // The observer is attached before loadReportItems is called, and the load's result then
        // reaches onReportItemsLoaded.
        lifeRequester.getReportItems().observe(this, data -> onReportItemsLoaded(data));
        lifeRequester.loadReportItems();

        // Submit results from reportAnchor arrive through getReplyResult and are handled by
        // onReportSubmitted.
        lifeRequester.getReplyResult().observe(this, data -> onReportSubmitted(data));
    }

    private void renderReportItems() {
        // Clears earlier rows so a re-render does not duplicate them.
        if (reportContainer.getChildCount() > 0) {
            reportContainer.removeAllViews();
        }

        for (int i = 0; i < reportItems.size(); i++) {
            View view = LayoutInflater.from(MainApplication.getAppContext()).inflate(R.layout.item_recycle_cancel_reason, null);
            TextView tvItem = view.findViewById(R.id.tv_info);
            tvItem.setText(reportItems.get(i).getLabel());

            // The tag stores the row's position so the click listener can find its item and
            // selection state.
            view.setTag(i);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = (int) v.getTag();
                    // Trace: with row 1 selected, tapping row 3 unchecks 1, checks 3 and sets
                    // reason to item 3's id; tapping row 3 again unchecks it, resets selectedIndex
                    // to -1 and clears reason.
                    if(selectedIndex!=-1){
                        setUncheckedIcon(selectedIndex);
                    }

                    if(index != selectedIndex) {
                        setCheckedIcon(index);
                        selectedIndex = index;
                    }else{
                        selectedIndex = -1;
                        reason = null;
                    }
                    if(selectedIndex != -1) {
                        reason = reportItems.get(selectedIndex).getId()+"";
                    }
                }
            });

            reportContainer.addView(view);
        }
    }

    private void setUncheckedIcon(int item) {
        // Changes the icon only when a child exists at that index; otherwise nothing happens.
        if (reportContainer.getChildCount() > item) {
            ImageView ivCheck = reportContainer.getChildAt(item).findViewById(R.id.iv_check);
            ivCheck.setImageResource(R.mipmap.ic_check);
        }
    }

    private void setCheckedIcon(int item) {
        if (reportContainer.getChildCount() > item) {
            ImageView ivCheck = reportContainer.getChildAt(item).findViewById(R.id.iv_check);
            ivCheck.setImageResource(R.mipmap.ic_checked);
        }
    }

    public static class AnchorReportActivityStates extends StateHolder {

    }

}
