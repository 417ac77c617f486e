/*
 * Lets a signed-in user change their password using three masked fields for the old password, the
 * new one and the new one repeated. Each field has a show/hide check box and a clear button that
 * is visible only while the field holds text. Tapping the save view copies the three texts into
 * fields and checks them in a fixed order. Only if every check passes are they posted, with the
 * stored phone number as the account. A reply with rs equal to 1 closes the screen, and any other
 * rs shows the server's own message.
 */
package com.zenvetia.app.ui.setting;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;

import app.net.callback.RawJSONObjectCallback;
import http.Http;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改密码
 */

public class ChangePassWordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The three inputs stay null until initViews runs, which is why the getters below check for
     * null.
     */
    private EditText etOldPassword, etNewPassword, etNewPasswordAgain;
    private TextView titleView;
    private TextView saveView;
    /**
     * These are snapshots of the inputs taken when save is tapped; changePassword sends these
     * values, not the live field text.
     */
    private String oldPassword;
    private String newPassword;
    private String repeatPassword;

    /**
     * Checked means the matching field shows plain text, and unchecked masks it.
     */
    private CheckBox cbOldPwdVisible;
    private CheckBox cbNewPwdVisible;
    private CheckBox cbConPwdVisible;

    /**
     * Each clear button is made visible by its field's watcher only while that field is non-empty.
     */
    private ImageButton btnOldPwdClear;
    private ImageButton btnNewPwdClear;
    private ImageButton btnConPwdClear;

    /**
     * Looks views up by id in the content view, so it must run after setContentView, and
     * setListeners must run after it because it attaches to these fields.
     */
    private void initViews() {
        etOldPassword = (EditText) findViewById(R.id.activity_change_old_password);
        etNewPassword = (EditText) findViewById(R.id.activity_change_new_password);
        etNewPasswordAgain = (EditText) findViewById(R.id.activity_change_new_password_again);
        cbOldPwdVisible = (CheckBox) findViewById(R.id.iv_old_pwd_visible);
        cbNewPwdVisible = (CheckBox) findViewById(R.id.iv_new_pwd_visible);
        cbConPwdVisible = (CheckBox) findViewById(R.id.iv_con_pwd_visible);
        btnOldPwdClear = (ImageButton) findViewById(R.id.ib_old_pwd_clear_text);
        btnNewPwdClear = (ImageButton) findViewById(R.id.ib_new_pwd_clear_text);
        btnConPwdClear = (ImageButton) findViewById(R.id.ib_con_pwd_clear_text);
    }


    /**
     * Sends the values captured in onClick with the stored phone number as loginAccount; the
     * outcome is handled only in the callback below.
     */
    private void changePassword() {
        Http.newJsonBuilder()
                .url("mobile_um/userManage/changePassWord.action")
                .putParams("loginAccount", UserPrefs.getPhoneNumber(this))
                .putParams("newPassword", newPassword)
                .putParams("repeatPassword", repeatPassword)
                .putParams("oldPassword", oldPassword)
                .build()
                .execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // On a request failure a generic failure toast is shown and the screen
                        // stays open, so the user can tap save again.
                        ToastUtils2.showShortToastById(ChangePassWordActivity.this, R.string.usercenter_modify_faile);
                    }

                    @Override
                    public void onResponse(JSONObject response, int i) {
                        // A null body is dropped with no message to the user.
                        if (response == null) {
                            return;
                        }
                        try {
                            int rs = response.getInt("rs");
                            // resultMessage is read before rs is tested, so a reply lacking it
                            // throws into the catch even when rs is 1, showing nothing and not
                            // closing.
                            String message = response.getString("resultMessage");
                            if (rs == 1) {//修改成功
                                ToastUtils2.showShortToastById(ChangePassWordActivity.this,R.string.usercenter_modify_sucess);
                                // Because the screen closes only on success, the typed values
                                // remain for another try after a failure.
                                finish();
                            } else {//修改失败
                                ToastUtils2.showShortToast(ChangePassWordActivity.this, message);
                            }
                        } catch (JSONException e) {
                            // A malformed reply is only logged, and the user sees no toast.
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void setListeners() {
        btnOldPwdClear.setOnClickListener(this);
        btnNewPwdClear.setOnClickListener(this);
        btnConPwdClear.setOnClickListener(this);
        etOldPassword.addTextChangedListener(oldPwdWatcher);
        etNewPassword.addTextChangedListener(newPwdWatcher);
        etNewPasswordAgain.addTextChangedListener(conPwdWatcher);

        cbOldPwdVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The cursor end is saved before the transformation is swapped and restored after,
                // so toggling visibility leaves the cursor where the user had it.
                int selectionEnd = etOldPassword.getSelectionEnd();
                if (isChecked) {
                    etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etOldPassword.setSelection(selectionEnd);
            }
        });

        cbNewPwdVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same save, swap and restore of the cursor as the old-password box, here for the
                // new password.
                int selectionEnd = etNewPassword.getSelectionEnd();
                if (isChecked) {
                    etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPassword.setSelection(selectionEnd);
            }
        });

        cbConPwdVisible.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same pattern again, for the repeated new password.
                int selectionEnd = etNewPasswordAgain.getSelectionEnd();
                if (isChecked) {
                    etNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                etNewPasswordAgain.setSelection(selectionEnd);
            }
        });
    }

    @Override
    public void bindBackButton() {
        // The back button and title come from the custom action bar, but the save view is looked
        // up in the activity's own layout; its taps go to onClick.
        View view = customActionBar.findViewById(R.id.actionbarButtonBack);
        titleView = (TextView) customActionBar.findViewById(R.id.tv_title);
        saveView = (TextView) findViewById(R.id.tv_save);
        saveView.setText(getString(R.string.channel_select_finished));
        saveView.setOnClickListener(this);
        titleView.setText(getString(R.string.sign_in_modify_pwd));
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Each getter returns the field's current text, or an empty string while the field is still
     * null, so callers never receive null.
     */
    public String getNewPasswordAgain(){
        if(etNewPasswordAgain!=null){
            return etNewPasswordAgain.getText().toString();
        }
        return "";
    }
    public String getNewPassword() {
        if(etNewPassword!=null){
            return etNewPassword.getText().toString();
        }
        return "";
    }

    public String getOldPassword() {
        if(etOldPassword!=null){
            return etOldPassword.getText().toString();
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_save :
                oldPassword = getOldPassword();
                newPassword = getNewPassword();
                repeatPassword = getNewPasswordAgain();
                // Checks run in order and stop at the first failure, so only one toast appears.
                // For example, old "abcdef" with new "abc12" passes both old-password checks,
                // fails the new-length check, and sends no request.
                boolean valido = true;
                // Lengths count UTF-16 characters as typed, with no trimming, so spaces count
                // toward the minimum of 6.
                if (oldPassword.length() == 0) {
                    valido = false;
                    ToastUtils2.showShortToastById(this, R.string.usercenter_psw_empty_tips);
                } else if (oldPassword.length() < 6) {
                    valido = false;
                    ToastUtils2.showShortToastById(this, R.string.usercenter_psw_not_less_t);
                } else if (newPassword.length() == 0) {
                    valido = false;
                    ToastUtils2.showShortToastById(this, R.string.usercenter_psw_not_empty);
                } else if (newPassword.length() < 6) {
                    valido = false;
                    ToastUtils2.showShortToastById(this, R.string.usercenter_new_psw_not_less_6);
                } else if (!newPassword.equals(repeatPassword)) {
                    valido = false;
                    ToastUtils2.showShortToastById(this, R.string.usercenter_input_diff);
                }
                if (valido) {
                    changePassword();
                }
            break;
            case R.id.ib_old_pwd_clear_text:
                // Clearing the text also fires the field's watcher, which hides the button too, so
                // the explicit hide that follows has the same effect.
                etOldPassword.getText().clear();
                btnOldPwdClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.ib_new_pwd_clear_text:
                etNewPassword.getText().clear();
                btnNewPwdClear.setVisibility(View.INVISIBLE);
                break;
            case R.id.ib_con_pwd_clear_text:
                etNewPasswordAgain.getText().clear();
                btnConPwdClear.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is in place before initViews looks up its views, and setListeners runs last
        // because it uses the views initViews assigned.
        setContentView(R.layout.activity_change_pass_word);
        super.onCreate(savedInstanceState);
        initViews();
        setListeners();
    }

    @Override
    public int getActionbarLayoutId() {
        return R.layout.custom_action_bar_my_setting_info;
    }

    /**
     * Only afterTextChanged does any work here: it shows the clear button for any non-empty text
     * and hides it once the field is empty.
     */
    TextWatcher oldPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getOldPassword().length() > 0) {
                btnOldPwdClear.setVisibility(View.VISIBLE);
            } else {
                btnOldPwdClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Same show/hide rule, applied to the new-password clear button.
     */
    TextWatcher newPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getNewPassword().length() > 0) {
                btnNewPwdClear.setVisibility(View.VISIBLE);
            } else {
                btnNewPwdClear.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Same show/hide rule, applied to the repeat-field clear button.
     */
    TextWatcher conPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (getNewPasswordAgain().length() > 0) {
                btnConPwdClear.setVisibility(View.VISIBLE);
            } else {
                btnConPwdClear.setVisibility(View.INVISIBLE);
            }

        }
    };
}
