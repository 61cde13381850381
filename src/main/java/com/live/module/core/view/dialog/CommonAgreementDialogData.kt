/*
 * Holds the settings for a two-button agreement dialog: button direction, content alignment,
 * horizontal margin, and for each button a background drawable, text, text size and color, plus a
 * nested base content configuration. Every field has a default or may be null, so a caller sets
 * only what it needs. The nested Builder collects the same values through chained setters and
 * passes them to the constructor in build().
 */
package com.live.module.core.view.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.live.module.core.view.dialog.data.CommonContentDialogData

/**
 * The defaults here equal the Builder's starting values, so an untouched Builder yields the same
 * values as calling this constructor with no arguments.
 */
data class CommonAgreementDialogData(
    //    按钮方向，默认横向排布
    val direction: CommonAgreementBtnDirection = CommonAgreementBtnDirection.HORIZONTAL,

    val contentTextCenter: Boolean = false,

    // 水平间距
    val horizontalMargin: Float? = null,


    @DrawableRes val firstBtnShape: Int? = null,

    val firstContent: String? = null,
    val firstContentSize: Float? = null,
    @ColorRes val firstContentColor: Int? = null,

    @DrawableRes val secondBtnShape: Int? = null,
    val secondContent: String? = null,
    val secondContentSize: Float? = null,
    @ColorRes val secondContentColor: Int? = null,

    val baseConfig: CommonContentDialogData = CommonContentDialogData(),
) {
    /**
     * Setters may be called in any order and repeated, and the last call wins; build() can run
     * many times, and each call makes a new object from the current values.
     */
    class Builder {
        private var direction: CommonAgreementBtnDirection = CommonAgreementBtnDirection.HORIZONTAL
        private var horizontalMargin: Float? = null

        @DrawableRes
        private var firstBtnShape: Int? = null
        private var firstContent: String? = null
        private var firstContentSize: Float? = null
        private var secondContentSize: Float? = null

        @ColorRes
        private var firstContentColor: Int? = null

        @DrawableRes
        private var secondBtnShape: Int? = null
        private var secondContent: String? = null

        @ColorRes
        private var secondContentColor: Int? = null
        private var baseConfig: CommonContentDialogData = CommonContentDialogData()
        private var contentTextCenter: Boolean = false


        /**
         * Arguments are positional and must follow the constructor's order; contentTextCenter goes
         * second here though it is declared last in the Builder, and a swap among neighbouring
         * Float? or Int? values would still compile.
         */
        fun build(): CommonAgreementDialogData {
            return CommonAgreementDialogData(
                direction,
                contentTextCenter,
                horizontalMargin,
                firstBtnShape,
                firstContent,
                firstContentSize,
                firstContentColor,
                secondBtnShape,
                secondContent,
                secondContentSize,
                secondContentColor,
                baseConfig
            )
        }

        fun setDirection(direction: CommonAgreementBtnDirection): Builder {
            this.direction = direction
            return this
        }

        fun setContentTextCenter(contentTextCenter: Boolean): Builder {
            this.contentTextCenter = contentTextCenter
            return this
        }

        /**
         * Setters take non-null values, so a field set once cannot be put back to null on the same
         * Builder.
         */
        fun setHorizontalMargin(margin: Float): Builder {
            this.horizontalMargin = margin
            return this
        }

        /**
         * The resource annotations let lint flag a wrong resource type, such as a color id passed
         * as a shape.
         */
        fun setFirstBtnShape(@DrawableRes firstBtnShape: Int): Builder {
            this.firstBtnShape = firstBtnShape
            return this;
        }

        fun setFirstContent(text: String): Builder {
            this.firstContent = text
            return this;
        }

        fun setFirstContentSize(size: Float): Builder {
            this.firstContentSize = size
            return this;
        }

        fun setFirstContentColor(@ColorRes color: Int): Builder {
            this.firstContentColor = color
            return this;
        }


        fun setSecondBtnShape(@DrawableRes secondBtnShape: Int): Builder {
            this.secondBtnShape = secondBtnShape
            return this;
        }

        fun setSecondContent(text: String): Builder {
            this.secondContent = text
            return this;
        }

        fun setSecondContentSize(size: Float): Builder {
            this.secondContentSize = size
            return this;
        }

        fun setSecondContentColor(@ColorRes color: Int): Builder {
            this.secondContentColor = color
            return this;
        }


        /**
         * Replaces the whole base configuration rather than merging it with the default instance.
         */
        fun setBaseConfig(baseConfig: CommonContentDialogData): Builder {
            this.baseConfig = baseConfig
            return this
        }


    }
}
