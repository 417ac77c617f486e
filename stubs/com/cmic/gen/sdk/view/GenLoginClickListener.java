// Stand-in for China Mobile's one-click sign-in SDK (com.cmic.gen.sdk, not served).
package com.cmic.gen.sdk.view;

import android.content.Context;
import org.json.JSONObject;

public interface GenLoginClickListener {
    void onLoginClickStart(Context context, JSONObject viewObject);

    void onLoginClickComplete(Context context, JSONObject viewObject);
}
