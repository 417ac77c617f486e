package com.zenvetia.app.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;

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

import server.Req;
import server.StubServer;

/** H04: confirming the filled-in details signs the protocols of both orders at once and closes with OK. */
@RunWith(RobolectricTestRunner.class)
public class ProtocolConfirmTest {

    @Before
    public void start() throws Exception {
        StubServer.start(0);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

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
        Intent intent = ProtocolConfirmActivity.createIntent(RuntimeEnvironment.getApplication(), orders, "张三", "13800000001",
                idCard, "110101199001011234", 1, "北京", 2, "东城区", "a@b.example", "2027年4月", true);
        ProtocolConfirmActivity screen = Robolectric.buildActivity(ProtocolConfirmActivity.class, intent).setup().get();

        screen.findViewById(R.id.activity_protocol_confirm_btn_confirm).performClick();
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Req sent = null;
        for (Req r : StubServer.requests()) if (r.path.endsWith("signProtocol.action")) sent = r;
        assertEquals("11,12", sent.str("ordDetailIds"));
        assertEquals("501,502", sent.str("packageIds"));
        assertEquals("71,72", sent.str("stuProtocolIds"));
    }
}
