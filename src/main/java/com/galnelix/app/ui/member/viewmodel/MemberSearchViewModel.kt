/*
 * Backs a member product search screen: it loads recommended and hot keywords from the remote
 * member service, keeps per-user search history in a local repository, and publishes product
 * results as paged LiveData items. getHotKeyWord merges the remote hot words with the current
 * user's local history into one MemberRecordData. memberProductSearch appends to the existing
 * items unless mPage is 1. The search sends bean.page, not mPage, so callers must keep the two in
 * step. History work runs only when Configs.userInfoNew holds a user.
 */
package com.galnelix.app.ui.member.viewmodel

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.ui.page.PageItemBean
import com.galnelix.app.data.api.kt.MemberService
import com.galnelix.app.data.bean.RecomKeyWordsBean
import com.galnelix.app.data.bean.SearchFilterBean
import com.galnelix.app.data.bean.SearchHistoryBean
import com.galnelix.app.data.bean.kt.MemberRecordData
import com.galnelix.app.data.config.Configs
import com.galnelix.app.data.db.SearchHistoryRepository
import com.galnelix.app.domain.message.PageMessenger
import com.galnelix.app.net.RetrofitManger
import com.galnelix.app.utils.CommonUtils
import com.live.module.core.base.BaseMvvmViewModel
import message.PageMessage

class MemberSearchViewModel : BaseMvvmViewModel() {

    private val memberService = RetrofitManger.getInstance().getApiService(MemberService::class.java)
    val items: MutableLiveData<List<PageItemBean>> = MutableLiveData()
    val recommendKey: MutableLiveData<List<RecomKeyWordsBean>?> = MutableLiveData()
    val hotHistory: MutableLiveData<List<MemberRecordData?>?> = MutableLiveData()

    fun recommendKeyword(
        loading: Boolean = true,
        filter: String,
        yuncaiCategoryId: String
    ) {
        launchRequest(loading, request = {
            memberService.recommendKeyword(filter, yuncaiCategoryId)
        }, onSuccess = {
            recommendKey.value = it.data
        })
    }
    /**
     * Every repository call goes through ?., so if getInstance yields null, history reads, inserts
     * and deletes are silently skipped.
     */
    val searchHistoryRepository: SearchHistoryRepository? by lazy { SearchHistoryRepository.getInstance() }

    /**
     * This list is reused by getHotKeyWord, which clears it before adding, so hotHistory always
     * receives exactly one element.
     */
    var list = arrayListOf<MemberRecordData>()
    var mPage: Int = 1
    val mLimit: Int = 20

    fun clearHistory() {
        Configs.userInfoNew.get()?.let {
            searchHistoryRepository?.deleteMemberHistory(it.userId)
        }
    }

    fun getHotKeyWord() {
        launchRequest(request = {
            memberService.getHotKeyWord()
        }, onSuccess = {
            val bean = MemberRecordData()
            if (it.isSuccess) {
                // On an unsuccessful response, recommendList keeps the bean's default, while local
                // history is still filled in below.
                bean.recommendList = it.data
            }
            Configs.userInfoNew.get()?.let {
                bean.localList = searchHistoryRepository?.getMemberLatestData(it.userId)
            }
            list.clear()
            list.add(bean)
            hotHistory.postValue(list)
        })
    }

    fun insertDB(str: String?, messenger: PageMessenger?) {
        Configs.userInfoNew.get()?.let {
            // Deleting an existing row for the same keyword before inserting means a repeated
            // search is stored once, with the new timestamp.
            if (searchHistoryRepository?.queryMemberData(it.userId, str) != null) {
                searchHistoryRepository?.deleteMemberHistoryByKeyWord(
                    it.userId,
                    str
                )
            }
            searchHistoryRepository?.insertMemberHistory(
                SearchHistoryBean(
                    it.userId,
                    str,
                    System.currentTimeMillis()
                )
            )
            // The message is posted only after the insert, and only when a user is present.
            messenger?.input(PageMessage(134))
        }
    }

    fun memberProductSearch(bean: SearchFilterBean?) {
        launchRequest(request = {
            memberService.memberProductSearch(
                bean?.brandId,
                bean?.cid,
                bean?.keyword,
                bean?.maxPrice,
                bean?.merId,
                bean?.minPrice,
                bean?.priceOrder,
                bean?.recommend,
                bean?.salesOrder,
                bean?.tagId,
                bean?.page,
                bean?.limit,
                bean?.couponId,
                bean?.semLabelId,
                bean?.semProduct,
                bean?.productCategory,
                bean?.categoryId,
            )
        }, onSuccess = {
            val list = if (mPage == 1) mutableListOf<PageItemBean>() else items.value?.toMutableList()
                    ?: arrayListOf()
            list.removeAll { pageItemBean -> pageItemBean.type == 0 || pageItemBean.type == 1 }
            val l = it.data?.list
            l?.forEach { m->
                list.add(PageItemBean().run {
                    // Type 2 marks a product row. Types 0 and 1 are placeholders, and they are
                    // removed above so that a later page replaces an empty-state item instead of
                    // following it.
                    type = 2
                    itemData = m
                    this
                })
            }
            // Placeholder item when no products were returned
            if (list.isEmpty()) {
                list.add(PageItemBean().run {
                    // Example: page 1 with no results gives a single type 0 item when online and a
                    // single type 1 item when offline. On later pages, the list is empty only if
                    // it held nothing but placeholders.
                    type = if (CommonUtils.hasInternetCapability()) {
                        0
                    } else {
                        1
                    }
                    this
                })
            }

            items.postValue(list)
        })
    }
}
