/*
 * Shows a non-cancelable dialog that lets the user make up a missed sign-in day or leave, and
 * signs the user in for today along the way. The constructor picks the start. In missed mode it
 * uses the streak length passed in and shows the supplement view at once. Otherwise
 * checkCanSupplement asks the server, and updateMissedView then either shows that view or signs in
 * directly. Tapping supplement calls supplementSign, whose reply goes to onSupplementResult. Both
 * that reply handler and an accepted leave tap end in signIn(false). activity is set only when the
 * context is a TodaySignCardActivity, and the reply handlers call into it directly.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.SignTodayDialogBinding;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;
import app.net.callback.RawJSONObjectCallback;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SignTodayDialog extends Dialog implements View.OnClickListener {

    /**
     * Robust patch slot shared by all instances. When the patch proxy reports a call as handled,
     * each guarded method returns before running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private TodaySignCardActivity activity;
    /**
     * lastClickTime is stamped when supplement is tapped and leaveClickTime when leave is tapped.
     * The gap between them drives the one-second leave guard in onClick. Both start at 0.
     */
    private long lastClickTime, leaveClickTime;
    private boolean isMissedMode = false;
    private SignTodayDialogBinding binding;
    /**
     * Amount formatted into sign_miss_up_with_coin. It is filled only by checkCanSupplement and
     * read only in the coin branch of updateMissedView.
     */
    private int signInAmount;
    /**
     * Streak length formatted into sign_miss_down. It comes from the constructor in missed mode,
     * or from checkCanSupplement otherwise.
     */
    private int seriesDays;

    /**
     * The binding is inflated and set as content first because both branches below may touch its
     * views. In missed mode, seriesDays -1 returns at once, leaving the dialog unshown and without
     * click listeners. Any other value shows the card-style supplement view immediately. Outside
     * missed mode, the decision waits on the network check.
     */
    public SignTodayDialog(@NonNull Context context, @StyleRes int themeResId, boolean missedSign, int seriesDays) {
        super(context, themeResId);
        binding = SignTodayDialogBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        this.context = context;
        if (context instanceof TodaySignCardActivity) {
            activity = (TodaySignCardActivity) context;
        }
        isMissedMode = missedSign;
        if (missedSign) {
            if (seriesDays == -1) {
                // 没有补签机会
                return;
            }
            this.seriesDays = seriesDays;
            updateMissedView(true, 1);
        } else {
            checkCanSupplement();
        }
        binding.leave.setOnClickListener(this);
        binding.supplementSign.setOnClickListener(this);
    }

    /**
     * 可补签时显示补签视图，否则直接签到
     */
    private void updateMissedView(boolean needResign, int cardFlag) {
        // Boolean arguments go to the patch proxy boxed as Byte 1 or 0, matching the Boolean.TYPE
        // entry in the class array.
        if (PatchProxy.proxy(new Object[]{new Byte(needResign ? (byte) 1 : (byte) 0), Integer.valueOf(cardFlag)}, this, changeQuickRedirect, false, 6214, new Class[]{Boolean.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When needResign is true, the miss layout replaces the success layout and the dialog is
        // shown. When it is false, no UI is built here and signIn(true) runs, which shows the
        // dialog only once a reward comes back.
        if (needResign) {
            binding.signSuccessLayout.setVisibility(View.GONE);
            binding.signMissLayout.setVisibility(View.VISIBLE);
            // The spans cover only index 6 to 7 of the formatted text, a single character, which
            // is enlarged 1.8 times and colored. setSpan throws IndexOutOfBoundsException if the
            // formatted string is shorter than 7 characters.
            String missedSignContentDown = context.getString(R.string.sign_miss_down, seriesDays);
            SpannableString spanStr = new SpannableString(missedSignContentDown);
            spanStr.setSpan(new RelativeSizeSpan(1.8f), 6, 7, 0);
            spanStr.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_value_ce0000)), 6, 7, 0);
            binding.signMissContentDown.setText(spanStr);
            // cardFlag 1 selects the sign-card wording. Every other value uses the coin wording
            // with signInAmount, and that includes the 0 left when checkCanSupplement reads rs 1
            // but then fails to parse resultMessage.
            if (cardFlag == 1) {
                // 签到卡
                binding.signMissContentUp.setText(context.getString(R.string.sign_miss_up_with_card));
            } else {
                binding.signMissContentUp.setText(context.getString(R.string.sign_miss_up_with_coin, signInAmount));
            }

            // show() is skipped while the activity is finishing. Any exception from show() is
            // caught and logged under the G_C tag, so a torn-down window does not crash the
            // caller.
            try {
                if (!activity.isFinishing())
                    show();
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("G_C", "processCanSupplementSign: activity has been destroyed");
            }

        } else {
            signIn(true);
        }
    }

    /**
     * Hides the activity's supplement button whatever the outcome. sign 1 toasts success, reloads
     * the activity's sign info, signs in without a tip and closes. Otherwise, a remark starting
     * with 尚德元 turns the miss layout into the not-enough prompt and keeps the dialog open. Any
     * other remark, possibly null, is toasted and the dialog closes. Both failure paths still sign
     * in silently afterwards.
     */
    private void onSupplementResult(int sign, String remark) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(sign), remark}, this, changeQuickRedirect, false, 6216, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        activity.setSupplementButtonVisible(false);
        if (sign == 1) {

            ToastUtils2.showToast(context, "补签成功~");
            activity.reloadSignInfo();
            signIn(false);
            dismiss();
        } else {
            // 余额不足时切换为提示视图
            if (remark != null && remark.startsWith("尚德元")) {
                binding.signMissHead.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_not_enough));
                binding.signMissHead.setText(R.string.sign_miss_not_enough_head);
                binding.verticalLine.setVisibility(View.GONE);
                binding.supplementSign.setVisibility(View.GONE);
                binding.leave.setText(R.string.sign_miss_not_enough);
                binding.leave.setTextColor(ContextCompat.getColor(context, R.color.color_value_4f93e1));
                binding.signMissContentUp.setText(R.string.sign_miss_not_enough_up);
                binding.signMissContentDown.setText(R.string.sign_miss_not_enough_down);
            } else {
                ToastUtils2.showToast(context, remark);
                dismiss();
            }
            signIn(false);
        }
    }

    private void showCoinReward(int coinReward) {
        if (PatchProxy.proxy(new Object[]{Integer.valueOf(coinReward)}, this, changeQuickRedirect, false, 6215, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.signSuccessLayout.setVisibility(View.VISIBLE);
        // Shows the reward as a plus sign, the number and 金币; for example 5 becomes +5金币. The miss
        // layout is hidden so only the success view remains.
        binding.todayZenvetiaAmount.setText("+" + String.valueOf(coinReward) + "金币");
        binding.signMissLayout.setVisibility(View.GONE);
        // A new Timer is created on each call. After 2500 ms its task dismisses the dialog and
        // cancels the timer, so the timer's thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6223, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                dismiss();
                timer.cancel();
            }
        }, 2500);
    }

    /**
     * Requests a make-up sign-in for the current user. onClick makes the supplement button
     * unclickable before calling this, so a second tap cannot send another request.
     */
    private void supplementSign() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6213, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/score_system/replenishSignIn")
                .addParams("userId", UserPrefs.getCurrentUserId(context))
                .addParams("channelSource", "CS_APP_ANDROID")
                .build()
                .execute(new RawJSONObjectCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        // sign starts at 0, so a reply without rs is handled as a failure by
                        // onSupplementResult.
                        int sign = 0;
                        String remark;
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 6222, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // resultMessage may be an object holding remark, or a plain string.
                        // optJSONObject returns null in the string case, which selects the string
                        // branch.
                        JSONObject msg = object.optJSONObject("resultMessage");
                        try {
                            sign = object.getInt("rs");
                            // If rs or the string resultMessage is missing, the catch rebuilds
                            // remark with optString, which is null when absent. sign keeps any
                            // value read before the throw: for example, rs 0 with no resultMessage
                            // gives sign 0 and remark null.
                            remark = msg != null ? msg.optString("remark") : object.getString("resultMessage");
                        } catch (JSONException e) {
                            remark = msg != null ? msg.optString("remark") : object.optString("resultMessage", null);
                        }
                        onSupplementResult(sign, remark);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6221, new Class[]{Call.class, Exception.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showToast(activity, "网络连接失败");

                    }
                });
    }

    /**
     * Signs in for today using the same encryptStr recipe as SignSupplementPresenter.signIn.
     * showTip decides whether a success shows the reward layout, toast and dialog, and whether an
     * rs failure toasts. A parse failure toasts either way. Every response, good or bad, ends with
     * activity.reloadSignInfo, but a network error does not reload.
     */
    private void signIn(final boolean showTip) {
        if (PatchProxy.proxy(new Object[]{new Byte(showTip ? (byte)1 : (byte)0)}, this, changeQuickRedirect, false, 6211, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        String userId = UserPrefs.getCurrentUserId(activity);
        final String encryptStr = DensityUtils.encrypt(userId + "CS_APP_ANDROID" + NetEnv.getSignKey());
        Http.newJsonBuilder()
                .url("mobile_um/score_system/signIn")
                .addParams("userId",userId)
                .addParams("channelSource","CS_APP_ANDROID")
                .addParams("encryptStr",encryptStr)
                .build()
                .execute(new StringCallback() {

                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6217, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showToast(activity, "签到失败了~");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6218, new Class[]{String.class, Integer.TYPE}, Void.TYPE)
                                .isSupported) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(response);
                            if (object.getInt("rs") == 1) {
                                try {
                                    JSONObject resultMsg = object.getJSONObject("resultMessage");
                                    String signMessage = resultMsg.getString("remark");
                                    int coinReward = resultMsg.getInt("zenvetiaAmount");
                                    // The reward UI needs both a non-empty remark and showTip.
                                    // With showTip false, a success is silent apart from the
                                    // reload.
                                    if (!signMessage.isEmpty() && showTip) {
                                        showCoinReward(coinReward);
                                        ToastUtils2.showToast(activity, signMessage);
                                        try {
                                            if (!activity.isFinishing())
                                                show();
                                        } catch (Exception e) {
                                            Log.e("G_C", "startSignIn show dialog: " + e);
                                        }
                                    }
                                } catch (JSONException e) {
                                    // Reached when resultMessage is a string rather than an
                                    // object, or when remark or zenvetiaAmount is missing. A
                                    // JSONException thrown here goes to the outer catch, which
                                    // toasts failure.
                                    String signMessage = object.getString("resultMessage");
                                    if (!signMessage.isEmpty() && showTip) {
                                        ToastUtils2.showToast(activity, signMessage);
                                    }
                                }

                            } else {
                                if (showTip) {
                                    ToastUtils2.showToast(activity, "签到失败了~");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils2.showToast(activity, "签到失败了~");
                        }
                        activity.reloadSignInfo();
                    }
                });
    }

    /**
     * Asks whether a make-up is possible. It stores seriesDays, cardFlag and signInAmount from
     * resultMessage and shows or hides the activity's supplement button to match rs.
     */
    public void checkCanSupplement() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6212, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Http.newJsonBuilder()
                .url("mobile_um/score_system/canReplenishSignIn")
                .addParams("userId", UserPrefs.getCurrentUserId(context))
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject object, int id) {
                        if (PatchProxy.proxy(new Object[]{object, new Integer(id)}, this, changeQuickRedirect, false, 6220, new Class[]{JSONObject.class, Integer.TYPE},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // updateMissedView runs after the try, so a parse failure still moves the
                        // flow on. A missing rs leaves sign 0 and leads to signIn(true). rs 1 with
                        // a broken resultMessage shows the miss view with cardFlag 0 and the
                        // button visible.
                        int sign = 0, cardFlag = 0;
                        try {
                            sign = object.getInt("rs");
                            if (sign == 1) {
                                activity.setSupplementButtonVisible(true);
                                JSONObject resultMessage = object.getJSONObject("resultMessage");
                                seriesDays = resultMessage.getInt("seriesDays");
                                cardFlag = resultMessage.getInt("cardFlag");
                                signInAmount = resultMessage.getInt("signInAmount");
                            } else {
                                activity.setSupplementButtonVisible(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }

                        updateMissedView(sign == 1, cardFlag);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, Integer.valueOf(id)}, this, changeQuickRedirect, false, 6219, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // On a network error, neither the miss view nor a sign-in follows; only
                        // the toast appears.
                        ToastUtils2.showToast(activity, "网络连接失败");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6210, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not close the dialog, so it closes through the dismiss
        // calls in this class.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6209, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        if (id == R.id.leave) { // 点击补签后 1 秒内忽略离开按钮
            leaveClickTime = System.currentTimeMillis();
            // For example, a supplement tap at 10,000 ms and a leave tap at 10,600 ms give a gap
            // of 600, so the leave tap is ignored. With no supplement tap, lastClickTime is 0 and
            // leave always passes.
            if (leaveClickTime - lastClickTime > 1000) {
                // An accepted leave hides the supplement button, signs in silently for today,
                // closes the dialog and logs the cancel action.
                activity.setSupplementButtonVisible(false);
                signIn(false);
                dismiss();
                UserActionLogger.logActionWithCode(context, "cancel_buqian", "signinpage", -1);
            }
        } else if (id == R.id.supplementSign) {
            UserActionLogger.logActionWithCode(context, "ensure_buqian", "signinpage", -1);
            binding.supplementSign.setClickable(false);// 只能点击一次补签
            lastClickTime = System.currentTimeMillis();
            supplementSign();
        }
    }
}
