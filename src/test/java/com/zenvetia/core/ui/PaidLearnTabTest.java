/*
 * Drives HomeLearnPayUserViewModel against StubServer data. Each test adds an order for its own
 * student id to Store's "orders" list, marks it paid and builds a view model, which loads the
 * package, its subjects and the selected subject's lessons asynchronously. await polls until the
 * view model reaches the expected state. While the order is still UNPAID, the first test sees an
 * empty package list. The last test goes through HomeActivity's learn tab instead and triggers
 * JSBridge's "materialDown" from a web page. It counts getTeachUnitsBySubjectId requests to show
 * that the tab reloaded.
 */
package com.zenvetia.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.JSBridge;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;

import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.greendao.entity.SubjectEntityNew;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Req;
import server.Store;
import server.StubServer;

/**
 * The learn tab of a paying user lists their course package, picks its default subject and
 * lists that subject's lessons; another subject lists its own. An unpaid order gives no package.
 * The course-type and teacher-recommend filters pick lessons from the full list.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidLearnTabTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    /**
     * Runs up to 3000 rounds of 20 ms (about 60 s), idling the main looper each round. The final
     * assertTrue fails the test if the condition never held.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Reduces lessons to their teach-unit names, in order, so whole lists can be compared.
     */
    private static List<String> names(List<LessonEntity> lessons) {
        List<String> names = new ArrayList<>();
        for (LessonEntity l : lessons) names.add(l.getTeachUnitName());
        return names;
    }

    @Test
    public void paidPackageListsSubjectsAndLessons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "7301");
        Store.list("orders").add(Json.obj("orderNumber", "ZO7301", "stuId", "7301", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));

        HomeLearnPayUserViewModel unpaid = new HomeLearnPayUserViewModel(app, true);
        // getShowPaidOption becoming non-null marks the end of the unpaid load; only then is the
        // empty package list checked.
        await(() -> unpaid.getShowPaidOption().get() != null);
        assertTrue(unpaid.getCoursePackageList().isEmpty());

        // markPaid returns true for the order just added, turning the same order into a paid one
        // for the next view model.
        assertTrue(StubServer.markPaid("ZO7301"));
        HomeLearnPayUserViewModel vm = new HomeLearnPayUserViewModel(app, true);
        // The default subject is expected to list three lessons, so the wait ends once they are
        // all there.
        await(() -> vm.getLessonList().size() == 3);
        assertEquals("2027自考本科·会计学", vm.getCoursePackage().get().getName());
        assertEquals("财务管理学", vm.getSelectedSubject().get().getSubjectName());
        assertEquals(List.of("财务管理概述", "资金时间价值", "筹资管理"), names(vm.getLessonList()));

        SubjectEntityNew other = null;
        // If no subject has this name, other stays null.
        for (SubjectEntityNew s : vm.getSubjectList()) if ("中级财务会计".equals(s.getSubjectName())) other = s;
        vm.getSelectedSubject().set(other);
        // Both subjects list three lessons, so the wait looks for a lesson of the new subject
        // rather than the count.
        await(() -> names(vm.getLessonList()).contains("存货的计量"));
        assertEquals(List.of("存货的计量", "长期股权投资", "收入的确认"), names(vm.getLessonList()));
    }

    /** A package of another major (教育学) lists that major's subjects and their lessons, not the accounting ones. */
    @Test
    public void aPackageListsItsOwnMajorsSubjects() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "7303");
        Store.list("orders").add(Json.obj("orderNumber", "ZO7303", "stuId", "7303", "itemTitle", "2027自考本科·教育学", "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO7303");
        HomeLearnPayUserViewModel vm = new HomeLearnPayUserViewModel(app, true);
        await(() -> vm.getLessonList().size() == 3);
        List<String> subjects = new ArrayList<>();
        for (SubjectEntityNew s : vm.getSubjectList()) subjects.add(s.getSubjectName());
        assertTrue(subjects.toString(), subjects.containsAll(List.of("教育学原理", "教育心理学")) && !subjects.contains("财务管理学"));
        assertEquals("教育学原理 第1讲", vm.getLessonList().get(0).getTeachUnitName());
    }

    @Test
    public void courseTypeAndTeacherRecommendFilterTheLessons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        UserPrefs.setUserId(app, "7302");
        Store.list("orders").add(Json.obj("orderNumber", "ZO7302", "stuId", "7302", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO7302");
        HomeLearnPayUserViewModel vm = new HomeLearnPayUserViewModel(app, true);
        // getAllLessons is the full list that filterLessons picks from.
        await(() -> vm.getAllLessons().size() == 3);
        // filterLessons takes a course type and a teacher-recommend flag, and both must match.
        // MD_CONSTRUE gives one lesson and MD_NORMAL gives two. An empty type with the flag gives
        // only the recommended lesson, and MD_CONSTRUE with the flag gives none. An empty type
        // without the flag keeps all three.
        assertEquals(List.of("资金时间价值"), names(vm.filterLessons("MD_CONSTRUE", false)));
        assertEquals(List.of("筹资管理"), names(vm.filterLessons("", true)));
        assertEquals(List.of("财务管理概述", "筹资管理"), names(vm.filterLessons("MD_NORMAL", false)));
        assertTrue(vm.filterLessons("MD_CONSTRUE", true).isEmpty());
        assertEquals(3, vm.filterLessons("", false).size());
    }

    /**
     * Counts every teach-unit request the stub has recorded since it started.
     */
    private static int teachUnitLoads() {
        int n = 0;
        for (Req r : StubServer.requests()) if (r.path.endsWith("getTeachUnitsBySubjectId")) n++;
        return n;
    }

    /** A web page's "materialDown" (JSBridge) reloads the paying user's learn tab, which HomeActivity shows. */
    @Test
    public void aWebPageAskingForMaterialsReloadsTheLearnTab() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Points ARouter's static context at this Application, so screens routed from HomeActivity
        // start from it.
        java.lang.reflect.Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        UserPrefs.setUserId(app, "10001");
        UserPrefs.setLoggedIn(app, true);
        UserPrefs.setUserFlagS(app, true);
        // The stored login account and password match the stub user's mobile number and password.
        Store.userByMobile("13900001503").put("password", "123456");
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
        Store.list("orders").add(Json.obj("orderNumber", "ZO10001", "stuId", "10001", "itemTitle", "2027自考本科·会计学",
                "paymentStatus", "UNPAID"));
        StubServer.markPaid("ZO10001");
        org.robolectric.android.controller.ActivityController<HomeActivity> homeScreen = null;
        try {
            homeScreen = Robolectric.buildActivity(HomeActivity.class).setup();
            HomeActivity home = homeScreen.get();
            // Switches HomeActivity to tab 1, whose view model is fetched next.
            home.onTabChanged(1, 0);
            // With the activity as the owner, this returns the activity-scoped instance rather
            // than a new one.
            HomeLearnPayUserViewModel vm = new ViewModelProvider(home).get(HomeLearnPayUserViewModel.class);
            await(() -> vm.getLessonList().size() == 3);
            // This is the baseline count; any request beyond it shows that the tab reloaded.
            int loads = teachUnitLoads();

            ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class,
                    ZenvetiaWebActivity.createIntentWithTitle(app, StubServer.baseUrl() + "h5/welfare", "福利")).setup().get();
            // Calls the bridge directly with the "materialDown" action and a package id, as a
            // page's script would.
            new JSBridge(page, page.getWebView()).gotoNative("materialDown", "{\"packageId\":\"1\"}");
            await(() -> teachUnitLoads() > loads);
        } finally {
            // a home screen left open goes on reacting in the tests after this one
            if (homeScreen != null) homeScreen.pause().stop().destroy();
            // The preferences set above are removed, together with the hasCoursePackage flag, so
            // that later tests do not start logged in with a package.
            SharedPrefsHelper.getInstance(app).remove("userId");
            SharedPrefsHelper.getInstance(app).remove("login_account");
            SharedPrefsHelper.getInstance(app).remove("login_password");
            SharedPrefsHelper.getInstance(app).remove("hasCoursePackage");
            UserPrefs.setLoggedIn(app, false);
        }
    }
}
