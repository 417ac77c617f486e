/*
 * Follows the practice records: QuestionRecordActivity loads the terms of the first package, and a
 * tap on a subject opens RecordListActivity with the subject and package ids. On that page, a
 * submitted paper opens its result report and an unsubmitted one opens the homework screen.
 * StubServer answers the requests, and one test replaces the by-subject reply with its own route.
 * tap replays a finger's down and up at a view's centre, row flattens a bound row's text, and
 * findList locates the record list. Tests that open pages through the router first set the
 * router's static context field to the application.
 */
package com.zenvetia.course.newquestionlibrary.record;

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
import org.robolectric.shadows.ShadowDialog;

import android.content.Intent;

import server.Req;
import server.StubServer;

/** The practice-record page picks the student's first package and lists its terms with the subjects practised. */
@RunWith(RobolectricTestRunner.class)
public class PracticeRecordsTest {

    @Before
    public void setUp() throws Exception {
        // StubServer is started before and stopped after each test, and the requests checked here
        // are read from it.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Appends each TextView's text plus '|' in depth-first order. For a RecyclerView with an
     * adapter, it binds a fresh holder per position instead of walking laid-out children, so
     * nested lists that were never laid out are still read.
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
     * Creates and binds a new holder for one position and returns its texts joined by '|'. This
     * works whether or not that row is on screen. The created holder is never attached to the
     * list.
     */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        StringBuilder shown = new StringBuilder();
        texts(holder.itemView, shown);
        return shown.toString();
    }

    @Test
    public void firstPackageTermsWithTheirSubjects() throws InterruptedException {
        QuestionRecordActivity screen = Robolectric.buildActivity(QuestionRecordActivity.class).setup().get();
        // The list is found only once, right after setup, so it must already exist with its
        // adapter; only its items are awaited below.
        RecyclerView list = findList(screen.getWindow().getDecorView());
        // Up to 200 rounds, each a 50 ms sleep plus 100 ms of looper time, until the header row
        // and one term row are present.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50); // the stand-in answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // the records are asked for the first package the student holds
        Req asked = null;
        for (Req r : StubServer.requests()) {
            if (r.path.endsWith("exerciseRecord/queryStuPaperRecordInfo")) asked = r;
        }
        // integer("ordDetailId", 0) gives 0 when the request lacks the field, so a missing id
        // fails here.
        assertEquals(101, asked.integer("ordDetailId", 0));
        // a header with the packages, then the term with its subjects
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Item 0 is the packages header and item 1 the single term, so row(list, 1) reads the
        // term.
        assertEquals(2, adapter.getItemCount());
        String term = row(list, 1);
        assertTrue(term, term.contains("2026年10月") && term.contains("会计基础") && term.contains("经济法"));
    }

    /** A finger's tap at the middle of target, given to root (which holds it) as the screen gets it. */
    private static void tap(View root, View target) {
        // Starts at target's centre, then walks up to root, adding each view's left and top and
        // subtracting its parent's scroll, which yields the point in root's coordinates. For
        // example, a 200×60 target at left 30 inside a child at left 10, all unscrolled, gives x =
        // 100 + 30 + 10 = 140. root must be an ancestor of target; otherwise the walk runs out of
        // parents.
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        // A down at time 0 and an up 10 ms later at the same point make a tap rather than a long
        // press.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        // Runs the click work that the up event posted to the main looper.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aSubjectListsItsPapersAndASubmittedOneOpensItsReport() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The field is private and static, so it is made accessible and set with a null receiver.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        QuestionRecordActivity screen = Robolectric.buildActivity(QuestionRecordActivity.class).setup().get();
        RecyclerView list = findList(screen.getWindow().getDecorView());
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // a tap on the name of the term row's first subject opens its paper list
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView subjects = list.findViewHolderForAdapterPosition(1).itemView.findViewById(com.zenvetia.app.R.id.rv_record);
        // Child 0 of the nested subject list is its first laid-out row, that is, the term's first
        // subject.
        tap(list, subjects.getChildAt(0).findViewById(com.zenvetia.app.R.id.tv_name));
        Intent papers = shadowOf(app).getNextStartedActivity();
        assertEquals(RecordListActivity.class.getName(), papers.getComponent().getClassName());
        // The page receives the subject and the package as int extras, and both are checked so the
        // paper list is known to ask for the right subject.
        assertEquals(1011, papers.getIntExtra("subjectId", 0));
        assertEquals(101, papers.getIntExtra("ordDetailId", 0));

        RecordListActivity page = Robolectric.buildActivity(RecordListActivity.class, papers).setup().get();
        // PostRecyclerView wraps the real list, and getRefreshableView returns the inner
        // RecyclerView that holds the rows.
        RecyclerView rows = ((com.zenvetia.core.PostRecyclerView) page.findViewById(com.zenvetia.app.R.id.rv_record_list)).getRefreshableView();
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertEquals(2, rows.getAdapter().getItemCount()); // both papers; the last page drops the footer
        String first = row(rows, 0);
        assertTrue(first, first.contains("第一章 总论-1") && first.contains("2026-12-14"));
        // Every dialog shown so far, such as a loading dialog, must be dismissed once the papers
        // are in.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertTrue("left showing: " + d, !d.isShowing());
        // both papers show on a phone's screen: a finger on the second one's row opens the unsubmitted real exam
        shadowOf(Looper.getMainLooper()).idle();
        View second = rows.getLayoutManager().findViewByPosition(1);
        assertTrue("the second paper's row is not laid out", second != null);
        com.zenvetia.app.ScreenRunner.touch(second);
        assertEquals("com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // a submitted chapter exercise opens its report
        RecyclerView.ViewHolder paper = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(0));
        // Binds a fresh holder for row 0 and clicks its itemView directly; the click listener is
        // set during binding, so the laid-out row is not needed.
        rows.getAdapter().onBindViewHolder(paper, 0);
        paper.itemView.performClick();
        Intent report = null;
        // Each round drains all started intents and keeps the last one. The loop ends after the
        // first round that saw any intent, or after 100 rounds with report still null.
        for (int i = 0; i < 100 && report == null; i++) {
            Thread.sleep(20); // the stand-in and the router answer on their own threads
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) report = next;
        }
        assertEquals("com.zenvetia.course.newExamlibrary.questionResult.NewExamResultActivity", report.getComponent().getClassName());
        // The report must be for the submitted paper's own record.
        assertEquals(10111, report.getIntExtra("recordId", 0));
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void anUnsubmittedChapterExerciseOpensItsOwnRecord() throws Exception {
        // Replaces the by-subject reply with two chapter exercises: record 10121 with hasSubmit 0
        // first, then record 10111 with hasSubmit 1.
        StubServer.route("exerciseRecord/queryStuPaperRecordBySubject", r -> server.Reply.rs(server.Json.obj("total", 2, "pageSize", 20, "pageNo", 1,
                "recordList", server.Json.arr(server.Json.obj("recordType", "CHAPTER_EXERCISE", "recordId", 10121, "recordName", "第二章 会计要素",
                        "sequence", 1, "recordDate", "2026-12-15", "timeTakes", 300, "questionNum", 10, "hasSubmit", 0),
                        server.Json.obj("recordType", "CHAPTER_EXERCISE", "recordId", 10111, "recordName", "第一章 总论",
                        "sequence", 1, "recordDate", "2026-12-14", "timeTakes", 600, "questionNum", 10, "hasSubmit", 1)))));
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Opens the paper list directly, skipping the record screen, with the same package and
        // subject ids the earlier test saw as extras.
        RecordListActivity page = Robolectric.buildActivity(RecordListActivity.class, RecordListActivity.createIntent(app, "会计基础", 101, 1011)).setup().get();
        RecyclerView rows = ((com.zenvetia.core.PostRecyclerView) page.findViewById(com.zenvetia.app.R.id.rv_record_list)).getRefreshableView();
        for (int i = 0; i < 200 && rows.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        // Runs pending layout so row 0 exists as a view.
        shadowOf(Looper.getMainLooper()).idle();
        // a finger on the unfinished chapter exercise's row goes on with that very record
        View first = rows.getLayoutManager().findViewByPosition(0);
        assertTrue("the paper's row is not laid out", first != null);
        com.zenvetia.app.ScreenRunner.touch(first);
        Intent practice = shadowOf(app).getNextStartedActivity();
        assertEquals("com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity", practice.getComponent().getClassName());
        assertEquals("CHAPTER_EXERCISE", practice.getStringExtra("questionStatus"));
        // The unfinished row must continue record 10121, not start a new paper.
        assertEquals(10121, practice.getIntExtra("recordId", 0));
    }

    /**
     * Returns the first RecyclerView, depth-first, whose adapter is a QuestionRecordAdapter,
     * whether shown or not. Returns null if there is none.
     */
    private static RecyclerView findList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof QuestionRecordAdapter) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
