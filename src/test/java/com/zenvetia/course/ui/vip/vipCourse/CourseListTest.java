/*
 * Robolectric tests for the course list screen and a subject's lesson screen, each run against the
 * stub server, which is started before each test and stopped after it. A test either routes an
 * endpoint to a canned reply or stores an order for a student id and marks it paid. It then builds
 * the activity and polls with await until the server has seen the request or the screen shows the
 * expected text. Tests that set a student id remove it afterwards. The helpers texts and shownText
 * walk the view tree, so assertions read what a row or page displays.
 */
package com.zenvetia.course.ui.vip.vipCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Req;
import server.Reply;
import server.StubServer;

/** The course list shows the user's package and asks for that package's subjects, shown on one page when it has no exam plan. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Each round runs the main looper's posted work, where replies from the server's threads land,
     * then sleeps so those threads can progress. There are at most 2400 rounds of 25 ms, about a
     * minute of sleeping. The final assert makes a timeout fail the test instead of returning
     * quietly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void packageAndItsSubjects() throws Exception {
        // The reply has no exam plan (packageHasExamPlan 0) and a pass count of 1 of 2, so the
        // screen should show "已通过科目1/2个" on a single pager page.
        StubServer.route("lessonUpgrade/getSubjectsByOrdDetailId", r -> Reply.rs(Json.obj(
                "passSubjectCount", 1, "totalSubjectCount", 2, "packageHasExamPlan", 0, "studySchedule", "50%",
                "totalLessonCountNoExamPlan", 10, "startedLessonCountNoExamPlan", 4, "attendLessonCountNoExamPlan", 3,
                "termSubject", Json.arr(),
                "subjectList", Json.arr(
                        Json.obj("subjectId", 301, "subjectName", "中级财务会计", "subjectStatus", 3, "score", 75.0),
                        Json.obj("subjectId", 302, "subjectName", "审计学", "subjectStatus", 0)))));
        // the student's paid package
        com.zenvetia.core.utils.UserPrefs.setUserId(org.robolectric.RuntimeEnvironment.getApplication(), "7305");
        // The order is stored unpaid and then marked paid. Its orderDetailId 5001 is the value the
        // subjects request is later expected to carry as packageId.
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7305", "stuId", "7305", "itemTitle", "会计学本科", "paymentStatus", "UNPAID", "orderDetailId", 5001));
        StubServer.markPaid("ZO7305");
        NewCourseListActivity screen = Robolectric.buildActivity(NewCourseListActivity.class).setup().get();
        // The request is awaited first, so the body checked below exists when it is looked up.
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("getSubjectsByOrdDetailId")));
        // The student id is removed once the request has gone out, as the other tests do in their
        // finally blocks.
        com.zenvetia.core.utils.SharedPrefsHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).remove("userId");
        Req asked = StubServer.requests().stream().filter(q -> q.path.endsWith("getSubjectsByOrdDetailId")).findFirst().get();
        // The second check is the strict one: packageId must be sent as the JSON string "5001",
        // not as a number.
        assertTrue(asked.body, asked.body.contains("5001") && asked.body.contains("\"packageId\":\"5001\""));
        TextView pass = screen.findViewById(R.id.tv_pass_count);
        // The pass count is written when the reply is handled on the main thread, so it is awaited
        // rather than read at once.
        await(() -> pass.getText().toString().equals("已通过科目1/2个"));
        assertEquals("会计学本科", ((TextView) screen.findViewById(R.id.tv_current_package)).getText().toString());
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.vp_course_pager)).getAdapter().getCount());
    }
    /** A package whose subjects come back without their result shows the no-data view. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPackageAnsweredWithoutItsSubjectsShowsNoData() throws Exception {
        // The subjects endpoint answers with a null result, which the screen is expected to meet
        // with its no-data view.
        StubServer.route("lessonUpgrade/getSubjectsByOrdDetailId", r -> Reply.rs(null));
        com.zenvetia.core.utils.UserPrefs.setUserId(org.robolectric.RuntimeEnvironment.getApplication(), "7306");
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7306", "stuId", "7306", "itemTitle", "会计学本科", "paymentStatus", "UNPAID", "orderDetailId", 5002));
        StubServer.markPaid("ZO7306");
        // The finally block removes the student id even when await's assertion fails.
        try {
            NewCourseListActivity screen = Robolectric.buildActivity(NewCourseListActivity.class).setup().get();
            View empty = screen.findViewById(R.id.layout_empty_below);
            // The one-argument texts only collects shown views, so "暂无数据" has to be visible, not
            // merely present in the layout.
            await(() -> empty.isShown() && texts(empty).contains("暂无数据|"));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).remove("userId");
        }
    }

    /** The texts of a screen's views that are shown, or (shownOnly false) of a row bound apart from its list. */
    private static String texts(View v, boolean shownOnly) {
        // Each text is followed by '|' so assertions can match whole labels. View.isShown is false
        // for a view with no parent chain up to a window, which is why rows bound apart from their
        // list need shownOnly false.
        if (v instanceof TextView) return !shownOnly || v.isShown() ? ((TextView) v).getText() + "|" : "";
        StringBuilder out = new StringBuilder();
        // The instanceof test sits in the loop condition, so a view that is neither a TextView nor
        // a ViewGroup contributes an empty string.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            out.append(texts(((android.view.ViewGroup) v).getChildAt(i), shownOnly));
        }
        return out.toString();
    }

    private static String texts(View v) {
        return texts(v, true);
    }

    /**
     * Depth-first search for the first shown TextView whose text equals the given string exactly.
     * contentEquals compares the characters of any CharSequence, styled text included. It returns
     * null when nothing matches.
     */
    private static View shownText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View found = shownText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The stand-in's own subjects of a package bought (汉语言文学): the current term's page lists that package's subjects. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aBoughtPackageListsItsOwnSubjects() throws Exception {
        com.zenvetia.core.utils.UserPrefs.setUserId(org.robolectric.RuntimeEnvironment.getApplication(), "7308");
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7308", "stuId", "7308", "itemTitle", "2027自考本科·汉语言文学", "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO7308");
        try {
            NewCourseListActivity screen = Robolectric.buildActivity(NewCourseListActivity.class).setup().get();
            View page = screen.getWindow().getDecorView();
            ViewPager terms = screen.findViewById(R.id.vp_course_pager);
            // the current term's page (第二学期) opens with its first subject on the screen
            await(() -> terms.getAdapter() != null && terms.getAdapter().getCount() == 2 && texts(page).contains("美学|"));
            // Page index 1 is the second term, which the screen opens on as the current one.
            assertEquals(1, terms.getCurrentItem());
            assertTrue(texts(page), texts(page).contains("第二学期|") && texts(page).contains("中国古代文学史（一）|"));
            // and lists the other under it
            StringBuilder listed = new StringBuilder();
            // Rows are bound one by one through the adapter rather than read from the list's
            // children. That way rows past the screen's foot are counted as well, read with
            // shownOnly false because they are detached.
            for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
                androidx.recyclerview.widget.RecyclerView list = f.getView() == null ? null : f.getView().findViewById(R.id.rv_course_list);
                for (int at = 0; list != null && at < list.getAdapter().getItemCount(); at++) {
                    androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(at));
                    list.getAdapter().onBindViewHolder(row, at);
                    listed.append(texts(row.itemView, false));
                }
            }
            assertTrue(listed.toString(), listed.toString().contains("文学概论（一）|"));
            // a row shows only the labels of its subject (必考), and a finger on it opens the subject's lessons
            assertTrue(texts(page), texts(page).contains("必考|") && !texts(page).contains("加考|")
                    && !texts(page).contains("提考|") && !texts(page).contains("选考|"));
            // The subject's text view itself takes no tap, so the walk climbs its parents to the
            // first view that has a click listener.
            View row = shownText(page, "美学");
            while (!row.hasOnClickListeners()) row = (View) row.getParent();
            com.zenvetia.app.ScreenRunner.touch(row);
            // The shadow application records the started intent without launching the activity, so
            // the test inspects its target and extras.
            android.content.Intent lessons = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(VipCourseDetailActivity.class.getName(), lessons.getComponent().getClassName());
            assertEquals("美学", lessons.getStringExtra("courseName"));
        } finally {
            com.zenvetia.core.utils.SharedPrefsHelper.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).remove("userId");
        }
    }

    @Test
    public void aSubjectsLessonsAreListedWithNoLoadingDialogOverThem() throws Exception {
        // the subject's lesson list, opened with the intent the course list builds for a subject
        VipCourseDetailActivity detail = Robolectric.buildActivity(VipCourseDetailActivity.class, VipCourseDetailActivity.getStartIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), 301, 5001, 1, 0, "会计学本科", "中级财务会计",
                "2026-01-01", "2027-12-31", false, new int[]{1}, 7, false)).setup().get();
        androidx.recyclerview.widget.RecyclerView lessons = detail.findViewById(R.id.rv_vip_course_detail);
        // The test waits until the adapter exists and reports at least one item, which means the
        // lessons reply has been applied.
        await(() -> lessons.getAdapter() != null && ((VipCourseDetailAdapter) lessons.getAdapter())._getItemCount() > 0);
        Req asked = null;
        // The loop keeps overwriting, so asked ends as the last matching request.
        for (Req r : StubServer.requests()) if (r.path.endsWith("lessonUpgrade/getTeachUnitsBySubjectId")) asked = r;
        assertTrue(asked.body, asked.body.contains("301"));
        // A loading dialog may appear among the shown dialogs, but none may still be showing once
        // the lessons are listed.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
    }

    @Test
    public void aSubjectsLessonsShowAsLessons() throws Exception {
        VipCourseDetailActivity detail = Robolectric.buildActivity(VipCourseDetailActivity.class, VipCourseDetailActivity.getStartIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), 7101, 5001, 1, 0, "会计学本科", "财务管理学",
                "2026-01-01", "2027-12-31", false, new int[]{1}, 7, false)).setup().get();
        androidx.recyclerview.widget.RecyclerView lessons = detail.findViewById(R.id.rv_vip_course_detail);
        await(() -> lessons.getAdapter() != null && ((VipCourseDetailAdapter) lessons.getAdapter())._getItemCount() == 3);
        VipCourseDetailAdapter adapter = (VipCourseDetailAdapter) lessons.getAdapter();
        // Positions start with the adapter's headers, so headerCount + 1 is the second lesson;
        // with one header that is position 2.
        int second = adapter.getHeaderCount() + 1;
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = adapter.createViewHolder(lessons, adapter.getItemViewType(second));
        adapter.onBindViewHolder(row, second);
        assertTrue(row.getClass().getName(), row instanceof VipCourseDetailAdapter.VipCourseDetailViewHolder);
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Breadth-first walk with a queue that collects every TextView's text whether shown or
        // not, since the row is bound detached.
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.List.of(row.itemView));
        for (View v; (v = views.poll()) != null; ) {
            if (v instanceof TextView) texts.add(((TextView) v).getText().toString());
            if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
        }
        assertTrue(texts.toString(), texts.contains("资金时间价值"));
    }

    /** A subject whose lessons come back without their result leaves no loading dialog over the screen. */
    @Test
    public void aSubjectAnsweredWithoutItsLessonsLeavesNoLoadingDialog() throws Exception {
        // The lessons endpoint answers with a null result, the case in which a loading dialog
        // could stay over the screen.
        StubServer.route("lessonUpgrade/getTeachUnitsBySubjectId", r -> Reply.rs(null));
        Robolectric.buildActivity(VipCourseDetailActivity.class, VipCourseDetailActivity.getStartIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), 301, 5001, 1, 0, "会计学本科", "中级财务会计",
                "2026-01-01", "2027-12-31", false, new int[]{1}, 7, false)).setup();
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("lessonUpgrade/getTeachUnitsBySubjectId")));
        BooleanSupplier loading = () -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof app.dialog.AnimatedLoadingDialog && d.isShowing());
        // This test does not use await, because await would fail on a dialog that is still
        // showing. The loop gives the dialog up to 80 rounds of 25 ms to close, and the assert
        // after it decides the outcome.
        for (int i = 0; i < 80 && loading.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(!loading.getAsBoolean());
    }
}
