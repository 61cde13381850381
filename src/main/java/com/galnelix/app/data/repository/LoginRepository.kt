/*
 * Wraps the login-related endpoints of a Retrofit service: each suspend method builds its request,
 * usually a map turned into JSON by CommonUtils.toJsonRequestBody, and returns the service's
 * BaseBean result unchanged. The companion constants supply the string codes callers pass, such as
 * the scenario for smsSend. The parameters suggest a sequence of captchaGet, then captchaCheck,
 * then smsSend carrying a captcha verification value, then login or bindPhone. The class itself
 * does not enforce that order.
 */
package com.galnelix.app.data.repository

import com.blankj.utilcode.util.DeviceUtils
import com.sydedex.livecommon.bean.BaseBean
import com.galnelix.app.data.api.kt.LoginService
import com.galnelix.app.data.bean.CaptchaCheckData
import com.galnelix.app.data.bean.CaptchaGetData
import com.galnelix.app.data.bean.LoginPhoneCheckData
import com.galnelix.app.data.bean.LoginRequestParamBean
import com.galnelix.app.data.bean.SendMsgResultData
import com.galnelix.app.data.bean.UserInfoNew
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils

class LoginRepository {
    /**
     * One service instance per repository, obtained from the shared RetrofitManger when the
     * repository is constructed.
     */
    private var apiService: LoginService =
        RetrofitManger.getInstance().getApiService(LoginService::class.java)
    /**
     * The SEND_MSG_* values are scenario codes for smsSend; the LOGIN_* and REFRESH_TOKEN values
     * are not read inside this class.
     */
    companion object{
        const val LOGIN_SMS="sms"
        const val LOGIN_ONE_KEY="one_key"
        const val LOGIN_WXCHAT_MINI="wechat_mini"
        const val REFRESH_TOKEN=  "refresh_token"
        const val SEND_MSG_LOGIN="LOGIN"
        const val SEND_MSG_BIND_PHONE="BIND_PHONE"
        const val SEND_MSG_PAY_PASSWORD="PAY_PASSWORD"
        const val SEND_MSG_CHANGE_PHONE="CHANGE_PHONE"
    }

    suspend fun login(bean: LoginRequestParamBean): BaseBean<UserInfoNew> {
        val jsonRequestBody =  CommonUtils.toJsonRequestBody(bean)
        return apiService.login(
            jsonRequestBody
        )
    }
    suspend fun bindPhone(phone:String,code:String,pendingToken:String): BaseBean<UserInfoNew> {
        // The device id is read from DeviceUtils on every call, and spreadPid is always sent as 0;
        // hashMapOf keeps no key order, which a JSON object body does not need.
        val  map: Map<String, Any> = hashMapOf(
            "grant_type" to "third_party_bind",
             "device_sn" to DeviceUtils.getUniqueDeviceId(),
              "device_type" to "android",
               "pendingToken" to pendingToken,
                "phone" to phone,
                 "code" to code,
                    "scope" to "server",
                    "spreadPid" to 0)
        val jsonRequestBody =  CommonUtils.toJsonRequestBody(map)
        return apiService.bindPhone(
            jsonRequestBody
        )
    }
    suspend fun captchaGet(captchaType:String="blockPuzzle",scene:String): BaseBean<CaptchaGetData> {

        return apiService.captchaGet()
    }
    suspend fun captchaCheck(token:String,captchaType:String="blockPuzzle",pointJson:String): BaseBean<CaptchaCheckData> {
        val  map: Map<String, Any> = hashMapOf(
            "token" to token,
            "pointJson" to pointJson)
        val jsonRequestBody =  CommonUtils.toJsonRequestBody(map)
        return apiService.captchaCheck(jsonRequestBody)
    }
    /**
     * scenario defaults to SEND_MSG_LOGIN, so flows that bind or change a phone must pass their
     * own code explicitly.
     */
    suspend fun smsSend(phone:String,scenario:String= SEND_MSG_LOGIN,captchaVerification:String): BaseBean<SendMsgResultData> {
        val  map: Map<String, Any> = hashMapOf(
            "phone" to phone,
            "scenario" to scenario,
            "captchaVerification" to captchaVerification)
        val jsonRequestBody =  CommonUtils.toJsonRequestBody(map)
        return apiService.loginSmsSend(jsonRequestBody)
    }
    suspend fun phonePrecheck(phone : String): BaseBean<LoginPhoneCheckData> {
        val  map: Map<String, Any> = hashMapOf(
            "phone" to phone)
        val jsonRequestBody =  CommonUtils.toJsonRequestBody(map)
        return apiService.phonePrecheck(jsonRequestBody)
    }

     /**
      * Sends no body or parameters and passes the String payload through untouched.
      */
     suspend fun deactivate(): BaseBean<String> {
         return apiService.deactivate()
    }
}
