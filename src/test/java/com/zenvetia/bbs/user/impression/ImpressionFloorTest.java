/*
 * Tests the floor page for one comment on an impression. setUp stores an impression by user 10094
 * and one comment on it by user 10095, who is signed in as well. So the current user is the
 * comment's author but not the impression's author. The first test goes from the detail screen to
 * the floor page, replies, and deletes the comment. The second seeds a reply and deletes it from
 * the floor page, checking that the request names the reply's id. The helpers startedFloor and
 * replies pick the floor intent and the reply rows out of what the screens produce.
 */
package com.zenvetia.bbs.user.impression;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.zenvetia.core.greendao.entity.FloorReplyEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Req;
import server.Store;
import server.StubServer;

/**
 * A comment on an impression opens its floor page from the impression detail; a reply there is listed under
 * the comment, and the comment's author deletes the comment; the author of a reply deletes that reply.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class ImpressionFloorTest {

    /**
     * Both maps are the very objects held in the Store, so the server's changes, such as
     * commentNumber, can be read from them.
     */
    private Map<String, Object> impression;
    private Map<String, Object> comment;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Points the router's static context at this test's Application so that floor starts are
        // recorded where startedFloor looks.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10095");
        // commentNumber starts at 1 to count the seeded comment; the first test expects 0 after it
        // is deleted.
        impression = Json.obj("id", Store.nextId(), "userId", 10094, "teacherId", "10092", "content", "作业批改认真", "score", 8,
                "userNickname", "学员", "isVip", 0, "gradeCode", 1, "gradeName", "Lv1", "createTime", "2026-12-14 10:00:00",
                "praiseNumber", 0, "commentNumber", 1, "hasPraisedImpres", 0);
        // Both lists start empty; the reply test adds a reply to commentSlaveList before opening
        // the floor.
        comment = Json.obj("id", Store.nextId(), "impressionId", impression.get("id"), "userId", 10095, "userNickname", "评论者",
                "content", "我也觉得", "createTime", "2026-12-14 10:00:00", "praiseCount", 0, "hasPraisedComment", 0, "isVip", 0,
                "gradeCode", 1, "commentLinkList", new ArrayList<>(), "commentSlaveList", new ArrayList<>());
        Store.list("impressions").add(0, impression);
        Store.list("impressionComments").add(0, comment);
    }

    @After
    public void tearDown() {
        Store.list("impressions").remove(impression);
        Store.list("impressionComments").remove(comment);
        // The first test signs the user in to reply, so the flag is reset here along with the user
        // id.
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), false);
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
    public void replyIsListedAndAuthorDeletesTheComment() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImpressionDetailActivity.class)
                .putExtra("id", ((Number) impression.get("id")).intValue()).putExtra("otherUserId", 10094);
        ImpressionDetailActivity detail = Robolectric.buildActivity(ImpressionDetailActivity.class, open).setup().get();
        ImpressionDetailAdapter rows = ReflectionHelpers.getField(ReflectionHelpers.getField(detail, "presenter"), "adapter");
        // The single row is the seeded comment.
        await(() -> rows.getCount() == 1);
        // Getting the row's view with a throwaway parent and clicking it starts the floor page,
        // just as a tap on the list would.
        rows.getView(0, null, new FrameLayout(detail)).performClick();
        Intent[] floorIntent = new Intent[1];
        // The intent is kept in the array once found; startedFloor removes the intents it reads,
        // so asking again would lose it.
        await(() -> floorIntent[0] != null || (floorIntent[0] = startedFloor()) != null);
        assertEquals(ImpressionFloorActivity.class.getName(), floorIntent[0].getComponent().getClassName());

        ImpressionFloorActivity floor = Robolectric.buildActivity(ImpressionFloorActivity.class, floorIntent[0]).setup().get();
        ImpressionHeaderView header = ReflectionHelpers.getField(floor, "headerView");
        // The floor's header shows the comment's own text, loaded from the server.
        await(() -> "我也觉得".contentEquals(header.tvContent.getText()));
        assertEquals("我也觉得", header.tvContent.getText().toString());

        // replying needs a signed-in user
        UserPrefs.setLoggedIn(RuntimeEnvironment.getApplication(), true);
        floor.editText.setText("谢谢");
        floor.btnSend.performClick();
        // The pull-to-refresh wrapper holds a plain ListView, which is the view whose adapter has
        // the rows.
        ListView list = floor.listView.getRefreshableView();
        // The wait counts only reply entities, since the list also has rows of other kinds.
        await(() -> replies(list).size() == 1);
        assertEquals("谢谢", replies(list).get(0).getContent());
        // The input is cleared once the reply is taken.
        assertEquals(0, floor.editText.length());

        TextView delete = floor.getCustomActionBar().findViewById(com.zenvetia.bbs.ViewIds.headerRightText);
        // The delete action is visible because the signed-in user wrote the comment.
        assertEquals(View.VISIBLE, delete.getVisibility());
        delete.performClick();
        // The confirmation is a custom dialog whose private binding has the confirm button as
        // rightBtn.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.zenvetia.core.databinding.DialogBaseBinding) ReflectionHelpers.getField(confirm, "binding")).rightBtn.performClick();
        // The floor page closes after the comment is deleted.
        await(floor::isFinishing);
        assertTrue(ShadowToast.showedToast("评论删除成功"));
        assertNull(Store.find(Store.list("impressionComments"), "id", comment.get("id")));
        // The count on the shared impression map falls from the seeded 1 to 0.
        assertEquals(0, ((Number) impression.get("commentNumber")).intValue());
    }

    @Test
    public void authorDeletesOwnReplyByItsId() throws Exception {
        // The reply gets its own id from the Store so the test can check that the delete request
        // names the reply, not the comment.
        int replyId = Store.nextId();
        ((List<Object>) comment.get("commentSlaveList")).add(Json.obj("id", replyId, "content", "谢谢", "userId", 10095,
                "userNickname", "评论者", "replyToUserId", 0));
        // Opens the floor page straight from the comment's id, skipping the detail screen.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ImpressionFloorActivity.class)
                .putExtra("postSlaveId", ((Number) comment.get("id")).intValue()).putExtra("otherUserId", 10094);
        ImpressionFloorActivity floor = Robolectric.buildActivity(ImpressionFloorActivity.class, open).setup().get();
        ListView list = floor.listView.getRefreshableView();
        await(() -> replies(list).size() == 1);
        // Reply rows come after rows of other kinds, so the index of the first reply row is
        // searched for rather than assumed.
        int row = 0;
        while (!(list.getAdapter().getItem(row) instanceof FloorReplyEntity)) row++;
        // Clicking a reply the user wrote opens the delete confirmation.
        list.getAdapter().getView(row, null, list).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((com.zenvetia.core.databinding.DialogBaseBinding) ReflectionHelpers.getField(confirm, "binding")).rightBtn.performClick();
        // The delete request is looked for in the server's request log, and the wait also requires
        // the success toast.
        Req[] sent = new Req[1];
        await(() -> (sent[0] = StubServer.requests().stream().filter(r -> r.path.endsWith("impression/deleteComSlaveByComtId"))
                .findFirst().orElse(null)) != null && ShadowToast.showedToast("删除成功"));
        // The id parameter must be the reply's id, with 0 returned if it is missing.
        assertEquals(replyId, sent[0].integer("id", 0));

        // A fresh screen built from the same intent still shows the comment in its header but no
        // replies, which proves the server dropped the reply.
        ImpressionFloorActivity reopened = Robolectric.buildActivity(ImpressionFloorActivity.class, open).setup().get();
        ImpressionHeaderView header = ReflectionHelpers.getField(reopened, "headerView");
        await(() -> "我也觉得".contentEquals(header.tvContent.getText()));
        assertEquals("我也觉得", header.tvContent.getText().toString());
        assertTrue(replies(reopened.listView.getRefreshableView()).isEmpty());
    }

    /** The floor page among the screens started so far (a logged-in start also opens others). */
    private static Intent startedFloor() {
        // Each call takes one intent off the application's started-activity queue, so any
        // non-floor screens are dropped; null means the queue is empty for now and await polls
        // again.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (ImpressionFloorActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    /**
     * Keeps only the rows that are reply entities, skipping rows of other kinds; with no adapter
     * yet it returns an empty list.
     */
    private static List<FloorReplyEntity> replies(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<FloorReplyEntity> out = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof FloorReplyEntity) out.add((FloorReplyEntity) adapter.getItem(i));
        }
        return out;
    }
}
