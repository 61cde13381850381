/*
 * Converts between Base64 strings and Bitmaps and loads resources without density scaling.
 * base64ToBitmap keeps decoded bitmaps in a process-wide LruCache keyed by the whole Base64
 * string. That cache and its size are created on the first call, so repeated calls with the same
 * string return the cached Bitmap object. bitmapToBase64 and getBitmap do not touch the cache.
 */
package com.galnelix.app.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.LruCache
import android.util.TypedValue
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.SoftReference

/**
 * 图片工具类
 */
object ImageUtil {
    /**
     * Measured in kilobytes, matching the sizeOf override below.
     */
    private var cacheSize = 0 //缓存的大小
    private var mMemoryCache: LruCache<String, Bitmap>? = null

    /**
     * 将base64格式的图片数据转换成图片显示
     *
     * @param base64Data
     */
    fun base64ToBitmap(base64Data: String): Bitmap? {
        if (cacheSize == 0) { //不需要多次赋值
            val maxMemory = Runtime.getRuntime().maxMemory()
            // maxMemory is in bytes, so dividing by 1024 then 8 gives an eighth of the heap in KB.
            // For example, a 256 MB heap gives 32768 KB.
            cacheSize = (maxMemory / 1024 / 8).toInt() //给图片缓存分配总内存的1/8
        }
        if (mMemoryCache == null) {
            mMemoryCache = object : LruCache<String, Bitmap>(cacheSize) {
                override fun sizeOf(key: String, value: Bitmap): Int {
                    // Entries are weighed in KB so their total stays comparable to cacheSize;
                    // bitmaps under 1 KB count as zero.
                    return value.byteCount / 1024
                }
            }
        }
        var b: Bitmap? = null
        var bais: ByteArrayInputStream? = null
        try {
            b = mMemoryCache?.get(base64Data)
            // 将Base64的图片字符串数据解码成字节数组
            if (b == null) {
                // Invalid Base64 throws IllegalArgumentException. The catch below handles it, so
                // the method returns null.
                val bitmapArray = Base64.decode(base64Data, Base64.DEFAULT)
                val options = BitmapFactory.Options()
                // 解码用的临时缓冲区(5MB)
                options.inTempStorage = ByteArray(5 * 1024 * 1024)
                // 将字节数组转换为ByteArrayInputStream
                bais = ByteArrayInputStream(bitmapArray)
                val softReference = SoftReference(
                    BitmapFactory.decodeStream(
                        bais, null,
                        options
                    )
                )
                // decodeStream returns null for bytes it cannot decode. In that case nothing is
                // cached and the method returns null.
                b = softReference.get()
                softReference.clear()
                if (b != null) { //缓存图片
                    mMemoryCache?.put(base64Data, b)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                bais?.close()
                System.gc()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return b
    }

    /**
     * Always encodes as JPEG at quality 100, so any transparency is lost. Base64.DEFAULT inserts
     * line breaks into the output. An IOException yields an empty string.
     */
    fun bitmapToBase64(bitmap: Bitmap): String {
        var baos: ByteArrayOutputStream? = null
        return try {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos) // 参数100表示最高质量
            baos.flush()
            baos.close()
            val bitmapBytes = baos.toByteArray()
            Base64.encodeToString(bitmapBytes, Base64.DEFAULT)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        } finally {
            if (baos != null) {
                try {
                    baos.flush()
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 按资源原始密度加载 bitmap（不缩放）
     */
    fun getBitmap(context: Context, resid: Int): Bitmap {
        val option = BitmapFactory.Options()
        val value = TypedValue()
        // Opening the raw resource fills the TypedValue with the density of the resource file
        // actually chosen.
        context.resources.openRawResource(resid, value)
        // With inScaled false and the target density set to the source density, the bitmap keeps
        // the file's own pixel size on any screen.
        option.inTargetDensity = value.density
        option.inScaled = false
        return BitmapFactory.decodeResource(context.resources, resid, option)
    }
}
