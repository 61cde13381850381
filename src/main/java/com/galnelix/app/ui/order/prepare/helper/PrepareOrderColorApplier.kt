/*
 * Turns PrepareOrderColorRole values into concrete colors through role.color(protocol) and writes
 * them onto Android views. It covers text, hint, image and background tints, compound drawables
 * and the custom stepper and amount views. Background helpers build GradientDrawables, either with
 * all corners rounded through roundDrawable or with only the top corners rounded in
 * applyDialogBackground. applyDialogBackgroundKeepingShape falls back to that top-rounded
 * drawable. Radii and stroke widths are given in dp and converted by dp2px. The object holds no
 * state, and each call replaces the view's current color or background.
 */
package com.galnelix.app.ui.order.prepare.helper

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.galnelix.app.ui.order.prepare.widget.NumberStepperView
import com.galnelix.app.ui.page.order.view.SubsidyAmountTextView

/**
 * 预点单颜色适配器
 */
object PrepareOrderColorApplier {

    /**
     * Default corner radii in dp; each is converted to pixels for the target view's display
     * density.
     */
    private const val CARD_RADIUS_DP = 8F
    private const val DIALOG_TOP_RADIUS_DP = 16F
    private const val COMMIT_BUTTON_RADIUS_DP = 22F
    private const val SELECTED_RADIUS_DP = 8F

    fun applyText(
        view: TextView,
        role: PrepareOrderColorRole,
        protocol: PrepareOrderColorProtocol,
    ) {
        view.setTextColor(role.color(protocol))
    }

    fun applyTextHint(
        view: TextView,
        role: PrepareOrderColorRole,
        protocol: PrepareOrderColorProtocol,
    ) {
        view.setHintTextColor(role.color(protocol))
    }

    fun applyImageTint(
        view: ImageView,
        role: PrepareOrderColorRole,
        protocol: PrepareOrderColorProtocol,
    ) {
        // Calling setColorFilter with a single color int applies it in SRC_ATOP mode, so the
        // image's shape is kept and its pixels take the role color.
        view.setColorFilter(role.color(protocol))
    }

    /**
     * Passes its defaults on to applyRoundBackground: an 8dp radius filled with FILL_03.
     */
    fun applyCardBackground(
        view: View,
        protocol: PrepareOrderColorProtocol,
        radiusDp: Float = CARD_RADIUS_DP,
        colorRole: PrepareOrderColorRole = PrepareOrderColorRole.FILL_03,
    ) {
        applyRoundBackground(view, colorRole, protocol, radiusDp)
    }

    fun applyDialogBackground(
        view: View,
        protocol: PrepareOrderColorProtocol,
        topRadiusDp: Float = DIALOG_TOP_RADIUS_DP,
        colorRole: PrepareOrderColorRole = PrepareOrderColorRole.FILL_04,
        strokeRole: PrepareOrderColorRole? = null,
        strokeWidthDp: Float = 0F,
    ) {
        val radius = view.dp2px(topRadiusDp).toFloat()
        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // The array holds x/y radius pairs for the top-left, top-right, bottom-right and
            // bottom-left corners, so only the top two corners are rounded.
            cornerRadii = floatArrayOf(
                radius, radius,
                radius, radius,
                0F, 0F,
                0F, 0F,
            )
            setColor(colorRole.color(protocol))
            // A border is drawn only when a stroke role is given and the width is positive; the
            // default width of 0 means no border.
            if (strokeRole != null && strokeWidthDp > 0F) {
                setStroke(view.dp2px(strokeWidthDp), strokeRole.color(protocol))
            }
        }
        view.background = drawable
    }

    fun applyDialogBackgroundKeepingShape(
        view: View,
        protocol: PrepareOrderColorProtocol,
        backgroundDrawableRes: Int = 0,
        colorRole: PrepareOrderColorRole = PrepareOrderColorRole.FILL_04,
    ) {
        val targetColor = colorRole.color(protocol)
        // Resource 0 skips the lookup. mutate() stops the recolor from spreading to other users of
        // the same cached drawable state.
        val drawable = if (backgroundDrawableRes != 0) {
            ContextCompat.getDrawable(view.context, backgroundDrawableRes)?.mutate()
        } else {
            null
        }

        // A GradientDrawable gets a new fill while keeping its corners and stroke. A null result
        // (resource 0 or not found) falls back to a freshly built top-rounded drawable with the
        // default 16dp radius. Any other drawable type is tinted as a whole.
        when (drawable) {
            is GradientDrawable -> {
                drawable.setColor(targetColor)
                view.background = drawable
            }
            null -> {
                applyDialogBackground(view, protocol, colorRole = colorRole)
            }
            else -> {
                drawable.setTint(targetColor)
                view.background = drawable
            }
        }
    }

    fun applyCommitButton(
        view: View,
        protocol: PrepareOrderColorProtocol,
    ) {
        val enabled = roundDrawable(view, PrepareOrderColorRole.THEME_05.color(protocol), COMMIT_BUTTON_RADIUS_DP)
        val disabled = roundDrawable(view, PrepareOrderColorRole.THEME_07.color(protocol), COMMIT_BUTTON_RADIUS_DP)
        // A StateListDrawable uses the first entry that matches, so the catch-all empty state must
        // come last. A selected view shows THEME_05, and any other view shows THEME_07.
        view.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), enabled)
            addState(intArrayOf(), disabled)
        }
    }

    fun applySelectedRoundBackground(
        view: View,
        protocol: PrepareOrderColorProtocol,
        radiusDp: Float = SELECTED_RADIUS_DP,
    ) {
        // The fill is FILL_03 with a 1dp THEME_05 border, marking the selected item.
        view.background = roundDrawable(
            view = view,
            color = PrepareOrderColorRole.FILL_03.color(protocol),
            radiusDp = radiusDp,
            strokeColor = PrepareOrderColorRole.THEME_05.color(protocol),
            strokeWidthDp = 1F,
        )
    }

    fun applyRoundBackground(
        view: View,
        role: PrepareOrderColorRole,
        protocol: PrepareOrderColorProtocol,
        radiusDp: Float,
        strokeRole: PrepareOrderColorRole? = null,
        strokeWidthDp: Float = 0F,
    ) {
        view.background = roundDrawable(
            view = view,
            color = role.color(protocol),
            radiusDp = radiusDp,
            strokeColor = strokeRole?.color(protocol),
            strokeWidthDp = strokeWidthDp,
        )
    }

    fun applyBackgroundTint(
        view: View,
        roleOverride: PrepareOrderColorRole?,
        protocol: PrepareOrderColorProtocol,
    ) {
        // A null role sets the tint list to null, which clears any tint, so the background shows
        // its own colors again.
        view.backgroundTintList = roleOverride
            ?.let { ColorStateList.valueOf(it.color(protocol)) }
    }

    fun applyAmount(
        view: SubsidyAmountTextView,
        role: PrepareOrderColorRole,
        protocol: PrepareOrderColorProtocol,
    ) {
        val color = role.color(protocol)
        // Gives all four segments the same color, so the amount appears in a single color.
        view.setSegmentColor(color, color, color, color)
    }

    fun applyTextDrawableTint(
        view: TextView,
        roleOverride: PrepareOrderColorRole?,
        protocol: PrepareOrderColorProtocol,
    ) {
        // A null role produces a null tint list, which removes existing tints from the compound
        // drawables.
        val tintList: ColorStateList? = roleOverride
            ?.let { ColorStateList.valueOf(it.color(protocol)) }
        val drawables = view.compoundDrawablesRelative
        drawables.forEach { drawable ->
            drawable?.mutate()?.setTintList(tintList)
        }
        // The array order is start, top, end, bottom. Setting the drawables again applies their
        // intrinsic bounds so the view lays them out afresh.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawables[0],
            drawables[1],
            drawables[2],
            drawables[3],
        )
    }

    /**
     * Defaulted parameters sit between required ones, so callers must name the parameters that
     * follow them, such as protocol.
     */
    fun applyNumberStepper(
        view: NumberStepperView,
        iconRole: PrepareOrderColorRole,
        textRole: PrepareOrderColorRole,
        backgroundRole: PrepareOrderColorRole,
        radiusDp: Float = 6F,
        bgStrokeRole: PrepareOrderColorRole,
        strokeWidthDp: Float = 1F,
        protocol: PrepareOrderColorProtocol,
    ) {
        view.setIconColor(iconRole.color(protocol))
        view.setValueTextColor(textRole.color(protocol))
        view.setValueBackgroundColor(
            backgroundRole.color(protocol),
            radiusDp,
            bgStrokeRole.color(protocol),
            strokeWidthDp,
        )
    }

    private fun roundDrawable(
        view: View,
        @ColorInt color: Int,
        radiusDp: Float,
        strokeColor: Int? = null,
        strokeWidthDp: Float = 0F,
    ): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        // Uses a single radius for all four corners, unlike the top-only radii in
        // applyDialogBackground.
        cornerRadius = view.dp2px(radiusDp).toFloat()
        setColor(color)
        if (strokeColor != null && strokeWidthDp > 0F) {
            setStroke(view.dp2px(strokeWidthDp), strokeColor)
        }
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values. For example,
     * 16dp at density 2.75 gives 44.5 and then 44, and 1dp gives 3.25 and then 3.
     */
    private fun View.dp2px(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5F).toInt()
}
