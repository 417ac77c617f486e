package com.zenvetia.app.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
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

import java.util.function.BooleanSupplier;

import server.Json;
import server.Reply;
import server.StubServer;

/** The coin screen: its "ways to earn" row opens the list of the rules with each one's progress; it lists the goods of each category. */
@RunWith(RobolectricTestRunner.class)
public class CoinWaysTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
    }

    @After
    public void stop() {
        SharedPrefsHelper.getInstance(app).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(40);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void waysToEarnListTheRulesWithTheirProgress() throws Exception {
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        coins.findViewById(R.id.ll_obtain_mode).performClick();
        ZenvetiaAmountRecordActivity ways = Robolectric.buildActivity(ZenvetiaAmountRecordActivity.class,
                shadowOf(coins).getNextStartedActivity()).setup().get();
        RecyclerView list = ways.findViewById(R.id.coinList);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals("签到", ((TextView) list.getChildAt(0).findViewById(R.id.signin)).getText().toString());
        assertEquals("发帖", ((TextView) list.getChildAt(1).findViewById(R.id.signin)).getText().toString());
        assertEquals("0/4", ((TextView) list.getChildAt(1).findViewById(R.id.scaleText)).getText().toString());
    }

    @Test
    public void aCategorysGoodsAreListedAndOpenTheirPage() throws Exception {
        StubServer.route("app/productCategoryList", r -> Reply.rs(Json.arr(Json.obj("categoryId", 101, "categoryType", "ZHUANGBAN",
                "categoryName", "装扮", "productList", Json.arr(
                        Json.obj("prodId", 201, "prodName", "头像框", "prodPrice", 30, "prodImage", "", "isSellOut", 0),
                        Json.obj("prodId", 202, "prodName", "气泡", "prodPrice", 50, "prodImage", "", "isSellOut", 0))))));
        ZenvetiaCoinActivity coins = Robolectric.buildActivity(ZenvetiaCoinActivity.class).setup().get();
        GridView[] grid = new GridView[1];
        await(() -> (grid[0] = coins.findViewById(R.id.gv_goods_list)) != null && grid[0].getCount() == 2);
        assertEquals("气泡", ((TextView) grid[0].getAdapter().getView(1, null, grid[0]).findViewById(R.id.tv_goods_name)).getText().toString());
        grid[0].performItemClick(grid[0].getAdapter().getView(1, null, grid[0]), 1, 1);
        assertEquals(SignSupplementActivity.class.getName(), shadowOf(coins).getNextStartedActivity().getComponent().getClassName());
    }
}
