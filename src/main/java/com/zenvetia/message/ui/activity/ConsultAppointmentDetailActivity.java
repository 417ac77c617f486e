/*
 * Shows a consultation appointment fetched from the server by its id. onCreate sets the layout,
 * has the router inject consultId, finds the five text views and sets the title, and the title
 * setup starts the request. The JSON reply goes through detailCallback to showDetail, which fills
 * the views.
 */
package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.message.R;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/message/ConsultAppointmentDetailActivity")
public class ConsultAppointmentDetailActivity extends BaseActivity {
    @Autowired(name = "mConsultId")
    int consultId;
    private TextView contactName;
    private TextView contactPhone;
    private TextView contactDate;
    private TextView contactTime;
    private TextView contactRemark;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.layout_activity_consult_appointment_detail);
        // consultId must be injected before requestDetail sends it; the request starts only after
        // findViews, so the views exist when the reply comes back.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        findViews();
        initTitleBar();
    }

    private void initTitleBar() {
        setActionBarTitle(getResources().getString(R.string.txt_label_appointment_detail));
        requestDetail();
    }

    private void requestDetail() {
        // The request carries the current user id and consultId, and is tagged with this activity.
        Http.newJsonBuilder().url(ApiUrls.consultAppointmentDetail).
                addParam("userId", UserPrefs.getCurrentUserId(this)).addIntParam("id", consultId).
                tag(this).build().execute(detailCallback);
    }

    /**
     * Errors go only to the base callback, so a failed request leaves the views empty.
     */
    private JSONObjectCallback detailCallback = new JSONObjectCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
        }

        @Override
        public void onResponse(JSONObject json, int id) {
            showDetail(json);

        }
    };

    /**
     * A null reply is ignored; the views are written through runOnUiThread, so they are set on the
     * main thread whichever thread the callback runs on.
     */
    private void showDetail(final JSONObject detail) {
        if (detail == null) {
            return;
        }
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // optString turns missing keys into empty text rather than failing.
                contactName.setText(detail.optString("username"));
                contactPhone.setText(detail.optString("mobile"));
                contactDate.setText(detail.optString("data"));
                contactTime.setText(detail.optString("timePeriod"));
                contactRemark.setText(detail.optString("content"));
            }
        });
    }

    private void findViews() {
        contactName = (TextView) findViewById(R.id.value_contact_name);
        contactPhone = (TextView) findViewById(R.id.value_contact_phone);
        contactDate = (TextView) findViewById(R.id.value_contact_date);
        contactTime = (TextView) findViewById(R.id.value_contact_time);
        contactRemark = (TextView) findViewById(R.id.value_contact_remark);
    }
}
