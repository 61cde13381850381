/*
 * Declares the Retrofit endpoints of the message centre. These are a customer-service token, the
 * category tabs, paged subject and message lists, the unread total, and calls that mark messages
 * read or delete them for one message, one template or one category. Paging calls send size and
 * current as query values and wrap each page in BaseCommodityBean, while the tab list comes back
 * in BaseListDataBean. Read-marking calls use GET and deletions use DELETE. Retrofit throws
 * IllegalArgumentException before sending if a @Path value is null, but leaves a null @Query
 * value, such as categoryCode in clearUserAllUnreadMsg, out of the URL.
 */
package com.galnelix.app.data.api.kt;

import com.galnelix.app.data.bean.kt.message.MessageDetailListItemData;
import com.galnelix.app.data.bean.kt.message.MessageListItemData;
import com.galnelix.app.data.bean.kt.message.MessageTopItemData;
import com.galnelix.app.tmgbase.data.BaseCommodityBean;
import com.live.module.core.base.data.BaseBean;
import com.live.module.core.base.data.BaseListDataBean;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

// 消息中心接口
public interface MessageService {

    // 获取在线客服  会员token
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("api/front/login/get/my/customer/token")
    Object getServiceToken(@NotNull Continuation<? super BaseBean<String>> continuation);

    // 全类目顶部数据
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/types")
    Object getMainTopTabMessageData(@NotNull Continuation<? super BaseListDataBean<MessageTopItemData>> continuation);

    /**
     * Pages through the messages of one template. size and current are sent exactly as given.
     * templateId is a nullable Long, and when it is null Retrofit drops the parameter. For
     * example, size 10, current 1 and no template request messages?size=10&current=1, while
     * templateId 5 appends &templateId=5. The reply nests a BaseCommodityBean page of
     * MessageDetailListItemData inside BaseBean. getMainMessageListData always sends a
     * categoryCode, whereas this call narrows only by template when one is given. Both calls use
     * the same size and current pair, so paging code can serve either.
     */
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/messages")
    Object msgModelListInfo(@Query("size") int pageSize,
                            @Query("current") int currentPage,
                            @Query("templateId") @Nullable Long templateId,
                            @NotNull Continuation<? super BaseBean<BaseCommodityBean<MessageDetailListItemData>>> continuation);

    // 根据类目ID获取列表数据
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/subjects")
    Object getMainMessageListData(@Query("size") int size,        //每页条数
                                  @Query("current") int current,      //第几页
                                  @Query("categoryCode") @NotNull String categoryCode,        //类目编码
                                  @NotNull Continuation<? super BaseBean<BaseCommodityBean<MessageListItemData>>> continuation);

    // 在线客服读取未读消息
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/readStatus/cleanConversation/{conversationId}")
    Object clearKeFuUnreadMsg(@Path("conversationId") @Nullable String conversationId,
                              @NotNull Continuation<? super BaseBean<Object>> continuation);
    // 清除单条消息未读
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/readStatus/cleanMessage/{messageId}")
    Object makeMessageReaded(@Path("messageId") @Nullable Long messageId,
                             @NotNull Continuation<? super BaseBean<Boolean>> continuation);
    // 指定类目消息全部已读
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/readStatus/cleanCategory")
    Object clearUserAllUnreadMsg(@Query("categoryCode") @Nullable String categoryCode,
                                 @NotNull Continuation<? super BaseBean<Integer>> continuation);

    // 指定消息全部已读
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/readStatus/cleanTemplate/{templateId}")
    Object clearModelAllUnreadMsg(@Path("templateId") long id,
                                  @NotNull Continuation<? super BaseBean<Integer>> continuation);

    // 获取用户所有未读消息总条数
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @GET("v2/message/site/noticeCenter/getUnreadCount")
    Object getAllUnreadCount(@NotNull Continuation<? super BaseBean<Integer>> continuation);

    // 删除单条消息
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @DELETE("v2/message/site/noticeCenter/delMsg/delMessage/{messageId}")
    Object deleteSpecifyMsg(@Path("messageId") @NotNull String messageId,
                            @NotNull Continuation<? super BaseBean<Boolean>> continuation);

    // 删除指定类型全部消息
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @DELETE("v2/message/site/noticeCenter/delMsg/delTemplateMsg/{templateId}")
    Object deleteModelAllMsg(@Path("templateId") @NotNull String templateId,
                             @NotNull Continuation<? super BaseBean<Integer>> continuation);

    // 指定类目，删除全部消息
    @Headers({"Content-type:application/json;charset=UTF-8"})
    @DELETE("v2/message/site/noticeCenter/delMsg/delCategoryMsg")
    Object deleteUserAllMsg(@Query("categoryCode") @NotNull String categoryId,
                            @NotNull Continuation<? super BaseBean<Integer>> continuation);


}
