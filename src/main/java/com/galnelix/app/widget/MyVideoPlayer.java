/*
 * A JzvdStd video view that keeps the thumbnail, start overlay and error text in step with the
 * library's numeric state, loops playback on completion, and turns taps on a touch layer into a
 * pause/resume toggle or a double-tap callback. Each setAllControlsVisiblity call settles
 * visibility and passes the new state to the StateCallback. On the first state 5 it also schedules
 * a one-shot report through reportHandler. Taps go through a Handler: a single tap is posted with
 * a 310 ms delay and cancelled if a second tap arrives within 300 ms. reset() and
 * onDetachedFromWindow() cancel any pending report, and several overrides catch and drop
 * exceptions.
 */
package com.galnelix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.galnelix.app.R;

public class MyVideoPlayer extends JzvdStd {

    /**
     * Times of the last two taps on rl_touch_help, whose gap decides single versus double tap;
     * mLastTime starts at 0, so the first tap always counts as single.
     */
    private long mLastTime = 0, mCurTime = 0;
    public RelativeLayout rl_touch_help;
    private boolean hasReport;
    private LinearLayout ll_start;
    private ImageView iv_start;
    private SeekBar bottomSeekBar;
    private Context context;
    private DoubleClick doubleClick;
    private StateCallback stateCallback;

    public MyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onPrepared() {
        // Any exception from the library's prepare handling is caught and ignored here.
        try {
            super.onPrepared();
        } catch (Exception e) {

        }

    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        // Runs after super so the loading spinner stays hidden whatever visibility the library
        // chose.
        if (null != loadingProgressBar) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        if (state == 5) {
            if (!hasReport) {
                hasReport = true;
                // Reports once per instance: hasReport is cleared only when reset() or
                // onDetachedFromWindow() removes a pending message 0, so it is scheduled again on
                // the next state 5. It fires REPORT_TIME ms later (default 10 s).
                reportHandler.sendEmptyMessageDelayed(0, REPORT_TIME);
                findViewById(R.id.thumb).setVisibility(GONE);
            }
        }
        if (state == 5) {
            findViewById(R.id.start_layout).setVisibility(GONE);
        } else {
            findViewById(R.id.start_layout).setVisibility(VISIBLE);
        }

        // The thumbnail is forced visible only for states 0 to 4; other states keep whatever was
        // set before, apart from the first state 5 hiding it above.
        if (state == 1 || state == 2 || state == 3 || state == 4 || state == 0) {
            findViewById(R.id.thumb).setVisibility(VISIBLE);
        }
        // Called on every visibility update, so the callback may see the same state more than
        // once.
        if (stateCallback != null)
            stateCallback.state(state);
    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();

    }

    @Override
    public void onStateError() {
        // The error text stays visible until startVideoAfterPreloading hides it.
        findViewById(R.id.tv_video_error).setVisibility(VISIBLE);
        super.onStateError();

    }

    @Override
    public void onCompletion() {
        findViewById(R.id.thumb).setVisibility(VISIBLE);
        // On screen 1, onStateAutoComplete already restarts through startVideo, then setUp
        // re-binds the same URL and title at screen 1; other screens re-bind at screen 0 and start
        // again, so playback loops.
        if (screen == 1) {
            onStateAutoComplete();
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 1);
        } else {
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 0);
            startVideo();
        }
    }

    @Override
    public void onStateAutoComplete() {
        findViewById(R.id.thumb).setVisibility(VISIBLE);
        super.onStateAutoComplete();
        // Restarts right after completing, so the thumbnail shows only until startVideo hides it
        // again.
        startVideo();

    }


    @Override
    public void showWifiDialog() {
        // Skips the dialog when the hosting activity is finishing or destroyed, since a dialog
        // needs a live window.
        if (jzvdContext instanceof Activity) {
            Activity activity = (Activity) jzvdContext;
            if (activity.isFinishing() || activity.isDestroyed())
                return;
        }
        super.showWifiDialog();
    }

    public void showThumb() {
        findViewById(R.id.thumb).setVisibility(VISIBLE);
    }

    @Override
    public void startVideo() {
        try {

            // Clears any flag set by setReplayState, whichever branch follows.
            shouldReplay = false;
            findViewById(R.id.thumb).setVisibility(GONE);
            // Screen 1 opens a new fullscreen MyVideoPlayer on the same data source using the
            // stored Context and shows ll_start; other screens start in place and hide ll_start.
            if (screen == 1) {
                Jzvd.startFullscreenDirectly(context, MyVideoPlayer.class, jzDataSource);
                onStatePreparing();
                ll_start.setVisibility(VISIBLE);
            } else {
                super.startVideo();
                ll_start.setVisibility(GONE);
            }
            resetPlayView();
        } catch (Exception e) {

        }

    }

    @Override
    public void startVideoAfterPreloading() {
        try {
            // Clears error text left by an earlier onStateError before preloading restarts.
            findViewById(R.id.tv_video_error).setVisibility(GONE);
            findViewById(R.id.thumb).setVisibility(VISIBLE);
            super.startVideoAfterPreloading();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private int frontState;

    public void playerPause() {
        try {
            // Pauses only a JZMediaSystem backend, and only once its player and handler exist;
            // other backends are ignored and exceptions dropped.
            if (mediaInterface != null && (mediaInterface instanceof JZMediaSystem)) {
                JZMediaSystem jzMediaSystem = (JZMediaSystem) mediaInterface;
                if (jzMediaSystem != null && jzMediaSystem.mediaPlayer != null && jzMediaSystem.mMediaHandler != null) {
                    jzMediaSystem.pause();
                }
            }
        } catch (Exception e) {

        }
    }

    public void playerResume() {
        // Unlike playerPause, only the backend type is checked and nothing is caught.
        if (mediaInterface != null && (mediaInterface instanceof JZMediaSystem)) {
            JZMediaSystem jzMediaSystem = (JZMediaSystem) mediaInterface;
            if (jzMediaSystem != null) {
                jzMediaSystem.start();
            }
        }

    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        ((ImageView) findViewById(R.id.start)).setImageResource(R.mipmap.ic_video_pause);

    }

    @Override
    public void onStatePlaying() {
        findViewById(R.id.thumb).setVisibility(GONE);
        super.onStatePlaying();
    }

    public void changeProgress(final int progress) {
        // Preview only: shows bottom_progress_change at the bottom bar's value plus the delta,
        // e.g. 40 + 5 = 45, without seeking.
        int pro = bottomProgressBar.getProgress();
        changeProgressBar = ((ProgressBar) findViewById(R.id.bottom_progress_change));
        changeProgressBar.setVisibility(VISIBLE);
        changeProgressBar.setProgress(pro + progress);
    }

    public void seekTo(final int progress) {
        // progress is a percent of the duration added to the current position, with integer
        // division by 100: duration 200000, position 50000, progress 10 gives 2000 * 10 = 20000,
        // so it seeks to 70000; a negative progress seeks back.
        int seekToPosition = (int) (mediaInterface.getCurrentPosition() + mediaInterface.getDuration() / 100 * progress);
        mediaInterface.seekTo(seekToPosition);
        int pro = bottomProgressBar.getProgress();
        bottomProgressBar.setProgress(pro + progress);

        if (changeProgressBar != null) {
            changeProgressBar.setVisibility(GONE);
        }
    }

    public void seekToValue(final long progress) {
        // Does not seek now; only stores the position in the inherited seekToInAdvance field.
        seekToInAdvance = progress;
    }

    private boolean shouldReplay;

    public void setReplayState(boolean isLandscape) {
        this.shouldReplay = isLandscape;
    }

    @Override
    public void reset() {
        // hasMessages must be read before removeMessages: a report still pending clears hasReport,
        // while one already delivered leaves it true, so it never fires again.
        hasReport = hasReport && !reportHandler.hasMessages(0);
        reportHandler.removeMessages(0);
        super.reset();
    }


    /**
     * Invoked from the tap handler when two taps on rl_touch_help come within 300 ms.
     */
    public interface DoubleClick {
        void click();
    }

    /**
     * Receives the raw library state number after each setAllControlsVisiblity.
     */
    public interface StateCallback {
        void state(int state);
    }

    public void setDoubleClick(DoubleClick doubleClick) {
        this.doubleClick = doubleClick;
    }

    public void setStateCallback(StateCallback stateCallback) {
        this.stateCallback = stateCallback;
    }

    private void resetPlayView() {
        isPlay();
    }


    private float xDown;
    private float yDown;

    public boolean isPlay() {
        return state == 5;
    }

    private boolean canPause() {
        // True once a media backend and its handler exist.
        if (mediaInterface != null && mediaInterface.mMediaHandler != null)
            return true;
        return false;

    }

    public void setCurrentMedia(Jzvd jzvd) {
        // Static call: changes the library-wide current player, not only this view.
        Jzvd.setCurrentJzvd(jzvd);
    }

    @Override
    public void init(final Context context) {
        super.init(context);
        // SAVE_PROGRESS is a static Jzvd field, so setting it affects every player in the process.
        Jzvd.SAVE_PROGRESS = true;
        rl_touch_help = (RelativeLayout) findViewById(R.id.rl_touch_help);
        ll_start = (LinearLayout) findViewById(R.id.ll_start);
        iv_start = (ImageView) findViewById(R.id.iv_start);
        changeProgressBar = (ProgressBar) findViewById(R.id.bottom_progress_change);
        resetPlayView();
        rl_touch_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mLastTime = mCurTime;
                mCurTime = System.currentTimeMillis();
                long timeD = mCurTime - mLastTime;
                // E.g. taps at 1000 and 1200 ms: the gap 200 is under 300, so the single tap
                // queued for 1310 is cancelled and a double tap is sent; a third tap at 1400 also
                // pairs with the second.
                if (timeD < 300) {
                    //执行双击效果
                    handler.removeMessages(1);
                    handler.sendEmptyMessage(2);
                } else {
                    // single tap is delayed so a second tap can turn it into a double tap
                    handler.sendEmptyMessageDelayed(1, 310);
                }
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the view; message
     * 1 is a single tap, 2 a double tap.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                        // A single tap toggles: in state 5 it shows start_layout and pauses the
                        // current player; state 6 resumes, state 1 starts the library's current
                        // player, any other state starts this one.
                        if (isPlay()) {
                            findViewById(R.id.start_layout).setVisibility(View.VISIBLE);
                            Jzvd.goOnPlayOnPause();
                        } else {
                            findViewById(R.id.start_layout).setVisibility(View.GONE);
                            if (state == 6) {
                                Jzvd.goOnPlayOnResume();
                            } else if (state == 1) {
                                Jzvd.CURRENT_JZVD.startVideo();
                            } else {
                                startVideo();
                            }
                        }
                        break;
                    case 2:
                        if (doubleClick != null)
                            doubleClick.click();
                        break;
                }
            } catch (Exception e) {

            }

        }
    };


    @Override
    public void onDetachedFromWindow() {
        // Same rule as reset(): a view that detaches before REPORT_TIME elapses does not report
        // later.
        hasReport = hasReport && !reportHandler.hasMessages(0);
        reportHandler.removeMessages(0);
        super.onDetachedFromWindow();

    }

    /**
     * Restarts playback for any message it receives, on the constructing thread's looper.
     */
    private Handler replayHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            startVideo();
            super.handleMessage(msg);
        }
    };

    public interface ReportCallBack {
        void report();
    }

    private ProgressBar changeProgressBar;

    private ReportCallBack reportCallBack;

    public void setReportCallBack(ReportCallBack reportCallBack) {
        this.reportCallBack = reportCallBack;
    }

    public ImageView getThumbView() {
        return findViewById(R.id.thumb);
    }

    /**
     * Delay in ms between the first state 5 and the report, read when the message is scheduled.
     */
    private int REPORT_TIME = 10 * 1000;

    private Handler reportHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Without a callback the message is consumed and nothing is reported.
            if (reportCallBack != null) {
                reportCallBack.report();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Affects only reports scheduled after the call; one already queued keeps its old delay.
     */
    public void setREPORT_TIME(int REPORT_TIME) {
        this.REPORT_TIME = REPORT_TIME;
    }

}
