package com.zenvetia.bbs.newask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zenvetia.bbs.newask.topic.DailWelfareViewModel;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** C07: the daily welfare tasks are listed; claiming a done task adds its points once, a second claim is refused. */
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
}
