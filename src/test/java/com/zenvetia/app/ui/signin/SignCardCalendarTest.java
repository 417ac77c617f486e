package com.zenvetia.app.ui.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.time.LocalDate;
import java.util.function.Supplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

/** The sign-in card, opened from the mine tab, draws the month's days in its calendar. */
@RunWith(RobolectricTestRunner.class)
public class SignCardCalendarTest {

    private String previousUser;

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        previousUser = SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).getString("userId", null);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "3102");
    }

    @After
    public void stop() {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), previousUser);
        StubServer.stop();
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 200 && found.get() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(found.get() != null);
        return found.get();
    }

    @Test
    public void calendarShowsTheMonthsDays() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSignCardActivity.class).putExtra("page_from", "mine");
        NewSignCardActivity card = Robolectric.buildActivity(NewSignCardActivity.class, intent).setup().get();
        ViewPager months = card.findViewById(R.id.sign_loop_banner);
        RecyclerView days = await(() -> months.getChildCount() > 0
                ? (RecyclerView) ((ViewGroup) months.getChildAt(0)).findViewById(R.id.sign_month_item) : null);
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 1080, 4000);
        assertEquals(LocalDate.now().lengthOfMonth(), days.getChildCount());
    }
}
