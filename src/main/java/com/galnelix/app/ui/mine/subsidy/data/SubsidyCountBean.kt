/*
 * Pairs a subsidy label string with its count as a plain data class.
 */
package com.galnelix.app.ui.mine.subsidy.data

data class SubsidyCountBean(var subsidyStr: String, var subsidyCount: Int)
