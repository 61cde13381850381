/*
 * Plays an SVGA animation inside Compose by wrapping the library's SVGAImageView in an
 * AndroidView. The factory builds the view once, transparent and fit-centered. The update step
 * sets the loop count, decodes the named asset when load is true, and installs the decoded
 * drawable, starting it when autoPlay is set. It also routes the view's finish callback to
 * onFinished. Parse failures are only logged.
 */
package com.telriro.animator

import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

@Composable
fun SvgaPlayer(
    modifier: Modifier = Modifier,
    resName: String,
    load: Boolean = true,
    autoPlay: Boolean = true,
    loops: Int = 0,
    onFinished: () -> Unit = {}
) {
    val context = LocalContext.current

    // The update lambda is remembered on context, resName, autoPlay, load, loops and onFinished, so
    // decoding reruns only when one changes; a new onFinished lambda each recomposition triggers
    // it again.
    AndroidView(
        modifier = modifier,
        factory = { ctx ->
            SVGAImageView(ctx).apply {
                scaleType = ImageView.ScaleType.FIT_CENTER
                setBackgroundColor(Color.TRANSPARENT)
            }
        },
        update = remember(context, resName, autoPlay,load, loops, onFinished) {
            { view: SVGAImageView ->
                val parser = SVGAParser(context)
                // The loop count is applied before decoding begins, so it is already on the view
                // when onComplete calls startAnimation.
                view.loops = loops

                // When load is false nothing is decoded, and the view keeps whatever drawable an
                // earlier update gave it.
                if (load) {
                    parser.decodeFromAssets(
                        resName,
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                // Each successful decode wraps the entity in a new SVGADrawable,
                                // replacing any drawable shown before.
                                val drawable = SVGADrawable(videoItem)
                                view.setImageDrawable(drawable)
                                if (autoPlay) {
                                    view.startAnimation()
                                }
                            }

                            // On failure no drawable is set, so the view keeps its previous
                            // content.
                            override fun onError() {
                                Log.e("SvgaPlayer", "SVGA动画解析失败: $resName")
                            }
                        }
                    )
                }

                // The callback is reassigned on every update run, whether or not load is true, so
                // only the latest onFinished receives finish events.
                view.callback = object : SVGACallback {
                    override fun onFinished() {
                        onFinished.invoke()
                    }
                    override fun onRepeat() {}
                    override fun onPause() {}
                    override fun onStep(frame: Int, percentage: Double) {}
                }
            }
        }
    )
}
