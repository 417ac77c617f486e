/*
 * Lets the user pick one image, either by taking a photo or from the gallery, through an action
 * sheet dialog. The gallery item opens GalleryFinal selection with request code 1001. The camera
 * item calls checkPermissions. takePhoto starts the camera from the host activity, writing into
 * cameraFile, so the host must forward its result to handleActivityResult, which opens
 * GalleryFinal's editor with code 1001. PhotoResultCallback crops any 1001 result square under
 * code 1002 and hands the cropped path to its PhotoPathListener. setResultCallback must run before
 * either path starts, because both pass resultCallback on to GalleryFinal.
 */
package com.zenvetia.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;
import cn.finalteam.galleryfinal.utils.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.GalleryImageLoader;
import com.zenvetia.core.utils.ActionSheetDialog;
import com.zenvetia.core.utils.CommonDialog;
import com.zenvetia.core.utils.FileShareHelper;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.ThemeConfigHolder;
import com.zenvetia.core.utils.ToastUtils2;
import permissions.dispatcher.PermissionRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.res2.StringRes2;

public class ImageChooseDialogFragment extends DialogFragment {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Set by launchCamera and read by handleActivityResult. While it is null, a camera result is
   * ignored.
   */
  private File cameraFile;
  
  /**
   * Passed to GalleryFinal as the result handler. It stays null unless setResultCallback is
   * called.
   */
  private PhotoResultCallback resultCallback;
  
  /**
   * Passed as the preselected photos. Nothing in this class ever adds to this list.
   */
  private List<PhotoInfo> selectedPhotos = new ArrayList<PhotoInfo>();
  
  public final int type = 1;
  
  private final int permissionRequestCode = 123;
  
  /**
   * Builds the file name from the current time. For example, a time of 12345 ms gives
   * "IMG_CAMERA_PHOTO12345.jpg". Two captures within the same millisecond would get the same name.
   */
  private String createCameraFileName() {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33483, new Class[0], String.class);
    if (patchProxyResult.isSupported)
      return (String)patchProxyResult.result; 
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("IMG_CAMERA_PHOTO");
    stringBuilder.append(System.currentTimeMillis());
    stringBuilder.append(".jpg");
    return stringBuilder.toString();
  }
  
  private void launchCamera() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33482, new Class[0], void.class).isSupported)
      return; 
    // Uses the standard image capture action. The "output" extra set below tells the camera app
    // where to write the full image.
    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
    String str = createCameraFileName();
    this.cameraFile = new File(FileStorage.getInstance(getContext()).getStorageDirectory(), str);
    FileShareHelper fileShareHelper = FileShareHelper.INSTANCE;
    Context context = getContext();
    // The file is exposed through FileShareHelper's share URI. From here on, the intent returned
    // by grantIntentUriPermissions is the one used.
    Uri uri = fileShareHelper.toShareUri(context, this.cameraFile);
    intent = fileShareHelper.grantIntentUriPermissions(getContext(), intent);
    intent.putExtra("output", uri);
    // Started from the activity, not the fragment, so the result reaches the activity's
    // onActivityResult. Request code 1 is the code that handleActivityResult checks for.
    requireActivity().startActivityForResult(intent, 1);
  }
  
  /**
   * Handler for the permission dialog's confirm button: it lets the pending permission request go
   * ahead.
   */
  private static void confirmPermission(PermissionRequest callback, View view) {
    if (PatchProxy.proxy(new Object[] { callback, view }, null, changeQuickRedirect, true, 33488, new Class[] { PermissionRequest.class, View.class }, void.class).isSupported)
      return; 
    callback.proceed();
  }
  
  /**
   * Handler for the permission dialog's cancel button: it abandons the pending permission request.
   */
  private static void cancelPermission(PermissionRequest callback, View view) {
    if (PatchProxy.proxy(new Object[] { callback, view }, null, changeQuickRedirect, true, 33487, new Class[] { PermissionRequest.class, View.class }, void.class).isSupported)
      return; 
    callback.cancel();
  }
  
  public void checkPermissions() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33477, new Class[0], void.class).isSupported)
      return; 
    CameraPermissionHelper.requestCameraPermission(this);
  }
  
  /**
   * Must be called by the host activity with its own result arguments. Code 1 is the camera
   * return. Code 1001 reruns the permission check. Any other code does nothing.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    Object[] args = new Object[4];
    args[0] = Integer.valueOf(requestCode);
    args[1] = Integer.valueOf(resultCode);
    args[2] = data;
    args[3] = activity;
    // The local variable shadows the static field and holds the same value.
    ChangeQuickRedirect changeQuickRedirect = ImageChooseDialogFragment.changeQuickRedirect;
    Class[] argTypes = new Class[4];
    argTypes[0] = int.class;
    argTypes[1] = int.class;
    argTypes[2] = Intent.class;
    argTypes[3] = Activity.class;
    if (PatchProxy.proxy(args, this, changeQuickRedirect, false, 33485, argTypes, void.class).isSupported)
      return; 
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 1) {
      if (resultCode == Activity.RESULT_OK) {
        File file = this.cameraFile;
        if (file != null) {
          String str = file.getPath();
          // Continues only if the camera actually wrote the file at the path chosen in
          // launchCamera.
          if ((new File(str)).exists()) {
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.setPhotoId(Utils.getRandom(10000, 99999));
            photoInfo.setPhotoPath(str);
            GalleryImageLoader galleryImageLoader = new GalleryImageLoader(activity);
            FunctionConfig.Builder builder = new FunctionConfig.Builder();
            builder.setMutiSelectMaxSize(1);
            builder.setEnableRotate(true);
            builder.setRotateReplaceSource(true);
            builder.setEnableCamera(true);
            builder.setSelected(this.selectedPhotos);
            builder.setEnableOrigin(false);
            FunctionConfig functionConfig = builder.build();
            // GalleryFinal is configured globally, so the configuration is rebuilt and passed to
            // init before every open call.
            CoreConfig.Builder builder1 = new CoreConfig.Builder(activity, galleryImageLoader, ThemeConfigHolder.getTheme());
            builder1 = builder1.setFunctionConfig(functionConfig);
            builder1 = builder1.setPauseOnScrollListener(null);
            builder1 = builder1.setNoAnimcation(true);
            builder1 = builder1.setCanSelectOriginPic(false);
            GalleryFinal.init(builder1.build());
            // Request code 1001 makes PhotoResultCallback treat the edited camera photo like a
            // gallery pick, so it is cropped next.
            GalleryFinal.openEdit(1001, str, this.resultCallback);
          } 
        } 
      } 
    } else if (requestCode == 1001) {
      checkPermissions();
    } 
  }
  
  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { savedInstanceState }, this, changeQuickRedirect, false, 33474, new Class[] { Bundle.class }, Dialog.class);
    // The sheet lists camera first and gallery second. Dismiss on item click is off, so each path
    // decides when the fragment closes.
    return patchProxyResult.isSupported ? (Dialog)patchProxyResult.result : (new ActionSheetDialog.Builder(requireActivity())).setTitle(getString(StringRes2.register_dialog_cancel)).setItems(new String[] { getString(StringRes2.dialog_menu_camera), getString(StringRes2.dialog_menu_gallery) }).setDismissOnItemClick(false).setListener(new ActionSheetDialog.ActionSheetListener() {
          @Override
          public void onDismiss() {}
          
          @Override
          public void onItemClick(int position) {
            if (!PatchProxy.proxy(new Object[] { Integer.valueOf(position) }, this, changeQuickRedirect, false, 33489, new Class[] { int.class }, void.class).isSupported) {
              // Item 0 is the camera, any other item opens the gallery
              if (position != 0) {
                ImageChooseDialogFragment.this.openGallery();
                ImageChooseDialogFragment.this.dismiss();
                return;
              } 
              // The camera path does not dismiss here; takePhoto dismisses after it launches the
              // camera.
              ImageChooseDialogFragment.this.checkPermissions();
            } 
          }
        }).build();
  }
  
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    if (PatchProxy.proxy(new Object[] { savedInstanceState }, this, changeQuickRedirect, false, 33476, new Class[] { Bundle.class }, void.class).isSupported)
      return; 
    super.onCreate(savedInstanceState);
  }
  
  /**
   * Uses the same configuration as the camera edit path, except that setEnableOrigin is left at
   * its default.
   */
  private void openGallery() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33484, new Class[0], void.class).isSupported)
      return; 
    GalleryImageLoader galleryImageLoader = new GalleryImageLoader(getContext());
    FunctionConfig.Builder builder = new FunctionConfig.Builder();
    builder.setMutiSelectMaxSize(1);
    builder.setEnableRotate(true);
    builder.setRotateReplaceSource(true);
    builder.setEnableCamera(true);
    builder.setSelected(this.selectedPhotos);
    FunctionConfig functionConfig = builder.build();
    CoreConfig.Builder builder1 = new CoreConfig.Builder(getContext(), galleryImageLoader, ThemeConfigHolder.getTheme());
    builder1 = builder1.setFunctionConfig(functionConfig);
    builder1 = builder1.setPauseOnScrollListener(null);
    builder1 = builder1.setNoAnimcation(true);
    builder1 = builder1.setCanSelectOriginPic(false);
    GalleryFinal.init(builder1.build());
    // Selection is capped at one image, and request code 1001 routes the pick to the crop step in
    // PhotoResultCallback.
    GalleryFinal.openGalleryMuti(1001, functionConfig, this.resultCallback);
  }
  
  /**
   * Must be called before the dialog is used, because both the gallery path and the camera path
   * hand this object to GalleryFinal.
   */
  public void setResultCallback(PhotoResultCallback callback) {
    this.resultCallback = callback;
  }
  
  /**
   * Explains why camera and album access is needed. The button labelled "确定" is wired as the
   * negative button and proceeds; "取消" is the positive button and cancels. 8388611 is
   * Gravity.START.
   */
  void showPermissionDialog(PermissionRequest callback) {
    if (PatchProxy.proxy(new Object[] { callback }, this, changeQuickRedirect, false, 33478, new Class[] { PermissionRequest.class }, void.class).isSupported)
      return; 
    CommonDialog.Builder builder = new CommonDialog.Builder(getContext());
    builder = builder.setTitle("请允许获取相册及拍照权限");
    builder = builder.setMessage("我们需要获取相册及拍照的权限，为您拍摄照片及显示图片；否则您将无法正常使用示例学堂");
    builder = builder.setMessageGravity(8388611);
    builder = builder.setNegativeText("确定");
    builder = builder.setNegativeListener(view -> confirmPermission(callback, view));
    builder = builder.setPositiveText("取消");
    builder.setPositiveListener(view -> cancelPermission(callback, view)).create().show();
  }
  
  /**
   * Launches the camera and then closes the chooser. The photo arrives later through
   * handleActivityResult.
   */
  void takePhoto() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33475, new Class[0], void.class).isSupported)
      return; 
    launchCamera();
    dismiss();
  }
  
  /**
   * Receives the final cropped image path.
   */
  public static interface PhotoPathListener {
    void onPathSelected(String path);
  }
  
  /**
   * Handles GalleryFinal results in two stages: a 1001 result (a pick or an edit) starts a crop,
   * and the 1002 crop result goes to the listener.
   */
  public static class PhotoResultCallback implements GalleryFinal.OnHanlderResultCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    private Activity activity;
    
    private ImageChooseDialogFragment.PhotoPathListener listener;
    
    /**
     * Applied only to the crop stage's selection limit.
     */
    private int maxSize;
    
    public PhotoResultCallback(Activity activity, ImageChooseDialogFragment.PhotoPathListener listener, int maxSize) {
      this.activity = activity;
      this.listener = listener;
      this.maxSize = maxSize;
    }
    
    @Override
    public void onHanlderFailure(int requestCode, String errorMsg) {
      if (PatchProxy.proxy(new Object[] { Integer.valueOf(requestCode), errorMsg }, this, changeQuickRedirect, false, 33492, new Class[] { int.class, String.class }, void.class).isSupported)
        return; 
      Activity activity = this.activity;
      if (activity == null)
        return; 
      ToastUtils2.showShortToast(activity, errorMsg);
    }
    
    @Override
    public void onHanlderSuccess(int requestCode, List<PhotoInfo> photoList, boolean resultFlag) {
      ImageChooseDialogFragment.PhotoPathListener photoPathListener;
      if (PatchProxy.proxy(new Object[] { Integer.valueOf(requestCode), photoList, Byte.valueOf(resultFlag ? (byte) 1 : (byte) 0) }, this, changeQuickRedirect, false, 33491, new Class[] { int.class, List.class, boolean.class }, void.class).isSupported)
        return; 
      // Ignores a null or empty list and a missing activity. Only the first photo's path is used
      // after this.
      if (photoList == null || photoList.size() == 0 || this.activity == null)
        return; 
      String str = photoList.get(0).getPhotoPath();
      StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("照片地址 = ");
      stringBuilder.append(str);
      // Logs the path at error level under the tag "iii".
      Log.e("iii", stringBuilder.toString());
      // A picked or edited photo is cropped next; the crop result is handed to the listener
      if (requestCode == 1001) {
        GalleryImageLoader galleryImageLoader = new GalleryImageLoader(this.activity);
        FunctionConfig.Builder builder = new FunctionConfig.Builder();
        builder.setMutiSelectMaxSize(this.maxSize);
        builder.setEnableRotate(true);
        builder.setRotateReplaceSource(true);
        builder.setEnableCamera(true);
        builder.setHidenCropPreview(true);
        builder.setForceCrop(true);
        builder.setForceCropEdit(false);
        builder.setCropSquare(true);
        FunctionConfig functionConfig = builder.build();
        CoreConfig.Builder builder1 = new CoreConfig.Builder(this.activity, galleryImageLoader, ThemeConfigHolder.getTheme());
        builder1 = builder1.setFunctionConfig(functionConfig);
        builder1 = builder1.setPauseOnScrollListener(null);
        builder1 = builder1.setNoAnimcation(true);
        GalleryFinal.init(builder1.build());
        // Passes this same callback to the crop, so the crop result comes back here with code
        // 1002.
        GalleryFinal.openCrop(1002, functionConfig, str, this);
        return;
      } 
      // Request codes other than 1001 and 1002 are ignored. A null listener drops the cropped
      // path.
      if (requestCode == 1002) {
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append("上传照片到服务器(不压缩) : ");
        stringBuilder1.append(str);
        stringBuilder1.toString();
        photoPathListener = this.listener;
        if (photoPathListener != null)
          photoPathListener.onPathSelected(str); 
      } 
    }
  }
}
