/*
 * Serializable callback contract for cancel, dismiss and retry actions.
 */
package app.callback;

import java.io.Serializable;

public interface Callbacks extends Serializable {
    void onCancel();

    void onDismiss();

    void onRetry();
}
