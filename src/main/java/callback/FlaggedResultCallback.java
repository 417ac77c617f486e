/*
 * Callback receiving a PermissionX ExplainScope, the rejected permission list and a showTip flag.
 */
package callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface FlaggedResultCallback {
    void onResult(@NonNull ExplainScope grantedPermission, @NonNull List<String> rejectedPermission, boolean showTip);
}
