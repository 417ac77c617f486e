package permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

public class PermissionUtils {

    /**
     * Creates a PermissionRequester for the given FragmentActivity
     *
     * @param activity FragmentActivity
     * @return A PermissionRequester
     */
    public static PermissionRequester createRenderer(FragmentActivity activity) {
        // Each call builds a new requester bound to the given activity.
        return new PermissionRequester(activity);
    }

    /**
     * Check whether the caller has been granted a permission
     *
     * @param permission permission
     * @return {@code true} if the caller has the permission
     */
    public static boolean isGranted(Context context, String permission) {
        // Only an exact PERMISSION_GRANTED result counts, so a denied permission yields false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;

    }

}
