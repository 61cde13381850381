/*
 * Static helpers, callable from Java, that configure how a StateLayout presents its empty, error
 * and loading states. setEmptyView and setErrorView each register a callback that runs on the
 * state's view when it is shown. The callback can replace the hint image and text, found by the
 * same ids, and attach a click handler; a null argument leaves that part of the layout unchanged.
 */
package com.galnelix.app.ui.mine.merchantwriteoff.util

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drake.statelayout.StateLayout
import com.galnelix.app.R
import com.galnelix.app.setCheckLoginClickListener

/**
 * StateLayout 的统一配置工具，集中维护空态、错态与加载态展示。
 */
object StateLayoutHelper {

    @JvmStatic
    fun setEmptyView(stateView: StateLayout,
                     integer: Int? = null,
                     s: String? = null,
                     onClick: (v: View) -> Unit = { }) {
        // The block runs with the empty view as receiver, so findViewById and setOnClickListener
        // act on that view, and `this` handed to onClick is the empty view itself.
        stateView.onEmpty {
            if (integer != null) {
                val img_empty_hint = findViewById<ImageView>(R.id.img_empty_hint)
                img_empty_hint.setImageResource(integer)
            }
            if (s != null) {
                val tv_empty_hint = findViewById<TextView>(R.id.tv_empty_hint)
                tv_empty_hint.text = s
            }
            setOnClickListener {
                onClick.invoke(this)
            }
        }
    }

    @JvmStatic
    fun setErrorView(stateView: StateLayout,
                     integer: Int? = null,
                     s: String? = null,
                     onClick: (v: View) -> Unit = { }) {
        stateView.onError {
            if (integer != null) {
                // The error layout is looked up with the empty-state ids, so it must contain
                // img_empty_hint and tv_empty_hint whenever an image or text is passed.
                val img_empty_hint = findViewById<ImageView>(R.id.img_empty_hint)
                img_empty_hint.setImageResource(integer)
            }
            if (s != null) {
                val tv_empty_hint = findViewById<TextView>(R.id.tv_empty_hint)
                tv_empty_hint.text = s
            }
            // Unlike setEmptyView, clicks go through setCheckLoginClickListener instead of a plain
            // setOnClickListener.
            setCheckLoginClickListener() {
                onClick.invoke(this)
            }
        }
    }

    /**
     * 展示加载态。
     * @param stateView 目标 StateLayout
     */
    @JvmStatic
    fun setLoading(stateView: StateLayout) {
        stateView.showLoading(null, false, true, true)
    }
}
