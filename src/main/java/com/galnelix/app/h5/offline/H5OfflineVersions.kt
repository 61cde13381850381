/*
 * Compares dotted version strings segment by segment. Each segment counts by its leading digits
 * ("8-beta" as 8, none as 0), and missing segments count as 0.
 */
package com.galnelix.app.h5.offline

/**
 * 离线包版本号比较（支持 4.3.1.8 这类段位）
 */
object H5OfflineVersions {

    private fun segments(version: String?): List<Int> {
        return version?.trim().orEmpty()
            .split('.')
            .map { part ->
                part.takeWhile { it.isDigit() }.toIntOrNull() ?: 0
            }
    }

    fun compare(left: String?, right: String?): Int {
        val l = segments(left)
        val r = segments(right)
        val max = maxOf(l.size, r.size)
        for (i in 0 until max) {
            val a = l.getOrElse(i) { 0 }
            val b = r.getOrElse(i) { 0 }
            if (a != b) return a - b
        }
        return 0
    }

    /**
     * True only when current is strictly greater. A blank current gives false, and a blank latest
     * gives true.
     */
    fun isNewer(current: String?, latest: String?): Boolean {
        if (current.isNullOrBlank()) return false
        if (latest.isNullOrBlank()) return true
        return compare(current, latest) > 0
    }
}
