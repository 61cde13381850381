/*
 * Merchant onboarding calls: category lookup, phone-code sending and checking, image recognition
 * of documents, and saving or submitting the settlement application, all through MerchantService.
 * Each method makes exactly one service call and returns its BaseBean result unchanged. Object
 * payloads are first turned into a JSON request body with CommonUtils.toJsonRequestBody, while
 * plain strings are passed straight through.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MerchantService
import com.galnelix.app.data.bean.BusinessLicenseRecognizeBean
import com.galnelix.app.data.bean.CodeRequestBean
import com.galnelix.app.data.bean.MerchantCategoryBean
import com.galnelix.app.data.bean.MerchantSettledApplyRequestBean
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.data.BaseBean

/**
 * Every method is open, so a subclass or test double can replace individual calls.
 */
open class MerchantApplyRepository {

    private val merchantService: MerchantService by lazy {
        RetrofitManger.getInstance().getApiService(MerchantService::class.java)
    }

    open suspend fun getCategories(): BaseBean<List<MerchantCategoryBean>> {
        return merchantService.merchantCategory()
    }

    open suspend fun sendSettledCode(phone: String): BaseBean<String> {
        // The phone goes inside a CodeRequestBean serialised by CommonUtils.toJsonRequestBody, whereas
        // validateCode passes phone and code as separate arguments.
        return merchantService.merchantSendSettledCode(
            CommonUtils.toJsonRequestBody(CodeRequestBean().apply {
                this.phone = phone
            })
        )
    }

    open suspend fun validateCode(phone: String, code: String): BaseBean<String> {
        return merchantService.merchantCodeValidation(phone, code)
    }

    open suspend fun recognizeBusinessLicense(
        imageUrl: String
    ): BaseBean<BusinessLicenseRecognizeBean> {
        return merchantService.businessLicenseRecognize(imageUrl)
    }

    open suspend fun recognizeIdCard(
        imageUrl: String
    ): BaseBean<BusinessLicenseRecognizeBean> {
        // This returns the same bean type as business licence recognition, so callers read both
        // results through one shape.
        return merchantService.personCardRecognize(imageUrl)
    }

    open suspend fun saveDraft(bean: MerchantSettledApplyRequestBean): BaseBean<String> {
        // Draft saving and submitApply serialise the same bean in the same way; only the target
        // endpoint differs.
        return merchantService.merchantApplyUpload(CommonUtils.toJsonRequestBody(bean))
    }

    open suspend fun submitApply(bean: MerchantSettledApplyRequestBean): BaseBean<String> {
        return merchantService.merchantSettledApply(CommonUtils.toJsonRequestBody(bean))
    }
}
