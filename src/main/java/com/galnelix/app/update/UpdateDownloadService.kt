/*
 * Runs an APK update download as a foreground service and mirrors its progress in a notification.
 * A start intent with url, versionCode and totalSize shows the first notification, then launches
 * the download manager inside a coroutine. A child coroutine collects the manager's status flow
 * into the notification helper. Completed or Error stops the service, and onDestroy then cancels
 * the job and its collector.
 */
package com.galnelix.app.update

import android.app.Service
import android.content.Intent
import android.os.IBinder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class UpdateDownloadService : Service() {

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, so later start
     * commands can still launch downloads.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private lateinit var downloadManager: UpdateDownloadManager
    private lateinit var notificationHelper: UpdateNotificationHelper
    private var downloadJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        downloadManager = UpdateDownloadManager.getInstance(this)
        notificationHelper = UpdateNotificationHelper(this)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val url = intent?.getStringExtra("url")
        val versionCode = intent?.getIntExtra("versionCode", 0) ?: 0
        val totalSize = intent?.getLongExtra("totalSize", 0L) ?: 0L

        // A missing url, or a versionCode of 0 (the extra's default), skips both the foreground
        // start and the download.
        if (url != null && versionCode != 0) {
            startForeground(UpdateNotificationHelper.NOTIFICATION_ID, notificationHelper.getInitialNotification())
            startDownload(url, versionCode, totalSize)
        }

        // The system does not recreate this service after killing it, so an interrupted download
        // needs a new start command.
        return START_NOT_STICKY
    }

    private fun startDownload(url: String, versionCode: Int, totalSize: Long) {
        // Cancelling first lets a repeated start command replace the running download job.
        downloadJob?.cancel()
        downloadJob = serviceScope.launch {
            // Mirror the download state in the notification while the download runs
            launch {
                downloadManager.statusFlow.collect { state ->
                    when (state) {
                        is UpdateState.Downloading -> {
                            notificationHelper.updateProgress(state.progress, state.speed)
                        }
                        is UpdateState.Completed -> {
                            notificationHelper.showCompleted(state.apkFile)
                            // Passing false keeps the finished notification visible after leaving
                            // the foreground; stopSelf then leads to onDestroy, which cancels this
                            // collector.
                            stopForeground(false)
                            stopSelf()
                        }
                        is UpdateState.Error -> {
                            notificationHelper.showError(state.message)
                            stopForeground(false)
                            stopSelf()
                        }
                        is UpdateState.Paused -> {
                            stopForeground(false)
                        }
                        else -> {}
                    }
                }
            }
            downloadManager.executeDownload(url, versionCode, totalSize)
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        downloadJob?.cancel()
    }
}
