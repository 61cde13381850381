/*
 * Starts a category jump from a bare activity, builds ClassificationActivity from the captured
 * intent, and follows the view model of its CategoryContentFragment. Path 1/12/121 must select
 * first category 1 and list that category's products. Choosing another first category by position
 * then replaces the list.
 */
package com.galnelix.app.ui

import android.app.Activity
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.router.PageJumpHelper
import com.galnelix.app.ui.category.CategoryContentFragment
import com.galnelix.app.ui.classification.ClassificationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A category path opens the category page on it with its products; choosing another first category lists that one's. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class CategoryTest {

    @Test
    fun categoryPathListsItsProducts() {
        signIn("13900000306")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The jump only records an intent on the host; the next line launches that intent by hand.
        PageJumpHelper.jumpCategoryListPage(host, "1/12/121")
        val page = Robolectric.buildActivity(ClassificationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val content = page.supportFragmentManager.findFragmentById(R.id.fm_category_content) as CategoryContentFragment
        val state = { content.viewModel.uiState.value }
        // On a timeout, the rethrow appends the current state, so the failure shows what did load.
        try {
            idleUntil("the rice products") { state().products.isNotEmpty() }
        } catch (e: AssertionError) {
            throw AssertionError("${e.message}: ${state()}", e)
        }
        assertEquals("1", state().selectedFirstId)
        assertEquals(listOf("东北大米", "五常稻花香米"), state().products.map { it.name })

        // selectFirst takes a position, so the index is looked up by the category's name.
        content.viewModel.selectFirst(state().firstItems.indexOfFirst { it.name == "家居日用" })
        idleUntil("the household products") { state().products.any { it.name == "纯棉毛巾" } }
        assertEquals(listOf("纯棉毛巾", "浴巾套装"), state().products.map { it.name })
    }
}
