/*
 * Previews a local image passed in the avatarUrl extra and, when the user saves, uploads it as the
 * new avatar through a chain of steps. onSaveClicked shows a progress dialog and hands the file to
 * a background thread, which compresses it and asks the server for an upload URL and headers.
 * uploadToServer then PUTs the compressed file to that URL with its own OkHttp client.
 * saveAvatarUrl reports the URL back, stores it in UserPrefs and finishes with RESULT_OK. Each
 * step checks isFinishing before continuing, and every failure path dismisses the progress dialog
 * and shows the same failure toast.
 */
package com.zenvetia.bbs.user;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.databinding.UploadAvatarActivityBinding;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import http.Http;

import app.net.callback.JSONObjectCallback;

import app.image2.ImageCompressor;

import com.zhy.http.okhttp.log.LoggerInterceptor;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so it can be opened by path string as well as by class.
 */
@Route(path = "/bbs/UploadAvatarActivity")
public class UploadAvatarActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Local file path from the launching intent, used both for the preview URI and for the File
     * that gets uploaded.
     */
    private String avatarUrl;
    /**
     * Pixel size of 300 dp, used as both width and height when decoding the preview.
     */
    private int avatarSize;
    private Uri avatarUri;
    /**
     * At most one progress dialog is tracked; startUpload dismisses a showing one before replacing
     * it.
     */
    private Dialog progressDialog;
    private UploadAvatarActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12199, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        binding = UploadAvatarActivityBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // readArguments must run first, because the preview reads avatarUri and avatarSize set
        // there.
        readArguments();
        loadPreview();
        bindListeners();
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12200, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.actionbarButtonBack.setOnClickListener(v -> onBackClicked(v));
        binding.tvSave.setOnClickListener(v -> onSaveClicked(v));
    }

    private void loadPreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12201, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showAvatarPreview();
    }

    private void showAvatarPreview() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12202, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Without a path no image request is made and the preview view keeps its current
        // controller.
        if (avatarUri != null && avatarUri.getPath() != null) {
            ImageRequest request = ImageRequestBuilder
                    .newBuilderWithSource(avatarUri)
                    .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                    .build();

            // Passing the view's current controller lets Fresco reuse it rather than build a new
            // one from scratch.
            PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                    .setOldController(binding.activityUploadAvatarIvBack.getController())
                    .setImageRequest(request)
                    .build();
            binding.activityUploadAvatarIvBack.setController(controller);
        }
    }

    private void readArguments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12203, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        avatarSize = (int) DensityUtils.dpToPx(this, 300f);
        // Builds a file-scheme URI from the raw path so Fresco loads the image from local storage.
        avatarUri = new Uri.Builder().scheme("file").path(avatarUrl).build();
    }

    private void startUpload(File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 12204, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dismissing first keeps a repeated save tap from leaving an earlier dialog on screen with
        // no reference to it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        ProgressDialog dialog = new ProgressDialog(this);
        progressDialog = dialog;
        dialog.setMessage("上传中......");
        progressDialog.show();
        uploadInBackground(file);
    }

    private void uploadInBackground(File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 12205, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // Compression runs on a new single-thread executor so it stays off the main thread; the
        // request for an upload URL is also issued from that thread.
        Executors.newSingleThreadExecutor().submit(() -> compressAndRequestUrl(file));
    }

    private void requestUploadUrl(File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 12206, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stops the chain if the activity is closing by the time compression finishes.
        if (isFinishing()) {
            return;
        }

        JSONObjectCallback callback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 12214, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                super.onError(call, e, id);
                dismissProgress();
                ToastUtils2.showShortToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 12213, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The server's reply is passed on together with the compressed file, not the
                // original, for the upload step.
                uploadToServer(response, file);
            }
        };

        // The request sends no parameters of its own; the reply is expected to carry uploadUrl and
        // an optional header object.
        Http.newJsonBuilder()
                .url(HttpUrls.getMobileWarUrl() + "login/um/uploadAvatarUrl")
                .withContext(this)
                .build()
                .execute(callback);
    }

    private void compressAndRequestUrl(File file) {
        if (PatchProxy.proxy(new Object[]{file}, this, changeQuickRedirect, false, 12210, new Class[]{File.class}, Void.TYPE).isSupported) {
            return;
        }
        ImageCompressor imageCompressor = new ImageCompressor.Builder(file).build();
        // The compressed file returned here replaces the original for everything that follows.
        File compressedFile = imageCompressor.compress();

        requestUploadUrl(compressedFile);
    }

    private void onSaveClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12211, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Each tap starts a new upload from the original file at avatarUrl.
        startUpload(new File(avatarUrl));
    }

    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 12212, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    public void uploadToServer(JSONObject object, File file) {
        if (PatchProxy.proxy(new Object[]{object, file}, this, changeQuickRedirect, false, 12207, new Class[]{JSONObject.class, File.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        // A null reply is treated like a failed request.
        if (object == null) {
            dismissProgress();
            ToastUtils2.showShortToast(this, "上传头像失败，请稍后重试");
            return;
        }

        // optString gives an empty string for a missing key, which the isEmpty check below turns
        // into the failure path.
        final String uploadUrl = object.optString("uploadUrl");
        JSONObject headers = object.optJSONObject("header");

        if (TextUtils.isEmpty(uploadUrl)) {
            dismissProgress();
            ToastUtils2.showShortToast(this, "上传头像失败，请稍后重试");
            return;
        }

        // A dedicated client with a 20 s connect and 5 min read timeout carries the upload, so the
        // PUT can go to an arbitrary URL with server-chosen headers.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(20000, TimeUnit.MILLISECONDS)
                .readTimeout(300000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true);

        boolean isDebug = DensityUtils.isDebuggable(this);
        // Stetho and logging interceptors are added only for debuggable builds.
        if (isDebug) {
            builder.addNetworkInterceptor(new StethoInterceptor());
            builder.addInterceptor(new LoggerInterceptor("okhttp_log"));
        }

        OkHttpClient client = builder.build();

        // The file is PUT directly to the returned upload URL with the headers the server supplied
        RequestBody requestBody = RequestBody.create(null, file);
        Request.Builder requestBuilder = new Request.Builder()
                .url(uploadUrl)
                .put(requestBody);

        // Each key of the header object becomes one request header; optString turns non-string
        // values into their text form.
        if (headers != null) {
            Iterator<String> iterator = headers.keys();
            while (iterator.hasNext()) {
                String name = iterator.next();
                String value = headers.optString(name);
                requestBuilder.addHeader(name, value);
            }
        }

        client.newCall(requestBuilder.build()).enqueue(new Callback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(Call call, IOException e) {
                if (PatchProxy.proxy(new Object[]{call, e}, this, changeQuickRedirect, false, 12215, new Class[]{Call.class, IOException.class}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgress();
                ToastUtils2.showShortToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 12216, new Class[]{Call.class, Response.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Only status 200 counts as success; any other code, such as 201 or 204, takes the
                // failure path.
                if (200 == response.code()) {
                    // The upload URL itself, including any query string, is what gets registered
                    // and saved as the avatar URL.
                    saveAvatarUrl(uploadUrl);
                } else {
                    dismissProgress();
                    ToastUtils2.showShortToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
                }
            }
        });
    }

    /**
     * Registers the uploaded URL with the server; only after that reply are the local prefs and
     * the result intent updated.
     */
    private void saveAvatarUrl(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 12208, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (isFinishing()) {
            return;
        }

        JSONObjectCallback callback = new JSONObjectCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onError(Call call, Exception e, int id) {
                if (PatchProxy.proxy(new Object[]{call, e, id}, this, changeQuickRedirect, false, 12218, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                dismissProgress();
                ToastUtils2.showShortToast(UploadAvatarActivity.this, "上传头像失败，请稍后重试");
            }

            @Override
            public void onResponse(JSONObject response, int id) {
                if (PatchProxy.proxy(new Object[]{response, id}, this, changeQuickRedirect, false, 12217, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // The reply body is not read; any response that reaches onResponse counts as
                // success.
                UserPrefs.setImageUrl(UploadAvatarActivity.this, url);
                UserPrefs.resetStartTime();

                Intent intent = new Intent(UploadAvatarActivity.this, ProfileSettingActivity.class);
                // The result reuses the avatarUrl key, but it now holds the remote URL rather than
                // the local path the activity received.
                intent.putExtra("avatarUrl", url);
                setResult(Activity.RESULT_OK, intent);
                finish();

                ToastUtils2.showShortToast(UploadAvatarActivity.this, "头像保存成功");
            }
        };

        Http.newJsonBuilder()
                .url(HttpUrls.getMobileWarUrl() + "login/um/uploadedFiles")
                .putParam("url", url)
                .withContext(this)
                .build()
                .execute(callback);
    }

    private void dismissProgress() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12209, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The isFinishing check skips dismissing while the activity is closing.
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

}
