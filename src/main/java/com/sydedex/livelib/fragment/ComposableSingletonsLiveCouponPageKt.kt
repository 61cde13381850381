/*
 * Holds one composable lambda, kept as an object field, that renders CouponNoWin inside a column
 * scope.
 */
package com.sydedex.livelib.fragment

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.sydedex.livelib.dialog.CouponNoWin

object `ComposableSingletons$LiveCouponPageKt` {
    internal val `lambda$969637875`: @Composable ColumnScope.() -> Unit = {
        CouponNoWin()
    }
}
