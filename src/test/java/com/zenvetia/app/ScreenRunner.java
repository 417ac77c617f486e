package com.zenvetia.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import imserver.ImServer;
import server.StubServer;

/**
 * Opens one screen as a user would see it, on the backend and IM stand-ins started on this machine:
 * mvn test -Dtest=ScreenRunner -Dscreen=launcher (the launcher of the manifest) or
 * -Dscreen=com.zenvetia.app.ui.main.HomeActivity (any activity by class name). Prints the texts on
 * the screen (and of a dialog it shows) and writes target/screens/NAME.png (-Dscreens.dir=... to write elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenRunner {

    /** Before the Application starts, which hands the IM client its address. */
    @BeforeClass
    public static void startStandIns() throws Exception {
        Assume.assumeTrue("run with -Dscreen=launcher or -Dscreen=<activity class>", System.getProperty("screen") != null);
        StubServer.start(0);
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("zenvetia.im", "127.0.0.1:" + s.getLocalPort());
        }
        ImServer.start();
    }

    @AfterClass
    public static void stopStandIns() throws Exception {
        ImServer.stop();
    }

    @Test
    public void openScreen() throws Exception {
        String screen = System.getProperty("screen");
        try {
            Context app = RuntimeEnvironment.getApplication();
            Intent intent = "launcher".equals(screen)
                    ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                    : new Intent().setClassName(app, screen);
            assertNotNull("no launcher activity in the manifest", intent);
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            // the launcher's countdown starts once its own requests answer: wait until it moves on or asks in a dialog
            for (int i = 0; i < 60 && shadowOf(activity).peekNextStartedActivity() == null && ShadowDialog.getLatestDialog() == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(20);
            }
            // a screen that moves on (the launcher's countdown) is shown where it went
            Intent next = shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() != null) {
                System.out.println("screen: " + type.getName() + " started " + next.getComponent().getClassName());
                type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                next = shadowOf(activity).getNextStartedActivity();
            }
            View root = activity.getWindow().getDecorView().getRootView();
            System.out.println("screen: " + type.getName());
            printTexts(root, "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog:");
                printTexts(dialog.getWindow().getDecorView(), "  ");
            }
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(System.getProperty("screens.dir", "target/screens"), type.getSimpleName() + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
            }
            System.out.println("screen: " + out.getAbsolutePath() + " " + root.getWidth() + "x" + root.getHeight());
        } finally {
            StubServer.stop();
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /** The page's title bar (R.id.toolbar) stands shown at the top of its page, and the page's other shown views lie under it. */
    public static void assertTitleBarOnTop(Activity page) {
        View bar = page.findViewById(R.id.toolbar);
        ViewGroup root = (ViewGroup) bar.getParent();
        int[] at = new int[2], top = new int[2], row = new int[2];
        bar.getLocationInWindow(at);
        root.getLocationInWindow(top);
        assertTrue(page + ": bar at " + at[1] + ", page at " + top[1], bar.isShown() && bar.getHeight() > 0 && at[1] == top[1]);
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            v.getLocationInWindow(row);
            assertTrue(page + ": " + v + " at " + row[1], v == bar || !v.isShown() || v.getHeight() == 0 || row[1] >= at[1] + bar.getHeight());
        }
    }

    /** Where view stands in its window: its top and bottom, left and right edge. */
    public static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    public static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    public static int left(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0];
    }

    public static int right(View view) {
        return left(view) + view.getWidth();
    }

    /** No two shown texts under root stand over each other: the lines each text draws, where the screen shows them, lie apart. */
    public static void assertTextsApart(View root) {
        List<TextView> texts = new ArrayList<>();
        List<Rect> at = new ArrayList<>();
        collectTexts(root, texts, at);
        for (int i = 0; i < texts.size(); i++) {
            for (int j = 0; j < i; j++) {
                assertTrue("\"" + texts.get(i).getText() + "\" " + at.get(i) + " over \"" + texts.get(j).getText() + "\" " + at.get(j),
                        !Rect.intersects(at.get(i), at.get(j)));
            }
        }
    }

    private static void collectTexts(View view, List<TextView> texts, List<Rect> at) {
        if (view.getVisibility() != View.VISIBLE || view.getAlpha() == 0) {
            return;
        }
        Rect shown = new Rect();
        Point offset = new Point();
        if (view instanceof TextView && ((TextView) view).length() > 0 && ((TextView) view).getLayout() != null
                && view.getGlobalVisibleRect(shown, offset)) {
            TextView text = (TextView) view;
            Layout layout = text.getLayout();
            float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
            for (int i = 0; i < layout.getLineCount(); i++) {
                if (layout.getLineWidth(i) > 0) {
                    left = Math.min(left, layout.getLineLeft(i));
                    right = Math.max(right, layout.getLineRight(i));
                }
            }
            int x = offset.x + text.getTotalPaddingLeft(), y = offset.y + text.getTotalPaddingTop();
            Rect lines = new Rect(x + (int) left, y + layout.getLineTop(0), x + (int) Math.ceil(right), y + layout.getLineBottom(layout.getLineCount() - 1));
            if (left <= right && lines.intersect(shown)) {
                texts.add(text);
                at.add(lines);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts, at);
            }
        }
    }

    /**
     * A finger's tap at the middle of view, given to its window as the screen gets it, after scrolling it into
     * sight: fails unless the view is shown, measures more than 0 px, lies on the screen and is the one the
     * window's hit-test hands the touch to (the view itself, or the clickable row around it, not a view inside it).
     */
    public static void touch(View view) {
        assertTrue(view + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        assertTrue(view + " off the screen at " + x + "," + y, x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight());
        View hit = touchAt(root, x, y);
        assertTrue(view + " covered by " + hit, hit == view || hit.isClickable() && holds(hit, view));
    }

    /** A finger's tap at x, y of root's window, given to it as the screen gets it; the view the window's hit-test handed it to. */
    public static View touchAt(View root, float x, float y) {
        root.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        View hit = root;
        for (Object target; hit instanceof ViewGroup && (target = ReflectionHelpers.getField(hit, "mFirstTouchTarget")) != null; ) {
            hit = ReflectionHelpers.getField(target, "child");
        }
        root.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
        return hit;
    }

    private static boolean holds(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) return true;
        }
        return false;
    }
}
