/*
 * Wraps the message endpoints of MessageService for coroutine callers. Each suspend method
 * forwards its arguments to the service method of the same name and returns that call's result
 * unchanged, so any failure comes straight from the service. Apart from the pageSize default, the
 * only adjustments are for nulls: a null list type and a null user ID for clearing all unread
 * messages are each sent as an empty string.
 */
package com.galnelix.app.data.repository.kt

import com.galnelix.app.data.api.kt.MessageService
import com.galnelix.app.net.RetrofitManger

/**
 * Keeps no cache or other mutable state beyond the service reference, so creating several
 * instances is harmless.
 */
class MessageRepository {

    /**
     * Fetched eagerly at construction from the shared RetrofitManger instance. It is public, so a
     * caller can reach the service directly, bypassing the null defaults applied below.
     */
    val messageService: MessageService = RetrofitManger.getInstance().getApiService(MessageService::class.java)

    //获取消息服务token
    suspend fun getServiceToken() = messageService.getServiceToken()

    //获取用户所有未读消息数量
    suspend fun getAllUnreadCount() = messageService.getAllUnreadCount()

    // 查询用户所有分类及其未读数量
     suspend fun getMainTopTabMessageData() = messageService.getMainTopTabMessageData()

    // 主页用户消息列表数据,pageSize为null时默认20
     suspend fun getMainMessageListData(pageSize: Int? = null, page: Int, type: String?) =
        messageService.getMainMessageListData(pageSize ?: 20, page, type ?: "")

    //清空用户某个分类的未读消息
    suspend fun clearModelAllUnreadMsg(modelId: Long) = messageService.clearModelAllUnreadMsg(modelId)

    //删除/清空用户某个分类的消息
     suspend fun deleteModelAllMsg(userId: String) = messageService.deleteModelAllMsg(userId)

    //根据客服ID清空用户未读消息
     suspend fun clearKeFuUnreadMsg(kefuId: String?) = messageService.clearKeFuUnreadMsg(kefuId)

    //清空用户的所有未读消息
     suspend fun clearUserAllUnreadMsg(userId: String?) =
        messageService.clearUserAllUnreadMsg(userId ?: "")

    //删除用户所有消息
     suspend fun deleteUserAllMsg(userId: String) = messageService.deleteUserAllMsg(userId)

    //标记一条消息为已读
     suspend fun makeMessageReaded(msgId: Long?) = messageService.makeMessageReaded(msgId)

    //删除用户某条消息
     suspend fun deleteSpecifyMsg(msgId: String) = messageService.deleteSpecifyMsg(msgId)

    //查看用户某个分类消息的详细信息列表
     suspend fun msgModelListInfo(pageNum: Int, pageSize: Int, modelId: Long?) =
        messageService.msgModelListInfo(pageNum, pageSize, modelId)
}
