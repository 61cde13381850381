/*
 * Hosts three coupon lists in a ViewPager2 under a TabLayout, with a slide animation on entry and
 * the reverse slide on exit. onCreate builds the three fragments once and hands them, in tab
 * order, to MineSubsidyAdapter. It then adds one custom tab per fragment, titled from tabTitles.
 * Tabs and pages are linked both ways: choosing a tab moves the pager, and swiping the pager
 * selects the matching tab. states stays null until initViewModel assigns it, so
 * getDataBindingConfig only passes a real holder when it runs after initViewModel.
 */
package com.galnelix.app.ui.page.mine.subsidy;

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
import com.galnelix.app.widget.TitleBarView;

/**
 * 我的补贴
 */
public class MineSubsidyActivity extends BaseActivity {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public MineSubsidyAdapter adapter;
    /**
     * Tab labels by position. Its length sets the size of fragments and the number of tabs, so the
     * labels must stay in the same order as the fragments.
     */
    public final String[] tabTitles = {"补贴券","立减券","立返券"};
    /**
     * Filled in onCreate with fragment1, fragment2 and fragment3 at indexes 0, 1 and 2; slot i is
     * shown under tabTitles[i].
     */
    public final Fragment[] fragments = new Fragment[tabTitles.length];
    public MineSubsidyFragment1 fragment1;
    public MineSubsidyFragment2 fragment2;
    public MineSubsidyFragment3 fragment3;

    /**
     * Extras, when given, are copied onto a fresh explicit intent, and the page opens with a
     * right-to-left slide. The cast means the context passed here must be an Activity.
     */
    public static void start(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MineSubsidyActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }

        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Same as start but with FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can start the page;
     * the transition is set only when the context is an Activity.
     */
    public static void startNewTask(Context context, Intent extras) {
        Intent intent = new Intent();
        intent.setClass(context, MineSubsidyActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    /**
     * Plays the reverse slide on every close, so the title bar's back button and BackHandler both
     * leave with the same animation.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public PageMessenger messenger;
    public SubsidyStates states;

    @Override
    public DataBindingConfig getDataBindingConfig(){
        // binding variable ids: 9 for the state holder, 2 for the click handler
        return new DataBindingConfig(R.layout.activity_mine_s, 9, states)
                .addBindingParam(2, new BackHandler());
    }

    /**
     * The messenger comes from the application scope and is shared beyond this page; states lives
     * only as long as this activity.
     */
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

        TitleBarView titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("补贴券");
        titleBar.setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fragment1 = MineSubsidyFragment1.newInstance();
        fragment2 = MineSubsidyFragment2.newInstance();
        fragment3 = MineSubsidyFragment3.newInstance();
        fragments[0] = fragment1;
        fragments[1] = fragment2;
        fragments[2] = fragment3;

        // The adapter returns these exact instances by position rather than building new ones.
        adapter = new MineSubsidyAdapter(getSupportFragmentManager(),getLifecycle(),fragments);
        viewPager.setAdapter(adapter);

        // Tabs are added by hand, one per fragment. Each tab gets the item_tab_shop_cart view, and
        // its tv_title is set from tabTitles at the same index.
        for(int i = 0; i < fragments.length; i++){
            tabLayout.addTab(tabLayout.newTab().setCustomView(R.layout.item_tab_shop_cart));

            ((TextView)tabLayout.getTabAt(i).getCustomView().findViewById(R.id.tv_title)).setText(tabTitles[i]);
        }

        // Keeps the pager in step with the chosen tab; reselecting a tab does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });


        // The reverse link. After a tab tap moves the pager, this callback selects a tab that is
        // already selected, which only reaches the empty onTabReselected, so the two listeners do
        // not loop.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                tabLayout.selectTab(tabLayout.getTabAt(position));
            }
        });
    }

    /**
     * Passed to the layout as binding parameter 2; onBack closes the page exactly as the title bar
     * does.
     */
    public class BackHandler {
        public void onBack(){
            finish();
        }
    }

    public static class SubsidyStates extends StateHolder {
    }
}
