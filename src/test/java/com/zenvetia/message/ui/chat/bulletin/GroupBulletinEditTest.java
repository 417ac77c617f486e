/*
 * Drives the group announcement screens under Robolectric against a stub server and an in-process
 * IM client. One test logs in as the group's creator and goes from the group page through the
 * announcements page to the editor. It publishes a text and checks that the stub's store keeps it
 * and that the reopened page lists it. The other logs in as a member and opens the announcements
 * page straight away with an announcement already on the stub. The find, shows and next helpers
 * search a screen's view tree by text and pick up the screen a click has started.
 */
package com.zenvetia.message.ui.chat.bulletin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.zenvetia.message.ImTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsanor.internal.imsdk.imservice.event.LoginEvent;
import com.melsanor.internal.imsdk.imservice.manager.IMLoginManager;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.group.GroupDetailActivity;
import com.zenvetia.message.ui.groupnotice.GroupNoticeActivity;
import com.zenvetia.message.ImTestSupport;

import imserver.ImServer;
import imserver.ImStore;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/**
 * The owner of a group writes its announcement from the group page (announcements page, then the editor); the IM
 * server keeps it, and the group page opened again lists it on its announcements page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class GroupBulletinEditTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test; each test then starts its own IM client and logs in as the user
        // it needs.
        StubServer.start(0);
    }

    @After
    public void tearDown() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Clears the stored "userIMId" entry, so a later test does not start with this test's IM
        // id.
        SharedPrefsHelper.getInstance(app).remove("userIMId");
        ImTestSupport.stopIm(); // it also ends the screens opened, which the IM client would go on feeding
    }

    /**
     * Depth-first search for the first TextView, Button included, whose text equals the given one.
     * Visibility is not checked, so a hidden view can match. The result is null when nothing
     * matches, and a caller's performClick on it then throws.
     */
    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen the last one started, by its class. */
    private static <T extends Activity> T next(Activity from, Class<T> screen) throws InterruptedException {
        // One-element array, because a lambda cannot assign a local variable.
        Intent[] opened = new Intent[1];
        // getNextStartedActivity takes the intent off the queue, so the first check keeps the one
        // already found instead of polling again.
        await(() -> opened[0] != null || (opened[0] = shadowOf(from).getNextStartedActivity()) != null);
        // A screen other than the expected one fails here, before it is built.
        assertEquals(screen.getName(), opened[0].getComponent().getClassName());
        return ImTestSupport.open(screen, opened[0]);
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theOwnersAnnouncementIsKeptAndListedFromTheGroupPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        // The creator id set on the group below is also 101, which makes this user the group's
        // owner.
        IMLoginManager.instance().login("101", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "101");
        SimpleImManager.getInstance().setAppContext(app);
        // Puts the group on the IM stub; the entity built next is the client-side copy of the same
        // group 401.
        ImStore.addGroup(401, "会计基础互助群", 101, 102);
        GroupEntity group = new GroupEntity();
        group.setGroupId(401);
        group.setGroupName("会计基础互助群");
        group.setCreatorImId(101);
        group.setGroupStatus(1);
        IMDBHelper.saveGroupInfo(app, group);
        // the client's database outlives a test: no announcement of the group kept from an earlier one
        GroupBulletinEntity kept = IMDBHelper.getAnnouncementFromDB(app, 401);
        if (kept != null) IMDBHelper.removeGroupAnnouncement(app, kept);

        // The group page finds the group by the id passed under "EXTRA_GROUP_ID".
        GroupDetailActivity page = ImTestSupport.open(GroupDetailActivity.class,
                new Intent(app, GroupDetailActivity.class).putExtra("EXTRA_GROUP_ID", 401));
        assertTrue(shows(page.findViewById(R.id.group_bulletin_rl), "群公告"));
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.group_bulletin_rl));
        GroupNoticeActivity notices = next(page, GroupNoticeActivity.class);
        // The stale-record cleanup above is what makes the empty-page text a reliable check.
        assertTrue(shows(notices.getWindow().getDecorView(), "暂无公告"));
        find(notices.getWindow().getDecorView(), "发布公告").performClick();
        BulletinEditActivity edit = next(notices, BulletinEditActivity.class);
        assertTrue(shows(edit.getWindow().getDecorView(), "清空"));
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(edit);
        ((EditText) edit.findViewById(R.id.m_edit_bulletin)).setText("周六上午十点答疑");
        find(edit.getWindow().getDecorView(), "发布").performClick();
        // The latest dialog is taken to be the confirmation raised by 发布.
        Dialog confirm = ShadowDialog.getLatestDialog();
        find(confirm.getWindow().getDecorView(), "确定").performClick();

        // Success is shown only as a toast, so the test waits for it before reading the stub's
        // store.
        await(() -> ShadowToast.showedToast("发送公告成功"));
        assertEquals("周六上午十点答疑", ImStore.announcements(401).get(0).text);
        // After publishing, the editor starts the group page again, and the test follows that
        // screen.
        GroupDetailActivity again = next(edit, GroupDetailActivity.class);
        com.zenvetia.app.ScreenRunner.touch(again.findViewById(R.id.group_bulletin_rl));
        GroupNoticeActivity listed = next(again, GroupNoticeActivity.class);
        // The list fills in asynchronously, so the test polls for the published text.
        await(() -> find(listed.getWindow().getDecorView(), "周六上午十点答疑") != null);
    }

    /**
     * Like find, but it needs isShown, so the view and all its ancestors must be visible.
     * Non-group views run the loop zero times because of the instanceof check in its condition.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A member, not the group's manager, sees the announcement alone: no empty-page words and no create button under it. */
    @Test
    public void aMemberSeesTheAnnouncementAlone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImTestSupport.startIm();
        // The creator set below is 101, so logged-in user 102 is a plain member.
        IMLoginManager.instance().login("102", "{}");
        await(() -> IMLoginManager.instance().getLoginStatus() == LoginEvent.LOGIN_OK);
        UserPrefs.setUserImId(app, "102");
        SimpleImManager.getInstance().setAppContext(app);
        ImStore.addGroup(403, "会计基础互助群", 101, 102);
        // The stub holds the announcement posted by 101 under the name 学员1, which the row checks
        // below expect.
        ImStore.announce(403, 101, "学员1", "周六上午十点答疑");
        // Neither entity is saved to the database; both travel in the intent built by newIntent.
        GroupEntity group = new GroupEntity();
        group.setGroupId(403);
        group.setGroupName("会计基础互助群");
        group.setCreatorImId(101);
        group.setGroupStatus(1);
        GroupBulletinEntity bulletin = new GroupBulletinEntity();
        bulletin.setGroupId(403);
        bulletin.setUpdateId(101);
        bulletin.setContent("周六上午十点答疑");

        // opened as the group page opens it for a member
        GroupNoticeActivity notices = ImTestSupport.open(GroupNoticeActivity.class,
                GroupNoticeActivity.newIntent(app, 403, false, group, bulletin));
        View screen = notices.getWindow().getDecorView();
        // The text arrives asynchronously, so the test waits before the negative checks that
        // follow.
        await(() -> shows(screen, "周六上午十点答疑"));
        assertFalse(shows(screen, notices.getString(R.string.label_no_bulletin)));
        assertFalse(shows(screen, notices.getString(R.string.label_1)));
        assertFalse(shows(screen, notices.getString(R.string.label_create_bulletin)));
        // the row shows who posted it under the name, and its text under the content
        assertEquals("学员1", ((TextView) screen.findViewById(R.id.tv_name_item_group_notice)).getText().toString());
        assertEquals("周六上午十点答疑", ((TextView) screen.findViewById(R.id.tv_content_item_group_notice)).getText().toString());
    }
}
