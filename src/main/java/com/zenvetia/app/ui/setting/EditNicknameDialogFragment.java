/*
 * Lets the user change their nickname from PersonalSettingActivity, switching one dialog between
 * three modes: editable, not enough currency, and changed successfully. The starting mode comes
 * from the canChange and payAmount arguments. In editable mode Save validates the text locally,
 * asks the server whether the name is taken, and only then calls the change endpoint. The change
 * response moves the dialog to the success or insufficient state in place; on success it also
 * updates the cached nickname, posts a NicknameChangedEvent and deducts currency in the activity.
 * In the other two modes Save opens the currency record page or just closes the dialog.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.callback.JsonResultCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.StatisticsUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.router.event.NicknameChangedEvent;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:
 * 编辑昵称 DialogFragment
 */

public class EditNicknameDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = EditNicknameDialogFragment.class.getSimpleName();

    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_tips) TextView tvTips;
    @BindView(R.id.et_nickname) EditText etNickname;
    @BindView(R.id.tv_cancel) TextView tvCancel;
    @BindView(R.id.tv_save) TextView tvSave;
    @BindView(R.id.split_line) View splitLine;

    /**
     * Set only when the host is PersonalSettingActivity; toasts, the user id lookup, the string
     * resource and the currency deduction all read it.
     */
    private PersonalSettingActivity settingActivity;
    // 当前昵称修改样式
    private int nicknameMode;
    // int 是否可修改昵称
    private int canChange;
    // 依需要支付的尚德币数量
    private int payAmount;

    /**
     * Both attach callbacks store the host the same way, so the reference is set whichever one the
     * framework calls.
     */
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof PersonalSettingActivity) {
            settingActivity = (PersonalSettingActivity) context;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PersonalSettingActivity) {
            settingActivity = (PersonalSettingActivity) activity;
        }
    }

    @Nullable @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, then the dialog window is made transparent so only the
        // layout's own background is drawn.
        View view = inflater.inflate(R.layout.edit_nickname_dialog, null);
        setTransparentWindow();
        ButterKnife.bind(this, view);
        // initMode sets view text and visibility, so it must come after ButterKnife.bind.
        initMode();
        bindClickListeners();
        return view;
    }

    /**
     * 将dialog背景设置为透明
     */
    private void setTransparentWindow() {
        Dialog dialog = getDialog();
        if (dialog == null) return;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) return;
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * 获取传递参数，根据参数修改当前样式
     */
    private void initMode() {
        Bundle args = getArguments();
        if (args != null) {
            this.canChange = args.getInt("canChange");
            this.payAmount = args.getInt("payAmount");
            Log.i(TAG, "canChange: " + canChange + "payAmount:" + payAmount);
        }
        // Missing arguments leave canChange at 0, so the dialog opens in the read-only
        // insufficient-currency state.
        if (canChange== 0) { // 不可修改
            nicknameMode = LEVEL_NOT_ENOUGH;
            showReadOnlyState();
        }else { // 可以直接修改
            // Any non-zero canChange, not only 1, opens the editable state.
            nicknameMode = DIRECTLY_CHANGE;
            showEditableState();
        }
    }

    private void bindClickListeners() {
        tvCancel.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // Save depends on the mode. In editable mode it validates and starts the server
                // check, then returns so the dialog stays open for the response to update it. In
                // insufficient mode it opens the currency record page and closes. In success mode
                // it only closes.
                if (nicknameMode == DIRECTLY_CHANGE) {
                    // 检查昵称是否可用并保存
                    String nickname = etNickname.getText().toString();

                    if (validateNickname(nickname)) {
                        checkNicknameAvailable(nickname);
                    }
                    return;
                }else if (nicknameMode == LEVEL_NOT_ENOUGH) {
                    // 跳转到尚德元记录页面
                    StatisticsUtils.recordEvent(settingActivity, "Go_getshangdeyuan", "personal_data");
                    // Opened with settingActivity as context, so this path needs the fragment
                    // attached to PersonalSettingActivity.
                    Intent intent = ZenvetiaAmountRecordActivity.newIntent(settingActivity, 2, true);
                    startActivity(intent);
                }
                dismiss();
                break;
        }
    }

    /**
     * 将样式切换为可编辑状态
     */
    private void showEditableState() {
        tvTips.setVisibility(View.VISIBLE);
        etNickname.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        splitLine.setVisibility(View.VISIBLE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        tvTitle.setText("修改昵称");
        // The tip quotes the cost passed in as payAmount.
        tvTips.setText("昵称仅支持中文、英文、数字和·\n修改昵称，需要花费"
                + payAmount+ "尚德元");
        tvSave.setText("保存");
    }

    /**
     * 将样式切换为只读状态,提醒用户花费 SD
     */
    private void showReadOnlyState() {
        tvTips.setVisibility(View.GONE);
        etNickname.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        splitLine.setVisibility(View.GONE);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // nicknameMode must be set before this call because it picks the title and button text; in
        // editable mode the method only hides views.
        if (nicknameMode == LEVEL_NOT_ENOUGH) {
            tvTitle.setText("尚德元不足" + payAmount + "无法修改");
            tvSave.setText("去获取尚德元");
        }else if (nicknameMode == CHANGE_SUCCESS) {
            tvTitle.setText("昵称已修改成功\n"
                    + "本次修改昵称已花费" + payAmount + "尚德元");
            tvSave.setText("确认");
        }
    }

    /**
     * 检查昵称是否可用
     * @param nickname 待修改昵称
     */
    private void checkNicknameAvailable(final String nickname) {
        // Asks the server whether the nickname is free. An rs of 1 means it is and leads straight
        // to changeNickname, any other rs reports a duplicate, a missing rs reports a save
        // failure, and a null response is ignored silently.
        HttpRequestBuilder.newBuilder().url("mobile_um/userManage/checkNicknameIsRepetition.action").addParam("nickName", (Object) nickname).build().execute(new JsonResultCallback() {
            @Override
            public void onResponse(Object response, int id) {
                onJsonResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showToast(settingActivity, "网络连接异常");
            }

            public void onJsonResponse(JSONObject response, int id) {
                Log.i(TAG, "checkNicknameIsExit response: " + response);
                if (response == null) return;
                try {
                    if (1 == response.getInt("rs")) {
                        changeNickname(nickname);
                    }else {
                        ToastUtils.showToast(settingActivity, "昵称已存在，请重新输入");
                    }
                }catch (JSONException e) {
                    ToastUtils.showToast(settingActivity, "昵称保存失败，请重试");
                }
            }
        });
    }

    /**
     * 修改昵称，并处理服务器返回的结果，反馈不同的样式给用户
     * @param nickname 待修改昵称
     */
    private void changeNickname(final String nickname) {
        // Sends the change with the user id and a fixed channel source; firstChange is always 0
        // here.
        HttpRequestBuilder.newBuilder().url("mobile_um/userManage/changeNickNameNew.action")
                .addParam("userId", (Object) UserUtils.getUserId(settingActivity))
                .addParam("nickName", (Object) nickname)
                .addParam("channelSource", (Object) "CS_APP_ANDROID")
                .addIntParam("firstChange", 0)
                .build()
                .execute(new JsonResultCallback() {
                    @Override
                    public void onResponse(Object response, int id) {
                        onJsonResponse((JSONObject) response, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast(settingActivity, "网络连接异常");
                    }

                    public void onJsonResponse(JSONObject response, int id) {
                        Log.i(TAG, "modifyNickname: "  + response);
                        if (response == null) return;
                        try {
                            int resultCode = response.getInt("rs");
                            // resultMessage is read before rs is checked, so a response without it
                            // ends in the save-failure toast whatever rs says.
                            JSONObject resultMessage = response.getJSONObject("resultMessage");
                            String state = resultMessage.optString("state");
                            // rs 1 with state "success" means the charge went through. rs 1 with
                            // any other state means not enough currency; in that case the server's
                            // changeNicknameAmount, when present, replaces payAmount before the
                            // title is drawn, so 50 gives a title quoting 50.
                            if (resultCode == 1) { // 接口调用成功
                                if ("success".equals(state)) { // 尚德币花费成功
                                    // The mode is switched before showReadOnlyState so that the
                                    // success text is drawn.
                                    nicknameMode = CHANGE_SUCCESS;
                                    showReadOnlyState();

                                    // 更新缓存中的昵称
                                    UserUtils.setNickname(settingActivity, nickname);
                                    // 广播发出修改昵称成功
                                    postNicknameChanged(nickname);

                                    // The deduction is skipped when the activity is missing or
                                    // finishing, since the response can arrive after the screen
                                    // has closed.
                                    if (settingActivity != null && !settingActivity.isFinishing()) {
                                        settingActivity.deductCurrency(payAmount);
                                    }
                                }else {
                                    nicknameMode = LEVEL_NOT_ENOUGH;
                                    if (resultMessage.has("changeNicknameAmount")) {
                                        int amount = resultMessage.optInt("changeNicknameAmount");
                                        payAmount = amount;
                                    }
                                    showReadOnlyState();
                                }
                            }else {
                                ToastUtils.showToast(settingActivity, "昵称保存失败，请重试");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToast(settingActivity, "昵称保存失败，请重试");
                        }
                    }
                });
    }

    /**
     * 修改昵称成功广播通知
     * @param nickname 修改成功的昵称
     */
    private void postNicknameChanged(String nickname) {
        EventBus.getDefault().post(new NicknameChangedEvent(nickname));
    }

    /**
     * 检查昵称合法性: 不能为空以及不能包含特殊字符
     * @param nickname 待修改昵称
     * @return 不能为空，并且不包含特殊字符，则为true，否则为false
     */
    private boolean validateNickname(String nickname) {
        // Empty text is rejected before any network call; non-empty text must also pass
        // DensityUtils.isLegalNickname.
        if (TextUtils.isEmpty(nickname)) {
            String nicknameEmpty = settingActivity.getString(R.string.nickname_cannot_empty);
            ToastUtils.showToast(getContext(), nicknameEmpty);
            return false;
        }else if (!DensityUtils.isLegalNickname(nickname)) { // 做特殊字符检查
            ToastUtils.showToast(settingActivity, "昵称包含非法字符，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * Mode values: 1 is editable, 2 is insufficient currency and 3 is changed. Only nicknameMode
     * holds them, and it is set by initMode and by the change response.
     */
    public static final int CHANGE_SUCCESS = 3;
    /** 直接修改昵称 */
    private static final int DIRECTLY_CHANGE = 1;

    /** SD 不足，不可修改 */
    public static final int LEVEL_NOT_ENOUGH = 2;
}
