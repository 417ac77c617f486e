/*
 * Fills in and saves MyGoodsAddressActivity's delivery address for user 10005 against the
 * StubServer backend, then reopens the screen to see the saved values come back. open builds the
 * screen, waits until the header's save text has a click listener, and checks that no loading
 * dialog is left showing. tapRow lays out the region dialog's RecyclerView by hand so its rows
 * exist, then clicks the row at an adapter position. The province and then the city are picked in
 * that same dialog list, one after the other.
 */
package com.zenvetia.app.ui.setting.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** A student fills in the delivery address (region picked province then city), a bad phone number is refused, the saved address comes back. */
@RunWith(RobolectricTestRunner.class)
public class GoodsAddressTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10005");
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

    private static void tapRow(RecyclerView list, int position) {
        list.requestLayout();
        // Layout is forced at an exact 1080×20000 size; a RecyclerView only creates children for
        // positions inside its bounds, so the large height lets rows far down the list exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows are matched by adapter position, not child index, so the right row is found
            // whatever order the children are in.
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                list.getChildAt(i).performClick();
                // Idling finishes what the click posted, such as the list moving on to the chosen
                // province's cities, before the next tap.
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached when the position is not among the laid-out rows; the message gives how many
        // rows were laid out.
        throw new AssertionError("row " + position + " not shown; rows laid out: " + list.getChildCount());
    }

    private MyGoodsAddressActivity open() throws InterruptedException {
        MyGoodsAddressActivity screen = Robolectric.buildActivity(MyGoodsAddressActivity.class).setup().get();
        // The save handler is attached once the address has loaded, so its presence marks the
        // screen as ready.
        await(() -> screen.findViewById(R.id.headerRightText).hasOnClickListeners());
        // the loading dialog shown while the address loads is gone once it is shown
        for (Dialog d : ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());
        return screen;
    }

    @Test
    public void savesTheAddress() throws Exception {
        MyGoodsAddressActivity screen = open();
        ((EditText) screen.findViewById(R.ViewIds.name)).setText("张小明");
        ((EditText) screen.findViewById(R.ViewIds.phone)).setText("1380013800");
        ((EditText) screen.findViewById(R.ViewIds.address)).setText("天河区示例路88号");

        // region: 广东省 (13th of the provinces), then its first city 广州市
        screen.findViewById(R.ViewIds.province).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView regions = dialog.findViewById(R.id.recyclerView);
        tapRow(regions, 12);
        tapRow(regions, 0);
        // The views' tags hold the picked ids, 13 for the province and 1301 for its first city.
        assertEquals(13, screen.findViewById(R.ViewIds.province).getTag());
        assertEquals(1301, screen.findViewById(R.ViewIds.city).getTag());

        screen.findViewById(R.id.headerRightText).performClick();
        // The 10-digit phone number entered above is refused on the screen with this toast, and
        // the screen stays open.
        assertEquals("无效的手机号", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.ViewIds.phone)).setText("13800138000");
        screen.findViewById(R.id.headerRightText).performClick();
        // With the 11-digit number the save goes to the backend and the screen finishes once it
        // succeeds.
        await(screen::isFinishing);

        // A new screen loads the address from the backend, so matching values prove they were
        // stored.
        MyGoodsAddressActivity again = open();
        assertEquals("张小明", ((TextView) again.findViewById(R.ViewIds.name)).getText().toString());
        assertEquals("13800138000", ((TextView) again.findViewById(R.ViewIds.phone)).getText().toString());
        assertEquals("天河区示例路88号", ((TextView) again.findViewById(R.ViewIds.address)).getText().toString());
        assertEquals(1301, again.findViewById(R.ViewIds.city).getTag());
    }
}
