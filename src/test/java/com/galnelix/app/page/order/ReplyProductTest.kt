/*
 * Tests product reviews against the backend behind StubbedApp. review opens ReplyProductActivity
 * for an order, fills in the comment and submits. A saved review shows as the page starting
 * another activity; a refused one shows as the loading view going away with nothing started.
 * productComments opens a product's comment page and returns its 全部 list once loaded, and the
 * tests read their new review there as the first entry. reviewed posts reviews straight through
 * OrderRepository, without the page, to stock a product with reviews with and without photos for
 * the scrolling check. The to-review test goes instead through the order list, the album sheet and
 * the photo slots.
 */
package com.galnelix.app.page.order

import android.content.Intent
import android.widget.EditText
import com.galnelix.app.R
import com.galnelix.app.StubbedApp
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.galnelix.app.page.addAddress
import com.galnelix.app.page.open
import com.galnelix.app.page.placeOrder
import com.galnelix.app.ui.page.order.ReplyProductActivity
import com.galnelix.app.ui.page.product.fragment.CommentActivity
import com.galnelix.app.ui.page.product.fragment.CommentListFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.galnelix.app.data.bean.OrderListBean
import com.galnelix.app.data.repository.kt.OrderRepository
import com.galnelix.app.domain.request.OrderRequester
import com.galnelix.app.ui.first
import com.galnelix.app.utils.CommonUtils
import kotlinx.coroutines.runBlocking
import com.galnelix.app.net.ApiService
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.page.MinePages.lastToast
import com.galnelix.app.page.laidOut
import com.galnelix.app.page.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A review written on a paid order's product is listed among that product's comments, a row scrolled on to a review without
 * photos showing none; an unpaid order can't be reviewed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class ReplyProductTest {

    private fun review(orderNo: String, text: String): ReplyProductActivity {
        val app = RuntimeEnvironment.getApplication()
        val page = open(ReplyProductActivity::class.java, Intent(app, ReplyProductActivity::class.java)
            .putExtra("orderNo", orderNo).putExtra("id", 1)).get()
        page.findViewById<EditText>(R.id.et_comment).setText(text)
        // The helper doesn't wait after the submit; each caller chooses what counts as the answer.
        page.findViewById<android.view.View>(R.id.tv_submit).performClick()
        return page
    }

    /** The product's comment page, on its 全部 tab, once its comments have loaded. */
    private fun productComments(productId: Long = 102L): CommentListFragment {
        val comments = open(CommentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CommentActivity::class.java)
            .putExtra("product_id", productId)).get()
        // The tabs are fragments nested in the page's top-level fragments, so their child managers
        // are flattened; the one with type "0" is taken as 全部, and first throws if none is found.
        val all = comments.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<CommentListFragment>().first { it.type == "0" }
        // Only a non-empty list is waited for; the tests read comments[0] as their own review, so
        // the list must put it first.
        idleUntil("the comments") { all.comments.isNotEmpty() }
        return all
    }

    @Test
    fun reviewIsListedOnTheProduct() {
        signIn("13900044218")
        val orderNo = placeOrder(102, 1021L, 1, addAddress("郑一", "13900044218"))
        StubbedApp.backend.markPaid(orderNo)
        val page = review(orderNo, "很甜，包装完好")
        // The page starting another activity after the submit is what marks the review as saved.
        idleUntil("the review to be saved") { shadowOf(page).nextStartedActivity != null }

        val all = productComments()
        assertEquals("很甜，包装完好", all.comments[0].comment)
    }

    @Test
    fun unpaidOrderCannotBeReviewed() {
        signIn("13900000216")
        val orderNo = placeOrder(102, 1021L, 1, addAddress("王二", "13900000216"))
        val page = review(orderNo, "还没收到")
        // Without payment the review must be refused: once the loading view is no longer visible,
        // no activity may have been started.
        idleUntil("the answer") { page.findViewById<android.view.View>(R.id.loading).visibility != android.view.View.VISIBLE }
        assertNull(shadowOf(page).nextStartedActivity)
    }

    @Test
    fun aRowScrolledOnToAReviewWithoutPhotosShowsNoPhotos() {
        signIn("13900002151")
        val address = addAddress("郑三", "13900002151")
        (1..5).forEach { reviewed(address, "没有照片 $it", emptyList()) }
        (1..2).forEach { reviewed(address, "三张照片 $it", listOf("a", "b", "c").map { p -> "${StubbedApp.backend.baseUrl()}static/review-$p$it.png" }) }
        // Seven reviews of product 104 were posted, five without photos and then two with three
        // photo URLs each on the backend's baseUrl, so the list must hold at least these seven.
        val all = productComments(104L)
        idleUntil("the reviews") { all.comments.size >= 7 }
        val rows = first(all.requireView(), RecyclerView::class.java)!!
        // The list is measured and laid out by hand at 1080 by 200 px, so only a few rows fit and
        // scrolling must reuse row views.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 200)
        // Scrolled down a row at a time, rows of the photo reviews on top are handed on to the reviews below.
        repeat(30) {
            // Thirty steps of 60 px scroll 1800 px in all; after each step, every visible row is
            // checked against the review it is bound to.
            rows.scrollBy(0, 60)
            for (i in 0 until rows.childCount) {
                val row = rows.getChildAt(i)
                // bindingAdapterPosition maps the row back to its review in the fragment's
                // comments.
                val comment = all.comments[rows.getChildViewHolder(row).bindingAdapterPosition]
                if (comment.pics.isNullOrEmpty()) {
                    // For a review without photos, neither iv_img1 nor iv_image1 may be found in
                    // the row; mapNotNull drops the ids that are absent, and any view still found
                    // fails the check with the review's text as the message.
                    assertNull(comment.comment, listOf(R.id.iv_img1, R.id.iv_image1).mapNotNull { row.findViewById<View>(it) }.firstOrNull())
                }
            }
        }
    }

    /** A review of a paid order of 五常稻花香米, placed to [address], saying [text], with photos [pics]. */
    private fun reviewed(address: Int, text: String, pics: List<String>) {
        val orderNo = placeOrder(104, 1041L, 1, address)
        StubbedApp.backend.markPaid(orderNo)
        // The order's list entry is fetched for its orderDetailId, which the review request needs.
        var listed: OrderListBean? = null
        OrderRequester().apply {
            orderList.observeForever { listed = it.result }
            loadOrderList(-1, orderNo, 10, 1, "", "")
        }
        idleUntil("the order") { listed != null }
        // single() fails unless the order has exactly one line, which this one-item order gives.
        val review = mapOf("orderNo" to orderNo, "orderDetailId" to listed!!.list.single().orderDetailId.toString(), "productScore" to 5,
            "comment" to text, "pics" to pics)
        // runBlocking waits for the suspend call, and the reply must carry code 200.
        assertEquals(200, runBlocking { OrderRepository().replyProduct(CommonUtils.toJsonRequestBody(review)) }.code)
    }

    @Test
    fun reviewWithTwoPhotosFromTheToReviewList() {
        signIn("13900002150")
        val orderNo = placeOrder(102, 1021L, 1, addAddress("郑二", "13900002150"))
        StubbedApp.backend.markPaid(orderNo)
        StubbedApp.backend.ship(orderNo)
        // Receipt is confirmed straight through the API service, so the order can be found in the
        // to-review list without going through the detail page's dialog.
        RetrofitManger.getInstance().getApiService(ApiService::class.java).takeDeliveryOrderNo(orderNo).execute()
        // Two temp files of 64 bytes each are written and deleted when the JVM exits; album
        // registers their paths so the photo sheet lists them.
        val photos = (1..2).map { java.io.File.createTempFile("review$it", ".jpg").apply { writeBytes(ByteArray(64) { b -> b.toByte() }); deleteOnExit() }.path }
        album(*photos.toTypedArray())
        val list = orderList(3, "the to-review list")
        val row = laidOut(list.requireView().findViewById<RecyclerView>(R.id.rvOrder)).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<android.widget.TextView>(R.id.tv_left).apply { assertEquals("去评价", text.toString()) }.performClick()
        val page = open(ReplyProductActivity::class.java, shadowOf(list.requireActivity()).nextStartedActivity).get()

        page.findViewById<android.view.View>(R.id.tv_submit).performClick()
        // With the comment still empty, the submit is refused with this toast.
        assertEquals("请填写评论内容", lastToast())
        val slots = laidOut(page.findViewById<RecyclerView>(R.id.rv_product))
        // There is one slot before any photo is picked and three after two are confirmed, so each
        // photo takes a slot and one slot is left over.
        assertEquals(1, slots.childCount)
        slots.getChildAt(0).performClick()
        val sheet = page.photoFragment
        // The sheet's grid fills asynchronously from the album, so the test waits until it holds
        // both photos.
        idleUntil("the album") { sheet.view?.findViewById<RecyclerView>(R.id.rv_photo)?.adapter?.itemCount == 2 }
        val grid = laidOut(sheet.requireView().findViewById<RecyclerView>(R.id.rv_photo))
        grid.getChildAt(0).performClick()
        grid.getChildAt(1).performClick()
        sheet.requireView().findViewById<android.view.View>(R.id.tv_confirm).performClick()
        settle()
        assertEquals(3, laidOut(slots).childCount)

        page.findViewById<EditText>(R.id.et_comment).setText("两张实拍")
        page.findViewById<android.view.View>(R.id.tv_submit).performClick()
        idleUntil("the review to be saved") { shadowOf(page).nextStartedActivity != null }
        val all = productComments()
        assertEquals("两张实拍", all.comments[0].comment)
        // Both picked photos travel with the review and come back as its two pics.
        assertEquals(2, all.comments[0].pics.size)
    }
}
