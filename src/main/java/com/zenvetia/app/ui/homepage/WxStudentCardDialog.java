/*
 * Shows a centred student-card dialog built from the current user's profile. onCreate sets the
 * layout, binds the views, sets up the window and then fills the card. The card shows the avatar,
 * an identity badge, a display name and an order line made from the user id. The WeChat area
 * records a statistics action and opens WeChat through WechatMiniProgramHelper, while the close
 * icon cancels the dialog.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.app.R;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.core.utils.WechatMiniProgramHelper;

public class WxStudentCardDialog extends Dialog {

    /**
     * These fields stay null until ButterKnife.bind runs in onCreate, so populateCard must run
     * after it.
     */
    SimpleDraweeView ivAvatar;
    ImageView ivIdentity;
    TextView tvUserName;
    TextView tvOrder;
    LinearLayout llWx;
    ImageView ivClose;

    private Context context;

    public WxStudentCardDialog(@NonNull Context context) {
        this(context, R.style.commonDialogTheme);
    }

    public WxStudentCardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Centres the window at content size and ignores outside touches. A missing window skips all
     * of this.
     */
    private void setupWindow() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                cancel();
                break;
            // Unlike the close case, this branch does not cancel the dialog, so it stays open
            // after WeChat is launched.
            case R.id.ll_wx:
                StatisticsUtils.recordAction(context, "click_getinwechat", "studentcardpage", UserUtils.getUserId(context));
                WechatMiniProgramHelper.INSTANCE.openWechat(context);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_wx_student);
        ButterKnife.bind(this);
        setupWindow();
        populateCard();
    }

    private void populateCard() {
        String userId = UserUtils.getUserId(context);
        ivAvatar.setImageURI(UserUtils.getUserAvatarUrl(userId));
        // The teacher check runs first, so a user who is both teacher and VIP gets the teacher
        // badge. The badge is hidden for everyone else.
        if (UserUtils.isTeacher(context)) {
            ivIdentity.setVisibility(View.VISIBLE);
            ivIdentity.setImageResource(R.drawable.teacher);
        } else if (UserUtils.isVip(context)) {
            ivIdentity.setVisibility(View.VISIBLE);
            ivIdentity.setImageResource(R.drawable.zenvetia_vip);
        } else {
            ivIdentity.setVisibility(View.GONE);
        }
        String nickName = UserUtils.getNickName(context);
        String realName = UserUtils.getRealName(context);
        // The nickname is shown when it is non-empty; otherwise the real name is shown, even if
        // that is empty too.
        tvUserName.setText(TextUtils.isEmpty(nickName) ? realName : nickName);
        // The user id is placed into the student_card_user_order format string.
        tvOrder.setText(context.getString(R.string.student_card_user_order, userId));
    }
}
