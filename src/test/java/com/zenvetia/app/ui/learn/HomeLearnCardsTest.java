package com.zenvetia.app.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.greendao.dao.CourseEntity;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.ui.HomeLearnPayUserViewModel;
import com.zenvetia.course.newExamlibrary.examQuizzes.NewVideoQuizzesDialog;
import com.zenvetia.course.ui.video.newVideo.NewVideoOnliveActivity;
import courseware.CoursewareDialog;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.ui.calendar.NewScheduleActivity;
import com.zenvetia.course.ui.video.fragvideo.ImportantRecordsActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import server.Json;
import server.Store;
import server.StubServer;

/** The learn tab of a student with a course package: a web card of the card row opens its page, the app's own cards their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class HomeLearnCardsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /** The home screen paidLearnTab() opened: destroyed after the test, so it does not go on into the next ones. */
    private ActivityController<HomeActivity> homeScreen;

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // the learn tab of a student who has a course package
        UserPrefs.setUserFlagS(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        SharedPrefsHelper.getInstance(app).putString("login_account", "13800000001");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        if (homeScreen != null) homeScreen.pause().stop().destroy();
        com.liulishuo.filedownloader.FileDownloader.getImpl().unBindService();
        UserPrefs.setUserFlagS(app, false);
        UserPrefs.setTrafficForPhone(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A row a list holds out of view (the tab scrolls its lessons to today's live one), laid out to be found. */
    private static View findInList(View v, String name) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null && v.getWidth() > 0) {
            RecyclerView list = (RecyclerView) v;
            for (int at = 0; at < list.getAdapter().getItemCount(); at++) {
                list.scrollToPosition(at);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(at);
                View found = row == null ? null : find(row.itemView, name);
                if (found != null) return found;
            }
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = findInList(((ViewGroup) v).getChildAt(i), name);
            if (found != null) return found;
        }
        return null;
    }

    private static View card(HomeActivity home, String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLearnPayUserFragment && f.getView() != null) {
                View v = find(f.getView(), name);
                if (v == null) v = findInList(f.getView(), name);
                while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
                return v;
            }
        }
        return null;
    }

    @Test
    public void webCardOpensItsPage() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(1, 0);
        // the stand-in's first card: a web card (targetType 1), the course arrangement
        await(() -> card(home, "课程安排") != null);
        // not in course arrangement: its retry countdown is not shown
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLearnPayUserFragment && f.getView() != null) assertFalse(f.getView().findViewById(R.id.retry_load_time_tv).isShown());
        }
        card(home, "课程安排").performClick();

        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (ZenvetiaWebActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        assertEquals(StubServer.baseUrl() + "h5/card/cardCourseArrange", opened[0].getStringExtra("url"));
        controller.pause().stop().destroy();
    }

    /** The app's own cards: "my question bank" opens the question bank home, "key marks" the screenshot notes. */
    @Test
    public void questionBankAndKeyMarkCardsOpenTheirScreens() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(1, 0);
        await(() -> card(home, "我的题库") != null && card(home, "重点标记") != null);
        card(home, "我的题库").performClick();
        card(home, "重点标记").performClick();
        // the router starts them once its interceptors have run (off the main thread)
        java.util.Set<String> opened = new java.util.HashSet<>();
        await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) opened.add(i.getComponent().getClassName());
            return opened.contains(NewQuestionBankHomepageActivity.class.getName()) && opened.contains(ImportantRecordsActivity.class.getName());
        });
        controller.pause().stop().destroy();
    }

    /** The learn tab of the student's paid course package, opened on its default subject (财务管理学). */
    private HomeActivity paidLearnTab() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO10001");
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = homeScreen.get();
        ScreenRunner.touch(find(home.findViewById(R.id.layoutControlBar), "学习"));
        await(() -> card(home, "财务管理概述") != null);
        // once the package's lessons have come, no 加载中 dialog stays over the tab
        await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof app.dialog.AnimatedLoadingDialog && d.isShowing()));
        return home;
    }

    /** The screen of the given class the app started next, waited for (the router starts it once its interceptors ran). */
    private Intent started(Class<?> screen) throws InterruptedException {
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (screen.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    private static View chooser(HomeActivity home) throws InterruptedException {
        View[] chooser = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChooseStudyDialog && f.getView() != null) chooser[0] = f.getView();
            }
            return chooser[0] != null;
        });
        return chooser[0];
    }

    private static boolean asked(String path, String key, String value) {
        return StubServer.requests().stream().anyMatch(r -> r.path.endsWith(path) && value.equals(r.str(key)));
    }

    /**
     * An ended lesson with a make-up lesson opens the study chooser (ChooseStudyDialog): the whole lesson signs into its
     * replay room, the make-up opens the live screen on the make-up's own provider (gensee) with the make-up's room; on a
     * phone's screen the make-up's page downloads its handout and shows its reading time, and its 反馈 rates the lesson, which the
     * stand-in keeps.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anEndedLessonOpensItsReplayOrItsMakeUp() throws Exception {
        UserPrefs.setTrafficForPhone(app, true);
        HomeActivity home = paidLearnTab();
        // a finger on the middle of the row, not on the cards above the list
        ScreenRunner.touch(card(home, "财务管理概述"));
        View chooser = chooser(home);
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.rl_focus_replay).getVisibility());
        chooser.findViewById(R.id.rl_all_replay).performClick();
        Robolectric.buildActivity(NewVideoOnliveActivity.class, started(NewVideoOnliveActivity.class)).setup();
        await(() -> asked("player-war/player/getSign", "roomId", "571010"));

        chooser.findViewById(R.id.rl_focus_replay).performClick();
        // the downloader's service (the manifest's, in its own process on a device) answers its binding here: the make-up page
        // downloads its handout
        Class<?> downloads = com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, downloads), new android.content.ComponentName(app, downloads.getName()),
                Robolectric.buildService(com.liulishuo.filedownloader.services.FileDownloadService.SeparateProcessService.class).create().get()
                        .onBind(new Intent(app, downloads)));
        // the service's handler took the JVM's one snapshot flow: the app's side hears the download through its gate (VersionUpdateTest)
        com.liulishuo.filedownloader.message.MessageSnapshotFlow.getImpl().setReceiver(new com.liulishuo.filedownloader.MessageSnapshotGate());
        Intent makeUp = started(NewVideoOnliveActivity.class);
        assertTrue(makeUp.getBooleanExtra("isMakeMissed", false));
        assertEquals("671010", ((CourseEntity) makeUp.getParcelableExtra("course_entity")).getPlayWebcastIdForMakeUp());
        NewVideoOnliveActivity room = Robolectric.buildActivity(NewVideoOnliveActivity.class, makeUp).setup().get();
        assertEquals(0, (int) ReflectionHelpers.getField(room, "supplier"));

        await(() -> find(room.getWindow().getDecorView(), "推荐阅读5分钟") != null);
        com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil handouts = new com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil(app);
        await(() -> handouts.getEntity(StubServer.baseUrl() + "files/attachments/71010-1.pdf").getDir() != null);
        View feedback = room.findViewById(R.id.activity_zalrerex_video_course_feed_back_layout);
        assertTrue(find(feedback, "反馈") != null);
        com.zenvetia.app.ScreenRunner.touch(feedback);
        android.app.Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof com.zenvetia.course.ui.video.newVideo.dialog.VideoFeedbackDialog2 && rating.isShowing());
        ViewGroup stars = rating.findViewById(R.id.fragment_video_feedback_sumbit_ratingbar);
        // a star tapped before the labels have come asks for them again
        await(() -> {
            stars.getChildAt(4).performClick();
            return rating.findViewById(R.id.fragment_video_feedback_sumbit_btn).isShown();
        });
        ((TextView) rating.findViewById(R.id.fragment_video_feedback_sumbit_edit)).setText("补课讲得很清楚");
        rating.findViewById(R.id.fragment_video_feedback_sumbit_btn).performClick();
        await(() -> Store.list("lesson-ratings").stream().anyMatch(k -> Integer.valueOf(71010).equals(k.get("teachUnitId"))
                && Integer.valueOf(5).equals(k.get("score")) && "补课讲得很清楚".equals(k.get("feedback"))));
        rating.dismiss();
    }

    /** The lesson live today opens its room; the quiz the teacher sends there opens the first unanswered paper of its quiz group. */
    @Test
    public void theLiveLessonsQuizOpensAPaperOfItsGroup() throws Exception {
        UserPrefs.setTrafficForPhone(app, true);
        HomeActivity home = paidLearnTab();
        card(home, "资金时间价值").performClick();
        Intent live = started(NewVideoOnliveActivity.class);
        assertEquals("871011", live.getStringExtra("quizzesGroupId"));
        NewVideoOnliveActivity room = Robolectric.buildActivity(NewVideoOnliveActivity.class, live).setup().get();
        room.onTimedBroadcast("S", 0, true, true);
        Intent quiz = started(NewVideoQuizzesDialog.class);
        assertEquals("871011", quiz.getStringExtra("relId"));
        assertEquals("资金时间价值 随堂考2", quiz.getStringExtra("courseName"));
    }

    /** 中级财务会计 is taught on talk-fun: its ended lesson opens the talk-fun replay page of its room. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aTalkFunLessonOpensItsReplayPage() throws Exception {
        HomeActivity home = paidLearnTab();
        // the subject picker over the tab, and in it 中级财务会计
        ScreenRunner.touch(card(home, "财务管理学"));
        View[] picked = new View[1];
        await(() -> (picked[0] = inDialog("中级财务会计")) != null);
        ScreenRunner.touch(picked[0]);
        await(() -> card(home, "存货的计量") != null);
        card(home, "存货的计量").performClick();
        assertEquals(StubServer.baseUrl() + "h5/zalrerex/replay/571020.html", started(ZenvetiaWebActivity.class).getStringExtra("url"));
    }

    /** On a phone's screen the filter row's 老师推荐 keeps the lessons the teachers recommend. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void teacherRecommendKeepsTheRecommendedLessons() throws Exception {
        HomeActivity home = paidLearnTab();
        ScreenRunner.touch(card(home, "老师推荐"));
        await(() -> card(home, "财务管理概述") == null && card(home, "筹资管理") != null);
    }

    /**
     * On a phone's screen a lesson that lists its handout shows the course-material button, which opens the materials dialog
     * with the handout, recorded for download with its size in megabytes, as the dialog reads it on mobile data.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aLessonsHandoutOpensFromItsMaterialButton() throws Exception {
        HomeActivity home = paidLearnTab();
        View row = card(home, "资金时间价值");
        while (row.findViewById(R.id.course_material) == null) row = (View) row.getParent();
        View material = row.findViewById(R.id.course_material);
        assertEquals(View.VISIBLE, material.getVisibility());
        ScreenRunner.touch(material);
        await(() -> ShadowDialog.getLatestDialog() instanceof CoursewareDialog);
        ListView files = ShadowDialog.getLatestDialog().findViewById(R.id.view_courseware_listview);
        await(() -> files.getAdapter() != null && files.getAdapter().getCount() == 1);
        String size = new com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil(app)
                .getEntity(StubServer.baseUrl() + "files/attachments/71011-1.pdf").getFileSize();
        assertTrue(size, size.endsWith("M") && Double.parseDouble(size.split("M")[0]) < 10);
    }

    /** The shown dialog's view that shows text, or null. */
    private static View inDialog(String text) {
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            View v = d.isShowing() ? find(d.getWindow().getDecorView(), text) : null;
            if (v != null && v.isShown() && v.getWidth() > 0 && v.getHeight() > 0) return v;
        }
        return null;
    }

    /**
     * On a phone's screen a package whose service ended a month ago shows the renewal pop-up, whose 查看课程 opens the course
     * arrangement, and no 加载中 is left over the tab, whose 我的 takes a finger; the course list (its route) shows the package,
     * whose 精品 entry leads to the package's big course.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPackageOutOfServiceLeadsToItsBigCourse() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2025自考本科·会计学",
                "paymentStatus", "UNPAID", "orderTime", System.currentTimeMillis() - 396L * 24 * 3600 * 1000));
        StubServer.markPaid("ZO10001");
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = homeScreen.get();
        ScreenRunner.touch(find(home.findViewById(R.id.layoutControlBar), "学习"));
        await(() -> inDialog("查看课程") != null);
        com.zenvetia.app.ScreenRunner.touch(inDialog("查看课程"));
        assertEquals(StubServer.baseUrl() + "arrangeCourse/index.html", started(ZenvetiaWebActivity.class).getStringExtra("url"));
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("studyTabV2/cardExhibition"))
                && ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof app.dialog.AnimatedLoadingDialog && d.isShowing()));
        ScreenRunner.touch(find(home.findViewById(R.id.layoutControlBar), "我的"));
        assertTrue(home.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f.getClass().getSimpleName().startsWith("HomeMineNew")));
        com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity list = Robolectric.buildActivity(
                com.zenvetia.course.ui.vip.vipCourse.NewCourseListActivity.class).setup().get();
        View entry = list.findViewById(R.id.tv_jingpin);
        await(() -> entry.isShown() && entry.getWidth() > 0 && entry.getHeight() > 0);
        assertEquals("2025自考本科·会计学", ((TextView) list.findViewById(R.id.tv_current_package)).getText().toString());
        entry.performClick();
        await(() -> inDialog("知道了") != null);
        inDialog("知道了").performClick();
        Intent course = started(com.zenvetia.app.ui.greatcourse.GreatCourseActivity.class);
        assertEquals(((Number) Store.find(Store.list("orders"), "orderNumber", "ZO10001").get("orderDetailId")).longValue(), course.getLongExtra("orderDetailId", 0));
        assertEquals("2025自考本科·会计学", course.getStringExtra("coursePackageName"));
    }

    /** On a phone's screen the renewal pop-up of a package out of service (教育学) takes a tap on 立即续费, which opens its renewal page. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPackageOutOfServiceOpensItsRenewalPage() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2025自考本科·教育学",
                "paymentStatus", "UNPAID", "orderTime", System.currentTimeMillis() - 396L * 24 * 3600 * 1000, "orderDetailId", 12024));
        StubServer.markPaid("ZO10001");
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        homeScreen.get().onTabChanged(1, 0);
        await(() -> inDialog("立即续费") != null);
        com.zenvetia.app.ScreenRunner.touch(inDialog("立即续费"));
        assertEquals(StubServer.baseUrl() + "renewal.html?orderDetailId=12024", started(ZenvetiaWebActivity.class).getStringExtra("url"));
    }

    /** On a phone's screen a package past its renewal year shows the validity notice, whose 我知道了 closes it. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPackagePastItsRenewalShowsTheValidityNotice() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2024自考本科·会计学",
                "paymentStatus", "UNPAID", "orderTime", System.currentTimeMillis() - 800L * 24 * 3600 * 1000));
        StubServer.markPaid("ZO10001");
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        ScreenRunner.touch(find(homeScreen.get().findViewById(R.id.layoutControlBar), "学习"));
        await(() -> inDialog("我知道了") != null);
        ScreenRunner.touch(inDialog("我知道了"));
        assertTrue(inDialog("我知道了") == null);
    }

    /** On a phone's screen 课程资料 of an expired package that can still be renewed and may add the WeChat package offers the WeChat pop-up. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anExpiredPackagesMaterialsOfferTheWeChatPackage() throws Exception {
        StubServer.route("studyTabV2/getUserPackages", r -> server.Reply.rs(Json.obj("showPaidCourseOption", true, "packageList", Json.arr(Json.obj(
                "name", "2024自考本科·会计学", "orderDetailId", 7301, "packageId", 7301, "isPaid", 2, "hasExamPlan", 1, "serialNo", "ZO7301",
                "subSerialNo", "ZO7301", "paidOrder", "true", "collegeId", 1, "canAddWechatPackage", 1,
                "renewalInfo", Json.obj("canRenewal", true, "renewalText", "", "renewLink", StubServer.baseUrl() + "renewal.html"))))));
        homeScreen = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = homeScreen.get();
        ScreenRunner.touch(find(home.findViewById(R.id.layoutControlBar), "学习"));
        await(() -> card(home, "课程资料") != null && card(home, "课程资料").isShown());
        ScreenRunner.touch(card(home, "课程资料"));
        await(() -> home.getSupportFragmentManager().findFragmentByTag("expiredRenewalDialog") != null);
        assertTrue(home.getSupportFragmentManager().findFragmentByTag("expiredRenewalDialog") instanceof com.zenvetia.core.ui.ExpiredDialog);
    }

    /** From the learn tab: on a phone's screen a lesson's teacher opens the teacher's page, whose 问老师 sends the question to that teacher. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aLessonsTeacherTakesAQuestion() throws Exception {
        HomeActivity home = paidLearnTab();
        View row = card(home, "财务管理概述");
        while (row.findViewById(R.id.teacher_avatar) == null) row = (View) row.getParent();
        View teacher = row.findViewById(R.id.teacher_avatar);
        ScreenRunner.touch(teacher);
        Intent profile = started(com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity.class);
        assertEquals("teacher01", profile.getStringExtra("email263"));
        assertEquals("10002", profile.getStringExtra("teacherZenvetiaUserId"));
        com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity page = Robolectric.buildActivity(
                com.zenvetia.bbs.user.profile.teacher.TeacherProfileActivity.class, profile).setup().get();
        await(() -> find(page.getWindow().getDecorView(), "王老师") != null);
        View ask = ReflectionHelpers.getField(androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)), "mboundView13");
        ScreenRunner.touch(ask);
        com.zenvetia.bbs.askteacher.AskTeacherActivity screen = Robolectric.buildActivity(com.zenvetia.bbs.askteacher.AskTeacherActivity.class,
                started(com.zenvetia.bbs.askteacher.AskTeacherActivity.class)).setup().get();
        com.zenvetia.bbs.databinding.ActivityAskTeacherBinding form = androidx.databinding.DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        android.widget.EditText content = ReflectionHelpers.getField(form, "mboundView3");
        content.setText("筹资管理怎么学？");
        form.btnSubmit.performClick();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("userQuestionAdd") && "teacher01".equals(r.str("teacher263"))
                && "10001".equals(r.str("zenvetiaUserId")) && "筹资管理怎么学？".equals(r.str("questionContent"))));
    }

    /** The subject's mock exam: the learn tab counts it, its list offers it, and a tap opens the timed exam of its paper. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theSubjectsMockExamOpensItsTimedExam() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO10001");
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(1, 0);
        View[] tab = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeLearnPayUserFragment && f.getView() != null) tab[0] = f.getView();
            }
            return tab[0] != null && "共1场".contentEquals(((TextView) tab[0].findViewById(R.id.mock_exam_count_tv)).getText());
        });
        ScreenRunner.touch(tab[0].findViewById(R.id.mock_exam_rl));
        Intent list = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (MockExamListActivity.class.getName().equals(i.getComponent().getClassName())) list = i;
        androidx.recyclerview.widget.RecyclerView rows = Robolectric.buildActivity(MockExamListActivity.class, list).setup().get().findViewById(R.id.mock_list_rv);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, 0);
        rows.getAdapter().bindViewHolder(row, 0);
        TextView go = row.itemView.findViewById(R.id.mock_item_right_btn);
        assertEquals(app.getString(R.string.goto_exam), go.getText().toString());
        go.performClick();
        Intent[] exam = new Intent[1];
        await(() -> {
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) if (i.getComponent().getClassName().endsWith(".RalsaRiaActivity")) exam[0] = i;
            return exam[0] != null;
        });
        assertEquals(7201, exam[0].getIntExtra("examId", 0));
        TextView paper = Robolectric.buildActivity(com.zenvetia.course.exam.guide.RalsaRiaActivity.class, exam[0]).setup().get().findViewById(R.id.exam_paper_name);
        await(() -> "模考试卷7201".contentEquals(paper.getText()));
        controller.pause().stop().destroy();
    }

    /** On a phone's screen the list's arrow opens the whole list, and the timetable row at the end of the lessons opens the timetable. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theTimetableRowOpensTheTimetable() throws Exception {
        HomeActivity home = paidLearnTab();
        // the list's arrow opens the whole list over the cards, down to its last row
        View[] tab = new View[1];
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLearnPayUserFragment && f.getView() != null) tab[0] = f.getView();
        }
        ScreenRunner.touch(tab[0].findViewById(R.id.learn_list_arrow_up_iv));
        await(() -> tab[0].findViewById(R.id.mDataListLl).getTop() == 0);
        View[] row = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeLearnPayUserFragment && f.getView() != null) {
                    for (RecyclerView list : lists(f.getView(), new java.util.ArrayList<>())) {
                        if (list.getAdapter() instanceof HomeLearnPayUserLessonAdapter) list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                    }
                    row[0] = f.getView().findViewById(R.id.course_calendar_cl);
                }
            }
            return row[0] != null && row[0].isShown();
        });
        // a finger's tap at the row's middle: the row shows its words
        assertTrue(find(row[0], "查看课表") != null);
        ScreenRunner.touch(row[0]);
        started(NewScheduleActivity.class);
    }

    /** On a phone's screen on mobile data the download button of an ended lesson asks first; 取消 starts nothing, 继续 starts its download. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void anEndedLessonsDownloadButtonStartsItsDownload() throws Exception {
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity home = paidLearnTab();
        View[] row = new View[1];
        await(() -> {
            row[0] = card(home, "财务管理概述");
            if (row[0].getParent() instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) row[0].getParent();
                list.scrollToPosition(list.getChildAdapterPosition(row[0]));
            }
            return row[0].isShown();
        });
        View download = row[0].findViewById(R.id.video_fast_download_cl);
        // on mobile data the 网络提示 warning comes first: 取消 starts nothing, 继续 starts the download
        android.net.ConnectivityManager network = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(android.net.NetworkInfo.DetailedState.CONNECTED,
                android.net.ConnectivityManager.TYPE_MOBILE, 0, true, android.net.NetworkInfo.State.CONNECTED));
        Intent[] service = new Intent[1];
        BooleanSupplier downloading = () -> {
            for (Intent i; service[0] == null && (i = shadowOf(app).getNextStartedService()) != null; ) {
                if (i.hasExtra("VodDownLoadMyEntity")) service[0] = i;
            }
            return service[0] != null;
        };
        for (String word : new String[]{"取消", "继续"}) {
            ScreenRunner.touch(download);
            await(() -> inDialog("网络提示") != null && inDialog(word) != null);
            ScreenRunner.touch(inDialog(word));
            assertEquals(word, word.equals("继续"), downloading.getAsBoolean());
        }
        assertEquals("571010", ((com.zenvetia.core.greendao.dao.VodDownLoadMyEntity) service[0].getSerializableExtra("VodDownLoadMyEntity")).getDownLoadId());
    }

    private static java.util.List<RecyclerView> lists(View v, java.util.List<RecyclerView> found) {
        if (v instanceof RecyclerView) found.add((RecyclerView) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) lists(((ViewGroup) v).getChildAt(i), found);
        return found;
    }
}
