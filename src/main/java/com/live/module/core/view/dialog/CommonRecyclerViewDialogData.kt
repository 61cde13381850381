/*
 * Holds the display settings for a dialog: side margin, an optional close icon, and an info line's
 * text, size and colour, on top of a shared CommonContentDialogData base. Callers either use the
 * constructor or chain Builder setters and end with build(). build() copies the builder's current
 * fields into a new instance, so later setter calls leave instances already built unchanged.
 */
package com.live.module.core.view.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.live.module.core.view.dialog.data.CommonContentDialogData

data class CommonRecyclerViewDialogData(
    val horizontalMargin: Float? = null,

    val hasClose: Boolean? = false,
    @DrawableRes
    val closeSrc: Int? = null,
    val infoText: String? = null,
    val infoTextSize: Float? = null,
    @ColorRes
    val infoTextColor: Int? = null,

    val baseConfig: CommonContentDialogData = CommonContentDialogData(),
){
    class Builder(){
        private var horizontalMargin: Float? = null

        /**
         * Starts as null, not the constructor's false, so an instance built without setHasClose
         * carries null.
         */
        private var hasClose: Boolean? = null
        @DrawableRes
        private var closeSrc: Int? = null
        private var infoText: String? = null
        private var infoTextSize: Float? = null
        @ColorRes
        private var infoTextColor: Int? = null

        private var baseConfig: CommonContentDialogData = CommonContentDialogData()

        /**
         * Arguments are passed by position, so they must follow the constructor's parameter order;
         * horizontalMargin and infoTextSize are both Float?, so swapping them would still compile.
         */
        fun build(): CommonRecyclerViewDialogData {
            return CommonRecyclerViewDialogData(
                horizontalMargin, hasClose, closeSrc, infoText, infoTextSize, infoTextColor, baseConfig,
            )
        }

        fun setHorizontalMargin(horizontalMargin: Float?): Builder {
            this.horizontalMargin = horizontalMargin
            return this
        }

        fun setBaseConfig(baseConfig: CommonContentDialogData): Builder {
            this.baseConfig = baseConfig
            return this
        }

        fun setInfoText(infoText: String?): Builder {
            this.infoText = infoText
            return this
        }

        fun setInfoTextColor(@ColorRes infoTextColor: Int?): Builder {
            this.infoTextColor = infoTextColor
            return this
        }

        fun setInfoTextSize(infoTextSize: Float?): Builder {
            this.infoTextSize = infoTextSize
            return this
        }

        fun setHasClose(hasClose: Boolean?): Builder {
            this.hasClose = hasClose
            return this
        }

        fun setCloseSrc(@DrawableRes closeSrc: Int?): Builder {
            this.closeSrc = closeSrc
            return this
        }
    }
}
