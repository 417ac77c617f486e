/*
 * Binds a phone number to an account described by profile values (union id, open id, nickname,
 * sex, city, province, country, head image URL) that arrive in the launching Intent. The user
 * enters an 11-digit number and asks for a verification code by SMS or by voice call. The code
 * returned by the server is kept in verifyCode_int, together with the number it was sent to. The
 * bind button hands the profile values to WxPhoneBindingPresenter only when the typed code and the
 * typed number both match those stored values. A text watcher re-evaluates every control after
 * each edit. One 60-second VerifyCountdownTimer drives both resend labels, and the
 * smsCountdownRunning and voiceCountdownRunning flags choose which control it updates.
 */
package com.zenvetia.app.ui.launching;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import androidx.core.content.ContextCompat;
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
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.BaseDialog;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPhoneBindingActivity extends BaseActivity implements View.OnClickListener {

	private TextView actionBarTitle;

	private Context context;

	private final static String logTag = "WxPhoneBindingActivity";

	/**
	 * These view fields are filled by ButterKnife.bind in onCreate and are null until that call.
	 */
	@BindView(R.id.btn_binding) Button btn_binding;
	@BindView(R.id.btn_sendVerifyCode) Button btn_sendVerifyCode;
	@BindView(R.id.edit_phone_number) EditText edit_up;
	@BindView(R.id.edit_verifyCode) EditText edit_down;
	@BindView(R.id.input_number_line) ImageView line_up;
	@BindView(R.id.input_verifyCode_line) ImageView line_down;
	@BindView(R.id.iv_signUp_account) ImageView iv_up;
	@BindView(R.id.iv_signUp_verifyCode) ImageView iv_down;
	@BindView(R.id.ib_signUp_account) ImageButton ib_account;
	@BindView(R.id.ib_down) ImageButton ib_clear_down;
	@BindView(R.id.tv_voice_verify_code) TextView tvSendVoiceCode;

	/**
	 * Set from the resultMessage field of the latest SMS or voice send response; it stays -1 until
	 * a response parses.
	 */
	private int verifyCode_int = -1;
	/**
	 * The number the latest code request was sent to; binding requires the typed number to equal
	 * it, so editing the number after a request makes the bind check fail.
	 */
	private String verifyCodePhone;
	/**
	 * These two flags tell the shared timer which send control to update; startVerifyCountdown
	 * sets them and onFinish clears them.
	 */
	private boolean smsCountdownRunning;
	private boolean voiceCountdownRunning;
	/**
	 * 1 means SMS and 2 means voice; onClick sets it just before startVerifyCountdown reads it.
	 */
	private int verifyCodeType;
	/**
	 * Kept so that onDestroy can cancel the running countdown.
	 */
	private CountDownTimer verifyCountdownTimer;

	/**
	 * Copied from the Intent by readIntentExtras and passed unchanged to the presenter on bind.
	 */
	private String unionId;
	private String openId;
	private String nickName;
	private String sex;
	private String city;
	private String province;
	private String country;
	private String headImgUrl;


	/**
	 * The extra keys written here must match the ones readIntentExtras reads: "unionid" and
	 * "headimgurl" are lowercase, while "nickName" is camel case.
	 */
	public static Intent newIntent(Context context,
	                               String unionId,
	                               String openId,
	                               String nickName,
	                               String sex,
	                               String city,
	                               String province,
	                               String country,
	                               String headImgUrl) {
		Intent intent = new Intent(context, WxPhoneBindingActivity.class);
		intent.putExtra("unionid", unionId);
		intent.putExtra("openid", openId);
		intent.putExtra("nickName", nickName);
		intent.putExtra("sex", sex);
		intent.putExtra("city", city);
		intent.putExtra("province", province);
		intent.putExtra("country", country);
		intent.putExtra("headimgurl", headImgUrl);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		setContentView(R.layout.activity_phone_setting);
		super.onCreate(savedInstanceState);
		// Binding must come before registerListeners, which attaches listeners to the bound
		// fields, and context must be set before the watchers use it to resolve colors.
		ButterKnife.bind(this);
		this.context = this;
		readIntentExtras();
		initActionBar();
		setupBackButton();
		registerListeners();
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		// Without an Intent every profile field stays null and is passed on as null.
		if (intent != null) {
			unionId = intent.getStringExtra("unionid");
			openId = intent.getStringExtra("openid");
			nickName = intent.getStringExtra("nickName");
			sex = intent.getStringExtra("sex");
			city = intent.getStringExtra("city");
			province = intent.getStringExtra("province");
			country = intent.getStringExtra("country");
			headImgUrl = intent.getStringExtra("headimgurl");
		}
	}

	private void registerListeners() {
		// Each field gets its own watcher, but every watcher reads both fields, so an edit in
		// either one refreshes all the controls.
		edit_up.addTextChangedListener(createTextWatcher());
		edit_down.addTextChangedListener(createTextWatcher());

		edit_up.setOnFocusChangeListener(createFocusListener());
		edit_down.setOnFocusChangeListener(createFocusListener());
		btn_binding.setOnClickListener(this);
		btn_sendVerifyCode.setOnClickListener(this);
		ib_account.setOnClickListener(this);
		ib_clear_down.setOnClickListener(this);
		tvSendVoiceCode.setOnClickListener(this);
	}

	@NonNull
	private View.OnFocusChangeListener createFocusListener() {
		return new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				updateFocusStyle(v, hasFocus);
			}
		};
	}

	/**
	 * Only gaining focus restyles; losing focus needs no handling because the field that gains
	 * focus sets both underlines and both icons.
	 */
	private void updateFocusStyle(View v, boolean hasFocus) {
		switch (v.getId()) {
			case R.id.edit_phone_number:
				if (hasFocus) {
					AnalyticsSender.trackEvent(this, "bingding_account", "bindingmobile_page", -1);
					line_up.setImageResource(R.drawable.shape_input_phone_border_red);
					line_down.setImageResource(R.drawable.shape_input_border_gray);
					iv_up.setImageResource(R.drawable.icon_phone_click);
					iv_down.setImageResource(R.drawable.icon_verifycode_unclick);
				}
				break;
			case R.id.edit_verifyCode:
				if (hasFocus) {
					AnalyticsSender.trackEvent(this, "bingding_password", "bindingmobile_page", -1);
					line_up.setImageResource(R.drawable.shape_input_border_gray);
					line_down.setImageResource(R.drawable.shape_input_phone_border_red);
					iv_up.setImageResource(R.drawable.icon_phone_unclick);
					iv_down.setImageResource(R.drawable.icon_verifycode_click);
				}
				break;
		}
	}

	@NonNull
	private TextWatcher createTextWatcher() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				String phoneStr = edit_up.getText().toString().trim();
				String verifyCodeStr = edit_down.getText().toString().trim();

				CharSequence btSmsVerifyCodeText = btn_sendVerifyCode.getText();
				// The SMS button counts as idle only when its label is the initial text or the
				// resend text; during a countdown onTick replaces the label with a seconds count,
				// so the button stays disabled even for a valid number.
				boolean isSmsCountdownFinished =
						getString(R.string.zenvetia_activity_sign_in_next_step_button).equals(btSmsVerifyCodeText) ||
								getString(R.string.confirm_account_resend).equals(btSmsVerifyCodeText);


				// Requires exactly 11 characters after trimming, so "1380013800", which has 10
				// digits, keeps the send controls disabled.
				if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11 && isSmsCountdownFinished) {
					btn_sendVerifyCode.setEnabled(true);
					btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
				} else {
					btn_sendVerifyCode.setEnabled(false);
					btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_red_t20_ce0000));
				}
				String btVoiceVerifyCode = tvSendVoiceCode.getText().toString();

				// Same idle test for the voice control, whose initial label is voice_send.
				boolean isVoiceCountdownFinished =
						getString(R.string.voice_send).equals(btVoiceVerifyCode) ||
								getString(R.string.confirm_account_resend).equals(btVoiceVerifyCode);
				if (!TextUtils.isEmpty(phoneStr) && phoneStr.length() == 11 && isVoiceCountdownFinished) {
					tvSendVoiceCode.setEnabled(true);
					tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
				} else {
					tvSendVoiceCode.setEnabled(false);
					tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_unclicked));
				}

				// Binding is enabled whenever both fields are non-empty; the number format and the
				// code match are checked only on click.
				if (!TextUtils.isEmpty(phoneStr) && !TextUtils.isEmpty(verifyCodeStr)) {
					btn_binding.setEnabled(true);
				} else {
					btn_binding.setEnabled(false);
				}

				// The clear buttons show only while their field has text; INVISIBLE keeps their
				// layout space.
				if (!TextUtils.isEmpty(phoneStr)) {
					ib_account.setVisibility(View.VISIBLE);
				} else {
					ib_account.setVisibility(View.INVISIBLE);
				}
				if (!TextUtils.isEmpty(verifyCodeStr)) {
					ib_clear_down.setVisibility(View.VISIBLE);
				} else {
					ib_clear_down.setVisibility(View.INVISIBLE);
				}
			}
		};
	}


	private void initActionBar() {
		//actionBar
		actionBarTitle = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
		actionBarTitle.setText(getString(R.string.mobile_phone_setting_title));
	}

	@Override
	public void onClick(View v) {
		String phoneNumber = edit_up.getText().toString().trim();
		String verifyCode = edit_down.getText().toString().trim();
		switch (v.getId()) {
			case R.id.btn_sendVerifyCode:
				AnalyticsSender.trackEvent(this, "bingding_Vercode", "bindingmobile_page", -1);
				// The number is validated before the request; on failure no request is made and no
				// countdown starts.
				if (DensityUtils.isMobileNumber(phoneNumber)) {
					verifyCodeType = 1;
					verifyCodePhone = phoneNumber;
					sendSmsAuthCode(phoneNumber);
					// The countdown starts at once without waiting for the response, so a failed
					// send still locks the control until the timer ends.
					startVerifyCountdown();
				} else {
					ToastUtils.show(context, getString(R.string.mobile_phone_error_tips));
				}

				break;
			case R.id.tv_voice_verify_code:
				if (DensityUtils.isMobileNumber(phoneNumber)) {
					verifyCodeType = 2;
					verifyCodePhone = phoneNumber;
					sendVoiceAuthCode(phoneNumber);
					startVerifyCountdown();
				} else {
					ToastUtils.show(context, getString(R.string.mobile_phone_error_tips));
				}
				break;
			case R.id.ib_signUp_account:
				edit_up.getText().clear();
				break;
			case R.id.ib_down:
				edit_down.getText().clear();
				break;

			// For example, if the code was requested for one number and the number field was then
			// edited, the phone check fails even when the code is right.
			case R.id.btn_binding:
				AnalyticsSender.trackEvent(this, "bingding_confirm", "bindingmobile_page", -1);
				// the code returned by the server is checked against the user's input, for the number it was sent to
				if (verifyCode.equals(String.valueOf(verifyCode_int)) && phoneNumber.equals(verifyCodePhone)) {
					new WxPhoneBindingPresenter(this)
							.bindPhone(unionId, openId, phoneNumber, nickName, sex, city, province, country, headImgUrl);
				} else {
					ToastUtils.show(context, getString(R.string.toast_verify_wrongverify_signup));
				}
				break;
		}
	}

	private void sendSmsAuthCode(String phoneNumber) {
		AccountNetUtil.sentMobileNum(phoneNumber, new JSONObjectCallback2() {
			@Override
			public void onResponse(JSONObject response, int id) {
				handleResponse(response, id);
			}

			public void handleResponse(JSONObject response, int id) {
				Log.i(logTag, "sendSmsAuthCode: " + (response != null ? "received" : "null"));
				// A null response leaves verifyCode_int unchanged, so the previous code, or -1,
				// still governs binding.
				if (response == null) {
					return ;
				}
				try {
					// A missing or non-integer resultMessage throws JSONException, which shows a
					// failure toast and keeps the old code.
					verifyCode_int = response.getInt("resultMessage");
				} catch (JSONException e) {
					e.printStackTrace();
					ToastUtils.show(WxPhoneBindingActivity.this, "验证码发送失败");
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// A network error only shows a toast; the countdown that onClick started keeps
				// running.
				ToastUtils.show(WxPhoneBindingActivity.this, "网络连接异常");
			}
		});
	}

	private void sendVoiceAuthCode(String phoneNumber) {
		// Requests a voice code from the given relative path with the number as the "mobile"
		// parameter; the response is handled the same way as the SMS one.
		HttpRequestFactory
				.builder()
				.url("mobile_um/userManage/voiceMsgVerification.action")
				.putParam("mobile", (Object) phoneNumber)
				.build()
				.execute(new JSONObjectCallback2() {
					@Override
					public void onResponse(JSONObject response, int id) {
						handleResponse(response, id);
					}

					@Override
					public void onError(Call call, Exception e, int id) {
						ToastUtils.show(WxPhoneBindingActivity.this, "网络连接异常");
					}

					public void handleResponse(JSONObject response, int id) {
						Log.i(logTag, "sendVoiceAuthCode : " + (response != null ? "received" : "null"));
						if (response == null) {
							return;
						}
						try {
							verifyCode_int = response.getInt("resultMessage");
						} catch (JSONException e) {
							e.printStackTrace();
							ToastUtils.show(WxPhoneBindingActivity.this, "验证码发送失败");
						}
					}

				});

	}

	/**
	 * One instance serves both channels; each callback updates whichever controls have their
	 * running flag set.
	 */
	class VerifyCountdownTimer extends CountDownTimer {

		/**
		 * @param millisInFuture    The number of millis in the future from the call
		 *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
		 *                          is called.
		 * @param countDownInterval The interval along the way to receive
		 *                          {@link #onTick(long)} callbacks.
		 */
		public VerifyCountdownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Restores the resend label and re-enables the control; clearing the flag lets
			// startVerifyCountdown create a new timer on the next request.
			if (smsCountdownRunning) {
				btn_sendVerifyCode.setText(getString(R.string.confirm_account_resend));
				btn_sendVerifyCode.setEnabled(true);
				btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
				smsCountdownRunning = false;
			}
			if (voiceCountdownRunning) {
				tvSendVoiceCode.setText(getString(R.string.confirm_account_resend));
				tvSendVoiceCode.setEnabled(true);
				tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_clicked));
				voiceCountdownRunning = false;
			}
		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (smsCountdownRunning) {
				btn_sendVerifyCode.setEnabled(false);
				btn_sendVerifyCode.setTextColor(ContextCompat.getColor(context, R.color.color_red_t20_ce0000));
				// Integer division shows whole seconds, so 59400 ms remaining gives a label
				// starting with 59.
				StringBuilder timerText = new StringBuilder().append(millisUntilFinished / 1000).append("s后重发");
				btn_sendVerifyCode.setText(timerText);
			}
			if (voiceCountdownRunning) {
				tvSendVoiceCode.setEnabled(false);
				tvSendVoiceCode.setTextColor(ContextCompat.getColor(context, R.color.color_sms_code_bt_unclicked));
				StringBuilder timerText = new StringBuilder().append(millisUntilFinished / 1000).append("s后重发");
				tvSendVoiceCode.setText(timerText);
			}
		}
	}


	public void startVerifyCountdown() {
		// A new timer is created only when neither flag is set. A voice request made during an SMS
		// countdown joins the running timer: with SMS at 0 s and voice at 20 s, the voice label
		// starts near 40 s and both labels reset at 60 s.
		if (!smsCountdownRunning && !voiceCountdownRunning) {
			verifyCountdownTimer = new VerifyCountdownTimer(60 * 1000, 1000).start();
		}
		if (verifyCodeType == 1) {
			ToastUtils.show(context, getString(R.string.toast_send_verify_code));
			smsCountdownRunning = true;
		} else if (verifyCodeType == 2) {
			showVoiceDialog();
			voiceCountdownRunning = true;
		}
		// Moving focus to the code field also triggers its focus styling and analytics event.
		edit_down.requestFocus();
	}

	private void setupBackButton() {
		View backButton = customActionBar.findViewById(R.id.actionbarButtonBack);
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showBackDialog();
			}
		});
	}

	/**
	 * The dialog cannot be cancelled, so the user must choose a button: the left one hides the
	 * keyboard and finishes the activity, and the right one only logs an event.
	 */
	private void showBackDialog() {
		AnalyticsSender.trackEvent(this, "bingding_back", "bindingmobile_page", -1);
		new BaseDialog.Builder(this)
				.setMessage(getString(R.string.mobile_phone_setting_back_dialog_message))
				.setLeftButtonText("放弃")
				.setRightButtonText("留在这里")
				.setLeftButtonClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AnalyticsSender.trackEvent(WxPhoneBindingActivity.this, "bingding_back_confirm", "bindingmobile_page", -1);
						DensityUtils.hideSoftInput(WxPhoneBindingActivity.this, getCurrentFocus());
						finish();
					}
				})
				.setRightButtonClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						AnalyticsSender.trackEvent(WxPhoneBindingActivity.this, "bingding_back_cancel", "bindingmobile_page", -1);
					}
				})
				.setCancelable(false)
				.create()
				.show();
	}

	@Override
	public void onBackPressed() {
		// The system back key goes through the same confirmation dialog instead of closing the
		// screen directly.
		showBackDialog();
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops further onTick and onFinish calls from updating the views of a
		// destroyed activity.
		if (verifyCountdownTimer != null) {
			verifyCountdownTimer.cancel();
		}
		super.onDestroy();
	}

	/**
	 * Shown for voice requests in place of the SMS toast, with a single right-hand button.
	 */
	private void showVoiceDialog() {
		new BaseDialog.Builder(this)
				.setMessage(getString(R.string.voice_dialog_tips))
				.setRightButtonText(getString(R.string.voice_dialog_button))
				.create()
				.show();
	}
}
