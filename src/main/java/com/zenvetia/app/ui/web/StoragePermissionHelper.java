/*
 * Runs a web page's storage-dependent JS action only while both read and write external storage
 * permissions are held. withStoragePermission runs the action at once when they are granted.
 * Otherwise it stores a PendingPermissionCallback in a static field and either shows the
 * activity's rationale dialog or requests the permissions with code 4. The activity must pass the
 * result to onStoragePermissionResult, which runs the stored action on grant and then clears the
 * field. Only one action waits at a time, so a new call replaces the previous one.
 */
package com.zenvetia.app.ui.web;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 存储权限申请工具
 */
public final class StoragePermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Storage Permissions variables
    private static final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * pending request, run once the storage permission is granted
     */
    private static GrantableRequest pendingCallback;

    /**
     * The activity passed in is the one that receives the permission result, so it must forward
     * code 4 to onStoragePermissionResult for the action to run.
     */
    static void withStoragePermission(@NonNull ZenvetiaWebActivity activity, JSONObject params, String callbackName) {
        if (PatchProxy.proxy(new Object[]{activity, params, callbackName}, null, changeQuickRedirect, true, 6744, new Class[]{ZenvetiaWebActivity.class, JSONObject.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, storagePermissions)) {
            activity.handleJsAction(params, callbackName);
        } else {
            pendingCallback = new PendingPermissionCallback(activity, params, callbackName);
            // The dialog receives the pending request: its proceed() makes the real request and
            // its cancel() reports the denial.
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                activity.showStoragePermissionDialog(pendingCallback);
            } else {
                ActivityCompat.requestPermissions(activity, storagePermissions, 4);
            }
        }
    }


    /**
     * Holds one JS action waiting for permission. The activity is held weakly so a stored request
     * does not keep it alive, and each method does nothing once the activity has been collected.
     */
    public final static class PendingPermissionCallback implements GrantableRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        private final JSONObject params;
        private final String callbackName;

        private final WeakReference<ZenvetiaWebActivity> activityRef;

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6746, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Uses the same code 4 so the result reaches the matching branch in
            // onStoragePermissionResult.
            ActivityCompat.requestPermissions(activity, storagePermissions, 4);
        }

        @Override
        public void grant() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6748, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            activity.handleJsAction(this.params, this.callbackName);
        }

        @Override
        public void cancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6747, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ZenvetiaWebActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onStoragePermissionDenied();
        }

        private PendingPermissionCallback(@NonNull ZenvetiaWebActivity activity, JSONObject params, String callbackName) {
            this.activityRef = new WeakReference<>(activity);
            this.params = params;
            this.callbackName = callbackName;
        }
    }


    /**
     * handles the storage permission request result
     */
    static void onStoragePermissionResult(@NonNull ZenvetiaWebActivity activity, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(requestCode), grantResults}, null, changeQuickRedirect, true, 6745, new Class[]{ZenvetiaWebActivity.class, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Results with other request codes leave the pending action in place.
        if (requestCode == 4) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                if (pendingCallback != null) {
                    pendingCallback.grant();
                }
            } else {
                // After a denial, when the system no longer offers a rationale (as after the user
                // chose not to be asked again), the activity's requestStoragePermission is called;
                // otherwise the activity is told of the denial.
                if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, storagePermissions)) {
                    activity.requestStoragePermission();
                } else {
                    activity.onStoragePermissionDenied();
                }
            }
            // Cleared after every code 4 result, granted or not, so a later result finds no old
            // action to run.
            pendingCallback = null;
        }
    }
}
