/*
 * Tests SearchHistoryRepository and RecycleSearchHistoryRepository over a file-backed Room
 * database. setUp builds the database and installs it as MainApplication.database before any
 * repository is created in the test. tearDown closes it and deletes its file, so each test starts
 * from an empty database.
 */
package com.galnelix.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import androidx.room.Room;

import com.galnelix.app.MainApplication;
import com.galnelix.app.data.bean.RecycleSearchHistoryBean;
import com.galnelix.app.data.bean.SearchHistoryBean;
import com.galnelix.app.data.db.AppDatabase;
import com.galnelix.app.data.db.RecycleSearchHistoryRepository;
import com.galnelix.app.data.db.SearchHistoryRepository;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Search history kept in the app database through the repositories. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDbTest {

    private AppDatabase database;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        // A named file database, not an in-memory one, so deleting the file in tearDown is what
        // resets it between tests.
        database = Room.databaseBuilder(context, AppDatabase.class, "test_app_database")
                .allowMainThreadQueries()
                .build();
        MainApplication.database = database;
    }

    @After
    public void tearDown() {
        // Closed before the delete so the file is no longer held open.
        database.close();
        RuntimeEnvironment.getApplication().deleteDatabase("test_app_database");
    }

    @Test
    public void aSearchIsStoredAndListedNewestFirstPerMember() {
        SearchHistoryRepository repository = new SearchHistoryRepository();
        // The getters asserted below read these as member id, keyword and time. A larger time
        // counts as newer.
        repository.insertHistory(new SearchHistoryBean(1, "phone", 100L));
        repository.insertHistory(new SearchHistoryBean(1, "laptop", 200L));
        repository.insertHistory(new SearchHistoryBean(2, "tv", 300L));

        // Returns only member 1's rows, newest first: laptop (time 200) before phone (time 100).
        List<SearchHistoryBean> latest = repository.getLatestData(1);
        assertEquals(2, latest.size());
        assertEquals("laptop", latest.get(0).getKeyWord());
        assertEquals("phone", latest.get(1).getKeyWord());
        assertEquals(1, latest.get(0).getMemberId());

        repository.deleteHistoryByKeyWord(1, "laptop");
        // queryData gives null once no row matches the member and keyword.
        assertNull(repository.queryData(1, "laptop"));
        repository.deleteHistory(1);
        assertEquals(0, repository.getLatestData(1).size());
        // deleteHistory(1) removes only member 1's rows, and member 2's tv row is still listed.
        assertEquals(1, repository.getLatestData(2).size());
    }

    @Test
    public void memberSearchesAreKeptApartFromPlainOnes() {
        SearchHistoryRepository repository = new SearchHistoryRepository();
        repository.insertMemberHistory(new SearchHistoryBean(5, "rice", 10L));
        repository.updateMemberData(new SearchHistoryBean(5, "rice", 99L));

        // Member searches are not returned by getLatestData, so member 5 shows none there.
        assertEquals(0, repository.getLatestData(5).size());
        SearchHistoryBean found = repository.queryMemberData(5, "rice");
        // The updated time 99 replaces the 10 first inserted for the same member and keyword.
        assertEquals(Long.valueOf(99L), found.getTime());
    }

    @Test
    public void recycleHistoryKeepsTheTwentyNewest() {
        RecycleSearchHistoryRepository repository = new RecycleSearchHistoryRepository();
        for (int i = 0; i < 25; i++) {
            // Times run from 0 to 24, so word24 is the newest row.
            repository.insertHistory(new RecycleSearchHistoryBean(3, "word" + i, i));
        }
        List<RecycleSearchHistoryBean> latest = repository.getLatestData(3);
        // Of the 25 rows inserted, 20 come back, newest first.
        assertEquals(20, latest.size());
        assertEquals("word24", latest.get(0).getKeyWord());
    }
}
