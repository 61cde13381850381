/*
 * Shows an update prompt for an UpdateBean and drives its buttons through data binding. launch
 * decides whether to show the prompt and passes the bean as JSON in the arguments, so onCreateView
 * can rebuild it after the fragment is recreated. onCreateView wires the bean, this presenter and
 * UpdateViewModel's state into the binding. The binding calls the label and visibility helpers
 * with that state. The click handlers pause, install, start UpdateDownloadService, open a market,
 * or record the version as ignored.
 */
package com.galnelix.app.update

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.galnelix.app.data.bean.UpdateBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.databinding.DialogUpdateNewBinding
import com.galnelix.app.utils.AppStoreUtil

/**
 * 版本更新弹窗（dialog_update_new 的 presenter）：应用内下载（UpdateDownloadService）或跳转应用市场。
 */
class UpdateDialog : DialogFragment() {

    companion object {
        private const val TAG = "UpdateDialog"
        private const val KEY_BEAN = "update_bean"

        /**
         * 后端版本号高于已安装版本时弹出；非强制更新且该版本已被「取消」过则不再弹。
         */
        @JvmStatic
        fun launch(activity: FragmentActivity, bean: UpdateBean) {
            // Skipped when the offered version code is not above the installed one. A non-forced
            // update whose version was already declined through onCancelClick is skipped next.
            if (bean.version <= AppUtils.getAppVersionCode()) return
            if (bean.forceStatus != 1 && Configs.ignoreVersion.get() == bean.version) return
            val fm = activity.supportFragmentManager
            // show() would throw once the activity's state is saved, and an existing fragment
            // under TAG means the prompt is already up.
            if (fm.isStateSaved || fm.findFragmentByTag(TAG) != null) return
            UpdateDialog().apply {
                arguments = Bundle().apply { putString(KEY_BEAN, GsonUtils.toJson(bean)) }
            }.show(fm, TAG)
        }
    }

    private lateinit var bean: UpdateBean
    private lateinit var binding: DialogUpdateNewBinding
    private lateinit var updateViewModel: UpdateViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bean = GsonUtils.fromJson(requireArguments().getString(KEY_BEAN), UpdateBean::class.java)
        // A forced update (forceStatus 1) cannot be dismissed by back or by touching outside.
        isCancelable = bean.forceStatus != 1
        updateViewModel = ViewModelProvider(this)[UpdateViewModel::class.java]
        binding = DialogUpdateNewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.presenter = this
        binding.data = bean
        updateViewModel.state.observe(viewLifecycleOwner) { binding.state = it }
        updateViewModel.checkRecord(bean.version)
        return binding.root
    }

    fun shouldShowMarket(): Boolean =
        AppStoreUtil.getInstalledMarketChannels(requireContext(), bean.appMarket).isNotEmpty()

    fun shouldShowDownload(): Boolean = !bean.androidAddress.isNullOrEmpty()

    fun getConfirmText(state: UpdateState?): String = when (state) {
        is UpdateState.Downloading -> "暂停下载"
        is UpdateState.Paused -> "继续下载"
        is UpdateState.Completed -> "立即安装"
        is UpdateState.Error -> "重新下载"
        else -> "立即更新"
    }

    fun getProgressVisibility(state: UpdateState?): Int =
        if (state is UpdateState.Downloading || state is UpdateState.Paused) View.VISIBLE else View.GONE

    fun onCancelClick() {
        // Storing the version makes launch skip it from now on, unless that version is forced.
        Configs.ignoreVersion.set(bean.version)
        updateViewModel.cancelDownload()
        dismissAllowingStateLoss()
    }

    fun onMarketClick() {
        val channel = AppStoreUtil.getInstalledMarketChannels(requireContext(), bean.appMarket).firstOrNull() ?: return
        AppStoreUtil.openAppMarket(requireContext(), channel)
    }

    fun onConfirmClick() {
        when (val state = updateViewModel.state.value) {
            is UpdateState.Downloading -> updateViewModel.pauseDownload()
            is UpdateState.Completed -> AppUtils.installApp(state.apkFile)
            else -> {
                // Reached when there is no state yet, or for Paused, Error or any other state.
                // Without an address nothing happens; otherwise the service receives the size as a
                // Long.
                val url = bean.androidAddress ?: return
                requireContext().startService(
                    Intent(requireContext(), UpdateDownloadService::class.java)
                        .putExtra("url", url)
                        .putExtra("versionCode", bean.version)
                        .putExtra("totalSize", bean.androidApkSize.toLong())
                )
            }
        }
    }
}
