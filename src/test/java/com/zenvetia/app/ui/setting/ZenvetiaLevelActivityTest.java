/*
 * Opens the level page by its ARouter path, as the profile page does, and checks the level text
 * and the grade list. The user id comes from the backend Store's user for a mobile number.
 * Robolectric only records the activity the route starts, so its intent is captured from the
 * application's shadow and replayed into ZenvetiaLevelActivity. await polls the main looper up to
 * 3000 rounds of 20 ms and asserts its condition.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.Store;
import server.StubServer;

/** A user's level page, opened by its route as the profile page opens it: level, grade list. */
@RunWith(RobolectricTestRunner.class)
public class ZenvetiaLevelActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void levelAndGradeListAreShown() throws Exception {
        // The id comes back as an Object; String.valueOf then parseInt accepts it stored either as
        // a number or as text.
        int userId = Integer.parseInt(String.valueOf(Store.userByMobile("13800000001").get("userId")));
        ARouter.getInstance().build("/app/sunlandlevelactivity").withInt("userId", userId).navigation(app);
        Intent[] next = new Intent[1];
        // The array keeps the intent between lambda calls; once it is set, the short-circuit stops
        // further reads, which would take more intents off the started-activity queue.
        await(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(ZenvetiaLevelActivity.class.getName(), next[0].getComponent().getClassName());
        ZenvetiaLevelActivity screen = Robolectric.buildActivity(ZenvetiaLevelActivity.class, next[0]).setup().get();

        TextView level = screen.findViewById(R.id.tv_level);
        // The level text must equal mine_grade_code formatted with "1"; contentEquals compares it
        // with the CharSequence as shown.
        await(() -> app.getString(R.string.mine_grade_code, "1").contentEquals(level.getText()));
        // The grade list is ready when its adapter holds three rows.
        await(() -> {
            RecyclerView grades = screen.findViewById(R.id.rankLeftList);
            return grades != null && grades.getAdapter() != null && grades.getAdapter().getItemCount() == 3;
        });
    }
}
