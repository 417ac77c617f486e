package com.zenvetia.bbs.newask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.R;
import com.zenvetia.bbs.askv3.ScoreExchangeActivity;
import com.zenvetia.bbs.newask.topic.DailWelfareViewModel;
import com.zenvetia.bbs.newask.topic.DailyWelfareActivity;
import com.zenvetia.bbs.newask.topic.DailyWelfareAdapter;
import com.zenvetia.bbs.newask.topic.DailyWelfareItemBean;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** C07: the daily welfare tasks are listed; claiming a done task adds its points once, a second claim is refused; the welfare page shows the progress and points and opens the points shop. */
@RunWith(RobolectricTestRunner.class)
public class DailyWelfareTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10077");
    }

    @After
    public void tearDown() {
        SharedPrefsHelper.getInstance(RuntimeEnvironment.getApplication()).remove("userId");
        StubServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void tasksAreListedAndAClaimCountsOnce() throws Exception {
        DailWelfareViewModel vm = new DailWelfareViewModel(RuntimeEnvironment.getApplication());
        vm.getListDetail();
        await(() -> vm.getWelfareItems().getValue() != null);
        assertTrue(vm.getWelfareItems().getValue().size() > 0);

        vm.doIntegralDone("FIRST_REPLY_DAY");
        await(() -> vm.getDoneEvent().getValue() != null);
        assertEquals("FIRST_REPLY_DAY", vm.getDoneEvent().getValue());
        vm.getIntegralTotal();
        await(() -> vm.getTotalIntegral().getValue() != null);
        assertEquals(Integer.valueOf(5), vm.getTotalIntegral().getValue());

        DailWelfareViewModel again = new DailWelfareViewModel(RuntimeEnvironment.getApplication());
        again.doIntegralDone("FIRST_REPLY_DAY");
        for (int i = 0; i < 20; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
        assertNull(again.getDoneEvent().getValue());
    }

    @Test
    public void welfarePageShowsProgressAndOpensThePointsShop() throws Exception {
        UserPrefs.setUserId(RuntimeEnvironment.getApplication(), "10078");
        DailyWelfareActivity page = Robolectric.buildActivity(DailyWelfareActivity.class).setup().get();
        TextView total = page.findViewById(R.id.tv_integral_num);
        // the page's own task rows take the progress the server reports (weekly replies: 0 of 5)
        List<DailyWelfareItemBean> rows = ((DailyWelfareAdapter) ((RecyclerView) page.findViewById(R.id.rv_list)).getAdapter()).getData();
        DailyWelfareItemBean replies = rows.stream().filter(r -> "REPLY_WEEK".equals(r.getActionName())).findFirst().get();
        await(() -> "0".contentEquals(total.getText()) && replies.getTaskRecord() == 5);
        assertEquals("0", total.getText().toString());
        assertEquals(5, replies.getTaskRecord());
        assertEquals(0, replies.getCurrRecord());

        page.findViewById(R.id.cl_integral).performClick();
        assertEquals(ScoreExchangeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
