package com.zenvetia.message.ui.chat.groupchat.holder;

import chatimage.AudioPlayer;

/** The voice row's play animation runs while the shared player plays its voice, and stops when playback ends. */
class AudioPlayListener implements AudioPlayer.PlayerListener {
    private final AudioHolderView holder;

    AudioPlayListener(AudioHolderView holder) {
        this.holder = holder;
    }

    @Override
    public void onStart() {
        holder.startPlayAnimation();
    }

    @Override
    public void onComplete() {
        holder.stopPlayAnimation();
    }

    @Override
    public void onError() {
        holder.stopPlayAnimation();
    }

    @Override
    public void onStop() {
        holder.stopPlayAnimation();
    }
}
