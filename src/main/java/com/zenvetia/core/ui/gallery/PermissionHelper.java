/*
 * Storage-permission flow for saving an image from GalleryFragment. requestStoragePermission saves
 * at once when both storage permissions are held, shows the fragment's rationale when the platform
 * says to, and otherwise asks for the permissions with request code 0. The fragment forwards the
 * result to onRequestPermissionsResult, which saves on a full grant. On a denial with no rationale
 * to show, it calls back into the fragment's requestStoragePermission. PermissionRequest2 lets the
 * rationale UI continue the request later.
 */
package com.zenvetia.core.ui.gallery;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.ref.WeakReference;

public final class PermissionHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read and write are checked and requested together, and a grant needs every entry.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    static void requestStoragePermission(@NonNull GalleryFragment fragment) {
        if (PatchProxy.proxy(new Object[]{fragment}, null, changeQuickRedirect, true, 16379, new Class[]{GalleryFragment.class}, Void.TYPE).isSupported)
            return;

        FragmentActivity activity = fragment.requireActivity();
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            fragment.saveToFile();
        } else if (PermissionUtils.shouldShowRequestPermissionRationale(fragment, PERMISSIONS)) {
            fragment.showPermissionRationale(new PermissionRequest2(fragment));
        } else {
            // Request code 0 is the only code that onRequestPermissionsResult acts on.
            fragment.requestPermissions(PERMISSIONS, 0);
        }
    }

    static void onRequestPermissionsResult(@NonNull GalleryFragment target, int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{target, new Integer(requestCode), grantResults}, null, changeQuickRedirect, true, 16380, new Class[]{GalleryFragment.class, Integer.TYPE, int[].class}, Void.TYPE).isSupported)
            return;

        // Results for any other request code are ignored.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                target.saveToFile();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSIONS)) {
                target.requestStoragePermission();
            }

        }
    }

    public static final class PermissionRequest2 implements PermissionRequest {
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Held weakly so that a pending rationale does not keep a destroyed fragment alive.
         * proceed does nothing once the fragment is gone.
         */
        private final WeakReference<GalleryFragment> fragmentRef;

        private PermissionRequest2(@NonNull GalleryFragment f) {
            this.fragmentRef = new WeakReference<>(f);
        }

        @Override
        public void proceed() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16381, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            GalleryFragment fragment = fragmentRef.get();
            if (fragment == null) return;
            fragment.requestPermissions(PermissionHelper.PERMISSIONS, 0);
        }

        @Override
        public void cancel() {
        }
    }
}
