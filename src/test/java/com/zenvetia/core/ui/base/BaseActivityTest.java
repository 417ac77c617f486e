package com.zenvetia.core.ui.base;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import app.dialog.AnimatedLoadingDialog;
import com.zenvetia.app.ui.setting.ZenvetiaCurrencyInstructionsActivity;
import app.router.IdRes2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The base screen every activity extends. Its loading dialog shows once however often a
 * screen asks for it and goes on hideLoading; the custom action bar's back button closes the screen.
 * (The coin instructions screen, opened from the coin page, titles itself in that bar.)
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void loadingDialogAndBackButton() {
        BaseActivity activity = Robolectric.buildActivity(ZenvetiaCurrencyInstructionsActivity.class).setup().get();

        activity.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AnimatedLoadingDialog);
        assertTrue(loading.isShowing());
        activity.showLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(loading, ShadowDialog.getLatestDialog());

        activity.hideLoading();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());

        activity.getCustomActionBar().findViewById(IdRes2.actionbarButtonBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
