/*
 * Shows a read-only summary of the user's protocol signing details and, on confirm, posts them to
 * the sign-protocol endpoint. createIntent packs the caller's form values and order list into the
 * launching Intent. onStart unpacks them with loadIntentExtras, and fillViews writes them to the
 * bound views. The back button finishes with RESULT_CANCELED, while confirm calls submitProtocol,
 * which joins the order ids into comma lists and finishes with RESULT_OK when the server responds
 * successfully. On error it shows the message as a toast and leaves the screen open.
 */
package com.zenvetia.app.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityProtocolConfirmBinding;
import com.zenvetia.core.greendao.entity.ProtocolLicenseTypeEntity;
import com.zenvetia.core.greendao.entity.ProtocolOrderEntity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.CollectionUtils2;

import http.Http;
import http.JsonBuilder;

import app.net.callback.MessageStringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ProtocolConfirmActivity extends AppCompatActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ActivityProtocolConfirmBinding binding;
    private String name;// 姓名
    private String mobile;// 手机号
    private ProtocolLicenseTypeEntity licenseType;//证件类型
    private String licenseId;// 证件号码
    private int areaId;// 省区id
    private String area;// 省区
    private int cityId;// 城市id
    private String city;// 城市
    private String email;//邮箱
    /**
     * Exam period text; when empty, its row is hidden and examPeriod is left out of the request.
     */
    private String period;
    /**
     * When true, only the province row is hidden; areaId is still sent in submitProtocol.
     */
    private boolean alreadyReturnProvinceFlag;

    private ArrayList<ProtocolOrderEntity> orders; // 订单列表数据

    /**
     * Each extra key written here must match the one read back in loadIntentExtras.
     */
    public static Intent createIntent(
            Context context,
            ArrayList<ProtocolOrderEntity> orders,
            String name,
            String mobile,
            ProtocolLicenseTypeEntity licenseType,
            String licenseId,
            int areaId,
            String area,
            int cityId,
            String city,
            String email,
            String period,
            boolean mAreaFlag) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, orders, name, mobile, licenseType, licenseId, new Integer(areaId), area, new Integer(cityId), city, email, period, new Byte(mAreaFlag ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2448, new Class[]{Context.class, ArrayList.class, String.class, String.class, ProtocolLicenseTypeEntity.class, String.class, Integer.TYPE, String.class, Integer.TYPE, String.class, String.class, String.class, Boolean.TYPE}, Intent.class);
        if (result.isSupported) {
            return (Intent) result.result;
        }

        // Returns null instead of an Intent when context, name, mobile, licenseType, licenseId or
        // area is null, so callers must check the result before starting the activity; city,
        // email, period and orders may be null.
        if (context == null
                || name == null
                || mobile == null
                || licenseType == null
                || licenseId == null
                || area == null) {
            return null;
        }

        Intent intent = new Intent();
        intent.setClass(context, ProtocolConfirmActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("mobile", mobile);
        // Stored as a Parcelable and read back with getParcelableExtra.
        intent.putExtra("licenseType", licenseType);
        intent.putExtra("licenseId", licenseId);
        intent.putExtra("areaId", areaId);
        intent.putExtra("area", area);
        intent.putExtra("cityId", cityId);
        intent.putExtra("city", city);
        intent.putExtra("email", email);

        // Orders travel inside a nested Bundle under "bundle"; loadIntentExtras falls back to an
        // empty list only when that whole Bundle is absent.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("orders", orders);
        intent.putExtra("bundle", bundle);
        intent.putExtra("period", period);
        intent.putExtra("isAlreadyReturnProvinceFlag", mAreaFlag);

        return intent;
    }

    private void loadIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2453, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        mobile = intent.getStringExtra("mobile");
        licenseType = intent.getParcelableExtra("licenseType");
        licenseId = intent.getStringExtra("licenseId");
        // Missing ints default to 0 and the flag to false; a cityId of 0 is later left out of the
        // request.
        areaId = intent.getIntExtra("areaId", 0);
        area = intent.getStringExtra("area");
        cityId = intent.getIntExtra("cityId", 0);
        city = intent.getStringExtra("city");
        email = intent.getStringExtra("email");
        period = intent.getStringExtra("period");
        alreadyReturnProvinceFlag = intent.getBooleanExtra("isAlreadyReturnProvinceFlag", false);

        // An empty list replaces a missing bundle so submitProtocol has a list to pass on.
        Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null) {
            orders = bundle.getParcelableArrayList("orders");
        } else {
            orders = new ArrayList<>();
        }
    }

    private void fillViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2454, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The email row is hidden on every call, although its text is still set below and email is
        // still sent when non-empty.
        binding.tvEmail.setVisibility(View.GONE);
        binding.tvEmailTitle.setVisibility(View.GONE);
        binding.tvMobile.setText(mobile);
        binding.tvName.setText(name);
        binding.tvArea.setText(area);
        if (alreadyReturnProvinceFlag) {
            binding.tvArea.setVisibility(View.GONE);
            binding.tvAreaTitle.setVisibility(View.GONE);
        }
        binding.tvCity.setText(city);
        // If the extra was missing, licenseType is null and the label keeps its layout text.
        if (licenseType != null) {
            binding.tvLicenseType.setText(licenseType.getCertTypeValue());
        }
        binding.tvLicenseId.setText(licenseId);
        binding.tvEmail.setText(email);
        // Visibility is set in both branches because this runs on every onStart, so the rows
        // follow the current period each time.
        if (TextUtils.isEmpty(period)) {
            binding.tvPeriod.setVisibility(View.GONE);
            binding.tvPeriodTitle.setVisibility(View.GONE);
        } else {
            binding.tvPeriod.setVisibility(View.VISIBLE);
            binding.tvPeriodTitle.setVisibility(View.VISIBLE);
            binding.tvPeriod.setText(period);
        }
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 2455, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        switch (v.getId()) {
            case R.id.activity_protocol_confirm_btn_back:
                setResult(RESULT_CANCELED);
                finish();
                break;
            case R.id.activity_protocol_confirm_btn_confirm:
                // Sends the certType code, not the display value shown by fillViews; licenseType
                // must be non-null when confirm is tapped.
                submitProtocol(orders, name, mobile, licenseType.getCertType(), licenseId, areaId, cityId, email);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2449, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = ActivityProtocolConfirmBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Only the buttons are wired here; the data is read and shown in onStart, so it is
        // reloaded each time the activity becomes visible.
        binding.btnBack.setOnClickListener(this);
        binding.btnConfirm.setOnClickListener(this);
    }

    /**
     * Does nothing beyond the redirect hook and the superclass call.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2451, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 2450, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        // Order matters: fillViews reads the fields that loadIntentExtras sets.
        loadIntentExtras();
        fillViews();
    }

    /**
     * Takes most values as parameters but reads period from the field. The request is sent
     * asynchronously, and the result arrives in the callback below.
     */
    public void submitProtocol(List<ProtocolOrderEntity> orders,
                               String userName,
                               String mobile,
                               String certType,
                               String certNo,
                               int provinceId,
                               int cityId,
                               String email) {
        if (PatchProxy.proxy(new Object[]{orders, userName, mobile, certType, certNo, Integer.valueOf(provinceId), Integer.valueOf(cityId), email}, this, changeQuickRedirect, false, 2456, new Class[]{List.class, String.class, String.class, String.class, String.class, Integer.TYPE, Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // The three id lists are built side by side with one entry per non-null order, so the n-th
        // entry of each list belongs to the same order.
        String otherSpbId = "";
        String orderDetailIds = "";
        String packageIds = "";
        if (CollectionUtils2.isNotEmptyCollection(orders)) {
            for (ProtocolOrderEntity orderEntity : orders) {
                if (orderEntity != null) {
                    // For two orders with detail ids 11 and 12, this yields "11,12,", and the
                    // trailing comma is cut below to give "11,12".
                    orderDetailIds += orderEntity.getOrderDetailId() + ",";
                    packageIds += orderEntity.getPackageId() + ",";
                    otherSpbId += orderEntity.getStuProtocolId() + ",";
                }
            }
            // Trims only the final comma; if the list is empty or every order is null, the strings
            // stay empty and are sent that way.
            if (orderDetailIds.endsWith(",")) {
                orderDetailIds = orderDetailIds.substring(0, orderDetailIds.length() - 1);
            }
            if (packageIds.endsWith(",")) {
                packageIds = packageIds.substring(0, packageIds.length() - 1);
            }
            if (otherSpbId.endsWith(",")) {
                otherSpbId = otherSpbId.substring(0, otherSpbId.length() - 1);
            }
        }

        JsonBuilder builder = Http.newJsonBuilder()
                .url("mobile_uc/my_protocol/signProtocol.action");

        // userId comes from stored preferences, not from the intent, and is sent as an int.
        builder.putInt("userId", UserPrefs.getUserId(this));
        builder.putJson("ordDetailIds", orderDetailIds);
        builder.putJson("stuProtocolIds", otherSpbId);
        builder.putJson("packageIds", packageIds);

        builder.putJson("userName", userName);
        builder.putJson("mobile", mobile);
        builder.putJson("certType", certType);
        builder.putJson("certNo", certNo);
        builder.putInt("provinceId", provinceId);
        // A cityId of 0 leaves the key out, and email and period are likewise omitted when empty,
        // but provinceId is sent even when it is 0.
        if (cityId != 0) {
            builder.putInt("cityId", cityId);
        }
        if (!TextUtils.isEmpty(email)) {
            builder.putJson("email", email);
        }
        if (!TextUtils.isEmpty(period)) {
            builder.putJson("examPeriod", period);
        }

        builder.addDeviceInfo(this);

        builder.build()
                .execute(new MessageStringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 2457, new Class[]{String.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }

                        // Only a successful response returns RESULT_OK to the caller and closes
                        // the screen.
                        setResult(RESULT_OK);
                        finish();
                    }

                    public void onMessage(String message) {
                        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 2458, new Class[]{String.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // A null or empty message is dropped, so no blank toast appears.
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        ToastUtils2.showShortToast(ProtocolConfirmActivity.this, message);
                    }

                    // Routed through onMessage so that an exception with no message shows no toast
                    // and the screen stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed "rs" arrives here with the server's message.
                        onMessage(e.getMessage());
                    }

                });
    }
}
