/*
 * Gives typed access to the child views of the activity_forget_pass_word layout, whose root is a
 * RelativeLayout. The one-argument inflate delegates to the three-argument inflate, which creates
 * the layout from a LayoutInflater, adds it to a parent if asked, and passes the root to bind.
 * bind resolves every required child by ID and builds the instance through the private
 * constructor. Each static method first offers its call to PatchProxy.proxy with
 * changeQuickRedirect and returns the proxy's result instead when that result reports isSupported.
 * A missing child makes bind throw a NullPointerException naming the resource.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Every field is final and assigned once, so an instance reflects the tree it was bound to and
 * never looks views up again.
 */
public final class ActivityForgetPassWordBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts its argument to that type; binding a root of
     * another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnNextStep;

    @NonNull
    public final EditText etIdentityNum;

    @NonNull
    public final EditText etUserNum;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearCode;

    @NonNull
    public final ImageView ivClearUser;

    /**
     * Declared as a plain View, and bind looks it up without a cast, so any view type with this ID
     * is accepted.
     */
    @NonNull
    public final View lineCode;

    /**
     * Also an uncast View, accepted whatever its concrete type.
     */
    @NonNull
    public final View linePhone;

    @NonNull
    public final LinearLayout llFindAccount;

    @NonNull
    public final LinearLayout llGetIdentityNum;

    @NonNull
    public final ImageView mForgetLogoIv;

    @NonNull
    public final RelativeLayout rlCountry;

    @NonNull
    public final TextView tvBigTitle;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvCountryShort;

    @NonNull
    public final TextView tvFindAccount;

    @NonNull
    public final TextView tvGetIdentityCode;

    @NonNull
    public final TextView tvInputPhoneTip;

    @NonNull
    public final TextView tvVoiceTips;


    /**
     * Private so the only way in is bind, which has already confirmed each argument is non-null.
     */
    private ActivityForgetPassWordBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Button btnNextStep,
        @NonNull EditText etIdentityNum,
        @NonNull EditText etUserNum,
        @NonNull ImageView ivBack,
        @NonNull ImageView ivClearCode,
        @NonNull ImageView ivClearUser,
        @NonNull View lineCode,
        @NonNull View linePhone,
        @NonNull LinearLayout llFindAccount,
        @NonNull LinearLayout llGetIdentityNum,
        @NonNull ImageView mForgetLogoIv,
        @NonNull RelativeLayout rlCountry,
        @NonNull TextView tvBigTitle,
        @NonNull TextView tvCountryCode,
        @NonNull TextView tvCountryShort,
        @NonNull TextView tvFindAccount,
        @NonNull TextView tvGetIdentityCode,
        @NonNull TextView tvInputPhoneTip,
        @NonNull TextView tvVoiceTips
    ) {
        this.rootView = rootView;
        this.btnNextStep = btnNextStep;
        this.etIdentityNum = etIdentityNum;
        this.etUserNum = etUserNum;
        this.ivBack = ivBack;
        this.ivClearCode = ivClearCode;
        this.ivClearUser = ivClearUser;
        this.lineCode = lineCode;
        this.linePhone = linePhone;
        this.llFindAccount = llFindAccount;
        this.llGetIdentityNum = llGetIdentityNum;
        this.mForgetLogoIv = mForgetLogoIv;
        this.rlCountry = rlCountry;
        this.tvBigTitle = tvBigTitle;
        this.tvCountryCode = tvCountryCode;
        this.tvCountryShort = tvCountryShort;
        this.tvFindAccount = tvFindAccount;
        this.tvGetIdentityCode = tvGetIdentityCode;
        this.tvInputPhoneTip = tvInputPhoneTip;
        this.tvVoiceTips = tvVoiceTips;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type and returns the
     * root passed to bind.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Read by all three static methods in this class as the redirect argument to PatchProxy.proxy;
     * a result reporting isSupported replaces the method's own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @NonNull
    public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
        // Packs the argument and its parameter type into parallel arrays for the proxy, with null
        // as receiver since the method is static.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, (Object) null, changeQuickRedirect, true, 462, new Class[]{LayoutInflater.class}, ActivityForgetPassWordBinding.class);
        if (proxy.isSupported) {
            return (ActivityForgetPassWordBinding) proxy.result;
        } else {
            // Delegates to the three-argument overload, so that overload's patch check also runs.
            return inflate(inflater, (ViewGroup) null, false);
        }
    }

    @NonNull
    public static ActivityForgetPassWordBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // attachToParent is encoded as byte 1 or 0 in the argument array, matched by Boolean.TYPE
        // in the type array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte) 1 : (byte) 0}, (Object) null, changeQuickRedirect, true, 463, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityForgetPassWordBinding.class);
        if (proxy.isSupported) {
            return (ActivityForgetPassWordBinding) proxy.result;
        } else {
            // Inflates without attaching so bind runs on the new root itself; passing parent still
            // lets the inflater build LayoutParams for it.
            View root = inflater.inflate(R.layout.activity_forget_pass_word, parent, false);
            // Manual attach after inflation; parent must be non-null whenever attachToParent is
            // true because addView is called on it.
            if (attachToParent) {
                parent.addView(root);
            }

            // All inflate paths end in bind, so inflated layouts get the same required-view checks
            // as directly bound roots.
            return bind(root);
        }
    }

    /**
     * Resolves each child in a fixed sequence and stops at the first one not found.
     */
    @NonNull
    public static ActivityForgetPassWordBinding bind(@NonNull View rootView) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, (Object) null, changeQuickRedirect, true, 464, new Class[]{View.class}, ActivityForgetPassWordBinding.class);
        if (proxy.isSupported) {
            return (ActivityForgetPassWordBinding) proxy.result;
        } else {
            // id tracks the lookup in progress, so the exception below names the first missing
            // view; for example, with iv_back absent, id has just become R.id.iv_back, the deeper
            // checks never run and the message names iv_back.
            int id = R.id.btn_next_step;
            // Returns null when no child of rootView has this ID; a match of the wrong widget type
            // fails the cast with ClassCastException.
            Button btnNextStep = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_next_step);
            if (btnNextStep != null) {
                id = R.id.et_identity_num;
                EditText etIdentityNum = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_identity_num);
                if (etIdentityNum != null) {
                    id = R.id.et_user_num;
                    EditText etUserNum = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_user_num);
                    if (etUserNum != null) {
                        id = R.id.iv_back;
                        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
                        if (ivBack != null) {
                            id = R.id.iv_clear_code;
                            ImageView ivClearCode = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear_code);
                            if (ivClearCode != null) {
                                id = R.id.iv_clear_user;
                                ImageView ivClearUser = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_clear_user);
                                if (ivClearUser != null) {
                                    id = R.id.line_code;
                                    // No cast here: the divider lookups only require that some
                                    // view with the ID exists.
                                    View lineCode = ViewBindings.findChildViewById(rootView, R.id.line_code);
                                    if (lineCode != null) {
                                        id = R.id.line_phone;
                                        View linePhone = ViewBindings.findChildViewById(rootView, R.id.line_phone);
                                        if (linePhone != null) {
                                            id = R.id.ll_find_account;
                                            LinearLayout llFindAccount = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_find_account);
                                            if (llFindAccount != null) {
                                                id = R.id.ll_get_identity_num;
                                                LinearLayout llGetIdentityNum = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_get_identity_num);
                                                if (llGetIdentityNum != null) {
                                                    // The lookup order follows ID names sorted as btn_,
                                                    // et_, iv_, line_, ll_, mForgetLogoIv, rl_, tv_;
                                                    // when several views are missing, the earliest in
                                                    // this order is the one reported.
                                                    id = R.id.mForgetLogoIv;
                                                    ImageView mForgetLogoIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mForgetLogoIv);
                                                    if (mForgetLogoIv != null) {
                                                        id = R.id.rl_country;
                                                        RelativeLayout rlCountry = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_country);
                                                        if (rlCountry != null) {
                                                            id = R.id.tv_big_title;
                                                            TextView tvBigTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_big_title);
                                                            if (tvBigTitle != null) {
                                                                id = R.id.tv_country_code;
                                                                TextView tvCountryCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_country_code);
                                                                if (tvCountryCode != null) {
                                                                    id = R.id.tv_country_short;
                                                                    TextView tvCountryShort = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_country_short);
                                                                    if (tvCountryShort != null) {
                                                                        id = R.id.tv_find_account;
                                                                        TextView tvFindAccount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_find_account);
                                                                        if (tvFindAccount != null) {
                                                                            id = R.id.tv_get_identity_code;
                                                                            TextView tvGetIdentityCode = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_get_identity_code);
                                                                            if (tvGetIdentityCode != null) {
                                                                                id = R.id.tv_input_phone_tip;
                                                                                TextView tvInputPhoneTip = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_input_phone_tip);
                                                                                if (tvInputPhoneTip != null) {
                                                                                    id = R.id.tv_voice_tips;
                                                                                    TextView tvVoiceTips = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_voice_tips);
                                                                                    if (tvVoiceTips != null) {
                                                                                        // Runs only after all nineteen child lookups
                                                                                        // succeeded; the cast of rootView to RelativeLayout
                                                                                        // decides the type getRoot returns.
                                                                                        return new ActivityForgetPassWordBinding((RelativeLayout) rootView, btnNextStep, etIdentityNum, etUserNum, ivBack, ivClearCode, ivClearUser, lineCode, linePhone, llFindAccount, llGetIdentityNum, mForgetLogoIv, rlCountry, tvBigTitle, tvCountryCode, tvCountryShort, tvFindAccount, tvGetIdentityCode, tvInputPhoneTip, tvVoiceTips);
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

            // Reached whenever a lookup returned null and control fell out of the nested checks;
            // getResourceName converts the int ID into package:id/entry form for the message.
            String missingId = rootView.getResources().getResourceName(id);
            // Throws instead of returning null, so bind's result is never null.
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
