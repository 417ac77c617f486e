package com.zenvetia.course.ui.video.newVideo;

/** Told by the live room's gift panel when the student switches the gift effects on or off. */
public interface VideoOnliveEffectListener {
    void onEffectsToggled();

    void onEffectsStateChanged(boolean isEffectOn);
}
