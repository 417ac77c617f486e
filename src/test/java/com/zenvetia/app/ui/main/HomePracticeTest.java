/*
 * Robolectric tests that drive the home screen, subject chooser and practice page against
 * StubServer, a local server whose Store holds the accounts. setUp starts the server, points
 * ARouter's static context at this test's Application, and leaves a signed-in user with matching
 * credentials. tearDown clears every prefs key either test may write and stops the server. Each
 * test waits on screens and server replies through await, and checks what the practice page shows
 * and saves.
 */
package com.zenvetia.app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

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

import server.StubServer;
import server.Store;

/** The question-bank push link ("gaofentiku") opens the practice page from home; a signed-in student's page takes the province, major and subject the server keeps for them, as the subject chooser saved them. */
@RunWith(RobolectricTestRunner.class)
public class HomePracticeTest {

    /**
     * setUp, both tests and tearDown read and write SharedPrefs and started activities through
     * this one Application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // ARouter keeps the Application of the JVM's first test: home's routed tabs are made on this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // The field is private and static, so access is opened first and the value is set with a
        // null target.
        context.setAccessible(true);
        context.set(null, app);
        // tearDown removes userId and resets login status, so each test starts from this same
        // signed-in state.
        UserPrefs.setUserId(app, "10001");
        AccountUtils.saveLoginStatus(app, true);
        // a signed-in session keeps its account, else HomeActivity coming to the foreground signs it out
        Store.userByMobile("13900001503").put("password", "123456");
        // These must equal the password just stored on that mobile's user, or the session is not
        // kept.
        SharedPrefsHelper.getInstance(app).putString("login_account", "13900001503");
        SharedPrefsHelper.getInstance(app).putString("login_password", "123456");
    }

    @After
    public void tearDown() {
        // The province, major and subject keys are cleared too, so a value saved by one test
        // cannot satisfy the other's wait for a province name.
        for (String key : new String[]{"userId", "login_account", "login_password", "provinceId", "provinceName", "major_id",
                "select_major_name", "chapter_subject_id", "select_subject_name", "select_major_type"}) {
            SharedPrefsHelper.getInstance(app).remove(key);
        }
        AccountUtils.saveLoginStatus(app, false);
        StubServer.stop();
    }

    /**
     * Polls for up to 60 s of wall time. Each round advances the paused main looper by 50 ms,
     * running posted tasks such as home's delayed link read. It then sleeps 20 ms so server
     * replies can arrive. The final assert fails the test on timeout rather than returning
     * quietly.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for a TextView whose text equals the string exactly; contentEquals also
     * matches spanned text.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void pushLinkOpensThePracticePageWithTheStudentsProvince() throws Exception {
        Intent push = new Intent(app, HomeActivity.class).setData(Uri.parse("zenvetia://home?linkType=1&link=gaofentiku&batchNo=b1"));
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, push).setup();
        // home reads the link a second after it opens
        Intent[] open = new Intent[1];
        await(() -> {
            // Drains every recorded start each round; non-matching intents are dropped and never
            // returned again.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (HomePracticeActivity.class.getName().equals(next.getComponent().getClassName())) open[0] = next;
            }
            return open[0] != null;
        });
        // Robolectric only records started activities, so the recorded intent is launched by hand.
        ActivityController<HomePracticeActivity> controller = Robolectric.buildActivity(HomePracticeActivity.class, open[0]).setup();
        HomePracticeActivity page = controller.get();
        // the stand-in keeps 广东 / 汉语言文学 / 中国近现代史纲要 for the student
        await(() -> shows(page.getWindow().getDecorView(), "广东"));
        // The page must also save the province it loaded, not only show it.
        assertEquals("广东", UserPrefs.getProvinceName(app));
        // Content shown and the no-network view hidden means the page took its loaded branch.
        assertEquals(View.VISIBLE, page.findViewById(R.id.scroll_view).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.no_network).getVisibility());
        controller.pause().stop().destroy();
        home.pause().stop().destroy();
    }

    /** A subject chosen on the subject chooser is kept by the server: the practice page on another phone shows its province. */
    @Test
    public void aChosenSubjectIsKeptForThePracticePage() throws Exception {
        // The chooser lists subjects for the province and major already in prefs, so they are set
        // before it is built.
        UserPrefs.setProvinceId(app, 20);
        UserPrefs.setProvinceName(app, "浙江省");
        UserPrefs.setMajorId(app, 502);
        UserPrefs.setSelectMajorName(app, "会计学");
        com.zenvetia.app.ui.homepage.ChooseSubjectActivity chooser =
                Robolectric.buildActivity(com.zenvetia.app.ui.homepage.ChooseSubjectActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView subjects = chooser.findViewById(R.id.recyclerView);
        await(() -> subjects.getAdapter().getItemCount() > 0);
        // Completion is judged by the userSubjectAdd request reaching the server, not by any
        // change on screen.
        chooser.findViewById(R.id.tv_title).performClick();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("invite/userSubjectAdd")));

        // another phone keeps none of it
        for (String key : new String[]{"provinceId", "provinceName", "major_id", "select_major_name", "chapter_subject_id", "select_subject_name"}) {
            // userId and login stay, so the page can only get the province from the server.
            SharedPrefsHelper.getInstance(app).remove(key);
        }
        // Built without a push intent, so this is the plain open of the page.
        ActivityController<HomePracticeActivity> controller = Robolectric.buildActivity(HomePracticeActivity.class).setup();
        await(() -> shows(controller.get().getWindow().getDecorView(), "浙江省"));
        controller.pause().stop().destroy();
    }
}
