/*
 * Robolectric test of the path from AppRouter to the group work guide and on to the paper. setUp
 * starts StubServer, sets the router's static context field to the application by reflection and
 * stores user id 10001; tearDown stops the server and removes that id. The test opens the guide
 * through AppRouter and builds the activity from the intent the router started. It then waits for
 * the guide request, clicks the start button once it has a listener, and checks the extras of the
 * practice intent.
 */
package com.zenvetia.course.questionbank.groupguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.R;
import com.zenvetia.course.questionbank.ExamWorkActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import router.AppRouter;
import server.Req;
import server.StubServer;

/** A test paper's guide page, opened from its report, shows the paper it was opened for and starts that paper. */
@RunWith(RobolectricTestRunner.class)
public class GroupWorkGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The field is private and static, so it is made accessible and set with a null target.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // Stored under the key userId, which tearDown removes.
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void tearDown() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    /**
     * Polls up to 2400 times, sleeping 25 ms and advancing the looper 25 ms each pass, about a
     * minute of sleep. The final assert makes a timeout fail the test instead of letting it run
     * on.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Drains all started intents and keeps the last one whose component is exactly the given
     * class. The one-element array lets the lambda store that result.
     */
    private Intent started(Class<?> screen) throws InterruptedException {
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

    @Test
    public void theGuideShowsAndStartsThePaperItWasOpenedFor() throws Exception {
        // Passes paper code 902 and unit 31; the final 1 is passed as it stands.
        AppRouter.openGroupWorkGuideFlag("902", 31, 1);
        GroupWorkGuideActivity guide = Robolectric.buildActivity(GroupWorkGuideActivity.class, started(GroupWorkGuideActivity.class)).setup().get();
        await(() -> last("common/getExerciseGuide") != null);
        assertEquals("902", last("common/getExerciseGuide").str("paperCode"));

        // the start button gets its action when the guide's answer is shown
        await(() -> guide.findViewById(R.id.start).hasOnClickListeners());
        guide.findViewById(R.id.start).performClick();
        Intent paper = started(ExamWorkActivity.class);
        // The string 902 given to the router is read back as the int extra paperCode.
        assertEquals(902, paper.getIntExtra("paperCode", 0));
        assertEquals(31, paper.getIntExtra("teachUnitId", 0));
    }
}
