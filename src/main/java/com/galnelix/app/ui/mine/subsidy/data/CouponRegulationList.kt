/*
 * Models one coupon rule block whose getters fill in a heading chosen by type when the title is
 * blank, and turn escaped newlines in the content into real ones.
 */
package com.galnelix.app.ui.mine.subsidy.data

import android.text.TextUtils

class CouponRegulationList {
    // 类型(0:活动细则;1:使用须知)
    var type: Int = 0
    var title: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) {
                // Type 1 gives the usage-notes heading; any other value, including the default 0,
                // gives the activity-rules heading.
                if (type == 1){
                    "使用须知:"
                }else{
                    "活动细则:"
                }
            } else {
                field
            }
        }

    var content: String? = null
        get() {
            return if (TextUtils.isEmpty(field)) {
                null
            } else {
                // Each literal backslash-n pair becomes the platform line separator; null or empty
                // content reads as null.
                field?.replace("\\n", System.lineSeparator())
            }
        }
}
