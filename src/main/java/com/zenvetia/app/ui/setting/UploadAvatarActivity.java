/*
 * Shows a locally picked image as a square and a circular preview, then uploads a compressed copy
 * and records the returned link as the user's avatar. readExtras turns the "avatarUrl" extra into
 * a file path and file URI, and onStart loads both previews and wires the buttons. The save button
 * calls uploadAvatar, which compresses and uploads on a worker thread. A successful upload hands
 * the returned linkUrl to updateAvatarUrl, which posts it to the profile endpoint, caches the URL
 * and local path through UserUtils, and returns RESULT_OK with the URL. A single progress dialog
 * field spans both requests; it is dismissed on every failure path and when the second reply
 * arrives.
 */
package com.zenvetia.app.ui.setting;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.zenvetia.app.R;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.http.HttpRequestBuilder;
import com.zenvetia.core.net.http.callback.JsonArrayCallback;
import com.zenvetia.core.net.http.callback.JsonCallback;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.core.utils.compress.ImageCompressor;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadAvatarActivity extends AppCompatActivity {

    @BindView(R.id.activity_upload_avatar_iv_back)
    SimpleDraweeView ivRect;

    @BindView(R.id.activity_upload_avatar_iv_round)
    SimpleDraweeView ivRound;

    @BindView(R.id.tv_save)
    TextView tvSave;

    @BindView(R.id.actionbarButtonBack)
    ImageView ivBack;

    /**
     * Decode size in pixels, used as both width and height of each preview request; set in
     * readExtras.
     */
    private int avatarSize;
    /**
     * Shared by the upload and the profile update so one spinner covers both requests;
     * uploadAvatar replaces it and dismissProgressDialog closes it.
     */
    private Dialog progressDialog;
    private Uri avatarUri;

    /**
     * Holds the "avatarUrl" extra, which the code uses as a local file path for the preview URI
     * and for the File to upload, not as a remote link.
     */
    private String avatarUrl;

    /**
     * A dialog left from an earlier tap is dismissed before a new one is shown, so the field
     * tracks only the latest spinner.
     */
    private void uploadAvatar(final File sourceFile) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(this);
        ((ProgressDialog) progressDialog).setMessage("上传中......");
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Compression runs on this new thread, off the UI thread. The compressed file, not
                // sourceFile, is what gets uploaded and later cached as the local avatar path.
                final File file = new ImageCompressor.Builder(sourceFile).build().compressToFile();

                // Builds the fileType param with a leading dot, e.g. a file ending in "avatar.jpg"
                // gives "jpg" and then ".jpg".
                StringBuffer fileType = new StringBuffer(getFileExtension(file.toString()));
                fileType.insert(0, ".");
                HashMap<String, String> params = new HashMap<>();
                params.put("userId", UserUtils.getUserId(UploadAvatarActivity.this));
                params.put("fileType", fileType.toString());
                params.put("type", "0");
                params.put("channelSource", "CS_APP_ANDROID");
                // Each of the three timeouts is set to 300000 ms, which is five minutes.
                HttpRequestBuilder.getInstance().post()
                        .url(ApiUrls.UPLOAD_IMAGE)
                        .addFile("file", file.getName(), file)
                        .params(params)
                        .build()
                        .connectTimeout(300000L)
                        .writeTimeout(300000L)
                        .readTimeout(300000L)
                        .execute(new JsonArrayCallback() {
                            @Override
                            public void onResponse(Object response, int id) {
                                handleResponse((JSONArray) response, id);
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                dismissProgressDialog();
                                ToastUtils.showToast(UploadAvatarActivity.this, e.getMessage());
                            }

                            public void handleResponse(JSONArray array, int id) {
                                Log.d("", "onResponse()");
                                // Only the first element's linkUrl is read. An empty array, a
                                // missing key (getString throws JSONException) or an empty link
                                // all end the same way: the spinner closes and a failure toast
                                // appears. Only a non-empty link moves on, and it leaves the
                                // dialog open for the second request.
                                if (array.length() > 0) {
                                    try {
                                        String link = array.getJSONObject(0).getString("linkUrl");
                                        if (!TextUtils.isEmpty(link)) {
                                            updateAvatarUrl(file.getPath(), link);
                                        } else {
                                            dismissProgressDialog();
                                            ToastUtils.showToast(UploadAvatarActivity.this, "上传图片失败");
                                        }
                                    } catch (JSONException ex) {
                                        ex.printStackTrace();
                                        dismissProgressDialog();
                                        ToastUtils.showToast(UploadAvatarActivity.this, "上传图片失败");
                                    }
                                } else {
                                    dismissProgressDialog();
                                    ToastUtils.showToast(UploadAvatarActivity.this, "上传图片失败");
                                }
                            }
                        });
            }
        }).start();
    }

    /**
     * Skips the dismiss when there is no dialog, it is already hidden, or the activity is
     * finishing, so each failure path can call this without checking first.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * The avatarUrl parameter is the remote link from the upload and shadows the field of the same
     * name, which holds the local path. path is the compressed file's path. The dialog stays open
     * until this reply, which closes it before parsing.
     */
    private void updateAvatarUrl(final String path, String avatarUrl) {
        HttpRequestBuilder
                .postJson()
                .url("mobile_um/userManage/modifyImageUrl.action")
                .addParam("userId", (Object) UserUtils.getUserId(this))
                .addParam("userImageUrl", (Object) avatarUrl)
                .addParam("channelSource", (Object) "CS_APP_ANDROID")
                .build().execute(new JsonCallback() {
            @Override
            public void onResponse(Object response, int id) {
                handleResponse((JSONObject) response, id);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                dismissProgressDialog();
                ToastUtils.showToast(UploadAvatarActivity.this, e.getMessage());
            }

            public void handleResponse(JSONObject object, int id) {
                dismissProgressDialog();
                try {
                    // A reply without userImageUrl throws JSONException; its message is shown,
                    // nothing is cached, and the activity stays open. The cached URL is the one
                    // echoed in the reply, not the link that was sent.
                    String url = object.getString("userImageUrl");
                    UserUtils.setImageUrl(UploadAvatarActivity.this, url);
                    UserUtils.setLocalAvatarPath(UploadAvatarActivity.this, path);
                    Intent intent = new Intent(UploadAvatarActivity.this,
                            PersonalSettingActivity.class);
                    intent.putExtra("avatarUrl", url);
                    // setResult must come before finish for the caller to receive RESULT_OK and
                    // the "avatarUrl" extra.
                    UploadAvatarActivity.this.setResult(Activity.RESULT_OK, intent);
                    UploadAvatarActivity.this.finish();
                    ToastUtils.showToast(UploadAvatarActivity.this, "头像保存成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showToast(UploadAvatarActivity.this, e.getMessage());
                }
            }
        });
    }

    /**
     * Returns the text after the last dot. The input comes back unchanged when there is no dot,
     * when the dot is the last char, or when the input is null or empty. E.g. "a.png" gives "png"
     * but "a." gives "a.", and a dot in a folder name also counts: "/x.y/img" gives "y/img".
     */
    public static String getFileExtension(String filePath) {
        if (filePath != null && filePath.length() > 0) {
            int i = filePath.lastIndexOf('.');
            if (i > -1 && i < (filePath.length() - 1)) {
                return filePath.substring(i + 1);
            }
        }
        return filePath;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_avatar_activity);

        // Must follow setContentView so ButterKnife finds the bound views in the inflated layout.
        ButterKnife.bind(this);

        // Fills avatarUrl, avatarUri and avatarSize before onStart uses them.
        readExtras();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the previews are reloaded and the listeners reassigned each time
        // the activity becomes visible again.
        loadImages();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uploads from the path held in avatarUrl, the same file the previews were built
                // from.
                uploadAvatar(new File(avatarUrl));
            }
        });
    }

    private void loadImages() {
        loadRectAvatar();
        loadRoundAvatar();
    }

    private void loadRoundAvatar() {
        // Without a URI path nothing is loaded, and the view keeps its layout state.
        if (avatarUri == null || avatarUri.getPath() == null) {
            return;
        }

        // Circle rounding is applied through the hierarchy, so this view is clipped round while
        // ivRect keeps the image square.
        GenericDraweeHierarchy hierarchy = GenericDraweeHierarchyBuilder.newInstance(getResources())
                .setRoundingParams(RoundingParams.asCircle())
                .build();

        // ResizeOptions lets the pipeline decode at about avatarSize by avatarSize instead of the
        // image's full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(avatarUri)
                .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                .a(true)
                .build();

        // setOldController lets Fresco reuse the view's existing controller, which matters because
        // onStart calls this on every start.
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(ivRound.getController())
                .setImageRequest(request)
                .build();
        ivRound.setHierarchy(hierarchy);
        ivRound.setController(controller);
    }

    private void loadRectAvatar() {
        if (avatarUri == null || avatarUri.getPath() == null) {
            return;
        }

        // Same request as the round preview minus the rounding; the view's hierarchy from the
        // layout is left as it is.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(avatarUri)
                .setResizeOptions(new ResizeOptions(avatarSize, avatarSize))
                .build();
        PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                .setOldController(ivRect.getController())
                .setImageRequest(request)
                .build();
        ivRect.setController(controller);
    }

    private void readExtras() {
        avatarUrl = getIntent().getStringExtra("avatarUrl");
        // 300 dp passed through DensityUtils.dpToPx, so the decode size follows screen density.
        avatarSize = (int) DensityUtils.dpToPx(this, 300.0F);

        // The extra is placed as a raw path under the file scheme, with no authority set.
        avatarUri = new Uri.Builder()
                .scheme("file")
                .path(avatarUrl)
                .build();
    }
}
