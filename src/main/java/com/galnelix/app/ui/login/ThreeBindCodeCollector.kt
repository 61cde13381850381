/*
 * Receives bind-code result strings for the activity; the emitted values are not used.
 */
package com.galnelix.app.ui.login

import kotlinx.coroutines.flow.FlowCollector

internal class ThreeBindCodeCollector(private val activity: LoginOneActivity) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {

    }

}
