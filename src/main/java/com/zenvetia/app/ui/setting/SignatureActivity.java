/*
 * Lets the user edit one short text value, either the personal signature (type 0) or the hobby
 * (any other type), capped at 16 characters and checked for emoji before it is sent. createIntent
 * packs the type into the "intentType" extra, and onCreate reads it back. initViews then picks the
 * title text, prefills the field from UserUtils and wires a live character counter. The save
 * button wired in bindBackButton validates the text and posts it to the user-info endpoint. When a
 * non-null JSON reply arrives, the value is written back through UserUtils and the screen closes.
 */
package com.zenvetia.app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.callback.JsonCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;

import okhttp3.Call;

import org.json.JSONObject;

public class SignatureActivity extends BaseActivity{

    private EditText editSignature;  //输入的消息
    /**
     * Any value other than 0 is treated as the hobby case, for the title, the prefilled value and
     * the save call alike.
     */
    private int type;   //intentType，0为个人签名，1为老师的爱好 ，默认为0
    private TextView saveView;
    private TextView titleView;
    private TextView noteView;

    /**
     * Also reused in the empty-input toast, so that message names whichever field is being edited.
     */
    private String hint;//签名 或者 爱好的文案

    /**
     * The type is the only extra; when it is absent, getIntExtra falls back to 0 and the screen
     * edits the signature.
     */
    public static Intent createIntent(Context context, int intentType) {
        Intent intent = new Intent();
        intent.setClass(context, SignatureActivity.class);
        intent.putExtra("intentType", intentType);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is set before super.onCreate; titleView is assigned only in bindBackButton,
        // and initViews below writes to it.
        setContentView(R.layout.activity_signature);
        super.onCreate(savedInstanceState);
        // Must run before initViews, which branches on type both for the title text and for the
        // stored value it prefills.
        readIntentType();
        initViews();
    }

    private void readIntentType() {
        type = getIntent().getIntExtra("intentType", 0);
    }

    private void initViews() {
        editSignature = (EditText) findViewById(R.id.et_signature);
        noteView = (TextView) findViewById(R.id.activity_signature_tv_note);
        // hint doubles as the bar title, e.g. type 1 picks R.string.teacher_hobby for both the
        // title and the later empty-input toast.
        hint = getString(type == 0 ? R.string.personal_signature : R.string.teacher_hobby);
        titleView.setText(hint);
        // Focus is requested and the soft keyboard asked for with SHOW_IMPLICIT so typing can
        // start at once; an implicit request may still be declined by the system.
        editSignature.setFocusableInTouchMode(true);
        editSignature.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editSignature, InputMethodManager.SHOW_IMPLICIT);
        editSignature.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over 16 characters is cut to its first 16. setText re-enters this watcher
                // with the cut text, which takes the path below and shows 0, and the zero count is
                // then written again here. For example, pasting 20 characters leaves 16 and shows
                // 0 remaining.
                if(s.length() > 16) {
                    editSignature.setText(s.subSequence(0,16));
                    noteView.setText("你还可以输入0个字");
                    return;
                }
                // Remaining count is 16 minus the current length, e.g. 10 characters typed shows
                // 6.
                noteView.setText("你还可以输入" + (16-s.length()) + "个字");
            }
        });
        // The watcher is attached before this setText, so prefilling fires it: the counter is
        // right from the start, and a stored value longer than 16 is cut.
        String original = type == 0 ? UserUtils.getSignature(this) : UserUtils.getHobby(this);
        editSignature.setText(original);
        // The cursor goes to the end of whatever the field now holds, which after truncation can
        // be shorter than the stored value.
        String temp = editSignature.getText().toString();
        editSignature.setSelection(temp.length());
    }

    @Override
    public void bindBackButton() {
        // The views come from customActionBar, and the save and back handlers are attached here
        // rather than in initViews.
        ImageView backView = (ImageView) customActionBar.findViewById(R.id.actionbarButtonBack);
        titleView = (TextView) customActionBar.findViewById(R.id.tv_title);
        saveView = (TextView) customActionBar.findViewById(R.id.tv_save);

        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String msg = editSignature.getText().toString();
                // Checks run in order: empty text first, then emoji. Only text that passes both is
                // sent, and the empty-text toast names the field through hint.
                if (TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(SignatureActivity.this, "输入" + hint + "才可以保存哟~");
                    return;
                }

                //is emoji
                if (containsEmoji(msg)) {
                    ToastUtils.showToast(SignatureActivity.this, "输入的内容不能包含表情~");
                    return;
                }

                if (type == 0) {    //保存签名
                    saveSignature(msg);
                } else {    //保存爱好
                    saveHobby(msg);
                }
            }
        });
        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Sends userId and the signature with explicit nulls for nickName, sex, birthday and address.
     * The signature is cached locally only after a reply arrives, so a failed request leaves the
     * stored value unchanged.
     */
    private void saveSignature(final String signature) {
        HttpRequestBuilder.postJson().url("mobile_um/userManage/userInfoManage.action")
                .addParam("userId", (Object) UserUtils.getUserId(this)).addParam("nickName", (Object) null)
                .addParam("sex", (Object) null).addParam("birthday", (Object) null)
                .addParam("signature", (Object) signature).addParam("address", (Object) null)
                .build().execute(new JsonCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Only the exception message is shown; the screen stays open so the save can be
                // tried again.
                ToastUtils.showToast((Context) SignatureActivity.this, e.getMessage());
            }

            public void handleResponse(JSONObject object, int id){
                // A null reply is ignored with no toast and no local update, and the screen stays
                // open. Any non-null object counts as success; its contents are not inspected.
                if (object == null)
                    return;

                UserUtils.setSignature(SignatureActivity.this, signature);
                ToastUtils.showToast(SignatureActivity.this, "保存成功");
                SignatureActivity.this.finish();
            }
        });
    }

    /**
     * Same flow as saveSignature, but the body holds only userId and hobby, and the result is
     * cached through UserUtils.setHobby.
     */
    private void saveHobby(final String hobby) {
        HttpRequestBuilder.postJson().url("mobile_um/userManage/userInfoManage.action")
                .addParam("userId", (Object) UserUtils.getUserId(this)).addParam("hobby", (Object) hobby)
                .build().execute(new JsonCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast((Context) SignatureActivity.this, e.getMessage());
            }

            public void handleResponse(JSONObject object, int id){
                if (object == null)
                    return;

                UserUtils.setHobby((Context) SignatureActivity.this, hobby);
                ToastUtils.showToast(SignatureActivity.this, "保存成功");
                SignatureActivity.this.finish();
            }
        });
    }

    @Override
    public int getActionbarLayoutId() {
        // Supplies the bar layout; bindBackButton looks up actionbarButtonBack, tv_title and
        // tv_save in customActionBar and uses them directly.
        return R.layout.custom_action_bar_my_setting_info;
    }

    /**
     * Checks each UTF-16 char on its own, so the text counts as emoji as soon as one char fails
     * isValidChar. A character outside the Basic Multilingual Plane, such as U+1F600, is held as
     * two surrogate chars in 0xD800–0xDFFF, and no accepted range covers them, so it is rejected.
     * An empty string returns false.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts 0x0, tab, line feed, carriage return, 0x20–0xD7FF and 0xE000–0xFFFD. Every other
     * control char, every surrogate, and 0xFFFE and 0xFFFF are rejected.
     */
    private static boolean isValidChar(char codePoint) {
        return (codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
