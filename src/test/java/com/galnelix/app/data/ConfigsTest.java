/*
 * Checks that LoginUtils.checkLogin needs both the Configs.isLogin flag and a stored
 * Configs.userInfoNew. It also checks that userInfoNew and the older userInfo key hold one shared
 * user. Each test sets every value it reads before reading it.
 */
package com.galnelix.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galnelix.app.data.bean.UserInfoNew;
import com.galnelix.app.data.config.Configs;
import com.galnelix.app.utils.LoginUtils;
import com.kunminx.architecture.data.config.keyvalue.KeyValueString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stored settings: a login is kept under its keys and read back by the login check. */
@RunWith(RobolectricTestRunner.class)
public class ConfigsTest {

    @Test
    public void theLoginCheckNeedsTheFlagAndTheStoredUser() {
        Configs.isLogin.set(true);
        Configs.userInfoNew.set(null);
        // With the flag set but no user stored, checkLogin returns false even though it is given
        // null.
        assertFalse(LoginUtils.checkLogin(null));

        UserInfoNew user = new UserInfoNew();
        user.setUserId(42);
        Configs.userInfoNew.set(user);
        assertTrue(LoginUtils.checkLogin(null));
        // The older pages read the same user as a UserInfo.
        assertEquals(42, ((UserInfoNew) Configs.userInfo.get()).getUserId());

        Configs.isLogin.set(false);
        // A stored user alone is not enough: once the flag is false, the check fails.
        assertFalse(LoginUtils.checkLogin(null));
    }

    @Test
    public void clearingTheUserLeavesNoneStored() {
        UserInfoNew user = new UserInfoNew();
        user.setUserId(7);
        Configs.userInfoNew.set(user);
        // Clearing the user through userInfo also leaves userInfoNew empty, since both read the
        // same stored user.
        Configs.userInfo.set(null);
        assertNull(Configs.userInfoNew.get());
    }
}
