/*
 * Robolectric tests cover protocol signing against StubServer. Two tests build
 * ProtocolConfirmActivity straight from createIntent: one checks that a confirm sends each order's
 * ids comma-joined in a single signProtocol.action request and finishes with RESULT_OK, and one
 * checks that a reply of rs 0 leaves the page open. The third test seeds the server's order store
 * with a paid order for user 10001 and fills in ZenvetiaProtocolActivity through pick. It then
 * follows the started intent into the confirm page and finally reopens the protocol page,
 * expecting it to close itself. The shows and order helpers find labels and build order entities.
 */
package com.zenvetia.app.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.AddressData;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import server.Json;
import server.Req;
import server.Store;
import server.StubServer;

/** A paid order waits for its protocol; confirming the filled-in details signs the protocols of both orders at once and closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolConfirmTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        // The user id stored by the last test is removed so that later tests do not start signed
        // in as that account.
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 3000 rounds of 20 ms, about 60 s, before the final assertion fails.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** A finger on the row opens its picker, turns the wheel to item (-1 leaves it) and confirms: the value the row then shows. */
    private static String pick(android.app.Activity page, int row, String label, int value, int item) {
        View line = page.findViewById(row);
        assertTrue(label, shows(line, label));
        com.zenvetia.app.ScreenRunner.touch(line);
        // The latest dialog is taken to be the picker that the touch on the row just opened.
        android.app.Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // With item -1 the wheel is left where the picker put it, and that item is confirmed as it
        // is.
        if (item >= 0) ((com.zenvetia.core.ui.customView.pickerViewWheel.WheelView) picker.findViewById(R.id.wheelView)).setCurrentItem(item);
        com.zenvetia.app.ScreenRunner.touch(picker.findViewById(R.id.done));
        // The value is read from inside the same row after done, so it shows what the picker wrote
        // back.
        return ((TextView) line.findViewById(value)).getText().toString();
    }

    private static boolean shows(View v, String text) {
        // A TextView ends the search at once; only ViewGroups are searched further, depth-first,
        // and the result is true at the first exact match.
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) if (shows(((android.view.ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Only the three ids that the sign request sends are set on the order.
     */
    private static ProtocolOrderEntity order(int detailId, int packageId, int protocolId) {
        ProtocolOrderEntity order = new ProtocolOrderEntity();
        order.setOrderDetailId(detailId);
        order.setPackageId(packageId);
        order.setStuProtocolId(protocolId);
        return order;
    }

    @Test
    public void bothOrdersAreSigned() throws Exception {
        ArrayList<ProtocolOrderEntity> orders = new ArrayList<>();
        orders.add(order(11, 501, 71));
        orders.add(order(12, 502, 72));
        ProtocolLicenseTypeEntity idCard = new ProtocolLicenseTypeEntity();
        idCard.setCertType("ID_CARD");
        idCard.setCertTypeValue("身份证");
        // The form details go in as though the protocol page had collected them.
        Intent intent = ProtocolConfirmActivity.createIntent(RuntimeEnvironment.getApplication(), orders, "张三", "13800000001",
                idCard, "110101199001011234", 1, "北京", 2, "东城区", "a@b.example", "2027年4月", true);
        ProtocolConfirmActivity screen = Robolectric.buildActivity(ProtocolConfirmActivity.class, intent).setup().get();

        screen.findViewById(R.id.activity_protocol_confirm_btn_confirm).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Req sent = null;
        // The last signProtocol.action request is kept. If none was sent, sent stays null and the
        // next line throws, which fails the test.
        for (Req r : StubServer.requests()) if (r.path.endsWith("signProtocol.action")) sent = r;
        // The ids are joined with commas in list order: detail 11 comes before 12, and the package
        // and protocol ids follow the same order.
        assertEquals("11,12", sent.str("ordDetailIds"));
        assertEquals("501,502", sent.str("packageIds"));
        assertEquals("71,72", sent.str("stuProtocolIds"));
    }

    /** A signature the server refuses with no message leaves the page open, not closed as signed. */
    @Test
    public void aRefusedSignatureKeepsThePageOpen() throws Exception {
        // Every sign request is answered with rs 0 and no message.
        StubServer.route("mobile_uc/my_protocol/signProtocol.action", r -> Json.obj("rs", 0));
        ArrayList<ProtocolOrderEntity> orders = new ArrayList<>();
        orders.add(order(11, 501, 71));
        ProtocolLicenseTypeEntity idCard = new ProtocolLicenseTypeEntity();
        idCard.setCertType("ID_CARD");
        idCard.setCertTypeValue("身份证");
        ProtocolConfirmActivity screen = Robolectric.buildActivity(ProtocolConfirmActivity.class, ProtocolConfirmActivity.createIntent(
                RuntimeEnvironment.getApplication(), orders, "张三", "13800000001", idCard, "110101199001011234", 1, "北京", 2, "东城区",
                "a@b.example", "2027年4月", true)).setup().get();

        screen.findViewById(R.id.activity_protocol_confirm_btn_confirm).performClick();
        await(() -> StubServer.requests().stream().anyMatch(r -> r.path.endsWith("signProtocol.action")));
        // Once the request has been seen, 50 more rounds of 20 ms give the reply time to reach the
        // page. Without them, the assertion below could pass only because the reply had not
        // arrived yet.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(!screen.isFinishing());
    }

    /** A paid order waits for its protocol: on a phone's screen the protocol page lists it (its row holds the order alone, not the page's form) with the account's identity filled in, a finger picks its ID type, area and period in their rows and submits; once signed, the page has nothing left. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w411dp-h914dp")
    public void aPaidOrderWaitsForItsProtocolUntilSigned() throws Exception {
        // The user id matches the stuId of the seeded order, so the account's order list holds
        // that order.
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10001");
        Store.list("orders").add(Json.obj("orderNumber", "ZO2026001", "stuId", "10001", "itemTitle", "会计学本科全程班",
                "paymentStatus", "PAYMENT_SUCCESS", "orderTime", System.currentTimeMillis()));
        ZenvetiaProtocolActivity page = Robolectric.buildActivity(ZenvetiaProtocolActivity.class,
                ZenvetiaProtocolActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        LinearLayout orders = page.findViewById(R.id.activity_protocol_ll_orders);
        // The list must hold exactly one row, for the single seeded order.
        await(() -> orders.getChildCount() == 1);
        assertEquals("ZO2026001", ((TextView) orders.getChildAt(0).findViewById(R.id.item_protocol_order_tv_orderid)).getText().toString());
        // The submit button, checkbox and name field belong to the page's form, so looking them up
        // inside the order row must give null.
        for (int id : new int[]{R.id.activity_protocol_btn_submit, R.id.activity_protocol_checkbox, R.id.activity_protocol_et_name})
            assertEquals(null, orders.getChildAt(0).findViewById(id));
        assertEquals("周同学", ((EditText) page.findViewById(R.id.activity_protocol_et_name)).getText().toString());
        assertEquals("110101199001011234", ((EditText) page.findViewById(R.id.activity_protocol_et_licenseid)).getText().toString());

        // under the title, each row holds its label and the value a finger picks there; the button stands below them
        assertTrue(page.findViewById(R.id.activity_protocol_tv_title).getBottom() <= orders.getTop());
        // Item 1 of the ID types must read 身份证.
        assertEquals("身份证", pick(page, R.id.activity_protocol_rl_licensetype, "证件类型", R.id.activity_protocol_tv_licensetype, 1));
        // Item 1 of the area wheel must equal the first entry of AddressData.provinces[1].
        assertEquals(AddressData.provinces[1][0], pick(page, R.id.activity_protocol_rl_area, "所在地区", R.id.activity_protocol_tv_area, 1));
        assertTrue(pick(page, R.id.activity_protocol_rl_period, "学习期限", R.id.activity_protocol_tv_period, -1).endsWith("月"));
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.activity_protocol_checkbox));
        assertTrue(page.findViewById(R.id.activity_protocol_btn_submit).getTop() >= page.findViewById(R.id.activity_protocol_checkbox).getBottom());
        com.zenvetia.app.ScreenRunner.touch(page.findViewById(R.id.activity_protocol_btn_submit));
        // Submitting only records an intent to the confirm page; its area extra must carry the
        // province picked above.
        Intent confirming = shadowOf(page).getNextStartedActivity();
        assertEquals(AddressData.provinces[1][0], confirming.getStringExtra("area"));
        ProtocolConfirmActivity confirm = Robolectric.buildActivity(ProtocolConfirmActivity.class, confirming).setup().get();
        confirm.findViewById(R.id.activity_protocol_confirm_btn_confirm).performClick();
        await(confirm::isFinishing);

        ZenvetiaProtocolActivity again = Robolectric.buildActivity(ZenvetiaProtocolActivity.class,
                ZenvetiaProtocolActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        // With the only order signed, the reopened page must finish on its own, and that is the
        // condition awaited.
        await(again::isFinishing);
    }
}
