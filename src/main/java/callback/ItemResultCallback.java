/*
 * Callback receiving a PermissionX ForwardScope together with the list of rejected permissions.
 */
package callback;

import androidx.annotation.NonNull;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ItemResultCallback {
    void onResult(@NonNull ForwardScope itemId, @NonNull List<String> rejectedPermission);
}
