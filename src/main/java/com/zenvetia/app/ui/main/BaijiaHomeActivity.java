/*
 * Takes two text inputs and a checkbox and enters a room through BaijiaRoomHelper.enterRoom. The
 * checkbox changes the hints so that the fields read as room id and token instead of invite code
 * and nickname, and its state is passed along as pointChecked. Submit requires both fields to be
 * non-empty, saves the second field as the nickname and then enters the room; otherwise it shows a
 * toast.
 */
package com.zenvetia.app.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvetia.app.R;
import com.zenvetia.core.BaijiaRoomHelper;
import com.zenvetia.core.utils.AccountUtils;

public class BaijiaHomeActivity extends Activity implements View.OnClickListener{

    private EditText inviteEdit;
    private EditText nameEdit;
    private CheckBox pointCheckBox;

    /**
     * Mirrors the checkbox state and is passed as the third argument to enterRoom.
     */
    private boolean pointChecked = false;

    private Button submitButton;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bai_jia_home_activity);

        initViews();
    }

    protected void initViews(){
        inviteEdit = (EditText) findViewById(R.id.baijia_home_edit);
        submitButton = (Button) findViewById(R.id.baijia_home_button);
        nameEdit = (EditText) findViewById(R.id.baijia_home_name);
        pointCheckBox = (CheckBox) findViewById(R.id.baijia_home_is_point);
        pointCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                // The listener already runs on the UI thread, so runOnUiThread runs this block
                // right away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pointChecked = isChecked;
                        // Checked shows the "房间id" and "token" hints; unchecked shows the
                        // invite-code and nickname hints. Only the hints change and the typed text
                        // stays.
                        if(isChecked){
                            SpannableString ss = new SpannableString("房间id");
                            SpannableString ss1 = new SpannableString("token");
                            inviteEdit.setHint(ss);
                            nameEdit.setHint(ss1);
                        }else{
                            SpannableString ss = new SpannableString("邀请码");
                            SpannableString ss1 = new SpannableString("昵称");
                            inviteEdit.setHint(ss);
                            nameEdit.setHint(ss1);
                        }
                    }
                });

            }
        });

        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v == submitButton){
            String id = inviteEdit.getText().toString();
            String inviteName = nameEdit.getText().toString();

            // The id is checked first, so with both fields empty only the invite-code message
            // appears. The input is not trimmed, so text made only of spaces passes.
            if(!TextUtils.isEmpty(id)){
                if(!TextUtils.isEmpty(inviteName)){
                    // The second field is saved as the nickname even when the checkbox is checked
                    // and the field holds a token.
                    AccountUtils.saveNickName(this, inviteName);
                    // The second argument is always true; the id and name are passed exactly as
                    // typed.
                    BaijiaRoomHelper.enterRoom(id, true, pointChecked, inviteName );
                }else{
                    showToast("姓名不能为空");
                }
            }else{
                showToast("邀请码不能为空");

            }
        }
    }

    /**
     * Posting through runOnUiThread lets this helper be called from any thread.
     */
    protected void showToast(final String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(BaijiaHomeActivity.this,message,Toast.LENGTH_SHORT).show();
            }
        });
    }
}
