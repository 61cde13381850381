/*
 * Hosts two tab pages in a ViewPager2, with a custom tab view per title and an indicator that
 * follows the selected page. Selecting a page sets MainApplication's current life type and, when
 * the page changes after the first selection, pauses Jzvd playback. A touch listener on the
 * bottom_seek view turns horizontal drags into a percentage of the screen width. It posts these
 * through the shared PageMessenger as type 86 while moving and type 85 on release, each with the
 * current life type. The same messenger is observed once, and a type 59 message triggers a login
 * check.
 */
package com.galnelix.app.ui.page.life;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.jzvd.Jzvd;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.kunminx.architecture.ui.page.BaseFragment;
import com.kunminx.architecture.ui.page.DataBindingConfig;
import com.kunminx.architecture.ui.page.StateHolder;
import com.galnelix.app.MainApplication;
import com.galnelix.app.R;
import com.galnelix.app.domain.message.PageMessenger;
import com.galnelix.app.domain.request.UserRequester;
import com.galnelix.app.ui.page.shoopingcar.ShoppingCartPageAdapter;

import message.PageMessage;

import com.galnelix.app.utils.LoginUtils;

public class LifeFragment extends BaseFragment {

    private PageMessenger messenger;

    private LifeStates states;

    private TabLayout tabLayout;

    /**
     * Stays -1 until the first page selection, so selectTab knows there is no earlier indicator to
     * hide.
     */
    private int currentPosition = -1;

    private final String[] tabTitles = {"推荐", "关注"};

    /**
     * The pages are built once per fragment instance, with arguments 1 and 0, and are reused
     * whenever the view is recreated.
     */
    private final Fragment[] tabPages = {
            LifeRecomFragment.newInstance(1),
            LifeAttentionFragment.newInstance(0),
    };

    private UserRequester userRequester;

    private ViewPager2 viewPager;

    /**
     * Keeps the messenger subscription to one per fragment instance even when onViewCreated runs
     * again.
     */
    private boolean pageEventsObserved;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public DataBindingConfig getDataBindingConfig() {
        return new DataBindingConfig(R.layout.fragment_life, 9, states)
                .addBindingParam(2, new HomeClickHandler());
    }

    private void setTabCustomView(TabLayout.Tab tab, int position) {
        View view = createTabView(tabTitles[position], false);
        tab.setCustomView(view);
    }

    @Override
    public void initViewModel() {
        userRequester = getFragmentScopeViewModel(UserRequester.class);
        states = getFragmentScopeViewModel(LifeStates.class);
        messenger = getApplicationScopeViewModel(PageMessenger.class);
    }


    private void onPageEvent(PageMessage pe) {
        // Only message type 59 is handled; all other types are ignored here.
        if (pe.type == 59) {
            LoginUtils.checkLogin(getActivity());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.viewPage2);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 maps to type 1 and position 1 to type 0, matching the arguments the
                // two pages were created with.
                MainApplication.setCurrentLifeType(position == 0 ? 1 : 0);
                // Playback is paused only on a real change of page after the first selection, and
                // any exception thrown by the pause is ignored.
                if (currentPosition != position) {
                    if (currentPosition != -1) {
                        try {
                            Jzvd.goOnPlayOnPause();
                        } catch (Exception e) {

                        }
                    }
                }
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        viewPager.setAdapter(new ShoppingCartPageAdapter(tabPages, this));
        // The mediator calls setTabCustomView for each position, which gives selectTab the custom
        // views it reads.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setTabCustomView(tab, position)).attach();
        // Sets the type for the first page directly, matching what onPageSelected sets for
        // position 0.
        MainApplication.setCurrentLifeType(1);

        // With only two pages, a limit of 1 keeps the page that is not shown alive as well.
        viewPager.setOffscreenPageLimit(1);

        if (!pageEventsObserved) {
            messenger.output(this, pe -> onPageEvent(pe));
            pageEventsObserved = true;
        }
        // The screen width in pixels is the divisor that turns drag distance into a percentage.
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;
        getView().findViewById(R.id.bottom_seek).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downX = event.getX();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        lastX = event.getX();
                        // Example: width 1080, down at 100 and up at 640 gives 540 * 100 / 1080 =
                        // 50; leftward drags give negative values, and the cast drops any
                        // fraction.
                        messenger.input(new PageMessage(85, MainApplication.getCurrentLifeType(), (int) ((lastX - downX) * 100 / screenWidth)));
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        messenger.input(new PageMessage(86, MainApplication.getCurrentLifeType(), (int) ((event.getX() - downX) * 100 / screenWidth)));
                        break;
                    }
                }
                // Consuming every event makes sure this view receives ACTION_DOWN, and therefore
                // the MOVE and UP events that use downX.
                return true;
            }
        });
    }

    /**
     * Set on ACTION_DOWN and used as the starting point for both the move and release percentages.
     */
    private float downX;
    private float lastX;
    private int screenWidth;

    private void selectTab(int position) {
        if (currentPosition != -1) {
            // Hides the indicator on the previously selected tab before showing the one on the new
            // tab.
            View preView = tabLayout.getTabAt(currentPosition).getCustomView();
            preView.findViewById(R.id.v_indicator).setVisibility(View.INVISIBLE);
        }
        View currentView = tabLayout.getTabAt(position).getCustomView();
        currentView.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
        currentPosition = position;
    }

    /**
     * setTabCustomView passes false, so the indicator keeps the layout's visibility until
     * selectTab changes it.
     */
    private View createTabView(String tabName, boolean showSign) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.view_tab_item, null);
        TextView txt = v.findViewById(R.id.tv_module);
        txt.setText(tabName);
        if (showSign) {
            v.findViewById(R.id.v_indicator).setVisibility(View.VISIBLE);
        }
        return v;
    }

    public class HomeClickHandler {

        public void onAvatarClick() {
            // The personal homepage opens only when checkLogin returns true.
            if (LoginUtils.checkLogin(getActivity())) {
                PersonHomepageActivity.start(getActivity(), null);
            }
        }
    }

    public static class LifeStates extends StateHolder {

    }
}
