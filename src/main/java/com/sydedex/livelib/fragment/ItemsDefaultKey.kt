/*
 * Key function that returns null for any item, leaving the lazy list with its default
 * position-based keys.
 */
package com.sydedex.livelib.fragment

internal object ItemsDefaultKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        return null
    }
}
