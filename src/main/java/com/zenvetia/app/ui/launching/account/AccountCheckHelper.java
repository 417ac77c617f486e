package com.zenvetia.app.ui.launching.account;

/**
 * Holds the presenter of the open account check dialog; release lets go of the dialog when it
 * is cancelled, so late answers no longer reach it.
 */
public class AccountCheckHelper {

    private static AccountCheckPresenter presenter;

    public static AccountCheckPresenter create(AccountCheckView view) {
        release();
        presenter = new AccountCheckPresenter(view);
        return presenter;
    }

    public static void release() {
        if (presenter != null) {
            presenter.detach();
            presenter = null;
        }
    }
}
