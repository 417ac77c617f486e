/*
 * Sets the server and IM addresses as system properties, switches NetEnv to LOCAL and checks each
 * URL getter against them. The API URL loses the trailing slash, while the other base URLs keep
 * it. The message server URL joins the IM host and port with a /msg_server path.
 */
package com.zenvetia.core.net;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The local environment points every base URL, the IM discovery address and the keys at this machine. */
@RunWith(RobolectricTestRunner.class)
public class NetEnvLocalTest {

    @After
    public void tearDown() {
        // Clears only the IM address; the server property set in the test stays in place after it.
        System.clearProperty("zenvetia.im");
    }

    @Test
    public void localEnvironmentUsesTheSettings() {
        System.setProperty("zenvetia.server", "http://127.0.0.1:18080/");
        System.setProperty("zenvetia.im", "127.0.0.1:18081");
        // Both properties are set before setEnv is called.
        NetEnv.setEnv(ServerEnvironment.LOCAL);

        assertEquals("http://127.0.0.1:18080", NetEnv.getApiUrl());
        assertEquals("http://127.0.0.1:18080/", NetEnv.getBaseUrl());
        assertEquals("http://127.0.0.1:18080/", NetEnv.getAppGatewayUrl());
        assertEquals("http://127.0.0.1:18080/", NetEnv.getQaStatisticsUrl());
        assertEquals("http://127.0.0.1:18081/msg_server", NetEnv.getMsgServerUrl());
        // The expected key uses the same fallback: the zenvetia.key property when set, otherwise
        // NetEnv.LOCAL_DEFAULT_KEY.
        assertEquals(System.getProperty("zenvetia.key", NetEnv.LOCAL_DEFAULT_KEY), NetEnv.getSignKey());
        assertEquals("http://127.0.0.1:18080/mobile_uc/x", NetworkUtils.buildUrl("mobile_uc/x"));
    }
}
