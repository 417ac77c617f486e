/*
 * Hosts a WebView for a URL passed in the launch intent: it first rewrites a token query parameter
 * with an encrypted user value and sets the header title, then decides how the URL is opened.
 * Document links, judged by extension, go to a PDF screen or an external viewer; certain
 * community, homework and exercise URLs go to native screens through the routers; anything else
 * loads in the page. The same checks, plus a swallowed mobile prefix and payment-app schemes, run
 * again for navigations the page starts, and sub-resource requests are watched for document
 * extensions under the shared loading flag. The overridden view callbacks store share content,
 * back-press interception, button visibility and pay or login results, which later taps and back
 * presses read. initFromIntent must run before setupWebView and the first load; onDestroy tears
 * the WebView down and drops the EventBus subscription.
 */
package com.zenvetia.app.ui.web;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.launching.WxLoginEvent;
import com.zenvetia.app.ui.main.HomeActivity;
import com.zenvetia.app.util.EmuiChecker;
import com.zenvetia.bbs.share.ZenvetiaShareDialog;
import com.zenvetia.core.ui.ReportShareDialog;
import com.zenvetia.core.ui.gallery.ImageGalleryActivity;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.AppInfo;
import com.zenvetia.core.utils.BitmapCompressUtils;
import com.zenvetia.core.utils.CameraIntentHelper;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ImageSaver;
import com.zenvetia.core.utils.PayAppUtils;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;
import com.zenvetia.core.utils.pay.BasePayActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.cache.MemoryCache;
import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import app.router.BbsNavigator;
import app.router.OrderRouter;
import app.router.ZenvetiaRouter;

import security.AesUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import router.Router;

/**
 * The route path lets the router open this activity by path string, while the three static
 * factories below build explicit intents carrying the same "url" and "title" extras.
 */
@Route(path = "/app/ZenvetiaWebActivity")
public class ZenvetiaWebActivity extends BasePayActivity implements WebActivityView {

    private TextView titleView;
    private Context context;
    /**
     * Package-private and nulled by destroyWebView, so lifecycle callbacks that can run after
     * onDestroy, such as onResume and onStop, check it for null first.
     */
    WebView webView;
    /**
     * Reset to hold only the most recently long-pressed image URL, so the gallery opened from the
     * image menu shows exactly that one picture at index 0.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    /**
     * Set on the UI thread by the long-press listener and read later on the download thread by
     * downloadImage and saveBitmapToFile, which builds the saved file name from it.
     */
    private String imageUrl;
    private View shareButton;
    private ProgressBar progressBar;
    private TextView closeView;
    /**
     * Read from the "isShowShareBtn" extra; it only takes effect if the share button has already
     * been looked up when initFromIntent runs.
     */
    private boolean showShareButton = false;
    /**
     * Becomes true on the first onPageFinished and is never reset; back and close return it to the
     * caller as the "isLoadFinished" result extra.
     */
    private boolean pageLoaded = false;
    private JSBridge jsBridge;
    /**
     * Single-Uri upload callback; onActivityResult answers it with data.getData() only when no
     * array callback is pending.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Set by onShowFileChooser; the WebView waits until onReceiveValue is called on it, so
     * handleFileChooserResult answers it once, with null on cancel, and then clears it.
     */
    private ValueCallback<Uri[]> uploadMessageArray;

    private WebView.HitTestResult hitTestResult;
    /**
     * Set through showShareResult; while true, every back press opens a confirmation dialog
     * instead of navigating or closing.
     */
    private boolean hasCustomBack; //是否拦截默认返回结果
    private String customBackTitle; //拦截返回标题
    private String customBackContent; //拦截返回内容

    /**
     * Hash-routed prefixes: the id is taken as everything after the prefix, so
     * ".../community-pc-war/#post/123" yields "123" for handleAppUrl.
     */
    private final String postPathPrefix = "/community-pc-war/#post/";
    private final String topicPathPrefix = "/community-pc-war/#topic/";
    private final String questionPathPrefix = "/community-pc-war/#question/";
    /**
     * These two markers are matched with contains anywhere in the URL, including the query string,
     * and their id comes from the "param" query parameter.
     */
    private final String homeworkDetailParam = "pagedetail=homework";
    private final String adaptExerciseParam = "pagedetail=autoadaptexercise";
    /**
     * Used together with the segment constants below for community URLs without a hash, where the
     * id sits between path separators.
     */
    private final String communityPath = "/community-pc-war/";
    private final String postSegment = "post/";
    private final String topicSegment = "topic/";
    private final String questionSegment = "question/";
    /**
     * A URL is sent to the study-analysis screen only when it contains the community path, this
     * path and the text "paperId".
     */
    private final String exercisesPath = "static/exercises";
    /**
     * When true, backing out of the root page or tapping close starts HomeActivity without
     * finishing this activity or setting a result; it is also handed to the order router.
     */
    private boolean clickBackToHome = false;
    /**
     * From the "adjust" extra; when true setupWebView turns on overview mode and wide viewport so
     * pages are scaled to the screen width.
     */
    private boolean adjustViewport = false;
    /**
     * Assigned only in initFromIntent, so it keeps the launch URL, after any token rewrite, even
     * when the page navigates; the share link and jsBridge.setUrlTitle use it.
     */
    private String currentUrl; //当前url
    private String pageTitle; //当前网页标题
    /**
     * Volatile because detectFileDownload reads and sets it on the WebView's request thread while
     * handleUrlResult and handleSchemeLink change it on the UI thread; while true, further
     * document URLs from resource requests are ignored.
     */
    private volatile boolean loading = false;
    /**
     * Default header and share title; replaced by a non-empty title from the intent or token
     * handling, and by the share title when the share dialog is built.
     */
    private String title = AppInfo.getInstance().getString2(R.string.core_zenvetia);
    /**
     * Replaced as a whole by callJsWithResult; showShareDialog reads its "title", "content",
     * "url", "imgUrl" and "channel" keys, each optional.
     */
    private JSONObject shareContent = new JSONObject();
    /**
     * Only its "succeedCallback" key is read, naming a page function that runs after any share
     * target is tapped.
     */
    private JSONObject shareExtras = new JSONObject();

    /**
     * Returns null for a null context or an empty URL, so callers must check before starting the
     * activity.
     */
    public static Intent createIntentWithTitle(Context context, String url,String title) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        return intent;
    }

    /**
     * Same as createIntentWithTitle plus the "adjust" flag that switches on viewport scaling in
     * setupWebView.
     */
    public static Intent createIntentWithAdjust(Context context, String url,String title,boolean adjust) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("adjust",adjust);
        return intent;
    }

    /**
     * Carries no title extra; a tokenType of "WELFARE" or "EXAM" picks a fixed header title in
     * initFromIntent, and any other value has no effect.
     */
    public static Intent createIntentWithUrlType(Context context, String url,String tokenType) {
        if (context == null || TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent();
        intent.setClass(context, ZenvetiaWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("tokenType",tokenType);
        return intent;
    }

    /**
     * The layout is inflated and the WebView and progress bar are looked up before super.onCreate;
     * if inflation throws, the exception is swallowed, webView stays null, and the activity logs
     * the case and finishes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //获取webview的控件
        try {
            setContentView(R.layout.activity_web);
        } catch (Exception e) {
        }
        this.context = this;
        webView = findViewById(R.id.activity_web_webview);
        progressBar = findViewById(R.id.activity_web_progressbar);

        super.onCreate(savedInstanceState);
        if (webView == null) {
            UserActionLogger.logAction(this, "webView_not_found", "web_page");
            finish();
            return;
        }

        // Both calls set the same flag, so the window is hardware accelerated, which WebView
        // rendering benefits from.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Order matters: initFromIntent fills currentUrl and adjustViewport, setupWebView reads
        // adjustViewport, and the first load passes canFinish true so the activity closes if the
        // URL is handed to another screen.
        initFromIntent();
        appendUserAgent();
        setupWebView();
        loadUrlInternal(currentUrl, true);
        EventBus.getDefault().register(this);
    }

    /**
     * Appends a fixed marker to the existing user agent so served pages can tell they run inside
     * the app; the marker is added once per onCreate.
     */
    private void appendUserAgent() {
        // 在已有 UA 后面附加新的 UserAgent 内容
        String userAgent = webView.getSettings().getUserAgentString() + " zenvetia 8.1.0-android";
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * Reads launch extras into fields, replaces a known token query value with an encrypted user
     * value, and sets the header text; it returns early when there is no intent or no "url" extra.
     */
    private void initFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        showShareButton = intent.getBooleanExtra("isShowShareBtn", false);
        // The toolbar views are bound in bindBackButton, so this button may still be null here and
        // the guard skips it.
        if (shareButton != null) {
            shareButton.setVisibility(showShareButton ? View.VISIBLE : View.INVISIBLE);
        }

        //设置url
        currentUrl = intent.getStringExtra("url");
        pageTitle = intent.getStringExtra("title");
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        String tokenType = intent.getStringExtra("tokenType");
        clickBackToHome = intent.getBooleanExtra("clickBackToHome", false);
        adjustViewport = intent.getBooleanExtra("adjust",false);

        // Without a URL the token rewrite and the title step below are skipped, so a "title" extra
        // alone is not shown.
        if (currentUrl ==null) return;

        // The tokenType title is written straight to the header; a non-empty title from the intent
        // or a token branch below overwrites it.
        if(tokenType!=null){
            switch (tokenType) {
                case "WELFARE":
                    this.showToast(AppInfo.getInstance().getString2(R.string.usercenter_web_title_welfare));
                    break;
                case "EXAM":
                    this.showToast(AppInfo.getInstance().getString2(R.string.usercenter_web_title_exam));
                    break;
            }
        }

        // Token handling, e.g. ".../page?token=0" for a logged-in user becomes ".../page?token="
        // plus the phone number encrypted with the primary key; "1" does the same, "2" encrypts
        // the user id with the secondary key, and "exam" uses the tertiary key without a login
        // check.
        Uri uri = Uri.parse(url);
        String token = uri.getQueryParameter("token");
        if (token != null) {
            if ("0".equals(token)) {
                // The title is replaced for token 0 whether or not the user is logged in; only the
                // URL rewrite depends on login.
                title = AppInfo.getInstance().getString2(R.string.usercenter_web_title_token0);
                if (UserPrefs.isLoggedIn(this)) {
                    String phone = null;
                    try {
                        phone = AesUtil.encrypt(UserPrefs.getPhoneNumber(this), AesUtil.primaryKeyBytes);
                        if (phone != null) {
                            url = url.replace("token=0", "token=" + phone);
                            currentUrl = url;
                        }
                    } catch (Exception e) {

                    }
                }
            } else if ("1".equals(token)) {
                title = AppInfo.getInstance().getString2(R.string.usercenter_web_title_token1);
                if (UserPrefs.isLoggedIn(this)) {
                    String phone = null;
                    try {
                        phone = AesUtil.encrypt(UserPrefs.getPhoneNumber(this), AesUtil.primaryKeyBytes);
                        if (phone != null) {
                            url = url.replace("token=1", "token=" + phone);
                            currentUrl = url;
                        }
                    } catch (Exception e) {

                    }
                }
            } else if ("2".equals(token)) {
                title = AppInfo.getInstance().getString2(R.string.usercenter_web_title_token2);
                if (UserPrefs.isLoggedIn(this)) {
                    String userId = null;
                    try {
                        userId = AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
                        if (userId != null) {
                            url = url.replace("token=2", "token=" + userId);
                            currentUrl = url;
                        }
                    } catch (Exception e) {

                    }
                }
            } else if ("exam".equals(token)) {
                // Unlike tokens 0 to 2 this branch keeps the caller's title and does not check
                // login before encrypting the current user id.
                String userId = null;
                try {
                    userId = AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.tertiaryKeyBytes);
                    if (userId != null) {
                        url = url.replace("token=exam", "token=" + userId);
                        currentUrl = url;
                    }
                } catch (Exception e) {

                }
            }
        }
        // This local title is the intent extra or a token title; a non-empty value becomes the
        // share default and is shown in the header.
        if (!TextUtils.isEmpty(title)) {
            //设置标题
            this.title = title;
            this.showToast(title);
        }
    }

    /**
     * Configures JavaScript, storage and caching, exposes the bridge object, and installs the
     * page, chrome and long-press handlers that route URLs and file pickers back into this
     * activity.
     */
    private void setupWebView() {
        //设置与Js交互的权限
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes every load go to the network, so pages always reflect the server's
        // current content.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setDomStorageEnabled(true);
        if(adjustViewport){
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setUseWideViewPort(true);
        }
        // Compatibility mode lets an HTTPS page load some insecure subresources, such as images,
        // instead of blocking all of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置与Js交互的权限
        jsBridge = new JSBridge(this, webView);
        // Page scripts reach the bridge as the global object "JSBridge"; the same instance is used
        // later for back handling, image downloads and callbacks.
        webView.addJavascriptInterface(jsBridge, "JSBridge");
        webView.setWebViewClient(new WebViewClient() {

            // Runs for each finished page, including in-page navigations; it passes the launch URL
            // and title (not the finished url) to the bridge and then checks for the order
            // identifier scheme.
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                jsBridge.setUrlTitle(currentUrl, pageTitle);
                hideLoading();
                pageLoaded = true;
                // With no history there is nothing for close to skip past, so only the back button
                // stays visible.
                if (!webView.canGoBack()) {
                    closeView.setVisibility(View.GONE);
                }
                handleIdentifierScheme(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // Any certificate error cancels the load; the page sees a failed request and no prompt
            // is shown.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }

            // Runs on a WebView worker thread for sub-resource requests; detection only triggers
            // side effects, and returning super's result lets the WebView fetch the resource
            // normally.
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    detectFileDownload(request.getUrl().toString());
                }
                return super.shouldInterceptRequest(view, request);
            }

            // Older overload taking a String; returning true tells the WebView the app consumed
            // the URL and it must not load it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleSchemeUrl(url) || super.shouldOverrideUrlLoading(view, url);
            }

            // A null request or URL falls back to the default behaviour, which loads the URL in
            // the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null && request.getUrl() != null) {
                    String url = request.getUrl().toString();
                    return handleSchemeUrl(url) || super.shouldOverrideUrlLoading(view, request);
                }
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                detectFileDownload(url);
                return super.shouldInterceptRequest(view, url);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return super.onJsAlert(view, url, message, result);
            }

            // Origin is compared by scheme, host and port against the current page URL, so a
            // request from an embedded frame on another host is denied.
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 仅向与所加载页面同源的请求授予其请求的资源权限
                if (isPageOrigin(request.getOrigin())) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // Hides the bar at 100 and shows it again as soon as a later navigation reports a
            // lower value, so it reappears for each new load.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Returning true commits the app to answering filePathCallback later;
            // fileChooserParams are ignored and the picker always accepts any type.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageArray = filePathCallback;
                ZenvetiaWebActivity.this.openFileChooser();
                return true;
            }
        });

        //长按图片弹出查看/保存菜单
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View view) {
                if (webView == null) {
                    return false;
                }
                // Returning false from this listener leaves the long press to the WebView's
                // default handling, as happens for anything that is not an image.
                hitTestResult = webView.getHitTestResult();
                if (hitTestResult == null) {
                    return false;
                }
                if ((hitTestResult.getType() == WebView.HitTestResult.IMAGE_TYPE) ||
                        (hitTestResult.getType() == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) { //判断被点击的类型为图片
                    imageUrl = hitTestResult.getExtra(); //获取图片的url
                    imageList.clear();
                    imageList.add(imageUrl);
                } else {
                    return false;
                }
                // The URL object is built only to validate the string; a form that java.net.URL
                // rejects ends the long press without a menu.
                try {
                    URL url = new URL(imageUrl);
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                    return false;
                }
                if (imageUrl.length() >= 1024) {//超长链接不处理
                    return false;
                }
                showImageActionDialog();
                return true;
            }
        });
    }

    private boolean isPageOrigin(Uri origin) {
        String url = webView.getUrl();
        if (origin == null || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri page = Uri.parse(url);
        String pageHost = page.getHost();
        if (pageHost == null || page.getScheme() == null) {
            return false;
        }
        return page.getScheme().equalsIgnoreCase(origin.getScheme())
                && pageHost.equalsIgnoreCase(origin.getHost())
                && origin.getPort() == page.getPort();
    }

    /**
     * Example: ".../docs/guide.pdf" gives "guide.pdf", while a URL ending in "/" gives the
     * fallback "file".
     */
    private String getFileName(String url) {
        String segment = Uri.parse(url).getLastPathSegment();
        return TextUtils.isEmpty(segment) ? "file" : segment;
    }

    /**
     * Extracts a numeric post, topic or question id, or a homework, adaptive-exercise or
     * study-analysis marker, opens the matching native screen and returns true; finish controls
     * whether this activity closes afterwards, and false means the caller loads the URL itself.
     */
    private boolean handleAppUrl(String url, boolean finish) {
        if (url == null) {
            return false;
        }
        String ascIdStr = "";
        String topicIdStr = "";
        String questionIdStr = "";
        if (url.contains(postPathPrefix)) {
            // The id runs to the end of the URL, so "#post/123?x=1" yields "123?x=1", which fails
            // the digits check and falls through to the marker checks below.
            ascIdStr = url.substring(url.indexOf(postPathPrefix) + postPathPrefix.length(), url.length());
        } else if (url.contains(communityPath) && url.contains(postSegment)) {
            // If "post/" ends the URL the split has one piece and the whole prefix is taken, which
            // fails the digits check; otherwise ".../post/45?from=a" gives "45" after the query
            // and "&" parts are cut off.
            ascIdStr = url.split(postSegment).length > 1 ? url.split(postSegment)[1] : url.split(postSegment)[0];
            ascIdStr = ascIdStr.split("\\?")[0];
            ascIdStr = ascIdStr.split("&")[0];
        } else if (url.contains(topicPathPrefix)) {
            topicIdStr = url.substring(url.indexOf(topicPathPrefix) + topicPathPrefix.length(), url.length());
        } else if (url.contains(communityPath) && url.contains(topicSegment)) {
            // The id lies between the last "/" and the last "?", e.g. ".../topic/77?x=1" gives
            // "77"; without a "?" end is -1 and the id stays empty.
            int start = url.lastIndexOf("/");
            int end = url.lastIndexOf("?");
            if (start < end && start > 0 && start < url.length() && end > 0 && end < url.length()) {
                topicIdStr = url.substring(start + 1, end);
            }
        } else if (url.contains(questionPathPrefix)) {
            questionIdStr = url.substring(url.indexOf(questionPathPrefix) + questionPathPrefix.length(), url.length());
        } else if (url.contains(communityPath) && url.contains(questionSegment)) {
            int start = url.lastIndexOf("/");
            int end = url.lastIndexOf("?");
            if (start < end && start > 0 && start < url.length() && end > 0 && end < url.length()) {
                questionIdStr = url.substring(start + 1, end);
            }
        }

        // isDigitsOnly does not bound the size, so an id such as "99999999999" throws in parseInt
        // and the method returns false, leaving the URL to load in the WebView.
        if (!TextUtils.isEmpty(ascIdStr) && TextUtils.isDigitsOnly(ascIdStr)) {
            try {
                BbsNavigator.openPostDetail(Integer.parseInt(ascIdStr));
            } catch (NumberFormatException ex) {
                return false;
            }
            this.finishIfNeeded(finish);
            return true;
        } else if (!TextUtils.isEmpty(topicIdStr) && TextUtils.isDigitsOnly(topicIdStr)) {
            try {
                BbsNavigator.openTopicDetailFrom(Integer.parseInt(topicIdStr), "fromMessage");
            } catch (NumberFormatException ex) {
                return false;
            }

            this.finishIfNeeded(finish);
            return true;
        } else if (!TextUtils.isEmpty(questionIdStr) && TextUtils.isDigitsOnly(questionIdStr)) {
            try {
                BbsNavigator.openQuestionDetail(Integer.parseInt(questionIdStr));
            } catch (NumberFormatException ex) {
                return false;
            }
            this.finishIfNeeded(finish);
            return true;
        } else if (url.contains(homeworkDetailParam)) {
            // 跳转到作业列表
            if (UserPrefs.isUserFlagS(this)) {
                Uri uri = Uri.parse(url);
                String homeworkId = uri.getQueryParameter("param");
                ZenvetiaRouter.openHomeworkDetail(context, homeworkId, -1, 0, true, false);
                this.finishIfNeeded(finish);
                return true;
            } else {
                DensityUtils.showTip(this, getResources().getString(R.string.usercenter_intent_homework_error_tips));
                return true;
            }
        } else if (url.contains(adaptExerciseParam)) {
            //自适应错题练习
            final int defaultQuestionIdParam = 0;
            Uri uri = Uri.parse(url);
            String questionIdParam = uri.getQueryParameter("param");
            int adaptExtraNumber = defaultQuestionIdParam;
            try {
                adaptExtraNumber = Integer.parseInt(questionIdParam);
            } catch (Exception ignore) {
            }
            ZenvetiaRouter.openWrongQuestionHomework(adaptExtraNumber);
            this.finishIfNeeded(finish);
            return true;
        } else if (url.contains(communityPath) && url.contains(exercisesPath) && url.contains("paperId")) {
            //电子学习档案错题
            final int defaultPaperIdParam = 0;
            Uri uri = Uri.parse(url);
            // A missing or non-numeric "paperId" opens the study-analysis screen with 0.
            String paperIdParam = uri.getQueryParameter("paperId");
            int paperId = defaultPaperIdParam;
            try {
                paperId = Integer.parseInt(paperIdParam);
            } catch (Exception ignore) {

            }
            ZenvetiaRouter.openStudyAnalysisHomework(paperId);
            this.finishIfNeeded(finish);
            return true;
        }

        return false;
    }

    /**
     * Called with each finished URL; only the custom identifier scheme with a non-empty "param"
     * opens the order screen and closes this activity, anything else is ignored.
     */
    private void handleIdentifierScheme(String url) {
        if (TextUtils.isEmpty(url)) return;
        if (url.startsWith("sunlandscheme://com.zenvetia.identifier")) {
            Uri uri = Uri.parse(url);
            String param = uri.getQueryParameter("param");
            if (!TextUtils.isEmpty(param)) {
                OrderRouter.openOrderByParam(this, param, clickBackToHome);
                finish();
            }
        }
    }

    /**
     * Runs on the UI thread for a document URL seen in a resource request; the page stays open
     * because canFinish is false, and the loading flag is cleared only when no viewer took the
     * URL.
     */
    private void handleUrlResult(String url) {
        if (handleSchemeLink(url, false)) {
            return;
        }
        loading = false;
    }

    /**
     * Callback from ImageSaver; on success the saved file is decoded and shared to a chat friend,
     * and null is returned in place of Unit.INSTANCE.
     */
    private Unit onImageSaved(Boolean b, File file) {
        if (b) {
            WeChatShareUtils.shareImageToFriend(this, BitmapCompressUtils.loadBitmap(file));
        }
        return null;
    }


    /**
     * Launches the intent from CameraIntentHelper.createAppSettingsIntent with request code 10,
     * which onActivityResult leaves to the superclass.
     */
    private void openFilePicker(View v) {
        startActivityForResult(CameraIntentHelper.INSTANCE.createAppSettingsIntent(this), 10);
    }

    /**
     * Toolbar back follows page history and custom back interception, unlike close, which leaves
     * directly.
     */
    private void onBackClick2(View v) {
        handleBack();
    }

    private void onShareClick(View v) {
        showShareDialog();
    }

    /**
     * Confirming the rationale dialog resumes the pending PermissionsDispatcher request.
     */
    private static void invokeAction(permissions.dispatcher.PermissionRequest callback, View v) {
        callback.proceed();
    }

    /**
     * Documents are checked first, then native routes, and only an unhandled URL is loaded and the
     * loading indicator shown.
     */
    private void loadUrlInternal(String url, boolean canFinish) {
        if (handleSchemeLink(url, canFinish)) {
            return;
        }

        if (handleAppUrl(url, canFinish)) {
            return;
        }

        webView.loadUrl(url);
        showLoading();
    }

    /**
     * Multi-selection arrives in ClipData, but when data.getDataString() is also set the single
     * Uri replaces that array; a cancelled or empty result delivers null, which tells the WebView
     * the chooser closed without files.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != 273 || uploadMessageArray == null) {
            return;
        }

        Uri[] result = null;
        if (resultCode == RESULT_OK && data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();

            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }

            if (dataString != null) {
                result = new Uri[]{Uri.parse(dataString)};
            }
        }

        uploadMessageArray.onReceiveValue(result);
        uploadMessageArray = null;
    }

    /**
     * Called from the download thread, so the media-scan broadcast and the success toast are
     * posted to the UI thread; the broadcast makes the new file appear in the gallery.
     */
    private void broadcastSavedImage(final File file) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.fromFile(file);
                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                ToastUtils2.showShortToast(context, "保存成功");
            }
        });
    }

    /**
     * Keys are the lower-case extensions produced by getFileExtension; any other value maps to the
     * wildcard type.
     */
    private String getMimeType(String fileExt) {
        switch (fileExt) {
            case "pdf":
                return "application/pdf";
            case "doc":
                return "application/msword";
            case "docx":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "xls":
                return  "application/vnd.ms-excel";
            case "xlsx":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            case "ppt":
                return  "application/vnd.ms-powerpoint";
            case "pptx":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "txt":
                return "text/plain";
            case "zip":
                return "application/zip";
            case "rar":
                return "application/x-rar-compressed";
            default:
                return "*/*";
        }
    }

    /**
     * Tries a typed VIEW intent first and, if no activity accepts it, an untyped one for the same
     * Uri; only when both throw does it toast that the device cannot preview the file and return
     * false.
     */
    private boolean openWithExternalApp(String url, String fileExt) {
        Uri uri = Uri.parse(url);
        String mimeType = getMimeType(fileExt);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            intent.setDataAndType(uri, mimeType);
            startActivity(intent);
            return true;
        } catch (Exception e) {
        }

        try {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, uri);
            viewIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(viewIntent);
            return true;
        } catch (Exception e) {
        }

        ToastUtils2.showShortToast(this, "当前设备暂不支持预览该文件");
        return false;
    }

    /**
     * Request code 273 ties the result to onActivityResult and handleFileChooserResult; if no
     * picker can start, a toast reports that the file chooser failed to open.
     */
    private void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");

        try {
            startActivityForResult(Intent.createChooser(intent, "Image Chooser"), 273);
        } catch (Exception e) {
            ToastUtils2.showShortToast(this, "打开文件选择器失败");
        }
    }

    /**
     * 保存图片
     */
    private void saveBitmapToFile(Bitmap bitmap) {
        File dir = new File(FileStorage.getInstance(this).getStorageDirectory(), getString(R.string.core_zenvetia));
        if (!dir.exists()) {
            dir.mkdir();
        }
        String[] urlArray = imageUrl.split("/");
        String urlStr = urlArray[urlArray.length - 1];
        if (urlStr.length() > 10) {//大于10个字符取后9个字符
            urlStr = urlStr.substring(urlStr.length() - 9, urlStr.length()) + ".JPEG";
        } else {
            urlStr += ".JPEG";
        }
        File file = new File(dir, urlStr);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps the maximum JPEG quality whatever format the source image had.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            broadcastSavedImage(file);   //保存完成后，需要刷新图库才能看到，此方法可刷新图库
        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.showShortToast(context, context.getString(R.string.usercenter_save_faile));
                }
            });
        }
    }

    /**
     * Decides per navigation whether the WebView may load a URL; true means the app handled or
     * swallowed it, and canFinish false keeps this page open behind any screen started.
     */
    private boolean handleSchemeUrl(final String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // URLs starting with "mobile" are dropped outright: true stops the WebView from loading
        // them and nothing else happens.
        if (url.startsWith("mobile")) {
            return true;
        }
        if (handleSchemeLink(url, false)) {
            return true;
        }
        if (handleAppUrl(url, false)) {
            return true;
        }

        Uri uri = Uri.parse(url);
        // Payment-app links cannot load in a WebView, so the weixin scheme and the alipay prefixes
        // are passed to PayAppUtils for the installed app.
        if ("weixin".equals(uri.getScheme())) {
            PayAppUtils.openWeChatUrl(this, url);
            return true;
        } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            PayAppUtils.openAlipayUrl(this, url);
            return true;
        }
        return false;
    }

    /**
     * Offers view and save actions for the long-pressed image; the dialog title is the cancel
     * string.
     */
    private void showImageActionDialog() {
        List<String> actionList = new ArrayList<>();
        String title = getString(R.string.register_dialog_cancel);
        actionList.add(getString(R.string.usercenter_view_img));
        actionList.add(getString(R.string.core_save_img));
        new ActionSheetDialog.Builder(this)
                .setTitle(title)
                .setItems(actionList.toArray(new String[actionList.size()]))
                .setListener(new ActionSheetDialog.ActionSheetListener() {
                    @Override
                    public void onItemClick(int position) {
                        UserActionLogger.logActionWithCode(ZenvetiaWebActivity.this, "Click_Picture", "Zenvetia_WebView", -1);
                        // The chosen item is matched by substring against other string resources
                        // rather than by position, so changing those strings can change which
                        // action runs.
                        String action = actionList.get(position);
                        if (action.contains(getString(R.string.usercenter_view))) {
                                Intent intent = ImageGalleryActivity.createUrlIntent(
                                        ZenvetiaWebActivity.this,
                                        imageList,
                                        0);
                                if (intent != null) {
                                    startActivity(intent);
                                }
                        } else if (action.contains(getString(R.string.person_info_save))) {
                            // Saving goes through callJsCallback, which asks
                            // StoragePermissionHelper for storage permission with the action
                            // "saveImgDialog", the name handleJsAction maps to the background
                            // download.
                            callJsCallback(null, "saveImgDialog");
                        }
                    }

                    @Override
                    public void onDismiss() {

                    }
                }).build().show();
    }

    /**
     * Handles document URLs by extension: PDFs open in the in-app PDF screen under the page title
     * or file name, other types go to an external app; the loading flag stays set after a success
     * and is cleared on failure.
     */
    private boolean handleSchemeLink(String url, boolean canFinish) {
        String ext = getFileExtension(url);
        if (TextUtils.isEmpty(ext)) {
            return false;
        }

        loading = true;
        switch (ext) {
            case "pdf":
                String fileName = TextUtils.isEmpty(pageTitle) ? getFileName(url) : pageTitle;
                Router.getInstance().build("/app/OpenPdfActivity")
                        .withString("filePath", url)
                        .withString("fileName", fileName)
                        .navigation(this);
                finishIfNeeded(canFinish);
                return true;
            default:
                break;
        }

        if (openWithExternalApp(url, ext)) {
            finishIfNeeded(canFinish);
            return true;
        }

        loading = false;
        return false;
    }


    /**
     * Only the path is examined, after lower-casing, so ".../a/REPORT.DOCX?x=1" gives "docx" while
     * ".../view?file=a.pdf" gives "" because the name sits in the query.
     */
    private String getFileExtension(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        // 忽略大小写匹配
        String lowUrl = url.toLowerCase(Locale.US);
        // A javascript: URL is never treated as a document, whatever text it ends with.
        if (lowUrl.startsWith("javascript:")) {
            return "";
        }

        String path = Uri.parse(lowUrl).getPath();
        if (path == null) {
            path = "";
        }
        if (path.endsWith(".pdf")) {
            return "pdf";
        } else if (path.endsWith(".doc") || path.endsWith(".docx")) {
            return path.endsWith(".docx") ? "docx" : "doc";
        } else if (path.endsWith(".xls") || path.endsWith(".xlsx")) {
            return path.endsWith(".xlsx") ? "xlsx" : "xls";
        } else if (path.endsWith(".ppt") || path.endsWith(".pptx")) {
            return path.endsWith(".pptx") ? "pptx" : "ppt";
        } else if (path.endsWith(".txt")) {
            return "txt";
        } else if (path.endsWith(".zip")) {
            return "zip";
        } else if (path.endsWith(".rar")) {
            return "rar";
        } else {
            return "";
        }
    }

    /**
     * Back order: custom interception first, then page history, then leaving; when the bridge's
     * backIsCloseWebView flag is set, hideProgress requests finish but the method continues
     * through the steps below.
     */
    private void handleBack() {
        if (hasCustomBack) {
            showConfirmDialog(customBackTitle, customBackContent);
            return;
        }
        if (jsBridge.backIsCloseWebView) {
            this.hideProgress();
        }
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // At the root page, with back-to-home set, HomeActivity starts on top without a result
            // or finish.
            if (clickBackToHome) {
                startActivity(new Intent(this, HomeActivity.class));
            } else {
                UserActionLogger.logActionWithCode(this, "Click_Back", "Zenvetia_WebView", -1);
                Intent intent = new Intent();
                intent.putExtra("isLoadFinished", pageLoaded);
                setResult(RESULT_OK, intent);
                finish();
            }
        }
    }

    /**
     * Leaves regardless of page history and custom back interception, with the same home-or-finish
     * choice as the root branch of handleBack.
     */
    private void handleClose() {
        if (clickBackToHome) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            UserActionLogger.logActionWithCode(this, "Click_Close", "Zenvetia_WebView", -1);
            Intent intent = new Intent();
            intent.putExtra("isLoadFinished", pageLoaded);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Detaches the WebView, clears its listeners and clients so no callback reaches a destroyed
     * activity, blanks and pauses it before destroy, and nulls the field; any Throwable during
     * teardown is printed and ignored.
     */
    private void destroyWebView() {
        try {
            if (webView != null) {
                ViewGroup parent = ((ViewGroup) webView.getParent());
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.setOnTouchListener(null);
                webView.setOnKeyListener(null);
                webView.setOnFocusChangeListener(null);
                webView.setWebChromeClient(null);
                webView.setWebViewClient(null);
                webView.loadUrl("about:blank");
                webView.onPause();
                webView.removeAllViews();
                webView.destroyDrawingCache();
                webView.destroy();
                webView = null;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Called on the WebView request thread; it returns at once while another document is in
     * progress, otherwise marks loading and hands the URL to the UI thread.
     */
    private void detectFileDownload(String url) {
        if (loading) {
            return;
        }

        String ext = getFileExtension(url);
        if (TextUtils.isEmpty(ext)) {
            return;
        }
        loading = true;
        runOnUiThread(() -> handleUrlResult(url));
    }

    /**
     * Builds the share dialog from page-supplied share content with fallbacks, and writes the
     * chosen title back into the title field.
     */
    private void showShareDialog() {
        if (shareContent.has("title") && !shareContent.isNull("title")) {
            title = shareContent.optString("title", title);
        } else {
            String current = titleView.getText().toString();
            if (!TextUtils.isEmpty(current)) {
                title = current;
            }
        }
        String content = AppInfo.getInstance().getString2(R.string.core_zenvetia);
        if (shareContent.has("content") && !shareContent.isNull("content")) {
            content = shareContent.optString("content", content);
        }

        String link = currentUrl + ((currentUrl.contains("?") ? "&" : "?")) + "userId=" + UserPrefs.getCurrentUserId(this);
        if (shareContent.has("url") && !shareContent.isNull("url")) {
            link = shareContent.optString("url", link);
        }
        String imgUrl = "";
        if (shareContent.has("imgUrl") && !shareContent.isNull("imgUrl")) {
            imgUrl = shareContent.optString("imgUrl","");
        }
        // channel is a bit mask: 1 message, 2 chat, 4 timeline, 8 weibo, 16 copy; the default 6
        // enables chat and timeline, and 25 enables copy, weibo and message.
        int channel = 6;
        if (shareContent.has("channel") && !shareContent.isNull("channel")) {
            channel = shareContent.optInt("channel", 6);
        }
        ZenvetiaShareDialog.Builder builder = new ZenvetiaShareDialog.Builder(this);
        builder.setTitle(title);
        // setUrl is given the content text, while the wrapped share link goes to setWebPage.
        builder.setUrl(content);
        builder.setWebPage(buildShareUrl(link));
        ArrayList<String> imgUrlList = new ArrayList<>();
        // An empty imgUrl is still added, so the icon list always holds exactly one entry.
        imgUrlList.add(imgUrl);
        builder.setIconUrls(imgUrlList);
        if ((channel & 8) > 0) {
            builder.enableWeibo();
        }
        if ((channel & 2) > 0) {
            builder.enableWechat();
        }
        if ((channel & 4) > 0) {
            builder.enableTimeline();
        }
        if ((channel & 1) > 0) {
            JSONObject jsonObj = new JSONObject();
            try {
                jsonObj.put("url", link);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            builder.enableMsg(jsonObj, 9);
        }
        if ((channel & 16) > 0) {
            builder.enableCopy();
        }
        // Fires for whichever target is tapped; a non-empty succeedCallback is run as a
        // no-argument page function on the WebView's thread.
        builder.setOnShareClick(new ZenvetiaShareDialog.OnShareClickListener() {
            @Override
            public void onShareClick(int type) {
                String succeedCallback = shareExtras.optString("succeedCallback", "");
                if (!TextUtils.isEmpty(succeedCallback)) {
                    final String script = "javascript:" + succeedCallback + "()";
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            webView.loadUrl(script);
                        }
                    });
                }
            }
        });
        builder.build().show();
    }

    private void finishIfNeeded(boolean finish) {
        if (finish) {
            finish();
        }
    }

    /**
     * Only on EMUI devices, the framework's static GestureBoostManager instance is given the
     * passed context through reflection, replacing the context it held; a missing class or field
     * is printed and ignored.
     */
    private void clearGestureBoostContext(Context context) {
        if (!EmuiChecker.isEmui()) {
            return;
        }

        //通过反射把 GestureBoostManager 持有的 Context 替换为传入的 Context
        try {
            Class<?> boostClass = Class.forName("android.gestureboost.GestureBoostManager");
            Field instanceField = boostClass.getDeclaredField("sGestureBoostManager");
            instanceField.setAccessible(true);
            Field contextField = boostClass.getDeclaredField("mContext");
            contextField.setAccessible(true);
            Object instance = instanceField.get(null);
            if (instance != null) {
                contextField.set(instance, context);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close leaves the page at once through handleClose, bypassing history and custom back.
     */
    private void onBackClick(View v) {
        handleClose();
    }

    private String buildShareUrl(String url) {
        String userId;
        try {
            userId = "userid=" + AesUtil.encrypt(UserPrefs.getCurrentUserId(this), AesUtil.secondaryKeyBytes);
        } catch (Exception e) {
            // If encryption throws, the plain user id is sent instead so the share link is still
            // built.
            userId = "userid=" + UserPrefs.getCurrentUserId(this);
        }
        String pageDetail = "pagedetail=webview";
        String shortUrl = "shorturl=AcwP";
        String param = "";
        try {
            param = "param=" + URLEncoder.encode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return DensityUtils.joinParams(url, param, pageDetail, userId, shortUrl);
    }

    /**
     * Finishes the activity; handleBack calls it when the bridge's backIsCloseWebView flag is set.
     */
    @Override
    public void hideProgress() {
        //返回结束界面方法
        finish();
    }

    /**
     * Dispatches actions by name and ignores unknown or empty ones; params must be non-null for
     * every action except "saveImgDialog", which callJsCallback sends with null.
     */
    public void handleJsAction(JSONObject params, String action) {
        if (TextUtils.isEmpty(action)) return;
        if ("saveResumeToPhotos".equals(action)) {
            DensityUtils.saveBase64ToPhotos(this, DensityUtils.decodeBase64(params.optString("picBase64")));
        } else if (("sharePoster").equals(action)) {
            jsBridge.saveWeChatImg(params);
        } else if ("downloadImgUrl".equals(action)) {
            String imgUrl = params.optString("url");
            // The failed and succeed callback names go to downloadPic in the order url, succeed,
            // failed, despite the local variable names.
            String returnTitle = params.optString("failedCallback");
            String returnContent = params.optString("succeedCallback");
            jsBridge.downloadPic(imgUrl, returnContent, returnTitle);
        } else if ("saveImgDialog".equals(action)) {
            showSaveImageDialog();
        } else if ("shareImgToWx".equals(action)) {
            String imgUrl = params.optString("imgUrl");
            if (!TextUtils.isEmpty(imgUrl)) {
                // The image is downloaded to a file first; onImageSaved shares it only if saving
                // succeeded.
                ImageSaver.saveImageFromUrl(this, imgUrl, (b, file) -> this.onImageSaved(b, file));
            }
        }
    }

    /**
     * Binds the toolbar views after the base class; the lookups sit in one try, so a missing view
     * leaves this and later fields null and the exception is only printed.
     */
    @Override
    public void bindBackButton() {
        super.bindBackButton();
        try {
            findViewById(R.id.toolbar_web_iv_back).setOnClickListener(v -> onBackClick2(v));
            closeView = findViewById(R.id.toolbar_web_iv_close);
            closeView.setOnClickListener(v ->onBackClick(v));
            titleView = findViewById(R.id.toolbar_web_tv_title);
            shareButton = findViewById(R.id.toolbar_web_iv_share_button);
            shareButton.setOnClickListener(v -> onShareClick(v));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Supplies the toolbar layout that contains the back, close, title and share views bound in
     * bindBackButton.
     */
    @Override
    public int getActionbarLayoutId() {
        return R.layout.toolbar_web;
    }

    /**
     * Despite the name, this switches custom back interception on or off and stores the
     * confirmation dialog's title and message.
     */
    @Override
    public void showShareResult(boolean ifHasListener, String title, String content) {
        this.hasCustomBack = ifHasListener;
        this.customBackTitle = title;
        this.customBackContent = content;
    }

    public boolean isClickBackToHome() {
        return clickBackToHome;
    }

    /**
     * Toggles share button visibility, posted to the UI thread so it can be called from any
     * thread.
     */
    @Override
    public void setRefreshEnabled(boolean isOpen) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                shareButton.setVisibility((isOpen ? View.VISIBLE : View.INVISIBLE));
            }
        });
    }

    /**
     * Reads the pay outcome from the "bundleData" extra and reports "paysuccess" or "payfail" to
     * the page function named in "bundleDataExt1".
     */
    @Override
    public void onPayResult(Context context, Intent intent) {
        if (intent==null){
            return;
        }
        boolean payResult =  intent.getBooleanExtra("bundleData",false);
        String callBack = intent.getStringExtra("bundleDataExt1");
        if (payResult){
            JSBridge.callBackH5(webView ,callBack ,"paysuccess");
        }else{
            JSBridge.callBackH5(webView ,callBack ,"payfail");
        }
    }


    /**
     * Stores page-supplied share settings; they are read only when the share button is tapped, so
     * later calls replace earlier ones.
     */
    @Override
    public void callJsWithResult(JSONObject json ,JSONObject extras) {
        shareContent = json;
        shareExtras = extras;
    }

    /**
     * The negative button, labelled confirm, opens the app settings intent through openFilePicker;
     * the positive button, labelled cancel, has no listener set.
     */
    public void requestStoragePermission() {
        String dialogTitleStr = getString(R.string.usercenter_allow_access_storage);
        String dialogMessage = getString(R.string.allow_access_storage_tips);
        new CommonDialog.Builder(this)
                .setTitle(dialogTitleStr)
                .setMessage(dialogMessage)
                .setMessageGravity(Gravity.START)
                .setNegativeText(R.string.txt_confirm)
                .setNegativeListener(v -> this.openFilePicker(v))
                .setPositiveText(R.string.txt_cancel)
                .create()
                .show();
    }

    @Override
    public WebView getWebView() {
        return webView;
    }

    /**
     * Shows no dialog: it downloads and saves the last long-pressed image on a new thread so
     * network work stays off the UI thread.
     */
    public void showSaveImageDialog() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                downloadImage(imageUrl);
            }
        }).start();
    }

    /**
     * Confirming through the negative button finishes the activity; the positive cancel button has
     * no listener set here.
     */
    public void showConfirmDialog(String title, String message) {
        new CommonDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveText(AppInfo.getInstance().getString2(R.string.usercenter_cancel))
                .setNegativeText(AppInfo.getInstance().getString2(R.string.usercenter_certain))
                .setNegativeListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .create()
                .show();
    }

    /**
     * The storage permission was refused while a rationale can still be shown: the page's action
     * is dropped and the user told why.
     */
    public void onStoragePermissionDenied() {
        ToastUtils2.showShortToast(this, getString(R.string.usercenter_allow_access_storage_tips1));
    }

    /**
     * Confirm resumes the pending permission request through invokeAction; the cancel button has
     * no listener and does not cancel the request.
     */
    public void showStoragePermissionDialog(permissions.dispatcher.PermissionRequest callback) {
        String dialogTitleStr = getString(R.string.usercenter_allow_access_storage);
        String dialogMessage = getString(R.string.usercenter_allow_access_storage_tips1);
        new CommonDialog.Builder(this)
                .setTitle(dialogTitleStr)
                .setMessage(dialogMessage)
                .setMessageGravity(Gravity.START)
                .setNegativeText(R.string.txt_confirm)
                .setNegativeListener(v -> invokeAction(callback, v))
                .setPositiveText(getString(R.string.usercenter_cancel))
                .create()
                .show();
    }

    /**
     * Only hides the toolbar back button; nothing is reloaded.
     */
    @Override
    public void refreshPage() {
        findViewById(R.id.toolbar_web_iv_back).setVisibility(View.GONE);
    }

    /**
     * Runs on a worker thread, fetches the image with identity encoding so the reported length
     * matches the raw bytes, follows 301 and 302 answers by hand, decodes it and saves it; any
     * failure, including a non-HTTP URL failing the cast, posts a failure toast.
     */
    public void downloadImage(String urlStr) {
        try {
            URL url = new URL(urlStr);
            URLConnection conn = url.openConnection();
            conn.setRequestProperty("Accept-Encoding", "identity");
            HttpURLConnection httpConnection = (HttpURLConnection) conn;
            int contentLength = httpConnection.getContentLength();
            httpConnection.connect();

            int max_redirect = 3;
            boolean redirect = false;
            // Starting at 3, the post-decrement check lets up to four Location hops be followed;
            // after the last hop the final connection is read without checking its status, and
            // other redirect codes such as 307 are not followed here.
            do {
                //处理 301 302 跳转逻辑
                if (httpConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_PERM || httpConnection.getResponseCode() == HttpURLConnection.HTTP_MOVED_TEMP) {
                    String redirectUrl = httpConnection.getHeaderField("Location");
                    if (TextUtils.isEmpty(redirectUrl)) {
                        redirect = false;
                    } else {
                        // A relative Location value makes new URL throw, which ends in the failure
                        // toast.
                        URL newUrl = new URL(redirectUrl);
                        conn = newUrl.openConnection();
                        conn.setRequestProperty("Accept-Encoding", "identity");
                        httpConnection = (HttpURLConnection) conn;
                        contentLength = httpConnection.getContentLength();
                        redirect = true;
                    }
                } else {
                    redirect = false;
                }
            } while (redirect && max_redirect-- > 0);

            InputStream in = httpConnection.getInputStream();
            // When the length is known the buffer is sized to the whole body; an unknown length of
            // -1 uses the default buffer size.
            BufferedInputStream bis = contentLength > 0 ? new BufferedInputStream(in, contentLength) : new BufferedInputStream(in);
            Bitmap bitmap;
            try {
                bitmap = BitmapFactory.decodeStream(bis);
            } finally {
                bis.close();
                in.close();
                httpConnection.disconnect();
            }

            // A response that does not decode as an image gives a null bitmap, and nothing is
            // saved or shown.
            if (bitmap != null) {
                saveBitmapToFile(bitmap);
            }

        } catch (Exception e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils2.showShortToast(context,AppInfo.getInstance().getString2(R.string.usercenter_save_faile));
                }
            });
        }

    }

    /**
     * Despite the name, this writes the text into the toolbar title; a null message or unbound
     * title view is ignored.
     */
    @Override
    public void showToast(String message) {
        //显示网页标题
        if (titleView != null && message != null) {
            titleView.setText(message);
        }
    }

    /**
     * Despite the name, this opens the report-share dialog and, 300 ms later, gives it a capture
     * of the WebView and runs the named page function with no arguments; the Handler uses the
     * calling thread's looper.
     */
    @Override
    public void setPageTitle(String callback) {
        //弹出网页截图对话框
        ReportShareDialog dialog = new ReportShareDialog(this, R.style.reportShareDialogTheme);
        dialog.show();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = captureWebViewBitmap();
                dialog.setBitmap(bitmap);
                if (callback != null && !TextUtils.isEmpty(callback)) {
                    String js = "javascript:" + callback + "()";
                    webView.loadUrl(js);
                }
            }
        }, 300);
    }

    /**
     * Only request 273 from openFileChooser is handled; the array callback takes priority, and the
     * single callback gets the result Uri or null on cancel.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 273) {
            if (uploadMessage == null && uploadMessageArray == null) {
                return;
            }

            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if (uploadMessageArray != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * System back uses the same history-aware handling as the toolbar back button.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * The gesture-manager context is reset to the application context before the WebView is
     * destroyed and the EventBus subscription removed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        clearGestureBoostContext(getApplicationContext());
        destroyWebView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event posted on EventBus; only "finishH5" closes the page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinish(String reason) {
        if (reason.equals("finishH5")) {
            finish();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Permission results go to StoragePermissionHelper, which resumes or drops the storage-gated
     * page action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.onStoragePermissionResult(this, requestCode, grantResults);
    }

    /**
     * Notifies the page it became visible; the typeof guard means pages without
     * JSBridgeOnPageAppear see no script error.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.loadUrl("javascript:typeof JSBridgeOnPageAppear === 'function' && JSBridgeOnPageAppear()");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Mirror of onResume: notifies the page through JSBridgeOnPageDisappear when the activity is
     * no longer visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (webView == null) {
            return;
        }
        webView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    webView.loadUrl("javascript:typeof JSBridgeOnPageDisappear === 'function' && JSBridgeOnPageDisappear()");
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Every page action routed here is gated by StoragePermissionHelper, which receives the params
     * and callback name together.
     */
    @Override
    public void callJsCallback(final JSONObject params, final String callback) {
        StoragePermissionHelper.withStoragePermission(this, params, callback);
    }

    /**
     * Despite the name, this only hides the close button; it does not navigate the page history.
     */
    @Override
    public void goBack() {
        if (closeView != null){
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * 截屏webview
     */
    private Bitmap captureWebViewBitmap() {
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap screenshot = Bitmap.createBitmap(webView.getDrawingCache());
        webView.setDrawingCacheEnabled(false);
        return screenshot;
    }

    /**
     * Stores the login code, then passes it to the page function whose name was cached under
     * "wx_auth_call_back_success", if any.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxLoginEventBus(WxLoginEvent wxLoginEvent) {
        if (wxLoginEvent == null) {
            return;
        }
        UserPrefs.setWxCode(this, wxLoginEvent.getCode());
        String callBack = (String) MemoryCache.getDefault().get("wx_auth_call_back_success");
        if (callBack != null) {
            JSBridge.callBackH5(webView, callBack, wxLoginEvent.getCode());
        }
    }

    public void noOp() {
    }

}
