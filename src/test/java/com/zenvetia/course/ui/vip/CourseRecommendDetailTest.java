/*
 * Opens CourseRecommendDetailActivity for category 12 and waits until its ListView holds the two
 * packages StubServer returns for getCoursePackageByCourseId. It checks the second row's title and
 * promotion text. A click on that row must then start CourseMarketActivity with the package's
 * address in the LINK extra. The server is started before each test and stopped after it.
 */
package com.zenvetia.course.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvetia.course.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A VIP course category's page lists the packages on sale under it; a package opens its sales page. */
@RunWith(RobolectricTestRunner.class)
public class CourseRecommendDetailTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Runs main-looper tasks between 25 ms sleeps, for up to 2400 rounds, because the list fills
     * only after the server's reply is handled.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void categoryListsItsPackagesAndOneOpensItsSalesPage() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CourseRecommendDetailActivity.class)
                .putExtra("categoryId", 12).putExtra("categoryName", "会计从业").putExtra("receiveAdvice", "N");
        CourseRecommendDetailActivity screen = Robolectric.buildActivity(CourseRecommendDetailActivity.class, open).setup().get();
        ListView packages = screen.findViewById(R.id.activity_homework_result_tv_right_number_concreat);
        waitFor(() -> packages.getAdapter().getCount() == 2);
        assertTrue(StubServer.requests().stream().anyMatch(q -> q.path.endsWith("course/getCoursePackageByCourseId") && q.body.contains("12")));
        // With these extras the total-number view is expected to be gone.
        assertEquals(View.GONE, screen.findViewById(R.id.activity_homework_result_tv_total_number).getVisibility());
        // getView with no recycled view builds the row from the adapter alone, so its texts can be
        // read without a layout pass.
        View second = packages.getAdapter().getView(1, null, packages);
        assertEquals("会计从业冲刺班", ((TextView) second.findViewById(R.id.course_recommend_detail_lv_item_tv_title)).getText().toString());
        assertEquals("限时优惠", ((TextView) second.findViewById(R.id.course_recommend_detail_lv_item_tv_promotion)).getText().toString());

        // performItemClick calls the list's item click listener for position 1 with id 1. The
        // intent that listener starts is then read back from the activity's shadow.
        packages.performItemClick(second, 1, 1);
        Intent market = shadowOf(screen).getNextStartedActivity();
        assertEquals(CourseMarketActivity.class.getName(), market.getComponent().getClassName());
        assertEquals("https://h5.zenvetia.example/package/122", market.getStringExtra("LINK"));
    }
}
