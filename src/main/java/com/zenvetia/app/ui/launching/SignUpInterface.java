/*
 * Callbacks the sign-up screen gives its presenter: start the countdown, open the success screen,
 * report an existing account.
 */
package com.zenvetia.app.ui.launching;

public interface SignUpInterface {

    void doTimeCount();

    void toSingUpSuccessActivity();

    void showAccountExisted(String targetNumber);


}
