// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served): keeps the handlers the
// app registers per link key; router(uri) hands a link (its "mlink" query names the key) to them.
package cn.veltelio;

import android.content.Context;
import android.net.Uri;

import cn.veltelio.mlink.MLinkCallback;

import java.util.HashMap;
import java.util.Map;

public class MLinkAPI {
    static final Map<String, MLinkCallback> handlers = new HashMap<>();
    static MLinkCallback defaultHandler;
    final Context context;

    MLinkAPI(Context context) {
        this.context = context;
    }

    public void register(String key, MLinkCallback callback) {
        handlers.put(key, callback);
    }

    public void registerDefault(MLinkCallback callback) {
        defaultHandler = callback;
    }

    /** The app the user came from; none without the SDK. */
    public String getPreAppName() {
        return null;
    }

    public void router(Uri uri) {
        Map<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            params.put(name, uri.getQueryParameter(name));
        }
        MLinkCallback handler = handlers.get(params.get("mlink"));
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.execute(params, uri, context);
        }
    }
}
