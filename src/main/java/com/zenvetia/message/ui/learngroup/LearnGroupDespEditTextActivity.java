/*
 * Edit screen for a study group's description, built on ABSEditTextActivity; the overrides here
 * supply the layouts, views and settings, and they hand the edited text back to the caller.
 * readIntentExtras sets a 100-character limit with limitInput false and takes the current text
 * from the "oldTxt" extra. returnResult finishes with RESULT_OK and the text under "text".
 * findViews must run before updateCount, because lengthTipView is only assigned there.
 */
package com.zenvetia.message.ui.learngroup;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.utils.edittext.ABSEditTextActivity;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

/**
 * <p/>
 * 学习小组简介编辑
 */
@Route(path = "/message/LearnGroupDespEditTextActivity")
public class LearnGroupDespEditTextActivity extends ABSEditTextActivity {
    /**
     * Hook passed to PatchProxy.proxy in each guarded method. A supported result makes the method
     * return early, and for the two getters the patched value is returned instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Counter label assigned in findViews and written by updateCount; it is null until findViews
     * has run.
     */
    private TextView lengthTipView;

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37048, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The label text is the same in both states; only the colors change, white text on the red
        // background when enabled and #999999 text on the grey background when disabled.
        if (enabled) {
            submitButton.setText("提交");
            submitButton.setTextColor(getResources().getColor(ColorRes2.white));
            submitButton.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_red));
        } else {
            submitButton.setText("提交");
            submitButton.setTextColor(getResources().getColor(ColorRes2.color_value_999999));
            submitButton.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_grey));
        }
    }

    @Override
    public EditText getEditText() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37044, new Class[0], EditText.class);
        if (proxyResult.isSupported) {
            return (EditText) proxyResult.result;
        }
        return (EditText) findViewById(IdRes2.et_feed_back);
    }

    @Override
    public int getContentLayoutId() {
        return LayoutRes2.activity_team_group_edit_userinfo;
    }

    @Override
    public TextView getRightButton() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37045, new Class[0], TextView.class);
        if (proxyResult.isSupported) {
            return (TextView) proxyResult.result;
        }
        // Looked up in customActionBar rather than the content layout, so it depends on the
        // toolbar layout returned by getActionbarLayoutId.
        return (TextView) customActionBar.findViewById(IdRes2.headerRightBtnTv);

    }

    @Override
    public void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37043, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.title = "编辑小组简介";
        // Assigns fields inherited from ABSEditTextActivity; maxLength is also the second number
        // shown in the counter text.
        this.maxLength = 100;
        this.hint = "介绍一下自己的小组吧";
        this.limitInput = false;
        // Null when the caller passes no "oldTxt" extra.
        this.oldText = getIntent().getStringExtra("oldTxt");
    }

    @Override
    public void findViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37049, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        lengthTipView = (TextView) findViewById(IdRes2.tv_limit_length);
        // The shared edit layout's content format tip is hidden on this screen.
        findViewById(IdRes2.tv_content_format_tip).setVisibility(View.GONE);
    }

    @Override
    public void returnResult(CharSequence text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 37047, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent data = new Intent();
        // text must be non-null; it is stored as a String, so the caller reads it back with
        // getStringExtra("text").
        data.putExtra("text", text.toString());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void updateCount(int count) {
        if (PatchProxy.proxy(new Object[]{new Integer(count)}, this, changeQuickRedirect, false, 37046, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // An empty field uses a separate format string. Both strings get the count and maxLength,
        // so 12 typed characters format with 12 and 100, and the result is parsed as HTML.
        if (count == 0) {
            lengthTipView.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit_0, count, maxLength)));
        } else {
            lengthTipView.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, count, maxLength)));
        }
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_team_group_edit_userinfo;
    }
}
