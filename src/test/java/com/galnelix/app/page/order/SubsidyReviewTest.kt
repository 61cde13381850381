package com.galnelix.app.page.order

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.order.SubsidyReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The subsidy review page shows a paid order not yet applied for, and won't submit an application without a voucher image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class SubsidyReviewTest {

    @Test
    fun applicationNeedsAVoucher() {
        signIn("13900000223")
        val orderNo = placeOrder(103, 1032L, 1, addAddress("卫六", "13900000223"))
        StubbedApp.backend.markPaid(orderNo)
        fun openReview() = open(SubsidyReviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SubsidyReviewActivity::class.java)
            .putExtra("orderNo", orderNo).putExtra("id", 1)).get()
        val page = openReview()
        idleUntil("the application detail") { page.detailBean != null }
        assertEquals("东北大米", page.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("提交审核", page.findViewById<TextView>(R.id.tv_upload).text.toString())

        page.findViewById<EditText>(R.id.et_user).setText("卫六")
        page.findViewById<EditText>(R.id.et_account).setText("13900000223")
        page.findViewById<TextView>(R.id.tv_upload).performClick()
        settle()
        assertFalse(page.isFinishing)
        val again = openReview()
        idleUntil("the application detail") { again.detailBean != null }
        assertEquals(-1, again.detailBean.appAuditResult)
    }
}
