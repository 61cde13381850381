/*
 * Starts a screen that shares PLVLiveListViewModel; its start helper puts roomId, password and an
 * optional roomName, which may be null, into the intent extras.
 */
package com.galnelix.app.ui.live.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.galnelix.app.databinding.ActivityPlvPushLiveBinding
import com.galnelix.app.ui.live.model.PLVLiveListViewModel
import com.live.module.core.base.BaseMvvmActivity

class PLVPushLiveActivity : BaseMvvmActivity<ActivityPlvPushLiveBinding, PLVLiveListViewModel>() {

    companion object {
        fun startActivity(context: Context, roomId: String, password: String, roomName: String? = null) {
            val intent = Intent(context, PLVPushLiveActivity::class.java).apply {
                putExtra("roomId", roomId)
                putExtra("password", password)
                putExtra("roomName", roomName)
            }
            context.startActivity(intent)
        }
    }

    override fun initialize(savedInstanceState: Bundle?) {

    }
}
