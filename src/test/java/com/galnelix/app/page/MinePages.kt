package com.galnelix.app.page

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.galnelix.app.R
import com.galnelix.app.jobs.idleUntil
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/** Helpers of the tests of the older mine, merchant and member pages. */
object MinePages {
    /** Opens a screen with the intent its start helper builds and lets the stand-in answer what it loads first. */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(), settleMs: Long = 1_500): ActivityController<T> {
        val c = Robolectric.buildActivity(cls, intent).setup()
        val end = System.currentTimeMillis() + settleMs
        idleUntil("the screen to settle") { System.currentTimeMillis() > end }
        return c
    }

    /** The text of the last toast, whether plain or one of the app's custom toast views. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return toast.view?.findViewById<TextView>(R.id.tv_toast_message)?.text?.toString() ?: ShadowToast.getTextOfLatestToast()
    }
}
