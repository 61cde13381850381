package com.galnelix.app.page

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.ui.texts
import com.galnelix.app.page.main.idleUntilShown
import com.galnelix.app.ui.balance.BalanceActivity
import com.galnelix.app.ui.balance.BalanceListActivity
import com.galnelix.app.ui.balance.dialog.BalanceWithdrawTipDialog
import com.galnelix.app.ui.page.mine.withdraw.WithdrawPersonInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mine tab's balance centre: 提现 without real-name info shows one tip that leads to the personal info, and the balance
 * list shows the sign-up entry as soon as it opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class BalanceCentreTest {

    private fun tips(page: BalanceActivity): List<BalanceWithdrawTipDialog> {
        val content = page.findViewById<ViewGroup>(android.R.id.content)
        return (0 until content.childCount).map { content.getChildAt(it) }.filterIsInstance<BalanceWithdrawTipDialog>()
    }

    @Test
    fun withdrawShowsOneTipAndTheListShowsTheEntryAtOnce() {
        val mine = mineTab("13900033704")
        val page = tapOpen<BalanceActivity>(mine, mine.findViewById(R.id.tv_points_center))
        assertEquals("100.00", page.findViewById<TextView>(R.id.balance_amount).text.toString())
        idleUntilShown(page.window.decorView, "我的余额", "账户余额（元）", "推广收益")
        // the title bar's back, title and 余额明细 sit under the room it keeps for the status bar, not cut by it
        val bar = page.findViewById<ViewGroup>(R.id.rel_bar)
        assertEquals(listOf(true, true, true), listOf(R.id.iv_back, R.id.tv_title, R.id.tv_balance_list).map { page.findViewById<View>(it).top >= bar.paddingTop })
        page.findViewById<View>(R.id.tv_withdraw).performClick()
        settle()
        assertEquals(1, tips(page).size)
        idleUntilShown(tips(page).single(), "温馨提示", "为保障资金安全，提现前请先完善个人信息并完成实名认证。")
        tips(page).single().findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(WithdrawPersonInfoActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        val list = tapOpen<BalanceListActivity>(page, page.findViewById(R.id.tv_balance_list))
        // Drawn as the screen lays itself out (no layout forced here).
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view)
        idleUntil("the list's rows") { rows.childCount == 2 }
        assertEquals(listOf("+100.00"), texts(rows, R.id.tv_amount))
        assertEquals(listOf("注册赠送"), texts(rows, R.id.tv_info))
    }
}
