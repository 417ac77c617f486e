package com.zenvetia.core.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.zenvetia.core.greendao.dao.DaoUtil;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Logging out from the settings page ends the stored session (local). */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

    @Test
    public void logoutEndsTheStoredAccountSession() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DaoUtil.injectTestDB(null, null);
        // the login answer of the backend stand-in for the seed account
        JSONObject user = new JSONObject().put("userId", 10001).put("imUserId", 910001)
                .put("phone", "13800000001").put("nickName", "学员0001").put("isVip", 0);
        UserPrefs.applyUserFromJson(context, user, "13800000001");
        assertTrue(UserPrefs.isLoggedIn(context));
        assertEquals("10001", UserPrefs.getCurrentUserId(context));

        UserPrefs.logout(context);

        assertFalse(UserPrefs.isLoggedIn(context));
        // a second logout finds no session and changes nothing
        UserPrefs.logout(context);
        assertFalse(UserPrefs.isLoggedIn(context));
    }
}
