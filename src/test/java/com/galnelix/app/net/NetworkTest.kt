/*
 * Checks the Retrofit path against a BackendStub server. Before each test, RetrofitManger's
 * singleton is reset so it is rebuilt against the server's base URL, and the stored token is
 * cleared. login runs the SMS sign-in through LoginRepository, reading the code from the server,
 * and returns the access token. The tests check that a stored token lets getUserInfo through, and
 * that HttpCall reports a call without a token as 401 with null data. They also check which
 * payment channels PayClient tracks.
 */
package com.galnelix.app.net

import app.api.UserApi
import com.galnelix.app.data.api.APIs
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.bean.UserInfoBean
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.repository.LoginRepository
import com.galnelix.app.payment.PayClient
import com.galnelix.backend.BackendStub
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Requests go through RetrofitManger to the backend stand-in that APIs.baseUrl points at. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    companion object {
        /**
         * Started once, on first use, and shared by every test in the class.
         */
        private val backend: BackendStub by lazy { BackendStub.start(0) }
        private const val PHONE = "13900000001"
    }

    @Before
    fun pointAtBackend() {
        APIs.baseUrl = backend.baseUrl()
        // RetrofitManger reads the base URL once, when the singleton is built.
        RetrofitManger::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Clears any token an earlier test stored, so each test starts signed out.
        Configs.token.set("")
    }

    /**
     * runBlocking because the repository's calls suspend.
     */
    private fun login(): String = runBlocking {
        val repository = LoginRepository()
        assertEquals(200, repository.smsSend(PHONE, captchaVerification = "").code)
        // backend.smsCode reads the code the server issued for this phone, so the login needs no
        // SMS.
        val bean = repository.login(LoginRequestParamBean(grant_type = "sms", phone = PHONE, code = backend.smsCode(PHONE)))
        assertEquals(200, bean.code)
        bean.data.access_token
    }

    @Test
    fun storedTokenIsSentWithRequests() {
        Configs.token.set(login())
        // The only difference from the tokenless test is the stored token; a 200 shows it went
        // with the request.
        val body = RetrofitManger.getInstance().getApiService(UserApi::class.java).getUserInfo().execute().body()!!
        assertEquals(200, body.code)
    }

    @Test
    fun withoutTokenHttpCallReportsLoginExpiredCode() {
        val call = RetrofitManger.getInstance().getApiService(UserApi::class.java).getUserInfo()
        var got: Int? = null
        // Starts non-null so that the null check below shows HttpCall really passed null.
        var gotData: UserInfoBean? = UserInfoBean()
        // The synchronous response is handed to onResponse directly, with no enqueue.
        HttpCall<UserInfoBean> { code, data, _ -> got = code; gotData = data }.onResponse(call, call.execute())
        // The server's answer to a missing token arrives as code 401.
        assertEquals(401, got)
        assertNull(gotData)
    }

    @Test
    fun payTypesNeedStatusTrackingOnlyForTrackedChannels() {
        // weixin is tracked; flash and an unknown type are not.
        assertTrue(PayClient.requiresStatusTracking("weixin"))
        assertFalse(PayClient.requiresStatusTracking("flash"))
        assertFalse(PayClient.requiresStatusTracking("unknown"))
    }
}
