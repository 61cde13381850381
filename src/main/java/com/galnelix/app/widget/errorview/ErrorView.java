/*
 * Builds a vertical, centred stack in code: picture, title, subtitle and a hidden home button, in
 * that order. Defaults are set first, and any ErrorView attributes in the layout override them
 * before the children are set up and added. After that, the setters change only the picture and
 * its click listener, the title text, and the home button's visibility and listener. Subtitle
 * text, colours and sizes are fixed once built.
 */
package com.galnelix.app.widget.errorview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.galnelix.app.R;

/**
 * The empty or error state of a page: a picture, a title, an optional subtitle and, when asked
 * for, a button back to the home page.
 */
public class ErrorView extends LinearLayout {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView subTitleView;
    private final TextView toHomeView;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        titleView = new TextView(context);
        subTitleView = new TextView(context);
        toHomeView = new TextView(context);
        // Defaults are in pixels from density: at density 2.0 the image is 320px wide, the title
        // 28px and the subtitle 24px.
        int imgWidth = (int) (160 * density);
        int src = R.drawable.ic_error_empty;
        String title = "";
        String subTitle = "";
        int titleColor = Color.parseColor("#666666");
        int subTitleColor = Color.parseColor("#999999");
        // These sizes scale with density only, not with the user's font scale, because they are
        // later applied as raw pixels.
        float titleSize = 14 * density;
        float subTitleSize = 12 * density;
        boolean subTitleVisible = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorView);
            imgWidth = ta.getDimensionPixelSize(R.styleable.ErrorView_errorImgWidth, imgWidth);
            src = ta.getResourceId(R.styleable.ErrorView_errorSrc, src);
            // getString gives null when the attribute is absent, so the "" default is replaced;
            // setText(null) still shows no text.
            title = ta.getString(R.styleable.ErrorView_errorTitle);
            subTitle = ta.getString(R.styleable.ErrorView_errorSubTitle);
            titleColor = ta.getColor(R.styleable.ErrorView_errorTitleColor, titleColor);
            subTitleColor = ta.getColor(R.styleable.ErrorView_errorSubTitleColor, subTitleColor);
            titleSize = ta.getDimension(R.styleable.ErrorView_errorTitleSize, titleSize);
            subTitleSize = ta.getDimension(R.styleable.ErrorView_errorSubTitleSize, subTitleSize);
            // Unlike the other attributes, this ignores the local default and reads false when
            // absent, and no method shows the subtitle later, so it appears only if the layout
            // sets errorSubTitleVisibility true.
            subTitleVisible = ta.getBoolean(R.styleable.ErrorView_errorSubTitleVisibility, false);
            ta.recycle();
        }
        imageView.setImageResource(src);
        // With a fixed width and wrap-content height, adjustViewBounds lets the height follow the
        // drawable's aspect ratio: a 200x100 drawable at 320px wide is drawn 160px tall.
        imageView.setAdjustViewBounds(true);
        addView(imageView, new LayoutParams(imgWidth, LayoutParams.WRAP_CONTENT));
        titleView.setText(title);
        titleView.setTextColor(titleColor);
        // PX because titleSize is already in pixels, whether from density or from getDimension.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        titleView.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = (int) (12 * density);
        addView(titleView, titleParams);
        subTitleView.setText(subTitle);
        subTitleView.setTextColor(subTitleColor);
        subTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleSize);
        subTitleView.setVisibility(subTitleVisible ? VISIBLE : GONE);
        addView(subTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toHomeView.setText(R.string.error_to_home);
        toHomeView.setTextColor(Color.WHITE);
        toHomeView.setBackgroundResource(R.drawable.bg_error_to_home);
        int padH = (int) (24 * density);
        int padV = (int) (8 * density);
        toHomeView.setPadding(padH, padV, padH, padV);
        // Stays hidden until showToHome, and nothing here hides it again.
        toHomeView.setVisibility(GONE);
        LayoutParams homeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        homeParams.topMargin = (int) (16 * density);
        addView(toHomeView, homeParams);
    }

    public void setErrorImage(@DrawableRes int resId) {
        imageView.setImageResource(resId);
    }

    /** Taps on the picture, e.g. to retry. */
    public void setErrorImgOnClickListener(View.OnClickListener listener) {
        imageView.setOnClickListener(listener);
    }

    public void setErrorTitle(String title) {
        titleView.setText(title);
    }

    /** Shows the button back to the home page. */
    public void showToHome() {
        toHomeView.setVisibility(VISIBLE);
    }

    public void setToHomeClickListener(View.OnClickListener listener) {
        toHomeView.setOnClickListener(listener);
    }
}
