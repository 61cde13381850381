/*
 * Adapts the shared delivery time picker to the order-preparation screen. A static show helper
 * builds the picker, applies optional styling and the order flags, then displays it as an XPopup
 * custom popup. The style, the event-goods flag and the cdk id are all set on the instance before
 * the popup is built and shown.
 */
package com.galnelix.app.ui.order.prepare.dialog

import android.content.Context

import com.galnelix.app.ui.order.prepare.helper.PrepareOrderColorProtocol
import com.galnelix.app.ui.page.order.dialog.DeliveryTimePickerDialog
import com.lxj.xpopup.XPopup

class PrepareOrderDeliveryTimePickerDialog(
    context: Context,
    dateMDW: String,
    dateYMD: String,
    time: String,
    dayPosition: Int,
    districtCode: String,
    timePosition: Int,
    listener: DeliveryTimePickerDialog.OnTimeSelectedListener
) :
    DeliveryTimePickerDialog(
        context,
        dateMDW,
        dateYMD,
        time,
        dayPosition,
        districtCode,
        timePosition,
        listener
    ) {
    companion object {

        @JvmStatic
        fun show(
            context: Context,
            dateMDW: String,
            dateYMD: String,
            time: String,
            dayPosition: Int,
            districtCode: String,
            timePosition: Int,
            protocol: PrepareOrderColorProtocol?,
            eventGoods: Boolean,
            cdkId: String?,
            listener: DeliveryTimePickerDialog.OnTimeSelectedListener
        ) {
            val customDialog = PrepareOrderDeliveryTimePickerDialog(
                context,
                dateMDW,
                dateYMD,
                time,
                dayPosition,
                districtCode,
                timePosition,
                listener
            )
            // A null protocol leaves the base picker's own style in place.
            protocol?.also { it ->
                customDialog.setStyle(PrepareOrderDeliveryTimePickerStyle(it))
            }
            customDialog.setEventGoods(eventGoods)
            // cdkId may be null and is passed on unchanged.
            customDialog.setCdkId(cdkId)
            XPopup.Builder(context)
                .asCustom(customDialog)
                .show()
        }
    }
}
