/*
 * Builds AllowanceSearchNewActivity and reads the results from its view model's ui state rather
 * than from the screen. idleUntil waits between steps because the loads finish asynchronously. The
 * first test enters the keyword through the view binding and sets the price range through
 * view-model actions, in the order open, change, confirm. The second test inspects the laid-out
 * rows for the original-price view.
 */
package com.galnelix.app.ui

import android.view.View
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.laidOut
import com.galnelix.app.ui.allowance.AllowanceSearchNewActivity
import com.galnelix.app.ui.allowance.contract.AllowanceSearchAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Allowance goods search: a keyword lists the matching goods by sales; a price range narrows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class AllowanceSearchTest {

    @Test
    fun keywordAndPriceRangeNarrowTheGoods() {
        signIn("13900000310")
        val page = Robolectric.buildActivity(AllowanceSearchNewActivity::class.java).setup().get()
        // This is a lambda so that each call reads the latest state, not a snapshot.
        val names = { page.viewModel.uiState.value.products.map { it.name } }
        idleUntil("the first goods") { names().isNotEmpty() }

        page.viewBinding.etKeyword.setText("苹果")
        page.viewBinding.tvKeywordSearch.performClick()
        // Requiring every name to contain the keyword stops the wait from passing on the
        // unfiltered list still being shown.
        idleUntil("the apples") { names().isNotEmpty() && names().all { it.contains("苹果") } }
        assertEquals(listOf("冰糖心苹果", "红富士苹果"), names())

        // A minimum price of 40 leaves only the dearer of the two apples.
        page.viewModel.onAction(AllowanceSearchAction.OpenPriceFilter)
        page.viewModel.onAction(AllowanceSearchAction.MinPriceChanged("40"))
        page.viewModel.onAction(AllowanceSearchAction.ConfirmFilter)
        idleUntil("the dearer apples") { names().size == 1 }
        assertEquals(listOf("冰糖心苹果"), names())
    }

    /** Goods sold at their own price show it alone: no 原价 beside it that is the same price written with two decimals. */
    @Test
    fun goodsWithoutALowerPriceShowNoOriginalPrice() {
        signIn("13900000311")
        val page = Robolectric.buildActivity(AllowanceSearchNewActivity::class.java).setup().get()
        val rows = page.viewBinding.rvProducts
        // laidOut forces a layout so that childCount counts bound rows. Only the rows on screen
        // are checked.
        idleUntil("the goods") { laidOut(rows).childCount > 0 }
        (0 until rows.childCount).map { rows.getChildAt(it) }.forEach {
            assertEquals(View.GONE, it.findViewById<View>(R.id.tv_product_original_price).visibility)
        }
    }
}
