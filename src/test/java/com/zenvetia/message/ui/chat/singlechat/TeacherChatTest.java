/*
 * Tests the head-teacher screens under Robolectric against a stub HTTP server with user id 10008.
 * Before each test, setUp puts the application into a private static field of ARouter's internal
 * launcher by reflection, since two tests start screens by route. Two tests go from the teachers
 * list to ChatActivity. There they build ChatService by hand and register its binder with
 * Robolectric, so the chat's bindService receives it. Content-change notices are passed on to the
 * chat's observers by hand while the test polls for the expected row. After each test, tearDown
 * unbinds the service, empties both chat-message tables and clears the user id, because the
 * database and preferences outlive a test.
 */
package com.zenvetia.message.ui.chat.singlechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import com.zenvetia.app.R;
import com.zenvetia.core.ModuleIntent;
import com.zenvetia.core.greendao.dao.ChatMessageToUserEntity;
import com.zenvetia.core.greendao.dao.DaoUtil;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.service.ChatService;
import com.zenvetia.message.ui.activity.TeacherMessageActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * A teacher tapped in "my head teachers" opens the old chat; a line sent shows in it; the head teacher's
 * rating card takes a score.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherChatTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // User 10008 is also the toUserId of the rating card stored in rateHeadTeacherOnTheCard.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10008");
        // The field is static, so set receives null as its target object.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The chat service the test binds: it syncs the chat every 2 s until it is unbound. */
    private ChatService service;

    @After
    public void tearDown() {
        // Called directly because the test built the service itself; skipped in the test that
        // never builds one.
        if (service != null) service.onUnbind(null);
        // Chat rows saved during a test would otherwise show up in the next test's list.
        DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getTeacherChatMessageEntityDao().deleteAll();
        DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getChatMessageToUserEntityDao().deleteAll();
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Polls for at most 10 s. Each round advances the main looper by 50 ms of scheduler time, then
     * sleeps 20 ms of real time so other threads can work. A timeout returns quietly, so callers
     * assert afterwards.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /**
     * Reads the application's queue of started intents and removes one when found. The
     * assertNotNull turns a timeout into a test failure.
     */
    private static Intent nextStarted() throws InterruptedException {
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);
        return opened[0];
    }

    /** The mine tab's route for a student without a head teacher opens the empty head-teacher page: on a phone's screen it shows no no-network block, and 添加老师微信 asks for WeChat by touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theEmptyHeadTeacherPageOffersTheTeachersWechat() throws Exception {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/message/TeacherEmptyActivity").navigation();
        // The page is built from the intent the route navigation started.
        com.zenvetia.message.ui.activity.TeacherEmptyActivity page = Robolectric.buildActivity(com.zenvetia.message.ui.activity.TeacherEmptyActivity.class, nextStarted()).setup().get();
        assertTrue(!page.findViewById(R.id.view_no_network).isShown());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.add_teacher_wechat));
        // Robolectric has no WeChat installed, so touching 添加老师微信 ends in this toast.
        assertTrue(ShadowToast.showedToast("请安装微信后再试"));
    }

    /** On a phone's screen the chat's title bar names the teacher and its back arrow closes the chat; the list stands between the bar and the input bar, whose 发送 takes a finger's touch. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void sendLineToHeadTeacher() throws Exception {
        ModuleIntent.intentTeacherMessage();
        TeacherMessageActivity list = Robolectric.buildActivity(TeacherMessageActivity.class, nextStarted()).setup().get();
        ListView teachers = list.findViewById(R.id.teacher_list);
        // The teachers arrive from the stub server asynchronously, so the first row exists only
        // after the adapter has items.
        await(() -> teachers.getAdapter().getCount() > 0);
        // performItemClick needs a row view, so the adapter makes one that is never attached to
        // the list.
        teachers.performItemClick(teachers.getAdapter().getView(0, null, teachers), 0, 0);
        Intent chatIntent = nextStarted();

        // Robolectric hands bindService the binder registered for the component
        service = Robolectric.buildService(ChatService.class, chatIntent).create().get();
        // The bind intent carries the chat entity from the chat intent's "chatEntity" extra under
        // the key the service reads.
        Intent bind = new Intent().putExtra(ChatActivity.EXTRA_CHAT_MESSAGE_ENTITY, chatIntent.<android.os.Parcelable>getParcelableExtra("chatEntity"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ChatService.class), service.onBind(bind));

        // Built only after the binder is registered, so a bind made while the screen is set up
        // finds it.
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(chat);
        // Runs the work posted while the screen was set up before the test types.
        shadowOf(Looper.getMainLooper()).idle();
        chat.ekBar.getEtChat().setText("老师好，第三章讲义在哪里下载？");
        com.zenvetia.app.ScreenRunner.touch(chat.ekBar.getBtnSend());

        ListView rows = ((PullToRefreshListView) chat.findViewById(com.zenvetia.message.R.id.listView_chat)).getRefreshableView();
        // Android tells observers of a chat's URI when its parent changes (ChatService notifies the
        // provider's base URI); Robolectric's resolver does not, so the test passes that on
        android.net.Uri chatUri = android.net.Uri.parse("content://" + com.zenvetia.message.provider.ChatProvider.AUTHORITY
                + "/chat/" + chat.chatEntity.getToUserAccount());
        // Each poll dispatches the change to every observer of the chat URI, so the list queries
        // again. The wait ends once the last row has send status 3, the value asserted below.
        await(() -> {
            for (android.database.ContentObserver o : shadowOf(chat.getContentResolver()).getContentObservers(chatUri)) o.dispatchChange(false, chatUri);
            return lastSent(rows) != null && lastSent(rows).getSendStatues() == 3;
        });
        ChatMessageToUserEntity sent = lastSent(rows);
        assertNotNull(sent);
        assertEquals("老师好，第三章讲义在哪里下载？", sent.getContent());
        assertEquals(3, (int) sent.getSendStatues());
        // Sending empties the input field.
        assertTrue(chat.ekBar.getEtChat().getText().toString().isEmpty());
        // the title bar shows the teacher and the package, the list stands between it and the input bar
        android.widget.TextView title = chat.getCustomActionBar().findViewById(com.zenvetia.message.R.id.chat_title_tv);
        assertTrue(title.isShown());
        // The title joins the teacher's name and the package with an underscore.
        assertEquals("王老师_会计基础", title.getText().toString());
        View listView = chat.findViewById(com.zenvetia.message.R.id.listView_chat);
        // Each array receives the view's x and y in the window.
        int[] listAt = new int[2], barAt = new int[2];
        listView.getLocationInWindow(listAt);
        chat.ekBar.getLocationInWindow(barAt);
        // A height above zero shows the list was laid out. Its bottom, top plus height, must not
        // pass the input bar's top.
        assertTrue(listView.getHeight() > 0 && listAt[1] + listView.getHeight() <= barAt[1]);
        com.zenvetia.app.ScreenRunner.touch(chat.getCustomActionBar().findViewById(com.zenvetia.message.R.id.chat_back_iv));
        assertTrue(chat.isFinishing());
    }

    @Test
    public void rateHeadTeacherOnTheCard() throws Exception {
        // the head teacher 王老师 (5001) asks for a rating of the service
        int cardId = Store.nextId();
        // Message type 3 with score 0 is the unrated card sent to user 10008.
        Store.list("chat-messages").add(Json.obj("messageId", cardId, "fromUserId", 5001, "fromUserAccount", "u5001",
                "fromUserNickName", "王老师", "toUserId", 10008, "toUserAccount", "u10008", "toUserNickName", "学员0008",
                "sendTime", "2026-12-15 09:00:00", "messageType", 3, "content", "请为本次服务评分", "fileName", "",
                "fileSize", 0, "fileUrl", "", "score", 0));
        ModuleIntent.intentTeacherMessage();
        TeacherMessageActivity list = Robolectric.buildActivity(TeacherMessageActivity.class, nextStarted()).setup().get();
        ListView teachers = list.findViewById(R.id.teacher_list);
        await(() -> teachers.getAdapter().getCount() > 0);
        teachers.performItemClick(teachers.getAdapter().getView(0, null, teachers), 0, 0);
        Intent chatIntent = nextStarted().putExtra("isOnLine", 0); // the teacher has gone off line: the chat pulls at once
        service = Robolectric.buildService(ChatService.class, chatIntent).create().get();
        Intent bind = new Intent().putExtra(ChatActivity.EXTRA_CHAT_MESSAGE_ENTITY, chatIntent.<android.os.Parcelable>getParcelableExtra("chatEntity"));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), ChatService.class), service.onBind(bind));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, chatIntent).setup().get();

        ListView rows = ((PullToRefreshListView) chat.findViewById(com.zenvetia.message.R.id.listView_chat)).getRefreshableView();
        android.net.Uri chatUri = android.net.Uri.parse("content://" + com.zenvetia.message.provider.ChatProvider.AUTHORITY
                + "/chat/" + chat.chatEntity.getToUserAccount());
        await(() -> {
            for (android.database.ContentObserver o : shadowOf(chat.getContentResolver()).getContentObservers(chatUri)) o.dispatchChange(false, chatUri);
            // The card arrives with type 3; the poll waits until it is the last row.
            return lastSent(rows) != null && lastSent(rows).getMessageType() == 3;
        });
        // Makes the card's row view from the adapter and picks the 4-point radio button, matching
        // the "4分" in the toast.
        View card = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
        ((RadioButton) card.findViewById(com.zenvetia.message.R.id.rbt4)).performClick();
        String thanks = "您对班主任本次服务的评价打分是：4分。感谢您的评价，我们将不断努力提升产品和服务质量，为您提供更好的服务！";
        await(() -> ShadowToast.showedToast(thanks));
        assertTrue(ShadowToast.showedToast(thanks));
        // The stub server keeps the score on the card's record, found by its id as a string.
        assertEquals(4, Store.find(Store.list("chat-messages"), "messageId", String.valueOf(cardId)).get("score"));
        // Looks up the local copy of the card by its message id; unique() expects a single match.
        ChatMessageToUserEntity rated = DaoUtil.getDaoSession(chat).getChatMessageToUserEntityDao().queryBuilder()
                .where(com.zenvetia.app.ChatMessageToUserEntityDao.Properties.MessageId.eq(cardId)).unique();
        assertEquals(7, rated.getMessageType()); // shown read-only from now on
    }

    /**
     * Returns whatever row is last, which in the rating test is the teacher's card. The result is
     * null when there is no adapter, the list is empty, or the last item is not a chat entity.
     */
    private static ChatMessageToUserEntity lastSent(ListView rows) {
        ListAdapter adapter = rows.getAdapter();
        if (adapter == null || adapter.getCount() == 0) return null;
        Object last = adapter.getItem(adapter.getCount() - 1);
        return last instanceof ChatMessageToUserEntity ? (ChatMessageToUserEntity) last : null;
    }
}
