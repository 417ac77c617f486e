/*
 * Sends the SDK's HTTP calls through two Retrofit proxies of one interface: liveApi, built lazily
 * with the current proxy settings, and plainApi, built with an empty proxy host and port -1. Each
 * request method picks one of the two proxies and subscribes the given Observer. The call runs on
 * the IO scheduler and its result is delivered on the main thread. setProxy and clearProxy rebuild
 * liveApi. Both builders pass appContext, which stays null until init is called. The public
 * baseUrl is overwritten by whichever builder ran last.
 */
package com.zalrerex.sdk.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.sdk.module.NetWorkEntity;
import com.zalrerex.utils.DebugLog;

import apihelper.ApiHelper;
import ioscheduler.IoSchedulers;
import io.reactivex.Observable;
import io.reactivex.Observer;
import mainscheduler.MainThreadSchedulers;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * zalrerex api service。 提供http请求。
 */
public class ApiService {
    /**
     * Set only by init, to the application context rather than the caller's, and passed to every
     * Retrofit build.
     */
    private static Context appContext;
    /**
     * Proxy-aware client, created on the first getApi call and set to null and rebuilt at once by
     * setProxy and clearProxy.
     */
    private static ZalrerexApi liveApi;
    /**
     * Client built once with no proxy settings; fetchRequestNoBody, postForm and postJsonNoBody
     * use it.
     */
    private static ZalrerexApi plainApi;
    /**
     * Created on demand by getHelper; release disposes it and clears it.
     */
    private static ApiHelper helper;
    /**
     * Proxy settings read by isProxyEnabled and getApi; clearProxy resets them to null and -1.
     */
    private static String proxyHost;
    private static int proxyPort;

    /**
     * getApi rewrites this to http when a proxy is enabled and to https otherwise, and getPlainApi
     * rewrites it to https, so it shows the last client built.
     */
    public static String baseUrl = "https://open.talk-fun.com";

    public interface ZalrerexApi {
        @GET
        Observable<ResponseBody> getTokenWithAccessKey(@Url String url);

        @GET("/live/init.php")
        Observable<ResponseBody> initLive(@Query("access_token") String url);

        /**
         * page goes out as an int query parameter alongside the token.
         */
        @GET("/live/command.php")
        Observable<ResponseBody> getCommand(@Query("access_token") String accessToken, @Query("page")int page);

        /**
         * This overload has no vodLive; fetchPlayback uses it when vodLive is 0, so the parameter
         * is left out of the query.
         */
        @GET("/live/playback.php")
        Observable<ResponseBody> initPlayback(@Query("callback") String url, @Query("access_token") String access_token);

        @GET("/live/playback.php")
        Observable<ResponseBody> initPlayback(@Query("callback") String url, @Query("access_token") String access_token, @Query("vodLive") int vodLive);

        /**
         * Form-encoded POST; each map entry becomes one form field.
         */
        @FormUrlEncoded
        @POST
        Observable<ResponseBody> postRxRequest(@Url String url, @FieldMap Map<String, String> params);

        /**
         * Response<Void> keeps the status and headers but drops the body.
         */
        @FormUrlEncoded
        @POST
        Observable<Response<Void>> postRequestNoBody(@Url String url, @FieldMap Map<String, String> params);

        /**
         * Same name as the form version but sends body as JSON; Retrofit picks the overload by
         * argument type.
         */
        @Headers("Content-Type: application/json")
        @POST
        Observable<Response<Void>> postRequestNoBody(@Url String url, @Body RequestBody body);

        @GET
        Observable<Response<Void>> getRxRequestNoBody(@Url String url);

        @GET
        Observable<ResponseBody> getRxRequest(@Url String url);

        /**
         * The map entries go out as request headers, not as query parameters.
         */
        @GET
        Observable<ResponseBody> getRxRequest(@Url String url, @HeaderMap Map<String, String> params);

        /**
         * 获取问题列表
         *
         * @param access_token
         * @return
         */
        @GET("/live/questions.php")
        Observable<ResponseBody> getQuestionList(@Query("access_token") String access_token);

        /**
         * 获取回播问题列表
         *
         * @param callback
         * @param access_token
         * @param startTime
         * @param endTime
         * @return
         */
        @GET("/live/questions.php")
        Observable<ResponseBody> getPlaybackQuestionList(@Query("callback") String callback, @Query("access_token") String access_token,
                                                         @Query("start_duration") int startTime, @Query("end_duration") int endTime);

        /**
         * 投票
         *
         * @param vid
         * @param action
         * @param optionId
         * @param access_token
         * @return
         */
        @GET("/live/vote.php")
        Observable<ResponseBody> vote(@Query("vid") String vid, @Query("action") String action,
                                      @Query("option") String optionId, @Query("access_token") String access_token);

        /**
         * 获取直播事件
         *
         * @param type
         * @param accessToken
         * @param startTime   开始时间
         * @return
         */
        @GET("/live/liveEvent.php")
        Observable<ResponseBody> getLiveEvent(@Query("type") String type, @Query("access_token") String accessToken, @Query("st") int startTime);

        /**
         * act carries the action name; sendFlower2 passes send.
         */
        @GET("/live/flower.php")
        Observable<ResponseBody> sendFlower(@Query("act") String action, @Query("access_token") String access_token);
        /**
         * 发言
         * @param action
         * @param content
         * @param access_token
         * @return
         */
        @GET("/live/interaction.php")
        Observable<ResponseBody> interaction(@Query("action") String action, @Query("content") String content, @Query("access_token") String access_token);


        /**
         * 签到
         * @param signId
         * @param actionValue
         * @param access_token
         * @return
         */
        @GET("/live/sign.php")
        Observable<ResponseBody> sign(@Query("access_token") String access_token, @Query("action") String actionValue, @Query("signId") String signId);

        /**
         * 设置当前操作人
         * @param act get
         * @param type 类型
         * @param sourceName 操作人
         * @param access_token
         * @return
         */
        @GET("/live/network.php")
        Observable<ResponseBody> setOperator(@Query("act") String act,@Query("type") String type, @Query("sourceName") String sourceName, @Query("access_token") String access_token);

        /**
         * 获取可操作人信息
         * @param act list
         * @param pullUrl 拉流地址
         * @param version 版本 2
         * @param access_token
         * @return
         */
        @GET("/live/network.php")
        Observable<NetWorkEntity> getOperators(@Query("act") String act, @Query("pullUrl") String pullUrl, @Query("version") int version, @Query("access_token") String access_token);
    }

    /**
     * The returned Observable is the source before subscribeOn and observeOn were applied, so a
     * further subscription to it gets no thread switching.
     */
    public static Observable<ResponseBody> fetchRequest(String url, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().getRxRequest(url);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    /**
     * Uses plainApi, so the configured proxy settings are not applied.
     */
    public static Observable<Response<Void>> fetchRequestNoBody(String url, Observer<Response<Void>> linker) {
        Observable<Response<Void>> observable = getPlainApi().getRxRequestNoBody(url);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    /**
     * Form POST on plainApi; the linker receives the body on the main thread.
     */
    public static Observable<ResponseBody> postForm(String url, Map<String, String> params, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getPlainApi().postRxRequest(url, params);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    /**
     * JSON POST on plainApi; only the status and headers reach the linker.
     */
    public static Observable<Response<Void>> postJsonNoBody(String url, RequestBody body, Observer<Response<Void>> linker) {
        Observable<Response<Void>> observable = getPlainApi().postRequestNoBody(url, body);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> fetchAccessToken(String url, final Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().getTokenWithAccessKey(url);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> fetchPlayback(String callback, String access_token, int vodLive, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable;
        // With vodLive 0 the two-argument overload is used and vodLive is left out of the query;
        // any other value, for example 1, is sent as vodLive=1.
        if (vodLive == 0) {
            observable = getApi().initPlayback(callback, access_token);
        } else {
            observable = getApi().initPlayback(callback, access_token, vodLive);
        }
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> fetchCommand(String accessToken, int page, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().getCommand(accessToken, page);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    /**
     * st is the start time and is sent as the st query parameter.
     */
    public static Observable<ResponseBody> fetchLiveEvent(String type, String accessToken, int st, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().getLiveEvent(type, accessToken, st);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> fetchLiveInit(String accessToken, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().initLive(accessToken);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> fetchQuestionList(String accessToken, Observer<ResponseBody> linker) {
        Observable<ResponseBody> observable = getApi().getQuestionList(accessToken);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    @SuppressLint("CheckResult")
    public static Observable<ResponseBody> sendQuestion(String accessToken, String content, Observer<ResponseBody> linker) {
        // Posts a question through the interaction endpoint, with action fixed to question.
        Observable<ResponseBody> observable = getApi().interaction("question", content, accessToken);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> sendVote(String vid, String optionId, String accessToken, Observer<ResponseBody> linker) {
        // action is fixed to vote.
        Observable<ResponseBody> observable = getApi().vote(vid, "vote", optionId, accessToken);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> sendFlower2(String access_token, Observer<ResponseBody> linker){
        Observable<ResponseBody> observable = getApi().sendFlower("send", access_token);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }
    public static Observable<ResponseBody> sendSign(String access_token, String signValue, Observer<ResponseBody> linker){
        // The arguments are reordered to match sign(access_token, action, signId): action is fixed
        // to sign, and signValue goes out as signId.
        Observable<ResponseBody> observable = getApi().sign(access_token, "sign", signValue);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<ResponseBody> setOperatorState(String type, String value, String access_token, Observer<ResponseBody> linker){
        // act is fixed to get, and value is sent as sourceName.
        Observable<ResponseBody> observable = getApi().setOperator("get", type, value, access_token);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static Observable<NetWorkEntity> fetchOperators(String url, String access_token, Observer<NetWorkEntity> linker){
        // act list and version 2 are fixed, url becomes pullUrl, and the result is typed as
        // NetWorkEntity rather than a raw body.
        Observable<NetWorkEntity> observable = getApi().getOperators("list",url,2,access_token);
        observable.subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(linker);
        return observable;
    }

    public static void init(Context context) {
        // Only the first call stores a context; the application context is kept so that no
        // Activity is held in a static field.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    public static void setHostMapping(List<List<String>> hostMapping) {
        // A null mapping is ignored; otherwise it is handed to RetrofitGenerator unchanged.
        if (hostMapping == null) return;
        RetrofitGenerator.setHostMapping(hostMapping);
    }

    /**
     * 设置代理。
     * @param host
     * @param port
     */
    public static void setProxy(String host, int port) {
        // An empty host, or a port of 0 or less, leaves isProxyEnabled false, so the rebuilt
        // client still uses https.
        proxyHost = host;
        proxyPort = port;
        // Clearing the field first makes getApi take its build branch instead of returning the old
        // client.
        liveApi = null;
        liveApi = getApi();
    }

    public static boolean isProxyEnabled() {
        // Both parts are needed: a host with port 0 or -1 counts as no proxy.
        return !TextUtils.isEmpty(proxyHost) && proxyPort > 0;
    }
    public static void clearProxy() {
        DebugLog.log("ApiServer", "取消代理");
        // A null host and port -1 make isProxyEnabled false, so the rebuilt client uses https.
        proxyHost = null;
        proxyPort = -1;
        liveApi = null;
        liveApi = getApi();
    }


    public static ApiHelper getHelper() {
        // Double-checked creation under the ApiHelper class lock, so concurrent first callers
        // share one instance.
        if (helper == null) {
            synchronized (ApiHelper.class) {
                if (helper == null) {
                    helper = new ApiHelper();
                }
            }
        }
        return helper;
    }


    private static ZalrerexApi getApi() {
        // The inner check stops a thread that waited on the ApiService lock from building a second
        // client.
        if (liveApi == null) {
            synchronized (ApiService.class) {
                if (liveApi == null) {
                    // A proxy switches the scheme to http; the proxy host and port are passed to
                    // the builder in both cases.
                    baseUrl = isProxyEnabled() ? "http://open.talk-fun.com" : "https://open.talk-fun.com";
                    liveApi = RetrofitGenerator.build(appContext, baseUrl, proxyHost, proxyPort).create(ZalrerexApi.class);
                }
            }
        }
        return liveApi;
    }

    private static ZalrerexApi getPlainApi() {
        // Built on first use and never rebuilt by the proxy setters.
        if (plainApi == null) {
            baseUrl = "https://open.talk-fun.com";
            plainApi = RetrofitGenerator.build(appContext, baseUrl, "", -1).create(ZalrerexApi.class);
        }
        return plainApi;
    }

    public static void release() {
        // Only the helper is released; liveApi, plainApi and the proxy settings are kept, and a
        // later getHelper call creates a new helper.
        if (helper != null) {
            helper.dispose();
            helper = null;
        }
    }
}
