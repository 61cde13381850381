package com.sydedex.livelib.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/**
 * Holds remaining seconds and a running flag as remembered state; each change restarts the effect
 * below, which ticks once per second until zero and then calls onFinished.
 */
@Composable
fun rememberCountdownTimer(
    onFinished: () -> Unit,    // 倒计时结束时的回调
): CountdownController {
    var timeLeft by remember {  mutableStateOf(0) } // 剩余秒数
    var isRunning by remember {  mutableStateOf(false) }

    // 启动倒计时的协程
    LaunchedEffect(timeLeft, isRunning) {
        // Ends the tick chain when stopped or at zero, so start with zero or negative seconds
        // never ticks or calls onFinished.
        if (!isRunning || timeLeft <= 0) return@LaunchedEffect
        delay(1000)
        // Changing a key cancels this effect and launches the next tick.
        timeLeft--
        if (timeLeft == 0) {
            isRunning = false
            onFinished()
        }
    }

    // Remembered once, so every recomposition returns the same controller writing the same state.
    return remember {
        object : CountdownController {

            override fun start(seconds: Int) {
                timeLeft = seconds
                isRunning = true
            }

            override fun stop() {
                isRunning = false
            }

            override fun reset(seconds: Int) {
                timeLeft = seconds
                isRunning = false
            }

            override fun getTimeString(): String {
                // Hours are dropped: 3725 gives 125 / 60 = 2 minutes and 5 seconds, "02 : 05".
                val minutes = (timeLeft % 3600) / 60
                val secs = timeLeft % 60
                return String.format("%02d : %02d", minutes, secs)
            }
        }
    }

}

/**
 * Controls a countdown made by [rememberCountdownTimer].
 */
interface CountdownController {
    fun start(seconds: Int)

    fun stop()

    fun reset(seconds: Int)

    fun getTimeString(): String
}
