/*
 * Supplies ViewPager2 pages from an ordered list of PageCreator callbacks. The page count is the
 * list size, and each page's fragment comes from calling the creator at that position. Creators
 * are appended with addCreator, or are built from a fragment array by the second constructor.
 */
package com.galnelix.app.ui.recycle.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecycleOrderPageAdapter extends FragmentStateAdapter {

    public final List<PageCreator> creators = new ArrayList<>();

    public RecycleOrderPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    /** One page per given fragment, in order. */
    public RecycleOrderPageAdapter(@NonNull Fragment[] fragments, @NonNull FragmentActivity fragmentActivity) {
        this(fragmentActivity);
        for (Fragment fragment : fragments) {
            // A one-element array lets the lambda flip the flag. The first create call hands out
            // the given instance. Later calls build a new fragment of the same class through the
            // activity's FragmentFactory, with the same arguments, so a recreated page gets a
            // fresh fragment.
            boolean[] handedOut = {false};
            addCreator(() -> {
                if (!handedOut[0]) {
                    handedOut[0] = true;
                    return fragment;
                }
                Fragment fresh = fragmentActivity.getSupportFragmentManager().getFragmentFactory()
                        .instantiate(fragmentActivity.getClassLoader(), fragment.getClass().getName());
                fresh.setArguments(fragment.getArguments());
                return fresh;
            });
        }
    }

    public RecycleOrderPageAdapter addCreator(@NonNull PageCreator creator) {
        creators.add(creator);
        return this;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return creators.get(position).create();
    }

    @Override
    public int getItemCount() {
        return creators.size();
    }

    public interface PageCreator {
        @NonNull
        Fragment create();
    }
}
