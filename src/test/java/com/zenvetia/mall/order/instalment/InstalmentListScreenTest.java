/*
 * Runs the instalment flow under Robolectric against StubServer. A plain activity routes to the
 * instalment list with an order parameter, and the test captures the started intent to build the
 * list screen from it. It then waits for two credit lines to load and lay out, taps the first one
 * through to the loan page, and presses pay to reach the application form. The stored user id and
 * the server are shared process state: they are set up inside the test and cleared in tearDown.
 * They must exist before the route call, because the list requests its lines for the stored phone
 * number.
 */
package com.zenvetia.mall.order.instalment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.order.instalment.entity.InstalmentParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.Req;
import server.StubServer;

/** The instalment screen, opened by its route from the cashier, lists the signed-in account's credit lines (larger first, each named by its channel) and opens the loan page of the one tapped, whose pay button opens the application form. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentListScreenTest {

    @After
    public void tearDown() {
        // Removes the user id the test stored, so a later test in the same process does not start
        // signed in.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void creditLinesAreListedAndPayingOnTheLoanPageOpensTheForm() throws Exception {
        // The server must be running before any screen exists, so that the list's first request
        // reaches it.
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        // the phone number the sign-in keeps for the account
        UserPrefs.setPhoneNumKey(RuntimeEnvironment.getApplication(), "13800000001");
        // A bare activity acts as the caller, because navigation needs an activity whose shadow
        // records the intent it starts.
        Activity cashier = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/mall/InstalmentListActivity")
                .withParcelable("instalmentParam", new InstalmentParam("O1001", "101", "示例课程")).navigation(cashier);
        Intent open = null;
        // Polls up to 400 rounds, 25 ms apart (about 10 seconds), idling the main looper each
        // round because the router starts the screen from it after its worker thread finishes; if
        // nothing starts, open stays null.
        for (int i = 0; i < 400 && (open = shadowOf(cashier).getNextStartedActivity()) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Building the list screen from the routed intent hands it the instalmentParam parcelable.
        InstalmentListActivity screen = Robolectric.buildActivity(InstalmentListActivity.class, open).setup().get();
        RecyclerView list = screen.findViewById(com.zenvetia.app.R.id.recyclerView);
        // Measuring and laying out at 1080 by 1920 by hand makes the RecyclerView create row
        // views; without this, getChildAt below could find no rows even after the adapter holds
        // two items.
        for (int i = 0; i < 400 && (list.getAdapter().getItemCount() < 2 || list.getChildCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(1080, 1920);
            list.layout(0, 0, 1080, 1920);
            Thread.sleep(25);
        }
        // The account has exactly two credit lines.
        assertEquals(2, list.getAdapter().getItemCount());
        // the credit lines asked for are the signed-in account's
        for (Req r : StubServer.requests()) if (r.path.endsWith("checkLoansByMobileAndItemNo")) assertEquals("13800000001", r.str("mobile"));
        // The first laid-out row is the larger line, so its channel is the first name expected.
        TextView first = list.getChildAt(0).findViewById(com.zenvetia.app.R.id.channelText);
        assertEquals("教育分期", first.getText().toString());

        // Clicking a row starts the loan page at once, so its intent is already on the screen's
        // shadow without any wait.
        list.getChildAt(0).performClick();
        Intent loan = shadowOf(screen).getNextStartedActivity();
        assertEquals(InstalmentLoanActivity.class.getName(), loan.getComponent().getClassName());

        // Paying on the loan page opens the application form with its title and the order's name.
        InstalmentLoanActivity loanPage = Robolectric.buildActivity(InstalmentLoanActivity.class, loan).setup().get();
        // The loan page shows the channel of the tapped line.
        assertEquals("教育分期", ((TextView) loanPage.findViewById(com.zenvetia.app.R.id.tvChannel)).getText().toString());
        loanPage.findViewById(com.zenvetia.app.R.id.btnPay).performClick();
        InstalmentConfirmActivity form = Robolectric.buildActivity(InstalmentConfirmActivity.class, shadowOf(loanPage).getNextStartedActivity()).setup().get();
        // The title lives in the custom action bar, not in the content view.
        assertEquals("确认申请信息", ((TextView) form.getCustomActionBar().findViewById(com.zenvetia.app.R.id.actionbarTitle)).getText().toString());
        assertEquals("示例课程", ((TextView) form.findViewById(com.zenvetia.app.R.id.instalment_order_name_value)).getText().toString());
        assertEquals("教育分期", ((TextView) form.findViewById(com.zenvetia.app.R.id.instalment_channel_value)).getText().toString());
        // the applicant is the account's real name
        TextView applicant = form.findViewById(com.zenvetia.app.R.id.instalment_c_name_value);
        // The applicant's name arrives later than the form itself, so the test polls for about 10
        // seconds until the view is no longer empty.
        for (int i = 0; i < 400 && applicant.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals("周同学", applicant.getText().toString());
    }
}
