package com.zenvetia.app.ui.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ScreenRunner;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.UserPrefs;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** An order's identity check shows the account's name and ID number and goes on to the face check of that order. */
@RunWith(RobolectricTestRunner.class)
public class VerifyIDCardTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void stop() {
        StubServer.stop();
        SharedPrefsHelper.getInstance(app).remove("userId");
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** On a phone's screen, tapped by a finger. */
    private static boolean shows(android.view.View v, String text) {
        if (v instanceof TextView && v.isShown() && v.getHeight() > 0 && text.contentEquals(((TextView) v).getText())) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** An account with no known identity: the ID number typed first and the name last lets the form go on. */
    @Test
    public void theNameTypedLastEnablesSubmit() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10009");
        VerifyIDCardActivity screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.factory.createIntentWithOrderNo(app, "NO1")).setup().get();
        await(() -> screen.findViewById(R.id.verify_id_form).isShown());
        com.zenvetia.app.databinding.ActivityVerifyIdcardBinding form = org.robolectric.util.ReflectionHelpers.getField(screen, "binding");
        form.idCardEt.setText("110101199001011234");
        form.nameEt.setText("李同学");
        await(() -> screen.findViewById(R.id.verify_id_submit).isEnabled());
    }

    /** A face check opened again as a retry starts the face step at once, with no tap, and goes on to its result. */
    @Test
    @Config(qualifiers = "w411dp-h914dp")
    public void aRetryStartsTheFaceStepAtOnce() throws Exception {
        StubServer.start(0);
        UserPrefs.setUserId(app, "10001");
        Intent retry = WaitVerifyFaceActivity.IntentLauncher.createIntent(app, "B1", "NO1", "F1", "S1", "N1").putExtra("retry", true);
        WaitVerifyFaceActivity face = Robolectric.buildActivity(WaitVerifyFaceActivity.class, retry).setup().get();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VerifyFaceResultActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
        assertTrue(face.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h914dp")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void theAccountsIdentityGoesOnToTheFaceCheck() throws Exception {
        StubServer.start(0);
        // the seed account (周同学, 110101199001011234)
        UserPrefs.setUserId(app, "10001");
        VerifyIDCardActivity screen = Robolectric.buildActivity(VerifyIDCardActivity.class,
                VerifyIDCardActivity.factory.createIntentWithOrderNo(app, "NO1")).setup().get();
        // the known identity's rows: the masked name and ID number in place of the form, then the submit button under them
        ViewGroup known = screen.findViewById(R.id.verify_id_known);
        TextView idNo = (TextView) known.getChildAt(1);
        await(() -> "110101********1234".contentEquals(idNo.getText()));
        assertFalse(screen.findViewById(R.id.verify_id_form).isShown());
        assertTrue(known.isShown() && known.getHeight() > 0);
        ScreenRunner.touch(screen.findViewById(R.id.verify_id_submit));

        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(app).peekNextStartedActivity()) != null);
        assertEquals(WaitVerifyFaceActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("NO1", next[0].getStringExtra("orderNo"));
        assertTrue(next[0].getStringExtra("faceId").length() > 0);

        // the face check: once its countdown has run out and its agreement is ticked, 开始录制 starts the face step (the stand-in's SDK fails it)
        shadowOf(app).getNextStartedActivity();
        WaitVerifyFaceActivity face = Robolectric.buildActivity(WaitVerifyFaceActivity.class, next[0]).setup().get();
        TextView record = face.findViewById(R.id.face_record);
        await(() -> "开始录制".contentEquals(record.getText()));
        assertTrue(shows(face.findViewById(android.R.id.content), "我已阅读并同意《个人信息使用授权书》"));
        // 认证指引 opens the guide, which its own 我知道了 closes
        ScreenRunner.touch(face.findViewById(R.id.face_guide));
        androidx.fragment.app.Fragment[] guide = new androidx.fragment.app.Fragment[1];
        await(() -> (guide[0] = face.getSupportFragmentManager().findFragmentByTag("VerifyFaceGuideDialog")) != null && guide[0].getView() != null);
        TextView understood = guide[0].getView().findViewById(R.id.button);
        assertEquals("我知道了", understood.getText().toString());
        ScreenRunner.touch(understood);
        await(() -> face.getSupportFragmentManager().findFragmentByTag("VerifyFaceGuideDialog") == null);
        ScreenRunner.touch(face.findViewById(R.id.face_agree_icon));
        ScreenRunner.touch(record);
        await(() -> (next[0] = shadowOf(app).peekNextStartedActivity()) != null);
        assertEquals(VerifyFaceResultActivity.class.getName(), next[0].getComponent().getClassName());

        // the result reads top-down: the icon, the failure, why, then 重新验证 and 返回; 重新验证 goes back to the identity check
        shadowOf(app).getNextStartedActivity();
        VerifyFaceResultActivity result = Robolectric.buildActivity(VerifyFaceResultActivity.class, next[0]).setup().get();
        ShadowLooper.idleMainLooper();
        ScreenRunner.assertTextsApart(result.getWindow().getDecorView());
        com.zenvetia.app.databinding.ActivityVerifyResultBinding binding = org.robolectric.util.ReflectionHelpers.getField(result, "binding");
        assertEquals(next[0].getStringExtra("reason"), binding.reasonText.getText().toString());
        assertEquals(next[0].getStringExtra("desc"), binding.descText.getText().toString());
        assertTrue(binding.reasonText.getText().length() > 0 && binding.descText.getText().length() > 0);
        assertEquals("重新验证", binding.confirmButton.getText().toString());
        assertEquals("返回", binding.btnNeg.getText().toString());
        android.view.View[] order = {binding.resultIcon, binding.reasonText, binding.descText, binding.confirmButton, binding.btnNeg};
        for (int i = 1; i < order.length; i++) {
            int[] above = new int[2], below = new int[2];
            order[i - 1].getLocationOnScreen(above);
            order[i].getLocationOnScreen(below);
            assertTrue(order[i] + " stands under " + order[i - 1], order[i].isShown() && below[1] >= above[1] + order[i - 1].getHeight());
        }
        ScreenRunner.touch(binding.confirmButton);
        assertEquals(VerifyIDCardActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }
}
