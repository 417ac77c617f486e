/*
 * Shows the sign-in card screen and lets the user download or share an image of it. onCreate binds
 * the layout, builds a SignCardViewModel around this activity and binding, and asks it for a QR
 * code. onDownload and onForward both capture the header and card containers as bitmaps and join
 * them: onDownload parks the result in shareBitmap and starts the storage permission flow, and
 * saveImageToAlbum writes that bitmap as a JPEG and registers it with MediaStore; onForward keeps
 * it in cardBitmap for the WeChat share callbacks. Permission dialogs, a settings round trip and
 * two theme toggles complete the screen.
 */
package com.zenvetia.app.ui.signin;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivitySignCardBinding;
import com.zenvetia.core.ui.ShareDialog;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ViewCaptureUtils;
import com.zenvetia.core.utils.WeChatShareUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import router.AppRouter;

@Route(path = "/app/newsigncardactivity")
public class SignCardActivity extends BaseActivity implements
        ReSignCallback {

    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivitySignCardBinding binding;


    private SignCardViewModel viewModel;

    /**
     * Same object as this; kept so the anonymous listeners below can pass the activity as a
     * Context.
     */
    private Context context;

    /**
     * Snapshot taken in onForward and read by the WeChat share callbacks; it is not refreshed if
     * the card changes while the share dialog is open.
     */
    private Bitmap cardBitmap;

    /**
     * Bitmap waiting to be saved: set by prepareAndSave before the permission request and read by
     * saveImageToAlbum; while it is null, compress throws there and the catch shows the failure
     * toast.
     */
    public Bitmap shareBitmap = null;

    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6445, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(bundle);
        context = this;
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_card);
        } catch (Exception e) {

        }
        // The view model is built with the binding, so binding must be assigned first;
        // setViewModel and setActivity then let the layout reach both objects.
        viewModel = new SignCardViewModel(this, binding);
        binding.setViewModel(viewModel);
        binding.setActivity(this);
        viewModel.getQrCode();
    }

    /**
     * Takes a View so it can serve as a click handler; it only closes the screen.
     */
    public void onBack(View view){
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6446, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    /**
     * Header and card are captured separately and combined into one bitmap, then handed to
     * prepareAndSave, which only stores it and asks for storage permission; the file itself is
     * written in saveImageToAlbum.
     */
    public void onDownload(View view){
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6447, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(this,"Click_download","Signin_Page");
        prepareAndSave(this, this.mergeBitmaps(this.captureHeaderBitmap(), this.captureCardBitmap()));
    }

    private Bitmap captureHeaderBitmap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6448, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        return ViewCaptureUtils.captureView(binding.headerContainer);
    }

    private Bitmap captureCardBitmap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6449, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        return ViewCaptureUtils.captureView(binding.cardContainer);
    }

    /**
     * In both callers bitmap1 is the header and bitmap2 the card; the combining rule itself lives
     * in ViewCaptureUtils.
     */
    private Bitmap mergeBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap1, bitmap2}, this, changeQuickRedirect, false, 6450, new Class[]{Bitmap.class, Bitmap.class}, Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        return ViewCaptureUtils.combineBitmaps(this, bitmap1, bitmap2);
    }

    public void onForward(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6451, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsSender.logAction(this,"Click_Share","Signin_Page");
        cardBitmap = mergeBitmaps(this.captureHeaderBitmap(), this.captureCardBitmap());
        final ShareDialog shareDialog = new ShareDialog(this, R.style.shareDialogTheme, new ShareDialog.GroupShareListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGroupShare() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6466, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsSender.logAction(context, "Click_Class", "Signin_Page");
                String title = "每日签到";
                // The streak count is read when the group share is tapped, not when the dialog
                // opened, so it reflects the view model's value at that moment.
                String summary = "我已连续学习" + viewModel.continueSignDay.get() + "天，快来试试吧。";
                AppRouter.openAddrBookShare(title, summary);
            }
        }, new ShareDialog.ShareActionListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onWechatShare(String title, String summary, String url, Bitmap thumbBitmap) {
                if (PatchProxy.proxy(new Object[]{title, summary, url, thumbBitmap}, this, changeQuickRedirect, false, 6467, new Class[]{String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsSender.logAction(context, "Click_WeChatFriends", "Signin_Page");
                WeChatShareUtils.shareImageToFriend(context, cardBitmap);
            }

            @Override
            public void onTimelineShare(String title, String summary, String url, Bitmap thumbBitmap) {
                if (PatchProxy.proxy(new Object[]{title, summary, url, thumbBitmap}, this, changeQuickRedirect, false, 6468, new Class[]{String.class, String.class, String.class, Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsSender.logAction(context, "Click_WeChatMoments", "Signin_Page");
                WeChatShareUtils.shareImageToTimeline(context, cardBitmap);
            }

            // Cancelling does nothing; cardBitmap stays set until the next onForward replaces it.
            @Override
            public void onCancel() {

            }
        }, null, 3);
        shareDialog.setCancelable(true);
        shareDialog.show();
        shareDialog.setMessage("私聊和群");

    }

    /**
     * Start of the permission flow, used by prepareAndSave and again by onActivityResult after the
     * user returns from the settings page.
     */
    public void requestStoragePermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6460, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SignCardPermissions.requestStoragePermissions(this);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 6461, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        SignCardPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Dialog for a refused storage permission. Title and message are filled only when the
     * permission is still missing and the system no longer allows a rationale; in every other case
     * both stay null when passed to the builder.
     */
    void showPermissionDeniedDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6463, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String title = null, msg = null;
        // Not granted and no rationale allowed any more: point the user to the settings page
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            if (!PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                title = "请允许获取手机存储权限";
                msg = "由于示例应用无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。设置路径：系统设置->示例应用->权限";
            }
        }
        new CommonDialog.Builder(this).setTitle(title).setMessage(msg).setMessageGravity(Gravity.START).setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6470, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // The negative button opens this app's settings page with request code
                        // 1001, which onActivityResult matches to ask for the permission again;
                        // the positive button has no listener set here.
                        Intent intent = FileShareHelper.INSTANCE.createAppSettingsIntent(SignCardActivity.this);
                        startActivityForResult(intent, 1001);
                    }
                }).setPositiveText("取消").create().show();
    }

    /**
     * Explains the storage need before asking; callback is the pending permission request, which
     * the negative button resumes with proceed(). Text is set only while the system still allows a
     * rationale, otherwise title and message stay null.
     */
    void showStorageRationaleDialog(final PermissionRequest callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 6462, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = null, msg = null;
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            title = "请允许获取手机存储权限";
            msg = "我们需要获取存储空间，为您存储个人信息；否则您将无法正常使用示例应用";
        }
        new CommonDialog.Builder(this).setTitle(title).setMessage(msg).setMessageGravity(Gravity.START).setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6469, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        callback.proceed();
                    }
                }).setPositiveText("取消").create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6464, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the settings page: try the permission request again
        if (requestCode == 1001) {
            requestStoragePermission();
        }
    }

    public void prepareAndSave(Context context, Bitmap clipBmp) {
        if (PatchProxy.proxy(new Object[]{context, clipBmp}, this, changeQuickRedirect, false, 6455, new Class[]{Context.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        this.shareBitmap = clipBmp;
        requestStoragePermission();
    }

    @Override
    public void onReSignClicked() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6454, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        viewModel.getReSignInInfo();
    }

    /**
     * Writes shareBitmap into an album folder under FileStorage's storage directory, then
     * registers the file with the gallery. Any exception from opening, compressing, writing or
     * registering, including a null shareBitmap, ends in the failure toast instead of propagating.
     */
    void saveImageToAlbum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6459, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Create the album folder first
        File albumFolder = new File(FileStorage.getInstance(this).getStorageDirectory(), getString(R.string.core_zenvetia));
        if (!albumFolder.exists()) {
            // mkdir creates only this last directory level; if it fails, the FileOutputStream
            // below throws and the failure toast is shown.
            albumFolder.mkdir();
        }

        // Write the bitmap to a JPEG file
        String fileName = System.currentTimeMillis() + ".jpg";
        // The millisecond timestamp makes each save a new file; two saves in the same millisecond
        // share a name and the second overwrites the first.
        File picFile = new File(albumFolder, fileName);
        try {
            FileOutputStream out = new FileOutputStream(picFile);
            try {
                // Quality 100 is the highest JPEG setting; close runs in finally so the stream is
                // released even when compress or flush throws.
                shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
            // Registration runs only after the stream is closed, so MediaStore copies complete
            // data; the success toast appears only if this step also returns normally.
            insertImageToGallery(this, picFile, fileName);
            ToastUtils2.showLottieToast(this, R.raw.json_complete, "图片已保存手机相册");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showLottieToast(this, R.raw.json_warning, "图片保存失败");
        }
    }

    /**
     * Copies the saved file into MediaStore, looks up the file path of the new entry and
     * broadcasts a media scan for it.
     */
    public void insertImageToGallery(Context context, File targetFile, String fileName) throws FileNotFoundException {
        if (PatchProxy.proxy(new Object[]{context, targetFile, fileName}, this, changeQuickRedirect, false, 6456, new Class[]{Context.class, File.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // insertImage copies the file into MediaStore and returns a content URI string, or null on
        // failure. It throws FileNotFoundException when the file is missing. On null, no scan is
        // sent and an exception is raised so the caller reports failure.
        String url = MediaStore.Images.Media.insertImage(context.getContentResolver(), targetFile.getAbsolutePath(), fileName, null);
        if (url == null) throw new FileNotFoundException("insertImage returned null");
        Uri uri = Uri.parse(url);
        // The content URI is turned back into a file path through getImagePathFromUri so the scan
        // broadcast can name the file the gallery entry points at.
        File file = new File(getImagePathFromUri(uri, context));
        scanMediaFile(file, context);
    }

    /**
     * Resolves a content URI to its DATA column value, the on-disk path of the image.
     */
    private String getImagePathFromUri(Uri uri, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri, context}, this, changeQuickRedirect, false, 6458, new Class[]{Uri.class, Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // Stays "" when the query gives no cursor, no row or no value. Only the first row is read.
        String path = "";
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws IllegalArgumentException when the column is absent;
                // the finally still closes the cursor, and in saveImageToAlbum the exception ends
                // in the failure toast.
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst() && cursor.getString(columnIndex) != null) {
                    path = cursor.getString(columnIndex);
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * Sends ACTION_MEDIA_SCANNER_SCAN_FILE with a file URI so the media scanner indexes the photo.
     */
    private void scanMediaFile(File photo, Context context) {
        if (PatchProxy.proxy(new Object[]{photo, context}, this, changeQuickRedirect, false, 6457, new Class[]{File.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Public so code holding this activity can place a QR code bitmap into qrCodeImage.
     */
    public void showQrCode(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 6465, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.qrCodeImage.setImageBitmap(bitmap);
    }

    /**
     * The dark and light switches set the same seven properties: both backgrounds, the back icon,
     * the title colour, both decor views and the title bar background, so either call fully undoes
     * the other.
     */
    public void switchToDarkTheme() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6453, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.lightBackground.setVisibility(View.GONE);
        binding.darkBackground.setVisibility(View.VISIBLE);
        binding.backImage.setImageResource(R.drawable.back_white);
        binding.titleText.setTextColor(getResources().getColor(R.color.color_value_ffffff));
        binding.darkDecorStart.setVisibility(View.VISIBLE);
        binding.darkDecorEnd.setVisibility(View.VISIBLE);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * Mirror of switchToDarkTheme: light background and black back icon, decor views hidden, and
     * the title bar gets the light colour instead of transparent.
     */
    public void switchToLightTheme() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6452, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.darkBackground.setVisibility(View.GONE);
        binding.lightBackground.setVisibility(View.VISIBLE);
        binding.backImage.setImageResource(R.drawable.back_black);
        binding.titleText.setTextColor(getResources().getColor(R.color.color_value_323232));
        binding.darkDecorStart.setVisibility(View.GONE);
        binding.darkDecorEnd.setVisibility(View.GONE);
        binding.titleBar.setBackgroundColor(getResources().getColor(R.color.color_value_t0_ffffff));
    }
}
