/*
 * Concrete edit screen built on ABSEditTextActivity. It supplies the content and action bar
 * layouts, the editor and the header submit button. It switches the button between red and grey
 * styles, shows a length counter, and returns the text to the caller as the "text" extra with
 * RESULT_OK before finishing.
 */
package com.zenvetia.message.utils.edittext;

import android.content.Intent;
import android.text.Html;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.IdRes2;
import app.res2.LayoutRes2;
import app.res2.StringRes2;

public class BaseEditTextActivity extends ABSEditTextActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView limitTextView;

    @Override
    public void setSubmitEnabled(boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 37237, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37233, new Class[0], EditText.class);
        if (result.isSupported) {
            return (EditText) result.result;
        }
        // Looked up in the content layout, which onCreate sets before calling this.
        return (EditText) findViewById(IdRes2.et_feed_back);
    }

    @Override
    public int getContentLayoutId() {
        return LayoutRes2.activity_team_group_edit_userinfo;
    }

    @Override
    public int getActionbarLayoutId() {
        return LayoutRes2.toolbar_team_group_edit_userinfo;
    }

    @Override
    public TextView getRightButton() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37234, new Class[0], TextView.class);
        if (result.isSupported) {
            return (TextView) result.result;
        }
        // customActionBar comes from BaseActivity and must already be set when initTitleBar calls
        // this during onCreate.
        return (TextView) customActionBar.findViewById(IdRes2.headerRightBtnTv);
    }

    @Override
    public void findViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37238, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must run before updateCount, which writes to limitTextView; onCreate calls findViews
        // first.
        limitTextView = (TextView) findViewById(IdRes2.tv_limit_length);
    }

    @Override
    public void returnResult(CharSequence inputString) {
        if (PatchProxy.proxy(new Object[]{inputString}, this, changeQuickRedirect, false, 37236, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result carries a plain String copy of the text under the "text" key, and finish
        // closes the screen right after.
        Intent intent = new Intent();
        intent.putExtra("text", inputString.toString());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateCount(int length) {
        if (PatchProxy.proxy(new Object[]{length}, this, changeQuickRedirect, false, 37235, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Formats the current length and maxLength into the string resource and parses the result
        // as HTML, so the resource may carry markup.
        limitTextView.setText(Html.fromHtml(getString(StringRes2.team_group_edit_work_limit, length, maxLength)));
    }
}
