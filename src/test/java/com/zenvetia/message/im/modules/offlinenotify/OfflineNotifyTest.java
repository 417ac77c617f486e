package com.zenvetia.message.im.modules.offlinenotify;

import static com.zenvetia.message.ImTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.ImTestSupport;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.AnnouncementHelper;
import com.zenvetia.router.messageservice.IMCallback;

import imserver.ImServer;
import imserver.ImStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import router.Router;
import server.StubServer;

/** The group notices kept while the user was not connected reach the app at its next IM login (offlineNotify). */
@RunWith(RobolectricTestRunner.class)
public class OfflineNotifyTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() throws Exception {
        ImTestSupport.stopIm();
    }

    @Test
    public void anAnnouncementSetWhileOfflineIsStoredAtTheNextLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        // the teacher sets the group's announcement while the user 101 is not connected
        ImServer.announceAs(102, 201, "周五晚上八点模拟考试");

        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        // the launch of a signed-in user: the app shows, LaunchFlowHandler signals the IM disconnect (reLogin), the
        // pre-login load (allPreLoginInfo) brings the group chats, then the IM login
        ImStore.store(ImStore.GROUP, 103, 201, 17, "明天交作业吗", "同学");
        SimpleImManager.getInstance().onAppVisible();
        ((IMCallback) Router.getInstance().build("/message/IMCallbackImpl").navigation()).onDisconnected();

        GroupBulletinEntity[] bulletin = new GroupBulletinEntity[1];
        // the bulletin is stored first and flagged new after it (off the main thread): wait for both
        await(() -> (bulletin[0] = IMDBHelper.getAnnouncementFromDB(app, 201)) != null && "周五晚上八点模拟考试".equals(bulletin[0].getContent())
                && AnnouncementHelper.isGroupNewAnnounceFlag(app, bulletin[0], 201));
        assertEquals(102, bulletin[0].getUpdateId());
        assertTrue(IMDBHelper.getAllGroupSessionFromDB(app).stream().anyMatch(session -> session.getSessionId() == 201));
    }
}
