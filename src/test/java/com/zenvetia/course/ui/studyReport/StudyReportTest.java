/*
 * Opens NewStudyReportActivity against a stub server that routes the subject's analysis reply.
 * Each test then polls the main looper until the tabs, the tab pages or the empty state appear.
 * The first test follows one reply into the score, the rank text, the tab titles and each tab
 * page's chapter list. The second checks that the quick-score pop-up is restored after recreate()
 * and asks for the same tree again. The third checks that an rs -1 reply hides the report and
 * shows no_data.
 */
package com.zenvetia.course.ui.studyReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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

/** A subject's study report shows the predicted score, the rank among classmates, the mastery tabs and the knowledge points of a tab. */
@RunWith(RobolectricTestRunner.class)
public class StudyReportTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test, so the routes set in the test body apply to the screen's first
        // request.
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Same polling as elsewhere: up to 2400 passes of looper idle and a 25 ms sleep, about 60 s,
     * then a bare assertTrue.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns the texts rather than appending them to a builder. A TextView gives its text plus
     * "|", a group joins its children's results, and any other view gives "".
     */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.append(texts(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out.toString();
    }

    /**
     * Uses fixed extras, subjectId 301 and ordDetailId 5001. setup() runs the activity up to
     * resumed, so its analysis request is sent at once.
     */
    private static Activity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStudyReportActivity.class)
                .putExtra("subjectId", 301).putExtra("ordDetailId", 5001).putExtra("subjectName", "马克思主义基本原理");
        return Robolectric.buildActivity(NewStudyReportActivity.class, intent).setup().get();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void reportShowsScoreRankAndKnowledgePoints() throws Exception {
        // Counts 3 and 5 should become the tab titles "未掌握 3" and "已掌握 5", and rank 85 should
        // appear as "85%" in tv_tip.
        StubServer.route("studyReport/subjectStudyReportAnalysis", r -> Reply.rs(Json.obj(
                "knowledgeTreeId", 9, "knowledgeNodeScore", 72, "rank", 85, "unMasteryNum", 3, "weakNum", 2, "masteryNum", 5,
                "veryTopFrequentnessNum", 1, "topFrequentnessNum", 0)));
        Activity report = open();
        TabLayout tabs = report.findViewById(R.id.tab_layout);
        await(() -> tabs.getTabCount() == 3);
        assertEquals("72", ((TextView) report.findViewById(R.id.tv_report_score)).getText().toString());
        assertTrue(((TextView) report.findViewById(R.id.tv_tip)).getText().toString().contains("85%"));
        assertEquals(View.VISIBLE, report.findViewById(R.id.btn_go_quick_score).getVisibility());
        // a report shows no empty state beside it
        assertEquals(View.GONE, report.findViewById(R.id.no_data).getVisibility());
        assertEquals("未掌握 3", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_title_tab)).getText().toString());
        assertEquals("已掌握 5", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_title_tab)).getText().toString());
        // the first tab's page asks for the chapters of its mastery status and lists them
        await(() -> StubServer.requests().stream().anyMatch(q -> q.path.endsWith("knowledgeNodeMasteryList")));
        // Fragment 0 of the manager is taken as the first tab's page.
        View page = ((FragmentActivity) report).getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView list = page.findViewById(R.id.rv_report_list);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // the points not mastered: one chapter
        assertEquals(1, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().onBindViewHolder(row, 0);
        assertTrue(texts(row.itemView).contains("第一章 总论"));

        // on a phone's screen a finger on 已掌握 shows its chapters
        com.zenvetia.app.ScreenRunner.touch(tabs.getTabAt(2).view);
        // Touching tab index 2 must move the pager to page 2.
        ViewPager pages = report.findViewById(R.id.vp_study_pager);
        assertEquals(2, pages.getCurrentItem());
        // the page shown lists the mastered points' chapters
        RecyclerView[] mastered = new RecyclerView[1];
        // The page in view is taken as the fragment whose view is shown and sits at x 0 in the
        // window. `at` stays {0, 0} when a view is null or hidden, so isShown is checked again
        // before that view is accepted.
        await(() -> {
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) report).getSupportFragmentManager().getFragments()) {
                int[] at = new int[2];
                if (f.getView() != null && f.getView().isShown()) f.getView().getLocationInWindow(at);
                if (f.getView() != null && f.getView().isShown() && at[0] == 0) mastered[0] = f.getView().findViewById(R.id.rv_report_list);
            }
            return mastered[0] != null && mastered[0].getAdapter() != null && mastered[0].getAdapter().getItemCount() > 0;
        });
        // and they stand on the screen under the tabs
        assertTrue(mastered[0].getChildCount() > 0 && mastered[0].getChildAt(0).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** On a phone's screen the 快速提分 pop-up stays over the report when the screen turns, and asks again for the report's knowledge tree. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theQuickScorePopUpOutlivesTurningTheScreen() throws Exception {
        StubServer.route("studyReport/subjectStudyReportAnalysis", r -> Reply.rs(Json.obj(
                "knowledgeTreeId", 9, "knowledgeNodeScore", 72, "rank", 85, "unMasteryNum", 3, "weakNum", 2, "masteryNum", 5,
                "veryTopFrequentnessNum", 1, "topFrequentnessNum", 0)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewStudyReportActivity.class)
                .putExtra("subjectId", 301).putExtra("ordDetailId", 5001).putExtra("subjectName", "马克思主义基本原理");
        // The controller is kept so the same activity can be recreated later.
        org.robolectric.android.controller.ActivityController<NewStudyReportActivity> controller =
                Robolectric.buildActivity(NewStudyReportActivity.class, intent).setup();
        View quick = controller.get().findViewById(R.id.btn_go_quick_score);
        await(() -> quick.isShown() && quick.getHeight() > 0);
        com.zenvetia.app.ScreenRunner.touch(quick);
        await(() -> controller.get().getSupportFragmentManager().findFragmentByTag("NewStudyReportActivity") != null);
        // The activity is destroyed and rebuilt as on a configuration change, and the tagged
        // pop-up must come back attached.
        controller.recreate();
        // the rebuilt pop-up asks for the same tree (9) as the first
        await(() -> StubServer.requests().stream().filter(q -> q.path.endsWith("intelligentPushing/titlePage") && q.integer("knowledgeTreeId", 0) == 9).count() == 2);
        assertTrue(controller.get().getSupportFragmentManager().findFragmentByTag("NewStudyReportActivity").isAdded());
    }

    @Test
    public void noPredictionShowsTheEmptyState() throws Exception {
        // rs -1: the subject has no prediction yet
        StubServer.route("studyReport/subjectStudyReportAnalysis", r -> Json.obj("rs", -1, "rsdesp", ""));
        Activity report = open();
        await(() -> report.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        // With no prediction the report body is hidden, no tabs are made and the quick-score
        // button is gone.
        assertEquals(View.GONE, report.findViewById(R.id.coordinator).getVisibility());
        assertEquals(0, ((TabLayout) report.findViewById(R.id.tab_layout)).getTabCount());
        assertEquals(View.GONE, report.findViewById(R.id.btn_go_quick_score).getVisibility());
    }
}
