package com.zenvetia.message.im.manager;

import static com.zenvetia.message.ImTestSupport.await;

import android.app.Application;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ImTestSupport;
import com.zenvetia.router.messageservice.IMCallback;

import imserver.ImServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router;
import server.StubServer;

/** The IM connection of a signed-in student outlives a dropped network, and a login of the account elsewhere ends the session. */
@RunWith(RobolectricTestRunner.class)
public class ImConnectionTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        ImTestSupport.stopIm(); // an IM client an earlier test left logging in or reconnecting
        StubServer.start(0);
        ImTestSupport.startIm();
        UserPrefs.applyUserFromJson(app, new JSONObject().put("userId", 10001).put("imUserId", 910001)
                .put("phone", "13800000001").put("nickName", "学员0001").put("isVip", 0), "13800000001");
        SimpleImManager.getInstance().setAppContext(app);
        SimpleImManager.getInstance().onAppVisible();
        // the sign-in hands the account's IM id on (LaunchUserSync): the IM login
        ((IMCallback) Router.getInstance().build("/message/IMCallbackImpl").navigation()).onProgress(910001, 10001, "13800000001", 1);
        await(() -> ImServer.isOnline(910001));
    }

    @After
    public void tearDown() throws Exception {
        ImTestSupport.stopIm();
    }

    @Test
    public void aDroppedConnectionLogsInAgain() throws Exception {
        ImServer.drop(910001);
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOCAL_LOGIN_MSG_SERVICE && ImServer.isOnline(910001));
    }

    @Test
    public void aLoginElsewhereSignsOut() throws Exception {
        ImServer.loginElsewhere(910001);
        await(() -> !UserPrefs.isLoggedIn(app));
    }
}
