/*
 * Exposes only the classifications of each HomeStationUiState as a cold flow. Each call to collect
 * wraps the downstream collector in ClassificationsMapCollector and collects the source with it.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.data.bean.ClassificationBean
import com.galnelix.app.ui.main.model.HomeStationUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class ClassificationsFlow(
    private  val source: Flow<HomeStationUiState>
): Flow<List<ClassificationBean>> {
    override suspend fun collect(collector: FlowCollector<List<ClassificationBean>>) {
        // Every collect starts a new collection of the source, so separate collectors share no
        // state here.
        source.collect(ClassificationsMapCollector(collector))
    }
}
