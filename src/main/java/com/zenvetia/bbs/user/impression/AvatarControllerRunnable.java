/*
 * Deferred step that gives the avatar view a DraweeController built earlier; the view changes only
 * when run() is called, not when the runnable is created.
 */
package com.zenvetia.bbs.user.impression;

import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;

/** Puts the prepared avatar request on the avatar view. */
class AvatarControllerRunnable implements Runnable {
    private final SimpleDraweeView ivAvatar;
    private final DraweeController controller;

    AvatarControllerRunnable(SimpleDraweeView ivAvatar, DraweeController controller) {
        this.ivAvatar = ivAvatar;
        this.controller = controller;
    }

    @Override
    public void run() {
        // setController replaces any controller the view already has, so the last runnable to run
        // decides the avatar shown.
        ivAvatar.setController(controller);
    }
}
