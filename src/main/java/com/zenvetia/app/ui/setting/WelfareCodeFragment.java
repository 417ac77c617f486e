/*
 * Lets the user type a welfare code and redeem it. The button is enabled only while the field has
 * text, and a click logs the action and accepts only a code of exactly six digits. A valid code is
 * posted to addWelfareRecord. On success the host MyWelfareActivity switches to its list fragment;
 * otherwise a toast shows the server message or a generic failure text. Validation stores the code
 * in welfareCode, which submitWelfareCode then sends, so validation must run first.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.FragmentWelfareCodeBinding;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import http.Http;
import app.net.callback.RawJSONObjectCallback;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareCodeFragment extends Fragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Host activity, set in onAttach. It is used for logging, toasts, the user id and the switch
     * to the list fragment.
     */
    private MyWelfareActivity activity;
    private FragmentWelfareCodeBinding binding;
    /**
     * Filled by isWelfareCodeValid and read by submitWelfareCode.
     */
    private String welfareCode;

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 6224, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        // The platform Fragment's onAttach(Context) also calls the Activity overload when a host
        // activity exists, so the unchecked cast there runs as well. The host must therefore be a
        // MyWelfareActivity.
        if (context instanceof MyWelfareActivity) {
            activity = (MyWelfareActivity) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 6225, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.activity = (MyWelfareActivity) activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,container,savedInstanceState}, this, changeQuickRedirect, false, 6226, new Class[]{LayoutInflater.class,ViewGroup.class,Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Listeners are bound as soon as the view is inflated, so the button state follows the
        // field from the first keystroke.
        binding = FragmentWelfareCodeBinding.inflate(LayoutInflater.from(getActivity()),container,false);
        bindListeners();
        return binding.getRoot();
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.etInputCode.addTextChangedListener(this);
        binding.etInputCode.setOnFocusChangeListener(this);
        binding.btnReceive.setOnClickListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (PatchProxy.proxy(new Object[]{s,new Integer(start),new Integer(before),new Integer(count)}, this, changeQuickRedirect, false, 6228, new Class[]{CharSequence.class,Integer.TYPE,Integer.TYPE,Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only emptiness is checked here, and the format check waits for the click. Any text
        // enables the button, and clearing the field disables it again.
        if (s != null && s.length() > 0) {
            binding.btnReceive.setBackgroundResource(R.drawable.welfare_btn_bg_enable);
            binding.btnReceive.setEnabled(true);
            return;
        }
        binding.btnReceive.setBackgroundResource(R.drawable.welfare_btn_bg_unenable);
        binding.btnReceive.setEnabled(false);

    }

    /**
     * Required by TextWatcher; nothing needs to happen before a change.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{v,new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 6230, new Class[]{View.class,Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Logs only when the field gains focus, not when it loses it.
        if (hasFocus) UserActionLogger.logActionInternal(activity,"input_welfarecode","Welfarepage", UserPrefs.getCurrentUserId(activity));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        UserActionLogger.logActionInternal(activity,"click_recieve","Welfarepage", UserPrefs.getCurrentUserId(activity));
        // An invalid code never reaches the network; the user sees the error-tips string instead.
        if (isWelfareCodeValid()){
            submitWelfareCode();
        }else {
            ToastUtils2.showShortToast(activity, activity.getString(R.string.welfare_code_error_tips));
        }
    }

    private boolean isWelfareCodeValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6232, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Side effect: stores the raw, untrimmed field text for submitWelfareCode.
        welfareCode = binding.etInputCode.getText().toString();
        // matches() requires the whole string to be exactly six ASCII digits: '123456' passes,
        // while '12345' and '123456 ' fail.
        Pattern pattern = Pattern.compile("\\d{6}");
        Matcher matcher = pattern.matcher(welfareCode);
        return matcher.matches();

    }

    private void submitWelfareCode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6231, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The user id is sent as an int from UserPrefs.getUserId, unlike the string id used for
        // logging.
        Http.newJsonBuilder()
                .url("mobile_uc/welfare/addWelfareRecord")
                .addIntParam("userId", UserPrefs.getUserId(activity))
                .addParam("welfareCode", welfareCode)
                .build()
                .execute(new RawJSONObjectCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 6234, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        if (response == null) return;
                        try {
                            String rs = response.getString("rs");
                            // An rs of '1' counts as success; any other value shows the server's
                            // resultMessage.
                            if ("1".equals(rs)){
                                activity.showWelfareListFragment();
                            }else {
                                String resultMessage = response.getString("resultMessage");
                                ToastUtils2.showShortToast(activity,resultMessage);
                            }
                        } catch (JSONException e) {
                            // A malformed body, including a missing rs or resultMessage, shows the
                            // same 'request failed, please try again later' toast as a network
                            // error.
                            e.printStackTrace();
                            ToastUtils2.showShortToast(activity, "请求失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 6233, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        ToastUtils2.showShortToast(activity, "请求失败，请稍后重试");
                    }
                });
    }

    /**
     * Required by TextWatcher; all button logic lives in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

}
