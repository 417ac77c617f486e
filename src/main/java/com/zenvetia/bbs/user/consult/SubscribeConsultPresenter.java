/*
 * Sends the consult form to the server and reports success to the view, and fetches the server
 * time for the consult date. The view is fixed in the constructor, and onAttach and onDetach do
 * nothing. A refused submit shows the server's description, and a network failure shows a
 * network-unavailable message. For the time request, any failure or unparseable reply falls back
 * to the device clock, so the view always gets a date.
 */
package com.zenvetia.bbs.user.consult;

import android.text.TextUtils;

import com.zenvetia.bbs.StringRes2;
import com.zenvetia.core.net.NetConstant;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.ZenvetiaRsDespCallback;
import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.core.utils.CollectionUtil;
import com.zenvetia.core.utils.T;

import java.io.IOException;
import java.util.Map;

import app.net.callback.DuoduoStringCallback;

import okhttp3.Call;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class SubscribeConsultPresenter implements SubscribeConsultConstract.Presenter {
    /**
     * The server's reply must match this whole pattern; text in any other shape makes parse throw
     * IllegalArgumentException.
     */
    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
    private SubscribeConsultConstract.View consultView;

    public SubscribeConsultPresenter(SubscribeConsultConstract.View view) {
        consultView = view;
    }

    @Override
    public void onAttach(MvpView mvpView) {

    }

    @Override
    public void onDetach() {

    }

    @Override
    public void submit(Map<String, String> mapParams) {
        // An empty parameter map sends no request and gives the view no callback.
        if (CollectionUtil.isEmpty((mapParams))) {
            return;
        }
        ZenvetiaOkHttp.post()
                .url(NetConstant.NET_APPOINTCONSULT)
                .putParams(mapParams)
                .addVersionInfo(consultView.getContext())
                .build()
                .execute(new ZenvetiaRsDespCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A refused request ("rs" not 1) ends here with a bare Exception after
                        // showDesp has shown its rsdesp; a network failure is an IOException.
                        if (e instanceof IOException && consultView != null) {
                            showDesp(consultView.getContext().getString(StringRes2.network_unavailable));
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        consultView.submitSuccess();
                    }

                    @Override
                    public void showDesp(String rsDesp) {
                        if (!TextUtils.isEmpty(rsDesp) && consultView != null) {
                            T.showShort(consultView.getContext(), rsDesp);
                        }
                    }
                });
    }

    @Override
    public void loadServerTime(String userID) {
        ZenvetiaOkHttp.post().url(NetConstant.NET_SERVERTIME)
                .putParams("userId", userID)
                .addVersionInfo(consultView.getContext())
                .build()
                .execute(new DuoduoStringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A failed time request still gives the view a date, taken from the device
                        // clock.
                        consultView.updateConsultDate(System.currentTimeMillis());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!TextUtils.isEmpty(response)) {
                            try {
                                // The formatter has no zone set, so Joda parses the text in the
                                // device's default time zone.
                                DateTime serverTime = DateTime.parse(response,
                                        DateTimeFormat.forPattern(TIME_FORMAT));
                                consultView.updateConsultDate(serverTime.getMillis());
                                return;
                            } catch (IllegalArgumentException e) {
                                e.printStackTrace();
                            }
                        }
                        // Reached when the reply is empty or failed to parse.
                        consultView.updateConsultDate(System.currentTimeMillis());
                    }
                });
    }
}
