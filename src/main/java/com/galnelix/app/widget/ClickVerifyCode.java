/*
 * Builds a tap-in-order captcha as a FrameLayout of TextViews. reSet shuffles the character pool
 * and shows the first COUNT characters as children, each with a random dark colour and a tag of
 * fractional positions. The first TARGETS of them, in shuffled order, become the text to tap.
 * onLayout turns each tag into a position. Every child's click goes to onTap, which advances next
 * through the target text and reports success or fail.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * A local click captcha: characters spread over the box, and the user must tap those of
 * getVerifyText() in their order. The whole sequence tapped right reports success; a wrong tap
 * reports fail. reSet() deals a new challenge.
 */
public class ClickVerifyCode extends FrameLayout {
    private static final String POOL = "天地日月山水火木金土花鸟风云雨雪春秋江海";
    private static final int COUNT = 6;
    private static final int TARGETS = 4;
    private final Random random = new Random();
    private String verifyText = "";
    private int next;
    private VerifyListener listener;

    public ClickVerifyCode(Context context) {
        this(context, null);
    }

    public ClickVerifyCode(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#FFEDEFF2"));
        reSet();
    }

    public String getVerifyText() {
        return verifyText;
    }

    public void setOnVerifyListener(VerifyListener listener) {
        this.listener = listener;
    }

    public void reSet() {
        removeAllViews();
        next = 0;
        List<Character> chars = new ArrayList<>();
        for (char c : POOL.toCharArray()) chars.add(c);
        Collections.shuffle(chars, random);
        StringBuilder targets = new StringBuilder();
        for (int i = 0; i < COUNT; i++) {
            char c = chars.get(i);
            if (i < TARGETS) targets.append(c);
            TextView view = new TextView(getContext());
            view.setText(String.valueOf(c));
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            view.setTextColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            view.setOnClickListener(v -> onTap(c));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The tag holds x and y as fractions of the free space: column i % 3 and row i / 3
            // plus random jitter. Column 2 falls between 0.625 and about 0.78, and row 1 between
            // about 0.45 and 0.64.
            view.setTag(new float[]{(i % 3 + random.nextFloat() * 0.5f) / 3.2f, (i / 3 + random.nextFloat() * 0.4f) / 2.2f});
            addView(view, lp);
        }
        verifyText = targets.toString();
        requestLayout();
    }

    private void onTap(char c) {
        if (next >= verifyText.length()) return;
        if (verifyText.charAt(next) != c) {
            // A wrong tap jumps next to the end, so every later tap is ignored until reSet deals a
            // new challenge.
            next = verifyText.length();
            if (listener != null) listener.fail();
            return;
        }
        next++;
        if (next == verifyText.length() && listener != null) listener.success();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            TextView child = (TextView) getChildAt(i);
            float[] at = (float[]) child.getTag();
            // The fractions scale the width and height left over after the child's size, which
            // keeps each child inside the box. For example, a 300 px wide box and a 40 px child
            // put a 0.7 tag at x 182.
            int x = (int) (at[0] * Math.max(0, getWidth() - child.getMeasuredWidth()));
            int y = (int) (at[1] * Math.max(0, getHeight() - child.getMeasuredHeight()));
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }

    public interface VerifyListener {
        void success();

        void fail();
    }
}
