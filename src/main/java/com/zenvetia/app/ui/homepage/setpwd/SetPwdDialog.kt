/*
 * A non-cancelable dialog that asks the user to set or change the login password, picking the mode
 * from the "updatePwdPopNumber" argument. Once the view exists, setupContent adjusts the tip text
 * and visible rows, and bindListeners wires the buttons, text watchers, focus handlers and
 * show-password toggles. Each edit copies the three trimmed inputs into fields and enables the
 * confirm button only when every required input has at least six characters. Confirm checks that
 * the two new entries match, then posts the old and new passwords to the change-password endpoint
 * and dismisses only on a reported success.
 */
package com.zenvetia.app.ui.homepage.setpwd

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zenvetia.app.databinding.DialogSetPwdBinding
import com.zenvetia.core.utils.ToastUtils2
import http.Http
import app.net.callback.RawJSONObjectCallback
import okhttp3.Call
import org.json.JSONObject

class SetPwdDialog : DialogFragment() {
    private lateinit var binding: DialogSetPwdBinding
    /**
     * Trimmed snapshots of the three inputs, refreshed by the text watcher on every edit;
     * onConfirmClicked reads these rather than the views, so they stay null until the first edit.
     */
    private var oldPassword: String? = null
    private var newPassword: String? = null
    private var confirmPassword: String? = null

    /*
     * 弹出次数，未传入时为 -1
     * */
    private var popNumber = -1


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSetPwdBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs after onCreateView, so binding is already initialized when setupContent and
     * bindListeners use it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupContent()
        bindListeners()
    }

    private fun setupContent() {
        // Back press and outside taps cannot close it; only tvAfter or a successful change
        // dismisses it.
        isCancelable = false
        // -1 results only when there is no arguments bundle; a bundle without the key makes getInt
        // return 0, which takes the change-password branch.
        popNumber = arguments?.getInt("updatePwdPopNumber") ?: -1
        when {
            (popNumber == -1) -> {//设置密码
                binding.tvTip.text = "系统监测到您的账户存在安全风险\n请立即设置账号密码。"
                binding.tvAfter.isVisible = false
            }
            else -> {
                // The old-password row is shown only in change mode, where the watcher also
                // requires it.
                binding.llOld.isVisible = true
                binding.linePwdOld.isVisible = true
                // Example: popNumber 1 shows "within 2 logins" and 2 shows "within 1", both with
                // the later button; 3 or more forces the change and hides that button.
                if (popNumber >= 3) {//第3次弹出这个界面,必须修改密码
                    binding.tvAfter.isVisible = false
                    binding.tvTip.text = "系统监测到您的账户存在安全风险\n请立即修改账号密码。"
                } else {
                    binding.tvTip.text = "系统监测到您的账户存在安全风险" +
                            "\n请在${(3 - popNumber)}次登录内修改账号密码。"
                    binding.tvAfter.isVisible = true
                }
            }
        }
    }

    private fun bindListeners() {
        binding.tvAfter.setOnClickListener {
            onCloseClicked(it)
        }

        binding.btnConfirm.setOnClickListener {
            onConfirmClicked(it)
        }

        binding.etPwdOld.addTextChangedListener(createTextWatcher())
        binding.etPwdNew.addTextChangedListener(createTextWatcher())
        binding.etPwdNewConfirm.addTextChangedListener(createTextWatcher())

        binding.etPwdOld.setOnFocusChangeListener { v, hasFocus ->
            onOldPasswordFocusChanged(v, hasFocus)
        }

        binding.pwdVisibleOld.setOnCheckedChangeListener { buttonView, isChecked ->
            onOldPasswordVisibilityChanged(buttonView, isChecked)
        }

        binding.etPwdNew.setOnFocusChangeListener { v, hasFocus ->
            onNewPasswordFocusChanged(v, hasFocus)
        }

        binding.pwdVisibleNew.setOnCheckedChangeListener { buttonView, isChecked ->
            onNewPasswordVisibilityChanged(buttonView, isChecked)
        }

        binding.etPwdNewConfirm.setOnFocusChangeListener { v, hasFocus ->
            onConfirmPasswordFocusChanged(v, hasFocus)
        }

        binding.pwdVisibleNewConfirm.setOnCheckedChangeListener { buttonView, isChecked ->
            onConfirmPasswordVisibilityChanged(buttonView, isChecked)
        }
    }

    private fun onOldPasswordVisibilityChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        // Setting a transformation method moves the cursor, so the end position is saved here and
        // restored after the swap.
        val selectionEnd = binding.etPwdOld.selectionEnd

        if (isChecked) {
            binding.etPwdOld.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.etPwdOld.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        binding.etPwdOld.setSelection(selectionEnd)
    }

    private fun onOldPasswordFocusChanged(v: View?, hasFocus: Boolean) {
        // The show-password toggle appears only while its field has focus; isInvisible keeps its
        // layout space so the row does not shift.
        binding.pwdVisibleOld.isInvisible = !hasFocus
    }

    private fun onNewPasswordVisibilityChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val selectionEnd = binding.etPwdNew.selectionEnd

        if (isChecked) {
            binding.etPwdNew.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.etPwdNew.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        binding.etPwdNew.setSelection(selectionEnd)
    }

    private fun onNewPasswordFocusChanged(v: View?, hasFocus: Boolean) {
        binding.pwdVisibleNew.isInvisible = !hasFocus
    }

    private fun onConfirmPasswordVisibilityChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        val selectionEnd = binding.etPwdNewConfirm.selectionEnd

        if (isChecked) {
            binding.etPwdNewConfirm.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            binding.etPwdNewConfirm.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        binding.etPwdNewConfirm.setSelection(selectionEnd)
    }

    private fun onConfirmPasswordFocusChanged(v: View?, hasFocus: Boolean) {
        binding.pwdVisibleNewConfirm.isInvisible = !hasFocus
    }

    /**
     * One watcher is created per field, but each one re-reads all three fields, so it does not
     * matter which field changed.
     */
    private fun createTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                oldPassword = binding.etPwdOld.text.toString().trim()
                newPassword = binding.etPwdNew.text.toString().trim()
                confirmPassword = binding.etPwdNewConfirm.text.toString().trim()
                // Set mode checks only the two new entries, because the old-password row is
                // hidden.
                val isEnabled = if (popNumber == -1) {//设置密码
                    isValidPassword(newPassword) && isValidPassword(confirmPassword)
                } else {//修改密码，需要检测原始密码的内容
                    isValidPassword(newPassword) && isValidPassword(confirmPassword) && isValidPassword(oldPassword)
                }

                binding.btnConfirm.isEnabled = isEnabled
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
    }

    private fun onCloseClicked(v: View?) {
        this.dismissAllowingStateLoss()
    }

    private fun onConfirmClicked(v: View?) {
        // Compares the trimmed snapshots, so entries that differ only by surrounding spaces count
        // as equal.
        if (newPassword != confirmPassword) {
            ToastUtils2.showToast(context, "两次输入的密码不一致")
            return
        }
        // In set mode the old password sent is whatever the hidden field holds.
        changePassword(oldPassword, newPassword)
    }

    private fun changePassword(oldPassword: String?, newPassword: String?) {
        Http.newJsonBuilder()
            .url("login/userManage/changePwd")
            .addParam("oldPwd", oldPassword)
            .addParam("newPwd", newPassword)
            .attachContext(context)
            .build()
            .execute(object : RawJSONObjectCallback() {
                override fun onError(call: Call?, e: Exception?, id: Int) {
                    ToastUtils2.showToast(context, "登录密码设置失败")
                }

                override fun onResponse(response: JSONObject?, id: Int) {
                    // A null response or a missing "rs" becomes 0 and is treated as failure.
                    val rs = response?.optInt("rs") ?: 0
                    val msg = "登录密码设置失败"
                    if (rs != 1) {
                        val errMsg = response?.optString("errMsg")
                        // A non-empty server errMsg is shown in place of the generic failure text.
                        ToastUtils2.showToast(context, if (!TextUtils.isEmpty(errMsg)) errMsg else msg)
                        return
                    }
                    val resultMessage = response?.optJSONObject("resultMessage")
                    // Success needs both rs == 1 and resultMessage.changePwd true; the dialog
                    // stays open in every other case.
                    val changePwd = resultMessage?.optBoolean("changePwd") ?: false
                    if (changePwd) {
                        ToastUtils2.showSuccessToast(context, "登录密码已设置成功")
                        dismissAllowingStateLoss()
                    } else {
                        ToastUtils2.showToast(context, "登录密码设置失败")
                    }
                }
            })
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val activity = activity
        // Showing is skipped when the host activity is finishing or destroyed.
        if (activity?.isFinishing == true || activity?.isDestroyed == true) return
        try {
            // Any exception from showing is swallowed, so the dialog simply does not appear.
            super.show(manager, tag)
        } catch (e: Exception) {
        }
    }

    private fun isValidPassword(content: String?): Boolean {
        // Callers pass trimmed text, so the length excludes surrounding spaces: "12345" fails and
        // "123456" passes.
        return !TextUtils.isEmpty(content) && (content?.length ?: 0) >= 6
    }

    private val viewCache = mutableMapOf<Int, View>()
    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * viewCache is emptied when the view hierarchy is torn down, so no cached View outlives it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
