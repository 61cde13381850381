package com.sydedex.livelib.video.audit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.databinding.HxLiveActivityComposeBinding

/**
 * Hosts the Compose audit-record screen; the screen's back callback finishes this activity.
 */
class VideoAuditRecordActivity : BaseActivity<HxLiveActivityComposeBinding, VideoAuditViewModel>() {

    override fun initialize(savedInstanceState: Bundle?) {
        super.initialize(savedInstanceState)

        val activity = this

        viewBinding.composeView.setContent {
            VideoAuditRecordScreen(viewModel) {
                activity.finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            // Launched without extras.
            context.startActivity(Intent(context, VideoAuditRecordActivity::class.java))
        }
    }
}
