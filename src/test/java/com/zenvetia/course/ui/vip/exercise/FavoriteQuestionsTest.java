/*
 * Tests the favourites screen against the stub server. setUp answers the favourite list with one
 * single-choice question and stores subject id 7 and a favourite count of 1 in shared preferences;
 * tearDown removes both. The tests build FavoriteActivity and poll with real sleeps and virtual
 * main-looper time until the list fills. They check the subject sent in the request, that a
 * removed question stays gone on a new screen, and that the type popup shows per-type counts and
 * asks for the picked type. Two tests restart the server to use its own favourites and raise the
 * stored count to 3.
 */
package com.zenvetia.course.ui.vip.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.resources.ViewIds;
import server.Json;
import server.Reply;
import server.Req;
import server.StubServer;

/** The favourites page lists the subject's collected questions; a question taken off the list stays off. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteQuestionsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The listing answers with exactly one question, which the first test expects as one row.
        StubServer.route("mobile_uc/my_tiku/retrieveFavoriteQuestionList.action", r -> Reply.rs(Json.obj("totalNum", 1,
                "questionList", Json.arr(Json.obj("userQuestionId", 501, "questionId", 301, "favoriteId", 61, "isFavorite", 1,
                        "questionType", "SINGLE_CHOICE", "title", "会计主体是指?", "resultContent", "71,",
                        "optionList", Json.arr(Json.obj("id", 71, "optioncolContent", "企业")))))));
        // Stored before the screen is built; the request must carry this 7 as its subjectId.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt(PrefKeys.subjectIdKey, 7);
        // The stored favourite count starts at 1, matching the single question answered.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt(PrefKeys.favoriteNumKey, 1);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // unset, as before the test (their readers default the subject to 0 or -1, the count to 0)
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove(PrefKeys.subjectIdKey);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove(PrefKeys.favoriteNumKey);
    }

    @Test
    public void listsTheSubjectsFavourites() throws Exception {
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.list);
        // Up to 200 rounds of 50 ms real sleep and 100 ms of main-looper time. It ends silently on
        // timeout, and the assertions below check the outcome.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Req asked = null;
        // Keeps the last listing request seen, so the assertion checks the most recent one.
        for (Req r : StubServer.requests()) if (r.path.endsWith("retrieveFavoriteQuestionList.action")) asked = r;
        assertEquals("7", asked.str("subjectId"));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    private static RecyclerView open() throws InterruptedException {
        // Each call builds a new activity, so a second call reloads the list from the server.
        RecyclerView list = Robolectric.buildActivity(FavoriteActivity.class).setup().get().findViewById(ViewIds.list);
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return list;
    }

    @Test
    public void aQuestionTakenOffStaysOff() throws Exception {
        // the stand-in's own answers instead of this class's; the subject page keeps the count of the three collected
        StubServer.stop();
        StubServer.start(0);
        // The stored count is raised to 3 to match the three questions the server holds here.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt(PrefKeys.favoriteNumKey, 3);
        RecyclerView list = open();
        assertEquals(3, list.getAdapter().getItemCount());
        // Measuring and laying the list out at 1080 by 1920 pixels creates its holders, which
        // findViewHolderForAdapterPosition needs.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((FavoriteAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0)).cancelView.performClick();
        // Waits for the delete request to reach the server before the list is reopened.
        for (int i = 0; i < 200 && StubServer.requests().stream().noneMatch(r -> r.path.endsWith("deleteQuestionsFromFavoriteList.action")); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A new screen must list 2 of the 3, so the removal held beyond the first screen.
        assertEquals(2, open().getAdapter().getItemCount());
    }

    @Test
    public void theTypesCountTheCollectedQuestionsAndPickThem() throws Exception {
        // the stand-in's own answers instead of this class's: one collected question of each type
        StubServer.stop();
        StubServer.start(0);
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).putInt(PrefKeys.favoriteNumKey, 3);
        FavoriteActivity screen = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.list);
        screen.findViewById(ViewIds.iv_label).performClick();
        // The popup is reached through its private field, polled until the label click has created
        // it.
        Field popup = FavoriteActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        for (int i = 0; i < 200 && popup.get(screen) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        GridView types = ((PopupWindow) popup.get(screen)).getContentView().findViewById(ViewIds.gridView_popup);
        // Four type entries are offered. Position 2 shows one collected multiple-choice question,
        // the "(1)" in its label.
        assertEquals(4, types.getAdapter().getCount());
        assertEquals("多选 (1)", ((TextView) types.getAdapter().getView(2, null, types)).getText().toString());
        // Clicking position 2 filters the list by that type.
        types.performItemClick(types.getAdapter().getView(2, null, types), 2, 0);
        Req asked = null;
        // Polls until a listing request asked for MULTI_CHOICE and the list has been reduced to
        // its single question.
        for (int i = 0; i < 200 && (asked == null || list.getAdapter().getItemCount() != 1); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (Req r : StubServer.requests()) if (r.path.endsWith("retrieveFavoriteQuestionList.action") && r.str("questionType").equals("MULTI_CHOICE")) asked = r;
        }
        assertNotNull(asked);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
