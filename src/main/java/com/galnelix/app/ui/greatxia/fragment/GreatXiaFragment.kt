/*
 * Shows one province's categories as tabs over a pager of child pages. The view model is
 * initialised with the province from the arguments and any saved category, and the tab bar is
 * built once, on the first state that is loaded with categories. Tab selection flows back through
 * selectCategory; the selected id is saved with the instance state and restored on recreation.
 * Resume and pause report visibility to the view model, and message effects are shown as toasts
 * while the page is resumed.
 */
package com.galnelix.app.ui.greatxia.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galnelix.app.databinding.FragmentGreatXiaBinding
import com.galnelix.app.databinding.ItemGreatChildBinding
import com.galnelix.app.tmgbase.NavigationBarHManager
import com.galnelix.app.ui.greatxia.model.GreatXiaCategory
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaEntryParams
import com.galnelix.app.ui.greatxia.viewmodel.GreatXiaCategoryState
import com.galnelix.app.ui.greatxia.viewmodel.GreatXiaFragmentModel
import com.live.module.core.base.BaseMvvmFragment
import com.live.module.core.utils.ToastUtils2
import kotlinx.coroutines.launch

/**
 * One province page of GreatXiaActivity: category tabs over a pager of GreatXiaChildFragment.
 */
class GreatXiaFragment : BaseMvvmFragment<FragmentGreatXiaBinding, GreatXiaFragmentModel>() {
    /**
     * Keeps later state emissions from rebuilding the tabs; reset when the view is destroyed so a
     * new view builds them again.
     */
    private var navigationBuilt = false

    override fun initialize(savedInstanceState: Bundle?) {
        // containsKey tells "nothing saved" (null) apart from a saved id of 0, because getInt
        // returns 0 for a missing key.
        val selected = savedInstanceState?.takeIf { it.containsKey(GreatXiaEntryParams.STATE_CATEGORY) }
            ?.getInt(GreatXiaEntryParams.STATE_CATEGORY)
        viewModel.initialize(GreatXiaEntryParams.province(arguments), selected)

        viewLifecycleOwner.lifecycleScope.launch {
            // State is collected only while the view is started and collection stops in the
            // background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (!navigationBuilt && state.loaded && state.categories.isNotEmpty()) {
                        buildNavigation(state)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are handled only while resumed, so toasts appear only on the visible page.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.effects.collect { effect ->
                    if (effect is GreatXiaEffect.ShowMessage) ToastUtils2.showBottomToastOnce(effect.message)
                }
            }
        }
    }

    private fun buildNavigation(state: GreatXiaCategoryState) {
        // Without a province nothing is built and navigationBuilt stays false, so a later state
        // tries again.
        val province = state.province ?: return
        val categories = state.categories
        // An unknown or null selected id gives -1, coerced to the first tab; ids [3, 7] with
        // selected 7 give index 1.
        val initialIndex = categories.indexOfFirst { it.id == state.selectedCategoryId }.coerceAtLeast(0)
        // One child page per category, each carrying the province and its category as arguments.
        val fragments = categories.map { category ->
            GreatXiaChildFragment().apply {
                arguments = GreatXiaEntryParams.arguments(province, category)
            }
        }
        NavigationBarHManager<ItemGreatChildBinding, GreatXiaCategory>(viewBinding.tabLayout, viewBinding.viewPage)
            .setDataSources(fragments, categories)
            .setTabMode(0)
            .setBindingProvider { ItemGreatChildBinding.inflate(layoutInflater) }
            .setLinkageCallback { binding, selected, category, _ ->
                renderTab(binding!!, category!!, selected)
                // Reporting the selection keeps selectedCategoryId current for
                // onSaveInstanceState.
                if (selected) viewModel.selectCategory(category.id)
            }
            .bindFragment(this)
        // Jumps without animation once the pager has its fragments.
        viewBinding.viewPage.setCurrentItem(initialIndex, false)
        // Styles every tab once so that only the initial tab looks selected; tabs without a custom
        // view are skipped.
        categories.forEachIndexed { position, category ->
            val customView = viewBinding.tabLayout.getTabAt(position)?.customView ?: return@forEachIndexed
            renderTab(ItemGreatChildBinding.bind(customView), category, position == initialIndex)
        }
        navigationBuilt = true
    }

    private fun renderTab(binding: ItemGreatChildBinding, category: GreatXiaCategory, selected: Boolean) {
        binding.tvTitle.text = category.name
        binding.tvTitle.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
        binding.ivSelected.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved while no category is selected, so restoring passes null.
        viewModel.uiState.value.selectedCategoryId?.let { outState.putInt(GreatXiaEntryParams.STATE_CATEGORY, it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.setVisible(true)
    }

    override fun onPause() {
        // Paired with setVisible(true) in onResume.
        viewModel.setVisible(false)
        super.onPause()
    }

    override fun onDestroyView() {
        // Lets the next view build the navigation again on its first loaded state.
        navigationBuilt = false
        super.onDestroyView()
    }
}
