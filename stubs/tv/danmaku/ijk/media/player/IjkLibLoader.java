// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served here: loads the player's native libraries (there are none here).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    void loadLibrary(String libName);
}
