/*
 * Nickname entry step inside SignUpSuccessActivity. It has an EditText that rejects input matching
 * a set of character ranges and caps it at ten chars, a clear button, and a confirm button that
 * stays enabled only while there is text. Confirm trims the text, validates it with
 * DensityUtils.isNicknameValid and, if it is valid, hands it to a NicknamePresenter created with
 * this fragment. showNicknameResult and hideKeyboard are the public entry points for reporting
 * back, and hideKeyboard also moves the activity on to the intention screen.
 */
package com.zenvetia.app.ui.launching;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenvetia.app.R;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NicknameFragment extends Fragment implements TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    @BindView(R.id.edit_nickname)
    EditText edit;
    @BindView(R.id.ib_nickname)
    ImageButton ib_clear;
    @BindView(R.id.btn_nickname)
    Button btn;
    @BindView(R.id.iv_icon_nickname)
    ImageView iv_icon;
    @BindView(R.id.input_number_line)
    ImageView iv_line;
    @BindView(R.id.text_tip)
    TextView text_tip;
    private NicknamePresenter presenter;
    /**
     * Set in onActivityCreated. The cast means the fragment only works inside
     * SignUpSuccessActivity; click, focus and validation code all read this field.
     */
    private SignUpSuccessActivity activity;

    //屏蔽表情
    private static InputFilter emojiFilter = new NicknameFilter();

    public static NicknameFragment newInstance() {
        // The arguments bundle is empty, and the fragment reads no arguments.
        NicknameFragment fragment = new NicknameFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.activity = (SignUpSuccessActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nickname, container, false);
        ButterKnife.bind(this, view);

        // A new presenter is made each time the view is created, bound to this fragment.
        this.presenter = new NicknamePresenter(this);

        setupListeners();
        return view;
    }

    private void setupListeners() {
        btn.setOnClickListener(this);
        ib_clear.setOnClickListener(this);

        edit.setOnFocusChangeListener(this);
        edit.addTextChangedListener(this);
        // Filters run in array order: the character filter can drop an insert before the length
        // filter trims the text to 10 UTF-16 units.
        edit.setFilters(new InputFilter[]{emojiFilter, new InputFilter.LengthFilter(10)});
    }

    @Override
    public void onClick(View v) {
        // Read for both buttons, but only the confirm branch uses it; leading and trailing spaces
        // are removed before validation.
        final String nickname = edit.getText().toString().trim();
        switch (v.getId()) {
            case R.id.btn_nickname:
                AnalyticsSender.trackEventWithValue(activity,
                        "confirm_nickname", "setnickname_page", -1);

                if (checkNickname(nickname)){
                    presenter.doPostNickname(nickname);
                }
                break;
            case R.id.ib_nickname:
                // Clearing triggers afterTextChanged, which hides this button and disables
                // confirm.
                edit.getText().clear();
                break;
        }
    }

    private boolean checkNickname(String nickname) {
        // On failure the message is shown both as a toast and in the tip line, and nothing is
        // posted.
        if (!DensityUtils.isNicknameValid(nickname)){
            String error = activity.getString(R.string.nickname_check_fail);
            ToastUtils.show(getContext(), error);
            text_tip.setText(error);
            return false;
        }
        return true;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

        if (hasFocus) {
            AnalyticsSender.trackEventWithValue(activity,
                    "enter_nickname", "setnickname_page", -1);
            iv_icon.setImageResource(R.drawable.nickname);
            iv_line.setImageResource(R.drawable.shape_input_phone_border_red);
        } else {
            iv_icon.setImageResource(R.drawable.nickname_);
            iv_line.setImageResource(R.drawable.shape_input_phone_border_gray);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The clear button uses INVISIBLE, not GONE, so the row keeps its width. Every edit also
        // resets the tip to the default hint, overwriting an earlier error.
        if (edit.getText().length() > 0) {
            ib_clear.setVisibility(View.VISIBLE);
            btn.setEnabled(true);
        } else {
            ib_clear.setVisibility(View.INVISIBLE);
            btn.setEnabled(false);
        }
        text_tip.setText("昵称仅支持中文、英文、数字和·");
    }

    /**
     * Besides hiding the keyboard, this first asks the activity to go to the intention screen,
     * then closes the soft keyboard using the edit field's window token.
     */
    public void hideKeyboard() {
        activity.gotoIntentionInfo();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
    }

    private static class NicknameFilter implements InputFilter {
        Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (matcher.find())
                return "";
            else
                return null;
        }
    }

    public void showNicknameResult(String result) {
        // One exact result text gets a longer hint that suggests appending digits; anything else
        // is shown as given.
        if ("昵称已存在".equals(result))
            text_tip.setText("昵称已存在，可在昵称后加数字重新尝试");
        else
            text_tip.setText(result);
        // Keyframes 1, 0, 1 over 1000 ms make the tip blink once, fully transparent around the
        // midpoint, drawing attention to the new message.
        ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f, 1.0f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                text_tip.setAlpha(alpha);
            }
        });
        animator.setDuration(1000).start();
    }
}
