/*
 * Shows one or two lists of protocol orders, collects the signer's name, certificate type and
 * number, province and, when offered, an exam period, and hands them to ProtocolConfirmActivity.
 * Loaded data comes in through the public methods setOrders, setPeriods, setLicenseTypes,
 * fillFromProfile and setArea. The orderState field records which list is on screen and decides
 * which orders and which period array the pickers and submit use. Text edits, the checkbox and
 * each picker choice run updateSubmitState, which only restyles the submit button, so submit
 * repeats those checks and adds format checks before starting the confirm screen. A result that is
 * not a cancel moves from the second list to the first, or closes the page through finishPage.
 * Most methods first ask the Robust PatchProxy whether a hot patch replaces them, and return the
 * patch's result if it does.
 */
package com.zenvetia.app.ui.homepage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AddressData;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;

import app.picker.dialog.SinglePickerDialog;
import router.AppRouter;
import wheel.WheelAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/app/ZenvetiaProtocolActivity")
public class ZenvetiaProtocolActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TextWatcher {
    /**
     * Static hook that PatchProxy consults on every guarded call; the method bodies below run only
     * when it reports no patch for that call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView titleView;
    /**
     * Hint text shown above the order list; setOrders and proceedToNextStep set it to a different
     * string resource for each round.
     */
    private TextView ordersHintView;
    /**
     * Holds the order rows; renderOrders removes every child except the first, so the first child
     * must be a fixed view that stays across rounds.
     */
    private LinearLayout ordersContainer;
    /**
     * Filled from the profile's mobile field and passed to the confirm screen as is; a click on it
     * only shows a toast and never opens an editor.
     */
    private TextView mobileView;
    private EditText nameInput;
    private TextView licenseTypeView;
    private EditText licenseIdInput;
    private TextView areaView;
    private TextView cityView;
    private EditText emailInput;
    private Button submitButton;
    private CheckBox agreeCheckBox;

    /**
     * Each picker keeps its dialog and adapter so that opening it again while it is still showing
     * only refreshes the wheel instead of stacking a second dialog.
     */
    private Dialog areaDialog;
    private WheelAdapter areaWheel;
    private Dialog cityDialog;
    private WheelAdapter cityWheel;
    private Dialog licenseTypeDialog;
    private WheelAdapter licenseTypeWheel;
    private Dialog periodDialog = null;
    private WheelAdapter periodWheel;
    /**
     * Paints coloured in bindViews with the same colours the course and insurance link spans use,
     * and handed to those spans' updateDrawState.
     */
    private TextPaint courseLinkPaint;
    private TextPaint insuranceLinkPaint;
    private TextView periodTitleView;
    private RelativeLayout periodLayout;
    private TextView periodView;

    /**
     * After setLicenseTypes this is the caller's list with a placeholder entry, whose cert type is
     * empty, inserted at index 0.
     */
    private List<ProtocolLicenseTypeEntity> licenseTypes;
    /**
     * May be the placeholder entry; submit and updateSubmitState treat an empty cert type the same
     * as having no selection.
     */
    private ProtocolLicenseTypeEntity selectedLicenseType;
    private LayoutInflater inflater;
    private ProtocolPresenter presenter;
    /**
     * First order list; shown first only when the second list is empty, otherwise shown after the
     * second list is confirmed.
     */
    private List<ProtocolOrderEntity> ordersFirst;
    /**
     * Second order list; when non-empty it is shown and confirmed before the first.
     */
    private List<ProtocolOrderEntity> ordersSecond;
    /**
     * Period choices for the round that shows the second order list (orderState 2).
     */
    private JSONArray periodsFirst;
    /**
     * Period choices for the round that shows the first order list (orderState 1).
     */
    private JSONArray periodsSecond;
    /**
     * Province id as stored in column 1 of AddressData.provinces; 0 means none chosen, and both
     * submit checks reject it.
     */
    private int provinceId;
    /**
     * City id from column 1 of the chosen province's city table; reset to 0 whenever a new
     * province is picked.
     */
    private int cityId;
    /**
     * Set only by setArea, so it is true only when the province came from the profile; it is
     * passed on to the confirm screen.
     */
    private boolean areaSelected;
    /**
     * Chosen exam period; the empty string means none, which blocks submit while the period row is
     * visible.
     */
    private String periodValue = "";
    /**
     * Mirrors the checkbox state; it is consulted only while the checkbox is visible.
     */
    private boolean agreed = false;
    /**
     * 0 before setOrders, 2 while the second list is shown, 1 while the first is shown; it is also
     * the request code for the confirm screen.
     */
    private int orderState = 0;
    /**
     * Set by setArea to lock the province; showAreaPicker returns at once while it is true.
     */
    private boolean areaFixed = false;
    private HomeTeacherDialog teacherDialog;
    /**
     * Read from the intent extra; when true, finishPage opens the home screen at tab 0 before
     * closing.
     */
    private boolean fromHome;


    /**
     * Opens a wheel of the current province's cities; it does nothing when AddressData has no city
     * table for provinceId, for example while provinceId is still 0.
     */
    private void showCityPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2480, new Class[0], Void.TYPE).isSupported || !AddressData.citiesByProvince.containsKey(this.provinceId)) {
            return;
        }
        if (this.cityWheel != null && this.cityDialog != null && this.cityDialog.isShowing()) {
            this.cityWheel.notifyDataChanged();
            return;
        }
        // The adapter looks up the city table on every call, so it follows a provinceId change
        // when the wheel is refreshed; column 0 of each row is the display name.
        this.cityWheel = new WheelAdapter(this, R.layout.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2516, new Class[0], Integer.TYPE);
                return proxy.isSupported ? ((Integer) proxy.result).intValue() : AddressData.citiesByProvince.get(ZenvetiaProtocolActivity.this.provinceId).length;
            }

            @Override
            public CharSequence getItemText(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2517, new Class[]{Integer.TYPE}, CharSequence.class);
                return proxy.isSupported ? (CharSequence) proxy.result : (CharSequence) AddressData.citiesByProvince.get(ZenvetiaProtocolActivity.this.provinceId)[i][0];
            }
        };
        // Finds the row whose id equals cityId so the wheel opens on the current city; if none
        // matches, for example when cityId is 0 after a new province, the loop resets i to 0 and
        // the first city is preselected.
        int i = 0;
        while (true) {
            if (i >= AddressData.citiesByProvince.get(this.provinceId).length) {
                i = 0;
                break;
            } else if (((Integer) AddressData.citiesByProvince.get(Integer.valueOf(this.provinceId))[i][1]).intValue() == this.cityId) {
                break;
            } else {
                i++;
            }
        }
        // The dialog hands back the chosen index, which onCityPicked maps to an id and a name.
        this.cityDialog = new SinglePickerDialog(this, this.cityWheel, i, (wheelAdapter, i2) -> onCityPicked(wheelAdapter, i2));
        this.cityDialog.show();
    }

    /**
     * Opens a wheel of certificate types; it does nothing until setLicenseTypes has supplied the
     * list.
     */
    private void showLicenseTypePicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2481, new Class[0], Void.TYPE).isSupported || this.licenseTypes == null) {
            return;
        }
        if (this.licenseTypeWheel == null || this.licenseTypeDialog == null || !this.licenseTypeDialog.isShowing()) {
            this.licenseTypeWheel = new WheelAdapter(this, R.layout.wheel_text) {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public int getItemsCount() {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2518, new Class[0], Integer.TYPE);
                    return proxy.isSupported ? ((Integer) proxy.result).intValue() : ZenvetiaProtocolActivity.this.licenseTypes.size();
                }

                @Override
                public CharSequence getItemText(int i) {
                    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2519, new Class[]{Integer.TYPE}, CharSequence.class);
                    return proxy.isSupported ? (CharSequence) proxy.result : ((ProtocolLicenseTypeEntity) ZenvetiaProtocolActivity.this.licenseTypes.get(i)).getCertTypeValue();
                }
            };
            // Preselects the entry whose cert type equals the current selection, compared by code
            // rather than by object, so an entry from the profile matches the same type in the
            // list. Example: with the selection "IDCARD" stored at index 2, the wheel opens at 2;
            // with no selection it opens at 0, the placeholder.
            int i = 0;
            if (this.selectedLicenseType != null) {
                int i2 = 0;
                while (true) {
                    if (i2 >= this.licenseTypes.size()) {
                        break;
                    } else if (this.licenseTypes.get(i2).getCertType().equals(this.selectedLicenseType.getCertType())) {
                        i = i2;
                        break;
                    } else {
                        i2++;
                    }
                }
            }
            this.licenseTypeDialog = new SinglePickerDialog(this, this.licenseTypeWheel, i, (wheelAdapter, i3) -> onLicenseTypePicked(wheelAdapter, i3));
            this.licenseTypeDialog.show();
            return;
        }
        // Reached only while the dialog is already showing, for example when setLicenseTypes
        // replaces the data; the wheel only re-reads licenseTypes.
        this.licenseTypeWheel.notifyDataChanged();
    }

    /**
     * Rebuilds the order rows from the given list; a null list leaves the current rows in place.
     */
    private void renderOrders(List<ProtocolOrderEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2494, new Class[]{List.class}, Void.TYPE).isSupported || list == null) {
            return;
        }
        // Walks backwards from the last child down to index 1, so removing a view never shifts one
        // that is still to be removed, and child 0 is kept.
        for (int childCount = this.ordersContainer.getChildCount() - 1; childCount > 0; childCount--) {
            this.ordersContainer.removeViewAt(childCount);
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ProtocolOrderEntity protocolOrderEntity = list.get(i);
            if (protocolOrderEntity != null) {
                // Passes true for odd positions; bindOrder tints only rows passed false, so rows
                // 0, 2, 4 get the light background and rows 1, 3 keep the default.
                addOrderView(protocolOrderEntity, i % 2 == 1);
            }
        }
    }

    /**
     * Picks the period array for the current round: periodsFirst while orderState is 2, otherwise
     * periodsSecond. An empty or missing array means the click does nothing.
     */
    private void onPeriodClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2477, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.orderState == 2) {
            JSONArray jSONArray = this.periodsFirst;
            if (jSONArray == null || jSONArray.length() <= 0) {
                return;
            }
            showPeriodPicker(this.periodsFirst);
            return;
        }
        JSONArray jSONArray2 = this.periodsSecond;
        if (jSONArray2 == null || jSONArray2.length() <= 0) {
            return;
        }
        showPeriodPicker(this.periodsSecond);
    }

    /**
     * Shows a wheel over the given JSON array of strings; the array is captured by the adapter and
     * by the pick callback, so the pick is read from the same array that was shown.
     */
    private void showPeriodPicker(final JSONArray jSONArray) {
        if (PatchProxy.proxy(new Object[]{jSONArray}, this, changeQuickRedirect, false, 2478, new Class[]{JSONArray.class}, Void.TYPE).isSupported || jSONArray == null || jSONArray.length() == 0) {
            return;
        }
        // While the period dialog is still showing, only the wheel is refreshed; the adapter keeps
        // reading the array it was first built with.
        if (this.periodWheel != null && this.periodDialog.isShowing()) {
            this.periodWheel.notifyDataChanged();
            return;
        }
        this.periodWheel = new WheelAdapter(this, R.layout.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2514, new Class[0], Integer.TYPE);
                return proxy.isSupported ? ((Integer) proxy.result).intValue() : jSONArray.length();
            }

            @Override
            public CharSequence getItemText(int i) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2515, new Class[]{Integer.TYPE}, CharSequence.class);
                if (proxy.isSupported) {
                    return (CharSequence) proxy.result;
                }
                // An entry that cannot be read as a string is shown as an empty row instead of
                // stopping the wheel.
                try {
                    return jSONArray.getString(i);
                } catch (JSONException e) {
                    return "";
                }
            }
        };
        // The wheel opens at position 1, the second entry, not at the first.
        this.periodDialog = new SinglePickerDialog(this, this.periodWheel, 1, (wheelAdapter, i) -> onPeriodPicked(jSONArray, wheelAdapter, i));
        this.periodDialog.show();
    }

    /**
     * Shows the given URL in one reusable HomeTeacherDialog; the isAdded check returns early while
     * it is already attached, since a fragment that is already added cannot be shown again.
     */
    private void showAgreementDialog(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2499, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (this.teacherDialog == null) {
            this.teacherDialog = new HomeTeacherDialog();
        }
        if (this.teacherDialog.isAdded()) {
            return;
        }
        this.teacherDialog.setUrl(str);
        this.teacherDialog.show(getFragmentManager(), "");
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast; only when
     * every check passes does it start the confirm screen.
     */
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2482, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Visibility 0 is View.VISIBLE; the agreement box is shown only in the second-list round,
        // so in the first-list round agreement is not required.
        if (this.agreeCheckBox.getVisibility() == 0 && !this.agreed) {
            toast(getString(R.string.usercenter_please_selected));
            return;
        }
        if (this.nameInput.getText().length() < 1) {
            toast(getString(R.string.usercenter_please_enter_name));
            return;
        } else if (!isValidName(this.nameInput.getText().toString())) {
            toast(getString(R.string.usercenter_please_input_name));
            return;
        } else if (this.selectedLicenseType == null || TextUtils.isEmpty(this.selectedLicenseType.getCertType())) {
            toast(getString(R.string.usercenter_please_select_certificate_type));
            return;
        } else if (this.licenseIdInput.getText().length() < 1) {
            toast(getString(R.string.usercenter_please_input_certificate_num));
            return;
        } else {
            // Only the IDCARD type has a length rule. Example: 18 or 15 characters pass, while 17
            // characters fail with the certificate-number toast.
            if (this.selectedLicenseType != null && this.selectedLicenseType.getCertType().equals("IDCARD")) {
                String obj = this.licenseIdInput.getText().toString();
                if (obj.length() != 15 && obj.length() != 18) {
                    toast(getString(R.string.usercenter_input_certificate_number));
                    return;
                }
            }
            // An empty email is allowed; a non-empty one, even one filled from the profile into
            // the hidden field, must pass the presenter's check.
            if (this.emailInput.getText().length() > 0 && !this.presenter.validateEmail(this.emailInput.getText().toString())) {
                toast(getString(R.string.usercenter_enter_email));
                return;
            } else if (this.provinceId == 0) {
                toast(getString(R.string.usercenter_selected_privince));
                return;
            } else {
                // The city row still shows the literal that onAreaPicked writes when no city has
                // been picked; that literal is replaced with an empty name so it is never sent as
                // a city.
                String charSequence = this.cityView.getText().toString();
                if ("请选择".equals(charSequence)) {
                    charSequence = "";
                }
                if (this.periodLayout.getVisibility() == 0 && TextUtils.isEmpty(this.periodValue)) {
                    toast(getString(R.string.usercenter_select_exam_time));
                    return;
                }
                // Sends the orders of the current round: ordersSecond while orderState is 2,
                // ordersFirst otherwise.
                Intent createIntent = ProtocolConfirmActivity.createIntent(this, (ArrayList) (this.orderState == 2 ? this.ordersSecond : this.ordersFirst), this.nameInput.getText().toString(), this.mobileView.getText().toString(), this.selectedLicenseType, this.licenseIdInput.getText().toString(), this.provinceId, this.areaView.getText().toString(), this.cityId, charSequence, this.emailInput.getText().toString(), this.periodValue, this.areaSelected);
                if (createIntent != null) {
                    // orderState is the request code, so onActivityResult receives the round that
                    // was confirmed.
                    startActivityForResult(createIntent, this.orderState);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Builds one order row and appends it to the container. The inflater must be set first,
     * because OrderItemHolder inflates its view in a field initializer.
     */
    private void addOrderView(ProtocolOrderEntity protocolOrderEntity, boolean z) {
        if (PatchProxy.proxy(new Object[]{protocolOrderEntity, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2495, new Class[]{ProtocolOrderEntity.class, Boolean.TYPE}, Void.TYPE).isSupported || protocolOrderEntity == null) {
            return;
        }
        if (this.inflater == null) {
            this.inflater = LayoutInflater.from(this);
        }
        OrderItemHolder orderItemHolder = new OrderItemHolder();
        orderItemHolder.bindItem(protocolOrderEntity, z);
        this.ordersContainer.addView(orderItemHolder.itemView);
    }

    /**
     * Returns true when at least one non-null order has the insurance flag; a null or empty list
     * gives false. It decides whether titles and button text get the insurance wording.
     */
    private boolean hasInsurance(List<ProtocolOrderEntity> list) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2493, new Class[]{List.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (list != null && list.size() >= 1) {
            for (ProtocolOrderEntity protocolOrderEntity : list) {
                if (protocolOrderEntity != null && protocolOrderEntity.getIsInsurance()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Applies the same rule order as submit, without the name pattern, ID length and email checks,
     * and only restyles the button, which stays clickable either way. Example: a name and ID are
     * typed but provinceId is 0, so the button is drawn disabled.
     */
    private void updateSubmitState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2502, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.agreeCheckBox.getVisibility() == 0 && !this.agreed) {
            setSubmitEnabledAsync(false);
        } else if (this.nameInput.getText().length() < 1) {
            setSubmitEnabledAsync(false);
        } else if (this.licenseIdInput.getText().length() < 1) {
            setSubmitEnabledAsync(false);
        } else if (this.provinceId <= 0) {
            setSubmitEnabledAsync(false);
        } else if (this.selectedLicenseType == null || TextUtils.isEmpty(this.selectedLicenseType.getCertType())) {
            setSubmitEnabledAsync(false);
        } else if (this.periodLayout.getVisibility() == 0 && TextUtils.isEmpty(this.periodValue)) {
            setSubmitEnabledAsync(false);
        } else {
            setSubmitEnabledAsync(true);
        }
    }

    /**
     * Finds every view the page uses and prepares the two link paints; it must run before any
     * setter or listener touches these fields.
     */
    private void bindViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2473, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.titleView = (TextView) findViewById(R.id.activity_protocol_tv_title);
        this.ordersHintView = (TextView) findViewById(R.id.activity_protocol_tv_orders);
        this.ordersContainer = (LinearLayout) findViewById(R.id.activity_protocol_ll_orders);
        this.mobileView = (TextView) findViewById(R.id.activity_protocol_tv_mobile);
        this.nameInput = (EditText) findViewById(R.id.activity_protocol_et_name);
        this.licenseTypeView = (TextView) findViewById(R.id.activity_protocol_tv_licensetype);
        this.licenseIdInput = (EditText) findViewById(R.id.activity_protocol_et_licenseid);
        this.areaView = (TextView) findViewById(R.id.activity_protocol_tv_area);
        this.cityView = (TextView) findViewById(R.id.activity_protocol_tv_city);
        this.emailInput = (EditText) findViewById(R.id.activity_protocol_et_email);
        this.submitButton = (Button) findViewById(R.id.activity_protocol_btn_submit);
        this.agreeCheckBox = (CheckBox) findViewById(R.id.activity_protocol_checkbox);
        this.periodTitleView = (TextView) findViewById(R.id.activity_protocol_tv_period_title);
        this.periodLayout = (RelativeLayout) findViewById(R.id.activity_protocol_rl_period);
        this.periodView = (TextView) findViewById(R.id.activity_protocol_tv_period);
        this.courseLinkPaint = new TextPaint();
        this.courseLinkPaint.setColor(Color.parseColor("#e07979"));
        this.insuranceLinkPaint = new TextPaint();
        this.insuranceLinkPaint.setColor(Color.parseColor("#ce0000"));
        // City and email rows are hidden, so their click handlers and watchers get
        // no user input.
        findViewById(R.id.activity_protocol_tv_city_title).setVisibility(View.GONE);
        findViewById(R.id.activity_protocol_rl_city).setVisibility(View.GONE);
        findViewById(R.id.activity_protocol_tv_email_title).setVisibility(View.GONE);
        findViewById(R.id.activity_protocol_et_email).setVisibility(View.GONE);
    }

    /**
     * Closes the page; when it was opened from home, it first routes to home tab 0.
     */
    private void finishPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2498, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.fromHome) {
            AppRouter.openHomeWithIndex(0, true);
        }
        finish();
    }

    /**
     * The name must start with a character in U+4E00 to U+9FA5, then contain one or more
     * characters from that range or U+00B7. Example: two such characters pass; one character, or
     * any Latin letter or space, fails.
     */
    public static boolean isValidName(String str) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 2485, new Class[]{String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        return Pattern.compile("^[\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5][\\u00b7\\u4e00-\\u9fa5]*(?!\\s)$").matcher(str).matches();
    }

    /**
     * Hides the keyboard when the ID field's editor action fires; returning false leaves the
     * default handling of the action in place.
     */
    private boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{textView, new Integer(i), keyEvent}, this, changeQuickRedirect, false, 2513, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        DensityUtils.hideKeyboard(this);
        return false;
    }

    /**
     * Changes only the background drawable and text colour; the button's enabled flag is never
     * changed here.
     */
    private void setSubmitEnabled(boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2506, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.submitButton.setBackgroundResource(z ? R.drawable.activity_protocol_shape_submit_enable : R.drawable.activity_protocol_shape_submit_enabless);
        this.submitButton.setTextColor(Color.parseColor(z ? "#ce0000" : "#999999"));
    }

    private void setTitleText(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2488, new Class[]{String.class}, Void.TYPE).isSupported || str == null) {
            return;
        }
        this.titleView.setText(str);
    }

    /**
     * Stores the chosen province's id and name from AddressData.provinces and clears the city, so
     * a city from an earlier province is never kept.
     */
    private void onAreaPicked(WheelAdapter wheelAdapter, int i) {
        if (PatchProxy.proxy(new Object[]{wheelAdapter, new Integer(i)}, this, changeQuickRedirect, false, 2511, new Class[]{WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.provinceId = ((Integer) AddressData.provinces[i][1]).intValue();
        this.areaView.setText((CharSequence) AddressData.provinces[i][0]);
        this.cityId = 0;
        this.cityView.setText("请选择");
        updateSubmitState();
    }

    /**
     * Maps the wheel index through the current province's city table; column 1 gives the id and
     * column 0 the name.
     */
    private void onCityPicked(WheelAdapter wheelAdapter, int i) {
        if (PatchProxy.proxy(new Object[]{wheelAdapter, new Integer(i)}, this, changeQuickRedirect, false, 2510, new Class[]{WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.cityId = ((Integer) AddressData.citiesByProvince.get(this.provinceId)[i][1]).intValue();
        this.cityView.setText((CharSequence) AddressData.citiesByProvince.get(Integer.valueOf(this.provinceId))[i][0]);
        updateSubmitState();
    }

    /**
     * Index 0 is the placeholder, so picking it stores an entry with an empty cert type, and
     * updateSubmitState then draws the button disabled.
     */
    private void onLicenseTypePicked(WheelAdapter wheelAdapter, int i) {
        if (PatchProxy.proxy(new Object[]{wheelAdapter, new Integer(i)}, this, changeQuickRedirect, false, 2509, new Class[]{WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.selectedLicenseType = this.licenseTypes.get(i);
        this.licenseTypeView.setText(this.licenseTypes.get(i).getCertTypeValue());
        updateSubmitState();
    }

    /**
     * Stores the chosen period and shows it; if the entry cannot be read as a string, the previous
     * value stays and the button state is still recomputed.
     */
    private void onPeriodPicked(JSONArray jSONArray, WheelAdapter wheelAdapter, int i) {
        if (PatchProxy.proxy(new Object[]{jSONArray, wheelAdapter, new Integer(i)}, this, changeQuickRedirect, false, 2512, new Class[]{JSONArray.class, WheelAdapter.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            String string = jSONArray.getString(i);
            this.periodValue = string;
            this.periodView.setText(string);
            updateSubmitState();
        } catch (JSONException e) {
            updateSubmitState();
        }
    }

    /**
     * Shows a toast through ToastUtils2; it must be called on the UI thread, as
     * showToastOnUiThread does.
     */
    private void displayToast(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2507, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showToast(this, str);
    }

    /**
     * Same behaviour as displayToast; this is the one used by toast.
     */
    private void makeToast(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2508, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils2.showToast(this, str);
    }

    /**
     * Builds a plain intent with no extras, so a page started with it reads fromHome as false.
     */
    public static Intent createIntent(Context context) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 2471, new Class[]{Context.class}, Intent.class);
        if (proxy.isSupported) {
            return (Intent) proxy.result;
        }
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaProtocolActivity.class);
        return intent;
    }

    /**
     * Attaches the activity itself as click, check-change and text watcher for the form rows;
     * onCreate does not call it, onStart does.
     */
    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2475, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.mobileView.setOnClickListener(this);
        this.submitButton.setOnClickListener(this);
        this.agreeCheckBox.setOnCheckedChangeListener(this);
        findViewById(R.id.activity_protocol_rl_licensetype).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_area).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_period).setOnClickListener(this);
        findViewById(R.id.activity_protocol_rl_city).setOnClickListener(this);
        this.nameInput.addTextChangedListener(this);
        this.licenseIdInput.addTextChangedListener(this);
        this.emailInput.addTextChangedListener(this);
        // Only the ID field hides the keyboard on its editor action.
        this.licenseIdInput.setOnEditorActionListener((textView, i, keyEvent) -> onEditorAction(textView, i, keyEvent));
    }

    /**
     * Called with 0 (visible) for the second-list round and 8 (gone) for the first-list round;
     * this visibility decides whether the agreement check applies.
     */
    private void setAgreeVisibility(int i) {
        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2489, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.agreeCheckBox.setVisibility(i);
    }

    /**
     * Posts the toast to the UI thread so it can be called from any thread.
     */
    private void toast(final String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2484, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> makeToast(str));
    }

    private void setOrdersHint(String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2490, new Class[]{String.class}, Void.TYPE).isSupported || str == null) {
            return;
        }
        this.ordersHintView.setText(str);
    }

    /**
     * Posts the restyle to the UI thread, so updateSubmitState can run from a background callback.
     */
    private void setSubmitEnabledAsync(final boolean z) {
        if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2503, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> setSubmitEnabled(z));
    }

    /**
     * Opens the province wheel unless setArea has locked the province.
     */
    private void showAreaPicker() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2479, new Class[0], Void.TYPE).isSupported || this.areaFixed) {
            return;
        }
        if (this.areaWheel != null && this.areaDialog != null && this.areaDialog.isShowing()) {
            this.areaWheel.notifyDataChanged();
            return;
        }
        this.areaWheel = new WheelAdapter(this, R.layout.wheel_text) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public int getItemsCount() {
                return AddressData.provinces.length;
            }

            @Override
            public CharSequence getItemText(int i) {
                return (CharSequence) AddressData.provinces[i][0];
            }
        };
        // Preselects the row whose id equals provinceId; with no match, for example provinceId 0,
        // i stays 0 and the first province is preselected.
        int i = 0;
        int i2 = 0;
        while (true) {
            if (i2 >= AddressData.provinces.length) {
                break;
            } else if (((Integer) AddressData.provinces[i2][1]).intValue() == this.provinceId) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        // The pick goes to onAreaPicked, which also clears the city.
        this.areaDialog = new SinglePickerDialog(this, this.areaWheel, i, (wheelAdapter, i3) -> onAreaPicked(wheelAdapter, i3));
        this.areaDialog.show();
    }

    /**
     * Public entry for showing a toast from any thread.
     */
    public void showToastOnUiThread(final String str) {
        if (PatchProxy.proxy(new Object[]{str}, this, changeQuickRedirect, false, 2500, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        runOnUiThread(() -> displayToast(str));
    }

    /**
     * Runs after each edit of the name, ID and email fields; the other two watcher callbacks are
     * empty.
     */
    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 2501, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
        updateSubmitState();
    }

    /**
     * Called after a confirmed round. From the second-list round with a non-empty first list, it
     * switches to the first list; in every other case, including after the first round, it closes
     * the page.
     */
    public void proceedToNextStep() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2497, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.orderState == 2 && this.ordersFirst != null && this.ordersFirst.size() > 0) {
            renderOrders(this.ordersFirst);
            // orderState must change to 1 here, because onPeriodClick and submit read it to pick
            // the period array and the orders to send.
            this.orderState = 1;
            boolean hasInsurance = hasInsurance(this.ordersFirst);
            setTitleText(getString(R.string.usercenter_complete_agreement) + (hasInsurance ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersHint(getString(R.string.usercenter_complete_agreement_tip));
            setAgreeVisibility(8);
            this.submitButton.setText(getString(R.string.usercenter_certain) + (hasInsurance ? getString(R.string.usercenter_and_insure) : ""));
            // The first-list round takes its periods from periodsSecond; the earlier choice is
            // cleared so a new period must be picked.
            if (this.periodsSecond != null && this.periodsSecond.length() >= 1) {
                this.periodTitleView.setVisibility(View.VISIBLE);
                this.periodLayout.setVisibility(View.VISIBLE);
                this.periodValue = "";
                this.periodView.setText(getString(R.string.usercenter_please_select));
                return;
            }
            this.periodTitleView.setVisibility(View.GONE);
            this.periodLayout.setVisibility(View.GONE);
            return;
        }
        finishPage();
    }

    /**
     * Result code 0 is RESULT_CANCELED, so backing out of the confirm screen leaves this round as
     * it was; any other result goes on through proceedToNextStep.
     */
    @Override // android.app.Activity
    public void onActivityResult(int i, int i2, Intent intent) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), new Integer(i2), intent}, this, changeQuickRedirect, false, 2483, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(i, i2, intent);
        if (i2 == 0) {
            return;
        }
        proceedToNextStep();
    }

    /**
     * Stores the checked state, swaps the checkbox drawable to match, and recomputes the button
     * style.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (PatchProxy.proxy(new Object[]{compoundButton, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2486, new Class[]{CompoundButton.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.agreed = z;
        if (z) {
            this.agreeCheckBox.setButtonDrawable(R.drawable.activity_protocol_drawable_checkbox_checked);
        } else {
            this.agreeCheckBox.setButtonDrawable(R.drawable.activity_protocol_drawable_checkbox_notcheck);
        }
        updateSubmitState();
    }

    /**
     * Routes clicks by view id; the city row is hidden, so its case is reached only if that row is
     * shown again.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2476, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        switch (view.getId()) {
            case R.id.activity_protocol_btn_submit:
                submit();
                return;
            case R.id.activity_protocol_rl_area:
                showAreaPicker();
                return;
            case R.id.activity_protocol_rl_city:
                showCityPicker();
                return;
            case R.id.activity_protocol_rl_licensetype:
                showLicenseTypePicker();
                return;
            case R.id.activity_protocol_rl_period:
                onPeriodClick();
                return;
            // The mobile number cannot be edited here; a click only explains that with a toast.
            case R.id.activity_protocol_tv_mobile:
                toast(getString(R.string.usercenter_photo_not_modify));
                return;
            default:
                return;
        }
    }

    /**
     * Inflates the layout, reads the home flag and binds views before the presenter starts
     * loading, so the data setters find their views ready.
     */
    @Override // android.app.Activity
    public void onCreate(@Nullable Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 2472, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        setContentView(R.layout.activity_protocol);
        super.onCreate(bundle);
        this.fromHome = getIntent().getBooleanExtra("intentHome", false);
        bindViews();
        this.presenter = new ProtocolPresenter(this);
        // Starts loading orders and certificate types; the results come back through the public
        // setters of this class.
        this.presenter.loadProtocolList();
        this.presenter.loadCertTypes();
    }

    @Override // android.app.Activity
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), keyEvent}, this, changeQuickRedirect, false, 2505, new Class[]{Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Consuming the back key keeps it from leaving the page, so finishPage
        // is the exit path.
        if (i == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(i, keyEvent);
    }

    /**
     * Listeners are attached here rather than in onCreate, so they are in place each time the page
     * becomes visible.
     */
    @Override // android.app.Activity
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2474, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        bindListeners();
    }

    /**
     * Locks the province to a value from outside. A negative id, for example the -1 default that
     * fillFromProfile uses when there is no provinceId, or an empty name leaves everything
     * unchanged. Otherwise the area rows are hidden and showAreaPicker is disabled.
     */
    public void setArea(int i, String str) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), str}, this, changeQuickRedirect, false, 2504, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported || i < 0) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        this.areaFixed = true;
        this.areaView.setText(str);
        this.areaView.setTextColor(Color.parseColor("#999999"));
        this.provinceId = i;
        findViewById(R.id.activity_protocol_tv_area_title).setVisibility(View.GONE);
        findViewById(R.id.activity_protocol_rl_area).setVisibility(View.GONE);
        this.areaSelected = true;
    }

    /**
     * Takes the certificate types and inserts the placeholder at index 0 into the caller's own
     * list, then shows the name of any type chosen before the list arrived.
     */
    public void setLicenseTypes(List<ProtocolLicenseTypeEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 2496, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.licenseTypes = list;
        // Placeholder entry with an empty cert type, shown first in the picker
        this.licenseTypes.add(0, new ProtocolLicenseTypeEntity() {
            {
                setCertTypeValue(ZenvetiaProtocolActivity.this.getString(R.string.usercenter_please_select));
                setCertType("");
            }
        });
        // Skips entries with an empty cert type, so the placeholder never matches. Only the label
        // is refreshed; selectedLicenseType keeps the object it already had.
        if (this.selectedLicenseType != null) {
            Iterator<ProtocolLicenseTypeEntity> it = this.licenseTypes.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                ProtocolLicenseTypeEntity next = it.next();
                if (next != null && !TextUtils.isEmpty(next.getCertType()) && next.getCertType().equals(this.selectedLicenseType.getCertType())) {
                    this.licenseTypeView.setText(next.getCertTypeValue());
                    break;
                }
            }
        }
        // When the type picker is open, showLicenseTypePicker takes its refresh path and the wheel
        // re-reads the new list.
        if (this.licenseTypeDialog != null && this.licenseTypeDialog.isShowing()) {
            showLicenseTypePicker();
        }
    }

    /**
     * Chooses the starting round: the second list when it has orders (orderState 2, agreement box
     * shown), else the first list (orderState 1, box hidden); with both lists null or empty the
     * page closes.
     */
    public void setOrders(List<ProtocolOrderEntity> list, List<ProtocolOrderEntity> list2) {
        if (PatchProxy.proxy(new Object[]{list, list2}, this, changeQuickRedirect, false, 2492, new Class[]{List.class, List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.ordersFirst = list;
        this.ordersSecond = list2;
        if (list2 != null && list2.size() > 0) {
            this.orderState = 2;
            renderOrders(list2);
            boolean hasInsurance = hasInsurance(list2);
            setTitleText(getString(R.string.usercenter_ratify_accord) + (hasInsurance ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersHint(getString(R.string.usercenter_order_info));
            setAgreeVisibility(0);
            this.submitButton.setText(hasInsurance ? getString(R.string.usercenter_confirm_insure) : getString(R.string.usercenter_ratify_accord));
        } else if (list != null && list.size() > 0) {
            this.orderState = 1;
            renderOrders(list);
            boolean hasInsurance2 = hasInsurance(list);
            setTitleText(getString(R.string.usercenter_complete_agreement) + (hasInsurance2 ? getString(R.string.usercenter_and_insure) : ""));
            setOrdersHint(getString(R.string.usercenter_complete_agreement_tip));
            setAgreeVisibility(8);
            this.submitButton.setText(getString(R.string.usercenter_certain) + (hasInsurance2 ? getString(R.string.usercenter_and_insure) : ""));
        } else {
            finishPage();
        }
    }

    /**
     * Stores both period arrays and shows or hides the period row for the current round. While
     * orderState is still 0, because setOrders has not run yet, visibility is left unchanged.
     */
    public void setPeriods(JSONArray jSONArray, JSONArray jSONArray2) {
        if (PatchProxy.proxy(new Object[]{jSONArray, jSONArray2}, this, changeQuickRedirect, false, 2491, new Class[]{JSONArray.class, JSONArray.class}, Void.TYPE).isSupported) {
            return;
        }
        this.periodsFirst = jSONArray;
        this.periodsSecond = jSONArray2;
        if (this.orderState == 2) {
            // The second-list round uses the first array, matching onPeriodClick.
            if (jSONArray == null || jSONArray.length() == 0) {
                this.periodTitleView.setVisibility(View.GONE);
                this.periodLayout.setVisibility(View.GONE);
                return;
            }
            this.periodTitleView.setVisibility(View.VISIBLE);
            this.periodLayout.setVisibility(View.VISIBLE);
        } else if (this.orderState == 1) {
            if (jSONArray2 == null || jSONArray2.length() == 0) {
                this.periodTitleView.setVisibility(View.GONE);
                this.periodLayout.setVisibility(View.GONE);
                return;
            }
            this.periodTitleView.setVisibility(View.VISIBLE);
            this.periodLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills the form from a profile object; optString gives an empty string for a missing key, so
     * missing fields clear their inputs.
     */
    public void fillFromProfile(JSONObject jSONObject) {
        if (PatchProxy.proxy(new Object[]{jSONObject}, this, changeQuickRedirect, false, 2487, new Class[]{JSONObject.class}, Void.TYPE).isSupported || jSONObject == null) {
            return;
        }
        this.emailInput.setText(jSONObject.optString("email"));
        this.licenseIdInput.setText(jSONObject.optString("certNo"));
        this.mobileView.setText(jSONObject.optString("mobile"));
        this.nameInput.setText(jSONObject.optString("userName"));
        String optString = jSONObject.optString("certType");
        // The certificate type is applied only when licenseTypes is already loaded; a profile that
        // arrives earlier leaves the type unselected. If several entries share the code, the last
        // one wins.
        if (this.licenseTypes != null) {
            for (ProtocolLicenseTypeEntity protocolLicenseTypeEntity : this.licenseTypes) {
                if (protocolLicenseTypeEntity != null && !TextUtils.isEmpty(protocolLicenseTypeEntity.getCertType()) && protocolLicenseTypeEntity.getCertType().equals(optString)) {
                    this.selectedLicenseType = protocolLicenseTypeEntity;
                    this.licenseTypeView.setText(protocolLicenseTypeEntity.getCertTypeValue());
                }
            }
        }
        // A missing provinceId gives -1, which setArea ignores, so the province stays pickable.
        setArea(jSONObject.optInt("provinceId", -1), jSONObject.optString("provinceName"));
        // Queues one more button-state check after every field, including provinceId from setArea,
        // has been set, because setArea itself does not restyle the button.
        this.agreeCheckBox.post(() -> updateSubmitState());
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    /**
     * One order row. The field initializers inflate the layout and look up its text views in
     * declaration order, so the outer inflater must be set before construction.
     */
    public class OrderItemHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        View itemView = ZenvetiaProtocolActivity.this.inflater.inflate(R.layout.item_protocol_order, null);
        TextView orderIdView = (TextView) this.itemView.findViewById(R.id.item_protocol_order_tv_orderid);
        TextView courseNameView = (TextView) this.itemView.findViewById(R.id.item_protocol_order_tv_coursename);
        TextView timeView = (TextView) this.itemView.findViewById(R.id.item_protocol_order_tv_time);
        TextView msgView = (TextView) this.itemView.findViewById(R.id.item_protocol_order_tv_msg);

        OrderItemHolder() {
        }

        /**
         * Fills the row; a false flag gives the light background used for alternate rows, and the
         * course and insurance texts get their link spans.
         */
        private void bindOrder(boolean z, final ProtocolOrderEntity protocolOrderEntity) {
            if (PatchProxy.proxy(new Object[]{new Byte(z ? (byte) 1 : (byte) 0), protocolOrderEntity}, this, changeQuickRedirect, false, 2523, new Class[]{Boolean.TYPE, ProtocolOrderEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!z) {
                this.itemView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            }
            this.orderIdView.setText(String.valueOf(protocolOrderEntity.getSerialNo()));
            this.timeView.setText(protocolOrderEntity.getOrderTime());
            bindCourseAgreement(protocolOrderEntity);
            bindInsurance(protocolOrderEntity);
        }

        /**
         * Without insurance it shows a plain string; with insurance two clickable spans open the
         * insurance agreement and the insurance message.
         */
        private void bindInsurance(final ProtocolOrderEntity protocolOrderEntity) {
            if (PatchProxy.proxy(new Object[]{protocolOrderEntity}, this, changeQuickRedirect, false, 2522, new Class[]{ProtocolOrderEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            if (!protocolOrderEntity.getIsInsurance()) {
                this.msgView.setText(ZenvetiaProtocolActivity.this.getString(R.string.usercenter_not_have));
                return;
            }
            SpannableString spannableString = new SpannableString(ZenvetiaProtocolActivity.this.getString(R.string.usercenter_insurance_information));
            ClickableSpan clickableSpan = new ClickableSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2526, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ZenvetiaProtocolActivity.this.showAgreementDialog(protocolOrderEntity.getInsuranceAgreement());
                }

                @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                public void updateDrawState(TextPaint textPaint) {
                    if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 2527, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    textPaint.linkColor = Color.parseColor("#ce0000");
                    super.updateDrawState(textPaint);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2528, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ZenvetiaProtocolActivity.this.showAgreementDialog(protocolOrderEntity.getInsuranceMsg());
                }

                @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                public void updateDrawState(TextPaint textPaint) {
                    if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 2529, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    textPaint.linkColor = Color.parseColor("#ce0000");
                    super.updateDrawState(textPaint);
                }
            };
            // Runs each span's colour setup on the shared insurance paint, which sets that paint's
            // linkColor.
            clickableSpan.updateDrawState(ZenvetiaProtocolActivity.this.insuranceLinkPaint);
            clickableSpan2.updateDrawState(ZenvetiaProtocolActivity.this.insuranceLinkPaint);
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The first span covers characters 0 to 6
            // and the second covers the last four, so the string resource must have at least six
            // characters. Example: a 12-character text links 0 to 6 and 8 to 12.
            spannableString.setSpan(clickableSpan, 0, 6, 33);
            spannableString.setSpan(clickableSpan2, spannableString.length() - 4, spannableString.length(), 33);
            this.msgView.setText(spannableString);
            this.msgView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Appends a fixed suffix to the package name and makes only that suffix clickable; a click
         * opens the course agreement.
         */
        private void bindCourseAgreement(final ProtocolOrderEntity protocolOrderEntity) {
            if (PatchProxy.proxy(new Object[]{protocolOrderEntity}, this, changeQuickRedirect, false, 2521, new Class[]{ProtocolOrderEntity.class}, Void.TYPE).isSupported) {
                return;
            }
            SpannableString spannableString = new SpannableString(protocolOrderEntity.getPackageName() + "(课程协议)");
            ClickableSpan clickableSpan = new ClickableSpan() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override // android.text.style.ClickableSpan
                public void onClick(@NonNull View view) {
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 2524, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    ZenvetiaProtocolActivity.this.showAgreementDialog(protocolOrderEntity.getCourseAgreement());
                }

                @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
                public void updateDrawState(TextPaint textPaint) {
                    if (PatchProxy.proxy(new Object[]{textPaint}, this, changeQuickRedirect, false, 2525, new Class[]{TextPaint.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    textPaint.linkColor = Color.parseColor("#e07979");
                    super.updateDrawState(textPaint);
                }
            };
            clickableSpan.updateDrawState(ZenvetiaProtocolActivity.this.courseLinkPaint);
            // The span starts right after the package name. Example: a 5-character name followed
            // by a 6-character suffix links characters 5 to 11.
            spannableString.setSpan(clickableSpan, protocolOrderEntity.getPackageName().length(), spannableString.length(), 33);
            this.courseNameView.setText(spannableString);
            this.courseNameView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        /**
         * Binding runs through runOnUiThread; on the UI thread it runs at once, so the row is
         * filled before addOrderView adds it.
         */
        void bindItem(final ProtocolOrderEntity protocolOrderEntity, final boolean z) {
            if (PatchProxy.proxy(new Object[]{protocolOrderEntity, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2520, new Class[]{ProtocolOrderEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            ZenvetiaProtocolActivity.this.runOnUiThread(() -> bindOrder(z, protocolOrderEntity));
        }
    }
}
