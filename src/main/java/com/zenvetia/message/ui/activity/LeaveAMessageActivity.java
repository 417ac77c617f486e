/*
 * Shows a form where the user writes a message to a teacher on duty, posts it with the teacher's
 * details plus app and device data, and then swaps to a done view. A text watcher enables the
 * submit button and keeps the character counter current. A layout listener compares the window's
 * visible bottom with the first one it measured to detect the soft keyboard, then shrinks or
 * restores the edit frame so the button stays visible. The button's text doubles as its mode: the
 * submit text sends and the close text leaves. The teacher entity must be filled before a submit,
 * since goToSubmit reads it without a null check.
 */
package com.zenvetia.message.ui.activity;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.greendao.entity.TeachersOnDutyEntity;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;
import com.zenvetia.message.R;
import com.tencent.stat.StatService;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/message/LeaveAMessageActivity")
public class LeaveAMessageActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.leave_msg_et)EditText mEtLeaveMsg;
    @BindView(R.id.edit_layout)LinearLayout editLayout;
    @BindView(R.id.edited_layout)LinearLayout editedLayout;
    @BindView(R.id.leave_msg_btn) Button mBtnLeaveMsg;
    @BindView(R.id.m_scrollView) ScrollView mScrollView;
    @BindView(R.id.head_image) ImageView headImage;
    @BindView(R.id.ed_frameLayout) FrameLayout edFrameLayout;
    @BindView(R.id.left_words) TextView leftWords;


    private LeaveAMessageActivity mActivity;
    /**
     * Button labels; onClick compares the button's current text with these to decide whether to
     * send or to close.
     */
    private String submitText = "提交";
    private String closeText = "关闭";

    //判断键盘高度用
    private int mOldH = -1;
    /**
     * Keyboard heights from the previous and the current layout pass; -1 means not yet measured.
     */
    private int mNowH = -1;
    /**
     * Copy of the edit frame's layout params taken before its first shrink; it is null until the
     * keyboard first forces a shrink, and it is then the base for every later height so shrinks
     * don't compound.
     */
    private ViewGroup.LayoutParams mSrcParams;
    /**
     * Visible window bottom from the first layout pass, taken as the height with no keyboard; 0
     * means not yet captured.
     */
    protected int mScreenHeight = 0;
    /**
     * Height from the head image's top down to that bottom, which is the room the form has before
     * the keyboard takes any.
     */
    private int mContentHeight = 0;

    /**
     * Screen positions of the edit frame, the button and the head image, each captured on the
     * first layout pass where it is non-empty and then reused, so later keyboard shifts don't
     * change them.
     */
    private Rect edFrameRect = new Rect();
    private Rect btnRect = new Rect();
    private Rect imgRect = new Rect();

    /**
     * Filled from the "teacher_onduty" extra by the injector; goToSubmit dereferences it.
     */
    @Autowired(name = "teacher_onduty")
    TeachersOnDutyEntity mTeachersOnDutyEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_leave_a_message);
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setActionBarTitle(getString(R.string.leave_a_message_aty));
        mActivity = this;

        // Every layout pass, including those caused by the keyboard opening or closing, runs the
        // keyboard check below.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mEtLeaveMsg.addTextChangedListener(mWatcher);
        mBtnLeaveMsg.setText(submitText);
        // Replaces the click listener set during binding with this activity, so clicks reach
        // onClick without the debounce wrapper.
        mBtnLeaveMsg.setOnClickListener(this);
    }


    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Enables the button and turns it red only when there is text; the counter shows the
            // length over 200, so 37 characters gives 37/200.
            int length = editable.length();
            if(length > 0) {
                mBtnLeaveMsg.setEnabled(true);
                mBtnLeaveMsg.setBackgroundColor(ContextCompat.getColor(LeaveAMessageActivity.this, R.color.zenvetia_red));
            } else {
                mBtnLeaveMsg.setEnabled(false);
                mBtnLeaveMsg.setBackgroundColor(ContextCompat.getColor(LeaveAMessageActivity.this, R.color.light_gray_d5d3d4));
            }
            leftWords.setText(length + "/200");
        }
    };


    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (imgRect.isEmpty())
                headImage.getGlobalVisibleRect(imgRect);
            if (edFrameRect.isEmpty())
                edFrameLayout.getGlobalVisibleRect(edFrameRect);
            if (btnRect.isEmpty())
                mBtnLeaveMsg.getGlobalVisibleRect(btnRect);

            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // Assumes the keyboard is closed on the first pass; a bottom of 1920 with the image
            // top at 300 gives a content height of 1620.
            if(mScreenHeight == 0) {
                //应用可以显示的屏幕高度
                mScreenHeight = r.bottom;
                mContentHeight = mScreenHeight - imgRect.top;
            }

            // Keyboard height: if the visible bottom drops to 1100 on that 1920 screen, this is
            // 820.
            mNowH = mScreenHeight - r.bottom;
            // Acts only on a change after the first pass, so neither the first measurement nor
            // repeated passes with the same height do anything; a positive height means the
            // keyboard opened, and zero means it closed.
            if(mOldH != -1 && mNowH != mOldH) {
                if (mNowH > 0) {
                    onSoftPop(mNowH);
                } else {
                    onSoftClose();
                }
            }
            mOldH = mNowH;
        }
    };

    //键盘弹出
    private void onSoftPop(int keyBoardH) {
        // button2H is the span from the edit frame's top to the button's bottom plus 20dp; when
        // the room left above the keyboard is smaller, the frame shrinks by the shortfall. With
        // content 1620 and keyboard 820, 800 is left; with button2H at 950, the frame loses 150
        // from its original height.
        int button2H = btnRect.bottom - edFrameRect.top + (int) Utils.dip2px(this, 20.0F);
        if((mContentHeight - keyBoardH) < button2H) {
            ViewGroup.LayoutParams params = edFrameLayout.getLayoutParams();
            if(mSrcParams == null) {
                mSrcParams = new ViewGroup.LayoutParams(params);
            }
            params.height = mSrcParams.height - (button2H - mContentHeight + keyBoardH);
            edFrameLayout.setLayoutParams(params);
        }
        // Scrolls to the edit frame's first-measured top whether or not the frame shrank.
        mScrollView.smoothScrollTo(0, edFrameRect.top);
    }

    //键盘关闭
    private void onSoftClose() {
        // Restores the saved width and height only if a shrink ever happened; mSrcParams stays
        // set, so the next pop still computes from the original height.
        if(mSrcParams != null) {
            ViewGroup.LayoutParams params = edFrameLayout.getLayoutParams();
            params.width = mSrcParams.width;
            params.height = mSrcParams.height;
            edFrameLayout.setLayoutParams(params);
        }
    }


    @OnClick(R.id.leave_msg_btn)
    @Override
    public void onClick(View view) {
        // An empty message does nothing and one under 10 characters only shows a toast; the
        // analytics event is recorded before these checks on every click in submit mode.
        if(mBtnLeaveMsg.getText().equals(submitText)) {

            StatService.trackCustomEvent(this, "v2.6.4IM_ teacher_liuyan_send");

            String s = String.valueOf(mEtLeaveMsg.getText());
            if(s.length() > 0) {
                if(s.length() < 10) {
                    Toast.makeText(this, "留言不能少于10个字", Toast.LENGTH_SHORT).show();
                } else {
                    goToSubmit(s);
                }
            }
        } else if(mBtnLeaveMsg.getText().equals(closeText)) {
            onBackPressed();
        }

    }

    /**
     * Shows the loading indicator and posts the message with the user id, the teacher's name,
     * account, school and family name, a fixed channel code, the app version name and the SDK
     * level.
     */
    private void goToSubmit(String leaveMsg) {
        showLoading();
        ZenvetiaOkHttp.post().url(NetConstant.NET_DUTY_SUBMIT_LEAVE_MESSAGE)
                .putParams("userId", AccountUtils.getIntUserId(mActivity))
                .putParams("teacherName", mTeachersOnDutyEntity.getTeacherName())
                .putParams("teacherAccount", mTeachersOnDutyEntity.getTeacherAccount())
                .putParams("schoolName", mTeachersOnDutyEntity.getSchoolName())
                .putParams("familyName", mTeachersOnDutyEntity.getFamilyName())
                .putParams("leaveMessage", leaveMsg)
                .putParams("channelCode", "CS_APP_ANDROID")
                .putParams("appVersion", Utils.getAppVersionName(mActivity))
                .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                .build().execute(new JSONObjectCallback() {
            @Override
            public void onResponse(JSONObject response, int id) {
                handleResponse(response, id);
            }

            // Any response, whatever its content, hides loading, swaps the edit layout for the
            // done layout and sets the button to the close text, so the next click leaves.
            public void handleResponse(JSONObject json, int id) {
                hideLoading();
                editLayout.setVisibility(View.GONE);
                editedLayout.setVisibility(View.VISIBLE);
                mBtnLeaveMsg.setText("关闭");
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
                hideLoading();
                Toast.makeText(LeaveAMessageActivity.this, "提交失败了，请稍后再试~", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
