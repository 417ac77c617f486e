/*
 * Collects free-text feedback and posts it with the user's id, nickname, and the device
 * manufacturer and model. The send text in the action bar trims the input and refuses empty text
 * or text with characters outside the accepted XML character ranges. It then hides the keyboard
 * and submits, and on rs equal to 1 the input layout is swapped for a thank-you layout. A counter
 * under the input shows how many of 500 characters remain.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityFeedBackBinding;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;

import app.net.callback.RawJSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity{
    private ActivityFeedBackBinding binding;
    /**
     * Holds the trimmed text captured on send; submitFeedBack posts this value.
     */
    private String content;
    private TextView titleView;
    private TextView saveView;
    private InputMethodManager inputMethodManager;

    private void initViews(){
        titleView = (TextView) customActionBar
                .findViewById(R.id.actionbarTitle);
        titleView.setText(getString(R.string.mine_feed_back));
        saveView = (TextView)customActionBar.findViewById(R.id.headerRightText);
        saveView.setText((getString(R.string.usercenter_send)));
        saveView.setVisibility(View.VISIBLE);

        binding.feedBackInput.setFocusableInTouchMode(true);
        binding.feedBackInput.setFocusable(true);
        binding.feedBackInput.requestFocus();
        // The manager is kept in a field because the send handler later uses it to hide the
        // keyboard.
        inputMethodManager = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested first so that the
        // keyboard opens for this input.
        inputMethodManager.showSoftInput(binding.feedBackInput, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * deviceType joins the manufacturer and the model with one space, so manufacturer "X" and
     * model "Y" are sent as "X Y".
     */
    private void submitFeedBack(){
        Http.newJsonBuilder()
                .url(ApiUrls.URL_SAVE_USER_FEED_BACK)
                .putParams("userId", UserPrefs.getCurrentUserId(this))
                .putParams("userNickname",UserPrefs.getNickName(this))
                .withContext(this)
                .putParams("content",content)
                .putParams("deviceType", Build.MANUFACTURER + " "+ Build.MODEL)
                .build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int i) {
                // On a request failure only a toast is shown; the input stays in place so it can
                // be sent again.
                ToastUtils2.showShortToast(FeedBackActivity.this, getString(R.string.feed_back_submit_fail));
            }

            @Override
            public void onResponse(JSONObject response, int i) {
                // A null body is ignored without any message.
                if(response==null){
                    return;
                }
                try {
                    int rs = response.getInt("rs");
                    if(rs==1){//提交成功
                        showSuccessView();
                    }else{//提交失败
                        // Any rs other than 1 leaves the form visible and shows a failure toast.
                        ToastUtils2.showShortToastById(FeedBackActivity.this,R.string.usercenter_submit_faile);
                    }
                }catch (JSONException e){
                    // A missing or non-integer rs is only logged.
                    e.printStackTrace();
                }

            }
        });
    }

    private void showSuccessView(){
        binding.feedBackLayout.setVisibility(View.GONE);
        binding.successLayout.setVisibility(View.VISIBLE);
        titleView.setText(getString(R.string.feed_back_thanks));
        // The send text is emptied rather than the view hidden, and its click listener stays
        // attached.
        saveView.setText("");
    }

    private void setListeners(){
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming comes first, so input made only of whitespace counts as empty and gets
                // the no-content toast.
                content = binding.feedBackInput.getText().toString().trim();
                if(!TextUtils.isEmpty(content)){
                    // The emoji check returns before the keyboard is hidden, so the user can keep
                    // editing the text.
                    if(hasEmoji(content)){
                        ToastUtils2.showShortToastById(FeedBackActivity.this, R.string.usercenter_input_not_allow_emoji);
                        return;
                    }
                    inputMethodManager.hideSoftInputFromWindow(binding.feedBackInput.getWindowToken(),0);
                    submitFeedBack();
                }else{
                    ToastUtils2.showShortToast(FeedBackActivity.this,getString(R.string.feed_back_non_content));
                }
            }
        });

        binding.feedBackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Remaining equals 500 minus the current length, floored at 0. For example, 120
                // characters shows 380 and 510 shows 0. Length counts UTF-16 units, so a character
                // stored as a surrogate pair uses two.
                if(charSequence.length()<=500){
                    binding.limitLengthText.setText(getString(R.string.feed_back_limit_length,500-charSequence.length()));
                }else{
                    binding.limitLengthText.setText(getString(R.string.feed_back_limit_length,0));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 判断是否包含emoji表情
     * @param source 判断的字符串
     * @return true: 存在; false: 不存在
     */
    public static boolean hasEmoji(String source) {
        // Scans the string one UTF-16 unit at a time and returns true at the first unit
        // isValidXmlChar rejects. Characters beyond the basic plane are stored as surrogate units
        // in 0xD800–0xDFFF, a range none of the tests accept, so any such character is reported.
        // Control units such as 0x1F, and the units 0xFFFE and 0xFFFF, are reported too.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidXmlChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isValidXmlChar(char codePoint){
        if (codePoint == 0x0
                || codePoint == 0x9
                || codePoint == 0xA
                || codePoint == 0xD
                || ((codePoint >= 0x20) && codePoint <= 0xD7FF)
                || ((codePoint >= 0xE000) && codePoint <= 0xFFFD)
                || ((codePoint >= 0x10000) && codePoint <= 0x10FFFF)
                ) {
            return true;
        }
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before setContentView and before initViews and setListeners, all
        // of which use it; setListeners also needs the saveView that initViews assigns.
        binding = ActivityFeedBackBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initViews();
        setListeners();
    }
}
