/*
 * Links a TabLayout to a ViewPager2 whose pages are a fixed list of Fragments, with each tab's
 * custom view taken from a ViewBinding supplied by bindingProvider. Callers configure the manager
 * through chained setters, of which setDataSources, setBindingProvider and setLinkageCallback are
 * required, then call bindActivity or bindFragment to run setup. setup validates the
 * configuration, applies the stored styling, installs a FragmentStateAdapter, and attaches a
 * TabLayoutMediator that builds each tab through bindTab. On each page selection, linkageCallback
 * receives every tab's binding with a flag for the selected one, and the owner's onDestroy
 * triggers release.
 */
package com.galnelix.app.tmgbase;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.live.module.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2嵌入TabLayout管理类
 */
public class NavigationBarHManager<V extends ViewBinding, D> implements DefaultLifecycleObserver {

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    /**
     * Filled by bindTab at each tab's position, so index i lines up with tab i and dataList i.
     */
    public final List<V> bindings = new ArrayList<>();
    public final List<D> dataList = new ArrayList<>();
    /**
     * Must match dataList in size and order; setup refuses to run otherwise.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public TabLayoutMediator tabLayoutMediator;
    public ViewBindingProvider<V> bindingProvider;
    public TabLinkageCallback<V, D> linkageCallback;
    /**
     * Applied to the TabLayout only in setup, so changing it afterwards has no effect.
     */
    public int tabIndicatorHeight = 0;
    /**
     * -1 is ViewPager2's default limit; setDataSources overwrites it with the page count.
     */
    public int offscreenPageLimit = -1;
    public ColorStateList tabRippleColor = ColorStateList.valueOf(Color.TRANSPARENT);
    public int paddingLeft = 0, paddingTop = 0, paddingRight = 0, paddingBottom = 0;

    public NavigationBarHManager(TabLayout tabLayout, ViewPager2 viewPager) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;

        // 监听TabLayout选中事件
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            // Tab taps drive the pager here; after setup, the TabLayoutMediator drives the tabs
            // from pager swipes.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // 切换ViewPager视图
                viewPager.setCurrentItem(tab.getPosition(), false);
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    public void bindActivity(AppCompatActivity activity) {
        setup(activity.getLifecycle(), activity.getSupportFragmentManager());
    }

    public void bindFragment(Fragment fragment) {
        setup(fragment.getLifecycle(), fragment.getChildFragmentManager());
    }

    /**
     * Requires non-empty fragment and data lists of equal size, plus a binding provider and a
     * linkage callback. If any is missing, it only logs and returns, leaving the views untouched.
     */
    public final void setup(Lifecycle mLifecycle, FragmentManager fragmentManager) {
        if (fragments.isEmpty() || dataList.isEmpty() || dataList.size() != fragments.size()) {
            LogUtil.e("必须调用setDataSources()方法，且数据集合必须数量一致并大于0");
            return;
        }

        if (bindingProvider == null || linkageCallback == null) {
            LogUtil.e("必须调用setAddViewBinding、setLinkageTab方法");
            return;
        }


        // Lets the owner's destruction call onDestroy, and so release.
        mLifecycle.addObserver(this);
        tabLayout.setSelectedTabIndicatorHeight(tabIndicatorHeight);
        // ViewPager2 accepts -1 or a value of at least 1 and throws IllegalArgumentException for
        // anything else, such as 0.
        viewPager.setOffscreenPageLimit(offscreenPageLimit);
        tabLayout.setTabRippleColor(tabRippleColor);
        viewPager.setAdapter(new FragmentStateAdapter(fragmentManager, mLifecycle) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // 返回与position对应的Fragment
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                // 返回总的页面数
                return fragments.size();
            }
        });
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // autoRefresh true rebuilds the tabs when the adapter reports data changes; smoothScroll
        // false makes tab selection jump between pages.
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, true, false, (tab, position) -> bindTab(tab, position));
        // attach creates one tab per page in order 0, 1, 2 and so on, calling bindTab for each,
        // which is why bindings.add(position, ...) lands each binding at its own index.
        tabLayoutMediator.attach();
    }

    /**
     * Runs once per tab from the mediator, asking the provider for a binding whose root becomes
     * that tab's custom view.
     */
    public final void bindTab(TabLayout.Tab tab, int position) {
        if (bindingProvider == null) return;

        V binding = bindingProvider.get2();

        if (binding instanceof ViewDataBinding) {
            // 9为数据绑定变量的BR id
            ((ViewDataBinding) binding).setVariable(9, dataList.get(position));
        }

        View view = binding.getRoot();
        view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Inserting at position appends while tabs arrive in order; a position beyond the current
        // size throws IndexOutOfBoundsException.
        bindings.add(position, binding);
        tab.setCustomView(view);
    }

    /**
     * Runs the linkage callback for every tab with a bound custom view, passing selected only for
     * the new page. For example, with three tabs and page 1 selected, it reports tab 0 false, tab
     * 1 true and tab 2 false.
     */
    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);

            for (int i = 0, size = tabLayout.getTabCount(); i < size; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (null == tab || i >= bindings.size() || tab.getCustomView() == null || linkageCallback == null)
                    continue;

                linkageCallback.onTabBound(bindings.get(i), position == i, dataList.get(i), i);
            }
        }
    };


    // --- 配置项方法 ---
    @NonNull
    public NavigationBarHManager<V,D> setBindingProvider(ViewBindingProvider<V> addViewBinding) {
        this.bindingProvider = addViewBinding;
        return this;
    }


    @NonNull
    public NavigationBarHManager<V,D> setTabMode(int mode) {
        tabLayout.setTabMode(mode);
        return this;
    }

    /**
     * Copies both lists, so later changes to the caller's lists are not seen, and resets
     * offscreenPageLimit to the page count; call setOffscreenPageLimit after this to override it.
     */
    @NonNull
    public NavigationBarHManager<V,D> setDataSources(List<Fragment> fragments, List<D> dataList) {
        this.fragments.clear();
        this.dataList.clear();
        this.fragments.addAll(fragments);
        this.dataList.addAll(dataList);
        // 默认预加载全部页面
        offscreenPageLimit = fragments.size();
        return this;
    }

    @NonNull
    public NavigationBarHManager<V,D> setPadding2(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        return this;
    }

    @NonNull
    public NavigationBarHManager<V,D> setLinkageCallback(TabLinkageCallback<V, D> linkageTab) {
        this.linkageCallback = linkageTab;
        return this;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        release();
    }

    @NonNull
    public NavigationBarHManager<V,D> setOffscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
        return this;
    }

    @NonNull
    public NavigationBarHManager<V,D> setViewPagerOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    @NonNull
    public NavigationBarHManager<V,D> setSelectedTabIndicator(Drawable tabSelectedIndicator) {
        tabLayout.setSelectedTabIndicator(tabSelectedIndicator);
        return this;
    }

    @NonNull
    public NavigationBarHManager<V,D> setSelectedTabIndicatorColor(@ColorInt int selectedTabIndicatorColor) {
        tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor);
        return this;
    }

    /**
     * The height is stored for setup, while the color applies at once; passing -1, which as a
     * color int is opaque white, leaves the color unchanged.
     */
    public NavigationBarHManager<V,D> setTabIndicator(int height, int color) {
        this.tabIndicatorHeight = height;
        if (color != -1) {
            tabLayout.setSelectedTabIndicatorColor(color);
        }

        return this;
    }


    /**
     * Needs setup to have succeeded, since it detaches the tabLayoutMediator that setup creates.
     */
    public final void release() {
        bindings.clear();
        fragments.clear();
        dataList.clear();
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        tabLayoutMediator.detach();
        tabLayoutMediator = null;
    }

    /**
     * Stored and applied only in setup, like the indicator height.
     */
    public NavigationBarHManager<V,D> setTabRippleColor(int color) {
        this.tabRippleColor = ColorStateList.valueOf(color);
        return this;
    }

    public NavigationBarHManager<V,D> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    // --- 回调定义 ---
    public interface TabLinkageCallback<V extends ViewBinding, T> {
        /**
         * TAB绑定
         *
         * @param binding  任何一个或者选中的，选中的时候selected为true
         * @param selected 选中的
         * @param data     当前数据
         * @param position 当前角标
         */
        void onTabBound(V binding, boolean selected, T data, int position);
    }

    /**
     * get2 is called once per tab, so it should return a new binding each time, because each root
     * view becomes a separate tab's custom view.
     */
    public interface ViewBindingProvider<V extends ViewBinding> {
        V get2();
    }
}
