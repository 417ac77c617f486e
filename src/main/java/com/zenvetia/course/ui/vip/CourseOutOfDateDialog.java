/*
 * Shows a dialog with a message and two buttons and acts on the user's choice. onCreate inflates
 * the layout, binds the three text views with Butter Knife, then fills in the message and click
 * handlers, so the fields stay null until onCreate has run. Tapping the confirm view records an
 * event and closes the dialog. Tapping the cancel view records a different event, builds a URL
 * from encrypted values, opens it in a web page through ARouter and then closes. The hideCancel
 * flag removes that second view entirely.
 */
package com.zenvetia.course.ui.vip;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.security.SecurityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.course.R;

import java.util.Random;

public class CourseOutOfDateDialog extends Dialog implements View.OnClickListener {
    /**
     * Kept for statistics events and for reading the user id.
     */
    private Context context;
    TextView dialogQuestionDetailTvContent;
    TextView dialogQuestionDetailTvConfirm;
    TextView dialogQuestionDetailTvCancle;
    private String content;
    private String sourceId;
    private boolean hideCancel;

    public CourseOutOfDateDialog(Context context, int theme, String content, String sourceId, boolean hideCancel) {
        super(context, theme);
        this.context = context;
        this.content = content;
        this.sourceId = sourceId;
        this.hideCancel = hideCancel;
    }

    private void findViewById() {
        ButterKnife.bind(this);
    }

    private void setViews() {
        dialogQuestionDetailTvContent.setText(content);
        dialogQuestionDetailTvConfirm.setOnClickListener(this);
        dialogQuestionDetailTvCancle.setOnClickListener(this);
        // With hideCancel true the cancel view is GONE, so the only button left is the confirm
        // view, which just closes the dialog.
        if (hideCancel) {
            dialogQuestionDetailTvCancle.setVisibility(View.GONE);
        } else {
            dialogQuestionDetailTvCancle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.dialog_question_detail_tv_confirm) {
            StatisticsUtils.trackEvent(context, "click_cancle", "expire_popup_sd");
            dismissDialog();

        } else if (i == R.id.dialog_question_detail_tv_cancle) {
            StatisticsUtils.trackEvent(context, "go_goodcourse", "expire_popup_sd");
            String url = null;
            try {
                // The user id, the source id, the current time in whole seconds and a random long
                // are each passed through SecurityUtils.encrypt with the same key. For example,
                // 12345 ms becomes the plain value "12" before encryption.
                String userId = SecurityUtils.encrypt(UserUtils.getUserId(context), SecurityUtils.ENCRYPT_KEY);
                String sourceId = SecurityUtils.encrypt(this.sourceId, SecurityUtils.ENCRYPT_KEY);
                String expiredTime = SecurityUtils.encrypt(Long.toString(System.currentTimeMillis() / 1000), SecurityUtils.ENCRYPT_KEY);
                String r = SecurityUtils.encrypt(Long.toString(new Random().nextLong()), SecurityUtils.ENCRYPT_KEY);
                // The three encrypted values are joined by commas after the base URL, and the
                // random value is appended as an r parameter, giving base + "A,B,C&r=D".
                url = NetEnv.getGemTokenUrl() + userId + "," + sourceId + "," + expiredTime + "&r=" + r;
                // dontAppend is sent as true together with the prebuilt URL, and the page title is
                // a fixed string.
                ARouter.getInstance()
                        .build("/app/ZenvetiaWebActivity")
                        .withString("url", url)
                        .withBoolean("dontAppend", true)
                        .withString("title", "精品课")
                        .navigation();
                dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, because Butter Knife looks the views up in
        // the dialog's content.
        setContentView(R.layout.activity_out_of_date_dialog);
        findViewById();
        setViews();
    }


    private void dismissDialog() {
        // Uses cancel rather than dismiss, so any cancel listener registered on this dialog also
        // fires as it closes.
        this.cancel();
    }

}
