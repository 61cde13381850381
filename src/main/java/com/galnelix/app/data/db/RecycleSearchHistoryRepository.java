/*
 * Gives one shared access point to the search history table: getInstance builds the repository on
 * its first call, and each method forwards straight to the DAO and returns its result unchanged.
 */
package com.galnelix.app.data.db;

import com.galnelix.app.MainApplication;
import com.galnelix.app.data.bean.RecycleSearchHistoryBean;

import java.util.List;

public class RecycleSearchHistoryRepository {
    private RecycleSearchHistoryDao historyDao;
    private static RecycleSearchHistoryRepository INSTANCE = null;

    public RecycleSearchHistoryRepository() {
        // MainApplication.getDatabase() must return a database before the first instance is built,
        // since the DAO is fetched here once and kept.
        historyDao = MainApplication.getDatabase().recycleSearchHistoryDao();
    }

    public static RecycleSearchHistoryRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new RecycleSearchHistoryRepository();
        }
        return INSTANCE;
    }

    public void insertHistory(RecycleSearchHistoryBean historyBeans) {
        historyDao.insertHistory(historyBeans);
    }

    public void deleteHistory(int type) {
        historyDao.deleteHistory(type);
    }

    public void updateData(RecycleSearchHistoryBean historyBean) {
        // Only time, id and keyword are taken from the bean and passed, in that order; nothing
        // else in it reaches this update.
        historyDao.updateData(historyBean.getTime(),historyBean.getId(),historyBean.getKeyWord());
    }

    public RecycleSearchHistoryBean queryData(int type,String keyWord){
        return historyDao.queryData(type,keyWord);
    }

    public List<RecycleSearchHistoryBean> getLatestData(int type) {
        return historyDao.getLatestData(type);
    }
}
