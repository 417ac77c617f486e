/*
 * Checks two rules against StubServer, which each test starts fresh and stops afterwards. Querying
 * coupons for item 101 and student 10001 offers the 50-off coupon, and an order that uses it
 * leaves the 10-off coupon as the next best. PayManager refuses to pay, with a toast, when the pay
 * app is absent or the amount is zero.
 */
package com.zenvetia.mall.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.zenvetia.core.utils.pay.PayManager;
import com.zenvetia.core.utils.pay.PayReqParam;
import com.zenvetia.core.utils.pay.PayResultListener;
import com.zenvetia.mall.entity.CouponInfoEntity;
import com.zenvetia.mall.entity.CreateOrderRequestEntity;
import com.zenvetia.mall.entity.OrderResultEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StubServer;

/** The rules the order and pay flow rests on: the best coupon is offered and used once; no pay call without an amount or the pay app. */
@RunWith(RobolectricTestRunner.class)
public class CouponAndPayRulesTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    /**
     * Runs the async coupon query and blocks, pumping the main looper, until the callback fills
     * the one-slot array; the array lets the anonymous callback hand back a result the method can
     * return.
     */
    private CouponInfoEntity queryCoupon(OrderApi api) throws InterruptedException {
        CouponInfoEntity[] found = new CouponInfoEntity[1];
        api.queryCoupon("101", "10001", new OrderApi.ResultCallback<CouponInfoEntity>() {
            @Override
            public void onSuccess(CouponInfoEntity result) {
                found[0] = result;
            }
        });
        OrderPayTest.waitFor(() -> found[0] != null);
        return found[0];
    }

    @Test
    public void bestCouponIsOfferedAndAnOrderUsesIt() throws Exception {
        OrderApi api = new OrderApi();
        CouponInfoEntity best = queryCoupon(api);
        assertNotNull(best.getOptimalCoupon());
        // The 50-off coupon is the one offered first.
        assertEquals(50.0, best.getOptimalCoupon().getMaxUsableValue(), 0.001);

        CreateOrderRequestEntity order = new CreateOrderRequestEntity();
        order.setStuId("10001");
        order.setItemNo("101");
        order.setItemTitle("示例课程");
        order.setItemPrice(600.0);
        order.setCouponNumber(best.getOptimalCoupon().getCouponNumbers());
        order.setCouponAmount(50.0);
        // The amounts agree: the 600 price less the 50 coupon gives the 550 total.
        order.setTotalAmount(550.0);
        OrderResultEntity[] created = new OrderResultEntity[1];
        api.createOrder(Robolectric.buildActivity(Activity.class).setup().get(), order, new OrderApi.ResultCallback<OrderResultEntity>() {
            @Override
            public void onSuccess(OrderResultEntity result) {
                created[0] = result;
            }
        });
        // Waits until the order exists before querying again, so the second query sees the coupon
        // as used.
        OrderPayTest.waitFor(() -> created[0] != null);

        // the used coupon is gone; the next best one is offered
        assertEquals(10.0, queryCoupon(api).getOptimalCoupon().getMaxUsableValue(), 0.001);
    }

    @Test
    public void noPayCallWithoutAmountOrPayApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] heard = new boolean[1];
        PayResultListener listener = new PayResultListener() {
            @Override
            public void onFinish() {
                heard[0] = true;
            }

            @Override
            public void onError(String msg) {
                heard[0] = true;
            }
        };
        PayReqParam req = PayReqParam.Companion.create(activity, "FM_ALIPAY");
        req.setOrderNumber("ZO1");
        req.setPayAmountInput("99.0");
        // FM_ALIPAY with an amount but no Alipay package installed in this test, so pay stops at
        // the missing-app toast.
        new PayManager().pay(activity, req, listener, null);
        assertEquals("支付宝未安装，请安装后重试。", ShadowToast.getTextOfLatestToast());

        req.setPayMethodCode("FM_BANK");
        // With FM_BANK, the amount of 0 is refused with its own toast.
        req.setPayAmountInput("0");
        new PayManager().pay(activity, req, listener, null);
        assertEquals("支付金额不能为0", ShadowToast.getTextOfLatestToast());
        // Neither call reached the listener, so both refusals came before any pay request.
        assertTrue("no request went out, so the listener heard nothing", !heard[0]);
    }
}
