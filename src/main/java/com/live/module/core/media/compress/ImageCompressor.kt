/*
 * Compresses one image into a fresh cache subdirectory and reports it as Success, Skipped or
 * Failure. compress prepares the source with MediaSourcePreparer, copies byte content to a file
 * when needed, then suspends in compressFile, which turns Luban's callbacks into a resumable
 * result. The sdkRunning flag and successResult decide who deletes the workspace: the finally
 * block does it when neither is set, the Luban callbacks do it once compression has been launched,
 * and a built Success carries the workspace and is closed if cancellation arrives. Cancellation is
 * rethrown, and any other exception becomes Failure.
 */
package com.live.module.core.media.compress

import android.content.Context
import android.graphics.BitmapFactory
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.source.MediaSourcePreparer
import com.live.module.core.media.source.PreparedMedia
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/** Compresses one image from a [MediaSource]. */
public object ImageCompressor {
    /** Runs compression on Dispatchers.IO and owns every temporary input/output file. */
    public suspend fun compress(
        context: Context,
        source: MediaSource,
        options: ImageCompressOptions = ImageCompressOptions()
    ): ImageCompressionResult {
        val applicationContext = context.applicationContext
        // A random UUID subdirectory keeps concurrent calls from sharing files.
        val workspace = File(applicationContext.cacheDir, "media-compress/${UUID.randomUUID()}")
        // True only from launch until a Luban callback fires, so the finally block does not delete
        // files that the SDK may still be writing.
        val sdkRunning = AtomicBoolean(false)
        var prepared: PreparedMedia? = null
        // Set only once Success exists, which tells the finally block that the workspace now
        // belongs to the result.
        var successResult: ImageCompressionResult.Success? = null
        return try {
            withContext(Dispatchers.IO) {
                currentCoroutineContext().ensureActive()
                if (!workspace.mkdirs()) throw IOException("无法创建图片压缩目录")
                val currentPrepared = MediaSourcePreparer(
                    applicationContext.contentResolver,
                    workspace
                ).prepare(source)
                prepared = currentPrepared
                // Inputs under the size threshold return Skipped, and the finally block then
                // closes prepared and removes the workspace.
                if (!ImageCompressionPolicy.shouldCompress(currentPrepared.byteCount, options.ignoreBelowKb)) {
                    return@withContext ImageCompressionResult.Skipped(source)
                }
                val inputFile = when (currentPrepared) {
                    is PreparedMedia.FileContent -> currentPrepared.file
                    is PreparedMedia.ByteContent -> {
                        // Byte content is written to a file because Luban loads a File, and
                        // cancellation is checked before each chunk is read.
                        File(workspace, "input").also { destination ->
                            currentPrepared.openStream().use { input ->
                                destination.outputStream().use { output ->
                                    val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                                    while (true) {
                                        currentCoroutineContext().ensureActive()
                                        val count = input.read(buffer)
                                        if (count < 0) break
                                        output.write(buffer, 0, count)
                                    }
                                }
                            }
                        }
                    }
                }
                currentCoroutineContext().ensureActive()
                val compressed = compressFile(
                    context = applicationContext,
                    file = inputFile,
                    output = workspace,
                    options = options,
                    sdkRunning = sdkRunning,
                    cleanup = { cleanWorkspace(prepared, workspace) }
                )
                currentCoroutineContext().ensureActive()
                // If the compressor hands back the input file itself, no new output exists, so the
                // result is Skipped.
                if (compressed.canonicalFile == inputFile.canonicalFile) {
                    return@withContext ImageCompressionResult.Skipped(source)
                }
                // With inJustDecodeBounds set, only the header is read, which gives the mime type
                // and size without decoding pixels, and a missing type or non-positive size is
                // treated as unreadable output.
                val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
                BitmapFactory.decodeFile(compressed.absolutePath, bounds)
                val mimeType = bounds.outMimeType?.takeIf { it.isNotBlank() }
                    ?: throw IOException("无法读取压缩图片格式")
                if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                    throw IOException("压缩图片不可读取")
                }
                val localSource = MediaSource.LocalFile(
                    compressed,
                    source.originalSource,
                    ImageCompressionPolicy.outputName(currentPrepared.fileName, mimeType),
                    mimeType
                )
                // The source handle and the byte copy are released before the workspace passes to
                // Success.
                currentPrepared.close()
                if (currentPrepared is PreparedMedia.ByteContent) {
                    inputFile.delete()
                }
                ImageCompressionResult.Success(source, localSource, workspace).also {
                    successResult = it
                }
            }
        } catch (cause: CancellationException) {
            // A Success built before cancellation is closed so that its workspace is not leaked,
            // and the exception is then rethrown.
            successResult?.close()
            throw cause
        } catch (_: Exception) {
            // Other exceptions, including the IOExceptions thrown above, collapse into Failure
            // with a fixed message, and the cause is dropped.
            ImageCompressionResult.Failure(source, "图片压缩失败")
        } finally {
            // While the SDK still runs, its callbacks clean the workspace instead.
            if (!sdkRunning.get() && successResult == null) cleanWorkspace(prepared, workspace)
        }
    }

    private suspend fun compressFile(
        context: Context,
        file: File,
        output: File,
        options: ImageCompressOptions,
        sdkRunning: AtomicBoolean,
        cleanup: () -> Unit
    ): File = suspendCancellableCoroutine { continuation ->
        if (continuation.isActive) {
            // The flag is set before launch so that, from this point, cleanup is left to the
            // callbacks or the catch below.
            sdkRunning.set(true)
            try {
                Luban.with(context)
                    .load(file)
                    .ignoreBy(options.ignoreBelowKb)
                    .setTargetDir(output.absolutePath)
                    .setCompressListener(object : OnNewCompressListener {
                        override fun onStart() = Unit

                        override fun onError(key: String?, error: Throwable?) {
                            // Each callback clears the flag and then cleans up itself, because the
                            // finally block in compress skipped cleanup while the flag was set.
                            sdkRunning.set(false)
                            cleanup()
                            if (continuation.isActive) {
                                continuation.resumeWithException(IOException("图片压缩失败", error))
                            }
                        }

                        override fun onSuccess(key: String?, value: File?) {
                            sdkRunning.set(false)
                            if (value == null) {
                                cleanup()
                                if (continuation.isActive) {
                                    continuation.resumeWithException(IOException("压缩没有返回文件"))
                                }
                                return
                            }
                            // If the coroutine is cancelled before the file is taken, the
                            // onCancellation handler removes the workspace, since nothing else
                            // will.
                            continuation.resume(value) { _, _, _ -> cleanup() }
                        }
                    })
                    .launch()
            } catch (error: Exception) {
                // A synchronous throw means no callback will arrive, so this path clears the flag
                // and cleans up.
                sdkRunning.set(false)
                cleanup()
                if (continuation.isActive) continuation.resumeWithException(error)
            }
        }
    }

    /**
     * Only top-level files are deleted, so workspace.delete leaves the directory in place if a
     * subdirectory remains.
     */
    private fun cleanWorkspace(prepared: PreparedMedia?, workspace: File) {
        prepared?.close()
        workspace.listFiles()
            ?.filter(File::isFile)
            ?.forEach(File::delete)
        workspace.delete()
    }
}
