/*
 * Shows a row of province tabs over a pager of fragments, with a background video that restarts
 * each time it finishes, all driven by a view model's state flow and one-off effects. initialize
 * restores the saved province key, wires the video listeners, and then collects uiState while
 * STARTED. That collector loads each distinct video URL once and builds the tabs and pager a
 * single time, when provinces first arrive. Effects are collected while RESUMED and shown as
 * toasts. Page changes report the province key to the view model, and onSaveInstanceState stores
 * it so a recreated activity opens on the same tab.
 */
package com.galnelix.app.ui.greatxia.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.ActivityGreatXiaBinding
import com.galnelix.app.databinding.TabGreatTextBinding
import com.galnelix.app.tmgbase.NavigationBarHManager
import com.galnelix.app.ui.greatxia.fragment.GreatXiaFragment
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaEntryParams
import com.galnelix.app.ui.greatxia.model.GreatXiaProvince
import com.galnelix.app.ui.greatxia.model.GreatXiaProvinceKey
import com.galnelix.app.ui.greatxia.viewmodel.GreatXiaActivityModel
import com.galnelix.app.ui.greatxia.viewmodel.GreatXiaActivityState
import com.live.module.core.base.BaseMvvmActivity
import com.live.module.core.utils.LogUtil
import com.live.module.core.utils.ToastUtils2
import kotlin.collections.getOrNull
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.launch

class GreatXiaActivity : BaseMvvmActivity<ActivityGreatXiaBinding, GreatXiaActivityModel>() {
    /**
     * Kept so onDestroy can unregister the same callback instance.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Set once navigation exists; later state emissions never rebuild the fragments, even if the
     * province list changes.
     */
    private var navigationBuilt = false
    /**
     * URL last passed to the video view, compared against state before loading or starting
     * playback.
     */
    private var renderedVideoUrl: String? = null

    override fun initialize(savedInstanceState: Bundle?) {
        initializeTitleBar()
        // A key is restored only when a province id was saved; containsKey keeps an absent region
        // as null, since getLong would return 0 instead.
        viewModel.initialize(
            Configs.stationId.get(),
            Configs.userPageEdition.get(),
            savedInstanceState?.takeIf { it.containsKey(STATE_SELECTED_PROVINCE) }?.let { bundle ->
                GreatXiaProvinceKey(
                    provinceId = bundle.getInt(STATE_SELECTED_PROVINCE),
                    regionId = if (bundle.containsKey(STATE_SELECTED_REGION)) {
                        bundle.getLong(STATE_SELECTED_REGION)
                    } else {
                        null
                    }
                )
            }
        )
        viewBinding.videoView.setMediaController(null)
        viewBinding.videoView.setOnPreparedListener { startVideoIfReady() }
        viewBinding.videoView.setOnCompletionListener { startVideoIfReady() }
        // Tells the view model which URL failed; returning true marks the error as handled, so
        // VideoView shows no error dialog of its own.
        viewBinding.videoView.setOnErrorListener { _, what, extra ->
            renderedVideoUrl?.let { videoUrl -> viewModel.onVideoPlaybackFailed(videoUrl) }
            LogUtil.e(TAG, "视频播放失败：what=$what，extra=$extra")
            viewBinding.videoView.stopPlayback()
            viewBinding.videoView.setVideoURI(null)
            true
        }

        // repeatOnLifecycle stops collecting on stop and resubscribes on start, and the state flow
        // then replays its current value, which renderVideo's same-URL check absorbs.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    if (!state.videoPlaybackFailed) {
                        state.videoUrl?.let(::renderVideo)
                    }
                    if (!navigationBuilt && state.provinces.isNotEmpty()) {
                        buildNavigation(state)
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.effects.collect { effect ->
                    if (effect is GreatXiaEffect.ShowMessage) {
                        ToastUtils2.showBottomToastOnce(effect.message)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        startVideoIfReady()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when no province is selected, and a null region is omitted, which
        // restores as null.
        viewModel.uiState.value.selectedProvince?.let { selectedProvince ->
            outState.putInt(STATE_SELECTED_PROVINCE, selectedProvince.provinceId)
            selectedProvince.regionId?.let { regionId ->
                outState.putLong(STATE_SELECTED_REGION, regionId)
            }
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Unregistered before teardown so a late page event cannot call selectProvince.
        pageCallback?.let(viewBinding.viewPage::unregisterOnPageChangeCallback)
        pageCallback = null
        viewBinding.videoView.setOnPreparedListener(null)
        viewBinding.videoView.setOnCompletionListener(null)
        viewBinding.videoView.stopPlayback()
        viewBinding.videoView.setOnErrorListener(null)
        super.onDestroy()
    }

    /** 标题栏顶部留出状态栏高度。 */
    private fun initializeTitleBar() {
        viewBinding.titleBar.setPadding(
            0,
            getStatusBarHeight(),
            0,
            0
        )
        viewBinding.ivBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * 为每个省份构建 Fragment 并写入 arguments，随后绑定标签栏与 ViewPager。
     */
    private fun buildNavigation(state: GreatXiaActivityState) {
        val provinces = state.provinces
        // For provinces [A, B, C] with B selected the index is 1; with no match, indexOfFirst
        // gives -1, which is raised to 0.
        val initialIndex = provinces.indexOfFirst { province ->
            province.key == state.selectedProvince
        }.coerceAtLeast(0)

        val fragments = provinces.map { province ->
            GreatXiaFragment().apply {
                arguments = GreatXiaEntryParams.arguments(province)
            }
        }

        // Swiping is disabled, so pages change only through the tabs; the linkage callback
        // restyles a tab when its selection changes.
        NavigationBarHManager<TabGreatTextBinding, GreatXiaProvince>(viewBinding.tabLayout, viewBinding.viewPage)
            .setDataSources(fragments, provinces)
            .setUserInputEnabled(false)
            .setTabMode(0)
            .setBindingProvider {
                TabGreatTextBinding.inflate(layoutInflater)
            }
            .setLinkageCallback { binding, selected, model, _ ->
                renderTab(binding!!, model!!, selected)
            }
            .bindActivity(this)

        // Jumps without animation before the page callback is registered, so this first move is
        // not reported as a user selection.
        viewBinding.viewPage.setCurrentItem(initialIndex, false)
        // Styles every tab directly so the bold title and underline match initialIndex right after
        // the jump; tabs without a custom view are skipped.
        provinces.forEachIndexed { position, province ->
            val customView = viewBinding.tabLayout.getTabAt(position)?.customView ?: return@forEachIndexed
            val binding = TabGreatTextBinding.bind(customView)
            renderTab(binding, province, position == initialIndex)
        }

        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Only a position that is still the pager's current item is reported, and
                // getOrNull ignores positions outside the list.
                if (position == viewBinding.viewPage.currentItem) {
                    provinces.getOrNull(position)?.let { province ->
                        viewModel.selectProvince(province.key)
                    }
                }
            }
        }
        viewBinding.viewPage.registerOnPageChangeCallback(callback)
        pageCallback = callback
        navigationBuilt = true
    }

    private fun renderTab(
        binding: TabGreatTextBinding,
        province: GreatXiaProvince,
        selected: Boolean
    ) {
        binding.tvTitle.text = province.name
        binding.tvTitle.setTypeface(
            Typeface.DEFAULT,
            if (selected) Typeface.BOLD else Typeface.NORMAL
        )
        // INVISIBLE rather than GONE keeps the underline's space, so tab height stays the same
        // whether or not the tab is selected.
        binding.tvXian.visibility = if (selected) View.VISIBLE else View.INVISIBLE
    }

    private fun renderVideo(videoUrl: String) {
        // Repeated emissions of the same URL keep the current video instead of reloading it.
        if (renderedVideoUrl == videoUrl) return
        renderedVideoUrl = videoUrl
        viewBinding.videoView.setVideoPath(videoUrl)
    }

    private fun startVideoIfReady() {
        val state = viewModel.uiState.value
        // Playback starts only when the loaded URL is still the one in state, no failure is
        // flagged, and the video is not already playing. Because the completion listener calls
        // this, a finished video starts again.
        if (renderedVideoUrl != null &&
            renderedVideoUrl == state.videoUrl &&
            !state.videoPlaybackFailed &&
            !viewBinding.videoView.isPlaying
        ) {
            viewBinding.videoView.start()
        }
    }

    companion object {
        private const val TAG = "GreatXiaVideo"
        private const val STATE_SELECTED_PROVINCE = "greatXia.selectedProvince"
        private const val STATE_SELECTED_REGION = "greatXia.selectedRegion"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, GreatXiaActivity::class.java))
        }

        @JvmStatic
        fun start(context: Context, intent: Intent?) {
            // A null intent is replaced with an empty one; otherwise the caller's extras are kept
            // and only its target class is overwritten.
            val startIntent = intent ?: Intent()
            startIntent.setClass(context, GreatXiaActivity::class.java)
            context.startActivity(startIntent)
        }
    }
}
