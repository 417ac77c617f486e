/*
 * Shows a medal's share image and offers several share targets. onCreate reads the share URL, a
 * second URL stored as qrcodeUrl and the medal name from the extras set by
 * MedalDetailActivity.onShareClicked. It displays the image and starts downloading the same URL as
 * a bitmap. While that download runs, onClick ignores every tap. The two WeChat targets need the
 * downloaded bitmap, the group and bbs targets pass qrcodeUrl, and onDestroy recycles the bitmap.
 */
package com.zenvetia.bbs.user.medal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.databinding.ActivityMedalShareBinding;
import com.zenvetia.core.utils.WeChatShareUtils;

import http.Http;

import app.router.BbsNavigator;

import okhttp3.Call;

import com.zhy.http.okhttp.callback.BitmapCallback;

public class MedalShareActivity extends AppCompatActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set when loadShareBitmap starts and cleared when the download succeeds or fails; onClick
     * returns early while it is true.
     */
    private boolean loading;
    private String qrcodeUrl;
    private String medalName;
    private String shareUrl;
    /**
     * Stays null if the download failed, in which case both WeChat targets do nothing.
     */
    private Bitmap qrBitmap;
    private ActivityMedalShareBinding binding;

    /**
     * Posts to shareUrl and lets BitmapCallback decode the response body into a Bitmap.
     */
    private void loadShareBitmap() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12347, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        loading = true;
        Http.newPostBuilder()
                .url(shareUrl)
                .build()
                .execute((new BitmapCallback() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 12349, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        loading = false;
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        if (PatchProxy.proxy(new Object[]{response, new Integer(id)}, this, changeQuickRedirect, false, 12350, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        qrBitmap = response;
                        loading = false;

                    }
                }));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 12346, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (loading) {
            return;
        }
        int id = v.getId();
        if (id == ViewIds.medal_share_shut) {
            finish();
        } else if (id == ViewIds.medal_dialog_share_ll_group) {
            BbsNavigator.shareToContacts("", "", "", qrcodeUrl, "");

        } else if (id == ViewIds.medal_dialog_share_ll_bbs) {
            // Opens the post composer with a title naming the medal and qrcodeUrl attached as the
            // image extra.
            BbsNavigator.buildSendPostWithAlbumPostcard(0, 0, "", "我刚刚获得了\"" + medalName + "\"勋章", "")
                    .withString("image", qrcodeUrl)
                    .navigation();

        } else if (id == ViewIds.medal_dialog_share_ll_wechat) {
            if (qrBitmap != null) {
                WeChatShareUtils.shareImageToFriend(this, qrBitmap);
            }
        } else if (id == ViewIds.medal_dialog_share_ll_wxtimeline) {
            if (qrBitmap != null) {
                WeChatShareUtils.shareImageToTimeline(this, qrBitmap);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 12345, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        binding = ActivityMedalShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        shareUrl = intent.getStringExtra("medal_share_url");
        qrcodeUrl = intent.getStringExtra("medal_share_url_qrcode");
        medalName = intent.getStringExtra("medal_share_name");
        // The image view loads shareUrl itself, while loadShareBitmap fetches the same URL as a
        // Bitmap for the WeChat targets.
        binding.medalSharePic.setImageURI(shareUrl);
        loadShareBitmap();

        binding.medalShareShut.setOnClickListener(this);
        binding.medalDialogShareLlGroup.setOnClickListener(this);
        binding.medalDialogShareLlBbs.setOnClickListener(this);
        binding.medalDialogShareLlWechat.setOnClickListener(this);
        binding.medalDialogShareLlWxtimeline.setOnClickListener(this);

    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12348, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // recycle frees the bitmap's pixel memory, so it must happen only after the screen is
        // going away and nothing can still share it.
        super.onDestroy();
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }

    }
}
