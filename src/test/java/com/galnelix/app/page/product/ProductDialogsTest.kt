package com.galnelix.app.page.product

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.open
import com.galnelix.app.page.popup
import com.galnelix.app.page.settle
import com.galnelix.app.ui.page.product.ProductDetailsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The older product page's menu collects the product, and its share sheet copies the product's share text. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ProductDialogsTest {

    @Test
    fun menuCollectsTheProduct() {
        signIn("13900000275")
        val page = openProduct(102)
        page.findViewById<View>(R.id.v_menu).performClick()
        settle()
        val menu = popup(page).findViewById<RecyclerView>(R.id.rv_menu)
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 1080, 1920)
        menu.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        idleUntil("the collect") { page.viewStates.details.get()!!.isUserCollect }
        val again = openProduct(102)
        assertTrue(again.viewStates.details.get()!!.isUserCollect)
    }

    @Test
    fun shareLinkCopiesTheProductsShareText() {
        signIn("13900000276")
        val page = openProduct(103)
        page.findViewById<View>(R.id.v_share).performClick()
        settle()
        popup(page).findViewById<View>(R.id.ll_lianjie).performClick()
        settle()
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.startsWith("东北大米【") && clip.endsWith("】"))
    }
}
