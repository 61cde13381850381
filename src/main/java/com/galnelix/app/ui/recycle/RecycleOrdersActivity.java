/*
 * Shows the user's recycle orders as six tabbed fragment pages and carries out the actions those
 * pages request through the application-scoped PageMessenger. onCreate wires the ViewPager2 to the
 * tab titles, then subscribes to three RecycleRequester results and to messenger events.
 * handleEvent stores the order number (and usually its status) from an event, then calls the
 * requester directly, opens a reason dialog, or leaves for another screen. Each requester result
 * is reported with a toast, and on success a message of type 29 carrying the stored orderNo and a
 * status code is posted back through the messenger. Because orderNo is one shared field, every
 * result handler reports whichever order was picked last.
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
import com.kunminx.architecture.ui.scope.ViewModelScope;
import com.kunminx.architecture.utils.ToastUtils;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.RecycleRequester;
import com.galnelix.app.ui.MainActivity;
import com.galnelix.app.ui.recycle.adapter.RecycleOrderPageAdapter;
import com.galnelix.app.ui.recycle.dialog.RecycleReasonDialog;
import message.PageMessage;

public class RecycleOrdersActivity extends BaseActivity {

    public RecycleRequester requester;
    public RecycleOrdersActivityStates states;
    public PageMessenger messenger;
    public static final int MODE_ALL = 1;
    public static final int MODE_SECOND = 2;
    public static final int MODE_THIRD = 3;
    public String orderNo;
    public int orderStatus;
    /**
     * Titles are looked up by pager position, so this array and fragments must keep the same
     * length and order; for example position 2 shows the third title together with fragments[2].
     */
    public final String[] tabTitles = new String[]{"全部", "在售中", "审核中", "审核不通过", "已取消", "已售出"};
    /**
     * The fragments are built when the activity is constructed, and the argument given to
     * newInstance is not the position: positions 1 and 2 receive 2 and 1.
     */
    public final Fragment[] fragments = new Fragment[]{RecycleOrderFragment.newInstance(0),
            RecycleOrderFragment.newInstance(2), RecycleOrderFragment.newInstance(1),
            RecycleOrderFragment.newInstance(3), RecycleOrderFragment.newInstance(4),
            RecycleOrderFragment.newInstance(5)};
    public ViewPager2 viewPager;

    private void setTabText(TabLayout.Tab tab, int index) {
        tab.setText(tabTitles[index]);
    }

    /**
     * Observes getRemarkResult, the reply to submitRemark from event 30; on success it posts
     * message 29 with the stored orderNo and status 4.
     */
    private void onCancelResult(DataResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        messenger.input(new PageMessage(29, orderNo, 4));
        ToastUtils.showShortToast("取消回收订单成功");
    }

    /**
     * Observes getOrderCancel, the reply to cancelOrder from event 24; on success it posts message
     * 29 with the stored orderNo and status 6.
     */
    private void onDeleteResult(DataResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        messenger.input(new PageMessage(29, orderNo, 6));
        ToastUtils.showShortToast("删除回收订单成功");
    }

    /**
     * Observes getOrderRemark, the reply to submitOrderRemark from event 31; here the toast is
     * shown before message 29 is posted with status 5.
     */
    private void onSellResult(DataResult result) {
        if (!result.getResponseStatus().isSuccess()) {
            ToastUtils.showShortToast(result.getResponseStatus().getMessage());
            return;
        }
        ToastUtils.showShortToast("售出成功");
        messenger.input(new PageMessage(29, orderNo, 5));
    }

    /**
     * Events 24, 25 and 27 store orderNo and orderStatus before acting, and 28 stores only
     * orderNo. Events 30 and 31 carry the reason text in getContent and reuse the orderNo stored
     * by an earlier 25 or 27, so that event must come first.
     */
    private void handleEvent(PageMessage event) {
        switch (event.eventType) {
            case 24:
                RecycleOrdersActivity.this.orderNo = event.getContent();
                RecycleOrdersActivity.this.orderStatus = event.getOrderStatus();
                RecycleOrdersActivity.this.requester.cancelOrder(RecycleOrdersActivity.this.orderNo);
                break;
            case 25:
                RecycleOrdersActivity.this.orderNo = event.getContent();
                RecycleOrdersActivity.this.orderStatus = event.getOrderStatus();
                // The type 30 passed here matches the case below that submits a remark for the
                // stored orderNo, and 31 in the next case matches submitOrderRemark.
                RecycleOrdersActivity.this.showReasonDialog(getResources().getStringArray(R.array.recycle_cancel_reasons), 30);
                break;
            case 27:
                RecycleOrdersActivity.this.orderNo = event.getContent();
                RecycleOrdersActivity.this.orderStatus = event.getOrderStatus();
                RecycleOrdersActivity.this.showReasonDialog(getResources().getStringArray(R.array.recycle_sold_reasons), 31);
                break;
            case 26:
                Intent intent = new Intent();
                intent.putExtra("intent_key", 1);
                intent.putExtra("intent_source", "publish");
                MainActivity.startMainActivity(RecycleOrdersActivity.this, intent);
                // The local messenger, fetched through a new ViewModelScope, hides the field of
                // the same name; message 35 is posted after MainActivity is started and before
                // this activity finishes.
                ViewModelScope scope = new ViewModelScope();
                PageMessenger messenger = scope.getApplicationScopeViewModel(PageMessenger.class);
                messenger.input(new PageMessage(35));
                finish();
                break;
            case 28:
                RecycleOrdersActivity.this.orderNo = event.getContent();
                Intent intent1 = new Intent();
                intent1.putExtra("intent_source_1", RecycleOrdersActivity.this.orderNo);
                RecycleActivity.start(RecycleOrdersActivity.this, intent1);
                break;
            case 30:
                RecycleOrdersActivity.this.requester.submitRemark(orderNo, event.getContent());
                break;
            case 31:
                RecycleOrdersActivity.this.requester.submitOrderRemark(orderNo, event.getContent());
                break;
            default:
                break;
        }
    }


    /**
     * Extras are copied only when given, and the cast to Activity for the slide transition means
     * context must be an Activity.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, RecycleOrdersActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Plays the reverse of the slide used in start().
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_recycle_order, 9, states).addBindingParam(2, new ClickHandler());
    }

    @Override
    public void initViewModel() {
        requester = getActivityScopeViewModel(RecycleRequester.class);
        states = getActivityScopeViewModel(RecycleOrdersActivityStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }

    public final void showReasonDialog(String[] data, int type) {
        RecycleReasonDialog.showReasonDialog(RecycleOrdersActivity.this, data, type);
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

        // The adapter gets the same fragments array whose order the tab titles follow.
        viewPager.setAdapter(new RecycleOrderPageAdapter(fragments, this));
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) ->
                setTabText(tab, position)).attach();
        // These are LiveData observers tied to this activity's lifecycle, so results reach the
        // handlers only while it is active.
        requester.getRemarkResult().observe(RecycleOrdersActivity.this, result -> RecycleOrdersActivity.this.onCancelResult(result));
        requester.getOrderCancel().observe(RecycleOrdersActivity.this, result -> RecycleOrdersActivity.this.onDeleteResult(result));
        requester.getOrderRemark().observe(RecycleOrdersActivity.this, result -> RecycleOrdersActivity.this.onSellResult(result));
        messenger.output(RecycleOrdersActivity.this, event -> handleEvent(event));
    }

    public class ClickHandler {
        public void onBackClick() {
            RecycleOrdersActivity.this.finish();
        }
    }

    public static class RecycleOrdersActivityStates extends StateHolder {

    }
}
