/*
 * Builds a tabbed subsidy screen with one child fragment for each of three fixed labels. The
 * parent's "tabType" argument is joined with each label and passed to the matching child. The
 * child fragments and the labels are handed to NavigationBarHManager, together with the tab
 * layout, the pager, a factory that inflates each tab view, and a callback that styles each tab by
 * its selection state.
 */
package com.galnelix.app.ui.mine.subsidy;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.galnelix.app.EmptyViewModel;
import com.galnelix.app.R;
import com.galnelix.app.databinding.FragmentNewMineSubsidyBinding;
import com.galnelix.app.databinding.TabNewsMineSubsidyChildTextBinding;
import com.galnelix.app.tmgbase.NavigationBarHManager;
import com.live.module.core.base.BaseMvvmFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NewMineSubsidyFragment extends BaseMvvmFragment<FragmentNewMineSubsidyBinding, EmptyViewModel> {
    public static final int $stable = BaseMvvmFragment.$stable;

    @Override
    public void initialize(@Nullable Bundle bundle) {
        // These labels serve both as the titles passed to setDataSources and as the suffixes of
        // each child's tabType. The fragments are built by iterating this list, so index i in both
        // lists refers to the same label.
        final List<String> listOf = CollectionsKt.listOf(new String[]{"未使用", "已使用", "已过期"});

        ArrayList<Fragment> arrayList = new ArrayList();
        Bundle args = getArguments();
        // If there is no arguments bundle or no tabType key, the value becomes "", and each child
        // then receives "-" followed by its label.
        String string = args != null ? args.getString("tabType") : null;
        if (string == null) {
            string = "";
        }

        for (String str : listOf) {
            NewMineSubsidyChildFragment newMineSubsidyChildFragment = new NewMineSubsidyChildFragment();
            Bundle bundle1 = new Bundle();
            // For example, a parent tabType "A" gives each child "A-" followed by its own label.
            bundle1.putString("tabType", string + "-" + str);
            newMineSubsidyChildFragment.setArguments(bundle1);
            arrayList.add(newMineSubsidyChildFragment);
        }
        final NewMineSubsidyFragment newMineSubsidyFragment = this;
        // The binding provider inflates a new tab binding with this fragment's layout inflater
        // every time it is called.
        new NavigationBarHManager<TabNewsMineSubsidyChildTextBinding, String>(getViewBinding().tabLayout, getViewBinding().viewPage).setDataSources(arrayList, listOf).setUserInputEnabled(true).setBindingProvider(() -> TabNewsMineSubsidyChildTextBinding.inflate(newMineSubsidyFragment.getLayoutInflater())).setLinkageCallback((binding, isSelected, title, i) -> {
            binding.tvTitle.setText(title);
            // A selected tab gets the shape_ffeeee_5 background and color_FF0000 text. Other tabs
            // get shape_ffffff_5 and color_222222. requireContext throws if the fragment is not
            // attached when the callback runs.
            if (isSelected) {
                binding.tvTitle.setBackgroundResource(R.drawable.shape_ffeeee_5);
                binding.tvTitle.setTextColor(ContextCompat.getColor(newMineSubsidyFragment.requireContext(), R.color.color_FF0000));
            } else {
                binding.tvTitle.setBackgroundResource(R.drawable.shape_ffffff_5);
                binding.tvTitle.setTextColor(ContextCompat.getColor(newMineSubsidyFragment.requireContext(), R.color.color_222222));
            }
        }).bindFragment(this);
    }
}
