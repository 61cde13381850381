/*
 * Holds the settings for a dialog with an edit box and an optional remark text, with every field
 * nullable so a caller can leave any of them unset. The nested Builder collects the same values
 * through chained setters and passes them to the constructor in build(). Base dialog settings
 * travel separately in baseConfig, which defaults to a fresh CommonContentDialogData in both the
 * constructor and the builder.
 */
package com.live.module.core.view.dialog

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.live.module.core.view.dialog.data.CommonContentDialogData

/**
 * 编辑框弹窗的配置数据
 */
data class CommonEditViewDialogData(
    @field:DrawableRes val bgEditShape: Int? = null,
    val editTextSize: Float? = null,
    @field:ColorRes val editTextColor: Int? = null,
    val editTextHint: String? = null,
    @field:ColorRes val editTextHintColor: Int? = null,
    val inputType: Int? = null,
    val editTextLines: Int? = 1,
    val editTextMaxLength: Int? = null,
    val lineSpacingMultiplier: Float? = null,
    val editTextPaddingHorizontal: Float? = null,
    val editTextPaddingVertica: Float? = null,
    val horizontalMargin: Float? = null,
    val remarkContent: String? = null,
    val remarkContentSize: Float? = null,
    @field:ColorRes val remarkContentColor: Int? = null,
    val baseConfig: CommonContentDialogData = CommonContentDialogData()
) {
    /**
     * The builder is mutable and can be reused: each build() call makes a new data instance from
     * the current values, so later setter calls don't change instances already built.
     */
    class Builder {
        /**
         * Unlike the other fields this one is non-null; setBaseConfig replaces the whole object
         * rather than merging into it.
         */
        private var baseConfig: CommonContentDialogData = CommonContentDialogData()

        /**
         * 编辑框背景资源
         */
        private var bgEditShape: Int? = null
        private var editTextSize: Float? = null
        private var editTextColor: Int? = null
        private var editTextHint: String? = null
        private var editTextHintColor: Int? = null

        /**
         * 0x00001（TYPE_CLASS_TEXT）为普通输入（无样式），0x00081（TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD）为密码输入（不可见/隐藏）
         */
        private var inputType: Int? = null
        /**
         * Defaults to 1, like the constructor parameter, so a built instance asks for a single
         * line unless setEditTextLines is called; passing null clears that default.
         */
        private var editTextLines: Int? = 1
        private var editTextMaxLength: Int? = null
        private var lineSpacingMultiplier: Float? = null
        private var editTextPaddingHorizontal: Float? = null
        private var editTextPaddingVertica: Float? = null
        private var horizontalMargin: Float? = null
        private var remarkContent: String? = null
        private var remarkContentSize: Float? = null
        private var remarkContentColor: Int? = null

        /**
         * Each setter wraps its assignment in apply and returns the builder, so calls chain in any
         * order and only the last value set for a field is kept.
         */
        fun setBaseConfig(baseConfig: CommonContentDialogData) = apply { this.baseConfig = baseConfig }
        fun setBgEditShape(@DrawableRes bgEditShape: Int?) = apply { this.bgEditShape = bgEditShape }
        /**
         * ColorRes is checked only by lint, so a raw color int passed here still compiles but is
         * not the resource id the field expects.
         */
        fun setEditTextColor(@androidx.annotation.ColorRes editTextColor: Int?) = apply { this.editTextColor = editTextColor }
        fun setEditTextHint(editTextHint: String?) = apply { this.editTextHint = editTextHint }
        fun setEditTextHintColor(@androidx.annotation.ColorRes editTextHintColor: Int?) = apply { this.editTextHintColor = editTextHintColor }
        fun setEditTextLines(editTextLines: Int?) = apply { this.editTextLines = editTextLines }
        fun setEditTextMaxLength(editTextMaxLength: Int?) = apply { this.editTextMaxLength = editTextMaxLength }
        fun setEditTextPaddingHorizontal(editTextPaddingHorizontal: Float?) = apply { this.editTextPaddingHorizontal = editTextPaddingHorizontal }
        fun setEditTextPaddingVertica(editTextPaddingVertica: Float?) = apply { this.editTextPaddingVertica = editTextPaddingVertica }
        fun setEditTextSize(editTextSize: Float?) = apply { this.editTextSize = editTextSize }
        fun setHorizontalMargin(horizontalMargin: Float?) = apply { this.horizontalMargin = horizontalMargin }
        fun setInputType(inputType: Int?) = apply { this.inputType = inputType }
        fun setLineSpacingMultiplier(lineSpacingMultiplier: Float?) = apply { this.lineSpacingMultiplier = lineSpacingMultiplier }
        fun setRemarkContent(remarkContent: String?) = apply { this.remarkContent = remarkContent }
        fun setRemarkContentColor(@androidx.annotation.ColorRes remarkContentColor: Int?) = apply { this.remarkContentColor = remarkContentColor }
        fun setRemarkContentSize(remarkContentSize: Float?) = apply { this.remarkContentSize = remarkContentSize }

        fun build(): CommonEditViewDialogData {
            // Arguments are positional and must follow the constructor's parameter order; several
            // neighbours share the type Float? or Int?, so swapping two of them still compiles but
            // puts values into the wrong fields.
            return CommonEditViewDialogData(
                bgEditShape,
                editTextSize,
                editTextColor,
                editTextHint,
                editTextHintColor,
                inputType,
                editTextLines,
                editTextMaxLength,
                lineSpacingMultiplier,
                editTextPaddingHorizontal,
                editTextPaddingVertica,
                horizontalMargin,
                remarkContent,
                remarkContentSize,
                remarkContentColor,
                baseConfig
            )
        }
    }
}
