/*
 * Inflates or binds the set-password layout and collects its eleven required child views into
 * final fields. Both inflate overloads end in bind, which finds each view by id and fails on the
 * first one that is absent. Each static method first asks PatchProxy through changeQuickRedirect
 * and returns the proxied result when that call is supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.R.ViewIds;

public final class ActivitySetPwdBinding implements ViewBinding {

    public static ChangeQuickRedirect changeQuickRedirect;
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final Button nextStepButton;
    @NonNull
    public final EditText identityNumEdit;
    @NonNull
    public final EditText userNumEdit;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView clearCodeImage;
    @NonNull
    public final ImageView clearUserImage;
    @NonNull
    public final View codeLine;
    @NonNull
    public final View phoneLine;
    @NonNull
    public final TextView bigTitleText;
    @NonNull
    public final TextView warningCodeText;
    @NonNull
    public final TextView warningUserText;

    /**
     * The constructor parameters follow the layout id names while the fields use different names,
     * so the order of assignments is what ties each view to its field.
     */
    private ActivitySetPwdBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnNextStep, @NonNull EditText etIdentityNum,
            @NonNull EditText etUserNum, @NonNull ImageView ivBack,
            @NonNull ImageView ivClearCode, @NonNull ImageView ivClearUser,
            @NonNull View lineCode, @NonNull View linePhone,
            @NonNull TextView tvBigTitle, @NonNull TextView tvWarningCode,
            @NonNull TextView tvWarningUser) {
        this.rootView = rootView;
        this.nextStepButton = btnNextStep;
        this.identityNumEdit = etIdentityNum;
        this.userNumEdit = etUserNum;
        this.backImage = ivBack;
        this.clearCodeImage = ivClearCode;
        this.clearUserImage = ivClearUser;
        this.codeLine = lineCode;
        this.phoneLine = linePhone;
        this.bigTitleText = tvBigTitle;
        this.warningCodeText = tvWarningCode;
        this.warningUserText = tvWarningUser;
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy handles the call, its result is returned unchanged, and the default
        // below is skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 613, new Class[]{LayoutInflater.class}, ActivitySetPwdBinding.class);
        if (proxyResult.isSupported){
            return (ActivitySetPwdBinding) proxyResult.result;
        }
        // Delegates with no parent and attachToParent false, so the caller must add the returned
        // root to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte of 1 or 0 so that it can travel in the Object array
        // passed to PatchProxy.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 614, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivitySetPwdBinding.class);
        if (proxyResult.isSupported){
            return (ActivitySetPwdBinding) proxyResult.result;
        }
        // Inflates with attach set to false so that parent is used only for layout parameters.
        // When attachToParent is true, the view is added explicitly, and parent must then be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetPwdBinding bind(@NonNull View rootView) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 615, new Class[]{View.class}, ActivitySetPwdBinding.class);
        if (proxyResult.isSupported){
            return (ActivitySetPwdBinding) proxyResult.result;
        }
        // id is set before each lookup, so when the labeled block is left early it still holds the
        // id of the first view that was not found.
        int id;
        // The checks run in this order and stop at the first miss; for example, if et_user_num is
        // absent, the two views before it were found and the rest are never looked up.
        missingId: {
            id = ViewIds.btn_next_step;
            Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
            if (btnNextStep == null) {
                break missingId;
            }

            id = ViewIds.et_identity_num;
            EditText etIdentityNum = ViewBindings.findChildViewById(rootView, id);
            if (etIdentityNum == null) {
                break missingId;
            }

            id = ViewIds.et_user_num;
            EditText etUserNum = ViewBindings.findChildViewById(rootView, id);
            if (etUserNum == null) {
                break missingId;
            }

            id = ViewIds.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = ViewIds.iv_clear_code;
            ImageView ivClearCode = ViewBindings.findChildViewById(rootView, id);
            if (ivClearCode == null) {
                break missingId;
            }

            id = ViewIds.iv_clear_user;
            ImageView ivClearUser = ViewBindings.findChildViewById(rootView, id);
            if (ivClearUser == null) {
                break missingId;
            }

            id = ViewIds.line_code;
            View lineCode = ViewBindings.findChildViewById(rootView, id);
            if (lineCode == null) {
                break missingId;
            }

            id = ViewIds.line_phone;
            View linePhone = ViewBindings.findChildViewById(rootView, id);
            if (linePhone == null) {
                break missingId;
            }

            id = ViewIds.tv_big_title;
            TextView tvBigTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBigTitle == null) {
                break missingId;
            }

            id = ViewIds.tv_warning_code;
            TextView tvWarningCode = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningCode == null) {
                break missingId;
            }

            id = ViewIds.tv_warning_user;
            TextView tvWarningUser = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningUser == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded. The cast requires the layout root to
            // be a RelativeLayout.
            return new ActivitySetPwdBinding((RelativeLayout) rootView, btnNextStep, etIdentityNum,
                    etUserNum, ivBack, ivClearCode, ivClearUser, lineCode, linePhone, tvBigTitle,
                    tvWarningCode, tvWarningUser);
        }
        // getResourceName turns the numeric id into its resource name, giving a message such as
        // the missing view's package, type and entry name after the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
