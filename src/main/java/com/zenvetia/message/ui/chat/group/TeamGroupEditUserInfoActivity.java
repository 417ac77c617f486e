/*
 * Edits a team group's name or description, chosen by the editType extra (1 for name, 2 for
 * description), and posts the change to the group-update API. onCreate reads the extras, then
 * initInput sets the title, header button, hint, length counter and, for names, a character
 * filter. addTextWatcher then keeps the counter and button look in step with the text. The header
 * button trims and checks the text before submitGroupInfo sends it; on success the screen returns
 * RESULT_OK with the submitted text under "groupInfo" and finishes. The content field is shared
 * between the click handler and the response callback.
 */
package com.zenvetia.message.ui.chat.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.databinding.ActivityTeamGroupEditUserinfoBinding;

import app.net.callback.RawJSONObjectCallback;
import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

import http.Http;
import http.JsonBuilder;

import okhttp3.Call;

import org.json.JSONObject;

public class TeamGroupEditUserInfoActivity extends BaseActivity{
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityTeamGroupEditUserinfoBinding binding;
    /**
     * These are the values stored in the editType extra. Any other value leaves the title, hint
     * and limits unset, and submit then does nothing beyond hiding the keyboard.
     */
    public static int TYPE_EDIT_NAME = 1;
    public static int TYPE_EDIT_DESP = 2;
    public static String EXTRA_EDIT_TYPE = "editType";
    public static String EXTRA_GROUP_ID  = "groupId";
    private int editType = 0;
    private int groupId  = 0;
    /**
     * Trimmed text captured on submit. The response callback returns it as the result, so it must
     * be set before submitGroupInfo runs.
     */
    private String content;
    private TextView headerRightBtn;
    /**
     * Assigned in initInput, which runs in onCreate before any tap can reach the submit handler
     * that uses it.
     */
    private InputMethodManager inputMethodManager;

    private void readIntentExtra() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35771,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Missing extras give 0, which matches neither edit type.
        editType = getIntent().getIntExtra(EXTRA_EDIT_TYPE, 0);
        groupId  = getIntent().getIntExtra(EXTRA_GROUP_ID, 0);
    }

    private void initActionBar10(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                35774, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (editType == TYPE_EDIT_NAME) {
            setActionBarTitle(getString(StringRes2.team_group_edit_name_title));
        }else if (editType == TYPE_EDIT_DESP){
            setActionBarTitle(getString(StringRes2.team_group_edit_desp_title));
        }
        // Kept in a field so the text watcher can restyle it; addTextWatcher must run after this
        // assignment.
        headerRightBtn = customActionBar.findViewById(IdRes2.headerRightBtnTv);
        headerRightBtn.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false,
                        35779, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Reads the live field text, trims it and stores it in content for the response
                // callback. Whitespace-only input counts as empty and shows the no-content toast.
                content = binding.etFeedBack.getText().toString().trim();
                if (!TextUtils.isEmpty(content)) {
                    // Any char outside the allowed XML ranges, such as one half of a surrogate
                    // pair, stops the request before the keyboard is hidden.
                    if (containsEmoji(content)){
                        ToastUtils2.showShortToast(TeamGroupEditUserInfoActivity.this, "输入的内容不能包含表情~");
                        return;
                    }
                    inputMethodManager.hideSoftInputFromWindow(binding.etFeedBack.getWindowToken(), 0); // 隐藏键盘
                    // Exactly one of name or description is sent. The other is passed as null, so
                    // submitGroupInfo leaves it out of the body.
                    if (editType == TYPE_EDIT_NAME){
                        submitGroupInfo(groupId, content, null);
                    }else if (editType == TYPE_EDIT_DESP){
                        submitGroupInfo(groupId, null, content);
                    }
                }else {
                    ToastUtils2.showShortToast(
                            TeamGroupEditUserInfoActivity.this, getString(StringRes2.team_group_edit_non_content));
                }
            }
        });
    }

    private void initInput(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false,
                35775, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        initActionBar10();
        if (editType == TYPE_EDIT_NAME) {
            binding.etFeedBack.setHint(getResources().getString(StringRes2.team_group_name_edit_hint));
            binding.tvContentFormatTip.setVisibility(View.VISIBLE);
            // For names the counter starts at 0 of 10; the watcher updates it as the text changes.
            binding.tvLimitLength.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, 0, 10)));
            binding.etFeedBack.setMaxEms(10);
            // setFilters replaces any filters the field already had.
            binding.etFeedBack.setFilters(new InputFilter[]{
                new InputFilter() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), dest, new Integer(dstart), new Integer(dend)}, this, changeQuickRedirect, false,
                                35780, new Class[]{CharSequence.class, int.class, int.class, Spanned.class, int.class, int.class}, CharSequence.class);
                        if (result.isSupported) {
                            return (CharSequence) result.result;
                        }
                        // Checks each char of the inserted range. One disallowed char returns an
                        // empty string, which drops the whole insertion; null keeps the text as
                        // typed. Pasting "ab c" is rejected entirely because of the space, while
                        // letters from any script pass isLetterOrDigit.
                        for (int i = start; i < end; i++) {
                            if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                                return "";
                            }
                        }
                        return null;
                    }
                }
            });
        }else if (editType == TYPE_EDIT_DESP){
            binding.etFeedBack.setHint(getResources().getString(StringRes2.team_group_desp_edit_hint));
            binding.tvContentFormatTip.setVisibility(View.GONE);
            // Descriptions get a counter of 100, no character filter, and a hidden format tip.
            binding.tvLimitLength.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, 0, 100)));
            binding.etFeedBack.setMaxEms(200);
        }

        // Focus is requested before showSoftInput so that the keyboard opens on the edit field
        // when the screen appears.
        binding.etFeedBack.setFocusableInTouchMode(true);
        binding.etFeedBack.setFocusable(true);
        binding.etFeedBack.requestFocus();
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(binding.etFeedBack, InputMethodManager.SHOW_IMPLICIT);
    }

    //修改群信息
    private void submitGroupInfo(final int groupId, final String groupName, final String groupDesp){
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), groupName, groupDesp}, this, changeQuickRedirect, false,
                35776, new Class[]{int.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("修改群信息 groupId = ").append(groupId);
        new StringBuilder().append("修改群信息 groupName = ").append(groupName);
        new StringBuilder().append("修改群信息 groupDesp = ").append(groupDesp);
        new StringBuilder().append("修改群信息 imUserId = ").append(UserPrefs.getImUserId(this));
        JsonBuilder jsonBuilder = Http.newJsonBuilder().url(ApiUrls.UPDATE_GROUP_INFO);
        // imUserId and groupId are always sent. A name or description is added only when
        // non-empty, so passing null for one leaves that key out of the body.
        jsonBuilder.putJson("imUserId", UserPrefs.getImUserId(this));
        jsonBuilder.putInt("groupId", groupId);
        if (!TextUtils.isEmpty(groupName)){
            jsonBuilder.putJson("groupName", groupName);
        }
        if (!TextUtils.isEmpty(groupDesp)){
            jsonBuilder.putJson("groupDesp", groupDesp);
        }
        jsonBuilder.build().execute(new RawJSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int i) {
                if (PatchProxy.proxy(new Object[]{call, e, new Integer(i)}, this, changeQuickRedirect, false,
                        35782, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                new StringBuilder().append("修改失败 e = ").append(e);
                ToastUtils2.showShortToast(TeamGroupEditUserInfoActivity.this, "修改失败，请稍后重试");
            }

            @Override
            public void onResponse(JSONObject json, int i) {
                if (PatchProxy.proxy(new Object[]{json, new Integer(i)}, this, changeQuickRedirect, false,
                        35781, new Class[]{JSONObject.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // A null body is ignored without a toast, and the screen stays open.
                if (json == null) {
                    return;
                }
                // An rs of 1 means success: the trimmed text goes back to the caller as
                // "groupInfo" with RESULT_OK. Any other rs shows the server's rsdesp text.
                if (json.optInt("rs") == 1){
                    Intent intent = new Intent();
                    intent.putExtra("groupInfo", content);
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    ToastUtils2.showShortToast(TeamGroupEditUserInfoActivity.this, json.optString("rsdesp"));
                }
            }
        });
    }


    private void addTextWatcher(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35773,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.etFeedBack.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i1), new Integer(i2)}, this, changeQuickRedirect, false,
                        35778, new Class[]{CharSequence.class, int.class, int.class, int.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only the button colors change with emptiness; the label is the same in both
                // branches, and the click handler does its own empty check.
                if (charSequence.length() > 0){
                    headerRightBtn.setText("提交");
                    headerRightBtn.setTextColor(getResources().getColor(ColorRes2.white));
                    headerRightBtn.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_red));
                }else {
                    headerRightBtn.setText("提交");
                    headerRightBtn.setTextColor(getResources().getColor(ColorRes2.color_value_999999));
                    headerRightBtn.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_grey));
                }

                if (editType == TYPE_EDIT_NAME) {
                    //对话框10字限制
                    if (charSequence.length() <= 10) {
                        binding.tvLimitLength.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, charSequence.length(), 10)));
                    } else {//超过10字
                        binding.etFeedBack.setText(binding.etFeedBack.getText().subSequence(0, 10));
                        binding.etFeedBack.setSelection(binding.etFeedBack.getText().length());
                    }
                } else if (editType == TYPE_EDIT_DESP){
                    //对话框超过100字限制
                    if (charSequence.length() <= 100) {
                        binding.tvLimitLength.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, charSequence.length(), 100)));
                    } else {//超过100字
                        binding.etFeedBack.setText(binding.etFeedBack.getText().subSequence(0, 100));
                        binding.etFeedBack.setSelection(binding.etFeedBack.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Builds the launch intent with the two extras that readIntentExtra reads back.
     */
    public static Intent newIntent(final Context context, final int editType, final int groupId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(editType), new Integer(groupId)},
                null, changeQuickRedirect, true, 35772,
                new Class[]{Context.class, int.class, int.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent(context, TeamGroupEditUserInfoActivity.class);
        intent.putExtra(EXTRA_EDIT_TYPE, editType);
        intent.putExtra(EXTRA_GROUP_ID, groupId);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false,
                35770, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Order matters: extras must be read before initInput branches on editType, and
        // addTextWatcher comes last because its listener styles headerRightBtn, which initInput
        // assigns through initActionBar10.
        setContentView((binding = ActivityTeamGroupEditUserinfoBinding.inflate(LayoutInflater.from(this))).getRoot());
        super.onCreate(savedInstanceState);
        readIntentExtra();
        initInput();
        addTextWatcher();
    }


    /**
     * check whether input some illegal character
     * */
    public static boolean containsEmoji(String source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source}, null, changeQuickRedirect, true, 35777,
                new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Scans UTF-16 chars one at a time, so an emoji outside the basic plane appears as two
        // surrogate chars in 0xD800 to 0xDFFF, and neither passes isValidXmlChar. Control chars
        // such as 0x1, and the values 0xFFFE and 0xFFFF, also return true. The source must be
        // non-null.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isValidXmlChar(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 是否是合法字符
     * */
    private static boolean isValidXmlChar(char codePoint) {
        // Accepts zero, tab, newline, carriage return and the ranges 0x20 to 0xD7FF and 0xE000 to
        // 0xFFFD; every other char value returns false.
        return codePoint == 0x0
                || codePoint == 0x9
                || codePoint == 0xA
                || codePoint == 0xD
                || (codePoint >= 0x20 && codePoint <= 0xD7FF)
                || (codePoint >= 0xE000 && codePoint <= 0xFFFD)
                || (codePoint >= 0x10000 && codePoint <= 0x10FFFF);
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_team_group_edit_userinfo;
    }
}
