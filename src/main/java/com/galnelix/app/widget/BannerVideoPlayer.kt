/*
 * Extends a JzvdStd player for use inside a banner, replacing its bottom progress bar with an
 * external seek bar, play button and floating time label that the host supplies through
 * setPlayView, setProgressBar and setFloatTimeLayout. Each player state callback calls the parent
 * first, then refreshes the play icon and shows the controls. Playing and pause also start a
 * main-thread timer that collapses the controls after three seconds. Seeking works in percent: the
 * seek bar is fixed to 0..100, and a drag is turned into a media position only when the touch
 * ends. The host calls onBannerDetach and onBannerAttach as the banner page leaves and returns, so
 * playback paused on detach resumes on attach.
 */
package com.galnelix.app.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.jzvd.JZUtils
import cn.jzvd.Jzvd
import cn.jzvd.JzvdStd

import com.galnelix.app.R

class BannerVideoPlayer : JzvdStd{



    /**
     * Host-supplied views, all optional; every use goes through a null-safe call, so a player
     * without them still works.
     */
    private var progressLayout: View? = null
    private var progressSeekBar: SeekBar? = null
    private var floatTimeLayout: View? = null
    private var floatTimeCurrent: TextView? = null
    private var floatTimeTotal: TextView? = null
    private var playView: ImageView? = null

    /**
     * True while the user drags the seek bar; onProgress skips its updates then, so playback ticks
     * do not move the thumb under the finger.
     */
    private var trackingProgress: Boolean = false
    /**
     * Set by onBannerDetach when playback was running or about to run, and consumed and cleared by
     * onBannerAttach.
     */
    private var playingWhenDetached = false

    /**
     * Main-looper handler that owns the single pending auto-hide task; every path that shows or
     * hides controls removes it first, so at most one collapse is queued.
     */
    private val controlHandler = Handler(Looper.getMainLooper())

    /**
     * Normal and pressed looks for the seek bar, loaded in setProgressBar and swapped during a
     * drag.
     */
    private var progressDrawableNormal: Drawable? = null
    private var progressDrawablePressed: Drawable? = null
    private var thumbDrawableNormal: Drawable? = null
    private var thumbDrawablePressed: Drawable? = null

    private val hideControlRunnable= Runnable {
         collapseControls()
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context) {
        super.init(context)
        bottomProgressBar?.visibility = View.GONE
    }

    /**
     * The click toggles playback, and the icon is synced at once so it matches the current state
     * before any later state callback.
     */
    fun setPlayView(playView: ImageView?) {
        this.playView = playView
        playView?.setOnClickListener { togglePlayPause() }
        updatePlayView()
    }

    /**
     * Installs the drag listener and then forces range 0..100, because both the drag math and
     * onProgress assume percent values.
     */
    fun setProgressBar(progressLayout: View?, progressSeekBar: SeekBar?) {
        this.progressLayout = progressLayout
        this.progressSeekBar = progressSeekBar
        progressSeekBar?.let {
            progressDrawableNormal =
                ContextCompat.getDrawable(context, R.drawable.banner_seekbar_progress)
            progressDrawablePressed =
                ContextCompat.getDrawable(context, R.drawable.banner_seekbar_progress_pressed)
            thumbDrawableNormal =
                ContextCompat.getDrawable(context, R.drawable.banner_seekbar_thumb_normal)
            thumbDrawablePressed =
                ContextCompat.getDrawable(context, R.drawable.banner_seekbar_thumb_pressed)
            it.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        val duration = this@BannerVideoPlayer.getDuration()
                        // Percent of duration, for example progress 25 with duration 200000 gives
                        // 50000 for the floating label.
                        val currentPosition = progress * duration / 100
                        updateFloatTime(currentPosition, duration)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                    trackingProgress = true
                    controlHandler.removeCallbacks(hideControlRunnable)
                    showFloatTime()
                    switchToPressedProgressDrawable(seekBar)
                }

                // The seek is applied only here, on release, and only when media is playing or
                // paused; in any other state the thumb moves but the position does not.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    trackingProgress = false
                    hideFloatTime()
                    restoreNormalProgressDrawable(seekBar, seekBar?.progress ?: 0)
                    val jzvd: Jzvd = this@BannerVideoPlayer
                    if (jzvd.state == STATE_PLAYING || jzvd.state == STATE_PAUSE) {
                        // Same percent conversion as the live label, using the released thumb
                        // position.
                        val targetPosition = (seekBar?.progress ?: 0) * jzvd.getDuration() / 100
                        try {
                            jzvd.mediaInterface?.seekTo(targetPosition.toLong())
                        } catch (ignored: Exception) {
                        }
                    }
                    // Restarts the auto-hide timer that onStartTrackingTouch cancelled.
                    showControlsAndAutoHide()
                }
            })
        }
        syncProgress()
    }

    /**
     * When playback was not resumed, controls stay shown without a timer, since the player is
     * idle.
     */
    fun onBannerAttach() {
        hideFloatTime()
        restoreNormalProgressDrawableIfNeeded()
        if (playingWhenDetached) {
            resumeVideo()
            playingWhenDetached = false
        } else {
            updatePlayView()
            showControls()
        }
    }

    fun onBannerDetach() {
        // Preparing-playing counts as playing, so a video still loading on detach is also resumed
        // on attach.
        playingWhenDetached = state == STATE_PLAYING || state == STATE_PREPARING_PLAYING
        if (playingWhenDetached) {
            pauseVideo()
        }
        restoreNormalProgressDrawableIfNeeded()
        hideControlsSafely()
    }

    fun wakeControls() {
        showControlsAndAutoHide()
    }

    /**
     * Skips the parent dialog when the player's context is an activity that is finishing or
     * destroyed.
     */
    override fun showWifiDialog() {
        val context = jzvdContext
        if (context is Activity) {
            val activity = context as Activity
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
        }
        super.showWifiDialog()
    }

    // The built-in bottom progress bar is always hidden; the banner uses its own seek bar.
    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        thumbImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        super.setAllControlsVisiblity(
            topCon,
            bottomCon,
            startBtn,
            loadingPro,
            thumbImg,
            GONE,
            retryLayout
        )
    }

    fun setFloatTimeLayout(
        floatTimeLayout: View?,
        floatTimeCurrent: TextView?,
        floatTimeTotal: TextView?
    ) {
        this.floatTimeLayout = floatTimeLayout
        this.floatTimeCurrent = floatTimeCurrent
        this.floatTimeTotal = floatTimeTotal
    }

    override fun onStatePreparing() {
        Log.d(TAG, "onStatePreparing")
        super.onStatePreparing()
        updatePlayView()
    }

    override fun onStatePreparingPlaying() {
        Log.d(TAG, "onStatePreparingPlaying")
        super.onStatePreparingPlaying()
        updatePlayView()
    }

    override fun onStatePlaying() {
        Log.d(TAG, "onStatePlaying")
        super.onStatePlaying()
        updatePlayView()
        showControlsAndAutoHide()
    }

    override fun onStatePause() {
        Log.d(TAG, "onStatePause")
        super.onStatePause()
        updatePlayView()
        showControlsAndAutoHide()
    }

    override fun onStateError() {
        Log.d(TAG, "onStateError")
        super.onStateError()
        updatePlayView()
        showControls()
    }

    /**
     * The seek bar is pinned to full at completion, whatever the last progress tick was.
     */
    override fun onStateAutoComplete() {
        Log.d(TAG, "onStateAutoComplete")
        super.onStateAutoComplete()
        progressSeekBar?.progress = 100
        updatePlayView()
        showControls()
        // Runs the icon and control refresh again on the play view's message queue, only if the
        // view is still set by then.
        playView?.post {
            playView?.let {
                updatePlayView()
                showControls()
            }
        }
    }

    /**
     * The pending collapse is removed before the parent reset, so it cannot hide the controls that
     * this method shows at the end.
     */
    override fun reset() {
        Log.d(TAG, "reset")
        controlHandler.removeCallbacks(hideControlRunnable)
        super.reset()
        restoreNormalProgressDrawableIfNeeded()
        updatePlayView()
        progressSeekBar?.progress = 0
        showControls()
    }

    override fun onStateNormal() {
        Log.d(TAG, "onStateNormal state=$state")
        super.onStateNormal()
        updatePlayView()
        showControls()
    }

    override fun onProgress(progress: Int, seekTime: Long, duration: Long) {
        super.onProgress(progress, seekTime, duration)

        progressLayout?.visibility = View.VISIBLE

        // A max of zero means the range has not been set yet, so the incoming percent is dropped.
        if (!trackingProgress && progressSeekBar != null && (progressSeekBar?.max ?: 0) != 0) {
            progressSeekBar?.progress = progress
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        wakeControls()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        controlHandler.removeCallbacks(hideControlRunnable)
    }

    /**
     * Preparing states fall to the empty branch, so taps during loading do nothing.
     */
    private fun togglePlayPause() {
        when (state) {
            STATE_PLAYING -> pauseVideo()
            STATE_PAUSE -> resumeVideo()
            STATE_NORMAL, STATE_AUTO_COMPLETE, STATE_ERROR -> startVideo()
            else -> {}
        }
    }

    /**
     * The pause state is applied directly rather than waiting for a player callback; any exception
     * leaves state and UI unchanged.
     */
    private fun pauseVideo() {
        try {
            mediaInterface?.pause()
            onStatePause()
        } catch (ignored: Exception) {
        }
    }

    private fun resumeVideo() {
        try {
            mediaInterface?.start()
            onStatePlaying()
        } catch (ignored: Exception) {
        }
    }

    /**
     * The icon shows pause for playing and preparing-playing. Visibility is forced visible only
     * outside isPlayingState, which also counts plain preparing, so during playback the auto-hide
     * decides it.
     */
    private fun updatePlayView() {
        playView?.let {
            val playing = state == STATE_PLAYING || state == STATE_PREPARING_PLAYING
            it.setImageResource(if (playing) R.drawable.banner_ic_pause_selector else R.drawable.banner_ic_play_selector)
            if (!isPlayingState()) {
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun isPlayingState(): Boolean {
        val state = state
        return state == STATE_PLAYING || state == STATE_PREPARING_PLAYING || state == STATE_PREPARING
    }

    private fun showControls() {
        playView?.visibility = View.VISIBLE
        progressLayout?.visibility = View.VISIBLE
        expandProgressBar()
        restoreNormalProgressDrawableIfNeeded()
        updatePlayView()
    }

    /**
     * The progress row stays visible when collapsed; only the play button and floating time are
     * hidden.
     */
    private fun collapseControls() {
        playView?.visibility = View.GONE
        hideFloatTime()
        restoreNormalProgressDrawableIfNeeded()
        collapseProgressBar()
        progressLayout?.visibility = View.VISIBLE
    }

    private fun hideControls() {
        playView?.visibility = View.GONE
        hideFloatTime()
        restoreNormalProgressDrawableIfNeeded()
        collapseProgressBar()
        progressLayout?.visibility = View.VISIBLE
    }

    /**
     * Only states counted by isPlayingState schedule a collapse after CONTROLS_AUTO_HIDE_DELAY;
     * other states cancel any pending one, so paused or idle controls stay visible.
     */
    private fun showControlsAndAutoHide() {
        showControls()
        if (isPlayingState()) {
            controlHandler.removeCallbacks(hideControlRunnable)
            controlHandler.postDelayed(hideControlRunnable, CONTROLS_AUTO_HIDE_DELAY)
        } else {
            controlHandler.removeCallbacks(hideControlRunnable)
        }
    }

    private fun hideControlsSafely() {
        controlHandler.removeCallbacks(hideControlRunnable)
        hideControls()
    }

    // Expanded and collapsed progress bars share the same compact layout.
    private fun expandProgressBar() {
        collapseProgressBar()
    }

    /**
     * Clears vertical padding and fixes the seek bar height at 12dp, for example 33px at density
     * 2.75.
     */
    private fun collapseProgressBar() {
        progressLayout?.let {
            it.setPadding(it.paddingLeft, 0, it.paddingRight, 0)
        }
        progressSeekBar?.let {
            it.setPadding(it.paddingLeft, 0, it.paddingRight, 0)
            it.layoutParams?.let { params ->
                params.height = dp(12)
                it.layoutParams = params
                it.requestLayout()
            }
        }
        progressLayout?.requestLayout()
    }

    private fun dp(value: Int): Int {
        return Math.round(value * resources.displayMetrics.density)
    }

    /**
     * The current progress is read before the drawable swap and set again after it.
     */
    private fun switchToPressedProgressDrawable(seekBar: SeekBar?) {
        if (progressDrawablePressed != null && seekBar != null) {
            val progress = seekBar.progress
            seekBar.progressDrawable = progressDrawablePressed
            thumbDrawablePressed?.let { seekBar.thumb = it }
            seekBar.progress = progress
        }
    }

    private fun restoreNormalProgressDrawable(seekBar: SeekBar?, progress: Int) {
        if (progressDrawableNormal != null && seekBar != null) {
            seekBar.progressDrawable = progressDrawableNormal
            thumbDrawableNormal?.let { seekBar.thumb = it }
            seekBar.progress = progress
        }
    }

    private fun restoreNormalProgressDrawableIfNeeded() {
        val currentProgressBar = progressSeekBar ?: return
        if (progressDrawableNormal != null) {
            val progress = currentProgressBar.progress
            currentProgressBar.progressDrawable = progressDrawableNormal
            thumbDrawableNormal?.let { currentProgressBar.thumb = it }
            currentProgressBar.progress = progress
        }
    }

    private fun syncProgress() {
        progressSeekBar?.progress = 0
        progressSeekBar?.max = 100
    }

    private fun showFloatTime() {
        floatTimeLayout?.visibility = View.VISIBLE
    }

    private fun hideFloatTime() {
        floatTimeLayout?.visibility = View.GONE
    }

    private fun updateFloatTime(current: Long, total: Long) {
        floatTimeCurrent?.text = JZUtils.stringForTime(current)
        floatTimeTotal?.text = JZUtils.stringForTime(total)
    }

    companion object {
        private const val TAG = "BannerVideoPlayer"

        private const val CONTROLS_AUTO_HIDE_DELAY = 3000L

    }

}
