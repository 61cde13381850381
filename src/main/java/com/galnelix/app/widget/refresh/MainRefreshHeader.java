/*
 * Supplies a pull-to-refresh header for SmartRefreshLayout: a LinearLayout that inflates an image
 * and a text label and hands itself to the layout as the header view. The layout drives it through
 * RefreshHeader callbacks; onStateChanged sets the label from the new refresh state and onFinish
 * sets a success or failure message. Each text change is also copied to tvState when one was
 * passed in, so an outside label can follow the header. The image is never changed here, and the
 * drag, release and color callbacks are left empty.
 */
package com.galnelix.app.widget.refresh;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.galnelix.app.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * 类描述:下拉HeaderView
 */
@SuppressLint("RestrictedApi")
public class MainRefreshHeader extends LinearLayout implements RefreshHeader {

    AppCompatImageView ivHeader;

    AppCompatTextView tvHeader;

    // Optional external label mirroring the header text; null when not supplied
    AppCompatTextView tvState;

    public MainRefreshHeader(Context context) {
        super(context, null, 0);
        // With this as the root, View.inflate attaches the layout's children to this LinearLayout
        // and returns it, so the lookups below search the header itself.
        View view = View.inflate(context, R.layout.view_main_refresh_header, this);
        ivHeader = (AppCompatImageView) view.findViewById(R.id.iv_header);
        tvHeader = (AppCompatTextView) view.findViewById(R.id.tv_header);
    }

    /**
     * Same inflation as the one-argument constructor, plus an outside label that every later text
     * change is mirrored to.
     */
    public MainRefreshHeader(Context context, AppCompatTextView tvState) {
        super(context, null, 0);
        View view = View.inflate(context, R.layout.view_main_refresh_header, this);
        ivHeader = (AppCompatImageView) view.findViewById(R.id.iv_header);
        tvHeader = (AppCompatTextView) view.findViewById(R.id.tv_header);
        this.tvState = tvState;
    }

    /**
     * These two constructors inflate the header layout; tvState stays null.
     */
    public MainRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The XML path; the two-argument constructor reaches this with defStyle 0, so both leave
     * tvState null.
     */
    public MainRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View view = View.inflate(context, R.layout.view_main_refresh_header, this);
        ivHeader = (AppCompatImageView) view.findViewById(R.id.iv_header);
        tvHeader = (AppCompatTextView) view.findViewById(R.id.tv_header);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate style: the header moves with the pull offset instead of staying fixed or
        // stretching.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }


    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (success) {
            tvHeader.setText("刷新成功");
            if (tvState != null) tvState.setText("刷新成功");
        } else {
            tvHeader.setText("刷新失败");
            if (tvState != null) tvState.setText("刷新失败");
        }
        return 200;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Every handled state writes the same text to tvHeader and, when present, tvState, so the
        // two labels never differ.
        switch (newState) {
            case PullDownToRefresh:
                tvHeader.setText("下拉刷新");
                if (tvState != null) tvState.setText("下拉刷新");
                break;
            case Refreshing:
                tvHeader.setText("正在刷新");
                if (tvState != null) tvState.setText("正在刷新");
                break;
            case ReleaseToRefresh:
                tvHeader.setText("松手刷新");
                if (tvState != null) tvState.setText("松手刷新");
                break;
            // None shares the cancel text with PullDownCanceled, so any change to None, not only a
            // cancelled pull, shows it.
            case PullDownCanceled:
            case None:
                tvHeader.setText("取消刷新");
                if (tvState != null) tvState.setText("取消刷新");
                break;
            // States not listed leave both labels as they are.
            default:
                break;
        }
    }
}
