package com.live.module.core.debug

import android.content.Context
import kotlin.jvm.JvmStatic

object DebugEntryHook {
    @Volatile
    @JvmStatic
    var opener: DebugEntryOpener? = null
        private set

    /**
     * Passing null unregisters the opener, so open returns false until another is set.
     */
    @JvmStatic
    fun register(opener: DebugEntryOpener?) {
        this.opener = opener
    }

    @JvmStatic
    fun open(context: Context): Boolean {
        // Read the volatile field once so the null check and the call see the same instance
        val opener = opener ?: return false
        opener.open(context)
        return true
    }

}
