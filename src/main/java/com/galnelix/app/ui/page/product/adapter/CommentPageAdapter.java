/*
 * Feeds a ViewPager2 from a list of fragments built by the caller, returning the fragment at each
 * page position, with the page count equal to the list size and the pages' lifecycles tied to the
 * host fragment passed in.
 */
package com.galnelix.app.ui.page.product.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class CommentPageAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public CommentPageAdapter(List<Fragment> fragments, @NonNull Fragment fragment) {
        super(fragment);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
