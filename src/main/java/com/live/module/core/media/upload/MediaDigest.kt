package com.live.module.core.media.upload

import com.live.module.core.media.source.PreparedMedia
import java.security.MessageDigest

/** Content digest sent with the upload sign request. */
internal object MediaDigest {
    /** Lower-case hex MD5 of the whole content, read from a fresh stream. */
    fun md5(media: PreparedMedia): String {
        val digest = MessageDigest.getInstance("MD5")
        media.openStream().use { input ->
            val buffer = ByteArray(8 * 1024)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
