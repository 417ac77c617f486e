/*
 * Shows one image full screen and lets the user zoom, view the full-size original, and save it to
 * the device. A factory puts either an image URL with a post id or a Bitmap into the arguments.
 * onCreate turns them into imageUri (the full image) and fallbackUri (a smaller preview or the
 * same URI), and initView wires the buttons and calls refreshImage, which picks which of the two
 * to load. The fields showOriginal, isCached and loadFailed are shared between the button
 * handlers, the Fresco controller listener and the retry logic. A long press leads through
 * GalleryDialog to saveOrDownload and saveBitmap; below Android Q, saving continues through a
 * storage-permission request and ends in saveToFile.
 */
package com.zenvetia.core.ui.gallery;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.FragmentGalleryBinding;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.StoragePaths;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.request.BasePostprocessor;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import com.facebook.imagepipeline.image.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.text.NumberFormat;

import com.facebook.imagepipeline.request.ImageRequest;

import app.router.DrawableResources;
import app.router.StringRes2;

import app.widget.CircularProgressDrawable;
import me.relex.photodraweeview.IsImageLoadFailure;
import me.relex.photodraweeview.OnPhotoTapListener;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Implements IsImageLoadFailure so the photo view can ask whether the latest load failed, and
 * OnLongClickListener so a long press on the image opens the save dialog.
 */
public class GalleryFragment extends Fragment implements View.OnLongClickListener, IsImageLoadFailure {
    /**
     * Most methods pass this static field to PatchProxy.proxy before running their own body; when
     * the returned result reports isSupported, the method returns that result (or just returns)
     * and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Activity activity;
    private View rootView;
    private Uri imageUri;
    /**
     * Copy of the bitmap kept for the pre-Q save path: saveBitmap sets it, and saveToFile writes
     * it after the storage permission is granted.
     */
    private Bitmap pendingBitmap = null;
    /**
     * Preview URI loaded until the original is shown; it equals imageUri unless onCreate chose a
     * resized URL for a large, non-square image.
     */
    private Uri fallbackUri;
    private String imageUrl;
    private Bitmap bitmap;
    /**
     * Three states: null means no choice has been made yet, false means the preview is shown with
     * the view-original button, and true means the original has been requested or shown.
     */
    private Boolean showOriginal = null;
    /**
     * Set once in initView from Fresco's memory and disk caches; when true, the original is loaded
     * directly and the view-original button stays hidden.
     */
    private boolean isCached = false;
    /**
     * Cleared at the start of each loadImage and set by the controller's onFailure, so it reflects
     * only the most recent request.
     */
    private boolean loadFailed = false;

    private ViewGroup container;
    /**
     * Created once on the first load and reused; each load replaces its URI with setUri, so a
     * postprocessor added for one save does not carry over to the next load.
     */
    private PipelineDraweeControllerBuilder controllerBuilder;
    /**
     * Built once and attached to the image view; later loads call reset() on it instead of
     * building a new one.
     */
    private GenericDraweeHierarchy hierarchy;
    private FragmentGalleryBinding binding;
    private GalleryDialog dialog;
    private int postId;

    /**
     * 读取页面键，无其他作用
     */
    private void trackStat() {
        String pageKey = PrefKeys.PAGE_KEY;
    }

    /**
     * 读取页面键，无其他作用
     */
    private void trackOriginalView() {
        String pageKey = PrefKeys.PAGE_KEY;
    }

    /**
     * Puts the bitmap in the arguments under "bitmap"; onCreate writes it to a temporary PNG and
     * shows it through a file URI, and no view-original button is offered for it.
     */
    static GalleryFragment newInstanceWithBitmap(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, null, changeQuickRedirect, true, 16337, new Class[]{Bitmap.class}, GalleryFragment.class);
        if (result.isSupported) {
            return (GalleryFragment) result.result;
        }
        GalleryFragment f = new GalleryFragment();
        Bundle args = new Bundle();
        args.putParcelable("bitmap", bitmap);
        f.setArguments(args);
        return f;
    }

    /**
     * Puts the URL under "url" and the post id under "postId"; onCreate reads both keys back, and
     * the post id is only sent with the view-original analytics event.
     */
    static GalleryFragment newInstance(String url, int postId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url, new Integer(postId)}, null, changeQuickRedirect, true, 16336, new Class[]{String.class, Integer.TYPE}, GalleryFragment.class);
        if (result.isSupported) {
            return (GalleryFragment) result.result;
        }
        GalleryFragment f = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("postId", postId);
        f.setArguments(args);
        return f;
    }

    /**
     * Bytes and megabytes get one decimal, kilobytes none. Examples: 500 gives "500.0B", 1536
     * gives "2K", and 3145728 (3 × 1024 × 1024) gives "3.0M".
     */
    private static String formatFileSize(long size) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Long(size)}, null, changeQuickRedirect, true, 16347, new Class[]{Long.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        NumberFormat f = new DecimalFormat("#");
        NumberFormat fs = new DecimalFormat("#.0");

        if (size == 0) {
            return "0B";
        } else if (size < 1024) {
            return fs.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return f.format(size / 1024.0) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return fs.format(size / (1024 * 1024.0)) + "M";
        } else {
            return fs.format(size / (1024 * 1024 * 1024.0)) + "GB";
        }
    }

    /**
     * Runs on the UI thread because callers may be on a pipeline or worker thread. It asks the
     * media scanner to index the new image, shows a toast and hides the download button. Nothing
     * happens if the fragment has no activity.
     */
    private void onImageSaved(final Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 16360, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }

        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16377, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    activity.sendBroadcast(
                            new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    ToastUtils2.showShortToastById(activity, StringRes2.core_img_alreday_save);
                    binding.btnDown.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Posts to the main looper so the toast can be requested from a background callback; the toast
     * is dropped if the fragment is no longer attached to a context.
     */
    private void showSaveFailed() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context != null) {
                    Toast.makeText(context, StringRes2.core_save_faile, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void saveBitmap(Bitmap bitmap) {
        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 16359, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
            return;
        }

        // On Android Q and later, the image goes straight into MediaStore with the current
        // milliseconds as its title. insertImage returns the new content URI as a string, or null
        // on failure, and no storage permission request is made on this path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (getContext() == null) return;
            ContentResolver resolver = getContext().getContentResolver();
            String imageUrl = MediaStore.Images.Media.
                    insertImage(resolver, bitmap, System.currentTimeMillis() + "", "");
            if (imageUrl == null) {
                showSaveFailed();
            } else {
                Uri uri = Uri.parse(imageUrl);
                onImageSaved(uri);
            }
        } else {
            // Below Q the write has to wait for a permission request. The bitmap from a pipeline
            // callback may be released after the callback returns, so a copy is kept; a null
            // config is replaced by ARGB_8888, and if copy returns null the original is kept.
            Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
            this.pendingBitmap = copy != null ? copy : bitmap;
            // Starts the permission flow; PermissionHelper later calls saveToFile, which writes
            // pendingBitmap.
            refreshGalleryPage();
        }
    }

    /**
     * Picks the cheapest way to get a full-size bitmap for saving: the bitmap passed to the
     * factory, a fresh fetch of the original, or reloading the original in the view with a
     * postprocessor that saves it.
     */
    private void saveOrDownload() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16356, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Bitmap bitmap = this.bitmap;
        if (bitmap != null) {
            // 已经在本地存在，直接保存原图
            saveBitmap(bitmap);
        } else if (showOriginal != null && showOriginal || isCached) {
            // 点击查看原图过或者已经在本地存在，直接下载并保存原图
            downloadAndSave();
        } else {
            // 点击查看原图，现在去下载
            showOriginal = true;
            // Loading with loadOriginal set to true adds a postprocessor to the view's request, so
            // the save happens once the original is decoded for display.
            loadImage(imageUri, true);
        }
        trackStat();
    }

    /**
     * Fetches the decoded original from Fresco's pipeline without touching the view. With
     * CallerThreadExecutor, the callbacks run on whichever thread delivers the result, which is
     * why the failure path posts its toast to the main looper.
     */
    private void downloadAndSave() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16358, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        ImageRequest imageRequest = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setProgressiveRenderingEnabled(true)
                .build();
        Fresco.getImagePipeline()
                .fetchDecodedImage(imageRequest, activity)
                .subscribe(new BaseBitmapDataSubscriber() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onNewResultImpl(final Bitmap bitmap) {
                        if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 16376, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        // A null bitmap with no failure falls back to reloading the original in
                        // the view with a saving postprocessor.
                        if (bitmap == null) {
                            Log.e("gallery", "保存图片失败啦,无法下载图片");
                            // 下载原图失败，重新加载原图并在加载时保存
                            loadImage(imageUri, true);
                            return;
                        }
                        saveBitmap(bitmap);
                    }

                    @Override
                    public void onFailureImpl(DataSource dataSource) {
                        showSaveFailed();
                    }
                }, CallerThreadExecutor.getInstance());
    }

    /**
     * Needs onCreate to have set imageUri and fallbackUri, because isCachedUri and refreshImage
     * read them. The binding is inflated before refreshImage because loading reads
     * binding.imageView and its buttons.
     */
    private void initView(LayoutInflater inflater, ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{inflater, container}, this, changeQuickRedirect, false, 16343, new Class[]{LayoutInflater.class, ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }

        this.container = container;
        binding = FragmentGalleryBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // The image view asks this fragment, through isImageLoadFailure(), whether the last load failed.
        binding.imageView.setIsImageLoadFailure(this);
        binding.imageView.setOnPhotoTapListener(new OnPhotoTapListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPhotoTap(View view, float x, float y) {
                if (PatchProxy.proxy(new Object[]{view, new Float(x), new Float(y)}, this, changeQuickRedirect, false, 16367, new Class[]{View.class, Float.TYPE, Float.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // A single tap on the photo closes the host activity.
                activity.finish();
            }
        });

        // When no smaller preview exists (the preview equals the original), the original counts as
        // already shown, so refreshImage loads it without offering the button.
        isCached = isCachedUri(imageUri);
        if (imageUri != null && imageUri.equals(fallbackUri)) {
            showOriginal = true;
        }
        refreshImage();

        // "View original" resets zoom to 1 and loads imageUri without a saving postprocessor. It
        // sets showOriginal to true so that later refreshes and saves treat the original as shown.
        binding.btnDown.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16370, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                AnalyticsSender.logActionWithCode(activity, "view_originalpicture", UserPrefs.getPageKey(activity), postId);

                binding.imageView.setScale(1);
                loadImage(imageUri, false);
                binding.btnDown.setVisibility(View.GONE);
                showOriginal = true;
                trackOriginalView();
            }
        });
        // Retry resets zoom and lets refreshImage choose the URI again from the current
        // showOriginal and isCached state.
        binding.btnRetry.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16371, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }

                binding.imageView.setScale(1);
                refreshImage();
            }
        });
    }

    /**
     * The activity is stored only when the context is an Activity; the tap handler, onImageSaved
     * and the pipeline fetch all use this field.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 16338, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onAttach(context);
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
    }



    /**
     * Expects arguments from one of the two factories. Bitmap case: the temp file path becomes a
     * file URI, and both URIs are equal. URL case: imageUri is the URL, and fallbackUri may become
     * a resized URL. If the temp file cannot be written, the bitmap instance has no "url", so both
     * URIs stay null and loadImage then returns without loading.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 16339, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        postId = arguments.getInt("postId");
        bitmap = arguments.getParcelable("bitmap");

        // 先去判断bitmap有没有
        if (bitmap != null) {
            // 把bitmap缓存到本地文件
            imageUrl = saveToTempFile(bitmap);
        }
        if (imageUrl == null) {
            imageUrl = arguments.getString("url");
        }
        // The bitmap check sends a bitmap instance to the file-URI branch even though imageUrl now
        // holds a path.
        if (!TextUtils.isEmpty(imageUrl) && bitmap == null) {
            imageUri = Uri.parse(imageUrl);
            fallbackUri = Uri.parse(imageUrl);
            // Example: size=2097152 with ratio=0.75 is over 1 MB and not square, so the preview
            // uses AppUtils2's resized URL; the same size with ratio=1 keeps the full URL as the
            // preview.
            if (isLargeImage(imageUri) && hasNonSquareRatio(imageUrl)) {
                fallbackUri = Uri.parse(AppUtils2.getResizedImageUrl(imageUrl));
            }
        } else {
            if (imageUrl != null) {
                imageUri = new Uri.Builder().scheme("file").path(imageUrl).build();
                fallbackUri = imageUri;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 16342, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }

        // initView fills rootView, which is returned as the fragment's view.
        initView(inflater, container);
        return rootView;
    }

    /**
     * Registered on the image view by each loadImage. A new GalleryDialog is created on every long
     * press, and its save action runs saveOrDownload. commitAllowingStateLoss lets it show even
     * after the state has been saved, and returning true consumes the long press.
     */
    @Override
    public boolean onLongClick(View v) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16355, new Class[]{View.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        dialog = new GalleryDialog();
        dialog.setSaveListener(new GalleryDialog.OnSaveListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16375, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                saveOrDownload();
            }
        });
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().add(dialog, "").commitAllowingStateLoss();
        }
        return true;
    }

    /**
     * Shows the plain "view original" label, or the label with the formatted file size when the
     * URI has a "size" parameter.
     */
    private void updateOriginalButton(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 16345, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }
        String text = getSizeText(uri);
        if (TextUtils.isEmpty(text)) {
            binding.btnDown.setText(StringRes2.core_view_original_img);
        } else {
            binding.btnDown.setText(getString(StringRes2.core_view_original_img1, text));
        }
    }

    /**
     * Reads the original's byte count from the URI's "size" query parameter; it returns null when
     * the URI or the parameter is missing or empty, and otherwise expects a plain integer.
     */
    private String getSizeText(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 16346, new Class[]{Uri.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (uri == null) {
            return null;
        }
        String size = uri.getQueryParameter("size");
        if (TextUtils.isEmpty(size)) {
            return null;
        } else {
            return formatFileSize(Long.parseLong(size));
        }
    }

    /**
     * Checks both the decoded-bitmap memory cache and, synchronously, the disk cache, so a
     * previously loaded original counts as local.
     */
    private boolean isCachedUri(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 16357, new Class[]{Uri.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (uri == null) {
            return false;
        }
        return Fresco.getImagePipeline().isInBitmapMemoryCache(uri) || Fresco.getImagePipeline().isInDiskCacheSync(uri);
    }

    /**
     * 需要刷新图片
     */
    private void refreshImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16344, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // 已经查看过原图，或者原图会在本地存在
        if (isCached) {
            binding.btnDown.setVisibility(View.GONE);
            loadUri(imageUri);
        } else {
            if (showOriginal == null) {
                //没有显示过原图
                binding.btnDown.setVisibility(View.GONE);
                loadUri(fallbackUri);
            } else if (showOriginal) {
                // 成功展示过原图
                binding.btnDown.setVisibility(View.GONE);
                loadUri(imageUri);
            } else {
                // 有点击原图的逻辑
                binding.btnDown.setVisibility(View.VISIBLE);
                updateOriginalButton(imageUri);
                loadUri(fallbackUri);
            }
        }
    }

    /**
     * Replaces the builder's request with one for imageUri that has a postprocessor. The
     * postprocessor receives the decoded full-size bitmap and passes it to saveBitmap. This
     * request is built from imageUri, not from the uri passed to loadImage.
     */
    private void loadOriginal(PipelineDraweeControllerBuilder controllerBuilder) {
        if (PatchProxy.proxy(new Object[]{controllerBuilder}, this, changeQuickRedirect, false, 16351, new Class[]{PipelineDraweeControllerBuilder.class}, Void.TYPE).isSupported) {
            return;
        }

        // 用现有的大图拿到bitmap
        BasePostprocessor listener = new BasePostprocessor() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void process(final Bitmap bitmap) {
                if (PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 16372, new Class[]{Bitmap.class}, Void.TYPE).isSupported) {
                    return;
                }

                saveBitmap(bitmap);
            }
        };
        ImageRequest request = ImageRequestBuilder
                .newBuilderWithSource(imageUri)
                .setPostprocessor(listener)
                .build();
        controllerBuilder.setImageRequest(request);
    }

    /**
     * Display-only load, with no saving postprocessor.
     */
    private void loadUri(Uri uri) {
        if (PatchProxy.proxy(new Object[]{uri}, this, changeQuickRedirect, false, 16349, new Class[]{Uri.class}, Void.TYPE).isSupported) {
            return;
        }

        loadImage(uri, false);
    }

    /**
     * Order matters: the failure state is reset first, the builder is created before setUri, the
     * postprocessor request is set after setUri so it overrides it, and the hierarchy is attached
     * before the new controller. A null uri returns early and leaves the previous image and state
     * unchanged.
     */
    private void loadImage(Uri uri, boolean loadOriginal) {
        if (PatchProxy.proxy(new Object[]{uri, new Byte(loadOriginal ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16350, new Class[]{Uri.class, Boolean.TYPE}, Void.TYPE).isSupported || uri == null) {
            return;
        }
        Log.e("gallery", uri.toString());

        // The failure flag and the retry button are cleared before each load, so isImageLoadFailure() reports only
        // the latest load.
        loadFailed = false;
        binding.btnRetry.setVisibility(View.GONE);

        if (controllerBuilder == null) {
            controllerBuilder = createControllerBuilder();
        }
        controllerBuilder.setUri(uri);
        if (loadOriginal) {
            loadOriginal(controllerBuilder);
        }
        if (hierarchy == null) {
            hierarchy = createHierarchy();
            binding.imageView.setHierarchy(hierarchy);
        } else {
            // Reset clears the previous image and any failure or retry state from the reused
            // hierarchy before the next controller starts.
            hierarchy.reset();
        }
        binding.imageView.setController(controllerBuilder.build());
        // The long-press listener is set after the first successful setup, so saving is offered
        // only once a load has been started.
        binding.imageView.setOnLongClickListener(this);
    }

    /**
     * setOldController lets Fresco reuse the view's existing controller. Tap-to-retry lets a tap
     * on the failure image restart the request, and animated images start playing on their own.
     * The listener updates the fragment's failure and button state.
     */
    private PipelineDraweeControllerBuilder createControllerBuilder() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16353, new Class[0], PipelineDraweeControllerBuilder.class);
        if (result.isSupported) {
            return (PipelineDraweeControllerBuilder) result.result;
        }

        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setOldController(binding.imageView.getController());
        builder.setTapToRetryEnabled(true);
        builder.setAutoPlayAnimations(true);
        builder.setControllerListener(new BaseControllerListener<ImageInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(String id, Throwable throwable) {
                if (PatchProxy.proxy(new Object[]{id, throwable}, this, changeQuickRedirect, false, 16374, new Class[]{String.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }

                super.onFailure(id, throwable);
                // Marks the load as failed for isImageLoadFailure() and swaps the download button for the retry
                // button.
                loadFailed = true;
                updateLoadState(true);
            }

            @Override
            public void onFinalImageSet(String id, @Nullable ImageInfo info, @Nullable Animatable animatable) {
                if (PatchProxy.proxy(new Object[]{id, info, animatable}, this, changeQuickRedirect, false, 16373, new Class[]{String.class, ImageInfo.class, Animatable.class}, Void.TYPE).isSupported) {
                    return;
                }

                super.onFinalImageSet(id, info, animatable);
                if (info == null) {
                    return;
                }
                binding.imageView.update(info.getWidth(), info.getHeight());
                // Only for a URL image with no decision yet and no cached original: the first
                // decoded preview sets showOriginal to false and shows the sized view-original
                // button. Example: an uncached 2 MB non-square image shows the resized preview,
                // then gets the button.
                if (bitmap == null && showOriginal == null && !isCached) {
                    showOriginal = false;
                    binding.btnDown.setVisibility(View.VISIBLE);
                    updateOriginalButton(imageUri);
                }
            }
        });
        return builder;
    }

    /**
     * The progress drawable is sized to the container's measured width and height at the first
     * load. The same error drawable is used for failure and retry, scaled FIT_CENTER like the
     * image.
     */
    private GenericDraweeHierarchy createHierarchy() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16352, new Class[0], GenericDraweeHierarchy.class);
        if (result.isSupported) {
            return (GenericDraweeHierarchy) result.result;
        }

        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                .setProgressBarImage(new CircularProgressDrawable(getContext(), container.getMeasuredWidth(), container.getMeasuredHeight()))
                .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                .setFailureImage(ResourcesCompat.getDrawable(getResources(), DrawableResources.fragment_gallery_drawable_error, null))
                .setRetryImage(ResourcesCompat.getDrawable(getResources(), DrawableResources.fragment_gallery_drawable_error, null))
                .build();
        return hierarchy;
    }

    /**
     * Strictly over 1 MB, going by the "size" query parameter: 1048576 gives false, 1048577 gives
     * true, and a missing or empty size gives false.
     */
    private static boolean isLargeImage(Uri uri) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{uri}, null, changeQuickRedirect, true, 16348, new Class[]{Uri.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (uri == null) {
            return false;
        }
        // 大于1M为大图
        String size = uri.getQueryParameter("size");
        if (TextUtils.isEmpty(size)) {
            return false;
        }
        long s = Long.parseLong(size);
        return s > 1024 * 1024;
    }

    /**
     * A missing, empty or unparseable ratio becomes 0, which counts as non-square. Example: "1.0"
     * gives false, "0.5" gives true, and no ratio gives true. An opaque URI throws
     * UnsupportedOperationException from getQueryParameter; that is caught and leaves the ratio
     * empty, which also counts as non-square.
     */
    private boolean hasNonSquareRatio(String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{url}, this, changeQuickRedirect, false, 16340, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }

        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        String ratio = "";
        try {
            ratio = uri.getQueryParameter("ratio");
        } catch (UnsupportedOperationException ignored) {
        }

        float f = 0;
        try {
            f = Float.parseFloat(TextUtils.isEmpty(ratio) ? "0" : ratio);
        } catch (NumberFormatException ignored) {
        }
        return Math.abs(f - 1) >= 1e-5;
    }

    /**
     * Read by the photo view through the interface set in initView.
     */
    @Override
    public boolean isImageLoadFailure() {
        return loadFailed;
    }

    /**
     * With true, the retry button replaces the download button. With false, the download button
     * returns only when the original is neither shown nor cached, and its label is refreshed.
     */
    private void updateLoadState(boolean showRetry) {
        if (PatchProxy.proxy(new Object[]{new Byte(showRetry ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 16354, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (showRetry) {
            binding.btnRetry.setVisibility(View.VISIBLE);
            binding.btnDown.setVisibility(View.GONE);
        } else {
            binding.btnRetry.setVisibility(View.GONE);
            if (showOriginal || isCached) {
                binding.btnDown.setVisibility(View.GONE);
            } else {
                binding.btnDown.setVisibility(View.VISIBLE);
                updateOriginalButton(imageUri);
            }
        }
    }

    /**
     * 保存到本地临时文件中
     *
     * @param bitmap 图片数据
     * @return 临时文件的绝对路径，失败时为null
     */
    private String saveToTempFile(Bitmap bitmap) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bitmap}, this, changeQuickRedirect, false, 16341, new Class[]{Bitmap.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        if (bitmap == null) {
            return null;
        }

        // The temp directory sits under FileStorage's root; mkdir creates only the last path
        // level. Files are named by the current milliseconds, so two saves in the same millisecond
        // would use the same name.
        String rootPath = FileStorage.getInstance(getContext()).getStorageAbsolutePath();
        String TEMP_BASE_PATH = rootPath + StoragePaths.INSTANCE.getTempDir();
        File file = new File(TEMP_BASE_PATH);
        if (!file.exists()) {
            file.mkdir();
        }

        File temp = new File(TEMP_BASE_PATH + "/" + System.currentTimeMillis() + ".png");
        try (RandomAccessFile raf = new RandomAccessFile(temp, "rw")) {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // 图片的质量
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            raf.write(byteArrayOutputStream.toByteArray());
            return temp.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 存储权限被拒绝时提示前往设置开启
     */
    void requestStoragePermission() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16365, new Class[0], Void.TYPE).isSupported) {
            return;
        }


        // When both storage permissions are missing and no rationale should be shown, the dialog
        // asks the user to enable them in settings. Confirming opens the app's settings with
        // request code 1001, which onActivityResult uses to restart the save flow.
        String message = null;
        String title = null;
        boolean allGranted = PermissionUtils.hasSelfPermissions(
                getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!allGranted) {
            boolean axpRequest = PermissionUtils.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (!axpRequest) {
                title = "请允许获取手机存储权限";
                message = "由于示例应用无法获取手机存储权限，不能正常保存图片，请开启权限后再次进行保存。设置路径：系统设置->示例应用->权限";
            }
        }
        new CommonDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16369, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        Intent intent = FileShareHelper.INSTANCE.createAppSettingsIntent(getContext());
                        startActivityForResult(intent, 1001);
                    }
                })
                .setPositiveText("取消")
                .create()
                .show();
    }

    void saveToFile() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16361, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // A recycled pendingBitmap cannot be compressed, so the save is dropped without a message.
        if (pendingBitmap.isRecycled()) {
            return;
        }

        // Writes to a folder named by a string resource under the external storage root, as a JPEG
        // at quality 100 named by the current milliseconds.
        File appDir = new File(Environment.getExternalStorageDirectory(), getString(StringRes2.core_zenvetia));
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            pendingBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            // The file URI is handed to the media scanner so the saved image appears in the
            // gallery, and the download button is hidden.
            onImageSaved(Uri.fromFile(file));
        } catch (FileNotFoundException e) {
            Toast.makeText(getContext(), StringRes2.core_save_faile, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        } catch (IOException e) {
            Toast.makeText(getContext(), StringRes2.core_save_faile, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 16363, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to PermissionHelper, which decides what happens after a grant or a
        // denial.
        PermissionHelper.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * Shown before the system request when a rationale should be displayed; confirming calls
     * callback.proceed() to continue the pending permission request.
     */
    void showPermissionRationale(final PermissionRequest callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 16364, new Class[]{PermissionRequest.class}, Void.TYPE).isSupported) {
            return;
        }

        String message = null;
        String title = null;
        final boolean axpRequest = PermissionUtils.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        if (axpRequest) {
            title = "请允许获取手机存储权限";
            message = "我们需要获取存储空间，为您存储个人信息；否则您将无法正常使用示例应用";
        }
        new CommonDialog.Builder(getContext())
                .setTitle(title)
                .setMessage(message)
                .setMessageGravity(Gravity.START)
                .setNegativeText("确定")
                .setNegativeListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16368, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }

                        callback.proceed();
                    }
                })
                .setPositiveText("取消")
                .create()
                .show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 16366, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE).isSupported) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
        // 1001 is the code used when opening app settings in requestStoragePermission; returning
        // from settings restarts the permission request, and with it the save.
        if (requestCode == 1001) {
            refreshGalleryPage();
        }
    }

    /**
     * 在主线程上经权限检查后保存图片
     */
    public void refreshGalleryPage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16362, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Entry point for the pre-Q save: it returns if the fragment is detached, and otherwise
        // asks PermissionHelper, on the UI thread, to request storage access for this fragment.
        Activity hostActivity = getActivity();
        if (hostActivity == null) {
            return;
        }
        GalleryFragment self = this;
        hostActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16378, new Class[0], Void.TYPE).isSupported) {
                    return;
                }

                if (self == null) {
                    return;
                }
                PermissionHelper.requestStoragePermission(self);
            }
        });
    }
}
