/*
 * Backs a payment-password screen: it fetches a captcha image, checks an entered captcha and
 * submits the new password through SetPasswordRepository, and validates the two password entries
 * locally. Each network call goes through launchRequest. Its onSuccess writes the result to one
 * LiveData and its onBusinessError writes to a paired failure LiveData, so observers must watch
 * both of each pair. The password entries stay in firstPassword and secondPassword until initInput
 * clears them.
 */
package com.galnelix.app.ui.paypassword.model

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.galnelix.app.data.bean.FailedData
import com.galnelix.app.data.bean.VerificationCodeBean
import com.galnelix.app.data.bean.kt.setpasswd.PostPasswordKtData
import com.galnelix.app.ui.paypassword.service.SetPasswordRepository
import com.live.module.core.base.BaseMvvmViewModel

class SetPasswdViewModel : BaseMvvmViewModel() {

    val setPasswordRepository by lazy { SetPasswordRepository()  }
    /**
     * Set from the same response that feeds verificationCodeImageCall, so the last fetched captcha
     * stays readable after the LiveData has been observed.
     */
    var verificationCodeBean: VerificationCodeBean? = null

    var setPasswordCall = MutableLiveData<String>()
    var setPasswordCallFail = MutableLiveData<FailedData>()
    var verificationCodeImageCall = MutableLiveData<VerificationCodeBean>()
    var verificationCodeImageFailCall = MutableLiveData<FailedData>()

    var checkCaptchaCall = MutableLiveData<Boolean>()
    /**
     * Receives only the message, because checkCaptcha drops the business error code.
     */
    var checkCaptchaFailCall = MutableLiveData<String>()


    var mCaptcha:String? = null

    var firstPassword:String? = null
    var secondPassword:String? = null

    var userInputCaptcha:String? = null

    fun getVerificationCodeImage(phone:String?){
        launchRequest(
            false,
            request = { setPasswordRepository.getVerificationCodeImage(phone) },
            onSuccess = { verificationCodeBean = it.data
                verificationCodeImageCall.value = it.data },
            onBusinessError = {
                    code, msg -> verificationCodeImageFailCall.value = FailedData(code, msg)
            }
        )
    }

    fun setPassword(
        data:PostPasswordKtData
    ){
        launchRequest(
            false,
            request = { setPasswordRepository.setPassword(data) },
            onSuccess = { setPasswordCall.value = it.data },
            onBusinessError = {
                    code,msg -> setPasswordCallFail.value = FailedData(code, msg)
            }
        )
    }

    fun isPassOkCheck():Boolean{
        // Two null or empty entries never pass, even though they are equal: "123456" twice passes,
        // but "123456" and "123457" do not.
        return !TextUtils.isEmpty(firstPassword) && !TextUtils.isEmpty(secondPassword)
                &&  firstPassword  == secondPassword
    }

    fun initInput(){
        firstPassword = null
        secondPassword = null
    }

    fun checkCaptcha(phone:String?,captcha:String?){
        launchRequest(
            false,
            request = {  setPasswordRepository.checkCode(phone,captcha) },
            onSuccess = { checkCaptchaCall.value = true },
            onBusinessError = { _,msg -> checkCaptchaFailCall.value = msg }
        )
    }


    // 是否全部一样
    private fun isAllSame(str: String): Boolean {
        var flag = true
        // Empty or one-character strings skip the loop and count as all the same.
        for (i in 1 until str.length) {
            if (str[i] != str[0]) {
                flag = false
                break
            }
        }
        return flag
    }

    // 是否连续
    private fun isSequential(str: String, isAsc: Boolean): Boolean {
        var flag = true
        val diff = if (isAsc)  1 else -1
        for (i in 1 until str.length) {
            // Char minus Char gives the code difference, so each step in "123456" is +1 and each
            // step in "654321" is -1.
            if ((str[i] - '0') - (str[i - 1] - '0') != diff) {
                flag = false
                break
            }
        }
        return flag
    }

    /**
     * Returns null when the input is null, empty or accepted, and otherwise the message for the
     * first rule it breaks; "112233" passes all three checks and yields null.
     */
    fun checkPWDRule(input: String?): String? {
        val msgTermsNotReCode = "请输入6位不重复的数字"
        val msgTermsnotContinuous = "请输入6位不连续的数字"

        if (input == null || input.isEmpty()) {
            return null
        }

        // 1、所有位数都相同，不合法
        if (isAllSame(input)) {
            return msgTermsNotReCode
        }

        // 2、连续数字，正序，不合法
        if (isSequential(input, true)) {
            return msgTermsnotContinuous
        }

        // 3、连续数字，逆序，不合法
        if (isSequential(input, false)) {
            return msgTermsnotContinuous
        }

        return null
    }

}
