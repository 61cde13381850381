/*
 * A tap-to-verify captcha layer. Each finger release stores the tap point in clickList, scaled to
 * a coordinate system 180 units wide, and the first four taps also get a numbered 30dp badge drawn
 * at the touch point. isFinish reports when exactly four taps have been made. clearMarkView resets
 * the count, the badges and the points, while reSet resets only the badges and the count. The
 * constructors do not register this view as a touch listener, so onTouch only runs once some
 * caller does that.
 */
package com.galnelix.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelix.app.R;
import com.galnelix.app.data.bean.SiteXYBean;
import com.live.module.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ClickVerifyCodeImg extends RelativeLayout implements View.OnTouchListener {

    private String text = "";
    private String verifyStr;

    private Context context;
    /**
     * Counts taps since the last reset. It keeps growing past four.
     */
    private int num = 0;

    private float startX, startY;
    private int parentX, parentY;
    /**
     * hasView sets this to the child view under a point, and onTouch clears it after every tap.
     */
    private View touchView;
    private List<SiteXYBean> clickList = new ArrayList<>();

    private Random mRandom;

    public ClickVerifyCodeImg(Context context) {
        this(context, null);
    }

    public ClickVerifyCodeImg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClickVerifyCodeImg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

    }


    /**
     * Adding 0.5 before truncating rounds to the nearest pixel. For example, 30dp at density 2.75
     * gives 82.5 + 0.5, which becomes 83.
     */
    public static int dip2px(Context context, float dpVale) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpVale * scale + 0.5f);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP is handled, so a drag records only the point where the finger lifts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            startX = event.getX();
            startY = event.getY();

            // 控件宽度与 180 宽坐标系的比值
            float p = getWidth() / 180f;
            num++;
            LogUtil.e("点击的坐标（" + startX + "," + startY + ")" + "      图形验证码获取的控件宽度：" + getWidth()
                    + "       比值p：" + (p) + "      计算后的坐标："
                    + startX / p + "," + startY / p);
            // Example: with a width of 540 px, p is 3, so a tap at (270, 90) is stored as (90,
            // 30). Every tap is stored, so the list can hold more than four points.
            clickList.add(new SiteXYBean((int) (startX / p), (int) (startY / p)));

            // Badges stop at four. A fifth tap still counts and makes isFinish false again.
            if (num <= 4) {
                addItem((int) startX, (int) startY, String.valueOf(num));
            }
            touchView = null;
        }
        // Returning true for every event consumes the gesture, so the later ACTION_UP reaches this
        // listener.
        return true;
    }

    /**
     * Scans the children of every RelativeLayout child and converts each grandchild's bounds into
     * this view's coordinates by adding the parent's offset. The first grandchild whose bounds
     * contain (x, y) is stored in touchView.
     */
    private boolean hasView(int x, int y) {
        Rect rect;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RelativeLayout) {
                RelativeLayout mRelativeLayout = (RelativeLayout) getChildAt(i);
                for (int j = 0; j < mRelativeLayout.getChildCount(); j++) {
                    int left, top, right, bottom;
                    View childAt = mRelativeLayout.getChildAt(j);
                    left = (int) childAt.getX();
                    top = (int) childAt.getY();
                    right = childAt.getRight();
                    bottom = childAt.getBottom();
                    if (mRelativeLayout.getY() != 0) {
                        top = (int) (top + mRelativeLayout.getY());
                        bottom = (int) (bottom + mRelativeLayout.getY());
                    }
                    if (mRelativeLayout.getX() != 0) {
                        left = (int) (left + mRelativeLayout.getX());
                        right = (int) (right + mRelativeLayout.getX());
                    }
                    rect = new Rect(left, top, right, bottom);
                    if (rect.contains(x, y)) {
                        touchView = childAt;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 添加标记点
     */
    public void addItem(int x, int y, String num) {

        RelativeLayout.LayoutParams mRelativeLayout;
        //普通textview
        TextView mTextView;
        mRelativeLayout = new RelativeLayout.LayoutParams(ClickVerifyCodeImg.dip2px(context, 30), ClickVerifyCodeImg.dip2px(context, 30));

        mTextView = new TextView(context);
        mTextView.setText(num);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_text));
        mTextView.setGravity(Gravity.CENTER);

        mTextView.setLayoutParams(new LinearLayout.LayoutParams(ClickVerifyCodeImg.dip2px(context, 30), ClickVerifyCodeImg.dip2px(context, 30)));
        // Measuring with EXACTLY specs gives the badge its size before layout, so the margins
        // below can use it.
        mTextView.measure(MeasureSpec.makeMeasureSpec(mRelativeLayout.width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mRelativeLayout.height, MeasureSpec.EXACTLY));
        int height = mTextView.getMeasuredHeight();

        // The badge spans from x - width + 10 to x + 10. With an 83 px badge and x = 200,
        // leftMargin is 127.
        mRelativeLayout.leftMargin = x - mTextView.getMeasuredWidth() + 10;
        mRelativeLayout.topMargin = y - (height / 2);
        // This keeps the badge vertically centred on the tap but inside the view's height, and
        // never above its top edge.
        if (mRelativeLayout.topMargin <= 0) {
            mRelativeLayout.topMargin = 0;
        } else if (mRelativeLayout.topMargin + height > getHeight()) {
            mRelativeLayout.topMargin = getHeight() - height;
        }

        if (mRelativeLayout.leftMargin <= 0) {
            mRelativeLayout.leftMargin = 0;
        }

        if (mRelativeLayout.rightMargin >= getWidth()) {
            mRelativeLayout.rightMargin = getWidth();
        }
        // Adding at the end places the newest badge on top of the earlier ones.
        addView(mTextView, getChildCount(), mRelativeLayout);
    }

    /**
     * 清除所有的标记点
     */
    public void clearMarkView() {

        num = 0;
        removeAllViews();

        if (clickList != null) {
            clickList.clear();
        }
    }

    /**
     * 获取点击的坐标点
     */
    public List<SiteXYBean> getClickList() {
        // Returns the live list and not a copy, so later taps and clears show up in what the
        // caller holds.
        return clickList;
    }

    public String getVerifyText() {
        // Returns characters 1 to 4. It throws if verifyStr is null or shorter than five
        // characters.
        return verifyStr.substring(1, 5);
    }

    public boolean isFinish() {
        return num == 4;
    }

    public interface VerifyListener {
        void success();

        void fail();
    }

    private VerifyListener listener;

    /**
     * Holds one listener at a time, and each call replaces the one stored before.
     */
    public void setOnVerifyListener(VerifyListener listener) {
        this.listener = listener;
    }


    /**
     * Unlike clearMarkView, this keeps clickList, so points from earlier taps stay in the list
     * that getClickList returns.
     */
    public void reSet() {
        removeAllViews();
        text = "";
        num = 0;
    }
}
