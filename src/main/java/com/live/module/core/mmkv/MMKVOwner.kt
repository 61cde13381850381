/*
 * Each read of an implementer's kv opens the multi-process MMKV instance "interProcessData".
 */
package com.live.module.core.mmkv

import com.tencent.mmkv.MMKV

interface MMKVOwner {

    val kv: MMKV
        get() = MMKV.mmkvWithID("interProcessData", MMKV.MULTI_PROCESS_MODE)

}
