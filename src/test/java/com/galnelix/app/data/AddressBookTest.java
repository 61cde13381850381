/*
 * Checks AddressLocalDataSource against an in-memory Room database installed as
 * MainApplication.database before the data source is fetched. login sets only the stored user, and
 * that user decides whose rows are read. The steps share one database and one stored user, so each
 * assertion depends on the calls before it.
 */
package com.galnelix.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.galnelix.app.MainApplication;
import com.galnelix.app.data.bean.AddressBean;
import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.data.db.AddressLocalDataSource;
import com.galnelix.app.data.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The local address book: rows belong to the logged-in user and one of them is the default. */
@RunWith(RobolectricTestRunner.class)
public class AddressBookTest {

    /**
     * Sets only the id, a name built from it and the default flag; every other field keeps the
     * bean's default.
     */
    private static AddressBean address(int id, boolean isDefault) {
        AddressBean bean = new AddressBean();
        bean.setId(id);
        bean.setRealName("name" + id);
        bean.setDefault(isDefault);
        return bean;
    }

    /**
     * Only the user id is set, which is enough to scope the rows read next.
     */
    private static void login(int userId) {
        UserInfoNew user = new UserInfoNew();
        user.setUserId(userId);
        Configs.userInfoNew.set(user);
    }

    @Test
    public void theBookKeepsOneDefaultPerUser() {
        // allowMainThreadQueries lets the data source's database calls run directly on the test
        // thread.
        MainApplication.database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        // Fetched only after the database is swapped in above.
        AddressLocalDataSource source = AddressLocalDataSource.getInstance();

        login(9);
        source.replaceAll(Arrays.asList(address(1, false), address(2, true)));
        assertEquals(2, source.getAddressList().size());
        // The default is the row that was flagged, id 2.
        assertEquals(2, source.getDefaultAddress().getId());

        source.setDefaultAddress(1);
        assertEquals(1, source.getDefaultAddress().getId());
        // Moving the default to id 1 clears the flag on id 2, so at most one row stays default.
        assertFalse(source.getAddressDetail(2).isDefault());

        // A default marked deleted removes its row and leaves no default.
        AddressBean deleted = address(1, true);
        deleted.setDel(true);
        // Applied to the current default row (id 1), flagged deleted.
        source.syncDefaultAddress(deleted);
        assertNull(source.getDefaultAddress());
        assertEquals(1, source.getAddressList().size());

        // Another user sees none of these rows; no user reads nothing.
        login(10);
        assertTrue(source.getAddressList().isEmpty());
        // User id 0 reads an empty list even though rows exist for user 9.
        login(0);
        assertTrue(source.getAddressList().isEmpty());
    }
}
