/*
 * Lets a user who arrived with social-login profile data bind a mobile number: they enter an
 * 11-digit number, request an SMS or voice code, then confirm. The profile extras are read from
 * the launching intent once in onCreate. The text watcher enables the send controls and the
 * confirm button from the field contents and the current button labels, and onClick starts the
 * requests. Both code requests store the server's numeric code in verifyCodeByNet and share one
 * 60-second TimeCount, whose ticks relabel and disable whichever send control has its flag set.
 * Confirming hands the number and profile to WxPhoneBindingPresenter only when the typed code and
 * number match what was requested.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.net.AccountNetUtil;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.AnalyticsSender;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MobilePhoneSettingActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.btn_binding)
    Button btn_binding;
    @BindView(R.id.btn_sendVerifyCode)
    Button btn_sendVerifyCode;
    @BindView(R.id.edit_phone_number)
    EditText edit_up;
    @BindView(R.id.edit_verifyCode)
    EditText edit_down;
    @BindView(R.id.input_number_line)
    ImageView line_up;
    @BindView(R.id.input_verifyCode_line)
    ImageView line_down;
    @BindView(R.id.iv_signUp_account)
    ImageView iv_up;
    @BindView(R.id.iv_signUp_verifyCode)
    ImageView iv_down;
    @BindView(R.id.ib_down)
    ImageButton ib_clear_down;
    @BindView(R.id.tv_voice_verify_code)
    TextView tvSendVoiceCode;//"语音验证码"

    private static final String TAG = MobilePhoneSettingActivity.class.getSimpleName();
    /**
     * Length of the shared resend countdown: 60 * 1000 = 60000 ms, ticked every 1000 ms by
     * doTimeCount, so the labels count down from about 60.
     */
    private static final long DEFAULT_TIME = 60 * 1000;

    /**
     * 验证码类型：短信1；语音2
     */
    public static final int SMS = 1;
    public static final int VOICE = 2;

    /**
     * While true, each timer tick relabels and disables the SMS button; onFinish clears the flag
     * and restores the resend label.
     */
    private boolean isSendSMS;// 短信验证码是否发送
    private boolean isSendVoice;//语音验证码是否发送

    /**
     * Set by onClick just before doTimeCount, which reads it to choose between the toast and the
     * voice dialog.
     */
    private int codeType;//获取验证码的类型
    /**
     * -1 means no code has arrived yet, and the confirm path rejects all input while it holds this
     * value. It is overwritten by whichever SMS or voice response arrives last.
     */
    private int verifyCodeByNet = -1;//服务器返回的验证码
    /**
     * Recorded when a code is requested, before any response. Confirming requires the phone field
     * to still equal it, so editing the number afterwards blocks binding until a new code is
     * requested.
     */
    private String phoneByNet;//请求验证码时的手机号
    private TimeCount timeCount;
    /**
     * Profile fields are filled from intent extras by getWxInfo and passed unchanged to bindPhone;
     * an absent extra leaves the field null.
     */
    private String unionid;
    private String nickName;
    private String sex;
    private String city;
    private String province;
    private String country;
    private String headimgurl;
    private Context mContext;
    private TextView title;

    /**
     * The extra keys written here must match the keys read back in getWxInfo.
     */
    public static Intent newIntent(Context context, String unionid,
                                   String nickName, String sex, String city, String province,
                                   String country, String headimgurl){
        Intent intent = new Intent(context, MobilePhoneSettingActivity.class);
        intent.putExtra("unionid", unionid);
        intent.putExtra("nickName", nickName);
        intent.putExtra("sex", sex);
        intent.putExtra("city", city);
        intent.putExtra("province", province);
        intent.putExtra("country", country);
        intent.putExtra("headimgurl", headimgurl);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_phone_setting);
        super.onCreate(savedInstanceState);
        // Binding must happen before registerListener, which dereferences the bound views.
        ButterKnife.bind(this);
        mContext = this;
        getWxInfo();
        initToolbar();
        setBackButton();
        registerListener();
    }

    private void getWxInfo(){
        Intent intent = getIntent();
        if (intent != null) {
            unionid = intent.getStringExtra("unionid");
            nickName = intent.getStringExtra("nickName");
            sex = intent.getStringExtra("sex");
            city = intent.getStringExtra("city");
            province = intent.getStringExtra("province");
            country = intent.getStringExtra("country");
            headimgurl = intent.getStringExtra("headimgurl");
        }
    }

    /**
     * Both fields get their own instance of the same watcher and focus logic, since each
     * recomputes state from both fields.
     */
    private void registerListener() {
        /* 注册输入和焦点变化的监听*/
        edit_up.addTextChangedListener(getTextWatcher());
        edit_down.addTextChangedListener(getTextWatcher());
        edit_up.setOnFocusChangeListener(getOnFocusChangeListener());
        edit_down.setOnFocusChangeListener(getOnFocusChangeListener());

        btn_binding.setOnClickListener(this);
        btn_sendVerifyCode.setOnClickListener(this);
        ib_clear_down.setOnClickListener(this);
        tvSendVoiceCode.setOnClickListener(this);
    }

    private View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                handleFocusListener(v, hasFocus);
            }
        };
    }

    /**
     * Only gaining focus changes anything: the focused field gets the red underline and active
     * icon, the other goes gray, and an analytics event is recorded. Losing focus leaves the
     * visuals as they are.
     */
    private void handleFocusListener(View v, boolean hasFocus){
        switch (v.getId()) {
            case R.id.edit_phone_number:
                if (hasFocus) {
                    AnalyticsSender.recordAction(this, "bingding_account",
                            "bindingmobile_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_phone_border_red);
                    line_down.setImageResource(R.drawable.shape_input_border_gray);
                    iv_up.setImageResource(R.drawable.img_sign_in_account_click);
                    iv_down.setImageResource(R.drawable.img_signup_verifycode_);
                }
                break;
            case R.id.edit_verifyCode:
                if (hasFocus) {
                    AnalyticsSender.recordAction(this, "bingding_password",
                            "bindingmobile_page", -1);
                    line_up.setImageResource(R.drawable.shape_input_border_gray);
                    line_down.setImageResource(R.drawable.shape_input_phone_border_red);
                    iv_up.setImageResource(R.drawable.img_sign_in_account_unclick);
                    iv_down.setImageResource(R.drawable.img_signup_verifycode);
                }
                break;
        }
    }

    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Recomputes every control from both fields on each edit, so it does not matter which
            // field changed.
            @Override
            public void afterTextChanged(Editable s) {
                String textUp = edit_up.getText().toString().trim();
                String textDown = edit_down.getText().toString().trim();
                // The send button's label doubles as state. It equals the initial text or the
                // resend text only when no countdown is running, because onTick replaces it with
                // the seconds left. This keeps typing from re-enabling the button mid-countdown.
                CharSequence btn_text = btn_sendVerifyCode.getText();
                boolean b;
                if (getString(R.string.zenvetia_activity_sign_in_next_step_button).equals(btn_text) ||
                        getString(R.string.confirm_account_resend).equals(btn_text)) {
                    b = true;
                } else {
                    b = false;
                }
                // Enabled only for exactly 11 characters after trimming; for example, 10 digits
                // stays disabled. The full number pattern is checked later in onClick.
                if (!TextUtils.isEmpty(textUp) && textUp.length() == 11 && b) {
                    btn_sendVerifyCode.setEnabled(true);
                    btn_sendVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_clicked));
                } else {
                    btn_sendVerifyCode.setEnabled(false);
                    btn_sendVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_unclicked));
                }

                // The voice control gets the same label test against its own idle text, and it
                // shares the resend text.
                String voiceText = tvSendVoiceCode.getText().toString();
                boolean v;
                if (getString(R.string.voice_send).equals(voiceText) ||
                        getString(R.string.confirm_account_resend).equals(voiceText)) {
                    v = true;
                } else {
                    v = false;
                }
                if (!TextUtils.isEmpty(textUp) && textUp.length() == 11 && v) {
                    tvSendVoiceCode.setEnabled(true);
                    tvSendVoiceCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_clicked));
                } else {
                    tvSendVoiceCode.setEnabled(false);
                    tvSendVoiceCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_unclicked));
                }
                // Confirm is enabled for any non-empty pair; whether the code and number are
                // correct is checked on click.
                if (!TextUtils.isEmpty(textUp) && !TextUtils.isEmpty(textDown)) {
                    btn_binding.setEnabled(true);
                } else {
                    btn_binding.setEnabled(false);
                }

                // INVISIBLE keeps the button's space in the layout.
                if (!TextUtils.isEmpty(textDown)) {
                    ib_clear_down.setVisibility(View.VISIBLE);
                } else {
                    ib_clear_down.setVisibility(View.INVISIBLE);
                }
            }
        };
    }

    private void initToolbar() {
        title = (TextView)customActionBar.findViewById(R.id.actionbarTitle);
        title.setText(getString(R.string.mobile_phone_setting_title));
    }


    @Override
    public void onClick(View v) {
        // Both fields are read once up front; only the send and confirm cases use them.
        String account = edit_up.getText().toString().trim();
        String verifyCode = edit_down.getText().toString().trim();
        switch (v.getId()){
            case R.id.ib_down:
                // Clearing fires the text watcher, which then hides this button and disables
                // confirm.
                edit_down.getText().clear();
                break;

            case R.id.tv_voice_verify_code:
                if (!isMobileNO(account)) {
                    T.showShort(mContext, getString(R.string.mobile_phone_error_tips));
                } else {
                    // codeType and phoneByNet must be set before doTimeCount, which reads
                    // codeType. The countdown starts right away, without waiting for the request's
                    // result.
                    codeType = VOICE;
                    phoneByNet = account;
                    sendVoiceAuthCode(account);
                    doTimeCount();
                }
                break;

            case R.id.btn_sendVerifyCode:
                AnalyticsSender.recordAction(this, "bingding_Vercode",
                        "bindingmobile_page", -1);
                if (!isMobileNO(account)) {
                    T.showShort(mContext, getString(R.string.mobile_phone_error_tips));
                } else {
                    codeType = SMS;
                    phoneByNet = account;
                    sendSmsAuthCode(account);
                    doTimeCount();
                }
                break;

            case R.id.btn_binding:
                AnalyticsSender.recordAction(this, "bingding_confirm",
                        "bindingmobile_page", -1);
                // Rejects when no code has arrived, when the typed text differs from the server
                // code's decimal string, or when the number changed since the request. Example:
                // with server code 4821 and the phone 13812345678 unchanged, only a typed 4821 is
                // accepted.
                if (verifyCodeByNet == -1 || !verifyCode.equals(String.valueOf(verifyCodeByNet)) || !account.equals(phoneByNet)) {
                    T.showShort(mContext,
                            getString(R.string.toast_verify_wrongverify_signup));
                } else {
                    // A new presenter is made for each attempt; it receives unionid, a null second
                    // argument, the number and the profile fields.
                    WxPhoneBindingPresenter presenter = new WxPhoneBindingPresenter(this);
                    presenter.bindPhone(unionid, null, account, nickName, sex,
                            city, province, country, headimgurl);
                }
                break;
        }
    }

    /**
     * 验证手机号码
     */
    private boolean isMobileNO(String mobiles) {
        // Accepts exactly 11 digits that start with 1 followed by 3 to 9. For example, 13812345678
        // passes, 12812345678 fails on the second digit, and 1381234567 fails on length.
        Pattern p = Pattern.compile("^(1)[3-9]\\d{9}$");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }

    private void sendSmsAuthCode(String phoneNum) {
        // On response, resultMessage is read as an int and kept as the expected code. A missing or
        // non-numeric value shows a failure toast, and a null response is ignored without a
        // message.
        AccountNetUtil.sentMobileNum(phoneNum, new JSONObjectCallback2() {
            @Override
            public void onResponse(JSONObject response, int id) {
                Log.i(TAG, "sendSmsAuthCode: " + response);
                if (response != null) {
                    try {
                        verifyCodeByNet = response.getInt("resultMessage");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        T.showShort(MobilePhoneSettingActivity.this, "验证码发送失败");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(MobilePhoneSettingActivity.this, "网络连接异常");
            }
        });
    }

    private void sendVoiceAuthCode(String phoneNum) {
        // Posts the number as mobile. Unlike the SMS path, a null response here also shows the
        // failure toast.
        ZenvetiaOkHttp.post()
                .url("mobile_um/userManage/voiceMsgVerification.action")
                .putParams("mobile", phoneNum)
                .build()
                .execute(new JSONObjectCallback2() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        T.showShort(MobilePhoneSettingActivity.this, "网络连接异常");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i(TAG, "sendVoiceAuthCode : " + response);
                        if (response != null) {
                            try {
                                verifyCodeByNet = response.getInt("resultMessage");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                T.showShort(MobilePhoneSettingActivity.this, "验证码发送失败");
                            }
                        } else {
                            T.showShort(MobilePhoneSettingActivity.this, "验证码发送失败");
                        }
                    }
                });
    }

    /**
     * Shown after a voice request in place of the SMS toast; its button only dismisses it.
     */
    private void voiceDialog(){
        new AlertDialog.Builder(this).setMessage(getString(R.string.voice_dialog_tips))
                .setPositiveButton(getString(R.string.voice_dialog_button), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).show();
    }

    /**
     * A request made during a running countdown joins that countdown instead of restarting it.
     * Example: SMS at 0 s and voice at 20 s means the voice label starts near 40, and both
     * controls re-enable together at 60 s.
     */
    public void doTimeCount(){
         /* 如果短信和语音验证码都已开启倒计时，则只执行第一次倒计时 */
        if (!isSendSMS && !isSendVoice) {
            //开始倒计时
            timeCount = new TimeCount(DEFAULT_TIME, 1000);
            timeCount.start();
        }
        // The flags are set only after the start check, so a request's own flag never blocks its
        // timer.
        if (codeType == SMS) {
            T.showShort(mContext, getString(R.string.toast_send_verify_code));
            isSendSMS = true;
        } else if (codeType == VOICE) {
            voiceDialog();
            isSendVoice = true;
        }
        // Moving focus to the code field also triggers its highlight in handleFocusListener.
        edit_down.requestFocus();
    }

    /**
     * 返回按钮点击
     */
    private void setBackButton(){
        View back = customActionBar.findViewById(R.id.actionbarButtonBack);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBackDialog();
            }
        });
    }

    /**
     * The dialog is not cancelable, so the user must choose to stay or leave; only the negative
     * button finishes the activity.
     */
    private void showBackDialog(){
        AnalyticsSender.recordAction(this, "bingding_back",
                "bindingmobile_page", -1);
        new AlertDialog.Builder(this)
                .setMessage(R.string.mobile_phone_setting_back_dialog_message)
                .setPositiveButton("留在这里", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsSender.recordAction(MobilePhoneSettingActivity.this,
                                "bingding_back_cancel","bindingmobile_page", -1);
                        dialog.cancel();
                    }
                })
                .setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsSender.recordAction(MobilePhoneSettingActivity.this,
                                "bingding_back_confirm","bindingmobile_page", -1);
                        finish();
                    }
                }).setCancelable(false)
                .show();
    }

    /**
     * The system back action goes through the same confirmation instead of finishing immediately.
     */
    @Override
    public void onBackPressed() {
        showBackDialog();
    }

    @Override
    protected void onDestroy() {
        // Stops ticks from updating views after the activity is gone. timeCount stays null until
        // the first code request.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner class so its callbacks can update the activity's views and clear the send flags.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            // The resend label is one of the labels afterTextChanged accepts, so later edits keep
            // the control enabled. Clearing the flag lets the next request start a fresh timer.
            if(isSendSMS) {
                btn_sendVerifyCode.setText(getString(R.string.confirm_account_resend));
                btn_sendVerifyCode.setEnabled(true);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_clicked));
                isSendSMS = false;
            }

            if (isSendVoice) {
                tvSendVoiceCode.setText(getString(R.string.confirm_account_resend));
                tvSendVoiceCode.setEnabled(true);
                tvSendVoiceCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_clicked));
                isSendVoice = false;
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division drops the fraction: 45300 ms left shows 45 before the suffix.
            if (isSendSMS) {
                btn_sendVerifyCode.setEnabled(false);
                btn_sendVerifyCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_unclicked));
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(millisUntilFinished / 1000).append("s后重发");
                btn_sendVerifyCode.setText(strBuilder);
            }

            if (isSendVoice) {
                tvSendVoiceCode.setEnabled(false);
                tvSendVoiceCode.setTextColor(ContextCompat.getColor(mContext, R.color.color_sms_code_bt_unclicked));
                StringBuilder strBuilder = new StringBuilder();
                strBuilder.append(millisUntilFinished / 1000).append("s后重发");
                tvSendVoiceCode.setText(strBuilder);
            }
        }

    }

}
