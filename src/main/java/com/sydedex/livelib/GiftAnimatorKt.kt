/*
 * Shows live-room gift effects in Compose: a wrapper that slides content in, holds it, fades it
 * out and then reports dismissal, an SVGA player hosted in an AndroidView, and a gift banner row.
 * In both wrappers, visible turning true sets a MutableTransitionState target that drives
 * AnimatedVisibility; a timer inside the animated content sets the target back to false, and an
 * effect watching isIdle calls onDismiss once the exit fade settles. For SVGA, the AndroidView
 * factory creates the SVGAImageView and stores it in state, and an effect keyed on path and
 * autoPlay passes it to loadSvgaFromUrlAnimation. That function decodes the file asynchronously
 * and configures the view in its completion callback.
 */
package com.sydedex.livelib

import android.content.Context
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.telriro.compose.color73000000
import com.telriro.compose.color99FFFFFF
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import kotlinx.coroutines.delay
import java.net.URL

/**
 * 自动消失的动画组件，用于显示礼物动画效果
 * 组件会在显示2秒后自动执行消失动画
 * 
 * @param visible 动画是否可见
 * @param onDismiss 动画消失后的回调函数
 * @param durationMillis 动画显示持续时间，默认2000毫秒
 * @param content 动画内容
 */
@Composable
fun AutoDismissSlideAndFadeAnimation(
    visible: Boolean,
    onDismiss: () -> Unit,
    durationMillis: Long = 2000,
    content: @Composable () -> Unit
) {
    // 创建动画状态，控制进入、可见和退出动画
    val transitionState = remember { MutableTransitionState(initialState = false) }
    
    // 当visible变化时更新动画状态
    LaunchedEffect(visible) {
        // Only a true value acts here; visible turning false does not hide the content, because
        // hiding comes only from the timer inside AnimatedVisibility.
        if (visible) {
            transitionState.targetState = true
        }
    }
    
    // 当动画完成且目标状态为隐藏时，触发回调
    LaunchedEffect(transitionState.isIdle) {
        // This is re-run whenever isIdle flips; the case it serves is the end of the exit fade,
        // when the state is idle again with currentState false.
        if (transitionState.isIdle && !transitionState.currentState) {
            onDismiss()
        }
    }
    
    // 组合进入和退出动画
    val enterAnimation = slideInHorizontally(
        initialOffsetX = { -it },
        animationSpec = tween(durationMillis = 500)
    ) + fadeIn(animationSpec = tween(durationMillis = 300))
    
    // Exit is a plain fade with no slide. currentState becomes true only after the 500 ms enter
    // finishes, so with the default 2000 ms hold the content is fully gone about 500 + 2000 + 800
    // = 3300 ms after visible turns true.
    val exitAnimation = fadeOut(animationSpec = tween(durationMillis = 800))
    
    // 组合AnimatedVisibility和Transition实现自动消失
    AnimatedVisibility(
        visibleState = transitionState,
        enter = enterAnimation,
        exit = exitAnimation
    ) {
        // 使用AutoDismiss效果在可见后的指定时长后触发动画消失
        LaunchedEffect(transitionState.currentState) {
            // Keyed on currentState, so the wait starts once the enter animation has completed. It
            // also requires visible to still be true at that moment; leaving composition cancels
            // the pending delay.
            if (transitionState.currentState && visible) {
                // 等待指定时长
                kotlinx.coroutines.delay(durationMillis)
                // 触发退出动画
                transitionState.targetState = false
            }
        }
        
        // 显示动画内容
        content()
    }
}

/**
 * 从URL加载SVGA动画并显示
 * 支持设置循环次数、是否停止后清除以及是否自动播放
 * 
 * @param svgaPath SVGA文件URL
 * @param modifier 修饰符
 * @param loops 循环次数，默认1次
 * @param clearsAfterStop 停止后是否清除，默认false
 * @param autoPlay 是否自动播放，默认true
 * @param onFinished 动画完成回调
 */
@Composable
fun SvgaAnimation(
    svgaPath: String,
    modifier: Modifier = Modifier,
    loops: Int = 1,
    clearsAfterStop: Boolean = false,
    autoPlay: Boolean = true,
    onFinished: () -> Unit = {}
) {
    // Captured here because the SVGAParser needs a Context when the effect runs.
    val context = androidx.compose.ui.platform.LocalContext.current
    // Held in state so that the view built by the AndroidView factory can be reached from the
    // loading effect.
    var svgaImageView by remember { mutableStateOf<SVGAImageView?>(null) }
    
    // 当path或autoPlay变化时重新加载SVGA动画
    LaunchedEffect(svgaPath, autoPlay) {
        // The view reference is not an effect key. If it is still null when this runs, nothing is
        // loaded until svgaPath or autoPlay changes; a change to loops or clearsAfterStop alone
        // does not reload either.
        svgaImageView?.let { imageView ->
            loadSvgaFromUrlAnimation(
                context = context,
                path = svgaPath,
                imageView = imageView,
                loops = loops,
                clearsAfterStop = clearsAfterStop,
                autoPlay = autoPlay
            )
        }
    }

    // The factory runs once, creating and storing the view. The update block runs on recomposition
    // and replaces the callback, so the latest onFinished lambda is the one invoked.
    AndroidView(
        factory = { context ->
            SVGAImageView(context).also {
                svgaImageView = it
                it.callback = object : SVGACallback {
                    override fun onPause() {
                    }

                    // Only completion is forwarded to the caller; pause, repeat and per-frame
                    // steps are ignored.
                    override fun onFinished() {
                       onFinished()
                    }

                    override fun onRepeat() {
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                    }
                }

            }
        },
        modifier = modifier,
        update = { view ->
            // 更新动画完成回调
            view.callback = object : SVGACallback {
                override fun onPause() {
                }

                override fun onFinished() {
                    onFinished()
                }

                override fun onRepeat() {
                }

                override fun onStep(frame: Int, percentage: Double) {
                }
            }
        },
    )
}

/**
 * 从Assets加载SVGA文件到SVGAImageView
 *
 * @param context Android上下文
 * @param path SVGA文件在Assets中的路径
 * @param imageView SVGAImageView实例
 * @param loops 循环次数
 * @param clearsAfterStop 停止后是否清除
 * @param autoPlay 是否自动播放
 */
private fun loadSvgaAnimation(
    context: Context,
    path: String,
    imageView: SVGAImageView,
    loops: Int = 1,
    clearsAfterStop: Boolean = false,
    autoPlay: Boolean = true
) {
    // Decoding is asynchronous; the view is configured only inside onComplete, after the asset has
    // been parsed.
    SVGAParser(context).decodeFromAssets(path, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            imageView.setVideoItem(videoItem)
            // Loops and clearsAfterStop are set before startAnimation so that playback starts with
            // these values.
            imageView.setLoops(loops)
            imageView.clearsAfterStop = clearsAfterStop
            if (autoPlay) {
                imageView.startAnimation()
            }
        }

        // Failure is only logged; no callback reaches the caller, so onFinished is never invoked
        // for a file that fails to load.
        override fun onError() {
            Log.e("SvgaAnimation", "Failed to load SVGA file from: $path")
        }
    })
}

/**
 * 从URL加载SVGA文件到SVGAImageView
 *
 * @param context Android上下文
 * @param path SVGA文件URL地址
 * @param imageView SVGAImageView实例
 * @param loops 循环次数
 * @param clearsAfterStop 停止后是否清除
 * @param autoPlay 是否自动播放
 */
private fun loadSvgaFromUrlAnimation(
    context: Context,
    path: String,
    imageView: SVGAImageView,
    loops: Int = 1,
    clearsAfterStop: Boolean = false,
    autoPlay: Boolean = true
) {
    // A new parser is created for each load.
    val parser = SVGAParser(context)
    // A malformed path is logged here and nothing is loaded.
    val url = try {
        // The URL constructor throws for a string without a known protocol, e.g. a bare
        // "gift.svga", which takes the catch branch.
        URL(path)
    } catch (e: java.net.MalformedURLException) {
        Log.e("SvgaAnimation", "Failed to load SVGA file from: $path", e)
        return
    }
    // Downloads and parses the file off the caller's flow; the view is set up only when onComplete
    // fires.
    parser.decodeFromURL(url, object : SVGAParser.ParseCompletion {
        override fun onComplete(videoItem: SVGAVideoEntity) {
            imageView.setVideoItem(videoItem)
            imageView.setLoops(loops)
            imageView.clearsAfterStop = clearsAfterStop
            if (autoPlay) {
                imageView.startAnimation()
            }
        }

        // As with the asset loader, errors are only logged and the view keeps whatever it showed
        // before.
        override fun onError() {
            Log.e("SvgaAnimation", "Failed to load SVGA file from: $path")
        }
    })
}



/**
 * 通用礼物动画组件
 * 展示礼物相关信息，包括头像、昵称、礼物名称和礼物图标
 * 具体消失逻辑由调用者控制
 * 
 * @param nameStr 礼物发送者昵称
 * @param giftImageStr 礼物图标URL
 * @param giftNameStr 礼物名称
 * @param giftId 礼物ID，用于显示不同样式的礼物图标
 */
@Composable
fun CommonGiftItem(nameStr: String, giftImageStr: String, giftNameStr: String, giftId: Int) {
    // Bottom alignment keeps the count icon level with the bottom of the 40 dp pill.
    Row(
        modifier = Modifier
            .height(40.dp)
            .padding(start = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        // A 40 dp corner radius on a row 40 dp tall rounds the ends fully, giving a pill-shaped
        // background.
        ConstraintLayout(
            modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .background(color73000000)
                .padding(4.dp)
        ) {

            val (headImage, name, giftImage, giftName) = createRefs()
            // The barrier follows the end of whichever text is wider, e.g. an 80 dp nickname above
            // a 50 dp gift name puts the icon 80 dp past the text start.
            val barrier = createEndBarrier(name, giftName)
            // The avatar is a fixed resource, not the sender's picture; it is 36 dp wide and fills
            // the row height.
            Image(
                painter = painterResource(id = R.mipmap.icon_huanxin_logo),
                contentDescription = null,
                modifier = Modifier
                    .constrainAs(headImage) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
                    .width(36.dp)
                    .fillMaxHeight()
                    .clip(CircleShape),
                contentScale = ContentScale.FillHeight
            )

            Text(
                text = nameStr,
                modifier =
                Modifier.constrainAs(name) {
                    // The nickname has no vertical constraint, so it stays at the top while the
                    // gift name below is pinned to the avatar's bottom.
                    start.linkTo(headImage.end, margin = 8.dp)
                }, color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold
            )

            Text(
                text = giftNameStr,
                modifier = Modifier.constrainAs(giftName) {
                    start.linkTo(name.start)
                    bottom.linkTo(headImage.bottom)
                },
                color = color99FFFFFF,
                fontSize = 12.sp
            )

            AsyncImage(
                model = giftImageStr,
                contentDescription = "",
                modifier = Modifier.constrainAs(giftImage) {
                    // Only the horizontal start is constrained; the icon follows the barrier and
                    // has no vertical link.
                    start.linkTo(barrier)
                })
        }
        Spacer(Modifier.width(4.dp))
        // Only 666, 88, 66 and 10 have their own icons; any other id, e.g. 5, falls back to
        // icon_1.
        val giftResId = when (giftId) {
            666 -> R.mipmap.icon_666
            88 -> R.mipmap.icon_88
            66 -> R.mipmap.icon_66
            10 -> R.mipmap.icon_10
            else -> R.mipmap.icon_1
        }
        if (giftResId != 0) {
            Image(
                painter = painterResource(id = giftResId),
                contentDescription = null,
                modifier = Modifier.padding(bottom = 2.dp)
            )
        }

    }
}


/**
 * Same enter, hold, exit and dismiss flow as AutoDismissSlideAndFadeAnimation. However, the hold
 * timer here does not check visible, so once the enter animation finishes the content always
 * leaves after durationMillis.
 */
@Composable
fun CommonSlideAndFadeAnimation(
    visible: Boolean,
    onDismiss: () -> Unit,
    durationMillis: Long = 2000,
    content: @Composable () -> Unit
) {
    val transitionState = remember { MutableTransitionState(initialState = false) }

    LaunchedEffect(visible) {
        if (visible) {
            transitionState.targetState = true
        }
    }

    LaunchedEffect(transitionState.isIdle) {
        if (transitionState.isIdle && !transitionState.currentState) {
            onDismiss()
        }
    }

    val enterAnimation = slideInHorizontally(
        initialOffsetX = { -it },
        animationSpec = tween(durationMillis = 500)
    ) + fadeIn(animationSpec = tween(durationMillis = 300))

    val exitAnimation = fadeOut(animationSpec = tween(durationMillis = 800))

    AnimatedVisibility(
        visibleState = transitionState,
        enter = enterAnimation,
        exit = exitAnimation
    ) {
        // 可见后等待指定时长再触发退出动画
        LaunchedEffect(transitionState.currentState) {
            // No visible check: even if visible has turned false, the exit still starts after the
            // delay.
            if (transitionState.currentState) {
                delay(durationMillis)
                transitionState.targetState = false
            }
        }
        content()
    }
}
