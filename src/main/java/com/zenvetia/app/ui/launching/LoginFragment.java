/*
 * Hosts the phone number and password login form, with WeChat and visitor entry points, and serves
 * as LoginPresenter's view. onCreateView creates the presenter and a LoginFormListener and looks
 * up the views. It then wires clicks, the visibility checkbox and the text watchers to that
 * listener. Public methods restyle the fields, toggle password visibility and clear text. The
 * presenter reports through the WxPhoneView methods, which dismiss the loading dialog and then
 * show a toast, retry the password login, open an account or face check, or navigate and finish
 * the host activity.
 */
package com.zenvetia.app.ui.launching;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.face.CheckFaceResultActivity;
import com.zenvetia.app.ui.face.CheckingIDCardActivity;
import com.zenvetia.app.ui.launching.account.AccountCheckDialog;
import com.zenvetia.app.util.NavigationHelper;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.app.ui.customview.keyboard.KeyboardStatusDetector;
import app.router.WxConfig;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.AppInstance;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class LoginFragment extends Fragment implements WxPhoneView {

    /**
     * Stays null when initKeyboardDetector skips creating it; registerListner checks for that
     * before attaching the visibility listener.
     */
    KeyboardStatusDetector detector;

    /**
     * Set in onAttach; getContext returns this field instead of the Fragment's own lookup.
     */
    private Context context;

    private ImageView logoImage;

    private ScrollView scrollView;

    private EditText et_account;
    private EditText et_password;
    private ImageButton ib_user_clear_text;
    private ImageButton ib_pwd_clear_text;
    private CheckBox iv_pwd_visible;
    private ImageView input_number_line;
    private ImageView input_pwd_line;
    private ImageView iv_user_account;
    private ImageView iv_user_pwd;
    private TextView tv_user_register;
    private TextView tv_forget_pwd;
    private TextView visitor_pattern;
    private Button btn_login;
    private LinearLayout llWxLogin;
    private ZenvetiaLoadingDialog loadingDialog;

    /**
     * Host activity when it implements OnLoginListener; cleared in onDetach, so
     * gotoUserHomeActivity does nothing afterwards.
     */
    private OnLoginListener listener;

    private static final String TAG = LoginFragment.class.getSimpleName();

    /**
     * The arguments Bundle is empty; no parameters are passed in.
     */
    public static LoginFragment newInstance() {

        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    private LoginPresenter presenter;
    private LoginFormListener formListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        // The presenter and its form listener must exist before registerListner, which sets the
        // listener on the views and reads its text watchers.
        presenter = new LoginPresenter(this);
        formListener = new LoginFormListener(this, presenter);
        // The detector must exist before registerListner, which attaches the keyboard listener
        // only when it is set. initViews must also run first, since registerListner uses every
        // view it looks up.
        initKeyboardDetector(view);
        initViews(view);
        registerListner();
        et_account.requestFocus();
        return view;
    }

    private void initKeyboardDetector(View view){


        // The detector is created only when Build.MANUFACTURER does not contain the checked
        // string; otherwise the logo and the scroll position never react to the keyboard.
        if (!Build.MANUFACTURER.contains("HUAWEI")) {
            detector = new KeyboardStatusDetector();
            detector.registerView(view);
        }
    }

    private void initViews(View view) {
        logoImage = view.findViewById(R.id.zenvetia_activity_sign_in_iv_logo);
        scrollView = view.findViewById(R.id.login_scrollview);
        et_account = view.findViewById(R.id.zenvetia_activity_sign_in_et_account);
        et_password = view.findViewById(R.id.zenvetia_activity_sign_in_et_password);

        btn_login = view.findViewById(R.id.zenvetia_activity_sign_in_btn_login);
        ib_user_clear_text = view.findViewById(R.id.ib_user_clear_text);
        ib_pwd_clear_text = view.findViewById(R.id.ib_pwd_clear_text);
        iv_pwd_visible = view.findViewById(R.id.iv_pwd_visible);
        input_number_line = view.findViewById(R.id.input_number_line);
        input_pwd_line = view.findViewById(R.id.input_pwd_line);
        iv_user_account = view.findViewById(R.id.iv_user_account);
        iv_user_pwd = view.findViewById(R.id.iv_user_pwd);
        tv_user_register = view.findViewById(R.id.tv_user_register);
        tv_forget_pwd = view.findViewById(R.id.tv_forget_pwd);
        visitor_pattern = view.findViewById(R.id.visitor_pattern);
        llWxLogin = view.findViewById(R.id.ll_wx_login);

        mainView = view.findViewById(R.id.fragment_login_main);
        // The main layout gets fixed pixel dimensions from Utils.getScreenWH, index 0 as width and
        // 1 as height, and relies on context having been set in onAttach.
        int[] wh = Utils.getScreenWH(context);
        mainView.setLayoutParams(new RelativeLayout.LayoutParams(wh[0],wh[1]));

    }

    private RelativeLayout mainView;

    @NonNull
    private KeyboardStatusDetector.KeyboardVisibilityListener getKeyboardListener() {
        return new KeyboardStatusDetector.KeyboardVisibilityListener() {
            @Override
            public void onVisibilityChanged(boolean keyboardVisible, int st) {

                // With the keyboard up, the logo is hidden and the form is scrolled down by 170 dp
                // converted to pixels. When the keyboard goes down, the logo returns and the
                // scroll resets to the top.
                if (keyboardVisible) {

                    logoImage.setVisibility(View.GONE);
                    if (scrollView != null) {
                        scrollView.scrollTo(0, (int) Utils.dip2px(context, 170));
                    }
                } else {
                    logoImage.setVisibility(View.VISIBLE);
                    if (scrollView != null) {
                        scrollView.scrollTo(0, 0);
                    }
                }

            }
        };
    }

    /**
     * Sends a WeChat authorization request for user info with a fixed state value. When the WeChat
     * app is not installed, only a toast is shown and no request goes out.
     */
    public void gotoWxLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_login";
        String APP_ID = WxConfig.APP_ID;
        boolean isDebug = AppInstance.isDebug();
        Log.v("LoginFragment","WxConfig.APP_ID : "+WxConfig.APP_ID);
        Log.v("LoginFragment","BuildConfig.DEBUG : "+isDebug);
        // The third argument asks the SDK to check the app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        boolean isWxAppInstalled = api.isWXAppInstalled();
        Log.i(TAG, "isWxAppInstalled: "+isWxAppInstalled);
        if(isWxAppInstalled){
            api.sendReq(req);
        } else {
            T.showShort(context, context.getString(R.string.wx_app_not_installed_tips));
        }
    }
    /**
     * All clicks, the visibility checkbox and both text watchers go to the single formListener.
     * The focus listeners are defined here and restyle the fields and record analytics.
     */
    private void registerListner() {

        if (detector != null) {
            detector.setmVisibilityListener(getKeyboardListener());
        }

        tv_user_register.setOnClickListener(formListener);
        tv_forget_pwd.setOnClickListener(formListener);
        iv_pwd_visible.setOnCheckedChangeListener(formListener);
        ib_user_clear_text.setOnClickListener(formListener);
        ib_pwd_clear_text.setOnClickListener(formListener);
        et_account.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The restyling runs on every focus change, while the analytics action is recorded
                // only when focus is gained.
                clickAccountStatus();
                if(hasFocus){
                    AnalyticsSender.recordAction(context,"enter_account","login_page",-1);
                }
            }
        });
        et_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                clickPwdStatus();
                if(hasFocus){
                    AnalyticsSender.recordAction(context,"enter_password","login_page",-1);
                }
            }
        });
        // Hints are set through Html.fromHtml so that a font tag can color them.
        et_account.setHint(Html.fromHtml("<font color='#d8d8d8'>请输入手机号</font>"));
        et_password.setHint(Html.fromHtml("<font color='#d8d8d8'>请输入密码</font>"));
        et_account.addTextChangedListener(formListener.account_watcher);
        et_password.addTextChangedListener(formListener.pwd_watcher);
        btn_login.setOnClickListener(formListener);
        llWxLogin.setOnClickListener(formListener);
        visitor_pattern.setOnClickListener(formListener);
    }

    public void setButtonEnable(boolean isEnable) {
        if (btn_login != null) {
            btn_login.setEnabled(isEnable);
        }

        if (isEnable) {
            btn_login.setBackgroundResource(R.drawable.shape_sign_in_button);
        } else {
            btn_login.setBackgroundResource(R.drawable.shape_sign_in_button_disable);
        }
    }

    /**
     * 账号输入框被点击时状态
     */
    public void clickAccountStatus() {
        //账号输入框高亮状态
        input_number_line.setImageResource(R.drawable.shape_input_phone_border_red);
        // Both lines and both icons are set on each call, so exactly one field looks active.
        input_pwd_line.setImageResource(R.drawable.shape_input_border_gray);
        //账号图标亮状态
        iv_user_account.setImageResource(R.drawable.img_sign_in_account_click);
        iv_user_pwd.setImageResource(R.drawable.img_sign_in_clock_unclick);
    }

    /**
     * 密码输入框被点击时状态
     */
    public void clickPwdStatus() {
        //密码输入框高亮状态
        input_number_line.setImageResource(R.drawable.shape_input_border_gray);
        input_pwd_line.setImageResource(R.drawable.shape_input_phone_border_red);
        //密码图标高亮状态
        iv_user_account.setImageResource(R.drawable.img_sign_in_account_unclick);
        iv_user_pwd.setImageResource(R.drawable.img_sign_in_clock_click);
    }

    /*
     * 密码明文暗文状态
     * true 明文
     * false 暗文
     * inputType=144为明文，inputType=129为暗文
    */
    public void checkboxVisiblePwd(boolean isChecked) {
        int index_user_pwd = et_password.getSelectionEnd(); //锁定光标
        if (isChecked) {//密码可见
            // Restoring index_user_pwd keeps the cursor in place across the toggle; for example, a
            // cursor at 2 in 'abc' stays at 2.
            et_password.setInputType(144);
            et_password.setSelection(index_user_pwd);
        } else {
            et_password.setInputType(129);
            et_password.setSelection(index_user_pwd);
        }
    }

    /**
     * Clearing the text also hides the clear button here directly.
     */
    public void clearUserText() {
        et_account.getText().clear();
        ib_user_clear_text.setVisibility(View.INVISIBLE);
    }

    public void clearPwdText() {
        et_password.getText().clear();
        ib_pwd_clear_text.setVisibility(View.INVISIBLE);
    }

    /**
     * The password clear button and the visibility toggle are shown or hidden together, and
     * INVISIBLE keeps their space in the layout.
     */
    public void showPwdRightVisible(boolean show) {
        if (show) {
            ib_pwd_clear_text.setVisibility(View.VISIBLE);
            iv_pwd_visible.setVisibility(View.VISIBLE);
        } else {
            ib_pwd_clear_text.setVisibility(View.INVISIBLE);
            iv_pwd_visible.setVisibility(View.INVISIBLE);
        }
    }

    public void showAccountRightVisible(boolean show) {
        if (show) {
            ib_user_clear_text.setVisibility(View.VISIBLE);
        } else {
            ib_user_clear_text.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns an empty string before the views exist, so callers never get null.
     */
    public String getAccount() {
        return et_account != null ?et_account.getText().toString():"";
    }

    public String getPassword(){
        return et_password != null ? et_password.getText().toString() : "";
    }

    /**
     * Returns the context saved in onAttach, which stays set after onDetach because only listener
     * is cleared there.
     */
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Keeps the context, its Activity form for dialogs and finishing, and the host as
     * OnLoginListener if it implements that; a host that does not leaves listener null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof Activity) {
            act = (Activity) context;
        }

        if (context instanceof OnLoginListener) {
            listener = (OnLoginListener) context;
        }
    }

    private Activity act;


    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public void gotoUserHomeActivity(String userId) {
        if (listener != null) {
            listener.goHomePage(userId);
        }
    }

    public void goVisiting(){
        // The host must be a ZenvetiaSignInActivity, because any other context fails the cast.
        if (getContext() != null) {
            ((ZenvetiaSignInActivity) getContext()).goVisiting();
        }
    }

    /**
     * Does nothing while the activity is finishing or the fragment is not added. The dialog is
     * created on first use and reused afterwards, and a dialog that is already showing is left
     * alone.
     */
    public void showProgress() {
        if (act == null || act.isFinishing() || !isAdded()) {
            return;
        }

        if (loadingDialog == null || (!loadingDialog.isShowing())) {
            if (loadingDialog == null) {
                loadingDialog = new ZenvetiaLoadingDialog(act);
            }
            loadingDialog.show();
        }
    }

    /**
     * Same guard as showProgress.
     */
    public void dismissProgress() {
        if (act == null || act.isFinishing() || !isAdded()){
            return;
        }

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    // LoginPresenter's view (WxPhoneView): the presenter reports the login's outcome here.

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void showLoading() {
        showProgress();
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void onError(String errorMessage) {
        showError(errorMessage);
    }

    /**
     * The loading dialog is closed before the toast, so a failure never leaves it showing.
     */
    @Override
    public void showError(String message) {
        dismissProgress();
        T.showShort(context, message);
    }

    @Override
    public void setLoading(boolean notRegistered) {
        // The presenter's account check: true for a number that is not registered.
        if (notRegistered) {
            dismissProgress();
            T.showShort(context, context.getString(R.string.login_phone_no_register));
        } else {
            // The third argument is false here, and it is true only on the retries after an
            // account check or an SMS code check.
            presenter.passwordLogin(getAccount(), getPassword(), false);
        }
    }

    @Override
    public void setSendEnabled(boolean isNewUser) {
        // Called once the login is stored: a new account goes to the user info collection, others home.
        dismissProgress();
        if (isNewUser) {
            NavigationHelper.INSTANCE.startUserInfoCollection(context);
        } else {
            NavigationHelper.startHomeActivity(context);
        }
        // act is null when the host is not an Activity; navigation still starts then, but nothing
        // is finished.
        if (act != null) {
            act.finish();
        }
    }

    @Override
    public void showMessage(String phone) {
        // The server asks for a safety check of this account: an SMS code, then the login again
        // with the token the check saved.
        dismissProgress();
        // The dialog is built with act. On success, the retry logs in with the phone the server
        // supplied rather than the typed account.
        new AccountCheckDialog(act, AccountUtils.getUserId(context), phone, new AccountCheckDialog.SuccessCallback() {
            @Override
            public void onSuccess() {
                presenter.passwordLogin(phone, getPassword(), true);
            }
        }).show();
    }

    @Override
    public void startCountDown() {
        // This form sends no SMS code, so the presenter's sendSms never reports here.
        T.showShort(context, context.getString(R.string.toast_send_verify_code));
    }

    @Override
    public void showUserInfo(String userName, String idCard, String phone, String mobile, String userId, String authToken) {
        // The account needs a face check before it may log in.
        dismissProgress();
        // Passes every identity value from the presenter plus CheckFaceResultActivity's
        // verify-login key.
        startActivity(CheckingIDCardActivity.IntentFactory.createIntentWithExtras(context, userName, idCard, phone,
                mobile, userId, authToken, CheckFaceResultActivity.launcher.getVerifyLoginKey()));
    }

    @Override
    public void onAuthSuccess() {
        // An SMS code check passed (the presenter's checkSmsCode saved its token): log in with it.
        presenter.passwordLogin(getAccount(), getPassword(), true);
    }

    @Override
    public void hideLoading3() {
        // The WeChat account has no phone bound yet.
        dismissProgress();
        // Opens WxPhoneActivity without extras and leaves this fragment in place.
        startActivity(new Intent(context, WxPhoneActivity.class));
    }

    /**
     * Implemented by the host activity to move to the home page; onAttach picks it up by an
     * instanceof check.
     */
    interface OnLoginListener {

        void goHomePage(String userId);


    }
}
