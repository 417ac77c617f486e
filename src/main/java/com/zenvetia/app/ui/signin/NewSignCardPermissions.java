/*
 * Runs the storage-permission flow for NewSignCardActivity. requestStoragePermissions saves the
 * image at once when read and write storage are already granted. When the system says a rationale
 * should be shown, it asks the activity to explain the need. Otherwise it asks the system
 * directly. The activity must pass its permission results to onRequestPermissionsResult, which
 * handles only request code 1. The nested callback lets the rationale UI continue the same request
 * later without keeping the activity alive.
 */
package com.zenvetia.app.ui.signin;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.meituan.robust.ChangeQuickRedirect;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class NewSignCardPermissions {
    /**
     * Separates this flow's result from other requests the activity makes. Results with any other
     * code are ignored below.
     */
    private static final int REQUEST_STORAGE_PERMISSION_REQUEST_CODE = 1;
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 请求SD卡读取权限
     */
    static void requestStoragePermissions(@NonNull NewSignCardActivity activity) {
        // When the patch redirect reports the call as supported, the body below is skipped.
        if (PatchProxy.proxy(new Object[]{activity}, null,
                changeQuickRedirect, true, 6409,
                new Class[]{NewSignCardActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        String[] permissions = storagePermissions;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.saveImageToAlbum();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The callback's proceed sends the same system request. Its cancel does nothing, so
            // declining the rationale ends the flow with no further action.
            activity.requestPermissionRationale(new NewSignCardPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * SD读取权限请求结果
     */
    static void onRequestPermissionsResult(@NonNull NewSignCardActivity activity, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), grantResults}, null,
                changeQuickRedirect, true, 6410, new Class[]{NewSignCardActivity.class, Integer.TYPE,
                        int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestCode != REQUEST_STORAGE_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Every entry in grantResults must be granted for the save to run. A partial grant falls
        // into the denial branch.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            // Enable the feature
            activity.saveImageToAlbum();
        } else {
            // After a denial, requestStoragePermission runs only when shouldShowRequestPermissionRationale returns false for
            // these permissions. Otherwise nothing happens.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                // Handle unauthorized status
                activity.requestStoragePermission();
            }
        }
    }

    public static final class NewSignCardPermissionCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Weak, so a pending rationale does not keep the activity alive. proceed returns quietly
         * once the activity has been collected.
         */
        private final WeakReference<NewSignCardActivity> activityRef;

        /**
         * Private, yet requestStoragePermissions in the outer class can still create it.
         */
        private NewSignCardPermissionCallback(@NonNull NewSignCardActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 6411, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            NewSignCardActivity activity = this.activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE_PERMISSION_REQUEST_CODE);
        }

        @Override
        public void cancel() {
        }
    }
}
