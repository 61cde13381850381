/*
 * Gives one entry point to two search history stores, the general SearchHistoryDao and the
 * MemberSearchHistoryDao, and each method passes straight through to one of them. Both DAOs are
 * fetched once from the application's AppDatabase when the instance is built. getInstance builds
 * that instance on first use and returns the same one afterwards.
 */
package com.galnelix.app.data.db;

import com.galnelix.app.MainApplication;
import com.galnelix.app.data.bean.MemberSearchHistoryBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

import java.util.List;

public class SearchHistoryRepository {

    private SearchHistoryDao historyDao;
    private MemberSearchHistoryDao memberHistoryDao;

    /**
     * Stays null until the first getInstance call, then holds that repository for later calls.
     */
    private static SearchHistoryRepository INSTANCE;

    public SearchHistoryRepository() {
        AppDatabase database = MainApplication.getDatabase();
        historyDao = database.searchHistoryDao();
        memberHistoryDao = database.memberSearchHistoryDao();
    }

    public static SearchHistoryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SearchHistoryRepository();
        }
        return INSTANCE;
    }

    public void insertHistory(SearchHistoryBean data) {
        historyDao.insertHistory(data);
    }

    /**
     * Copies the search entry into a member search history record and stores it.
     */
    public void insertMemberHistory(SearchHistoryBean data) {
        MemberSearchHistoryBean memberBean = new MemberSearchHistoryBean();
        // Only memberId, keyWord and time are carried over; the source entry's id is not copied.
        memberBean.setMemberId(data.getMemberId());
        memberBean.setKeyWord(data.getKeyWord());
        memberBean.setTime(data.getTime());
        memberHistoryDao.insertHistory(memberBean);
    }

    public void updateData(SearchHistoryBean bean) {
        // getTime returns a nullable Long but updateData takes a long, so a bean whose time is
        // null throws NullPointerException on unboxing before any query runs.
        historyDao.updateData(bean.getTime(), bean.getMemberId(), bean.getKeyWord());
    }

    public void updateMemberData(SearchHistoryBean bean) {
        memberHistoryDao.updateData(bean.getTime(), bean.getMemberId(), bean.getKeyWord());
    }

    public void deleteHistory(int id) {
        historyDao.deleteHistory(id);
    }

    public void deleteHistoryByKeyWord(int id, String keyword) {
        // Removes one keyword from the general store only; deleteMemberHistoryByKeyWord does the
        // same for the member store.
        historyDao.deleteHistoryByKeyWord(id, keyword);
    }

    public void deleteMemberHistory(int id) {
        memberHistoryDao.deleteHistory(id);
    }

    public void deleteMemberHistoryByKeyWord(int id, String keyword) {
        memberHistoryDao.deleteHistoryByKeyWord(id, keyword);
    }

    public List<SearchHistoryBean> getLatestData(int id) {
        return historyDao.getLatestData(id);
    }

    public List<SearchHistoryBean> getMemberLatestData(int id) {
        return memberHistoryDao.getLatestData(id);
    }

    public SearchHistoryBean queryData(int id, String keyword) {
        return historyDao.queryData(id, keyword);

    }

    public SearchHistoryBean queryMemberData(int id, String keyword) {
        return memberHistoryDao.queryData(id, keyword);
    }
}
