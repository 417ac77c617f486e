/*
 * Drives MyWelfareActivity for user 10004 against the StubServer backend, which is started before
 * each test and cleared after it. await idles the main looper and sleeps 20 ms per round, up to
 * 3000 rounds, then asserts the condition. The single test enters three codes in order. The first
 * is malformed and refused on the screen. The second is well formed but refused by the backend.
 * The third is valid and adds one row to the welfare list.
 */
package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A new student claims a welfare by its six-digit code; a malformed code is refused on the screen, a wrong one by the server, and the claimed welfare is listed. */
@RunWith(RobolectricTestRunner.class)
public class MyWelfareTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10004");
    }

    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("userId");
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
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void claimsWelfareByCode() throws Exception {
        MyWelfareActivity screen = Robolectric.buildActivity(MyWelfareActivity.class).setup().get();
        // The code input can appear after setup, so the test waits for it before looking up the
        // views.
        await(() -> screen.findViewById(R.ViewIds.et_input_code) != null);
        EditText code = screen.findViewById(R.ViewIds.et_input_code);
        Button receive = screen.findViewById(R.ViewIds.btn_receive);
        com.zenvetia.app.ScreenRunner.assertTitleBarOnTop(screen);

        code.setText("12ab");
        receive.performClick();
        // No wait here: the format check toasts during the click itself, before any request is
        // sent.
        assertEquals(app.getString(R.string.welfare_code_error_tips), ShadowToast.getTextOfLatestToast());

        code.setText("999999");
        receive.performClick();
        // The backend's refusal arrives asynchronously, so its toast text is polled.
        await(() -> "福利码无效".equals(ShadowToast.getTextOfLatestToast()));

        code.setText("202601");
        receive.performClick();
        await(() -> {
            RecyclerView list = screen.findViewById(R.ViewIds.welfare_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        RecyclerView list = screen.findViewById(R.ViewIds.welfare_list);
        // Measure spec 0 is UNSPECIFIED; the manual 1000×2000 layout makes the RecyclerView create
        // its child views, which it only does once laid out.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // The first laid-out child is the claimed welfare, whose title is checked.
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("新学员专享资料包", title.getText().toString());
    }
}
