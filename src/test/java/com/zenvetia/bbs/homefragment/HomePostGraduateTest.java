/*
 * Robolectric tests that drive HomeActivity for a user whose versionFlag is 2 and check the
 * postgraduate home fragment against a local StubServer. Each test builds the activity, polls
 * until the fragment exists, reads its private view binding by reflection, then waits on
 * RecyclerView adapters before clicking or measuring. Clicks are checked by draining the shadow
 * Application's queue of started activities until the expected class appears. Two tests reroute a
 * StubServer endpoint and use pause then resume to make the page ask again. setUp must run before
 * each test and tearDown after it, because the flag and the server are shared state.
 */
package com.zenvetia.bbs.homefragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.app.ui.web.ZenvetiaWebNoToolbarActivity;
import com.zenvetia.bbs.databinding.FragmentHomepagePostgraduateBinding;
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
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import server.StubServer;

/** H: a postgraduate student's home page (versionFlag 2) counts the days to the exam and opens its quick entries and modules. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class HomePostGraduateTest {

    /**
     * The same Application is written into the router and the shadow queue, so every routed screen
     * start can be read back through shadowOf(app).
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A fresh stub server for each test; routes changed by one test end with tearDown's stop.
        StubServer.start(0);
        // Set before the activity is built, because the flag must already be stored when the home
        // screen picks its fragment.
        UserPrefs.setVersionFlag(app, 2);
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        // mContext is private and static, so access is forced and set is passed a null target.
        context.setAccessible(true);
        context.set(null, app);
    }

    /**
     * Removing versionFlag keeps later tests in the same JVM from inheriting the postgraduate
     * home.
     */
    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(app).remove("versionFlag");
        StubServer.stop();
    }

    /**
     * Polls for up to 1200 rounds; each sleeps 50 ms of real time for background work and advances
     * the main looper's clock by 50 ms, about a minute at most, so a condition that never turns
     * true fails the assert rather than hanging.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Started intents for other classes are consumed and dropped while searching; once a match is
     * found, draining stops and later intents stay queued for the next call.
     */
    private Intent started(String activity) throws InterruptedException {
        Intent[] opened = new Intent[1];
        await(() -> {
            for (Intent i; opened[0] == null && (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (activity.equals(i.getComponent().getClassName())) opened[0] = i;
            }
            return opened[0] != null;
        });
        return opened[0];
    }

    /**
     * Returns the y coordinate in the window, so views in different parents can be compared.
     */
    private static int top(android.view.View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    private static int bottom(android.view.View v) {
        return top(v) + v.getHeight();
    }

    /**
     * The method-level qualifiers replace the class-level screen size with a phone's, and native
     * graphics mode gives real text measurement for the layout checks below.
     */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theExamCountdownAndTheEntriesOpenTheirPages() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        Fragment[] page = new Fragment[1];
        // The fragment may be attached after setup returns, so the fragment manager is polled; the
        // array lets the lambda hand the found fragment out.
        await(() -> (page[0] = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePagePostGraduateFragment).findFirst().orElse(null)) != null);
        // binding is a private field of the fragment, read by reflection.
        FragmentHomepagePostgraduateBinding binding = ReflectionHelpers.getField(page[0], "binding");
        // Waiting for a view holder at position 0, not just the item count, ensures the first
        // entry is laid out and clickable.
        await(() -> binding.king.getAdapter().getItemCount() == 4 && binding.king.findViewHolderForAdapterPosition(0) != null);
        // The first argument is the failure message, so a mismatch prints the actual title.
        assertTrue(binding.title.getText().toString(), binding.title.getText().toString().matches("离2026考研还有\\d+天"));

        binding.king.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent plan = started(ZenvetiaWebActivity.class.getName());
        assertEquals("考研规划", plan.getStringExtra("title"));
        // A URL under the stub's base shows the page link came from the server's data.
        assertTrue(plan.getStringExtra("url").startsWith(StubServer.baseUrl()));

        // on a phone's screen the three modules show their words and each opens its page
        android.view.ViewGroup[] modules = {binding.chooseSchoolPage, binding.h5Jump1, binding.h5Jump2};
        // Arrays are parallel: module i must show words[i] and open a URL ending in pages[i].
        String[] words = {"立即开始择校", "在职研究生", "同等学力"}, pages = {"/425.html", "/422.html", "/423.html"};
        for (int i = 0; i < modules.length; i++) {
            // A positive size shows the module is measured and laid out on this screen size.
            assertTrue(modules[i].getWidth() > 0 && modules[i].getHeight() > 0);
            assertEquals(words[i], ((android.widget.TextView) modules[i].getChildAt(0)).getText().toString());
            modules[i].performClick();
            assertTrue(started(ZenvetiaWebNoToolbarActivity.class.getName()).getStringExtra("url").endsWith(pages[i]));
        }

        // the recommended class cards read top-down: the class, the words under it, its tags side by side, then its teachers;
        // no two texts of the page stand over each other, and a finger on the first card opens its page
        await(() -> binding.classList.getAdapter().getItemCount() == 2 && binding.classList.findViewHolderForAdapterPosition(0) != null);
        android.view.View card = binding.classList.findViewHolderForAdapterPosition(0).itemView;
        // Passing true scrolls immediately, so the card is on screen before its positions are read
        // and it is touched.
        card.requestRectangleOnScreen(new android.graphics.Rect(0, 0, card.getWidth(), card.getHeight()), true);
        // Idling lets the scroll and any layout it triggers finish before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.TextView title = card.findViewById(com.zenvetia.bbs.R.id.title), desc = card.findViewById(com.zenvetia.bbs.R.id.desc),
                tag1 = card.findViewById(com.zenvetia.bbs.R.id.tag1), tag2 = card.findViewById(com.zenvetia.bbs.R.id.tag2);
        android.view.View teachers = card.findViewById(com.zenvetia.bbs.R.id.teacherList);
        assertEquals("在职研究生全程班", title.getText().toString());
        assertEquals("直播课 + 录播回放 + 班主任督学", desc.getText().toString());
        assertEquals("直播", tag1.getText().toString());
        assertEquals("班主任督学", tag2.getText().toString());
        // Equal tops for tag1 and tag2 mean they sit side by side; the other inequalities fix the
        // vertical order, and a positive height shows the teacher list was filled.
        assertTrue(bottom(title) <= top(desc) && bottom(desc) <= top(tag1) && top(tag1) == top(tag2) && bottom(tag1) <= top(teachers)
                && bottom(tag2) <= top(teachers) && teachers.getHeight() > 0);
        // Passing the decor view covers the whole window, not only the card.
        com.zenvetia.app.ScreenRunner.assertTextsApart(controller.get().getWindow().getDecorView());
        com.zenvetia.app.ScreenRunner.touch(card);
        Intent course = started(ZenvetiaWebActivity.class.getName());
        assertTrue(course.getStringExtra("url").endsWith("class1.html"));
        // Driving the lifecycle to destroy releases the activity before tearDown stops the server.
        controller.pause().stop().destroy();
    }

    /** The home page's banner shows the ads of the student's plan; when the student comes back after the plan's ads are withdrawn, the banner is gone. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void theBannerGoesWhenItsAdsAreWithdrawn() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        Fragment[] page = new Fragment[1];
        await(() -> (page[0] = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePagePostGraduateFragment).findFirst().orElse(null)) != null);
        FragmentHomepagePostgraduateBinding binding = ReflectionHelpers.getField(page[0], "binding");
        // The banner first becomes visible from the ads the stub server returns by default.
        await(() -> binding.banner3d.getVisibility() == android.view.View.VISIBLE);
        // The route now answers with an empty title and an empty ad list.
        StubServer.route("api/v1/adPlan/getUserAdInfo", r -> server.Reply.flag(server.Json.obj("adTitle", "", "adList", java.util.List.of())));
        // Counting earlier requests lets the wait below detect the new one the resume triggers.
        long asked = StubServer.requests().stream().filter(r -> r.path.endsWith("adPlan/getUserAdInfo")).count();
        controller.pause().resume();
        await(() -> StubServer.requests().stream().filter(r -> r.path.endsWith("adPlan/getUserAdInfo")).count() > asked);
        // A seen request does not mean its reply was applied, so about 40 more rounds of real and
        // looper time pass before the banner is checked.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertEquals(android.view.View.GONE, binding.banner3d.getVisibility());
        controller.pause().stop().destroy();
    }

    /** When the student comes back and the server now recommends another class, the card that held the first class shows the new class's teachers. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aReusedClassCardShowsItsNewClassesTeachers() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).setup();
        Fragment[] page = new Fragment[1];
        await(() -> (page[0] = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomePagePostGraduateFragment).findFirst().orElse(null)) != null);
        FragmentHomepagePostgraduateBinding binding = ReflectionHelpers.getField(page[0], "binding");
        await(() -> binding.classList.getAdapter().getItemCount() == 2 && binding.classList.findViewHolderForAdapterPosition(0) != null);
        // The new home data holds exactly one class with one teacher and empty other lists, so any
        // teacher shown beyond that would be left from the first class.
        StubServer.route("postgraduate/homeData", r -> server.Reply.flag(server.Json.obj("mainModules", server.Json.arr(), "quickEntries", server.Json.arr(),
                "tableList", server.Json.arr(), "leftDays", 100, "classList", server.Json.arr(server.Json.obj("title", "考研数学强化班", "subTitle", "重点题型精讲",
                        "tag1", "直播", "tag2", "", "sort", 1, "url", StubServer.baseUrl() + "h5/postgraduate/class3.html", "reportCode", "class3",
                        "teachers", server.Json.arr(server.Json.obj("name", "赵老师", "avatar", "")))))));
        controller.pause().resume();
        // Matching the new title at position 0 shows the holder was rebound with the new data, not
        // merely that the count changed.
        await(() -> binding.classList.getAdapter().getItemCount() == 1 && binding.classList.findViewHolderForAdapterPosition(0) != null
                && "考研数学强化班".contentEquals(((android.widget.TextView) binding.classList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvetia.bbs.R.id.title)).getText()));
        // Idling lets the nested teacher list lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView teachers = binding.classList.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvetia.bbs.R.id.teacherList);
        // Exactly one row proves the first class's teachers were replaced, not appended to.
        assertEquals(1, teachers.getAdapter().getItemCount());
        assertEquals("赵老师", ((android.widget.TextView) teachers.findViewHolderForAdapterPosition(0).itemView.findViewById(com.zenvetia.bbs.R.id.title_tv)).getText().toString());
        controller.pause().stop().destroy();
    }
}
