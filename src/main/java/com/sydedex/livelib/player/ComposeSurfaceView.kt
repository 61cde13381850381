/*
 * A composable that embeds an AspectRatioSurfaceView through AndroidView and passes it to the
 * caller's callback each time its surface is created. The view is drawn above the window with a
 * translucent pixel format. The callback is registered once in the factory, so it fires again if
 * the surface is destroyed and recreated.
 */
package com.sydedex.livelib.player

import android.graphics.PixelFormat
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun ComposeSurfaceView(player: (SurfaceView) -> Unit) {

    // The holder callback reads this variable. It is set at the end of the factory, before the
    // view is attached and any surface can exist, so the !! below depends on that order.
    var surfaceView: AspectRatioSurfaceView? = null

    AndroidView(
        factory = { context ->
            AspectRatioSurfaceView(context).apply {
                // The height is WRAP_CONTENT, but AspectRatioSurfaceView reads only the size of
                // each spec. It therefore starts from the full offered height and shrinks to the
                // video ratio.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The surface is placed above the window contents, and the translucent format lets
                // transparent pixels show what lies underneath.
                setZOrderMediaOverlay(true)
                setZOrderOnTop(true)
                holder.setFormat(PixelFormat.TRANSLUCENT)
                holder.addCallback(object : SurfaceHolder.Callback {
                    override fun surfaceChanged(
                        holder: SurfaceHolder,
                        format: Int,
                        width: Int,
                        height: Int
                    ) {
                        Log.e("SurfaceView", "surfaceChanged")
                    }

                    override fun surfaceCreated(holder: SurfaceHolder) {
                        Log.e("SurfaceView", "surfaceCreated")
                        // The holder's surface is valid from this point, so the caller can hand
                        // the view to a player, for example IJKPlayer.load.
                        player(surfaceView!!)
                    }

                    override fun surfaceDestroyed(holder: SurfaceHolder) {
                        Log.e("SurfaceView", "surfaceDestroyed")
                    }
                })
                surfaceView = this
            }
        },
        modifier = Modifier
    )

}
