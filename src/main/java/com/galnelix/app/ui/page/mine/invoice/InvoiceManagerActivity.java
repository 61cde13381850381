/*
 * Invoice management screen with two tabs held in a ViewPager2: the invoice records list and the
 * invoice header management page. start opens it with a slide-in animation, and finish plays the
 * opposite slide. onCreate builds both fragments and gives them to MineSubsidyAdapter in tab
 * order. It adds one custom tab per fragment and keeps tabs and pager in step. A tab tap moves the
 * pager, and a swipe selects the matching tab.
 */
package com.galnelix.app.ui.page.mine.invoice;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kunminx.architecture.ui.page.BaseActivity;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.ui.page.mine.subsidy.MineSubsidyAdapter;
import com.galnelix.app.widget.TitleBarView;

public class InvoiceManagerActivity extends BaseActivity {

    public SubsidyStates states;
    public PageMessenger messenger;

    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public MineSubsidyAdapter adapter;

    public InvoiceFragment invoiceFragment;
    public TitleFragment titleFragment;
    /**
     * Index i of these titles labels fragments[i], so the two arrays must keep the same order.
     */
    public final String[] tabTitles = {"发票记录", "抬头管理"};
    public final Fragment[] fragments = new Fragment[tabTitles.length];


    /**
     * context must be an Activity, because it is cast for the transition. Extras are copied into
     * the new intent only when non-null.
     */
    public static  void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, InvoiceManagerActivity.class);
        if (extras != null)
            intent.putExtras(extras);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(
                R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so the closing uses the reverse slide of start.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        BackHandler backHandler = new BackHandler();
        return new DataBindingConfig(R.layout.activity_mine_invoice, 9, states)
                .addBindingParam(2, backHandler);
    }

    @Override
    public void initViewModel() {
        messenger = getApplicationScopeViewModel(PageMessenger.class);
        states = getActivityScopeViewModel(SubsidyStates.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.viewPage2);
        TitleBarView titleBarView = findViewById(R.id.title_bar);
        titleBarView.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarView.setTitle("发票管理");


        // Fragment 0 is the invoice list and fragment 1 the header page, matching tabTitles.
        invoiceFragment = InvoiceFragment.newInstance();
        titleFragment = TitleFragment.newInstance();
        fragments[0] = invoiceFragment;
        fragments[1] = titleFragment;
        adapter = new MineSubsidyAdapter(getSupportFragmentManager(), getLifecycle(), fragments);
        viewPager.setAdapter(adapter);

        // Each tab uses a custom layout whose tv_title view carries the label for the same index.
        for (int i = 0; i < fragments.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_shop_cart));
            ((TextView) tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).setText(tabTitles[i]);
        }

        // When a tab is tapped, the pager moves to it. The pager then calls selectTab on the tab
        // that is already selected. That only reaches the empty onTabReselected, so the two
        // listeners do not loop.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // A swipe selects the matching tab, which then sets the pager to the page it already
        // shows.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });

    }

    /**
     * Bound into the layout so its back action closes the screen with the same animation.
     */
    public class BackHandler {
        public void onBack() {
            finish();
        }
    }

    /**
     * Holds no state of its own; it is only the object bound into the layout.
     */
    public static class SubsidyStates extends StateHolder {
    }
}
