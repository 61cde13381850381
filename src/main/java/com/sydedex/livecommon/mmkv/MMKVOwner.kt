/*
 * Gives implementers a kv store shared across processes under one fixed ID.
 */
package com.sydedex.livecommon.mmkv

import com.tencent.mmkv.MMKV

interface MMKVOwner {
    val kv: MMKV
        get() = MMKV.mmkvWithID("interProcessData", MMKV.MULTI_PROCESS_MODE)
}
