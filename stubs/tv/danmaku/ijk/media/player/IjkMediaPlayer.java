// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served here (it is native code): nothing is decoded or shown; it keeps its source, surface and options, reports prepared on the main thread, and keeps play/pause state and a position clock.
package tv.danmaku.ijk.media.player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.util.HashMap;
import java.util.Map;

public class IjkMediaPlayer implements IMediaPlayer {

    public static final int OPT_CATEGORY_FORMAT = 1;
    public static final int OPT_CATEGORY_CODEC = 2;
    public static final int OPT_CATEGORY_PLAYER = 4;

    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_RELEASED = 5;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Long> playerOptions = new HashMap<>();

    private String dataSource;
    private Surface surface;
    private int state = STATE_IDLE;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private long positionMs;
    private long startedAt;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;

    /**
     * Loads nothing in this stub, unlike ijkplayer, which loads its native libraries here.
     */
    public static void loadLibrariesOnce(IjkLibLoader libLoader) {
    }

    /**
     * Only player-category long options are kept in this stub; ijkplayer passes options of every
     * category to its native player.
     */
    public void setOption(int category, String name, long value) {
        if (category == OPT_CATEGORY_PLAYER) {
            playerOptions.put(name, value);
        }
    }

    /**
     * String options are ignored in this stub, unlike ijkplayer, which passes them to its native
     * player.
     */
    public void setOption(int category, String name, String value) {
    }

    public void setDataSource(String path) {
        dataSource = path;
    }

    public String getDataSource() {
        return dataSource;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("no data source");
        }
        state = STATE_PREPARING;
        mainHandler.post(() -> {
            if (state != STATE_PREPARING) {
                return;
            }
            state = STATE_PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
            Long startOnPrepared = playerOptions.get("start-on-prepared");
            if (state == STATE_PREPARED && startOnPrepared != null && startOnPrepared != 0) {
                start();
            }
        });
    }

    public void start() {
        if (state == STATE_PREPARED || state == STATE_PAUSED) {
            state = STATE_STARTED;
            startedAt = SystemClock.uptimeMillis();
        }
    }

    public void pause() {
        if (state == STATE_STARTED) {
            positionMs += SystemClock.uptimeMillis() - startedAt;
            state = STATE_PAUSED;
        }
    }

    public boolean isPlaying() {
        return state == STATE_STARTED;
    }

    public long getCurrentPosition() {
        return state == STATE_STARTED ? positionMs + SystemClock.uptimeMillis() - startedAt : positionMs;
    }

    public void setVolume(float leftVolume, float rightVolume) {
        this.leftVolume = leftVolume;
        this.rightVolume = rightVolume;
    }

    /** Nothing is decoded, so there is no picture size. */
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    public void reset() {
        mainHandler.removeCallbacksAndMessages(null);
        state = STATE_IDLE;
        dataSource = null;
        surface = null;
        positionMs = 0;
        playerOptions.clear();
    }

    public void release() {
        reset();
        state = STATE_RELEASED;
        onPreparedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onErrorListener = null;
        onVideoSizeChangedListener = null;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        onVideoSizeChangedListener = listener;
    }
}
