package com.zenvetia.app.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;


import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.OpenPdfActivity;
import com.zenvetia.core.utils.UserPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;

import app.dialog.LoadingDialog;
import server.StubServer;

/** An in-app web page talks to the app through its JS bridge (device and visitor data, page-local storage, closing the page). */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private String base;

    @Before
    public void start() throws Exception {
        base = StubServer.start(0);
        UserPrefs.setLoggedIn(app, false);
    }

    @After
    public void stop() {
        StubServer.stop();
    }

    @Test
    public void pageUsesTheBridge() throws Exception {
        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(app, base + "h5/welfare", "福利");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, intent).setup().get();
        JSBridge bridge = new JSBridge(page, page.getWebView());

        // the page asks for the device and the user: a visitor is id -1
        JSONObject all = new JSONObject(bridge.getData());
        assertEquals("sunlandapp", all.getJSONObject("deviceInfo").getString("app"));
        assertEquals(-1, all.getJSONObject("userInfo").getInt("id"));

        // it stores a value and reads it back through its success callback
        bridge.doAction("localDataWrite", "{}", "{\"key\":\"draft\",\"value\":\"hello\"}");
        bridge.doAction("localDataRead", "{\"succeedCallback\":\"onRead\"}", "{\"key\":\"draft\"}");
        ShadowLooper.idleMainLooper();
        String js = shadowOf(page.getWebView()).getLastLoadedUrl();
        assertTrue(js, js.contains("onRead(\"hello\")"));

        // and closes itself
        bridge.doAction("closeWindow", "{}", "{}");
        assertTrue(page.isFinishing());
    }

    /** A page that gives no callback still closes itself through the bridge. */
    @Test
    public void aPageWithoutCallbacksClosesItself() throws Exception {
        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(app, base + "h5/welfare", "福利");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, intent).setup().get();
        new JSBridge(page, page.getWebView()).doAction("closeWindow", null, "{}");
        assertTrue(page.isFinishing());
    }

    /** A home tab's web page, whose bridge the page can call, loads no http parts into an https page. */
    @Test
    public void aTabPageLoadsNoMixedContent() {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ZenvetiaWebFragment tab = new ZenvetiaWebFragment(base + "h5/welfare", "");
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, tab.binding.webView.getSettings().getMixedContentMode());
    }

    /** The bridge's upload dialog closes at once, without holding up the page. */
    @Test
    public void theUploadDialogClosesAtOnce() throws Exception {
        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(app, base + "h5/welfare", "福利");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, intent).setup().get();
        LoadingDialog dialog = new LoadingDialog(page, "上传中");
        dialog.show();
        long start = System.currentTimeMillis();
        dialog.dismiss();
        assertTrue(System.currentTimeMillis() - start < 500);
        assertFalse(dialog.isShowing());
    }

    /** A link to a PDF opens the app's PDF page: on a phone's screen its bar bears the page's title and the PDF fills the screen under the bar. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aPdfLinkOpensThePdfPage() throws Exception {
        // ARouter keeps the Application of the JVM's first test: routed screens start from this one
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        // the file's address answers nothing, so the page stays without a document
        Intent intent = ZenvetiaWebActivity.createIntentWithTitle(app, "http://127.0.0.1:1/guide.pdf", "备考指南");
        ZenvetiaWebActivity page = Robolectric.buildActivity(ZenvetiaWebActivity.class, intent).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            next = shadowOf(page).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) Thread.sleep(25);
        }
        assertEquals(OpenPdfActivity.class.getName(), next.getComponent().getClassName());

        OpenPdfActivity pdf = Robolectric.buildActivity(OpenPdfActivity.class, next).setup().get();
        assertTrue(shows(pdf.getCustomActionBar(), "备考指南"));
        View doc = pdf.findViewById(R.id.pdfView);
        View bar = pdf.findViewById(R.id.toolbar);
        assertTrue(doc.getHeight() + "", doc.isShown() && doc.getHeight() > 0 && doc.getHeight() + bar.getHeight() == ((View) bar.getParent()).getHeight());
    }

    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
