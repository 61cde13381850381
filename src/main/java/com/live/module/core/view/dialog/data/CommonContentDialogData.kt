/*
 * Holds the whole setup of a content dialog as one immutable value: background, title, body text,
 * two optional buttons, the body's share of screen height, dismissal flags and a dismiss callback.
 * A fluent Builder assembles it. Every shape, text, size and colour field is nullable and defaults
 * to null, while the show and dismissal flags default to true and the height share to 0.5. The
 * Builder keeps a private mutable copy of each field, each setter overwrites one copy and returns
 * the same Builder, and build() copies the current values into a new instance. Setters may be
 * called in any order, and the last call for a field wins.
 */
package com.live.module.core.view.dialog.data

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * @param titleSize 标题字体大小
 * @param contentSize 正文字体大小
 * @param leftContentSize 左侧按钮字体大小
 * @param rightContentSize 右侧按钮字体大小
 * @param contentHeightProportion 正文占屏幕高度比例 [0-1]
 * @param onDismissListener dialog销毁时回调
 */
data class CommonContentDialogData(
    @DrawableRes val bgShape: Int? = null,
    val title: String? = null,
    val titleSize: Float? = null,
    @ColorRes val titleColor: Int? = null,
    val content: String? = null,
    val contentSize: Float? = null,
    @ColorRes val contentColor: Int? = null,
    @DrawableRes val leftBtnShape: Int? = null,
    val leftContent: String? = null,
    val leftContentSize: Float? = null,
    @ColorRes val leftContentColor: Int? = null,
    val leftBtnShow: Boolean? = true,
    @DrawableRes val rightBtnShape: Int? = null,
    val rightContent: String? = null,
    val rightContentSize: Float? = null,
    @ColorRes val rightContentColor: Int? = null,
    val rightBtnShow: Boolean? = true,
    val contentHeightProportion: Float? = 0.5f,
    val dismissOnBackPressed: Boolean? = true,
    val dismissOnTouchOutside: Boolean? = true,
    val onBackByKeydown: Boolean? = true,
    val onDismissListener: () -> Unit = {},
) {
    // Mutable staging area for a CommonContentDialogData whose field defaults mirror the
    // constructor's, so an untouched Builder builds the same defaults. Both the class and build()
    // are open, so a subclass can add setters or return its own result.
    open class Builder {
        /**
         * Null means no value was set. The setters take only non-null arguments, so once set, a
         * field cannot be cleared back to null through this Builder.
         */
        private var bgShape: Int? = null
        private var title: String? = null
        private var titleSize: Float? = null
        private var titleColor: Int? = null
        private var content: String? = null
        private var contentSize: Float? = null
        private var contentColor: Int? = null
        private var leftBtnShape: Int? = null
        private var leftContent: String? = null
        private var leftContentSize: Float? = null
        private var leftContentColor: Int? = null
        /**
         * Starts true like the constructor default, so the left button stays shown unless
         * setLeftBtnShow(false) is called. rightBtnShow below follows the same rule.
         */
        private var leftBtnShow: Boolean? = true
        private var rightBtnShape: Int? = null
        private var rightContent: String? = null
        private var rightContentSize: Float? = null
        private var rightContentColor: Int? = null
        private var rightBtnShow: Boolean? = true
        /**
         * Defaults to 0.5, half the screen height. setContentHeightProportion stores whatever it
         * receives, for example 1.5f, as given, with no clamping to the documented 0 to 1 range.
         */
        private var contentHeightProportion: Float? = 0.5f
        private var dismissOnBackPressed: Boolean? = true
        private var dismissOnTouchOutside: Boolean? = true
        private var onBackByKeydown: Boolean? = true
        /**
         * A no-op by default, so build() always hands over a callable listener even when none was
         * set.
         */
        private var onDismissListener: () -> Unit = {}


        /**
         * 设置弹窗背景
         */
        fun setBgShape(@DrawableRes shape: Int) = apply { this.bgShape = shape }

        /**
         * 设置标题
         */
        fun setTitle(text: String) = apply { this.title = text }

        /**
         * 设置标题文字大小
         */
        fun setTitleSize(size: Float) = apply { this.titleSize = size }

        /**
         * 设置标题文字颜色
         */
        fun setTitleColor(@ColorRes color: Int) = apply { this.titleColor = color }

        /**
         * 设置正文
         */
        fun setContent(text: String) = apply { this.content = text }

        /**
         * 设置正文文字大小
         */
        fun setContentSize(size: Float) = apply { this.contentSize = size }

        /**
         * 设置正文文字颜色
         */
        fun setContentColor(@ColorRes color: Int) = apply { this.contentColor = color }

        /**
         * 设置左侧按钮的背景
         */
        fun setLeftBtnShape(@DrawableRes shape: Int) = apply { this.leftBtnShape = shape }

        /**
         * 设置左侧按钮的显示文字
         */
        fun setLeftContent(text: String) = apply { this.leftContent = text }

        /**
         * 设置左侧按钮的文字大小
         */
        fun setLeftContentSize(size: Float) = apply { this.leftContentSize = size }

        /**
         * 设置左侧按钮的文字颜色
         */
        fun setLeftContentColor(@ColorRes color: Int) = apply { this.leftContentColor = color }

        /**
         * 设置左侧按钮是否显示
         */
        fun setLeftBtnShow(show: Boolean) = apply { this.leftBtnShow = show }

        /**
         * 设置右侧按钮的背景
         */
        fun setRightBtnShape(@DrawableRes shape: Int) = apply { this.rightBtnShape = shape }

        /**
         * 设置右侧按钮的显示文字
         */
        fun setRightContent(text: String) = apply { this.rightContent = text }

        /**
         * 设置右侧按钮的文字大小
         */
        fun setRightContentSize(size: Float) = apply { this.rightContentSize = size }

        /**
         * 设置右侧按钮的文字颜色
         */
        fun setRightContentColor(@ColorRes color: Int) = apply { this.rightContentColor = color }

        /**
         * 设置右侧按钮是否显示
         */
        fun setRightBtnShow(show: Boolean) = apply { this.rightBtnShow = show }

        /**
         * 设置正文高度占屏幕高度比例
         */
        fun setContentHeightProportion(proportion: Float) =
            apply { this.contentHeightProportion = proportion }

        /**
         * 设置对话框是否可以被返回键取消 默认为true
         */
        fun setDismissOnBackPressed(enabled: Boolean) =
            apply { this.dismissOnBackPressed = enabled }

        /**
         * 设置点击外部是否可以取消 默认为true
         */
        fun setDismissOnTouchOutside(enabled: Boolean) =
            apply { this.dismissOnTouchOutside = enabled }

        /**
         * 设置 onBackByKeydown 标志，默认为true
         */
        fun setOnBackByKeydown(enabled: Boolean) =
            apply { this.onBackByKeydown = enabled }

        /**
         * Calling it with no argument resets the callback to a no-op. A second call replaces the
         * first listener rather than adding to it.
         */
        fun setOnDismissListener(listener: () -> Unit = {}) =
            apply { this.onDismissListener = listener }

        /**
         * Creates a new instance from the current field values on every call, so one Builder can
         * be reused. Changing a field after build() does not alter data already built, because the
         * data class holds only vals.
         */
        open fun build(): CommonContentDialogData =
            CommonContentDialogData(
                bgShape = bgShape,
                title = title,
                titleSize = titleSize,
                titleColor = titleColor,
                content = content,
                contentSize = contentSize,
                contentColor = contentColor,
                leftBtnShape = leftBtnShape,
                leftContent = leftContent,
                leftContentSize = leftContentSize,
                leftContentColor = leftContentColor,
                leftBtnShow = leftBtnShow,
                rightBtnShape = rightBtnShape,
                rightContent = rightContent,
                rightContentSize = rightContentSize,
                rightContentColor = rightContentColor,
                rightBtnShow = rightBtnShow,
                contentHeightProportion = contentHeightProportion,
                dismissOnBackPressed = dismissOnBackPressed,
                dismissOnTouchOutside = dismissOnTouchOutside,
                onBackByKeydown = onBackByKeydown,
                onDismissListener = onDismissListener
            )
    }

}
