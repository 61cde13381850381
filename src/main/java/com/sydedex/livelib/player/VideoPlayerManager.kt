package com.sydedex.livelib.player

import com.blankj.utilcode.util.LogUtils
import java.util.Collections
import java.util.LinkedHashMap

object VideoPlayerManager {
    private val MAX_PLAYER_COUNT = 5

    // LRU cache for players, kept in access order.
    private val players =
        Collections.synchronizedMap(
            object : LinkedHashMap<String, IJKPlayer>(0, 0.75f, true) {
                override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String, IJKPlayer>?): Boolean {
                    // Never auto-remove. We handle eviction logic in trimCache().
                    return false
                }
            },
        )

    /**
     * Retrieves a player for the given [url] from the cache, or creates a new one if it doesn't
     * exist. If an existing player is found, it is moved to the most recently used position.
     */
    fun getOrCreatePlayer(url: String): IJKPlayer =
        synchronized(players) {
            // The map keeps access order, so this lookup also moves a found player to the tail,
            // away from trimming.
            val existing = players[url]
            if (existing == null) {
                val player = IJKPlayer()
                players[url] = player
                LogUtils.d("VideoPlayerManager", "Created new player. Cache size: ${players.size}")
                player
            } else {
                LogUtils.d("VideoPlayerManager", "Reusing existing player for: $url")
                existing
            }
        }

    /**
     * Returns the current number of active players in the cache.
     */
    fun getCacheSize(): Int = players.size

    /**
     * Releases all players in the cache and clears it.
     */
    fun releaseAll() {
        synchronized(players) {
            players.values.forEach { it.release() }
            players.clear()
        }
    }

    /**
     * Evicts players from the cache if the current size exceeds [MAX_PLAYER_COUNT].
     */
    fun trimCache(currentUrl: String) {
        // Iterating a synchronizedMap needs a manual lock on the map itself.
        synchronized(players) {
            val size = players.size
            if (size > MAX_PLAYER_COUNT) {
                LogUtils.d("VideoPlayerManager", "Trimming cache. Current: $size, Max: $MAX_PLAYER_COUNT")
                val it = players.entries.iterator()
                // Iteration starts at the least recently used entry. For example, 7 players lose
                // the 2 oldest, skipping currentUrl.
                while (it.hasNext() && players.size > MAX_PLAYER_COUNT) {
                    val entry = it.next()
                    val key = entry.key
                    val player = entry.value
                    if (key != currentUrl) {
                        LogUtils.w("VideoPlayerManager", "Releasing idle player: $key")
                        // Removing through the iterator avoids a ConcurrentModificationException.
                        // The player is released only after it leaves the map.
                        it.remove()
                        player.release()
                    }
                }
            }
        }
    }
}
