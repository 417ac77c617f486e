/*
 * Runs the same storage-permission flow for SignCardActivity, with its own request code 2. The
 * rationale goes through showStorageRationaleDialog. A denial with no rationale due ends in
 * showPermissionDeniedDialog. The activity must forward its results to onRequestPermissionsResult.
 * The nested callback re-issues the request from the rationale dialog while holding the activity
 * only weakly.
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

public final class SignCardPermissions {
    /**
     * Differs from NewSignCardPermissions' code 1. A result carrying any other code returns early
     * below.
     */
    private static final int REQUEST_STORAGE_PERMISSION_REQUEST_CODE = 2;
    private static final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 请求SD卡读取权限
     */
    static void requestStoragePermissions(@NonNull SignCardActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null,
                changeQuickRedirect, true, 6471,
                new Class[]{SignCardActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        String[] permissions = storagePermissions;
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            activity.saveImageToAlbum();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // The dialog decides whether to call proceed, which repeats the system request, or
            // cancel, which does nothing.
            activity.showStorageRationaleDialog(new SignCardPermissionCallback(activity));
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_STORAGE_PERMISSION_REQUEST_CODE);
        }

    }

    /**
     * SD读取权限请求结果
     */
    static void onRequestPermissionsResult(@NonNull SignCardActivity activity, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), grantResults}, null,
                changeQuickRedirect, true, 6472, new Class[]{SignCardActivity.class, Integer.TYPE,
                        int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestCode != REQUEST_STORAGE_PERMISSION_REQUEST_CODE) {
            return;
        }
        // Both storage permissions must be granted. Any denied entry leads to the branch below.
        if (PermissionUtils.verifyPermissions(grantResults)) {
            // Enable the feature
            activity.saveImageToAlbum();
        } else {
            // After a denial, showPermissionDeniedDialog runs only when shouldShowRequestPermissionRationale returns false for
            // these permissions.
            if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                // Handle unauthorized status
                activity.showPermissionDeniedDialog();
            }
        }
    }

    public static final class SignCardPermissionCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Weak reference so a waiting rationale dialog does not pin the activity. proceed does
         * nothing after the activity is collected.
         */
        private final WeakReference<SignCardActivity> activityRef;

        /**
         * Private, yet reachable from requestStoragePermissions in the outer class.
         */
        private SignCardPermissionCallback(@NonNull SignCardActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this,
                    changeQuickRedirect, false, 6473, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            SignCardActivity activity = this.activityRef.get();
            if (activity == null) return;
            ActivityCompat.requestPermissions(activity, storagePermissions, REQUEST_STORAGE_PERMISSION_REQUEST_CODE);
        }

        @Override
        public void cancel() {
        }
    }
}
