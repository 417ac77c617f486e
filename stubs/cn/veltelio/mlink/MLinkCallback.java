// Stand-in for the MagicWindow MLink deep-link SDK (cn.veltelio, not served): the handler of one link key.
package cn.veltelio.mlink;

import android.content.Context;
import android.net.Uri;

import java.util.Map;

public interface MLinkCallback {
    void execute(Map<String, String> parameters, Uri universalLink, Context context);
}
