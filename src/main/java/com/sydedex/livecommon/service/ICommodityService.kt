/*
 * Declares the product feature used by the live room: it creates a popup view and fills it with a
 * product, opens the list and detail dialogs, and animates a view in and out.
 */
package com.sydedex.livecommon.service

import android.content.Context
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.sydedex.livecommon.bean.HxProductItemBean

interface ICommodityService {

    /**
     * The return type is nullable, so callers must handle an implementation that creates no popup.
     */
    fun createCommodityPopupView(context: Context): View?

    fun updatePopupViewData(view: View, item: HxProductItemBean)

    /**
     * 显示商品list
     */
    fun showCommodityListDialog(
        mContext: Context,
        otherAnchorId: String,
    )



    /** 显示list详情 */

    fun showCommodityFullDialog(
        activity: AppCompatActivity,
        goodsId: Int,
        goodsImg: String? = null,
        goodsPrice: String? = null,
    )

    fun runAttachAnimation(view: View)
    fun runDetachAnimation(view: View, onEnd : () -> Unit)

}
