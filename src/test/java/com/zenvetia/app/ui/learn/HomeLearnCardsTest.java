package com.zenvetia.app.ui.learn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zenvetia.app.R;
import com.zenvetia.core.nodestudy.ChooseStudyDialog;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.newquestionlibrary.homepage.NewQuestionBankHomepageActivity;
import com.zenvetia.course.ui.video.fragvideo.ImportantRecordsActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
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

import server.Json;
import server.Reply;
import server.Store;
import server.StubServer;

/** The learn tab of a student with a course package: a web card of the card row opens its page, the app's own cards their screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h4000dp")
public class HomeLearnCardsTest {

    private final Application app = RuntimeEnvironment.getApplication();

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
        UserPrefs.setUserFlagS(app, false);
        SharedPrefsHelper.getInstance(app).remove("userId");
        SharedPrefsHelper.getInstance(app).remove("login_account");
        SharedPrefsHelper.getInstance(app).remove("login_password");
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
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

    private static View card(HomeActivity home, String name) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLearnPayUserFragment && f.getView() != null) {
                View v = find(f.getView(), name);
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

    /** An ended lesson with a make-up video opens the study chooser (ChooseStudyDialog), which offers the make-up. */
    @Test
    public void anEndedLessonWithAMakeUpOpensTheStudyChooser() throws Exception {
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO10001");
        StubServer.route("studyTabV2/getTeachUnitsBySubjectId", r -> Reply.rs(Json.obj("data", Json.obj("lesson", List.of(Json.obj(
                "teachUnitId", 71010, "teachUnitName", "财务管理概述", "subjectId", "7101", "attendClassTeacher", "王老师",
                "teacherAvatar", "", "attendClassDate", LocalDate.now().minusDays(1).toString(), "attendClassTime", "19:00-21:00",
                "courseLiveStatus", 4, "courseOnShowId", "71010", "liveProvider", "melsanor", "playWebcastId", "",
                "playWebCastIdForMakeUp", "9001", "videoTimeForMakeup", 30, "orderDetailId", r.integer("orderDetailId", 0)))))));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        HomeActivity home = controller.get();
        home.onTabChanged(1, 0);
        await(() -> card(home, "财务管理概述") != null);
        card(home, "财务管理概述").performClick();
        View[] chooser = new View[1];
        await(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                if (f instanceof ChooseStudyDialog && f.getView() != null) chooser[0] = f.getView();
            }
            return chooser[0] != null;
        });
        assertEquals(View.VISIBLE, chooser[0].findViewById(R.id.rl_focus_replay).getVisibility());
        controller.pause().stop().destroy();
    }
}
