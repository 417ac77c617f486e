/*
 * Shows a full-screen dialog with a report screenshot and lets the user send it to a WeChat
 * friend, post it to the WeChat timeline, save it to the gallery, or close. The view binding is
 * created in onCreate, so setBitmap works only once the dialog has been created, for example after
 * show(). Every click logs an analytics action under "scoresharepage" with the current user id and
 * then cancels the dialog. The bitmap given to setBitmap is the one shared or saved.
 */
package com.zenvetia.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.router.IdRes2;
import app.router.StringRes2;

import com.zenvetia.core.databinding.DialogReportShareBinding;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.WeChatShareUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ReportShareDialog extends Dialog implements View.OnClickListener {

    private Context context;

    /**
     * Screenshot that is displayed, shared and saved; it stays null until setBitmap is called.
     */
    private Bitmap bitmap;

    private DialogReportShareBinding binding;

    public ReportShareDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public void bindClickListeners() {
        binding.closeImage.setOnClickListener(this);
        binding.wechatLayout.setOnClickListener(this);
        binding.wxtimelineLayout.setOnClickListener(this);
        binding.saveLayout.setOnClickListener(this);
    }

    /**
     * Dereferences binding, so calling this before onCreate has inflated the layout throws.
     */
    public void setBitmap(Bitmap map) {
        bitmap = map;
        binding.screenshotView.setImageBitmap(bitmap);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == IdRes2.dialog_share_ll_wechat) {
            AnalyticsSender.logActionInternal(context, "share_wechat", "scoresharepage",
                    UserPrefs.getCurrentUserId(context));
            WeChatShareUtils.shareImageToFriend(context, bitmap);
        } else if (id == IdRes2.dialog_share_ll_wxtimeline) {
            AnalyticsSender.logActionInternal(context, "share_pyq", "scoresharepage", UserPrefs.getCurrentUserId(context));
            WeChatShareUtils.shareImageToTimeline(context, bitmap);
        } else if (id == IdRes2.dialog_share_ll_save) {
            AnalyticsSender.logActionInternal(context, "share_bendi", "scoresharepage", UserPrefs.getCurrentUserId(context));
            if (saveToGallery()) {
                ToastUtils2.showShortToastById(context, StringRes2.core_save_sucess);
            } else {
                ToastUtils2.showShortToastById(context, StringRes2.core_save_faile);
            }
        } else if (id == IdRes2.dialog_share_iv_close) {
            AnalyticsSender.logActionInternal(context, "share_close", "scoresharepage", UserPrefs.getCurrentUserId(context));
        }
        // Reached after every branch, so the dialog closes after a share, after a failed save, and
        // also for any unmatched id.
        cancel();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with the constructor's context rather than getContext(), and binding must exist
        // before setupWindow and bindClickListeners run.
        binding = DialogReportShareBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setupWindow();
        bindClickListeners();
    }

    private void setupWindow() {
        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        final WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // With outside touches ignored, only the close button, a share choice or the back key
        // dismisses the dialog.
        setCanceledOnTouchOutside(false);
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into a named subfolder of the app storage directory,
     * then adds it to the system image store and asks the media scanner to index the file. It
     * returns false if the write throws or insertImage throws FileNotFoundException, and true
     * otherwise.
     */
    private boolean saveToGallery() {
        File appFile = new File(FileStorage.getInstance(context).getStorageDirectory(), context.getResources().getString(StringRes2.core_zenvetia));
        if (!appFile.exists()) {
            // The mkdir result is not checked; if the folder cannot be made, the FileOutputStream
            // below throws and the method returns false.
            appFile.mkdir();
        }
        // The current time in milliseconds fills the format string, so two saves in different
        // milliseconds get different file names.
        String fileName = context.getString(StringRes2.core_school_report, System.currentTimeMillis());
        File file = new File(appFile, fileName);

        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        try {
            // The returned URI is ignored, so only a FileNotFoundException counts as failure here.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        Uri uri = Uri.fromFile(file);
        // Triggers a scan of the saved file itself, so that it also appears in gallery apps.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        return true;
    }

}
