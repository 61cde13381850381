package com.galnelix.app.ui.login

import kotlinx.coroutines.flow.FlowCollector

internal class ThreeBindCodeCollector(private val activity: LoginOneActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

    }

}
