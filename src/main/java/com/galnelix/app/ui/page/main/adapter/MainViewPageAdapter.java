/*
 * Serves a fixed list of BaseFragment pages and their tab titles to a ViewPager, attaching each
 * fragment to the pager container through the given FragmentManager.
 */
package com.galnelix.app.ui.page.main.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import com.kunminx.architecture.ui.page.BaseFragment;

import java.util.List;

public class MainViewPageAdapter extends PagerAdapter {
    public String[] tabs;
    public List<BaseFragment> fragments;
    public FragmentManager fragmentManager;

    public MainViewPageAdapter(String[] tabs, List<BaseFragment> fragments, FragmentManager fm) {
        this.tabs = tabs;
        this.fragments = fragments;
        this.fragmentManager = fm;
    }


    /**
     * 显示多少个条目
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // A page matches a view when that view is the root view of the fragment returned by
        // instantiateItem.
        return ((BaseFragment) o).getView() == view;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // tabs needs at least as many entries as fragments, since getCount counts the fragment
        // list.
        return tabs[position];

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseFragment fragment = fragments.get(position);
        // A fragment is added only once; later calls for the same position return the fragment
        // already attached. commitNowAllowingStateLoss runs the add at once, even after state has
        // been saved.
        if (!fragment.isAdded()) {
            fragmentManager.beginTransaction().add(container.getId(), fragment).commitNowAllowingStateLoss();
        }
        return fragment;
    }

}
