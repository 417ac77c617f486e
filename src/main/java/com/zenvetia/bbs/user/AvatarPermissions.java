/*
 * Routes the profile screen's camera permission flow. requestCameraPermission either starts
 * capture, shows a rationale dialog backed by RationaleCallback, or asks the system with request
 * code 0. onCameraPermissionResult turns the system's answer for that code into capture, a
 * permission dialog or a denial callback. Every method first offers the call to the PatchProxy
 * hook and skips its own body when the hook reports it handled it.
 */
package com.zenvetia.bbs.user;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class AvatarPermissions {
    /**
     * Hook object passed to each PatchProxy.proxy guard in the static methods; RationaleCallback
     * keeps its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The only permission this class checks or requests, used by the self-check, the rationale
     * check and both request calls.
     */
    private static final String[] cameraPermissions = {"android.permission.CAMERA"};

    /**
     * Only request code 0 is handled; results for other codes are ignored. A denial leads either
     * to the permission dialog or to doNothing, depending on the rationale check.
     */
    static void onCameraPermissionResult(
            @NonNull ProfileSettingActivity activity,
            int requestCode,
            int[] results) {
        if (PatchProxy.proxy(new Object[]{activity, requestCode, results}, null, changeQuickRedirect, true, 12160, new Class[]{ProfileSettingActivity.class, Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(results)) {
                activity.startCameraCapture();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
                activity.showCameraPermissionDialog();
            } else {
                activity.onCameraPermissionDenied();
            }
        }
    }

    static void requestCameraPermission(@NonNull ProfileSettingActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 12159, new Class[]{ProfileSettingActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, cameraPermissions)) {
            activity.startCameraCapture();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(activity, cameraPermissions)) {
            activity.showAlbumPermissionDialog(new RationaleCallback(activity));
        } else {
            // Request code 0 must match the check in onCameraPermissionResult, or the answer is
            // ignored there.
            ActivityCompat.requestPermissions(activity, cameraPermissions, 0);
        }
    }

    /**
     * Given to the rationale dialog. It holds the activity only weakly, so a dialog that outlives
     * the activity does not keep it alive, and both methods do nothing once it has been collected.
     */
    public static final class RationaleCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;

        private RationaleCallback(@NonNull ProfileSettingActivity activity) {
            this.activityRef = new WeakReference<ProfileSettingActivity>(activity);
        }

        private final WeakReference<ProfileSettingActivity> activityRef;

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12161, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfileSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            ActivityCompat.requestPermissions(activity, cameraPermissions, 0);
        }

        @Override
        public void cancel() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 12162, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ProfileSettingActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.onCameraPermissionDenied();
        }

    }
}
