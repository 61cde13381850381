/*
 * Exposes the shared download manager's status to the UI as LiveData: an init coroutine mirrors
 * every statusFlow emission into state, while start, pause and cancel calls are forwarded to the
 * manager. Cancel and checkRecord set state directly, so a later flow emission can overwrite them.
 */
package com.galnelix.app.update

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * 下载管理 ViewModel
 *  - 通过 SharedFlow 订阅下载进度，更新 LiveData 供 UI 观察
 */
class UpdateViewModel(application: Application) : AndroidViewModel(application) {

    private val downloadManager = UpdateDownloadManager.getInstance(application)

    private val _state = MutableLiveData<UpdateState>(UpdateState.Idle)
    val state: LiveData<UpdateState> = _state

    init {
        // 持续订阅 DownloadManager 的进度状态流
        viewModelScope.launch {
            // postValue lets emissions from any thread reach main-thread observers.
            downloadManager.statusFlow.collect { downloadState ->
                _state.postValue(downloadState)
            }
        }
    }

    /**
     * 开始下载
     */
    fun startDownload(url: String, versionCode: Int, totalSize: Long = 0) {
        viewModelScope.launch {
            downloadManager.executeDownload(url, versionCode, totalSize)
        }
    }

    /**
     * 暂停下载
     */
    fun pauseDownload() {
        downloadManager.pause()
        // 状态由 DownloadManager 的 statusFlow 回调更新，这里不手动设置
    }

    /**
     * 取消下载，并将状态重置为 Idle
     */
    fun cancelDownload() {
        downloadManager.cancel()
        _state.value = UpdateState.Idle
    }

    /**
     * 检查是否存在未完成的下载记录，存在则切换为 Paused 状态
     */
    fun checkRecord(versionCode: Int) {
        val record = downloadManager.getSavedRecord(versionCode) ?: return
        // Multiplying before dividing keeps the percentage from truncating to zero, e.g. 25 of 200
        // bytes gives 2500 / 200 = 12 after integer division; an unknown total gives 0.
        val progress = if (record.totalBytes > 0) {
            ((record.downloadedBytes * 100) / record.totalBytes).toInt()
        } else {
            0
        }
        _state.value = UpdateState.Paused(progress)
    }
}
