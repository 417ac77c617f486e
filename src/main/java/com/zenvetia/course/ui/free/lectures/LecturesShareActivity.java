/*
 * Shows a share card for a free lecture. It fetches share info for courseId, loads a background
 * image and a QR code into the layout, and when one of two share buttons is tapped it captures the
 * overlay view as a bitmap and passes it to WeChatShareUtils. Views must be bound in onCreate
 * before initData wires the click listeners and starts the request.
 */
package com.zenvetia.course.ui.free.lectures;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;
import com.zenvetia.course.databinding.ActivityLecturesShareBinding;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import http.Http;

import app.net.callback.JSONObjectCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import app.resources.DrawableRes2;
import app.resources.ViewIds;

@Route(path = "/course/LecturesShareActivity")
public class LecturesShareActivity extends BaseActivity implements View.OnClickListener{

    private ActivityLecturesShareBinding binding;
    /**
     * Filled from the "courseId" intent extra by LecturesShareActivity$$ARouter$$Autowired; it is
     * sent as the "id" request parameter and logged with each share.
     */
    @Autowired
    int courseId;
    /**
     * While true, onClick ignores every tap, including the close button.
     */
    private boolean shareInProgress;

    private void initData(){
        binding.lecturesShareShut.setOnClickListener(this);
        binding.lecturesShareLlWechat.setOnClickListener(this);
        binding.lecturesShareLlWxtimeline.setOnClickListener(this);

        showLoading();
        Http.request()
            .url(ApiUrls.FREE_LECTURE_SHARE_INFO)
            .addParam("id", String.valueOf(courseId))
            .addParam("userId", UserPrefs.getUserId(this))
            .addParam("type", "1")
            .withContext(this)
            .build()
            .execute(new JSONObjectCallback() {
                @Override
                public void onAfter(int id) {
                    hideLoading();
                }

                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    try {
                        // The background is set before the QR checks below, so it still shows when
                        // codeUrl is empty or codeJumpType is unknown.
                        binding.lecturesShareImgBg.setImageURI(response.getString("shareUrl"));
                        // A missing codeJumpType or codeUrl key throws JSONException, caught
                        // below, and no QR image is set.
                        int codeJumpType = response.getInt("codeJumpType");
                        String url = response.getString("codeUrl");
                        if(TextUtils.isEmpty(url)) return;

                        // Type 1 draws a QR code of codeUrl with the share logo bitmap, sized to
                        // the QR view's current width and height; type 2 loads codeUrl as an image
                        // address; any other value leaves the QR view empty.
                        if(codeJumpType == 1){
                            Bitmap mBitmap = CodeUtils.createImage(response.getString("codeUrl"),
                                    binding.lecturesShareQrcode.getWidth(),
                                    binding.lecturesShareQrcode.getHeight(),
                                    BitmapFactory.decodeResource(getResources(), DrawableRes2.lectures_logo_share_qrcode));
                            if (mBitmap == null) return;
                            // On API 19 and above the size check uses getAllocationByteCount,
                            // below that getByteCount; a bitmap reporting zero bytes is not shown.
                            if(ColorUtils.isSdkAtLeast(19) ? mBitmap.getAllocationByteCount()<=0 : mBitmap.getByteCount()<=0) return;
                            // The drawable goes straight into the view's hierarchy instead of
                            // through a URI, because the bitmap exists only in memory.
                            binding.lecturesShareQrcode.getHierarchy().setImage(new BitmapDrawable(getResources(), mBitmap), 0.0f, true);
                        }else if(codeJumpType == 2){
                            binding.lecturesShareQrcode.setImageURI(url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
    }


    /**
     * Destroying the cache first makes buildDrawingCache redraw the view as it looks now rather
     * than return an older capture; the result can be null, which both callers check.
     */
    public Bitmap getViewBitmap(View vv) {
        View v = vv;
        v.destroyDrawingCache();
        v.buildDrawingCache();
        return v.getDrawingCache();
    }

    @Override
    public void onClick(View v) {
        if(shareInProgress) return;
        Bitmap shareBitmap = null;
        int id = v.getId();
        if (id == ViewIds.lectures_share_shut) {
            finish();
        } else if (id == ViewIds.lectures_share_ll_wechat) {
            // Each share button logs its own event code with courseId before capturing the
            // overlay, so the event is logged even when the capture is null and nothing is shared.
            UserActionLogger.logActionWithCode(this, "share_freeclass_circle", "Sharefreeclass", courseId);
            shareBitmap = getViewBitmap(binding.lecturesShareOverlayImg);
            if (shareBitmap != null)
                WeChatShareUtils.shareImageToFriend(this, shareBitmap);
        } else if (id == ViewIds.lectures_share_ll_wxtimeline) {
            UserActionLogger.logActionWithCode(this, "share_freeclass_friends", "Sharefreeclass", courseId);
            shareBitmap = getViewBitmap(binding.lecturesShareOverlayImg);
            if (shareBitmap != null)
                WeChatShareUtils.shareImageToTimeline(this, shareBitmap);
        }
        if (shareBitmap != null && !shareBitmap.isRecycled())
            shareBitmap.recycle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, and initData runs last
        // because it needs the bound views.
        binding = ActivityLecturesShareBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        initData();
    }
}
