/*
 * An OkHttp interceptor that leaves GET requests alone and rewrites every other request with a
 * body into a multipart form. The form holds the body text, AES-encrypted when needsEncryption
 * allows, plus an MD5 token, the app version, the device UUID and userAuth. On the way back it
 * decrypts the "resultMessage" or "data" field of the JSON reply. intercept drives the path:
 * encryptRequest calls buildMultipartRequest, decryptResponse handles the reply, and saveUserAuth
 * stores a fresh userAuth from the login, password-change, extension and special endpoints. A 403
 * from a gateway or player URL logs the user out, using decrypted text gathered in a StringBuilder
 * that decryptResponse fills. Each method first asks the patch proxy and returns that result when
 * it reports support.
 */
package security;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.net.FeedbackSubmitter;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.net.security.Md5Signature;
import com.zenvetia.core.net.security.UserCenterResponse;
import com.zenvetia.core.utils.AppContextHolder;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.UserPrefs;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.log.AppLogger;
import core.StringRes;
import app.router.WxConfig;

/**
 * Holds no instance state; the only fields are static, so one instance can serve every call on a
 * client.
 */
public class SecurityInterceptor implements Interceptor{
    private static final String tag = "d";
    /**
     * Passed to every PatchProxy.proxy call below; when the proxy reports isSupported, the
     * method's own body is skipped and the proxy's result is returned.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /***
     * 拦截请求
     * @param chain
     * @return
     * @throws IOException
     */
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // If the patch proxy handles this call, its result replaces the whole interception,
        // including the logout check.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{chain}, this, changeQuickRedirect, false, 14606, new Class[]{Chain.class}, Response.class);
        if (proxyResult.isSupported) {
            return (Response) proxyResult.result;
        }

        Request request = chain.request();
        //加密
        Request encryRequest;
        if (request.method().equals("GET")) {
            encryRequest = request;
        } else {
        	encryRequest = encryptRequest(request);
        }
        // Image bodies are not logged; other requests log the original body and the rewritten one,
        // both read through bodyToString.
        if (!isImageRequest(request)) {//如果不是image上传
            AppLogger.Companion.getInstance().printLogWithTag("SecurityInterceptor", "url : " + request.url() + "\n" + "request body : " + bodyToString(request)
                    + "\n" + "encrypted requestBody : " + bodyToString(encryRequest));
        }

        Response response = chain.proceed(encryRequest);
        // Receives the decrypted payload text from decryptResponse so the 403 branch can hand it
        // to UserPrefs.logout; it stays empty for GET requests.
        StringBuilder builder = new StringBuilder("");
        Response decryptedResponse;

        if (request.method().equals("GET")) {
            decryptedResponse = response;
        } else {
            decryptedResponse = decryptResponse(request, response, builder);
        }

        // responseBodyToString reads a clone of the fully buffered source, so logging here leaves
        // the body readable for the caller.
        if (!isImageResponse(response))
            AppLogger.Companion.getInstance().printLogWithTag("SecurityInterceptor", "url : " + decryptedResponse.request().url() + "\n" + "decryptedResponse : " + responseBodyToString(decryptedResponse));
        // Receives the rewritten request, so any feedback it sends reports the form's "data" part,
        // together with the decrypted response.
        saveUserAuth(encryRequest, decryptedResponse);

        // Logout needs both the raw status 403 and a gateway or player URL; a 403 from any other
        // host is just returned.
        if (response.code() == 403 && isEncryptedUrl(response.request().url().toString())) {
            String decryptedResult = builder.toString();
            Context context = getContext();
            UserPrefs.logout(context, decryptedResult);
            // The feedback text is the localized kick-out string filled with the stored userAuth
            // and device UUID, followed by the failing URL.
            String content = context.getString(StringRes.core_login_kicked_tip, UserPrefs.getUserAuth(context), Long.valueOf(UserPrefs.getDeviceUuid(context))) + " url : " + response.request().url().toString();
            FeedbackSubmitter.submitFeedback(context, "30", content);
        }
        return decryptedResponse;
    }

    /**
     * 加密Request
     * @param request
     * @return
     */
    private Request encryptRequest(Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 14609, new Class[]{Request.class}, Request.class);
        if (proxyResult.isSupported) {
            return (Request) proxyResult.result;
        }
        // Requests without a body are returned as they are, so they get neither signature nor
        // multipart wrapping.
        RequestBody requestBody = request.body();
        if (null == requestBody) {//防止有些没有包体的请求
            return request;
        }
        // For a multipart upload this is only the first non-file part, as chosen by bodyToString.
        String content = getRequestBody(request);
        // Key choice: the listed service hosts use the fixed literal key, and every other URL uses
        // AesUtil.defaultKey. When encryption is not needed, content stays plain but is still
        // signed and may still be wrapped.
        if (needsEncryption(request)) {
            if (request.url().toString().contains(HttpUrls.getAsMainServiceUrl())
                    || request.url().toString().contains(HttpUrls.getAsServiceBaseUrl())
                    || request.url().toString().contains(HttpUrls.getAsServerUrl())
                    || request.url().toString().contains(HttpUrls.getAsServiceUrl())

                    || request.url().toString().contains(HttpUrls.getLexueCloudUrl())
                    || request.url().toString().contains(HttpUrls.getAsProdServiceUrl())
                    || request.url().toString().contains(HttpUrls.getDefaultServiceUrl())) {
                content = aesEncrypt(content, "AES_KEY_16_BYTES".getBytes());
            } else {
                content = encryptWithDefaultKey(content);
            }

        }
        Context context = getContext();
        // The MD5 token is taken over the final content, which is the ciphertext when encryption
        // ran, so it matches the "data" part exactly.
        String sign = md5Sign(content);
        String channel = DensityUtils.getAppVersion(context);
        // The device-registration endpoint keeps -1, which buildMultipartRequest sends as an empty
        // deviceUUID.
        long uuid = -1;
        if (!request.url().toString().contains("login/util/registeredDevice.action")) {
            uuid = UserPrefs.getDeviceUuid(context);
        }
        String userAuth = UserPrefs.getUserAuth(context);
        return buildMultipartRequest(request, content, sign, channel, uuid, userAuth);
    }

    /**
     * 判断request是否为image请求
     * @param request
     * @return
     */
    private boolean isImageRequest(Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 14604, new Class[]{Request.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        // Matches any content type that contains "image", for example "image/png" or "image/jpeg";
        // a missing request, body or type, or any exception, gives false.
        try {
            if (null == request || null == request.body() || null == request.body().contentType()) {
                return false;
            } else {
                if (request.body().contentType().toString().contains("image")) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 判断respone是否为image响应
     *
     * @param response
     * @return
     */
    private boolean isImageResponse(Response response) {
        // Same test as isImageRequest, applied to the response body's content type; any exception
        // is swallowed and gives false.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14605, new Class[]{Response.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        try {
            if (null == response || null == response.body() || null == response.body().contentType()) {
                return false;
            } else {
                if (response.body().contentType().toString().contains("image")) {
                    return true;
                } else {
                    return false;
                }
            }
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * 将请求体转换为multipart表单请求，附带签名、版本、uuid和userAuth
     */
    private Request buildMultipartRequest(Request request, String content, String sign, String channel, long uuid, String userAuth) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request, content, sign, channel, new Long(uuid), userAuth}, this, changeQuickRedirect, false, 14615, new Class[]{Request.class, String.class, String.class, String.class, Long.TYPE, String.class}, Request.class);
        if (proxyResult.isSupported) {
            return (Request) proxyResult.result;
        }
        //处理body
        boolean isReqNeedEncypt = needsEncryption(request);
        boolean isEncrUrl = isEncryptedUrl(request.url().toString());
        boolean isSpecialUrl = isSpecialUrl(request.url().toString());
        boolean isExcludeUrl = isExcludeUrl(request.url().toString());
        // Only requests that need encryption, or that target a gateway, player or excluded URL,
        // are wrapped. Any other request is returned unchanged, and the content and sign computed
        // by the caller are discarded.
        if (needsEncryption(request) || isEncrUrl || isExcludeUrl) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            builder.addFormDataPart("data", content);
            // token and version are added only when the body qualified for encryption. For
            // example, an excluded course URL carrying "Unsafe: true" in a release build gets a
            // plain "data" part and nothing else.
            if (isReqNeedEncypt) {
                builder.addFormDataPart("token", sign);
                builder.addFormDataPart("version", channel);
            }
            //uuid为-1时传空字符串
            if (isEncrUrl || isSpecialUrl) {
                if (uuid == -1) {
                    builder.addFormDataPart("deviceUUID", "");
                } else {
                    builder.addFormDataPart("deviceUUID", uuid + "");
                }
                builder.addFormDataPart("userAuth", userAuth);
            }
            // A copy built from the original, used only to reach its body for extracting file
            // parts.
            okhttp3.Request enCryNewRequest = request.newBuilder().build();
            RequestBody body = enCryNewRequest.body();
            //处理上传文件的Body请求
            try {
                // Only parts typed exactly "application/octet-stream" (after trimming) are copied
                // after "data". Other non-file parts are dropped, because only the first of them
                // was already folded into content.
                if (request.body().contentType().toString().contains("multipart/form-data")) {
                    //解决混合上传的特殊情况，便遍历body，将file添加到body中
                    if (body instanceof com.zhy.http.okhttp.request.CountingRequestBody) {
                        Field f = com.zhy.http.okhttp.request.CountingRequestBody.class.getDeclaredField("delegate");
                        f.setAccessible(true);
                        body = (RequestBody) f.get(body);
                    }
                    if (body instanceof MultipartBody) {
                        MultipartBody part = (MultipartBody) body;
                        List<MultipartBody.Part> parts = part.parts();
                        for (MultipartBody.Part part1 : parts) {
                            MediaType type = part1.body().contentType();
                            if (null != type && type.toString().trim()
                                    .equals("application/octet-stream")) {
                                builder.addPart(part1);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The form is always sent with POST, so a PUT or PATCH request with a body also goes
            // out as POST.
            MultipartBody formBody = builder.build();
            Request newRequest = request.newBuilder()
                    .post(formBody)
                    .build();
            //设置body大小
            long newLen = getContentLength(formBody);
            //设置ContentType
            String boundary = formBody.boundary();
            // The original Content-Type and Content-Length describe the old body and are replaced
            // with the form's boundary and size. The "Unsafe" marker read by needsEncryption is
            // removed before the request leaves.
            Request newRequest2 = newRequest.newBuilder()
                    .removeHeader("Content-Type")
                    .removeHeader("Content-Length")
                    .removeHeader("Unsafe")
                    .addHeader("Content-Type", "multipart/form-data; " + "boundary=" + boundary)
                    .addHeader("Content-Length", newLen + "")
                    .build();
            return newRequest2;
        }
        return request;
    }

    /**
     * Encrypts with AesUtil.defaultKey through aesEncrypt, so a failure also yields "".
     */
    private String encryptWithDefaultKey(String requestBody) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestBody}, this, changeQuickRedirect, false, 14612, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        return aesEncrypt(requestBody, AesUtil.defaultKey);
    }

    /**
     * Returns "" when AesUtil.encrypt throws, so the request then carries an empty "data" part and
     * the MD5 of "".
     */
    private String aesEncrypt(String requestBody, byte[] key) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestBody, key}, this, changeQuickRedirect, false, 14613, new Class[]{String.class, byte[].class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            return AesUtil.encrypt(requestBody, key);
        } catch (Exception e) {
            AppLogger.Companion.getInstance().printErrorWithTag(tag, "AES encryption exception: " + e.getMessage());
        }
        return "";
    }

    /**
     * Returns "" when there is no body. Otherwise it returns whatever bodyToString produces,
     * including its error strings, which are then encrypted like any other content.
     */
    private String getRequestBody(Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 14611, new Class[]{Request.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        String content = null;
        RequestBody requestBody = request.body();
        if (null == requestBody) {
            return "";
        } else {
            content = bodyToString(request);
        }
        return content;
    }

    /**
     * Uses the application context from AppContextHolder, so it does not depend on any activity.
     */
    private Context getContext() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 14603, new Class[0], Context.class);
        if (proxyResult.isSupported) {
            return (Context) proxyResult.result;
        }
        return AppContextHolder.getInstance().getApplication();
    }

    /**
     * 获取Multipartbody的大小
     *
     * @param nestBody
     * @return
     */
    private long getContentLength(MultipartBody nestBody) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{nestBody}, this, changeQuickRedirect, false, 14616, new Class[]{MultipartBody.class}, Long.TYPE);
        if (proxyResult.isSupported) {
            return (Long) proxyResult.result;
        }
        long contengLength = 0;
        try {
            contengLength = nestBody.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contengLength;
    }

    /**
     * 判断url是否为需要加密的域名
     * @param url
     * @return
     */
    private boolean isEncryptedUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14619, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (null == url) return false;
        if (url.contains(HttpUrls.getAppGatewayUrl())) {
            return true;
        }
        if (url.contains(HttpUrls.getPlayerUrl())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为特殊接口  unionid 或者mobile
     * @param url
     * @return
     */
    private boolean isSpecialUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14621, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (null == url) {
            return false;
        }
        if (url.contains(WxConfig.UNION_ID_URL) || url.contains(WxConfig.MOBILE_URL)) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否为除外的url
     *
     * @param url
     * @return
     */
    private boolean isExcludeUrl(String url) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 14620, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (null == url) {
            return false;
        }
        if (url.contains(HttpUrls.getCourseUrl()) || url.contains(HttpUrls.getTikuRootUrl()) || url.contains(HttpUrls.getVreUrl())) {
            return true;
        }
        return false;
    }

    /**
     * 判断是否需要进行body加密
     * @param request
     * @return
     */
    private boolean needsEncryption(Request request) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, this, changeQuickRedirect, false, 14608, new Class[]{Request.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        if (HttpUrls.appBuildType.equals("debug")) {
            String tikuUrl = HttpUrls.getTikuRootUrl();
            String vreUrl = HttpUrls.getVreUrl();
            String courseUrl = HttpUrls.getCourseUrl();
            String asSoaUrl = HttpUrls.getAsMainServiceUrl();
            String asiSoaUrl = HttpUrls.getAsServiceBaseUrl();
            String asqBizSoaUrl = HttpUrls.getAsServerUrl();
            String asServiceUrl = HttpUrls.getAsServiceUrl();
            String url = request.url().toString();
            Context context = getContext();
            if (url.contains(tikuUrl) || url.contains(vreUrl) || url.contains(courseUrl) || url.contains(asSoaUrl)) {
                boolean isQEncr = UserPrefs.isQuestionEncrypted(context);
                return isQEncr;
            } else if (url.contains(asiSoaUrl)) {
                return true;
            } else if (url.contains(asqBizSoaUrl)) {
                return true;
            } else if (url.contains(asServiceUrl)) {
                return true;
            }
            if (request.method().equals("GET")) {
                return false;
            }
            if (!UserPrefs.isEncrypted(context)) {
                return false;
            }
        }
        //未标记Unsafe的请求都需要加密
        String custEncr = request.header("Unsafe");
        boolean isEncr = !"true".equalsIgnoreCase(custEncr);
        return isEncr;
    }

    /**
     * http request body 转 string
     * @param request
     * @return
     */
    private static String bodyToString(final Request request) {

        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request}, null, changeQuickRedirect, true, 14617, new Class[]{Request.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (request == null) {
            return "request or request.body() null";
        } else if (request.body() != null) {
            try {
                // The copy shares the same body object; it is a fresh Request so the multipart
                // inspection works on its own reference.
                final okhttp3.Request copy = request.newBuilder().build();
                RequestBody body = copy.body();
                //处理上传文件的Body请求
                try {
                    if (request.body().contentType().toString().contains("multipart/form-data")) {
                        //混合上传时取第一个非文件的part作为body
                        RequestBody innerBody = body;
                        if (body instanceof com.zhy.http.okhttp.request.CountingRequestBody) {
                            Field f = com.zhy.http.okhttp.request.CountingRequestBody.class.getDeclaredField("delegate");
                            f.setAccessible(true);
                            innerBody = (RequestBody) f.get(body);
                        }
                        if (innerBody instanceof MultipartBody) {
                            MultipartBody part = (MultipartBody) innerBody;
                            List<MultipartBody.Part> parts = part.parts();
                            for (MultipartBody.Part part1 : parts) {
                                MediaType type = part1.body().contentType();
                                // For parts [application/json, application/octet-stream] the JSON
                                // part becomes the body. If every part is a file, body remains the
                                // whole form and all of it is read.
                                if (null == type || !type.toString().equals("application/octet-stream")) {
                                    body = part1.body();
                                    break;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Writes the chosen body into an in-memory okio Buffer and decodes it as UTF-8.
                final Buffer buffer = new Buffer();
                body.writeTo(buffer);
                return buffer.readUtf8();
            } catch (final IOException e) {
                return "requestBodyToString throws IOException";
            } catch (Exception e) {
                return "requestBodyToString throws Exception";
            }

        }else
            return "request or request.body() null";
    }

    /**
     * http response body 转 string
     * @param response
     * @return
     */
    @NonNull
    private String responseBodyToString(Response response) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 14618, new Class[]{Response.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        if (response == null) {
            return "request or request.body() null";
        } else if (response.body() != null) {
            try {
                okhttp3.ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                String content = buffer.clone().readString(Charset.forName("UTF-8"));
                return content;
            } catch (final IOException e) {
                return "responseBodyToString throws IOException";
            } catch (Exception e) {
                return "responseBodyToString throws Exception";
            }
        }
        return "request or request.body() null";
    }

    /**
     * 解密response
     * @param request
     * @param source
     * @param builder
     * @return
     */
    private Response decryptResponse(Request request, Response source, StringBuilder builder) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{request, source, builder}, this, changeQuickRedirect, false, 14610, new Class[]{Request.class, Response.class, StringBuilder.class}, Response.class);
        if (proxyResult.isSupported) {
            return (Response) proxyResult.result;
        }
        try {
            // The original Content-Type is reused for the rebuilt body; when it is absent the body
            // is labelled application/json.
            String contentType = source.header("Content-Type");
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }
            String responseBody = responseBodyToString(source);
            JSONObject respData;
            try {
                // An empty or non-JSON body, such as an HTML error page, is passed through as
                // received.
                if (!TextUtils.isEmpty(responseBody)) {
                    respData = new JSONObject(responseBody);
                }else {
                    return source;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return source;
            }
            // "resultMessage" takes priority; when both fields exist, only it is decrypted. For
            // {"resultMessage":"x","data":"y"}, "data" stays as received.
            if (respData.has("resultMessage")) {
                try {
                    String decryptedResult;
                    String decrypted = respData.getString("resultMessage");
                    // The key depends only on the cloud URL: that host uses the fixed literal key,
                    // and every other URL uses AesUtil.defaultKey.
                    if (request.url().toString().contains(HttpUrls.getLexueCloudUrl())) {
                        decryptedResult = AesUtil.decrypt(decrypted, "AES_KEY_16_BYTES".getBytes());
                    } else {
                        decryptedResult = AesUtil.decrypt(decrypted, AesUtil.defaultKey);
                    }
                    // The plaintext is appended before it is parsed, so the 403 branch still sees
                    // it even when the rewrite below fails and the source is returned.
                    builder.append(decryptedResult);
                    //按解密结果的JSON类型写回
                    try {
                        // nextValue decides how the plaintext is stored. "{…}" becomes a nested
                        // object and "[…]" an array; anything else, such as "42" or plain text, is
                        // stored as a string rather than as escaped JSON.
                        Object json = new JSONTokener(decryptedResult).nextValue();
                        if (json instanceof JSONObject) {
                            respData.put("resultMessage", new JSONObject(decryptedResult));
                        } else if (json instanceof JSONArray) {
                            respData.put("resultMessage", new JSONArray(decryptedResult));
                        } else {
                            respData.put("resultMessage", String.valueOf(decryptedResult));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return source;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return source;
                } catch (Exception ignore) {
                    return source;
                }
            } else if (respData.has("data")) {
                String decryptedResult;
                try {
                    String decrypted = respData.getString("data");
                    if (request.url().toString().contains(HttpUrls.getLexueCloudUrl())) {
                        decryptedResult = AesUtil.decrypt(decrypted, "AES_KEY_16_BYTES".getBytes());
                    } else {
                        decryptedResult = AesUtil.decrypt(decrypted, AesUtil.defaultKey);
                    }
                    builder.append(decryptedResult);
                    //按解密结果的JSON类型写回
                    try {
                        Object json = new JSONTokener(decryptedResult).nextValue();
                        if (json instanceof JSONObject) {
                            respData.put("data", new JSONObject(decryptedResult));
                        } else if (json instanceof JSONArray) {
                            respData.put("data", new JSONArray(decryptedResult));
                        } else {
                            respData.put("data", String.valueOf(decryptedResult));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return source;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return source;
                } catch (Exception ignore) {
                    return source;
                }
            }
            // Only the body is replaced; the status, headers and request of the source response
            // are kept through newBuilder.
            responseBody = respData.toString();
            Response.Builder rb = source.newBuilder();
            ResponseBody RespBody = ResponseBody.create(MediaType.parse(contentType), responseBody);
            rb.body(RespBody);
            return rb.build();

        } catch (Exception e) {
            return source;
        }
    }

    /**
     * 保存userauth
     * @param request
     * @param response
     */
    private void saveUserAuth(Request request, Response response) {
        if (PatchProxy.proxy(new Object[]{request, response}, this, changeQuickRedirect, false, 14607, new Class[]{Request.class, Response.class}, Void.TYPE).isSupported) {
            return;
        }
        if (request == null || response == null) {
            return;
        }

        // Uses the URL of the request that actually produced the response, not the one passed in.
        String url = response.request().url().toString();

        final boolean userauthRxtension = url.contains("mobile_um/userManage/extendUserAuth.action");
        //登陆接口数据中包含userauth
        final boolean login = url.contains("/login/userManage/userLoginNew.action")
                || url.contains("/mobile_um/userManage/changePassWord.action");
        final boolean special = isSpecialUrl(url);
        Context context = getContext();
        // A non-2xx status on the extension endpoint is reported, and the body is still parsed
        // below.
        if(userauthRxtension && !response.isSuccessful()){
            FeedbackSubmitter.submitFeedback(context,"-31","saveUserAuth response.isNotSuccessful() , response code ：" + response.code()  + " , response : " + responseBodyToString(response) + " , request url : " + request.url().toString() + " , request body : " + bodyToString(request));
        }
        if (login || special || userauthRxtension) {
            // An empty body makes Gson return null, so the getRs call throws and lands in the
            // catch block.
            String responseBody = responseBodyToString(response);
            try {
                //获取userAuth
                UserCenterResponse userCenterRespponse = new Gson().fromJson(responseBody, UserCenterResponse.class);
                // rs == 1 marks success; an empty userAuth is not stored. A non-1 rs is reported
                // only for the extension endpoint, so failed logins stay silent.
                if (userCenterRespponse.getRs() == 1) {
                    String userAuth = userCenterRespponse.getUserAuth();
                    if(!"".equals(userAuth))
                        UserPrefs.setUserAuth(context, userAuth);
                } else if (userauthRxtension) {
                    FeedbackSubmitter.submitFeedback(context, "-33", "saveUserAuth rs != 1 , response ：" + responseBodyToString(response) + " , request url : " + request.url().toString() + " , request body : " + bodyToString(request));
                }
            } catch (Exception e) {
                AppLogger.Companion.getInstance().printErrorWithTag("SecurityInterceptor", "saveUserAuth exception: " + e.getMessage());
                if (userauthRxtension) {
                    FeedbackSubmitter.submitFeedback(context, "-32", "saveUserAuth exception , response ：" + responseBodyToString(response) + " , request url : " + request.url().toString() + " , request body : " + bodyToString(request));
                }
            }
        }
    }

    /**
     * Md5加签
     * @param requestBody
     * @return
     */
    private String md5Sign(String requestBody) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{requestBody}, this, changeQuickRedirect, false, 14614, new Class[]{String.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        try {
            return Md5Signature.md5Hex(requestBody);
        } catch (Exception e) {
            AppLogger.Companion.getInstance().printErrorWithTag(tag, "Md5 signature exception: " + e.getMessage());
        }
        return "";
    }

}
