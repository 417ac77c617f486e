/*
 * Shared base for the app's screens. onCreate builds a custom action bar on the layout's toolbar,
 * wires its back button and debug badge, runs router injection and creates the screenshot watcher,
 * which onResume starts and onPause stops. The MvpView loading calls move to the UI thread and
 * share one lazily created dialog with showLoadingDialog. Most methods first ask PatchProxy
 * whether a replacement body is supported, and return early, or return its result, when it is. The
 * toolbar is looked up inside super.onCreate, so the bar is built only if a layout holding it is
 * set before that call.
 */
package com.zenvetia.core.ui.base;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.screenshot.ScreenShotDialog;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.PipHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.List;

import app.router.ColorRes2;
import app.router.DrawableResources;
import app.router.IdRes2;
import app.router.LayoutRes2;
import app.router.StringRes2;
import router.Router;
import screenshot.ScreenShotListenManager;
import app.dialog.AnimatedLoadingDialog;

public abstract class BaseActivity extends AppCompatActivity implements MvpView {
    /**
     * Static hook handed to each PatchProxy.proxy call made by this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Inflated in setUpActionBar and null when the layout has no toolbar. setBackIcon,
     * setBackVisible and setActionBarTitle look inside it directly, so they need the bar to exist.
     */
    protected View customActionBar;
    /**
     * True between onResume and onPause, false otherwise.
     */
    protected boolean isActivityRunning;
    /**
     * Created on first use by showLoading2 or showLoadingDialog, then reused by both and by
     * hideLoading2.
     */
    private AnimatedLoadingDialog mLoadingDialog;
    /**
     * Three positions of an AppBarLayout, as reported by AppBarStateChangeListener.
     */
    public enum State {
        /**
         * 展开状态
         */
        EXPANDED,
        /**
         * 折叠状态
         */
        COLLAPSED,
        /**
         * 中间状态
         */
        IDLE;

        public static ChangeQuickRedirect changeQuickRedirect;
    }

    /**
     * Finishes whatever activity its activity field holds when a broadcast arrives.
     */
    public class CloseBroadCast extends BroadcastReceiver {

        public static ChangeQuickRedirect changeQuickRedirect;
        BaseActivity activity;
        @Override
        public void onReceive(Context context, Intent intent) {
            if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 15592, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
                return;
            }
            activity.finish();
        }
    }
    /**
     * Created in onCreate. While it is null, both registerScreenShotListener and
     * unregisterScreenShotListener do nothing.
     */
    private ScreenShotListenManager screenShotListenManager;
    /**
     * 是否已经注册截屏监听
     */
    private boolean isHasScreenShotListener = false;
    /**
     * 记录处理截屏的uri
     */
    private String path;
    /**
     *  截取屏幕之后的对话框弹框
     */
    ScreenShotDialog dialog;
    /**
     * Set to this at the end of onCreate; the screenshot callback reads it for the login check.
     */
    private Context mContext;
    private ProgressBar progressBar;
    private ImageView screenShotIv;
    /**
     * Turns raw offsets into State changes and calls onStateChanged only when the state differs
     * from the last one. Example with a 300px scroll range: offsets 0, -120, -200, -300 report
     * EXPANDED, IDLE, nothing, COLLAPSED.
     */
    public abstract static class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Starts at IDLE, so a first offset in the middle band reports nothing, while a first
         * offset of 0 reports EXPANDED.
         */
        private State state = State.IDLE;

        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
            if (PatchProxy.proxy(new Object[]{appBarLayout, new Integer(i)}, this, changeQuickRedirect, false, 15591, new Class[]{AppBarLayout.class, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // AppBarLayout offsets go negative as the bar scrolls up, hence Math.abs when
            // comparing with the scroll range.
            if (i == 0) {
                State state2 = this.state;
                State state3 = State.EXPANDED;
                if (state2 != state3) {
                    onStateChanged(appBarLayout, state3);
                }
                this.state = state3;
            } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
                State state4 = this.state;
                State state5 = State.COLLAPSED;
                if (state4 != state5) {
                    onStateChanged(appBarLayout, state5);
                }
                this.state = state5;
            } else {
                State state6 = this.state;
                State state7 = State.IDLE;
                if (state6 != state7) {
                    onStateChanged(appBarLayout, state7);
                }
                this.state = state7;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    }

    /**
     * Runs on the UI thread through showLoading. Unlike showLoadingDialog it also checks
     * isDestroyed and does not touch cancelability.
     */
    private void showLoading2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15587, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.mLoadingDialog == null) {
            this.mLoadingDialog = new AnimatedLoadingDialog(this);
        }
        if (!isFinishing() && !isDestroyed() && !this.mLoadingDialog.isShowing()) {
            this.mLoadingDialog.show();
        }
    }

    /**
     * Called from onRestart. When this app has more than one task, it reads a window flag from the
     * second task through ColorUtils. It moves that task forward only if the flag is positive,
     * equals PipHelper's flag and picture-in-picture is off. Any exception is caught and ignored,
     * so onRestart still completes.
     */
    private void bringPreviousTaskToFront() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15564, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            java.util.List<android.app.ActivityManager.AppTask> appTasks = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getAppTasks();
            if (appTasks.size() > 1) {
                int k = com.zenvetia.core.utils.ColorUtils.getTaskWindowFlag(appTasks.get(1).getTaskInfo());
                if (k > 0 && k == PipHelper.INSTANCE.getWindowFlag() && !PipHelper.INSTANCE.getInPictureInPicture()) {
                    appTasks.get(1).moveToFront();
                }
            }
        } catch (Exception e) {
        }
    }

    private void registerScreenShotListener() {
        // The flag makes repeated onResume calls register at most one listener until onPause
        // clears it.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15569, new Class[0], Void.TYPE).isSupported || this.isHasScreenShotListener || this.screenShotListenManager == null) {
            return;
        }
        this.screenShotListenManager.setListener(new ScreenShotListenManager.OnScreenShotListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onShot(String str) {
                if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 15588, new Class[]{String.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The path is stored even for users who are not logged in; the dialog is shown
                // only for logged-in users.
                BaseActivity.this.path = str;
                if (UserPrefs.isLoggedIn(mContext)) {
                    if (BaseActivity.this.dialog == null) {
                        BaseActivity.this.dialog = new ScreenShotDialog(BaseActivity.this.path);
                    } else {
                        BaseActivity.this.dialog.dismissAllowingStateLoss();
                        BaseActivity.this.dialog = new ScreenShotDialog(BaseActivity.this.path);
                    }
                    if (BaseActivity.this.dialog.getDialog() == null || !BaseActivity.this.dialog.getDialog().isShowing()) {
                        // commitNowAllowingStateLoss attaches the dialog synchronously and does
                        // not throw if the activity state was already saved.
                        BaseActivity.this.getSupportFragmentManager().beginTransaction().add(BaseActivity.this.dialog, "ScreenShotFeedDialog").commitNowAllowingStateLoss();
                    }
                }
            }
        });
        this.screenShotListenManager.startListen();
        this.isHasScreenShotListener = true;
    }

    /**
     * Called from onPause. Clearing the flag lets the next onResume register again.
     */
    private void unregisterScreenShotListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15570, new Class[0], Void.TYPE).isSupported || !this.isHasScreenShotListener || this.screenShotListenManager == null) {
            return;
        }
        this.screenShotListenManager.stopListen();
        this.isHasScreenShotListener = false;
    }

    private void hideLoading2() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15586, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Dialog dialog2 = this.mLoadingDialog;
        // dismiss can throw IllegalArgumentException when the dialog's window is no longer
        // attached, so it is logged here instead of crashing.
        if (dialog2 != null && dialog2.isShowing()) {
            try {
                this.mLoadingDialog.dismiss();
            } catch (IllegalArgumentException unused) {
                Log.e("BaseActivity", "hideLoading throws IllegalArgumentException");
            }
        }
    }

    /**
     * Order: AppUtils2 handles the click, then the onBeforeFinish hook runs, then the activity
     * finishes.
     */
    private void onBackClick(View view) {
        if (!PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 15585, new Class[]{View.class}, Void.TYPE).isSupported) {
            AppUtils2.handleBackClick(this, view);
            onBeforeFinish();
            finish();
        }
    }

    /**
     * Reports network availability, not lifecycle state; showNetworkUnavailableToast relies on
     * this meaning.
     */
    @Override
    public boolean isActive() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15578, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return AppUtils2.isNetworkAvailable(this);
    }

    /**
     * i is a drawable resource id applied to the bar's back button, if the bar layout has one.
     */
    public void setBackIcon(int i) {
        ImageView imageView;
        if (!PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 15565, new Class[]{Integer.TYPE}, Void.TYPE).isSupported && (imageView = (ImageView) this.customActionBar.findViewById(IdRes2.actionbarButtonBack)) != null) {
            imageView.setImageResource(i);
        }
    }

    public void setBackVisible(boolean z) {
        ImageView imageView;
        if (!PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 15566, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported && (imageView = (ImageView) this.customActionBar.findViewById(IdRes2.actionbarButtonBack)) != null) {
            imageView.setVisibility(!z ? View.GONE : View.VISIBLE);
        }
    }

    public void setActionBarTitle(String str) {
        TextView textView;
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 15583, new Class[]{String.class}, Void.TYPE).isSupported && (textView = (TextView) this.customActionBar.findViewById(IdRes2.actionbarTitle)) != null) {
            textView.setText(str);
        }
    }

    /**
     * Does nothing when no bar was built. onCreate calls it right after setUpActionBar, so the bar
     * already exists at that point.
     */
    public void bindBackButton() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15582, new Class[0], Void.TYPE).isSupported && this.customActionBar != null) {
            View findViewById = this.customActionBar.findViewById(IdRes2.actionbarButtonBack);
            if (findViewById != null) {
                findViewById.setOnClickListener(view -> onBackClick(view));
            }
        }
    }

    /**
     * Shown only when NetEnv.appBuildType is exactly "debug" and the bar layout contains the badge
     * view; the text comes from AppInfo's build type.
     */
    public void showEnvironmentBadge() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15584, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!NetEnv.appBuildType.equals("debug")) {
            return;
        }
        if (this.customActionBar == null) {
            return;
        }
        TextView textView = (TextView) this.customActionBar.findViewById(IdRes2.actionbarAppOnline);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(AppInfo.getInstance().getBuildType());
            textView.setBackgroundResource(DrawableResources.app_online_preonline);
            textView.setTextColor(getResources().getColor(ColorRes2.color_value_ce0000));
        }
    }

    public void showNetworkUnavailableToast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15580, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isActive()) {
            ToastUtils2.showToast(this, getString(StringRes2.network_unavailable));
        }
    }

    /**
     * Synchronous variant for callers already on the UI thread. It makes the shared dialog
     * non-cancelable, and this stays in effect for later showLoading calls because the same
     * instance is reused.
     */
    public void showLoadingDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15575, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) {
            return;
        }
        if (this.mLoadingDialog == null || !this.mLoadingDialog.isShowing()) {
            if (this.mLoadingDialog == null) {
                this.mLoadingDialog = new AnimatedLoadingDialog(this);
            }
            this.mLoadingDialog.setCancelable(false);
            if (!isFinishing() && !this.mLoadingDialog.isShowing()) {
                this.mLoadingDialog.show();
            }
        }
    }

    /**
     * MvpView entry point that can be called from any thread. The lifecycle is checked here and
     * again inside showLoading2, because the activity may finish before the posted code runs.
     */
    @Override
    public void showLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15574, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isFinishing() && !isDestroyed()) {
            runOnUiThread(() -> showLoading2());
        }
    }

    /**
     * Posted without lifecycle checks; hideLoading2 handles a dialog that is not showing or whose
     * window is gone.
     */
    @Override
    public void hideLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15573, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> hideLoading2());
    }

    /**
     * Hook run by onBackClick just before finish; empty by default.
     */
    public void onBeforeFinish() {
    }

    @Override
    public void onError(String str) {
        if (!PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 15576, new Class[]{String.class}, Void.TYPE).isSupported) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 15561, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order matters: the bar must exist before bindBackButton and showEnvironmentBadge look
        // inside it. The screenshot manager and mContext are set before the first onResume
        // registers the listener.
        super.onCreate(bundle);
        setUpActionBar();
        bindBackButton();
        showEnvironmentBadge();
        Router.getInstance().inject(this);
        this.screenShotListenManager = ScreenShotListenManager.newInstance(this);
        this.mContext = this;
    }

    @Override
    protected void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15572, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15568, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Stopping the screenshot listener here means shots taken while this screen is not in the
        // foreground open no dialog on it.
        super.onPause();
        this.isActivityRunning = false;
        unregisterScreenShotListener();
    }

    @Override
    protected void onRestart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15563, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onRestart();
        // Runs when the activity comes back after being stopped, before onResume.
        bringPreviousTaskToFront();
    }

    @Override
    protected void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15562, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        this.isActivityRunning = true;
        registerScreenShotListener();
    }

    public View getCustomActionBar() {
        return this.customActionBar;
    }

    public void hideSoftInput() {
        // Does nothing when no view has focus, because the window token comes from the focused
        // view.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15579, new Class[0], Void.TYPE).isSupported && getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * Override to inflate a different bar layout in setUpActionBar.
     */
    public int getActionbarLayoutId() {
        return LayoutRes2.custom_actionbar_home_common;
    }

    /**
     * 16 is ActionBar.DISPLAY_SHOW_CUSTOM. The view is inflated without a parent, so its layout
     * params come from setCustomView. initActionbarView runs before the view is attached.
     * (Screens' own initActionBar() fill in this bar after super.onCreate, so this has its own name.)
     */
    public void setUpActionBar() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 15581, new Class[0], Void.TYPE).isSupported) {
            Toolbar toolbar = (Toolbar) findViewById(IdRes2.toolbar);
            if (toolbar != null) {
                setSupportActionBar(toolbar);
                getSupportActionBar().setDisplayOptions(16);
                toolbar.setVisibility(getToolbarVisibility());
                this.customActionBar = LayoutInflater.from(this).inflate(getActionbarLayoutId(), null);
                initActionbarView(this.customActionBar);
                getSupportActionBar().setCustomView(this.customActionBar);
            }
        }
    }

    /**
     * 0 is View.VISIBLE. Override to hide the toolbar while still building the custom bar.
     */
    public int getToolbarVisibility() {
        return 0;
    }

    public void initActionbarView(View view) {
    }
}
