/*
 * Builds query-parameter requests on the library's GetBuilder. The appChannelCode header is added
 * at build time, and relative paths are expanded with NetworkUtils.buildUrl. putParam turns any
 * non-null value into a string parameter, and putUserId adds the stored user id that way.
 */
package http;

import com.zhy.http.okhttp.builder.GetBuilder;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.NetEnv;
import com.zenvetia.core.net.NetworkUtils;
import com.zenvetia.core.utils.UserPrefs;

import android.content.Context;

public class PostBuilder extends GetBuilder {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public com.zhy.http.okhttp.request.RequestCall build() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14426, new Class[0], com.zhy.http.okhttp.request.RequestCall.class);
        if (proxy.isSupported) {
            return (com.zhy.http.okhttp.request.RequestCall) proxy.result;
        }
        // Set on every build, after any headers callers added.
        addHeader("appChannelCode", NetEnv.getAppId());
        return super.build();
    }

    @Override
    public PostBuilder url(String url) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14425, new Class[]{String.class}, PostBuilder.class);
        if (proxy.isSupported) {
            return (PostBuilder) proxy.result;
        }
        // Anything starting with "http" is treated as a full address and kept as given.
        if (!url.startsWith("http")) {
            url = NetworkUtils.buildUrl(url);
        }
        super.url(url);
        return this;
    }

    /** A query parameter; a null value is left out. */
    public PostBuilder putParam(String key, Object value) {
        if (value != null) {
            addParams(key, String.valueOf(value));
        }
        return this;
    }

    public PostBuilder putUserId(Context context) {
        // getUserId's int is boxed, so it is never null and always added; e.g. 42 becomes
        // userId=42.
        return putParam("userId", UserPrefs.getUserId(context));
    }
}
