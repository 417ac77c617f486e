/*
 * Fetches the server's clock and submits user profile fields over HTTP, reporting to a
 * UserInfoView. Both requests take their context from the view, so the view must be non-null when
 * either method is called. The time request always ends in showServerTime, falling back to the
 * device clock, while submission reports success to the view and failures as toasts.
 */
package userinfo;

import android.text.TextUtils;

import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.CollectionUtils2;

import http.Http;

import app.net.callback.DuoduoStringCallback;
import app.net.callback.RsdespStringCallback;
import app.res2.StringRes2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class UserInfoPresenter {
    private UserInfoView view;

    public UserInfoPresenter(UserInfoView view) {
        this.view = view;
    }

    public void fetchServerTime(String userId){
        Http.newJsonBuilder().url(ApiUrls.GET_SERVER_TIME)
                .addParam("userId",userId)
                .withContext(view.getContext())
                .build().execute(new DuoduoStringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network failure falls back to the device clock, so the view still gets a time.
                view.showServerTime(System.currentTimeMillis());
            }

            @Override
            public void onResponse(String response, int id) {
                if (!TextUtils.isEmpty(response)){
                    try {
                        // The pattern carries no zone, so Joda reads the text in its default zone;
                        // text in any other layout throws IllegalArgumentException.
                        DateTime dateTime = DateTime.parse(response, DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss"));
                        view.showServerTime(dateTime.getMillis());
                        return;
                    }catch (IllegalArgumentException e){
                        e.printStackTrace();
                    }
                }
                // Reached for an empty reply or a parse failure.
                view.showServerTime(System.currentTimeMillis());
            }
        });
    }

    public void submitUserInfo(Map<String,String> map){
        // An empty map skips the request, so neither success nor any toast follows.
        if (CollectionUtils2.isEmptyMap(map)){
            return;
        }
        Http.newJsonBuilder().url(ApiUrls.SUBMIT_USER_INFO)
                .addParams(map)
                .withContext(view.getContext())
                .build().execute(new RsdespStringCallback() {
            @Override
            public void onRsdesp(String rs) {
                if (!TextUtils.isEmpty(rs) && view != null){
                    ToastUtils2.showShortToast(view.getContext(),rs);
                }
            }

            @Override
            public void onResponse(String response, int id) {
                // Calls the view without a null check, so view must still be set when the reply
                // arrives.
                view.onSubmitSuccess();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A refused request ("rs" not 1) ends here after onRsdesp has shown its text; a
                // network failure is an IOException and is told to the user.
                if (e instanceof IOException && view != null){
                    ToastUtils2.showShortToast(view.getContext(),view.getContext().getString(StringRes2.network_unavailable));
                }
            }
        });
    }
}
