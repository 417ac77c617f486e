/*
 * Checks two of the app's routes under Robolectric. For each route the test triggers navigation,
 * then waits for the application's next started activity and checks its target class and extras.
 * Before each test, reflection points the router's stored context at this run's application, so
 * routed launches are recorded by the shadow that started() reads.
 */
package router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.zenvetia.bbs.user.album.AlbumActivity;
import com.zenvetia.message.ui.activity.notifylist.NotifyListActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Built screens that the program opens by their routes are found in the route tables and get their extras. */
@RunWith(RobolectricTestRunner.class)
public class RouteTableTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // the router keeps the first test's Application (ARouter.init runs once a JVM) and starts routed screens from it
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // Passing null as the target works only because mContext is static; reflection writes a
        // static field with a null instance.
        context.set(null, app);
    }

    private Intent started() throws InterruptedException {
        Intent next = null;
        // getNextStartedActivity removes the intent it returns, so each call sees only the next
        // launch. After 200 polls of 25 ms, about 5 s, it gives null, and the caller's
        // getComponent() then throws.
        for (int i = 0; i < 200 && (next = shadowOf(app).getNextStartedActivity()) == null; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        return next;
    }

    @Test
    public void theNoticeListAndTheAlbumOpenByTheirRoutes() throws Exception {
        AppRouter.openNotifyList(2);
        Intent notices = started();
        assertEquals(NotifyListActivity.class.getName(), notices.getComponent().getClassName());
        // A missing extra would read as the default 0 and fail against the expected 2.
        assertEquals(2, notices.getIntExtra("messageType", 0));

        Router.getInstance().build("/user/album").withString("targetUserId", "10002").navigation();
        Intent album = started();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("10002", album.getStringExtra("targetUserId"));
    }
}
