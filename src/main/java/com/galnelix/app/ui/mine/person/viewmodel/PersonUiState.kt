/*
 * Holds the person screen's profile, which is null by default when no profile is present.
 */
package com.galnelix.app.ui.mine.person.viewmodel

import com.galnelix.app.data.bean.PolymerizeBean

data class PersonUiState(
    val profile: PolymerizeBean? = null,
)
