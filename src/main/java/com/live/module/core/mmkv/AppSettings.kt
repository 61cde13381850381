/*
 * Groups app settings as delegated properties of one MMKVOwner object, so each read or write goes
 * through its delegate to storage.
 */
package com.live.module.core.mmkv

import com.live.module.core.base.data.StartConfigBean
import com.live.module.core.mmkv.MMKVUtils.mmkvBoolean
import com.live.module.core.mmkv.MMKVUtils.mmkvInt
import com.live.module.core.mmkv.MMKVUtils.mmkvString
import com.live.module.core.mmkv.MMKVUtils.mmkvStringSet

object AppSettings : MMKVOwner {

    /**
     * A null key makes "startConfig" the storage key, and the bean is saved as JSON in the default
     * MMKV instance.
     */
    var startConfig by MMKVBeanProperty(StartConfigBean(), null, StartConfigBean::class.java)

    var legacyAndroidBridgeEnabled by mmkvBoolean(true)

    var androidId by mmkvString("")

    var deviceManufacturer by mmkvString("")

    var deviceSDKVersionName by mmkvString("")

    var permissionDeniedAt by mmkvStringSet(key = "permission_denied_at")

    var splashLaunchImageUrl by mmkvString(null)

    var splashLaunchImageSlot by mmkvInt(0)

}
