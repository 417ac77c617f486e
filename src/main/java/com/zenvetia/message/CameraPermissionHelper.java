/*
 * Decides how to get camera access for an ImageChooseDialogFragment. If the permission is already
 * held, it takes the photo at once. If the platform says a rationale is due, it shows the
 * fragment's rationale dialog first. Otherwise it asks the system directly. The dialog gets a
 * FragmentPermissionCallback whose proceed sends the same system request, so both request paths
 * use request code 2.
 */
package com.zenvetia.message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class CameraPermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};

    static void requestCameraPermission(@NonNull ImageChooseDialogFragment fragment) {
        // When a Robust patch is installed for this method, the patch runs instead and the rest of
        // the body is skipped; proceed below opens with the same guard.
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 33493, new Class[]{ImageChooseDialogFragment.class}, Void.TYPE).isSupported) {
            return;
        }
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run while the fragment is attached.
        FragmentActivity activity = fragment.requireActivity();
        // 已授权则继续；需向用户说明时先弹窗，否则直接申请权限
        if (PermissionUtils.hasSelfPermissions(activity, CAMERA_PERMISSIONS)) {
            fragment.takePhoto();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, CAMERA_PERMISSIONS)) {
            // The system request is sent only if proceed is later called on this callback.
            fragment.showPermissionDialog(new FragmentPermissionCallback(fragment));
        } else {
            fragment.requestPermissions(CAMERA_PERMISSIONS, 2);
        }
    }

    public static final class FragmentPermissionCallback implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;
        /**
         * Held weakly so a pending dialog callback does not keep a closed fragment alive; once it
         * has been collected, proceed does nothing.
         */
        private final WeakReference<ImageChooseDialogFragment> fragmentRef;

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33495, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            ImageChooseDialogFragment fragment = this.fragmentRef.get();
            if (fragment == null) {
                return;
            }
            fragment.requestPermissions(CameraPermissionHelper.CAMERA_PERMISSIONS, 2);
        }

        /**
         * Declining the rationale leaves the permission unrequested, and nothing else happens.
         */
        @Override
        public void cancel() {
        }

        private FragmentPermissionCallback(@NonNull ImageChooseDialogFragment imageChooseDialogFragment) {
            this.fragmentRef = new WeakReference<>(imageChooseDialogFragment);
        }
    }
}
