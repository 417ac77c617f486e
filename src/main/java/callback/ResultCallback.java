/*
 * Callback receiving a PermissionX ExplainScope together with the list of rejected permissions.
 */
package callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ResultCallback {
    void onResult(@NonNull ExplainScope grantedPermission, @NonNull List<String> rejectedPermission);
}
