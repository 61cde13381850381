/*
 * Builds and posts the update notifications on one low-importance channel, which is created when
 * the helper is constructed. Every notification uses NOTIFICATION_ID, so each one replaces the one
 * before, including the notification the download service starts in the foreground. Progress
 * notifications are ongoing and open MainActivity. The completed notification instead sends an
 * install broadcast to this package with the APK path. Both final notifications can be swiped
 * away.
 */
package com.galnelix.app.update

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.galnelix.app.MainActivity
import com.galnelix.app.R

import java.io.File

class UpdateNotificationHelper(private val context: Context) {

    private val notificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    init {
        createNotificationChannel()
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; on older versions notifications post
        // without one. Creating an existing channel ID again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "版本更新",
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                description = "显示 APK 下载进度"
                enableLights(false)
                enableVibration(false)
                setSound(null, null)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun getInitialNotification(): Notification {
        // Progress 0 makes the bar indeterminate from the start.
        return buildNotification("准备下载...", 0).build()
    }

    fun updateProgress(progress: Int, speed: String) {
        // For example, progress 42 with a speed string gives the text "42% (speed)" and a bar at
        // 42 of 100.
        val notification = buildNotification("下载中: $progress% ($speed)", progress).build()
        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun showCompleted(file: File) {
        val installIntent = Intent(ACTION_INSTALL).apply {
            // The explicit package limits the install broadcast to receivers in this app.
            setPackage(context.packageName)
            putExtra("file_path", file.absolutePath)
        }
        // Request code 1 keeps this PendingIntent apart from the activity one, which uses 0.
        // FLAG_UPDATE_CURRENT puts the newest file_path into an existing matching intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context, 1, installIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("更新下载完成")
            .setContentText("点击立即安装")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(false)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    fun showError(message: String) {
        // This notification has no content intent, so tapping it opens nothing.
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("更新下载失败")
            .setContentText(message)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(false)
            .setAutoCancel(true)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }

    private fun buildNotification(contentText: String, progress: Int): NotificationCompat.Builder {
        val mainIntent = Intent(context, MainActivity::class.java)
        // The same request code and intent give back one shared PendingIntent for every progress
        // notification.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, mainIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Indeterminate progress bar until the first progress value arrives
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentTitle("正在更新示例应用")
            .setContentText(contentText)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setOngoing(true)
            .setAutoCancel(false)
            .setContentIntent(pendingIntent)
            .setProgress(100, progress, progress == 0)
    }

    companion object {
        const val CHANNEL_ID = "update_channel"
        const val NOTIFICATION_ID = 1001
        const val ACTION_INSTALL = "com.galnelix.app.update.ACTION_INSTALL"
        const val ACTION_PAUSE = "com.galnelix.app.update.ACTION_PAUSE"
        const val ACTION_RESUME = "com.galnelix.app.update.ACTION_RESUME"
        const val ACTION_CANCEL = "com.galnelix.app.update.ACTION_CANCEL"
    }
}
