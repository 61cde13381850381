package com.galnelix.app.page.main

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.domain.request.ClassificationRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.ui.page.classification.ClassificationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The category browser lists the top categories as tabs with the first one's products and their prices; another tab lists its own. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CategoryBrowseTest {

    @Test
    fun aTabListsTheProductsOfItsCategory() {
        signIn("13900000341")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ClassificationActivity.start(host, null)
        val page = Robolectric.buildActivity(ClassificationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = page.window.decorView
        idleUntilShown(root, "红富士苹果", "家居日用")
        assertNull(withText(root, "纯棉毛巾"))
        // 苹果 has one page: no next page (of another category) follows its two products.
        val products = ViewModelProvider(page)[ClassificationRequester::class.java].productResult
        idleUntil("the next page's answer") { products.value?.result?.page == 2 }
        idleUntilQuiet()
        assertEquals(listOf("红富士苹果", "¥39.90", "冰糖心苹果", "¥45.00"), texts(page.findViewById<RecyclerView>(R.id.rv_menu)))
        // A row shows the product's (discount) price, its cheapest SKU's.
        val row = texts(rowOf(withText(root, "红富士苹果")!!))
        assertTrue("row shows $row", "¥39.90" in row)

        rowOf(withText(root, "家居日用")!!).performClick()
        idleUntilShown(root, "纯棉毛巾")
        assertNull(withText(root, "红富士苹果"))
    }

    @Test
    fun openedAtASubcategoryAnotherTabWithoutItOpens() {
        signIn("13900000342")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // 粮油 is the second subcategory of 食品生鲜; 家居日用 has only one (清洁).
        ClassificationActivity.start(host, Intent().putExtra("intent_key", "12"))
        val page = Robolectric.buildActivity(ClassificationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val root = page.window.decorView
        // 东北大米 at ¥49.90 (its title carries the self-run shop's tag).
        idleUntilShown(root, "¥49.90", "家居日用")

        rowOf(withText(root, "家居日用")!!).performClick()
        idleUntilShown(root, "纯棉毛巾")
        idleUntilQuiet()
        assertNull(withText(root, "¥49.90"))
    }
}
