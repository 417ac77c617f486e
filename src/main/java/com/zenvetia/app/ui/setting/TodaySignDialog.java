/*
 * Drives the daily sign-in dialog for TodaySignCardActivity: it either offers a make-up sign-in
 * for missed days or goes straight to the ordinary sign-in, and can show the coins earned. The
 * constructor picks the path: missed mode with a known day count shows the make-up prompt at once,
 * while normal mode first asks the server whether a make-up is possible. Every request goes
 * through HttpRequestBuilder with a callback object that holds this dialog. handleReplenishResult
 * turns a make-up outcome into the next screen state and ends in signIn on both branches. The
 * leave path and handleReplenishResult call setSignDialogShowing(false) on the host activity.
 */
package com.zenvetia.app.ui.setting;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.net.ApiUrls2;
import com.zenvetia.core.net.request.HttpRequestBuilder;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

import java.util.Timer;

public class TodaySignDialog extends Dialog {

    /**
     * Set only when the context is a TodaySignCardActivity. signIn, the leave click,
     * showMissedDialog and handleReplenishResult all call it, so the dialog has to be built with
     * that activity as its context.
     */
    TodaySignCardActivity signActivity;
    private Context context;
    private boolean missedMode = false;
    /**
     * These views are package-private because TodaySignDialog_ViewBinding assigns them during
     * ButterKnife.bind in the constructor. They are null before that call and after unbind.
     */
    View signMissLayout;
    View signSuccessLayout;
    TextView signMissContentDown;
    TextView signMissContentUp;
    TextView signMissHead;
    View verticalLine;
    TextView leave;
    TextView supplementSign;
    TextView todayZenvetiaAmount;

    /**
     * missedDays is formatted into the make-up prompt; coinCount fills the coin wording used when
     * cardCount is not 1.
     */
    int missedDays;
    int coinCount;

    /**
     * Click times are in epoch milliseconds. lastSupplementClickTime starts at 0, so until the
     * supplement button is tapped the one-second leave guard never blocks.
     */
    private long lastSupplementClickTime;
    private long lastLeaveClickTime;

    /**
     * Binding must follow setContentView so the required views exist. In missed mode a missedDays
     * of -1 returns early, so nothing is shown and no request is sent. Any other count shows the
     * prompt with cardCount 1, which selects the card wording. Normal mode defers to the server
     * check.
     */
    public TodaySignDialog(@NonNull Context context, @StyleRes int themeResId, boolean missedMode, int missedDays) {
        super(context, themeResId);
        setContentView(R.layout.sign_today_dialog);
        ButterKnife.bind(this);
        this.context = context;
        if (context instanceof TodaySignCardActivity){
            this.signActivity = (TodaySignCardActivity) context;
        }
        this.missedMode = missedMode;
        if(missedMode) {
            if (missedDays == -1) {
                return;
            }
            this.missedDays = missedDays;
            showMissedDialog(true, 1);
        } else {
            checkCanReplenish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-cancelable, so back presses and outside taps do not close the dialog.
        setCancelable(false);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.supplementSign:
                StatisticsUtils.recordEvent(context, "ensure_buqian", "signinpage", -1);
                // Disabling the button stops repeat taps from sending duplicate make-up requests.
                supplementSign.setClickable(false);
                // The time is stamped before the request, so a leave tap that follows closely is
                // ignored. For example, supplement at 10000 ms and leave at 10800 ms gives 800,
                // which is not over 1000, so leave does nothing. Leave at 11200 ms gives 1200 and
                // closes the dialog.
                lastSupplementClickTime = System.currentTimeMillis();
                replenishSignIn();
                break;
            case R.id.leave:
                lastLeaveClickTime = System.currentTimeMillis();
                // 点击补签后一秒内不响应离开
                if (lastLeaveClickTime - lastSupplementClickTime > 1000) {
                    // Leaving skips the make-up but still runs the ordinary sign-in with
                    // alreadyGotSign false, then closes the dialog.
                    signActivity.setSignDialogShowing(false);
                    signIn(false);
                    dismiss();
                    StatisticsUtils.recordEvent(context, "cancel_buqian", "signinpage", -1);
                }
        }
    }

    /**
     * 补签
     */
    private void replenishSignIn() {
        // Sends only userId and the channel. The response goes to ReplenishSignInCallback, which
        // holds this dialog.
        HttpRequestBuilder builder = HttpRequestFactory.builder();
        builder.url("mobile_um/score_system/replenishSignIn");
        builder.addParam("userId", (Object) UserUtils.getUserId(context));
        builder.addParam("channelSource", (Object) "CS_APP_ANDROID");

        builder.build().execute(new ReplenishSignInCallback(this));

    }

    /**
     * 日常签到
     */
    private void signIn(boolean alreadyGotSign) {
        // The user id is read through signActivity rather than context, so this method needs
        // signActivity to be non-null.
        String userId = UserUtils.getUserId(signActivity);
        // encryptStr is computed over userId, the channel string and ApiUrls2.getEncryptKey(),
        // concatenated in that order with no separator.
        String encryptStr = DensityUtils.encrypt(userId + "CS_APP_ANDROID" + ApiUrls2.getEncryptKey());
        HttpRequestBuilder builder = HttpRequestFactory.builder();
        builder.url("mobile_um/score_system/signIn");
        builder.addParam("userId", (Object) userId);
        builder.addParam("channelSource", (Object) "CS_APP_ANDROID");
        builder.addParam("encryptStr", (Object) encryptStr);

        // alreadyGotSign is passed to SignInCallback. It is true only when showMissedDialog skips
        // the prompt, and false from the leave and replenish-result paths.
        builder.build().execute(new SignInCallback(this, alreadyGotSign));
    }

    /**
     * 调用服务端接口检查是否可以补签
     */
    public void checkCanReplenish() {
        // The answer is delivered to CanReplenishCallback, which receives this dialog.
        HttpRequestBuilder builder = HttpRequestFactory.builder();
        builder.url("mobile_um/score_system/canReplenishSignIn");
        builder.addParam("userId", (Object) UserUtils.getUserId(context));

        builder.build().execute(new CanReplenishCallback(this));
    }

    /**
     * 显示补签弹窗，不补签时直接签到
     *
     * @param replenish 是否补签
     */
    private void showMissedDialog(boolean replenish, int cardCount) {
        // When replenish is false, no UI is shown and the dialog signs in directly with
        // alreadyGotSign true.
        if (replenish){
            signSuccessLayout.setVisibility(View.GONE);
            signMissLayout.setVisibility(View.VISIBLE);
            String miss_down = context.getString(R.string.sign_miss_down, missedDays);
            SpannableString missedDaysString = new SpannableString(miss_down);
            // The 1.8x size and the red colour cover exactly one character, from index 6 up to 7
            // exclusive, of the formatted text. If the day count starts there, a count of 12 gets
            // only its 1 styled.
            missedDaysString.setSpan(new RelativeSizeSpan(1.8f), 6, 7, 0);
            int red = ContextCompat.getColor(context, R.color.color_value_ce0000);
            missedDaysString.setSpan(new ForegroundColorSpan(red), 6, 7, 0);
            signMissContentDown.setText(missedDaysString);
            // A cardCount of 1 chooses the card wording. Any other value shows the coin wording;
            // for example, cardCount 0 with coinCount 50 formats 50 into sign_miss_up_with_coin.
            if (cardCount == 1) {
                signMissContentUp.setText(context.getString(R.string.sign_miss_up_with_card));
            } else {
                signMissContentUp.setText(context.getString(R.string.sign_miss_up_with_coin, coinCount));
            }
            // Calling show() on a finishing or destroyed activity's window can throw. The call is
            // therefore skipped while the activity is finishing, and any exception is logged
            // instead of crashing.
            try {
                if (!signActivity.isFinishing()) {
                    show();
                }

            } catch (Exception e) {
                e.printStackTrace();
                Log.e("G_C", "processCanSupplementSign: activity has been destroyed");
            }
        }
        else {
            signIn(true);
        }
    }

    /**
     * Switches to the success panel with text such as +20学习币 for a coinAmount of 20. It then
     * schedules HideSuccessTask 2500 ms later on a new java.util.Timer, whose task runs on the
     * timer's background thread, not the UI thread.
     */
    private void showSignSuccess(int coinAmount) {
        signSuccessLayout.setVisibility(View.VISIBLE);
        todayZenvetiaAmount.setText("+" + String.valueOf(coinAmount) + "学习币");
        signMissLayout.setVisibility(View.GONE);
        new Timer().schedule(new HideSuccessTask(this), 2500);
    }


    private void handleReplenishResult(int code, String message) {
        // The activity's showing flag is cleared before branching, even in the not-enough case
        // where the dialog stays open.
        signActivity.setSignDialogShowing(false);
        // Code 1 is the success path: toast, refresh the activity's sign info, run the ordinary
        // sign-in and close.
        if (code == 1) {
            ToastUtils.show(context, "补签成功~");
            signActivity.refreshSignInfo();
            signIn(false);
            dismiss();
        } else {
            // A message with this exact prefix keeps the dialog open and rewrites it in place. The
            // divider and supplement button are hidden, the leave button is relabelled and turned
            // blue, and both texts are replaced. A null message falls to the else branch.
            if (message != null && message.startsWith("尚德元")) {
                signMissHead.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_not_enough));
                signMissHead.setText(R.string.sign_miss_not_enough_head);
                verticalLine.setVisibility(View.GONE);
                supplementSign.setVisibility(View.GONE);
                leave.setText(R.string.sign_miss_not_enough);
                int blue = ContextCompat.getColor(context, R.color.color_value_4f93e1);
                leave.setTextColor(blue);
                signMissContentUp.setText(R.string.sign_miss_not_enough_up);
                signMissContentDown.setText(R.string.sign_miss_not_enough_down);
            } else {
                ToastUtils.show(context, message);
                dismiss();
            }
            // Both failure branches still run the ordinary sign-in, so the day is signed whether
            // or not the make-up worked.
            signIn(false);
        }
    }
}
