/*
 * Folds comment text into mMaxLines lines ending in "... 展开" and unfolds it to the full text
 * ending in " 收起". Each link is a ToggleSpan that calls toggle. setOriginalText measures with
 * StaticLayout at the width given by initWidth less padding, so initWidth must be called first;
 * without it the width is not positive and the text is shown unfolded. Both texts are built once
 * per setOriginalText, and toggle only swaps between them, optionally animating the height.
 */
package com.galnelix.app.ui.page.life.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 可展开/收起的评论文本：超过最大行数时折叠，末尾显示“展开”，展开后显示“收起”
 */
public class ExpandTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    private static final String EXPAND = " 展开";
    private static final String CLOSE = " 收起";
    private static final int LINK_COLOR = Color.parseColor("#0082E6");

    /** 折叠时最多显示的行数，未设置时为 2 */
    private int mMaxLines;
    /**
     * The field has no initializer, so a value written by setMaxLines during the superclass
     * constructor survives. The constructors fall back to 2 only when nothing set it.
     */
    private boolean mMaxLinesSet;
    /** 文本可用宽度（像素），由 initWidth 给出 */
    private int mInitWidth;
    private boolean hasAnimation;
    private boolean expanded;
    private CharSequence closeText;
    private CharSequence expandText;

    public ExpandTextView(Context context) {
        super(context);
        if (!mMaxLinesSet) mMaxLines = 2;
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!mMaxLinesSet) mMaxLines = 2;
    }

    public ExpandTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!mMaxLinesSet) mMaxLines = 2;
    }

    /**
     * Takes the full view width in pixels; textWidth subtracts the horizontal padding.
     */
    public void initWidth(int width) {
        mInitWidth = width;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        mMaxLinesSet = true;
        // The view itself is limited too, until setOriginalText lifts the limit.
        super.setMaxLines(maxLines);
    }

    public void setHasAnimation(boolean hasAnimation) {
        this.hasAnimation = hasAnimation;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setOriginalText(CharSequence originalText) {
        expanded = false;
        closeText = null;
        expandText = null;
        // The view draws every line of the text it holds; folding is done on the text itself.
        super.setMaxLines(Integer.MAX_VALUE);
        // With no usable width, or text that already fits, no folded text is kept, so a later
        // toggle does nothing.
        if (textWidth() <= 0 || createLayout(originalText).getLineCount() <= mMaxLines) {
            setText(originalText);
            return;
        }
        Layout layout = createLayout(originalText);
        // Offset just past the last character of line mMaxLines; with 2 lines, it is the end of
        // the second line.
        int end = layout.getLineEnd(mMaxLines - 1);
        SpannableStringBuilder folded = folded(originalText, end);
        // Characters are taken off the end until the text, "..." and "展开" fit in the lines.
        while (end > 0 && createLayout(folded).getLineCount() > mMaxLines) {
            // Example: if the prefix plus "... 展开" wraps onto a third line, one character is
            // dropped per pass until it fits in 2. At offset 0 only the suffix remains and the
            // loop stops.
            end--;
            folded = folded(originalText, end);
        }
        closeText = folded;
        // The expanded text is the whole original plus a " 收起" link, so collapsing is offered once
        // the text is unfolded.
        SpannableStringBuilder full = new SpannableStringBuilder(originalText).append(CLOSE);
        full.setSpan(new ToggleSpan(), full.length() - CLOSE.length(), full.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        expandText = full;
        setText(closeText);
    }

    private SpannableStringBuilder folded(CharSequence text, int end) {
        // The span covers only " 展开" with its leading space; the ellipsis is not clickable.
        SpannableStringBuilder builder = new SpannableStringBuilder(text.subSequence(0, end)).append(ELLIPSIS).append(EXPAND);
        builder.setSpan(new ToggleSpan(), builder.length() - EXPAND.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private int textWidth() {
        return mInitWidth - getPaddingLeft() - getPaddingRight();
    }

    private Layout createLayout(CharSequence text) {
        // Width is kept at least 1 pixel. Line spacing and font padding are copied from the view
        // so the line counts match what it would draw.
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(textWidth(), 1))
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
    }

    /** 切换展开/收起 */
    private void toggle() {
        if (closeText == null) {
            return;
        }
        expanded = !expanded;
        final CharSequence target = expanded ? expandText : closeText;
        // Without animation, or before the view has a height, the text is swapped at once.
        if (!hasAnimation || getHeight() == 0) {
            setText(target);
            return;
        }
        int from = getHeight();
        // Target height is the measured text height plus top and bottom compound padding.
        int to = createLayout(target).getHeight() + getCompoundPaddingTop() + getCompoundPaddingBottom();
        if (expanded) {
            // Expanding shows the full text at once while the view grows. Collapsing keeps the
            // full text while the view shrinks and swaps to the folded text in onAnimationEnd.
            setText(target);
        }
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                ViewGroup.LayoutParams params = getLayoutParams();
                params.height = (int) animation.getAnimatedValue();
                setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setText(target);
                ViewGroup.LayoutParams params = getLayoutParams();
                // Height goes back to WRAP_CONTENT so later text changes size the view again.
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                setLayoutParams(params);
            }
        });
        animator.start();
    }

    private class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            toggle();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(LINK_COLOR);
            ds.setUnderlineText(false);
        }
    }
}
