/*
 * Shows store addresses in a list where tapping a row's distance view opens a bottom list of two
 * map apps, and the chosen app is launched with a route to that row's coordinates and address. A
 * data binding is attached once per view holder in onItemViewHolderCreated and fetched again in
 * convert to fill each row. Each map launch first checks by package name that the app is
 * installed, then sends a custom-scheme intent and reports any failure with a toast.
 */
package com.galnelix.app.ui.store.adpter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.galnelix.app.R
import com.galnelix.app.data.bean.StoreAddressBean
import com.galnelix.app.databinding.ItemDialogStoreAddressBinding
import com.live.module.core.utils.ToastUtils2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils

class StoreAddressDialogAdapter(val currentId: String) : BaseQuickAdapter<StoreAddressBean, BaseViewHolder>(R.layout.item_dialog_store_address) {

    var currentSelectedView: View? = null
    var currentSelectedData: StoreAddressBean? = null


    /**
     * Returns true only if getPackageInfo finds the package; any exception, including the one for
     * an unknown package, gives false.
     */
    private fun isAvailable(packageStr: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageStr, 0)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 调起百度地图
     *
     */
    private fun openBaiduMapAddress(sLatitude: String, sLongitude: String, endPoiname: String) {
        if (isAvailable("com.baidu.BaiduMap")) { // 传入指定应用包名
            try {
                val intent = Intent()
                // The destination joins the name and a "lat,lng" pair, so latitude "31.2" and
                // longitude "121.4" give latlng:31.2,121.4; src carries this app's package name.
                intent.data = Uri.parse(
                    "baidumap://map/direction?destination=name:" + endPoiname + "|latlng:" + sLatitude + "," +
                            sLongitude + "&src=" + context.packageName
                )
                // If no activity handles the intent, startActivity throws, and the catch below
                // turns that into a toast.
                context.startActivity(intent) // 启动调用
            } catch (e: Exception) {
                ToastUtils2.showBottomToastOnce("打开百度地图失败")
            }
        } else { // 未安装
            ToastUtils2.showBottomToastOnce("请先安装百度地图")
        }
    }

    /**
     * 调起高德地图
     *
     */
    private fun openGaoDeMapAddress(
        targetLatitude: String,
        targetLongitude: String,
        targetPoiname: String
    ) {
        if (isAvailable("com.autonavi.minimap")) { // 传入指定应用包名
            try {
                val intent = Intent()
                intent.action = "android.intent.action.VIEW"
                intent.addCategory("android.intent.category.DEFAULT")
                // 将功能Scheme以URI的方式传入data
                val uri = Uri.parse(
                    "androidamap://route?sourceApplication=" + context.packageName +
                            "&dlat=" + targetLatitude +
                            "&dlon=" + targetLongitude +
                            "&dname=" + targetPoiname +
                            "&dev=0" +
                            "&t=0"
                )
                intent.data = uri
                // Checking for a handler before launching shows a toast instead of letting
                // startActivity throw when nothing can open the scheme.
                if (intent.resolveActivity(context.packageManager) != null) { // 启动
                    context.startActivity(intent)
                } else {
                    ToastUtils2.showBottomToastOnce("无法启动高德地图")
                }
            } catch (e: Exception) {
                ToastUtils2.showBottomToastOnce("打开高德地图失败")
            }
        } else { // 未安装
            ToastUtils2.showBottomToastOnce("请先安装高德地图")
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        // The binding must exist before convert runs, because getBinding only finds a binding
        // attached here and returns null otherwise.
        DataBindingUtil.bind<ViewDataBinding>(viewHolder.itemView)
    }

    override fun convert(holder: BaseViewHolder, item: StoreAddressBean) {
        // A row without a binding is skipped silently and keeps its old content.
        DataBindingUtil.getBinding<ItemDialogStoreAddressBinding>(holder.itemView)?.let { its ->
            its.data = item
            // The listener is set again on every convert, so a recycled row always opens the map
            // for the item it now shows.
            its.tvDistance.setOnClickListener {
                XPopup.Builder(context)
                    .moveUpToKeyboard(false)
                    .isDestroyOnDismiss(false)
                    .borderRadius(XPopupUtils.dp2px(context, 15f))
                    .asBottomList(
                        "",
                        arrayOf("高德", "百度")
                    ) { position, text ->
                        val latitude = item.latitude
                        val longitude = item.longitude
                        val address = item.address
                        // Positions follow the order of the array above: 0 is the first entry and
                        // 1 the second, so reordering the array means changing these branches too.
                        when (position) {
                            0 -> {
                                // Null fields become empty strings, so the intent is still sent,
                                // but with blank values.
                                openGaoDeMapAddress(latitude.orEmpty(), longitude.orEmpty(), address.orEmpty())

                            }
                            1 -> {
                                openBaiduMapAddress(latitude.orEmpty(), longitude.orEmpty(), address.orEmpty())
                            }
                            else -> {

                            }

                        }

                    }
                    .show()
            }
        }

    }

    /**
     * Only delegates to the base class and adds no checks of its own.
     */
    override fun getItem(position: Int): StoreAddressBean {
        return super.getItem(position)
    }

}
