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

import com.alipay.sdk.app.PayTask;
import com.zenvetia.core.utils.pay.PayManager;
import com.zenvetia.core.utils.pay.PayReqParam;
import com.zenvetia.core.utils.pay.PayResultListener;
import com.zenvetia.mall.entity.CreateOrderRequestEntity;
import com.zenvetia.mall.entity.OrderResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import paysuccess.PaySuccessPresenterImpl;
import paysuccess.PaySuccessView;
import server.StubServer;

/** S02: an order is created, the Alipay pay call goes out and comes back unpaid; a test-set paid order reaches the success page's data. */
@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    private final List<Boolean> payResults = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
    }

    @After
    public void tearDown() {
        PayTask.setResultStatusForTest(null);
        StubServer.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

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

    private void pay(Activity activity, String orderNumber) throws InterruptedException {
        int before = payResults.size();
        PayReqParam req = PayReqParam.Companion.create(activity, "FM_ALIPAY");
        req.setOrderNumber(orderNumber);
        req.setPayAmountInput("99.0");
        new PayManager().pay(activity, req, new PayResultListener() {
            @Override
            public void onFinish() {
            }

            @Override
            public void onError(String msg) {
            }
        }, null);
        waitFor(() -> payResults.size() > before);
    }

    @Test
    public void orderIsPaidOnlyWhenTheTestSaysSo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                payResults.add(intent.getBooleanExtra("bundleData", false));
            }
        }, new IntentFilter("com.zenvetia.app.ACTION_PAY_RESULT"));
        String orderNumber = createOrder(activity);
        assertNotNull(orderNumber);

        pay(activity, orderNumber);
        assertFalse("the Alipay stand-in answers unpaid (6001)", payResults.get(0));

        PayTask.setResultStatusForTest("9000");
        pay(activity, orderNumber);
        assertTrue(payResults.get(1));
        assertTrue(StubServer.markPaid(orderNumber));

        Object[] shown = new Object[3];
        new PaySuccessPresenterImpl(new PaySuccessView() {
            @Override
            public void showPaySuccess(String courseName, String number, double orderPay) {
                shown[0] = courseName;
                shown[1] = number;
                shown[2] = orderPay;
            }

            @Override
            public void showRetryState() {
                shown[0] = "retry";
            }
        }).loadOrderDetail(orderNumber);
        waitFor(() -> shown[0] != null);
        assertEquals("示例课程", shown[0]);
        assertEquals(orderNumber, shown[1]);
        assertEquals(99.0, (double) shown[2], 0.001);
    }
}
