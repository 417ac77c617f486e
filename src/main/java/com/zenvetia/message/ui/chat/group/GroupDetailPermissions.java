/*
 * Places the camera action of GroupDetailActivity behind the CAMERA runtime permission.
 * requestCameraPermission runs the action at once if the permission is already granted, shows the
 * activity's rationale when the system says to, and otherwise asks the system directly. The answer
 * comes back through onRequestPermissionsResult, matched by request code 1. The rationale receives
 * a callback that holds the activity only weakly.
 */
package com.zenvetia.message.ui.chat.group;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

/**
 *是否允许权限
 */
public final class GroupDetailPermissions {
    public static ChangeQuickRedirect changeQuickRedirect;


    private static final String[] CAMERA_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    /**
     * 权限回调处理
     * */
    static void onRequestPermissionsResult(@NonNull GroupDetailActivity activity, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), grantResults}, null, changeQuickRedirect,
                true, 35728, new Class[]{GroupDetailActivity.class, int.class, int[].class}, Void.TYPE).isSupported) {
            return;
        }

        // Results for other request codes are ignored. verifyPermissions is true only when the
        // array is non-empty and every entry is granted.
        if(requestCode == REQUEST_CAMERA_PERMISSION){
            if(PermissionUtils.verifyPermissions(grantResults)){
                activity.onCameraClick();
            } else if(!PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)){
                activity.requestAlbumPermission();
            }
        }

    }

    /**
     * 请求打开相机权限
     * */
    static void requestCameraPermission(@NonNull GroupDetailActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 35727,
                new Class[]{GroupDetailActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)){
            activity.onCameraClick();
        }else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, CAMERA_PERMISSIONS)){
            activity.showPhotoPermissionRationale(new WeakPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
        }
    }


    /**
     * Handed to the rationale UI. proceed repeats the same request with the same code, so the
     * result reaches onRequestPermissionsResult; if the activity has already been collected, it
     * does nothing.
     */
    public static final class WeakPermissionCallback implements PermissionRequest{
        public static ChangeQuickRedirect changeQuickRedirect;

        private final WeakReference<GroupDetailActivity> activityRef;

        private WeakPermissionCallback(@NonNull GroupDetailActivity activity){
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35729,
                    new Class[0], Void.TYPE).isSupported) {
                return;
            }
            GroupDetailActivity activity = activityRef.get();
            if(activity == null){
                return;
            }
            ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
        }

        @Override
        public void cancel() {
        }
    }

}
