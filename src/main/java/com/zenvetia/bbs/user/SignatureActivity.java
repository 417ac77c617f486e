/*
 * Edits the user's signature, up to 16 characters, and saves it. initViews loads the stored
 * signature, shows the keyboard and attaches a watcher that cuts longer text to 16 characters and
 * updates a remaining-count note. The save button in the custom action bar rejects empty text and
 * text with characters outside the allowed set. Otherwise saveSignature posts the value, and a
 * non-null JSON response stores it in UserPrefs, shows a toast and closes the activity. The back
 * button closes the activity without saving.
 */
package com.zenvetia.bbs.user;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class SignatureActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView saveButton;
    private TextView noteText;
    private EditText signatureInput;

    /**
     * Returns true at the first char that fails isAllowedChar, checked per UTF-16 unit. Emoji
     * above U+FFFF arrive as surrogate pairs in 0xD800 to 0xDFFF, outside every allowed range, so
     * they are rejected. So are control characters below 0x20 other than 0, tab, line feed and
     * carriage return, and 0xFFFE and 0xFFFF. An empty string gives false.
     */
    public static boolean containsEmoji(String source) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 12193, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isAllowedChar(codePoint)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isAllowedChar(char ch) {
        return ch == 0x0 || ch == 0x09 || ch == 0x0A || ch == 0x0D
                || ch >= 0x20 && ch <= 0xD7FF
                || ch >= 0xE000 && ch <= 0xFFFD
                || ch >= 0x10000 && ch <= 0x10FFFF;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12190, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        signatureInput = findViewById(ViewIds.et_signature);
        noteText = findViewById(ViewIds.activity_signature_tv_note);
        // The field takes focus before showSoftInput so the keyboard opens on it.
        signatureInput.setFocusableInTouchMode(true);
        signatureInput.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(signatureInput, InputMethodManager.SHOW_IMPLICIT);
        signatureInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 12194, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Setting the first 16 characters fires this watcher again with length 16, which
                // takes the else branch; the outer call then sets the note for zero remaining.
                // Pasting up to 20 characters keeps characters 0 to 15.
                if (editable.length() > 16) {
                    signatureInput.setText(editable.subSequence(0, 16));
                    noteText.setText("\u4f60\u8fd8\u53ef\u4ee5\u8f93\u51650\u4e2a\u5b57");
                } else {
                    // The note shows how many of the 16 characters remain; 10 typed gives 6.
                    noteText.setText("\u4f60\u8fd8\u53ef\u4ee5\u8f93\u5165" + (16 - editable.length()) + "\u4e2a\u5b57");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
        });
        String signature = UserPrefs.getSignature(this);
        // Setting the stored text also runs the watcher, so the note is right on open; the cursor
        // is then moved to the end.
        signatureInput.setText(signature);
        String inputText = signatureInput.getText().toString();
        signatureInput.setSelection(inputText.length());
    }

    private void saveSignature(final String signature) {
        if (PatchProxy.proxy(new Object[]{signature}, this, changeQuickRedirect, false, 12192, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        final SignatureActivity activity = this;
        // Only userId and signature carry values; the other profile fields are sent as null. The
        // request runs asynchronously, and its callbacks act on this activity.
        Http.newJsonBuilder().url("mobile_um/userManage/userInfoManage.action").putParams("userId", UserPrefs.getCurrentUserId(this)).putParams("nickName", null).putParams("sex", null).putParams("birthday", null).putParams("signature", signature).putParams("address", null).build().execute(new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 12197, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // On failure the stored signature is unchanged and the activity stays open, so the
                // user can try again.
                ToastUtils2.showShortToast((Context) activity, e.getMessage());
            }

            @Override
            public void onResponse(JSONObject json, int code) {
                // Any non-null JSON counts as success; its contents are not inspected before the
                // value is saved locally.
                if (PatchProxy.proxy(new Object[]{json, new Integer(code)}, this, changeQuickRedirect, false, 12198, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported || json == null) {
                    return;
                }
                UserPrefs.setSignature(SignatureActivity.this, signature);
                ToastUtils2.showShortToast(SignatureActivity.this, "\u4fdd\u5b58\u6210\u529f");
                SignatureActivity.this.finish();
            }
        });
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12191, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both buttons are looked up in customActionBar, so that bar must already hold the layout
        // from getActionbarLayoutId.
        ImageView backButton = customActionBar.findViewById(ViewIds.actionbarButtonBack);
        saveButton = customActionBar.findViewById(ViewIds.tv_save);
        saveButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12195, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                String signature = signatureInput.getText().toString();
                // Empty text is checked first, then disallowed characters, and only text passing
                // both is sent.
                if (TextUtils.isEmpty(signature)) {
                    ToastUtils2.showShortToast(SignatureActivity.this, "\u8f93\u5165\u4e2a\u6027\u7b7e\u540d\u624d\u53ef\u4ee5\u4fdd\u5b58\u54df~");
                    return;
                }
                if (containsEmoji(signature)) {
                    ToastUtils2.showShortToast(SignatureActivity.this, "\u8f93\u5165\u7684\u5185\u5bb9\u4e0d\u80fd\u5305\u542b\u8868\u60c5~");
                } else {
                    saveSignature(signature);
                }
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12196, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutIds.custom_action_bar_my_setting_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12189, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(LayoutIds.activity_signature);
        super.onCreate(savedInstanceState);
        // initViews runs after setContentView, so its findViewById calls find the views of the
        // signature layout.
        initViews();
    }
}
