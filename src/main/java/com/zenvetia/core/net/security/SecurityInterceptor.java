/*
 * OkHttp interceptor that, unless skipped, replaces an outgoing multipart request body with a new
 * multipart form of AES-encrypted data, a signature from Md5Signature and the app version name,
 * then decrypts the resultMessage field of a successful JSON response. intercept asks needEncrypt
 * first. On the way out, aesEncryptRequest runs getContentToEncrypt, encryptData, signatureData
 * and concatNewRequest in that order. On the way back, aesDecryptResponse reverses the encryption,
 * and both directions use AESEncryption.PORTAL_RAW_KEY. A parse or decryption failure on the
 * response hands back the original response, whose body stays readable because it was only read
 * through a cloned buffer.
 */
package com.zenvetia.core.net.security;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.utils.AccountUtils;
import com.zenvetia.core.utils.AppInstance;
import com.zenvetia.core.utils.Utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Headers;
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

/**
 * 数据加密拦截器
 */
public class SecurityInterceptor implements okhttp3.Interceptor {

    /**
     * Log tag, used only when encryption or signing throws.
     */
    private static final String TAG = SecurityInterceptor.class.getSimpleName();
    /**
     * Read by needEncrypt for the stored encrypt switch and by aesEncryptRequest for the app
     * version name sent with each encrypted request.
     */
    private Context mContext;
    /**
     * Form part names of the rebuilt request body, added in the order data, token, version.
     */
    private static final String DATA = "data";
    private static final String TOKEN = "token";
    private static final String VERSION = "version";
    /**
     * Response JSON field whose string value is decrypted; every other field passes through as
     * parsed.
     */
    private static final String RESULTMESSAGE = "resultMessage";

    public SecurityInterceptor(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        // A request that skips encryption also skips response decryption, so both directions match
        // for each call.
        if (!needEncrypt(request)) {
            response = chain.proceed(request);
        } else {
            Request encryptedRequest = aesEncryptRequest(request);
            // The rest of the chain and the server see only the rebuilt multipart request.
            Response originalResponse = chain.proceed(encryptedRequest);
            response = aesDecryptResponse(originalResponse);
        }
        return response;
    }

    /**
     * Whether to encrypt the request,前提是Debug模式下有开启加密功能的前提下
     *
     * @param request
     * @return
     */
    private boolean needEncrypt(Request request) {
        // Encrypts unless the request carries an "Unsafe" header with any value, or
        // AppInstance.isDebug() is true and the stored switch is off; when isDebug() is false the
        // switch is ignored. Example: debug with the switch off gives false, and non-debug with no
        // header gives true.
        return !(AppInstance.isDebug() && !AccountUtils.getEncryptStatus(mContext)) && request.header("Unsafe") == null;
    }

    /**
     * 加密技术
     *
     * @param originalRequest 请求
     * @return 加密后的请求
     */
    private Request aesEncryptRequest(Request originalRequest) {
        RequestBody requestBody = originalRequest.body();
        // A request with no body, such as a GET, is sent unchanged even when needEncrypt returned
        // true.
        if (requestBody != null) {
            // 获取请求体中的参数
            String content = getContentToEncrypt(originalRequest);

            // encrypt data
            content = encryptData(content);

            // gen Signature
            String token = signatureData(content);

            // The signature is computed over the encrypted text, not the plaintext; if encryption
            // threw, an empty string is what gets signed and sent.
            String version = Utils.getAppVersionName(mContext);
            // Swaps the whole body and forces POST, so of the original form only the single line
            // picked by getContentToEncrypt survives.
            originalRequest = concatNewRequest(originalRequest, content, token, version);
        }
        return originalRequest;
    }

    /**
     * 解密技术
     *
     * @param originalResponse 原始响应
     * @return 解密后的响应
     */
    private Response aesDecryptResponse(Response originalResponse) {
        // Only 2xx responses are rewritten; others reach the caller untouched.
        if (originalResponse.isSuccessful()) {
            MediaType mediaType;
            String contentType = originalResponse.header("Content-Type");
            // A missing header defaults to JSON so the rebuilt body still gets a media type.
            if (TextUtils.isEmpty(contentType)) {
                contentType = "application/json";
            }
            mediaType = MediaType.parse(contentType);
            // 解密
            // 先获取原始数据
            JSONObject originalJson;
            // The body is always decoded as UTF-8, whatever charset the response declares.
            String content = responseBodyToString(originalResponse);
            try {
                originalJson = new JSONObject(content);
            } catch (JSONException e) {
                e.printStackTrace();
                // Non-JSON bodies, including an empty one, are returned as is; the cloned read
                // left their bytes in place.
                return originalResponse;
            }
            if (originalJson.has(RESULTMESSAGE)) {
                String resultMessage;
                try {
                    // 解密数据中的resultMessage字段
                    resultMessage = originalJson.getString(RESULTMESSAGE);
                    String resultMessageAfterDecrypt;
                    try {
                        // If decryption throws, the rewrite is abandoned and the response keeps
                        // its encrypted resultMessage.
                        resultMessageAfterDecrypt = AESEncryption.decrypt(resultMessage, AESEncryption.PORTAL_RAW_KEY);
                    } catch (Exception e) {
                        return originalResponse;
                    }

                    // The decrypted text is retyped by its first JSON value: an object becomes a
                    // nested JSONObject, an array a JSONArray, and anything else is stored as a
                    // string, so a decrypted 42 reaches callers as "42". Empty decrypted text
                    // throws JSONException and returns the original.
                    Object object = new JSONTokener(resultMessageAfterDecrypt).nextValue();
                    if (object instanceof JSONObject) {
                        originalJson.put(RESULTMESSAGE, new JSONObject(resultMessageAfterDecrypt));
                    } else if (object instanceof JSONArray) {
                        originalJson.put(RESULTMESSAGE, new JSONArray(resultMessageAfterDecrypt));
                    } else {
                        originalJson.put(RESULTMESSAGE, resultMessageAfterDecrypt + "");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    return originalResponse;
                }

            }

            // The body is re-serialized even without resultMessage, so its formatting may differ
            // from the server's bytes.
            content = originalJson.toString();

            // Status and headers are copied from the original; only the body is replaced.
            Response.Builder aesDecryptResponse = originalResponse.newBuilder();
            // 设置数据
            aesDecryptResponse.body(ResponseBody.create(mediaType, content));
            // build 出新的response
            originalResponse = aesDecryptResponse.build();
        }
        return originalResponse;
    }

    /**
     * 获取该请求需要加密的数据
     *
     * @param originalRequest 原始的请求
     * @return
     */
    private String getContentToEncrypt(Request originalRequest) {
        // Stays empty unless the body is multipart/form-data and has at least five lines.
        String resultString = "";
        // 获取加密前的字符串
        RequestBody requestBody = originalRequest.body();
        if (requestBody != null) {
            MediaType mediaType = requestBody.contentType();
            String requestBodyInString = bodyToString(originalRequest);
            if (mediaType != null && mediaType.toString().contains("multipart/form-data")) {
                // Splits on LF or CRLF and keeps only the fifth line (index 4); all other lines,
                // including any later part, are dropped.
                String[] infoStrings = requestBodyInString.split("\\r?\\n");
                if (infoStrings.length > 4) resultString = infoStrings[4];
            }
        }
        return resultString;
    }

    /**
     * AES加密数据
     *
     * @param beforeEncrypt
     * @return
     */
    private String encryptData(String beforeEncrypt) {
        // Returns an empty string when AESEncryption.encrypt throws; the error is only logged, so
        // the request still goes out.
        String afterEncrypt = "";
        try {
            afterEncrypt = AESEncryption.encrypt(beforeEncrypt, AESEncryption.PORTAL_RAW_KEY);
        } catch (Exception e) {
            Log.d(TAG, "AES encryption exception: " + e.toString());
        }
        return afterEncrypt;
    }

    /**
     * Md5签名
     *
     * @param beforeSignature
     * @return
     */
    private String signatureData(String beforeSignature) {
        // Falls back to an empty token on any exception, again only logged, so signing never stops
        // the request.
        String token = "";
        try {
            token = Md5Signature.genSignature(beforeSignature);
        } catch (Exception e) {
            Log.d(TAG, "Md5 signature exception: " + e.toString());
        }
        return token;
    }

    /**
     * 拼织新的请求
     *
     * @param originalRequest 原始的请求
     * @param content         加密后的数据
     * @param token           签名后的token
     * @param version         应用版本名
     * @return 带上三个部分的body的新请求
     */
    private Request concatNewRequest(Request originalRequest, String content, String token, String version) {
        // FORM makes the body multipart/form-data; parts are created with a null media type, so
        // each carries only its Content-Disposition header and its text as UTF-8.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + DATA + "\"");
        RequestBody requestBody = RequestBody.create(null, content);
        builder.addPart(headers, requestBody);
        headers = Headers.of("Content-Disposition", "form-data; name=\"" + TOKEN + "\"");
        requestBody = RequestBody.create(null, token);
        builder.addPart(headers, requestBody);
        headers = Headers.of("Content-Disposition", "form-data; name=\"" + VERSION + "\"");
        requestBody = RequestBody.create(null, version);
        builder.addPart(headers, requestBody);
        MultipartBody multipartBody = builder.build();
        // step 3: concat new request
        Request newEncryptedRequest = originalRequest.newBuilder().post(multipartBody).build();
        // Serializes the new body only to measure it; the header value is the character count of
        // that text.
        String bodyString = bodyToString(newEncryptedRequest);
        int contentLength = bodyString.length();

        // step 4: add Content-Type and Content-Length
        String mediaType = multipartBody.boundary();
        // Existing Content-Type and Content-Length are removed first so the request does not carry
        // two of each.
        newEncryptedRequest = newEncryptedRequest.newBuilder()
                .removeHeader("Content-Type").removeHeader("Content-Length")
                .addHeader("Content-Type", "multipart/form-data; boundary=" + mediaType)
                .addHeader("Content-Length", contentLength + "")
                .build();

        return newEncryptedRequest;
    }

    private static String bodyToString(Request request) {
        try {
            // Writes the body into an in-memory Buffer and decodes it as UTF-8; body() is used
            // without a null check, and both callers pass a request that has a body. On
            // IOException the literal "did not work" is returned, which in getContentToEncrypt is
            // one line and yields empty content.
            Request copy = request.newBuilder().build();
            Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (IOException e) {
            return "did not work";
        }
    }

    private String responseBodyToString(Response response) {
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        try {
            // Pulls the entire body into the source's buffer; on IOException the literal "did not
            // work" fails JSON parsing, so the original response is returned.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            return "did not work";
        }
        Buffer buffer = source.buffer();
        // Reading a clone leaves the buffered bytes in the source, so the original body can still
        // be consumed if that response is returned.
        return buffer.clone().readString(Charset.forName("UTF-8"));
    }
}
