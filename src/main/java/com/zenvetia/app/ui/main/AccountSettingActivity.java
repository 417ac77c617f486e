/*
 * Implements the account settings screen: it loads the user's profile from the server on each
 * resume and pushes the phone number and WeChat union id through two LiveData observers into their
 * labels. Notification switches either save straight to local preferences or first call the
 * push-switch endpoint and save locally only when the server reports success. WeChat binding spans
 * several steps: the click sets waitingBind and starts WeChat login, the login result arrives as a
 * WxLoginEvent on the EventBus, bindWeChat sends the code, and success triggers a fresh profile
 * fetch. The unbind dialog's success callback also refetches the profile, and the EventBus
 * registration made in onCreate is removed in onDestroy.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gyf.immersionbar.ImmersionBar;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivitySettingBinding;
import com.zenvetia.app.ui.customview.PickerView;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.app.ui.web.ZenvetiaWebActivity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.param.BuryingPointParam;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.LoginPrompt;
import com.zenvetia.core.utils.BuryingPointReporter;
import com.zenvetia.core.utils.CacheUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatLoginHelper;
import com.zenvetia.message.im.manager.SimpleImManager;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人设置类
 */

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener, PickerView.OnSelectListener {
    /**
     * Written with postValue from the network callback and observed with this activity as
     * lifecycle owner, so the label changes only while the screen is active; null or empty makes
     * updatePhone fall back to the locally stored mobile.
     */
    private MutableLiveData<String> phoneLive = new MutableLiveData<>();
    /**
     * A non-empty value means WeChat is bound; besides driving the label, onWeChatBindClick reads
     * it directly to choose between unbinding and binding.
     */
    private MutableLiveData<String> unionIdLive = new MutableLiveData<>();

    /**
     * Assigned before unionIdLive is posted in fetchUserInfo, so when updateWeChatState runs it
     * shows the nickname from the same response.
     */
    private String wechatNickname = "";

    /**
     * Set to true only when this screen starts a WeChat login, so WxLoginEvents produced by other
     * flows are ignored; cleared on the first event received.
     */
    private Boolean waitingBind = false;

    private ActivitySettingBinding binding;

    /**
     * Both stay null when the intent carries no update bundle and are forwarded unchanged to the
     * safety-center screen.
     */
    private String versionUrl;
    private String versionName;
    /**
     * Captured once in setListeners and sent with every push-switch request.
     */
    private int userId;
    /**
     * Gates shouldInterceptTouch; while false, every touch is dispatched normally.
     */
    private boolean pickerVisible = false;

    @Override
    public int getActionbarLayoutId() {
        return R.layout.custom_action_bar_sign_in_reset_pwd;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivitySettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        // An unbind dialog the fragment manager rebuilt on rotation or restore reports to this screen.
        Fragment unbind = getSupportFragmentManager().findFragmentByTag("UnbindWeChatDialog");
        if (unbind instanceof UnbindWeChatDialog) {
            ((UnbindWeChatDialog) unbind).setSucCallback(this::onUnbindSuccess);
        }
        readUpdateBundle();
        observeLiveData();
        // Runs before setListeners so that restoring switch states from preferences does not fire
        // the change listeners and send push-switch requests to the server.
        initViews();
        setListeners();
        // Needed for wxLoginEventBus to receive WeChat login results; paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Reads optional version data from the "updateBundle" extra; a missing intent or bundle leaves
     * both fields untouched.
     */
    private void readUpdateBundle() {
        Intent intent = getIntent();
        if (intent == null) { return; }
        Bundle bundle = intent.getBundleExtra("updateBundle");
        if (bundle != null) {
            versionUrl = bundle.getString("versionUrl");
            versionName = bundle.getString("versionName");
        }
    }

    private void observeLiveData() {
        phoneLive.observe(this,this::updatePhone);
        unionIdLive.observe(this,this::updateWeChatState);
    }

    private void initViews() {
        TextView titleTextView = (TextView) customActionBar.findViewById(R.id.tv_title);
        titleTextView.setText(getString(R.string.my_setting_text));
        //设置显示流量提示或者不显示。
        binding.svGprsTip.setChecked(UserPrefs.isGprsTipEnabled(this));
        binding.sbCourseTip.setChecked(UserPrefs.isCourseTipEnabled(this));
        binding.sbMessageTip.setChecked(UserPrefs.isMessageTipEnabled(this));
        binding.sbTabVoice.setChecked(UserPrefs.isTabVoiceEnabled(this));

        binding.sbSystemMessageTip.setChecked(UserPrefs.isSystemNoticeTipEnabled(this));
        binding.sbPostPraiseMessageTip.setChecked(UserPrefs.isLikePostTipEnabled(this));
        binding.sbPostMessageTip.setChecked(UserPrefs.isReplyPostTipEnabled(this));
    }

    /**
     * Prefers the server value and caches it; for example, after a failed fetch posts null, the
     * label shows whatever mobile was stored on an earlier success.
     */
    private void updatePhone(String phoneData){
        if(phoneData!=null && !phoneData.isEmpty()) {
            binding.mobile.setText(phoneData);
            UserPrefs.setMobile(this, phoneData);
        }else{
            binding.mobile.setText(UserPrefs.getMobile(this));
        }

    }

    /**
     * Switches the label between the bound style (nickname, bold, dark text) and the unbound
     * style, and retitles the action button to match.
     */
    private void updateWeChatState(String value){
        if (value != null && !value.isEmpty()) {
            binding.tvWeChat.setText(wechatNickname);
            binding.tvWeChat.setTypeface(null, Typeface.BOLD);
            binding.tvWeChat.setTextColor(Color.parseColor("#333333"));

            binding.bindTitle.setText("解绑");
        } else {
            binding.tvWeChat.setText("未绑定");
            binding.tvWeChat.setTypeface(null, Typeface.NORMAL);
            binding.tvWeChat.setTextColor(Color.parseColor("#656565"));

            binding.bindTitle.setText("绑定");
        }
    }

    /**
     * Requests the profile and reports the outcome only through the two LiveData fields; every
     * failure path posts null to both, which displays the cached phone and the unbound WeChat
     * state.
     */
    private void fetchUserInfo(Context context) {

        String version = DensityUtils.getAppVersion();

        Http.newJsonBuilder().url("/login/um/userInfo")
                .addParam("deviceUUID", UserPrefs.getDeviceUuid(this))
                .addStringParam("userAuth", UserPrefs.getUserAuth(this))
                .addStringParam("osVersion", DensityUtils.getOsVersion())
                .addStringParam("appVersion", version)
                .build()
                .execute(new RawJSONObjectCallback() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.showShortToast(context,"获取用户信息失败");
                        phoneLive.postValue(null);
                        unionIdLive.postValue(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            // An rs of 1 marks success; a missing rs or a missing string field
                            // makes getString throw JSONException, which lands in the catch and
                            // then reaches the null posts below.
                            if (response.getInt("rs") == 1) {
                                JSONObject resultMessage = response.optJSONObject("resultMessage");
                                if (resultMessage != null) {
                                    wechatNickname = resultMessage.getString("wechatNickname");
                                    phoneLive.postValue(resultMessage.getString("mobile"));
                                    unionIdLive.postValue(resultMessage.getString("unionId"));
                                    // Skips the fallback null posts that follow; those are reached
                                    // only on error, a non-success rs or a missing resultMessage.
                                    return;
                                }
                            }
                        } catch (JSONException ex) {
                            ex.printStackTrace();
                        }
                        phoneLive.postValue(null);
                        unionIdLive.postValue(null);
                    }
                });
    }

    /**
     * 设置一些通用的监听，包括Toggle的监听
     */
    private void setListeners() {
        userId = UserPrefs.getUserIdInt(this);
        binding.outBtn.setOnClickListener(this);
        binding.rlRemind.setOnClickListener(this);
        binding.rlGrade.setOnClickListener(this);
        binding.userSafe.setOnClickListener(this);
        binding.trafficPickView.setOnSelectListener(this);
        binding.rlClear.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
        binding.servicePolicy.setOnClickListener(this);

        //监听开启 流量提醒的开关
        binding.svGprsTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPrefs.setGprsTipEnabled(AccountSettingActivity.this, isChecked);
            }
        });

        binding.sbCourseTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checked state maps to flag 1 and unchecked to 0; applySwitch maps it back
                // with switchFlag == 1.
                updateSwitch("COURSE", isChecked ? 1 : 0);
            }
        });

        binding.sbMessageTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitch("MESSAGE", isChecked ? 1 : 0);
            }
        });

        binding.sbTabVoice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserPrefs.setTabVoiceEnabled(AccountSettingActivity.this,isChecked);
            }
        });

        binding.sbPostMessageTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitch("REPLY_POST", isChecked ? 1 : 0);
            }
        });

        binding.sbSystemMessageTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitch("SYSTEM_NOTICE", isChecked ? 1 : 0);
            }
        });

        binding.sbPostPraiseMessageTip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                updateSwitch("LIKE_POST", isChecked ? 1 : 0);
            }
        });

        binding.bindWeChat.setOnClickListener(this::onWeChatBindClick);
        binding.bindWePhone.setOnClickListener(this::onPhoneBindClick);
    }

    /**
     * Posting through runOnUiThread lets this be called from any thread, including network
     * callbacks.
     */
    private void showFailToast() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShortToast(AccountSettingActivity.this,
                        getString(R.string.usercenter_setting_fialse));
            }
        });
    }
     /**
      * Sends one push type and its flag for the current user and IM id; the local preference
      * changes only inside the success branch, so a failed request leaves the stored value as it
      * was and the switch shows that stored value the next time the screen is created.
      */
     private void updateSwitch(final String type, final int switchFlag) {
        String appVersion = DensityUtils.getAppVersion();
        Http.newJsonBuilder().url(ApiUrls.pushSwitchUrl)
                .addStringParam("channelCode", "CS_APP_ANDROID")
                .addIntParam("userId", userId)
                .addIntParam("im_user_id", SimpleImManager.getInstance().getMyImId())
                .addStringParam("pushType", type)
                .addIntParam("switchFlag", switchFlag)
                .addStringParam("osVersion", DensityUtils.getOsVersion())
                .addStringParam("appVersion", appVersion)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        showFailToast();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            if (response.getInt("rs") == 1) {
                                // Only an rs of 1 persists the change; any other rs shows the
                                // failure toast, while a JSONException just prints the stack
                                // trace.
                                applySwitch(type, switchFlag);
                            } else {
                                showFailToast();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The case labels must match the type strings passed by the switch listeners; an unknown type
     * matches no case and changes nothing.
     */
    private void applySwitch(String type, int switchFlag) {

        switch (type) {
            case "COURSE":
                UserPrefs.setCourseTipEnabled(this, switchFlag == 1);
                break;
            case "MESSAGE":
                UserPrefs.setMessageTipEnabled(this, switchFlag == 1);
                break;
            case "SYSTEM_NOTICE":
                UserPrefs.setSystemNoticeTipEnabled(this, switchFlag == 1);
                break;
            case "REPLY_POST":
                UserPrefs.setReplyPostTipEnabled(this, switchFlag == 1);
                break;
            case "LIKE_POST":
                UserPrefs.setLikePostTipEnabled(this, switchFlag == 1);
                break;
        }

    }


    /**
     * Maps the picker index to a reminder interval in milliseconds: 1 gives 300000 (5 minutes), 3
     * gives 1200000 (20 minutes), up to 6 giving 3000000 (50 minutes); index 0 clears the interval
     * and any other index is ignored.
     */
    public void onTimeSelected(int time) {
        switch (time) {
            case 0:
                UserPrefs.clearReminderInterval(this);
                break;
            case 1:
                UserPrefs.setReminderInterval(this, 300000L);
                break;
            case 2:
                UserPrefs.setReminderInterval(this, 600000L);
                break;
            case 3:
                UserPrefs.setReminderInterval(this, 1200000L);
                break;
            case 4:
                UserPrefs.setReminderInterval(this, 1800000L);
                break;
            case 5:
                UserPrefs.setReminderInterval(this, 2400000L);
                break;
            case 6:
                UserPrefs.setReminderInterval(this, 3000000L);
                break;
            default:
                break;
        }
    }

    public void showCache(final String cacheSize) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * 设置点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatches on view id, so each view registered in setListeners only has an effect if its
        // id appears here.
        switch (v.getId()) {
            case R.id.activity_setting_rl_clear://清除缓存
                // Clears the internal, external and files caches, then recomputes the size; if
                // computing it throws, the previous size text stays on screen.
                CacheUtils.clearInternalCache(this);
                CacheUtils.clearExternalCache(this);
                CacheUtils.clearFilesCache(this);
                try {
                    String value = CacheUtils.getCacheSize(this);
                    binding.tvCacheSize.setText(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.activity_setting_rl_grade://给我们评分
                DensityUtils.openAppMarket(getBaseContext());
                break;
            case R.id.activity_stetting_out_btn://退出登陆
                // The tracking event is reported before logout so it still goes out while the
                // session data is present.
                BuryingPointReporter.reportBuryingPoint(new BuryingPointParam("meSetting", "settingPage", "logOut", "我的-设置"));
                UserPrefs.logout(getApplicationContext());
                break;
            case R.id.activity_setting_user_safe://用户安全中心
                // Passes along the version data from readUpdateBundle, which may be null.
                startActivity(AccountSafeActivity.newIntent(this, versionUrl, versionName));
                break;
            case R.id.activity_setting_privacy_policy:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, "https://sfs-public.agreement-host.example/user_center/common_protocal/privacy_skt.html","隐私政策"));
                break;
            case R.id.activity_setting_service_policy:
                startActivity(ZenvetiaWebActivity.createIntentWithTitle(this, "https://sfs-public.agreement-host.example/user_center/common_protocal/serviceAgreement.html","服务协议"));
                break;
        }
    }

    @Override
    public void bindBackButton() {
        // Replaces the base back button behaviour with simply closing this screen.
        View btnBack = customActionBar.findViewById(R.id.actionbarButtonBack);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Returns the Kotlin Unit type so it can serve as the dialog's success callback; refetching
     * the profile makes the union id empty and flips the label to unbound.
     */
    private Unit onUnbindSuccess() {
        ToastUtils2.showShortToast(this,"解绑成功");
        fetchUserInfo(this);
        return null;
    }

    private void onWeChatBindClick(View view) {
        if(!UserPrefs.isLoggedIn(this)){
            LoginPrompt.showLoginDialog(AccountSettingActivity.this);
            return;
        }
        // Before the first profile fetch completes the value is null, so a click then takes the
        // binding path.
        if (unionIdLive.getValue() != null && !unionIdLive.getValue().isEmpty()) {
            UnbindWeChatDialog unbind = new UnbindWeChatDialog(
                    this::onUnbindSuccess
            );
            unbind.show(getSupportFragmentManager(), "UnbindWeChatDialog");
        } else {
            // Set before starting the login so the WxLoginEvent that follows is accepted by
            // wxLoginEventBus.
            waitingBind = true;
            WeChatLoginHelper.loginWithWeChat(this,false,"您需要先安装微信客户端");
        }
    }

    private void onPhoneBindClick(View view) {
        if(!UserPrefs.isLoggedIn(this)){
            LoginPrompt.showLoginDialog(AccountSettingActivity.this);
            return;
        }
        //通过本地广播跳转到Flutter手机校验页面
        Intent intent = new Intent("JumpToFlutter");
        // The extras name the target page and pass the user id, source page, phone and nation code
        // for the verification page.
        intent.putExtra("pagePath", "/CheckPhonePage");
        intent.putExtra("userId",UserPrefs.getUserId(this));
        intent.putExtra("fromPage","SDSettingPage");
        intent.putExtra("phone", UserPrefs.getPhone(this));
        intent.putExtra("nationCode", UserPrefs.getNationCode(this));
        // Delivered only to receivers registered with LocalBroadcastManager for the
        // "JumpToFlutter" action within this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WxLoginEvent e) {
        // A result arriving after the screen started finishing is dropped without touching
        // waitingBind.
        if (isFinishing() || isDestroyed()) { return; }
        if (!waitingBind) { return; }
        // Cleared before the null check, so even a null event ends the waiting state and a later
        // event needs a new click.
        waitingBind = false;
        if (e == null) { return; }
        UserPrefs.saveWechatCode(this, e.getCode());
        bindWeChat(e.getCode(), this);
    }

    /**
     * Sends the WeChat code as a raw JSON body along with the device UUID and auth; on success the
     * profile refetch updates both the stored union id and the label.
     */
    public void bindWeChat(String code, Context context) {
        JSONObject json = new JSONObject();
        try {
            json.put("wechatCode", code);
        } catch (Exception e) {
        }
        Http.newJsonBuilder().url("login/userManage/bindWechat")
                .addStringParam("deviceUUID", String.valueOf(UserPrefs.getDeviceUuid(AccountSettingActivity.this)))
                .addStringParam("userAuth", UserPrefs.getUserAuth(AccountSettingActivity.this))
                .putRawData(json.toString())
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils2.showShortToast(context,"绑定失败");
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                            // optInt yields 0 when rs is missing, so such a response counts as a
                            // failure.
                            if (response.optInt("rs") == 1) {
                                fetchUserInfo(context);
                                ToastUtils2.showShortToast(context, "绑定成功");
                            } else {
                                ToastUtils2.showShortToast(context, "绑定失败");
                            }
                    }
                });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the touch is intercepted, returning false here keeps the event from reaching any
        // child view.
        if (shouldInterceptTouch(ev)) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 选择器显示时，拦截选择器以外区域的按下事件
     */
    private boolean shouldInterceptTouch(MotionEvent ev) {
        if (binding.trafficPickView == null || !pickerVisible || ev == null) {
            return false;
        }
        // Only ACTION_DOWN is tested, with strict bounds: for a picker at screen left 100 and
        // width 300, a press at x 250 passes through, while x 100 or x 400 counts as outside and
        // is blocked.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            float downX = ev.getRawX();
            float downY = ev.getRawY();

            int[] outLocation = new int[2];
            binding.trafficPickView.getLocationOnScreen(outLocation);
            int left = outLocation[0];
            if (downX > left && downX < (left + binding.trafficPickView.getWidth())) {
                int top = outLocation[1];
                if (downY > top && downY < (top + binding.trafficPickView.getHeight())) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public void onSelect(int index) {
        // The picker's selected index is handled as a reminder interval choice.
        onTimeSelected(index);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume lets changes made on other screens, such as the phone
        // verification page, appear when the user returns.
        fetchUserInfo(this);
        showCache(UserPrefs.getCacheSize(this));
        // Sets up a transparent status bar with dark icons that still fits the system windows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .transparentStatusBar().init();
        try {
            // Recomputes the size from the cache directories each time the screen resumes; a
            // failure leaves the previous text in place.
            String size = CacheUtils.getCacheSize(this);
            binding.tvCacheSize.setText(size);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
