/*
 * Wraps children into rows like words in a paragraph. onMeasure and onLayout walk the children in
 * the same order with the same wrap test, so the row breaks used for the measured size match the
 * ones used for placement. A child starts a new row only when the current row already holds
 * something and the child's width plus margins would pass the width inside the padding. Once
 * maxLineCount rows are filled, onMeasure stops counting and onLayout gives every later child an
 * empty frame. Gone children take no space.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * Lays its children out in rows, left to right, starting a new row when one is full. With a
 * maximum line count, children past the last allowed row are not shown.
 */
public class FluidLayout extends ViewGroup {

    private int maxLineCount = Integer.MAX_VALUE;
    private int gravity = Gravity.TOP;

    public FluidLayout(Context context) {
        this(context, null);
    }

    public FluidLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FluidLayout);
            gravity = ta.getInt(R.styleable.FluidLayout_fl_gravity, gravity);
            ta.recycle();
        }
    }

    public void setMaxLineCount(int maxLineCount) {
        // Zero or a negative count means no limit.
        this.maxLineCount = maxLineCount <= 0 ? Integer.MAX_VALUE : maxLineCount;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width puts no limit on a row, so all children go on one line.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        int width = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the full width spec with nothing used, so a
            // MATCH_PARENT child fills a row and ends up on a line of its own.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 test puts a child that is wider than the row onto an empty row
            // anyway. With 300 available and children of 200 and 150, the second child starts row
            // two.
            if (lineWidth > 0 && lineWidth + cw > available) {
                // At the row limit the loop stops, so the children after it add neither width nor
                // height.
                if (lines >= maxLineCount) {
                    break;
                }
                lines++;
                height += lineHeight;
                width = Math.max(width, lineWidth);
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        // The last row is folded in here, because inside the loop a row is counted only when the
        // next one starts.
        height += lineHeight;
        width = Math.max(width, lineWidth);
        // Width takes the parent's size only when that size is exact; otherwise it is the widest
        // row plus padding. Height is the sum of the row heights plus padding, resolved against
        // the parent's height spec.
        setMeasuredDimension(
                widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int lines = 1;
        boolean hide = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // This is the same wrap test as in onMeasure, with x counted from the left padding.
            // Once hide is set, the test is skipped and every remaining child is hidden, even a
            // narrow one that would have fitted.
            if (!hide && x > getPaddingLeft() && x - getPaddingLeft() + cw > available) {
                if (lines >= maxLineCount) {
                    hide = true;
                } else {
                    lines++;
                    x = getPaddingLeft();
                    y += lineHeight;
                    lineHeight = 0;
                }
            }
            if (hide) {
                // The measure pass stopped before these children, so they get a zero frame instead
                // of a place in a row.
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * Together with the three overrides below, this makes every child's params MarginLayoutParams,
     * which the casts in onMeasure and onLayout depend on.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
