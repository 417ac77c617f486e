/*
 * Shows a form for booking a consultation with the teacher whose ID arrives in the launch intent:
 * name, phone, free text, one of three date tiles and one of four time slots. onCreate inflates
 * the binding, reads the extra, wires the listeners and then asks UserInfoPresenter for the server
 * time; showServerTime fills the date tiles with the next three days. Each date or time click and
 * each name or phone edit re-runs isFormValid to enable or disable the submit button. Submitting
 * checks the formats and hands a parameter map to the presenter, whose onSubmitSuccess closes the
 * screen. The back key and the action-bar back button both go through handleExit, which asks
 * before dropping input; most methods first call PatchProxy.proxy and return its result instead of
 * running their own body when it reports isSupported.
 */
package com.zenvetia.bbs.user.consult;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.databinding.ActivitySubscribeConsultBinding;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;

import java.util.HashMap;
import java.util.Map;

import userinfo.UserInfoView;
import userinfo.UserInfoPresenter;

import org.joda.time.DateTime;

import app.router.IdRes2;

/**
 * Serves as the UserInfoView callback target for its presenter and as the single click listener
 * for every date, time and submit view, telling them apart by view ID.
 */
public class SubscribeConsultActivity extends BaseActivity implements UserInfoView, View.OnClickListener {

    /**
     * Static field passed to each PatchProxy.proxy call in this class; the two anonymous watchers
     * declare their own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Extra key shared by newIntent and readIntentExtras; both must use the same string or
     * teacherId stays null.
     */
    private static final String PARAM_TEACHER_ID = "teacherID";

    private UserInfoPresenter presenter;

    private String userId;
    private String teacherId;

    /**
     * Built in initViews; index 0, 1 and 2 hold the tiles for one, two and three days ahead, an
     * order that updateDateLabels and the bottom labels rely on.
     */
    private SubscribeConsultDateView[] dateViews;
    private CheckedTextView[] timeViews;
    private ActivitySubscribeConsultBinding binding;

    /**
     * Static factory so callers never touch the extra key directly.
     */
    public static Intent newIntent(@NonNull Context context, @NonNull String teacherId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, teacherId}, null, changeQuickRedirect, true, 12225, new Class[]{Context.class, String.class}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }
        Intent intent = new Intent();
        intent.putExtra(PARAM_TEACHER_ID, teacherId);
        intent.setClass(context, SubscribeConsultActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12226, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The content view is set before super.onCreate, so the layout already exists while the
        // base class's onCreate runs.
        binding = ActivitySubscribeConsultBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        userId = UserPrefs.getCurrentUserId(this);

        // customActionBar may be null, so the title is set only when it exists.
        if (customActionBar != null) {
            TextView title = customActionBar.findViewById(ViewIds.actionbarTitle);
            title.setText(StringRes2.subscribe_consult);
        }
        // The presenter is created and queried last because its server-time callback writes into
        // dateViews, which initViews must already have built.
        readIntentExtras();
        initViews();

        presenter = new UserInfoPresenter(this);
        presenter.fetchServerTime(userId);
    }

    @Override
    public void onSubmitSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12230, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows the success toast, then closes the screen.
        ToastUtils2.showShortToast(this, getString(StringRes2.consult_success));
        finish();
    }

    @Override
    public void showServerTime(long serverTime) {
        if (PatchProxy.proxy(new Object[]{new Long(serverTime)}, this, changeQuickRedirect, false, 12231, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // runOnUiThread runs the update at once when already on the UI thread and posts it
        // otherwise, so the tiles are only touched from the UI thread.
        runOnUiThread(() -> updateDateLabels(serverTime));
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12233, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dates and times each act as a single-choice group: the clicked view becomes checked, the
        // others in its group are unchecked, and the submit button's enabled state is recomputed.
        int id = v.getId();
        if (id == ViewIds.consult_date_1
                || id == ViewIds.consult_date_2
                || id == ViewIds.consult_date_3) {
            setDateSelected(id);
            updateSubmitEnabled();
        } else if (id == ViewIds.consult_time_1
                || id == ViewIds.consult_time_2
                || id == ViewIds.consult_time_3
                || id == ViewIds.consult_time_4) {
            setTimeSelected(id);
            updateSubmitEnabled();
        } else if (id == ViewIds.consult_submit) {
            // The button is enabled only while isFormValid holds, so this click implies a checked
            // date and time.
            submitConsult();
        }
    }

    @Override
    public void bindBackButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12242, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing to bind when the base class provides no action bar.
        if (customActionBar == null) {
            return;
        }
        View buttonBack = customActionBar.findViewById(IdRes2.actionbarButtonBack);
        if (buttonBack != null) {
            buttonBack.setOnClickListener(this::onBackClicked);
        }
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // super.onBackPressed is not called; the screen closes only through finish, either inside
        // handleExit or from the dialog's give-up action.
        handleExit();
    }

    private void updateDateLabels(long serverTime) {
        if (PatchProxy.proxy(new Object[]{new Long(serverTime)}, this, changeQuickRedirect, false, 12249, new Class[]{Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Tile i gets the server time plus i+1 days: if the server time falls on day D, the tiles
        // show D+1, D+2 and D+3 as MM月dd日 in the default time zone, and store those instants,
        // server time of day included, for submitRequest.
        DateTime dateTime = new DateTime(serverTime);
        DateTime dateTime1 = dateTime.plusDays(1);
        dateViews[0].setTopText(dateTime1.toString("MM月dd日"));
        dateViews[0].setShowTime(dateTime1.getMillis());

        DateTime dateTime2 = dateTime.plusDays(2);
        dateViews[1].setTopText(dateTime2.toString("MM月dd日"));
        dateViews[1].setShowTime(dateTime2.getMillis());

        DateTime dateTime3 = dateTime.plusDays(3);
        dateViews[2].setTopText(dateTime3.toString("MM月dd日"));
        dateViews[2].setShowTime(dateTime3.getMillis());
        // Recomputed here because isFormValid rejects a checked tile whose showTime is still 0, so
        // a tile picked before the server time arrived becomes valid only now.
        updateSubmitEnabled();
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12227, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no intent or no extra, teacherId stays null and goes into the request as null.
        Intent intent = getIntent();
        if (intent != null) {
            teacherId = intent.getStringExtra(PARAM_TEACHER_ID);
        }
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12228, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        dateViews = new SubscribeConsultDateView[]{binding.consultDate1,
                binding.consultDate2, binding.consultDate3};
        timeViews = new CheckedTextView[]{binding.consultTime1, binding.consultTime2,
                binding.consultTime3, binding.consultTime4};
        // Name and phone edits change submit eligibility; content edits only refresh the counter,
        // since isFormValid ignores the content.
        binding.consultUserName.addTextChangedListener(nameAndPhoneWatcher);
        binding.consultPhone.addTextChangedListener(nameAndPhoneWatcher);
        binding.consultContent.addTextChangedListener(contentWatcher);
        // Lets a long message scroll inside its own box instead of the surrounding scroll view
        // taking the drag.
        binding.consultContent.setOnTouchListener(this::onContentTouch);
        // Watches layout passes to detect the soft keyboard opening while the content box has
        // focus.
        binding.consultScrollview.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayoutChanged);
        binding.consultContent.setOnFocusChangeListener(this::onContentFocusChanged);
        // The bottom labels are fixed relative names; the top labels wait for the server time.
        dateViews[0].setBottomText(StringRes2.tomorrow);
        dateViews[1].setBottomText(StringRes2.the_day_after_tomorrow);
        dateViews[2].setBottomText(StringRes2.three_days_from_now);
        // Sets the counter once for the initial empty text, giving 0/500.
        updateContentCount();

        bindClickListeners();
    }


    /**
     * Field initializers run when the activity is constructed, before onCreate, so both watchers
     * exist when initViews attaches them.
     */
    private TextWatcher nameAndPhoneWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12255, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            updateSubmitEnabled();
        }
    };

    private TextWatcher contentWatcher = new TextWatcher() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 12256, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                return;
            }
            updateContentCount();
        }
    };

    private void updateContentCount() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12239, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Counts chars of the raw text: 12 chars give 12/500; this method only displays the limit.
        int length = binding.consultContent.getText().toString().length();
        binding.consultContentCount.setText(length + "/500");
    }

    private void updateSubmitEnabled() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The button's enabled state always mirrors the current isFormValid result.
        binding.consultSubmit.setEnabled(isFormValid());
    }

    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12232, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.consultDate1.setOnClickListener(this);
        binding.consultDate2.setOnClickListener(this);
        binding.consultDate3.setOnClickListener(this);
        binding.consultTime1.setOnClickListener(this);
        binding.consultTime2.setOnClickListener(this);
        binding.consultTime3.setOnClickListener(this);
        binding.consultTime4.setOnClickListener(this);
        binding.consultSubmit.setOnClickListener(this);
    }

    private void submitConsult() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12234, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Checks run in order name, phone, emoji; the first failure shows its toast and stops, and
        // only when all three pass is submitRequest called. Name and phone are trimmed, the
        // content is not.
        String phone = binding.consultPhone.getText().toString().trim();
        String name = binding.consultUserName.getText().toString().trim();
        String content = binding.consultContent.getText().toString();
        // Accepts 1 to 16 chars, each a word char, a CJK ideograph between U+4E00 and U+9FA5, or
        // one of the listed punctuation marks; a space is not in the class, so a name like "Li
        // Lei" fails while "张三" passes.
        if (!name.matches("^[\\w\\u4e00-\\u9fa5\\+\\?\\-\\.,。，=\\<\\>!@#$%^&\\*《》/\\;\\:\\{\\}\\\\]{1,16}$")) {
            ToastUtils2.showShortToast(this, getString(StringRes2.name_error));
        } else if (!DensityUtils.isValidPhone(phone)) {
            ToastUtils2.showShortToast(this, getString(StringRes2.phone_error));
        } else if (DensityUtils.containsEmoji(content)) {
            // Fixed message shown when the content contains an emoji.
            ToastUtils2.showShortToast(this, "暂不支持发送emoji表情哦");
        } else {
            submitRequest();
        }
    }

    private void submitRequest() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12235, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Name and phone are trimmed the same way as during validation so the sent values match
        // what passed the checks; the content is sent as typed.
        Map<String, String> params = new HashMap<>(10);
        params.put("userId", userId);
        params.put("username", binding.consultUserName.getText().toString().trim());
        params.put("mobile", binding.consultPhone.getText().toString().trim());
        params.put("teacherId", teacherId);
        // The time slot is sent as the visible label text of the checked slot.
        params.put("timePeriod", getCheckedTimeView().getText().toString());
        params.put("content", binding.consultContent.getText().toString());

        // The date comes from the checked tile's stored instant, formatted as yyyy-MM-dd, so its
        // time of day is dropped.
        SubscribeConsultDateView dateView = getCheckedDateView();
        DateTime dateTime = new DateTime(dateView.getShowTime());
        params.put("data", dateTime.toString("yyyy-MM-dd"));

        presenter.submitUserInfo(params);
    }

    private void setDateSelected(int checkedId) {
        if (PatchProxy.proxy(new Object[]{new Integer(checkedId)}, this, changeQuickRedirect, false, 12236, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Compares IDs so exactly the clicked tile ends up checked; clicking a checked tile again
        // leaves it checked rather than clearing it.
        for (SubscribeConsultDateView dateView : dateViews) {
            dateView.setChecked(dateView.getId() == checkedId);
        }
    }

    /**
     * True when the text can scroll up or down, i.e. is taller than its box; a null view counts as
     * not scrollable.
     */
    public boolean isEditTextScrollable(EditText editText) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{editText}, this, changeQuickRedirect, false, 12240, new Class[]{EditText.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (editText == null) {
            return false;
        }
        return editText.canScrollVertically(-1) || editText.canScrollVertically(1);
    }

    /**
     * Name and phone only need to be non-blank here, since their formats are checked on submit;
     * the date must be checked with a nonzero showTime, which stays 0 until the server time
     * arrives. The content is optional.
     */
    public boolean isFormValid() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12229, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (TextUtils.isEmpty(binding.consultUserName.getText().toString().trim())) {
            return false;
        }
        if (TextUtils.isEmpty(binding.consultPhone.getText().toString().trim())) {
            return false;
        }
        SubscribeConsultDateView dateView = getCheckedDateView();
        if (dateView == null || dateView.getShowTime() == 0) {
            return false;
        }
        return getCheckedTimeView() != null;
    }

    private void setTimeSelected(int checkedId) {
        if (PatchProxy.proxy(new Object[]{new Integer(checkedId)}, this, changeQuickRedirect, false, 12237, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Same single-choice rule as setDateSelected, applied to the four time slots.
        for (CheckedTextView checkedTextView : timeViews) {
            checkedTextView.setChecked(checkedTextView.getId() == checkedId);
        }
    }

    /**
     * Returns the first checked tile, or null when none is checked; the single-choice rule keeps
     * it to at most one.
     */
    private SubscribeConsultDateView getCheckedDateView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12238, new Class[0], SubscribeConsultDateView.class);
        if (result.isSupported) {
            return (SubscribeConsultDateView) result.result;
        }
        for (SubscribeConsultDateView dateView : dateViews) {
            if (dateView.isChecked()) {
                return dateView;
            }
        }
        return null;
    }

    private CheckedTextView getCheckedTimeView() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12241, new Class[0], CheckedTextView.class);
        if (result.isSupported) {
            return (CheckedTextView) result.result;
        }
        for (CheckedTextView checkedTextView : timeViews) {
            if (checkedTextView.isChecked()) {
                return checkedTextView;
            }
        }
        return null;
    }


    private void handleExit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Any typed text or selection triggers a confirmation dialog whose positive action
        // finishes via onGiveUpClicked; with nothing entered the screen closes at once.
        if (hasAnyInput()) {
            new CommonDialog.Builder(this)
                    .setMessage(StringRes2.confirm_give_up_consult)
                    .setPositiveText(StringRes2.give_up)
                    .setPositiveListener(this::onGiveUpClicked)
                    .setNegativeText(StringRes2.continue_consult)
                    .create()
                    .show();
        } else {
            finish();
        }
    }

    /**
     * Whitespace-only text counts as empty because each field is trimmed; any checked date or time
     * counts as input even with empty text fields.
     */
    private boolean hasAnyInput() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12245, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        String name = binding.consultUserName.getText().toString().trim();
        if (!TextUtils.isEmpty(name)) {
            return true;
        }
        String phone = binding.consultPhone.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            return true;
        }
        SubscribeConsultDateView dateView = getCheckedDateView();
        if (dateView != null) {
            return true;
        }
        CheckedTextView timeView = getCheckedTimeView();
        if (timeView != null) {
            return true;
        }
        String content = binding.consultContent.getText().toString().trim();
        return !TextUtils.isEmpty(content);
    }

    /**
     * Routes the action-bar back button through the same exit check as the back key.
     */
    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12248, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        handleExit();
    }

    private void onGiveUpClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12247, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    private void onContentFocusChanged(View v, boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{v, new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 12250, new Class[]{View.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Scrolls to the bottom when the content box gains focus so it stays in view.
        if (hasFocus) {
            runOnUiThread(this::scrollToBottomDelayed);
        }
    }

    private void scrollToBottomDelayed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.consultScrollview.fullScroll(View.FOCUS_DOWN);
    }

    /**
     * Global layout fires on each layout pass, so it acts only while the content box is focused.
     */
    private void onGlobalLayoutChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.consultContent.isFocused()) {
            Rect outRect = new Rect();
            binding.consultScrollview.getWindowVisibleDisplayFrame(outRect);
            // a large gap below the visible frame means the soft keyboard is showing
            int heightDiff = binding.consultScrollview.getRootView().getHeight() - outRect.bottom;
            if (heightDiff > 200) {
                runOnUiThread(this::scrollToBottomNow);
            }
        }
    }

    private void scrollToBottomNow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.consultScrollview.fullScroll(View.FOCUS_DOWN);
    }

    private boolean onContentTouch(View v, MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 12254, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Only an overflowing box blocks the parent from intercepting; the block is lifted on
        // ACTION_UP so the scroll view regains its drags afterwards.
        if (isEditTextScrollable(binding.consultContent)) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        // Returns false so the box still handles the touch itself, cursor placement and its own
        // scrolling included.
        return false;
    }

}
