/*
 * Base screen for editing one line of text with a length limit. onCreate reads the title, limit,
 * hint and preset text from the intent and lets the subclass supply layout, views, button and
 * result handling through abstract hooks, in a fixed order. A TextWatcher restyles the submit
 * button on every change, reports the enabled state and the length to the subclass, and cuts
 * over-long text back to maxLength. A click checks that the trimmed text is non-empty and free of
 * characters outside the accepted XML ranges, then hides the keyboard and passes the text to
 * returnResult.
 */
package com.zenvetia.message.utils.edittext;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils2;

import app.res2.ColorRes2;
import app.res2.DrawableRes2;
import app.res2.StringRes2;

public abstract class ABSEditTextActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected TextView submitButton;

    /**
     * Scans up to the first character that isValidXmlChar rejects and reports whether the scan
     * stopped early. Emoji are stored as UTF-16 surrogate pairs in 0xD800 to 0xDFFF, outside every
     * accepted range, so any emoji makes this return true. An empty string returns false, and
     * value must not be null.
     */
    public static boolean containsInvalidChar(String value) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{value}, null, changeQuickRedirect, true, 37227, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        
        int pos = 0;

        while (pos < value.length() && isValidXmlChar(value.charAt(pos))) {
            pos++;
        }
        return pos < value.length();
    }

    /**
     * Accepts NUL, tab, line feed, carriage return and the ranges 0x20 to 0xD7FF and 0xE000 to
     * 0xFFFD, so surrogate halves, 0xFFFE, 0xFFFF and the other control characters fail.
     */
    private static boolean isValidXmlChar(char value) {

        return (value == 0x00) || (value == 0x09) || (value == 0x0A) || (value == 0x0D) || (value >= 0x20 && value <= 0xD7FF) || (value >= 0xE000 && value <= 0xFFFD) || (value >= 0x10000 && value <= 0x10FFFF);

    }

    /**
     * getRightButton and findViews are called during onCreate before inputEdit is assigned, so
     * they must not rely on it.
     */
    public abstract TextView getRightButton();

    public abstract EditText getEditText();

    /**
     * Receives the editor's Editable as it stands, untrimmed.
     */
    public abstract void returnResult(CharSequence inputString);

    public abstract void findViews();

    /**
     * Set as the content view at the start of onCreate, before findViews and getEditText look up
     * views in it.
     */
    public abstract int getContentLayoutId();

    /**
     * Needs title from readIntentExtras and the button from getRightButton. The click listener set
     * here is replaced when addListeners installs validateAndSubmit at the end of onCreate.
     */
    private void initTitleBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37226, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setActionBarTitle(title);
        submitButton = getRightButton();
        submitButton.setOnClickListener(view -> submitText(view));
    }

    private void submitText(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37228, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        returnResult(inputEdit.getText());
    }

    /**
     * The trimmed text decides the outcome, so whitespace-only input shows the empty-content
     * toast; the keyboard is hidden only on success, and returnResult gets the untrimmed editor
     * text.
     */
    private void validateAndSubmit(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 37229, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        inputText = inputEdit.getText().toString().trim();

        if (!TextUtils.isEmpty(inputText)) {
            if (containsInvalidChar(inputText)) {
                ToastUtils2.showShortToast(ABSEditTextActivity.this, "输入的内容不能包含表情~");
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
            returnResult(inputEdit.getText());
        } else {
            ToastUtils2.showShortToast(ABSEditTextActivity.this, getString(StringRes2.team_group_edit_non_content));
        }
    }

    private void addListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37225, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        submitButton.setOnClickListener(view -> validateAndSubmit(view));

        // On every change it restyles the button, passes the enabled state to setSubmitEnabled,
        // and either updates the count or cuts the text back to maxLength.
        inputEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 37231, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (s.length() > 0) {    //字符大于0，变化按钮颜色
                    submitButton.setText("提交");
                    submitButton.setTextColor(getResources().getColor(ColorRes2.white));
                    submitButton.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_red));
                } else {
                    submitButton.setText("提交");
                    submitButton.setTextColor(getResources().getColor(ColorRes2.color_value_999999));
                    submitButton.setBackground(getResources().getDrawable(DrawableRes2.btn_remove_member_grey));
                }
                setSubmitEnabled(s.length() > 0 && s.length() <= maxLength);
                // Cutting via setText fires onTextChanged again with the shortened text, which
                // then takes the updateCount branch; setSelection puts the cursor back at the end.
                // With maxLength 0, any typed character is removed at once.
                if (s.length() <= maxLength) {
                    updateCount(s.length());
                } else {
                    inputEdit.setText(inputEdit.getText().subSequence(0,
                            maxLength));
                    inputEdit
                            .setSelection(inputEdit.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    public abstract void setSubmitEnabled (boolean enabled);

    public abstract void updateCount (int length);

    /**
     * When a subclass sets this before onCreate reaches the filter step, only letters and digits
     * can be entered.
     */
    protected boolean limitInput;

    protected EditText inputEdit;

    protected String title;

    /**
     * Taken from the limit extra and 0 when that extra is absent; it is both the cut-off in the
     * watcher and the limit subclasses show next to the count.
     */
    protected int maxLength;

    protected String hint;

    /**
     * Preset text shown when the screen opens; onCreate cuts it to maxLength.
     */
    protected String oldText;

    /**
     * Fetched in onCreate and used again by validateAndSubmit to hide the keyboard.
     */
    private InputMethodManager inputMethodManager;


    /**
     * Holds only the trimmed copy checked in validateAndSubmit.
     */
    private String inputText;

    /**
     * Must run before initTitleBar uses title and before the editor setup uses maxLength and hint;
     * missing strings give null and a missing limit gives 0.
     */
    public void readIntentExtras () {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 37224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        title = getIntent().getStringExtra("title");
        maxLength = getIntent().getIntExtra("limit", 0);
        hint = getIntent().getStringExtra("edit_hint");
        oldText = getIntent().getStringExtra("oldTxt");
    }

    @Override
    public void onCreate (Bundle savedInstanceState){
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 37223, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The content view is set first so the later view lookups succeed; after that come extras,
        // subclass views, the title bar and editor setup, with listeners last.
        setContentView(getContentLayoutId());
        super.onCreate(savedInstanceState);

        readIntentExtras();
        findViews();
        initTitleBar();

        inputEdit = getEditText();
        // This limits the view's width in ems; the character limit itself comes from the watcher.
        inputEdit.setMaxEms(maxLength);

        if (limitInput) {
            inputEdit.setFilters(new InputFilter[]{new InputFilter() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public CharSequence filter(CharSequence source, int start,
                                           int end, Spanned spanned, int i2, int i3) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{source, new Integer(start), new Integer(end), spanned, new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 37230, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                    if (result.isSupported) {
                        return (CharSequence) result.result;
                    }
                    // Rejects the whole inserted chunk, by returning an empty string, if any
                    // character in source from start to end is not a letter or digit, while null
                    // keeps the input as typed; pasting "ab-c" therefore inserts nothing.
                    for (; start < end; start++) {
                        if (!Character.isLetterOrDigit(source.charAt(start))) {
                            return "";
                        }
                    }
                    return null;
                }
            }});
        }
        inputEdit.setHint(hint);

        // The preset text is applied before the watcher is attached, so it is cut to maxLength and
        // counted here.
        if (!TextUtils.isEmpty(oldText)) {
            inputEdit.setText(oldText);
            if (inputEdit.getText().length() > maxLength) {
                inputEdit.setText(inputEdit.getText().subSequence(0, maxLength));
            }
        }
        // findViews has already run, so the subclass's count view exists when this first count is
        // shown.
        updateCount(inputEdit.getText().length());

        setSubmitEnabled(inputEdit.getText().length() > 0
                && inputEdit.getText().length() <= maxLength);

        inputEdit.setFocusableInTouchMode(true);
        inputEdit.setFocusable(true);
        inputEdit.requestFocus();
        // SHOW_IMPLICIT requests the keyboard without forcing it.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_IMPLICIT);
        addListeners();
    }
}
