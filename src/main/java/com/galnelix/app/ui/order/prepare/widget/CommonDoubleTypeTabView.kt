/*
 * Draws a two-option switch: a horizontal container holding the left and right TextViews from the
 * bound layout, and at any time exactly one of them shows the selected colors, text weight and
 * rounded background. In init, XML attributes fill the style fields, and then
 * setupContainerBackground, applyDimensions and updateTabState turn those fields into drawables,
 * padding, height and text size. Each public setter stores one field and reruns only the apply
 * step that reads it. A tab click or a switchToTab call moves currentTabType, restyles both tabs,
 * can play a short alpha and scale animation, and then notifies onTabChangeListener.
 */
package com.galnelix.app.ui.order.prepare.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.galnelix.app.R
import com.galnelix.app.databinding.ViewCommonDoubleTypeTabBinding

/**
 * @function: 双类型标签tab
 */
class CommonDoubleTypeTabView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this
     * LinearLayout. It is declared before the init block so the binding exists when init styles
     * the tabs.
     */
    private val binding =
        ViewCommonDoubleTypeTabBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Says which TextView is selected: LEFT_TAB means binding.tvLeftTab and RIGHT_TAB means
     * binding.tvRightTab.
     */
    enum class TabType {
        LEFT_TAB,
        RIGHT_TAB
    }

    /**
     * Starts on LEFT_TAB. Only switchToTab and setDefaultTab change it, and updateTabState reads
     * it to decide which tab gets the selected style.
     */
    private var currentTabType = TabType.LEFT_TAB
    /**
     * Called by switchToTab after the restyle, with the new tab. It is not called by
     * setDefaultTab, and not called when the requested tab is already current.
     */
    var onTabChangeListener: ((TabType) -> Unit)? = null

    /**
     * Total time in milliseconds for animateTabSwitch, which gives each of its animators half of
     * it. Used only when isUseAnimation is true.
     */
    var animationDuration: Long = 300


    // 背景色属性
    private var containerBackgroundColor: Int = ContextCompat.getColor(context, R.color.color_F4F8FB)
    /**
     * Read by applySelectedStyle and applyUnselectedStyle. The initial values here are replaced in
     * init by the XML attribute, or by the same default when the attribute is absent.
     */
    private var selectedBackgroundColor: Int = ContextCompat.getColor(context, R.color.white)
    private var unselectedBackgroundColor: Int = ContextCompat.getColor(context, R.color.transparent)

    // 文字颜色属性
    private var selectedTextColor: Int = ContextCompat.getColor(context, R.color.color_333333)
    private var unselectedTextColor: Int = ContextCompat.getColor(context, R.color.color_999999)

    // 文字粗细属性
    private var isSelectedTextBold: Boolean = true
    /**
     * Each flag picks Typeface.DEFAULT_BOLD when true and Typeface.DEFAULT when false, so every
     * restyle replaces any typeface the tabs had in the layout.
     */
    private var isUnselectedTextBold: Boolean = false

    // 圆角属性
    private var containerCornerRadius: Float = 8f
    /**
     * Both radii stay in raw pixels: init reads them with getDimension and they go straight to
     * GradientDrawable.cornerRadius, so their setters also take pixels. selectedCornerRadius
     * rounds the unselected tab's background too.
     */
    private var selectedCornerRadius: Float = 6f

    // 布局属性
    private var textSize: Float = 14f
    /**
     * The public setters expect the same units these fields hold, so setViewHeight(40f) means
     * 40dp, not 40px.
     */
    private var viewHeight: Float = 40f
    private var horizontalPadding: Float = 16f
    private var verticalPadding: Float = 0f
    /**
     * Set only from XML. When false, switchToTab restyles at once with no animation.
     */
    private var isUseAnimation: Boolean = false

    private var textSpacing: Float = 0f
    /**
     * Records whether applyDimensions last wrote spacing padding onto the tabs. With zero spacing
     * it then clears that padding once and otherwise leaves the tabs' own padding untouched.
     */
    private var isTextSpacingApplied: Boolean = false

    init {
        // The attributes must be read into the fields before the apply calls at the end, because
        // those calls read only the fields.
        orientation = HORIZONTAL

        // 1. 首先加载XML属性
        val typedArray = context.obtainStyledAttributes(
            attrs, R.styleable.CommonDoubleTypeTabView, 0, 0
        )

        // Read as a plain integer of milliseconds; 300 when absent.
        animationDuration =
            typedArray.getInteger(R.styleable.CommonDoubleTypeTabView_att_animationDuration, 300)
                .toLong()
        // 2. 应用所有XML属性
        isUseAnimation =
            typedArray.getBoolean(R.styleable.CommonDoubleTypeTabView_att_isUseAnimation, false)
        // 背景色
        containerBackgroundColor = typedArray.getColor(
            R.styleable.CommonDoubleTypeTabView_att_containerBackgroundColor,
            ContextCompat.getColor(context, R.color.color_F4F8FB)
        )
        selectedBackgroundColor = typedArray.getColor(
            R.styleable.CommonDoubleTypeTabView_att_selectedBackgroundColor,
            ContextCompat.getColor(context, R.color.white)
        )
        unselectedBackgroundColor = typedArray.getColor(
            R.styleable.CommonDoubleTypeTabView_att_unselectedBackgroundColor,
            ContextCompat.getColor(context, R.color.transparent)
        )

        // 文字颜色
        selectedTextColor = typedArray.getColor(
            R.styleable.CommonDoubleTypeTabView_att_selectedTextColor,
            ContextCompat.getColor(context, R.color.color_333333)
        )
        unselectedTextColor = typedArray.getColor(
            R.styleable.CommonDoubleTypeTabView_att_unselectedTextColor,
            ContextCompat.getColor(context, R.color.color_999999)
        )

        // 文字粗细
        isSelectedTextBold =
            typedArray.getBoolean(R.styleable.CommonDoubleTypeTabView_att_isSelectedTextBold, true)
        isUnselectedTextBold = typedArray.getBoolean(
            R.styleable.CommonDoubleTypeTabView_att_isUnselectedTextBold, false
        )

        // 圆角 - 注意使用 getDimension 而不是 getDimensionPixelSize
        containerCornerRadius =
            typedArray.getDimension(R.styleable.CommonDoubleTypeTabView_att_containerCornerRadius, 8f)
        selectedCornerRadius =
            typedArray.getDimension(R.styleable.CommonDoubleTypeTabView_att_selectedCornerRadius, 6f)

        // 尺寸 - 分别处理各个尺寸属性
        textSize =
            typedArray.getDimensionPixelSize(R.styleable.CommonDoubleTypeTabView_att_textSize,
                spToPx(14f)) / typedArray.resources.displayMetrics.scaledDensity
        // This value and the other size attributes are read as whole pixels and divided by
        // density; textSize is divided by scaledDensity. applyDimensions converts them back with
        // dpToPx or spToPx. For example, 48px at density 3 is stored as 16.
        viewHeight = typedArray.getDimensionPixelSize(
            R.styleable.CommonDoubleTypeTabView_att_viewHeight, dpToPx(40f)
        ) / typedArray.resources.displayMetrics.density
        horizontalPadding = typedArray.getDimensionPixelSize(
            R.styleable.CommonDoubleTypeTabView_att_horizontalPadding, dpToPx(16f)
        ) / typedArray.resources.displayMetrics.density
        verticalPadding = typedArray.getDimensionPixelSize(
            R.styleable.CommonDoubleTypeTabView_att_verticalPadding, dpToPx(0f)
        ) / typedArray.resources.displayMetrics.density
        textSpacing = typedArray.getDimensionPixelSize(
            R.styleable.CommonDoubleTypeTabView_att_textSpacing, dpToPx(0f)
        ) / typedArray.resources.displayMetrics.density
        // 回收typedArray
        typedArray.recycle()

        // 4. 应用所有属性值
        setupContainerBackground()
        applyDimensions()
        setupClickListeners()
        // Styles both tabs for the starting LEFT_TAB without animation and without notifying the
        // listener.
        updateTabState()
    }

    // 背景色设置
    fun setContainerBackgroundColor(containerBackgroundColor: Int) {
        this.containerBackgroundColor = containerBackgroundColor
        // Only the container drawable uses this field, so only that drawable is rebuilt.
        setupContainerBackground()
    }

    fun setSelectedBackgroundColor(selectedBackgroundColor: Int) {
        this.selectedBackgroundColor = selectedBackgroundColor
        // Restyles both tabs at once without animation from the current fields. The other color,
        // bold and selected-radius setters below do the same.
        updateTabState()
    }

    fun setUnselectedBackgroundColor(unselectedBackgroundColor: Int) {
        this.unselectedBackgroundColor = unselectedBackgroundColor
        updateTabState()
    }

    // 文字颜色设置
    fun setSelectedTextColor(selectedTextColor: Int) {
        this.selectedTextColor = selectedTextColor
        updateTabState()
    }

    fun setUnselectedTextColor(unselectedTextColor: Int) {
        this.unselectedTextColor = unselectedTextColor
        updateTabState()
    }

    // 文字粗细设置
    fun setSelectedTextBold(isSelectedTextBold: Boolean) {
        this.isSelectedTextBold = isSelectedTextBold
        updateTabState()
    }

    fun setUnselectedTextBold(isUnselectedTextBold: Boolean) {
        this.isUnselectedTextBold = isUnselectedTextBold
        updateTabState()
    }

    // 圆角设置
    fun setContainerCornerRadius(containerCornerRadius: Float) {
        this.containerCornerRadius = containerCornerRadius
        setupContainerBackground()
    }

    fun setSelectedCornerRadius(selectedCornerRadius: Float) {
        this.selectedCornerRadius = selectedCornerRadius
        updateTabState()
    }

    // 布局设置
    fun setTextSize(textSize: Float) {
        this.textSize = textSize
        // Each size setter triggers a full applyDimensions pass. setDimensions changes several
        // values with a single pass.
        applyDimensions()
    }

    fun setViewHeight(viewHeight: Float) {
        this.viewHeight = viewHeight
        applyDimensions()
    }

    fun setHorizontalPadding(horizontalPadding: Float) {
        this.horizontalPadding = horizontalPadding
        applyDimensions()
    }

    fun setVerticalPadding(verticalPadding: Float) {
        this.verticalPadding = verticalPadding
        applyDimensions()
    }

    fun setTextSpacing(textSpacing: Float) {
        this.textSpacing = textSpacing
        applyDimensions()
    }

    //设置全局尺寸
    private fun applyDimensions() {
        // 高度
        val heightPx = dpToPx(viewHeight)
        // 水平padding
        val horizontalPaddingPx = dpToPx(horizontalPadding)
        // 垂直padding
        val verticalPaddingPx = dpToPx(verticalPadding)

        // 应用尺寸到容器
        val currentParams = layoutParams
        // Reuses the existing params so their width and other fields stay as they are, and
        // replaces only the height. Assigning layoutParams again makes the view request a new
        // layout.
        if (currentParams != null) {
            currentParams.height = heightPx
            layoutParams = currentParams
        } else {
            // Reached when no params are set yet, as while the constructor runs. The width then
            // defaults to MATCH_PARENT.
            layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                heightPx,
            )
        }

        // 应用padding到容器
        setPadding(horizontalPaddingPx, verticalPaddingPx, horizontalPaddingPx, verticalPaddingPx)

        // 应用字体大小
        binding.tvLeftTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(textSize).toFloat())
        // Both tabs get the same pixel size. For example, textSize 14 at scaled density 3 gives
        // 42px.
        binding.tvRightTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(textSize).toFloat())

        // 如果需要设置两个按钮间的间距
        if (textSpacing > 0) {
            // Half the spacing goes to the end of the left tab and half to the start of the right
            // tab, using integer division. For example, 7dp at density 3 is 21px, which gives 10px
            // each and 20px in total.
            val spacingPx = dpToPx(textSpacing)
            binding.tvLeftTab.setPadding(0, 0, spacingPx / 2, 0)
            binding.tvRightTab.setPadding(spacingPx / 2, 0, 0, 0)
            isTextSpacingApplied = true
        } else if (isTextSpacingApplied) {
            // Zeroing all four sides also removes any padding the tabs had in the layout.
            binding.tvLeftTab.setPadding(0, 0, 0, 0)
            binding.tvRightTab.setPadding(0, 0, 0, 0)
            isTextSpacingApplied = false
        }
    }

    // 仅在需要时调用的通用方法
    fun setDimensions(
        textSize: Float? = null,
        height: Float? = null,
        horizontalPadding: Float? = null,
        verticalPadding: Float? = null,
        itemSpacing: Float? = null
    ) {
        // A null argument keeps the current value, and itemSpacing sets textSpacing. One
        // applyDimensions pass follows.
        textSize?.let { this.textSize = it }
        height?.let { this.viewHeight = it }
        horizontalPadding?.let { this.horizontalPadding = it }
        verticalPadding?.let { this.verticalPadding = it }
        itemSpacing?.let { this.textSpacing = it }
        applyDimensions()
    }

    private fun setupClickListeners() {
        binding.tvLeftTab.setOnClickListener {
            // Clicking the tab that is already selected does nothing; switchToTab repeats the same
            // guard.
            if (currentTabType != TabType.LEFT_TAB) {
                switchToTab(TabType.LEFT_TAB)
            }
        }

        binding.tvRightTab.setOnClickListener {
            if (currentTabType != TabType.RIGHT_TAB) {
                switchToTab(TabType.RIGHT_TAB)
            }
        }
    }

    /**
     * withAnimation only decides whether scale and alpha are reset to 1f. Colors, text weight and
     * background are applied at once in either case.
     */
    private fun updateTabState(withAnimation: Boolean = false) {
        when (currentTabType) {
            TabType.LEFT_TAB -> {
                applyTabStyle(binding.tvLeftTab, true, withAnimation)
                applyTabStyle(binding.tvRightTab, false, withAnimation)
            }

            TabType.RIGHT_TAB -> {
                applyTabStyle(binding.tvLeftTab, false, withAnimation)
                applyTabStyle(binding.tvRightTab, true, withAnimation)
            }
        }
    }

    private fun applyTabStyle(tab: TextView, isSelected: Boolean, withAnimation: Boolean) {
        if (isSelected) {
            applySelectedStyle(tab, withAnimation)
        } else {
            applyUnselectedStyle(tab, withAnimation)
        }
    }

    /**
     * The animated branch differs only in also resetting scaleX, scaleY and alpha to 1f, the
     * properties the switch animation changes. Each call sets a new GradientDrawable as the tab
     * background.
     */
    private fun applySelectedStyle(tab: TextView, withAnimation: Boolean) {
        // 实现选中状态样式
        if (withAnimation) {
            // 动画效果
            tab.apply {
                setTextColor(this@CommonDoubleTypeTabView.selectedTextColor)
                typeface =
                    if (this@CommonDoubleTypeTabView.isSelectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = this@CommonDoubleTypeTabView.selectedCornerRadius
                    setColor(this@CommonDoubleTypeTabView.selectedBackgroundColor)
                }
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
            }
        } else {
            // 直接应用样式
            tab.apply {
                setTextColor(this@CommonDoubleTypeTabView.selectedTextColor)
                typeface =
                    if (this@CommonDoubleTypeTabView.isSelectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = this@CommonDoubleTypeTabView.selectedCornerRadius
                    setColor(this@CommonDoubleTypeTabView.selectedBackgroundColor)
                }
            }
        }
    }

    /**
     * Mirrors applySelectedStyle with the unselected colors and weight but keeps
     * selectedCornerRadius, so both tabs have the same corner radius.
     */
    private fun applyUnselectedStyle(tab: TextView, withAnimation: Boolean) {
        if (withAnimation) {
            tab.apply {
                setTextColor(this@CommonDoubleTypeTabView.unselectedTextColor)
                typeface =
                    if (this@CommonDoubleTypeTabView.isUnselectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = this@CommonDoubleTypeTabView.selectedCornerRadius
                    setColor(this@CommonDoubleTypeTabView.unselectedBackgroundColor)
                }
                scaleX = 1f
                scaleY = 1f
                alpha = 1f
            }
        } else {
            tab.apply {
                setTextColor(this@CommonDoubleTypeTabView.unselectedTextColor)
                typeface =
                    if (this@CommonDoubleTypeTabView.isUnselectedTextBold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = this@CommonDoubleTypeTabView.selectedCornerRadius
                    setColor(this@CommonDoubleTypeTabView.unselectedBackgroundColor)
                }
            }
        }
    }

    /**
     * A call with the current tab returns before doing anything, so there is no restyle and no
     * callback. Otherwise the field is updated first so that updateTabState styles the new
     * selection, and the listener is told last.
     */
    fun switchToTab(tabType: TabType) {
        if (currentTabType == tabType) return

        val previousTab = currentTabType
        currentTabType = tabType

        // 带动画切换
        if (isUseAnimation) {
            animateTabSwitch(previousTab, tabType)
        } else {
            updateTabState()
        }

        // 通知监听器
        onTabChangeListener?.invoke(tabType)
    }

    /**
     * Fades and shrinks the tab losing the selection while fading in and growing the new one, all
     * at the same time. For an animationDuration of 300, each animator gets 150ms, so the whole
     * set lasts 150ms.
     */
    private fun animateTabSwitch(fromTab: TabType, toTab: TabType) {
        val animatorSet = AnimatorSet()
        // 动画时长
        val duration = animationDuration
        // 获取动画目标View
        val fromView = if (fromTab == TabType.LEFT_TAB) binding.tvLeftTab else binding.tvRightTab
        val toView = if (toTab == TabType.LEFT_TAB) binding.tvLeftTab else binding.tvRightTab

        // 透明度动画
        // 从1f透明度到0.5f透明度
        val fadeOutAnimator = ObjectAnimator.ofFloat(fromView, "alpha", 1f, 0.5f).apply {
            this.duration = duration / 2
        }
        // 从0.5f透明度到1f透明度
        val fadeInAnimator = ObjectAnimator.ofFloat(toView, "alpha", 0.5f, 1f).apply {
            this.duration = duration / 2
        }

        // 缩放动画
        // 从1f缩放到0.95f
        val scaleDownX = ObjectAnimator.ofFloat(fromView, "scaleX", 1f, 0.95f).apply {
            this.duration = duration / 2
        }
        // 从1f缩放到0.95f
        val scaleDownY = ObjectAnimator.ofFloat(fromView, "scaleY", 1f, 0.95f).apply {
            this.duration = duration / 2
        }

        // 从0.95f缩放到1f
        val scaleUpX = ObjectAnimator.ofFloat(toView, "scaleX", 0.95f, 1f).apply {
            this.duration = duration / 2
        }
        // 从0.95f缩放到1f
        val scaleUpY = ObjectAnimator.ofFloat(toView, "scaleY", 0.95f, 1f).apply {
            this.duration = duration / 2
        }

        animatorSet.playTogether(
            fadeOutAnimator, fadeInAnimator, scaleDownX, scaleDownY, scaleUpX, scaleUpY
        )

        // updateTabState(true) runs right after start rather than when the set ends, because no
        // end listener is attached. Colors and backgrounds therefore change at the start of the
        // animation.
        animatorSet.start()

        // 更新最终状态
        updateTabState(true)
    }

    // 公共方法
    fun getCurrentTabType(): TabType = currentTabType

    /**
     * Unlike switchToTab, it skips the equality check, the animation and the listener, which suits
     * setting the first tab.
     */
    fun setDefaultTab(tabType: TabType) {
        currentTabType = tabType
        updateTabState()
    }

    fun setLeftTabText(text: String) {
        binding.tvLeftTab.text = text
    }

    fun setRightTabText(text: String) {
        binding.tvRightTab.text = text
    }

    /**
     * Converts using the current display metrics and truncates toward zero. For example, 14sp at
     * scaled density 2.625 is 36.75, which gives 36px.
     */
    private fun spToPx(sp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, sp, resources.displayMetrics
        ).toInt()
    }

    /**
     * Truncates the same way in dp. For example, 40dp at density 2.625 gives 105px.
     */
    private fun dpToPx(dp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        ).toInt()
    }


    /**
     * Rebuilds the container drawable from containerCornerRadius and containerBackgroundColor. It
     * is called from init and from the two container setters.
     */
    private fun setupContainerBackground() {
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = this@CommonDoubleTypeTabView.containerCornerRadius
            setColor(this@CommonDoubleTypeTabView.containerBackgroundColor)
        }
    }


}
