/*
 * Query parameters for a paged balance listing: a date-range text, the page number and page size,
 * a transaction type and a user id.
 */
package com.galnelix.app.data.bean;

public class BalanceRequestBean {

    private String dateLimit;//  	String	时间段
    /**
     * The int fields read back as 0 until set, so an unset page, limit or userId looks like 0. The
     * String fields stay null until set.
     */
    private int limit;//	int	每页显示条数
    private int page;//	Int	页码
    private String transactionType;//	String	交易类型
    private int userId;//	int	用户id

    public String getDateLimit() {
        return dateLimit;
    }

    public int getLimit() {
        return limit;
    }

    public int getPage() {
        return page;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public int getUserId() {
        return userId;
    }

    public void setDateLimit(String dateLimit) {
        this.dateLimit = dateLimit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }


}
