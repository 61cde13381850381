/*
 * A video player view built on JzvdStd that keeps replaying the same source: onCompletion sets up
 * the current URL and title again in the same screen mode and calls startVideo. As the player's
 * state changes, setAllControlsVisiblity shows or hides the thumb image and tells the
 * StartPlayCallback when state 5 or state 7 is reached. The first time state 5 is reached, it
 * posts a delayed message to reportHandler, which calls the ReportCallBack 10 s later. reset and
 * detaching cancel that message. Clicks on the touch overlay, pause/resume and seeking are exposed
 * to the host through public methods and small listener interfaces.
 */
package com.galnelix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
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

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.galnelix.app.R;

public class SplashPlayer extends JzvdStd {
    private static final String DEBUG = "tb-启动页播放器";
    private TypedArray typedArray;
    boolean isRound = true;
    private SeekBar bottomSeekBar;
    private ProgressBar changeProgressBar;
    public RelativeLayout rl_touch_help;
    /**
     * Set by setReplayState and cleared at the start of every startVideo call.
     */
    private boolean shouldReplay;

    private Context context;
    private int frontState;

    private VideoClick clickListener;
    /**
     * True once a report message has been scheduled; it stops setAllControlsVisiblity from
     * scheduling a second one.
     */
    private boolean hasReport;
    private DoubleClick doubleClick;
    private LinearLayout ll_start;
    private ImageView iv_start;

    public SplashPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundPlayer);
        typedArray.recycle();

        this.context = context;
    }

    public SplashPlayer(Context context) {
        super(context);
        this.context = context;
    }

    private long mLastTime = 0;
    private long mCurTime = 0;

    /**
     * Returns true only when the media interface and its mMediaHandler both exist; playerResume
     * and playerPause check this before touching the player.
     */
    private boolean canAction() {
        if (mediaInterface == null) {
            return false;
        }

        if (mediaInterface.mMediaHandler == null) {
            return false;
        }

        return true;
    }


    /**
     * Shows the secondary bar at the bottom bar's progress plus an offset without seeking, e.g.
     * bottom 30 and offset 5 shows 35; seekTo hides it again.
     */
    public void changeProgress(int progress) {
        int pp = bottomProgressBar.getProgress();
        changeProgressBar = findViewById(R.id.bottom_progress_change);
        changeProgressBar.setVisibility(VISIBLE);
        changeProgressBar.setProgress(pp + progress);
    }

    public ImageView getThumbView() {
        return (ImageView) findViewById(R.id.thumb);
    }

    @Override
    public void init(final Context context) {
        super.init(context);
        // SAVE_PROGRESS is an inherited flag; it is set to true for every instance.
        SAVE_PROGRESS = true;
        rl_touch_help = findViewById(R.id.rl_touch_help);
        ll_start = findViewById(R.id.ll_start);
        iv_start = findViewById(R.id.iv_start);

        changeProgressBar = findViewById(R.id.bottom_progress_change);
        // Stays hidden until changeProgress shows a pending seek offset.
        changeProgressBar.setVisibility(GONE);
        ProgressBar bottom_progress = findViewById(R.id.bottom_progress);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottom_progress.getLayoutParams();
        // The bottom progress bar's height is taken from the qb_px_0 dimension.
        layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_0);
        resetPlayView();
        /* *
         * 触摸监听
         * */
        rl_touch_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.click(view);
                }
            }
        });


    }

    private void resetPlayView() {
        isPlay();
    }

    public boolean isPlay() {
        // Counts states 1, 5 and -1 as playing; any other state returns false.
        return state == 1 || state == 5 || state == -1;
    }

    public void setClickListener(VideoClick clickListener) {
        this.clickListener = clickListener;
    }

    public void setDoubleClick(DoubleClick doubleClick) {
        this.doubleClick = doubleClick;
    }


    public interface VideoClick {
        void click(View view);
    }

    public interface DoubleClick {
        void click();
    }

    /**
     * Delay in milliseconds before the report fires: 10 × 1000 = 10000.
     */
    private int REPORT_TIME = 10 * 1000;
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                // Message 1 toggles playback: if isPlay() is true it shows start_layout and calls
                // goOnPlayOnPause, otherwise it hides start_layout and calls startVideo. Message 2
                // calls the double-click listener. Exceptions are swallowed.
                switch (msg.what) {
                    case 1:
                        if (isPlay()) {
                            findViewById(R.id.start_layout).setVisibility(VISIBLE);
                            goOnPlayOnPause();
                        } else {
                            findViewById(R.id.start_layout).setVisibility(GONE);
                            startVideo();
                        }
                        break;
                    case 2:
                        if (doubleClick != null) {
                            doubleClick.click();
                        }
                        break;

                }
            } catch (Exception e) {

            }

        }
    };

    /**
     * Shows the thumb, sets up the same URL and title again, then restarts. In screen 1 it first
     * runs onStateAutoComplete and keeps screen 1; any other screen value is set up as 0.
     */
    public void onCompletion() {
        findViewById(R.id.thumb).setVisibility(VISIBLE);
        if (screen == 1) {
            onStateAutoComplete();
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 1);
        } else {
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, 0);

        }
        startVideo();
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
    }


    @Override
    public void startVideo() {
        try {
            shouldReplay = false;
            findViewById(R.id.thumb).setVisibility(GONE);
            if (screen == 1) {
                Jzvd.startFullscreenDirectly(context, SplashPlayer.class, jzDataSource);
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
            findViewById(R.id.tv_video_error).setVisibility(GONE);
            findViewById(R.id.thumb).setVisibility(VISIBLE);
            super.startVideoAfterPreloading();
        } catch (Exception e) {

        }

    }

    @Override
    public void onDetachedFromWindow() {
        // If the report already fired, no message is pending and hasReport stays true. If one is
        // still pending, it is removed and hasReport becomes false.
        hasReport = hasReport && !reportHandler.hasMessages(0);
        reportHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }


    @Override
    public void reset() {
        try {
            hasReport = hasReport && !reportHandler.hasMessages(0);
            reportHandler.removeMessages(0);
            super.reset();


        } catch (Exception e) {

        }
    }


    /**
     * Adds a percentage of the duration to the current position. Example: duration 60000 ms and
     * progress 10 give 60000/100*10 = 6000 ms past the current position. The division runs first,
     * so a 60050 ms duration also gives 600 per step.
     */
    public void seekTo(int progress) {
        int time = (int) (mediaInterface.getCurrentPosition() + mediaInterface.getDuration() / 100 * progress);
        mediaInterface.seekTo(time);
        int pp = bottomProgressBar.getProgress();
        bottomProgressBar.setProgress(pp + progress);
        if (changeProgressBar != null)
            changeProgressBar.setVisibility(GONE);
    }

    /**
     * Passes the value straight to the media interface as the target position, with no scaling.
     */
    public void seekToAction(long progress) {
        long time = progress;
        mediaInterface.seekTo(time);
    }

    /**
     * Only stores the position in the inherited seekToInAdvance field; nothing here seeks.
     */
    public void seekToValue(long progress) {
        seekToInAdvance = progress;
    }

    /**
     * 视频播放Callback
     */

    private StartPlayCallback mPlayCallback;

    public void setPlayCallback(StartPlayCallback playCallback) {
        mPlayCallback = playCallback;
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        // The loading indicator is hidden after every visibility update, whatever value loadingPro
        // asked for.
        if (loadingProgressBar != null) {
            loadingProgressBar.setVisibility(View.GONE);
        }
        // The report is scheduled only once per instance, 10 s after the first state 5; a reset or
        // detach within those 10 s clears hasReport, so it is scheduled again.
        if (state == 5 && !hasReport) {
            hasReport = true;
            reportHandler.sendEmptyMessageDelayed(0, REPORT_TIME);
            findViewById(R.id.thumb).setVisibility(GONE);
        }
        if (mediaInterface != null) {
            if (mediaInterface instanceof JZMediaSystem) {
            }

        }
        // The thumb is shown for states 0 through 4 and is hidden by the state-5 branch above.
        if (state == 1 || state == 2 || state == 3 || state == 4 || state == 0) {
            findViewById(R.id.thumb).setVisibility(VISIBLE);
        }

        if (mPlayCallback != null) {
            // play() is called on every visibility update made in state 5, not once per playback.
            if (state == 5) {
                mPlayCallback.play();
            }

        }
        if (mPlayCallback != null) {
            // finis() is reached both here, in state 7, and from onStateError.
            if (state == 7) {
                mPlayCallback.finis();
            }

        }
    }

    @Override
    public void showWifiDialog() {
        // No dialog is shown when the context is an Activity that is finishing or destroyed; any
        // other context goes straight to the superclass.
        if (jzvdContext instanceof Activity) {
            Activity activity = (Activity) jzvdContext;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
        }
        super.showWifiDialog();
    }

    public void showThumb() {
        findViewById(R.id.thumb).setVisibility(VISIBLE);
    }


    @Override
    public void onStateError() {
        // The error text is shown before the superclass handling, and the finis callback runs
        // after it.
        findViewById(R.id.tv_video_error).setVisibility(VISIBLE);
        super.onStateError();
        if (mPlayCallback != null) {
            mPlayCallback.finis();
        }

    }

    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
    }

    @Override
    public void onStatePlaying() {
        findViewById(R.id.thumb).setVisibility(GONE);
        super.onStatePlaying();
    }

    @Override
    public void onStateAutoComplete() {
        findViewById(R.id.thumb).setVisibility(GONE);
        super.onStateAutoComplete();
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        // Runs after the superclass handling, so this image replaces any image that handling sets
        // on the start button.
        ImageView imageView = findViewById(R.id.start);
        imageView.setImageResource(R.mipmap.ic_video_pause);
    }

    public void playerResume() {
        // Resumes only a JZMediaSystem whose handler exists; any other media interface is left
        // untouched.
        if (mediaInterface != null && mediaInterface instanceof JZMediaSystem && canAction()) {
            JZMediaSystem player = (JZMediaSystem) mediaInterface;
            if (player != null) {
                player.start();
            }

        }

    }

    public void playerPause() {
        try {
            if (mediaInterface != null && mediaInterface instanceof JZMediaSystem && canAction()) {
                JZMediaSystem player = (JZMediaSystem) mediaInterface;
                // Also requires the underlying mediaPlayer to exist. Any exception from pause is
                // swallowed.
                if (player != null && player.mediaPlayer != null && player.mMediaHandler != null) {
                    player.pause();
                }
            }
        } catch (Exception e) {

        }

    }


    public interface StartPlayCallback {
        void play();

        void finis();
    }


    private ReportCallBack reportCallBack;


    public void setReportCallBack(ReportCallBack reportCallBack) {
        this.reportCallBack = reportCallBack;
    }

    public void setReplayState(boolean shouldReplay) {
        this.shouldReplay = shouldReplay;
    }


    /**
     * Every message runs the report callback; the only message sent is what 0, posted from
     * setAllControlsVisiblity.
     */
    private Handler reportHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (reportCallBack != null) {
                reportCallBack.report();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Any message restarts playback through startVideo.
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
}
