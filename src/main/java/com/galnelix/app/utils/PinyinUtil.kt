package com.galnelix.app.utils

import android.content.Context
import w6.c
import y6.b

object PinyinUtil {

    fun init(context: Context) {
        c.d(
            c.f().d(
                b.f(context)
            )
        )
    }

    /**
     * Keeps the first character of each space-separated piece; empty pieces add nothing. The !!
     * throws if c.h returns null.
     */
    fun getFirstInitials(text: String): String {
        return c.h(text, "")!!
            .split(" ")
            .joinToString("") { it.firstOrNull()?.toString().orEmpty() }
    }


    fun getInitials(text: String): String {
        return c.h(text, " ")!!
            .split(" ")
            .joinToString("") {
                it.firstOrNull()?.toString().orEmpty()
            }
    }
}
