/*
 * Shows the step after a successful sign-up: a nickname fragment is placed in the frame container
 * at creation, with the action-bar back button hidden and a header text "以后设置" that skips straight
 * to IntentionInfoActivity. Both exits, gotoHome and gotoIntentionInfo, start the next screen and
 * finish this one, and the back key is ignored while the nickname fragment is in the container.
 */
package com.zenvetia.app.ui.launching;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.core.ui.base.BaseActivity;

public class SignUpSuccessActivity extends BaseActivity implements View.OnClickListener {
    private static final String logTag = "SignUpSuccessActivity";
    private TextView rightTextView;
    private TextView titleView;
    private FragmentManager fragmentManager;
    private NicknameFragment nicknameFragment;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_sign_up_success);
        super.onCreate(savedInstanceState);
        initViews();
        showNicknameFragment();
    }

    private void initViews() {
        containerId = R.id.frameLayout_signUp_success;
        titleView = (TextView) customActionBar.findViewById(R.id.actionbarTitle);
        customActionBar.findViewById(R.id.actionbarButtonBack).setVisibility(View.GONE);
        rightTextView = (TextView) customActionBar.findViewById(R.id.headerRightText);

        titleView.setText("昵称设置");
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("以后设置");

        rightTextView.setOnClickListener(this);

        fragmentManager = getSupportFragmentManager();
        // Created once here and placed by showNicknameFragment.
        nicknameFragment = NicknameFragment.newInstance();
    }

    private void showNicknameFragment() {
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost of it not being kept if the activity is recreated.
        fragmentManager.beginTransaction().replace(containerId, nicknameFragment)
                .commitAllowingStateLoss();
    }

    /** After the region step (SelectFragment): sign-up is done, the home screen follows. */
    public void gotoHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    public void gotoIntentionInfo(){
        startActivity(new Intent(this,IntentionInfoActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headerRightText:
                gotoIntentionInfo();
                break;

            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // back is disabled while the nickname step is shown
        if (fragmentManager.findFragmentById(containerId) instanceof NicknameFragment)
            return;
        // Any other fragment in the container falls through to the default back handling.
        super.onBackPressed();
    }

}
