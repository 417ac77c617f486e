package com.zenvetia.app.ui.launching.account;

/**
 * What the account safety check (AccountCheckPresenter) reports to its dialog.
 */
public interface AccountCheckView {
    /** The code the server sent by SMS or voice call. */
    void onCodeReceived(int randomCode);

    void showMessage(String message);

    /** The server accepted the code for this account. */
    void onVerifySuccess();
}
