// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served).
package cn.veltelio;

import android.content.Context;

public class MLinkAPIFactory {
    public static MLinkAPI createAPI(Context context) {
        return new MLinkAPI(context);
    }
}
