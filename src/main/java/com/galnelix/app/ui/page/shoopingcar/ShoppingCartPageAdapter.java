/*
 * Feeds ViewPager2 a fixed array of already-built page fragments, registered with the host
 * fragment's child fragment manager and lifecycle so that the pages live as its children.
 */
package com.galnelix.app.ui.page.shoopingcar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class ShoppingCartPageAdapter extends FragmentStateAdapter {

    public final Fragment[] fragments;

    public ShoppingCartPageAdapter(Fragment[] fragments, @NonNull Fragment fragment) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {

        // Returns the stored instance rather than a new one; position runs from 0 to
        // fragments.length - 1.
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return  fragments.length;
    }
}
