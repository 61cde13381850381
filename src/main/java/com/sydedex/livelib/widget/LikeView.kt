package com.sydedex.livelib.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import com.sydedex.livelib.R
import kotlin.random.Random

/**
 * The like button of the anchor's push screen: each like floats one of the like icons up and fades it out.
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val icons = intArrayOf(
        R.drawable.plvec_chatroom_btn_like_1, R.drawable.plvec_chatroom_btn_like_2, R.drawable.plvec_chatroom_btn_like_3,
        R.drawable.plvec_chatroom_btn_like_4, R.drawable.plvec_chatroom_btn_like_5, R.drawable.plvec_chatroom_btn_like_6,
        R.drawable.plvec_chatroom_btn_like_7, R.drawable.plvec_chatroom_btn_like_8, R.drawable.plvec_chatroom_btn_like_9,
        R.drawable.plvec_chatroom_btn_like_10
    )

    fun addLike(count: Int) {
        repeat(count) {
            val icon = ImageView(context)
            icon.setImageResource(icons[Random.nextInt(icons.size)])
            addView(icon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL))
            icon.animate()
                .translationY(-height.toFloat())
                .translationX((Random.nextFloat() - 0.5f) * width)
                .alpha(0f)
                .setDuration(1500)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        removeView(icon)
                    }
                })
                .start()
        }
    }
}
