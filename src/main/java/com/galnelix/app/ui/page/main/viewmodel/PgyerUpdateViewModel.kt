/*
 * Asks the Pgyer repository about the build for the installed version code and publishes the
 * response only when the server build is newer. The result is exposed both as a StateFlow and as
 * LiveData; both start out null and are always set together. Failures are printed and swallowed,
 * so observers see no change when the check fails.
 */
package com.galnelix.app.ui.page.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galnelix.app.MainApplication
import com.galnelix.app.data.bean.kt.pgyer.PgyerCheckBean
import com.galnelix.app.data.repository.kt.PgyerRepository
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * 蒲公英更新检查 ViewModel
 * 功能：检查蒲公英更新信息，管理更新状态
 */
class PgyerUpdateViewModel : BaseMvvmViewModel() {

    private val repository = PgyerRepository()
    
    private val _updateInfo = MutableStateFlow<PgyerCheckBean?>(null)
    val updateInfo: StateFlow<PgyerCheckBean?> = _updateInfo

    private val _updateInfoLiveData = MutableLiveData<PgyerCheckBean?>()
    val updateInfoLiveData: LiveData<PgyerCheckBean?> = _updateInfoLiveData
    
    private val PGYER_API_KEY = "YOUR_PGYER_API_KEY"
    private val PGYER_APP_KEY = "YOUR_PGYER_APP_KEY"

    fun checkPgyerUpdate() {
        viewModelScope.launch {
            try {
                // Compared with the server build below, and also sent to the repository as a
                // string.
                val currentVersionCode = CommonUtils.getVersionCode(MainApplication.context)
                val response = repository.checkUpdate(
                    PGYER_API_KEY,
                    PGYER_APP_KEY,
                    null,
                    currentVersionCode.toString()
                )
                // Only a response with code 0 and non-null data is treated as a result.
                if (response.code == 0 && response.data != null) {
                    val data = response.data
                    // A non-numeric buildVersionNo becomes 0. Example: "105" against 104 publishes
                    // the update; "abc" becomes 0 and publishes nothing when the installed version
                    // code is positive.
                    val serverVersionCode = data.buildVersionNo.toIntOrNull() ?: 0
                    // When the server build is not newer, any previously published value is kept.
                    if (serverVersionCode > currentVersionCode) {
                        _updateInfo.value = data
                        _updateInfoLiveData.value = data
                    }
                }
            } catch (e: Exception) {
                // Any exception from the version lookup or the request ends the check here, and no
                // state changes.
                e.printStackTrace()
            }
        }
    }
}
