/*
 * Shares one disk cache for Media3 playback and builds data-source factories that read through it,
 * falling back to HTTP on misses; getCacheDataSourceFactory obtains that cache lazily through
 * getCache.
 */
package com.sydedex.livelib.player

import android.content.Context
import androidx.media3.common.util.UnstableApi
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

@UnstableApi
object VideoCacheManager {
    @Volatile
    private var cache: SimpleCache? = null

    /**
     * 获取单例的 SimpleCache 实例。
     * 使用 StandaloneDatabaseProvider 确保底层的 SQLite 数据库连接被管理。
     */
    fun getCache(context: Context): SimpleCache {
        // Double-checked locking: once the cache is set, the volatile read skips the lock, and the
        // recheck inside it stops two threads from opening two SimpleCache instances on one
        // folder.
        return cache ?: synchronized(this) {
            // Keeps up to 512 MiB under cacheDir/video_cache, evicting least recently used content
            // first.
            cache ?: SimpleCache(
                File(context.applicationContext.cacheDir, "video_cache"),
                LeastRecentlyUsedCacheEvictor(512L * 1024 * 1024),
                StandaloneDatabaseProvider(context.applicationContext),
            ).also { cache = it }
        }
    }

    /**
     * 获取一个用于 Media3 的 CacheDataSource.Factory。
     * @param context 上下文
     */
    fun getCacheDataSourceFactory(context: Context): DataSource.Factory {
        val httpFactory = DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        // Cache read errors bypass the cache and go to the HTTP source instead of failing
        // playback.
        return CacheDataSource.Factory()
            .setCache(getCache(context))
            .setUpstreamDataSourceFactory(httpFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }
}
