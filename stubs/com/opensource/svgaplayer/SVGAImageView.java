// Stand-in for SVGAPlayer (com.github.yyued:SVGAPlayer-Android), not served here: an ImageView that "plays" a loaded animation for a fixed time per loop without drawing it.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Playback draws nothing; it only keeps time. Each loop lasts LOOP_MILLIS; after loops loops
 * (0 = endless) the callback hears onFinished, and with clearsAfterStop the drawable is cleared.
 */
public class SVGAImageView extends AppCompatImageView {

    static final long LOOP_MILLIS = 1000L;

    private int loops = 0;
    private boolean clearsAfterStop = true;
    private SVGACallback callback;
    private boolean animating;
    private int playedLoops;
    private final Runnable loopEnd = this::onLoopEnd;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public boolean getClearsAfterStop() {
        return clearsAfterStop;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public SVGACallback getCallback() {
        return callback;
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public void startAnimation() {
        removeCallbacks(loopEnd);
        animating = true;
        playedLoops = 0;
        postDelayed(loopEnd, LOOP_MILLIS);
    }

    public void stopAnimation() {
        removeCallbacks(loopEnd);
        if (!animating) {
            return;
        }
        animating = false;
        if (clearsAfterStop) {
            setImageDrawable(null);
        }
    }

    private void onLoopEnd() {
        if (!animating) {
            return;
        }
        playedLoops++;
        if (loops > 0 && playedLoops >= loops) {
            stopAnimation();
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        if (callback != null) {
            callback.onRepeat();
        }
        postDelayed(loopEnd, LOOP_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(loopEnd);
        animating = false;
        super.onDetachedFromWindow();
    }
}
