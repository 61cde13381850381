package com.galnelix.app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The slide captcha: a cover picture with a puzzle block on it and a slider under it. Sliding
 * moves the block across the cover; on release the listener gets the block's left offset in the
 * cover picture's own pixels.
 */
public class DragImageView extends LinearLayout {
    private final ImageView cover;
    private final ImageView block;
    private final SeekBar seekBar;
    private Bitmap coverBitmap;
    private Bitmap blockBitmap;
    private DragListenner dragListenner;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        FrameLayout frame = new FrameLayout(context);
        cover = new ImageView(context);
        cover.setAdjustViewBounds(true);
        block = new ImageView(context);
        block.setAdjustViewBounds(true);
        frame.addView(cover, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        frame.addView(block, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar = new SeekBar(context);
        seekBar.setMax(1000);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                block.setTranslationX(progress / 1000f * Math.max(0, cover.getWidth() - block.getWidth()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (dragListenner != null) dragListenner.onDrag(blockOffset());
            }
        });
    }

    /** The block's left edge in the cover bitmap's pixels. */
    private double blockOffset() {
        if (coverBitmap == null || blockBitmap == null) return 0;
        double range = coverBitmap.getWidth() - blockBitmap.getWidth();
        return Math.max(0, range) * seekBar.getProgress() / seekBar.getMax();
    }

    public void setUp(Bitmap cover, Bitmap block) {
        coverBitmap = cover;
        blockBitmap = block;
        this.cover.setImageBitmap(cover);
        this.block.setImageBitmap(block);
        reset();
    }

    /** Whether the slider can be moved. */
    public void setSBUnMove(boolean movable) {
        seekBar.setEnabled(movable);
    }

    /** The check passed: the block stays where it is and the slider locks. */
    public void ok() {
        seekBar.setEnabled(false);
    }

    /** The check failed: the block goes back to the start. */
    public void fail() {
        reset();
    }

    public void reset() {
        seekBar.setProgress(0);
        block.setTranslationX(0);
    }

    public void setDragListenner(DragListenner dragListenner) {
        this.dragListenner = dragListenner;
    }

    public interface DragListenner {
        void onDrag(double position);
    }
}
