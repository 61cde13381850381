/*
 * Opens the live-broadcast screen and sets it up. start() launches this activity only while the
 * MQTT connection reports connected, passing a LifeOpenLiveBean under the "roomConfig" extra.
 * initialize reads that bean back, copies its liveId into both roomId and id on the shared
 * PushViewModel, and then adds a CameraFragment, built from the same bean, to the container.
 */
package com.sydedex.livelib.push.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.MenuItem

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ToastUtils
import com.sydedex.livecommon.base.BaseActivity
import com.sydedex.livelib.R
import com.sydedex.livelib.bean.video.LifeOpenLiveBean
import com.sydedex.livelib.databinding.HxRotationActivityBinding
import com.sydedex.livelib.mqtt.MqttConnectionManager
import com.sydedex.livelib.push.vm.PushViewModel

//直播
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class HxRotationActivity : BaseActivity<HxRotationActivityBinding, PushViewModel>(){
    private var currentAudioSource: MenuItem? = null
    private var currentVideoSource: MenuItem? = null
    private var currentFilter: MenuItem? = null
    private var currentOrientation: MenuItem? = null

    //RGBA（Red, Green, Blue, Alpha）通常用于描述颜色值。它是一种颜色模型，其中每个颜色通道（红、绿、蓝）以及一个透明度通道（Alpha）被表示为一个0到255之间的整数。这种表示方式对于处理图像和颜色非常有用。
    //ARGB_8888就是一种常见的RGBA颜色格式，但与RGBA不同，ARGB_8888中的Alpha通道占据的是第一个字节。在这种格式中，每个颜色分量（Alpha、Red、Green、Blue）被表示为一个8位整数
    private fun bitmapToRgba(bitmap: Bitmap): IntArray {
        // Any bitmap config other than ARGB_8888 throws IllegalArgumentException. The result is
        // row-major with one packed int per pixel, so a 4x3 bitmap yields 12 entries.
        if (bitmap.config != Bitmap.Config.ARGB_8888) { throw IllegalArgumentException("Bitmap must be in ARGB_8888 format") }
        val bitmapData = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(bitmapData, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return bitmapData
    }

    override fun initialize(bundle: Bundle?) {
        super.initialize(bundle)
        val mRoomConfig: LifeOpenLiveBean?
        mRoomConfig =intent.getParcelableExtra<LifeOpenLiveBean>("roomConfig")
        // If the extra is missing, mRoomConfig is null and both roomId and id become null.
        viewModel.roomId = mRoomConfig?.liveId
        viewModel.id=mRoomConfig?.liveId
        // After re-creation, such as a rotation, the fragment manager has already restored the
        // earlier CameraFragment into the container. This check keeps a second one from being
        // stacked on top.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            val fragment: CameraFragment = CameraFragment.getInstance(mRoomConfig)
            supportFragmentManager.beginTransaction().add(R.id.container, fragment).commit()
        }
    }

     companion object {
         fun start(context: Context,roomConfig:LifeOpenLiveBean) {
             // Without a live MQTT connection, the activity is never started and the user only
             // sees a short toast.
             if (MqttConnectionManager.isConnected()){
                 val intent = Intent(context, HxRotationActivity::class.java)
                 intent.putExtra("roomConfig",roomConfig)
                 context.startActivity(intent)
             }else{
                 ToastUtils.showShort("mq服务连接失败")
             }

         }
     }


}
