/*
 * Drives the homework screens under Robolectric against StubServer, with setUp storing user id
 * 10001 before any screen is built. The test registers no routes of its own. The list dialog is
 * shown over a bare activity, each started screen is rebuilt from its intent, and answers are
 * checked through the requests StubServer records. waitFor polls a condition and then asserts it,
 * with the recorded request paths as the failure message, so a timeout shows which calls were
 * made.
 */
package com.zenvetia.course.ui.vip.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.ui.vip.HomeworkDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/** A lesson's homework paper is answered page by page, handed in from its answer sheet, and its result ranks the student. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkPaperTest {

    /**
     * Set in setUp rather than at declaration, before the user id is stored.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        // Removes the user id that setUp stored, so it does not reach other test classes.
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 400 rounds of 25 ms sleep and 25 ms of looper time, about 10 s of real waiting.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(StubServer.requests().stream().map(q -> q.path).collect(java.util.stream.Collectors.joining(" ")), done.getAsBoolean());
    }

    /**
     * Unlike a search that skips other screens, the first started intent must be for screen. The
     * array lets the lambda keep it, so the queue is not read again once found.
     */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(screen.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /**
     * Keeps the newest matching request, or null if none arrived.
     */
    private Req last(String path) {
        Req found = null;
        for (Req q : StubServer.requests()) if (q.path.endsWith(path)) found = q;
        return found;
    }

    /** Taps a view of the question page on show (the pager keeps its neighbours too). */
    private static void tap(HomeworkDetailActivity screen, int id, int child) throws InterruptedException {
        // The pager keeps the neighbouring pages as well, so ids are looked up only in the current
        // item's page.
        HomeworkQuestionViewPager pager = screen.findViewById(R.id.homework_detail_viewpager);
        View[] found = new View[1];
        waitFor(() -> {
            // instantiateItem hands back the current item's fragment. Its view may still be null,
            // so the lookup is repeated on each poll.
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            found[0] = page == null ? null : page.findViewById(id);
            // A negative child means the view itself is tapped; otherwise the wait lasts until it
            // has more than child children.
            return found[0] != null && (child < 0 || ((ViewGroup) found[0]).getChildCount() > child);
        });
        (child < 0 ? found[0] : ((ViewGroup) found[0]).getChildAt(child)).performClick();
    }

    @Test
    public void aPaperIsAnsweredHandedInAndRanked() throws InterruptedException {
        // A bare activity is enough to host the dialog.
        Activity lessons = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseId(5002);
        lesson.setHomeWorkId("401");
        HomeworkDialog dialog = new HomeworkDialog(lessons, R.style.shareDialogTheme, lesson);
        dialog.show();
        ListView papers = dialog.findViewById(R.id.view_courseware_listview);
        // The lesson's homework id "401" should list exactly one paper.
        waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getCount() == 1);
        papers.performItemClick(papers.getAdapter().getView(0, null, papers), 0, 0);

        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class, started(HomeworkDetailActivity.class)).setup().get();
        // Picks the second option of the first question. The next step then sends it with question
        // id 4011 and result "40112,".
        tap(detail, R.id.ll_single_selection, 1);
        detail.findViewById(R.id.btn_next_step).performClick();
        waitFor(() -> last("confirmMyAnswer") != null);
        assertEquals("4011", last("confirmMyAnswer").str("questionId"));
        assertEquals("40112,", last("confirmMyAnswer").str("questionResult"));
        // A negative child clicks the judgment button itself.
        tap(detail, R.id.rb_judgment_B, -1);
        // Next on the second and last question is expected to open the answer sheet.
        detail.findViewById(R.id.btn_next_step).performClick();

        HomeworkAnswerSheetActivity sheet = Robolectric.buildActivity(HomeworkAnswerSheetActivity.class, started(HomeworkAnswerSheetActivity.class)).setup().get();
        TextView handIn = sheet.findViewById(R.id.tv_hand_activity_homework_answer_sheet);
        waitFor(handIn::isEnabled);
        handIn.performClick();
        // Handing in sends the second question's answer, so the newest confirmMyAnswer now carries
        // "40122,".
        waitFor(() -> "40122,".equals(last("confirmMyAnswer").str("questionResult")));

        HomeworkResultActivity result = Robolectric.buildActivity(HomeworkResultActivity.class, started(HomeworkResultActivity.class)).setup().get();
        TextView right = result.findViewById(R.id.activity_homework_result_tv_right_number_concreat);
        // One right answer out of two questions gives the 50% rate checked next.
        waitFor(() -> "1".equals(right.getText().toString()));
        assertEquals("50%", ((TextView) result.findViewById(R.id.activity_homework_result_tv_right_rate)).getText().toString());
        RecyclerView cards = result.findViewById(R.id.activity_homework_result_rv_answer_sheet);
        waitFor(() -> cards.getAdapter().getItemCount() == 2);

        // The action bar's right header image opens the rank list.
        result.getSupportActionBar().getCustomView().findViewById(R.id.headerRightImage).performClick();
        HomeworkRankListActivity ranks = Robolectric.buildActivity(HomeworkRankListActivity.class, started(HomeworkRankListActivity.class)).setup().get();
        assertEquals("李明", ((TextView) ranks.findViewById(R.id.activity_homework_ranklist_tv_first)).getText().toString());
    }

    /** A disabled fill-in question that holds an earlier answer opens with its title and no blanks. */
    @Test
    public void aDisabledFillInQuestionWithAnAnswerOpens() throws InterruptedException {
        QuestionDetailEntity paper = new QuestionDetailEntity();
        QuestionDetailEntity.QuestionListEntity question = paper.new QuestionListEntity();
        question.setQuestionType("FILLIN_BLANKS");
        question.setTitle("会计要素包括____");
        // The question is disabled yet holds an earlier answer in questionResult, with one blank.
        question.setIsDisable(1);
        question.setFillinBlankSize(1);
        question.setIsAnswered(0);
        question.setQuestionResult("资产#,#");
        ArrayList<QuestionDetailEntity.QuestionListEntity> questions = new ArrayList<>();
        questions.add(question);
        paper.setQuestionList(questions);

        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class,
                HomeworkDetailActivity.createIntent(app, paper, 0, "401", 5002)).setup().get();
        HomeworkQuestionViewPager pager = detail.findViewById(R.id.homework_detail_viewpager);
        waitFor(() -> {
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
            return page != null && page.findViewById(R.id.ll_fill_in_blank) != null;
        });
        View page = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView();
        // The fill-in container must exist but hold no blank views.
        assertEquals(0, ((ViewGroup) page.findViewById(R.id.ll_fill_in_blank)).getChildCount());
    }

    /** On a phone's screen the lesson's homework list closes at a finger's touch on its ✕. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void theHomeworkListClosesAtItsCross() throws InterruptedException {
        Activity lessons = Robolectric.buildActivity(Activity.class).setup().get();
        CourseEntity lesson = new CourseEntity();
        lesson.setCourseId(5002);
        lesson.setHomeWorkId("401");
        HomeworkDialog dialog = new HomeworkDialog(lessons, R.style.shareDialogTheme, lesson);
        dialog.show();
        ListView papers = dialog.findViewById(R.id.view_courseware_listview);
        waitFor(() -> papers.getAdapter() != null && papers.getAdapter().getCount() == 1);
        // A real touch on the close layout, which needs the phone-sized screen set above.
        com.zenvetia.app.ScreenRunner.touch(dialog.findViewById(R.id.view_course_work_canel_layout));
        assertTrue(!dialog.isShowing());
    }
}
