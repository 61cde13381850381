/*
 * Adapts a collector of classification lists so that it can receive whole UI states: each state is
 * reduced to its classifications and forwarded.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.FlowCollector

public class ClassificationsMapCollector(
    private val collector: FlowCollector<List<ClassificationBean>>
): FlowCollector<HomeStationUiState> {
    override suspend fun emit(value: HomeStationUiState) {
        // This suspends until the downstream collector returns, so the source waits for rendering.
        collector.emit(value.classifications)
    }
}
