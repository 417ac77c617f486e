package com.zenvetia.message.ui.fragment.homemessage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.Store;
import server.StubServer;

/**
 * The Message tab (the fragment HomeActivity opens by its route) lists the chat the IM SDK
 * delivered, with its last message and unread count; the row's "set as read" button clears the count.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMessageTabTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        imserver.ImStore.addGroup(201, "学习群", 102, 103, 910001); // 101 left the class group, whose chat the tab would list
        // chats that earlier tests of the run delivered stay in the app's database
        DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getSessionEntityDao().deleteAll();
    }

    @After
    public void tearDown() throws Exception {
        java.lang.reflect.Field handler = SimpleImManager.class.getDeclaredField("mNewMessageHandler");
        handler.setAccessible(true);
        IMMessageManager.instance().unregisterMessageReceiveListener((IMMessageManager.OnMessageReceiveListener) handler.get(SimpleImManager.getInstance()));
        SimpleImManager.getInstance().reset();
        StubServer.stop();
        imserver.ImStore.reset();
    }

    private static TextMessageModel received(int msgId, String text) {
        return received(msgId, 102, text);
    }

    private static TextMessageModel received(int msgId, int from, String text) {
        TextMessageModel m = new TextMessageModel();
        m.setMsgId(msgId);
        m.setFromId(from);
        m.setToId(101);
        m.setMsgType(1); // a one-to-one chat
        m.setDisplayType(1);
        m.setContent(text);
        m.setCreated((int) (System.currentTimeMillis() / 1000));
        m.setStatus(3);
        return m;
    }

    @Test
    public void listsTheDeliveredChatAndMarksItRead() {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        IMMessageManager.instance().notifyMessageReceived(received(601, "明天交作业"));
        IMMessageManager.instance().notifyMessageReceived(received(602, "记得带书"));
        ShadowLooper.idleMainLooper();

        Fragment tab = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.consult_session_swipe_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("记得带书", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("2", ((TextView) row.findViewById(R.id.tv_newMessageCounts)).getText().toString());

        row.findViewById(R.id.session_read_status).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, IMDBHelper.getSessionFromDB(app, 102).getUnreadCount());
    }

    /** On a phone's screen, with two chats and a group's, the second chat's row stands on the screen and opens its chat by touch, the group's row opens the group's chat from its middle, and its 删除 deletes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theSecondChatOpensByTouch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter keeps the first test's Application and starts routed screens from it
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        IMMessageManager.instance().notifyMessageReceived(received(621, 102, "明天交作业"));
        IMMessageManager.instance().notifyMessageReceived(received(622, 103, "一起复习吗"));
        TextMessageModel group = received(623, 102, "周五模考"); // to the 会计基础课程群, an hour earlier: its row stands last
        group.setMsgType(2);
        group.setToId(202);
        group.setCreated(group.getCreated() - 3600);
        IMMessageManager.instance().notifyMessageReceived(group);
        ShadowLooper.idleMainLooper();

        Fragment tab = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        RecyclerView list = tab.getView().findViewById(R.id.consult_session_swipe_list);
        assertEquals(3, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(1);
        org.junit.Assert.assertNotNull("the second chat's row is not laid out", second);
        String shown = ((TextView) second.itemView.findViewById(R.id.tv_content)).getText().toString();
        com.zenvetia.app.ScreenRunner.touch(second.itemView);
        // the router may start the chat after its interceptors, off the main thread
        android.content.Intent[] opened = new android.content.Intent[1];
        waitFor(() -> opened[0] != null || (opened[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.message.ui.chat.sunsingle.SingleChatActivityrv.class.getName(), opened[0].getComponent().getClassName());
        com.zenvetia.core.greendao.imentity.SessionEntity chat = opened[0].getParcelableExtra("mSessionEntity");
        // the chat opened is the one whose last message the row shows
        assertEquals(chat.getSessionId() == 103 ? "一起复习吗" : "明天交作业", shown);
        // 删除 stands beside the group's row, not across it: a finger on the row's middle opens the group's chat, and 删除 takes its own touch and deletes it
        View groupRow = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("周五模考", ((TextView) groupRow.findViewById(R.id.tv_content)).getText().toString());
        int[] del = new int[2], content = new int[2];
        groupRow.findViewById(R.id.session_del).getLocationInWindow(del);
        groupRow.findViewById(R.id.tv_content).getLocationInWindow(content);
        org.junit.Assert.assertTrue("删除 lies across the row", del[0] >= content[0] + groupRow.findViewById(R.id.tv_content).getWidth());
        com.zenvetia.app.ScreenRunner.touch(groupRow);
        opened[0] = null;
        waitFor(() -> opened[0] != null || (opened[0] = org.robolectric.Shadows.shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv.class.getName(), opened[0].getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.touch(groupRow.findViewById(R.id.session_del));
        assertEquals(null, IMDBHelper.getSessionFromDB(app, 202));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    /** On a phone's screen the tab's title bar reads 消息 and its study-group icon opens by touch the menu to create or join a study group. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theStudyGroupIconOpensTheCreateOrJoinMenu() {
        Fragment tab = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();
        View icon = tab.getView().findViewById(R.id.toolbar_iv_learn_group);
        // the tab's title bar names it, and its icon takes a finger's touch
        assertEquals("消息", ((TextView) tab.getView().findViewById(R.id.fragment_message_tv_title)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(icon);
        android.widget.PopupWindow menu = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ShadowLooper.idleMainLooper();
        View create = menu.getContentView().findViewById(R.id.btn_learn_group_create), join = menu.getContentView().findViewById(R.id.btn_learn_group_join);
        org.junit.Assert.assertTrue(menu.isShowing() && create.getHeight() > 0 && join.getHeight() > 0 && join.getTop() >= create.getBottom());
        create.performClick(); // the row's listener sends the router to the create page and closes the menu
        org.junit.Assert.assertFalse(menu.isShowing());
    }

    /** Deleting the only chat from its row empties the tab: the no-chats view replaces the list. */
    @Test
    public void deletingTheLastChatShowsTheEmptyView() {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        IMMessageManager.instance().notifyMessageReceived(received(611, "在吗"));
        ShadowLooper.idleMainLooper();

        Fragment tab = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView list = tab.getView().findViewById(R.id.consult_session_swipe_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        list.getChildAt(0).findViewById(R.id.session_del).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(null, IMDBHelper.getSessionFromDB(app, 102));
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.no_sessions).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
    }

    /** A paid order's notice shows on the tab; closed, it stays closed when the tab opens again. */
    @Test
    public void aClosedNoticeStaysClosed() throws Exception {
        Store.list("orders").add(server.Json.obj("orderNumber", "ZO9101", "stuId", "10001", "itemTitle", "专升本全程班", "totalAmount", 99.0));
        StubServer.markPaid("ZO9101");
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        View notice = tab.getView().findViewById(R.id.notice);
        waitFor(() -> notice.getVisibility() == View.VISIBLE);
        tab.getView().findViewById(R.id.notice_close).performClick();
        assertEquals(View.GONE, notice.getVisibility());
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("closedAlert")));

        home.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        Fragment again = (Fragment) ARouter.getInstance().build("/message/HomeMessageFragment").navigation();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, again).commitNow();
        View noticeAgain = again.getView().findViewById(R.id.notice);
        waitFor(() -> StubServer.requests().stream().filter(r -> r.path.endsWith("getAlertInfo")).count() == 2);
        Thread.sleep(1000);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, noticeAgain.getVisibility());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(true, done.getAsBoolean());
    }
}
