/*
 * Turns an UploadSignRequest into a signed upload ticket. The storage enum name, digest, file name
 * and byte count are copied into a SignUploadUrlDTO. The Retrofit call is then suspended on with
 * await, and the raw response is handed to UploadTicketMapper.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.FileUploadService
import com.galnelix.app.data.bean.SignUploadUrlDTO
import com.galnelix.app.net.RetrofitManger
import com.live.module.core.base.data.BaseBean
import com.live.module.core.media.model.UploadSignRequest
import com.live.module.core.media.model.UploadTicket
import retrofit2.await

open class MediaUploadRepository {

    private val service: FileUploadService by lazy {
        RetrofitManger.getInstance().getApiService(FileUploadService::class.java)
    }

    /**
     * 向后端请求上传地址签名，返回结果交给 UploadTicketMapper 转成 UploadTicket。
     */
    open suspend fun sign(request: UploadSignRequest): BaseBean<UploadTicket> {
        // await throws when the HTTP call fails or returns a non-success status, so those failures
        // surface as exceptions rather than as a BaseBean.
        val response = service
            .getSignUploadUrl(
                SignUploadUrlDTO(
                    request.storage.name,
                    request.digest,
                    request.fileName,
                    request.byteCount
                )
            )
            .await()
        // A rejected sign keeps data null; MediaUploadSession checks data before using it.
        @Suppress("UNCHECKED_CAST")
        return UploadTicketMapper.map(response) as BaseBean<UploadTicket>
    }
}
