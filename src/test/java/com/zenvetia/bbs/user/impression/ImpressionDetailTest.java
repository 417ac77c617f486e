/*
 * Tests the impression detail screen against the stub server. Before each test, setUp puts one
 * impression by user 10091 at the head of the Store's impressions list, and tearDown removes that
 * same object. The first test walks the whole path from the teacher's list to the detail screen,
 * comments, and deletes. The other tests cover a non-author, a server failure on commenting, and a
 * praise that must still be shown when the impression is opened again. The router's static context
 * is reset before each test so that routed screens are recorded by the current test's application.
 */
package com.zenvetia.bbs.user.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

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
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Store;
import server.StubServer;

/**
 * The author of an impression opens it from the teacher's impression list, comments on it (the comment is
 * listed and counted) and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class ImpressionDetailTest {

    /**
     * The Store holds this same map, so the tests read server-side changes such as commentNumber
     * and praiseNumber straight from it.
     */
    private Map<String, Object> impression;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // The signed-in user 10091 is the impression's author, which is why the list's header
        // offers the posted impression and the detail screen offers delete.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10091");
        impression = Json.obj("id", Store.nextId(), "userId", 10091, "teacherId", "10092", "content", "板书清楚", "score", 9,
                "userNickname", "学员", "isVip", 0, "gradeCode", 1, "gradeName", "Lv1", "createTime", "2026-12-14 10:00:00",
                "praiseNumber", 0, "commentNumber", 0, "hasPraisedImpres", 0);
        // The impression goes in at index 0 so that it is the first impression the server returns.
        Store.list("impressions").add(0, impression);
    }

    @After
    public void tearDown() {
        // Removed by identity, so the other impressions in the shared Store are left alone.
        Store.list("impressions").remove(impression);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void authorCommentsAndDeletes() throws Exception {
        Intent list = new Intent(RuntimeEnvironment.getApplication(), ImpressionListActivity.class).putExtra("teacherId", 10092);
        ImpressionListActivity listActivity = Robolectric.buildActivity(ImpressionListActivity.class, list).setup().get();
        // The header's right-hand text turns to the posted-impression label once the list finds
        // that the current user has posted for this teacher.
        TextView posted = ReflectionHelpers.getField(listActivity, "HeaderRightView");
        await(() -> "已发表印象".contentEquals(posted.getText()));
        posted.performClick();
        Intent[] open = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so the first non-null result is
        // kept in the array and later polls stop asking.
        await(() -> open[0] != null || (open[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(ImpressionDetailActivity.class.getName(), open[0].getComponent().getClassName());

        ImpressionDetailActivity detail = Robolectric.buildActivity(ImpressionDetailActivity.class, open[0]).setup().get();
        // The content text sits in a private field of the detail screen's private header view, and
        // both are read by reflection.
        TextView content = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "headerView"), "content");
        await(() -> "板书清楚".contentEquals(content.getText()));
        assertEquals("板书清楚", content.getText().toString());

        detail.editText.setText("同感");
        detail.btnSend.performClick();
        // The comment rows belong to an adapter held by the screen's presenter rather than by the
        // activity.
        ImpressionDetailAdapter rows = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "presenter"), "adapter");
        await(() -> rows.getCount() == 1);
        assertEquals(1, rows.getCount());
        Map<String, Object> comment = Store.list("impressionComments").get(0);
        assertEquals("同感", comment.get("content"));
        assertEquals(10091, ((Number) comment.get("userId")).intValue());
        // The count rises from 0 to 1 on the shared map, which shows the server counted the
        // comment against this impression.
        assertEquals(1, ((Number) impression.get("commentNumber")).intValue());
        // The input is cleared only after the comment is taken, which the failure test below
        // relies on.
        assertEquals(0, detail.editText.length());

        // The delete action is the custom action bar's right-hand text, and it must be visible to
        // the author.
        TextView delete = detail.getCustomActionBar().findViewById(com.zenvetia.bbs.ViewIds.headerRightText);
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The latest dialog is the delete confirmation, and its positive button confirms the
        // deletion.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes after a successful delete, so waiting for isFinishing also waits for
        // the server's answer.
        await(detail::isFinishing);
        assertTrue(ShadowToast.showedToast("删除成功"));
        assertNull(Store.find(Store.list("impressions"), "id", impression.get("id")));
    }

    @Test
    public void othersCannotDeleteAndBlankCommentIsRefused() throws Exception {
        // User 10093 did not write the impression, so the author-only controls should stay away.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10093");
        // The detail screen is opened directly by id, with otherUserId set to 10091, the author.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImpressionDetailActivity.class)
                .putExtra("id", ((Number) impression.get("id")).intValue()).putExtra("otherUserId", 10091);
        ImpressionDetailActivity detail = Robolectric.buildActivity(ImpressionDetailActivity.class, intent).setup().get();
        TextView delete = detail.getCustomActionBar().findViewById(com.zenvetia.bbs.ViewIds.headerRightText);
        // The right-hand text may be hidden or used for something else; either way it must not
        // offer delete.
        assertTrue(delete.getVisibility() != View.VISIBLE || !"删除".contentEquals(delete.getText()));

        // Sending with empty input is refused on the spot, and no comment for this impression may
        // reach the Store.
        detail.btnSend.performClick();
        assertTrue(ShadowToast.showedToast("跟贴内容和图片不能全部为空"));
        assertTrue(Store.list("impressionComments").stream().noneMatch(c -> impression.get("id").equals(c.get("impressionId"))));
    }

    @Test
    public void aCommentTheServerFailsToTakeIsToldToTheUser() throws Exception {
        // Every comment request now gets an HTTP 500 with no body.
        StubServer.route("impression/createComByImpresId", r -> server.Reply.status(500, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImpressionDetailActivity.class)
                .putExtra("id", ((Number) impression.get("id")).intValue()).putExtra("otherUserId", 10091);
        ImpressionDetailActivity detail = Robolectric.buildActivity(ImpressionDetailActivity.class, intent).setup().get();
        detail.editText.setText("同感");
        detail.btnSend.performClick();
        await(() -> ShadowToast.showedToast("发送失败"));
        assertTrue(ShadowToast.showedToast("发送失败"));
        // The typed text stays in the box after the failure, so the user can send it again.
        assertEquals("同感", detail.editText.getText().toString());
    }

    @Test
    public void aPraiseIsKeptAndShownWhenTheImpressionOpensAgain() throws Exception {
        // A non-author praises the impression here.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10093");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImpressionDetailActivity.class)
                .putExtra("id", ((Number) impression.get("id")).intValue()).putExtra("otherUserId", 10091);
        ImpressionDetailActivity detail = Robolectric.buildActivity(ImpressionDetailActivity.class, intent).setup().get();
        Object header = ReflectionHelpers.getField(detail, "headerView");
        TextView content = ReflectionHelpers.getField(header, "content");
        await(() -> "板书清楚".contentEquals(content.getText()));
        ((View) ReflectionHelpers.getField(header, "shareImage")).performClick();
        // The server stores praiseNumber as an Integer, so the wait compares it with Integer 1.
        await(() -> Integer.valueOf(1).equals(impression.get("praiseNumber")));

        // A second screen built from the same intent has to load the count from the server, which
        // proves the praise was saved rather than only shown.
        ImpressionDetailActivity again = Robolectric.buildActivity(ImpressionDetailActivity.class, intent).setup().get();
        TextView count = ReflectionHelpers.getField(ReflectionHelpers.getField(again, "headerView"), "shareCount");
        await(() -> "1".contentEquals(count.getText()));
        assertEquals("1", count.getText().toString());
    }
}
