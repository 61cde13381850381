/*
 * A muted video player view with rounded corners, built on JzvdStd, that loops its clip and
 * reports playback to listeners the host registers. startVideo posts its work to the UI thread,
 * then either opens a fullscreen copy of the player or lets the base class start playback. The
 * state callbacks switch the thumbnail and error views and set the volume back to zero.
 * setAllControlsVisiblity acts as the central hook: the base calls it on state changes, and from
 * there it fires the play and finish callbacks and schedules one delayed report. hasReport and
 * reportHandler are shared with reset and onDetachedFromWindow, which cancel a report that has not
 * yet fired.
 */
package com.galnelix.app.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;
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

public class MyVideoRoundPlayer extends JzvdStd {
    /**
     * Public so hosts can reach it; init forwards its clicks to the VideoClick listener if one is
     * set.
     */
    public RelativeLayout rl_touch_help;
    private ProgressBar changeProgressBar;
    private LinearLayout ll_start;
    private ImageView iv_start;
    private TypedArray typedArray;
    private Context context;
    boolean isRound = true;
    private StartPlayCallback mPlayCallback;
    private SeekBar bottomSeekBar;
    private long mLastTime = 0L;
    private long mCurTime = 0L;
    private ReportCallBack reportCallBack;
    private VideoClick clickListener;
    private DoubleClick doubleClick;
    /**
     * These static accessors read another instance's listeners and are used by the inner handlers
     * and the click listener; each returns null until the matching setter runs.
     */
    public static VideoClick getClickListener(MyVideoRoundPlayer videoRoundPlayer) {
        return videoRoundPlayer.clickListener;
    }

    public static DoubleClick getDoubleClick(MyVideoRoundPlayer videoRoundPlayer) {
        return videoRoundPlayer.doubleClick;
    }
    public static ReportCallBack getReportCallBack(MyVideoRoundPlayer videoRoundPlayer) {
        return videoRoundPlayer.reportCallBack;
    }
    /**
     * Set when the delayed report is scheduled in setAllControlsVisiblity, and reset to false by
     * reset or detach only while that report is still pending.
     */
    private boolean hasReport;
    private boolean shouldReplay;
    private int frontState;
    /**
     * Message 1 toggles playback: while isPlay() is true it shows start_layout and calls the
     * global pause/resume, otherwise it hides start_layout and starts the video. Message 2
     * forwards to the double-click listener. Any exception in either branch is discarded.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                        if (isPlay()) {
                            findViewById(R.id.start_layout).setVisibility(View.VISIBLE);
                            Jzvd.goOnPlayOnPause();
                        } else {
                            findViewById(R.id.start_layout).setVisibility(View.GONE);
                            startVideo();
                        }
                        break;
                    case 2:
                        if (getDoubleClick(MyVideoRoundPlayer.this) != null) {
                            getDoubleClick(MyVideoRoundPlayer.this).click();
                        }
                        break;
                    default:
                        break;
                }
            } catch (Exception e) {

            }

        }
    };
    /**
     * Delay in milliseconds (10 000, so 10 s) between first reaching the playing state and the
     * report callback.
     */
    private int REPORT_TIME = 10 * 1000;
    /**
     * Any message calls the report callback; only message 0 is sent, from setAllControlsVisiblity,
     * and reset and detach remove it.
     */
    private Handler reportHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (getReportCallBack(MyVideoRoundPlayer.this) != null) {
                getReportCallBack(MyVideoRoundPlayer.this).report();
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Any message restarts playback through this class's startVideo.
     */
    private Handler replayHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            startVideo();
            super.handleMessage(msg);
        }
    };
    /**
     * Paused, normal, complete and error states return false, so handler message 1 starts the
     * video from any of them instead of toggling pause.
     */
    public boolean isPlay() {
        return state == STATE_PREPARING || state == STATE_PLAYING || state == STATE_IDLE;
    }


    public MyVideoRoundPlayer(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The context is stored because startVideo passes it to startFullscreenDirectly.
     */
    public MyVideoRoundPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundPlayer);
        typedArray.recycle();
        this.context = context;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A static flag on the library, so it turns on progress saving for every Jzvd instance,
        // not only this one.
        Jzvd.SAVE_PROGRESS = true;
        rl_touch_help = findViewById(R.id.rl_touch_help);
        ll_start = findViewById(R.id.ll_start);
        iv_start = findViewById(R.id.iv_start);
        changeProgressBar = findViewById(R.id.bottom_progress_change);
        changeProgressBar.setVisibility(GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) findViewById(R.id.bottom_progress).getLayoutParams();
        layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_0);
        resetPlayView();
        rl_touch_help.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getClickListener(MyVideoRoundPlayer.this) != null)
                    getClickListener(MyVideoRoundPlayer.this).click(v);
            }
        });
        // The outline extends qb_px_16 below the view, with that same corner radius. For a view of
        // height H the rect ends at H + r, so the bottom arcs fall outside the view and only the
        // top two corners appear rounded.
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                Log.e("JZVD", "getOutline: ------->" + view);
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight() + (int) getResources().getDimension(R.dimen.qb_px_16), getResources().getDimension(R.dimen.qb_px_16));

            }
        });
        // Without this the outline only shapes the shadow; clipping is what actually cuts the
        // video to the rounded shape.
        setClipToOutline(true);
        try {
            // mediaInterface may still be null before setUp, so this mute is repeated in the state
            // callbacks.
            if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {//mute
                JZMediaSystem mediaSystem = ((JZMediaSystem) mediaInterface);
                if (mediaSystem != null) {
                    mediaSystem.setVolume(0f, 0f);
                }
            }
        } catch (Exception e) {

        }

    }

    private void resetPlayView() {
        isPlay();
    }

    /**
     * Shows a preview bar during a drag at the current progress plus the offset, e.g. 40 + 15
     * shows 55. ProgressBar clamps values outside its range.
     */
    public void changeProgress(int offsetProgress) {
        int oldProgress = bottomProgressBar.getProgress();
        changeProgressBar = findViewById(R.id.bottom_progress_change);
        changeProgressBar.setVisibility(VISIBLE);
        changeProgressBar.setProgress(oldProgress + offsetProgress);
    }

    /**
     * progress is a percentage offset from the current position, not an absolute value. Example:
     * duration 120000 ms, position 30000, progress 10 gives 30000 + 1200 * 10 = 42000. The integer
     * division drops the remainder of duration/100 first, and a negative progress seeks backwards.
     */
    public void seekTo(int progress) {
        long currentPosition = mediaInterface.getCurrentPosition();
        long duration = mediaInterface.getDuration();
        long progressNew = currentPosition + duration / 100 * progress;
        mediaInterface.seekTo((int) progressNew);
        int oldProgress = bottomProgressBar.getProgress();
        int newProgress = oldProgress + progress;
        // The bottom bar moves by the same percentage so it matches the seek before the next
        // progress update; the preview bar from changeProgress is then hidden.
        bottomProgressBar.setProgress(newProgress);
        if (changeProgressBar != null) {
            changeProgressBar.setVisibility(GONE);
        }
    }

    /**
     * Unlike seekTo, this takes an absolute position in milliseconds and passes it through
     * unchanged.
     */
    public void seekToAction(long progressNew) {
        mediaInterface.seekTo(progressNew);
    }

    /**
     * Only stores the position in the base field seekToInAdvance; no seek happens here.
     */
    public void seekToValue(long progressNew) {
        seekToInAdvance = progressNew;
    }

    @Override
    public void setUp(String url, String title, int screen) {
        super.setUp(url, title, screen);
    }

    public ImageView getThumbView() {
        return findViewById(R.id.thumb);
    }

    /**
     * Re-running setUp on the same URL and then starting again makes the clip loop. In fullscreen,
     * onStateAutoComplete posts its own startVideo, which runs after this synchronous setUp. The
     * cast assumes the current URL is a String.
     */
    @Override
    public void onCompletion() {
        findViewById(R.id.thumb).setVisibility(View.VISIBLE);
        if (screen == Jzvd.SCREEN_FULLSCREEN) {
            onStateAutoComplete();
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, Jzvd.SCREEN_FULLSCREEN);
        } else {
            setUp((String) jzDataSource.getCurrentUrl(), jzDataSource.title, Jzvd.SCREEN_NORMAL);
            startVideo();
        }
    }



    /**
     * shouldReplay is cleared right away. The rest is posted, so it runs after the current UI work
     * and outside this try block. The fullscreen branch opens a new player of this class with the
     * same data source and shows ll_start. The normal branch delegates to the base and hides
     * ll_start.
     */
    @Override
    public void startVideo() {
        try {
            shouldReplay = false;
            ll_start.post(() -> {
                findViewById(R.id.thumb).setVisibility(View.GONE);
                if (screen == Jzvd.SCREEN_FULLSCREEN) {
                    Jzvd.startFullscreenDirectly(context, MyVideoRoundPlayer.class, jzDataSource);
                    onStatePreparing();
                    ll_start.setVisibility(VISIBLE);
                } else {
                    super.startVideo();
                    ll_start.setVisibility(GONE);
                }
                resetPlayView();

            });

        } catch (Exception e) {

        }
    }

    /**
     * The posted view changes run after the synchronous base call, so they override any visibility
     * the base sets for the thumbnail.
     */
    @Override
    public void startVideoAfterPreloading() {
        try {
            ll_start.post(() -> {
                findViewById(R.id.tv_video_error).setVisibility(View.GONE);
                findViewById(R.id.thumb).setVisibility(View.VISIBLE);
            });
            super.startVideoAfterPreloading();
        } catch (Exception e) {
        }

    }

    public void showThumb(){
        findViewById(R.id.thumb).setVisibility(View.VISIBLE);
    }

    /**
     * The loading spinner is hidden after every base update because the hide is posted to run
     * after it.
     */
    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, posterImg, bottomPro, retryLayout);
        ll_start.post(() -> {
            if (loadingProgressBar != null) {
                loadingProgressBar.setVisibility(GONE);
            }

        });
        // hasReport is cleared only when a pending report is cancelled, so the report fires at
        // most once per instance.
        if (state == STATE_PLAYING && !hasReport) {
            hasReport = true;
            // The report fires only if the message is still queued after REPORT_TIME.
            reportHandler.sendEmptyMessageDelayed(0, REPORT_TIME);
            ll_start.post(() -> {
                findViewById(R.id.thumb).setVisibility(View.GONE);
            });

        }
        if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {//mute
            JZMediaSystem mediaSystem = ((JZMediaSystem) mediaInterface);
            if (mediaSystem != null) {
                mediaSystem.setVolume(0f, 0f);
            }
        }

        // The thumbnail covers the view while nothing is rendering yet; onStatePlaying hides it
        // again.
        if (state == STATE_PREPARING || state == STATE_PREPARING_CHANGE_URL || state == STATE_PREPARING_PLAYING || state == STATE_PREPARED || state == STATE_NORMAL) {
            ll_start.post(() -> {
                findViewById(R.id.thumb).setVisibility(View.VISIBLE);
            });

        }
        // play() can run on every control update while the player is playing, not just once per
        // start, so implementations should tolerate repeated calls.
        if (mPlayCallback != null && state == STATE_PLAYING) {
            mPlayCallback.play();
        }
        if (mPlayCallback!=null && state==STATE_AUTO_COMPLETE){
            mPlayCallback.finis();
        }
    }

    @Override
    public void onStateError() {
        ll_start.post(() -> {
            findViewById(R.id.tv_video_error).setVisibility(View.VISIBLE);
        });
        super.onStateError();
    }

    /**
     * Muted again here, and again in onPrepared, because the media interface is created or
     * prepared after init runs.
     */
    @Override
    public void onStatePreparing() {
        super.onStatePreparing();
        try {
            if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {//mute
                JZMediaSystem mediaSystem = ((JZMediaSystem) mediaInterface);
                if (mediaSystem != null) {
                    mediaSystem.setVolume(0f, 0f);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStatePlaying() {
        ll_start.post(() -> {
            findViewById(R.id.thumb).setVisibility(View.GONE);
        });
        super.onStatePlaying();
    }

    @Override
    public void onPrepared() {
        try {
            super.onPrepared();
            if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {//mute
                JZMediaSystem mediaSystem = ((JZMediaSystem) mediaInterface);
                if (mediaSystem != null) {
                    mediaSystem.setVolume(0f, 0f);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onStatePreparingPlaying() {
        super.onStatePreparingPlaying();

    }

    /**
     * The icon change is posted so it replaces the icon the base sets in super.onStatePause.
     */
    @Override
    public void onStatePause() {

        super.onStatePause();
        ll_start.post(() -> {
            ((ImageView) findViewById(R.id.start)).setImageResource(R.mipmap.ic_video_pause);
        });

    }

    /**
     * Pauses the media system directly, bypassing the Jzvd state methods, so onStatePause and its
     * icon change do not run. It acts only when both mediaPlayer and mMediaHandler exist, and
     * exceptions are discarded.
     */
    public void playerPause() {
        try {
            JZMediaInterface mediaInterface = this.mediaInterface;
            if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {
                JZMediaSystem player = ((JZMediaSystem) mediaInterface);
                if (player != null && player.mediaPlayer != null && player.mMediaHandler != null) {
                    player.pause();
                }
            }

        } catch (Exception e) {

        }
    }

    /**
     * Resumes the media system directly, without going through the Jzvd state machine.
     */
    public void playerResume() {
        if (mediaInterface != null && mediaInterface instanceof JZMediaSystem) {
            JZMediaSystem player = ((JZMediaSystem) mediaInterface);
            if (player != null)
                player.start();
        }
    }

    @Override
    public void onStateAutoComplete() {
        ll_start.post(() -> {
            findViewById(R.id.thumb).setVisibility(View.VISIBLE);
        });
        super.onStateAutoComplete();
        startVideo();
    }

    @Override
    public void reset() {
        // Example: a report scheduled at 0 s and a reset at 4 s finds the message pending, so
        // hasReport turns false and the next playing state schedules a fresh 10 s timer. A reset
        // at 12 s finds nothing pending, so hasReport stays true.
        hasReport = hasReport && !reportHandler.hasMessages(0);
        reportHandler.removeMessages(0);
        super.reset();
    }

    @Override
    public void onDetachedFromWindow() {
        // Same cancellation as reset, so the report callback cannot fire after the view has left
        // its window.
        hasReport = hasReport && !reportHandler.hasMessages(0);
        reportHandler.removeMessages(0);
        super.onDetachedFromWindow();
    }

    public void setClickListener(VideoClick listener) {
        clickListener = listener;
    }

    public void setDoubleClick(DoubleClick doubleClick) {
        this.doubleClick = doubleClick;
    }

    public void setReportCallBack(ReportCallBack reportCallBack) {
        this.reportCallBack = reportCallBack;
    }

    /**
     * startVideo clears this flag on every call.
     */
    public void setReplayState(boolean replay) {
        shouldReplay = replay;
    }

    /**
     * play is called from playing-state updates and finis from the auto-complete state, both in
     * setAllControlsVisiblity.
     */
    public interface StartPlayCallback {
        void play();
        void finis();
    }

    public void setmPlayCallback(StartPlayCallback playCallback) {
        mPlayCallback = playCallback;
    }

    public interface ReportCallBack {
        void report();
    }

    public interface VideoClick {
        void click(View view);
    }

    public interface DoubleClick {
        void click();
    }

    @Override
    public void showWifiDialog() {
        // Don't show the dialog for a finishing or destroyed activity
        if (jzvdContext instanceof Activity) {
            Activity mActivity = (Activity) jzvdContext;
            if (mActivity.isFinishing() || mActivity.isDestroyed()) {
                return;
            }
        }
        // Contexts that are not Activities skip the check and always reach the base dialog.
        super.showWifiDialog();
    }

}
