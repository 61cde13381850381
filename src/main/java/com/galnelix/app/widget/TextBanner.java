/*
 * Cycles through an adapter's items in a ViewFlipper that holds two child views, rebinding the
 * hidden view to the next position just before flipping to it. A Runnable on a main-thread Handler
 * performs each step and reposts itself every delayTime ms while playing is set. startAutoPlay and
 * stopAutoPlay set that flag and post or remove the step. setAdapter rebuilds both views from
 * scratch and resets the position to 0. An adapter that has been set can trigger the rebuild
 * itself through notifyDataChanged.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Rolls through a list of short texts (hot search words), one at a time, every few seconds.
 * The adapter makes a view for each position.
 */
public class TextBanner extends ViewFlipper {

    /** Makes and fills the view of each position. */
    public abstract static class Adapter {
        public abstract int getCount();

        public abstract View onCreateView(TextBanner parent);

        public abstract void onBindViewData(View convertView, int position);

        /**
         * Set by setAdapter and never cleared. An adapter that has been replaced still points at
         * the banner, so its notifyDataChanged puts it back.
         */
        private TextBanner banner;

        /** Rebuilds the banner this adapter is set on, after the data changed. */
        public void notifyDataChanged() {
            if (banner != null) banner.setAdapter(this);
        }
    }

    private Adapter adapter;
    private int mCurrentPosition;
    /**
     * The wait between steps in milliseconds, which tb_delayTime can override.
     */
    private int delayTime = 3000;
    private boolean playing;
    /**
     * Posting on the main looper keeps each step on the UI thread, where the views are changed.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // With fewer than two items there is nothing to roll. The step then stops reposting
            // itself until startAutoPlay or setAdapter posts it again.
            if (!playing || adapter == null || adapter.getCount() < 2) {
                return;
            }
            // The position wraps: with 3 items it goes 0, 1, 2, 0.
            mCurrentPosition = (mCurrentPosition + 1) % adapter.getCount();
            // setAdapter adds two children, so the next child is the hidden one; it is filled
            // before it slides in.
            View next = getChildAt((getDisplayedChild() + 1) % getChildCount());
            adapter.onBindViewData(next, mCurrentPosition);
            showNext();
            handler.postDelayed(this, delayTime);
        }
    };

    public TextBanner(Context context) {
        this(context, null);
    }

    public TextBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Zero means no animation resource was given, and the default slide is built below.
        int animIn = 0;
        int animOut = 0;
        int duration = 500;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TextBanner);
            animIn = ta.getResourceId(R.styleable.TextBanner_tb_animIn, animIn);
            animOut = ta.getResourceId(R.styleable.TextBanner_tb_animOut, animOut);
            delayTime = ta.getInteger(R.styleable.TextBanner_tb_delayTime, delayTime);
            duration = ta.getInteger(R.styleable.TextBanner_tb_duration, duration);
            ta.recycle();
        }
        // Without animations set, the new text slides up from below as the old one leaves.
        Animation in = animIn != 0 ? AnimationUtils.loadAnimation(context, animIn)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = animOut != 0 ? AnimationUtils.loadAnimation(context, animOut)
                : new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        // The duration replaces any duration set in a loaded animation resource.
        in.setDuration(duration);
        out.setDuration(duration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /** Shows the adapter's first text at once; two views take turns for the rest. */
    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        if (adapter != null) adapter.banner = this;
        // Old views are removed, so display starts over at the first child and position 0.
        removeAllViews();
        mCurrentPosition = 0;
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        View first = adapter.onCreateView(this);
        adapter.onBindViewData(first, 0);
        addView(first);
        // The second view is created empty and is bound only when the step flips to it.
        addView(adapter.onCreateView(this));
        // If play is running, its wait restarts, so the first text stays for a full delayTime.
        if (playing) {
            handler.removeCallbacks(step);
            handler.postDelayed(step, delayTime);
        }
    }

    /** The position of the text shown now. */
    public int getmCurrentPosition() {
        return mCurrentPosition;
    }

    public void startAutoPlay() {
        playing = true;
        // Removing the step first keeps repeated starts from posting extra steps that would flip
        // faster.
        handler.removeCallbacks(step);
        handler.postDelayed(step, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(step);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the posted step is removed and playing stays set. After reattaching, the banner
        // stays still until startAutoPlay or setAdapter posts the step again.
        handler.removeCallbacks(step);
        super.onDetachedFromWindow();
    }
}
