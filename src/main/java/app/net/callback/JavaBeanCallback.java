/*
 * Converts a successful response into an object of the type argument the subclass declares. It
 * takes the "resultMessage" element from extractResult and passes it, with resolveType, to the
 * shared Gson instance. Failures from either step propagate to the caller, and onError logs their
 * message.
 */
package app.net.callback;

import android.util.Log;

import com.google.gson.JsonElement;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import okhttp3.Call;
import okhttp3.Response;

public abstract class JavaBeanCallback<T> extends GsonBaseCallback<T> {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public T parseNetworkResponse(Response response, int id) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 14490, new Class[]{Response.class, int.class}, Object.class);
        if (proxyResult.isSupported) {
            return (T) proxyResult.result;
        }

        JsonElement element = extractResult(response);
        T o = gson.fromJson(element, resolveType());
        // If Gson maps the element to null, for example a JSON null, the method raises an error
        // rather than passing null on.
        if (o == null) {
            throw new IllegalAccessException("gson convert result is null");
        }
        return o;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 14491, new Class[]{Call.class, Exception.class, int.class}, void.class).isSupported) {
            return;
        }

        String errMsg = e.getMessage();
        Log.e("JavaBeanCallback", "JavaBeanCallback onError : " + errMsg);
    }
}
