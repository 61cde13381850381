/*
 * Ends the classifications pipeline by handing each emitted list to the fragment's classification
 * adapter through setList.
 */
package com.galnelix.app.ui.main.fragment.kt.frgament

import com.galnelix.app.data.bean.ClassificationBean

import kotlinx.coroutines.flow.FlowCollector

internal class ClassificationsCollector(
    private  val fragment: HomeStationFragment
): FlowCollector<List<ClassificationBean>> {
    override suspend fun emit(value: List<ClassificationBean>) {
        // When the adapter is still null, the safe call skips the update and the emitted list is
        // dropped.
        fragment.classificationAdapter?.setList(value)
    }
}
