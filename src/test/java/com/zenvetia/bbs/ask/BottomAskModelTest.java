/*
 * Checks that the ask bar's reward state is filled from the stub server. Building a BottomAskModel
 * over a fresh SendBottomViewModel triggers the load, and the test polls until levels arrive, then
 * reads the balance, the levels and the preselected reward.
 */
package com.zenvetia.bbs.ask;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** Asking a question offers a points reward: the balance, the levels and the last choice. */
@RunWith(RobolectricTestRunner.class)
public class BottomAskModelTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void rewardChoicesOfTheAskBarComeFromTheBackend() throws Exception {
        SendBottomViewModel vm = new SendBottomViewModel(RuntimeEnvironment.getApplication());
        new BottomAskModel(RuntimeEnvironment.getApplication(), vm);
        // Polls up to 200 times, sleeping 50 ms and running queued main-thread work each round,
        // until levels is set; the assertions below run either way, so a timeout shows up as a
        // failed or null check.
        for (int i = 0; i < 200 && vm.levels.get() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(30, vm.haveMoney.get());
        assertEquals(4, vm.levels.get().length());
        assertEquals(20, vm.levels.get().getInt(3));
        assertEquals(5, vm.chooseMoney.get());
    }
}
