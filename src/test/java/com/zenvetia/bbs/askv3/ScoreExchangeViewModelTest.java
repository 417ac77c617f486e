/*
 * Builds the points-shop view model against the stub server and waits for its product list. It
 * then asks to exchange the first product with a balance of zero and checks that the model flags
 * too few points and leaves nothing to confirm.
 */
package com.zenvetia.bbs.askv3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.StubServer;

/** The points shop lists what points buy; an exchange the balance cannot cover is refused. */
@RunWith(RobolectricTestRunner.class)
public class ScoreExchangeViewModelTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start(0);
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void shopListsProductsAndRefusesAnExchangeWithoutPoints() throws Exception {
        ScoreExchangeViewModel vm = new ScoreExchangeViewModel();
        // Polls up to 200 rounds of 50 ms, about ten seconds, and idles the main looper each round
        // so results posted to it reach the model. It stops once two products are present.
        for (int i = 0; i < 200 && vm.getProducts().size() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, vm.getProducts().size());
        assertEquals("10元课程券", vm.getProducts().get(0).getTitle());
        assertEquals(0, vm.getTotalIntegral().get());

        vm.confirmExchange(vm.getProducts().get(0));
        ShadowLooper.idleMainLooper();
        assertEquals(Boolean.TRUE, vm.getInsufficientIntegral().getValue());
        assertNull(vm.getConfirmProduct().getValue());
    }
}
