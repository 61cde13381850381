/*
 * Chooses non-blank upload names and MIME types, falling back through defaults to fixed values.
 */
package com.live.module.core.media.source

import java.net.URLConnection

internal object MediaMetadata {
    fun fileName(explicitName: String?, defaultName: String?): String = explicitName
        ?.takeIf { it.isNotBlank() }
        ?: defaultName?.takeIf { it.isNotBlank() }
        ?: "upload"

    /**
     * Whitespace-only types are skipped; the guess comes from the name's extension.
     */
    fun mimeType(explicitType: String?, fileName: String): String = explicitType
        ?.takeIf { it.isNotBlank() }
        ?: URLConnection.guessContentTypeFromName(fileName)
        ?: "application/octet-stream"
}
