/*
 * Shows a number between minus and plus image buttons, and reads its icons, range, step, start
 * value and text styling from XML attributes. Tapping a button never changes the number. The tap
 * reports the current value and direction through onValueChangeListener, or reports which bound
 * blocked it through onLimitReachedListener. The owner then pushes the new value back with
 * setValue, which redraws the text and dims the buttons.
 */
package com.galnelix.app.ui.order.prepare.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.galnelix.app.R
import com.galnelix.app.databinding.ViewNumberStepperBinding
import com.galnelix.app.setCheckLoginClickListener

class NumberStepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

   private val binding = ViewNumberStepperBinding.inflate(LayoutInflater.from(context),this,true)


    private var minValue = 0
    private var maxValue = Int.MAX_VALUE
    private var step = 1
    /**
     * Never clamped: setValue and setRange store whatever they get, and only the button alpha
     * reflects the bounds.
     */
    private var currentValue = 1
    private var isEditable = false

    /**
     * Gets the value from before the change, plus true for plus or false for minus. The listener
     * must call setValue itself.
     */
    var onValueChangeListener: ((Int, Boolean) -> Unit)? = null
    var onValueClickListener: (() -> Unit)? = null
    /**
     * True when the upper bound blocked a plus tap, false when the lower bound blocked a minus
     * tap.
     */
    var onLimitReachedListener: ((Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL

        context.obtainStyledAttributes(attrs, R.styleable.NumberStepperView).apply {
            // ✅ 使用自定义drawable或默认图标
            val minusIcon = getResourceId(
                R.styleable.NumberStepperView_ns_minusIcon,
                R.mipmap.icon_shop_count_reduction_un
            )
            val plusIcon = getResourceId(
                R.styleable.NumberStepperView_ns_plusIcon,
                R.mipmap.icon_shop_count_add
            )
            binding.ivMinus.setImageResource(minusIcon)
            binding.ivPlus.setImageResource(plusIcon)

            minValue = getInt(R.styleable.NumberStepperView_ns_minValue, 0)
            maxValue = getInt(R.styleable.NumberStepperView_ns_maxValue, Int.MAX_VALUE)
            step = getInt(R.styleable.NumberStepperView_ns_step, 1)
            // Defaults to minValue, which has already been read at this point, so these reads must
            // keep this order.
            currentValue = getInt(R.styleable.NumberStepperView_ns_value, minValue)
            // Zero means the attribute is absent, so the layout's own text size, color and
            // background stay in place.
            val textSize = getDimensionPixelSize(R.styleable.NumberStepperView_ns_textSize, 0)
            if (textSize > 0) binding.tvValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            val textColor = getColor(R.styleable.NumberStepperView_ns_textColor, 0)
            if (textColor != 0) binding.tvValue.setTextColor(textColor)
            val textBackground = getResourceId(R.styleable.NumberStepperView_ns_textBackground, 0)
            if (textBackground != 0) binding.tvValue.setBackgroundResource(textBackground)
            isEditable = getBoolean(R.styleable.NumberStepperView_ns_editable, false)
            recycle()
        }

        updateValueDisplay()
        initEvents()
    }

    private fun initEvents() {
        binding.ivMinus.setOnClickListener {
            // For example, value 1 with step 1 and min 0 gives 0 >= 0, so the change is reported
            // with the old value 1.
            if (currentValue - step >= minValue) {
                onValueChangeListener?.invoke(currentValue, false)
            } else {
                onLimitReachedListener?.invoke(false)
            }
        }

        binding.ivPlus.setOnClickListener {
            if (currentValue + step <= maxValue) {
                onValueChangeListener?.invoke(currentValue, true)
            } else {
                onLimitReachedListener?.invoke(true)
            }
        }

        binding.tvValue.setCheckLoginClickListener {
            onValueClickListener?.invoke()
        }
    }

    private fun updateValueDisplay() {
        binding.tvValue.text = "$currentValue"
        // Alpha 0.4 marks a bound that is already reached. This compares the value itself, not the
        // value plus or minus step.
        binding.ivMinus.alpha = if (currentValue > minValue) 1f else 0.4f
        binding.ivPlus.alpha = if (currentValue < maxValue) 1f else 0.4f
    }

    fun getValue(): Int = currentValue

    fun setValue(value: Int) {
        currentValue = value
        updateValueDisplay()
    }

    fun setIconColor(color: Int) {
        binding.ivMinus.setColorFilter(color)
        binding.ivPlus.setColorFilter(color)
    }

    /**
     * Reapplies the current value so the dimming matches the new bounds. The value is not moved
     * into the range.
     */
    fun setRange(min: Int, max: Int) {
        minValue = min
        maxValue = max
        setValue(currentValue)
    }

    /**
     * 设置中间数字的背景颜色
     * @param color 背景颜色
     * @param radius 圆角半径（dp）
     * @param strokeColor 边框颜色
     * @param strokeWidth 边框宽度（dp）
     */
    fun setValueBackgroundColor(color: Int, radius: Float = 8f, strokeColor: Int? = null, strokeWidth: Float = 0f) {
        val density = resources.displayMetrics.density
        // Dp is rounded to the nearest pixel: 8dp at density 2.75 gives 22.5, truncated to 22px.
        val cornerRadiusPx = (radius * density + 0.5f).toInt().toFloat()

        val drawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusPx
            setColor(color)

            // A stroke is drawn only when a color and a positive width are both passed.
            if (strokeColor != null && strokeWidth > 0) {
                val strokeWidthPx = (strokeWidth * density + 0.5f).toInt()
                setStroke(strokeWidthPx, strokeColor)
            }
        }

        binding.tvValue.background = drawable
    }

    /**
     * 设置数字文字颜色
     */
    fun setValueTextColor(color: Int) {
        binding.tvValue.setTextColor(color)
    }
}
