/*
 * Checks the mistakes home screen under Robolectric against StubServer: the list of this term's
 * classes, the practise-ways dialog that leads into the homework screen, and the 全部 entry that
 * opens the all-packages page with its tabs. Each test polls by sleeping briefly so replies from
 * other threads can land, then advancing the main looper, until the wanted view appears or the
 * tries run out. The helpers shown, texts and findList search or flatten the view tree for those
 * checks. One test puts the answered record into the static Store, and tearDown takes it out again
 * so later tests in the run don't count it.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Req;
import server.StubServer;

/** The mistakes page lists the student's classes of this term, each with its subjects and mistake counts. */
@RunWith(RobolectricTestRunner.class)
public class MistakesByClassTest {

    @Before
    public void setUp() throws Exception {
        // StubServer runs for each test, so that test's requests can be inspected and its replies
        // routed.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // Store is reached through a static call, so a record added here would outlive the test
        // unless it is removed before the server stops.
        server.Store.list("exam-records").remove(answered);
        StubServer.stop();
    }

    /** A handed-in paper with two single-choice questions answered wrong (B for A). */
    private final java.util.Map<String, Object> answered = server.Json.obj("recordId", 990701, "submitted", true, "questionList", server.Json.arr(
            wrong(990711, 1, "会计的基本职能是（ ）", "核算和监督", "预测和决策"),
            wrong(990712, 2, "下列各项中，属于流动资产的是（ ）", "库存现金", "固定资产")));

    /**
     * Builds one single-choice question that was answered wrong: option A is the right one
     * (correct 1) and option B was given (correct 0), with studentAnswer "B", correct 2 and
     * wrongQuestionFlag 1. For example, wrong(990711, 1, …) yields question 1 with its right and
     * given texts as options A and B.
     */
    private static java.util.Map<String, Object> wrong(int id, int sequence, String content, String right, String given) {
        return server.Json.obj("questionId", id, "sequence", sequence, "questionType", "SINGLE_CHOICE", "questionContent", content,
                "answer", "A", "questionAnswer", "A", "analysis", "", "studentAnswer", "B", "correct", 2, "wrongQuestionFlag", 1,
                "optionList", server.Json.arr(server.Json.obj("sequence", 1, "optionTitle", "A", "optionContent", right, "correct", 1),
                        server.Json.obj("sequence", 2, "optionTitle", "B", "optionContent", given, "correct", 0)),
                "score", 2.0, "canAnswer", 1, "canPhoto", 0, "favorite", 0, "favorQuestionFlag", 0, "mainNodeName", "会计基础",
                "subQuestion", server.Json.arr(), "blankList", server.Json.arr(), "scorePointList", server.Json.arr());
    }

    /**
     * Depth-first search for the first view with the id that is shown and has a height above zero.
     * The height check skips views that are not laid out yet, so the polling loops keep waiting
     * until the view is actually on screen. Returns null if no view matches.
     */
    private static View shown(View v, int id) {
        if (v.getId() == id && v.isShown() && v.getHeight() > 0) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** On a phone's screen: a subject's 错题练习 offers the ways to practise, each with its word; 顺序练习 opens the mistakes, and a finger answers the first with option A. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSubjectsMistakesArePractisedByTouch() throws Exception {
        // The record goes in before the activity is built, so the page's first load already
        // includes it.
        server.Store.list("exam-records").add(answered);
        org.robolectric.android.controller.ActivityController<HomeMistakeNCollectionActivity> controller =
                Robolectric.buildActivity(HomeMistakeNCollectionActivity.class).setup();
        View[] practise = new View[1];
        // The view is assigned inside the loop condition. After at most 100 rounds, each a 20 ms
        // sleep plus 100 ms of looper time, it holds either the found view or null.
        for (int i = 0; i < 100 && (practise[0] = shown(controller.get().getWindow().getDecorView(), com.zenvetia.course.R.id.mistake_course_exercise)) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // If polling ran out, practise[0] is null, and this line fails with a NullPointerException
        // rather than an assertion message.
        assertEquals("错题练习", ((TextView) practise[0]).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(practise[0]);
        // getLatestDialog is the dialog opened most recently, which should be the one the touch
        // just opened.
        android.app.Dialog ways = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(ways instanceof MistakeExerciseDialog && ways.isShowing());
        // each way reads its word over its bar
        StringBuilder words = new StringBuilder();
        texts(ways.getWindow().getDecorView(), words);
        // texts puts '|' after every TextView's text, so each word must end some TextView's text.
        // The whole flattened string is the failure message, so a failure shows what was on
        // screen.
        assertTrue(words.toString(), words.toString().contains("顺序练习|") && words.toString().contains("随机练习|") && words.toString().contains("查看解析|"));
        com.zenvetia.app.ScreenRunner.touch(ways.findViewById(com.zenvetia.course.R.id.order_practice_iv));
        android.content.Intent practice = null;
        // Drains the started intents and keeps the first one aimed at NewHomeworkActivity,
        // discarding any others. Idling between rounds lets posted work start the activity. If
        // nothing matches within 100 rounds, practice stays null.
        for (int i = 0; i < 100 && practice == null; i++) {
            android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent().getClassName().equals(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class.getName())) practice = next;
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("MISTAKE_EXERCISE", practice.getStringExtra("questionStatus"));
        org.robolectric.android.controller.ActivityController<com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity> paper =
                Robolectric.buildActivity(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class, practice).setup();
        com.zenvetia.course.newExamlibrary.homework.PaperPages.touchAwayTheGuide(paper.get());
        com.zenvetia.course.newExamlibrary.homework.PaperPages.answerWithOptionA(paper.get().findViewById(com.zenvetia.course.R.id.activity_new_homework_viewpager));
        // The opened page is torn down before the screen that opened it.
        paper.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    /** On a phone's screen: 全部 opens the mistakes of every package; its back arrow, title and the packages' tabs stand above the pages, a tab by touch shows its package and the back arrow closes the page. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void allPackagesMistakesAreReachedByTouch() throws Exception {
        org.robolectric.android.controller.ActivityController<HomeMistakeNCollectionActivity> controller =
                Robolectric.buildActivity(HomeMistakeNCollectionActivity.class).setup();
        View[] all = new View[1];
        for (int i = 0; i < 100 && (all[0] = shown(controller.get().getWindow().getDecorView(), com.zenvetia.course.R.id.all_txt)) == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        com.zenvetia.app.ScreenRunner.touch(all[0]);
        // Nothing is polled here: the start must already be recorded by the time the touch
        // returns.
        android.content.Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AllMistakeNCollectionActivity.class.getName(), opened.getComponent().getClassName());
        org.robolectric.android.controller.ActivityController<AllMistakeNCollectionActivity> page = Robolectric.buildActivity(AllMistakeNCollectionActivity.class, opened).setup();
        com.google.android.material.tabs.TabLayout tabs = page.get().findViewById(com.zenvetia.course.R.id.tab_layout);
        androidx.viewpager.widget.ViewPager pager = page.get().findViewById(com.zenvetia.course.R.id.all_data_viewpager);
        // Waits until the tab layout holds at least two tabs, that is, until the packages have
        // loaded.
        for (int i = 0; i < 100 && tabs.getTabCount() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals("全部错题", ((TextView) page.get().findViewById(com.zenvetia.course.R.id.title_txt)).getText().toString());
        // A TabLayout's child 0 is the strip that holds the tab views, so its child 1 is the
        // second tab. Touching it should move the pager to item 1 and select tab 1.
        com.zenvetia.app.ScreenRunner.touch(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(tabs.getTabAt(1).isSelected());
        com.zenvetia.app.ScreenRunner.touch(page.get().findViewById(com.zenvetia.course.R.id.btn_back));
        // The back arrow must call finish, which makes isFinishing true.
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        controller.pause().stop().destroy();
    }

    /**
     * Collects the text of every TextView under v in depth-first order, each followed by '|'. For
     * a RecyclerView with an adapter, it creates and binds a fresh holder for every position
     * instead of reading laid-out children, so rows that are off screen are counted too. A
     * RecyclerView without an adapter falls through to the ViewGroup branch. The raw Adapter is
     * what needs the unchecked suppression.
     */
    @SuppressWarnings("unchecked")
    private static void texts(View v, StringBuilder out) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            // nested lists are not laid out off screen: bind each of their rows
            RecyclerView.Adapter adapter = ((RecyclerView) v).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) v, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                texts(holder.itemView, out);
            }
        } else if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Returns the first RecyclerView, depth-first, whose adapter is a MistakeTitleContentAdapter
     * and which is shown; hidden lists with the same adapter are skipped. Returns null if there is
     * none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof MistakeTitleContentAdapter
                && v.isShown()) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void classesOfThisTermWithTheirSubjects() throws Exception {
        HomeMistakeNCollectionActivity screen = Robolectric.buildActivity(HomeMistakeNCollectionActivity.class).setup().get();
        RecyclerView list = null;
        // The list is searched again each round because it may be created or given its adapter
        // only after the load. Polling stops at three rows or after 60 rounds.
        for (int i = 0; i < 60 && (list == null || list.getAdapter().getItemCount() < 3); i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            list = findList(screen.getWindow().getDecorView());
        }
        // The loop keeps the last matching request, because each match overwrites asked. It stays
        // null if the subjects were never asked for.
        Req asked = null;
        for (Req r : StubServer.requests()) {
            if (r.path.endsWith("questionCollection/getQuestionCollectionCurrentTermSubject")) asked = r;
        }
        assertEquals("WRONG_QUESTION_EXERCISE", asked.str("type"));
        assertEquals(3, list.getAdapter().getItemCount());
        StringBuilder shown = new StringBuilder();
        // Rows are bound through texts, so their text is read even though the list is not laid
        // out.
        texts(list, shown);
        assertTrue(shown.toString(), shown.toString().contains("名称1") && shown.toString().contains("科目1"));
    }
}
