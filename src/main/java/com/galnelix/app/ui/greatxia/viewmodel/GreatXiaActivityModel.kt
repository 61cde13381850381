/*
 * Holds the state of a screen that shows one video and a selectable province list, exposing it as
 * a StateFlow and sending one-off messages through a buffered channel. initialize must run before
 * start, because start does nothing until a station is stored. Each start call launches only the
 * loads that are neither finished nor running. Every state change goes through updateState.
 */
package com.galnelix.app.ui.greatxia.viewmodel

import com.galnelix.app.data.repository.kt.GreatXiaRepository
import com.galnelix.app.ui.greatxia.model.GreatXiaEffect
import com.galnelix.app.ui.greatxia.model.GreatXiaMappers
import com.galnelix.app.ui.greatxia.model.GreatXiaProvinceKey
import com.live.module.core.base.BaseMvvmViewModel
import com.live.module.core.utils.LogUtil
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class GreatXiaActivityModel(
    private val repository: GreatXiaRepository = GreatXiaRepository()
) : BaseMvvmViewModel() {
    /**
     * Set only by the first initialize call; while it is null, start returns without loading
     * anything.
     */
    private var station: Pair<String?, String?>? = null

    private val _uiState = MutableStateFlow(GreatXiaActivityState())
    val uiState: StateFlow<GreatXiaActivityState> = _uiState.asStateFlow()

    /**
     * A buffered channel lets trySend queue an effect without suspending, and receiveAsFlow hands
     * each effect to only one collector.
     */
    private val _effects = Channel<GreatXiaEffect>(Channel.BUFFERED)
    val effects: Flow<GreatXiaEffect> = _effects.receiveAsFlow()

    fun initialize(
        stationId: String?,
        editionType: String?,
        defaultProvince: GreatXiaProvinceKey? = null
    ) {
        // Later calls are ignored even with other ids, so defaultProvince is applied only on the
        // first call.
        if (station != null) return
        station = stationId to editionType
        updateState { it.copy(selectedProvince = defaultProvince) }
    }

    override fun start() {
        // Both ids may be null. Only a missing Pair stops loading.
        val (stationId, editionType) = station ?: return
        val state = uiState.value

        // Checking both flags stops repeated start calls from firing duplicate requests while a
        // load is still in flight.
        if (!state.videoLoaded && !state.videoLoading) {
            loadVideo()
        }

        if (!state.provincesLoaded && !state.provinceLoading) {
            loadProvinces(stationId, editionType)
        }
    }

    fun onVideoPlaybackFailed(url: String) {
        val state = uiState.value
        // Ignores reports for a URL that is no longer current, and repeat reports once the flag is
        // already set.
        if (state.videoUrl == url && !state.videoPlaybackFailed) {
            updateState { it.copy(videoPlaybackFailed = true) }
        }
    }

    fun selectProvince(key: GreatXiaProvinceKey) {
        val state = uiState.value
        if (state.selectedProvince == key) return
        // Keys missing from the loaded list are rejected, so no selection can be made before the
        // provinces arrive.
        if (state.provinces.none { it.key == key }) return
        updateState { it.copy(selectedProvince = key) }
    }

    private fun loadVideo() {
        updateState { it.copy(videoLoading = true) }
        launchRequest(
            false,
            false,
            request = { repository.getVideoUrl() },
            onSuccess = { data ->
                val url = data?.data?.takeIf { it.isNotBlank() }
                if (url == null) {
                    LogUtil.d("GreatXiaVideo", "视频地址为空")
                }
                updateState {
                    // A blank or missing URL leaves videoLoaded false, so the next start requests
                    // it again; a new result also clears any earlier playback failure.
                    it.copy(
                        videoUrl = url,
                        videoLoaded = url != null,
                        videoPlaybackFailed = false
                    )
                }
            },
            onBusinessError = { code, _ ->
                LogUtil.d("GreatXiaVideo", "视频地址请求失败：code=$code")
            },
            onFinish = {
                updateState { state -> state.copy(videoLoading = false) }
            }
        )
    }

    private fun loadProvinces(stationId: String?, editionType: String?) {
        updateState { it.copy(provinceLoading = true) }
        launchRequest(
            false,
            false,
            request = { repository.getProvinces(stationId, editionType) },
            onSuccess = { data ->
                val provinces = GreatXiaMappers.provinces(data?.data)
                updateState { state ->
                    // Keep the current selection if it is still listed, otherwise fall back to the first province
                    val selected = state.selectedProvince
                        ?.takeIf { current -> provinces.any { it.key == current } }
                        ?: provinces.firstOrNull()?.key
                    // Example: with no selection and provinces [A, B], A is selected; with an
                    // empty list the selection becomes null.
                    state.copy(
                        provinces = provinces,
                        provincesLoaded = true,
                        selectedProvince = selected
                    )
                }
            },
            onBusinessError = { _, msg ->
                _effects.trySend(GreatXiaEffect.ShowMessage(msg))
            },
            onFinish = {
                updateState { it.copy(provinceLoading = false) }
            }
        )
    }

    /**
     * MutableStateFlow.update retries with compareAndSet, so transform may run more than once and
     * must have no side effects.
     */
    private fun updateState(transform: (GreatXiaActivityState) -> GreatXiaActivityState) {
        _uiState.update(transform)
    }
}
