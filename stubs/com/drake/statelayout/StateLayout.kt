// Stand-in for StateLayout (com.github.liangjingkanji:StateLayout), not served here: a frame that shows either its own children (content) or an empty, error or loading view.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The children declared in XML are the content. The state layouts come from the XML attributes
 * empty_layout, error_layout and loading_layout (any namespace) or the properties below; a state
 * with no layout shows a plain built-in view. Each state view is inflated once, the first time it
 * is shown, and its onEmpty/onError/onLoading block runs every time it is shown.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    var status: Status = Status.CONTENT
        private set

    var emptyLayout: Int = 0
        set(value) {
            if (field != value) stateViews.remove(Status.EMPTY)?.let { removeView(it) }
            field = value
        }

    private var errorLayoutId: Int = 0

    fun getErrorLayout(): Int = errorLayoutId

    fun setErrorLayout(layout: Int) {
        if (errorLayoutId != layout) stateViews.remove(Status.ERROR)?.let { removeView(it) }
        errorLayoutId = layout
    }

    var loadingLayout: Int = 0
        set(value) {
            if (field != value) stateViews.remove(Status.LOADING)?.let { removeView(it) }
            field = value
        }

    private val stateViews = HashMap<Status, View>()
    private var onEmpty: (View.(Any?) -> Unit)? = null
    private var onError: (View.(Any?) -> Unit)? = null
    private var onLoading: (View.(Any?) -> Unit)? = null
    private var onContent: (View.(Any?) -> Unit)? = null

    init {
        if (attrs != null) {
            for (i in 0 until attrs.attributeCount) {
                when (attrs.getAttributeName(i)) {
                    "empty_layout" -> emptyLayout = attrs.getAttributeResourceValue(i, 0)
                    "error_layout" -> setErrorLayout(attrs.getAttributeResourceValue(i, 0))
                    "loading_layout" -> loadingLayout = attrs.getAttributeResourceValue(i, 0)
                }
            }
        }
    }

    fun onEmpty(block: View.(Any?) -> Unit): StateLayout = apply { onEmpty = block }

    fun onError(block: View.(Any?) -> Unit): StateLayout = apply { onError = block }

    fun onLoading(block: View.(Any?) -> Unit): StateLayout = apply { onLoading = block }

    fun onContent(block: View.(Any?) -> Unit): StateLayout = apply { onContent = block }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) = show(Status.EMPTY, tag)

    @JvmOverloads
    fun showError(tag: Any? = null) = show(Status.ERROR, tag)

    /**
     * Shows the loading view. With [silent] the current view stays and only the status changes;
     * with [isRefresh] false a layout that already shows loading is left as it is; [ignoreSame]
     * false runs the loading block again even when loading is already shown.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, isRefresh: Boolean = true, ignoreSame: Boolean = true) {
        if (status == Status.LOADING && (!isRefresh || ignoreSame)) return
        if (silent) {
            status = Status.LOADING
            return
        }
        show(Status.LOADING, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) = show(Status.CONTENT, tag)

    private fun show(target: Status, tag: Any?) {
        status = target
        val stateView = if (target == Status.CONTENT) null else stateView(target)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isStateView = stateViews.containsValue(child)
            child.visibility = when {
                target == Status.CONTENT -> if (isStateView) View.GONE else View.VISIBLE
                child === stateView -> View.VISIBLE
                else -> View.GONE
            }
        }
        val block = when (target) {
            Status.EMPTY -> onEmpty
            Status.ERROR -> onError
            Status.LOADING -> onLoading
            Status.CONTENT -> onContent
        }
        block?.invoke(stateView ?: this, tag)
    }

    private fun stateView(target: Status): View = stateViews.getOrPut(target) {
        val layout = when (target) {
            Status.EMPTY -> emptyLayout
            Status.ERROR -> errorLayoutId
            Status.LOADING -> loadingLayout
            Status.CONTENT -> 0
        }
        val view = if (layout != 0) {
            LayoutInflater.from(context).inflate(layout, this, false)
        } else if (target == Status.LOADING) {
            ProgressBar(context)
        } else {
            TextView(context).apply { text = if (target == Status.EMPTY) "暂无数据" else "加载失败，点击重试" }
        }
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply { gravity = Gravity.CENTER })
        if (layout == 0) (view.layoutParams as LayoutParams).apply {
            width = LayoutParams.WRAP_CONTENT
            height = LayoutParams.WRAP_CONTENT
        }
        view
    }
}
