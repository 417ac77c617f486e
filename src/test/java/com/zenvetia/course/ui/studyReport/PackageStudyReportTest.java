/*
 * Runs the study-report screens under Robolectric against a local stub server. Each test either
 * routes a reply for one endpoint or seeds the server's stored data, builds an activity, and then
 * polls the main looper until the data, which loads asynchronously, shows in views. The row
 * helpers read a RecyclerView row by building and binding a holder off the screen, then flattening
 * that holder's TextView texts into one "|"-separated string that assertions search by substring.
 * The `shown` helper counts the visible views of a kind, so a test can check what stands beside
 * the report.
 */
package com.zenvetia.course.ui.studyReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.StubServer;

/** The package study report lists the subjects of the current term with study minutes and done questions; a subject's
 * report shows its score, rank and mastery counts. */
@RunWith(RobolectricTestRunner.class)
public class PackageStudyReportTest {

    @Before
    public void setUp() throws Exception {
        // This runs before each test body, so the routes a test registers afterwards are in place
        // before buildActivity(...).setup() makes the screen send its first request.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        // @After runs even when the test fails, so the server is stopped on every path.
        StubServer.stop();
    }

    /**
     * Polls at most 2400 times, running the queued main-looper tasks and then sleeping 25 ms on
     * each pass, which is about 60 s of sleeping in all. The condition is checked before the first
     * pass, so a condition that is already true returns at once. On timeout the final assertTrue
     * fails with no message.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Walks the tree depth-first and writes each TextView's text followed by '|', hidden views
     * included. For example, a row holding the texts "教育学原理 第1讲" and "3" gives "教育学原理 第1讲|3|". The
     * trailing '|' lets a search for "教育学原理|" match only a whole text and not "教育学原理 第1讲".
     */
    private static void texts(View v, StringBuilder out) {
        if (v instanceof TextView) {
            out.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Gives the same flattened form for a view the list has already laid out, so it can be
     * compared with row()'s output for a copy bound off the screen.
     */
    private static String shownTexts(View v) {
        StringBuilder shown = new StringBuilder();
        texts(v, shown);
        return shown.toString();
    }

    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates a fresh holder of the position's view type and binds it directly. The row's text
        // can then be read even when the list has not laid that position out. The holder is never
        // attached to the list, and each call builds a new one.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        StringBuilder shown = new StringBuilder();
        texts(holder.itemView, shown);
        return shown.toString();
    }

    @Test
    public void currentTermSubjectsAreListed() throws Exception {
        // Of the two terms, only the one with currentTermFlag 1 should be listed, so 审计学 from the
        // flag-0 term must not appear.
        StubServer.route("studyReport/getPackageStudyReportPage", r -> Reply.rs(Json.obj(
                "statusCode", "NORMAL", "packageAttendClassTime", 120, "packageDoneQuestionNum", 30,
                "termList", Json.arr(
                        Json.obj("currentTermFlag", 1, "subjectList", Json.arr(Json.obj(
                                "subjectId", 301, "subjectName", "中级财务会计", "subjectAttendClassTime", 45, "subjectDoneQuestionNum", 12))),
                        Json.obj("currentTermFlag", 0, "subjectList", Json.arr(Json.obj(
                                "subjectId", 302, "subjectName", "审计学", "subjectAttendClassTime", 5, "subjectDoneQuestionNum", 1)))))));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportActivity.class)
                .putExtra("ordDetailId", 5001).putExtra("coursePackageName", "会计学本科");
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class, intent).setup().get();
        // First confirms the request went out, so that a timeout on the list count below points at
        // the rendering and not at a missing request.
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("getPackageStudyReportPage")));
        RecyclerView list = report.findViewById(R.id.studyReportList);
        // the current term's one subject, then the "more subjects" footer
        await(() -> list.getAdapter().getItemCount() == 2);
        String shown = row(list, 0);
        // "45分钟" and "12道" come from subjectAttendClassTime 45 and subjectDoneQuestionNum 12. The
        // row text is the message, so a failure shows what the row held.
        assertTrue(shown, shown.contains("中级财务会计|") && shown.contains("45分钟") && shown.contains("12道"));
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    @Test
    public void aPageReplyWithoutItsReportShowsTheError() throws Exception {
        // Gives a bare body with rs -1 and no report, not wrapped by Reply.rs. The screen must
        // then show no_net_layout_out.
        StubServer.route("studyReport/getPackageStudyReportPage", r -> Json.obj("rs", -1, "rsdesp", ""));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportActivity.class)
                .putExtra("ordDetailId", 5001).putExtra("coursePackageName", "会计学本科");
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class, intent).setup().get();
        await(() -> report.findViewById(R.id.no_net_layout_out).getVisibility() == View.VISIBLE);
    }

    /**
     * The stand-in's own report of a paid package lists that package's subjects of this term; the 快速提分 pop-up of a subject's
     * report names that subject and the points its practice takes up.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPackagesReportListsItsSubjects() throws Exception {
        // No route is set in this test, so the report for detail id 7304 is whatever the stub
        // server answers from its stored data. The order is added and marked paid before the
        // screen is built and sends its request.
        server.Store.list("orders").add(Json.obj("orderNumber", "ZO7304", "stuId", "7304", "itemTitle", "2027自考本科·教育学",
                "paymentStatus", "UNPAID", "orderDetailId", 7304));
        StubServer.markPaid("ZO7304");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudyReportActivity.class)
                .putExtra("ordDetailId", 7304).putExtra("coursePackageName", "2027自考本科·教育学");
        StudyReportActivity report = Robolectric.buildActivity(StudyReportActivity.class, intent).setup().get();
        RecyclerView list = report.findViewById(R.id.studyReportList);
        // this term's two subjects, then the "more subjects" footer
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // row() is called twice, once for the failure message and once for the check, and each
        // call binds its own holder.
        assertTrue(row(list, 0), row(list, 0).contains("教育学原理|"));
        assertTrue(row(list, 1), row(list, 1).contains("教育心理学|"));

        // a finger on the subject's row opens the subject's report
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is static, so it is set on a null target. It gives the ARouter launcher the
        // application as its context before the tap that follows starts navigation.
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        // Finds the laid-out child whose texts equal those of position 0, rather than assuming
        // that child index 0 is that row. If no child matches, first stays null and the touch
        // below fails.
        View first = null;
        for (int i = 0; first == null && i < list.getChildCount(); i++) {
            if (row(list, 0).equals(shownTexts(list.getChildAt(i)))) first = list.getChildAt(i);
        }
        com.zenvetia.app.ScreenRunner.touch(first);
        Intent[] subject = new Intent[1];
        // The one-element array lets the lambda keep the intent. getNextStartedActivity consumes
        // the intent it returns, so once one is caught the `subject[0] != null` short-circuit
        // stops the polling.
        await(() -> subject[0] != null || (subject[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(NewStudyReportActivity.class.getName(), subject[0].getComponent().getClassName());
        assertEquals(7111, subject[0].getIntExtra("subjectId", 0));
        // Robolectric only records the started intent, so the subject report is built here from
        // that same intent.
        NewStudyReportActivity subjectReport = Robolectric.buildActivity(NewStudyReportActivity.class, subject[0]).setup().get();
        View quick = subjectReport.findViewById(R.id.btn_go_quick_score);
        await(() -> quick.isShown() && quick.getHeight() > 0);
        com.zenvetia.app.ScreenRunner.touch(quick);
        androidx.fragment.app.Fragment[] popup = new androidx.fragment.app.Fragment[1];
        // The pop-up is the fragment tagged "NewStudyReportActivity". Polling goes on until its
        // view exists and names the subject of the tapped first row.
        await(() -> (popup[0] = subjectReport.getSupportFragmentManager().findFragmentByTag("NewStudyReportActivity")) != null
                && popup[0].getView() != null && popup[0].getView().findViewById(R.id.tv_subject_name) != null
                && "教育学原理".contentEquals(((TextView) popup[0].getView().findViewById(R.id.tv_subject_name)).getText()));
        RecyclerView points = popup[0].getView().findViewById(R.id.recyclerView);
        // Three point rows are expected; the first must be "教育学原理 第1讲" as a whole text.
        await(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 3);
        assertTrue(row(points, 0), row(points, 0).contains("教育学原理 第1讲|"));
        ((androidx.fragment.app.DialogFragment) popup[0]).dismiss();
    }

    /** The mine tab's 我的成绩单 page (成绩单): on a phone's screen a finger on its picture asks WeChat for the teacher's mini program. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theReportCardsPictureOpensTheMiniProgramByTouch() {
        // A bare Activity serves only as the caller. start(...) records an intent, which the next
        // line takes and builds into the card screen.
        android.app.Activity mine = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.zenvetia.app.ui.main.MineReportActivity.Companion.start(mine);
        com.zenvetia.app.ui.main.MineReportActivity card = Robolectric.buildActivity(com.zenvetia.app.ui.main.MineReportActivity.class,
                shadowOf(mine).getNextStartedActivity()).setup().get();
        assertEquals("成绩单", ((TextView) card.findViewById(R.id.actionbarTitle)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(card.findViewById(R.id.add_now));
        // The touch must show the toast holding the core_not_install_wechat_tips string.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast(RuntimeEnvironment.getApplication().getString(R.string.core_not_install_wechat_tips)));
    }

    /**
     * Counts the views in the subtree that are shown, are of the given kind and carry the given
     * id, where id 0 matches any id. A parent and its children are each counted on their own. For
     * example, shown(page, View.class, R.id.btn_fast) == 1 means exactly one visible btn_fast.
     */
    private static int shown(View v, Class<?> kind, int id) {
        int n = v.isShown() && kind.isInstance(v) && (id == 0 || v.getId() == id) ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += shown(((ViewGroup) v).getChildAt(i), kind, id);
        return n;
    }

    /** ... and on a phone's screen only its analysis part's 快速提分 and no empty state stand beside them. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void subjectReportShowsScoreRankAndMasteryCounts() throws Exception {
        // Values traced below: score 78 goes to report_scroe, rank 65 to "超过 65% 的同学", and
        // unMasteryNum 5, weakNum 2 and masteryNum 8 to the three mastery counts.
        StubServer.route("studyReport/subjectStudyReportAnalysis", r -> Reply.rs(Json.obj(
                "knowledgeTreeId", 9, "knowledgeNodeScore", 78, "rank", 65, "studyAdvise", "先巩固高频考点", "veryTopFrequentnessNum", 4,
                "unMasteryNum", 5, "weakNum", 2, "masteryNum", 8, "avgStudyTime", 60, "subjectAttendClassTime", 45)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportDetailActivity.class)
                .putExtra("subjectId", 301).putExtra("ordDetailId", 5001).putExtra("subjectName", "中级财务会计");
        ReportDetailActivity report = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(report);
        // the master view (unmastered / weak / mastered counts) is added under the score header when the analysis arrives
        await(() -> report.findViewById(R.id.item_study_report_quick_head_no_have_number) != null);
        // The request must carry the intent's subjectId 301 and ordDetailId 5001. integer(..., 0)
        // yields 0 when a key is absent, and 0 matches neither.
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("subjectStudyReportAnalysis")
                && q.integer("subjectId", 0) == 301 && q.integer("ordDetailId", 0) == 5001));
        assertEquals("78", ((TextView) report.findViewById(R.id.report_scroe)).getText().toString());
        assertEquals("超过 65% 的同学", ((TextView) report.findViewById(R.id.report_rank_present)).getText().toString());
        // Runs any tasks still queued, so the counts are in place before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("5", ((TextView) report.findViewById(R.id.item_study_report_quick_head_no_have_number)).getText().toString());
        assertEquals("2", ((TextView) report.findViewById(R.id.item_study_report_quick_head_view_letter_have_number)).getText().toString());
        assertEquals("8", ((TextView) report.findViewById(R.id.item_study_report_quick_head_view_have_number)).getText().toString());
        // The decor view covers the whole window, so a visible button or empty state anywhere in
        // the window is counted.
        View page = report.getWindow().getDecorView();
        assertEquals(1, shown(page, View.class, R.id.btn_fast));
        assertEquals(0, shown(page, com.zenvetia.core.ui.ZenvetiaNoNetworkLayout.class, 0));
        // 快速提分 routes to the quick practice page with the header's knowledge tree (9); its frequency tabs stand above its pages:
        // a finger on 高频 turns to its page
        Intent quick = new Intent(RuntimeEnvironment.getApplication(), StudyReportQuickPracticeActivity.class).putExtra("knowledgeTreeId", 9);
        // The practice screen is built directly with knowledgeTreeId 9 rather than reached by
        // tapping btn_fast.
        StudyReportQuickPracticeActivity practice = Robolectric.buildActivity(StudyReportQuickPracticeActivity.class, quick).setup().get();
        com.google.android.material.tabs.TabLayout.Tab high = ((com.google.android.material.tabs.TabLayout) practice.findViewById(R.id.tab_layout_improve_score)).getTabAt(1);
        assertEquals("高频", ((TextView) high.getCustomView().findViewById(R.id.tv_title_tab)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(high.view);
        // Touching tab index 1 (高频) must move the pager to page 1, and the tab's iv_line then
        // shows.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) practice.findViewById(R.id.activity_study_report_quick_practice_list)).getCurrentItem());
        assertTrue(high.getCustomView().findViewById(R.id.iv_line).isShown());
        // the title bar's back arrow stands on the screen and takes a finger
        com.zenvetia.app.ScreenRunner.touch(report.findViewById(R.id.actionbarButtonBack));
        // The back arrow's touch must finish the report screen.
        assertTrue(report.isFinishing());
    }
}
