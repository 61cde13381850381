/*
 * Hosts four order tabs in a ViewPager2 and runs the finish-dispatch flow driven by messages on
 * the application-scoped PageMessenger. A type 36 message stores the order number in
 * selectedOrderNo and opens a reason dialog with result code 42. A later type 42 message submits a
 * DispatchActionRequestBean for that stored order, so 36 must arrive before 42. When the requester
 * reports success, handleFinishResult broadcasts a type 29 message with the same order number,
 * which RecycleDispatchFragment uses to update its list. Type 37 forwards its string to the
 * requester's phone verification call.
 */
package com.galnelix.app.ui.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.data.response.DataResult;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.data.bean.DispatchActionRequestBean;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.recycle.adapter.RecycleOrderPageAdapter;
import com.galnelix.app.ui.recycle.dialog.RecycleReasonDialog;

import message.PageMessage;

public class RecycleDispatchsActivity extends BaseActivity {

    /*
     * 状态依存
     * */

    public RecycleDispatchsActivityStates states;

    public PageMessenger messenger;

    public RecycleRequester requester;
    /*
     * 业务相关
     * */

    public final String[] tabTitles = new String[]{"全部", "未回收", "已回收", "已取消"};

    /**
     * Built once when the activity is created; positions 0 to 3 line up with tabTitles, so both
     * arrays must keep the same length and order.
     */
    public final Fragment[] tabFragments = new Fragment[]{
            RecycleDispatchFragment.newInstance(0),
            RecycleDispatchFragment.newInstance(1),
            RecycleDispatchFragment.newInstance(2),
            RecycleOrderFragment.newInstance(4)
    };

    public ViewPager2 viewPager;

    /**
     * Set by a type 36 message and read both when the type 42 reason arrives and when the result
     * succeeds; it is null if 42 comes first.
     */
    public String selectedOrderNo;

    /**
     * TabLayoutMediator callback; position indexes tabTitles directly.
     */
    private void setTabText(TabLayout.Tab holder, int position) {

        holder.setText(tabTitles[position]);
    }

    private void handleEvent(PageMessage event) {

        switch (event.type) {

            case 37:

                requester.sendPhoneVerification(event.getStringData());

                break;

            case 36:

                selectedOrderNo = event.getStringData();

                showReasonDialog(getResources().getStringArray(R.array.recycle_finish_reasons),
                        42);

                break;

            case 42:

                requester.submitDispatchAction(new DispatchActionRequestBean(
                        selectedOrderNo, event.getStringData(), 2));
                break;
        }
    }

    /**
     * Only a successful result broadcasts the type 29 update; a failure sends nothing, so the tab
     * lists stay as they are.
     */
    private void handleFinishResult(DataResult result) {

        if (result.getResponseStatus().isSuccess()) {

            messenger.input(new PageMessage(29, selectedOrderNo, 2));
        }
    }

    /**
     * context must be an Activity, because it is cast for the slide transition; any other Context
     * throws ClassCastException after the activity has been started.
     */
    public static void start(Context context, Intent extras) {

        Intent intent = new Intent();

        intent.setClass(context, RecycleDispatchsActivity.class);

        if (extras != null) {

            intent.putExtras(extras);
        }

        context.startActivity(intent);

        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {

        super.finish();

        // Applied after finish so the closing slide mirrors the one used in start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {

        return new DataBindingConfig(R.layout.activity_dispatchs, 9, states)
                .addBindingParam(2, new BackClickProxy());
    }

    @Override
    public void initViewModel() {

        requester = getActivityScopeViewModel(RecycleRequester.class);
        states = getActivityScopeViewModel(RecycleDispatchsActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        TabLayout tabLayout = findViewById(R.id.tab_layout);

        viewPager = findViewById(R.id.viewPage2);

        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

        viewPager.setAdapter(new RecycleOrderPageAdapter(tabFragments, this));

        new TabLayoutMediator(tabLayout, viewPager, this::setTabText).attach();

        messenger.output(this, this::handleEvent);

        requester.getDispatchResult().observe(this, this::handleFinishResult);
    }

    /**
     * handleEvent passes 42, the same type that its submit branch handles.
     */
    public final void showReasonDialog(String[] data, int resultCode) {

        RecycleReasonDialog.showReasonDialog(this, data, resultCode);
    }

    /*
     * 绑定类
     * */

    public class BackClickProxy {

        public void onBackClick() {

            finish();
        }
    }

    public static class RecycleDispatchsActivityStates extends StateHolder {

    }
}
