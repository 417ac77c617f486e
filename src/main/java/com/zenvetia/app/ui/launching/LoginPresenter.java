/*
 * Drives the login screen: it handles clicks and text edits from LoginFragment, runs phone-number
 * login and WeChat unionId login against the server, and on success stores the account and opens
 * the home screen. Phone login is a chain: onClick checks the number format, numExist asks the
 * server whether the number is registered, the answer is posted to handler, and only a registered
 * number reaches login(). Both login paths then run much the same follow-ups: coupon config,
 * welcome message, push token binding, user storage, crash-report user id, IM login and the
 * teacher query. All callbacks share the fragment and context fields.
 */
package com.zenvetia.app.ui.launching;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.CouponsConfigManager;
import app.router.WxConfig;
import com.zenvetia.core.net.AccountNetUtil;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.ZenvetiaPostFormBuilder;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.PreferenceUtil;
import com.zenvetia.core.utils.T;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.router.messageservice.IMCallback;
import com.tencent.bugly.crashreport.CrashReport;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements View.OnClickListener , CompoundButton.OnCheckedChangeListener{

    private static final String TAG = LoginPresenter.class.getSimpleName();

    /**
     * Set only by the LoginFragment constructor; the Activity constructor leaves it null, so
     * onClick, both text watchers, numExist and login need the fragment constructor.
     */
    private LoginFragment fragment;
    /**
     * Host Activity, used to start the next screen and then finish itself, and as the Context for
     * storage, toasts and push binding.
     */
    private Activity context;

    //手机号码未注册
    private static final int USER_NUM_UNREGISTER = 1113;
    //手机号码已注册
    private static final int USER_NUM_EXIST = 2313;

    /**
     * The fragment's context is cast to Activity here, so this must run while the fragment is
     * attached to an Activity.
     */
    public LoginPresenter(LoginFragment fragment) {
        this.fragment = fragment;
        context = (Activity) fragment.getContext();
    }

    /**
     * For the WeChat paths: getUserInfoByUnionId, getUserInfoByMobile, loginProcess and
     * queryIsTeacherByUserId touch only context, never fragment.
     */
    public LoginPresenter(Activity context){
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id; an id that matches no branch is ignored.
        if (view.getId() == R.id.zenvetia_activity_sign_in_btn_login) {
            AnalyticsSender.recordAction(context, "login", "login_page", -1);
            // The number format is checked locally first, so an invalid number shows a toast and
            // sends no request.
            if (Utils.isMobileNO(fragment.getAccount())) {
                numExist(fragment.getAccount());
            } else {
                Toast.makeText(fragment.getContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            }

        } else if (view.getId() == R.id.ib_user_clear_text) {
            fragment.clearUserText();
        } else if (view.getId() == R.id.ib_pwd_clear_text) {
            fragment.clearPwdText();
        } else if (view.getId() == R.id.tv_user_register) {
            AnalyticsSender.recordAction(context, "signup", "login_page", -1);
            fragment.startActivity(new Intent(context, SignUpActivity.class));
        } else if (view.getId() == R.id.tv_forget_pwd) {
            AnalyticsSender.recordAction(context, "forgotpassword", "login_page", -1);
            Intent intent = new Intent(fragment.getContext(), ForgetPwdActivity.class);
            fragment.startActivity(intent);
        } else if (view.getId() == R.id.visitor_pattern) {
            AnalyticsSender.recordAction(context, "visitor", "login_page", -1);
            // The fragment runs the visitor and WeChat flows itself; the presenter only records
            // the analytics action first.
            fragment.goVisiting();
        } else if (view.getId() == R.id.ll_wx_login) {
            AnalyticsSender.recordAction(context, "wechat_login", "login_page", -1);
            fragment.gotoWxLogin();
        }
    }

    /**
     * 账号输入框文本变化监听
     */
    public TextWatcher account_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        // Reads both fields from the fragment rather than from editable, so the button state
        // always reflects both inputs. Example: account "138" and empty password shows the account
        // clear icon but keeps the login button disabled.
        @Override
        public void afterTextChanged(Editable editable) {
            if (fragment.getAccount().length() > 0) {
                fragment.showAccountRightVisible(true);
            } else {
                fragment.showAccountRightVisible(false);
            }
            if (fragment.getAccount().length() > 0 && fragment.getPassword().length() > 0) {
                fragment.setButtonEnable(true);
            } else {
                fragment.setButtonEnable(false);
            }
        }
    };

    /**
     * 密码输入框文本变化监听
     */
    public TextWatcher pwd_watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        // Mirrors account_watcher for the password field; both watchers apply the same
        // both-fields-non-empty rule to the button.
        @Override
        public void afterTextChanged(Editable editable) {
            if (fragment.getPassword().length() > 0) {
                fragment.showPwdRightVisible(true);
            } else {
                fragment.showPwdRightVisible(false);
            }
            if (fragment.getAccount().length() > 0 && fragment.getPassword().length() > 0) {
                fragment.setButtonEnable(true);
            } else {
                fragment.setButtonEnable(false);
            }
        }
    };

    /**
     * Asks the server whether phoneNum is registered; the answer is turned into a handler message,
     * and only USER_NUM_EXIST leads on to login().
     */
    private void numExist(final String phoneNum) {
        AccountNetUtil.numberExist(phoneNum, new JSONObjectCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Progress is shown before the request and dismissed in both onResponse and
                // onError, so each outcome clears it.
                fragment.showProgress();
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                fragment.dismissProgress();
                // A null response only dismisses the progress; a response without an int isExist
                // throws JSONException, which is printed, and no message is posted.
                if (response != null) {
                    Log.i("jsonObject",response.toString());
                    try {
                        // Only isExist == 1 counts as registered; 0 or any other value is treated
                        // as unregistered.
                        if (response.getInt("isExist") == 1) {
                            // Login is started through the handler, so it runs in handleMessage on
                            // the looper of the thread that created the presenter.
                            handler.sendEmptyMessage(USER_NUM_EXIST);
                        } else {
                            handler.sendEmptyMessage(USER_NUM_UNREGISTER);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(context,e.getMessage());
                fragment.dismissProgress();
                super.onError(call, e, id);
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case USER_NUM_UNREGISTER:
                    T.showShort(fragment.getContext(),"手机号码未注册");
                    break;
                case USER_NUM_EXIST:
                    login();
                    break;
            }
        }
    };

    private void login() {
        // Account and password are read from the fragment at the moment the request is built, not
        // when the button was pressed.
        AccountNetUtil.mobileLogin(fragment.getAccount(), fragment.getPassword(), new JSONObjectCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                fragment.showProgress();
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                fragment.dismissProgress();
                if (jsonObject != null) {
                    Log.i(TAG, "login: " + jsonObject.toString());
                    try {
                        // userId is read as a String for coupons, the welcome message and the
                        // crash report, and again as an int for push binding and the teacher
                        // query. Example: "12345" yields both forms; a value that is not an int
                        // throws at getInt after the coupon and welcome requests were already
                        // sent, and the remaining steps are skipped.
                        String userId = jsonObject.getString("userId");
                        //请求优惠券数据
                        if(null != fragment && null != fragment.getActivity()){
                            CouponsConfigManager.getInstance().requestCouponsConfig(fragment.getActivity(), userId);
                        }
                        //欢迎消息通知
                        ZenvetiaOkHttp.post()
                                .url(NetConstant.NET_MESSAGE_WELCOME_MESSAGE)
                                .putParams("userId",userId)
                                .build()
                                .execute(null);

                        int user_Id = jsonObject.getInt("userId");

                        //将mipush的token发给服务端绑定
                        registerMiPushRegId(context, user_Id);

                        String userName = fragment.getAccount();
                        // The IM id is read only after insertUser has been given this response.
                        AccountUtils.insertUser(context, jsonObject, userName);
                        CrashReport.setUserId(String.valueOf(userId));
                        String imUserId = AccountUtils.getUserIMId(context);
                        // IM login runs only for a non-empty id other than "0"; the service is
                        // looked up by ARouter path and used only if it implements IMCallback,
                        // otherwise nothing happens.
                        if (!TextUtils.isEmpty(imUserId) && !TextUtils.equals(imUserId, "0")) {
                            Object navigation = ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
                            if (navigation instanceof IMCallback) {
                                ((IMCallback) navigation).manualLogin();
                            }
                        } else {
                            Log.e(getClass().getSimpleName(), "IMLpt#LoginPresenter#login, invalid userImId=" + imUserId + ", userId=" + userId);
                        }

                        // Stores the account and password under "login_account" and
                        // "login_password".
                        PreferenceUtil sp = PreferenceUtil.getInstance(context);
                        sp.saveString("login_account", userName);
                        sp.saveString("login_password", fragment.getPassword());

                        // The teacher query is asynchronous and HomeActivity starts right away, so
                        // the teacher flag and identity may be saved after the home screen opens.
                        queryIsTeacherByUserId(user_Id);
                        context.startActivity(new Intent(context, HomeActivity.class));
                        // Finishing the login Activity keeps the back button from returning to it.
                        context.finish();

                    } catch (JSONException e) {
                        e.printStackTrace();
                        T.showShort(context,"网络繁忙，请稍后重试");
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                fragment.dismissProgress();
                super.onError(call, e, id);
                T.showShort(context,e.getMessage());
            }
        });
    }


    /**
     * 将mipush的regId发送给服务端绑定
     */
    private void registerMiPushRegId(Context activity, int user_id) {
        final String userId = AccountUtils.getVisitId(activity);
        final String osType = "android";
        final String osModel = android.os.Build.DEVICE;
        final String oldMiPushRegID = AccountUtils.getMiPushRegId(activity);
        ZenvetiaPostFormBuilder builder = ZenvetiaOkHttp.post();
        builder.url(NetConstant.PUSH_BIND_REGID);
        builder.unsafe();
        builder.putParams("userId", user_id);
        builder.putParams("regId", oldMiPushRegID);
        builder.putParams("oldRegId", oldMiPushRegID);
        builder.putParams("oldUserId", userId);
        builder.putParams("type", osType);
        builder.putParams("osModel", osModel);
        builder.addVersionInfo(activity);
        builder.build().execute(null);
    }

    /**
     * 根据userId查询用户是否为老师
     */
    private void queryIsTeacherByUserId(final int userId) {
        // Saves whether the user is a teacher and their identity; a null or empty response changes
        // nothing.
        ZenvetiaOkHttp.post().url("mobile_uc/my_lesson/queryIsTeacherByUserId").putParams("userId",userId).build().execute(new JSONObjectCallback() {

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                Log.i(TAG, "queryIsTeacherByUserId: " + jsonObject);
                if(jsonObject != null && jsonObject.length() >= 1){
                    try{
                        int isTeacher = jsonObject.getInt("isTeacher");
                        // Only isTeacher == 1 saves true; any other value saves false.
                        if(isTeacher == 1){
                            AccountUtils.saveTeacher(context,true);
                        }else{
                            AccountUtils.saveTeacher(context,false);
                        }

                        // If isTeacher was missing, the JSONException thrown above skips this, so
                        // identity is saved only when both keys are present.
                        int identity = jsonObject.getInt("identity");
                        AccountUtils.saveUserIdentity(context,identity);

                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Errors are logged and shown only when an exception object is supplied.
                if(e != null){
                    Log.i(TAG, "queryIsTeacherByUserId error: " + e.getMessage());
                    T.showShort(context,e.getMessage());
                }
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        fragment.checkboxVisiblePwd(isChecked);
    }

    public interface OnLoginSuccessListener {
        void onLoginSuccess(Activity activity);
    }

    /**
     * 根据unionid(微信授权登录)去请求用户信息
     */
    public void getUserInfoByUnionId(final String unionid, final String nickname, final String sex, final String city, final String province, final String country, final String headimgurl) {
        ZenvetiaOkHttp.post().url(WxConfig.UNION_ID_URL).putParams("unionId",unionid).build().execute(new JSONObjectCallback2() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.i("ykn","getUserInfoByUnionId error: " + e.getMessage());
                T.showShort(context,"网络连接异常");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                Log.i("ykn","getUserInfoByUnionId: " + jsonObject);
                if(jsonObject != null){
                    try {
                        int rs = jsonObject.getInt("rs");
                        if(rs == 1){
                            JSONObject object = jsonObject.getJSONObject("resultMessage");
                            if(object == null || object.length() == 0){
                                context.startActivity(MobilePhoneSettingActivity.newIntent(context,unionid,nickname,sex,city,province,country,headimgurl));
                            }else{
                                loginProcess(object);
                            }
                        }else {
                            T.showShort(context,"网络繁忙，请稍后重试");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * 保存登录返回的用户信息，
     * 跳转到首页或完善信息页
     */
    private void loginProcess(JSONObject object) {
        try {
            Log.i("ykn","loginProcess: " + object);
            String userId = object.getString("userId");
            //请求优惠券数据
            CouponsConfigManager.getInstance().requestCouponsConfig(context, userId);
            //欢迎消息通知
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_MESSAGE_WELCOME_MESSAGE)
                    .putParams("userId",userId)
                    .build()
                    .execute(null);

            int userIdInt = object.getInt("userId");
            registerMiPushRegId(context, userIdInt);
            AccountUtils.insertUser(context, object,"");
            CrashReport.setUserId(String.valueOf(userId));

            Log.i(TAG,"phoneNum: " + AccountUtils.getPhoneNum(context));

            queryIsTeacherByUserId(userIdInt);

            String imUserId = AccountUtils.getUserIMId(context);
            if (!TextUtils.isEmpty(imUserId) && !TextUtils.equals(imUserId, "0")) {
                Object navigation = ARouter.getInstance().build("/message/IMCallbackImpl").navigation();
                if (navigation instanceof IMCallback) {
                    ((IMCallback) navigation).manualLogin();
                }
            } else {
                Log.e(getClass().getSimpleName(), "IMLpt#LoginPresenter#loginProcess, invalid userImId=" + imUserId + ", userId=" + userId);
            }
            // A missing isExistLoginBindInfo throws after the coupon, welcome, push, user and
            // crash-report steps have already run, and no screen is opened.
            int isExistLoginBindInfo = object.getInt("isExistLoginBindInfo");

            AccountUtils.saveWxLogin(context,true);
            AccountUtils.saveExistLoginBindInfo(context,isExistLoginBindInfo);

            // A VIP user's bind flag is overwritten with 1 in storage, while the local
            // isExistLoginBindInfo keeps the server value for the check below.
            boolean isVip = AccountUtils.isVip(context);
            Log.i("ykn","isVip: " + isVip);
            if(isVip){
                AccountUtils.saveExistLoginBindInfo(context,1);
            }

            // Only a non-VIP user whose server value is 0 goes to WxLoginUserInfoActivity.
            // Example: isVip false with 0 leads there; isVip true with 0, or any user with 1, goes
            // to HomeActivity.
            if(!isVip && isExistLoginBindInfo == 0){
                context.startActivity(new Intent(context,WxLoginUserInfoActivity.class));
                context.finish();
            }else{
                Intent intent = new Intent(context, HomeActivity.class);
                // NEW_TASK with CLEAR_TASK clears the existing task, so HomeActivity becomes the
                // only screen and back cannot return to any login screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
                context.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 根据手机号登录
     */
    public void getUserInfoByMobile(final String unionid, final String mobile, final String nickname, final String sex, final String city, final String province, final String country, final String headimgurl) {
        ZenvetiaOkHttp.post().url(WxConfig.MOBILE_URL)
                .putParams("unionId",unionid)
                .putParams("mobile",mobile)
                .putParams("nickName",nickname)
                .putParams("sex",sex)
                .putParams("city",city)
                .putParams("province",province)
                .putParams("country",country)
                .putParams("headimgurl",headimgurl)
                .build().execute(new JSONObjectCallback2() {
            @Override
            public void onError(Call call, Exception e, int id) {
                T.showShort(context,"网络连接错误");
            }

            @Override
            public void onResponse(JSONObject jsonObject, int id) {
                Log.i("ykn","getUserInfoByMobile: " + jsonObject);
                if(jsonObject != null){
                    try {
                        int rs = jsonObject.getInt("rs");
                        if(rs == 1){
                            JSONObject object = jsonObject.getJSONObject("resultMessage");
                            if(object != null){

                                loginProcess(object);

                            }
                        }else {
                            String resultMessage = jsonObject.getString("resultMessage");
                            if(Utils.isContainChinese(resultMessage)){
                                T.showShort(context,resultMessage);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
