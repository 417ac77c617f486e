package com.zenvetia.course.newquestionlibrary.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserSelectDialog;
import com.zenvetia.core.ui.HomeLearnPayUserSelectSubAdapter;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.newquestionlibrary.chapter.ChapterActivity;
import com.zenvetia.course.newquestionlibrary.mistakencollection.MistakeExerciseDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.resources.ViewIds;
import server.Json;
import server.Req;
import server.Store;
import server.StubServer;

/**
 * The learn tab opens the question bank home for its package and subject, which lists the subject's exercise cards;
 * another subject picked reloads the cards, the mistakes card opens nothing while there are no mistakes, and the chapter
 * card opens chapter practice of the picked subject with its chapters, whose real and mock paper tabs open papers a finger answers.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionBankHomeTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("examQuizzes");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50); // the stand-in answers on its own thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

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

    private static Req last(String path) {
        Req found = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith(path)) found = r;
        return found;
    }

    private static String text(View in, int id) {
        return ((android.widget.TextView) in.findViewById(id)).getText().toString();
    }

    /** A finger's tap at the middle of target, given to root (which holds it) as the screen gets it. */
    private static void tap(View root, View target) {
        float x = target.getWidth() / 2f, y = target.getHeight() / 2f;
        for (View v = target; v != root; v = (View) v.getParent()) {
            x += v.getLeft() - ((View) v.getParent()).getScrollX();
            y += v.getTop() - ((View) v.getParent()).getScrollY();
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, x, y, 0));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void learnTabOpensTheHomeAndAPickedSubjectsChapterPractice() throws Exception {
        UserPrefs.setUserId(app, "7311");
        Store.list("orders").add(Json.obj("orderNumber", "ZO7311", "stuId", "7311", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        assertTrue(StubServer.markPaid("ZO7311"));
        // the paying user's learn tab opens the question bank home through its route
        HomeLearnPayUserViewModel learn = new HomeLearnPayUserViewModel(app, true);
        await(() -> learn.getSelectedSubject().get() != null);
        learn.openQuestionBank();
        Intent route = awaitStarted(NewQuestionBankHomepageActivity.class);
        // the first-run guide layers, which cover the page until tapped away, were seen before
        UserPrefs.setLayerQuestionBankHome(app, false);
        NewQuestionBankHomepageActivity screen = Robolectric.buildActivity(NewQuestionBankHomepageActivity.class, route).setup().get();
        RecyclerView cards = screen.findViewById(ViewIds.rv_question_bank_homepage);
        await(() -> cards.getAdapter().getItemCount() == 6);
        // the loading dialog shown while the cards load is gone once they are shown
        for (android.app.Dialog d : ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        // a loaded home shows no empty state
        for (int id : new int[]{ViewIds.iv_below_no_data, ViewIds.tv_below_no_data, com.zenvetia.course.R.id.tv_re_load})
            assertTrue(!screen.findViewById(id).isShown());
        int order = learn.getCoursePackage().get().getOrderDetailId();
        Req asked = last("navigation/v1/index");
        assertEquals("7101", asked.str("subjectId"));
        assertEquals(String.valueOf(order), asked.str("orderDetailId"));
        assertEquals("7311", asked.str("studentId"));

        // the subject row stands under the title bar, not beneath it
        View bar = screen.findViewById(ViewIds.toolbar), row = screen.findViewById(ViewIds.course_title_more_cl);
        assertTrue(bar.getHeight() > 0 && row.getHeight() > 0 && row.getTop() >= bar.getBottom());
        // a tap on the title's 展开 opens the package/subject selector on the page's view model: picking the other subject
        // reloads the cards for it
        List<?> firstCards = ((NewQuestionCourseAllAdapter) cards.getAdapter()).getData();
        tap(screen.getWindow().getDecorView(), screen.findViewById(ViewIds.iv_unfold));
        HomeLearnPayUserSelectDialog selector = (HomeLearnPayUserSelectDialog) screen.getSupportFragmentManager()
                .findFragmentByTag("NewQuestionBankHomepageActivity");
        RecyclerView subjects = selector.requireView().findViewById(com.zenvetia.app.R.id.recycler_sub);
        List<SubjectEntityNew> rows = ((HomeLearnPayUserSelectSubAdapter) subjects.getAdapter()).getSelectViewModel().getSubjectList().getValue();
        int other = -1;
        for (int i = 0; i < rows.size(); i++) if (Integer.valueOf(7102).equals(rows.get(i).getSubjectId())) other = i;
        subjects.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        subjects.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        subjects.findViewHolderForAdapterPosition(other).itemView.performClick();
        await(() -> "7102".equals(last("navigation/v1/index").str("subjectId")));
        await(() -> ((NewQuestionCourseAllAdapter) cards.getAdapter()).getData() != firstCards);
        assertEquals(6, cards.getAdapter().getItemCount());
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);

        // no wrong answers yet: the mistakes card only says so
        NewQuestionCourseAllAdapter adapter = (NewQuestionCourseAllAdapter) cards.getAdapter();
        assertEquals(Integer.valueOf(0), adapter.getData().get(2).getQuestionWrongCount());
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(ShadowToast.showedToast("无错题"));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof MistakeExerciseDialog));

        // the chapter card opens chapter practice of the picked subject
        assertEquals("CHAPTER_EXERCISE", adapter.getData().get(0).getExerciseType());
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent practice = awaitStarted(ChapterActivity.class);
        assertEquals(7102, practice.getIntExtra("subjectId", 0));
        assertEquals(order, practice.getIntExtra("ordDetailId", 0));
        assertEquals("中级财务会计", practice.getStringExtra("subjectName"));
        // which lists that subject's chapters, the first one's knowledge points and where the student stopped
        org.robolectric.android.controller.ActivityController<ChapterActivity> chapterPage = Robolectric.buildActivity(ChapterActivity.class, practice).setup();
        RecyclerView chapters = chapterPage.get().findViewById(com.zenvetia.app.R.id.rv_left), points = chapterPage.get().findViewById(com.zenvetia.app.R.id.rv_right);
        await(() -> chapters.getAdapter().getItemCount() == 2 && points.getAdapter().getItemCount() == 2);
        assertEquals("7102", last("chapterExerciseV3/getSubjectFirstLevelNodes").str("subjectId"));
        for (RecyclerView l : new RecyclerView[]{chapters, points}) {
            l.measure(View.MeasureSpec.makeMeasureSpec(540, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            l.layout(0, 0, 540, 1920);
        }
        View chapter = chapters.findViewHolderForAdapterPosition(0).itemView, point = points.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("第一章 总论 共10题", text(chapter, com.zenvetia.app.R.id.tv_chapter_order) + " " + text(chapter, com.zenvetia.app.R.id.tv_name) + " "
                + text(chapter, com.zenvetia.app.R.id.tv_total_count));
        assertEquals("会计的职能 2/5", text(point, com.zenvetia.app.R.id.tv_node_name) + " " + text(point, com.zenvetia.app.R.id.tv_count));
        await(() -> "会计的概念".equals(text(chapterPage.get().getWindow().getDecorView(), com.zenvetia.app.R.id.tv_record_name)));
        // its 真题练习 and 模拟考试 tabs list the subject's papers: a finger opens the first of each and answers its first question
        for (int tab : new int[]{com.zenvetia.app.R.id.rl_right, com.zenvetia.app.R.id.rl_third}) {
            com.zenvetia.app.ScreenRunner.touch(chapterPage.get().findViewById(tab));
            RecyclerView[] papers = new RecyclerView[1];
            await(() -> {
                com.zenvetia.core.PostRecyclerView shown = null;
                for (androidx.fragment.app.Fragment f : chapterPage.get().getSupportFragmentManager().getFragments())
                    if (f.isVisible() && f.getView() != null && f.getView().findViewById(com.zenvetia.app.R.id.rv_exam) != null) shown = f.getView().findViewById(com.zenvetia.app.R.id.rv_exam);
                papers[0] = shown == null ? null : shown.getRefreshableView();
                return papers[0] != null && papers[0].findViewById(com.zenvetia.app.R.id.ll_item) != null;
            });
            com.zenvetia.app.ScreenRunner.touch(papers[0].findViewById(com.zenvetia.app.R.id.ll_item));
            Intent paperRoute = awaitStarted(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class);
            assertEquals(tab == com.zenvetia.app.R.id.rl_right ? "REAL_EXAM" : "MODEL_EXAM", paperRoute.getStringExtra("questionStatus"));
            org.robolectric.android.controller.ActivityController<com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity> paper =
                    Robolectric.buildActivity(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class, paperRoute).setup();
            com.zenvetia.course.newExamlibrary.homework.PaperPages.touchAwayTheGuide(paper.get());
            com.zenvetia.course.newExamlibrary.homework.PaperPages.answerWithOptionA(paper.get().findViewById(ViewIds.activity_new_homework_viewpager));
            paper.pause().stop().destroy();
        }
        chapterPage.pause().stop().destroy();

        // the bar's right text opens the old question bank, its back arrow closes the page (both at the top, to a finger)
        assertEquals("老题库", ((android.widget.TextView) screen.findViewById(ViewIds.headerRightText)).getText().toString());
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.headerRightText));
        assertEquals(1, awaitStarted(com.zenvetia.course.ui.vip.CourseQuestionsActivity.class).getIntExtra("package_intent_key", 0));
        com.zenvetia.app.ScreenRunner.touch(screen.findViewById(ViewIds.actionbarButtonBack));
        assertTrue(screen.isFinishing());
    }

    /** The guide layer the home lays over the window, or null when none shows. */
    private static View guideLayer(android.app.Activity screen) {
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        View last = decor.getChildAt(decor.getChildCount() - 1);
        return last instanceof android.widget.FrameLayout && last.isClickable() ? last : null;
    }

    /**
     * On a phone's screen: a first visit lays two guides over the home; a finger's touch on the first card row closes
     * each. The 智能练习 card then opens the smart practice, whose first question a finger answers.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theFirstVisitsGuidesCloseAtATouchThenSmartPracticeIsAnswered() throws Exception {
        UserPrefs.setUserId(app, "7311");
        Store.list("orders").add(Json.obj("orderNumber", "ZO7311", "stuId", "7311", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        assertTrue(StubServer.markPaid("ZO7311"));
        HomeLearnPayUserViewModel learn = new HomeLearnPayUserViewModel(app, true);
        await(() -> learn.getSelectedSubject().get() != null);
        learn.openQuestionBank();
        Intent route = awaitStarted(NewQuestionBankHomepageActivity.class);
        UserPrefs.setLayerQuestionBankHome(app, true);
        NewQuestionBankHomepageActivity screen = Robolectric.buildActivity(NewQuestionBankHomepageActivity.class, route).setup().get();
        RecyclerView cards = screen.findViewById(ViewIds.rv_question_bank_homepage);
        await(() -> cards.getAdapter().getItemCount() == 6 && cards.getChildCount() > 1);
        View smart = cards.findViewHolderForAdapterPosition(1).itemView;
        View root = screen.getWindow().getDecorView();
        await(() -> guideLayer(screen) != null);
        tap(root, smart);
        // the second guide follows the first a moment later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("the second guide", guideLayer(screen) != null);
        tap(root, smart);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue("a guide left over the home", guideLayer(screen) == null);

        com.zenvetia.app.ScreenRunner.touch(smart);
        Intent practice = awaitStarted(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class);
        assertEquals("INTELLIGENT_EXERCISE", practice.getStringExtra("questionStatus"));
        org.robolectric.android.controller.ActivityController<com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity> paper =
                Robolectric.buildActivity(com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity.class, practice).setup();
        com.zenvetia.course.newExamlibrary.homework.PaperPages.touchAwayTheGuide(paper.get());
        com.zenvetia.course.newExamlibrary.homework.PaperPages.answerWithOptionA(paper.get().findViewById(ViewIds.activity_new_homework_viewpager));
        paper.pause().stop().destroy();
    }
}
