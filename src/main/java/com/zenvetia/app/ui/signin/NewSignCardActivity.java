/*
 * Hosts the daily sign-in screen. It builds the view binding and a SignCardViewModel2 that it also
 * serves as listener, registers observers, then asks the model to load the signed-in state, title,
 * background image and info list. When the signed-in flag changes, it binds the month calendar
 * pager and, while dataReady is false, opens the success dialog. That dialog's share actions
 * capture the share card as a bitmap. Saving to the album goes through a storage permission flow:
 * setShareBitmap stores the capture, showPermissionDialog requests permission under a top info
 * dialog, and saveImageToAlbum writes a JPEG and registers it in MediaStore.
 */
package com.zenvetia.app.ui.signin;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.databinding.ActivityNewSigncardBinding;
import com.zenvetia.core.greendao.entity.OptEntity;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ViewCaptureUtils;
import com.zenvetia.core.utils.WeChatShareUtils;

import app.image.ImageLoader2;
import router.AppRouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Objects;

@Route(path = "/app/signcardactivity")
public class NewSignCardActivity extends BaseActivity implements SignCardSuccessDialog.ShareActions, SignCardViewModel2.SignCardListener {
    /**
     * When PatchProxy reports a call through this redirect as supported, each method returns at
     * once, with the proxied result where one is returned, and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private ActivityNewSigncardBinding binding;
    private SignMonthAdapter monthAdapter;
    /**
     * List the page listener reads months from; it is set together with monthAdapter on the first
     * bind only.
     */
    private List<CalendarBean> monthCalendar;
    private ViewPager.OnPageChangeListener monthPageListener;
    private SignBannerAdapter bannerAdapter;
    /**
     * Capture waiting to be saved, set by setShareBitmap and read by saveImageToAlbum; a null
     * value there ends in the failure toast, because compress throws inside the caught block.
     */
    public Bitmap bitmap = null;

    /**
     * Last value delivered by the signed-in LiveData; while it is false, every change of the
     * signed-in flag opens the success dialog.
     */
    private boolean dataReady = false;

    /**
     * Info dialog shown above the system permission prompt; onRequestPermissionsResult dismisses
     * and clears it.
     */
    private Dialog permissionDialog = null;

    private SignCardViewModel2 viewModel;

    /**
     * Returns the DATA column of the first row for a MediaStore uri, or "" when the query yields
     * no cursor, no row or no value.
     */
    private String getRealPathFromUri(Uri contentUri, Context context) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{contentUri, context}, this, changeQuickRedirect, false, 6383, new Class[]{Uri.class, Context.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        String data = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        if (cursor != null) {
            try {
                // getColumnIndexOrThrow throws if the column is absent; the finally block still
                // closes the cursor before the exception leaves.
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst() && cursor.getString(column_index) != null) {
                    data = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }
        return data;
    }

    private void scanMediaFile(File photo, Context context) {
        if (PatchProxy.proxy(new Object[]{photo, context}, this, changeQuickRedirect, false, 6384, new Class[]{File.class, Context.class}, Void.TYPE).isSupported) {
            return;
        }
        // Asks the media scanner to index the file so gallery apps list it; when the path lookup
        // returned "", the broadcast carries a file uri with an empty path.
        Intent mediaScanIntent = new Intent();
        mediaScanIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.fromFile(photo);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * The title and message are only filled when both permission checks are false; otherwise the dialog
     * shows without them.
     */
    void requestStoragePermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String title = null;
        String message = null;
        if (!PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                !PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            title = "请允许获取手机存储权限";
            message = "由于明远学堂无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。设置路径：系统设置->明远学堂->权限";
        }
        // The confirm button opens this app's settings page with request code 1001, which
        // onActivityResult answers by starting the permission flow again.
        new CommonDialog.Builder(this).setTitle(title).setMessage(message).setMessageGravity(8388611).setNegativeText("确定").
                setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override // android.view.View.OnClickListener
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6408, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        Intent appIntent = FileShareHelper.INSTANCE.createAppSettingsIntent(NewSignCardActivity.this);
                        NewSignCardActivity.this.startActivityForResult(appIntent, 1001);
                    }
                }).setPositiveText("取消").create().show();
    }

    void requestPermissionRationale(final PermissionRequest callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 6387, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }
        String title = null;
        String message = null;
        // Text appears only when the system says a rationale should be shown; confirming calls
        // proceed so the pending PermissionsDispatcher request goes on to the system prompt.
        if (PermissionUtils.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            title = "请允许获取手机存储权限";
            message = "我们需要获取存储空间，为您存储个人信息；否则您将无法正常使用明远学堂";
        }
        new CommonDialog.Builder(this).setTitle(title).setMessage(message).setMessageGravity(8388611).setNegativeText("确定").setNegativeListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6407, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                callback.proceed();
            }
        }).setPositiveText("取消").create().show();
    }

    @Override // android.app.Activity, androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 6386, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Dismissing here, whatever the result, keeps the info dialog from outliving the system
        // prompt.
        if (permissionDialog != null) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
        // The grant results are passed on to NewSignCardPermissions for handling.
        NewSignCardPermissions.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    public void showPermissionDialog() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6381, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The request is made first; when both permissions are already held, no info dialog is
        // built.
        NewSignCardPermissions.requestStoragePermissions(this);
        if (PermissionUtils.hasSelfPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            return;
        }
        // The field is set even when the dialog has no window, but the dialog is shown only when
        // it has one.
        permissionDialog = new Dialog(this);
        permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialog.setContentView(R.layout.dialog_permission_info);
        Window window = permissionDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // y offsets the dialog 110 px down from the top.
            layoutParams.gravity = Gravity.TOP;
            layoutParams.y = 110;
            window.setAttributes(layoutParams);
            // The same dimen5 padding goes on both sides, over a white background.
            int margin = getResources().getDimensionPixelSize(R.dimen.dimen5);
            window.getDecorView().setPadding(margin, 0, margin, 0);
            window.getDecorView().setBackgroundColor(getResources().getColor(android.R.color.white));
            permissionDialog.show();
        }

    }

    void saveImageToAlbum() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // mkdir creates only the last directory level; if it cannot be made, opening the stream
        // throws and the failure toast is shown.
        String storagePathString = FileStorage.getInstance(this).getStoragePath();
        File storeDir = new File(storagePathString, getString(R.string.core_zenvetia));
        if (!storeDir.exists()) {
            storeDir.mkdir();
        }
        File destFile;
        // The name is the current time in milliseconds plus ".jpg", so saves made in different
        // milliseconds get different files.
        String destFileName = System.currentTimeMillis() + ".jpg";
        destFile = new File(storeDir, destFileName);
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(destFile);
            try {
                // Quality 100 is JPEG's highest. Any exception from compress, flush, close or the
                // MediaStore insert ends in the warning toast; the success toast is reached only
                // when all of them succeed.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            insertImageToMediaStore(this, destFile, destFileName);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils2.showLottieToast(this, R.raw.json_warning, "图片保存失败");
            return;
        }
        ToastUtils2.showLottieToast(this, R.raw.json_complete, "图片已保存手机相册");
    }

    public void setShareBitmap(final Context context, final Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{context, bitmap}, this, changeQuickRedirect, false, 6379, new Class[]{Context.class, Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }
        // The field is set before the permission flow starts, since the later save reads it rather
        // than a parameter.
        this.bitmap = bitmap;
        showPermissionDialog();
    }

    public void insertImageToMediaStore(Context context, File srcFile, String fileName) throws FileNotFoundException {
        if (PatchProxy.proxy(new Object[]{context, srcFile, fileName}, this, changeQuickRedirect, false, 6382, new Class[]{Context.class, File.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // insertImage returns null when the insert fails. Nothing is scanned then, and an
        // exception is raised so the caller reports failure.
        String imageUrl = MediaStore.Images.Media.insertImage(context.getContentResolver(), srcFile.getAbsolutePath(), fileName, null);
        if (imageUrl == null) {
            throw new FileNotFoundException("insertImage returned null");
        }
        // The returned content uri string is resolved to its file path so that exact file is
        // scanned.
        File fileTwo = new File(getRealPathFromUri(Uri.parse(imageUrl), context));
        scanMediaFile(fileTwo, context);
    }

    public void bindCalendar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6377, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is bound while the calendar data is null.
        final List<CalendarBean> calendar = viewModel.getSignInfo().get().getCalendarData();
        if (calendar == null)
            return;
        // The adapter and monthCalendar are built from the first non-null list only; later calls
        // reattach the same adapter.
        if (monthAdapter == null) {
            monthAdapter = new SignMonthAdapter(this, calendar);
            monthCalendar = calendar;
        }
        binding.monthPager.setAdapter(monthAdapter);
        // Opens on the middle page: a list of 13 months gives 13 / 2 = 6.
        binding.monthPager.setCurrentItem(calendar.size() / 2);

        // Removing the previous listener keeps repeated binds from stacking listeners that would
        // each update the model.
        if (monthPageListener != null)
            binding.monthPager.removeOnPageChangeListener(monthPageListener);
        monthPageListener = new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrollStateChanged(int state) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
            public void onPageSelected(int position) {
                if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 6406, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Selecting a page pushes that month and its name into the view model, so the
                // bound views follow the pager.
                viewModel.getCalendarPosition().set(monthCalendar.get(position).getMonth());
                viewModel.getMonthName2().set(monthCalendar.get(position).getMonthName());
            }
        };
        binding.monthPager.addOnPageChangeListener(monthPageListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6375, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        binding = ActivityNewSigncardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        ImageLoader2.loadImage(this, "https://sfs-public.mingyuan.example/user_center/wechatApplet/icon/grzxChannel15.png", binding.channelIcon);

        // The activity is passed both as context and as the model's SignCardListener.
        viewModel = new SignCardViewModel2(this, this);
        binding.setActivity(this);
        binding.setPresenter(viewModel);
        // Observers are registered before the loads start, so the signed-in callback sees the
        // first change.
        initObservers();
        viewModel.loadSignedInState();
        viewModel.loadTitle();
        viewModel.loadInfoImage();
        viewModel.loadInfoList();
    }

    public void initObservers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6376, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Refresh reruns the same four loads as onCreate, in a different order.
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.OnRefreshListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onRefresh() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6403, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                viewModel.loadSignedInState();
                viewModel.loadInfoList();
                viewModel.loadInfoImage();
                viewModel.loadTitle();
            }
        });

        viewModel.getSignedInLiveData().observe(this, new Observer<Boolean>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onChanged(Boolean res) {
                if (PatchProxy.proxy(new Object[]{res}, this, changeQuickRedirect, false, 6404, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
                    return;
                }

                // The flag is stored before signIn is called, so the signed-in callback reads the
                // current value.
                dataReady = res;
                viewModel.signIn();
            }
        });

        viewModel.getSignedIn().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(propertyId)}, this, changeQuickRedirect, false, 6405, new Class[]{Observable.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // While dataReady is false, each change opens the success dialog; the calendar is
                // rebound on every change either way.
                if (!dataReady) {
                    showShareDialog(null);
                }
                ObservableBoolean isSign = (ObservableBoolean) sender;
                if (isSign.get())
                    bindCalendar();
                else
                    bindCalendar();
            }
        });
    }


    public void leftClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6392, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // ViewPager clamps the index to its page range, so on the first page this does nothing.
        binding.monthPager.setCurrentItem(binding.monthPager.getCurrentItem() - 1);
    }

    public void rightClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6393, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        binding.monthPager.setCurrentItem(binding.monthPager.getCurrentItem() + 1);
    }

    public void back2Today(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6394, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Jumps to the page index the view model holds as the current month.
        binding.monthPager.setCurrentItem(viewModel.getCalendarIndex().get());
    }

    public void onBack(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6395, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        finish();
    }

    public void showShareDialog(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6396, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // The dialog gets this activity both as context and as its ShareActions handler.
        SignCardSuccessDialog successDialog = new SignCardSuccessDialog(this, viewModel, this);
        // No dialog is added to a finishing or destroyed activity; commitNowAllowingStateLoss
        // performs the add at once, even after state has been saved.
        if (!NewSignCardActivity.this.isFinishing() && !NewSignCardActivity.this.isDestroyed()) {
            getSupportFragmentManager().beginTransaction().add(successDialog, "NewSignCardActivity").commitNowAllowingStateLoss();
        }
    }

    @Override // com.zenvetia.app.ui.signin.SignCardSuccessDialog.ShareActions
    public void onShareWeChat() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6398, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Each share captures a fresh bitmap of shareCardLayout at the moment of the tap.
        WeChatShareUtils.shareImageToFriend(this, getShareBitmap());
    }

    @Override // com.zenvetia.app.ui.signin.SignCardSuccessDialog.ShareActions
    public void onShareMoments() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6399, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        WeChatShareUtils.shareImageToTimeline(this, getShareBitmap());
    }

    @Override // com.zenvetia.app.ui.signin.SignCardSuccessDialog.ShareActions
    public void onSaveLocal() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6400, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Nothing is written here: the capture is stored and the storage permission flow is
        // started.
        setShareBitmap(this, getShareBitmap());
    }

    @Override // com.zenvetia.app.ui.signin.SignCardSuccessDialog.ShareActions
    public void onSharePrivate() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        SignInfoBean signInfo = this.viewModel.getSignInfo().get();
        // Throws NullPointerException when no sign info is loaded; with 7 continuous days, the
        // message carries 7.
        Objects.requireNonNull(signInfo);
        AppRouter.openAddrBookShare("每日签到", "我已连续学习" + signInfo.getContinuousDays() + "天，快来试试吧。");
    }

    @Override // com.zenvetia.app.ui.signin.SignCardViewModel2.SignCardListener
    public void onSignInSuccess() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6401, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Success hides the loading state and the error layout; failure hides loading and shows
        // the error layout.
        this.hideLoading();
        this.binding.errorLayout.setVisibility(View.GONE);
    }

    @Override // com.zenvetia.app.ui.signin.SignCardViewModel2.SignCardListener
    public void onSignInFailure() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6402, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.hideLoading();
        this.binding.errorLayout.setVisibility(View.VISIBLE);
    }

    public void bindBanner(List<OptEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 6378, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The adapter is built from the first entities list; lists passed in later calls are not
        // applied.
        if (bannerAdapter == null)
            bannerAdapter = new SignBannerAdapter(this, entities);
        binding.bannerView.setAdapter(bannerAdapter);
    }

    public void loadBackground(String url) {
        if (PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 6391, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        // The same default drawable serves as placeholder and error image, with no disk caching
        // and no animation.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.signcard_default_bg).
                error(R.drawable.signcard_default_bg).
                dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE);
        // Glide refuses to start a load for a destroyed activity, so such calls return early.
        if (isFinishing() || isDestroyed())
            return;
        Glide.with(this).load(url).apply(options).into(binding.backgroundImage);
    }

    public Bitmap getShareBitmap() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6380, new Class[0], Bitmap.class);
        if (result.isSupported) {
            return (Bitmap) result.result;
        }
        // Captures the current drawn state of shareCardLayout, so the share shows what is on
        // screen.
        Bitmap bitmap = ViewCaptureUtils.captureView(binding.shareCardLayout);
        return bitmap;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 6389, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings reruns the flow, which checks again whether permission was
        // granted there.
        if (requestCode == 1001) {  //1001是在requestStoragePermission中打开设置页时定义的
            showPermissionDialog();
        }
    }
}
