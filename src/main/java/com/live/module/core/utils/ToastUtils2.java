/*
 * Shows toasts with custom layouts: styled text with an optional icon, an image loaded by Glide,
 * or an icon above the text. Six helpers funnel into showCustomToast with white 14 sp text on a
 * black tint at alpha 0xCC (about 80% opaque). The Once variants first pass the message through
 * shouldShowToast, whose static last message and time are shared by all of them. So a text shown
 * by one Once method blocks the same text from another Once method for 2 s.
 */
package com.live.module.core.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.live.module.core.R;

/**
 * 更丰富的Toast工具类
 * 支持自定义位置和样式
 */
public class ToastUtils2 {

    public static final int DEDUP_INTERVAL_MS = 2000; // 去重时间间隔（毫秒）
    /**
     * Starts empty, so the first non-empty message always passes.
     */
    public static String lastToastMessage = "";
    public static long lastToastTime = 0;

    /**
     * 检查是否应该显示Toast
     */
    public static synchronized boolean shouldShowToast(String message) {
        // Only the same text within 2000 ms is blocked, and a blocked call leaves the stored time
        // alone. For example, A at 0 ms shows, A at 1500 ms is dropped and A at 2100 ms shows
        // again, while a different text shows at once and becomes the stored message.
        long currentTime = System.currentTimeMillis();
        if (lastToastMessage.equals(message) && (currentTime - lastToastTime) < DEDUP_INTERVAL_MS) {
            return false; // 相同消息在时间间隔内，不显示
        }
        lastToastTime = currentTime;
        lastToastMessage = message;
        return true;
    }


    /**
     * 显示底部Toast
     */
    public static void showBottomToast(Context context, String message) {
        // Bottom-centred and raised 150 px from the bottom edge.
        showCustomToast(context, message,
                0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150,
                Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }

    /**
     * 显示垂直居中Toast
     */
    public static void showCenterToast(Context context, String message) {
        showCustomToast(context, message,
                0, Gravity.CENTER_VERTICAL, 0, 0,
                Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }

    /**
     * 显示带自定义样式的Toast
     *
     * @param textSize        字体大小
     * @param context         上下文
     * @param message         消息
     * @param iconRes         图标资源
     * @param gravity         位置
     * @param xOffset         x偏移
     * @param yOffset         y偏移
     * @param duration        持续时间
     * @param textColor       文字颜色
     * @param backgroundColor 背景颜色
     */
    public static void showCustomToast(Context context, String message,
                                       @DrawableRes int iconRes,
                                       int gravity, int xOffset, int yOffset,
                                       int duration, @ColorInt int textColor,
                                       @ColorInt int backgroundColor, float textSize) {
        // Each call inflates a fresh layout, so one toast's styling never carries over to the
        // next.
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast_layout, null);

        ImageView toastIcon = layout.findViewById(R.id.iv_toast_icon);
        TextView toastText = layout.findViewById(R.id.tv_toast_message);
        View toastContainer = layout.findViewById(R.id.toast_container);

        // 设置消息
        toastText.setText(message);
        // 设置文字颜色
        toastText.setTextColor(textColor);
        // 设置文字大小
        toastText.setTextSize(textSize);
        // 文字居中对齐
        toastText.setGravity(Gravity.CENTER);

        // 设置图标
        if (iconRes != 0) {
            // A zero iconRes means no icon; the view is then GONE, so it takes no space.
            toastIcon.setImageResource(iconRes);
            toastIcon.setVisibility(View.VISIBLE);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        // 设置背景颜色
        Drawable drawable = toastContainer.getBackground().mutate();
        // The background was mutated first so the tint does not reach other views sharing the same
        // drawable state; SRC_IN keeps the shape's alpha and replaces its colour with
        // backgroundColor.
        drawable.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        toastContainer.setBackground(drawable);

        // Each call builds a new Toast; earlier toasts are not cancelled here.
        Toast toast = new Toast(context);
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /**
     * 显示图片Toast
     * @param context 上下文
     * @param imageSource 图片源
     */
    public static void showImageToast(Context context, Object imageSource) {
        showImageToastWithDuration(context, imageSource, Toast.LENGTH_SHORT);
    }

    /**
     * 显示图片Toast（带持续时间）
     * @param context 上下文
     * @param imageSource 图片源
     * @param duration 显示时长
     */
    public static void showImageToastWithDuration(Context context, Object imageSource, int duration) {
        showImageToast(context, imageSource, Gravity.TOP, duration);
    }

    /** The image toast at the given gravity; TOP is 280 px below the top edge. */
    public static void showImageToast(Context context, Object imageSource, int gravity, int duration) {
        // A null context or null source shows nothing.
        if (context == null || imageSource == null) return;

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.toast_image_layout, null);

        // Glide loads imageSource into this view, tied to the given context; the source can be any
        // model Glide accepts, such as a URL, file or resource id.
        ImageView toastImage = layout.findViewById(R.id.iv_toast_image);

        // 使用Glide加载图片
        Glide.with(context)
                .load(imageSource)
                .into(toastImage);

        Toast toast = new Toast(context);
        // Only a gravity of exactly Gravity.TOP gets the 280 px drop; combined values such as TOP
        // | CENTER_HORIZONTAL get no offset.
        toast.setGravity(gravity, 0, gravity == Gravity.TOP ? 280 : 0); // 设置Toast在屏幕顶部显示
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }

    /** A plain short toast of the message, with the app context; empty text shows nothing. */
    public static void show(String message) {
        showToast(message);
    }

    public static void showToast(String message) {
        // Null or empty text is ignored.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(UtilsBlackJ.getApp(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showBottomToastOnce(String message) {
        // Emptiness is checked before shouldShowToast, so empty text never changes the dedup
        // state.
        if (message == null || TextUtils.isEmpty(message)) return;
        if (!shouldShowToast(message)) return; // 去重检查

        ToastUtils2.showCustomToast(UtilsBlackJ.getApp(), message,
                0, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 150,
                Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }

    public static void showGravityToastOnce(String message, int gravity) {
        if (message == null || TextUtils.isEmpty(message)) return;
        if (!shouldShowToast(message)) return; // 去重检查

        // The y offset is 150 px whatever gravity is passed.
        ToastUtils2.showCustomToast(UtilsBlackJ.getApp(), message,
                0, gravity, 0, 150,
                Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }

    /**
     * 显示图标在文字上方的Toast
     *
     * @param context 上下文
     * @param message 消息文字
     * @param iconRes 图标资源
     */
    public static void showIconTopToast(Context context, String message, @DrawableRes int iconRes) {
        // A null context or empty message shows nothing.
        if (context == null || TextUtils.isEmpty(message)) return;

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.custom_toast_icon_top_layout, null);

        ImageView toastIcon = layout.findViewById(R.id.iv_toast_icon);
        TextView toastText = layout.findViewById(R.id.tv_toast_message);

        // 设置消息
        toastText.setText(message);

        // 设置图标
        if (iconRes != 0) {
            toastIcon.setImageResource(iconRes);
            toastIcon.setVisibility(View.VISIBLE);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        Toast toast = new Toast(context);
        // Always centred and short, with the layout's own text styling, since no colour or size is
        // set here.
        toast.setGravity(Gravity.CENTER, 0, 0); // 居中显示
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * 显示一次的图标顶部Toast（带去重）
     */
    public static void showIconTopToastOnce(String message, @DrawableRes int iconRes) {
        if (message == null || TextUtils.isEmpty(message)) return;
        if (!shouldShowToast(message)) return; // 去重检查

        // Shares the dedup state with the other Once methods and uses the app context.
        showIconTopToast(UtilsBlackJ.getApp(), message, iconRes);
    }

    /**
     * 显示带图标的Toast
     *
     * @param context 上下文
     * @param message 消息
     * @param iconRes 图标资源
     */
    public static void showIconToast(Context context, String message, @DrawableRes int iconRes) {
        // Centred with no offset; a zero iconRes hides the icon.
        showCustomToast(context, message, iconRes, Gravity.CENTER, 0, 0,
                Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }

    /**
     * 显示顶部短时间Toast
     *
     * @param context 上下文
     * @param message 消息
     */
    public static void showTopToast(Context context, String message) {

        // Top-centred, 150 px down from the top edge.
        ToastUtils2.showCustomToast(context, message,
                0, Gravity.TOP | Gravity.CENTER_HORIZONTAL, // 居中顶部
                0, 150, Toast.LENGTH_SHORT, Color.WHITE, Color.parseColor("#CC000000"), 14);
    }
}
