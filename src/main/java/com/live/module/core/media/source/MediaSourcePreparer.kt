/*
 * Turns a MediaSource into a PreparedMedia that can be opened for reading. Local files are checked
 * and used in place, byte sources are wrapped, and content Uris are copied into a temporary file
 * under the given directory. prepare runs the work on the IO dispatcher and closes any result
 * already built if the call then fails or is cancelled. The returned value belongs to the caller,
 * who must close it so temporary copies get deleted.
 */
package com.live.module.core.media.source

import android.content.ContentResolver
import android.provider.OpenableColumns
import com.live.module.core.media.model.MediaSource
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class MediaSourcePreparer(
    private val contentResolver: ContentResolver,
    private val temporaryDirectory: File
) {
    suspend fun prepare(source: MediaSource): PreparedMedia {
        // Set only once prepareContent returns, so the catch can still release a result when
        // cancellation surfaces as withContext exits.
        var prepared: PreparedMedia? = null
        try {
            return withContext(Dispatchers.IO) {
                currentCoroutineContext().ensureActive()
                prepareContent(source).also { prepared = it }
            }
        } catch (failure: Throwable) {
            // Release whatever was already prepared when the call fails or is cancelled.
            prepared?.close()
            throw failure
        }
    }

    private suspend fun prepareContent(source: MediaSource): PreparedMedia = when (source) {
        is MediaSource.LocalFile -> {
            // Checked once here only; isTemporary false means close leaves the caller's file in
            // place.
            if (!source.file.isFile || !source.file.canRead()) {
                throw FileNotFoundException("\u5a92\u4f53\u6587\u4ef6\u4e0d\u5b58\u5728\u6216\u4e0d\u53ef\u8bfb\u53d6")
            }
            val name = MediaMetadata.fileName(source.fileName, source.file.name)
            PreparedMedia.FileContent(
                source = source,
                fileName = name,
                mimeType = MediaMetadata.mimeType(source.mimeType, name),
                byteCount = source.file.length(),
                file = source.file,
                isTemporary = false
            )
        }

        is MediaSource.ContentUri -> source.prepareUri()
        is MediaSource.Bytes -> PreparedMedia.ByteContent(
            source = source,
            fileName = source.fileName,
            mimeType = MediaMetadata.mimeType(source.mimeType, source.fileName)
        )
    }

    private suspend fun MediaSource.ContentUri.prepareUri(): PreparedMedia.FileContent {
        val name = MediaMetadata.fileName(
            explicitName = fileName,
            defaultName = queryFileName(this)
        )
        val resolvedMimeType = mimeType?.takeIf(String::isNotBlank) ?: contentResolver.getType(uri)
        val normalizedMimeType = MediaMetadata.mimeType(resolvedMimeType, name)
        // Creates the directory only when missing; failure aborts before any temporary file
        // exists.
        if (!temporaryDirectory.isDirectory && !temporaryDirectory.mkdirs()) {
            throw IOException("\u65e0\u6cd5\u521b\u5efa\u5a92\u4f53\u4e34\u65f6\u76ee\u5f55")
        }
        val temporary = File.createTempFile(
            /* prefix = */ "media-",
            /* suffix = */ ".tmp",
            /* directory = */ temporaryDirectory
        )
        try {
            contentResolver.openInputStream(uri)?.use { input ->
                temporary.outputStream().use { output ->
                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                    while (true) {
                        // Checked before each chunk so cancellation stops a long copy between
                        // reads.
                        currentCoroutineContext().ensureActive()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                    }
                }
            } ?: throw FileNotFoundException("\u65e0\u6cd5\u6253\u5f00\u6240\u9009\u5a92\u4f53")
            // A final check after the streams close, so a cancelled call leaves no copy behind.
            currentCoroutineContext().ensureActive()
            return PreparedMedia.FileContent(
                source = this,
                fileName = name,
                mimeType = normalizedMimeType,
                byteCount = temporary.length(),
                file = temporary,
                isTemporary = true
            )
        } catch (failure: Throwable) {
            // Also runs for cancellation and a null stream, which would otherwise orphan the copy.
            temporary.delete()
            throw failure
        }
    }

    private fun queryFileName(source: MediaSource.ContentUri): String? {
        // Skips the resolver query when a name was given; prepareUri evaluates this call even
        // though that name wins anyway.
        if (!source.fileName.isNullOrBlank()) return source.fileName
        return try {
            contentResolver.query(
                /* uri = */ source.uri,
                /* projection = */ arrayOf(OpenableColumns.DISPLAY_NAME),
                /* selection = */ null,
                /* selectionArgs = */ null,
                /* sortOrder = */ null
            )?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing column, empty cursor or null value yields null, so the name falls back
                // to "upload".
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) {
                    cursor.getString(index)
                } else {
                    null
                }
            }
        } catch (_: UnsupportedOperationException) {
            // Providers that reject the query just give no name instead of failing preparation.
            null
        } catch (_: IllegalArgumentException) {
            null
        }
    }
}
