package com.galnelix.app.utils

import android.content.Context
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict

object PinyinUtil {

    fun init(context: Context) {
        Pinyin.init(
            Pinyin.newConfig().with(
                CnCityDict.getInstance(context)
            )
        )
    }

    /**
     * Keeps the first character of each space-separated piece; empty pieces add nothing. The !!
     * throws if Pinyin.toPinyin returns null.
     */
    fun getFirstInitials(text: String): String {
        return Pinyin.toPinyin(text, "")!!
            .split(" ")
            .joinToString("") { it.firstOrNull()?.toString().orEmpty() }
    }


    fun getInitials(text: String): String {
        return Pinyin.toPinyin(text, " ")!!
            .split(" ")
            .joinToString("") {
                it.firstOrNull()?.toString().orEmpty()
            }
    }
}
