/*
 * Shows an expiry notice in a dialog with two clickable views. onCreate inflates the binding first
 * and then runs initViews, which needs the binding to set the text and listeners. Clicking the
 * view with the confirm id logs an event and closes the dialog. Clicking the view with the cancel
 * id logs an event, builds a link with encrypted parameters, opens it in a web screen, and then
 * closes.
 */
package courseware;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.course.databinding.ActivityOutOfDateDialogBinding;

import java.util.Random;

import app.resources.ViewIds;
import router.Router;
import security.AesUtil;

public class ExpiredDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    private String content;
    private String sourceTag;
    /**
     * Set from the constructor's isVipVisible argument. When it is true, the cancel view is
     * removed from the layout.
     */
    private boolean hideCancel;
    private ActivityOutOfDateDialogBinding binding;

    public ExpiredDialog2(Context context, int themeResId, String content, String sourceTag, boolean isVipVisible) {
        super(context, themeResId);
        this.context = context;
        this.content = content;
        this.sourceTag = sourceTag;
        this.hideCancel = isVipVisible;
    }

    private void initViews() {
        binding.dialogQuestionDetailTvContent.setText(content);
        binding.dialogQuestionDetailTvConfirm.setOnClickListener(this);
        binding.dialogQuestionDetailTvCancle.setOnClickListener(this);
        // A GONE view cannot be clicked. When it is hidden, only the confirm branch of onClick can
        // run.
        if (hideCancel) {
            binding.dialogQuestionDetailTvCancle.setVisibility(View.GONE);
        } else {
            binding.dialogQuestionDetailTvCancle.setVisibility(View.VISIBLE);
        }
    }

    //结束弹窗
    private void dismissDialog() {
        // cancel() dismisses the dialog and also notifies any cancel listener that has been set.
        ExpiredDialog2.this.cancel();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.dialog_question_detail_tv_confirm) {

            AnalyticsSender.logAction(context, "click_cancle", "expire_popup_sd");
            dismissDialog();
        } else if (id == ViewIds.dialog_question_detail_tv_cancle) {
            AnalyticsSender.logAction(context, "go_goodcourse", "expire_popup_sd");
            // The user id, source tag, timestamp and random value are each encrypted separately
            // with the same key bytes.
            try {
                String userId = UserPrefs.getCurrentUserId(context);
                byte[] securityKey = AesUtil.secondaryKeyBytes;
                String source = sourceTag;
                userId = AesUtil.encrypt(userId, securityKey);
                source = AesUtil.encrypt(source, securityKey);
                // The timestamp is in whole seconds. For example, 12,345,678 ms becomes "12345"
                // before encryption.
                String time = System.currentTimeMillis() / 1000 + "";
                time = AesUtil.encrypt(time, securityKey);
                String r = new Random().nextLong() + "";
                r = AesUtil.encrypt(r, securityKey);
                // The link is laid out as the token base URL, then the user id, source and time
                // joined by commas, then "&r=" and the encrypted random value.
                String tokenParams = NetEnv.getGemTokenUrl() + userId + "," + source + "," + time + "&r=" + r;
                // dontAppend is set to true, and the screen title is passed as a fixed string.
                Router.getInstance().build("/app/ZenvetiaWebActivity").withString("url", tokenParams).withBoolean("dontAppend", true).withString("title", "精品课").navigation();
                dismissDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setContentView and initViews. Both read it, and it stays
        // null until this line runs.
        binding = ActivityOutOfDateDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
    }
}
