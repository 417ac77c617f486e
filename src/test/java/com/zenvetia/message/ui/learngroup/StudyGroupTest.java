package com.zenvetia.message.ui.learngroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ImageLinkEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import com.zenvetia.message.ui.chat.group.TeamGroupEditUserInfoActivity;
import com.zenvetia.message.ui.learngroup.choose.LearnGroupClassChooseActivity;
import com.zenvetia.message.ui.learngroup.choose.LearnGroupClassChooseAdapter;
import com.zenvetia.message.ui.learngroup.choose.LearnGroupClassChooseGoJoinActivity;
import com.zenvetia.message.ui.learngroup.choose.SubjectModule;
import com.zenvetia.message.ui.learngroup.join.LearnGroupJoinListActivity;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Json;
import server.Store;
import server.StubServer;

/** A student picks a subject (package, then subject) and joins its study group from its list, and creates a group of their own (and dissolves it). */
@RunWith(RobolectricTestRunner.class)
public class StudyGroupTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "10007");
        UserPrefs.setUserImId(app, "910007");
    }

    @After
    public void tearDown() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("userIMId");
        SharedPrefsHelper.getInstance(app).remove("user_status_flag_b");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    private static SubjectModule subject() {
        SubjectModule subject = new SubjectModule();
        subject.setSubjectId(101);
        subject.setSubjectName("科目1");
        return subject;
    }

    private static Intent started() throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
    }

    @Test
    public void joinsAGroupOfTheSubjectPickedInThePicker() throws Exception {
        // the message tab's group menu opens the picker by its route; the router starts screens from its own Application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        ARouter.getInstance().build("/message/LearnGroupClassChooseGoJoinActivity").navigation();
        LearnGroupClassChooseGoJoinActivity picker = Robolectric.buildActivity(LearnGroupClassChooseGoJoinActivity.class, started()).setup().get();
        RecyclerView choices = picker.findViewById(R.id.rv);
        await(() -> choices.getAdapter().getItemCount() == 2);
        layOut(choices);
        choices.getChildAt(0).performClick();
        await(() -> ((LearnGroupClassChooseAdapter) choices.getAdapter()).getMode() == 1);
        layOut(choices);
        assertEquals("科目1", ((TextView) choices.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        choices.getChildAt(0).performClick();

        // the picker hands the subject to the join list by its route
        LearnGroupJoinListActivity screen = Robolectric.buildActivity(LearnGroupJoinListActivity.class, started()).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        View row = list.getChildAt(0);
        assertEquals("会计基础互助群", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());

        row.findViewById(R.id.btn_join).performClick();
        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertNotNull(opened[0]);
        assertEquals(GroupDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(401, opened[0].getIntExtra("EXTRA_GROUP_ID", 0));
        Map<String, Object> group = Store.find(Store.list("study-groups"), "groupId", "401");
        assertTrue(((List<?>) group.get("members")).contains(10007));
    }

    /**
     * On a phone's screen a student opens the create page from the group's create permission page and fills in its rows by touch:
     * the subject picked in the picker, the name and description typed in their editors each come back into their row, and 提交 creates the group,
     * which its signed-in creator then finds on the Message tab, where its chat tells them they are its 群主, and dissolves from its page by touch (解散群聊, 确定).
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void createsAGroupOnceItsFormIsFilledIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        com.zenvetia.message.ImTestSupport.startIm();
        try {
            LearnGroupCreatePermissionActivity permission = Robolectric.buildActivity(LearnGroupCreatePermissionActivity.class).setup().get();
            // the student is signed in (the IM login lists their groups: none yet)
            SimpleImManager.getInstance().setAppContext(app);
            ((com.zenvetia.router.messageservice.IMCallback) router.Router.getInstance().build("/message/IMCallbackImpl").navigation())
                    .onProgress(910007, 10007, "13800010007", 1);
            com.zenvetia.message.ImTestSupport.await(() -> imserver.ImServer.isOnline(910007));
            await(() -> permission.findViewById(R.id.l_empty).getVisibility() == View.GONE);
            com.zenvetia.app.ScreenRunner.touch(permission.findViewById(R.id.btn_agree));
            com.zenvetia.app.ScreenRunner.touch(permission.findViewById(R.id.btn_learn_group_create));
            LearnGroupCreateActivity screen = Robolectric.buildActivity(LearnGroupCreateActivity.class, started()).setup().get();
            // no upload runs yet; the avatar stands in its row, which offers the image chooser
            assertEquals(View.GONE, screen.findViewById(R.id.bar_avatar_uploading).getVisibility());
            com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.im_avatar));
            androidx.fragment.app.DialogFragment chooser = (androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("imageChoose");
            assertTrue(chooser != null && chooser.getDialog().isShowing());
            chooser.dismiss();
            ShadowLooper.idleMainLooper();
            ImageLinkEntity avatar = new ImageLinkEntity();
            avatar.setRealUrl("http://127.0.0.1/avatar.png");
            screen.setAvatar(avatar);

            // the subject row opens the picker: a package, then its subject, under the picker's title
            com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.rl_subject));
            org.robolectric.shadows.ShadowActivity.IntentForResult pick = startedForResult(screen);
            LearnGroupClassChooseActivity picker = Robolectric.buildActivity(LearnGroupClassChooseActivity.class, pick.intent).setup().get();
            RecyclerView choices = picker.findViewById(R.id.rv);
            await(() -> choices.getChildCount() == 2);
            TextView pickerTitle = picker.findViewById(R.id.title);
            assertTrue("选择项目".contentEquals(pickerTitle.getText()) && pickerTitle.getBottom() <= choices.getTop());
            com.zenvetia.app.ScreenRunner.touch(choices.getChildAt(0));
            await(() -> ((LearnGroupClassChooseAdapter) choices.getAdapter()).getMode() == 1 && choices.getChildCount() > 0);
            com.zenvetia.app.ScreenRunner.touch(choices.getChildAt(0));
            assertTrue(picker.isFinishing());
            shadowOf(screen).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            assertTrue(shows(screen.findViewById(R.id.rl_subject), "科目1"));

            // the name was never filled in: nothing is sent
            while (shadowOf(screen).getNextStartedActivity() != null) ;
            com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.btn_submit));
            assertEquals("请填写小组名称", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());

            type(screen, R.id.rl_name, "经济法冲刺小组");
            assertTrue(shows(screen.findViewById(R.id.rl_name), "经济法冲刺小组"));
            type(screen, R.id.rl_desp, "每天一章经济法");
            assertTrue(shows(screen.findViewById(R.id.rl_desp), "每天一章经济法"));
            while (shadowOf(screen).getNextStartedActivity() != null) ;
            com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.btn_submit));
            Intent[] opened = new Intent[1];
            await(() -> (opened[0] = shadowOf(screen).getNextStartedActivity()) != null);
            assertNotNull(opened[0]);
            assertEquals(GroupDetailActivity.class.getName(), opened[0].getComponent().getClassName());
            Map<String, Object> group = Store.find(Store.list("study-groups"), "groupId", String.valueOf(opened[0].getIntExtra("EXTRA_GROUP_ID", 0)));
            assertEquals("经济法冲刺小组", group.get("groupName"));
            assertEquals("科目1", group.get("subjectName"));
            assertEquals("每天一章经济法", group.get("groupDesp"));
            assertTrue(screen.isFinishing());

            // without a new sign-in the creator is told of the group: the Message tab lists it by its name, and on its page
            // 解散群聊 asks to dissolve it, and 确定 does: it leaves the creator's groups and the subject's groups, and the creator is told
            int id = opened[0].getIntExtra("EXTRA_GROUP_ID", 0);
            androidx.fragment.app.Fragment tab = (androidx.fragment.app.Fragment) router.Router.getInstance().build("/message/HomeMessageFragment").navigation();
            Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get().getSupportFragmentManager()
                    .beginTransaction().add(android.R.id.content, tab).commitNow();
            com.zenvetia.message.ImTestSupport.await(() -> shows(tab.getView().findViewById(R.id.consult_session_swipe_list), "经济法冲刺小组"));
            GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, opened[0]).setup().get();
            com.zenvetia.message.ImTestSupport.await(() -> shows(page.findViewById(R.id.delete_btn), "解散群聊"));
            // the page told the creator the role the group gave them: a finger on the tab's row opens its chat, which reads 你在…中被设为群主
            RecyclerView sessions = tab.getView().findViewById(R.id.consult_session_swipe_list);
            while (shadowOf(app).getNextStartedActivity() != null) ;
            com.zenvetia.app.ScreenRunner.touch(sessions.findViewHolderForAdapterPosition(0).itemView);
            Intent[] chatOpened = new Intent[1];
            await(() -> (chatOpened[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv.class.getName(), chatOpened[0].getComponent().getClassName());
            Activity chat = com.zenvetia.message.ImTestSupport.open(com.zenvetia.message.ui.chat.sungroup.GroupChatActivityrv.class, chatOpened[0]);
            View chatScreen = chat.getWindow().getDecorView();
            com.zenvetia.message.ImTestSupport.await(() -> shows(chatScreen, "你在经济法冲刺小组中被设为群主"));
            assertTrue(shows(chatScreen, "你在经济法冲刺小组中被设为群主"));
            com.zenvetia.app.ScreenRunner.assertTextsApart(chatScreen);
            com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.delete_btn));
            View dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(shows(dialog, "解散后群成员将被移出，且无法恢复，确定解散该群吗？") && shows(dialog.findViewById(R.id.base_right_btn), "确定"));
            com.zenvetia.app.ScreenRunner.touch(dialog.findViewById(R.id.base_right_btn));
            com.zenvetia.message.ImTestSupport.await(() -> imserver.ImStore.groupName(id) == null);
            assertEquals("[]", imserver.ImStore.groupsJson(910007).toString());
            assertNull(Store.find(Store.list("study-groups"), "groupId", id));
            // the dissolve notice reached the creator: the group is kept dissolved (2) and the Message tab's chat reads 群已解散
            com.zenvetia.message.ImTestSupport.await(() -> shows(tab.getView(), "群已解散"));
            assertEquals(2, com.zenvetia.message.im.common.IMDBHelper.getSingleGroupFromDB(app, id).getGroupStatus());
        } finally {
            com.zenvetia.message.ImTestSupport.stopIm();
        }
    }

    /** A package without subjects leaves the picker empty; back lists the packages again, with the empty page gone. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void backFromAPackageWithoutSubjectsListsThePackagesAgain() throws Exception {
        StubServer.route("getPackageSubjectList", r -> r.integer("operateFlag", 1) == 1
                ? server.Reply.rs(Json.obj("packageList", Json.parse("""
                        [{"packageId":101,"secProjName":"会计从业资格"},{"packageId":102,"secProjName":"初级会计职称"}]""")))
                : server.Reply.rs(Json.obj("subjectList", Json.arr())));
        LearnGroupClassChooseActivity picker = Robolectric.buildActivity(LearnGroupClassChooseActivity.class).setup().get();
        RecyclerView choices = picker.findViewById(R.id.rv);
        await(() -> choices.getChildCount() == 2);
        com.zenvetia.app.ScreenRunner.touch(choices.getChildAt(1));
        await(() -> picker.findViewById(R.id.l_empty).getVisibility() == View.VISIBLE);

        com.zenvetia.app.ScreenRunner.touch(picker.findViewById(R.id.back));
        assertEquals(0, ((LearnGroupClassChooseAdapter) choices.getAdapter()).getMode());
        assertEquals(2, choices.getAdapter().getItemCount());
        assertEquals(View.GONE, picker.findViewById(R.id.l_empty).getVisibility());
    }

    private static org.robolectric.shadows.ShadowActivity.IntentForResult startedForResult(Activity screen) throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] next = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        // the router starts it from the main thread's queue; earlier plain starts (request code -1) are listed too
        await(() -> (next[0] = shadowOf(screen).getNextStartedActivityForResult()) != null && next[0].requestCode >= 0);
        return next[0];
    }

    /** Touches the create page's row, types text in the editor it opens, touches 提交 and hands the editor's result back. */
    private static void type(LearnGroupCreateActivity screen, int row, String text) throws Exception {
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(row));
        org.robolectric.shadows.ShadowActivity.IntentForResult edit = startedForResult(screen);
        Activity editor = Robolectric.buildActivity(Class.forName(edit.intent.getComponent().getClassName()).asSubclass(Activity.class), edit.intent).setup().get();
        ((android.widget.EditText) editor.findViewById(R.id.et_feed_back)).setText(text);
        com.zenvetia.app.ScreenRunner.touch(editor.findViewById(R.id.headerRightBtnTv));
        assertTrue(editor.isFinishing());
        shadowOf(screen).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    /** A study group's row opens that group's page, which shows its subject and its leader. */
    @Test
    public void aStudyGroupsRowOpensThatGroupsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the mine tab keeps it: a group not in the local groups is then asked of the backend
        UserPrefs.setUserStatusFlagB(app, true);
        LearnGroupJoinListActivity screen = Robolectric.buildActivity(LearnGroupJoinListActivity.class,
                new Intent(app, LearnGroupJoinListActivity.class).putExtra("subject", subject())).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv);
        await(() -> list.getAdapter().getItemCount() > 0);
        layOut(list);
        list.getChildAt(0).performClick();
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView subject = page.findViewById(R.id.m_subject_name);
        await(() -> "科目1".contentEquals(subject.getText()));
        assertEquals("科目1", subject.getText().toString());
        assertEquals("学员0002", ((TextView) page.findViewById(R.id.m_group_owner_name_tv)).getText().toString());
        // its bulletin row, follow button, coin unit and sign-in entry
        assertEquals("群公告 关注 学币 签到", ((TextView) page.findViewById(R.id.bulletin_tip_tv)).getText() + " " + ((TextView) page.findViewById(R.id.m_follow_btn)).getText()
                + " " + ((TextView) page.findViewById(R.id.m_sdy_tv)).getText() + " " + ((TextView) page.findViewById(R.id.group_detail_signin_text)).getText());
    }

    /** The leader renames the group on its page (on a phone's screen); the page opened again shows the new name. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aStudyGroupRenamedByItsLeaderIsKept() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SimpleImManager.getInstance().reset(); // the IM manager reads the leader's IM id anew
        SimpleImManager.getInstance().setAppContext(app);
        UserPrefs.setUserImId(app, "910007");
        UserPrefs.setUserStatusFlagB(app, true);
        Store.list("study-groups").add(Json.obj("groupId", 402, "groupName", "经济法冲刺小组", "subjectId", 101, "subjectName", "科目1",
                "creatorUserId", 10007, "creatorNickName", "学员0007", "memberSize", 1, "members", Json.arr(10007)));
        Intent open = new Intent(app, GroupDetailActivity.class).putExtra("EXTRA_GROUP_ID", 402);
        GroupDetailActivity page = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        await(() -> "科目1".contentEquals(((TextView) page.findViewById(R.id.m_subject_name)).getText()));
        // the leader's rows: the subject, and the description, which opens its editor
        assertTrue(shows(page.findViewById(R.id.team_group_subject_rl), "科目名称") && page.findViewById(R.id.team_group_subject_rl).isShown());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.team_group_desp_rl));
        assertEquals(TeamGroupEditUserInfoActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        View rename = page.findViewById(R.id.edit_group_name_btn);
        com.zenvetia.app.ScreenRunner.touch(rename);
        TeamGroupEditUserInfoActivity editor = Robolectric.buildActivity(TeamGroupEditUserInfoActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(editor);
        ((android.widget.EditText) editor.findViewById(R.id.et_feed_back)).setText("经济法冲刺二组");
        editor.getCustomActionBar().findViewById(R.id.headerRightBtnTv).performClick();
        await(editor::isFinishing);

        GroupDetailActivity again = Robolectric.buildActivity(GroupDetailActivity.class, open).setup().get();
        CollapsingToolbarLayout title = again.findViewById(R.id.toolbar_layout);
        await(() -> "经济法冲刺二组".contentEquals(String.valueOf(title.getTitle())));
        assertEquals("经济法冲刺二组", String.valueOf(title.getTitle()));
    }

    /** A student who has created a group is told so on the create page instead of creating another (the agreement and 创建学习小组 by touch). */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aStudentWithAGroupIsToldSoOnTheCreatePage() throws Exception {
        Store.list("study-groups").add(Json.obj("groupId", 402, "groupName", "经济法冲刺小组", "subjectId", 101, "subjectName", "科目1",
                "creatorUserId", 10007, "memberSize", 1, "members", Json.arr(10007)));
        LearnGroupCreatePermissionActivity screen = Robolectric.buildActivity(LearnGroupCreatePermissionActivity.class).setup().get();
        // the create button is clickable from the start (its click listener makes it so): wait for the answer itself
        await(() -> screen.findViewById(R.id.l_empty).getVisibility() == View.GONE);
        assertEquals(View.GONE, screen.findViewById(R.id.l_empty).getVisibility());
        // the agreement and the create button by touch, on a phone's screen
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.btn_agree));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.btn_learn_group_create));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "已创建小组"));
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
