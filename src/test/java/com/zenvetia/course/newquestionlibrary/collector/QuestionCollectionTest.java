/*
 * Robolectric tests of QuestionCollectorActivity, QuestionCollectorDetailActivity and
 * CollectorListActivity, run against StubServer, whose data comes from the shared Store lists.
 * setUp starts the server, gives ARouter a context and adds one exam record and one favourite to
 * the Store. tearDown removes those same map instances along with the login preferences. Tests
 * sign in by writing a user id and login flags, open a screen either by route (capturing the
 * started intent) or directly, then poll with await until an adapter fills. They then check bound
 * rows, the intents that were started and the parameters the server logged.
 */
package com.zenvetia.course.newquestionlibrary.collector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Req;
import server.Store;
import server.StubServer;

/**
 * My collected questions, by package: the first package's terms list each subject with its count, a frozen package
 * shows the frozen notice; a subject opens its collected questions (wrong or favourite), newest first, with no loading
 * dialog left over them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionCollectionTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The three questions in this record are expected to split: 990611 and 990612 show up as
     * collected and 990613 does not. The field is kept so tearDown can remove this exact map
     * again.
     */
    private final Map<String, Object> record = Json.obj("recordId", 990601, "questionList", Json.arr(
            Json.obj("questionId", 990611, "questionType", "SINGLE_CHOICE", "questionContent", "会计的基本职能是（ ）", "correct", 2),
            Json.obj("questionId", 990612, "questionType", "JUDGE_CHOICE", "questionContent", "资产就是企业拥有的财产。", "correct", 1),
            Json.obj("questionId", 990613, "questionType", "SINGLE_CHOICE", "questionContent", "不在收藏也没做错", "correct", 1)));
    /**
     * Marks question 990612 as a favourite.
     */
    private final Map<String, Object> favorite = Json.obj("questionId", 990612, "type", "FAVORITE");

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // The Store lists are shared beyond this test, which is why tearDown removes these exact
        // objects again.
        Store.list("exam-records").add(record);
        Store.list("favorite-questions").add(favorite);
    }

    @After
    public void tearDown() {
        Store.list("exam-records").remove(record);
        Store.list("favorite-questions").remove(favorite);
        StubServer.stop();
        // Clears the sign-in that the tests write, so a later test starts signed out.
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("is_wx_login");
        AccountUtils.removeLoginStatus(app);
    }

    /**
     * Up to 1200 rounds, about a minute. Each round sleeps 50 ms and then advances the main
     * looper's clock by 50 ms, which also runs delayed posts that fall due within that time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Each poll drains every recorded start and keeps the last one whose component class matches,
     * discarding intents for other screens.
     */
    private Intent awaitStarted(Class<?> screen) throws InterruptedException {
        Intent[] found = new Intent[1];
        await(() -> {
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(next.getComponent().getClassName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Creates and binds a fresh holder outside the RecyclerView's layout, so any position can be
     * read and clicked even if it is not laid out. Its view is not attached, so it says nothing
     * about where the row sits on screen.
     */
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void withNoConnectionThePageSaysSo() throws Exception {
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        // With the server stopped, the request for packages fails.
        StubServer.stop(); // the packages cannot be fetched
        QuestionCollectorActivity activity = Robolectric.buildActivity(QuestionCollectorActivity.class).setup().get();
        ZenvetiaNoNetworkLayout empty = activity.findViewById(R.id.question_empty_view);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.no_network_tips), ((TextView) empty.findViewById(R.id.tv_no_network_tips)).getText().toString());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void subjectsOfAPackageThenTheCollectedQuestionsOfOne() throws Exception {
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        ARouter.getInstance().build("/course/QuestionCollectorActivity").navigation();
        QuestionCollectorActivity activity = Robolectric.buildActivity(QuestionCollectorActivity.class,
                awaitStarted(QuestionCollectorActivity.class)).setup().get();
        RecyclerView packages = activity.findViewById(R.id.question_package_list);
        RecyclerView courses = activity.findViewById(R.id.question_course_list);
        // The terms of the first package load without any click, so the course list filling up
        // signals that the page has finished loading.
        await(() -> courses.getAdapter().getItemCount() > 0);

        // Expects three packages and two terms in the first package.
        assertEquals(3, packages.getAdapter().getItemCount());
        assertEquals(2, courses.getAdapter().getItemCount());
        ViewGroup term = (ViewGroup) bound(courses, 0);
        assertEquals("2026年上半年", ((TextView) term.findViewById(R.id.collector_course_termname)).getText().toString());
        assertEquals(3, term.getChildCount());
        View subject = term.getChildAt(1);
        assertEquals("会计基础", ((TextView) subject.findViewById(R.id.collector_course_subjectname)).getText().toString());
        assertEquals("12", ((TextView) subject.findViewById(R.id.collector_course_number)).getText().toString());

        // the subject opens its collected questions: the wrong one and the favourite, not the third
        subject.performClick();
        // The subject row passes on the order detail id 101 and the subject id 201.
        Intent detail = awaitStarted(QuestionCollectorDetailActivity.class);
        assertEquals(101, detail.getIntExtra("ordDetailId", 0));
        assertEquals(201, detail.getIntExtra("subjectId", 0));
        QuestionCollectorDetailActivity screen = Robolectric.buildActivity(QuestionCollectorDetailActivity.class, detail).setup().get();
        PostRecyclerView list = screen.findViewById(R.id.col_detail_list_new);
        RecyclerView rows = list.getRefreshableView();
        // the two questions (the footer goes once every row fits on the screen)
        await(() -> ((CollectorListAdapter) rows.getAdapter()).getQuestionList() != null
                && ((CollectorListAdapter) rows.getAdapter()).getQuestionList().size() >= 2);
        Req asked = null;
        // The loop keeps the last matching request, so repeated loads are judged by the latest
        // one.
        for (Req r : StubServer.requests()) if (r.path.endsWith("questionCollection/queryQuestionCollectionByTime")) asked = r;
        assertEquals(201, asked.integer("subjectId", 0));
        // Defaulting to -1 means a missing collectionType fails the check instead of reading as 0.
        assertEquals(0, asked.integer("collectionType", -1));
        List<Integer> ids = new java.util.ArrayList<>();
        for (com.zenvetia.course.entity.CollectorListEntity.QuestionListEntity q : ((CollectorListAdapter) rows.getAdapter()).getQuestionList()) {
            ids.add(q.getQuestionId());
        }
        // The message prints the ids that were found if the check fails.
        assertTrue(ids.toString(), ids.contains(990611) && ids.contains(990612) && !ids.contains(990613));
        // The row is looked up by id so the check does not depend on the order in which the
        // adapter holds the questions.
        View first = bound(rows, ids.indexOf(990611));
        assertEquals(app.getString(R.string.question_type_signle_choice), ((TextView) first.findViewById(R.id.col_list_type)).getText().toString());
        // the day it was collected, and how often it was answered and answered wrong
        assertEquals(java.time.LocalDate.now().toString().replace('-', '.'), ((TextView) first.findViewById(R.id.col_list_time)).getText().toString());
        // The question was answered once and answered wrong once.
        assertEquals("本题作答1次,做错1次", ((TextView) first.findViewById(R.id.col_list_label1)).getText().toString());
        // The count on the screen must match the number of rows loaded.
        assertEquals(ids.size(), screen.getAllCount());
        // no loading dialog stays once the answers are in (the last one may close a little after the list fills)
        await(() -> {
            // Any dialog still showing fails this poll, and await tries again until none is left.
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return false;
            return true;
        });
        // both questions show on a phone's screen: a finger on the second one's row opens it
        shadowOf(Looper.getMainLooper()).idle();
        // Touching needs a laid-out view, so this uses the layout manager's view after an idle
        // instead of a bound copy.
        com.zenvetia.app.ScreenRunner.touch(rows.getLayoutManager().findViewByPosition(ids.indexOf(990612)).findViewById(R.id.col_list_time));
        awaitStarted(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class);

        // by chapter (分类) the page lists the chapters of the collected questions: a finger on the second one's row selects it
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(R.id.col_detail_classify));
        // The view is looked up again on each poll because the chapter list may only appear after
        // the touch.
        await(() -> {
            RecyclerView found = screen.findViewById(R.id.col_detail_list_classify_group);
            return found != null && found.getAdapter() != null && found.getAdapter().getItemCount() == 3;
        });
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chapters = screen.findViewById(R.id.col_detail_list_classify_group);
        View second = chapters.getLayoutManager().findViewByPosition(1);
        assertTrue("the second chapter is not laid out", second != null);
        com.zenvetia.app.ScreenRunner.touch(second);
        // A selected chapter's background becomes fully opaque white.
        assertEquals(0xFFFFFFFF, ((android.graphics.drawable.ColorDrawable) second.getBackground()).getColor());
        // its two sections are listed beside it: a finger on the second one's row opens its collected questions
        RecyclerView sections = screen.findViewById(R.id.col_detail_list_classify_child);
        await(() -> sections.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idle();
        View section = sections.getLayoutManager().findViewByPosition(1);
        assertTrue("the second section is not laid out", section != null);
        com.zenvetia.app.ScreenRunner.touch(section);
        // The section's name reaches the list screen as lastLevelNodeName.
        assertEquals("会计等式", awaitStarted(CollectorListActivity.class).getStringExtra("lastLevelNodeName"));

        // a frozen package asks nothing and says so
        bound(packages, 2).performClick();
        // A single idle runs the work posted by the click before the checks below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, courses.getAdapter().getItemCount());
        ZenvetiaNoNetworkLayout empty = activity.findViewById(R.id.question_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals(View.GONE, courses.getVisibility());
    }

    /** The 40th wrongly answered question of a section opens with the first two pages of 20 asked for, not three. */
    @Test
    public void theFortiethQuestionOfASectionOpensOnItsOwnPage() throws Exception {
        // Forty questions with ids 990700 to 990739, titled 第1题 to 第40题.
        UserPrefs.setUserId(app, "7311");
        List<Object> questions = new java.util.ArrayList<>();
        for (int i = 0; i < 40; i++) {
            questions.add(Json.obj("questionId", 990700 + i, "questionType", "SINGLE_CHOICE", "questionContent", "第" + (i + 1) + "题", "correct", 2));
        }
        Map<String, Object> wrongs = Json.obj("recordId", 990602, "questionList", questions);
        Store.list("exam-records").add(wrongs);
        // The finally block removes the forty-question record even if an assertion fails, so other
        // tests do not see it.
        try {
            CollectorListActivity screen = Robolectric.buildActivity(CollectorListActivity.class,
                    CollectorListActivity.newIntent(app, 101, 201, 3101, "会计等式", 1, 0)).setup().get();
            RecyclerView rows = ((PostRecyclerView) screen.findViewById(R.id.col_detail_list_new)).getRefreshableView();
            await(() -> ((CollectorListAdapter) rows.getAdapter()).getQuestionList() != null
                    && ((CollectorListAdapter) rows.getAdapter()).getQuestionList().size() >= 40);
            // Position 39 is the fortieth question.
            bound(rows, 39).findViewById(R.id.col_list_time).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // With pages of 20, index 39 falls on the second page (39 / 20 = 1 in integer
            // division), and 1 is the value expected in the times extra.
            assertEquals(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class.getName(), opened.getComponent().getClassName());
            // one page after the first
            assertEquals(1, opened.getIntExtra("times", -1));
        } finally {
            // Removes the same map instance that was added above.
            Store.list("exam-records").remove(wrongs);
        }
    }
}
