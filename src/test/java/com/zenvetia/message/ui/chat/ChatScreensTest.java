package com.zenvetia.message.ui.chat;

import static org.junit.Assert.assertEquals;
import static com.zenvetia.message.ImTestSupport.await;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.melsanor.internal.imsdk.imservice.manager.IMMessageManager;
import com.melsanor.internal.imsdk.imservice.model.TextMessageModel;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.base.BaseChatActivityrv;
import com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv;
import com.zenvetia.message.ui.chat.singlechat.SingleDetailActivity;
import com.zenvetia.message.ui.chat.sunsingle.SingleChatActivityrv;
import com.zenvetia.message.ImTestSupport;

import imserver.ImStore;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import router.AppRouter;
import server.Store;
import server.StubServer;

/**
 * A chat the IM server delivered (one-to-one or a group's) opens by its route from its session;
 * a text typed there shows in the chat and reaches the peer or the group on the IM server; a file sent to the group is
 * listed on the group's files page, a rank card sent to it on its data page; the members the group chat fetches show on the
 * group's members page; the group's page shows its description and opens its ranks from its circles; the class group's quick links open the
 * exam plan and the homework page; a one-to-one peer is blacklisted and reported from the chat's details; a group manager's members page starts deleting at the first tap of its delete toggle.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatScreensTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the Application's start runs ARouter.init once a JVM: the router keeps the first test's Application and
        // starts routed screens from it, where this test's Application does not see them
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        ImTestSupport.stopIm();
    }

    private static boolean shows(BaseChatActivityrv chat, String text) {
        for (MessageEntity m : chat.getMessages()) {
            if (text.equals(m.getContent())) return true;
        }
        return false;
    }

    /** Logs in to the IM stand-in as 101, delivers text from 102 in session peer (type 1 one-to-one, 2 group). */
    private static Application loggedInWithMessage(int sessionType, int peer) throws Exception {
        return loggedInWithMessage(sessionType, peer, 102);
    }

    private static Application loggedInWithMessage(int sessionType, int peer, int from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);

        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        TextMessageModel hello = new TextMessageModel();
        hello.setMsgId(701);
        hello.setFromId(from);
        hello.setToId(peer);
        hello.setMsgType(sessionType);
        hello.setDisplayType(1);
        hello.setContent("大家好");
        hello.setCreated((int) (System.currentTimeMillis() / 1000));
        hello.setStatus(3);
        IMMessageManager.instance().notifyMessageReceived(hello);
        ShadowLooper.idleMainLooper();
        return app;
    }

    /** Opens the chat of session peer as the Message tab does, types text and sends it. */
    private static <T extends BaseChatActivityrv> T sendIn(Application app, long peer, Class<T> screen, String text) throws Exception {
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, peer));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), opened[0].getComponent().getClassName());
        T chat = ImTestSupport.open(screen, opened[0]);
        android.widget.EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText(text);
        ShadowLooper.idleMainLooper();
        chat.findViewById(R.id.btn_send_sun).performClick();
        await(() -> shows(chat, text));
        // the loading dialog the chat shows while its history loads is gone once the history is in
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof app.dialog.AnimatedLoadingDialog && d.isShowing()));
        return chat;
    }

    @Test
    public void aTextTypedInTheGroupReachesTheGroup() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        GroupEntity group = new GroupEntity();
        group.setGroupId(201);
        group.setGroupName("会计一班");
        IMDBHelper.saveGroupInfo(app, group);
        sendIn(app, 201, GroupChatActivityrv.class, "收到");
        await(() -> ImStore.history(102, ImStore.GROUP, 201, 0, 10, 0).stream().anyMatch(m -> "收到".equals(m.data)));
        // as a group text (IM type 17, display type 1), not as an image (19), which the members' chats would draw as a picture
        assertTrue(ImStore.history(102, ImStore.GROUP, 201, 0, 10, 0).stream().anyMatch(m -> "收到".equals(m.data) && m.msgType == 17));
    }

    /** A reply in the one-to-one chat reaches the peer; on a phone's screen the bar's emoji and more buttons open their panels. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aReplyInTheOneToOneChatReachesThePeer() throws Exception {
        Application app = loggedInWithMessage(1, 101);
        SingleChatActivityrv chat = sendIn(app, 102, SingleChatActivityrv.class, "好的");
        await(() -> ImStore.history(102, ImStore.SINGLE, 101, 0, 10, 0).stream().anyMatch(m -> "好的".equals(m.data)));
        sj.keyboard.widget.FuncLayout panels = chat.findViewById(R.id.ly_kvml);
        for (int[] button : new int[][]{{R.id.btn_face_sun, -1}, {R.id.btn_multimedia_sun, -2}}) {
            android.view.View b = chat.findViewById(button[0]);
            assertTrue(b.isShown() && b.getWidth() > 0 && b.getHeight() > 0);
            b.performClick();
            assertEquals(button[1], panels.getCurrentFuncKey());
        }
    }

    /** A system emoji typed in the middle of a line in the one-to-one chat is taken out again, and the text after it stays. */
    @Test
    public void aSystemEmojiTypedMidLineIsTakenOutAndTheRestKept() throws Exception {
        Application app = loggedInWithMessage(1, 101);
        SingleChatActivityrv chat = sendIn(app, 102, SingleChatActivityrv.class, "好的");
        android.widget.EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText("明天见面");
        input.getText().insert(2, "\uD83D\uDE00");
        ShadowLooper.idleMainLooper();
        assertEquals("明天见面", input.getText().toString());
    }

    /** An emoticon's tag put in the one-to-one chat's input shows as its picture, and stays one picture when text is typed before it. */
    @Test
    public void anEmoticonTagInTheChatsInputShowsAsItsPicture() throws Exception {
        Application app = loggedInWithMessage(1, 101);
        SingleChatActivityrv chat = sendIn(app, 102, SingleChatActivityrv.class, "好的");
        android.widget.EditText input = chat.findViewById(R.id.et_chat_sun);
        input.setText("[撒花]");
        input.getText().insert(0, "好");
        ShadowLooper.idleMainLooper();
        emoticon.EmoticonImageSpan[] pictures = input.getText().getSpans(0, input.length(), emoticon.EmoticonImageSpan.class);
        assertEquals(1, pictures.length);
        assertEquals(1, input.getText().getSpanStart(pictures[0]));
        assertEquals(5, input.getText().getSpanEnd(pictures[0]));
    }

    /** A user the IM server keeps forbidden to speak is told so when the one-to-one chat opens (it reads the user's state). */
    @Test
    public void aUserForbiddenToSpeakIsToldSoInTheOneToOneChat() throws Exception {
        ImStore.forbid(101, 2);
        Application app = loggedInWithMessage(1, 101);
        try {
            AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 102));
            Intent[] opened = new Intent[1];
            await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
            SingleChatActivityrv chat = ImTestSupport.open(SingleChatActivityrv.class, opened[0]);
            android.widget.TextView tips = chat.findViewById(R.id.message_tips_tv);
            await(() -> app.getString(R.string.tip_single_forbid).contentEquals(tips.getText()));
            assertEquals(android.view.View.VISIBLE, tips.getVisibility());
            // kept for the share pages, which refuse a forbidden user
            assertEquals(2, SimpleImManager.getInstance().getMyForbiddenState());
        } finally {
            SimpleImManager.getInstance().getIMSharePreference().edit().remove(SimpleImManager.KEY_STATE_FORBIDDEN).commit();
        }
    }

    /**
     * From a one-to-one chat's details the peer is put on the blacklist, which the IM server keeps and the details read back
     * when opened again, and reported, which the backend keeps.
     */
    @Test
    public void aPeerIsBlacklistedAndReportedFromTheChatDetails() throws Exception {
        // the peer is the backend's seed account (IM id 910001), whose profile the chat loads before its details open
        Application app = loggedInWithMessage(1, 101, 910001);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 910001));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        SingleChatActivityrv chat = ImTestSupport.open(SingleChatActivityrv.class, opened[0]);
        opened[0] = null;
        await(() -> {
            chat.findViewById(R.id.headerRightImage).performClick();
            return (opened[0] = shadowOf(chat).getNextStartedActivity()) != null;
        });
        SingleDetailActivity details = Robolectric.buildActivity(SingleDetailActivity.class, opened[0]).setup().get();
        android.widget.CompoundButton blacklist = details.findViewById(R.id.m_blacklist_sb);
        blacklist.setChecked(true);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await(() -> ImStore.shieldState(101, 910001) == 2);
        android.widget.CompoundButton again = Robolectric.buildActivity(SingleDetailActivity.class, opened[0]).setup().get().findViewById(R.id.m_blacklist_sb);
        await(again::isChecked);

        details.findViewById(R.id.m_report_tv).performClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "骚扰广告").performClick();
        await(() -> ShadowToast.showedToast("您的举报已收到，谢谢"));
        assertEquals("2", Store.list("user-reports").get(0).get("reportedReason"));
    }

    /** The group's page, opened from its chat, shows the group's description from the IM server; on a phone's screen
     *  each member of its grid is a small cell of its own avatar and name, without the page's entries. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theGroupPageShowsTheGroupsDescriptionAndItsMembers() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        GroupEntity group = new GroupEntity();
        group.setGroupId(201);
        group.setGroupName("学习群");
        IMDBHelper.saveGroupInfo(app, group);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        chat.findViewById(R.id.headerRightImage).performClick();
        android.app.Activity page = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        android.widget.TextView intro = page.findViewById(R.id.m_group_class_intro_wtv);
        await(() -> ImStore.groupDescription(201).contentEquals(intro.getText()));
        android.widget.GridView members = page.findViewById(R.id.m_grid_view);
        await(() -> members.getChildCount() > 0 && members.getChildAt(0).getHeight() > 0);
        android.view.View cell = members.getChildAt(0);
        assertTrue(cell.isShown() && cell.findViewById(R.id.member_avatar).getHeight() > 0);
        assertTrue("cell height " + cell.getHeight(), cell.getHeight() < 150);
        for (String word : new String[]{"群公告", "消息免打扰", "签到", "置顶聊天", "关注"}) assertTrue(word, !shownText(cell, word));
        // the members' 查看全部 opens the group's members
        android.view.View more = page.findViewById(R.id.m_group_mem_more_tv);
        assertTrue(shownText(more, "查看全部"));
        com.zenvetia.app.ScreenRunner.touch(more);
        assertEquals(com.zenvetia.message.ui.chat.at.ChatAtActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** The group's page offers the group's ranks as circles (liveness first, then attendance); on a phone's screen a tap opens that rank. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aRankCircleOnTheGroupPageOpensItsRank() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        GroupEntity study = new GroupEntity();
        study.setGroupId(201);
        study.setGroupName("学习群");
        IMDBHelper.saveGroupInfo(app, study);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        chat.findViewById(R.id.headerRightImage).performClick();
        android.app.Activity page = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class,
                shadowOf(chat).getNextStartedActivity()).setup().get();
        // the rank header names the group's figures
        await(() -> shownText(page.getWindow().getDecorView(), "活跃度"));
        Intent[] rank = new Intent[1];
        for (int circle : new int[]{R.id.m_circle_percent_rl1, R.id.m_circle_percent_rl2}) {
            android.view.View tapped = page.findViewById(circle);
            assertTrue(shownText(tapped, circle == R.id.m_circle_percent_rl1 ? "活跃度" : "出勤率"));
            rank[0] = null;
            await(() -> {
                com.zenvetia.app.ScreenRunner.touch(tapped);
                return (rank[0] = shadowOf(page).getNextStartedActivity()) != null;
            });
            assertEquals(com.zenvetia.message.ui.grouprank.GroupRankActivity.class.getName(), rank[0].getComponent().getClassName());
            assertEquals(201, rank[0].getIntExtra("groupId", 0));
            assertEquals(circle == R.id.m_circle_percent_rl1 ? group.rank.RankType.LIVENESS : group.rank.RankType.ATTEND, rank[0].getSerializableExtra("rankType"));
        }
    }

    private static boolean shownText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown() && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shownText(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The group's creator edits its description on the group page (on a phone's screen); the group's page shows it when opened again. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aGroupsDescriptionEditedByItsCreatorIsKept() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        GroupEntity group = new GroupEntity();
        group.setGroupId(201);
        group.setGroupName("学习群");
        group.setCreatorImId(101);
        IMDBHelper.saveGroupInfo(app, group);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        chat.findViewById(R.id.headerRightImage).performClick();
        Intent pageIntent = shadowOf(chat).getNextStartedActivity();
        android.app.Activity page = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class, pageIntent).setup().get();
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.team_group_desp_rl));
        com.zenvetia.message.ui.chat.group.TeamGroupEditUserInfoActivity editor = Robolectric.buildActivity(
                com.zenvetia.message.ui.chat.group.TeamGroupEditUserInfoActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        ((android.widget.EditText) editor.findViewById(R.id.et_feed_back)).setText("周三晚上一起刷真题");
        editor.getCustomActionBar().findViewById(R.id.headerRightBtnTv).performClick();
        await(editor::isFinishing);

        android.app.Activity again = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class, pageIntent).setup().get();
        android.widget.TextView intro = again.findViewById(R.id.m_group_class_intro_wtv);
        await(() -> "周三晚上一起刷真题".contentEquals(intro.getText()));
    }

    private static android.view.View find(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void theMembersTheGroupChatFetchedShowOnTheMembersPage() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        GroupEntity group = new GroupEntity();
        group.setGroupId(401);
        group.setGroupName("会计基础互助群");
        IMDBHelper.saveGroupInfo(app, group);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 401));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        await(() -> IMDBHelper.getSortedMemFromDB(app, 401) != null);
        chat.findViewById(R.id.headerRightImage).performClick();  // the title's right image opens the group's page
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(401, page.getIntExtra("EXTRA_GROUP_ID", 0));

        router.Router.getInstance().build("/message/GroupMemberActivity").withInt("groupId", 401).navigation();
        opened[0] = null;
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        android.app.Activity members = Robolectric.buildActivity(com.zenvetia.message.ui.chat.groupmember.GroupMemberActivity.class, opened[0]).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(members.getWindow().getDecorView(), "班主任老师"));
        assertTrue(shows(members.getWindow().getDecorView(), "学员"));
        // the member table outlives a test: earlier tests may have saved more members of 401
        assertTrue(shows(members.getWindow().getDecorView(), "群成员（" + IMDBHelper.getSortedMemFromDB(app, 401).size() + ")"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aGroupManagersMembersPageStartsDeletingAtTheFirstTapOfItsDeleteToggle() throws Exception {
        android.app.Activity groupPage = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // as a team group's page opens its members for a group manager (GroupDetailActivity.openGroupMemberList)
        com.zenvetia.message.ui.chat.at.ChatAtActivity.launch(groupPage, -1, 201, false, 2,
                com.zenvetia.message.entity.GroupPageType.TEAM_GROUP.getType(), true);
        com.zenvetia.message.ui.chat.at.ChatAtActivity members = Robolectric.buildActivity(com.zenvetia.message.ui.chat.at.ChatAtActivity.class,
                shadowOf(groupPage).getNextStartedActivity()).setup().get();
        android.widget.TextView toggle = members.getCustomActionBar().findViewById(com.zenvetia.app.R.id.headerRightBtnTv);
        assertEquals(members.getString(com.zenvetia.app.R.string.learn_group_delete_member), toggle.getText().toString());
        toggle.performClick();
        assertEquals(members.getString(com.zenvetia.app.R.string.learn_group_delete_member_done), toggle.getText().toString());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(members);
    }

    private static boolean shows(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return true;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** On a phone's screen a tap on the listed file opens it for download. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFileSentToTheGroupIsListedInItsFiles() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        ImStore.store(ImStore.GROUP, 102, 401, 20, "{\"fileName\":\"会计基础讲义.pdf\",\"fileUrl\":\"http://127.0.0.1/files/jiangyi.pdf\",\"fileSize\":2048}", "学员2");
        ImStore.store(ImStore.GROUP, 102, 401, 1, "大家好", "学员2");
        com.zenvetia.message.ui.groupfile.GroupFileActivity files = Robolectric.buildActivity(com.zenvetia.message.ui.groupfile.GroupFileActivity.class,
                com.zenvetia.message.ui.groupfile.GroupFileActivity.getStartIntent(RuntimeEnvironment.getApplication(), 401)).setup().get();
        await(() -> shows(files.getWindow().getDecorView(), "会计基础讲义.pdf"));
        assertTrue(!shows(files.getWindow().getDecorView(), "大家好"));
        // a finger's tap at the middle of the file: it shows the name and measures more than 0 px
        android.view.View file = files.findViewById(R.id.group_file_reyt);
        assertTrue(file.isShown() && file.getWidth() > 0 && file.getHeight() > 0 && shows(file, "会计基础讲义.pdf"));
        int[] at = new int[2];
        file.getLocationInWindow(at);
        float x = at[0] + file.getWidth() / 2f, y = at[1] + file.getHeight() / 2f;
        file.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        file.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.message.ui.activity.ChatFileDownloadActivity.class.getName(), opened[0].getComponent().getClassName());
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(Robolectric.buildActivity(com.zenvetia.message.ui.activity.ChatFileDownloadActivity.class, opened[0]).setup().get());
    }

    /** A file whose link ends without an extension opens for download too, under its name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFileWhoseLinkHasNoExtensionOpensForDownload() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        ImStore.store(ImStore.GROUP, 102, 401, 21, "{\"fileName\":\"会计基础讲义.pdf\",\"fileUrl\":\"http://127.0.0.1/files/jiangyi\",\"fileSize\":2048}", "学员2");
        com.zenvetia.message.ui.groupfile.GroupFileActivity files = Robolectric.buildActivity(com.zenvetia.message.ui.groupfile.GroupFileActivity.class,
                com.zenvetia.message.ui.groupfile.GroupFileActivity.getStartIntent(RuntimeEnvironment.getApplication(), 401)).setup().get();
        await(() -> shows(files.getWindow().getDecorView(), "会计基础讲义.pdf"));
        com.zenvetia.app.ScreenRunner.touch(files.findViewById(R.id.group_file_reyt));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        android.app.Activity download = Robolectric.buildActivity(com.zenvetia.message.ui.activity.ChatFileDownloadActivity.class, opened[0]).setup().get();
        assertTrue(shows(download.getWindow().getDecorView(), "会计基础讲义.pdf"));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void aRankCardSentToTheGroupIsListedInItsData() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        ImStore.store(ImStore.GROUP, 102, 401, 67, "{\"rankCount\":10,\"classId\":0,\"queryTime\":\"2026-12-15\",\"title\":\"本周活跃榜\",\"type\":1}", "班主任老师");
        ImStore.store(ImStore.GROUP, 102, 401, 1, "大家好", "班主任老师");
        com.zenvetia.message.ui.groupdata.GroupDataActivity data = Robolectric.buildActivity(com.zenvetia.message.ui.groupdata.GroupDataActivity.class,
                com.zenvetia.message.ui.groupdata.GroupDataActivity.newIntent(RuntimeEnvironment.getApplication(), 401, 1)).setup().get();
        await(() -> shows(data.getWindow().getDecorView(), "本周活跃榜"));
        assertTrue(!shows(data.getWindow().getDecorView(), "大家好"));
        assertEquals(android.view.View.GONE, data.findViewById(R.id.no_network_layout).getVisibility());
        assertEquals(android.view.View.GONE, data.findViewById(R.id.no_data_layout).getVisibility());
    }

    /**
     * Delivers a message of displayType from 102 to group 401, opens the group's chat as the Message tab does and lays its
     * list out; the row the holder named draws (rows that earlier tests left in the group's history may stand after it).
     */
    private static android.view.View groupChatRow(Application app, int msgId, int displayType, String content, String holder) throws Exception {
        TextMessageModel message = new TextMessageModel();
        message.setMsgId(msgId);
        message.setFromId(102);
        message.setToId(401);
        message.setMsgType(2);
        message.setDisplayType(displayType);
        message.setContent(content);
        message.setCreated((int) (System.currentTimeMillis() / 1000));
        message.setStatus(3);
        IMMessageManager.instance().notifyMessageReceived(message);
        ShadowLooper.idleMainLooper();
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 401));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        androidx.recyclerview.widget.RecyclerView list = ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        android.view.View[] found = new android.view.View[1];
        // the group info and then the history come from the IM stand-in after the chat opens
        await(() -> (found[0] = rowOf(list, holder)) != null);
        return found[0];
    }

    private static android.view.View rowOf(androidx.recyclerview.widget.RecyclerView list, String holder) {
        for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 20000);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            if (row != null && holder.equals(row.getClass().getSimpleName())) return row.itemView;
        }
        return null;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void aRankCardInTheGroupChatOpensTheGroupsRankPage() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        android.view.View row = groupChatRow(app, 702, 67,
                "{\"rankCount\":10,\"classId\":0,\"queryTime\":\"2026-12-15\",\"title\":\"本周活跃榜\",\"type\":1}", "RanklistHolderViewrv");
        row.findViewById(R.id.share_chat_view).performClick();
        // the card opens the rank page of its group (the group id the chat hands its cards)
        Intent rank = shadowOf((android.app.Activity) row.getContext()).getNextStartedActivity();
        assertEquals(com.zenvetia.message.ui.grouprank.GroupRankActivity.class.getName(), rank.getComponent().getClassName());
        assertEquals(401, rank.getIntExtra("groupId", 0));
    }

    /** A praise given on the group's rank page is kept: the page opened again shows it counted. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void aPraiseOnTheRankPageIsKept() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        android.view.View row = groupChatRow(app, 704, 67,
                "{\"rankCount\":10,\"classId\":0,\"queryTime\":\"2026-12-15\",\"title\":\"本周活跃榜\",\"type\":1}", "RanklistHolderViewrv");
        row.findViewById(R.id.share_chat_view).performClick();
        Intent rank = shadowOf((android.app.Activity) row.getContext()).getNextStartedActivity();
        android.widget.TextView[] count = new android.widget.TextView[1];
        com.zenvetia.message.ui.grouprank.GroupRankActivity page = Robolectric.buildActivity(com.zenvetia.message.ui.grouprank.GroupRankActivity.class, rank).setup().get();
        await(() -> (count[0] = firstPraiseCount(page)) != null);
        assertEquals("3", count[0].getText().toString());
        ((android.view.View) count[0].getParent()).performClick();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("givePraise")));

        com.zenvetia.message.ui.grouprank.GroupRankActivity again = Robolectric.buildActivity(com.zenvetia.message.ui.grouprank.GroupRankActivity.class, rank).setup().get();
        await(() -> (count[0] = firstPraiseCount(again)) != null);
        assertEquals("4", count[0].getText().toString());
    }

    /** The rank page's next page, answered without its list, ends the rank with its footer under the rows already shown. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aRankPageAnsweredWithoutItsListEndsTheRank() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        StubServer.route("getRankInfo", r -> {
            if (r.integer("pageNo", 1) > 1) return server.Reply.rs(server.Json.obj("myRank", 0, "pageCount", 2));
            java.util.List<Object> rows = new java.util.ArrayList<>();
            for (int i = 0; i < 20; i++) {
                rows.add(server.Json.obj("userId", 201 + i, "name", "学员" + (i + 1), "userNickName", "学员" + (i + 1), "headImg", "", "isVip", 0,
                        "values", String.valueOf(120 - i), "praiseCount", 0, "isPraise", 0, "myRank", i + 1));
            }
            return server.Reply.rs(server.Json.obj("resultList", rows, "myRank", 0, "pageCount", 2, "startTime", "2026-12-09", "endTime", "2026-12-15"));
        });
        Intent rank = new Intent(app, com.zenvetia.message.ui.grouprank.GroupRankActivity.class)
                .putExtra("groupId", 401).putExtra("queryTime", "2026-12-15").putExtra("rankType", group.rank.RankType.LIVENESS);
        com.zenvetia.message.ui.grouprank.GroupRankActivity page = Robolectric.buildActivity(com.zenvetia.message.ui.grouprank.GroupRankActivity.class, rank).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_rank);
        await(() -> list.getAdapter().getItemCount() >= 20);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(900, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 900);
        list.scrollBy(0, 100000);
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("getRankInfo") && r.integer("pageNo", 1) == 2));
        android.widget.TextView footer = ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(page, "footerView")).findViewById(R.id.tv_footerview_tips);
        await(() -> footer.getVisibility() == android.view.View.VISIBLE);
        assertEquals(page.getString(R.string.group_rank_liveness_footer), footer.getText().toString());
        assertTrue(list.getAdapter().getItemCount() >= 20);
    }

    /** The praise count of the rank page's first listed student (below its own-rank header), once the list shows. */
    private static android.widget.TextView firstPraiseCount(android.app.Activity page) {
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_rank);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i) instanceof com.zenvetia.message.ui.grouprank.GroupRankHeaderView) continue;
            android.view.View count = list.getChildAt(i).findViewById(R.id.tv_praise_count);
            if (count != null) return (android.widget.TextView) count;
        }
        return null;
    }

    /** The chat's card showing name, scrolled to as a finger would and laid out on the screen (shown, more than 0 px). */
    private static android.view.View quickLink(GroupChatActivityrv chat, String name) {
        androidx.recyclerview.widget.RecyclerView list = ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
            list.scrollToPosition(at);
            ShadowLooper.idleMainLooper();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
            android.view.View card = row == null ? null : row.itemView.findViewById(R.id.share_chat_view);
            if (card != null && card.isShown() && card.getWidth() > 0 && card.getHeight() > 0 && shows(card, name)) return card;
        }
        return null;
    }

    /** The screen a tap started: the router starts it from its own thread, so this waits in real time. */
    private static Intent started(Application app) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 400 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(next != null);
        return next;
    }

    /**
     * On a phone's screen the class group's chat, as the sign-in lists it (its newest message the homework link), fetches the
     * older messages too and shows its teacher's quick links: the exam plan of the student's own paid order and the homework;
     * the class group's page offers its 学习报告 (the group's report page) and its 学情, the group's data page with its data cards.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theClassGroupsQuickLinksOpenTheExamPlanAndTheHomework() throws Exception {
        // the messages and offline marks earlier tests of the run left in the app's database
        com.zenvetia.core.greendao.dao.DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getMessageEntityDao().deleteAll();
        com.zenvetia.core.greendao.dao.DaoUtil.getDaoSession(RuntimeEnvironment.getApplication()).getOffLineEntityDao().deleteAll();
        Application app = RuntimeEnvironment.getApplication();
        Store.list("orders").add(server.Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2027自考本科·会计学", "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO10001");
        ImTestSupport.startIm();
        SimpleImManager.getInstance().setAppContext(app);
        // the sign-in of the seed account 13800000001 hands its IM id on (LoginPresenter): the IM login lists the class group
        ((com.zenvetia.router.messageservice.IMCallback) router.Router.getInstance().build("/message/IMCallbackImpl").navigation())
                .onProgress(910001, 10001, "13800000001", 1);
        // the group chat as this sign-in lists it (earlier tests left it listed with their own messages)
        await(() -> imserver.ImServer.isOnline(910001) && IMDBHelper.getSessionFromDB(app, 201) != null
                && IMDBHelper.getSessionFromDB(app, 201).getMessageId() == 1002);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        android.view.View[] card = new android.view.View[1];
        await(() -> (card[0] = quickLink(chat, "考试计划")) != null);
        card[0].performClick();
        Intent plan = started(app);
        assertEquals(com.zenvetia.course.ui.vip.examplan.ExamPlanActivity.class.getName(), plan.getComponent().getClassName());
        assertEquals(((Number) Store.find(Store.list("orders"), "orderNumber", "ZO10001").get("orderDetailId")).longValue(), plan.getLongExtra("ordDetailId", 0));
        android.app.Activity planPage = Robolectric.buildActivity(com.zenvetia.course.ui.vip.examplan.ExamPlanActivity.class, plan).setup().get();
        await(() -> "北京市".contentEquals(((android.widget.TextView) planPage.findViewById(R.id.tv_province)).getText()));

        await(() -> (card[0] = quickLink(chat, "课后作业")) != null);
        card[0].performClick();
        Intent work = started(app);
        assertEquals(com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity.class.getName(), work.getComponent().getClassName());
        android.app.Activity workPage = Robolectric.buildActivity(com.zenvetia.course.newquestionlibrary.extra.ExtraWorkActivity.class, work).setup().get();
        await(() -> shows(workPage.getWindow().getDecorView(), "会计基础"));

        ImStore.store(ImStore.GROUP, 102, 201, 67, "{\"rankCount\":10,\"classId\":0,\"queryTime\":\"2026-12-15\",\"title\":\"本周活跃榜\",\"type\":1}", "班主任老师");
        com.zenvetia.app.ScreenRunner.touch(chat.findViewById(R.id.headerRightImage));
        android.app.Activity page = Robolectric.buildActivity(com.zenvetia.message.ui.chat.group.GroupDetailActivity.class, started(app)).setup().get();
        await(() -> shownText(page.getWindow().getDecorView(), "学习报告"));
        com.zenvetia.app.ScreenRunner.touch(find(page.getWindow().getDecorView(), "学习报告"));
        Intent report = started(app);
        assertTrue(report.getStringExtra("url"), report.getStringExtra("url").endsWith("#/learnGroupRank?groupId=201"));
        com.zenvetia.app.ScreenRunner.touch(find(page.getWindow().getDecorView(), "学情"));
        Intent data = started(app);
        assertEquals(com.zenvetia.message.ui.groupdata.GroupDataActivity.class.getName(), data.getComponent().getClassName());
        android.app.Activity dataPage = Robolectric.buildActivity(com.zenvetia.message.ui.groupdata.GroupDataActivity.class, data).setup().get();
        await(() -> shows(dataPage.getWindow().getDecorView(), "本周活跃榜"));
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(dataPage);
    }

    /** On a phone's screen a text received in the group chat is a short row of its words, without the other rows' controls (a command's options 1-5). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aTextReceivedInTheGroupChatIsAShortRow() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        androidx.recyclerview.widget.RecyclerView list = ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        android.view.View[] row = new android.view.View[1];
        await(() -> {
            for (int at = 0; at < list.getAdapter().getItemCount() && row[0] == null; at++) {
                list.scrollToPosition(at);
                ShadowLooper.idleMainLooper();
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
                android.view.View text = holder == null ? null : holder.itemView.findViewById(R.id.tv_content);
                if (text != null && text.isShown() && text.getHeight() > 0 && "大家好".contentEquals(((android.widget.TextView) text).getText())) row[0] = holder.itemView;
            }
            return row[0] != null;
        });
        assertTrue(row[0].getHeight() + " px", row[0].getHeight() > 0 && row[0].getHeight() < 300);
        for (int stray : new int[]{R.id.rbt1, R.id.rbt5, R.id.command_title, R.id.btn_artificial}) {
            android.view.View v = row[0].findViewById(stray);
            assertTrue(v == null || !v.isShown());
        }
    }

    /** On a phone's screen a file received in the group chat is a short row of its name, without a command's options 1-5. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFileReceivedInTheGroupChatIsAShortRow() throws Exception {
        Application app = loggedInWithMessage(2, 201);
        TextMessageModel file = new TextMessageModel();
        file.setMsgId(704);
        file.setFromId(102);
        file.setToId(201);
        file.setMsgType(2);
        file.setDisplayType(4);
        file.setContent("{\"fileName\":\"会计基础讲义.pdf\",\"fileUrl\":\"http://127.0.0.1/files/jiangyi.pdf\",\"fileSize\":2048}");
        file.setCreated((int) (System.currentTimeMillis() / 1000));
        file.setStatus(3);
        IMMessageManager.instance().notifyMessageReceived(file);
        ShadowLooper.idleMainLooper();
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 201));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        androidx.recyclerview.widget.RecyclerView list = ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        android.view.View[] row = new android.view.View[1];
        await(() -> {
            for (int at = 0; at < list.getAdapter().getItemCount() && row[0] == null; at++) {
                list.scrollToPosition(at);
                ShadowLooper.idleMainLooper();
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(at);
                android.view.View name = holder == null ? null : holder.itemView.findViewById(R.id.file_name);
                if (name != null && name.isShown() && name.getHeight() > 0 && "会计基础讲义.pdf".contentEquals(((android.widget.TextView) name).getText())) row[0] = holder.itemView;
            }
            return row[0] != null;
        });
        assertTrue(row[0].getHeight() + " px", row[0].getHeight() < 300);
        for (int stray : new int[]{R.id.rbt1, R.id.rbt2, R.id.rbt3, R.id.rbt4, R.id.rbt5}) {
            android.view.View v = row[0].findViewById(stray);
            assertTrue(v == null || !v.isShown());
        }
    }

    @Test
    public void theGroupsAnnouncementShowsInItsChat() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        ImStore.announce(401, 102, "班主任老师", "周五晚八点直播答疑");
        Application app = loggedInWithMessage(2, 401);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 401));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        android.widget.TextView tips = chat.findViewById(R.id.message_tips_tv);
        await(() -> "周五晚八点直播答疑".contentEquals(tips.getText()));
        assertEquals(android.view.View.VISIBLE, tips.getVisibility());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void aVideoInTheGroupChatPlays() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        android.view.View row = groupChatRow(app, 703, 8,
                "{\"fileName\":\"第一章串讲\",\"fileUrl\":\"http://127.0.0.1/video/1.mp4\",\"imgUrl\":\"http://127.0.0.1/video/1.jpg\",\"duration\":60}", "VideoHolderViewrv");
        row.findViewById(R.id.play_iv).performClick();
        // the video opens in the player (it put its address into the chat's title before)
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.message.ui.activity.FullScreenPlayerActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("http://127.0.0.1/video/1.mp4", opened[0].getStringExtra("url"));
    }

    /** A file tapped in the group chat opens for download under the message's own id. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aFileTappedInTheGroupChatOpensUnderItsMessage() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        android.view.View row = groupChatRow(app, 705, 4,
                "{\"fileName\":\"会计基础讲义.pdf\",\"fileUrl\":\"http://127.0.0.1/files/jiangyi.pdf\",\"fileSize\":2048}", "FilesHolderViewrv");
        row.findViewById(R.id.file_layout).performClick();
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(com.zenvetia.message.ui.activity.ChatFileDownloadActivity.class.getName(), opened[0].getComponent().getClassName());
        com.zenvetia.core.greendao.dao.ChatMessageToUserEntity file = opened[0].getParcelableExtra("chatMsgEntity");
        assertEquals(705, file.getMessageId());
    }

    /** A quick-link message whose content is not a link's JSON still shows as a card in the group chat. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aQuickLinkWithoutItsLinkShowsInTheGroupChat() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        TextMessageModel link = new TextMessageModel();
        link.setMsgId(706);
        link.setFromId(102);
        link.setFromName("班主任老师");
        link.setToId(401);
        link.setMsgType(2);
        link.setDisplayType(100);
        link.setContent("快捷入口");
        link.setCreated((int) (System.currentTimeMillis() / 1000));
        link.setStatus(3);
        IMMessageManager.instance().notifyMessageReceived(link);
        ShadowLooper.idleMainLooper();
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 401));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        GroupChatActivityrv chat = ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        androidx.recyclerview.widget.RecyclerView list = ((com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) chat.findViewById(R.id.chat_listView)).getRefreshableView();
        android.view.View[] row = new android.view.View[1];
        await(() -> (row[0] = rowOf(list, "QuickLinksCardHolderViewrv")) != null);
        assertTrue(shows(row[0], "班主任老师"));
    }

    @Test
    public void theCardOfAGroupSignInGoesToTheGroup() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        // the group page's sign-in entry (GroupDetailActivity.openSignin): pick the first picture, send
        com.zenvetia.message.ui.chat.signin.GroupSigninActivity signin = Robolectric.buildActivity(com.zenvetia.message.ui.chat.signin.GroupSigninActivity.class,
                com.zenvetia.message.ui.chat.signin.GroupSigninActivity.Launcher.createIntent(app, 401)).setup().get();
        await(() -> ((com.zenvetia.message.ui.chat.signin.GroupSigninAdapter) org.robolectric.util.ReflectionHelpers.getField(signin, "adapter")).getSelectedItem() != null);
        ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(signin, "customActionBar")).findViewById(R.id.headerRightText).performClick();
        // signed in, the screen opens the group chat with the sign-in card, which goes to the group
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(signin).getNextStartedActivity()) != null);
        ImTestSupport.open(GroupChatActivityrv.class, opened[0]);
        await(() -> ImStore.history(102, ImStore.GROUP, 401, 0, 10, 0).stream().anyMatch(m -> m.msgType == 71 && m.data.contains("\"signInOrder\":1")));
    }

    /** A sign-in is listed on the group's sign-in list; a second one the same day is refused with the app's limit message. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSignInIsListedOnTheGroupsSignInList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "10001");
        try {
            // the user signs in to group 401 on its sign-in page (first picture, send)
            com.zenvetia.message.ui.chat.signin.GroupSigninActivity signin = Robolectric.buildActivity(com.zenvetia.message.ui.chat.signin.GroupSigninActivity.class,
                    com.zenvetia.message.ui.chat.signin.GroupSigninActivity.Launcher.createIntent(app, 401)).setup().get();
            await(() -> ((com.zenvetia.message.ui.chat.signin.GroupSigninAdapter) org.robolectric.util.ReflectionHelpers.getField(signin, "adapter")).getSelectedItem() != null);
            ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(signin, "customActionBar")).findViewById(R.id.headerRightText).performClick();
            await(() -> server.Store.list("group-signs").size() == 1);
            // the sign-in card's tap in the group chat (GroupSignInHolderViewrv) opens the group's list
            com.zenvetia.message.ui.chat.signin.SignInListActivity list = Robolectric.buildActivity(com.zenvetia.message.ui.chat.signin.SignInListActivity.class,
                    com.zenvetia.message.ui.chat.signin.SignInListActivity.Companion.createIntent(app, 10001, 401)).setup().get();
            await(() -> list.mAdapter.getItemCount() == 1);
            com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(signin);
            com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(list);
            androidx.recyclerview.widget.RecyclerView rows = list.findViewById(R.id.signin_list);
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.mAdapter.createViewHolder(rows, list.mAdapter.getItemViewType(0));
            list.mAdapter.bindViewHolder(row, 0);
            assertEquals(server.Store.user("10001").get("nickName"), ((android.widget.TextView) row.itemView.findViewById(R.id.nick_name_tv)).getText().toString());
            assertEquals(app.getString(R.string.signin_in_order, 1), ((android.widget.TextView) row.itemView.findViewById(R.id.sign_in_order)).getText().toString());

            while (shadowOf(app).getNextStartedActivity() != null) ; // the group chat the first sign-in opened
            com.zenvetia.message.ui.chat.signin.GroupSigninActivity again = Robolectric.buildActivity(com.zenvetia.message.ui.chat.signin.GroupSigninActivity.class,
                    com.zenvetia.message.ui.chat.signin.GroupSigninActivity.Launcher.createIntent(app, 401)).setup().get();
            await(() -> ((com.zenvetia.message.ui.chat.signin.GroupSigninAdapter) org.robolectric.util.ReflectionHelpers.getField(again, "adapter")).getSelectedItem() != null);
            ((android.view.View) org.robolectric.util.ReflectionHelpers.getField(again, "customActionBar")).findViewById(R.id.headerRightText).performClick();
            await(() -> org.robolectric.shadows.ShadowToast.showedToast(app.getString(R.string.group_signin_exceedlimit)));
            assertEquals(1, server.Store.list("group-signs").size());
            assertEquals(null, shadowOf(again).getNextStartedActivity());
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(app).remove("userId");
        }
    }

    /** A finger's tap at the middle of a view shown on the screen with more than 0 px, as its window hands it down. */
    private static void tap(android.view.View v) {
        android.graphics.Rect at = new android.graphics.Rect();
        assertTrue(v + " shown " + v.isShown() + " " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0 && v.getGlobalVisibleRect(at));
        android.view.View window = v.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        ShadowLooper.idleMainLooper();
    }

    /** On a phone's screen the chat details show their title bar above the blacklist switch, which names itself; a finger on it asks, and 确定 blacklists and closes the dialog. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theChatDetailsTitleBarStandsAboveTheNamedBlacklistSwitch() throws Exception {
        Application app = loggedInWithMessage(1, 101, 910001);
        AppRouter.openChatSession(IMDBHelper.getSessionFromDB(app, 910001));
        Intent[] opened = new Intent[1];
        await(() -> opened[0] != null || (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        SingleChatActivityrv chat = ImTestSupport.open(SingleChatActivityrv.class, opened[0]);
        opened[0] = null;
        await(() -> {
            chat.findViewById(R.id.headerRightImage).performClick();
            return (opened[0] = shadowOf(chat).getNextStartedActivity()) != null;
        });
        SingleDetailActivity details = Robolectric.buildActivity(SingleDetailActivity.class, opened[0]).setup().get();
        ShadowLooper.idleMainLooper();
        android.widget.CompoundButton blacklist = details.findViewById(R.id.m_blacklist_sb);
        android.view.View bar = details.findViewById(R.id.toolbar);
        int[] barAt = new int[2], switchAt = new int[2];
        bar.getLocationInWindow(barAt);
        blacklist.getLocationInWindow(switchAt);
        assertTrue(bar.isShown() && bar.getHeight() > 0 && barAt[1] + bar.getHeight() <= switchAt[1]);
        assertEquals("加入黑名单", blacklist.getText().toString());
        tap(blacklist);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        tap(find(ask.getWindow().getDecorView(), "确定"));
        assertTrue(!ask.isShowing());
        await(() -> ImStore.shieldState(101, 910001) == 2);
    }

    /** On a phone's screen the group rank page's rows are each a short line; a finger on a row's praise gives it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theRankPagesRowsAreShortAndTheirPraiseTakesATap() throws Exception {
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        Application app = loggedInWithMessage(2, 401);
        android.view.View card = groupChatRow(app, 705, 67,
                "{\"rankCount\":10,\"classId\":0,\"queryTime\":\"2026-12-15\",\"title\":\"本周活跃榜\",\"type\":1}", "RanklistHolderViewrv");
        card.findViewById(R.id.share_chat_view).performClick();
        Intent rank = shadowOf((android.app.Activity) card.getContext()).getNextStartedActivity();
        com.zenvetia.message.ui.grouprank.GroupRankActivity page = Robolectric.buildActivity(com.zenvetia.message.ui.grouprank.GroupRankActivity.class, rank).setup().get();
        androidx.recyclerview.widget.RecyclerView list = page.findViewById(R.id.rv_rank);
        android.view.View[] row = new android.view.View[1];
        await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (row[0] == null && !(list.getChildAt(i) instanceof com.zenvetia.message.ui.grouprank.GroupRankHeaderView) && list.getChildAt(i).findViewById(R.id.ll_praise) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null && row[0].getHeight() > 0;
        });
        assertTrue("row height " + row[0].getHeight(), row[0].getHeight() < 914 / 4);
        tap(row[0].findViewById(R.id.ll_praise));
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("givePraise")));
    }

    /** On a phone's screen the group sign-in page's tip is one line of its words beside its close icon, without the group chat's controls; a finger on the icon closes it. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theSignInPagesTipHoldsOnlyItsWordsAndCloses() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try {
            com.zenvetia.message.ui.chat.signin.GroupSigninActivity signin = Robolectric.buildActivity(com.zenvetia.message.ui.chat.signin.GroupSigninActivity.class,
                    com.zenvetia.message.ui.chat.signin.GroupSigninActivity.Launcher.createIntent(app, 401)).setup().get();
            com.zenvetia.message.databinding.PopwindowBulletinLayoutBinding tip = ((com.zenvetia.message.databinding.ActivityGroupSigninBinding) org.robolectric.util.ReflectionHelpers.getField(signin, "binding")).bulletin;
            await(() -> tip.popContainer.isShown() && tip.closeButton.getHeight() > 0);
            assertEquals(app.getString(R.string.group_signin_tips), tip.content.getText().toString());
            for (String word : new String[]{"我知道了", "猜你想问", "你有新消息", "继续练习"}) assertTrue(word, !shownText(tip.popContainer, word));
            tap(tip.closeButton);
            assertTrue(!tip.popContainer.isShown());
        } finally {
            UserPrefs.setGroupSigninCloseWarn(app, 0);
        }
    }
}
