/*
 * Gives Java callers the shared MediaPickerImageEngine object, returning that same instance on
 * every call.
 */
package com.sydedex.livecommon.helper

import com.live.module.core.media.picker.MediaPickerImageEngine
import com.luck.picture.lib.engine.ImageEngine

/** PictureSelector 的 Glide 引擎入口，实现见 [MediaPickerImageEngine]。 */
object GlideImageEngine {
    @JvmStatic
    fun getInstance(): ImageEngine = MediaPickerImageEngine
}
