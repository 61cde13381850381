/*
 * Requests one product page filtered by category, name and sales user, updates the paging state
 * and posts the list. An empty page stops paging by setting requestPage to -1, and failures change
 * nothing.
 */
package com.galnelix.app.ui.mine.viewModel

fun MineViewModel.loadPage(page: Int, cardCenterId: Long? = null, isReplace: Boolean = false, salesUserId: String, spuName: String) {
    // Captured now so the response is dropped if pagingGeneration changes before it arrives.
    val gen = pagingGeneration
    val params = ProductListRequestParams()
    params.current = page.toString()
    params.size = SystemUtils.mPageSize.toString()
    params.categoryId = cardCenterId
    params.spuName = spuName
    params.salesUserId = salesUserId
    dataProductInfoList.safeRequestNoLiveData(viewModel = this, request = {
        mineRepository.getProductList(SystemUtils.getManualHeaderMap(), params)
    }, success = {
        // responses from an outdated paging generation are ignored
        if (gen != pagingGeneration) return@safeRequestNoLiveData
        val list = it.data ?: return@safeRequestNoLiveData
        if (!list.records.isNullOrEmpty()) {
            maxPage = list.pages ?: maxPage
            loadedCount = if (isReplace) {
                list.records?.size ?: 0
            } else {
                loadedCount + (list.records?.size ?: 0)
            }

            // Example: page 3 with maxPage 3 gives -1, marking the last page; page 2 gives 3.
            requestPage = if (page + 1 <= maxPage) page + 1 else -1
            isReplaceResponse = isReplace
            isHttpCall().postValue(isFirstGetData())
            dataListNew.postValue(list)
        } else {
            requestPage = -1
        }
    }, error = { _, _ ->
    })
}
