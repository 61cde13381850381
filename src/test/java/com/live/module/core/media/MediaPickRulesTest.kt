/*
 * Checks the rules beneath the pickers. DocumentPicker.parse turns a result intent into content
 * sources or a failure. MediaPermissionPolicy maps the requested permissions and the kind picked
 * to a permission scene, and decides when partial access is enough to continue. UploadSources
 * refuses a content URI passed as a file path.
 */
package com.live.module.core.media

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import com.live.module.core.media.model.MediaSource
import com.live.module.core.media.picker.DocumentPicker
import com.live.module.core.media.picker.MediaKind
import com.live.module.core.media.picker.MediaPermissionPolicy
import com.live.module.core.media.picker.MediaPickResult
import com.live.module.core.media.source.UploadSources
import com.live.module.core.permision.PermissionScene
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the media picker and the document picker rest on. */
@RunWith(RobolectricTestRunner::class)
class MediaPickRulesTest {

    /**
     * Builds a picker result intent whose data holds the first URI. With more than one URI,
     * clipData lists all of them, the first included.
     */
    private fun picked(vararg uris: String) = Intent().apply {
        data = Uri.parse(uris.first())
        if (uris.size > 1) {
            // The clip's label is empty, and its first item repeats data's URI.
            clipData = ClipData.newRawUri("", Uri.parse(uris[0])).also { clip ->
                uris.drop(1).forEach { clip.addItem(ClipData.Item(Uri.parse(it))) }
            }
        }
    }

    @Test
    fun aPickedDocumentBecomesAContentSourceAndRepeatsCountOnce() {
        // docs/1 arrives through both data and the clip but appears once in the sources. That
        // leaves two distinct items, which meets maxItems 2.
        val result = DocumentPicker.parse(picked("content://docs/1", "content://docs/2"), maxItems = 2)
        val sources = (result as MediaPickResult.Selected).sources
        assertEquals(listOf("content://docs/1", "content://docs/2"), sources.map { (it as MediaSource.ContentUri).uri.toString() })
    }

    @Test
    fun tooManyOrNonContentDocumentsFailTheWholePick() {
        // Three distinct URIs exceed maxItems 2, and the whole pick fails instead of keeping the
        // first two.
        assertTrue(DocumentPicker.parse(picked("content://docs/1", "content://docs/2", "content://docs/3"), maxItems = 2) is MediaPickResult.Failure)
        assertTrue(DocumentPicker.parse(picked("file:///sdcard/a.pdf"), maxItems = 1) is MediaPickResult.Failure)
        assertTrue(DocumentPicker.parse(null, maxItems = 1) is MediaPickResult.Failure)
    }

    @Test
    fun storageRequestsMapToTheScenesOfTheKindPicked() {
        // The same pair of media permissions maps to the image-only scene or the general storage
        // scene, depending on the kind picked.
        val storage = listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        assertEquals(PermissionScene.STORAGE_IMAGE, MediaPermissionPolicy.scene(storage, MediaKind.IMAGES))
        assertEquals(PermissionScene.STORAGE, MediaPermissionPolicy.scene(storage, MediaKind.MIXED))
        assertEquals(PermissionScene.CAMERA, MediaPermissionPolicy.scene(listOf(Manifest.permission.CAMERA), MediaKind.IMAGES))
        // A request that mixes camera and storage has no single scene and is refused.
        assertNull(MediaPermissionPolicy.scene(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), MediaKind.IMAGES))
    }

    @Test
    fun partialPhotoAccessIsEnoughOnlyForStorage() {
        // With the exact grant missing but partial access given, a storage pick may continue and a
        // camera pick may not.
        assertTrue(MediaPermissionPolicy.canContinue(PermissionScene.STORAGE_IMAGE, grantedExact = false, partial = true))
        assertFalse(MediaPermissionPolicy.canContinue(PermissionScene.CAMERA, grantedExact = false, partial = true))
    }

    @Test(expected = IllegalArgumentException::class)
    fun aContentUriStringIsNotTakenAsAFilePath() {
        // The string has a content scheme, so fromPath throws instead of treating it as a file
        // path.
        UploadSources.fromPath("content://media/external/images/1")
    }
}
