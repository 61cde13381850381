/*
 * Calls MainPageRequester.requestDetail directly with an adcode and observes its detailResult from
 * a throwaway activity. Each answer is reduced to a success flag plus either the result or the
 * response code, so one district code can be shown accepted and "0" refused.
 */
package com.galnelix.app.backend

import androidx.activity.ComponentActivity
import com.galnelix.app.StubbedApp
import com.galnelix.app.domain.request.MainPageRequester
import com.galnelix.app.jobs.idleUntil
import com.galnelix.app.jobs.signIn
import com.kunminx.architecture.domain.message.MutableResult
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The located region that the main and local-shop pages report (MainPageRequester.requestDetail with the adcode). */
@RunWith(RobolectricTestRunner::class)
@Config(application = StubbedApp::class)
class LocationReportTest {

    private fun report(adcode: String): Pair<Boolean, String?> {
        // A set-up activity serves as the lifecycle owner, since LiveData only delivers to an
        // observer whose owner is at least started.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val requester = MainPageRequester()
        var answer: Pair<Boolean, String?>? = null
        // When the result is null the pair falls back to the response code, which is how the
        // refusal of "0" reads false to "400".
        requester.detailResult.observe(owner) { answer = it.responseStatus.isSuccess to (it.result ?: it.responseStatus.responseCode) }
        requester.requestDetail(adcode)
        idleUntil("the report") { answer != null }
        return answer!!
    }

    @Test
    fun locatedRegionIsReported() {
        signIn("13900007004")
        assertEquals(true to "330106", report("330106"))
    }

    @Test
    fun unknownRegionIsRefused() {
        signIn("13900007005")
        assertEquals(false to "400", report("0"))
    }
}
