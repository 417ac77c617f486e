package com.zenvetia.bbs.user;

/**
 * What the profile screen shows after following or unfollowing a user (UserProfilePresenter.attachView).
 */
public interface FollowActionListener {
    void onFollowSuccess(int relation);

    void onUnfollowSuccess();

    void showMessage(String message);
}
