/*
 * Dialog for changing the user's nickname. Cancel dismisses; save reads the edit box, checks that
 * the text is non-empty and passes DensityUtils.isValidText, then sends it to the
 * changeNickNameNew endpoint. When the reply has rs equal to 1, the nickname is saved to UserPrefs
 * and pushed into the optional ObservableField from setNicknameField. The dialog then switches to
 * a success view whose single button dismisses it. Any other rs shows the server's errMsg. Toasts
 * and the request use the context captured in onAttach.
 */
package com.zenvetia.bbs.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.fragment.app.DialogFragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.EditNicknameDialog1Binding;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.RawJSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

public class EditNicknameDialogFragment extends DialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Optional; set it before the dialog is shown so a successful change also reaches whatever
     * observes this field.
     */
    private ObservableField<String> nicknameField;

    public void setNicknameField(ObservableField<String> data) {
        this.nicknameField = data;
    }

    /**
     * Both overloads store the host, so context is set whichever one the framework calls. It must
     * be set before any click, because validation, the toasts and the request all use it.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 12103, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onAttach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 12104, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(activity);
        this.context = activity;
    }

    private static final String TAG = EditNicknameDialogFragment.class.getSimpleName();
    private EditNicknameDialog1Binding binding;
    /**
     * Null until onAttach runs.
     */
    private Context context;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 12105, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        binding = EditNicknameDialog1Binding.inflate(inflater);
        // When shown as a dialog, DialogFragment has created its dialog before onCreateView, so
        // getDialog returns it here; the null checks cover use without a dialog.
        makeWindowTransparent();
        bindClickListeners();
        return binding.getRoot();
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12107, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.tvCancel.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
    }

    private void modifyNickname(String nickname) {
        if (PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 12110, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The callback captures nickname, so the value saved on success is the one that was sent,
        // not whatever the edit box holds later.
        RawJSONObjectCallback callback = new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 12113, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(context, "网络连接异常");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12114, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (response == null) {
                    return;
                }
                // rs defaults to 0 when the key is missing, which counts as failure; a missing
                // errMsg gives an empty string for the toast.
                int rs = response.optInt("rs", 0);
                if (rs == 1) {
                    // The view switches first, then the preference and the observable field are
                    // updated; a null field is skipped.
                    showModifySuccess();
                    UserPrefs.setNickName(context, nickname);
                    if (nicknameField != null) {
                        nicknameField.set(nickname);
                    }
                } else {
                    String errMsg = response.optString("errMsg");
                    ToastUtils2.showShortToast(context, errMsg);
                }
            }
        };
        // Sends the nickname with a fixed channelSource; the callback handles both the reply and
        // transport errors.
        Http.newJsonBuilder()
                .url("login/userManage/changeNickNameNew")
                .addParam("nickName", nickname)
                .addParam("channelSource", "CS_APP_ANDROID")
                .withContext(context)
                .build()
                .execute(callback);
    }

    /**
     * Hides the edit box, the cancel button, the divider and the tips, retitles the dialog 昵称已修改成功
     * (nickname changed) at 14sp and relabels save as 确认 (confirm). Replacing the save listener
     * matters: without it, the next tap would reach onClick and submit the hidden nickname again.
     */
    private void showModifySuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12109, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.etNickname.setVisibility(View.GONE);
        binding.tvCancel.setVisibility(View.GONE);
        binding.viewSplit.setVisibility(View.GONE);
        binding.tvTips.setVisibility(View.GONE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        binding.tvTitle.setText("昵称已修改成功");
        binding.tvSave.setText("确认");
        binding.tvSave.setOnClickListener((v) -> {
            onConfirmClick(v);
        });
    }

    private void onConfirmClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12112, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        dismiss();
    }

    /**
     * Rejects null or empty text first, then any text DensityUtils.isValidText refuses (toast: the
     * nickname contains illegal characters). Each failure shows its own toast and returns false,
     * so no request is sent.
     */
    private boolean validateNickname(String nickname) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{nickname}, this, changeQuickRedirect, false, 12111, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(nickname)) {
            ToastUtils2.showShortToast(getContext(), context.getString(StringRes2.nickname_cannot_empty));
            return false;
        }
        if (!DensityUtils.isValidText(nickname)) {
            ToastUtils2.showShortToast(context, "昵称包含非法字符，请重新输入");
            return false;
        }
        return true;
    }

    private void makeWindowTransparent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12106, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12108, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only tvCancel and tvSave have this listener. Cancel dismisses without a request, and
        // save sends only when validation passes.
        int i = v.getId();
        if (i == ViewIds.tv_cancel) {
            dismiss();
        } else if (i == ViewIds.tv_save) {
            String nickname = binding.etNickname.getText().toString();
            if (validateNickname(nickname)) {
                modifyNickname(nickname);
            }
        }
    }
}
