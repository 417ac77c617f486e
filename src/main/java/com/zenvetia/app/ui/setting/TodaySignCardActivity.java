/*
 * Shows the user's daily sign-in screen: the streak length, the percentage of learners beaten, a
 * calendar of sign cards and today's reward, plus a header button that opens a make-up sign-in
 * dialog. The launch intent, usually built by one of the two static builders, decides the start
 * path in readIntentAndStart. With the dialog flag set, only a SignTodayDialog is built. Otherwise
 * loadSignInfo requests getSignInfo, and its callbacks switch between the content layout and the
 * no-network layout. The dialog reference is shared by the start path, the header click listener
 * and onDestroy.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityTodaySigncardBinding;
import com.zenvetia.core.greendao.entity.SignCardInfoEntity;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import http.Http;
import app.net.callback.JSONObjectCallback;

import java.util.ArrayList;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/todaysigncardactivity")
public class TodaySignCardActivity extends BaseActivity {
    /**
     * Static hook read by PatchProxy at the top of every method. When PatchProxy reports a
     * replacement for the method's numeric id as supported, the method returns that result and
     * skips its own body. The same guard repeats in each method and inner class below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Copied from the launch intent and passed unchanged into the SignTodayDialog this activity
     * builds.
     */
    private boolean isDirectedToSupplement = false;
    private TextView supplementButton;
    /**
     * Target streak from the launch intent. It is 0 when there is no intent, and -1 when the
     * intent lacks the extra, as with createIntentWithDialog.
     */
    private int seriesDaysToBe;
    Context context;
    private ActivityTodaySigncardBinding binding;
    /**
     * Defaults to true, so an intent without the flag, such as one from createSupplementIntent,
     * takes the dialog path rather than the network load.
     */
    private boolean isShowDialog = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6189, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is inflated and set, and context is assigned, before super.onCreate runs.
        // initSupplementButton then reads customActionBar from BaseActivity and uses context for
        // its colour lookup, so it must stay after these lines.
        binding = ActivityTodaySigncardBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        context = this;
        super.onCreate(savedInstanceState);

        initSupplementButton();

        // readIntentAndStart fills isDirectedToSupplement and seriesDaysToBe. The click listener
        // reads them only when clicked, so it sees their values at click time.
        readIntentAndStart();

    }

    /**
     * Turns the action bar's right-hand header text into the make-up sign-in button. If that view
     * is missing or is not a TextView, supplementButton stays null and no button is wired.
     */
    private void initSupplementButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        View view = customActionBar.findViewById(R.id.headerRightText);
        if (view == null) {
            return;
        }
        if (!(view instanceof TextView)) {
            return;
        }
        supplementButton = (TextView) view;
        supplementButton.setText("补签");
        supplementButton.setTextColor(ContextCompat.getColor(context, R.color.color_value_ce0000));
        supplementButton.setOnClickListener(createSignClickListener());
    }

    /**
     * The listener logs the click, then reuses the dialog built in readIntentAndStart, or builds
     * one on the first click when the start path skipped it. Either way at most one dialog is
     * created per activity.
     */
    private View.OnClickListener createSignClickListener() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6191, new Class[0], View.OnClickListener.class);
        if (result.isSupported) {
            return (View.OnClickListener) result.result;
        }
        return new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6205, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                UserActionLogger.logActionWithCode(TodaySignCardActivity.this, "buqian", "signinpage", -1);
                if (signSupplementDialog == null) {
                    signSupplementDialog = new SignTodayDialog(TodaySignCardActivity.this, R.style.advisorDialogTheme, isDirectedToSupplement, seriesDaysToBe);
                }
                signSupplementDialog.checkCanSupplement();
            }
        };
    }

    /**
     * Reads the launch extras and picks the start path. When the dialog flag is true, it builds
     * the dialog and loads no sign data here; when it is false, it calls loadSignInfo directly.
     */
    @NonNull
    private void readIntentAndStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6192, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // Set to 0 first so a null intent still leaves a defined value; a present intent
        // overwrites it, with -1 as the default for a missing extra.
        seriesDaysToBe = 0;
        if (intent != null) {
            isDirectedToSupplement = intent.getBooleanExtra(EXTRA_DIRECTED, false);
            // These literal keys equal EXTRA_SERIES_DAYS_2_BE and EXTRA_SHOW_DIALOG, which is how
            // extras from the static builders are read back.
            seriesDaysToBe = intent.getIntExtra("seriesDays2Be", -1);
            isShowDialog = intent.getBooleanExtra("isShowDialog", true);
        }

        if (isShowDialog) {
            // Only constructs the dialog; nothing in this method shows it or fetches sign data.
            signSupplementDialog = new SignTodayDialog(this, R.style.advisorDialogTheme, isDirectedToSupplement, seriesDaysToBe);
        } else {
            loadSignInfo();
        }
    }

    /**
     * Assigned once, either at start or lazily by the header click. onDestroy dismisses it if it
     * is still showing.
     */
    private SignTodayDialog signSupplementDialog;

    /**
     * Builds an intent that sets only the dialog flag. The directed flag therefore reads back as
     * false and seriesDaysToBe as -1.
     */
    public static Intent createIntentWithDialog(Context context, boolean isShowDialog) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(isShowDialog ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6194, new Class[]{Context.class, Boolean.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        Intent intent = new Intent(context, TodaySignCardActivity.class);
        intent.putExtra(EXTRA_SHOW_DIALOG, isShowDialog);
        return intent;
    }

    /**
     * Fetches sign data for the current user and redraws the screen from the response. It is
     * reached at start when there is no dialog, from the no-network refresh and from
     * reloadSignInfo.
     */
    private void loadSignInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6198, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String userId = UserPrefs.getCurrentUserId(this);
        // The request is signed by concatenating the user id with NetEnv's sign key and passing
        // the result through DensityUtils.encryptString. The server receives it as encryptStr
        // alongside the plain userId.
        String key = userId + NetEnv.getSignKey();
        String encryptKey = DensityUtils.encryptString(key);

        Http.newJsonBuilder()
                .url("mobile_um/score_system/getSignInfo")
                .addParam("userId", userId)
                .addParam("channelSource", "CS_APP_ANDROID")
                .addParam("encryptStr", encryptKey)
                .build()
                .execute(new JSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6207, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Any transport failure swaps to the no-network layout, whose refresh
                        // retries this same request.
                        showNetworkError();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6208, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null response leaves whichever layout is currently visible.
                        if (response == null) return;
                        showContentLayout();
                        // beat is read before seriesDays, so a missing beat throws first. That
                        // leaves seriesDays at 0 and the streak text unset, and the calendar
                        // section below still runs with 0.
                        int seriesDays = 0;
                        int beat = 0;
                        try {
                            beat = response.getInt("beat");
                            seriesDays = response.getInt("seriesDays");
                            showSeriesInfo(seriesDays, beat);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        try {
                            ArrayList<SignCardInfoEntity> rules = SignCardInfoEntity.parseJsonArray(response.getJSONArray("ruleArray"));
                            // A missing ruleArray throws and a null or empty list returns. Either
                            // way the calendar and the reward text keep their previous contents.
                            if (rules == null || rules.size() < 1) return;

                            binding.calendarView.setSignCards(rules, seriesDays);

                            // Streaks longer than 8 days clamp to the eighth rule: seriesDays 12
                            // gives index 8 and rules.get(7), while seriesDays 3 gives
                            // rules.get(2). A streak of 0, or one beyond the list, such as 5 with
                            // only 4 rules, shows no reward.
                            int index = seriesDays > 8 ? 8 : seriesDays;
                            if (index >= 1 && index <= rules.size()) {
                                showRewardAmount(rules.get(index - 1).getZenvetiaAmount());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Builds an intent with the directed flag and target streak but no dialog flag, so
     * readIntentAndStart defaults isShowDialog to true and builds the dialog.
     */
    public static Intent createSupplementIntent(Context context, boolean directedToSupplement, int seriesDays2Be) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Byte(directedToSupplement ? (byte) 1 : (byte) 0), new Integer(seriesDays2Be)}, null, changeQuickRedirect, true, 6193, new Class[]{Context.class, Boolean.TYPE, Integer.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        Intent intent = new Intent(context, TodaySignCardActivity.class);
        intent.putExtra(EXTRA_DIRECTED, directedToSupplement);
        intent.putExtra(EXTRA_SERIES_DAYS_2_BE, seriesDays2Be);
        return intent;
    }

    /**
     * The isFinishing check keeps an error callback from changing views of an activity that is
     * already closing.
     */
    private void showNetworkError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6197, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) return;

        binding.mainScrollView.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        // Each error replaces the refresh listener with one that reruns loadSignInfo; a successful
        // retry then restores the content layout through showContentLayout.
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6206, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loadSignInfo();
            }
        });
    }

    private void showSeriesInfo(int seriesDays, int beat) {
        if (PatchProxy.proxy(new Object[]{new Integer(seriesDays), new Integer(beat)}, this, changeQuickRedirect, false, 6199, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Html.fromHtml renders two lines, the streak and the percentage beaten, with each number
        // in #ce0000. beat is inserted as a whole number followed by '%', so 45 renders as ' 45%
        // '.
        String content = "连续签到<font color='#ce0000'> " + seriesDays + " </font>天<br/>" + "您击败了<font color='#ce0000'> " + beat + "% </font>的学员";
        binding.daysText.setText(Html.fromHtml(content));
    }

    private void showRewardAmount(float reward) {
        if (PatchProxy.proxy(new Object[]{new Float(reward)}, this, changeQuickRedirect, false, 6200, new Class[]{Float.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The float reward is truncated, not rounded: 2.9 shows as '+2'.
        binding.srmbText.setText("+" + (int) reward);
    }

    private void showContentLayout() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6196, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.mainScrollView.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6195, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.bindBackButton runs first, then the action bar title is set to '今日签到' (today's
        // sign-in).
        super.bindBackButton();
        TextView tv = findViewById(R.id.actionbarTitle);
        tv.setText("今日签到");
    }

    /**
     * Public entry that reissues the getSignInfo request and redraws from its response, just as
     * the initial load does.
     */
    public void reloadSignInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loadSignInfo();
    }

    public void setSupplementButtonVisible(boolean isVisible) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6202, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Precondition: initSupplementButton must have found a TextView header; otherwise
        // supplementButton is null here.
        supplementButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A dialog still showing when its activity is destroyed would leak its window, so it is
        // dismissed before super.onDestroy.
        if (signSupplementDialog != null && signSupplementDialog.isShowing()) {
            signSupplementDialog.dismiss();
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6204, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // RESULT_BACK is 0, the same value as Activity.RESULT_CANCELED, so a caller waiting for a
        // result sees a back press as a cancel.
        setResult(RESULT_BACK);
        super.onBackPressed();
    }

    /**
     * Extra keys shared by the static builders and readIntentAndStart. readIntentAndStart spells
     * out the last two as literals, so a change here must be matched there.
     */
    private static final String EXTRA_DIRECTED = "isDirected2SignSupplement";
    private static final String EXTRA_SERIES_DAYS_2_BE = "seriesDays2Be";
    private static final String EXTRA_SHOW_DIALOG = "isShowDialog";
    private static final int RESULT_BACK = 0;
}
