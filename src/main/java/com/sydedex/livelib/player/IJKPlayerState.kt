/*
 * Models each state a player can report as a sealed hierarchy: plain steps are singletons, while
 * prepared, error, buffering and size-change states carry their reported values.
 */
package com.sydedex.livelib.player

sealed class IJKPlayerState {
    object Idle : IJKPlayerState()

    object Preparing : IJKPlayerState()

    data class Prepared(val videoWidth: Int, val videoHeight: Int) : IJKPlayerState()

    object Playing : IJKPlayerState()

    object PlaybackCompleted : IJKPlayerState()

    data class Error(val what: Int, val extra: Int, val message: String) : IJKPlayerState()

    data class Buffering(val isLoading: Boolean) : IJKPlayerState()

    data class VideoSizeChanged(val width: Int, val height: Int) : IJKPlayerState()

    object Reconnecting : IJKPlayerState()
}
