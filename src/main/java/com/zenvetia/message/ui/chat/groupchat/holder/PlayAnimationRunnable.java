package com.zenvetia.message.ui.chat.groupchat.holder;

import android.graphics.drawable.AnimationDrawable;

/** Starts the voice icon's frame animation once the icon has taken it. */
class PlayAnimationRunnable implements Runnable {
    private final AudioHolderView holder;

    PlayAnimationRunnable(AudioHolderView holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (holder.mAudioIv.getDrawable() instanceof AnimationDrawable) {
            ((AnimationDrawable) holder.mAudioIv.getDrawable()).start();
        }
    }
}
