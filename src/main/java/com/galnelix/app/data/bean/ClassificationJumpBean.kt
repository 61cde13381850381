package com.galnelix.app.data.bean

/** The category levels a classification page opens at (carried as JSON in the intent). */
data class ClassificationJumpBean(
    var firstCategory: String? = null,
    var secondCategory: String? = null,
    var thirdCategory: String? = null,
)
