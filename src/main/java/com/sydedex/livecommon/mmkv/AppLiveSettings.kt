/*
 * Holds session state, user profile fields, MQTT host and port (both as strings) and a report JSON
 * string as MMKV-backed delegated properties, with its own kv pointing at the multi-process store.
 */
package com.sydedex.livecommon.mmkv

import com.sydedex.livecommon.mmkv.MMKVUtils.mmkvBoolean
import com.sydedex.livecommon.mmkv.MMKVUtils.mmkvString

object AppLiveSettings : MMKVOwner {

    var token: String? by mmkvString()
    var userId: String? by mmkvString()
    var userName: String? by mmkvString()
    var userHead: String? by mmkvString()

    var mqttHost: String? by mmkvString()
    var mqttPort: String? by mmkvString()

    var isLogin: Boolean by mmkvBoolean(false)

    var reportJson: String? by mmkvString()

}
