package com.live.module.core.helper

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.live.module.core.R
import com.live.module.core.view.dialog.CommonContentDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A 401/402 from the server asks the user to log in through one dialog at a time. */
@RunWith(RobolectricTestRunner::class)
class LoginHelperTest {

    private fun dialogs(view: View): List<CommonContentDialog> = when (view) {
        is CommonContentDialog -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { dialogs(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun oneLoginDialogAtATimeAndItsButtonOpensTheLoginPage() {
        // A prompt left open by an earlier test of this JVM (its activity is never destroyed) keeps the app-wide flag set.
        LoginHelper::class.java.getDeclaredField("isLoginDialogShowing").apply { isAccessible = true }.setBoolean(LoginHelper, false)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val decor = activity.window.decorView

        LoginHelper.showLoginDialogTips(activity, content = "未登录，请登录！")
        LoginHelper.showLoginDialogTips(activity, content = "登录已过期，请重新登录")
        shadowOf(Looper.getMainLooper()).idle()
        val shown = dialogs(decor)
        assertEquals(1, shown.size)

        shown.single().findViewById<View>(R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(activity).nextStartedActivity
        assertNotNull(started)
        assertEquals("com.galnelix.app.ui.login.LoginOneActivity", started.component?.className)

        // Once that dialog is gone, the next expiry asks again.
        LoginHelper.showLoginDialogTips(activity, content = "登录已过期，请重新登录")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialogs(decor).size)
    }
}
