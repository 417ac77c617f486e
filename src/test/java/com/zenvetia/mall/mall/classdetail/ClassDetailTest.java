package com.zenvetia.mall.mall.classdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Json;
import server.Reply;
import server.StubServer;

/**
 * S01 (goods detail): the class detail page shows the item the backend returns for its item number: name, price and
 * the learner count (default sales followed by sales).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassDetailTest {

    @Before
    public void startBackend() throws Exception {
        StubServer.start(0);
        StubServer.route("product/api/item/detail/redis/get", r -> "ITEM-9".equals(r.str("itemNo", ""))
                ? Reply.code(200, Json.obj("itemResult", Json.obj("itemNo", "ITEM-9", "itemName", "汉语言文学专升本", "price", 3980.0,
                        "defaultSales", 12, "sales", 3, "isSupportLoan", 1, "mobilePicUrl", "", "videoUrl", "")))
                : Reply.codeFail(500, "没有该商品"));
    }

    @After
    public void stopBackend() {
        StubServer.stop();
    }

    @Test
    public void detailShowsTheItem() throws Exception {
        Intent intent = ClassDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "ITEM-9", 4, "北京市", 0);
        ClassDetailActivity screen = Robolectric.buildActivity(ClassDetailActivity.class, intent).setup().get();
        View root = screen.getWindow().getDecorView();
        View name = null;
        for (int i = 0; i < 200 && name == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            name = find(root, "汉语言文学专升本");
        }
        assertNotNull(name);
        assertNotNull(find(root, "3980.0"));
        assertNotNull(find(root, "在学人数:123"));
        assertEquals("ITEM-9", StubServer.requests().stream().filter(q -> q.path.endsWith("item/detail/redis/get"))
                .findFirst().get().str("itemNo", ""));
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }
}
