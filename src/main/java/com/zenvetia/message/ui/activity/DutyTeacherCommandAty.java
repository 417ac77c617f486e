/*
 * Shows a rating screen for a duty-teacher conversation: the user picks one of four satisfaction
 * labels, may add a remark, and submits both in a POST whose response closes the screen with a
 * result for the caller. ButterKnife supplies the views, and ARouter supplies the message id,
 * teacher name, teacher account and session id from Intent extras, both in onCreate before
 * initView attaches listeners. A global layout listener infers keyboard show and hide from the
 * visible window height and slides the panel up or back. Tapping the outer frame swaps the panel
 * for a stay-or-leave prompt, whose two buttons either close the screen or bring the panel back.
 */
package com.zenvetia.message.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.app.R;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.ui.customView.ZenvetiaLoadingDialog;
import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.Utils;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/message/DutyTeacherCommandAty")
public class DutyTeacherCommandAty extends AppCompatActivity {
    @BindView(R.id.m_edit_text)
    EditText mEditText;
    @BindView(R.id.m_submit_btn)
    Button mSubmitBtn;
    @BindView(R.id.m_rb_4)
    RadioButton mRb4;
    @BindView(R.id.m_rb_3)
    RadioButton mRb3;
    @BindView(R.id.m_rb_2)
    RadioButton mRb2;
    @BindView(R.id.m_rb_1)
    RadioButton mRb1;
    @BindView(R.id.m_command_group)
    RadioGroup mCommandGroup;
    @BindView(R.id.m_frameLayout)
    FrameLayout mFrameLayout;
    @BindView(R.id.m_command_ll)
    LinearLayout mCommandLl;
    @BindView(R.id.m_title_tv)
    TextView mTitleTv;
    @BindView(R.id.m_stay_tv)
    TextView mStayTv;
    @BindView(R.id.m_deny_btn)
    Button mDenyBtn;
    @BindView(R.id.m_continue_btn)
    Button mContinueBtn;
    @BindView(R.id.m_btn_ll)
    LinearLayout mBtnLl;
    @BindView(R.id.m_please_stay_fl)
    LinearLayout mPleaseStayFl;
    @BindView(R.id.m_please_stay_iv)
    ImageView mPleaseStayIv;
    @BindView(R.id.m_dont_go_fl)
    FrameLayout mDontGoFl;

    /**
     * The anonymous listeners use this self-reference as Context and window source; onCreate sets
     * it before initView registers them, so it is set whenever they run.
     */
    private DutyTeacherCommandAty mCommandAty;

    /**
     * ARouter.inject fills these four from Intent extras of the same names; they are read only
     * when the rating is submitted.
     */
    @Autowired
    int mMessageId;
    @Autowired
    String mTeacherName;
    @Autowired
    String mTeacherAccount;
    @Autowired
    String mSessionId;

    /**
     * showLoading creates this lazily and onDestroy drops it.
     */
    private ZenvetiaLoadingDialog loadingDialog;

    /**
     * setContentView must come before ButterKnife.bind, which looks views up in the inflated
     * layout, and both must come before initView, which registers listeners on those views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.duty_teacher_command_layout);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        mCommandAty = this;
        initView();
    }

    /**
     * Dismisses a dialog still on screen so it does not outlive the window, then drops the
     * reference; a later showLoading would build a new one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * Reuses one dialog instance and shows it only when it is not already visible, so repeated
     * calls do not stack dialogs.
     */
    public void showLoading(){
        if (loadingDialog == null || !loadingDialog.isShowing()){
            if (loadingDialog == null){
                loadingDialog = new ZenvetiaLoadingDialog(this);
            }
            loadingDialog.show();
        }
    }

    /**
     * Does nothing while the activity is finishing; onDestroy dismisses the dialog in that case.
     */
    public void dismissLoading(){
        if (!isFinishing()){
            if (loadingDialog != null && loadingDialog.isShowing()){
                loadingDialog.dismiss();
            }
        }
    }

    /**
     * mScreenHeight is the visible frame's bottom from the first layout pass; mNowH and mOldH are
     * the hidden height at this pass and at the previous one, and -1 means no pass has run yet.
     */
    private int mOldH = -1;
    private int mNowH = -1;
    protected int mScreenHeight = 0;
    private int mKeyHeight = 0;

    /**
     * Hides the title and the rating group and slides the panel up by 45dp over 300ms;
     * keyboardHeight is only stored in mKeyHeight.
     */
    private void onSoftPop(int keyboardHeight) {
        mKeyHeight = keyboardHeight;
        mTitleTv.setVisibility(View.GONE);
        mCommandGroup.setVisibility(View.GONE);

        ObjectAnimator.ofFloat(mCommandLl, "translationY", 0, -Utils.dip2px(mCommandAty, 45))
                .setDuration(300).start();
    }

    /**
     * Shows the title and the rating group again and animates the panel from -45dp back to its
     * rest position, the reverse of onSoftPop.
     */
    private void onSoftClose() {
        mTitleTv.setVisibility(View.VISIBLE);
        mCommandGroup.setVisibility(View.VISIBLE);

        ObjectAnimator.ofFloat(mCommandLl, "translationY", -Utils.dip2px(mCommandAty, 45), 0)
                .setDuration(300).start();
    }

    /**
     * Label of the checked radio button, null until one is checked; submission is refused while it
     * is empty.
     */
    private String mCurChoose;
    /**
     * These labels follow the order of rbtIds, so position m in one array matches position m in
     * the other.
     */
    private String[] mChooses = new String[]{"非常满意", "满意", "一般", "不满意"};

    /**
     * One handler serves four views, told apart by id: submit sends the rating, the outer frame
     * opens the leave prompt, deny closes the screen, and continue brings the panel back.
     */
    @OnClick({R.id.m_submit_btn, R.id.m_frameLayout, R.id.m_deny_btn, R.id.m_continue_btn})
    void btnClick(View v) {
        if (v.getId() == R.id.m_submit_btn) {
            if (TextUtils.isEmpty(mCurChoose)) {
                Toast.makeText(this, "提交之前要先评价哦~", Toast.LENGTH_SHORT).show();
                return;
            }

            // The network check runs after the rating check, so a user with no rating sees only
            // the rating toast.
            if (!Utils.isNetworkAvailable(this)) {
                Toast.makeText(this, "提交失败，请检查网络连接~", Toast.LENGTH_SHORT).show();
                return;
            }

            // The remark is optional; an empty one is still sent, as an empty evaluationOpinion
            // and as empty brackets inside sendContent.
            String evaluate = mEditText.getText().toString();

            // The loading dialog is shown before the request and dismissed in each callback path
            // below.
            showLoading();
            // sendContent puts the rating and remark into one readable sentence, while
            // satisfaction and evaluationOpinion carry the same values as separate fields; userId
            // comes from AccountUtils and the two version fields come from the device and the app.
            ZenvetiaOkHttp.post()
                    .url(NetConstant.NET_COMMAND_TO_DUTY_TEACHER)
                    .putParams("messageId", mMessageId)
                    .putParams("userId", AccountUtils.getIntUserId(this))
                    .putParams("teacherName", mTeacherName)
                    .putParams("teacherAccount", mTeacherAccount)
                    .putParams("sendContent", "对此次会话的评分【" + mCurChoose + "】，备注信息为【" + (TextUtils.isEmpty(evaluate) ? "" : evaluate) + "】")
                    .putParams("satisfaction", mCurChoose)
                    .putParams("evaluationOpinion", evaluate)
                    .putParams("messageType", 7)
                    .putParams("sessionId", mSessionId)
                    .putParams("osVersion", "Android-" + Build.VERSION.SDK_INT)
                    .putParams("appVersion", Utils.getAppVersionName(this))
                    .putParams("channelCode", "CS_APP_ANDROID")
                    .build()
                    .execute(new JSONObjectCallback2() {
                        @Override
                        public void onResponse(JSONObject response, int id) {
                            // The request succeeds only when rs is 1; a missing rs reads as 0 and
                            // takes the else branch.
                            if (response.optInt("rs") == 1) {
                                dismissLoading();
                                Toast.makeText(DutyTeacherCommandAty.this, "提交成功~", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                DutyTeacherCommandAty.this.finish();
                            }else{
                                dismissLoading();
                                Toast.makeText(DutyTeacherCommandAty.this, "提交出错了！", Toast.LENGTH_SHORT).show();
                                setResult(RESULT_OK);
                                DutyTeacherCommandAty.this.finish();
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            dismissLoading();
                            Toast.makeText(DutyTeacherCommandAty.this, "提交失败了，可稍后尝试！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("commit", "failed");
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        }else if (v.getId() == R.id.m_frameLayout){
            // The keyboard is hidden first, then the panel is replaced by the stay-or-leave
            // prompt.
            closeKeyboard();
            mCommandLl.setVisibility(View.GONE);
            mDontGoFl.setVisibility(View.VISIBLE);
        }else if (v.getId() == R.id.m_deny_btn){
            setResult(RESULT_OK);
            finish();
        }else if (v.getId() == R.id.m_continue_btn) {
            mCommandLl.setVisibility(View.VISIBLE);
            mDontGoFl.setVisibility(View.GONE);
        }
    }

    // 关闭软键盘
    private void closeKeyboard() {
        // Hides the keyboard only when a focused view with a window token exists, because
        // hideSoftInputFromWindow needs that token.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Back also reports RESULT_OK before the default handling finishes the activity, the same
     * result the deny button gives.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /**
     * Radio button ids in the same order as mChooses, filled in initView.
     */
    private int[] rbtIds;

    private void initView() {
        mCommandLl.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
        mEditText.addTextChangedListener(mWatcher);
        rbtIds = new int[]{R.id.m_rb_4, R.id.m_rb_3, R.id.m_rb_2, R.id.m_rb_1};
        mCommandGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int i) {
                // Any check switches the submit button to its active background.
                mSubmitBtn.setBackgroundResource(R.drawable.bg_btn_duty_command_submit);
                // A linear search maps the checked id to its position; an id not in rbtIds, such
                // as -1 after the group is cleared, leaves index 0 and so picks the first label.
                int index = 0;
                for (int m = 0; m < rbtIds.length; m++) {
                    if (rbtIds[m] == i) {
                        index = m;
                        break;
                    }
                }
                mCurChoose = mChooses[index];
                Log.d("yang-faq", "cur choose:" + mCurChoose);
            }
        });
    }

    private ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Compares the visible frame with the first pass. Example: a first bottom of 1920 sets
            // mScreenHeight; a keyboard that leaves bottom at 1120 gives mNowH 800, which is above
            // 0, so onSoftPop(800) runs; bottom back at 1920 gives 0 and onSoftClose. The first
            // pass only records mOldH, and unchanged heights trigger nothing, so repeated layouts
            // do not replay the animation.
            Rect r = new Rect();
            mCommandAty.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The first bottom becomes the full-height reference, which assumes the keyboard is
            // closed on that pass.
            if (mScreenHeight == 0) {
                mScreenHeight = r.bottom;
            }
            mNowH = mScreenHeight - r.bottom;
            if (mOldH != -1) {
                if (mNowH != mOldH) {
                    if (mNowH > 0) { //键盘弹出
                        onSoftPop(mNowH);
                    } else { //键盘收起
                        onSoftClose();
                    }
                }
            }
            mOldH = mNowH;
        }
    };

    private TextWatcher mWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only warns: the text is not cut, and the toast repeats on every edit while the
            // length stays at 200 or more.
            if (s.length() >= 200) {
                Toast.makeText(mCommandAty, "最多只能输入200字哦~", Toast.LENGTH_SHORT).show();
            }
        }
    };


}
