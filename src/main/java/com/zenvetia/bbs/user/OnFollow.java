package com.zenvetia.bbs.user;

/**
 * Outcome of following or unfollowing a user. onFailed gets 1 for a failed follow and 0 for a
 * failed unfollow; onAddSuccess gets the new relation.
 */
public interface OnFollow {
    void onAddSuccess(int relation);

    void onCancelSuccess();

    void onFailed(int flag);
}
