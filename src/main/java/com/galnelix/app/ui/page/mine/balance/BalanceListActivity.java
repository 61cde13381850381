/*
 * Lists balance transactions in four ViewPager2 tabs, one BalanceListFragment per date range, all
 * built for the user id passed in "intent_key". Selecting a tab writes its date type into the
 * static currentDateType. A drop-down panel offers seven transaction-type filters. Picking one
 * marks its icon, updates the label, slides the panel up and sends event 50 with the type code
 * through the application-scope PageMessenger. Fragments receive that event and compare their own
 * date type with currentDateType, so only the tab currently shown reloads with the new type.
 */
package com.galnelix.app.ui.page.mine.balance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.recycle.adapter.RecycleOrderPageAdapter;

import message.PageMessage;

public class BalanceListActivity extends BaseActivity implements View.OnClickListener {

    public static class BalanceListActivityStates extends StateHolder {

    }

    public BalanceListActivityStates states;
    public PageMessenger messenger;

    public ViewPager2 viewPager;
    public Fragment[] fragments;
    /**
     * These four values are each fragment's dateLimit and also the values onPageSelected writes
     * into currentDateType, so the fragment's match test depends on both using the same strings.
     */
    public final String allDateType = "all";
    public final String todayDateType = "today";
    public final String yesterdayDateType = "yesterday";
    public final String lately7DateType = "lately7";
    /**
     * Static, so it is shared by every instance and read directly by BalanceListFragment. It stays
     * null until a page is selected, and in that state no fragment matches a filter event.
     */
    public static String currentDateType;

    /**
     * Codes sent as the content of event 50; a receiving fragment stores the code as its request's
     * transaction type. Of these constants, "0" through "6" have a filter method below.
     */
    public static final String TYPE_ALL = "0";  // 全部
    public static final String TYPE_PROMOTION = "1"; // 推广用户下单奖励
    public static final String TYPE_EXCHANGE = "2"; // 用户兑换码充值
    public static final String TYPE_SCAN = "3"; // 用户扫码充值
    public static final String TYPE_CONSUMPTION = "4"; // 焕新币抵扣
    public static final String TYPE_SYSTEM = "5";  // 系统发放
    public static final String TYPE_INTEGRAL = "6"; // 积分兑换
    public static final String TYPE_EXTRA_1 = "7";
    public static final String TYPE_EXTRA_2 = "8";

    /**
     * The order matches fragments[0..3] and the onPageSelected positions, because setTabTitle
     * indexes the array by tab position.
     */
    public final String[] filterTitles = {"全部", "今日", "昨日", "近7天"};

    public View filterPanel;
    public ImageView currentStateIcon;
    public TextView currentFilterView;
    public ImageView allFilterIcon;
    public ImageView promotionFilterIcon;
    public ImageView exchangeFilterIcon;
    public ImageView consumptionFilterIcon;
    public ImageView scanFilterIcon;
    public ImageView systemFilterIcon;
    public ImageView integralFilterIcon;

    public int userId;

    /**
     * Copies any extras from param onto a new explicit intent. The context is cast to Activity
     * without a check, so it must be an Activity.
     */
    public static void start(Context context, Intent param) {
        Intent intent = new Intent();
        intent.setClass(context, BalanceListActivity.class);
        if (param != null)
            intent.putExtras(param);
        context.startActivity(intent);
        ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
     * non-Activity context. The transition runs only when the context is an Activity.
     */
    public static void startNewTask(Context context, Intent param) {
        Intent intent = new Intent();
        intent.setClass(context, BalanceListActivity.class);
        if (param != null)
            intent.putExtras(param);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity)
            ((Activity)context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.activity_balance_list, 9, states)
                .addBindingParam(2, new BalanceListClickProxy());
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(BalanceListActivityStates.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 0 when the extra is missing or was not stored as an int.
        userId = getIntent().getIntExtra("intent_key", 0);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager2) findViewById(R.id.viewPage2);

        // Registered before the adapter is set. It keeps currentDateType equal to the date type of
        // the tab on screen, which decides which fragment reacts to a filter.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);

                switch (position) {
                    case 0:
                        currentDateType = allDateType;
                        break;
                    case 1:
                        currentDateType = todayDateType;
                        break;
                    case 2:
                        currentDateType = yesterdayDateType;
                        break;
                    case 3:
                        currentDateType = lately7DateType;
                        break;
                }
            }

        });

        // Built once in tab order; each fragment receives its date type and userId through
        // newInstance arguments.
        fragments = new Fragment[4];
        fragments[0] = BalanceListFragment.newInstance(allDateType, userId);
        fragments[1] = BalanceListFragment.newInstance(todayDateType, userId);
        fragments[2] = BalanceListFragment.newInstance(yesterdayDateType, userId);
        fragments[3] = BalanceListFragment.newInstance(lately7DateType, userId);
        RecycleOrderPageAdapter pageAdapter = new RecycleOrderPageAdapter(this);
        // Each lambda captures one fragment, so the adapter gets the same instance every time it
        // asks that creator.
        for (Fragment page : fragments) pageAdapter.addCreator(() -> page);
        viewPager.setAdapter(pageAdapter);
        // The mediator creates one tab per adapter page and labels it through setTabTitle.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabTitle(tab, position)).attach();

        filterPanel = findViewById(R.id.view_filter);
        // A tap on the area outside the panel closes it.
        findViewById(R.id.v_filter_other).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideFilterPanel();
            }
        });
        currentFilterView = (TextView)findViewById(R.id.tv_current_filter);
        currentStateIcon = (ImageView)findViewById(R.id.iv_current_state);
        allFilterIcon = (ImageView)findViewById(R.id.iv_filter_all);
        promotionFilterIcon = (ImageView)findViewById(R.id.iv_filter_promotion);
        exchangeFilterIcon = (ImageView)findViewById(R.id.iv_filter_exchange);
        consumptionFilterIcon = (ImageView)findViewById(R.id.iv_filter_consumption);
        scanFilterIcon = (ImageView)findViewById(R.id.iv_filter_scan);
        systemFilterIcon = (ImageView)findViewById(R.id.iv_filter_system);
        integralFilterIcon = (ImageView)findViewById(R.id.iv_filter_integral);

        // Each of the seven filter rows goes to onClick, which dispatches by view id.
        findViewById(R.id.tv_filter_all).setOnClickListener(this);
        findViewById(R.id.tv_filter_promotion).setOnClickListener(this);
        findViewById(R.id.tv_filter_exchange).setOnClickListener(this);
        findViewById(R.id.tv_filter_consumption).setOnClickListener(this);
        findViewById(R.id.tv_filter_scan).setOnClickListener(this);
        findViewById(R.id.tv_filter_system).setOnClickListener(this);
        findViewById(R.id.tv_filter_integral).setOnClickListener(this);

        // Gives the panel a click listener, which makes it clickable. Its taps fall into the
        // default branch of onClick and do nothing, so they do not reach the views below.
        filterPanel.setOnClickListener(this);
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(filterTitles[position]);
    }

    /**
     * Maps each filter row id to its select method; any other id, including the panel itself, is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter_all:
                selectAllFilter();
                break;
            case R.id.tv_filter_promotion:
                selectPromotionFilter();
                break;
            case R.id.tv_filter_exchange:
                selectExchangeFilter();
                break;
            case R.id.tv_filter_consumption:
                selectConsumptionFilter();
                break;
            case R.id.tv_filter_scan:
                selectScanFilter();
                break;
            case R.id.tv_filter_system:
                selectSystemFilter();
                break;
            case R.id.tv_filter_integral:
                selectIntegralFilter();
                break;
            default:
                break;
        }
    }

    /**
     * Makes the panel visible and then slides it down from one panel height above its place to its
     * place over 400 ms.
     */
    public final void showFilterPanel() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, -1.0F,
                Animation.RELATIVE_TO_SELF, 0.0F);
        animation.setDuration(400);
        animation.setFillEnabled(true);
        // Fill-after keeps the panel at its final position once the animation ends.
        animation.setFillAfter(true);
        filterPanel.setVisibility(View.VISIBLE);
        filterPanel.startAnimation(animation);
        currentStateIcon.setImageResource(R.mipmap.ic_pull_back);
        currentStateIcon.setRotation(0);
    }

    /**
     * Slides the panel up by its own height over 400 ms. The panel stays VISIBLE until the
     * animation ends.
     */
    public final void hideFilterPanel() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, -1.0F);
        animation.setDuration(400);
        animation.setFillEnabled(false);
        animation.setFillAfter(false);
        filterPanel.startAnimation(animation);
        // The listener is attached after the animation starts but before it can end, so
        // onAnimationEnd still fires and sets the panel to GONE.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                filterPanel.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        currentStateIcon.setImageResource(R.mipmap.ic_pull_back);
        // Uses the same image as showFilterPanel, turned 180 degrees, so the arrow direction shows
        // whether the panel is open.
        currentStateIcon.setRotation(180);
    }

    /**
     * Every select method follows the same order: hide all seven check icons, show the chosen one,
     * set the label, close the panel, then send event 50 with the type code.
     */
    public final void selectAllFilter() {
        resetFilterIcons();
        allFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("全部交易类型");
        hideFilterPanel();
        // With TYPE_ALL, the receiving fragment goes back to transaction type "0", the same value
        // it starts with.
        messenger.input(new PageMessage(50, TYPE_ALL));
    }

    public final void selectPromotionFilter() {
        resetFilterIcons();
        promotionFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("推广用户下单奖励");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_PROMOTION));
    }

    public final void selectExchangeFilter() {
        resetFilterIcons();
        exchangeFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("用户兑换码充值");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_EXCHANGE));
    }

    public final void selectConsumptionFilter() {
        resetFilterIcons();
        consumptionFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("焕新币抵扣");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_CONSUMPTION));
    }

    public final void selectScanFilter() {
        resetFilterIcons();
        scanFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("用户扫码充值");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_SCAN));
    }

    public final void selectSystemFilter() {
        resetFilterIcons();
        systemFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("系统发放");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_SYSTEM));
    }

    public final void selectIntegralFilter() {
        resetFilterIcons();
        integralFilterIcon.setVisibility(View.VISIBLE);
        currentFilterView.setText("积分兑换");
        hideFilterPanel();
        messenger.input(new PageMessage(50, TYPE_INTEGRAL));
    }

    /**
     * Hides all seven check icons with INVISIBLE rather than GONE, which keeps their space in the
     * layout.
     */
    public final void resetFilterIcons() {
        allFilterIcon.setVisibility(View.INVISIBLE);
        promotionFilterIcon.setVisibility(View.INVISIBLE);
        exchangeFilterIcon.setVisibility(View.INVISIBLE);
        consumptionFilterIcon.setVisibility(View.INVISIBLE);
        systemFilterIcon.setVisibility(View.INVISIBLE);
        scanFilterIcon.setVisibility(View.INVISIBLE);
        integralFilterIcon.setVisibility(View.INVISIBLE);
    }

    public class BalanceListClickProxy {

        public void close() {
            finish();
        }

        /**
         * Decides by visibility alone. Because hideFilterPanel leaves the panel VISIBLE until its
         * animation ends, a tap during that slide calls hideFilterPanel again.
         */
        public void toggleFilterPanel() {
            if (filterPanel.getVisibility() == View.VISIBLE) {
                hideFilterPanel();
            } else {
                showFilterPanel();
            }
        }
    }
}
