/*
 * Collects a gift's delivery address (receiver name, a province and city picked in a dialog, and a
 * street address) and sends it with the gift's order detail id to GiftAddressPresenter. onCreate
 * reads the gift from the launching intent, fills the read-only labels, creates the presenter with
 * this activity as its listener, and attaches three text watchers. The watchers share the
 * nameFilled, regionFilled and addressFilled flags and enable the confirm button only when all
 * three inputs hold text. Tapping the region control takes the province list from JSON cached in
 * UserPrefs or, with no cache, asks the presenter; the onProvincesLoaded callback then caches the
 * list and opens the picker. Confirm checks lengths before saving, and onSuccess closes the
 * screen.
 */
package com.zenvetia.app.ui.main;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.R.ViewIds;
import com.zenvetia.app.databinding.ActivityFillUpAddressBinding;
import com.zenvetia.app.ui.setting.GiftAddressPresenter;
import com.zenvetia.core.greendao.entity.City;
import com.zenvetia.core.greendao.entity.County;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.core.greendao.entity.Province;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.TextFormatter;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import app.picker.dialog.CityPickerDialog;

public class FillUpAddressActivity extends BaseActivity implements GiftAddressPresenter.GiftView, View.OnClickListener {


    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityFillUpAddressBinding binding;
    private GiftAddressPresenter presenter;
    /**
     * Null until the cached JSON is parsed or onProvincesLoaded delivers a list. While it is null
     * or empty, showRegionPicker does nothing.
     */
    private List<Province> provinces; // 地址信息
    private MyGiftEntity gift = new MyGiftEntity();
    /**
     * Each flag is written only by its own watcher's onTextChanged and read by all three
     * afterTextChanged handlers.
     */
    private boolean nameFilled, regionFilled, addressFilled;
    private String giftName, packageName, serialNo;
    /**
     * ordDetailId stays -1 when the intent carries no gift. provinceId and cityId stay 0 until a
     * region is chosen in the picker.
     */
    private int ordDetailId = -1, provinceId, cityId;

    /**
     * 显示地区选择框
     */
    private void showRegionPicker() {
        // Every method here starts with this PatchProxy check: when the redirect reports
        // isSupported, its result is returned and the body below does not run.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4604, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (provinces == null || provinces.size() < 1) {
            return;
        }
        // The picker opens preselected on the first province and that province's first city. With
        // no provinces, or no cities in the first one, no dialog is shown.
        Province defProvince = provinces.get(0);
        ArrayList<City> cities = defProvince.getCities();
        if (cities == null || cities.size() < 1) {
            return;
        }
        City defCity = cities.get(0);
        // Skipped while the activity is finishing, because a dialog cannot be attached to a window
        // that is going away.
        if (!isFinishing()) {
            CityPickerDialog dialog = new CityPickerDialog(this, provinces, defProvince, defCity, null, new CityPickerDialog.OnAreaSelectedListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAreaSelected(Province province, City city, County area) {
                    if (PatchProxy.proxy(new Object[]{province, city, area}, this, changeQuickRedirect, false, 4612, new Class[]{Province.class, City.class, County.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Joins both names with two spaces. This text change fires the area watcher,
                    // which sets regionFilled and refreshes the confirm button.
                    binding.areaInput.setText(province.getAreaName() + "  " + city.getAreaName());
                    // Hides dialogTipsText once a region has been chosen.
                    binding.dialogTipsText.setVisibility(View.GONE);
                    // Area ids arrive as strings, and Integer.parseInt throws
                    // NumberFormatException if either one is not a plain integer.
                    provinceId = Integer.parseInt(province.getAreaId());
                    cityId = Integer.parseInt(city.getAreaId());
                }
            });
            dialog.show();
        }
    }

    /**
     * 检测地址传参
     */
    private boolean checkInput(String name, String address) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{name, address}, this, changeQuickRedirect, false, 4600, new Class[]{String.class, String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        // onClick trims both strings before this check. A name must be 2 to 15 characters, so "Li"
        // passes and a single character fails. Only the first rule that fails shows a tip.
        if (name.length() < 2 || name.length() > 15) {
            showTip(getString(R.string.usercenter_check_param_name_tips));
            return false;
        }
        // The street address may be 2 to 60 characters long.
        if (address.length() < 2 || address.length() > 60) {
            showTip(getString(R.string.usercenter_check_param_address_tisp));
            return false;
        }
        return true;
    }

    /**
     * 获取到传递过来的道具值
     */
    private void readGiftInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4596, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Replaces the default entity. Without a "giftInfo" extra this is null, so giftName,
        // packageName and serialNo stay null and ordDetailId stays -1.
        gift = getIntent().getParcelableExtra("giftInfo");
        new StringBuilder().append("getGiftInfo: ").append(gift);
        if (gift != null) {
            giftName = gift.getGiftName();
            packageName = gift.getPackageName();
            serialNo = gift.getSerialNo();
            ordDetailId = gift.getOrdDetailId();
        }
    }

    /**
     * 监听输入，控制确认按钮是否可用
     */
    private void bindTextWatchers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4598, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.receiverNameInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 4607, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // For a given edit, afterTextChanged runs after onTextChanged, so the flag for
                // this field is already current when the button state is chosen. Nothing sets the
                // button state before the first edit in any of the three fields.
                if (nameFilled && regionFilled && addressFilled) {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                } else {
                    binding.confirmButton.setEnabled(false);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
                }
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 4606, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The untrimmed length counts here. A name of only spaces sets the flag and can
                // enable the button, but checkInput then rejects it, because trimming leaves 0
                // characters, fewer than 2.
                if (charSequence != null && charSequence.length() > 0) {
                    nameFilled = true;
                } else {
                    nameFilled = false;
                }
            }
        });
        binding.areaInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 4609, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Same rule as the name watcher: the button is enabled only when all three flags
                // are set.
                if (nameFilled && regionFilled && addressFilled) {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                    return;
                }
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 4608, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Set only by the picker listener's setText, or by any other edit to areaInput.
                if (charSequence != null && charSequence.length() > 0) {
                    regionFilled = true;
                } else {
                    regionFilled = false;
                }
            }
        });
        binding.addressInput.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void afterTextChanged(Editable editable) {
                if (PatchProxy.proxy(new Object[]{editable}, this, changeQuickRedirect, false, 4611, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (nameFilled && regionFilled && addressFilled) {
                    binding.confirmButton.setEnabled(true);
                    binding.confirmButton.setBackgroundColor(Color.parseColor("#ce0000"));
                    return;
                }
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setBackgroundColor(Color.parseColor("#eb9999"));
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                if (PatchProxy.proxy(new Object[]{charSequence, new Integer(i), new Integer(i2), new Integer(i3)}, this, changeQuickRedirect, false, 4610, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (charSequence != null && charSequence.length() > 0) {
                    addressFilled = true;
                } else {
                    addressFilled = false;
                }
            }
        });
    }

    /**
     * 显示弹窗
     */
    private void showTip(String tip) {
        if (PatchProxy.proxy(new Object[]{tip}, this, changeQuickRedirect, false, 4601, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        new CommonDialog.Builder(this).setMessage(tip).setNegativeText(R.string.usercenter_reedit).setCancelable2(false).create().show();
    }

    private void init() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4597, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ((TextView) customActionBar.findViewById(ViewIds.actionbarTitle)).setText(getString(R.string.fillup_address));

        // Relies on readGiftInfo having already filled giftName, packageName and serialNo.
        binding.giftNameText.setText(giftName);
        binding.courseNameText.setText(packageName);
        binding.courseNumberText.setText(TextFormatter.groupByFourDigits(serialNo));
        binding.userPhoneText.setText(UserPrefs.getPhoneNumber(this));
        // Both taps go to onClick, which tells them apart by view id.
        binding.dialogLayout.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
    }

    @Override
    public void onProvincesLoaded(List<Province> provinceList) {
        if (PatchProxy.proxy(new Object[]{provinceList}, this, changeQuickRedirect, false, 4602, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Caches the list as JSON so that later taps on the region control parse it from UserPrefs
        // instead of asking the presenter again.
        UserPrefs.setAddressInfo(this, new Gson().toJson(provinceList));
        provinces = provinceList;
        showRegionPicker();
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 4599, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (view.getId()) {
            case ViewIds.dialogBtn:
                // An empty or missing cache calls loadProvinces. The picker then opens only when
                // onProvincesLoaded is called, not here.
                String addressJson = UserPrefs.getAddressInfo(this);
                if (TextUtils.isEmpty(addressJson)) {
                    presenter.loadProvinces();
                } else {
                    // The TypeToken keeps the List<Province> element type. Gson needs it to build
                    // Province objects rather than generic maps.
                    provinces = new Gson().fromJson(addressJson, new TypeToken<List<Province>>() {
                    }.getType());
                    showRegionPicker();
                }
                break;
            case ViewIds.confirmBtn:
                String name = binding.receiverNameInput.getText().toString().trim();
                String address = binding.addressInput.getText().toString().trim();
                binding.areaInput.getText().toString().trim();

                // When a check fails, checkInput has already shown its tip, so nothing more
                // happens. provinceId and cityId are whatever the picker last stored.
                if (checkInput(name, address)) {
                    presenter.saveGiftAddress(ordDetailId, name, provinceId, cityId, address);
                    return;
                }
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 4595, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The binding must exist before init and bindTextWatchers touch its views.
        binding = ActivityFillUpAddressBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(bundle);
        // readGiftInfo must run before init, which copies the gift fields into the labels. The
        // presenter is created here, before any click can reach onClick.
        readGiftInfo();
        init();
        presenter = new GiftAddressPresenter(this);
        presenter.setListener(this);
        bindTextWatchers();
    }


    @Override
    public void onError(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 4605, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Shows the presenter's message as a short toast and leaves the form as it is for another
        // attempt.
        ToastUtils2.showShortToast(this, message);
    }

    @Override
    public void onGiftListLoaded(List<MyGiftEntity> list) {
    }

    @Override
    public void onSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4603, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Shows a short "submitted successfully" toast, then finishes the activity.
        ToastUtils2.showShortToast(this, "提交成功");
        finish();
    }
}
