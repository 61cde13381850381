package com.galnelix.app.data.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.galnelix.app.data.bean.AddressEntity;
import com.galnelix.app.data.bean.MemberSearchHistoryBean;
import com.galnelix.app.data.bean.RecycleSearchHistoryBean;
import com.galnelix.app.data.bean.SearchHistoryBean;

/**
 * The app's local database: search histories and the address book. MainApplication opens it with
 * Room.databaseBuilder, which loads AppDatabase_Impl.
 */
@Database(entities = {SearchHistoryBean.class, MemberSearchHistoryBean.class, RecycleSearchHistoryBean.class,
        AddressEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract SearchHistoryDao searchHistoryDao();

    public abstract MemberSearchHistoryDao memberSearchHistoryDao();

    public abstract RecycleSearchHistoryDao recycleSearchHistoryDao();

    public abstract AddressDao addressDao();
}
