package com.zenvetia.course.newquestionlibrary.extra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity;
import com.zenvetia.course.newExamlibrary.questionResult.NewHomeWorkResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/**
 * After-class practice (the question-bank home's after-class card): the subject's class papers are listed by the
 * day they were sent and an open one starts; the teacher's tab lists the linked papers and a done one opens its report.
 * The after-class page lists the current term's subjects and opens a subject's papers; all subjects are listed by term.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterClassPracticeTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("is_wx_login");
        SharedPrefsHelper.getInstance(app).remove("examQuizzes");
        AccountUtils.removeLoginStatus(app);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.rv);
    }

    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder out = new StringBuilder();
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    private static TextView shown(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shown(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    private Intent next() throws InterruptedException {
        Intent[] last = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) last[0] = i;
            return last[0] != null;
        });
        return last[0];
    }

    /** The view is shown with a size a finger can tap, inside a window no taller than the screen. */
    private static void assertOnScreen(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        assertTrue(v + " at " + at[1] + " size " + v.getWidth() + "x" + v.getHeight(), v.isShown() && v.getWidth() > 0 && v.getHeight() > 0
                && at[1] >= 0 && at[1] + v.getHeight() <= Math.min(v.getRootView().getHeight(), v.getResources().getDisplayMetrics().heightPixels));
    }

    /** ... the started exercise shows its first-use guide's first step alone, a tap on it the second, whose tap ends the guide; a finger then answers the first question. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void classPapersThenTheTeachersPapers() throws Exception {
        // signed in with WeChat (no stored password: coming to the foreground keeps the session)
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        ExtraWorkListActivity screen = Robolectric.buildActivity(ExtraWorkListActivity.class,
                ExtraWorkListActivity.newIntent(app, "会计基础", 101, 1011, 3)).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);
        Fragment work = screen.getSupportFragmentManager().getFragments().get(0);
        await(() -> list(work).getAdapter().getItemCount() == 3);
        Req asked = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("afterClassExercise/getAfterClassExerciseList")) asked = r;
        assertEquals("GROUP_EXERCISE", asked.str("type"));
        assertEquals(3, asked.integer("termNum", 0));
        assertTrue(texts(bound(list(work), 0)), texts(bound(list(work), 0)).contains("第3讲 课后练习"));

        // an open class paper starts the exercise of its group
        bound(list(work), 0).performClick();
        Intent start = next();
        assertEquals("com.zenvetia.course.newExamlibrary.homework.NewHomeworkActivity", start.getComponent().getClassName());
        assertEquals("QUESTION_GROUP_HOMEWORK", start.getStringExtra("questionStatus"));
        // the question screen asks for the group paper of the row's round (31)
        org.robolectric.android.controller.ActivityController<NewHomeworkActivity> paper = Robolectric.buildActivity(NewHomeworkActivity.class, start).setup();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("groupExercise/queryPaperContentByCondition")));
        for (Req r : StubServer.requests()) if (r.path.endsWith("groupExercise/queryPaperContentByCondition")) assertEquals(31, r.integer("roundId", 0));
        View one = paper.get().findViewById(R.id.dialog_new_quizzes_one), two = paper.get().findViewById(R.id.dialog_new_quizzes_two);
        assertOnScreen(one);
        assertTrue(!two.isShown());
        com.zenvetia.app.ScreenRunner.touch(one);
        assertOnScreen(two);
        assertTrue(!one.isShown());
        com.zenvetia.app.ScreenRunner.touch(two);
        assertTrue(!two.isShown() && UserPrefs.isExamQuizzes(app));
        // the paper's first question reads under the page's title: a finger answers it with option A
        com.zenvetia.course.newExamlibrary.homework.PaperPages.answerWithOptionA(paper.get().findViewById(R.id.activity_new_homework_viewpager));
        // handed in (the answer card's 提交, confirmed by a finger), its report opens; 重新做题 asks first, and a finger on 确定 asks
        // for the paper again by its record (queryPaperContentByConditionAgain): it opens unanswered, with no analysis
        paper.get().onSubmit2();
        await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof app.sheet.SubmitAnswerDialog);
        shadowOf(Looper.getMainLooper()).idle();
        com.zenvetia.app.ScreenRunner.touch(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.item_quizzes_submit_btn));
        Intent handedIn = next();
        assertEquals("QUESTION_GROUP_HOMEWORK", handedIn.getStringExtra("questionStutas"));
        NewHomeWorkResultActivity result = Robolectric.buildActivity(NewHomeWorkResultActivity.class, handedIn).setup().get();
        await(() -> result.findViewById(R.id.question_refesh_into).isShown());
        com.zenvetia.app.ScreenRunner.touch(result.findViewById(R.id.question_refesh_into));
        View ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(ask), texts(ask).contains("之前的作答记录将被清空"));
        com.zenvetia.app.ScreenRunner.touch(shown(ask, "确定"));
        Intent again = next();
        assertEquals(1, again.getIntExtra("groupHomeResetFlag", 0));
        org.robolectric.android.controller.ActivityController<NewHomeworkActivity> redo = Robolectric.buildActivity(NewHomeworkActivity.class, again).setup();
        androidx.viewpager.widget.ViewPager pages = redo.get().findViewById(R.id.activity_new_homework_viewpager);
        await(() -> pages.getAdapter() != null && ((com.zenvetia.course.newExamlibrary.homework.ExamPagerAdapter) pages.getAdapter()).getFragmentAt(0).getView() != null);
        View first = ((com.zenvetia.course.newExamlibrary.homework.ExamPagerAdapter) pages.getAdapter()).getFragmentAt(0).getView();
        assertTrue(texts(first), !texts(first).contains("回答正确") && !shown(first, "答案解析").isShown());
        redo.pause().stop().destroy();
        paper.pause().stop().destroy();

        // the teacher's tab (老师推荐, touched beside 课后练习 under the title bar) asks for the linked papers; a done one opens its report
        assertTrue(shown(screen.getWindow().getDecorView(), "课后练习") != null);
        com.zenvetia.app.ScreenRunner.touch((View) shown(screen.getWindow().getDecorView(), "老师推荐").getParent());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment link = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) if (f instanceof GroupLinkFragment) link = f;
        Fragment teacher = link;
        await(() -> list(teacher).getAdapter().getItemCount() == 3);
        assertTrue(texts(bound(list(teacher), 1)), texts(bound(list(teacher), 1)).contains("老师推荐：借贷记账法"));
        // the second paper stands under the first on the screen: a finger opens it
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder second = list(teacher).findViewHolderForAdapterPosition(1);
        assertTrue("the second paper is not laid out under the first", second != null);
        com.zenvetia.app.ScreenRunner.touch(second.itemView);
        Intent report = next();
        assertEquals(NewHomeWorkResultActivity.class.getName(), report.getComponent().getClassName());
        assertEquals(10112, report.getIntExtra("recordId", 0));
    }

    @Test
    public void thePapersListGetsTheRoomBelowTheTabDividers() throws Exception {
        UserPrefs.setUserId(app, "7311");
        SharedPrefsHelper.getInstance(app).putBoolean("is_wx_login", true);
        AccountUtils.saveLoginStatus(app, true);
        org.robolectric.android.controller.ActivityController<ExtraWorkListActivity> controller = Robolectric.buildActivity(
                ExtraWorkListActivity.class, ExtraWorkListActivity.newIntent(app, "会计基础", 101, 1011, 3)).setup();
        Fragment work = controller.get().getSupportFragmentManager().getFragments().get(0);
        await(() -> list(work).getAdapter().getItemCount() == 3);
        // a plain divider View sized wrap_content took all the height left in the screen's column, so the papers had none
        View root = controller.get().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        assertTrue("papers list height " + list(work).getHeight(), list(work).getHeight() > 0);
        controller.pause().stop().destroy();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "h2000dp")
    public void currentSubjectsOpenTheirPapersAndAllTermsAreListed() throws Exception {
        UserPrefs.setUserId(app, "7311");
        ExtraWorkActivity page = Robolectric.buildActivity(ExtraWorkActivity.class, new Intent(app, ExtraWorkActivity.class)).setup().get();
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(page);
        View root = page.getWindow().getDecorView();
        await(() -> shown(root, "经济法") != null);
        assertTrue(shown(root, "会计基础") != null);
        android.app.Dialog loading = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("the loading dialog stays over the subjects", loading == null || !loading.isShowing());
        ((View) shown(root, "经济法").getParent()).performClick();
        Intent papers = next();
        assertEquals(ExtraWorkListActivity.class.getName(), papers.getComponent().getClassName());
        assertEquals(1012, papers.getIntExtra("subjectId", 0));
        assertEquals(2, papers.getIntExtra("termNum", 0));

        ExtraSubjectListActivity all = Robolectric.buildActivity(ExtraSubjectListActivity.class, new Intent(app, ExtraSubjectListActivity.class)).setup().get();
        View allRoot = all.getWindow().getDecorView();
        await(() -> shown(allRoot, "大学语文") != null);
        assertTrue(shown(allRoot, "经济法") != null);
        assertTrue(shown(allRoot, "第二学期") != null);
    }
}
