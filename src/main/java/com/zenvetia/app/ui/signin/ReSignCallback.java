/*
 * Lets a host learn when the re-sign action is chosen in SignDialogFragment.
 */
package com.zenvetia.app.ui.signin;

public interface ReSignCallback {
    /**
     * 用户点击补签
     */
    void onReSignClicked();
}
