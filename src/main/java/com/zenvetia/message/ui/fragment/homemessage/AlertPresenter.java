/*
 * Posts two multipart form requests to the base URL: one reports that a course alert was closed
 * and ignores the reply, the other loads the current alert for the stored user and hands it to the
 * view given at construction. Results go to this separately held view reference, not to any view
 * BasePresenter keeps.
 */
package com.zenvetia.message.ui.fragment.homemessage;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.JsonUtils;
import com.zenvetia.core.utils.UserPrefs;

import app.course2.CourseFile;
import app.net.callback.RawJSONObjectCallback;

import app.http.BodyRequest;
import app.http.RequestBuilderFactory;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AlertPresenter<V extends HomeMessageAlertView> extends BasePresenter<V> {
    private Context context;
    /**
     * Receives every alert result and is set once in the constructor.
     */
    private HomeMessageAlertView view4;

    public AlertPresenter(Context context, HomeMessageAlertView view4) {
        this.context = context;
        this.view4 = view4;
    }

    //关闭弹窗
    public void sendCloseAlert(CourseFile courseFile){

        // courseFile must be non-null because its order detail number is read here, and a null
        // number is sent as an empty string. Both callbacks are empty, so the caller never learns
        // whether the close succeeded.
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getBaseUrl(), "/operationSv/qyw/closedAlert")
                .putValue("ordDetailNo", courseFile.getOrdDetailNo() == null ? "" : courseFile.getOrdDetailNo())
                .setBodyType(BodyRequest.BodyType.MultipartFormType).build().execute(new RawJSONObjectCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(JSONObject response, int id) {

            }
        });

    }


    //get alert type data from net
    public void fetchAlertInfo() {
        // The user id comes from stored preferences, and channel is fixed at 6.
        RequestBuilderFactory.formBuilder().setUrlPath(HttpUrls.getBaseUrl(), "/operationSv/qyw/getAlertInfo")
                .putValue("stuId", UserPrefs.getUserId(context))
                .putInt("channel", 6)
                .setBodyType(BodyRequest.BodyType.MultipartFormType).build().execute(new RawJSONObjectCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("getAlertWechatInfo", "onError");
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        try {
                            CourseFile courseFile = null;
                            // The view is called only when flag is 1 and data is non-empty; any
                            // other reply, and any network error, leaves the view untouched.
                            if (response.getInt("flag") == 1) {
                                String data = response.getString("data");
                                if (! TextUtils.isEmpty(data)) {
                                    courseFile = JsonUtils.jsonToBean(data,
                                            CourseFile.class);
                                    // 回调V层
                                    view4.showAlertInfo(courseFile);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing key or a wrongly typed field lands here, and the view then
                            // receives null instead of a course file.
                            view4.showAlertInfo(null);
                        }

                    }
                });
    }

}
