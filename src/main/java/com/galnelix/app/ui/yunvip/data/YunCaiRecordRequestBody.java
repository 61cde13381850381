package com.galnelix.app.ui.yunvip.data;

/**
 * Query of the register-record and order-record lists: one page, an optional keyword, and the
 * time range key (0 all, 1 today, 2 yesterday, 3 last seven days).
 */
public class YunCaiRecordRequestBody {
    private int page;
    private int limit;
    private String keyword;
    private Integer searchType;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }
}
