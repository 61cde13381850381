package share

import androidx.annotation.DrawableRes

/** One entry of the share sheet: icon, label and channel. */
class ShareItem(@DrawableRes private val icon: Int, private val title: String, val channel: ShareChannel) {
    @DrawableRes
    fun iconRes(): Int = icon

    fun titleRes(): String = title
}
