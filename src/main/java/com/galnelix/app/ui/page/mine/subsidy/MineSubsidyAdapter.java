/*
 * Feeds ViewPager2 from a fixed array of fragments built by the caller. createFragment returns the
 * instance stored at that position, and getItemCount is the array length, so pages and array slots
 * match one to one, in the caller's order.
 */
package com.galnelix.app.ui.page.mine.subsidy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class MineSubsidyAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;

    public MineSubsidyAdapter(@NonNull FragmentManager fragmentManager,
                              @NonNull Lifecycle lifecycle,
                              Fragment[] fragments) {
        super(fragmentManager, lifecycle);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
