package callback;

import android.util.Log;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/** A callback that takes the answer as text; a failed request is logged. */
public abstract class ResponseStringCallback extends StringCallback {

    @Override
    public void onError(Call call, Exception e, int id) {
        Log.e("ResponseStringCallback", "request failed: " + e.getMessage());
    }
}
