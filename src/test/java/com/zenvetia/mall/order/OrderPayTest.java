/*
 * Exercises order creation and the cashier against StubServer, with a package installed under
 * Alipay's name so the pay-app check passes. The first test opens the cashier by its route and
 * pays twice, once with the PayTask result status unset and once with it set to 9000, counting the
 * pay-result broadcasts. It then marks the order paid on the server and expects the success page.
 * The second test follows the cashier's instalment row to the credit lines and the loan page, and
 * checks the amount owed.
 */
package com.zenvetia.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.entity.CreateOrderRequestEntity;
import com.zenvetia.mall.entity.OrderResultEntity;
import com.zenvetia.mall.order.instalment.InstalmentListActivity;
import com.zenvetia.mall.order.instalment.InstalmentLoanActivity;
import com.zenvetia.mall.order.success.PaySuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Req;
import server.StubServer;

/** An order is created and the cashier opened by its route; paying by Alipay comes back unpaid; a test-set paid order moves on to the success page. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * Filled by the broadcast receiver in the order broadcasts arrive; its size tells the test
     * that each pay attempt has reported.
     */
    private final List<Boolean> payResults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // Installing a package under Alipay's name makes the app count as present for paying.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    @After
    public void tearDown() {
        // Clears the status set during the test so later tests start from the unpaid answer.
        PayTask.setResultStatusForTest(null);
        StubServer.stop();
    }

    /**
     * Package-visible so CouponAndPayRulesTest can share it; polls up to 2400 times at 25 ms,
     * about a minute, and fails if still not done.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Creates a 99.0 order for item 101 with no coupon and returns its order number once the
     * callback arrives.
     */
    private String createOrder(Context context) throws InterruptedException {
        CreateOrderRequestEntity order = new CreateOrderRequestEntity();
        order.setStuId("10001");
        order.setItemNo("101");
        order.setItemTitle("示例课程");
        order.setItemPrice(99.0);
        order.setTotalAmount(99.0);
        OrderResultEntity[] created = new OrderResultEntity[1];
        new OrderApi().createOrder(context, order, new OrderApi.ResultCallback<OrderResultEntity>() {
            @Override
            public void onSuccess(OrderResultEntity result) {
                created[0] = result;
            }
        });
        waitFor(() -> created[0] != null);
        return created[0].getOrderNumber();
    }

    @Test
    public void orderIsPaidOnlyWhenTheTestSaysSo() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The boolean extra bundleData is the paid flag, read as false when it is missing.
                payResults.add(intent.getBooleanExtra("bundleData", false));
            }
        }, new IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT"));
        String orderNumber = createOrder(home);
        assertNotNull(orderNumber);

        // the cashier opens by its route, as the order screens open it
        ARouter.getInstance().build("/mall/AppPayActivity").withString("orderId", orderNumber).navigation(home);
        Intent[] open = new Intent[1];
        // Keeps the first started intent found, so later polls do not take another.
        waitFor(() -> open[0] != null || (open[0] = shadowOf(home).getNextStartedActivity()) != null);
        AppPayActivity cashier = Robolectric.buildActivity(AppPayActivity.class, open[0]).setup().get();
        TextView orderId = cashier.findViewById(com.zenvetia.app.R.id.orderId);
        // The order number appearing on screen means the order details have loaded.
        waitFor(() -> orderNumber.equals(orderId.getText().toString()));
        // no loading dialog is left over the cashier once the order is shown
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            assertTrue("left showing: " + d, !(d instanceof app.dialog.AnimatedLoadingDialog) || !d.isShowing());

        cashier.findViewById(com.zenvetia.app.R.id.toPayBtn).performClick();
        waitFor(() -> payResults.size() == 1);
        // With no status set, the first attempt reports unpaid.
        assertFalse("the Alipay stand-in answers unpaid (6001)", payResults.get(0));

        PayTask.setResultStatusForTest("9000");
        // Three seconds of looper time let the cashier's delayed work run before the pay button is
        // polled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> cashier.findViewById(com.zenvetia.app.R.id.toPayBtn).getVisibility() == View.VISIBLE);
        cashier.findViewById(com.zenvetia.app.R.id.toPayBtn).performClick();
        waitFor(() -> payResults.size() == 2);
        assertTrue(payResults.get(1));
        // The order is marked paid on the server here, so the reload below can lead to the success
        // page.
        assertTrue(StubServer.markPaid(orderNumber));

        // the cashier reloads the order after a pay result and moves on to the success page
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(cashier).getNextStartedActivity()) != null);
        assertEquals(PaySuccessActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** An item that supports instalments: the cashier offers them, and the loan page offers what the order owes (below the credit line). */
    @Test
    public void anInstalmentItemsCashierOffersTheOrdersAmountOnCredit() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // the phone number the sign-in keeps for the account
        UserPrefs.setPhoneNumKey(home, "13800000001");
        String orderNumber = createOrder(home);
        // Opened directly by an intent carrying the orderId extra, not through the route.
        AppPayActivity cashier = Robolectric.buildActivity(AppPayActivity.class,
                new Intent(home, AppPayActivity.class).putExtra("orderId", orderNumber)).setup().get();
        RecyclerView banks = cashier.findViewById(com.zenvetia.app.R.id.paymentList);
        // WeChat, Alipay and, added once the credit lines arrive, the instalment row
        waitFor(() -> banks.getAdapter().getItemCount() == 3);
        // the credit lines asked for are the signed-in account's
        for (Req r : StubServer.requests()) if (r.path.endsWith("checkLoansByMobileAndItemNo")) assertEquals("13800000001", r.str("mobile"));
        // A fixed 1080 by 1920 measure and layout make the RecyclerView create its row views, so
        // the third row can be clicked.
        banks.measure(1080, 1920);
        banks.layout(0, 0, 1080, 1920);
        banks.getChildAt(2).performClick();
        Intent list = shadowOf(cashier).getNextStartedActivity();
        assertEquals(InstalmentListActivity.class.getName(), list.getComponent().getClassName());

        InstalmentListActivity lines = Robolectric.buildActivity(InstalmentListActivity.class, list).setup().get();
        RecyclerView rows = lines.findViewById(com.zenvetia.app.R.id.recyclerView);
        // Layout runs inside the poll because the rows only appear as views after a layout with
        // the loaded data.
        waitFor(() -> {
            rows.measure(1080, 1920);
            rows.layout(0, 0, 1080, 1920);
            return rows.getChildCount() == 2;
        });
        rows.getChildAt(0).performClick();
        InstalmentLoanActivity loan = Robolectric.buildActivity(InstalmentLoanActivity.class, shadowOf(lines).getNextStartedActivity()).setup().get();
        TextView amount = loan.findViewById(com.zenvetia.app.R.id.tvLoanAmount);
        // The order's 99.0 total, shown with two decimals.
        waitFor(() -> "99.00".contentEquals(amount.getText()));
    }
}
