/*
 * Gives typed access to the child views of the activity_find_account layout so callers need no
 * lookups of their own. The one-argument inflate delegates to the three-argument inflate, which
 * builds the layout, optionally adds it to a parent and hands the new root to bind. bind looks up
 * each required child by ID, wraps the toolbar child in a ToolbarBinding and passes everything to
 * the private constructor. Each static method first calls PatchProxy.proxy with
 * changeQuickRedirect and returns the proxy's result instead of running its own body when that
 * result reports isSupported. A missing child makes bind throw a NullPointerException naming the
 * resource.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

/**
 * Holds references only: every field is final and set once by the constructor, so one instance
 * always describes one inflated tree and never re-queries it.
 */
public final class ActivityFindAccountBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root it is given to LinearLayout; passing a
     * root of another type fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFindAccount;

    @NonNull
    public final Button btnSendVerifyCode;

    @NonNull
    public final ImageButton ibCodeClear;

    @NonNull
    public final ImageButton ibIdClear;

    @NonNull
    public final ImageButton ibNameClear;

    @NonNull
    public final ImageButton ibNewClear;

    @NonNull
    public final ImageButton ibOldClear;

    @NonNull
    public final EditText etIdNumber;

    @NonNull
    public final EditText etNewPhoneNum;

    @NonNull
    public final EditText etOldPhoneNum;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final EditText etUserName;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivIdNumber;

    @NonNull
    public final ImageView ivNewPhoneNum;

    @NonNull
    public final ImageView ivOldPhone;

    @NonNull
    public final ImageView ivUserName;

    @NonNull
    public final ImageView ivVerificationCode;

    @NonNull
    public final LinearLayout llSubmitSuccess;

    /**
     * A nested binding rather than a view: bind finds the toolbar child and hands it to
     * ToolbarBinding.bind, so that layout's own children are reached through this object.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvVoiceVerifyCode;


    /**
     * Private so instances come only from bind, which has already confirmed each argument was
     * found; the constructor itself does no checks.
     */
    private ActivityFindAccountBinding(
        @NonNull LinearLayout rootView,
        @NonNull Button btnFindAccount,
        @NonNull Button btnSendVerifyCode,
        @NonNull ImageButton ibCodeClear,
        @NonNull ImageButton ibIdClear,
        @NonNull ImageButton ibNameClear,
        @NonNull ImageButton ibNewClear,
        @NonNull ImageButton ibOldClear,
        @NonNull EditText etIdNumber,
        @NonNull EditText etNewPhoneNum,
        @NonNull EditText etOldPhoneNum,
        @NonNull EditText etRemark,
        @NonNull EditText etUserName,
        @NonNull EditText etVerificationCode,
        @NonNull ImageView ivIdNumber,
        @NonNull ImageView ivNewPhoneNum,
        @NonNull ImageView ivOldPhone,
        @NonNull ImageView ivUserName,
        @NonNull ImageView ivVerificationCode,
        @NonNull LinearLayout llSubmitSuccess,
        @NonNull ToolbarBinding toolbar,
        @NonNull TextView tvVoiceVerifyCode
    ) {
        this.rootView = rootView;
        this.btnFindAccount = btnFindAccount;
        this.btnSendVerifyCode = btnSendVerifyCode;
        this.ibCodeClear = ibCodeClear;
        this.ibIdClear = ibIdClear;
        this.ibNameClear = ibNameClear;
        this.ibNewClear = ibNewClear;
        this.ibOldClear = ibOldClear;
        this.etIdNumber = etIdNumber;
        this.etNewPhoneNum = etNewPhoneNum;
        this.etOldPhoneNum = etOldPhoneNum;
        this.etRemark = etRemark;
        this.etUserName = etUserName;
        this.etVerificationCode = etVerificationCode;
        this.ivIdNumber = ivIdNumber;
        this.ivNewPhoneNum = ivNewPhoneNum;
        this.ivOldPhone = ivOldPhone;
        this.ivUserName = ivUserName;
        this.ivVerificationCode = ivVerificationCode;
        this.llSubmitSuccess = llSubmitSuccess;
        this.toolbar = toolbar;
        this.tvVoiceVerifyCode = tvVoiceVerifyCode;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout and returns the same root that bind
     * received.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shared by all three static methods in this class and passed to every PatchProxy.proxy call;
     * when a call's result reports isSupported, the method returns that result and skips its own
     * body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // The arguments go in an Object array with a parallel Class array describing the parameter
        // types; null is passed as the receiver because the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 459, new Class[]{LayoutInflater.class}, ActivityFindAccountBinding.class);
        if (proxy.isSupported) {
            return (ActivityFindAccountBinding)proxy.result;
        } else {
            // Delegates to the three-argument overload, so the patch check there also runs on this
            // path.
            return inflate(inflater, (ViewGroup)null, false);
        }
    }

    @NonNull
    public static ActivityFindAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean travels as byte 1 or 0 in the argument array, while the Class array still
        // declares Boolean.TYPE for it.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, (Object)null, changeQuickRedirect, true, 460, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFindAccountBinding.class);
        if (proxy.isSupported) {
            return (ActivityFindAccountBinding)proxy.result;
        } else {
            // Inflates with attach set to false even when the caller asked for attaching; parent
            // is still passed so the root gets LayoutParams generated from it.
            View root = inflater.inflate(R.layout.activity_find_account, parent, false);
            // Attaching is done by hand after inflation, which makes a non-null parent a
            // precondition whenever attachToParent is true, since addView is called on it.
            if (attachToParent) {
                parent.addView(root);
            }

            // Every inflate path ends here, so the required-view checks apply to inflated layouts
            // as well as to roots bound directly.
            return bind(root);
        }
    }

    /**
     * Checks the children in a fixed order and stops at the first missing one.
     */
    @NonNull
    public static ActivityFindAccountBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object)null, changeQuickRedirect, true, 461, new Class[]{View.class}, ActivityFindAccountBinding.class);
        if (proxy.isSupported) {
            return (ActivityFindAccountBinding)proxy.result;
        } else {
            // id always holds the ID of the lookup in progress, so when a check fails it names
            // exactly the view that was absent; for example, if btn_sendVerifyCode is missing, id
            // was just set to R.id.btn_sendVerifyCode, all inner blocks are skipped and the
            // exception below names that resource.
            int id = R.id.btn_find_account;
            // findChildViewById returns null when no child has the ID; a view that has the ID but
            // another type makes the cast throw ClassCastException instead.
            Button btnFindAccount = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_find_account);
            if (btnFindAccount != null) {
                id = R.id.btn_sendVerifyCode;
                Button btnSendVerifyCode = (Button)ViewBindings.findChildViewById(rootView, R.id.btn_sendVerifyCode);
                if (btnSendVerifyCode != null) {
                    // Lookups run in order of ID name (btn_, et_, ib_, iv_, ll_, toolbar, tv_)
                    // rather than field order, so when several views are missing only the first in
                    // this sequence is reported.
                    id = R.id.et_id_number;
                    EditText etIdNumber = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_id_number);
                    if (etIdNumber != null) {
                        id = R.id.et_new_phone_num;
                        EditText etNewPhoneNum = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_new_phone_num);
                        if (etNewPhoneNum != null) {
                            id = R.id.et_old_phone_num;
                            EditText etOldPhoneNum = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_old_phone_num);
                            if (etOldPhoneNum != null) {
                                id = R.id.et_remark;
                                EditText etRemark = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_remark);
                                if (etRemark != null) {
                                    id = R.id.et_user_name;
                                    EditText etUserName = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_user_name);
                                    if (etUserName != null) {
                                        id = R.id.et_verification_code;
                                        EditText etVerificationCode = (EditText)ViewBindings.findChildViewById(rootView, R.id.et_verification_code);
                                        if (etVerificationCode != null) {
                                            id = R.id.ib_code_clear;
                                            ImageButton ibCodeClear = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ib_code_clear);
                                            if (ibCodeClear != null) {
                                                id = R.id.ib_id_clear;
                                                ImageButton ibIdClear = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ib_id_clear);
                                                if (ibIdClear != null) {
                                                    id = R.id.ib_name_clear;
                                                    ImageButton ibNameClear = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ib_name_clear);
                                                    if (ibNameClear != null) {
                                                        id = R.id.ib_new_clear;
                                                        ImageButton ibNewClear = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ib_new_clear);
                                                        if (ibNewClear != null) {
                                                            id = R.id.ib_old_clear;
                                                            ImageButton ibOldClear = (ImageButton)ViewBindings.findChildViewById(rootView, R.id.ib_old_clear);
                                                            if (ibOldClear != null) {
                                                                id = R.id.iv_id_number;
                                                                ImageView ivIdNumber = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_id_number);
                                                                if (ivIdNumber != null) {
                                                                    id = R.id.iv_new_phone_num;
                                                                    ImageView ivNewPhoneNum = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_new_phone_num);
                                                                    if (ivNewPhoneNum != null) {
                                                                        id = R.id.iv_old_phone;
                                                                        ImageView ivOldPhone = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_old_phone);
                                                                        if (ivOldPhone != null) {
                                                                            id = R.id.iv_user_name;
                                                                            ImageView ivUserName = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_user_name);
                                                                            if (ivUserName != null) {
                                                                                id = R.id.iv_verification_code;
                                                                                ImageView ivVerificationCode = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_verification_code);
                                                                                if (ivVerificationCode != null) {
                                                                                    id = R.id.ll_submit_success;
                                                                                    LinearLayout llSubmitSuccess = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.ll_submit_success);
                                                                                    if (llSubmitSuccess != null) {
                                                                                        id = R.id.toolbar;
                                                                                        // Checked as a plain View because only its presence
                                                                                        // is tested here; its inner views are resolved by
                                                                                        // ToolbarBinding.bind on the next line.
                                                                                        View tooBar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                        if (tooBar != null) {
                                                                                            ToolbarBinding toolbar = ToolbarBinding.bind(tooBar);
                                                                                            id = R.id.tv_voice_verify_code;
                                                                                            TextView tvVoiceVerifyCode = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_voice_verify_code);
                                                                                            if (tvVoiceVerifyCode != null) {
                                                                                                // Reached only when all lookups succeeded; the cast
                                                                                                // of rootView to LinearLayout fixes the type that
                                                                                                // getRoot returns.
                                                                                                return new ActivityFindAccountBinding((LinearLayout)rootView, btnFindAccount, btnSendVerifyCode, ibCodeClear, ibIdClear, ibNameClear, ibNewClear, ibOldClear, etIdNumber, etNewPhoneNum, etOldPhoneNum, etRemark, etUserName, etVerificationCode, ivIdNumber, ivNewPhoneNum, ivOldPhone, ivUserName, ivVerificationCode, llSubmitSuccess, toolbar, tvVoiceVerifyCode);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached by falling out of the nested checks when any lookup returned null;
            // getResourceName turns the int ID into a full name of the form package:id/entry for
            // the message.
            String missingId = rootView.getResources().getResourceName(id);
            // Throws instead of returning null, so callers can rely on bind's non-null result.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
