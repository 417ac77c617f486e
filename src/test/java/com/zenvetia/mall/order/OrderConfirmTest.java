/*
 * Drives the order confirmation screen under Robolectric, with StubServer as the backend and user
 * 10091 signed in. The first test opens the screen as a detail page would and waits for the
 * discounted price. It then checks the layout on a phone-sized screen and toggles insurance.
 * Submitting is refused until the agreement page is accepted, and the test then follows the
 * created order to the cashier and checks the stored order. The second test picks a gift, hands it
 * back, and checks that the createOrder request carries the gift's activity. Results between
 * activities are passed back by hand with receiveResult.
 */
package com.zenvetia.mall.order;

import static com.zenvetia.app.ScreenRunner.top;
import static com.zenvetia.app.ScreenRunner.bottom;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.mall.databinding.ActivityOrderConfirmBinding;
import com.zenvetia.mall.databinding.ActivityOrderSelectgiftBinding;
import com.zenvetia.mall.entity.ClassDetailEntity;
import com.zenvetia.mall.order.agreement.AgreementActivity;

import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;
import server.StubServer;

/** The order confirmation takes the best coupon off the price, asks for the agreement first, then creates the order and opens the cashier. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        // The screens read this user id from preferences, so it is set before any of them opens.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10091");
    }

    @After
    public void tearDown() {
        // Removes the id again so it does not carry into other tests that share the preferences.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    /**
     * Up to 2400 passes of 25 ms, about a minute, running main-looper work each pass; fails if
     * done is still false after the last pass.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Where the view stands in its window. */
    private static android.graphics.Rect box(View v) {
        // getLocationInWindow fills x then y, and the view's size completes the rectangle, so
        // views in different parents compare in one coordinate space.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given string
     * exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Same search as find, but it answers only whether a match exists, so it can be polled before
     * the view is there.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** On a phone's screen the title bar stands above the order, and a finger reaches 提交订单 and the agreement row's tick. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void orderTakesTheBestCouponAfterTheAgreement() throws Exception {
        // opened as the class detail page's buy button opens it
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        ClassDetailEntity item = new ClassDetailEntity();
        item.setItemNo("101");
        item.setItemName("示例课程");
        item.setPrice(99.0);
        OrderConfirmActivity.launch(detail, item, 1, "北京市");
        // launch only records the intent on the detail activity; the screen is then built from
        // that intent.
        OrderConfirmActivity screen = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The data binding belongs to the first child of the content frame.
        ActivityOrderConfirmBinding binding = DataBindingUtil.findBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // the student's coupons: 10 and 50 off; the best one is taken and 49 is shown to pay
        waitFor(() -> shows(binding.getRoot(), "49"));

        ScreenRunner.assertTitleBarOnTop(screen);
        // the class's card reads its name, then its price, then the exam city
        View name = find(binding.getRoot(), "示例课程");
        // The card is the name's parent, and by position its next two children are the price and
        // the exam city.
        ViewGroup card = (ViewGroup) name.getParent();
        TextView price = (TextView) card.getChildAt(1), city = (TextView) card.getChildAt(2);
        ScreenRunner.assertTextsApart(screen.getWindow().getDecorView());
        assertTrue(price.getText().length() > 0 && price.isShown());
        assertTrue(bottom(name) <= top(price));
        // The city may be hidden; when it is shown, it must sit below the price and end with the
        // city passed to launch.
        assertTrue(!city.isShown() || bottom(price) <= top(city) && city.getText().toString().endsWith("北京市"));
        // the insurance row's tick takes the insurance into the order and out again
        ViewGroup insurances = (ViewGroup) ((ViewGroup) binding.insurance.getRoot()).getChildAt(2);
        waitFor(() -> insurances.getChildCount() > 0);
        // The insurance tick is the second child of the first insurance row.
        ImageView insure = (ImageView) ((ViewGroup) insurances.getChildAt(0)).getChildAt(1);
        ScreenRunner.touch(insure);
        // The checked state is read from the drawable resource the image was made from; a second
        // touch must restore the unchecked one.
        assertEquals(com.zenvetia.app.R.drawable.layout_order_confirm_insurance_checked, shadowOf(insure.getDrawable()).getCreatedFromResId());
        ScreenRunner.touch(insure);
        assertEquals(com.zenvetia.app.R.drawable.layout_order_confirm_insurance_notcheck, shadowOf(insure.getDrawable()).getCreatedFromResId());
        assertEquals("提交订单", binding.body.getText().toString());
        ScreenRunner.touch(binding.body);
        // With the agreement not yet accepted, submitting is refused with this toast.
        assertTrue(ShadowToast.showedToast("请先阅读协议"));

        // the agreement page shows the item's agreement with its "同意" button, which agrees and ticks the row
        ImageView tick = (ImageView) ((ViewGroup) binding.insurance.getRoot()).getChildAt(0);
        ScreenRunner.touch(tick);
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        ActivityController<AgreementActivity> page = Robolectric.buildActivity(AgreementActivity.class, agreement).setup();
        View agree = page.get().findViewById(com.zenvetia.app.R.id.confirm);
        // Polled because the button's label is not yet there when setup returns.
        waitFor(() -> "同意".contentEquals(((TextView) agree).getText()));
        ScreenRunner.touch(agree);
        // The page's result code is handed to the confirm screen by hand, since the two activities
        // were built separately; idling then runs the screen's result handling.
        shadowOf(screen).receiveResult(agreement, shadowOf(page.get()).getResultCode(), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(com.zenvetia.app.R.drawable.layout_order_confirm_insurance_checked, shadowOf(tick.getDrawable()).getCreatedFromResId());
        ScreenRunner.touch(binding.body);
        Intent[] cashier = new Intent[1];
        // Once an intent is found, the left side keeps it, so later polls do not consume further
        // started activities.
        waitFor(() -> cashier[0] != null || (cashier[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals(AppPayActivity.class.getName(), cashier[0].getComponent().getClassName());

        // The intent's orderId extra names the order StubServer stored, which is then read
        // directly.
        Map<String, Object> order = Store.find(Store.list("orders"), "orderNumber", cashier[0].getStringExtra("orderId"));
        // The 99 price less the 50-off coupon gives 49.
        assertEquals(49.0, (Double) order.get("totalAmount"), 0.001);
        assertEquals("C1009102", order.get("couponNumber"));
    }

    /**
     * 专升本精品班 (item 102) shows its gift row; the gift picked there goes with the order. On a phone's screen each gift on the
     * choosing screen reads its price, then its name below, none over another.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aGiftChosenForTheOrderIsNoted() throws Exception {
        // Controllers are kept for every activity so that each can be torn down in order at the
        // end.
        ActivityController<Activity> detail = Robolectric.buildActivity(Activity.class).setup();
        ClassDetailEntity item = new ClassDetailEntity();
        item.setItemNo("102");
        item.setItemName("示例课程");
        item.setPrice(99.0);
        OrderConfirmActivity.launch(detail.get(), item, 1, "北京市");
        ActivityController<OrderConfirmActivity> order = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(detail.get()).getNextStartedActivity()).setup();
        View root = order.get().getWindow().getDecorView();
        // item 102 comes with a gift activity: one gift of two to choose, on its shown row
        waitFor(() -> shows(root, "1个赠品可选") && find(root, "1个赠品可选").isShown());
        View note = find(root, "1个赠品可选");
        ScreenRunner.touch(note);
        Intent choose = shadowOf(order.get()).getNextStartedActivity();
        assertEquals(OrderSelectGiftActivity.class.getName(), choose.getComponent().getClassName());

        ActivityController<OrderSelectGiftActivity> gifts = Robolectric.buildActivity(OrderSelectGiftActivity.class, choose).setup();
        View giftsRoot = gifts.get().getWindow().getDecorView();
        ScreenRunner.assertTitleBarOnTop(gifts.get());
        ScreenRunner.assertTextsApart(giftsRoot);
        // The price is searched only inside the notebook's parent, so it is that gift's own price
        // and not another's.
        View notebook = find(giftsRoot, "学习笔记本"), price = find((View) notebook.getParent(), "19");
        // The message prints both boxes; the price must end above the notebook's top and share its
        // left edge.
        assertTrue(box(price) + " " + box(notebook), box(price).bottom <= box(notebook).top && box(price).left == box(notebook).left);
        ScreenRunner.touch(find(giftsRoot, "学习笔记本"));
        // the confirm button reads 确定 and hands the picked gift back to the order
        TextView confirm = ((ActivityOrderSelectgiftBinding) DataBindingUtil.findBinding(((ViewGroup) gifts.get().findViewById(android.R.id.content)).getChildAt(0))).confirmButton;
        assertEquals("确定", confirm.getText().toString());
        ScreenRunner.touch(confirm);
        assertTrue(gifts.get().isFinishing());
        // The gift screen's result code and intent are passed back by hand, carrying the picked
        // gift to the order.
        shadowOf(order.get()).receiveResult(choose, shadowOf(gifts.get()).getResultCode(), shadowOf(gifts.get()).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(root, "已选1个赠品"));
        // agreed, the order is sent with the picked gift
        ActivityOrderConfirmBinding binding = DataBindingUtil.findBinding(((ViewGroup) order.get().findViewById(android.R.id.content)).getChildAt(0));
        ((ViewGroup) binding.insurance.getRoot()).getChildAt(0).performClick();
        Intent agreement = shadowOf(order.get()).getNextStartedActivity();
        ActivityController<AgreementActivity> page = Robolectric.buildActivity(AgreementActivity.class, agreement).setup();
        View agree = page.get().findViewById(com.zenvetia.app.R.id.confirm);
        waitFor(() -> "同意".contentEquals(((TextView) agree).getText()));
        agree.performClick();
        shadowOf(order.get()).receiveResult(agreement, shadowOf(page.get()).getResultCode(), null);
        binding.body.performClick();
        // Waits for the request itself rather than a started cashier, since the check is on what
        // was sent.
        waitFor(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("trade/createOrder")));
        // Every createOrder request must list 9002 in its activityList; the request body is used
        // as the failure message.
        for (server.Req r : StubServer.requests()) if (r.path.endsWith("trade/createOrder")) assertTrue(r.body, String.valueOf(r.params.get("activityList")).contains("9002"));
        // Activities are destroyed last-opened first.
        page.pause().stop().destroy();
        gifts.pause().stop().destroy();
        order.pause().stop().destroy();
        detail.pause().stop().destroy();
    }
}
